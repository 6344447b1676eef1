/*
 * Requests member usage statistics for a user and time range from its model and delivers the list
 * of UrineTestStandardBean, or an error message, to the attached view. memberUseStatistics does
 * nothing until attachView has stored a view, and detachView clears it again.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.UrineTestStandardBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.UrineTestStandardContract;
import com.elrivia.qiannianguoyi.util.L;

import java.util.List;

public class UrineTestStandardPresenterIml implements UrineTestStandardContract.UrineTestStandardContractPresenter {
    private  UrineTestStandardContract.UrineTestStandardContractModule model;
    private  UrineTestStandardContract.UrineTestStandardContractView  view;

    public UrineTestStandardPresenterIml(UrineTestStandardContract.UrineTestStandardContractModule model) {
        this.model = model;
    }

    /**
     * A null argument is logged but still assigned, which leaves the presenter in the same state
     * as after detachView.
     */
    @Override
    public void attachView(UrineTestStandardContract.UrineTestStandardContractView view) {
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
    public void memberUseStatistics(int userid,String time, String startTime,String endTime) {
        // Both range bounds are logged at error level before the view check, so they are logged
        // even when the request is then skipped.
        L.e("startTime:"+startTime);
        L.e("endTime:"+endTime);
        if (this.view != null) {
            // The view must be an RxAppCompatActivity for this cast. All four time arguments reach
            // the model unchanged, and the callbacks use whichever view is attached when they
            // fire.
            model.memberUseStatistics(userid,time,startTime,endTime, (RxAppCompatActivity) this.view, new IBaseHttpResultCallBack<List<UrineTestStandardBean>>() {
                @Override
                public void onSuccess(List<UrineTestStandardBean> resultBeanList) {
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
