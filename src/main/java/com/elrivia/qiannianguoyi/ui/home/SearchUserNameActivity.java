/*
 * Searches users by name, shows the matches page by page in a pull-to-refresh list, and opens
 * HomeUserDetailActivity with a tapped row's data. A search from the keyboard, the search button
 * or a pull-down resets page to 1, clears the list shared with the adapter and asks the presenter
 * for page 1; load-more asks for the next page only while page is below totalPages. The presenter
 * answers through onSuccess and onError, which append rows and close the refresh or load-more
 * animation depending on the page. Each query sends the text, the stored "Guid", page, size and
 * isFamilyMember.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.SearchUserAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.SearchUserNameModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.SearchUserNamePresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.SearchUserNameContract;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.StatusBarUtil;
import com.elrivia.qiannianguoyi.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchUserNameActivity extends BaseActivity implements SearchUserNameContract.SearchUserNameContractView {

    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.SearchUserName_et)
    EditText SearchUserNameEt;
    @BindView(R.id.SearchUserName_tv)
    TextView SearchUserNameTv;
    @BindView(R.id.SearchUserResult_rv)
    RecyclerView SearchUserResultRv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.Title_ll)
    LinearLayout TitleLl;
    /**
     * Created and attached in onCreate, detached in onDestroy.
     */
    private SearchUserNamePresenterIml presenterIml;
    private String guid;
    private SearchUserAdapter adapter;
    /**
     * One-based number of the page last requested; onError steps it back when a later page fails.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Page count from the last successful response; at 1 before any result, so load-more then
     * reports no more data.
     */
    private int totalPages = 1;
    /**
     * Sent with every search and never changed here, so each query carries -1.
     */
    private int isFamilyMember = -1;
    /**
     * Rows handed to the adapter at creation and again via setNewData; searches clear it and
     * successes append to it.
     */
    private List<BossHomeUserBean.LsListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchusername);
        // Binding must happen before initView, which uses the bound views.
        ButterKnife.bind(this);
        presenterIml = new SearchUserNamePresenterIml(new SearchUserNameModuleIml());
        presenterIml.attachView(this);
        guid = ChySpUtils.getInstance(this).getStringParams("Guid");
        initView();
    }

    private void initView() {
        SearchUserNameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other editor actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimming happens only on this path; the button, refresh and load-more paths
                    // send the text untrimmed.
                    String searchName = SearchUserNameEt.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchName)) {
                        page = 1;
                        list.clear();
                        presenterIml.getSearchUser(searchName, guid, page, size, isFamilyMember);
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the keyboard through the decor view's window token, skipped when
                        // no decor view exists yet.
                        View view = getWindow().peekDecorView();
                        if (null != view) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    } else {
                        ToastUtils.defaultShowMsgShort(SearchUserNameActivity.this, "请输入您要搜索的用户名");
                    }
                    return true;
                }
                return false;
            }
        });
        // Top padding equal to the status bar height keeps the title row below the status bar.
        TitleLl.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);

        SearchUserResultRv.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();

        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPages 2 and page 1, page 2 is requested; at page 2 the footer shows no
                // more data.
                if (page < totalPages) {
                    String searchText = SearchUserNameEt.getText().toString();
                    if (!TextUtils.isEmpty(searchText)) {
                        // Advanced before the request so the callbacks know a later page is
                        // loading.
                        page++;
                        presenterIml.getSearchUser(searchText, guid, page, size, isFamilyMember);
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                String searchName = SearchUserNameEt.getText().toString();
                if (!TextUtils.isEmpty(searchName)) {
                    page = 1;
                    list.clear();
                    // Clears the visible rows immediately, before page 1 returns; with an empty
                    // box only the header is closed.
                    adapter.notifyDataSetChanged();
                    presenterIml.getSearchUser(searchName, guid, page, size, isFamilyMember);
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new SearchUserAdapter(this, list);
        SearchUserResultRv.setAdapter(adapter);
        // The lambda's adapter parameter hides the field; the tapped row's bean is read from its
        // data and sent under "userinfo".
        adapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(SearchUserNameActivity.this, HomeUserDetailActivity.class)
                    .putExtra("userinfo", (BossHomeUserBean.LsListBean) adapter.getData().get(position)));
        });
        // Layout the adapter shows when there are no rows.
        adapter.setEmptyView(R.layout.emptyview_searchresult);
    }

    @OnClick({R.id.Back_iv, R.id.SearchUserName_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.SearchUserName_tv:
                // The button path neither trims the text nor hides the keyboard.
                String searchName = SearchUserNameEt.getText().toString();
                if (!TextUtils.isEmpty(searchName)) {
                    page = 1;
                    list.clear();
                    presenterIml.getSearchUser(searchName, guid, page, size, isFamilyMember);
                } else {
                    ToastUtils.defaultShowMsgShort(SearchUserNameActivity.this, "请输入您要搜索的用户名");
                }
                break;
        }
    }

    @Override
    public void onSuccess(BossHomeUserBean data) {
        // Each response replaces totalPages and appends its rows: 10 rows on page 1 plus 4 on page
        // 2 give 14.
        totalPages = data.getTotalPages();
        list.addAll(data.getLsList());
        // initView already built the adapter, so this branch runs only without one and closes no
        // animation.
        if (adapter == null) {
            initAdapter();
        } else {
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
            if (page == 1) {
                smart.finishRefresh();
            } else {
                smart.finishLoadMore();
            }
        }
        // The no-data toast shows only for an empty first page.
        if (page == 1 && list.size() == 0) {
            ToastUtils.defaultShowMsgShort(SearchUserNameActivity.this, "暂无数据");
        }
    }

    @Override
    public void onError(String error) {
        ToastUtils.defaultShowMsgShort(this, error);
        // Page 1 failures just close the header; a later failure rolls page back so the next
        // load-more asks for the same page again.
        if (page == 1) {
            smart.finishRefresh();
        } else {
            page--;
            smart.finishLoadMore();
        }
    }

    @Override
    public void setPresenter(SearchUserNameContract.SearchUserNameContractPresenter presenter) {
        // Attaches this screen to the presenter passed in; onCreate attaches its own presenter
        // directly.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this screen from the presenter built in onCreate.
        presenterIml.detachView();
    }

}
