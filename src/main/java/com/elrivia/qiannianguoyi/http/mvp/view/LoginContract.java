/*
 * Contract for logging in with an account and password. The view asks the presenter, which hands
 * the request to the module with the hosting RxAppCompatActivity and a callback typed to
 * LoginBean. The outcome reaches the view as onSuccess or onError.
 */
package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.LoginBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

public interface LoginContract {
    interface LoginContractPresenter extends IBasePresenter<LoginContractView> {
        void getLogin(int type, String account, String password);

    }

    interface LoginContractView extends IBaseView<LoginContractPresenter> {
        void onSuccess(LoginBean msg);

        void onError(String msg);
    }


    interface LoginContractModule {
        void getLogin(int type, String account, String password, RxAppCompatActivity activity, IBaseHttpResultCallBack<LoginBean> callBack);
    }
}
