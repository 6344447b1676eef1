/*
 * Fills the device fields from the intent extra, then asks the presenter for the allowed price
 * range, which arrives in onQrySettingSuccess. Saving sends the trimmed text from the price box
 * together with the device guid. When the answer is not "0", onUpdateDevicePriceSuccess updates
 * the held bean and the shown price.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.Bean.DeviceSettingBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.DevicePriceModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.DevicePricePresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.DevicePriceContract;
import com.elrivia.qiannianguoyi.util.ToastUtils;

/**
 * 设备详情
 * Shows the device from the extra "DeviceInfo" and the price range the settings allow, and sets
 * its price. A saved price sets result 606, on which MyDeviceActivity reloads its list.
 */
public class MyDeviceDetailActivity extends BaseActivity implements DevicePriceContract.DevicePriceContractView {
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.DeviceName_tv)
    TextView DeviceNameTv;//设备名称
    @BindView(R.id.DeviceNo_tv)
    TextView DeviceNoTv;//设备编号
    @BindView(R.id.DeviceType_tv)
    TextView DeviceTypeTv;//设备类型
    @BindView(R.id.Price_tv)
    TextView PriceTv;//当前价格
    @BindView(R.id.PriceRange_tv)
    TextView PriceRangeTv;//可设置的价格范围（设置）
    @BindView(R.id.Price_et)
    EditText PriceEt;//新价格
    @BindView(R.id.SavePrice_tv)
    TextView SavePriceTv;

    private DevicePricePresenterIml presenterIml;
    /**
     * Parcel read from the extra. When the extra is missing this stays null: the fields stay empty
     * and save does nothing.
     */
    private BossHomeDeviceBean.LsListBean mDeviceBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mydevicedetail);
        ButterKnife.bind(this);
        presenterIml = new DevicePricePresenterIml(new DevicePriceModuleIml());
        presenterIml.attachView(this);
        initView();
        // The range request is sent after the fields are filled, and its answer only changes
        // PriceRangeTv.
        presenterIml.qrySetting();
    }

    private void initView() {
        BackIv.setVisibility(View.VISIBLE);
        TitleTv.setText("设备详情");
        mDeviceBean = getIntent().getParcelableExtra("DeviceInfo");
        if (mDeviceBean != null) {
            DeviceNameTv.setText("设备名称：" + mDeviceBean.getDeviceName());
            DeviceNoTv.setText("设备编号：" + mDeviceBean.getDeviceNo());
            if (mDeviceBean.getDeviceType() != null) {
                DeviceTypeTv.setText("设备类型：" + mDeviceBean.getDeviceType().getDeviceTypeName());
            }
            showPrice(mDeviceBean.getPrice());
        }
    }

    private void showPrice(String price) {
        // Example: price "12" shows 当前价格：12元, while null or empty shows 未设置.
        PriceTv.setText("当前价格：" + (TextUtils.isEmpty(price) ? "未设置" : price + "元"));
    }

    @OnClick({R.id.Back_iv, R.id.SavePrice_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.SavePrice_tv://保存价格
                // The text is trimmed, so whitespace alone counts as empty. It is sent as typed,
                // without any parsing.
                String price = PriceEt.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    ToastUtils.defaultShowMsgShort(this, "请输入价格");
                    break;
                }
                // With no device from the extra, the tap does nothing, not even a toast.
                if (mDeviceBean != null) {
                    presenterIml.updateDevicePrice(mDeviceBean.getGuid(), price);
                }
                break;
        }
    }

    @Override
    public void onQrySettingSuccess(DeviceSettingBean bean) {
        if (bean != null) {
            // Example: min 5 and max 20 show 可设置价格：5-20元.
            PriceRangeTv.setText("可设置价格：" + bean.getMinPrice() + "-" + bean.getMaxPrice() + "元");
        }
    }

    @Override
    public void onBinDingSuccess(String id) {
        // This screen does not bind devices.
    }

    @Override
    public void onUpdateDevicePriceSuccess(String id, String pri) {
        // id is the server's answer; as elsewhere, only "0" counts as failure.
        if ("0".equals(id)) {
            ToastUtils.defaultShowMsgShort(this, "修改失败");
            return;
        }
        ToastUtils.defaultShowMsgShort(this, "修改成功");
        // pri becomes the held price. mDeviceBean has no null check here, since an update is only
        // requested when it is non-null.
        mDeviceBean.setPrice(pri);
        showPrice(pri);
        // With the box cleared, a second tap on save only shows the empty-input toast.
        PriceEt.setText("");
        // The list behind this screen reloads on 606.
        setResult(606);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.defaultShowMsgShort(this, msg);
    }

    @Override
    public void setPresenter(DevicePriceContract.DevicePriceContractPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenterIml.detachView();
    }
}
