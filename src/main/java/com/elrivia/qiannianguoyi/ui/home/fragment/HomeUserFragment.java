/*
 * Shows a paged, pull-to-refresh list of the users that belong to the account whose Guid is stored
 * in preferences, and lets rows be deleted after confirmation or edited. page, totalPages and list
 * work as in the device list: page 1 replaces the rows, later pages append, and refresh restarts
 * from page 1. Add and edit both open HomeAddUserActivity with request code 200, and
 * onActivityResult reloads page 1 when it returns result code 200. A delete removes the row at
 * once and reloads through onDeleteSuccess. Searching by name opens a separate screen that returns
 * no result.
 */
package com.elrivia.qiannianguoyi.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.HomeUserAdapter;
import com.elrivia.qiannianguoyi.base.BaseFragment;
import com.elrivia.qiannianguoyi.http.mvp.module.BossHomeUserModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.BossHomeUserPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.BossHomeUserContract;
import com.elrivia.qiannianguoyi.ui.home.HomeAddUserActivity;
import com.elrivia.qiannianguoyi.ui.home.SearchUserNameActivity;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.ToastUtils;
import com.elrivia.qiannianguoyi.view.dialog.BaseDialog;
import com.elrivia.qiannianguoyi.view.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户Fragment
 */

public class HomeUserFragment extends BaseFragment implements BossHomeUserContract.BossHomeUserContractView {

    @BindView(R.id.User_rv)
    RecyclerView UserRv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.SearchUserName_tv)
    TextView SearchUserNameTv;
    @BindView(R.id.AddUser_iv)
    ImageView AddUserIv;
    private BossHomeUserPresenterIml presenterIml;
    private HomeUserAdapter adapter;
    /**
     * Read from preferences under "Guid" in initView and sent with every list request.
     */
    private String guid;
    private int page = 1;
    private int size = 10;
    private int totalPages = 1;
    private List<BossHomeUserBean.LsListBean> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homeuser, null);
        unbinder = ButterKnife.bind(this, view);
        // If the view is created again, the earlier presenter is detached so only the new one
        // calls back into this fragment.
        if (presenterIml != null) {
            presenterIml.detachView();
        }
        presenterIml = new BossHomeUserPresenterIml(new BossHomeUserModuleIml());
        presenterIml.attachView(HomeUserFragment.this);
        initView();
        return view;
    }

    private void initView() {
        // Must be read before the first request at the end of initView, which sends it.
        guid = ChySpUtils.getInstance(getActivity()).getStringParams("Guid");
        UserRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();

        smart.setRefreshHeader(new ClassicsHeader(getActivity()));
        smart.setRefreshFooter(new ClassicsFooter(getActivity()));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Same rule as the device list: with page equal to totalPages, the footer shows
                // no-more-data and nothing is requested.
                if (page < totalPages) {
                    page++;
                    presenterIml.getMyUser(guid, page, size);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The rows are emptied before page 1 is requested, so the list is blank while it
                // reloads.
                list.clear();
                adapter.notifyDataSetChanged();
                presenterIml.getMyUser(guid, page, size);
            }
        });

        presenterIml.getMyUser(guid, page, size);
    }

    private void initAdapter() {
        adapter = new HomeUserAdapter(getActivity(), list);
        UserRv.setAdapter(adapter);
        // Both callbacks come from row actions in the adapter, with that row's bean and index.
        adapter.setUserDeleteListener(new HomeUserAdapter.onUserDeleteListener() {


            @Override
            public void onUserDeleteListener(BossHomeUserBean.LsListBean bean, int postion) {
                // The dialog shows the user's name in its title and phone number as its message,
                // and can only be closed through its buttons.
                new MessageDialog.Builder(getActivity())
                        .setTitle("删除用户" + bean.getUserName() + "？")
                        .setMessage(bean.getTelPhone())
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // The row disappears locally before the server call.
                                // onDeleteSuccess then reloads from page 1, with a failure toast
                                // if it failed. postion is the row index passed in when the
                                // delete was triggered.
                                adapter.getData().remove(postion);
                                adapter.notifyItemRemoved(postion);
                                presenterIml.deleteUser(bean.getGuid());
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
            }

            @Override
            public void onUserEditListener(BossHomeUserBean.LsListBean bean, int position) {
                // Passes the row's bean under "UserInfo"; the add path at R.id.AddUser_iv sends no
                // extra.
                startActivityForResult(new Intent(getActivity(), HomeAddUserActivity.class).putExtra("UserInfo", bean), 200);
            }

        });
        adapter.setEmptyView(R.layout.emptyview_zwsj);
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    Unbinder unbinder;

    /**
     * Both ids are wired to this method in the binding class, through debounced click listeners.
     */
    @OnClick({R.id.SearchUserName_tv, R.id.AddUser_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.SearchUserName_tv://搜索用户名
                startActivity(new Intent(getActivity(), SearchUserNameActivity.class));
                break;
            case R.id.AddUser_iv://新增用户
                startActivityForResult(new Intent(getActivity(), HomeAddUserActivity.class), 200);
                break;
        }
    }

    @Override
    public void onSuccess(BossHomeUserBean bean) {
        // Page 1 replaces the rows and later pages append, then the indicator for that page is
        // finished.
        totalPages = bean.getTotalPages();
        if (page == 1) {
            list.clear();
        }
        list.addAll(bean.getLsList());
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
    }

    @Override
    public void onError(String error) {
        ToastUtils.defaultShowMsgShort(getActivity(), error);
        if (page == 1) {
            smart.finishRefresh();
        } else {
            // Any failure past page 1 steps page back; e.g. a failed page 3 leaves page 2, so the
            // next load-more asks for page 3 again.
            page--;
            smart.finishLoadMore();
        }
    }

    @Override
    public void onDeleteSuccess(String msg) {
        // "0" means the delete failed. Any other message counts as success. Both cases reload the
        // first page.
        if (!"0".equals(msg)) {
            page = 1;
            list.clear();
            adapter.notifyDataSetChanged();
            presenterIml.getMyUser(guid, page, size);
        } else {
            ToastUtils.defaultShowMsgShort(getActivity(), "删除失败");
            page = 1;
            presenterIml.getMyUser(guid, page, size);
        }
    }

    @Override
    public void setPresenter(BossHomeUserContract.BossHomeUserContractPresenter presenter) {
        // Attaches this fragment as the view of whichever presenter is passed in.
        presenter.attachView(HomeUserFragment.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenterIml.detachView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity that finishes with result code 200 reloads page 1, whatever the request
        // code.
        if (resultCode == 200) {
            list.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            presenterIml.getMyUser(guid, page, size);
        }
    }
}
