/*
 * Lists the current user's messages page by page and opens one in MyNewsDetailActivity when
 * tapped. onCreate creates a presenter, attaches this activity as its view and reads the user id
 * from shared preferences; initView then configures the list and pull-to-refresh and requests page
 * 1. Replies arrive through onSuccess or onError, which append to the shared list and end
 * whichever refresh or load-more the current page number implies. The list object is shared with
 * the adapter, so it is changed in place and never replaced.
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
import com.elrivia.qiannianguoyi.Bean.MyNewsBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.NewsAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.NewsModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.NewsPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.NewsContract;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyNewsActivity extends BaseActivity implements NewsContract.NewsContractView {
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.NewsRecyclerView)
    RecyclerView NewsRecyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private NewsAdapter adapter;
    /**
     * One-based page last requested; onError rolls it back after a failed load-more.
     */
    private int page = 1;
    private int size = 10;
    private String guid;
    /**
     * Overwritten by each reply; starting at 1 makes load-more stop until a reply reports more
     * pages.
     */
    private int totalPages = 1;
    /**
     * The same instance the adapter was built with; items are added and cleared in place.
     */
    private List<MyNewsBean.LsListBean> list = new ArrayList<>();
    private NewsPresenterIml presenterIml;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mynews);
        ButterKnife.bind(this);
        presenterIml = new NewsPresenterIml(new NewsModuleIml());
        presenterIml.attachView(this);
        // guid is read once here and every request in this activity sends that value.
        guid = ChySpUtils.getInstance(this).getStringParams("Guid");

        initView();
    }

    private void initView() {
        TitleTv.setText("我的消息");
        BackIv.setVisibility(View.VISIBLE);
        NewsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and empties the list first, so the reply's items
                // replace the old ones instead of being appended to them.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                presenterIml.qryMessage(guid, page, size);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with totalPages 3 and page 3 no request is sent and the footer switches
                // to its no-more-data state.
                if (page < totalPages) {
                    page++;
                    presenterIml.qryMessage(guid, page, size);
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // Initial load; onSuccess sees page 1 and ends it with finishRefresh.
        presenterIml.qryMessage(guid, page, size);
    }

    private void initAdapter() {
        adapter = new NewsAdapter(this, list);
        NewsRecyclerView.setAdapter(adapter);

        // Passes the tapped item under "newsInfo", the key MyNewsDetailActivity reads.
        adapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(this, MyNewsDetailActivity.class)
                .putExtra("newsInfo", list.get(position))));
        // Shown by the adapter in place of rows while the list is empty.
        adapter.setEmptyView(R.layout.emptyview_zwsj);
    }

    @OnClick(R.id.Back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv://返回
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(MyNewsBean bean) {
        // The page bound follows whatever the latest reply reports.
        totalPages = bean.getTotalPages();
        list.addAll(bean.getLsList());
        if (adapter == null) {
            initAdapter();
        } else {
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
            // The page number tells which gesture made the request: 1 is the first load or a
            // refresh, anything higher is a load-more.
            if (page == 1) {
                smart.finishRefresh();
            } else {
                smart.finishLoadMore();
            }
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.defaultShowMsgShort(this, msg);
        // A failed first page leaves page at 1, so the next refresh or load-more starts from
        // there.
        if (page == 1) {
            smart.finishRefresh();
        } else {
            // Undoes the increment from onLoadMore so the next load-more retries the same page; a
            // failed page 3 leaves page at 2.
            page--;
            smart.finishLoadMore();
        }
    }

    @Override
    public void setPresenter(NewsContract.NewsContractPresenter presenter) {
        // Attaches this view to whichever presenter is passed; onCreate does not use this path and
        // attaches its own presenter directly.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        presenterIml.detachView();
    }
}
