/*
 * Defines the contract for chart statistics keyed by one id: the module fetches a list of
 * DataStatisticsBean, the presenter method takes only the id, and the view receives the list or an
 * error message.
 */
package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.DataStatisticsBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

import java.util.List;

public interface DataStatisticsContract {


    /**
     * Besides the id it takes the activity and a callback typed to a list, matching the view's
     * onSuccess parameter.
     */
    interface DataStatisticsContractModule {
        /**
         * 数据统计
         *
         * @param id         id
         * @param activity   activity
         * @param callBack   callBack
         */
        void deviceChart(String id, RxAppCompatActivity activity, IBaseHttpResultCallBack<List<DataStatisticsBean>> callBack);

    }

    interface DataStatisticsContractPresenter extends IBasePresenter<DataStatisticsContractView> {

        /**
         * 数据统计
         *
         * @param id         id
         */
        void deviceChart(String id);

    }

    /**
     * Failures reach onError only as a message string.
     */
    interface DataStatisticsContractView extends IBaseView<DataStatisticsContractPresenter> {


        /**
         * 获取数据成功回调
         *
         * @param beans
         */
        void onSuccess(List<DataStatisticsBean> beans);

        /**
         * 获取数据失败回调
         *
         * @param msg
         */
        void onError(String msg);
    }
}
