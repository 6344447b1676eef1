/*
 * Links DeviceRecordingActivity's annotated fields to views found by id and routes back-icon
 * clicks to onViewClicked. unbind clears those fields, removes the click listener and throws if
 * called twice.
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

public class DeviceRecordingActivity_ViewBinding implements Unbinder {
  private DeviceRecordingActivity target;

  private View viewBackIv;

  public DeviceRecordingActivity_ViewBinding(DeviceRecordingActivity target) {
    // Looks views up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceRecordingActivity_ViewBinding(final DeviceRecordingActivity target, View source) {
    this.target = target;

    View view;
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    // The back icon is fetched as a plain view first so it can get both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.DeviceRecordingRv = Utils.findRequiredViewAsType(source, R.id.DeviceRecording_rv, "field 'DeviceRecordingRv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeviceRecordingActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTv = null;
    target.BackIv = null;
    target.DeviceRecordingRv = null;
    target.smart = null;

    // The stored view lets the listener be removed even though the target's BackIv field is
    // already null.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
