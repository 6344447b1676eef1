/*
 * Wires a MyDeviceActivity to its layout by finding four views under a root view and storing each
 * in an activity field. The back image's taps are debounced and passed to onViewClicked. Unbind
 * nulls the fields, detaches that listener and marks the binding as spent.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivia.qiannianguoyi.R;

/**
 * Binds the title, back button, device list and refresh layout of MyDeviceActivity. Only the back
 * button gets a click handler.
 */
public class MyDeviceActivity_ViewBinding implements Unbinder {
  private MyDeviceActivity target;

  /**
   * Held apart from the activity's fields so that unbind can clear the listener after those fields
   * are nulled.
   */
  private View backIvView;

  public MyDeviceActivity_ViewBinding(MyDeviceActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MyDeviceActivity_ViewBinding(final MyDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the views above, a missing MyDevice_rv or smart id, or a view of another class, makes
    // this lookup throw IllegalStateException naming the field.
    target.MyDeviceRv = Utils.findRequiredViewAsType(source, R.id.MyDevice_rv, "field 'MyDeviceRv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyDeviceActivity target = this.target;
    // Guards against a second call, since this.target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTv = null;
    target.BackIv = null;
    target.MyDeviceRv = null;
    target.smart = null;

    // The click listener captures the activity, so it is removed here to let the activity be
    // released.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
