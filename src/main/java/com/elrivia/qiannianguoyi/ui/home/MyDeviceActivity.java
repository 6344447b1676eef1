/*
 * Lists the user's devices ten per page through a presenter, starting from page 1. Pull-to-refresh
 * reloads page one, and load-more fetches the next page until totalPages is reached. The first
 * success creates the adapter and its item-click handler; later successes update it and end the
 * refresh or load-more animation. Tapping a device opens its detail screen with request 605, and
 * result 606 reloads page one.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.content.Intent;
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
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.MyDeviceAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.BossHomeDeviceModuleImlA;
import com.elrivia.qiannianguoyi.http.mvp.presenter.BossHomeDevicePresenterImlA;
import com.elrivia.qiannianguoyi.http.mvp.view.BossHomeDeviceContractA;
import com.elrivia.qiannianguoyi.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的设备
 */
public class MyDeviceActivity extends BaseActivity implements BossHomeDeviceContractA.BossHomeDeviceContractAView {

    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.MyDevice_rv)
    RecyclerView MyDeviceRv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    private BossHomeDevicePresenterImlA presenterImlA;
    /**
     * page is the last page requested; a failure on a later page steps it back.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Starts at 1, so load-more before the first response shows no more data.
     */
    private int totalPages = 1;
    private MyDeviceAdapter adapter;

    private List<BossHomeDeviceBean.LsListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mydevice);
        ButterKnife.bind(this);
        presenterImlA = new BossHomeDevicePresenterImlA(new BossHomeDeviceModuleImlA());
        presenterImlA.attachView(this);
        initView();
    }

    private void initView() {
        BackIv.setVisibility(View.VISIBLE);
        TitleTv.setText("我的设备");
        MyDeviceRv.setLayoutManager(new LinearLayoutManager(this));
        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (page < totalPages) {
                    page++;
                    presenterImlA.getMyDevice(page, size);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                list.clear();
                // The adapter exists only after the first successful response, so a refresh before
                // that skips the notify.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                presenterImlA.getMyDevice(page, size);
            }
        });
        presenterImlA.getMyDevice(page, size);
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
    public void onSuccess(BossHomeDeviceBean model) {
        totalPages = model.getTotalPages();
        // Page 1 clears again here, so records from a refresh or a reload are not appended to the
        // old list.
        if (page == 1) {
            list.clear();
        }
        list.addAll(model.getLsList());
        // The first response only builds the adapter; no finishRefresh or finishLoadMore call is
        // made on this branch.
        if (adapter == null) {
            adapter = new MyDeviceAdapter(this, list);
            MyDeviceRv.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // The tapped item is taken from the adapter's data and sent as the "DeviceInfo"
                // extra. Request code 605 is matched in onActivityResult.
                startActivityForResult(new Intent(MyDeviceActivity.this, MyDeviceDetailActivity.class)
                        .putExtra("DeviceInfo", (BossHomeDeviceBean.LsListBean) adapter.getData().get(position)), 605);
            });
        } else {
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
            if (page == 1) {
                smart.finishRefresh();
            } else {
                smart.finishLoadMore();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload needs both request 605 and result 606. The list is cleared without a notify, so
        // the old rows stay on screen until the response arrives.
        if (requestCode == 605 && resultCode == 606) {
            page = 1;
            list.clear();
            presenterImlA.getMyDevice(page, size);
        }
    }

    @Override
    public void onError(String errorMessage) {
        ToastUtils.defaultShowMsgShort(this, errorMessage);
        // Unlike the bill detail screen, both branches end the animation without marking it
        // failed. On a later page the counter is stepped back, for example 3 to 2, so the next
        // load-more retries it.
        if (page == 1) {
            smart.finishRefresh();
        } else {
            page--;
            smart.finishLoadMore();
        }
    }

    @Override
    public void setPresenter(BossHomeDeviceContractA.BossHomeDeviceContractAPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenterImlA.detachView();
    }
}
