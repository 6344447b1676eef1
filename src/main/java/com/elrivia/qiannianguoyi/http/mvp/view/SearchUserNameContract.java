/*
 * Contract for a paged user search scoped by user id, group id and a type code. The presenter's
 * arguments pass unchanged to the module along with the activity and a BossHomeUserBean callback.
 * The view receives onSuccess or onError.
 */
package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

public interface SearchUserNameContract {
    interface SearchUserNameContractPresenter extends IBasePresenter<SearchUserNameContractView> {
        void getSearchUser(String userId, String groupId, int type, int pageNumber, int pageSize);

    }

    interface SearchUserNameContractView extends IBaseView<SearchUserNameContractPresenter> {
        void onSuccess(BossHomeUserBean msg);

        void onError(String msg);
    }


    interface SearchUserNameContractModule {

        void getSearchUser(String userId, String groupId, int type, int pageNumber, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<BossHomeUserBean> callBack);
    }
}
