/*
 * Connects TMyAccountActivity's view fields to views found by id under a root view and routes
 * clicks on the back icon and the right-hand text to onViewClicked through debouncing listeners.
 * The two clickable views are kept so unbind can remove their listeners. unbind clears every field
 * it set and throws if it is called a second time.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.view.StickyHeaderLayout.StickyHeaderLayout;

public class TMyAccountActivity_ViewBinding implements Unbinder {
  private TMyAccountActivity target;

  private View viewBackIv;

  private View viewRightTextTv;

  public TMyAccountActivity_ViewBinding(TMyAccountActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public TMyAccountActivity_ViewBinding(final TMyAccountActivity target, View source) {
    this.target = target;

    View view;
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    // One lookup serves both the field and the click binding; the description string names both in
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    viewBackIv = view;
    // A debouncing listener keeps rapid repeat taps from each reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.RightText_tv, "field 'RightTextTv' and method 'onViewClicked'");
    target.RightTextTv = Utils.castView(view, R.id.RightText_tv, "field 'RightTextTv'", TextView.class);
    viewRightTextTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TMyAccountActivity target = this.target;
    // target doubles as the bound flag: it is nulled below, so a second unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTv = null;
    target.BackIv = null;
    target.RightTextTv = null;
    target.stickyLayout = null;
    target.rvList = null;

    // Listeners are removed from the retained views before those references are dropped.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewRightTextTv.setOnClickListener(null);
    viewRightTextTv = null;
  }
}
