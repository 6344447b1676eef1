/*
 * Asks the model for chart data of a given type and passes the resulting list of statistics beans,
 * or an error message, to the attached view. The model is set once in the constructor. The view is
 * held from attachView until detachView. deviceChart does nothing while no view is attached.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.DataStatisticsBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.DataStatisticsContract;
import com.elrivia.qiannianguoyi.util.L;

import java.util.List;

public class DataStatisticsPresenterIml implements DataStatisticsContract.DataStatisticsContractPresenter {
    private DataStatisticsContract.DataStatisticsContractModule model;
    private DataStatisticsContract.DataStatisticsContractView view;
    /**
     * The model is fixed for the presenter's lifetime; only the view slot changes, through
     * attachView and detachView.
     */
    public DataStatisticsPresenterIml(DataStatisticsContract.DataStatisticsContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(DataStatisticsContract.DataStatisticsContractView view) {
        // A null view is only logged and is still stored, so later deviceChart calls are skipped
        // instead of failing.
        if (view == null) {
            L.d("AttchView不能为空");
        }
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void deviceChart(String type) {
        if (view != null) {
            // The view is also passed to the model as the activity argument, so the attached view
            // must be an RxAppCompatActivity or this cast throws ClassCastException. The callbacks
            // read the view field when they fire, not when the request was made.
            model.deviceChart(type, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<List<DataStatisticsBean>>() {

                @Override
                public void onSuccess(List<DataStatisticsBean> dataStatisticsBean) {
                    view.onSuccess(dataStatisticsBean);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }
            });
        }
    }
}
