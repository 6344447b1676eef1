package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

/**
 * Lists devices and submits a fault report.
 */
public interface DeviceFaultContract {


    /**
     * getMyDevice takes no token, but AddDeviceFault does. id, type and reason are all Strings in
     * a row, so swapping them still compiles.
     */
    interface DeviceFaultContractModule {
        /**
         * 获取设备
         *
         * @param p          p
         * @param num        num
         * @param activity   activity
         * @param callBack   callBack
         */
        void getMyDevice(int p, int num, RxAppCompatActivity activity, IBaseHttpResultCallBack<BossHomeDeviceBean> callBack);
        /**
         * 提交故障
         *
         * @param token      token
         * @param id         id
         * @param type       type
         * @param reason     reason
         * @param activity   activity
         * @param callBack   callBack
         */
        void AddDeviceFault(String token, String id, String type, String reason, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);
    }

    /**
     * Same calls without activity and callback.
     */
    interface DeviceFaultContractPresenter extends IBasePresenter<DeviceFaultContractView> {

        /**
         * 获取设备
         *
         * @param p          p
         * @param num        num
         */
        void getMyDevice(int p, int num);
        /**
         * 提交故障
         *
         * @param token      token
         * @param id         id
         * @param type       type
         * @param reason     reason
         */
        void AddDeviceFault(String token, String id, String type, String reason);
    }

    /**
     * Has two error callbacks, onError and onDeviceFaultError. Every view must implement both, and
     * the presenter decides which one a failure reaches.
     */
    interface DeviceFaultContractView extends IBaseView<DeviceFaultContractPresenter> {


        /**
         * 获取数据成功回调
         *
         * @param bean
         */
        void onSuccess(BossHomeDeviceBean bean);
        /**
         * 提交故障 成功回调
         *
         * @param str
         */
        void onDeviceFaultSuccess(String str);

        /**
         * 获取数据失败回调
         *
         * @param msg
         */
        void onError(String msg);
        /**
         * 提交故障 失败回调
         *
         * @param msg
         */
        void onDeviceFaultError(String msg);
    }
}
