/*
 * Contract for a historical report detail screen. It loads a member's time data by id, and a paged
 * usage record list bounded by start and end times. Results return as HMemberTimeBean or
 * UsageRecordBean through separate success callbacks, with a shared onError.
 */
package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.HMemberTimeBean;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

public interface MyHistoricalReportDetailContract {
    interface MyHistoricalReportDetailContractPresenter extends IBasePresenter<MyHistoricalReportDetailContractView> {
        void qryMemberTime(String id);

        void memberUseRecord(String deviceCode, String userId, String memberId, String startTime, String endTime, int pageNumber, int pageSize);
    }

    interface MyHistoricalReportDetailContractView extends IBaseView<MyHistoricalReportDetailContractPresenter> {
        void onSuccess(UsageRecordBean msg);

        void qryMemberTimeSuccess(HMemberTimeBean msg);

        void onError(String msg);
    }


    interface MyHistoricalReportDetailContractModule {
        void qryMemberTime(String id, RxAppCompatActivity activity, IBaseHttpResultCallBack<HMemberTimeBean> callBack);

        /**
         * The module takes startTime and endTime before memberId, while the presenter takes
         * memberId first. All five are Strings, so swapped arguments still compile.
         */
        void memberUseRecord(String deviceCode, String userId, String startTime, String endTime, String memberId, int pageNumber, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<UsageRecordBean> callBack);
    }
}
