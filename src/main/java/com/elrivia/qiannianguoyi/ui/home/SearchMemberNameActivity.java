/*
 * Searches the signed-in user's members by name, shows the results page by page in a
 * pull-to-refresh list, and lets each row be deleted after a confirmation dialog or edited in
 * AddMyMemberActivity. Starting a search from the keyboard, the search button or a pull-down
 * resets page to 1, clears the list shared with the adapter and asks the presenter for page 1,
 * while load-more asks for the next page only while page is below totalPages. Results come back
 * through onSuccess and onError, which append rows and close whichever animation the current page
 * implies. A finished delete, a failed delete or a return from the edit screen with result code
 * 200 each reload page 1 for the text in the box.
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

public class SearchMemberNameActivity extends BaseActivity implements MyMemberContract.MyMemberContractView {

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
    /**
     * Presenter created and attached in onCreate and detached in onDestroy; every member query and
     * delete goes through it.
     */
    private MyMemberPresenterIml presenterIml;
    /**
     * Read once from preferences under "Guid" and passed as the first argument of every member
     * query.
     */
    private String guid;
    private MyMemberAdapter adapter;
    /**
     * One-based number of the page last requested; onError moves it back one step when a later
     * page fails.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Page count from the last successful response; starting at 1 means a load-more before any
     * result ends with no more data.
     */
    private int totalPages = 1;
    /**
     * Rows handed to the adapter at creation and again through setNewData; searches clear it and
     * each success appends to it.
     */
    private List<MyMemberBean.LsListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchmembername);
        // Views must be bound before initView, which touches the bound fields.
        ButterKnife.bind(this);
        presenterIml = new MyMemberPresenterIml(new MyMemberModuleIml());
        presenterIml.attachView(this);
        guid = ChySpUtils.getInstance(this).getStringParams("Guid");
        initView();
    }

    private void initView() {
        SearchUserNameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled and consumed; returning false for
                // other actions leaves them to the editor.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Text is trimmed on this path only, so a box holding just spaces gets the
                    // empty-input toast here but is sent as typed by the button, refresh and
                    // load-more paths.
                    String searchName = SearchUserNameEt.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchName)) {
                        page = 1;
                        list.clear();
                        presenterIml.getMyMember(guid, searchName, page, size);
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is hidden through the decor view's window token, and the
                        // null check skips this when the window has no decor view yet.
                        View view = getWindow().peekDecorView();
                        if (null != view) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    } else {
                        ToastUtils.defaultShowMsgShort(SearchMemberNameActivity.this, "请输入您要搜索的用户名");
                    }
                    return true;
                }
                return false;
            }
        });

        SearchUserResultRv.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPages 3 and page 2 the next page is fetched; once page reaches 3 the
                // footer is told there is no more data.
                if (page < totalPages) {
                    String searchText = SearchUserNameEt.getText().toString();
                    if (!TextUtils.isEmpty(searchText)) {
                        // Page is advanced before the request so onSuccess and onError know which
                        // animation to close.
                        page++;
                        presenterIml.getMyMember(guid, searchText, page, size);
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
                    // Old rows are cleared from the screen at once, before the page-1 request
                    // returns; an empty box just closes the header.
                    adapter.notifyDataSetChanged();
                    presenterIml.getMyMember(guid, searchName, page, size);
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new MyMemberAdapter(this, list);
        SearchUserResultRv.setAdapter(adapter);
        adapter.seUserDeleteListener(new MyMemberAdapter.onUserDeleteListener() {
            @Override
            public void onUserDeleteListener(MyMemberBean.LsListBean bean, int position) {
                // The dialog shows the member's name in the title and phone number as the message,
                // and cannot be dismissed by a touch outside or by back.
                MessageDialog.Builder builder = new MessageDialog.Builder(SearchMemberNameActivity.this)
                        .setTitle("删除用户" + bean.getUserName() + "？")
                        .setMessage(bean.getTelPhone())
                        // 确定按钮文本
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false);
                builder.setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // The row is removed locally first, then the server delete is sent; its
                        // success and error callbacks both rebuild the list from page 1.
                        adapter.getData().remove(position);
                        adapter.notifyItemRemoved(position);
                        presenterIml.deleteMyMember(bean.getGuid());
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();

            }

            @Override
            public void onUserEditListener(MyMemberBean.LsListBean bean, int position) {
                // The chosen row travels under "MyMemberInfo" with request code 200, though
                // onActivityResult only checks the result code.
                startActivityForResult(new Intent(SearchMemberNameActivity.this, AddMyMemberActivity.class)
                        .putExtra("MyMemberInfo", bean), 200);
            }

        });
        // Layout shown by the adapter when it has no rows.
        adapter.setEmptyView(R.layout.emptyview_zwsj);
    }

    @OnClick({R.id.Back_iv, R.id.SearchUserName_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.SearchUserName_tv:
                // Unlike the keyboard path, this text is not trimmed and the keyboard stays open.
                String searchName = SearchUserNameEt.getText().toString();
                if (!TextUtils.isEmpty(searchName)) {
                    page = 1;
                    list.clear();
                    presenterIml.getMyMember(guid, searchName, page, size);
                } else {
                    ToastUtils.defaultShowMsgShort(this, "请输入您要搜索的用户名");
                }
                break;
        }
    }

    @Override
    public void onSuccess(MyMemberBean bean) {
        // Each response replaces totalPages and adds its rows to the end: after page 1 with 10
        // rows, a page 2 of 7 rows leaves 17.
        totalPages = bean.getTotalPages();
        list.addAll(bean.getLsList());
        // The adapter is built in initView, so this branch runs only if it is missing, and then no
        // animation is closed.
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
        // The no-data toast appears only when the first page comes back empty.
        if (page == 1 && list.size() == 0) {
            ToastUtils.defaultShowMsgShort(SearchMemberNameActivity.this, "暂无数据");
        }
    }


    @Override
    public void onDeleteMyMemberSuccess(String data) {
        // A reply of "0" counts as a failure. Both replies reload page 1 with the box text as
        // typed.
        if ("0".equals(data)) {
            ToastUtils.defaultShowMsgShort(SearchMemberNameActivity.this, "添加失败");
        }
        page = 1;
        list.clear();
        presenterIml.getMyMember(guid, SearchUserNameEt.getText().toString(), page, size);
    }

    @Override
    public void onDeleteMyMemberError(String error) {
        // The error is shown, then page 1 is reloaded so the list is rebuilt from the server's
        // answer.
        ToastUtils.defaultShowMsgShort(this, error);
        page = 1;
        list.clear();
        presenterIml.getMyMember(guid, SearchUserNameEt.getText().toString(), page, size);
    }

    @Override
    public void onError(String error) {
        ToastUtils.defaultShowMsgShort(this, error);
        // A failed later page rolls page back: if page 3 fails, page returns to 2 and the next
        // load-more requests page 3 again.
        if (page == 1) {
            smart.finishRefresh();
        } else {
            page--;
            smart.finishLoadMore();
        }
    }

    @Override
    public void setPresenter(MyMemberContract.MyMemberContractPresenter presenter) {
        // Attaches this screen to whatever presenter is passed in; onCreate attaches its own
        // presenter directly instead.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this screen from the presenter built in onCreate.
        presenterIml.detachView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request returning result code 200 triggers a page-1 reload of the current box text.
        if (resultCode == 200) {
            page = 1;
            list.clear();
            presenterIml.getMyMember(guid, SearchUserNameEt.getText().toString(), page, size);
        }
    }
}
