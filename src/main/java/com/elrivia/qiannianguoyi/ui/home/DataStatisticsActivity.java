/*
 * Shows a bar chart of per-device usage counts for one chosen year and month, or an empty-state
 * layout when that month has no rows. onCreate attaches the presenter, configures the chart once
 * and requests the current month. The year-month picker requests other months with the same
 * "year-month" string. Replies reach onSuccess, which refills the shared list in place and redraws
 * through getData. The x-axis formatter holds that same list instance, so its labels follow each
 * refresh without being rebuilt.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.elrivia.qiannianguoyi.Bean.DataStatisticsBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.DataStatisticsModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.DataStatisticsPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.DataStatisticsContract;
import com.elrivia.qiannianguoyi.util.L;
import com.elrivia.qiannianguoyi.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 描述：数据统计
 */
public class DataStatisticsActivity extends BaseActivity implements DataStatisticsContract.DataStatisticsContractView {
    @BindView(R.id.chart1)
    BarChart chart;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Time_tv)
    TextView TimeTv;
    @BindView(R.id.SelectTime_ll)
    LinearLayout SelectTimeLl;
    @BindView(R.id.Chart_ll)
    LinearLayout ChartLl;
    @BindView(R.id.ZanWuShuJu_ll)
    LinearLayout ZanWuShuJuLl;
    /**
     * Built on the first tap of the month selector and reused after that, so the wheels keep the
     * last selection.
     */
    private TimePickerView pvCustomTime;
    /**
     * Captured when the activity is created; used both as the wheel's starting position and as the
     * latest month the picker allows.
     */
    private Calendar endDate;
    private DataStatisticsPresenterIml presenterIml;
    /**
     * Shared with XAxisValueFormatter, so it must only be changed in place with clear and addAll;
     * assigning a new list here would leave the axis labels reading the old one.
     */
    private List<DataStatisticsBean> list = new ArrayList<>();
    /**
     * Month part is not zero-padded, so March gives a month part of 3 and the request string has
     * no leading zero.
     */
    private String mTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datastatistics);
        // Views must be bound before initBarChart and initView touch them, or those fields are
        // still null.
        ButterKnife.bind(this);
        presenterIml = new DataStatisticsPresenterIml(new DataStatisticsModuleIml());
        // The view is attached before initData sends the first request, so its reply has somewhere
        // to go.
        presenterIml.attachView(this);
        endDate = Calendar.getInstance();
        initBarChart();
        initView();
        initData();
    }

    private void initData() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January (0) becomes 1.
        int mouth = calendar.get(Calendar.MONTH) + 1;
        mTime = year + "-" + mouth;
        TimeTv.setText(year + "年" + mouth + "月");
        presenterIml.deviceChart(mTime);
    }

    private void initView() {
        TitleTv.setText("数据统计");
        BackIv.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.Back_iv, R.id.SelectTime_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.SelectTime_ll:
                // Once built, the picker is only shown again rather than rebuilt.
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                } else {
                    showBirthdayPop();
                }
                break;
        }
    }

    /**
     * 显示年月选择
     */
    private void showBirthdayPop() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1930, Calendar.JANUARY, 1);

        // Runs when returnData is called from the custom finish button; it builds mTime and the
        // label the same way initData does, then requests that month.
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            Calendar cl = Calendar.getInstance();
            cl.setTime(date);
            int year = cl.get(Calendar.YEAR);
            int mouth = cl.get(Calendar.MONTH) + 1;
            mTime = year + "-" + mouth;
            TimeTv.setText(year + "年" + mouth + "月");
            presenterIml.deviceChart(mTime);
        })
                .isDialog(true)
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.layout_timer_picker_two, v -> {
                    //自定义布局中的控件初始化及事件处理
                    TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                    TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                    // returnData fires the selection callback above before dismiss closes the
                    // dialog.
                    tv_finish.setOnClickListener(v1 -> {
                        //执行 returnData() 方法获取选中的时间
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    // Cancel closes the dialog without calling returnData, so mTime and the chart
                    // stay as they were.
                    tv_cancel.setOnClickListener(v12 -> pvCustomTime.dismiss());

                })
                .setContentTextSize(16)//滚轮文字大小
                .setType(new boolean[]{true, true, false, false, false, false})//年月日时分秒，控制显示
                .setLabel("", "", "", "", "", "")//年月日时分秒的单位
                .setLineSpacingMultiplier(2.0f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(true)
                .setDividerColor(getResources().getColor(R.color.red))
                .setOutSideCancelable(false)
                .build();
        pvCustomTime.show();
    }

    private void initBarChart() {
        // 隐藏右下角的描述

        chart.getDescription().setEnabled(false);
        // 柱的个数超过此值时不再绘制数值
        chart.setMaxVisibleValueCount(100);
        chart.setScaleYEnabled(true);
        // The later setScaleEnabled(false) turns both of these scale flags off again, so
        // horizontal dragging is the only gesture left.
        chart.setScaleXEnabled(true);
        chart.setPinchZoom(false);
        // 如果图表背景是否需要绘制阴影
        chart.setDrawGridBackground(false); // 默认false
        // 如果为true启用X轴滑动
        chart.setDragEnabled(true);
        // 禁用所有轴上的缩放
        chart.setScaleEnabled(false);
        //禁用双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setDragDecelerationEnabled(false);
        // Wraps the field list itself, so it sees whatever onSuccess puts there later.
        XAxisValueFormatter formatter = new XAxisValueFormatter(list);
        YAxis yAxis;
        // -----------------------右侧的y轴------------------------
        yAxis = chart.getAxisRight();
        //是否显示Y轴轴线
        yAxis.setDrawAxisLine(false);

        // Right-axis labels are painted transparent, which hides them while keeping the axis
        // itself.
        yAxis.setTextColor(getResources().getColor(R.color.transparent));
        // --------------------左侧的y轴----------------------------
        yAxis = chart.getAxisLeft();
        //是否显示Y轴轴线
        yAxis.setDrawAxisLine(false);
        // 是否绘制Label,即左侧竖直方向的文字可见否`
        yAxis.setDrawLabels(true);
        // A floor of 0 and a step of 1 keep the left axis on whole usage counts.
        yAxis.setAxisMinimum(0);
        yAxis.setGranularity(1f);
        // --------------------底部的x轴----------------------------
        XAxis xAxis = chart.getXAxis();
        // 左侧Y轴文字大小
        yAxis.setTextSize(14f);
        // 设置x轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 是否绘制垂直方向上的网格线,关掉, 图表好看点
        xAxis.setDrawGridLines(false);
        // 此处控制x坐标轴两边是否有多余空间, 防止部分文字看不清, 挨着左右自定义控件很近。默认为true, 左右各自扩大一个偏移。
        xAxis.setAvoidFirstLastClipping(false);
        // 文字是否可见
        xAxis.setDrawLabels(true);
        xAxis.setValueFormatter(formatter);
        // With granularity on, the x axis labels each whole bar index once instead of fractional
        // positions between bars.
        xAxis.setGranularityEnabled(true);
        // ------------------------其他----------------------------
        chart.getAxisLeft().setDrawGridLines(false);
        //动画
        chart.animateXY(600, 600);
        // The legend is enabled here, but getData disables it once data has been drawn.
        Legend l = chart.getLegend();
        // 是否显示图例
        l.setEnabled(true);
    }

    /**
     * Builds one bar per list item, with the item's index as x and its count as height. On the
     * first call it creates the data set and its styling; later calls only swap the values into
     * the existing set.
     */
    public void getData() {
        // 每个柱的高度为对应设备的使用次数
        ArrayList<BarEntry> yVals = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            yVals.add(new BarEntry(i, list.get(i).getCount()));
        }
        BarDataSet set1;
        // Reusing the existing set keeps the colour, width and formatter set up on the first call.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(yVals);
            chart.getData().notifyDataChanged();
            // Both the data and the chart must be notified, or the chart keeps the old axis range
            // and bar count.
            chart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(yVals, "使用次数");
            set1.setColor(Color.rgb(206, 162, 95));
            set1.setDrawValues(false);
            // 是否允许点击高亮颜色
            set1.setHighlightEnabled(false); //选中Bar时高亮,我这里不需要所以设置为false
            // 创建不同 DataSets 的集合
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData barData = new BarData(dataSets);
            barData.setBarWidth(0.3f); // 设置柱子的宽度
            // Turns a bar value into whole counts plus "次"; for example 3.0f becomes "3.0", is cut
            // before the dot to "3", and is shown as "3次".
            barData.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    String s = v + "";
                    if (s.length() == 0) {
                        return s;
                    }
                    return s.substring(0, s.indexOf(".")) + "次";
                }
            });

            chart.setData(barData);
            // 让X轴两端完整显示柱子
            chart.setFitBars(true);
        }
        chart.invalidate();
        // Shows at most five bars' width at once; the others are reached by dragging along the x
        // axis.
        chart.setVisibleXRange(0, 5);//设置显示个数
        Legend l = chart.getLegend();
        // 是否显示图例说明
        l.setEnabled(false);//不显示图例

    }


    /**
     * Turns an x-axis value into the device name of the list item at that index.
     */
    class XAxisValueFormatter extends ValueFormatter {

        private List<DataStatisticsBean> list;

        public XAxisValueFormatter(List<DataStatisticsBean> list) {
            this.list = list;
        }

        @Override
        public String getFormattedValue(float value) {
            L.d("New_Fragment_Date", "value..==:" + value);
            // Axis values at or beyond the list size get an empty label.
            if ((int) value >= list.size())
                return "";
            // Adding 0.5 and truncating rounds to the nearest index: 1.6 gives (16+5)/10 = 2.1, so
            // 2; 1.4 gives 1.9, so 1.
            int position = (int) ((value * 10 + 5) / 10);//四舍五入取下标
            return list.get(position).getDeviceName() + "";
        }
    }

    @Override
    public void onSuccess(List<DataStatisticsBean> list) {
        // Refills in place so the formatter's shared reference sees the new rows.
        this.list.clear();
        this.list.addAll(list);
        if (this.list.size() > 0) {
            ChartLl.setVisibility(View.VISIBLE);
            ZanWuShuJuLl.setVisibility(View.GONE);
            getData();
            // getData has just set data, so getData() on the chart is non-null here; turning
            // values on overrides the setDrawValues(false) used when the set was created, so
            // counts appear above the bars.
            chart.getData().setValueTextSize(17f);
            for (IDataSet set : chart.getData().getDataSets()) {
                set.setDrawValues(true);
            }
        } else {
            // An empty reply hides the chart and shows the no-data layout instead.
            ChartLl.setVisibility(View.GONE);
            ZanWuShuJuLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.defaultShowMsgShort(this, errorMsg);
    }

    @Override
    public void setPresenter(DataStatisticsContract.DataStatisticsContractPresenter presenter) {
        // Attaches this activity to whichever presenter is passed in, separate from the one
        // created in onCreate.
        presenter.attachView(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops later replies from calling back into a destroyed activity.
        presenterIml.detachView();
    }
}
