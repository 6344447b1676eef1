/*
 * Shows a paged list of device records for the "Guid" value kept in preferences, with
 * pull-to-refresh and load-more. initView sends the first page request. Refresh resets to page 1
 * and empties the list; load-more moves to the next page only while the last reply reported more
 * pages. onSuccess appends each page to the list shared with the adapter and closes the matching
 * indicator. onError moves the page back so the next load-more asks for the same page again.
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
import com.elrivia.qiannianguoyi.Bean.DeviceRecordingBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.DeviceRecordingAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.DeviceRecordingModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.DeviceRecordingPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.DeviceRecordingContract;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：设备记录
 */
public class DeviceRecordingActivity extends BaseActivity implements DeviceRecordingContract.DeviceRecordingContractView {
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.DeviceRecording_rv)
    RecyclerView DeviceRecordingRv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private DeviceRecordingPresenterIml presenterIml;
    private DeviceRecordingAdapter adapter;

    private String guid;
    /**
     * Page numbers start at 1; each request asks for size rows.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Starts at 1, so a load-more before the first reply just reports no more data.
     */
    private int totalPages = 1;
    private List<DeviceRecordingBean.LsListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devicerecording);
        ButterKnife.bind(this);
        presenterIml = new DeviceRecordingPresenterIml(new DeviceRecordingModuleIml());
        presenterIml.attachView(this);
        // The guid is read once from preferences and reused for every page request.
        guid = ChySpUtils.getInstance(this).getStringParams("Guid");
        initView();
    }

    private void initView() {
        BackIv.setVisibility(View.VISIBLE);
        TitleTv.setText("设备记录");
        DeviceRecordingRv.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPages 3, pages 2 and 3 are loaded; at page 3 the footer switches to
                // no-more-data.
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
                // Cleared before the request so the page-1 reply is not appended to old rows; the
                // notify empties the screen while it loads.
                list.clear();
                adapter.notifyDataSetChanged();
                presenterIml.getDeviceRecording(guid, page, size);
            }
        });
        presenterIml.getDeviceRecording(guid, page, size);
    }

    private void initAdapter() {
        adapter = new DeviceRecordingAdapter(list);
        DeviceRecordingRv.setAdapter(adapter);
        // The adapter shows this layout whenever the list has no rows.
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
    public void onSuccess(DeviceRecordingBean deviceRecordingBean) {
        // Overwritten by every reply, so the latest response decides how far load-more can go.
        totalPages = deviceRecordingBean.getTotalPages();
        list.addAll(deviceRecordingBean.getLsList());
        if (adapter == null) {
            initAdapter();
        } else {
            // The adapter gets the same list that was just appended to, and the notify redraws
            // every row.
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
            // page tells which gesture caused this reply: page 1 came from the first load or a
            // refresh, anything higher from load-more.
            if (page == 1) {
                smart.finishRefresh();
            } else {
                smart.finishLoadMore();
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.defaultShowMsgShort(this, errorMsg);
        if (page == 1) {
            smart.finishRefresh();
        } else {
            // Undoes the increment from onLoadMore, so the next load-more retries the failed page
            // rather than skipping it.
            page--;
            smart.finishLoadMore();
        }
    }

    @Override
    public void setPresenter(DeviceRecordingContract.DeviceRecordingContractPresenter presenter) {
        // Attaches this activity to the presenter passed in, apart from the one created in
        // onCreate.
        presenter.attachView(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops later replies from calling back into a destroyed activity.
        presenterIml.detachView();
    }
}
