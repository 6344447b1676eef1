package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.TestingqBean;
import com.elrivia.qiannianguoyi.Bean.TestingrBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

/**
 * Groups the testingq and testingr calls.
 */
public interface ControlContract {


    /**
     * testingq is paged by p and num, while testingr addresses a single id. Both take cmd as a
     * String.
     */
    interface ControlContractModule {
        /**
         * 上次记录
         *
         * @param cmd        cmd
         * @param p          p
         * @param num        num
         * @param activity   activity
         * @param callBack   callBack
         */
        void testingq(String cmd, int p, int num, RxAppCompatActivity activity, IBaseHttpResultCallBack<TestingqBean> callBack);
        /**
         * 上次记录
         *
         * @param id         id
         * @param cmd        cmd
         * @param activity   activity
         * @param callBack   callBack
         */
        void testingr(String id, String cmd, RxAppCompatActivity activity, IBaseHttpResultCallBack<TestingrBean> callBack);
    }

    /**
     * Same calls without activity and callback, keeping the argument order.
     */
    interface ControlContractPresenter extends IBasePresenter<ControlContractView> {

        /**
         * 上次记录
         *
         * @param cmd        cmd
         * @param p          p
         * @param num        num
         */
        void testingq(String cmd, int p, int num);

        /**
         * 上次记录
         *
         * @param id         id
         * @param cmd        cmd
         */
        void testingr(String id, String cmd);

    }

    /**
     * Each call has its own success callback, but failures of both go to the shared onError.
     */
    interface ControlContractView extends IBaseView<ControlContractPresenter> {


        /**
         * 获取数据成功回调
         *
         * @param bean
         */
        void TestingqSuccess(TestingqBean bean);

        /**
         * 获取数据成功回调
         *
         * @param bean
         */
        void TestingrSuccess(TestingrBean bean);

        /**
         * 获取数据失败回调
         *
         * @param msg
         */
        void onError(String msg);
    }
}
