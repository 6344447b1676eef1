/*
 * Sends device-fault reports and paged device-list queries to the model and passes each outcome to
 * the attached view. Both requests run only while a view is attached between attachView and
 * detachView. Fault results go to the view's fault-specific callbacks, while the device list uses
 * the general onSuccess and onError pair, so the view can tell the two flows apart.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.DeviceFaultContract;
import com.elrivia.qiannianguoyi.util.L;

public class DeviceFaultPresenterIml implements DeviceFaultContract.DeviceFaultContractPresenter {
    private DeviceFaultContract.DeviceFaultContractModule model;
    private DeviceFaultContract.DeviceFaultContractView view;
    public DeviceFaultPresenterIml(DeviceFaultContract.DeviceFaultContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(DeviceFaultContract.DeviceFaultContractView view) {
        // A null view is only logged and is still stored, which turns both requests below into
        // no-ops.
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
    public void AddDeviceFault(String deviceId, String name, String desc, String time) {
        if (view != null) {
            // The view doubles as the activity argument, so it must be an RxAppCompatActivity or
            // the cast throws.
            model.AddDeviceFault(deviceId, name, desc, time, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<String>() {

                @Override
                public void onSuccess(String data) {
                    view.onDeviceFaultSuccess(data);
                }

                @Override
                public void onError(String msg) {
                    view.onDeviceFaultError(msg);
                }
            });
        }
    }

    @Override
    public void getMyDevice(int page, int size) {
        if (view != null) {
            // page and size pass through untouched, so their meaning and valid range are set by
            // the model.
            model.getMyDevice(page, size, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<BossHomeDeviceBean>() {

                @Override
                public void onSuccess(BossHomeDeviceBean dataStatisticsBean) {
                    view.onSuccess(dataStatisticsBean);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }
            });
        }
    }
}
