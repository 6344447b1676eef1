/*
 * Shows the user's account screen as a list of two sections: device counts remaining, then device
 * usage records. After the views are bound and the presenter is attached, it requests the counts
 * and, for any role other than "Clerk", a "PayMentFlag" status that decides whether a recharge
 * action appears. The requests are chained: the counts callback rebuilds the shared list and only
 * then requests the records, and the records callback appends the second section and attaches the
 * adapter. Returning from the recharge screen with result 200 or 201 restarts the chain, and 202
 * closes this screen.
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

import com.elrivia.qiannianguoyi.Bean.AccountCZBean;
import com.elrivia.qiannianguoyi.Bean.DeviceCountBean;
import com.elrivia.qiannianguoyi.Bean.MyDeviceRecordingBean;
import com.elrivia.qiannianguoyi.Bean.ZDYBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.VariousAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.MyAccountInquirModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.MyAccountInquirPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.MyAccountInquiryContract;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.L;
import com.elrivia.qiannianguoyi.util.ToastUtils;
import com.elrivia.qiannianguoyi.view.StickyHeaderLayout.StickyHeaderLayout;

import java.util.ArrayList;
import java.util.List;

public class TMyAccountActivity extends BaseActivity implements MyAccountInquiryContract.MyAccountInquiryContractView {

    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    @BindView(R.id.RightText_tv)
    TextView RightTextTv;
    /**
     * Backing list for the adapter; section 1 is always added before section 2 because the records
     * request is only issued from onSuccess.
     */
    private ArrayList<ZDYBean> list = new ArrayList<>();
    /**
     * Read from the "Guid" preference and sent with both the counts and the records requests.
     */
    private String guid;
    private MyAccountInquirPresenterIml presenterIml;
    private String roleNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tmyaccount);
        ButterKnife.bind(this);
        // The presenter must exist and be attached before initView, which issues requests through
        // it.
        presenterIml = new MyAccountInquirPresenterIml(new MyAccountInquirModuleIml());
        presenterIml.attachView(this);
        guid = ChySpUtils.getInstance(this).getStringParams("Guid");
        roleNo = ChySpUtils.getInstance(this).getRoleNo();
        initView();
    }

    private void initView() {
        TitleTv.setText("我的账户");
        BackIv.setVisibility(View.VISIBLE);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        //获取设备剩余次数
        presenterIml.getDeviceCount(guid);
        // A null roleNo makes "Clerk".equals return false, so the status query also runs when no
        // role is stored.
        if (!"Clerk".equals(roleNo)) {
            // Asks for the first page of up to 10 "PayMentFlag" entries; the reply arrives in
            // qryStatusInfoSuccess or qryStatusInfoError.
            presenterIml.qryStatusInfo("PayMentFlag", 1, 10);
        }
    }

    @OnClick({R.id.Back_iv, R.id.RightText_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.RightText_tv:
                // Opens the recharge screen with request code 200; onActivityResult branches on
                // the result code, not on this value.
                startActivityForResult(new Intent(this, MoneyActivity.class), 200);
                break;
            case R.id.Back_iv:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(List<DeviceCountBean> deviceCountBean) {
        // Clearing first keeps a reload from onActivityResult from adding a second copy of both
        // sections.
        list.clear();
        ArrayList<ZDYBean.ZDYChaidBean> zdyChaidsfir = new ArrayList<>();
        for (int i = 0; i < deviceCountBean.size(); i++) {
            ZDYBean.ZDYChaidBean zdyChaidBean = new ZDYBean.ZDYChaidBean();
            zdyChaidBean.setGuid(deviceCountBean.get(i).getGuid());
            zdyChaidBean.setShopManagerId(deviceCountBean.get(i).getShopManagerId());
            zdyChaidBean.setCount(deviceCountBean.get(i).getCount());
            zdyChaidBean.setDeviceTypeName(deviceCountBean.get(i).getDeviceTypeName());
            zdyChaidBean.setDeviceName(deviceCountBean.get(i).getDeviceName());
            zdyChaidsfir.add(zdyChaidBean);
        }
        // Section type 1 holds one child per counts entry; an empty response still adds the
        // section header with no children.
        list.add(new ZDYBean(1, "设备剩余次数", zdyChaidsfir));
        //获取设备使用账单
        presenterIml.getDeviceRecording(guid, 1, 10);
    }

    @Override
    public void onError(String message) {
        ToastUtils.defaultShowMsgShort(this, message);
    }

    @Override
    public void getMyAccountInquirySuccess(MyDeviceRecordingBean myDeviceRecordingBean) {
        ArrayList<ZDYBean.ZDYChaidBean> zdyChaidssec = new ArrayList<>();
        for (MyDeviceRecordingBean.LsListBean sb : myDeviceRecordingBean.getLsList()) {
            ZDYBean.ZDYChaidBean zdyChaidBean = new ZDYBean.ZDYChaidBean();
            zdyChaidBean.setAddTime(sb.getAddTime());
            zdyChaidBean.setCount(sb.getCount());
            // Expects each record to carry a device object, since its name is read without a null
            // check.
            zdyChaidBean.setDeviceName(sb.getDevice().getDeviceName());
            zdyChaidBean.setType(sb.getType());
            zdyChaidssec.add(zdyChaidBean);
        }
        list.add(new ZDYBean(2, "账单明细", zdyChaidssec));
        // A new adapter is built over the same list on every completed chain and replaces the
        // previous one.
        VariousAdapter variousAdapter = new VariousAdapter(this, list);
        rvList.setAdapter(variousAdapter);
    }

    @Override
    public void qryStatusInfoSuccess(AccountCZBean bean) {
        if (bean != null && bean.getLsList() != null) {
            if (bean.getLsList().size() > 0) {
                // Only the first entry is checked; "T" shows the recharge text, and any other
                // value leaves the view as the layout defines it.
                if ("T".equals(bean.getLsList().get(0).getSStatusNo())) {//开启
                    RightTextTv.setVisibility(View.VISIBLE);
                    RightTextTv.setText("充值");
                }
            }
        }
    }

    @Override
    public void qryStatusInfoError(String msg) {
        L.e(msg);
        ToastUtils.defaultShowMsgShort(this, msg);
    }

    @Override
    public void setPresenter(MyAccountInquiryContract.MyAccountInquiryContractPresenter presenter) {
        // Attaches this view to the supplied presenter; the requests in this class go through
        // presenterIml, created in onCreate.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenterIml.detachView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 200 and 201 both reload the counts, which then reloads the records; other codes
        // are ignored.
        switch (resultCode) {
            case 200:
            case 201:
                presenterIml.getDeviceCount(guid);
                break;
            case 202:
                finish();
                break;
        }
    }
}
