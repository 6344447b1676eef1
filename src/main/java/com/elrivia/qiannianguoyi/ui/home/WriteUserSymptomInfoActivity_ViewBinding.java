/*
 * Connects the views of WriteUserSymptomInfoActivity's layout to the activity's fields and sends
 * clicks on three of them (back, user-name row, confirm) to the activity's single onViewClicked.
 * Construction looks up each id under a root view and fails at once if a view is missing or has
 * the wrong type, so the activity's fields are all non-null after binding. unbind reverses the
 * work: it nulls every bound field, removes the three click listeners and may run only once per
 * instance.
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
import com.elrivia.qiannianguoyi.view.AutoLabel.AutoLabelUI;

public class WriteUserSymptomInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; it is set to null there, and that null is what marks these bindings as
   * cleared.
   */
  private WriteUserSymptomInfoActivity target;

  /**
   * The click-target views are kept here as well as in the activity's fields, so unbind can still
   * detach their listeners after it has nulled those fields.
   */
  private View backIvView;

  private View selectUserNameLlView;

  private View confirmTvView;

  /**
   * For an activity, the window's decor view holds the whole content tree, so every id below can
   * be found from it.
   */
  public WriteUserSymptomInfoActivity_ViewBinding(WriteUserSymptomInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WriteUserSymptomInfoActivity_ViewBinding(final WriteUserSymptomInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException if the id is absent or its view is not the
    // requested class. The quoted description names the field in that exception's message.
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    // Lookup and cast are split because this one view both fills BackIv and receives a click
    // listener, and the description names both uses.
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores a click that arrives before its posted re-enable runs on the
    // main thread. This keeps a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three clickable views share one handler, which tells them apart by the clicked
        // view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.RightTextTv = Utils.findRequiredViewAsType(source, R.id.RightText_tv, "field 'RightTextTv'", TextView.class);
    target.labelLike = Utils.findRequiredViewAsType(source, R.id.label_like, "field 'labelLike'", AutoLabelUI.class);
    target.xwlabelLike = Utils.findRequiredViewAsType(source, R.id.xwlabel_like, "field 'xwlabelLike'", AutoLabelUI.class);
    target.lxlabelLike = Utils.findRequiredViewAsType(source, R.id.lxlabel_like, "field 'lxlabelLike'", AutoLabelUI.class);
    target.UserNameTv = Utils.findRequiredViewAsType(source, R.id.UserName_tv, "field 'UserNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.SelectUserName_ll, "field 'SelectUserNameLl' and method 'onViewClicked'");
    target.SelectUserNameLl = Utils.castView(view, R.id.SelectUserName_ll, "field 'SelectUserNameLl'", LinearLayout.class);
    selectUserNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This row and SelectDeviceLl are bound as fields only, with no click listener attached.
    target.SelectUserPhoneNumLl = Utils.findRequiredViewAsType(source, R.id.SelectUserPhoneNum_ll, "field 'SelectUserPhoneNumLl'", LinearLayout.class);
    target.AgeTv = Utils.findRequiredViewAsType(source, R.id.Age_tv, "field 'AgeTv'", TextView.class);
    target.DeviceNameTv = Utils.findRequiredViewAsType(source, R.id.DeviceName_tv, "field 'DeviceNameTv'", TextView.class);
    target.SelectDeviceLl = Utils.findRequiredViewAsType(source, R.id.SelectDevice_ll, "field 'SelectDeviceLl'", LinearLayout.class);
    target.DeviceMacTv = Utils.findRequiredViewAsType(source, R.id.DeviceMac_tv, "field 'DeviceMacTv'", TextView.class);
    target.UseTimeTv = Utils.findRequiredViewAsType(source, R.id.UseTime_tv, "field 'UseTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Confirm_tv, "field 'ConfirmTv' and method 'onViewClicked'");
    target.ConfirmTv = Utils.castView(view, R.id.Confirm_tv, "field 'ConfirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.UserPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.UserPhoneNum_tv, "field 'UserPhoneNumTv'", TextView.class);
    target.ManOrWomanTv = Utils.findRequiredViewAsType(source, R.id.ManOrWoman_tv, "field 'ManOrWomanTv'", TextView.class);
    target.HeightTv = Utils.findRequiredViewAsType(source, R.id.Height_tv, "field 'HeightTv'", TextView.class);
    target.BodyWeightTv = Utils.findRequiredViewAsType(source, R.id.BodyWeight_tv, "field 'BodyWeightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WriteUserSymptomInfoActivity target = this.target;
    // A second unbind throws here instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind call trips the guard above.
    this.target = null;

    target.TitleTv = null;
    target.BackIv = null;
    target.RightTextTv = null;
    target.labelLike = null;
    target.xwlabelLike = null;
    target.lxlabelLike = null;
    target.UserNameTv = null;
    target.SelectUserNameLl = null;
    target.SelectUserPhoneNumLl = null;
    target.AgeTv = null;
    target.DeviceNameTv = null;
    target.SelectDeviceLl = null;
    target.DeviceMacTv = null;
    target.UseTimeTv = null;
    target.ConfirmTv = null;
    target.UserPhoneNumTv = null;
    target.ManOrWomanTv = null;
    target.HeightTv = null;
    target.BodyWeightTv = null;

    // Each listener captures the activity, so removing it stops a view that outlives the activity
    // from keeping the activity reachable.
    backIvView.setOnClickListener(null);
    backIvView = null;
    selectUserNameLlView.setOnClickListener(null);
    selectUserNameLlView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
