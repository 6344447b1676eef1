/*
 * Defines the contract for a home screen that loads a carousel page and binds a device to a user.
 * The view calls the presenter, and the presenter hands each request to the module along with an
 * RxFragment and a typed IBaseHttpResultCallBack. Results come back as onSuccess, onBinDingSuccess
 * or onError.
 */
package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.elrivia.qiannianguoyi.Bean.LunBoBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

public interface HomeLunBoContract {
    interface HomeLunBoContractPresenter extends IBasePresenter<HomeLunBoContractView> {
        void qryCarousel(int type, int page, int pageSize);

        void binDing(String userId, String deviceId, int passType);

    }

    interface HomeLunBoContractView extends IBaseView<HomeLunBoContractPresenter> {
        void onSuccess(LunBoBean msg);

        void onBinDingSuccess(String msg);

        void onError(String msg);
    }


    interface HomeLunBoContractModule {
        /**
         * Takes an rxlifecycle3 RxFragment rather than an activity, even though the parameter is
         * named activity.
         */
        void qryCarousel(int type, int page, int pageSize, RxFragment activity, IBaseHttpResultCallBack<LunBoBean> callBack);

        void binDing(String userId, String deviceId, int passType, RxFragment activity, IBaseHttpResultCallBack<String> callBack);
    }
}
