/*
 * Shows a paged, pull-to-refresh list of devices fetched through a presenter, filterable by a
 * device number that is typed in or scanned from a QR code, and opens a screen for a device when
 * its row is tapped. onCreateView wires the presenter and views, then initView requests page 1,
 * and results come back through onSuccess or onError, which fill the shared list and close the
 * refresh or load-more indicator. page, totalPages and mDeviceNo are state shared by every
 * request, so search, scan, refresh and returning activities each set page to 1 before asking
 * again. A row tap asks the presenter about the device's in-use record, and qryDeviceIsUse picks
 * the next screen from the device type number and that record.
 */
package com.elrivia.qiannianguoyi.ui.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.Bean.QryDeviceIsUseBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.MyDeviceAdapter;
import com.elrivia.qiannianguoyi.base.BaseFragment;
import com.elrivia.qiannianguoyi.http.mvp.module.BossHomeDeviceModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.BossHomeDevicePresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.BossHomeDeviceContract;
import com.elrivia.qiannianguoyi.ui.home.IntelligentToiletDeviceActivity;
import com.elrivia.qiannianguoyi.ui.home.UseDeviceActivity;
import com.elrivia.qiannianguoyi.ui.home.WriteUserSymptomInfoActivity;
import com.elrivia.qiannianguoyi.util.L;
import com.elrivia.qiannianguoyi.util.TimeTools;
import com.elrivia.qiannianguoyi.util.ToastUtils;
import com.elrivia.qiannianguoyi.view.dialog.BaseDialog;
import com.elrivia.qiannianguoyi.view.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 设备Fragment
 */

public class HomeDeviceFragment extends BaseFragment implements BossHomeDeviceContract.BossHomeDeviceContractView {

    @BindView(R.id.MyDevice_rv)
    RecyclerView MyDeviceRv;
    @BindView(R.id.SearchNo_et)
    EditText SearchNo_et;
    @BindView(R.id.Search_tv)
    TextView Search_tv;
    @BindView(R.id.SaoDeviceNo_rl)
    RelativeLayout SaoDeviceNo_rl;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;


    /**
     * Created in onCreateView; every list request and every in-use query goes through it.
     */
    private BossHomeDevicePresenterIml presenterIml;
    /**
     * Wraps the same list object as the field below, so changes to list show after a notify call.
     */
    private MyDeviceAdapter adapter;

