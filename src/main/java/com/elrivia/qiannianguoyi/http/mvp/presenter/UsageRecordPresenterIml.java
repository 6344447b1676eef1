/*
 * Forwards paged usage-record queries (user, start and end time, page and count) to its model. It
 * returns the single UsageRecordBean, or an error message, to the view attached at that moment.
 * memberUseRecord sends nothing while no view is attached.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.UsageRecordContract;
import com.elrivia.qiannianguoyi.util.L;

public class UsageRecordPresenterIml implements UsageRecordContract.UsageRecordContractPresenter {
    private  UsageRecordContract.UsageRecordContractModule model;
    private  UsageRecordContract.UsageRecordContractView  view;

    public UsageRecordPresenterIml(UsageRecordContract.UsageRecordContractModule model) {
        this.model = model;
    }

    /**
     * A null view is logged and still stored, so requests stay disabled until a non-null view is
     * attached.
     */
    @Override
    public void attachView(UsageRecordContract.UsageRecordContractView view) {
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
    public void memberUseRecord(String userid, String startTime, String endTImt, int page, int count) {
        if (this.view != null) {
            // The view must be an RxAppCompatActivity for this cast. Success yields one
            // UsageRecordBean rather than a list, and it is passed to view.onSuccess as is.
            model.memberUseRecord(userid,startTime,endTImt,page,count, (RxAppCompatActivity) this.view, new IBaseHttpResultCallBack<UsageRecordBean>() {

                @Override
                public void onSuccess(UsageRecordBean resultBeanList) {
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
