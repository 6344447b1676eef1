/*
 * Links DataStatisticsActivity's annotated fields to views found by id under a source view, and
 * sends clicks on the back icon and the month selector to onViewClicked. The two clickable views
 * are also kept here so unbind can remove their listeners. unbind clears every bound field and
 * listener and throws if it is called a second time.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.elrivia.qiannianguoyi.R;

public class DataStatisticsActivity_ViewBinding implements Unbinder {
  private DataStatisticsActivity target;

  private View viewBackIv;

  private View viewSelectTimeLl;

  public DataStatisticsActivity_ViewBinding(DataStatisticsActivity target) {
    // Defaults to the window's decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public DataStatisticsActivity_ViewBinding(final DataStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of a different type, so a
    // layout change shows up here first.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", BarChart.class);
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    // Kept so unbind can remove the listener after the target's field has been cleared.
    viewBackIv = view;
    // DebouncingOnClickListener drops extra clicks that arrive right after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.TimeTv = Utils.findRequiredViewAsType(source, R.id.Time_tv, "field 'TimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.SelectTime_ll, "field 'SelectTimeLl' and method 'onViewClicked'");
    target.SelectTimeLl = Utils.castView(view, R.id.SelectTime_ll, "field 'SelectTimeLl'", LinearLayout.class);
    viewSelectTimeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ChartLl = Utils.findRequiredViewAsType(source, R.id.Chart_ll, "field 'ChartLl'", LinearLayout.class);
    target.ZanWuShuJuLl = Utils.findRequiredViewAsType(source, R.id.ZanWuShuJu_ll, "field 'ZanWuShuJuLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DataStatisticsActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.TitleTv = null;
    target.BackIv = null;
    target.TimeTv = null;
    target.SelectTimeLl = null;
    target.ChartLl = null;
    target.ZanWuShuJuLl = null;

    // Listeners are removed so the views no longer refer to the activity.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewSelectTimeLl.setOnClickListener(null);
    viewSelectTimeLl = null;
  }
}
