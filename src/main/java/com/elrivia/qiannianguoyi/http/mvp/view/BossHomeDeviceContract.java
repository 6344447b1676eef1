package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.Bean.QryDeviceIsUseBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

/**
 * Fragment-bound contract. BossHomeDeviceContractA offers getMyDevice for an activity, without a
 * token.
 */
public interface BossHomeDeviceContract {


    /**
     * Both calls take an RxFragment, including the parameter named activity.
     */
    interface BossHomeDeviceContractModule {
        /**
         * 获取首页数据
         *
         * @param token     token
         * @param p         p
         * @param num       num
         * @param fragment  fragment
         * @param callBack  callBack
         */
        void getMyDevice(String token, int p, int num, RxFragment fragment, IBaseHttpResultCallBack<BossHomeDeviceBean> callBack);

        /**
         * 查看设备是否绑定某人
         *
         *
         * @param id         id
         * @param activity   activity
         * @param callBack   callBack
         */
        void qryDeviceIsUse(String id,RxFragment activity, IBaseHttpResultCallBack<QryDeviceIsUseBean> callBack);

    }

    /**
     * qryDeviceIsUse takes a position that the model call has no slot for. The presenter must keep
     * it itself and hand it back to the view.
     */
    interface BossHomeDeviceContractPresenter extends IBasePresenter<BossHomeDeviceContractView> {

        /**
         * 获取首页数据
         *
         * @param token     token
         * @param p         p
         * @param num       num
         */
        void getMyDevice(String token, int p, int num);

        /**
         * 查看设备是否绑定某人
         *
         *
         * @param id         id
         */
        void qryDeviceIsUse(String id,int position);

    }

    /**
     * qryDeviceIsUse gets back the position given to the presenter, so the view can match each
     * answer to the entry it asked about.
     */
    interface BossHomeDeviceContractView extends IBaseView<BossHomeDeviceContractPresenter> {


        /**
         * 获取数据成功回调
         *
         * @param bean
         */
        void onSuccess(BossHomeDeviceBean bean);
        /**
         * 获取数据成功回调
         *
         * @param bean
         */
        void qryDeviceIsUse(QryDeviceIsUseBean bean,int position);

        /**
         * 获取数据失败回调
         *
         * @param msg
         */
        void onError(String msg);
    }
}
