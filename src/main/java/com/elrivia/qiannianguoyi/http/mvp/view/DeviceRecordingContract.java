package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.DeviceRecordingBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

/**
 * Loads the recent-use list for one token, paged by p and num.
 */
public interface DeviceRecordingContract {


    /**
     * The result arrives only through the callback as a DeviceRecordingBean.
     */
    interface DeviceRecordingContractModule {
        /**
         * 最近使用
         *
         * @param token     token
         * @param p         p
         * @param num       num
         * @param activity  activity
         * @param callBack  callBack
         */
        void getDeviceRecording(String token, int p, int num, RxAppCompatActivity activity, IBaseHttpResultCallBack<DeviceRecordingBean> callBack);

    }

    /**
     * Same call without activity and callback.
     */
    interface DeviceRecordingContractPresenter extends IBasePresenter<DeviceRecordingContractView> {

        /**
         * 最近使用
         *
         * @param token     token
         * @param p         p
         * @param num       num
         */
        void getDeviceRecording(String token, int p, int num);

    }

    /**
     * One success and one error callback.
     */
    interface DeviceRecordingContractView extends IBaseView<DeviceRecordingContractPresenter> {


        /**
         * 获取数据成功回调
         *
         * @param bean
         */
        void onSuccess(DeviceRecordingBean bean);

        /**
         * 获取数据失败回调
         *
         * @param msg
         */
        void onError(String msg);
    }
}
