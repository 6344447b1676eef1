/*
 * Handles a device pricing screen: it loads device settings, submits a new price for a device, and
 * binds a device with a code and type, each through the model. All three calls need an attached
 * view, which is also cast and passed to the model as the activity. Each success reaches its own
 * view callback, while every failure goes to the single onError, so the view cannot tell from the
 * error alone which request failed.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.DeviceSettingBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.DevicePriceContract;
import com.elrivia.qiannianguoyi.util.L;

public class DevicePricePresenterIml implements DevicePriceContract.DevicePriceContractPresenter {
    private DevicePriceContract.DevicePriceContractModule model;
    private DevicePriceContract.DevicePriceContractView view;
    public DevicePricePresenterIml(DevicePriceContract.DevicePriceContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(DevicePriceContract.DevicePriceContractView view) {
        // A null view is logged but still stored, so all three requests are skipped until a real
        // view is attached.
        if (view == null) {
            L.d("AttchView不能为空");
        }
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void qrySetting() {
        if (view !=null){
            // The cast requires the attached view to be an RxAppCompatActivity; any other view
            // type throws ClassCastException here.
            model.qrySetting((RxAppCompatActivity)view, new IBaseHttpResultCallBack<DeviceSettingBean>() {
                @Override
                public void onSuccess(DeviceSettingBean deviceSettingBean) {
                    view.onQrySettingSuccess(deviceSettingBean);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }
            });
        }
    }

    @Override
    public void updateDevicePrice(String device_id, String price) {
        if (view !=null){
            model.updateDevicePrice(device_id, price, (RxAppCompatActivity)view, new IBaseHttpResultCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    // The price sent is handed back with the reply, so the view can show the new
                    // value without parsing the response. The anonymous class captures this call's
                    // price parameter, so overlapping updates each report their own value.
                    view.onUpdateDevicePriceSuccess(data,price);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }
            });
        }
    }

    @Override
    public void binDing(String deviceId, String code, int type) {
        if (view !=null){
            // deviceId, code and type are forwarded as given; success goes to onBinDingSuccess and
            // failure to the shared onError.
            model.binDing(deviceId, code, type, (RxAppCompatActivity)view, new IBaseHttpResultCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    view.onBinDingSuccess(data);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }
            });
        }
    }
}
