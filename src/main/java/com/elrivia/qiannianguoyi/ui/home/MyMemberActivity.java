/*
 * Shows the member list for the guid saved under the key "Guid", page by page, in a
 * pull-to-refresh RecyclerView, and lets the user add, edit, delete and search members. A
 * MyMemberPresenterIml is attached in onCreate and detached in onDestroy. Every fetch goes through
 * getMyMember with the guid, the current page and a page size of 10, and each result comes back
 * through onSuccess or onError. The fields page, totalPages and list are shared state. Refresh,
 * deletion and a return from the add/edit screen all reset to page 1 and clear the list before
 * fetching. Load-more advances page only while it is below totalPages.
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
import com.elrivia.qiannianguoyi.Bean.MyMemberBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.MyMemberAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.MyMemberModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.MyMemberPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.MyMemberContract;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.ToastUtils;
import com.elrivia.qiannianguoyi.view.dialog.BaseDialog;
import com.elrivia.qiannianguoyi.view.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class MyMemberActivity extends BaseActivity implements MyMemberContract.MyMemberContractView {
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.MyMember_rv)
    RecyclerView MyMemberRv;
    @BindView(R.id.RightText_tv)
    TextView RightTextTv;
    @BindView(R.id.SearchMemberName_tv)
    TextView SearchMemberNameTv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    private MyMemberAdapter adapter;
    private String guid;
    /**
     * Backing data for the adapter. Results are appended, so every reset path must clear it before
     * asking for page 1, or rows would repeat.
     */
    private List<MyMemberBean.LsListBean> list = new ArrayList<>();
    private MyMemberPresenterIml presenterIml;
    private int size = 10;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * page is 1-based. totalPages starts at 1, so load-more makes no request until a response
     * reports the real count.
     */
    private int page = 1;
    private int totalPages = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mymember);
        ButterKnife.bind(this);
        this.presenterIml = new MyMemberPresenterIml(new MyMemberModuleIml());
        this.presenterIml.attachView(this);
        // guid is read before initView because initView makes the first fetch with it.
        this.guid = ChySpUtils.getInstance(this).getStringParams("Guid");
        initView();
    }

    private void initView() {
        this.BackIv.setVisibility(View.VISIBLE);
        this.TitleTv.setText("我的成员");
        this.RightTextTv.setVisibility(View.VISIBLE);
        this.RightTextTv.setText("添加");
        this.MyMemberRv.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        this.smart.setRefreshHeader(new ClassicsHeader(this));
        this.smart.setRefreshFooter(new ClassicsFooter(this));
        this.smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example with totalPages 3: successive pulls move page from 1 to 2 to 3. The next
                // pull finds 3 < 3 false and shows the no-more-data footer without a request.
                if (MyMemberActivity.this.page < MyMemberActivity.this.totalPages) {
                    MyMemberActivity.this.page = MyMemberActivity.this.page + 1;
                    MyMemberActivity.this.presenterIml.getMyMember(MyMemberActivity.this.guid, null, MyMemberActivity.this.page, MyMemberActivity.this.size);
                    return;
                }
                refreshlayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears and notifies before the request, so old rows disappear at once instead of
                // staying above the new page.
                MyMemberActivity.this.page = 1;
                MyMemberActivity.this.list.clear();
                MyMemberActivity.this.adapter.notifyDataSetChanged();
                MyMemberActivity.this.presenterIml.getMyMember(MyMemberActivity.this.guid, null, MyMemberActivity.this.page, MyMemberActivity.this.size);
            }
        });
        // Initial load. Its onSuccess sees page 1 and so calls finishRefresh, even though no
        // refresh gesture started it.
        this.presenterIml.getMyMember(this.guid, null, this.page, this.size);
    }

    private void initAdapter() {
        this.adapter = new MyMemberAdapter(this, this.list);
        this.MyMemberRv.setAdapter(this.adapter);
        this.adapter.seUserDeleteListener(new MyMemberAdapter.onUserDeleteListener() {
            @Override
            public void onUserDeleteListener(MyMemberBean.LsListBean item, int postion) {
                new MessageDialog.Builder(MyMemberActivity.this).setTitle("删除用户" + item.getUserName() + "？").setMessage(item.getTelPhone()).setConfirm(MyMemberActivity.this.getString(R.string.common_confirm)).setCancel(MyMemberActivity.this.getString(R.string.common_cancel)).setCanceledOnTouchOutside(false).setCancelable(false).setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // The row is removed on screen at once, before the server call. The delete
                        // callbacks then reload from page 1, so the list is rebuilt from the
                        // server whether the call succeeds or fails.
                        MyMemberActivity.this.adapter.getData().remove(postion);
                        MyMemberActivity.this.adapter.notifyItemRemoved(postion);
                        MyMemberActivity.this.presenterIml.deleteMyMember(item.getGuid());
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                }).show();
            }

            @Override
            public void onUserEditListener(MyMemberBean.LsListBean item, int position) {
                // Edit and add open the same screen with request code 200. Edit also passes the
                // chosen item as the MyMemberInfo extra.
                MyMemberActivity.this.startActivityForResult(new Intent(MyMemberActivity.this, AddMyMemberActivity.class).putExtra("MyMemberInfo", item), 200);
            }
        });
        this.adapter.setEmptyView(R.layout.emptyview_zwsj);
    }

    /**
     * Search opens with startActivity, not for a result, so returning from it does not reload the
     * list.
     */
    @OnClick({R.id.Back_iv, R.id.RightText_tv, R.id.SearchMemberName_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                return;
            case R.id.RightText_tv:
                startActivityForResult(new Intent(this, AddMyMemberActivity.class), 200);
                return;
            case R.id.SearchMemberName_tv:
                startActivity(new Intent(this, SearchMemberNameActivity.class));
                return;
            default:
                return;
        }
    }

    @Override
    public void onSuccess(MyMemberBean myMemberBean) {
        // Updated on every response, so the load-more limit always follows the latest reported
        // count.
        this.totalPages = myMemberBean.getTotalPages();
        this.list.addAll(myMemberBean.getLsList());
        if (this.adapter == null) {
            initAdapter();
            return;
        }
        // Setting the same list again and notifying redraws every row, including a newly appended
        // page.
        this.adapter.setNewData(this.list);
        this.adapter.notifyDataSetChanged();
        // page shows what started the request: 1 means initial load, refresh or reset, and any
        // higher value means load-more.
        if (this.page == 1) {
            this.smart.finishRefresh();
        } else {
            this.smart.finishLoadMore();
        }
    }

    @Override
    public void onError(String error) {
        ToastUtils.defaultShowMsgShort(this, error);
        if (this.page == 1) {
            this.smart.finishRefresh();
        } else {
            // Undoes the increment from onLoadMore so the failed page is asked for again. For
            // example, if page 3 fails, page goes back to 2 and the next pull asks for 3 again.
            this.page--;
            this.smart.finishLoadMore();
        }
    }

    @Override
    public void onDeleteMyMemberSuccess(String result) {
        // Only the result "0" counts as failure. Both cases reload the list from page 1.
        if ("0".equals(result)) {
            ToastUtils.defaultShowMsgShort(this, "添加失败");
        }
        this.page = 1;
        // The list is cleared without notifying the adapter. The rows are redrawn when onSuccess
        // for page 1 arrives.
        this.list.clear();
        this.presenterIml.getMyMember(this.guid, null, this.page, this.size);
    }

    @Override
    public void onDeleteMyMemberError(String error) {
        ToastUtils.defaultShowMsgShort(this, error);
        // A failed delete still reloads page 1, which brings back the row that was removed on
        // screen in onConfirm if the server still has it.
        this.page = 1;
        this.list.clear();
        this.presenterIml.getMyMember(this.guid, null, this.page, this.size);
    }

    @Override
    public void setPresenter(MyMemberContract.MyMemberContractPresenter presenter) {
        // Attaches this activity as the view of the presenter passed in, which is separate from
        // the presenterIml created in onCreate.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the presenter attachment made in onCreate once the activity is destroyed.
        this.presenterIml.detachView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode, so any returning screen that sets result
        // 200 triggers a full reload from page 1.
        if (resultCode == 200) {
            this.page = 1;
            this.list.clear();
            this.presenterIml.getMyMember(this.guid, null, this.page, this.size);
        }
    }
}
