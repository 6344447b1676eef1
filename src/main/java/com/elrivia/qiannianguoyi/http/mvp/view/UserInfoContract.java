/*
 * Contract for updating a user's profile. The presenter passes id, names, mobile, an int logo,
 * addresses and objective to the module in the same order, with the activity and a String
 * callback. The view gets onSuccess or onError.
 */
package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

public interface UserInfoContract {
    interface UserInfoContractPresenter extends IBasePresenter<UserInfoContractView> {
        void modifyMyUserInfo(String id, String name, String username, String mobile, int logo, String address, String saleAddress, String objective);
    }

    interface UserInfoContractView extends IBaseView<UserInfoContractPresenter> {
        void onSuccess(String msg);

        void onError(String msg);
    }


    interface UserInfoContractModule {
        void modifyMyUserInfo(String id, String name, String username, String mobile, int logo, String address, String saleAddress, String objective, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);
    }
}
