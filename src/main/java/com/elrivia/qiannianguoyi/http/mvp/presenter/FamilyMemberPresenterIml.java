/*
 * Searches users page by page, filtered by id, name and user type, and deletes users, both through
 * the model, passing each result to the attached view. Search results reach onSuccess and
 * deletions reach onDeleteUser, while failures of either go to onError. Neither runs unless a view
 * has been attached and not yet detached.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.FamilyMemberContract;
import com.elrivia.qiannianguoyi.util.L;

public class FamilyMemberPresenterIml implements FamilyMemberContract.FamilyMemberContractPresenter {
    private FamilyMemberContract.FamilyMemberContractModule model;
    private FamilyMemberContract.FamilyMemberContractView view;
    public FamilyMemberPresenterIml(FamilyMemberContract.FamilyMemberContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(FamilyMemberContract.FamilyMemberContractView view) {
        // A null view is only logged; storing it still disables both requests.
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
    public void getSearchUser(String user_id, String name, int user_type, int page, int size) {
        if (view != null) {
            // The attached view is cast to RxAppCompatActivity for the model, so any other view
            // type throws ClassCastException. The five filter and paging values pass through
            // unchanged.
            model.getSearchUser(user_id, name, user_type, page, size, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<BossHomeUserBean>() {

                @Override
                public void onSuccess(BossHomeUserBean bossHomeUserBean) {
                    view.onSuccess(bossHomeUserBean);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }
            });
        }
    }

    @Override
    public void DeletUser(String user_id) {
        if (view != null) {
            // Only the user id is sent. Nothing here removes the user from any list the view
            // holds; the view only receives the reply string.
            model.DeletUser(user_id, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<String>() {

                @Override
                public void onSuccess(String data) {
                    view.onDeleteUser(data);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }
            });
        }
    }
}
