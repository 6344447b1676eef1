/*
 * Contract for a paged usage record query by device, user and member. Unlike the report detail
 * contracts it has no time bounds. The module keeps the presenter's argument order and adds the
 * activity and a UsageRecordBean callback.
 */
package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

public interface UsageRecordContract {
    interface UsageRecordContractPresenter extends IBasePresenter<UsageRecordContractView> {
        void memberUseRecord(String deviceCode, String userId, String memberId, int pageNumber, int pageSize);
    }

    interface UsageRecordContractView extends IBaseView<UsageRecordContractPresenter> {
        void onSuccess(UsageRecordBean msg);

        void onError(String msg);
    }


    interface UsageRecordContractModule {
        void memberUseRecord(String deviceCode, String userId, String memberId, int pageNumber, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<UsageRecordBean> callBack);
    }
}
