/*
 * Forwards two token-bearing queries from the attached view to its model: a paged testingq request
 * and a per-device testingr request. Each is skipped when no view is attached, and each hands the
 * model the view cast to RxAppCompatActivity together with a callback. The results come back on
 * separate view methods, TestingqSuccess and TestingrSuccess, while errors from both go to
 * onError.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.TestingqBean;
import com.elrivia.qiannianguoyi.Bean.TestingrBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.ControlContract;
import com.elrivia.qiannianguoyi.util.L;

public class ControlPresenterIml implements ControlContract.ControlContractPresenter {
    private ControlContract.ControlContractView view;
    private ControlContract.ControlContractModule model;

    public ControlPresenterIml(ControlContract.ControlContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(ControlContract.ControlContractView view) {
        if (view == null) {
            // Only logged; the null is still assigned, so both queries are skipped until a view is
            // attached.
            L.d("AttchView不能为空");
        }
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void testingq(String token, int currentPageNo, int pageSize) {
        if (view != null) {
            // The token and paging values go to the model unchanged. The callbacks read the view
            // field when they run, not when the call is made.
            model.testingq(token, currentPageNo, pageSize, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<TestingqBean>() {
                @Override
                public void onSuccess(TestingqBean testingqBean) {
                    view.TestingqSuccess(testingqBean);
                }

                @Override
                public void onError(String error) {
                    view.onError(error);
                }
            });
        }
    }

    @Override
    public void testingr(String token, String deviceId) {
        if (view!=null){
            // token and deviceId are forwarded as given, and the TestingrBean goes whole to
            // TestingrSuccess.
            model.testingr(token, deviceId, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<TestingrBean>() {
                @Override
                public void onSuccess(TestingrBean testingrBean) {
                    view.TestingrSuccess(testingrBean);
                }

                @Override
                public void onError(String error) {
                    view.onError(error);
                }
            });
        }
    }
}
