/*
 * Fetches one page of recordings for a device through the model and hands the resulting bean, or
 * an error message, to the attached view. A view must be attached first. getDeviceRecording does
 * nothing otherwise, and detachView clears the view again.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.DeviceRecordingBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.DeviceRecordingContract;
import com.elrivia.qiannianguoyi.util.L;

public class DeviceRecordingPresenterIml implements DeviceRecordingContract.DeviceRecordingContractPresenter {
    private DeviceRecordingContract.DeviceRecordingContractModule model;
    private DeviceRecordingContract.DeviceRecordingContractView view;
    public DeviceRecordingPresenterIml(DeviceRecordingContract.DeviceRecordingContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(DeviceRecordingContract.DeviceRecordingContractView view) {
        // A null view is logged, then stored anyway, which leaves getDeviceRecording a no-op.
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
    public void getDeviceRecording(String deviceId, int page, int size) {
        if (view != null) {
            // The view is cast to RxAppCompatActivity for the model, so it must be one. The
            // callbacks look up the view field when they fire, so they reach whichever view is
            // attached at that moment.
            model.getDeviceRecording(deviceId, page, size, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<DeviceRecordingBean>() {

                @Override
                public void onSuccess(DeviceRecordingBean deviceRecordingBean) {
                    view.onSuccess(deviceRecordingBean);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }
            });
        }
    }
}
