/*
 * Lists a member's usage records page by page, with pull-to-refresh, load-more and filters for a
 * year-month range and a member picked from a drop-down. onCreate binds the views, creates and
 * attaches the presenter, reads guid from preferences and calls initView, which sets up the list
 * and requests page 1. Every query goes through memberUseRecord with the current memberId,
 * startTime, endTime, page and size. Results come back in onSuccess, which appends them to the
 * shared list and ends the refresh or load-more indicator, and failures come back in onError. The
 * member list is fetched on first use through getUser, cached and shown in a popup, and picking an
 * entry sets memberId for later queries.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.elrivia.qiannianguoyi.adapter.HistoricalReportAdapter;
import com.elrivia.qiannianguoyi.adapter.HistoricalReportUserAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.HistoricalReportModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.HistoricalReportPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.HistoricalReportContract;
import com.elrivia.qiannianguoyi.util.AgeByBirthdayUtil;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoricalReportActivity extends BaseActivity implements HistoricalReportContract.HistoricalReportContractView {

    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.HistoricalReport_rv)
    RecyclerView HistoricalReportRv;
    @BindView(R.id.StartTime_ll)
    LinearLayout StartTimeLl;
    @BindView(R.id.EndTime_ll)
    LinearLayout EndTimeLl;
    @BindView(R.id.Inquire_tv)
    TextView InquireTv;
    @BindView(R.id.StartTime_tv)
    TextView StartTimeTv;
    @BindView(R.id.EndTime_tv)
    TextView EndTimeTv;
    @BindView(R.id.SelectUser_tv)
    TextView SelectUserTv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    //选择时间
    private TimePickerView pvCustomTime;

    private HistoricalReportPresenterIml presenterIml;

    /**
     * Read once from preferences under "Guid" and passed to getUser when loading the member list.
     */
    private String guid;
    /**
     * Null until a member is picked in the popup; it is passed unchanged in every query.
     */
    private String memberId;
    /**
     * Each holds a "year-month" string from the picker with an unpadded month, so June becomes
     * "...-6"; null until picked and "" after the picker is cancelled.
     */
    private String startTime,endTime;

    private HistoricalReportAdapter adapter;

    private int type = 0;//0表示选择开始时间，1表示选择结束时间
    /**
     * 1-based page of the last request; onError steps it back if a load-more fails.
     */
    private int page=1;
    private int size=10;
    /**
     * Taken from the latest response; load-more requests another page only while page <
     * totalPages.
     */
    private  int totalPages=1;

    /**
     * Filled once by getUserSuccess and reused, so later taps open the popup without a request.
     */
    private List<BossHomeUserBean.LsListBean> mUserlist =new ArrayList<>();
    /**
     * True while a getUser request is in flight, so repeated taps do not send duplicates; both
     * callbacks clear it.
     */
    private boolean userLoading = false;
    private List<UsageRecordBean.LsListBean> list=new ArrayList<>();

    /**
     * Fixed value sent as the third argument of every memberUseRecord call.
     */
    private String number="1002";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historicalreport);
        ButterKnife.bind(this);
        presenterIml=new HistoricalReportPresenterIml(new HistoricalReportModuleIml());
        // Attached before initView because initView issues the first request.
        presenterIml.attachView(this);
        guid= ChySpUtils.getInstance(this).getStringParams("Guid");
        initView();
    }

    private void initView() {
        BackIv.setVisibility(View.VISIBLE);
        TitleTv.setText("历史报告");

        HistoricalReportRv.setLayoutManager(new LinearLayoutManager(this));
        // Runs before the refresh listener is set, so adapter is non-null when onRefresh clears
        // the list.
        initAdapter();

        //设置 Header 为 经典样式
        smart.setRefreshHeader(new ClassicsHeader(this));
        //设置 Footer 为 经典样式
        smart.setRefreshFooter(new ClassicsFooter(this));

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPages 3, page 2 becomes 3 and is requested; once page reaches 3 the
                // footer switches to "no more data".
                if(page<totalPages){
                    page++;
                    presenterIml.memberUseRecord(memberId,null,number,startTime,endTime,page,size);
                }else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 is reset and the old rows are cleared and redrawn before the request, so
                // onSuccess appending page 1 does not duplicate them.
                page=1;
                list.clear();
                adapter.notifyDataSetChanged();
                presenterIml.memberUseRecord(memberId,null,number,startTime,endTime,page,size);
            }
        });

        presenterIml.memberUseRecord(memberId,null,number,startTime,endTime,page,size);
    }

    private void initAdapter() {
        // The adapter shares the list instance, so the activity's adds and clears show up after a
        // notify.
        adapter=new HistoricalReportAdapter(list);
        HistoricalReportRv.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field; the tapped record is passed to the
        // detail screen as the "detail" extra.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(this,MyHistoricalReportDetailActivity.class)
                    .putExtra("detail",(UsageRecordBean.LsListBean)adapter.getData().get(position)));
        });
        adapter.setEmptyView(R.layout.emptyview_zwsj);
    }

    @OnClick({R.id.Back_iv, R.id.StartTime_ll, R.id.EndTime_ll, R.id.Inquire_tv, R.id.SelectUser_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.StartTime_ll:
                // type is set before the picker shows, so its callback writes the start bound; the
                // picker is built on the first tap and reused afterwards.
                type = 0;
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                } else {
                    showBirthdayPop();
                }
                break;
            case R.id.EndTime_ll:
                type = 1;
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                } else {
                    showBirthdayPop();
                }
                break;
            case R.id.Inquire_tv:
                // Reruns the query from page 1 with the current member and date filters.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                presenterIml.memberUseRecord(memberId,null,number,startTime,endTime,page,size);
                break;
            case R.id.SelectUser_tv:
                // Cached users open the popup at once; otherwise one getUser request is sent, and
                // getUserSuccess opens the popup when it returns.
                if (mUserlist.size()>0){
                    showReportDialog();
                }else if (!userLoading) {
                    userLoading = true;
                    presenterIml.getUser("",guid,1,20,1);
                }

                break;
        }
    }

    /**
     * Builds a new popup and adapter over the cached mUserlist on each call.
     */
    private void showReportDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow,null);
        PopupWindow window = new PopupWindow(view,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView=view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HistoricalReportUserAdapter adapter=new HistoricalReportUserAdapter(mUserlist);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            try {
                // The label has the form memo(sexNo,ageå²,userName), with the age computed from
                // the stored birth date; an empty memo or birth date leaves that part blank. If
                // anything in the block throws, the catch swallows it and the popup stays open
                // with memberId unchanged.
                String userName = (TextUtils.isEmpty(mUserlist.get(position).getMemo())?"":mUserlist.get(position).getMemo())
                        + "(" + mUserlist.get(position).getSexNo()+","
                        +(!TextUtils.isEmpty(mUserlist.get(position).getAge())? AgeByBirthdayUtil.getAgeByBirth(AgeByBirthdayUtil.parse(mUserlist.get(position).getAge())):"")
                        + "岁," + mUserlist.get(position).getUserName() + ")";
                SelectUserTv.setText(userName);
                memberId=mUserlist.get(position).getGuid();
                window.dismiss();
            } catch (Exception e) {
            }
        });
        recyclerView.setAdapter(adapter);
        // Matching the width of SelectUserTv makes the popup line up as a drop-down beneath it.
        window.setWidth(SelectUserTv.getWidth());
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFFFFF")));
        // Focusable together with outside-touchable lets a tap outside the popup dismiss it.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        window.showAsDropDown(SelectUserTv,0,0);
    }


    //选择年月
    private void showBirthdayPop() {
        //时间选择器 ，自定义布局
        boolean[] showType;
        // Only the year and month wheels are shown, which is why the result is formatted as
        // year-month.
        showType = new boolean[]{true, true, false, false, false, false};
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Selectable range runs from 1 January 1930 up to the current moment, which is also the
        // initial selection.
        startDate.set(1930, Calendar.JANUARY, 1);
        pvCustomTime = new TimePickerBuilder(HistoricalReportActivity.this, (date, v) -> {//选中事件回调
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            String year = cal.get(Calendar.YEAR) + "";
            // Calendar.MONTH is 0-based, so January (0) becomes "1".
            String month = cal.get(Calendar.MONTH) + 1 + "";//月份从0开始，加1
            String day = cal.get(Calendar.DAY_OF_MONTH) + "";
            String appointmentTime = year + "-" + month;
            // type, set by whichever field was tapped, decides whether the start or the end bound
            // receives the value.
            if (type == 0) {
                startTime = appointmentTime;
                StartTimeTv.setText(appointmentTime);
            } else {
                endTime = appointmentTime;
                EndTimeTv.setText(appointmentTime);
            }

        })
                .isDialog(true)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setLayoutRes(R.layout.layout_timer_picker_two, v -> {
                    //自定义布局
                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
                    //完成
                    tvFinish.setOnClickListener(v1 -> {
                        // returnData fires the selection callback above before the dialog closes.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    //取消
                    cancel.setOnClickListener(v12 -> {
                        // Cancelling clears the bound being edited, so the next query runs without
                        // that limit.
                        if (type == 0) {
                            startTime = "";
                            StartTimeTv.setText("");
                        } else {
                            endTime = "";
                            EndTimeTv.setText("");
                        }
                        pvCustomTime.dismiss();
                    });
                })
                .setContentTextSize(16)
                .setType(showType)
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(2.0f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(true)
                .setDividerColor(getResources().getColor(R.color.red))
                .setOutSideCancelable(false)
                .build();

        pvCustomTime.show();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.defaultShowMsgShort(this,msg);
        userLoading = false;
        if (smart.isLoading() && page > 1) {
            page--;
        }
        smart.finishRefresh();
        smart.finishLoadMore();
    }

    @Override
    public void getUserSuccess(BossHomeUserBean bean) {
        // A null bean still opens the popup, showing whatever the cache already holds.
        userLoading = false;
        if (bean!=null){
            mUserlist.addAll(bean.getLsList());
        }
        showReportDialog();
    }

    @Override
    public void onSuccess(UsageRecordBean bean) {
        // Rows are appended rather than replaced; refresh and query clear the list beforehand, so
        // page 1 starts empty.
        totalPages=bean.getTotalPages();
        list.addAll(bean.getLsList());

        if (adapter==null){
            initAdapter();
        }else {
            // setNewData receives the same list the adapter already holds. page 1 ends the refresh
            // indicator and later pages end load-more.
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
            if(page == 1){
                smart.finishRefresh();
            }else {
                smart.finishLoadMore();
            }
        }
    }

    @Override
    public void setPresenter(HistoricalReportContract.HistoricalReportContractPresenter presenter) {
        // Attaches this view to the presenter that is passed in, in addition to the one created in
        // onCreate.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view from the presenter created in onCreate when the screen is destroyed.
        presenterIml.detachView();
    }
}
