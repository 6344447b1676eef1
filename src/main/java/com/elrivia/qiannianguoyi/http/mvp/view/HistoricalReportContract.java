package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

/**
 * Looks up users and reads their usage history.
 */
public interface HistoricalReportContract {


    /**
     * startTime and endTime are Strings, so the compiler checks no date format. c and dc are
     * passed as Strings beside paging values p and num.
     */
    interface HistoricalReportContractModule {
        /**
         * 获取用户名字
         *
         * @param token     token
         * @param keyword   keyword
         * @param p         p
         * @param num       num
         * @param type      type
         * @param activity  activity
         * @param callBack  callBack
         */
        void getUser(String token, String keyword, int p, int num, int type, RxAppCompatActivity activity, IBaseHttpResultCallBack<BossHomeUserBean> callBack);

        /**
         * 查阅历史报告
         */
        void memberUseRecord(String token, String startTime, String endTime, String c, String dc, int p, int num, RxAppCompatActivity activity, IBaseHttpResultCallBack<UsageRecordBean> callBack);
    }

    /**
     * Same calls without activity and callback, keeping the long argument order.
     */
    interface HistoricalReportContractPresenter extends IBasePresenter<HistoricalReportContractView> {

        /**
         * 获取用户名字
         *
         * @param token     token
         * @param keyword   keyword
         * @param p         p
         * @param num       num
         * @param type      type
         */
        void getUser(String token, String keyword, int p, int num, int type);

        /**
         * 查阅历史报告
         */
        void memberUseRecord(String token, String startTime, String endTime, String c, String dc, int p, int num);

    }

    /**
     * Here onSuccess belongs to memberUseRecord, while getUser reports through getUserSuccess.
     * Both share onError.
     */
    interface HistoricalReportContractView extends IBaseView<HistoricalReportContractPresenter> {


        /**
         * 获取用户名字成功
         *
         * @param bean
         */
        void getUserSuccess(BossHomeUserBean bean);

        /**
         * 查阅历史报告成功
         *
         * @param bean
         */
        void onSuccess(UsageRecordBean bean);

        /**
         * 获取数据失败回调
         *
         * @param msg
         */
        void onError(String msg);
    }
}
