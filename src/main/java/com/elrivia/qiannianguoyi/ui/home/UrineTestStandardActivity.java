/*
 * Shows a urine test report for one of eleven test items, plus a bar chart of how often each
 * result level occurred for a member over the last week, one month or three months. onCreate reads
 * the record and the selected item from the intent and fills the tab and color tables. It then
 * draws the item's detail panel from the record's level, sets up the chart, and asks the presenter
 * for statistics from seven days ago up to the moment the screen was created. Picking another item
 * tab or range button changes mPosition or type and sends a new request; onSuccess then fills the
 * summary counts and rebuilds the chart through getData. The chart takes its labels from the list
 * field, which getData refills in place so the X-axis formatter created in initChart keeps seeing
 * the current bars.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.elrivia.qiannianguoyi.Bean.StatusBean;
import com.elrivia.qiannianguoyi.Bean.StatusColorBean;
import com.elrivia.qiannianguoyi.Bean.UrineTestStandardBean;
import com.elrivia.qiannianguoyi.Bean.UrineTestStandardCharDataBean;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.StatusAdapter;
import com.elrivia.qiannianguoyi.adapter.StatusColorAdapter;
import com.elrivia.qiannianguoyi.adapter.StatusColorTSAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.UrineTestStandardModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.UrineTestStandardPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.UrineTestStandardContract;
import com.elrivia.qiannianguoyi.util.ToastUtils;
import com.elrivia.qiannianguoyi.view.NoAScrollViewPager;
import com.elrivia.qiannianguoyi.view.RoundImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the view side of the urine test contract: the presenter reports the result of
 * memberUseStatistics through onSuccess or onError.
 */
