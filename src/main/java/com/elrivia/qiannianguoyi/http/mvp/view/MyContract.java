/*
 * Contract for checking a user's messages from a fragment. The presenter passes the user id to the
 * module with an RxFragment and an Integer callback, and the view gets the count or an error
 * string.
 */
package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

public interface MyContract {
    interface MyContractPresenter extends IBasePresenter<MyContractView> {
        void checkMessage(String userId);
    }

    interface MyContractView extends IBaseView<MyContractPresenter> {
        void checkMessageSuccess(Integer count);

        void onError(String msg);
    }


    interface MyContractModule {
        void checkMessage(String userId, RxFragment activity, IBaseHttpResultCallBack<Integer> callBack);
    }
}
