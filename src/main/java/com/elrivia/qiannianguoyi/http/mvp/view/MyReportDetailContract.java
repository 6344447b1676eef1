/*
 * Contract for a report detail screen that combines six requests: a paged usage record query, a
 * test result query, uploading a device usage record, ending a use session, a paged goods list for
 * a member, and uploading a report. The module methods mirror the presenter's and add the activity
 * and a callback typed to each result. The view has one success callback per request, an extra
 * error callback for the usage upload, and a shared onError.
 */
package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.GoodsBean;
import com.elrivia.qiannianguoyi.Bean.TestingqBean;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

public interface MyReportDetailContract {
    interface MyReportDetailContractPresenter extends IBasePresenter<MyReportDetailContractView> {
        void memberUseRecord(String deviceCode, String userId, String memberId, String startTime, String endTime, int pageNumber, int pageSize);

        void testingq(String deviceCode, int size, int hour);

        /**
         * Here pageNumber is an int and pageSize a String, while the module's matching slots are
         * named type and, later, ps. The presenter therefore decides where each value goes.
         */
        void uploadDeviceUseRecord(String deviceCode, String code, int pageNumber, String pageSize, String startTime, String endTime, String result);

        void endUse(String code);

        void qryGoods(String memberId, int pageNumber, int pageSize);

        void uploadReport(String memberId, String userId);

    }

    interface MyReportDetailContractView extends IBaseView<MyReportDetailContractPresenter> {

        /**
         * Delivers the usage record list; every other request reports through its own named
         * callback.
         */
        void onSuccess(UsageRecordBean msg);

        void TestingqSuccess(TestingqBean msg);

        void uploadDeviceUseRecordSuccess(String msg);

        void uploadDeviceUseRecordError(String msg);

        void endUseSuccess(String msg);

        void qryGoodsSuccess(GoodsBean msg);

        void uploadReportSuccess(String msg);

        void onError(String msg);
    }


    interface MyReportDetailContractModule {
        /**
         * Takes startTime and endTime before memberId, unlike the presenter method. All are
         * Strings, so a reordered call still compiles.
         */
        void memberUseRecord(String deviceCode, String userId, String startTime, String endTime, String memberId, int pageNumber, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<UsageRecordBean> callBack);

        void testingq(String deviceCode, int size, int hour, RxAppCompatActivity activity, IBaseHttpResultCallBack<TestingqBean> callBack);

        void uploadDeviceUseRecord(String deviceCode, String code, int type, String startTime, String endTime, String ps, String result, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);

        void endUse(String code, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);

        void qryGoods(String memberId, int pageNumber, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<GoodsBean> callBack);

        void uploadReport(String memberId, String userId, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);
    }
}
