/*
 * Drives two device calls through its model: uploading a device-use record and ending use of a
 * device. Both need an attached view that is an RxAppCompatActivity. Each routes success to its
 * own view method, uploadDeviceUseRecord or endUseSuccess, while both send failures to onError.
 * attachView and detachView set and clear the one view field the two requests share.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.UseDeviceContract;
import com.elrivia.qiannianguoyi.util.L;

public class UseDevicePresenterIml implements UseDeviceContract.UseDevicePresenter{
    private  UseDeviceContract.UseDeviceModule model;
    private  UseDeviceContract.UseDeviceView  view;

    public UseDevicePresenterIml(UseDeviceContract.UseDeviceModule model) {
        this.model = model;
    }

    /**
     * A null view is logged but still assigned, after which both requests are skipped silently.
     */
    @Override
    public void attachView(UseDeviceContract.UseDeviceView view) {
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
    public void uploadDeviceUseRecord(String shopID, String userID, int deviceType, String cneckNormalStartTime, String cneckNormalEndTime, String startTime, String enddTime) {
        if (this.view != null) {
            // The seven arguments go to the model in the same order they arrive, and the String
            // reply reaches the view unchanged.
            model.uploadDeviceUseRecord(shopID,userID,deviceType,cneckNormalStartTime,cneckNormalEndTime,startTime,enddTime, (RxAppCompatActivity) this.view, new IBaseHttpResultCallBack<String>() {

                @Override
                public void onSuccess(String resultBeanList) {
                    view.uploadDeviceUseRecord(resultBeanList);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }

            });
        }
    }

    @Override
    public void endUse(String deviceID) {
        if (this.view != null) {
            // Only the device ID is sent. Its reply goes to endUseSuccess rather than
            // uploadDeviceUseRecord, so the view can tell the two results apart.
            model.endUse(deviceID, (RxAppCompatActivity) this.view, new IBaseHttpResultCallBack<String>() {

                @Override
                public void onSuccess(String resultBeanList) {
                    view.endUseSuccess(resultBeanList);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }

            });
        }
    }
}
