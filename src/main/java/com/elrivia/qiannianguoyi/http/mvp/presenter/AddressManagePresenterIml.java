/*
 * Loads and deletes the user's addresses for the attached view through its model. Both requests
 * run only while a view is attached, and each passes the model the view cast to
 * RxAppCompatActivity along with a callback. The view tells the outcomes apart by which method is
 * called: the list arrives at onSuccess, a delete result at onDeleteSuccess, and failures from
 * either at onError.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.AddressBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.AddressManageContract;
import com.elrivia.qiannianguoyi.util.L;

import java.util.List;

public class AddressManagePresenterIml implements AddressManageContract.AddressManageContractPresenter {
    private AddressManageContract.AddressManageContractView view;
    private AddressManageContract.AddressManageContractModule model;

    public AddressManagePresenterIml(AddressManageContract.AddressManageContractModule model) {
        this.model = model;
    }
    @Override
    public void attachView(AddressManageContract.AddressManageContractView view) {
        if (view==null){
            // Logging does not stop the assignment, so a null view is stored and requests are
            // silently skipped.
            L.d("AttchView不能为空");
        }
        this.view=view;
    }

    @Override
    public void detachView() {
        this.view=null;
    }

    @Override
    public void getAddressManage(int userId) {
        if (view!=null){
            // The user id is an int here, unlike the string id taken by deleteAddressManage; the
            // list is passed on to the view as received.
            model.getAddressManage(userId, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<List<AddressBean>>() {
                @Override
                public void onSuccess(List<AddressBean> addressBeans) {
                    view.onSuccess(addressBeans);
                }

                @Override
                public void onError(String error) {
                    view.onError(error);
                }
            });
        }
    }

    @Override
    public void deleteAddressManage(String addressId) {
        if (view!=null){
            // The string returned for the delete goes to onDeleteSuccess, so the view can refresh
            // its list without confusing it with the load result.
            model.deleteAddressManage(addressId, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<String>() {
                @Override
                public void onSuccess(String ss) {
                    view.onDeleteSuccess(ss);
                }

                @Override
                public void onError(String error) {
                    view.onError(error);
                }
            });
        }
    }
}
