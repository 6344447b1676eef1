/*
 * Forwards the view's AddIdea and getIdeaType requests to its model and hands the answers back to
 * the attached view. A view must be attached first, because each request runs only while one is
 * attached. The same view object is cast to RxAppCompatActivity and passed to the model together
 * with a callback.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.IdeaTypeBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.AddIdeaContract;
import com.elrivia.qiannianguoyi.util.L;

public class AddIdeaPresenterIml implements AddIdeaContract.AddIdeaContractPresenter {
    private AddIdeaContract.AddIdeaContractView view;
    private AddIdeaContract.AddIdeaContractModule model;

    public AddIdeaPresenterIml(AddIdeaContract.AddIdeaContractModule model) {
        this.model = model;
    }
    @Override
    public void attachView(AddIdeaContract.AddIdeaContractView view) {
        // A null view is only logged, not rejected, and it is still stored, so later requests are
        // skipped as if no view were attached.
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
    public void AddIdea(String pid, String name, String content, String imgUrl) {
        if (view!=null){
            // The view must also be an RxAppCompatActivity, or this cast throws
            // ClassCastException. The callbacks read the view field when they fire, not when the
            // request starts.
            model.AddIdea(pid, name, content, imgUrl, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<String>() {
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

    @Override
    public void getIdeaType(String userId, int currentPageNo, int pageSize) {
        if (view!=null){
            // The paging values reach the model unchanged. The result goes to onIdeaTypeSuccess,
            // apart from the onSuccess that AddIdea uses, while both requests share onError.
            model.getIdeaType(userId, currentPageNo, pageSize, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<IdeaTypeBean>() {
                @Override
                public void onSuccess(IdeaTypeBean ideaTypeBean) {
                    view.onIdeaTypeSuccess(ideaTypeBean);
                }

                @Override
                public void onError(String error) {
                    view.onError(error);
                }
            });
        }
    }
}
