/*
 * Shows a paged list of fault records. The user can pull to refresh, load further pages, open one
 * record's detail screen, or go to the screen that reports a new fault. onCreate builds the
 * presenter, attaches this activity as its view and requests page 1. Results come back through
 * onSuccess or onError, which add to the shared list, update totalPages and close the refresh or
 * load-more animation. page, size and totalPages drive paging together: load-more sends a request
 * only while page is below totalPages.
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
import com.elrivia.qiannianguoyi.Bean.MalfunctionRecordingBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.MalfunctionRecordingAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.MalfunctionRecordingModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.MalfunctionRecordingPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.MalfunctionRecordingContract;
import com.elrivia.qiannianguoyi.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 故障记录
 */
public class MalfunctionRecordingActivity extends BaseActivity implements MalfunctionRecordingContract.MalfunctionRecordingContractView{
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.RightText_tv)
    TextView RightTextTv;
    @BindView(R.id.MalfunctionRecording_rv)
    RecyclerView MalfunctionRecordingRv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private MalfunctionRecordingPresenterIml presenterIml;
    private MalfunctionRecordingAdapter adapter;
    /**
     * 1-based number of the last page requested. It is raised before a load-more request and
     * lowered again in onError, so a failed page is asked for again next time.
     */
    private int page=1;
    private int size=10;
    /**
     * Starts at 1, so load-more does nothing until the first response reports the real page count.
     */
    private int totalPages=1;
    /**
     * The one list the adapter shows. Each response is appended to it, so every reload from page 1
     * clears it first.
     */
    private List<MalfunctionRecordingBean.LsListBean> list=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_malfunctionrecording);
        // Binding has to happen before initView, because initView uses the bound views.
        ButterKnife.bind(this);
        presenterIml = new MalfunctionRecordingPresenterIml(new MalfunctionRecordingModuleIml());
        // The presenter is attached before initView because initView sends the first request.
        presenterIml.attachView(this);
        initView();
    }

    private void initView() {
        TitleTv.setText("故障记录");
        BackIv.setVisibility(View.VISIBLE);
        RightTextTv.setVisibility(View.VISIBLE);
        RightTextTv.setText("上报故障");
        MalfunctionRecordingRv.setLayoutManager(new LinearLayoutManager(this));
        MalfunctionRecordingRv.setNestedScrollingEnabled(false);
        MalfunctionRecordingRv.setHasFixedSize(true);
        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Example: with totalPages 3 and page 2, page becomes 3 and the third page is
                // requested. At page 3 the footer shows that there is no more data.
                if (page < totalPages) {
                    page++;
                    // The three nulls are passed unchanged on every request; only page varies.
                    presenterIml.modifyMyMalfunctionRecording(null,null,null,page,size);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The old rows are cleared and the adapter notified before the request, so page 1
                // is not appended below them.
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenterIml.modifyMyMalfunctionRecording(null,null,null,page,size);
            }
        });
        // The adapter is built before the first request, so onSuccess normally finds it non-null.
        initAdapter();
        presenterIml.modifyMyMalfunctionRecording(null,null,null,page,size);
    }

    private void initAdapter() {
        adapter=new MalfunctionRecordingAdapter(this,list);
        MalfunctionRecordingRv.setAdapter(adapter);
        // A tapped row is sent to MalfunctionDetailActivity as the "deviceinfo" extra. The cast
        // assumes the adapter's data holds LsListBean items.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(MalfunctionRecordingActivity.this,MalfunctionDetailActivity.class).putExtra("deviceinfo",(MalfunctionRecordingBean.LsListBean)adapter.getData().get(position)));
        });
        // This layout is what the adapter shows while the list has no rows.
        adapter.setEmptyView(R.layout.emptyview_zwsj);
    }

    @OnClick({R.id.Back_iv, R.id.RightText_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.Back_iv:
            finish();
            break;
            case R.id.RightText_tv:
                // The report screen is opened with request code 200.
                startActivityForResult(new Intent(this,MalfunctionReportActivity.class),200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the opened screen returns result code 200, the list reloads from page 1.
        if (resultCode==200){//刷新界面
            list.clear();
            page=1;
            presenterIml.modifyMyMalfunctionRecording(null,null,null,page,size);
        }
    }

    @Override
    public void onSuccess(MalfunctionRecordingBean bean) {
        // totalPages is reset from every response, so a changed total applies to the next
        // load-more.
        totalPages=bean.getTotalPages();
        list.addAll(bean.getLsList());
        // If no adapter exists yet, one is built here over the same list. In that branch the
        // refresh or load-more animation is not finished.
        if (adapter==null){
            initAdapter();
        }else {
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
            // page tells which action started the request: 1 means the first load or a refresh,
            // above 1 means load-more.
            if (page == 1) {
                smart.finishRefresh();
            } else {
                smart.finishLoadMore();
            }
        }
    }

    /**
     * Shows the error text. A failed load-more also steps page back: a failed request for page 3
     * leaves page at 2, so the next load-more asks for page 3 again.
     */
    @Override
    public void onError(String code) {
        ToastUtils.defaultShowMsgShort(this,code);
        if (page > 1) {
            page--;
            smart.finishLoadMore();
        } else {
            smart.finishRefresh();
        }
    }

    @Override
    public void setPresenter(MalfunctionRecordingContract.MalfunctionRecordingContractPresenter presenter) {
        // Attaches this activity to the presenter passed in, which may differ from presenterIml.
        presenter.attachView(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the attachView call in onCreate.
        presenterIml.detachView();
    }
}
