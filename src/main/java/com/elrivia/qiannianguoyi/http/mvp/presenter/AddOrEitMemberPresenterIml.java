/*
 * Sends the attached view's member form, thirteen string fields, to its model and returns the
 * model's answer to that view. The view stored by attachView serves as the callback target and,
 * cast to RxAppCompatActivity, as the activity handed to the model. detachView clears it, so new
 * requests are dropped.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.AddOrEitMemberContract;
import com.elrivia.qiannianguoyi.util.L;

public class AddOrEitMemberPresenterIml implements AddOrEitMemberContract.AddOrEitMemberContractPresenter {
    private AddOrEitMemberContract.AddOrEitMemberContractView view;
    private AddOrEitMemberContract.AddOrEitMemberContractModule model;

    public AddOrEitMemberPresenterIml(AddOrEitMemberContract.AddOrEitMemberContractModule model) {
        this.model = model;
    }
    @Override
    public void attachView(AddOrEitMemberContract.AddOrEitMemberContractView view) {
        // The null is logged but still stored, which leaves the presenter acting as if detached.
        if (view==null){
            L.d("AttchView不能为空");
        }
        this.view=view;
    }

    @Override
    public void detachView() {
        this.view=null;
    }

    @Override
    public void AddOrEditMember(String name, String relation, String phone, String idCard, String sex, String remark, String height, String weight, String bloodType, String areaFour, String bloodPressure, String temperature, String useId) {
        if (view!=null){
            // Fields pass through in the same order with no checks here. A success string goes to
            // view.onSuccess and a failure message to view.onError.
            model.AddOrEditMember(name, relation, phone, idCard, sex, remark, height, weight, bloodType, areaFour, bloodPressure, temperature, useId, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    view.onSuccess(s);
                }

                @Override
                public void onError(String error) {
                    view.onError(error);
                }
            });
        }
    }
}
