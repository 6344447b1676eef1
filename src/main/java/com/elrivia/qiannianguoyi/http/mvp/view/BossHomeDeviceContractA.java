package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

/**
 * Activity-bound counterpart of BossHomeDeviceContract.getMyDevice. It takes no token and has no
 * qryDeviceIsUse.
 */
public interface BossHomeDeviceContractA {


    /**
     * The result arrives only through the callback, as the same BossHomeDeviceBean the fragment
     * variant yields.
     */
    interface BossHomeDeviceContractAModule {
        /**
         * 获取首页数据
         *
         *
         * @param p         p
         * @param num       num
         * @param activity  activity
         * @param callBack  callBack
         */
        void getMyDevice(int p, int num, RxAppCompatActivity activity, IBaseHttpResultCallBack<BossHomeDeviceBean> callBack);

    }

    interface BossHomeDeviceContractAPresenter extends IBasePresenter<BossHomeDeviceContractAView> {

        /**
         * 获取首页数据
         *
         * @param p         p
         * @param num       num
         */
        void getMyDevice(int p, int num);

    }

    /**
     * One success and one error callback for the single call.
     */
    interface BossHomeDeviceContractAView extends IBaseView<BossHomeDeviceContractAPresenter> {


        /**
         * 获取数据成功回调
         *
         * @param bean
         */
        void onSuccess(BossHomeDeviceBean bean);

        /**
         * 获取数据失败回调
         *
         * @param msg
         */
        void onError(String msg);
    }
}
