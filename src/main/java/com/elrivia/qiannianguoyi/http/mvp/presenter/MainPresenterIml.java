/*
 * Runs the main screen's two requests through the model: fetching a key string and fetching APK
 * version information. Each request method first checks that a view is attached. It then passes
 * that view to the model as an RxAppCompatActivity, together with an anonymous callback. Each
 * callback reports to its own success and error pair on the view, so the view can tell which
 * request finished or failed. The single view field is shared by both requests, and detachView
 * clears it so that later calls send nothing.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.ApkInfoBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.MainContract;
import com.elrivia.qiannianguoyi.util.L;

public class MainPresenterIml implements MainContract.MainContractPresenter{


    private MainContract.MainContractModule model;
    private MainContract.MainContractView view;

    public MainPresenterIml(MainContract.MainContractModule model) {
        this.model = model;
    }


    @Override
    public void attachView(MainContract.MainContractView view) {
        // A null view passes the L.d call and is still stored, which leaves both request methods
        // inert until a real view is attached.
        if(view == null){
            L.d("AttchView不能为空");
        }
        this.view=view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * 公钥接口
     */
    @Override
    public void getSecretkey() {
        if(view!=null){
            // The cast requires the view to be an RxAppCompatActivity, or it throws
            // ClassCastException and no request starts.
            model.getSecretkey((RxAppCompatActivity) view, new IBaseHttpResultCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    // The view field is read when the reply arrives, so a view attached after the
                    // call started receives the key string.
                    view.getSecretkeySuccess(data);
                }

                @Override
                public void onError(String errorMsg) {
                    view.getSecretkeyError(errorMsg);
                }
            });
        }
    }

    /**
     * APK版本接口
     */
    @Override
    public void qryApkInfo() {
        if(view!=null){
            // This works the same way as getSecretkey, but the ApkInfoBean result goes to
            // qryApkInfoSuccess and failures go to qryApkInfoError.
            model.qryApkInfo((RxAppCompatActivity) view, new IBaseHttpResultCallBack<ApkInfoBean>() {
                @Override
                public void onSuccess(ApkInfoBean data) {
                    view.qryApkInfoSuccess(data);
                }

                @Override
                public void onError(String errorMsg) {
                    view.qryApkInfoError(errorMsg);
                }
            });
        }
    }


}
