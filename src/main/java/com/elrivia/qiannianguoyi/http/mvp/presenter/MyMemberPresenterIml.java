/*
 * Lists and unbinds members through the model on behalf of an attached view. getMyMember sends the
 * user id, mobile number and page settings and returns a MyMemberBean. deleteMyMember sends a user
 * id and reports a string result. Each request is guarded by the shared view field and casts that
 * field to RxAppCompatActivity for the model. The unbind request uses its own success and error
 * methods, so its outcome never mixes with the list query's outcome.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.MyMemberBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.MyMemberContract;
import com.elrivia.qiannianguoyi.util.L;

public class MyMemberPresenterIml implements MyMemberContract.MyMemberContractPresenter{

    private MyMemberContract.MyMemberContractModule model;
    private MyMemberContract.MyMemberContractView view;

    public MyMemberPresenterIml(MyMemberContract.MyMemberContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(MyMemberContract.MyMemberContractView view) {
        // A null view still gets stored after the L.d call, so both member requests stay no-ops
        // until a non-null view arrives.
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
    public void getMyMember(String userId,String mobile, int pageNum, int pageSize) {
        if(view!=null){
            // The mobile number and paging values are forwarded as given. For example, pageNum 1
            // and pageSize 20 reach the model unchanged.
            model.getMyMember(userId,mobile, pageNum, pageSize, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<MyMemberBean>() {
                @Override
                public void onSuccess(MyMemberBean data) {
                    // The view field is read when the reply arrives, not when the call was made.
                    view.onSuccess(data);
                }

                @Override
                public void onError(String errorMsg) {
                    view.onError(errorMsg);
                }
            });
        }
    }

    /**
     * 解绑会员
     * @param userId
     */
    @Override
    public void deleteMyMember(String userId) {
        if(view!=null){
            // Unbinding reports through onDeleteMyMemberSuccess and onDeleteMyMemberError rather
            // than the list's onSuccess and onError, so a delete result is never taken for a list
            // update.
            model.deleteMyMember(userId, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    view.onDeleteMyMemberSuccess(data);
                }

                @Override
                public void onError(String errorMsg) {
                    view.onDeleteMyMemberError(errorMsg);
                }
            });
        }
    }
}
