/*
 * Contract for listing and deleting a user's members. The list request is paged and filtered by
 * name, while deletion answers with a plain string. Each request has its own success and error
 * callbacks on the view.
 */
package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.MyMemberBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

public interface MyMemberContract {
    interface MyMemberContractPresenter extends IBasePresenter<MyMemberContractView> {
        void getMyMember(String userId, String name, int pageNumber, int pageSize);

        void deleteMyMember(String userId);
    }

    interface MyMemberContractView extends IBaseView<MyMemberContractPresenter> {
        void onSuccess(MyMemberBean msg);

        void onDeleteMyMemberSuccess(String msg);

        void onError(String msg);

        void onDeleteMyMemberError(String msg);
    }


    interface MyMemberContractModule {
        void getMyMember(String userId, String name, int pageNumber, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<MyMemberBean> callBack);

        void deleteMyMember(String userId, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);
    }
}
