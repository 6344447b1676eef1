/*
 * Lists the user's saved addresses, lets the user add, edit and delete them, and in one mode sends
 * a tapped address back to the caller. onCreate binds the views, attaches the presenter, reads the
 * "info" extra and asks the presenter for the list. The presenter answers through onSuccess,
 * onError and onDeleteSuccess. Adding and editing both open AddOrEditAddressActivity with request
 * code 200, and a result code of 200 from any child reloads the list. The adapter is built on the
 * first onSuccess and is only refilled after that.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrivia.qiannianguoyi.Bean.AddressBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.AddressAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.AddressManageModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.AddressManagePresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.AddressManageContract;
import com.elrivia.qiannianguoyi.util.ToastUtils;
import com.elrivia.qiannianguoyi.view.dialog.BaseDialog;
import com.elrivia.qiannianguoyi.view.dialog.MessageDialog;

import java.util.List;

public class AddressManageActivity extends BaseActivity implements AddressManageContract.AddressManageContractView {

    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Address_rv)
    RecyclerView AddressRv;
    @BindView(R.id.AddNewAddress_tv)
    TextView AddNewAddressTv;
    /**
     * Attached in onCreate and detached in onDestroy; every list load and every delete goes
     * through it.
     */
    AddressManagePresenterIml presenterIml;
    private AddressAdapter addressAdapter;
    /**
     * Read once in onCreate; only the value "充值" turns a row tap into a pick that is sent back to
     * the caller.
     */
    private String info;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addressmanage);
        ButterKnife.bind(this);
        presenterIml = new AddressManagePresenterIml(new AddressManageModuleIml());
        // The view must be attached before initView runs, because initView immediately asks the
        // presenter for the list.
        presenterIml.attachView(this);
        info = getIntent().getStringExtra("info");
        initView();
    }

    private void initView() {
        BackIv.setVisibility(View.VISIBLE);
        TitleTv.setText("收货地址");
        AddressRv.setLayoutManager(new LinearLayoutManager(this));
        presenterIml.getAddressManage(0);
    }

    @Override
    public void setPresenter(AddressManageContract.AddressManageContractPresenter presenter) {
        presenter.attachView(this);
    }

    @OnClick({R.id.AddNewAddress_tv, R.id.Back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.AddNewAddress_tv:
                startActivityForResult(new Intent(this, AddOrEditAddressActivity.class),200);
                break;
            case R.id.Back_iv:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(List<AddressBean> list) {
        // Listeners and the empty view are set up only on the first load. Later loads, such as
        // after a delete or a return from the edit screen, just replace the adapter's data.
        if (addressAdapter == null) {
            addressAdapter = new AddressAdapter(list);
            addressAdapter.addChildClickViewIds(R.id.EditAddress_tv, R.id.Delete_tv);
            AddressRv.setAdapter(addressAdapter);
            // The row-tap listener exists only when info was non-empty at the first load; with any
            // value other than "充值" a tap does nothing.
            if (!TextUtils.isEmpty(info)) {
                addressAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if ("充值".equals(info)) {
                        Intent intent = new Intent();
                        intent.putExtra("AddressInfo", (AddressBean) adapter.getData().get(position));
                        // The caller gets the tapped AddressBean under "AddressInfo", and this
                        // screen then closes.
                        setResult(400, intent);
                        finish();
                    }
                });
            }
            addressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.EditAddress_tv:
                        // Editing passes the tapped AddressBean under "AddressBean" and uses the
                        // same request code 200 as adding, so onActivityResult handles both the
                        // same way.
                        startActivityForResult(new Intent(this, AddOrEditAddressActivity.class).putExtra("AddressBean", (AddressBean) adapter.getData().get(position)),200);
                        break;
                    case R.id.Delete_tv:
                        new MessageDialog.Builder(this)
                                .setTitle("删除这个收货地址？")
                                .setMessage("1")
                                .setMessageVOG(false)
                                .setConfirm(getString(R.string.common_confirm))
                                .setCancel(getString(R.string.common_cancel))
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        // Deletion is keyed by the address's guid; the list is
                                        // reloaded only from onDeleteSuccess, not here.
                                        presenterIml.deleteAddressManage(((AddressBean) adapter.getData().get(position)).getGuid());
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                    }

                                }).show();
                        break;
                }
            });
            // The adapter shows this layout whenever its data is empty.
            addressAdapter.setEmptyView(R.layout.emptyview_zwsj);
        } else {
            addressAdapter.setNewData(list);
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.defaultShowMsgShort(this, msg);
    }

    @Override
    public void onDeleteSuccess(String deletGuid) {
        // A returned guid of "0" counts as failure and shows a toast; any other value reloads the
        // whole list from the presenter.
        if (!"0".equals(deletGuid)) {
            presenterIml.getAddressManage(0);
        } else {
            ToastUtils.defaultShowMsgShort(this, "添加失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenterIml.detachView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any child that finishes with result code 200 triggers a
        // reload; 400 and other codes are ignored here.
        if(resultCode == 200){
            presenterIml.getAddressManage(0);
        }
    }
}
