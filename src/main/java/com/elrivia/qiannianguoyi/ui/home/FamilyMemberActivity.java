/*
 * Shows a paged list of the family members stored under the current user's guid, and lets the user
 * pick one, delete one or add a new one. Pull-to-refresh and load-more both ask the presenter for
 * a page with getSearchUser. Results arrive in onSuccess and are appended to the list the adapter
 * shows, and onError rolls back a failed load-more page. The page, totalPages and list fields are
 * shared by these callbacks, and every reload path resets page to 1 and clears list before it asks
 * again. Confirming a selected member returns it to the caller with result code 400.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.content.Intent;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.FamilyMemberAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.FamilyMemberModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.FamilyMemberPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.FamilyMemberContract;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.ToastUtils;
import com.elrivia.qiannianguoyi.view.dialog.BaseDialog;
import com.elrivia.qiannianguoyi.view.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class FamilyMemberActivity extends BaseActivity implements FamilyMemberContract.FamilyMemberContractView {
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.RightText_tv)
    TextView RightTextTv;
    @BindView(R.id.Member_rv)
    RecyclerView MemberRv;
    @BindView(R.id.AddMember_ll)
    LinearLayout AddMemberLl;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.ConfirmMember_tv)
    TextView ConfirmMemberTv;
    @BindView(R.id.AddMember_v)
    View AddMemberV;
    @BindView(R.id.ConfirmMember_ll)
    LinearLayout ConfirmMemberLl;
    /**
     * Created and attached in onCreate, detached in onDestroy; it serves every search and delete
     * request.
     */
    FamilyMemberPresenterIml presenterIml;
    /**
     * The one-based page last requested. onLoadMore moves it forward before the call, and onError
     * moves it back if a load-more fails.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Overwritten by each response and compared with page to decide whether load-more may ask for
     * another page.
     */
    private int totalPages = 1;
    private String guid;
    /**
     * Sent unchanged with every search request.
     */
    private int isFamilyMember = 1;
    private FamilyMemberAdapter adapter;
    /**
     * The list behind the adapter: onSuccess appends each page to it, and each reload path clears
     * it first.
     */
    List<BossHomeUserBean.LsListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_familymember);
        ButterKnife.bind(this);
        presenterIml = new FamilyMemberPresenterIml(new FamilyMemberModuleIml());
        presenterIml.attachView(this);
        // The stored user guid, read once here and sent as the owner with every search.
        guid = ChySpUtils.getInstance(this).getStringParams("Guid");
        initView();
    }

    private void initView() {
        BackIv.setVisibility(View.VISIBLE);
        TitleTv.setText("选择检测对象");
        RightTextTv.setText("编辑");
        RightTextTv.setVisibility(View.VISIBLE);
        MemberRv.setLayoutManager(new LinearLayoutManager(this));
        MemberRv.setNestedScrollingEnabled(false);
        MemberRv.setHasFixedSize(true);
        // The adapter has to exist before the listener is set, because onRefresh calls
        // adapter.notifyDataSetChanged.
        initAdapter();
        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with totalPages 3: page 1 moves to 2 and then to 3. At 3 the footer
                // shows no more data and no request is sent.
                if (page < totalPages) {
                    page = page + 1;
                    presenterIml.getSearchUser("", guid, page, size, isFamilyMember);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clearing and notifying before the request removes the stale rows while page 1
                // loads.
                list.clear();
                adapter.notifyDataSetChanged();
                presenterIml.getSearchUser("", guid, page, size, isFamilyMember);
            }
        });
        // The first load uses page 1, so its onSuccess finishes the refresh indicator.
        presenterIml.getSearchUser("", guid, page, size, isFamilyMember);
    }

    @OnClick({R.id.Back_iv, R.id.RightText_tv, R.id.ConfirmMember_tv, R.id.AddMember_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.RightText_tv:
                // The button's own text holds the mode: "编辑" means normal mode. Entering edit mode
                // hides the add entry, its divider and the confirm bar, and passes true to
                // adapter.setDelete. "完成" reverses all of this.
                if ("编辑".equals(RightTextTv.getText().toString())) {
                    RightTextTv.setText("完成");
                    AddMemberV.setVisibility(View.GONE);
                    AddMemberLl.setVisibility(View.GONE);
                    ConfirmMemberLl.setVisibility(View.GONE);
                    adapter.setDelete(true);
                    adapter.notifyDataSetChanged();
                } else {
                    RightTextTv.setText("编辑");
                    AddMemberV.setVisibility(View.VISIBLE);
                    AddMemberLl.setVisibility(View.VISIBLE);
                    ConfirmMemberLl.setVisibility(View.VISIBLE);
                    adapter.setDelete(false);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.ConfirmMember_tv:
                BossHomeUserBean.LsListBean bean = null;
                // The loop keeps the last selected item. Item clicks leave at most one item
                // selected, so this is that item, or null if none is selected.
                for (BossHomeUserBean.LsListBean bean1 : list) {
                    if (bean1.isSelect()) {
                        bean = bean1;
                    }
                }
                if (bean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("info", bean);
                    // Returns the chosen member under the "info" extra with result code 400.
                    setResult(400, intent);
                    finish();
                } else {
                    ToastUtils.defaultShowMsgShort(FamilyMemberActivity.this, "请选择检测对象");
                }
                break;
            case R.id.AddMember_ll:
                // Request code 200; onActivityResult checks only the result code, not this request
                // code.
                startActivityForResult(new Intent(this, HomeAddUserActivity.class), 200);
                break;
        }
    }

    @Override
    public void onSuccess(BossHomeUserBean bean) {
        totalPages = bean.getTotalPages();
        list.addAll(bean.getLsList());
        if (adapter == null) {
            initAdapter();
        } else {
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
            // Page 1 means the first load or a refresh, so the refresh indicator is stopped; any
            // other page stops the load-more indicator.
            if (page == 1)
                smart.finishRefresh();
            else
                smart.finishLoadMore();
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.defaultShowMsgShort(FamilyMemberActivity.this, message);
        // Example: a load-more for page 3 fails, so page drops back to 2 and the next load-more
        // asks for 3 again. A failed refresh leaves page unchanged.
        if (smart.isLoading()) {
            page = page - 1;
            smart.finishLoadMore(false);
        } else {
            smart.finishRefresh(false);
        }
    }

    @Override
    public void onDeleteUser(String Msg) {
        // Any message other than "0" counts as success. Both cases reload the list from page 1.
        if ("0".equals(Msg)) {
            ToastUtils.defaultShowMsgShort(FamilyMemberActivity.this, "添加失败");
        }
        // The adapter is not notified here; its rows update when onSuccess sets the reloaded data.
        page = 1;
        list.clear();
        presenterIml.getSearchUser("", guid, page, size, isFamilyMember);
    }

    @Override
    public void setPresenter(FamilyMemberContract.FamilyMemberContractPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenterIml.detachView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 200 from any screen started for a result causes a full reload from page
        // 1.
        if (resultCode == 200) {
            page = 1;
            list.clear();
            presenterIml.getSearchUser("", guid, page, size, isFamilyMember);
        }
    }

    /**
     * Builds the adapter over list and registers the delete icon as a child click, so taps on it
     * reach the child listener below.
     */
    private void initAdapter() {
        adapter = new FamilyMemberAdapter(this, list);
        adapter.addChildClickViewIds(R.id.Delete_iv);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.Delete_iv) {
                // The title includes the item's user name. The dialog can't be closed by touching
                // outside it or by pressing back, so only confirm or cancel dismisses it.
                new MessageDialog.Builder(FamilyMemberActivity.this)
                        .setTitle("确定删除" + list.get(position).getUserName() + "的信息")
                        .setMessage("1")
                        .setMessageVOG(false)
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setCanceledOnTouchOutside(false).setCancelable(false)
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // read the id before the item leaves the shared list
                                String memberGuid = list.get(position).getGuid();
                                // The row is removed at once, before the server answers;
                                // onDeleteUser then reloads the list from page 1.
                                adapter1.getData().remove(position);
                                adapter1.notifyItemRemoved(position);
                                presenterIml.DeletUser(memberGuid);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
            }
        });
        MemberRv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // A tap clears every selection and then marks the tapped item, so at most one member
            // is selected at a time.
            for (BossHomeUserBean.LsListBean bean : list) {
                bean.setSelect(false);
            }
            list.get(position).setSelect(true);
            adapter1.notifyDataSetChanged();
        });
    }
}
