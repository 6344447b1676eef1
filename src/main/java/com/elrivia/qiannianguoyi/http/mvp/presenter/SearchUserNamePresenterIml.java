/*
 * Searches a user list through the model for an attached view, filtering by the boss id, a name
 * and a status, with paging. getSearchUser forwards all five values, together with the view cast
 * to RxAppCompatActivity and a callback. The callback returns the BossHomeUserBean or the error
 * message to the view. The view field is the only state, and detachView clears it so that later
 * searches are dropped.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.SearchUserNameContract;
import com.elrivia.qiannianguoyi.util.L;

public class SearchUserNamePresenterIml implements SearchUserNameContract.SearchUserNameContractPresenter {

    private SearchUserNameContract.SearchUserNameContractModule model;
    private SearchUserNameContract.SearchUserNameContractView view;

    public SearchUserNamePresenterIml(SearchUserNameContract.SearchUserNameContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(SearchUserNameContract.SearchUserNameContractView view) {
        // A null view is accepted and stored after the L.d call, and getSearchUser then returns
        // without sending anything.
        if (view == null) {
            L.d("AttchView不能为空");
        }
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * 查询用户列表
     * @param bossId
     * @param name
     * @param status
     * @param pageNum
     * @param pageSize
     */
    @Override
    public void getSearchUser(String bossId, String name, int status, int pageNum, int pageSize) {
        if (view != null) {
            // The name and status reach the model unchanged, so an empty name or any status value
            // is left to the model and the server to interpret. The cast throws ClassCastException
            // if the view is not an RxAppCompatActivity.
            model.getSearchUser(bossId, name, status, pageNum, pageSize, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<BossHomeUserBean>() {
                @Override
                public void onSuccess(BossHomeUserBean data) {
                    // The result goes to the view held in the field when the reply arrives, which
                    // may differ from the view that started the search.
                    view.onSuccess(data);
                }

                @Override
                public void onError(String errorMsg) {
                    view.onError(errorMsg);
                }
            });
        }
    }
}
