/*
 * Registers a new user and uploads an image for a mobile number through the model, reporting each
 * result to the attached view. The image upload has its own success and error callbacks, separate
 * from the add-user onSuccess and onError, so a failed upload does not look like a failed
 * registration. Nothing runs without an attached view, and this class does not enforce any order
 * between uploading and adding.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.HomeAddUserContract;
import com.elrivia.qiannianguoyi.util.L;

import java.io.File;

public class HomeAddUserPresenterIml implements HomeAddUserContract.HomeAddUserContractPresenter {
    private HomeAddUserContract.HomeAddUserContractModule model;
    private HomeAddUserContract.HomeAddUserContractView view;
    public HomeAddUserPresenterIml(HomeAddUserContract.HomeAddUserContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(HomeAddUserContract.HomeAddUserContractView view) {
        if (view == null) {
            // A null view is only logged and still stored, so both requests are skipped until a
            // real view is attached.
            L.d("AttchView不能为空");
        }
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void addUser(String mobile, String username, String password, String cert_id, String address, int gender, String head_pic, int age, int user_type, String familiar_name, String password_again) {
        if (view != null) {
            // The cast requires the attached view to be an RxAppCompatActivity, or
            // ClassCastException is thrown.
            model.addUser(mobile, username, password, cert_id, address, gender, head_pic, age, user_type, familiar_name, password_again, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<String>() {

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
    public void upLoadImage(String mobile, File file) {
        if (view != null) {
            // The File is passed on as an object; it is not opened or checked for existence here,
            // and the result goes to upLoadImageSuccess or upLoadImageError.
            model.upLoadImage(mobile,file,(RxAppCompatActivity) view, new IBaseHttpResultCallBack<String>() {

                @Override
                public void onSuccess(String data) {
                    view.upLoadImageSuccess(data);
                }

                @Override
                public void onError(String msg) {
                    view.upLoadImageError(msg);
                }
            });
        }
    }
}
