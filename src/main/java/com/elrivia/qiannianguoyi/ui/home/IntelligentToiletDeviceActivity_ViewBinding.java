/*
 * Connects an IntelligentToiletDeviceActivity to its views through ButterKnife: looks up nine
 * required views by id, stores them in the activity's fields, and sends clicks on five of them to
 * the activity's onViewClicked. The view-handle fields remember which views got a click listener,
 * so that unbind can detach those listeners and clear every field it set.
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

public class IntelligentToiletDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound. Set to null by unbind, which is also how a second unbind call
   * is detected.
   */
  private IntelligentToiletDeviceActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener. The four fields below serve
   * the same purpose.
   */
  private View backIvView;

  private View rightTextTvView;

  private View deviceImgIvView;

  private View useUserSelectLlView;

  private View beginUseTvView;

  /**
   * Looks views up from the window's decor view, so the activity must have called setContentView
   * before this runs.
   */
  public IntelligentToiletDeviceActivity_ViewBinding(IntelligentToiletDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntelligentToiletDeviceActivity_ViewBinding(final IntelligentToiletDeviceActivity target,
      View source) {
    this.target = target;

    View view;
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    // findRequiredView throws with this description if the id is missing from the layout, so a
    // layout without this view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvView = view;
    // Each of the five clickable views calls the same onViewClicked, so the activity has to tell
    // them apart by view id. The debouncing listener drops further clicks until the current one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RightText_tv, "field 'RightTextTv' and method 'onViewClicked'");
    target.RightTextTv = Utils.castView(view, R.id.RightText_tv, "field 'RightTextTv'", TextView.class);
    rightTextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.DeviceImg_iv, "field 'DeviceImgIv' and method 'onViewClicked'");
    target.DeviceImgIv = Utils.castView(view, R.id.DeviceImg_iv, "field 'DeviceImgIv'", ImageView.class);
    deviceImgIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three text views are only looked up and cast; they get no listener and so need no
    // handle field.
    target.DeviceNameTv = Utils.findRequiredViewAsType(source, R.id.DeviceName_tv, "field 'DeviceNameTv'", TextView.class);
    target.DeviceMacTv = Utils.findRequiredViewAsType(source, R.id.DeviceMac_tv, "field 'DeviceMacTv'", TextView.class);
    target.UseUserInfoTv = Utils.findRequiredViewAsType(source, R.id.UseUserInfo_tv, "field 'UseUserInfoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.UseUserSelect_ll, "field 'UseUserSelectLl' and method 'onViewClicked'");
    target.UseUserSelectLl = Utils.castView(view, R.id.UseUserSelect_ll, "field 'UseUserSelectLl'", LinearLayout.class);
    useUserSelectLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.BeginUse_tv, "field 'BeginUseTv' and method 'onViewClicked'");
    target.BeginUseTv = Utils.castView(view, R.id.BeginUse_tv, "field 'BeginUseTv'", TextView.class);
    beginUseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntelligentToiletDeviceActivity target = this.target;
    // A second unbind on the same instance throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTv = null;
    target.BackIv = null;
    target.RightTextTv = null;
    target.DeviceImgIv = null;
    target.DeviceNameTv = null;
    target.DeviceMacTv = null;
    target.UseUserInfoTv = null;
    target.UseUserSelectLl = null;
    target.BeginUseTv = null;

    // Listeners are removed before the handles are cleared, because after this the binding can no
    // longer reach these views.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rightTextTvView.setOnClickListener(null);
    rightTextTvView = null;
    deviceImgIvView.setOnClickListener(null);
    deviceImgIvView = null;
    useUserSelectLlView.setOnClickListener(null);
    useUserSelectLlView = null;
    beginUseTvView.setOnClickListener(null);
    beginUseTvView = null;
  }
}
