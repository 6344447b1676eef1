/*
 * Shows the account screen: it reads the stored Guid and role number, then asks a presenter for
 * device counts and the first ten bill records. Each result comes back through a contract
 * callback, which wraps its list in a new adapter on one of the two RecyclerViews. The recharge
 * text opens MoneyActivity for a result; result codes 200 or 201 repeat both requests, and 202
 * closes the screen. The presenter is attached in onCreate and detached in onDestroy.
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
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.BilldetailAdapter;
import com.elrivia.qiannianguoyi.adapter.DeviceCountAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.MyAccountInquirModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.MyAccountInquirPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.MyAccountInquiryContract;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.ToastUtils;

import java.util.List;

/**
 * 我的账户
 */
public class MyAccountActivity extends BaseActivity implements MyAccountInquiryContract.MyAccountInquiryContractView {

    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.RightText_tv)
    TextView RightTextTv;
    @BindView(R.id.Rule_tv)
    TextView RuleTv;
    @BindView(R.id.DeviceCount_rv)
    RecyclerView DeviceCountRv;
    @BindView(R.id.SeeAll_tv)
    TextView SeeAllTv;
    @BindView(R.id.DeviceDetail_rv)
    RecyclerView DeviceDetailRv;

    private MyAccountInquirPresenterIml presenterIml;
    private String guid;
    private String roleNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccount);
        // Binding must follow setContentView so the annotated fields point at views of this layout
        // before initView touches them.
        ButterKnife.bind(this);
        presenterIml = new MyAccountInquirPresenterIml(new MyAccountInquirModuleIml());
        presenterIml.attachView(this);
        // Guid and role number are read before initView because both requests and the recharge
        // check depend on them.
        guid = ChySpUtils.getInstance(this).getStringParams("Guid");
        roleNo = ChySpUtils.getInstance(this).getRoleNo();
        initView();
    }

    private void initView() {
        TitleTv.setText("我的账户");
        BackIv.setVisibility(View.VISIBLE);
        // The literal is the receiver of equals, so a null roleNo also shows the recharge entry;
        // only "Clerk" hides it.
        if (!"Clerk".equals(roleNo)){
            RightTextTv.setVisibility(View.VISIBLE);
            RightTextTv.setText("充值");
        }
        DeviceCountRv.setLayoutManager(new LinearLayoutManager(this));
        DeviceCountRv.setHasFixedSize(true);
        // Nested scrolling is off for both lists, so they do not take part in nested scrolling
        // with an enclosing scrolling parent.
        DeviceCountRv.setNestedScrollingEnabled(false);
        DeviceDetailRv.setLayoutManager(new LinearLayoutManager(this));
        DeviceDetailRv.setHasFixedSize(true);
        DeviceDetailRv.setNestedScrollingEnabled(false);
        presenterIml.getDeviceCount(guid);
        // Only page 1 with 10 records is shown here; the full paged list is opened by the see-all
        // text.
        presenterIml.getDeviceRecording(guid, 1, 10);
    }

    @OnClick({R.id.Back_iv, R.id.Rule_tv, R.id.RightText_tv, R.id.SeeAll_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.Rule_tv:
                startActivity(new Intent(this, AccountRuleActivity.class));
                break;
            case R.id.RightText_tv:
                // Request code 200 is sent, but onActivityResult switches on the result code only,
                // so the request code is never checked.
                startActivityForResult(new Intent(this, MoneyActivity.class), 200);
                break;
            case R.id.SeeAll_tv:
                startActivity(new Intent(this, MyAccountDetailActivity.class));
                break;
        }
    }

    @Override
    public void onSuccess(List<DeviceCountBean> list) {
        // A null list keeps whatever adapter was there; a non-null one replaces the adapter
        // instead of updating it.
        if (list != null) {
            DeviceCountAdapter adapter = new DeviceCountAdapter(list);
            DeviceCountRv.setAdapter(adapter);
        }
    }

    @Override
    public void onError(String errorMessage) {
        ToastUtils.defaultShowMsgShort(this, errorMessage);
    }

    @Override
    public void getMyAccountInquirySuccess(MyDeviceRecordingBean model) {
        if (model != null) {
            BilldetailAdapter adapter = new BilldetailAdapter(model.getLsList());
            DeviceDetailRv.setAdapter(adapter);
        }
    }

    /**
     * Attaches this view to the presenter passed in; onCreate attaches to its own presenter
     * directly.
     */
    @Override
    public void setPresenter(MyAccountInquiryContract.MyAccountInquiryContractPresenter presenter) {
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
        // Result code 200 or 201 reloads counts and the first page, and 202 closes this screen.
        // Any other code, such as Activity.RESULT_OK (-1) or RESULT_CANCELED (0), does nothing.
        switch (resultCode) {
            case 200:
            case 201:
                presenterIml.getDeviceCount(guid);
                presenterIml.getDeviceRecording(guid, 1, 10);
                break;
            case 202:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Both status-info callbacks of the contract have empty bodies here.
     */
    @Override
    public void qryStatusInfoError(String message) {

    }

    @Override
    public void qryStatusInfoSuccess(AccountCZBean model) {

    }
}
