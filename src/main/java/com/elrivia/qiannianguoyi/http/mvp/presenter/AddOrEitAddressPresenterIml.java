/*
 * Passes an add-or-edit address request from the attached view to its model and reports the
 * outcome back to that view. attachView must run first. AddOrEditAddress does nothing while no
 * view is attached, and detachView returns the presenter to that state.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.AddOrEitAddressContract;
import com.elrivia.qiannianguoyi.util.L;

public class AddOrEitAddressPresenterIml implements AddOrEitAddressContract.AddOrEitAddressContractPresenter {
    private AddOrEitAddressContract.AddOrEitAddressContractView view;
    private AddOrEitAddressContract.AddOrEitAddressContractModule model;

    public AddOrEitAddressPresenterIml(AddOrEitAddressContract.AddOrEitAddressContractModule model) {
        this.model = model;
    }
    @Override
    public void attachView(AddOrEitAddressContract.AddOrEitAddressContractView view) {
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
    public void AddOrEditAddress(String recipient, String phone, String province, String city, String area, String address, int defaultSet, String postcode, String addressId) {
        if (view!=null){
            // All nine fields, including defaultSet and addressId, go to the model unchanged. The
            // view doubles as the RxAppCompatActivity the model receives, so a view of any other
            // type fails this cast.
            model.AddOrEditAddress(recipient, phone, province, city, area, address, defaultSet, postcode,addressId,(RxAppCompatActivity) view, new IBaseHttpResultCallBack<String>() {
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
