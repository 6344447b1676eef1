/*
 * Loads a paged user list and a paged usage record for a device, both through the model, and
 * passes the results to the attached view. User results go to getUserSuccess and usage records to
 * onSuccess, so the view tells them apart by callback, while both share onError. Each request is
 * skipped while no view is attached.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.HistoricalReportContract;
import com.elrivia.qiannianguoyi.util.L;

public class HistoricalReportPresenterIml implements HistoricalReportContract.HistoricalReportContractPresenter {
    private HistoricalReportContract.HistoricalReportContractModule model;
    private HistoricalReportContract.HistoricalReportContractView view;
    public HistoricalReportPresenterIml(HistoricalReportContract.HistoricalReportContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(HistoricalReportContract.HistoricalReportContractView view) {
        // A null view is logged but still stored, leaving both requests as no-ops.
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
    public void getUser(String user_id, String name, int user_type, int page, int size) {
        if (view != null) {
            // The view must be an RxAppCompatActivity because it is cast and passed to the model
            // as the activity.
            model.getUser(user_id, name, user_type, page, size, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<BossHomeUserBean>() {

                @Override
                public void onSuccess(BossHomeUserBean bossHomeUserBean) {
                    view.getUserSuccess(bossHomeUserBean);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }
            });
        }
    }

    @Override
    public void memberUseRecord(String deviceId,String date, String type,String erp,String coin, int page, int size) {
        if (view != null) {
            // All seven values reach the model in the same order. date, type, erp and coin stay
            // strings and are neither parsed nor checked here.
            model.memberUseRecord(deviceId,date, type,erp,coin, page, size, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<UsageRecordBean>() {

                @Override
                public void onSuccess(UsageRecordBean usageRecordBean) {
                    view.onSuccess(usageRecordBean);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }
            });
        }
    }
}
