/*
 * Shows one stored urine test report in detail and charts the member's recent report scores over
 * time. onCreate reads the report passed under "detail" and fills the result rows and header from
 * its comma-separated report string. It then sets up the line chart and asks the presenter for
 * usage records starting seven days ago, plus the member's testing counts. The presenter answers
 * through the contract callbacks: onSuccess replaces the shared list and getData turns it into
 * chart points, onError and empty results swap the chart for a placeholder, and
 * qryMemberTimeSuccess fills the counters. The range buttons re-query with an earlier start date,
 * and tapping a result row opens UrineTestStandardActivity with a row code.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.elrivia.qiannianguoyi.Bean.HMemberTimeBean;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.MyHistoricalReportDetailModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.MyHistoricalReportDetailPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.MyHistoricalReportDetailContract;
import com.elrivia.qiannianguoyi.util.AgeByBirthdayUtil;
import com.elrivia.qiannianguoyi.util.L;
import com.elrivia.qiannianguoyi.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//我的历史报告详情Act
public class MyHistoricalReportDetailActivity extends BaseActivity implements MyHistoricalReportDetailContract.MyHistoricalReportDetailContractView {


    /**
     * Header views; initView sets the title text and makes the back arrow visible.
     */
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    /**
     * Each result row pairs a clickable container (the _ll view), which opens the standard screen,
     * with a text view that initData fills from one field of the report string; NBZ is the text
     * view of the NBZ row.
     */
    @BindView(R.id.BXB_ll)
    LinearLayout BXBLl;
    @BindView(R.id.BXB_tv)
    TextView BXBTv;
    @BindView(R.id.TT_ll)
    LinearLayout TTLl;
    @BindView(R.id.TT_tv)
    TextView TTTv;
    @BindView(R.id.NDB_ll)
    LinearLayout NDBLl;
    @BindView(R.id.NDB_tv)
    TextView NDBTv;
    @BindView(R.id.DHS_ll)
    LinearLayout DHSLl;
    @BindView(R.id.DHS_tv)
    TextView DHSTv;
    @BindView(R.id.PTT_ll)
    LinearLayout PTTLl;
    @BindView(R.id.PTT_tv)
    TextView PTTTv;
    @BindView(R.id.NDY_ll)
    LinearLayout NDYLl;
    @BindView(R.id.NDY_tv)
    TextView NDYTv;
    @BindView(R.id.QX_ll)
    LinearLayout QXLl;
    @BindView(R.id.QX_tv)
    TextView QXTv;
    @BindView(R.id.PH_ll)
    LinearLayout PHLl;
    @BindView(R.id.PH_tv)
    TextView PHTv;
    @BindView(R.id.YXSY_ll)
    LinearLayout YXSYLl;
    @BindView(R.id.YXSY_tv)
    TextView YXSYTv;
    @BindView(R.id.NBZ_ll)
    LinearLayout NBZLl;
    @BindView(R.id.NBZ)
    TextView NBZ;
    @BindView(R.id.WSSC_ll)
    LinearLayout WSSCLl;
    @BindView(R.id.WSSC_tv)
    TextView WSSCTv;
    /**
     * Score container and badge; initData picks their background and image from the twelfth report
     * field.
     */
    @BindView(R.id.Score_ll)
    LinearLayout ScoreLl;
    @BindView(R.id.Score_tv)
    TextView ScoreTv;
    @BindView(R.id.IsNormal_iv)
    ImageView IsNormalIv;
    /**
     * Header line built in initData from the report's member details.
     */
    @BindView(R.id.UserInfo_tv)
    TextView UserInfoTv;
    /**
     * Counters filled by qryMemberTimeSuccess.
     */
    @BindView(R.id.Day_tv)
    TextView DayTv;
    /**
     * Range selector: the active button gets the yellow filled background with white text, the
     * others the grey outline, and the type field records which one is active.
     */
    @BindView(R.id.OneWeek_tv)
    TextView OneWeekTv;
    @BindView(R.id.OneMonth_tv)
    TextView OneMonthTv;
    @BindView(R.id.ThreeMonth_tv)
    TextView ThreeMonthTv;
    @BindView(R.id.Number_tv)
    TextView NumberTv;
    /**
     * Score trend chart, configured once in initChart and filled by getData.
     */
    @BindView(R.id.chart1)
    LineChart chart;
    /**
     * Empty-state image and text, shown in place of the chart when a request fails or returns no
     * records.
     */
    @BindView(R.id.ZanWuShuJu_iv)
    ImageView ZanWuShuJuIv;
    @BindView(R.id.ZanWuShuJu_tv)
    TextView ZanWuShuJuTv;


    /**
     * Created and attached in onCreate and detached in onDestroy; it delivers results back through
     * the view callbacks below.
     */
    private MyHistoricalReportDetailPresenterIml presenterIml;
    /**
     * Report handed in by the caller; its member id keys every request, and the whole object is
     * forwarded to the standard screen.
     */
    private UsageRecordBean.LsListBean bean;
    /**
     * Every request asks for page 1 with up to 100 records; neither value changes in this class,
     * so records beyond the first 100 are not fetched.
     */
    private int pageIndex = 1;
    private int pageSize = 100;
    /**
     * Active range: 1 = one week, 2 = one month, 3 = three months. It starts at 1 to match the
     * seven-day query sent from onCreate, so tapping OneWeek first sends nothing.
     */
    private int type = 1;
    private Calendar startTime;

    /**
     * Views must be bound before initView, initData and initChart touch them, and the presenter
     * must be attached before its requests go out so the responses reach this view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myhistoricalreportdetail);
        ButterKnife.bind(this);
        // Captured before the other setup calls and shifted back seven days below to form the
        // start date of the first query.
        Calendar calendar = Calendar.getInstance();
        startTime = Calendar.getInstance();
        presenterIml = new MyHistoricalReportDetailPresenterIml(new MyHistoricalReportDetailModuleIml());
        presenterIml.attachView(this);
        // The report arrives as a Parcelable extra under "detail"; initData skips filling the rows
        // when it is absent.
        bean = getIntent().getParcelableExtra("detail");
        initView();
        initData();
        initChart();
        // Seven days back from now matches the default one-week range held in type.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, hence the +1; the date is joined without zero padding,
        // so month 3, day 5 ends in "-3-5".
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Usage records from that date on, page 1 with up to 100 records; the answer arrives in
        // onSuccess or onError.
        presenterIml.memberUseRecord(bean.getMemberId(), "", "", year + "-" + month + "-" + day, "", pageIndex, pageSize);
        // Separate request for the member's streak and total counts, answered in
        // qryMemberTimeSuccess.
        presenterIml.qryMemberTime(bean.getMemberId());
    }

    /**
     * Sets the fixed title and shows the back arrow so Back_iv clicks can close the screen.
     */
    private void initView() {
        TitleTv.setText("查看报告");
        BackIv.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the back arrow, the eleven result rows and the three range buttons. Each row sends a
     * fixed integer code to goUrineTestA, and the codes do not follow report-field order: the NDY
     * row (report field 0) sends 1 and the BXB row (field 4) sends 5.
     */
    @OnClick({R.id.Back_iv, R.id.BXB_ll, R.id.TT_ll, R.id.NDB_ll, R.id.DHS_ll, R.id.PTT_ll, R.id.NDY_ll, R.id.QX_ll, R.id.PH_ll, R.id.YXSY_ll, R.id.NBZ_ll, R.id.WSSC_ll, R.id.OneWeek_tv, R.id.OneMonth_tv, R.id.ThreeMonth_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.BXB_ll:
                goUrineTestA(BXBTv.getText().toString(), 5);

                break;
            case R.id.TT_ll:
                goUrineTestA(TTTv.getText().toString(), 4);
                break;
            case R.id.NDB_ll:
                goUrineTestA(NDBTv.getText().toString(), 7);
                break;
            case R.id.DHS_ll:
                goUrineTestA(DHSTv.getText().toString(), 3);
                break;
            case R.id.PTT_ll:
                goUrineTestA(PTTTv.getText().toString(), 6);
                break;
            case R.id.NDY_ll:
                goUrineTestA(NDBTv.getText().toString(), 1);
                break;
            case R.id.QX_ll:
                goUrineTestA(QXTv.getText().toString(), 2);
                break;
            case R.id.PH_ll:
                goUrineTestA(PHTv.getText().toString(), 8);
                break;
            case R.id.YXSY_ll:
                goUrineTestA(YXSYTv.getText().toString(), 9);
                break;
            case R.id.NBZ_ll:
                goUrineTestA(NDBTv.getText().toString(), 10);
                break;
            case R.id.WSSC_ll:
                goUrineTestA(WSSCTv.getText().toString(), 11);
                break;
            case R.id.OneWeek_tv:
                // Acts only when another range is active, so repeated taps on the current range do
                // not resend the same query.
                if (type != 1) {
                    type = 1;
                    OneWeekTv.setBackground(getResources().getDrawable(R.drawable.rec_round_yellow_20dp));
                    OneWeekTv.setTextColor(getResources().getColor(R.color.white));
                    OneMonthTv.setBackground(getResources().getDrawable(R.drawable.rec_line_round_hui_20dp));
                    OneMonthTv.setTextColor(getResources().getColor(R.color.color_666666));
                    ThreeMonthTv.setBackground(getResources().getDrawable(R.drawable.rec_line_round_hui_20dp));
                    ThreeMonthTv.setTextColor(getResources().getColor(R.color.color_666666));
                    // Start date is seven days before now, formatted the same way as in onCreate.
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DAY_OF_MONTH, -7);
                    presenterIml.memberUseRecord(bean.getMemberId(), "", "", calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH), "", pageIndex, pageSize);
                }
                break;
            case R.id.OneMonth_tv:
                if (type != 2) {
                    type = 2;
                    OneWeekTv.setBackground(getResources().getDrawable(R.drawable.rec_line_round_hui_20dp));
                    OneWeekTv.setTextColor(getResources().getColor(R.color.color_666666));
                    OneMonthTv.setBackground(getResources().getDrawable(R.drawable.rec_round_yellow_20dp));
                    OneMonthTv.setTextColor(getResources().getColor(R.color.white));
                    ThreeMonthTv.setBackground(getResources().getDrawable(R.drawable.rec_line_round_hui_20dp));
                    ThreeMonthTv.setTextColor(getResources().getColor(R.color.color_666666));
                    // Subtracting one month keeps the day of month where possible; Calendar clamps
                    // it to the last valid day when the earlier month is shorter, so day 31
                    // becomes 30 when the earlier month has 30 days.
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.MONTH, -1);
                    presenterIml.memberUseRecord(bean.getMemberId(), "", "", calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH), "", pageIndex, pageSize);
                }
                break;
            case R.id.ThreeMonth_tv:
                if (type != 3) {
                    type = 3;
                    OneWeekTv.setBackground(getResources().getDrawable(R.drawable.rec_line_round_hui_20dp));
                    OneWeekTv.setTextColor(getResources().getColor(R.color.color_666666));
                    OneMonthTv.setBackground(getResources().getDrawable(R.drawable.rec_line_round_hui_20dp));
                    OneMonthTv.setTextColor(getResources().getColor(R.color.color_666666));
                    ThreeMonthTv.setBackground(getResources().getDrawable(R.drawable.rec_round_yellow_20dp));
                    ThreeMonthTv.setTextColor(getResources().getColor(R.color.white));
                    Calendar calendar = Calendar.getInstance();
                    // Three months back with the same formatting; the response replaces the chart
                    // points through onSuccess.
                    calendar.add(Calendar.MONTH, -3);
                    presenterIml.memberUseRecord(bean.getMemberId(), "", "", calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH), "", pageIndex, pageSize);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts UrineTestStandardActivity with two extras: the whole report under "bean" and the row
     * code under "Position".
     */
    private void goUrineTestA(String s, int position) {
        startActivity(new Intent(MyHistoricalReportDetailActivity.this, UrineTestStandardActivity.class)
                .putExtra("bean", bean)
                .putExtra("Position", position)
        );

    }

    /**
     * Shows the message as a short toast, then hides the chart behind the empty-state views.
     */
    @Override
    public void onError(String msg) {
        ToastUtils.defaultShowMsgShort(this, msg);
        chart.setVisibility(View.GONE);
        ZanWuShuJuIv.setVisibility(View.VISIBLE);
        ZanWuShuJuTv.setVisibility(View.VISIBLE);

    }

    /**
     * The parameter shadows the bean field, and only the record list inside it is used here.
     */
    @Override
    public void onSuccess(UsageRecordBean bean) {
        // Emptied before refilling, so each response replaces the chart points rather than
        // appending to them.
        list.clear();
        list.addAll(bean.getLsList());
        // Records exist: show the chart and let getData build or update its data set.
        if (list.size() > 0) {
            chart.setVisibility(View.VISIBLE);
            ZanWuShuJuIv.setVisibility(View.GONE);
            ZanWuShuJuTv.setVisibility(View.GONE);
            getData();
            //刷新图表 设置数值显示在折线点上
            ((LineData) chart.getData()).setValueTextSize(14f);
            // Overrides the setDrawValues(false) applied when getData first creates the set, so
            // each point shows its score.
            for (IDataSet set : ((LineData) chart.getData()).getDataSets()) {
                set.setDrawValues(true);
            }
        } else {
            // No records: the placeholder replaces the chart, and any earlier chart data is left
            // in place but hidden.
            chart.setVisibility(View.GONE);
            ZanWuShuJuIv.setVisibility(View.VISIBLE);
            ZanWuShuJuTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the streak and total counters from getTime and getTotalTime; the header and the chart
     * are left unchanged.
     */
    @Override
    public void qryMemberTimeSuccess(HMemberTimeBean bean) {
        DayTv.setText("连续检测" + bean.getTime() + "天");
        NumberTv.setText("累计检测" + bean.getTotalTime() + "次");
    }


    //折线图所需集合
    private List<UsageRecordBean.LsListBean> list = new ArrayList<>();


    //开始填充匹配进折线图的Y轴坐标集
    public void getData() {
        // Adds one point per record whose report has exactly twelve comma-separated fields, with x
        // = the record's index in list and y = the twelfth field as an integer. Skipped records
        // still use up an index, so a list whose record 1 has no report yields points at x = 0 and
        // x = 2. The twelfth field must be integer text, or parseInt throws.
        ArrayList<Entry> entries2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(this.list.get(i).getReport())) {
                String[] split = this.list.get(i).getReport().split(",");
                // 仅处理12项的报告数据，第12项为分数
                if (split.length == 12) {
                    // Logs the raw score text before it is parsed.
                    L.e(split[11]);
                    entries2.add(new Entry((float) i, (float) Integer.parseInt(split[11])));
                }
            }
        }


        // Later calls, such as after a range change, reuse the first existing set and swap in the
        // new values. The two notifications make the data and then the chart recompute their
        // ranges. The first call, with no data yet, takes the else branch.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            // Only the set at index 0 is updated; the chart holds just the one set created below.
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(entries2);

            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // First build: one filled, curved set that uses the same colour for the line, the
            // circles and the fill.
            LineDataSet set1;
            // 使用ArrayList作为参数
            set1 = new LineDataSet(entries2, "使用次数");
            set1.setColor(Color.rgb(0xce, 0xa2, 0x5f));
            //隐藏原始数据
            set1.setDrawValues(false);
            // Taps and drags never highlight a point on this set.
            set1.setHighlightEnabled(false);
            set1.setDrawFilled(true);
            //顶点圆点颜色
            set1.setCircleColor(Color.rgb(0xce, 0xa2, 0x5f));
            //线条下背景色
            set1.setFillColor(Color.rgb(0xce, 0xa2, 0x5f));
            //是否改变直线的模式为弧线
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            // A single-set list wrapped in LineData, which is the form the chart takes as input.
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            // Once data is set, the next call finds a data set and updates it in place instead of
            // rebuilding.
            chart.setData(data);
        }
        // Requests a redraw. The visible range set next shows at most five x units at a time, so
        // with ten records the user drags to reach the rest. Hiding the legend here overrides the
        // setEnabled(true) in initChart, which ran earlier.
        chart.invalidate();
        //一个窗口显示5个数据点
        chart.setVisibleXRange(0, 5f);
        //隐藏图例
        chart.getLegend().setEnabled(false);
    }

    /**
     * Attaches this view to a presenter supplied from outside; onCreate does not use this and
     * attaches presenterIml itself.
     */
    @Override
    public void setPresenter(MyHistoricalReportDetailContract.MyHistoricalReportDetailContractPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        presenterIml.detachView();

    }


    /**
     * Called once from onCreate before any data arrives. It configures the chart's look and touch
     * handling, then sets up the left axis for the scores.
     */
    private void initChart() {
        chart.getDescription().setEnabled(false);
        // Value labels are drawn only while at most 60 entries are visible.
        chart.setMaxVisibleValueCount(60);
        // setScaleEnabled(false) below sets both X and Y scaling, so it overrides these two flags
        // and zooming ends up off; keep that order in mind if either line is changed.
        chart.setScaleYEnabled(true);
        chart.setScaleXEnabled(true);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        //设置图标可拖动
        chart.setDragEnabled(true);
        //禁止图表放大/缩小
        chart.setScaleEnabled(false);
        //禁止双击缩放/单独缩放
        chart.setDoubleTapToZoomEnabled(false);
        //拖动时不高亮
        chart.setHighlightPerDragEnabled(false);
        //没有滑动后继续运行
        chart.setDragDecelerationEnabled(false);

        // Right axis: no line, no grid, and labels in a transparent colour, so its labels are laid
        // out but not visible.
        chart.getAxisRight().setDrawAxisLine(false);
        //设置右Y轴无网格线(默认为有)
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setTextColor(getResources().getColor(R.color.transparent));


        chart.getAxisLeft().setDrawAxisLine(true);
        chart.getAxisLeft().setDrawLabels(true);
        // Left axis is fixed from 0 to 100 in steps of at least 1, so the score axis does not
        // rescale with the data.
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setGranularity(1f);
        chart.getAxisLeft().setAxisMaximum(100);
        //  设置图表背景中网格中是否有Y轴的0刻线
        chart.getAxisLeft().setDrawZeroLine(true);
        // The X axis is disabled just below, so the position, grid and label settings that follow
        // only show if it is enabled again; x values are record indices, not dates.
        XAxis xAxis = chart.getXAxis();
        //隐藏X轴
        xAxis.setEnabled(false);
        //设置字体大小
        chart.getAxisLeft().setTextSize(12f);
        //改变x轴坐标位置为底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是否画对应于x坐标值的竖线
        xAxis.setDrawGridLines(false);
        //不避免首尾标签被裁剪
        xAxis.setAvoidFirstLastClipping(false);
        // 可见横坐标展示
        xAxis.setDrawLabels(true);
        //是否按坐标点显示格式
        xAxis.setGranularityEnabled(true);
        // left axis
        chart.getAxisLeft().setDrawGridLines(false);
        // Animates both axes over 600 ms.
        chart.animateXY(600, 600);
        // getData turns the legend off again each time it builds the chart data.
        chart.getLegend().setEnabled(true);
    }

    /**
     * Fills the header and result rows from the passed report once, during onCreate. When bean is
     * null nothing is filled and the layout's default texts stay.
     */
    private void initData() {
        if (bean != null) {
            // Any exception while building the header, such as an unparseable birth value, is
            // swallowed and leaves the header text as it was.
            try {
                // Memo falls back to an empty string, so the header then starts directly with the
                // parenthesised details.
                String nam = "";
                if (!TextUtils.isEmpty(bean.getMemo())) {
                    nam = bean.getMemo();
                }
                // getAge is parsed and converted to an age through AgeByBirthdayUtil; an empty
                // value leaves the age blank before "岁".
                UserInfoTv.setText(nam + "(" + bean.getSexNo() + "," + ((TextUtils.isEmpty(bean.getAge())) ? "" : AgeByBirthdayUtil.getAgeByBirth(AgeByBirthdayUtil.parse(bean.getAge()))) + "岁," + bean.getUserName() + ")");
            } catch (Exception e) {
            }
            // The report is read by position: 0 NDY, 1 QX, 2 DHS, 3 TT, 4 BXB, 5 PTT, 6 NDB, 7 PH,
            // 8 YXSY, 9 NBZ, 10 WSSC, 11 score. Unlike getData, no field count is required: fewer
            // fields fill only the rows present, and extra fields match no case and are ignored.
            if (bean.getReport() != null) {
                // String.split drops trailing empty strings, so a report ending in commas has
                // fewer fields and the trailing rows keep their layout text.
                String[] split = bean.getReport().split(",");
                for (int i = 0; i < split.length; i++) {

                    switch (i) {
                        // Every result field follows the same rule. An empty value or "-1" leaves
                        // the row untouched, "0" shows the normal text in green, and any other
                        // code shows a graded level in yellow. The default branch catches codes
                        // above the listed ones, so "7" here shows "++++".
                        case 0:
                            if (!TextUtils.isEmpty(split[i])) {
                                if (!split[i].equals("-1")) {
                                    switch (split[i]) {
                                        case "0":
                                            NDYTv.setText("正常");
                                            NDYTv.setTextColor(getResources().getColor(R.color.green_health));
                                            break;
                                        case "1":
                                            NDYTv.setText("+");
                                            NDYTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "2":
                                            NDYTv.setText("++");
                                            NDYTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "3":
                                            NDYTv.setText("+++");
                                            NDYTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        default:
                                            NDYTv.setText("++++");
                                            NDYTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                    }
                                }
                            }
                            break;
                        // Codes 4 to 6 show the same grades as codes 1 to 3.
                        case 1:
                            if (!TextUtils.isEmpty(split[i])) {
                                if (!split[i].equals("-1")) {
                                    switch (split[i]) {
                                        case "0":
                                            QXTv.setText("正常");
                                            QXTv.setTextColor(getResources().getColor(R.color.green_health));
                                            break;
                                        case "1":
                                        case "4":
                                            QXTv.setText("+");
                                            QXTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "2":
                                        case "5":
                                            QXTv.setText("++");
                                            QXTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "3":
                                        case "6":
                                            QXTv.setText("+++");
                                            QXTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        default:
                                            QXTv.setText("++++");
                                            QXTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                    }
                                }
                            }
                            break;
                        case 2:
                            if (!TextUtils.isEmpty(split[i])) {
                                if (!split[i].equals("-1")) {
                                    switch (split[i]) {
                                        case "0":
                                            DHSTv.setText("正常");
                                            DHSTv.setTextColor(getResources().getColor(R.color.green_health));
                                            break;
                                        case "1":
                                            DHSTv.setText("+");
                                            DHSTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "2":
                                            DHSTv.setText("++");
                                            DHSTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "3":
                                            DHSTv.setText("+++");
                                            DHSTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        default:
                                            DHSTv.setText("++++");
                                            DHSTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                    }
                                }
                            }
                            break;
                        case 3:
                            if (!TextUtils.isEmpty(split[i])) {
                                if (!split[i].equals("-1")) {
                                    switch (split[i]) {
                                        case "0":
                                            TTTv.setText("正常");
                                            TTTv.setTextColor(getResources().getColor(R.color.green_health));
                                            break;
                                        case "1":
                                            TTTv.setText("+");
                                            TTTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "2":
                                            TTTv.setText("++");
                                            TTTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "3":
                                            TTTv.setText("+++");
                                            TTTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        default:
                                            TTTv.setText("++++");
                                            TTTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                    }
                                }
                            }
                            break;
                        // This field uses word grades instead of plus signs, with the same code
                        // steps as fields 0, 2 and 3.
                        case 4:
                            if (!TextUtils.isEmpty(split[i])) {
                                if (!split[i].equals("-1")) {
                                    switch (split[i]) {
                                        case "0":
                                            BXBTv.setText("正常");
                                            BXBTv.setTextColor(getResources().getColor(R.color.green_health));
                                            break;
                                        case "1":
                                            BXBTv.setText("微量");
                                            BXBTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "2":
                                            BXBTv.setText("少量");
                                            BXBTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "3":
                                            BXBTv.setText("中量");
                                            BXBTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        default:
                                            BXBTv.setText("大量");
                                            BXBTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                    }
                                }
                            }
                            break;
                        // Fields 5 and 6 put a "±" step right after normal, so each plus grade
                        // sits one code higher than in fields 0 to 3; code 2 shows "+" here.
                        case 5:
                            if (!TextUtils.isEmpty(split[i])) {
                                if (!split[i].equals("-1")) {
                                    switch (split[i]) {
                                        case "0":
                                            PTTTv.setText("正常");
                                            PTTTv.setTextColor(getResources().getColor(R.color.green_health));
                                            break;
                                        case "1":
                                            PTTTv.setText("±");
                                            PTTTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "2":
                                            PTTTv.setText("+");
                                            PTTTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "3":
                                            PTTTv.setText("++");
                                            PTTTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "4":
                                            PTTTv.setText("+++");
                                            PTTTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        default:
                                            PTTTv.setText("++++");
                                            PTTTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                    }
                                }
                            }
                            break;
                        case 6:
                            if (!TextUtils.isEmpty(split[i])) {
                                if (!split[i].equals("-1")) {
                                    switch (split[i]) {
                                        case "0":
                                            NDBTv.setText("正常");
                                            NDBTv.setTextColor(getResources().getColor(R.color.green_health));
                                            break;
                                        case "1":
                                            NDBTv.setText("±");
                                            NDBTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "2":
                                            NDBTv.setText("+");
                                            NDBTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "3":
                                            NDBTv.setText("++");
                                            NDBTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "4":
                                            NDBTv.setText("+++");
                                            NDBTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        default:
                                            NDBTv.setText("++++");
                                            NDBTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;

                                    }
                                }
                            }
                            break;
                        // PH, and the NBZ and WSSC fields below, map codes to numeric readings
                        // instead of grades: code 0 shows 5 in green, codes 1 to 3 show 6 to 8,
                        // and any other code shows 9.
                        case 7:
                            if (!TextUtils.isEmpty(split[i])) {
                                if (!split[i].equals("-1")) {
                                    switch (split[i]) {
                                        case "0":
                                            PHTv.setText("5");
                                            PHTv.setTextColor(getResources().getColor(R.color.green_health));
                                            break;
                                        case "1":
                                            PHTv.setText("6");
                                            PHTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "2":
                                            PHTv.setText("7");
                                            PHTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "3":
                                            PHTv.setText("8");
                                            PHTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        default:
                                            PHTv.setText("9");
                                            PHTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                    }
                                }
                            }
                            break;
                        // Only two abnormal texts: code 1 shows the weaker one and every other
                        // non-normal code shows the stronger one.
                        case 8:
                            if (!TextUtils.isEmpty(split[i])) {
                                if (!split[i].equals("-1")) {
                                    switch (split[i]) {
                                        case "0":
                                            YXSYTv.setText("正常");
                                            YXSYTv.setTextColor(getResources().getColor(R.color.green_health));
                                            break;
                                        case "1":
                                            YXSYTv.setText("弱阳性");
                                            YXSYTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        default:
                                            YXSYTv.setText("强阳性");
                                            YXSYTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;

                                    }
                                }
                            }
                            break;
                        // Each code raises the displayed value by 0.005 from 1.000, so code 4
                        // shows 1.020; code 6 and any unlisted code show 1.030.
                        case 9:
                            if (!TextUtils.isEmpty(split[i])) {
                                if (!split[i].equals("-1")) {
                                    switch (split[i]) {
                                        case "0":
                                            NBZ.setText("1.000");
                                            NBZ.setTextColor(getResources().getColor(R.color.green_health));
                                            break;
                                        case "1":
                                            NBZ.setText("1.005");
                                            NBZ.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "2":
                                            NBZ.setText("1.010");
                                            NBZ.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "3":
                                            NBZ.setText("1.015");
                                            NBZ.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "4":
                                            NBZ.setText("1.020");
                                            NBZ.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "5":
                                            NBZ.setText("1.025");
                                            NBZ.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        default:
                                            NBZ.setText("1.030");
                                            NBZ.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;

                                    }
                                }
                            }
                            break;
                        // Code 0 shows 0 in green; codes 1 to 3 give 0.6, 1.4 and 2.8, and any
                        // other code gives 5.6.
                        case 10:
                            if (!TextUtils.isEmpty(split[i])) {
                                if (!split[i].equals("-1")) {
                                    switch (split[i]) {
                                        case "0":
                                            WSSCTv.setText("0");
                                            WSSCTv.setTextColor(getResources().getColor(R.color.green_health));
                                            break;
                                        case "1":
                                            WSSCTv.setText("0.6");
                                            WSSCTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "2":
                                            WSSCTv.setText("1.4");
                                            WSSCTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        case "3":
                                            WSSCTv.setText("2.8");
                                            WSSCTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;
                                        default:
                                            WSSCTv.setText("5.6");
                                            WSSCTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                            break;

                                    }
                                }
                            }
                            break;
                        // The twelfth field is the overall score and must be integer text. It is
                        // parsed before the emptiness check below and outside the try block, so a
                        // non-numeric value throws.
                        case 11:
                            int score = Integer.parseInt(split[i]);
                            // Three bands: above 80 gets jiankang_bg with zhengchang, 60 to 80
                            // inclusive gets jinggao_bg with yichang, and below 60 gets weixian_bg
                            // with yanzhong. So 80 falls in the middle band and 59 in the lowest.
                            if (score > 80) {
                                ScoreLl.setBackground(getResources().getDrawable(R.drawable.jiankang_bg));
                                IsNormalIv.setImageResource(R.drawable.zhengchang);
                            } else if (score >= 60) {
                                ScoreLl.setBackground(getResources().getDrawable(R.drawable.jinggao_bg));
                                IsNormalIv.setImageResource(R.drawable.yichang);
                            } else {
                                ScoreLl.setBackground(getResources().getDrawable(R.drawable.weixian_bg));
                                IsNormalIv.setImageResource(R.drawable.yanzhong);
                            }
                            // The score is shown exactly as received, so "075" would display with
                            // its leading zero while being banded as 75.
                            if (!TextUtils.isEmpty(split[i])) {
                                ScoreTv.setText(split[i]);
                            }
                            break;
                    }
                }
            }

        }
    }


}
