/*
 * Connects UrineTestStandardActivity's view fields to views found by id under a root view, and
 * routes clicks on the back icon and the one-week, one-month and three-month selectors to the
 * activity's single onViewClicked handler. Every other field, including the right-hand title text,
 * is bound without a listener. The four clickable views are also kept in fields of this class so
 * unbind can remove their listeners. unbind nulls each field it set on the activity and works only
 * once, throwing on a later call.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.view.RoundImageView;

public class UrineTestStandardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where a null value marks the bindings as already released.
   */
  private UrineTestStandardActivity target;

  /**
   * These four references exist only so unbind can detach the click listeners from the same view
   * objects it attached them to.
   */
  private View viewBackIv;

  private View viewOneMonthTv;

  private View viewOneWeekTv;

  private View viewThreeMonthTv;

  public UrineTestStandardActivity_ViewBinding(UrineTestStandardActivity target) {
    // Uses the window's decor view as the root, so all ids are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public UrineTestStandardActivity_ViewBinding(final UrineTestStandardActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the field if the id is absent or the view is not
    // the requested type, so the layout must contain every id bound here.
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    // Clickable views are fetched as plain View first, so the same instance can be cast into the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    viewBackIv = view;
    // Each listener forwards to onViewClicked; a debouncing listener keeps quick repeat taps from
    // each reaching it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the account screen's binding, this right-hand text gets no click listener.
    target.RightTextTv = Utils.findRequiredViewAsType(source, R.id.RightText_tv, "field 'RightTextTv'", TextView.class);
    target.RedPointIv = Utils.findRequiredViewAsType(source, R.id.RedPoint_iv, "field 'RedPointIv'", ImageView.class);
    target.RightImageFl = Utils.findRequiredViewAsType(source, R.id.RightImage_fl, "field 'RightImageFl'", FrameLayout.class);
    target.TitleLl = Utils.findRequiredViewAsType(source, R.id.Title_ll, "field 'TitleLl'", LinearLayout.class);
    target.StatusRv = Utils.findRequiredViewAsType(source, R.id.Status_rv, "field 'StatusRv'", RecyclerView.class);
    target.TiShiDetailTv = Utils.findRequiredViewAsType(source, R.id.TiShiDetail_tv, "field 'TiShiDetailTv'", TextView.class);
    target.StatusStandardRv = Utils.findRequiredViewAsType(source, R.id.StatusStandard_rv, "field 'StatusStandardRv'", RecyclerView.class);
    target.FenXiDetailTv = Utils.findRequiredViewAsType(source, R.id.FenXiDetail_tv, "field 'FenXiDetailTv'", TextView.class);
    target.TestNumTv = Utils.findRequiredViewAsType(source, R.id.TestNum_tv, "field 'TestNumTv'", TextView.class);
    target.NormalRatioTv = Utils.findRequiredViewAsType(source, R.id.NormalRatio_tv, "field 'NormalRatioTv'", TextView.class);
    target.NormalNumTv = Utils.findRequiredViewAsType(source, R.id.NormalNum_tv, "field 'NormalNumTv'", TextView.class);
    // All three period selectors share onViewClicked with the back icon, so that handler must tell
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.OneWeek_tv, "field 'OneWeekTv' and method 'onViewClicked'");
    target.OneWeekTv = Utils.castView(view, R.id.OneWeek_tv, "field 'OneWeekTv'", TextView.class);
    viewOneWeekTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.OneMonth_tv, "field 'OneMonthTv' and method 'onViewClicked'");
    target.OneMonthTv = Utils.castView(view, R.id.OneMonth_tv, "field 'OneMonthTv'", TextView.class);
    viewOneMonthTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ThreeMonth_tv, "field 'ThreeMonthTv' and method 'onViewClicked'");
    target.ThreeMonthTv = Utils.castView(view, R.id.ThreeMonth_tv, "field 'ThreeMonthTv'", TextView.class);
    viewThreeMonthTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The chart field must be declared with the charting library's BarChart type, or the checked
    // cast fails.
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.mBarChart, "field 'mBarChart'", BarChart.class);
    target.NoNormalNumTv = Utils.findRequiredViewAsType(source, R.id.NoNormalNum_tv, "field 'NoNormalNumTv'", TextView.class);
    // The layout view at this id must be a RoundImageView for the typed lookup to succeed.
    target.StatusIv = Utils.findRequiredViewAsType(source, R.id.Status_iv, "field 'StatusIv'", RoundImageView.class);
    target.StatusTv = Utils.findRequiredViewAsType(source, R.id.Status_tv, "field 'StatusTv'", TextView.class);
    target.IsNormalStatusTv = Utils.findRequiredViewAsType(source, R.id.IsNormalStatus_tv, "field 'IsNormalStatusTv'", TextView.class);
    target.TimeTv = Utils.findRequiredViewAsType(source, R.id.Time_tv, "field 'TimeTv'", TextView.class);
    target.StatusCharNameTv = Utils.findRequiredViewAsType(source, R.id.StatusCharName_tv, "field 'StatusCharNameTv'", TextView.class);
    target.StatusNameTv = Utils.findRequiredViewAsType(source, R.id.StatusName_tv, "field 'StatusNameTv'", TextView.class);
    target.JieShaoTv = Utils.findRequiredViewAsType(source, R.id.JieShao_tv, "field 'JieShaoTv'", TextView.class);
    target.TiShiLl = Utils.findRequiredViewAsType(source, R.id.TiShi_ll, "field 'TiShiLl'", LinearLayout.class);
    target.TiShiIv = Utils.findRequiredViewAsType(source, R.id.TiShi_iv, "field 'TiShiIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    UrineTestStandardActivity target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping these views after unbind.
    target.TitleTv = null;
    target.BackIv = null;
    target.RightTextTv = null;
    target.RedPointIv = null;
    target.RightImageFl = null;
    target.TitleLl = null;
    target.StatusRv = null;
    target.TiShiDetailTv = null;
    target.StatusStandardRv = null;
    target.FenXiDetailTv = null;
    target.TestNumTv = null;
    target.NormalRatioTv = null;
    target.NormalNumTv = null;
    target.OneWeekTv = null;
    target.OneMonthTv = null;
    target.ThreeMonthTv = null;
    target.mBarChart = null;
    target.NoNormalNumTv = null;
    target.StatusIv = null;
    target.StatusTv = null;
    target.IsNormalStatusTv = null;
    target.TimeTv = null;
    target.StatusCharNameTv = null;
    target.StatusNameTv = null;
    target.JieShaoTv = null;
    target.TiShiLl = null;
    target.TiShiIv = null;

    // Each retained clickable view loses its listener before the reference is dropped, so later
    // clicks no longer reach the activity.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewOneWeekTv.setOnClickListener(null);
    viewOneWeekTv = null;
    viewOneMonthTv.setOnClickListener(null);
    viewOneMonthTv = null;
    viewThreeMonthTv.setOnClickListener(null);
    viewThreeMonthTv = null;
  }
}
