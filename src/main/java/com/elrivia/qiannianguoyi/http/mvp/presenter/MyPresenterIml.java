/*
 * Asks the model for a message check on behalf of a fragment-based view and hands the Integer
 * result back. checkMessage runs only while a view is attached.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.MyContract;
import com.elrivia.qiannianguoyi.util.L;

public class MyPresenterIml implements MyContract.MyContractPresenter {

    private MyContract.MyContractModule model;
    private MyContract.MyContractView view;

    public MyPresenterIml(MyContract.MyContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(MyContract.MyContractView view) {
        // A null view is stored anyway after the L.d call, which turns checkMessage into a no-op.
        if(view == null){
            L.d("AttchView不能为空");
        }
        this.view=view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void checkMessage(String userId) {
        if(view!=null){
            // Unlike the activity-based presenters, this one casts the view to RxFragment. The
            // attached view must therefore be an RxFragment, or the cast throws
            // ClassCastException.
            model.checkMessage(userId, (RxFragment) view, new IBaseHttpResultCallBack<Integer>() {
                @Override
                public void onSuccess(Integer data) {
                    // The Integer is passed on unchanged, including a null if the model delivers
                    // one, and the view field is read on arrival.
                    view.checkMessageSuccess(data);
                }

                @Override
                public void onError(String errorMsg) {
                    view.onError(errorMsg);
                }
            });
        }
    }
}
