/*
 * Binds PaySuccessActivity's seven view fields to its layout and later unbinds them. The
 * constructor finds and casts each required view into the activity, and gives the back icon and
 * the home text listeners that call onViewClicked. unbind clears those fields, detaches both
 * listeners, and throws if it is called twice.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View backIvView;

  private View goHomeTvView;

  /**
   * Uses the decor view as the search root, so the content view must be set first, as onCreate
   * does before ButterKnife.bind.
   */
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvView = view;
    // The listener is debounced, so rapid taps on back reach onViewClicked, and thus finish, only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.PayTypeTv = Utils.findRequiredViewAsType(source, R.id.PayType_tv, "field 'PayTypeTv'", TextView.class);
    target.DeviceNameTv = Utils.findRequiredViewAsType(source, R.id.DeviceName_tv, "field 'DeviceNameTv'", TextView.class);
    target.MoneyTv = Utils.findRequiredViewAsType(source, R.id.Money_tv, "field 'MoneyTv'", TextView.class);
    target.TimeTv = Utils.findRequiredViewAsType(source, R.id.Time_tv, "field 'TimeTv'", TextView.class);
    // A missing GoHome_tv id or a view that is not a TextView throws here, after the earlier
    // fields have already been set.
    view = Utils.findRequiredView(source, R.id.GoHome_tv, "field 'GoHome_tv' and method 'onViewClicked'");
    target.GoHome_tv = Utils.castView(view, R.id.GoHome_tv, "field 'GoHome_tv'", TextView.class);
    goHomeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTv = null;
    target.BackIv = null;
    target.PayTypeTv = null;
    target.DeviceNameTv = null;
    target.MoneyTv = null;
    target.TimeTv = null;
    target.GoHome_tv = null;

    // Detaching the listeners drops the hold that the anonymous classes keep on the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    goHomeTvView.setOnClickListener(null);
    goHomeTvView = null;
  }
}