public class UrineTestStandardActivity extends BaseActivity implements UrineTestStandardContract.UrineTestStandardContractView
{
    /**
     * The views below are bound by ButterKnife.bind in onCreate, so they are null until
     * setContentView and bind have run.
     */
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.RedPoint_iv)
    ImageView RedPointIv;
    @BindView(R.id.RightImage_fl)
    FrameLayout RightImageFl;
    @BindView(R.id.RightText_tv)
    TextView RightTextTv;
    @BindView(R.id.Title_ll)
    LinearLayout TitleLl;
    @BindView(R.id.TestNum_tv)
    TextView TestNumTv;
    @BindView(R.id.NormalRatio_tv)
    TextView NormalRatioTv;
    @BindView(R.id.NormalNum_tv)
    TextView NormalNumTv;
    @BindView(R.id.NoNormalNum_tv)
    TextView NoNormalNumTv;
    @BindView(R.id.IsNormalStatus_tv)
    TextView IsNormalStatusTv;
    @BindView(R.id.Time_tv)
    TextView TimeTv;
    @BindView(R.id.Status_iv)
    RoundImageView StatusIv;
    @BindView(R.id.StatusName_tv)
    TextView StatusNameTv;
    @BindView(R.id.Status_tv)
    TextView StatusTv;
    @BindView(R.id.Status_rv)
    RecyclerView StatusRv;
    @BindView(R.id.TiShi_iv)
    ImageView TiShiIv;
    @BindView(R.id.TiShiDetail_tv)
    TextView TiShiDetailTv;
    @BindView(R.id.TiShi_ll)
    LinearLayout TiShiLl;
    @BindView(R.id.mBarChart)
    BarChart mBarChart;
    @BindView(R.id.StatusStandard_rv)
    RecyclerView StatusStandardRv;
    @BindView(R.id.FenXiDetail_tv)
    TextView FenXiDetailTv;
    @BindView(R.id.OneWeek_tv)
    TextView OneWeekTv;
    @BindView(R.id.OneMonth_tv)
    TextView OneMonthTv;
    @BindView(R.id.ThreeMonth_tv)
    TextView ThreeMonthTv;
    @BindView(R.id.StatusCharName_tv)
    TextView StatusCharNameTv;
    @BindView(R.id.JieShao_tv)
    TextView JieShaoTv;
    NoAScrollViewPager mViewPager;

    /**
     * Item tabs in display order; the tab at index i corresponds to mPosition i + 1, and after a
     * click exactly one tab is marked selected.
     */
    private List<StatusBean> tities = new ArrayList<>();
    /**
     * Each list below holds resource ids for one item's result levels, indexed by the level number
     * stored in the record, so index 0 is the normal level; initData fills them once and initView
     * hands them to the level adapters.
     */
    private List<Integer> mNDYList = new ArrayList<>();//尿胆原
    private List<Integer> mQXList = new ArrayList<>();//潜血
    private List<Integer> mDHSList = new ArrayList<>();//胆红素
    private List<Integer> mTTList = new ArrayList<>();//酮体
    private List<Integer> mBXBList = new ArrayList<>();//白细胞
    private List<Integer> mPTTList = new ArrayList<>();//葡萄糖
    private List<Integer> mDBZList = new ArrayList<>();//尿蛋白
    private List<Integer> mPHList = new ArrayList<>();//ph
    private List<Integer> mYXSYList = new ArrayList<>();//亚硝酸盐
    private List<Integer> mNBZList = new ArrayList<>();//尿比重
    private List<Integer> mWSSCList = new ArrayList<>();//维生素
    /**
     * type picks the statistics range (1 one week, 2 one month, 3 three months) and mPosition
     * picks the test item from 1 to 11; both start at 1, matching the one-week button and the
     * first tab.
     */
    private int pageIndex = 1, pageSize = 100, type = 1, mPosition = 1;
    /**
     * Stays empty when no record arrives in the intent, and is then sent unchanged in every
     * statistics request.
     */
    private String memberId = "";
    /**
     * Record being reported; initViewFirst and initView read it without a null check, so the
     * intent must carry it under "bean".
     */
    private UsageRecordBean.LsListBean bean;
    /**
     * Captured once in onCreate and reused as the end of every request, so a range picked later
     * still ends at the screen's creation time while its start is computed from the current time.
     */
    private Calendar endTime;
    /**
     * Created and attached in onCreate, detached in onDestroy.
     */
    private UrineTestStandardPresenterIml presenterIml;
    /**
     * Chart bars, one per result level; the same list object is passed to the X-axis formatter, so
     * it must be cleared and refilled, never reassigned.
     */
    private List<UrineTestStandardCharDataBean> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urine_test_standar);
        // Binding must happen right after setContentView and before any init method touches the
        // views.
        ButterKnife.bind(this);
        // The presenter is wired to its module and to this view before any request is made.
        presenterIml = new UrineTestStandardPresenterIml(new UrineTestStandardModuleIml());
        presenterIml.attachView(this);
        endTime = Calendar.getInstance();
        // Both extras are read before initData, which uses mPosition to preselect a tab; Position
        // defaults to the first item.
        bean = getIntent().getParcelableExtra("bean");
        mPosition = getIntent().getIntExtra("Position", 1);
        // Only the member id read is guarded here; the record itself is read unguarded in
        // initViewFirst and initView.
        if (bean != null)
            memberId = bean.getMemberId();
        // Order matters: initData fills the tabs and color lists that initViewFirst and initView
        // pass to adapters, and initChart installs the axis formatter and renderer before the
        // first response builds the bars.
        initData();
        initViewFirst();
        initView();
        initChart();
        // The initial range is the one-week default, matching type = 1.
        Calendar temp = Calendar.getInstance();
        temp.add(Calendar.DATE, -7);
        // Calendar.MONTH is zero-based, hence the + 1; parts are not zero-padded, so month index 2
        // and day 5 give "...-3-5", and the end string adds " H:M" such as "9:5".
        presenterIml.memberUseStatistics(mPosition, memberId, temp.get(Calendar.YEAR) + "-" + (temp.get(Calendar.MONTH) + 1) + "-" + temp.get(Calendar.DATE), endTime.get(Calendar.YEAR) + "-" + (endTime.get(Calendar.MONTH) + 1) + "-" + endTime.get(Calendar.DATE) + " " + endTime.get(Calendar.HOUR_OF_DAY) + ":" + endTime.get(Calendar.MINUTE));
    }

    /**
     * Sets the title bar, shows the record time and builds the horizontal item tab strip,
     * scrolling it so the preselected tab at mPosition - 1 is in view.
     */
    private void initViewFirst()
    {
        TitleTv.setText("检测报告");
        BackIv.setVisibility(View.VISIBLE);
        TimeTv.setText(bean.getAddTime());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        StatusRv.setLayoutManager(layoutManager);
        StatusAdapter adapter = new StatusAdapter(this, tities);
        // Scrolling is requested before the adapter is attached; the layout manager keeps it as a
        // pending position and applies it on its first layout.
        layoutManager.scrollToPosition(mPosition - 1);
        adapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
            {
                // Clicking the tab that is already selected does nothing, so no duplicate request
                // is sent.
                if (!tities.get(position).isSelect())
                {
                    // Every flag is cleared first so exactly one tab ends up marked;
                    // notifyDataSetChanged then redraws all tabs.
                    for (StatusBean bean : tities)
                        bean.setSelect(false);
                    tities.get(position).setSelect(true);
                    adapter.notifyDataSetChanged();
                    // Adapter positions are zero-based while items are numbered from 1.
                    mPosition = position + 1;
                    // Requests the currently chosen range again for the new item; the start is
                    // recomputed from now on each click, while the end stays the fixed endTime.
                    switch (type)
                    {
                        case 1:
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.DATE, -7);
                            presenterIml.memberUseStatistics(mPosition, memberId, calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE), endTime.get(Calendar.YEAR) + "-" + (endTime.get(Calendar.MONTH) + 1) + "-" + endTime.get(Calendar.DATE) + " " + endTime.get(Calendar.HOUR_OF_DAY) + ":" + endTime.get(Calendar.MINUTE));
                            break;
                        case 2:
                            Calendar calendar1 = Calendar.getInstance();
                            // Calendar.add clamps the day when the earlier month is shorter, so
                            // one month before the 31st lands on that month's last day.
                            calendar1.add(Calendar.MONTH, -1);
                            presenterIml.memberUseStatistics(mPosition, memberId, calendar1.get(Calendar.YEAR) + "-" + (calendar1.get(Calendar.MONTH) + 1) + "-" + calendar1.get(Calendar.DATE), endTime.get(Calendar.YEAR) + "-" + (endTime.get(Calendar.MONTH) + 1) + "-" + endTime.get(Calendar.DATE) + " " + endTime.get(Calendar.HOUR_OF_DAY) + ":" + endTime.get(Calendar.MINUTE));
                            break;
                        case 3:
                            Calendar calendar2 = Calendar.getInstance();
                            calendar2.add(Calendar.MONTH, -3);
                            presenterIml.memberUseStatistics(mPosition, memberId, calendar2.get(Calendar.YEAR) + "-" + (calendar2.get(Calendar.MONTH) + 1) + "-" + calendar2.get(Calendar.DATE), endTime.get(Calendar.YEAR) + "-" + (endTime.get(Calendar.MONTH) + 1) + "-" + endTime.get(Calendar.DATE) + " " + endTime.get(Calendar.HOUR_OF_DAY) + ":" + endTime.get(Calendar.MINUTE));
                            break;
                    }
                    // Redraws the detail panel right away from the stored record; the chart and
                    // counts change only when onSuccess returns.
                    initView();
                }
            }
        });
        StatusRv.setAdapter(adapter);
    }

    /**
     * Handles the back arrow and the three range buttons. A range button acts only when it differs
     * from type: it moves the selected background and white text onto itself, puts the outlined
     * style on the other two, and requests statistics again for the same item.
     */
    @OnClick({R.id.Back_iv, R.id.OneWeek_tv, R.id.OneMonth_tv, R.id.ThreeMonth_tv})
    public void onViewClicked(View view)
    {
        Calendar calendar;
        switch (view.getId())
        {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.OneWeek_tv:
                // Guarding on type avoids a repeat request when the active range is tapped again.
                if (type != 1)
                {
                    type = 1;
                    OneWeekTv.setBackground(getResources().getDrawable(R.drawable.rec_round_yellow_20dp));
                    OneWeekTv.setTextColor(getResources().getColor(R.color.white));
                    OneMonthTv.setBackground(getResources().getDrawable(R.drawable.rec_line_round_hui_20dp));
                    OneMonthTv.setTextColor(getResources().getColor(R.color.color_666666));
                    ThreeMonthTv.setBackground(getResources().getDrawable(R.drawable.rec_line_round_hui_20dp));
                    ThreeMonthTv.setTextColor(getResources().getColor(R.color.color_666666));
                    calendar = Calendar.getInstance();
                    // One-week range: the start is seven days before now.
                    calendar.add(Calendar.DATE, -7);
                    presenterIml.memberUseStatistics(mPosition, memberId, calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE), endTime.get(Calendar.YEAR) + "-" + (endTime.get(Calendar.MONTH) + 1) + "-" + endTime.get(Calendar.DATE) + " " + endTime.get(Calendar.HOUR_OF_DAY) + ":" + endTime.get(Calendar.MINUTE));
                }
                break;
            case R.id.OneMonth_tv:
                if (type != 2)
                {
                    type = 2;
                    OneWeekTv.setBackground(getResources().getDrawable(R.drawable.rec_line_round_hui_20dp));
                    OneWeekTv.setTextColor(getResources().getColor(R.color.color_666666));
                    OneMonthTv.setBackground(getResources().getDrawable(R.drawable.rec_round_yellow_20dp));
                    OneMonthTv.setTextColor(getResources().getColor(R.color.white));
                    ThreeMonthTv.setBackground(getResources().getDrawable(R.drawable.rec_line_round_hui_20dp));
                    ThreeMonthTv.setTextColor(getResources().getColor(R.color.color_666666));
                    calendar = Calendar.getInstance();
                    // One-month range: the start is one calendar month before now.
                    calendar.add(Calendar.MONTH, -1);
                    presenterIml.memberUseStatistics(mPosition, memberId, calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE), endTime.get(Calendar.YEAR) + "-" + (endTime.get(Calendar.MONTH) + 1) + "-" + endTime.get(Calendar.DATE) + " " + endTime.get(Calendar.HOUR_OF_DAY) + ":" + endTime.get(Calendar.MINUTE));
                }
                break;
            case R.id.ThreeMonth_tv:
                if (type != 3)
                {
                    type = 3;
                    OneWeekTv.setBackground(getResources().getDrawable(R.drawable.rec_line_round_hui_20dp));
                    OneWeekTv.setTextColor(getResources().getColor(R.color.color_666666));
                    OneMonthTv.setBackground(getResources().getDrawable(R.drawable.rec_line_round_hui_20dp));
                    OneMonthTv.setTextColor(getResources().getColor(R.color.color_666666));
                    ThreeMonthTv.setBackground(getResources().getDrawable(R.drawable.rec_round_yellow_20dp));
                    ThreeMonthTv.setTextColor(getResources().getColor(R.color.white));
                    calendar = Calendar.getInstance();
                    // Three-month range: the start is three calendar months back, not a fixed
                    // count of days.
                    calendar.add(Calendar.MONTH, -3);
                    presenterIml.memberUseStatistics(mPosition, memberId, calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE), endTime.get(Calendar.YEAR) + "-" + (endTime.get(Calendar.MONTH) + 1) + "-" + endTime.get(Calendar.DATE) + " " + endTime.get(Calendar.HOUR_OF_DAY) + ":" + endTime.get(Calendar.MINUTE));
                }
                break;
        }
    }

    /**
     * Rebuilds the detail panel for the item at mPosition: the names and texts via setStatusText,
     * the result text, the normal/abnormal styling, the swatch and the level legend. Each case
     * builds distincts with one StatusColorBean per level, in the same order as that item's color
     * list, and indexes it with the record's parameter for that item. The parameter must be below
     * the list size, or get throws IndexOutOfBoundsException.
     */
    private void initView()
    {
        // A new horizontal layout manager is set on every call, because initView runs again after
        // each tab click.
        StatusStandardRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<StatusColorBean> distincts = new ArrayList<>();
        setStatusText(mPosition);
        switch (mPosition)
        {
            case 1:
                // Item 1 levels: index 0 is normal and 1 to 4 are rising grades; getStatus_detail
                // supplies the result text shown for the chosen level.
                distincts.add(new StatusColorBean("正常", "-"));
                distincts.add(new StatusColorBean("异常", "+"));
                distincts.add(new StatusColorBean("异常", "++"));
                distincts.add(new StatusColorBean("异常", "+++"));
                distincts.add(new StatusColorBean("异常", "++++"));
                // For example, a parameter1 of 2 selects the third entry, so the result shown is
                // that entry's detail.
                StatusTv.setText(distincts.get(bean.getParameter1()).getStatus_detail());
                // Level 0 is the only normal result; every other level switches the badge text and
                // color, the tip background, the icon and the tip text to the abnormal set.
                if (bean.getParameter1() == 0)
                {
                    IsNormalStatusTv.setText("正常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.toast_color));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg);
                    TiShiIv.setImageResource(R.drawable.default_zan);
                    TiShiDetailTv.setText(getResources().getString(R.string.jiankang_ti));
                } else
                {
                    IsNormalStatusTv.setText("异常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.YiChangColor));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg1);
                    TiShiIv.setImageResource(R.drawable.default_zan1);
                    TiShiDetailTv.setText(getResources().getString(R.string.bujiankang_ti));
                }
                // The swatch follows the level; a level outside 0 to 4 matches no case and leaves
                // the previous image in place.
                switch (bean.getParameter1())
                {
                    case 0:
                        StatusIv.setImageResource(R.color.NDY_color1);
                        break;
                    case 1:
                        StatusIv.setImageResource(R.color.NDY_color2);
                        break;
                    case 2:
                        StatusIv.setImageResource(R.color.NDY_color3);
                        break;
                    case 3:
                        StatusIv.setImageResource(R.color.NDY_color4);
                        break;
                    case 4:
                        StatusIv.setImageResource(R.color.NDY_color5);
                        break;
                }
                // The adapter receives the selected level, the item's color ids and the labels,
                // all in the same level order.
                StatusColorAdapter adapter = new StatusColorAdapter(this, bean.getParameter1(), mNDYList, distincts);
                StatusStandardRv.setAdapter(adapter);
                break;
            case 2:
                // Item 2 has eight levels; levels 5 to 7 reuse the plus labels but map to
                // drawables rather than plain colors.
                distincts.add(new StatusColorBean("正常", "-"));
                distincts.add(new StatusColorBean("异常", "+"));
                distincts.add(new StatusColorBean("异常", "+"));
                distincts.add(new StatusColorBean("异常", "++"));
                distincts.add(new StatusColorBean("异常", "+++"));
                distincts.add(new StatusColorBean("异常", "+"));
                distincts.add(new StatusColorBean("异常", "++"));
                distincts.add(new StatusColorBean("异常", "+++"));
                StatusTv.setText(distincts.get(bean.getParameter2()).getStatus_detail());
                if (bean.getParameter2() == 0)
                {
                    IsNormalStatusTv.setText("正常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.toast_color));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg);
                    TiShiIv.setImageResource(R.drawable.default_zan);
                    TiShiDetailTv.setText(getResources().getString(R.string.jiankang_ti));
                } else
                {
                    IsNormalStatusTv.setText("异常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.YiChangColor));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg1);
                    TiShiIv.setImageResource(R.drawable.default_zan1);
                    TiShiDetailTv.setText(getResources().getString(R.string.bujiankang_ti));
                }
                switch (bean.getParameter2())
                {
                    case 0:
                        StatusIv.setImageResource(R.color.QX_color1);
                        break;
                    case 1:
                        StatusIv.setImageResource(R.color.QX_color2);
                        break;
                    case 2:
                        StatusIv.setImageResource(R.color.QX_color3);
                        break;
                    case 3:
                        StatusIv.setImageResource(R.color.QX_color4);
                        break;
                    case 4:
                        StatusIv.setImageResource(R.color.QX_color5);
                        break;
                    case 5:
                        StatusIv.setImageResource(R.drawable.qx1);
                        break;
                    case 6:
                        StatusIv.setImageResource(R.drawable.qx2);
                        break;
                    case 7:
                        StatusIv.setImageResource(R.drawable.qx3);
                        break;
                }
                // This item uses StatusColorTSAdapter instead of StatusColorAdapter, and mQXList
                // mixes color ids with drawable ids at indexes 5 to 7.
                StatusColorTSAdapter adapterqx = new StatusColorTSAdapter(this, bean.getParameter2(), mQXList, distincts);
                StatusStandardRv.setAdapter(adapterqx);
                break;
            case 3:
                // Item 3 has four levels, 0 to 3, and the swatch switch covers the same range.
                distincts.add(new StatusColorBean("正常", "-"));
                distincts.add(new StatusColorBean("异常", "+"));
                distincts.add(new StatusColorBean("异常", "++"));
                distincts.add(new StatusColorBean("异常", "+++"));
                StatusTv.setText(distincts.get(bean.getParameter3()).getStatus_detail());
                if (bean.getParameter3() == 0)
                {
                    IsNormalStatusTv.setText("正常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.toast_color));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg);
                    TiShiIv.setImageResource(R.drawable.default_zan);
                    TiShiDetailTv.setText(getResources().getString(R.string.jiankang_ti));
                } else
                {
                    IsNormalStatusTv.setText("异常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.YiChangColor));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg1);
                    TiShiIv.setImageResource(R.drawable.default_zan1);
                    TiShiDetailTv.setText(getResources().getString(R.string.bujiankang_ti));
                }
                switch (bean.getParameter3())
                {
                    case 0:
                        StatusIv.setImageResource(R.color.DHS_color1);
                        break;
                    case 1:
                        StatusIv.setImageResource(R.color.DHS_color2);
                        break;
                    case 2:
                        StatusIv.setImageResource(R.color.DHS_color3);
                        break;
                    case 3:
                        StatusIv.setImageResource(R.color.DHS_color4);
                        break;
                }

                StatusColorAdapter adapter1 = new StatusColorAdapter(this, bean.getParameter3(), mDHSList, distincts);
                StatusStandardRv.setAdapter(adapter1);
                break;
            case 4:
                // Item 4 also has four levels, 0 to 3.
                distincts.add(new StatusColorBean("正常", "-"));
                distincts.add(new StatusColorBean("异常", "+"));
                distincts.add(new StatusColorBean("异常", "++"));
                distincts.add(new StatusColorBean("异常", "+++"));
                StatusTv.setText(distincts.get(bean.getParameter4()).getStatus_detail());
                if (bean.getParameter4() == 0)
                {
                    IsNormalStatusTv.setText("正常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.toast_color));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg);
                    TiShiIv.setImageResource(R.drawable.default_zan);
                    TiShiDetailTv.setText(getResources().getString(R.string.jiankang_ti));
                } else
                {
                    IsNormalStatusTv.setText("异常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.YiChangColor));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg1);
                    TiShiIv.setImageResource(R.drawable.default_zan1);
                    TiShiDetailTv.setText(getResources().getString(R.string.bujiankang_ti));
                }
                switch (bean.getParameter4())
                {
                    case 0:
                        StatusIv.setImageResource(R.color.TT_color1);
                        break;
                    case 1:
                        StatusIv.setImageResource(R.color.TT_color2);
                        break;
                    case 2:
                        StatusIv.setImageResource(R.color.TT_color3);
                        break;
                    case 3:
                        StatusIv.setImageResource(R.color.TT_color4);
                        break;
                }

                StatusColorAdapter adapter4 = new StatusColorAdapter(this, bean.getParameter4(), mTTList, distincts);
                StatusStandardRv.setAdapter(adapter4);
                break;
            case 5:
                // Item 5 labels its levels with quantity words instead of plus grades.
                distincts.add(new StatusColorBean("正常", "-"));
                distincts.add(new StatusColorBean("异常", "微量"));
                distincts.add(new StatusColorBean("异常", "少量"));
                distincts.add(new StatusColorBean("异常", "中量"));
                distincts.add(new StatusColorBean("异常", "大量"));
                StatusTv.setText(distincts.get(bean.getParameter5()).getStatus_detail());
                if (bean.getParameter5() == 0)
                {
                    IsNormalStatusTv.setText("正常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.toast_color));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg);
                    TiShiIv.setImageResource(R.drawable.default_zan);
                    TiShiDetailTv.setText(getResources().getString(R.string.jiankang_ti));
                } else
                {
                    IsNormalStatusTv.setText("异常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.YiChangColor));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg1);
                    TiShiIv.setImageResource(R.drawable.default_zan1);
                    TiShiDetailTv.setText(getResources().getString(R.string.bujiankang_ti));
                }
                switch (bean.getParameter5())
                {
                    case 0:
                        StatusIv.setImageResource(R.color.BXB_color1);
                        break;
                    case 1:
                        StatusIv.setImageResource(R.color.BXB_color2);
                        break;
                    case 2:
                        StatusIv.setImageResource(R.color.BXB_color3);
                        break;
                    case 3:
                        StatusIv.setImageResource(R.color.BXB_color4);
                        break;
                    case 4:
                        StatusIv.setImageResource(R.color.BXB_color5);
                        break;
                }
                StatusColorAdapter adapter5 = new StatusColorAdapter(this, bean.getParameter5(), mBXBList, distincts);
                StatusStandardRv.setAdapter(adapter5);
                break;
            case 6:
                // Items 6 and 7 share a six-level scale that puts a ± level between normal and the
                // first plus grade.
                distincts.add(new StatusColorBean("正常", "-"));
                distincts.add(new StatusColorBean("异常", "±"));
                distincts.add(new StatusColorBean("异常", "+"));
                distincts.add(new StatusColorBean("异常", "++"));
                distincts.add(new StatusColorBean("异常", "+++"));
                distincts.add(new StatusColorBean("异常", "++++"));
                StatusTv.setText(distincts.get(bean.getParameter6()).getStatus_detail());
                if (bean.getParameter6() == 0)
                {
                    IsNormalStatusTv.setText("正常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.toast_color));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg);
                    TiShiIv.setImageResource(R.drawable.default_zan);
                    TiShiDetailTv.setText(getResources().getString(R.string.jiankang_ti));
                } else
                {
                    IsNormalStatusTv.setText("异常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.YiChangColor));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg1);
                    TiShiIv.setImageResource(R.drawable.default_zan1);
                    TiShiDetailTv.setText(getResources().getString(R.string.bujiankang_ti));
                }
                switch (bean.getParameter6())
                {
                    case 0:
                        StatusIv.setImageResource(R.color.PTT_color1);
                        break;
                    case 1:
                        StatusIv.setImageResource(R.color.PTT_color2);
                        break;
                    case 2:
                        StatusIv.setImageResource(R.color.PTT_color3);
                        break;
                    case 3:
                        StatusIv.setImageResource(R.color.PTT_color4);
                        break;
                    case 4:
                        StatusIv.setImageResource(R.color.PTT_color5);
                        break;
                    case 5:
                        StatusIv.setImageResource(R.color.PTT_color6);
                        break;
                }
                StatusColorAdapter adapter5ptt = new StatusColorAdapter(this, bean.getParameter6(), mPTTList, distincts);
                StatusStandardRv.setAdapter(adapter5ptt);
                break;
            case 7:
                distincts.add(new StatusColorBean("正常", "-"));
                distincts.add(new StatusColorBean("异常", "±"));
                distincts.add(new StatusColorBean("异常", "+"));
                distincts.add(new StatusColorBean("异常", "++"));
                distincts.add(new StatusColorBean("异常", "+++"));
                distincts.add(new StatusColorBean("异常", "++++"));
                StatusTv.setText(distincts.get(bean.getParameter7()).getStatus_detail());
                if (bean.getParameter7() == 0)
                {
                    IsNormalStatusTv.setText("正常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.toast_color));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg);
                    TiShiIv.setImageResource(R.drawable.default_zan);
                    TiShiDetailTv.setText(getResources().getString(R.string.jiankang_ti));
                } else
                {
                    IsNormalStatusTv.setText("异常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.YiChangColor));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg1);
                    TiShiIv.setImageResource(R.drawable.default_zan1);
                    TiShiDetailTv.setText(getResources().getString(R.string.bujiankang_ti));
                }
                switch (bean.getParameter7())
                {
                    case 0:
                        StatusIv.setImageResource(R.color.DBZ_color1);
                        break;
                    case 1:
                        StatusIv.setImageResource(R.color.DBZ_color2);
                        break;
                    case 2:
                        StatusIv.setImageResource(R.color.DBZ_color3);
                        break;
                    case 3:
                        StatusIv.setImageResource(R.color.DBZ_color4);
                        break;
                    case 4:
                        StatusIv.setImageResource(R.color.DBZ_color5);
                        break;
                    case 5:
                        StatusIv.setImageResource(R.color.DBZ_color6);
                        break;
                }
                StatusColorAdapter adapter5dbz = new StatusColorAdapter(this, bean.getParameter7(), mDBZList, distincts);
                StatusStandardRv.setAdapter(adapter5dbz);
                break;
            case 8:
                // Item 8 lists values 5 to 9 and treats only the first as normal.
                distincts.add(new StatusColorBean("正常", "5"));
                distincts.add(new StatusColorBean("异常", "6"));
                distincts.add(new StatusColorBean("异常", "7"));
                distincts.add(new StatusColorBean("异常", "8"));
                distincts.add(new StatusColorBean("异常", "9"));
                StatusTv.setText(distincts.get(bean.getParameter8()).getStatus_detail());
                if (bean.getParameter8() == 0)
                {
                    IsNormalStatusTv.setText("正常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.toast_color));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg);
                    TiShiIv.setImageResource(R.drawable.default_zan);
                    TiShiDetailTv.setText(getResources().getString(R.string.jiankang_ti));
                } else
                {
                    IsNormalStatusTv.setText("异常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.YiChangColor));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg1);
                    TiShiIv.setImageResource(R.drawable.default_zan1);
                    TiShiDetailTv.setText(getResources().getString(R.string.bujiankang_ti));
                }
                switch (bean.getParameter8())
                {
                    case 0:
                        StatusIv.setImageResource(R.color.PH_color1);
                        break;
                    case 1:
                        StatusIv.setImageResource(R.color.PH_color2);
                        break;
                    case 2:
                        StatusIv.setImageResource(R.color.PH_color3);
                        break;
                    case 3:
                        StatusIv.setImageResource(R.color.PH_color4);
                        break;
                    case 4:
                        StatusIv.setImageResource(R.color.PH_color5);
                        break;
                }
                StatusColorAdapter adapter5ph = new StatusColorAdapter(this, bean.getParameter8(), mPHList, distincts);
                StatusStandardRv.setAdapter(adapter5ph);
                break;
            case 9:
                // Item 9 has three levels, so its parameter must be 0, 1 or 2.
                distincts.add(new StatusColorBean("正常", "-"));
                distincts.add(new StatusColorBean("异常", "弱阳性"));
                distincts.add(new StatusColorBean("异常", "强阳性"));
                StatusTv.setText(distincts.get(bean.getParameter9()).getStatus_detail());
                if (bean.getParameter9() == 0)
                {
                    IsNormalStatusTv.setText("正常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.toast_color));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg);
                    TiShiIv.setImageResource(R.drawable.default_zan);
                    TiShiDetailTv.setText(getResources().getString(R.string.jiankang_ti));
                } else
                {
                    IsNormalStatusTv.setText("异常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.YiChangColor));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg1);
                    TiShiIv.setImageResource(R.drawable.default_zan1);
                    TiShiDetailTv.setText(getResources().getString(R.string.bujiankang_ti));
                }
                switch (bean.getParameter9())
                {
                    case 0:
                        StatusIv.setImageResource(R.color.YXSY_color1);
                        break;
                    case 1:
                        StatusIv.setImageResource(R.color.YXSY_color2);
                        break;
                    case 2:
                        StatusIv.setImageResource(R.color.YXSY_color3);
                        break;
                }
                StatusColorAdapter adapter5yxsy = new StatusColorAdapter(this, bean.getParameter9(), mYXSYList, distincts);
                StatusStandardRv.setAdapter(adapter5yxsy);
                break;
            case 10:
                // Item 10 has seven levels from 1.000 to 1.030 in steps of 0.005; only index 0
                // counts as normal.
                distincts.add(new StatusColorBean("正常", "1.000"));
                distincts.add(new StatusColorBean("异常", "1.005"));
                distincts.add(new StatusColorBean("异常", "1.010"));
                distincts.add(new StatusColorBean("异常", "1.015"));
                distincts.add(new StatusColorBean("异常", "1.020"));
                distincts.add(new StatusColorBean("异常", "1.025"));
                distincts.add(new StatusColorBean("异常", "1.030"));
                StatusTv.setText(distincts.get(bean.getParameter10()).getStatus_detail());
                if (bean.getParameter10() == 0)
                {
                    IsNormalStatusTv.setText("正常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.toast_color));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg);
                    TiShiIv.setImageResource(R.drawable.default_zan);
                    TiShiDetailTv.setText(getResources().getString(R.string.jiankang_ti));
                } else
                {
                    IsNormalStatusTv.setText("异常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.YiChangColor));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg1);
                    TiShiIv.setImageResource(R.drawable.default_zan1);
                    TiShiDetailTv.setText(getResources().getString(R.string.bujiankang_ti));
                }
                switch (bean.getParameter10())
                {
                    case 0:
                        StatusIv.setImageResource(R.color.NBZ_color1);
                        break;
                    case 1:
                        StatusIv.setImageResource(R.color.NBZ_color2);
                        break;
                    case 2:
                        StatusIv.setImageResource(R.color.NBZ_color3);
                        break;
                    case 3:
                        StatusIv.setImageResource(R.color.NBZ_color4);
                        break;
                    case 4:
                        StatusIv.setImageResource(R.color.NBZ_color5);
                        break;
                    case 5:
                        StatusIv.setImageResource(R.color.NBZ_color6);
                        break;
                    case 6:
                        StatusIv.setImageResource(R.color.NBZ_color7);
                        break;
                }
                StatusColorAdapter adapter5nbz = new StatusColorAdapter(this, bean.getParameter10(), mNBZList, distincts);
                StatusStandardRv.setAdapter(adapter5nbz);
                break;
            case 11:
                // Item 11 has five levels, indexes 0 to 4.
                distincts.add(new StatusColorBean("正常", "0"));
                distincts.add(new StatusColorBean("异常", "0.6"));
                distincts.add(new StatusColorBean("异常", "1.4"));
                distincts.add(new StatusColorBean("异常", "2.8"));
                distincts.add(new StatusColorBean("异常", "5.6"));
                StatusTv.setText(distincts.get(bean.getParameter11()).getStatus_detail());
                if (bean.getParameter11() == 0)
                {
                    IsNormalStatusTv.setText("正常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.toast_color));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg);
                    TiShiIv.setImageResource(R.drawable.default_zan);
                    TiShiDetailTv.setText(getResources().getString(R.string.jiankang_ti));
                } else
                {
                    IsNormalStatusTv.setText("异常");
                    IsNormalStatusTv.setTextColor(getResources().getColor(R.color.YiChangColor));
                    TiShiLl.setBackgroundResource(R.drawable.default_status_bg1);
                    TiShiIv.setImageResource(R.drawable.default_zan1);
                    TiShiDetailTv.setText(getResources().getString(R.string.bujiankang_ti));
                }
                switch (bean.getParameter11())
                {
                    case 0:
                        StatusIv.setImageResource(R.color.WSSC_color1);
                        break;
                    case 1:
                        StatusIv.setImageResource(R.color.WSSC_color2);
                        break;
                    case 2:
                        StatusIv.setImageResource(R.color.WSSC_color3);
                        break;
                    case 3:
                        StatusIv.setImageResource(R.color.WSSC_color4);
                        break;
                    case 4:
                        StatusIv.setImageResource(R.color.WSSC_color5);
                        break;
                }
                StatusColorAdapter adapter5wssc = new StatusColorAdapter(this, bean.getParameter11(), mWSSCList, distincts);
                StatusStandardRv.setAdapter(adapter5wssc);
                break;
        }
    }

    /**
     * Sets the analysis text, the chart heading, the item name and the introduction for the given
     * item number; a number outside 1 to 11 leaves them unchanged. The parameter shadows the
     * field, and its only caller passes the field's value.
     */
    private void setStatusText(int mPosition)
    {
        switch (mPosition)
        {
            case 1:
                FenXiDetailTv.setText(getResources().getString(R.string.NDY_fx));
                StatusCharNameTv.setText("尿胆原");
                StatusNameTv.setText("尿胆原");
                JieShaoTv.setText(getResources().getString(R.string.NDY));
                break;
            case 2:
                FenXiDetailTv.setText(getResources().getString(R.string.QX_fx));
                StatusCharNameTv.setText("潜血");
                StatusNameTv.setText("潜血");
                JieShaoTv.setText(getResources().getString(R.string.QX));
                break;
            case 3:
                FenXiDetailTv.setText(getResources().getString(R.string.DHS_fx));
                StatusCharNameTv.setText("胆红素");
                StatusNameTv.setText("胆红素");
                JieShaoTv.setText(getResources().getString(R.string.DHS));
                break;
            case 4:
                FenXiDetailTv.setText(getResources().getString(R.string.TT_fx));
                StatusCharNameTv.setText("酮体");
                StatusNameTv.setText("酮体");
                JieShaoTv.setText(getResources().getString(R.string.TT));
                break;
            case 5:
                FenXiDetailTv.setText(getResources().getString(R.string.BXB_fx));
                StatusCharNameTv.setText("白细胞");
                StatusNameTv.setText("白细胞");
                JieShaoTv.setText(getResources().getString(R.string.BXB));
                break;
            case 6:
                FenXiDetailTv.setText(getResources().getString(R.string.PTT_fx));
                StatusCharNameTv.setText("葡萄糖");
                StatusNameTv.setText("葡萄糖");
                JieShaoTv.setText(getResources().getString(R.string.PTT));
                break;
            case 7:
                FenXiDetailTv.setText(getResources().getString(R.string.DBZ_fx));
                StatusCharNameTv.setText("尿蛋白");
                StatusNameTv.setText("尿蛋白");
                JieShaoTv.setText(getResources().getString(R.string.DBZ));
                break;
            case 8:
                FenXiDetailTv.setText(getResources().getString(R.string.PH_fx));
                StatusCharNameTv.setText("PH值");
                StatusNameTv.setText("PH值");
                JieShaoTv.setText(getResources().getString(R.string.PH));
                break;
            case 9:
                FenXiDetailTv.setText(getResources().getString(R.string.YXSY_fx));
                StatusCharNameTv.setText("亚硝酸盐");
                StatusNameTv.setText("亚硝酸盐");
                JieShaoTv.setText(getResources().getString(R.string.YXSY));
                break;
            case 10:
                FenXiDetailTv.setText(getResources().getString(R.string.NBZ_fx));
                StatusCharNameTv.setText("尿比重");
                StatusNameTv.setText("尿比重");
                JieShaoTv.setText(getResources().getString(R.string.NBZ));
                break;
            case 11:
                FenXiDetailTv.setText(getResources().getString(R.string.WSSC_fx));
                StatusCharNameTv.setText("维生素C");
                StatusNameTv.setText("维生素C");
                JieShaoTv.setText(getResources().getString(R.string.WSSC));
                break;
        }
    }

    /**
     * Receives key/count pairs for the selected item and range: each key is a level number and its
     * value the number of tests at that level.
     */
    @Override
    public void onSuccess(List<UrineTestStandardBean> list)
    {
        // A null or empty result changes nothing, so the counts and chart from the previous
        // request stay on screen.
        if (list != null && list.size() > 0)
        {
            // totalnum sums every count; zhuchangnum takes the count at key 0, the normal level.
            int totalnum = 0, zhuchangnum = 0;
            for (UrineTestStandardBean bean : list)
            {
                totalnum += bean.getValue();
                if (bean.getKey() == 0)
                    zhuchangnum = bean.getValue();
            }
            TestNumTv.setText(totalnum + "次");
            // Normal share: the quotient is kept to three decimals rounded half up, multiplied by
            // 100, then set to one decimal. For 2 normal out of 3, 0.667 becomes 66.700 and then
            // 66.7%. setScale(1) needs no rounding mode because a scale-3 value times 100 ends in
            // two zeros. A zero total is caught first to avoid dividing by zero.
            NormalRatioTv.setText((totalnum == 0 ? "0.0" : new BigDecimal(zhuchangnum).divide(new BigDecimal(totalnum), 3, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).setScale(1).toString()) + "%");
            NormalNumTv.setText(zhuchangnum + "次");
            // Abnormal count is whatever part of the total is not at key 0.
            NoNormalNumTv.setText((totalnum - zhuchangnum) + "次");
            // getData rebuilds the bars first; the lines below then reach into the new BarData it
            // has set on the chart.
            getData(list);
            ((BarData) mBarChart.getData()).setValueTextSize(16f);
            // getData creates the data set with values hidden, so this toggle turns them on, at
            // text size 16, once per response.
            for (IDataSet set : ((BarData) mBarChart.getData()).getDataSets())
            {
                set.setDrawValues(!set.isDrawValuesEnabled());
            }
        }
    }

    /**
     * Shows the presenter's error text as a short toast and leaves the current content as it is.
     */
    @Override
    public void onError(String msg)
    {
        ToastUtils.defaultShowMsgShort(this, msg);
    }

    /**
     * Attaches this activity to a presenter supplied through the contract; onCreate attaches its
     * own presenter directly instead.
     */
    @Override
    public void setPresenter(UrineTestStandardContract.UrineTestStandardContractPresenter presenter)
    {
        presenter.attachView(this);
    }

    /**
     * Detaches the view attached in onCreate, after the framework teardown has run.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        presenterIml.detachView();
    }

    /**
     * Turns the key/count pairs into one bar per level of the current item, in level order, then
     * builds and installs the chart data. Every level gets a slot set to 0 first, so a level with
     * no records still gets a bar. Keys outside the item's range are ignored, except for item 7.
     * Each title pairs the normal or abnormal word with the level text across a newline, which
     * CustomXAxisRenderer draws as two rows.
     */
    private void getData(List<UrineTestStandardBean> list)
    {
        // Cleared in place rather than replaced, because XAxisValueFormatter holds this same list
        // object.
        this.list.clear();
        switch (mPosition)
        {
            case 1:
                //尿胆原
                int a1mb = 0, b1mb = 0, c1mb = 0, d1mb = 0, e1mb = 0;
                for (UrineTestStandardBean bean1 : list)
                {
                    // A later entry with the same key overwrites an earlier one instead of adding
                    // to it.
                    switch (bean1.getKey())
                    {
                        case 0:
                            a1mb = bean1.getValue();
                            break;
                        case 1:
                            b1mb = bean1.getValue();
                            break;
                        case 2:
                            c1mb = bean1.getValue();
                            break;
                        case 3:
                            d1mb = bean1.getValue();
                            break;
                        case 4:
                            e1mb = bean1.getValue();
                            break;
                    }
                }
                this.list.add(new UrineTestStandardCharDataBean(a1mb, "正常\n—"));
                this.list.add(new UrineTestStandardCharDataBean(b1mb, "异常\n+"));
                this.list.add(new UrineTestStandardCharDataBean(c1mb, "异常\n++"));
                this.list.add(new UrineTestStandardCharDataBean(d1mb, "异常\n+++"));
                this.list.add(new UrineTestStandardCharDataBean(e1mb, "异常\n++++"));
                break;
            case 2:
                //潜血
                int a2mb = 0, b2mb = 0, c2mb = 0, d2mb = 0, e2mb = 0, f2mb = 0, g2mb = 0, h2mb = 0;
                for (UrineTestStandardBean bean : list)
                {
                    switch (bean.getKey())
                    {
                        case 0:
                            a2mb = bean.getValue();
                            break;
                        case 1:
                            b2mb = bean.getValue();
                            break;
                        case 2:
                            c2mb = bean.getValue();
                            break;
                        case 3:
                            d2mb = bean.getValue();
                            break;
                        case 4:
                            e2mb = bean.getValue();
                            break;
                        case 5:
                            f2mb = bean.getValue();
                            break;
                        case 6:
                            g2mb = bean.getValue();
                            break;
                        case 7:
                            h2mb = bean.getValue();
                            break;
                    }
                }
                // Eight bars, matching the eight levels listed for item 2 in initView.
                this.list.add(new UrineTestStandardCharDataBean(a2mb, "正常\n—"));
                this.list.add(new UrineTestStandardCharDataBean(b2mb, "异常\n+"));
                this.list.add(new UrineTestStandardCharDataBean(c2mb, "异常\n+"));
                this.list.add(new UrineTestStandardCharDataBean(d2mb, "异常\n++"));
                this.list.add(new UrineTestStandardCharDataBean(e2mb, "异常\n+++"));
                this.list.add(new UrineTestStandardCharDataBean(f2mb, "异常\n+"));
                this.list.add(new UrineTestStandardCharDataBean(g2mb, "异常\n++"));
                this.list.add(new UrineTestStandardCharDataBean(h2mb, "异常\n+++"));
                break;
            case 3:
                //胆红素
                int a3mb = 0, b3mb = 0, c3mb = 0, d3mb = 0;
                for (UrineTestStandardBean bean : list)
                {
                    switch (bean.getKey())
                    {
                        case 0:
                            a3mb = bean.getValue();
                            break;
                        case 1:
                            b3mb = bean.getValue();
                            break;
                        case 2:
                            c3mb = bean.getValue();
                            break;
                        case 3:
                            d3mb = bean.getValue();
                            break;
                    }
                }
                this.list.add(new UrineTestStandardCharDataBean(a3mb, "正常\n—"));
                this.list.add(new UrineTestStandardCharDataBean(b3mb, "异常\n+"));
                this.list.add(new UrineTestStandardCharDataBean(c3mb, "异常\n++"));
                this.list.add(new UrineTestStandardCharDataBean(d3mb, "异常\n+++"));
                break;
            case 4:
                //酮体
                int a4mb = 0, b4mb = 0, c4mb = 0, d4mb = 0;
                for (UrineTestStandardBean bean : list)
                {
                    switch (bean.getKey())
                    {
                        case 0:
                            a4mb = bean.getValue();
                            break;
                        case 1:
                            b4mb = bean.getValue();
                            break;
                        case 2:
                            c4mb = bean.getValue();
                            break;
                        case 3:
                            d4mb = bean.getValue();
                            break;
                    }
                }
                this.list.add(new UrineTestStandardCharDataBean(a4mb, "正常\n—"));
                this.list.add(new UrineTestStandardCharDataBean(b4mb, "异常\n+"));
                this.list.add(new UrineTestStandardCharDataBean(c4mb, "异常\n++"));
                this.list.add(new UrineTestStandardCharDataBean(d4mb, "异常\n+++"));
                break;
            case 5:
                //白细胞
                int a5mb = 0, b5mb = 0, c5mb = 0, d5mb = 0, e5mb = 0;
                for (UrineTestStandardBean bean : list)
                {
                    switch (bean.getKey())
                    {
                        case 0:
                            a5mb = bean.getValue();
                            break;
                        case 1:
                            b5mb = bean.getValue();
                            break;
                        case 2:
                            c5mb = bean.getValue();
                            break;
                        case 3:
                            d5mb = bean.getValue();
                            break;
                        case 4:
                            e5mb = bean.getValue();
                            break;
                    }
                }
                this.list.add(new UrineTestStandardCharDataBean(a5mb, "正常\n—"));
                // These quantity labels match the item 5 scale built in initView.
                this.list.add(new UrineTestStandardCharDataBean(b5mb, "异常\n微量"));
                this.list.add(new UrineTestStandardCharDataBean(c5mb, "异常\n少量"));
                this.list.add(new UrineTestStandardCharDataBean(d5mb, "异常\n中量"));
                this.list.add(new UrineTestStandardCharDataBean(e5mb, "异常\n大量"));
                break;
            case 6:
                //葡萄糖
                int a6mb = 0, b6mb = 0, c6mb = 0, d6mb = 0, e6mb = 0, f6mb = 0;
                for (UrineTestStandardBean bean : list)
                {
                    switch (bean.getKey())
                    {
                        case 0:
                            a6mb = bean.getValue();
                            break;
                        case 1:
                            b6mb = bean.getValue();
                            break;
                        case 2:
                            c6mb = bean.getValue();
                            break;
                        case 3:
                            d6mb = bean.getValue();
                            break;
                        case 4:
                            e6mb = bean.getValue();
                            break;
                        case 5:
                            f6mb = bean.getValue();
                            break;
                    }
                }
                this.list.add(new UrineTestStandardCharDataBean(a6mb, "正常\n—"));
                // Item 6 adds a ± bar between normal and the first plus grade.
                this.list.add(new UrineTestStandardCharDataBean(b6mb, "异常\n±"));
                this.list.add(new UrineTestStandardCharDataBean(c6mb, "异常\n+"));
                this.list.add(new UrineTestStandardCharDataBean(d6mb, "异常\n++"));
                this.list.add(new UrineTestStandardCharDataBean(e6mb, "异常\n+++"));
                this.list.add(new UrineTestStandardCharDataBean(f6mb, "异常\n++++"));
                break;
            case 7:
                //尿蛋白，其余键值都计入最后一档
                int a7mb = 0, b7mb = 0, c7mb = 0, d7mb = 0, e7mb = 0, f7mb = 0;
                for (UrineTestStandardBean bean : list)
                {
                    switch (bean.getKey())
                    {
                        case 0:
                            a7mb = bean.getValue();
                            break;
                        case 1:
                            b7mb = bean.getValue();
                            break;
                        case 2:
                            c7mb = bean.getValue();
                            break;
                        case 3:
                            d7mb = bean.getValue();
                            break;
                        case 4:
                            e7mb = bean.getValue();
                            break;
                        default:
                            f7mb = bean.getValue();
                            break;
                    }
                }
                this.list.add(new UrineTestStandardCharDataBean(a7mb, "正常\n—"));
                this.list.add(new UrineTestStandardCharDataBean(b7mb, "异常\n±"));
                this.list.add(new UrineTestStandardCharDataBean(c7mb, "异常\n+"));
                this.list.add(new UrineTestStandardCharDataBean(d7mb, "异常\n++"));
                this.list.add(new UrineTestStandardCharDataBean(e7mb, "异常\n+++"));
                this.list.add(new UrineTestStandardCharDataBean(f7mb, "异常\n++++"));
                break;
            case 8:
                //ph
                int a8mb = 0, b8mb = 0, c8mb = 0, d8mb = 0, e8mb = 0;
                for (UrineTestStandardBean bean : list)
                {
                    switch (bean.getKey())
                    {
                        case 0:
                            a8mb = bean.getValue();
                            break;
                        case 1:
                            b8mb = bean.getValue();
                            break;
                        case 2:
                            c8mb = bean.getValue();
                            break;
                        case 3:
                            d8mb = bean.getValue();
                            break;
                        case 4:
                            e8mb = bean.getValue();
                            break;
                    }
                }
                // PH bars carry numeric labels instead of plus grades.
                this.list.add(new UrineTestStandardCharDataBean(a8mb, "正常\n5"));
                this.list.add(new UrineTestStandardCharDataBean(b8mb, "异常\n6"));
                this.list.add(new UrineTestStandardCharDataBean(c8mb, "异常\n7"));
                this.list.add(new UrineTestStandardCharDataBean(d8mb, "异常\n8"));
                this.list.add(new UrineTestStandardCharDataBean(e8mb, "异常\n9"));
                break;
            case 9:
                //亚硝酸盐
                int a9mb = 0, b9mb = 0, c9mb = 0;
                for (UrineTestStandardBean bean : list)
                {
                    switch (bean.getKey())
                    {
                        case 0:
                            a9mb = bean.getValue();
                            break;
                        case 1:
                            b9mb = bean.getValue();
                            break;
                        case 2:
                            c9mb = bean.getValue();
                            break;
                    }
                }
                this.list.add(new UrineTestStandardCharDataBean(a9mb, "正常\n—"));
                this.list.add(new UrineTestStandardCharDataBean(b9mb, "异常\n弱阳性"));
                this.list.add(new UrineTestStandardCharDataBean(c9mb, "异常\n强阳性"));
                break;
            case 10:
                //尿比重
                int a10mb = 0, b10mb = 0, c10mb = 0, d10mb = 0, e10mb = 0, g10mb = 0, f10mb = 0;
                for (UrineTestStandardBean bean : list)
                {
                    switch (bean.getKey())
                    {
                        case 0:
                            a10mb = bean.getValue();
                            break;
                        case 1:
                            b10mb = bean.getValue();
                            break;
                        case 2:
                            c10mb = bean.getValue();
                            break;
                        case 3:
                            d10mb = bean.getValue();
                            break;
                        case 4:
                            e10mb = bean.getValue();
                            break;
                        case 5:
                            g10mb = bean.getValue();
                            break;
                        case 6:
                            f10mb = bean.getValue();
                            break;
                    }
                }
                this.list.add(new UrineTestStandardCharDataBean(a10mb, "正常\n1.000"));
                this.list.add(new UrineTestStandardCharDataBean(b10mb, "异常\n1.005"));
                this.list.add(new UrineTestStandardCharDataBean(c10mb, "异常\n1.010"));
                this.list.add(new UrineTestStandardCharDataBean(d10mb, "异常\n1.015"));
                this.list.add(new UrineTestStandardCharDataBean(e10mb, "异常\n1.020"));
                this.list.add(new UrineTestStandardCharDataBean(g10mb, "异常\n1.025"));
                this.list.add(new UrineTestStandardCharDataBean(f10mb, "异常\n1.030"));
                break;
            case 11:
                //维生素C
                int a11mb = 0, b11mb = 0, c11mb = 0, d11mb = 0, e11mb = 0;
                for (UrineTestStandardBean bean : list)
                {
                    switch (bean.getKey())
                    {
                        case 0:
                            a11mb = bean.getValue();
                            break;
                        case 1:
                            b11mb = bean.getValue();
                            break;
                        case 2:
                            c11mb = bean.getValue();
                            break;
                        case 3:
                            d11mb = bean.getValue();
                            break;
                        case 4:
                            e11mb = bean.getValue();
                            break;
                    }
                }
                this.list.add(new UrineTestStandardCharDataBean(a11mb, "正常\n0"));
                this.list.add(new UrineTestStandardCharDataBean(b11mb, "异常\n0.6"));
                this.list.add(new UrineTestStandardCharDataBean(c11mb, "异常\n1.4"));
                this.list.add(new UrineTestStandardCharDataBean(d11mb, "异常\n2.8"));
                this.list.add(new UrineTestStandardCharDataBean(e11mb, "异常\n5.6"));
                break;
        }

        // 数量为0时仍画出一段极短的柱子
        ArrayList<BarEntry> values = new ArrayList<>();
        // The bar's x index equals its level index, so x = 2 is the third level. The 0.1 height
        // keeps a stub visible, and the value formatter truncates it back to 0 in its label.
        for (int i = 0; i < this.list.size(); i++)
        {
            if (this.list.get(i).getValue() == 0)
                values.add(new BarEntry(i, 0.1f));
            else
                values.add(new BarEntry(i, this.list.get(i).getValue()));
        }
        // All bars share one data set; its label never shows because the legend is turned off
        // below.
        BarDataSet set1 = new BarDataSet(values, "使用次数");
        List<Integer> colors = new ArrayList<>();
        // The first color paints the normal bar and the rest paint the abnormal bars; eight
        // entries cover the largest item, which has eight levels.
        colors.add(Color.rgb(206, 162, 95));
        colors.add(Color.rgb(255, 126, 40));
        colors.add(Color.rgb(255, 126, 40));
        colors.add(Color.rgb(255, 126, 40));
        colors.add(Color.rgb(255, 126, 40));
        colors.add(Color.rgb(255, 126, 40));
        colors.add(Color.rgb(255, 126, 40));
        colors.add(Color.rgb(255, 126, 40));
        set1.setColors(colors);
        // Values start hidden; onSuccess turns them on after this method returns.
        set1.setDrawValues(false);
        set1.setHighlightEnabled(false);  // 点击不高亮

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        // Bar width is in x-axis units, so each bar fills 0.3 of its one-unit slot.
        data.setBarWidth(0.3f);
        data.setValueFormatter(new ValueFormatter()
        {
            @Override
            public String getFormattedValue(float value)
            {
                // For the counts drawn here Float.toString contains a dot, so the text before it
                // is the integer part: 3.0 gives "3" and the 0.1 stub gives "0".
                String s = value + "";
                if (s.length() == 0) return s;
                return s.substring(0, s.indexOf("."));
            }
        });
        // setFitBars widens the x range by half a bar on each side so the outer bars are not cut
        // off.
        mBarChart.setData(data);
        mBarChart.setFitBars(true);
        mBarChart.invalidate();
        // At most five level slots show at once; items with six to eight levels must be dragged,
        // which initChart enables.
        mBarChart.setVisibleXRange(0, 5);
        // Turned off once data is set, overriding the legend flag that initChart turns on.
        mBarChart.getLegend().setEnabled(false);
    }


    /**
     * Sets the chart's behavior once: no description, no zoom or double-tap zoom, dragging without
     * fling, a left axis that starts at 0 with whole-number steps, and an X axis at the bottom
     * drawn by the two-line label renderer.
     */
    private void initChart()
    {
        // 描述
        mBarChart.getDescription().setEnabled(false);
        // 缩放设置
        mBarChart.setScaleYEnabled(true);//设置Y轴是否可以缩放
        mBarChart.setScaleXEnabled(true);//设置X轴是否可以缩放
        mBarChart.setPinchZoom(false);//设置x轴和y轴能否同时缩放。默认是否
        // 背景
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDragEnabled(true);//数据图形是否可以拖拽
        // This call comes after the per-axis scale calls and turns scaling off on both axes, so
        // the chart cannot zoom.
        mBarChart.setScaleEnabled(false); //设置图表是否支持缩放
        mBarChart.setDoubleTapToZoomEnabled(false);//双击缩放
        mBarChart.setHighlightPerDragEnabled(false); //是否启用拖拽高亮
        mBarChart.setDragDecelerationEnabled(false);//拖拽后惯性滑动
        // The formatter gets the list field while it is still empty; it reads the bars only when
        // labels are drawn.
        XAxisValueFormatter format = new XAxisValueFormatter(list);
        // Replaces the default X-axis renderer so labels containing a newline draw as two rows.
        mBarChart.setXAxisRenderer(new CustomXAxisRenderer(mBarChart.getViewPortHandler(), mBarChart.getXAxis(), mBarChart.getTransformer(YAxis.AxisDependency.LEFT)));
        mBarChart.getAxisRight().setDrawAxisLine(false);
        // Axis text uses the transparent color resource, so the labels still take up layout space
        // but cannot be seen.
        mBarChart.getAxisRight().setTextColor(getResources().getColor(R.color.transparent));
        mBarChart.getAxisLeft().setTextColor(getResources().getColor(R.color.transparent));
        mBarChart.getAxisLeft().setDrawAxisLine(false);//坐标轴线
        mBarChart.getAxisLeft().setDrawLabels(true);//左轴标签
        mBarChart.getAxisLeft().setAxisMinimum(0f);
        // Granularity 1 keeps the left axis on whole counts.
        mBarChart.getAxisLeft().setGranularity(1f);
        XAxis xAxis = mBarChart.getXAxis();
        mBarChart.getAxisLeft().setTextSize(14);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawLabels(true);
        xAxis.setValueFormatter(format);
        // With granularity enforced, the X axis steps by whole units, giving at most one label per
        // bar.
        xAxis.setGranularityEnabled(true);
        mBarChart.getAxisLeft().setDrawGridLines(false);
        mBarChart.animateXY(600, 600);
        mBarChart.getLegend().setEnabled(true);//设置图例
        // Extra bottom space leaves room for the second label row.
        mBarChart.setExtraBottomOffset(18);
    }

    /**
     * Builds the eleven item tabs, marks the one at mPosition - 1 as selected, and fills each
     * item's color list in level order. It must run once, after mPosition is read and before the
     * adapters are created, or the lists would be empty or doubled.
     */
    private void initData()
    {
        tities.add(new StatusBean("尿胆原", false));
        tities.add(new StatusBean("潜血", false));
        tities.add(new StatusBean("胆红素", false));
        tities.add(new StatusBean("酮体", false));
        tities.add(new StatusBean("白细胞", false));
        tities.add(new StatusBean("葡萄糖", false));
        tities.add(new StatusBean("尿蛋白", false));
        tities.add(new StatusBean("PH", false));
        tities.add(new StatusBean("亚硝酸盐", false));
        tities.add(new StatusBean("比重", false));
        tities.add(new StatusBean("维生素C", false));
        // A Position outside 1 to 11 matches no index and leaves no tab selected.
        for (int i = 0; i < tities.size(); i++)
            if ((mPosition - 1) == i)
                tities.get(i).setSelect(true);

        mNDYList.add(R.color.NDY_color1);
        mNDYList.add(R.color.NDY_color2);
        mNDYList.add(R.color.NDY_color3);
        mNDYList.add(R.color.NDY_color4);
        mNDYList.add(R.color.NDY_color5);

        mQXList.add(R.color.QX_color1);
        mQXList.add(R.color.QX_color2);
        mQXList.add(R.color.QX_color3);
        mQXList.add(R.color.QX_color4);
        mQXList.add(R.color.QX_color5);
        // Levels 5 to 7 of item 2 use drawables, matching the swatch cases in initView.
        mQXList.add(R.drawable.qx1);
        mQXList.add(R.drawable.qx2);
        mQXList.add(R.drawable.qx3);

        mDHSList.add(R.color.DHS_color1);
        mDHSList.add(R.color.DHS_color2);
        mDHSList.add(R.color.DHS_color3);
        mDHSList.add(R.color.DHS_color4);

        mTTList.add(R.color.TT_color1);
        mTTList.add(R.color.TT_color2);
        mTTList.add(R.color.TT_color3);
        mTTList.add(R.color.TT_color4);

        mBXBList.add(R.color.BXB_color1);
        mBXBList.add(R.color.BXB_color2);
        mBXBList.add(R.color.BXB_color3);
        mBXBList.add(R.color.BXB_color4);
        mBXBList.add(R.color.BXB_color5);

        mPTTList.add(R.color.PTT_color1);
        mPTTList.add(R.color.PTT_color2);
        mPTTList.add(R.color.PTT_color3);
        mPTTList.add(R.color.PTT_color4);
        mPTTList.add(R.color.PTT_color5);
        mPTTList.add(R.color.PTT_color6);

        mDBZList.add(R.color.DBZ_color1);
        mDBZList.add(R.color.DBZ_color2);
        mDBZList.add(R.color.DBZ_color3);
        mDBZList.add(R.color.DBZ_color4);
        mDBZList.add(R.color.DBZ_color5);
        mDBZList.add(R.color.DBZ_color6);

        mPHList.add(R.color.PH_color1);
        mPHList.add(R.color.PH_color2);
        mPHList.add(R.color.PH_color3);
        mPHList.add(R.color.PH_color4);
        mPHList.add(R.color.PH_color5);

        mYXSYList.add(R.color.YXSY_color1);
        mYXSYList.add(R.color.YXSY_color2);
        mYXSYList.add(R.color.YXSY_color3);

        mNBZList.add(R.color.NBZ_color1);
        mNBZList.add(R.color.NBZ_color2);
        mNBZList.add(R.color.NBZ_color3);
        mNBZList.add(R.color.NBZ_color4);
        mNBZList.add(R.color.NBZ_color5);
        mNBZList.add(R.color.NBZ_color6);
        mNBZList.add(R.color.NBZ_color7);

        mWSSCList.add(R.color.WSSC_color1);
        mWSSCList.add(R.color.WSSC_color2);
        mWSSCList.add(R.color.WSSC_color3);
        mWSSCList.add(R.color.WSSC_color4);
        mWSSCList.add(R.color.WSSC_color5);
    }

    /**
     * Maps an X-axis position to the title of the bar there. (int)((value * 10 + 5) / 10) rounds a
     * non-negative value to the nearest index: 1.4 gives 1.9, truncated to 1, and 1.6 gives 2.1,
     * truncated to 2. Positions at or beyond the bar count get an empty label.
     */
    class XAxisValueFormatter extends ValueFormatter
    {

        /**
         * The same object as the activity's list field, so the refills done by getData show up
         * here.
         */
        private List<UrineTestStandardCharDataBean> list;

        public XAxisValueFormatter(List<UrineTestStandardCharDataBean> list)
        {
            this.list = list;
        }

        @Override
        public String getFormattedValue(float value)
        {
            if (((int) ((value * 10f + 5f) / 10f)) >= list.size())
                return "";
            return "" + list.get((int) ((value * 10f + 5f) / 10f)).getTitle();
        }
    }

    /**
     * Draws each X label line by line, so titles built with a newline appear as a status row above
     * a level row.
     */
    class CustomXAxisRenderer extends XAxisRenderer
    {

        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans)
        {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees)
        {
            // A label without a newline yields one line and draws as usual.
            String line[] = formattedLabel.split("\n");
            for (int i = 0; i < line.length; i++)
            {
                //按换行拆分逐行绘制
                float vOffset = i * mAxisLabelPaint.getTextSize();

                Utils.drawXAxisValue(c, line[i], x, y + vOffset, mAxisLabelPaint, anchor, angleDegrees);
            }
        }
    }
}
