/*
 * Contract for the main screen's two independent requests: app package info and a secret key
 * string. Each request has its own success and error callback on the view, rather than a shared
 * onError.
 */
package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.ApkInfoBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

public interface MainContract {
    interface MainContractPresenter extends IBasePresenter<MainContractView> {
        void qryApkInfo();

        void getSecretkey();
    }

    interface MainContractView extends IBaseView<MainContractPresenter> {
        void qryApkInfoSuccess(ApkInfoBean msg);

        void qryApkInfoError(String msg);

        void getSecretkeySuccess(String msg);

        void getSecretkeyError(String msg);
    }


    /**
     * Module methods take only the activity and callback, since neither presenter method receives
     * input.
     */
    interface MainContractModule {
        void qryApkInfo(RxAppCompatActivity activity, IBaseHttpResultCallBack<ApkInfoBean> callBack);

        void getSecretkey(RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);
    }
}
