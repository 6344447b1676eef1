/*
 * Shows the paged bill detail list for the stored Guid, ten records per page. The first page is
 * loaded on creation. Pull-to-refresh resets to page one and clears the list, and load-more asks
 * for the next page until totalPages is reached. Each success appends that page's records to the
 * one list the adapter reads and ends the matching refresh or load-more animation. A failure steps
 * the page counter back.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elrivia.qiannianguoyi.Bean.AccountCZBean;
import com.elrivia.qiannianguoyi.Bean.DeviceCountBean;
import com.elrivia.qiannianguoyi.Bean.MyDeviceRecordingBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.BilldetailAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.MyAccountInquirModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.MyAccountInquirPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.MyAccountInquiryContract;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单明细
 */
public class MyAccountDetailActivity extends BaseActivity implements MyAccountInquiryContract.MyAccountInquiryContractView {
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.DeviceCount_rv)
    RecyclerView DeviceCountRv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    private MyAccountInquirPresenterIml presenterIml;
    private BilldetailAdapter adapter;
    private String guid;
    /**
     * page is the last page requested, and totalPages comes from the latest response. Starting at
     * 1, load-more before any response reports no more data.
     */
    private int page = 1;
    private int size = 10;
    private int totalPages = 1;
    /**
     * This same list instance is handed to the adapter, so clearing or appending here changes what
     * it shows after a notify.
     */
    private List<MyDeviceRecordingBean.LsListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccountdetail);
        ButterKnife.bind(this);
        presenterIml = new MyAccountInquirPresenterIml(new MyAccountInquirModuleIml());
        presenterIml.attachView(this);
        guid = ChySpUtils.getInstance(this).getStringParams("Guid");
        initView();
    }

    private void initView() {
        TitleTv.setText("账单明细");
        BackIv.setVisibility(View.VISIBLE);
        DeviceCountRv.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPages 3 and page 2, load-more requests page 3. At page 3, the
                // footer switches to no-more-data instead.
                if (page < totalPages) {
                    page++;
                    presenterIml.getDeviceRecording(guid, page, size);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The list is cleared before the request so page one replaces the old records
                // rather than being appended to them. The immediate notify empties the screen
                // while waiting.
                list.clear();
                adapter.notifyDataSetChanged();
                presenterIml.getDeviceRecording(guid, page, size);
            }
        });
        presenterIml.getDeviceRecording(guid, page, size);
    }

    private void initAdapter() {
        // The adapter is built in initView before any request, so it exists by the time the first
        // response arrives.
        adapter = new BilldetailAdapter(list);
        DeviceCountRv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.emptyview_zwsj);
    }

    @OnClick(R.id.Back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(List<DeviceCountBean> list) {

    }

    @Override
    public void onError(String errorMessage) {
        ToastUtils.defaultShowMsgShort(this, errorMessage);
        // On page 1 the refresh ends as failed. On later pages the counter is stepped back, so the
        // next load-more retries the same page, for example 3 back to 2 and then 3 again.
        if (page == 1) {
            smart.finishRefresh(false);
        } else {
            page--;
            smart.finishLoadMore(false);
        }
    }

    @Override
    public void getMyAccountInquirySuccess(MyDeviceRecordingBean model) {
        // totalPages is refreshed on every response, so the load-more bound follows the latest
        // reply.
        totalPages = model.getTotalPages();
        list.addAll(model.getLsList());
        if (adapter == null) {
            initAdapter();
        } else {
            // setNewData receives the same list object that was just appended to.
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
            // Page 1 also covers the initial load, where finishRefresh runs without a pull in
            // progress.
            if (page == 1) {
                smart.finishRefresh();
            } else {
                smart.finishLoadMore();
            }
        }
    }

    @Override
    public void qryStatusInfoError(String message) {

    }

    @Override
    public void qryStatusInfoSuccess(AccountCZBean model) {

    }

    @Override
    public void setPresenter(MyAccountInquiryContract.MyAccountInquiryContractPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenterIml.detachView();
    }
}
