/*
 * Fetches common-problem content for the attached view through its model in a single request that
 * takes no arguments. The view must be an RxAppCompatActivity, since it is cast to one for the
 * model. With no view attached the request is skipped, and detachView returns the presenter to
 * that state.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.CommonProblemBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.CommonProblemContract;
import com.elrivia.qiannianguoyi.util.L;

public class CommonProblemPresenterIml implements CommonProblemContract.CommonProblemContractPresenter {
    private CommonProblemContract.CommonProblemContractView view;
    private CommonProblemContract.CommonProblemContractModule model;

    public CommonProblemPresenterIml(CommonProblemContract.CommonProblemContractModule model) {
        this.model = model;
    }
    @Override
    public void attachView(CommonProblemContract.CommonProblemContractView view) {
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
    public void getCommonProblem() {
        if (view!=null){
            // The whole CommonProblemBean goes to view.onSuccess, and failure messages go to
            // view.onError.
            model.getCommonProblem((RxAppCompatActivity) view, new IBaseHttpResultCallBack<CommonProblemBean>() {
                @Override
                public void onSuccess(CommonProblemBean addressBeans) {
                    view.onSuccess(addressBeans);
                }

                @Override
                public void onError(String error) {
                    view.onError(error);
                }
            });
        }
    }
}
