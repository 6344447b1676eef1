/*
 * Binds six views of BossHomeFragment's layout to its fields, and routes three of them (the two
 * tabs and the scan icon) to the fragment's onViewClicked through debounced listeners. Any missing
 * id or wrong view type throws during construction. unbind nulls the fields, removes the listeners
 * and is allowed once, and BossHomeFragment calls it in onDestroyView.
 */
package com.elrivia.qiannianguoyi.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.view.NoScrollViewPager;

public class BossHomeFragment_ViewBinding implements Unbinder {
  private BossHomeFragment target;

  private View deviceTableTvView;

  private View userTableTvView;

  private View scanCodeIvView;

  /**
   * The only constructor needs an explicit root, because a fragment's views live under the view it
   * inflates itself in onCreateView.
   */
  public BossHomeFragment_ViewBinding(final BossHomeFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the same view can fill the field and also get the click
    // listener.
    view = Utils.findRequiredView(source, R.id.DeviceTable_tv, "field 'DeviceTableTv' and method 'onViewClicked'");
    target.DeviceTableTv = Utils.castView(view, R.id.DeviceTable_tv, "field 'DeviceTableTv'", TextView.class);
    deviceTableTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.UserTable_tv, "field 'UserTableTv' and method 'onViewClicked'");
    target.UserTableTv = Utils.castView(view, R.id.UserTable_tv, "field 'UserTableTv'", TextView.class);
    userTableTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three are bound as fields only and have no click handling.
    target.TitleLl = Utils.findRequiredViewAsType(source, R.id.Title_ll, "field 'TitleLl'", LinearLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", NoScrollViewPager.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.ScanCode_iv, "field 'ScanCode_iv' and method 'onViewClicked'");
    target.ScanCode_iv = Utils.castView(view, R.id.ScanCode_iv, "field 'ScanCode_iv'", ImageView.class);
    scanCodeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BossHomeFragment target = this.target;
    // A second call throws. Each view created by onCreateView gets a fresh binding, so the
    // fragment unbinds each binding once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.DeviceTableTv = null;
    target.UserTableTv = null;
    target.TitleLl = null;
    target.mViewpager = null;
    target.xbanner = null;
    target.ScanCode_iv = null;

    // The listeners capture the fragment, so they are removed to stop the views from keeping it
    // reachable.
    deviceTableTvView.setOnClickListener(null);
    deviceTableTvView = null;
    userTableTvView.setOnClickListener(null);
    userTableTvView = null;
    scanCodeIvView.setOnClickListener(null);
    scanCodeIvView = null;
  }
}
