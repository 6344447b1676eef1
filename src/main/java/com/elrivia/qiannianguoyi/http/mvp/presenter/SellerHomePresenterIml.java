/*
 * Connects a seller-home view to its model. getSellerHomeList asks the model for a store's list of
 * SellerHomeBean and passes the list, or an error message, to the attached view. The request is
 * dropped with no callback when no view is attached.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.elrivia.qiannianguoyi.Bean.SellerHomeBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.SellerHomeContract;
import com.elrivia.qiannianguoyi.util.L;

import java.util.List;

public class SellerHomePresenterIml implements SellerHomeContract.SellerHomeContractPresenter {
    private SellerHomeContract.SellerHomeContractModule model;
    private SellerHomeContract.SellerHomeContractView view;

    public SellerHomePresenterIml(SellerHomeContract.SellerHomeContractModule model) {
        this.model = model;
    }
    /**
     * A null view is only logged and is still stored, so every later request is skipped until a
     * real view is attached.
     */
    @Override
    public void attachView(SellerHomeContract.SellerHomeContractView view) {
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
    public void getSellerHomeList(String storeID) {
        if (this.view != null){
            // The view must be an RxFragment or this cast throws ClassCastException. The callbacks
            // read the view field when they fire, not when the request starts.
            model.getSellerHomeList(storeID,(RxFragment)this.view, new IBaseHttpResultCallBack<List<SellerHomeBean>>() {


                @Override
                public void onSuccess(List<SellerHomeBean> sellerHomeBeans) {
                    view.onSuccess(sellerHomeBeans);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }
            });
        }
    }
}
