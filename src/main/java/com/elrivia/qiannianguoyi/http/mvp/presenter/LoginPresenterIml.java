/*
 * Connects a login screen to a model that performs the login request, and carries the result back
 * to the screen. Once a view is attached, getLogin passes the login type, phone number or user
 * name, and password to the model. The anonymous callback then hands the LoginBean or the error
 * message to the same view field. detachView clears that field, and getLogin does nothing until a
 * view is attached again.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.LoginBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.LoginContract;
import com.elrivia.qiannianguoyi.util.L;

public class LoginPresenterIml implements LoginContract.LoginContractPresenter{

    private LoginContract.LoginContractModule model;
    private LoginContract.LoginContractView view;

    public LoginPresenterIml(LoginContract.LoginContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(LoginContract.LoginContractView view) {
        // A null view is not rejected. After the L.d call it is still stored, so getLogin stays a
        // no-op until a non-null view is attached.
        if(view == null){
            L.d("AttchView不能为空");
        }
        this.view=view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * 登录接口
     * @param loginType 登录手段
     * @param mPhone 手机号/用户名
     * @param mPwd 密码
     */
    @Override
    public void getLogin(int loginType, String mPhone, String mPwd) {
        if(view!=null){
            // The attached view must also be an RxAppCompatActivity, or this cast throws
            // ClassCastException before the model is called.
            model.getLogin(loginType, mPhone, mPwd, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<LoginBean>() {
                @Override
                public void onSuccess(LoginBean data) {
                    // The callback reads the view field when the result arrives, not when the
                    // request was made, so it reaches whichever view is attached at that moment.
                    view.onSuccess(data);
                }

                @Override
                public void onError(String errorMsg) {
                    view.onError(errorMsg);
                }
            });
        }
    }
}
