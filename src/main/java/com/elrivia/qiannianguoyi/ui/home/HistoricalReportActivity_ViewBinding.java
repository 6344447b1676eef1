/*
 * Wires HistoricalReportActivity's annotated fields and five clickable views, and releases them
 * again. The two-argument constructor finds each required id under the given root view and fails
 * on a missing or wrongly typed view; the one-argument form uses the window's decor view as the
 * root. Each clickable view gets a debounced listener that passes the clicked view itself to
 * onViewClicked, whose switch on getId picks the action. unbind nulls every field, removes each
 * stored listener and can run only once.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivia.qiannianguoyi.R;

public class HistoricalReportActivity_ViewBinding implements Unbinder {
  private HistoricalReportActivity target;

  /**
   * The five View fields below keep the clickable views only so unbind can detach their listeners.
   */
  private View backIvView;

  private View startTimeLlView;

  private View endTimeLlView;

  private View inquireTvView;

  private View selectUserTvView;

  public HistoricalReportActivity_ViewBinding(HistoricalReportActivity target) {
    // The decor view is the window's top view, so every id in the content layout is reachable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public HistoricalReportActivity_ViewBinding(final HistoricalReportActivity target, View source) {
    this.target = target;

    View view;
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    // Each clickable view is fetched as a plain View, cast into its typed field, stored for unbind
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvView = view;
    // All five listeners call the same onViewClicked with p0, the clicked view; the method tells
    // them apart by id. Debouncing drops rapid repeat taps, so a double tap on Inquire sends one
    // query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.HistoricalReportRv = Utils.findRequiredViewAsType(source, R.id.HistoricalReport_rv, "field 'HistoricalReportRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.StartTime_ll, "field 'StartTimeLl' and method 'onViewClicked'");
    target.StartTimeLl = Utils.castView(view, R.id.StartTime_ll, "field 'StartTimeLl'", LinearLayout.class);
    startTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.EndTime_ll, "field 'EndTimeLl' and method 'onViewClicked'");
    target.EndTimeLl = Utils.castView(view, R.id.EndTime_ll, "field 'EndTimeLl'", LinearLayout.class);
    endTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Inquire_tv, "field 'InquireTv' and method 'onViewClicked'");
    target.InquireTv = Utils.castView(view, R.id.Inquire_tv, "field 'InquireTv'", TextView.class);
    inquireTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two text views are bound without listeners; they only display the chosen dates.
    target.StartTimeTv = Utils.findRequiredViewAsType(source, R.id.StartTime_tv, "field 'StartTimeTv'", TextView.class);
    target.EndTimeTv = Utils.findRequiredViewAsType(source, R.id.EndTime_tv, "field 'EndTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.SelectUser_tv, "field 'SelectUserTv' and method 'onViewClicked'");
    target.SelectUserTv = Utils.castView(view, R.id.SelectUser_tv, "field 'SelectUserTv'", TextView.class);
    selectUserTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout is bound last; initView sets its header, footer and listener after
    // binding.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoricalReportActivity target = this.target;
    // target is cleared first, so a second unbind call fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTv = null;
    target.BackIv = null;
    target.HistoricalReportRv = null;
    target.StartTimeLl = null;
    target.EndTimeLl = null;
    target.InquireTv = null;
    target.StartTimeTv = null;
    target.EndTimeTv = null;
    target.SelectUserTv = null;
    target.smart = null;

    // Detaching each listener drops the views' references to listeners that hold the activity; the
    // stored views are then nulled as well.
    backIvView.setOnClickListener(null);
    backIvView = null;
    startTimeLlView.setOnClickListener(null);
    startTimeLlView = null;
    endTimeLlView.setOnClickListener(null);
    endTimeLlView = null;
    inquireTvView.setOnClickListener(null);
    inquireTvView = null;
    selectUserTvView.setOnClickListener(null);
    selectUserTvView = null;
  }
}