    /**
     * 1-based page of the latest request; onSuccess and onError read it to choose between
     * replacing and appending rows, and which indicator to finish.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Taken from the latest response; load-more requests go out only while page is below it, so
     * with 3 pages the last request is for page 3.
     */
    private int totalPages = 1;
    /**
     * Row indexes here match adapter positions, which is how qryDeviceIsUse finds the tapped row
     * from its position.
     */
    private List<BossHomeDeviceBean.LsListBean> list = new ArrayList<>();
    private RxPermissions rxPermissions;
    /**
     * Sent with every list request; it starts empty, and once a search or scan sets it, nothing
     * here resets it to empty.
     */
    private String mDeviceNo = "";//设备编号 搜索用

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homedevice, null);
        unbinder = ButterKnife.bind(this, view);
        // If the view is created again, the earlier presenter is detached so it stops calling back
        // into this fragment before a new one replaces it.
        if (presenterIml != null) {
            presenterIml.detachView();
        }
        presenterIml = new BossHomeDevicePresenterIml(new BossHomeDeviceModuleIml());
        setPresenter(presenterIml);
        presenterIml.attachView(HomeDeviceFragment.this);
        // Must run after presenterIml is assigned, because initView sends the first request.
        initView();

        // Empty input is ignored and the previous filter stays; otherwise the text becomes the
        // filter and page 1 is requested, and onSuccess then replaces the old rows because page is
        // 1.
        Search_tv.setOnClickListener(view1 -> {
            //根据设备编号搜索
            if (!TextUtils.isEmpty(SearchNo_et.getText().toString())) {
                mDeviceNo = SearchNo_et.getText().toString();
                page = 1;
                presenterIml.getMyDevice(mDeviceNo, page, size);
            }
        });

        // Created before the scan row can be clicked, because startScanCode uses it.
        rxPermissions = new RxPermissions(this);
        SaoDeviceNo_rl.setOnClickListener(view12 -> {
            startScanCode();
        });
        return view;
    }

    private void initView() {
        MyDeviceRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();

        smart.setRefreshHeader(new ClassicsHeader(getActivity()));
        smart.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Refresh restarts from page 1 with the current filter; load-more moves to the next page
        // only while pages remain.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With page 2 and totalPages 2 nothing is requested and the footer switches to its
                // no-more-data state.
                if (page < totalPages) {
                    page++;
                    presenterIml.getMyDevice(mDeviceNo, page, size);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The rows are emptied and the adapter notified before the request, so the old
                // data is gone from the screen while page 1 reloads.
                list.clear();
                adapter.notifyDataSetChanged();
                presenterIml.getMyDevice(mDeviceNo, page, size);
            }
        });

        // First load, with mDeviceNo still empty.
        presenterIml.getMyDevice(mDeviceNo, page, size);
    }

    private void initAdapter() {
        adapter = new MyDeviceAdapter(getActivity(), list);
        MyDeviceRv.setAdapter(adapter);
        // Shows the loading view, which qryDeviceIsUse or onError hides, and passes the row
        // position along so the reply can be matched to the same row.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            showView();
            presenterIml.qryDeviceIsUse(list.get(position).getGuid(), position);
        });
        adapter.setEmptyView(R.layout.emptyview_zwsj);
    }

    @Override
    public void onSuccess(BossHomeDeviceBean bean) {
        // Page 1 replaces the rows and later pages append; e.g. with 10 rows shown, a page-2 reply
        // of 10 rows leaves 20.
        totalPages = bean.getTotalPages();
        if (page == 1) {
            list.clear();
        }
        list.addAll(bean.getLsList());
        // When the adapter exists, the refresh or load-more indicator is finished according to
        // which page arrived.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Any activity finishing with result code 202 reloads page 1, whatever the request code.
        if (resultCode == 202) {
            page = 1;
            list.clear();
            presenterIml.getMyDevice(mDeviceNo, page, size);
        }

        // 112 is the request code startScanCode uses; the scanned text under "codedContent"
        // becomes both the search box text and the filter, and page 1 is reloaded.
        if (requestCode == 112 && resultCode == Activity.RESULT_OK) {
            String who = data.getStringExtra("codedContent");
            L.e("扫描结果为：" + who);
            SearchNo_et.setText(who);
            mDeviceNo = SearchNo_et.getText().toString();
            page = 1;
            presenterIml.getMyDevice(mDeviceNo, page, size);
        }
    }

    @Override
    public void onError(String error) {
        dismissView();
        // After a failed later page, page steps back only while load-more is running; e.g. a
        // failed page 3 leaves page 2, so the next load-more asks for page 3 again.
        if (page == 1) {
            smart.finishRefresh();
        } else {
            if (smart.isLoading()) {
                page--;
            }
            smart.finishLoadMore();
        }
        ToastUtils.defaultShowMsgShort(getActivity(), error);
    }

    @Override
    public void qryDeviceIsUse(QryDeviceIsUseBean bean, int position) {
        dismissView();
        int deviceKind = -1;
        // Type number "1001" gives kind 0 and "1002" gives kind 1; any other number leaves -1, so
        // no screen opens.
        switch (list.get(position).getDeviceType().getNumber()) {

            case "1001":
                deviceKind = 0;
                break;
            //智能马桶
            case "1002":
                deviceKind = 1;
                break;
        }
        switch (deviceKind) {
            case 0:
                // With no in-use record the symptom form opens; with a record, the time check
                // below chooses between the in-use screen and the form.
                if (bean == null) {
                    startActivity(new Intent(getActivity(), WriteUserSymptomInfoActivity.class).putExtra("deviceInfo", list.get(position)));
                } else {
                    // 剩余使用时间：已用时长减去设定时长，小于0表示仍在使用中
                    long cha = (System.currentTimeMillis() - TimeTools.getTime(bean.getAddTime())) - bean.getDuration() * 60L * 1000;
                    // Example: addTime 10 minutes ago with duration 30 gives 600000 - 1800000 =
                    // -1200000, so UseDeviceActivity opens; with duration 5 it gives 300000 and
                    // the symptom form opens.
                    if (cha < 0) {
                        startActivity(new Intent(getActivity(), UseDeviceActivity.class).putExtra("deviceInfo", list.get(position)).putExtra("UseDeviceInfo", bean));
                    } else {
                        startActivity(new Intent(getActivity(), WriteUserSymptomInfoActivity.class).putExtra("deviceInfo", list.get(position)));
                    }
                }
                break;
            //智能马桶
            case 1:
                // The toilet screen opens only when the bean is null.
                if (bean == null) {
                    startActivity(new Intent(getActivity(), IntelligentToiletDeviceActivity.class).putExtra("deviceInfo", list.get(position)));
                }
                break;
        }

    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    /**
     * Set in onCreateView and released in onDestroy.
     */
    Unbinder unbinder;

    @Override
    public void setPresenter(BossHomeDeviceContract.BossHomeDeviceContractPresenter presenter) {
        // Attaches this fragment as the view of whichever presenter is passed in.
        presenter.attachView(HomeDeviceFragment.this);
    }

    private void startScanCode() {
        // 申请相机权限
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {

            @Override
            public void accept(Boolean aBoolean) {
                if (!aBoolean) {
                    new MessageDialog.Builder(getActivity())
                            .setTitle(getResources().getString(R.string.QuanXian))
                            .setMessage(getResources().getString(R.string.QuanXianDetail))
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // A "package:" URI makes the settings screen open on this
                                    // app's details page.
                                    intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    ZxingConfig config = new ZxingConfig();
                    config.setFullScreenScan(false);//是否全屏扫描
                    intent.putExtra("zxingConfig", config);
                    startActivityForResult(intent, 112);
                }

            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached and the view fields are cleared together when the fragment is
        // destroyed.
        presenterIml.detachView();
        unbinder.unbind();
    }

}
