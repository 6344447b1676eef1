/*
 * Contract for a seller home list loaded by user id from a fragment. The module takes an
 * RxFragment and a callback typed to a list of SellerHomeBean, and either that list or an error
 * string is passed to the view.
 */
package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.elrivia.qiannianguoyi.Bean.SellerHomeBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

import java.util.List;

public interface SellerHomeContract {
    interface SellerHomeContractPresenter extends IBasePresenter<SellerHomeContractView> {
        void getSellerHomeList(String userId);

    }

    interface SellerHomeContractView extends IBaseView<SellerHomeContractPresenter> {
        void onSuccess(List<SellerHomeBean> msg);

        void onError(String msg);
    }


    interface SellerHomeContractModule {
        void getSellerHomeList(String userId, RxFragment activity, IBaseHttpResultCallBack<List<SellerHomeBean>> callBack);
    }
}
