/*
 * Shows a paged list of one member's usage records, filtered by a start and an end month. onCreate
 * reads the member from the launching intent and attaches the presenter. initView sends the first
 * request. Pull-to-refresh, load-more and the query button all call memberUseRecord with the
 * shared page, size and time fields. Results return through onSuccess, which appends rows, or
 * onError, which steps the page back. One year-month picker is built on first use and serves both
 * time fields, with type choosing which field a pick writes.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.UserUseRecordAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.UsageRecordModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.UsageRecordPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.UsageRecordContract;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;


public class UsageRecordActivity extends BaseActivity implements UsageRecordContract.UsageRecordContractView{
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.StartTime_tv)
    TextView StartTimeTv;
    @BindView(R.id.StartTime_ll)
    LinearLayout StartTimeLl;
    @BindView(R.id.EndTime_tv)
    TextView EndTimeTv;
    @BindView(R.id.EndTime_ll)
    LinearLayout EndTimeLl;
    @BindView(R.id.Inquire_tv)
    TextView InquireTv;
    @BindView(R.id.HistoricalReport_rv)
    RecyclerView HistoricalReportRv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * 1-based page of the latest request; load-more advances it, and refresh and query reset it to
     * 1.
     */
    private int page = 1;
    private int size = 10;
    private TimePickerView pvCustomTime;
    private String memberId;
    private String guid, startTime, endTime;
    /**
     * Page count from the last successful response; load-more stops once page reaches it.
     */
    private int totalPages = 1;
    private BossHomeUserBean.LsListBean bean;
    /**
     * Rows handed to the adapter; cleared before each page-1 request so pages pile up only within
     * one query.
     */
    private List<UsageRecordBean.LsListBean> list = new ArrayList<>();
    private UserUseRecordAdapter adapter;
    private UsageRecordPresenterIml presenterIml;
    /**
     * Which time field the shared picker writes: 0 for start, 1 for end. The picker and its
     * callbacks are built once and read this when a pick is made, so each click sets it before
     * showing the picker.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usagerecord);
        ButterKnife.bind(this);
        // The presenter is attached before initView because initView sends the first request.
        presenterIml = new UsageRecordPresenterIml(new UsageRecordModuleIml());
        presenterIml.attachView(this);
        guid = ChySpUtils.getInstance(this).getStringParams("Guid");
        // Needs a Parcelable extra under "userinfo"; its guid is the member whose records are
        // requested.
        bean = getIntent().getParcelableExtra("userinfo");
        memberId = bean.getGuid();


        initView();
    }

    private void initView() {
        TitleTv.setText("使用记录");
        BackIv.setVisibility(View.VISIBLE);
        HistoricalReportRv.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPages 3, load-more at page 1 or 2 requests the next page,
                // while at page 3 the footer switches to its no-more-data state.
                if (page < totalPages){
                    page++;
                    presenterIml.memberUseRecord(memberId,startTime,endTime,page,size);
                }else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starts over at page 1 with the current times, and clears the shown rows first so
                // the new first page is not appended after the old ones.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                presenterIml.memberUseRecord(memberId,startTime,endTime,page,size);
            }
        });
        // First load, with page 1 and startTime and endTime still null because no month has been
        // picked yet.
        presenterIml.memberUseRecord(memberId,startTime,endTime,page,size);
    }

    private void initAdapter() {
        adapter = new UserUseRecordAdapter(this,list);
        HistoricalReportRv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.emptyview_zwsj);
    }

    @OnClick({R.id.Back_iv,R.id.StartTime_ll,  R.id.EndTime_ll, R.id.Inquire_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.StartTime_ll:
                // Reuses the picker if it exists and builds it otherwise; either way type makes
                // the callbacks write the start field.
                type = 0;
                if (pvCustomTime != null){
                    pvCustomTime.show();
                }else {
                    showBirthdayPop();
                }
                break;
            case R.id.EndTime_ll:
                type = 1;
                if (pvCustomTime !=  null){
                    pvCustomTime.show();
                }else {
                    showBirthdayPop();
                }
                break;
            case R.id.Inquire_tv:
                // Applies the chosen months with the same reset as pull-to-refresh, then sends a
                // new page-1 request.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                presenterIml.memberUseRecord(memberId,startTime,endTime,page,size);
                break;
        }
    }

    /**
     * Builds the single picker, keeps it in pvCustomTime for later clicks and shows it. Its range
     * ends at the time of this first build. Finish hands the picked date to the selection
     * callback; cancel clears the field chosen by type.
     */
    private void showBirthdayPop() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so this lower bound is 1 January 1930. The upper bound is
        // the current time.
        startDate.set(1930, Calendar.JANUARY, 1);
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                int ryear = cal.get(cal.YEAR);
                // Calendar months are 0-based, so one is added: a date in March 2021 gives month 3
                // and the text "2021-3", with no zero padding and no day.
                int month = cal.get(cal.MONTH) + 1;
                int day = cal.get(cal.DAY_OF_MONTH);
                String time = ryear + "-" + month ;
                if (type == 0){
                    startTime = time;
                    StartTimeTv.setText(time);
                }else {
                    endTime = time;
                    EndTimeTv.setText(time);
                }

        }).isDialog(true)//是否显示为对话框样式
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, selectedDate)//起始终止年月日设定
                .setLayoutRes(R.layout.layout_timer_picker_two, v -> {
                    TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                    TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
                    finish.setOnClickListener(v1 -> {
                        // returnData passes the wheels' current date to the selection callback
                        // above before the dialog closes.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    cancel.setOnClickListener(v12 -> {
                        // Cancel empties the field chosen by type, so later queries send an empty
                        // string for it instead of null.
                        if (type ==  0){
                            startTime = "";
                            StartTimeTv.setText("");
                        }else {
                            endTime = "";
                            EndTimeTv.setText("");
                        }

                        pvCustomTime.dismiss();
                    });
                })
                .setContentTextSize(16)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(2)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(true)
                .setDividerColor(getResources().getColor(R.color.red))
                .setOutSideCancelable(false)
                .build();
        pvCustomTime.show();
    }

    @Override
    public void onSuccess(UsageRecordBean bean) {
        // totalPages is replaced on each response, then this page's rows are appended to the
        // running list.
        totalPages = bean.getTotalPages();
        list.addAll(bean.getLsList());
        if (adapter == null){
            initAdapter();
        }else {
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
            // Page 1 means the request came from the first load, a refresh or a query, so the
            // refresh header is closed; later pages close the load-more footer.
            if (page == 1){
                smart.finishRefresh();
            } else {
                smart.finishLoadMore();
            }
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.defaultShowMsgShort(this,message);
        // A failed load-more steps page back, so the next load-more asks for the same page again;
        // a failed first page leaves page at 1.
        if (page > 1){
            page--;
            smart.finishLoadMore();
        } else {
            smart.finishRefresh();
        }
    }

    @Override
    public void setPresenter(UsageRecordContract.UsageRecordContractPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenterIml.detachView();
    }
}
