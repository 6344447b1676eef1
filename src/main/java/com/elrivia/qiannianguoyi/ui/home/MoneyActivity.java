/*
 * Runs the top-up screen on the ChongZhi presenter. onCreate loads the shop's devices and its
 * default address, and the presenter calls the view methods back with each answer. Choosing a
 * device builds the package radio buttons from JSON in the device type. Any change of device,
 * package or address clears orderNo. The pay button first creates an order and then asks for
 * WeChat or Alipay pay data for it. The pay callbacks decide whether the success screen opens, and
 * that screen's result closes this one.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrivia.qiannianguoyi.Bean.AddressBean;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.Bean.PriceDetailBean;
import com.elrivia.qiannianguoyi.Bean.WeChatBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.ChongZhiModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.ChongZhiPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.ChongZhiContract;
import com.elrivia.qiannianguoyi.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值
 * The user picks a device, one of its type's packages (PriceDetail: No, Price, Count), a delivery
 * address and WeChat or Alipay. The order is created, then its pay data is asked for; only an
 * answer that says the order is paid opens PaySuccessActivity, whose result (201/202) is passed on.
 */
public class MoneyActivity extends BaseActivity implements ChongZhiContract.ChongZhiContractView {
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.SelectDevice_ll)
    LinearLayout SelectDeviceLl;//选择充值设备
    @BindView(R.id.Device_tv)
    TextView DeviceTv;
    @BindView(R.id.Price_rg)
    RadioGroup PriceRg;//充值套餐
    @BindView(R.id.SelectAddress_ll)
    LinearLayout SelectAddressLl;//收货地址
    @BindView(R.id.AddressName_tv)
    TextView AddressNameTv;
    @BindView(R.id.Address_tv)
    TextView AddressTv;
    @BindView(R.id.PayType_rg)
    RadioGroup PayTypeRg;//支付方式
    @BindView(R.id.WeChat_rb)
    RadioButton WeChatRb;
    @BindView(R.id.Ali_rb)
    RadioButton AliRb;
    @BindView(R.id.Money_tv)
    TextView MoneyTv;//应付金额
    @BindView(R.id.Pay_tv)
    TextView PayTv;

    /**
     * Request codes for the address list and the pay-success screen, which onActivityResult tells
     * apart.
     */
    private static final int REQUEST_ADDRESS = 300;
    private static final int REQUEST_PAY = 301;

    private ChongZhiPresenterIml presenterIml;

    /**
     * devices is filled by onSuccess and backs the picker; prices holds the packages of
     * mDeviceBean's type, with one radio button for each.
     */
    private List<BossHomeDeviceBean.LsListBean> devices = new ArrayList<>();
    private List<PriceDetailBean> prices = new ArrayList<>();
    private BossHomeDeviceBean.LsListBean mDeviceBean;//选中的设备
    private PriceDetailBean mPriceBean;//选中的套餐
    private AddressBean mAddressBean;//收货地址
    /**
     * The order made for the current choice. Paying again asks for the same order's state; any
     * change of device, package or address drops it, so the next pay makes a new order.
     */
    private String orderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money);
        ButterKnife.bind(this);
        presenterIml = new ChongZhiPresenterIml(new ChongZhiModuleIml());
        presenterIml.attachView(this);
        initView();
        // -1 leaves the paging keys out, so all the shop's devices come back.
        presenterIml.getMyDevice(-1, -1);
        // 1 asks for the default address only.
        presenterIml.getAddressManage(1);
    }

    private void initView() {
        BackIv.setVisibility(View.VISIBLE);
        TitleTv.setText("充值");
        WeChatRb.setChecked(true);
        PriceRg.setOnCheckedChangeListener((group, checkedId) -> {
            // This listener also fires when selectDevice checks the first button, so mPriceBean
            // and the amount get set with no tap. A button whose tag is not a PriceDetailBean is
            // ignored.
            View checked = group.findViewById(checkedId);
            if (checked != null && checked.getTag() instanceof PriceDetailBean) {
                mPriceBean = (PriceDetailBean) checked.getTag();
                orderNo = null;
                MoneyTv.setText("应付金额：¥" + mPriceBean.getPrice());
            }
        });
    }

    @OnClick({R.id.Back_iv, R.id.SelectDevice_ll, R.id.SelectAddress_ll, R.id.Pay_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.SelectDevice_ll://选择设备
                // The picker needs at least one device; devices stays empty until onSuccess
                // returns a non-empty list.
                if (devices.size() > 0) {
                    showDevicePicker();
                } else {
                    ToastUtils.defaultShowMsgShort(this, "暂无设备");
                }
                break;
            case R.id.SelectAddress_ll://选择收货地址，AddressManageActivity 以 400 返回 AddressInfo
                startActivityForResult(new Intent(this, AddressManageActivity.class).putExtra("info", "充值"), REQUEST_ADDRESS);
                break;
            case R.id.Pay_tv://支付
                // The checks run in the order device, package, address, and an order is made only
                // when all three are set. A kept orderNo skips creation and asks for pay data on
                // that same order.
                if (mDeviceBean == null) {
                    ToastUtils.defaultShowMsgShort(this, "请选择充值设备");
                } else if (mPriceBean == null) {
                    ToastUtils.defaultShowMsgShort(this, "请选择充值套餐");
                } else if (mAddressBean == null) {
                    ToastUtils.defaultShowMsgShort(this, "请选择收货地址");
                } else if (TextUtils.isEmpty(orderNo)) {
                    presenterIml.CreatOrder(mDeviceBean.getGuid(), mPriceBean.getNo(), mAddressBean.getGuid());
                } else {
                    pay(orderNo);
                }
                break;
        }
    }

    private void showDevicePicker() {
        OptionsPickerView<BossHomeDeviceBean.LsListBean> pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is an index into devices, the same list that was passed to setPicker.
                selectDevice(devices.get(options1));
            }
        })
                .setTitleText("")
                .setContentTextSize(16)
                .setDividerColor(getResources().getColor(R.color.red))
                .setSelectOptions(Math.max(0, devices.indexOf(mDeviceBean)))
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setSubmitColor(getResources().getColor(R.color.red))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setLineSpacingMultiplier(3f)
                .build();
        pvOptions.setPicker(devices);
        pvOptions.show();
    }

    /**
     * Shows the device and lists its type's packages, the first one chosen.
     */
    private void selectDevice(BossHomeDeviceBean.LsListBean device) {
        mDeviceBean = device;
        // mPriceBean is cleared before the radio group is rebuilt, so a package from the previous
        // device cannot be paid for.
        orderNo = null;
        mPriceBean = null;
        // Example: a device named A with count 5 shows "A（剩余5次）".
        DeviceTv.setText(device.getDeviceName() + "（剩余" + device.getCount() + "次）");
        DeviceTv.setTextColor(getResources().getColor(R.color.color_333333));
        prices.clear();
        if (device.getDeviceType() != null && !TextUtils.isEmpty(device.getDeviceType().getPriceDetail())) {
            // PriceDetail is a JSON array string. Gson turns it into a List<PriceDetailBean>, and
            // a null result, such as the JSON literal null, leaves prices empty.
            List<PriceDetailBean> list = new Gson().fromJson(device.getDeviceType().getPriceDetail(),
                    new TypeToken<List<PriceDetailBean>>() {}.getType());
            if (list != null) {
                prices.addAll(list);
            }
        }
        // The old buttons are removed before the new ones are added, and the amount resets to ¥0
        // until a package is checked.
        PriceRg.removeAllViews();
        MoneyTv.setText("应付金额：¥0");
        for (PriceDetailBean bean : prices) {
            RadioButton rb = new RadioButton(this);
            // The generated id lets check() and the change listener find each button, and the tag
            // carries the package that the listener reads back.
            rb.setId(View.generateViewId());
            rb.setTag(bean);
            // Example: Count 10 and Price 99 show "10次    ¥99".
            rb.setText(bean.getCount() + "次    ¥" + bean.getPrice());
            rb.setTextColor(getResources().getColor(R.color.color_333333));
            rb.setTextSize(15);
            rb.setPadding(0, 12, 0, 12);
            PriceRg.addView(rb);
        }
        if (PriceRg.getChildCount() > 0) {
            // Checking the first button fires the change listener, which sets mPriceBean and the
            // amount.
            PriceRg.check(PriceRg.getChildAt(0).getId());
        } else {
            ToastUtils.defaultShowMsgShort(this, "该设备暂无充值套餐");
        }
    }

    private void showAddress(AddressBean bean) {
        mAddressBean = bean;
        // A new address drops the pending order, because that order was made with the old address
        // guid.
        orderNo = null;
        AddressNameTv.setText(bean.getRecUserName() + "  " + bean.getRecUserTel());
        AddressTv.setText(bean.getProvinceName() + " " + bean.getCityName() + " " + bean.getAreaName() + " " + bean.getAddress());
        AddressTv.setTextColor(getResources().getColor(R.color.color_333333));
    }

    private void pay(String order) {
        // The pay method is read from the radio buttons at call time; initView checks WeChat, so
        // WeChat is the default.
        if (AliRb.isChecked()) {
            presenterIml.AliPay(order);
        } else {
            presenterIml.WeChatPay(order);
        }
    }

    @Override
    public void onSuccess(BossHomeDeviceBean bean) {
        // The list is replaced, not merged, and a null answer or list leaves it empty. The first
        // device is chosen at once, which also fills the packages.
        devices.clear();
        if (bean != null && bean.getLsList() != null) {
            devices.addAll(bean.getLsList());
        }
        if (devices.size() > 0) {
            selectDevice(devices.get(0));
        } else {
            ToastUtils.defaultShowMsgShort(this, "暂无设备");
        }
    }

    @Override
    public void ongetAddressManageSuccess(List<AddressBean> beans) {
        if (beans == null || beans.isEmpty()) {
            return;
        }
        // The loop takes the first address with IsDefault 1; when there is none, the first address
        // in the list is used.
        AddressBean chosen = beans.get(0);
        for (AddressBean bean : beans) {
            if (bean.getIsDefault() == 1) {
                chosen = bean;
                break;
            }
        }
        showAddress(chosen);
    }

    @Override
    public void onCreatOrderSuccess(String orderId) {
        // orderNo is kept so that a pay that does not finish can be retried on the same order.
        orderNo = orderId;
        pay(orderId);
    }

    @Override
    public void onCreatWeChatPaySuccess(WeChatBean bean) {
        // The pay data says whether the order is paid (IsPaid 1); nothing in the app pays.
        if (bean != null && bean.getIsPaid() == 1) {
            toPaySuccess("WeChat");
        } else {
            ToastUtils.defaultShowMsgShort(this, "支付未完成");
        }
    }

    @Override
    public void onCreatAliPaySuccess(String msg) {
        // The order string carries trade_status; only TRADE_SUCCESS means paid.
        if (msg != null && msg.contains("trade_status=TRADE_SUCCESS")) {
            toPaySuccess("Ali");
        } else {
            ToastUtils.defaultShowMsgShort(this, "支付未完成");
        }
    }

    /**
     * The success screen gets the device name, the price with a ¥ sign and "WeChat" or "Ali"; its
     * result comes back under REQUEST_PAY.
     */
    private void toPaySuccess(String payType) {
        startActivityForResult(new Intent(this, PaySuccessActivity.class)
                .putExtra("Device", mDeviceBean.getDeviceName())
                .putExtra("price", "¥" + mPriceBean.getPrice())
                .putExtra("paytype", payType), REQUEST_PAY);
    }

    @Override
    public void onError(String msg) {
        // A failure of any request only shows its message; the selections and orderNo stay as they
        // are.
        ToastUtils.defaultShowMsgShort(this, msg);
    }

    @Override
    public void setPresenter(ChongZhiContract.ChongZhiContractPresenter presenter) {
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
        // 400 is the code the address list returns together with an AddressInfo parcel. A cancel
        // or a missing extra keeps the current address.
        if (requestCode == REQUEST_ADDRESS && resultCode == 400 && data != null) {
            AddressBean bean = data.getParcelableExtra("AddressInfo");
            if (bean != null) {
                showAddress(bean);
            }
        } else if (requestCode == REQUEST_PAY && (resultCode == 201 || resultCode == 202)) {
            // The account screen reloads on 201 and closes on 202.
            setResult(resultCode);
            finish();
        }
    }
}
