/*
 * Sends a profile edit to its model: modifyType with user ID, nickname, avatar, sex, birthday, age
 * and role ID. The String reply, or an error message, goes back to the attached view. No request
 * is made while the view is detached.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.UserInfoContract;
import com.elrivia.qiannianguoyi.util.L;

public class UserInfoPresenterIml implements UserInfoContract.UserInfoContractPresenter {
    private  UserInfoContract.UserInfoContractModule model;
    private  UserInfoContract.UserInfoContractView  view;

    public UserInfoPresenterIml(UserInfoContract.UserInfoContractModule model) {
        this.model = model;
    }

    /**
     * A null view is logged and still stored, leaving modifyMyUserInfo inactive until a real view
     * is attached.
     */
    @Override
    public void attachView(UserInfoContract.UserInfoContractView view) {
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
    public void modifyMyUserInfo(String modifyType, String userId, String nickName, String avatar, int sex, String birthday, String age, String roleId) {
        if (this.view != null) {
            // The view must be an RxAppCompatActivity for this cast. All eight fields reach the
            // model unchanged, and the callbacks use the view attached when they fire.
            model.modifyMyUserInfo(modifyType,userId,nickName,avatar,sex,birthday,age,roleId, (RxAppCompatActivity) this.view, new IBaseHttpResultCallBack<String>() {

                @Override
                public void onSuccess(String resultBeanList) {
                    view.onSuccess(resultBeanList);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }

            });
        }
    }
}
