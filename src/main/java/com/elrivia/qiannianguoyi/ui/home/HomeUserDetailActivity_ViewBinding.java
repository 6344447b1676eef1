/*
 * Binds HomeUserDetailActivity's annotated fields to views in its layout. Clicks on back, the
 * avatar row, the history row and the BMI view all go to the activity's onViewClicked(View). The
 * layout must already be set when this is built, because every lookup is required. unbind nulls
 * all fields, removes the four listeners and throws if run a second time.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.view.RoundImageView;

public class HomeUserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is what the repeated-call check tests.
   */
  private HomeUserDetailActivity target;

  /**
   * Kept only so unbind can detach the listener; the three view fields below do the same for their
   * views.
   */
  private View backIvView;

  private View selectAvatarLlView;

  private View historicalLlView;

  private View bmiTvView;

  public HomeUserDetailActivity_ViewBinding(HomeUserDetailActivity target) {
    // Searches the window's decor view, which covers everything the activity inflated.
    this(target, target.getWindow().getDecorView());
  }

  public HomeUserDetailActivity_ViewBinding(final HomeUserDetailActivity target, View source) {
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
    // Display-only views are bound by type with no listener; the lookup throws, naming the field,
    // if the id is absent or the view has another type.
    target.AvatarIv = Utils.findRequiredViewAsType(source, R.id.Avatar_iv, "field 'AvatarIv'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.SelectAvatar_ll, "field 'SelectAvatarLl' and method 'onViewClicked'");
    target.SelectAvatarLl = Utils.castView(view, R.id.SelectAvatar_ll, "field 'SelectAvatarLl'", LinearLayout.class);
    selectAvatarLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.UserNameTv = Utils.findRequiredViewAsType(source, R.id.UserName_tv, "field 'UserNameTv'", TextView.class);
    target.UserPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.UserPhoneNum_tv, "field 'UserPhoneNumTv'", TextView.class);
    target.SexTv = Utils.findRequiredViewAsType(source, R.id.Sex_tv, "field 'SexTv'", TextView.class);
    target.AgeTv = Utils.findRequiredViewAsType(source, R.id.Age_tv, "field 'AgeTv'", TextView.class);
    target.DeviceNameTv = Utils.findRequiredViewAsType(source, R.id.DeviceName_tv, "field 'DeviceNameTv'", TextView.class);
    target.HeightTv = Utils.findRequiredViewAsType(source, R.id.Height_tv, "field 'HeightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Historical_ll, "field 'HistoricalLl' and method 'onViewClicked'");
    target.HistoricalLl = Utils.castView(view, R.id.Historical_ll, "field 'HistoricalLl'", LinearLayout.class);
    historicalLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.BodyWeightTv = Utils.findRequiredViewAsType(source, R.id.BodyWeight_tv, "field 'BodyWeightTv'", TextView.class);
    // BMITv is both a display field and a click source, so it goes through findRequiredView and
    // then castView rather than the one-step typed lookup.
    view = Utils.findRequiredView(source, R.id.BMI_tv, "field 'BMITv' and method 'onViewClicked'");
    target.BMITv = Utils.castView(view, R.id.BMI_tv, "field 'BMITv'", TextView.class);
    bmiTvView = view;
    // Debouncing drops a click that arrives before the previous one has been handled, so a quick
    // double tap on the BMI view reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeUserDetailActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTv = null;
    target.BackIv = null;
    target.AvatarIv = null;
    target.SelectAvatarLl = null;
    target.UserNameTv = null;
    target.UserPhoneNumTv = null;
    target.SexTv = null;
    target.AgeTv = null;
    target.DeviceNameTv = null;
    target.HeightTv = null;
    target.HistoricalLl = null;
    target.BodyWeightTv = null;
    target.BMITv = null;

    // Detaching each listener ends the anonymous listener's hold on the activity through the view.
    backIvView.setOnClickListener(null);
    backIvView = null;
    selectAvatarLlView.setOnClickListener(null);
    selectAvatarLlView = null;
    historicalLlView.setOnClickListener(null);
    historicalLlView = null;
    bmiTvView.setOnClickListener(null);
    bmiTvView = null;
  }
}
