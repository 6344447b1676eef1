/*
 * Sends password changes and verification-code requests through the model and relays the results
 * to the attached view. A password edit reports success through onSuccess and a code send through
 * onSendCodeSuccess. Both share onError, so failures from either request arrive on the same
 * callback. Neither call runs without an attached view.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.EditPassWordContract;
import com.elrivia.qiannianguoyi.util.L;

public class EditPassWordPresenterIml implements EditPassWordContract.EditPassWordContractPresenter {
    private EditPassWordContract.EditPassWordContractModule model;
    private EditPassWordContract.EditPassWordContractView view;
    public EditPassWordPresenterIml(EditPassWordContract.EditPassWordContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(EditPassWordContract.EditPassWordContractView view) {
        if (view == null) {
            // A null view is only logged and is still stored, so both requests are then skipped.
            L.d("AttchView不能为空");
        }
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void EditPassWord(String user_id, int type, String old_password, String new_password, String code) {
        if (view != null) {
            // The attached view must be an RxAppCompatActivity, since it is cast and handed to the
            // model as the activity.
            model.EditPassWord(user_id, type, old_password, new_password, code, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<String>() {

                @Override
                public void onSuccess(String data) {
                    view.onSuccess(data);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }
            });
        }
    }

    @Override
    public void SendCode(String code) {
        if (view != null) {
            // The single string parameter is forwarded unchanged, and the reply reaches the view
            // through onSendCodeSuccess.
            model.SendCode(code, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<String>() {

                @Override
                public void onSuccess(String data) {
                    view.onSendCodeSuccess(data);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }
            });
        }
    }
}
