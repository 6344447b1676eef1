/*
 * Fetches a paged list of messages for a member through the model and hands the result to an
 * attached view. qryMessage forwards the member id, page number and page size with the view cast
 * to RxAppCompatActivity. Its callback sends the MyNewsBean or the error text back. When no view
 * is attached, including after detachView, the call does nothing.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.MyNewsBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.NewsContract;
import com.elrivia.qiannianguoyi.util.L;

public class NewsPresenterIml implements NewsContract.NewsContractPresenter{

    private NewsContract.NewsContractModule model;
    private NewsContract.NewsContractView view;

    public NewsPresenterIml(NewsContract.NewsContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(NewsContract.NewsContractView view) {
        // A null view is still stored after the L.d call, so qryMessage is skipped until a real
        // view is attached.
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
     * 查询消息列表接口
     * @param memberId
     * @param pageNum
     * @param pageSize
     */
    @Override
    public void qryMessage(String memberId, int pageNum, int pageSize) {
        if(view!=null){
            // The paging values are forwarded unchanged. For example, pageNum 1 and pageSize 15
            // arrive at the model as 1 and 15, and the view must be an RxAppCompatActivity for the
            // cast to succeed.
            model.qryMessage(memberId, pageNum, pageSize, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<MyNewsBean>() {
                @Override
                public void onSuccess(MyNewsBean data) {
                    // The view field is read on arrival, so the message page goes to whichever
                    // view is attached at that time.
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
