/*
 * Loads a historical report view's data through the model: a paged member usage record filtered by
 * user, object, time range and device, and a member's time information. Each method needs an
 * attached view. It passes that view to the model as an RxAppCompatActivity with a callback that
 * hands the bean back. Success results go to separate methods, onSuccess and qryMemberTimeSuccess,
 * while both requests report failures through the single onError. detachView clears the view so
 * that later requests are skipped.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.HMemberTimeBean;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.MyHistoricalReportDetailContract;
import com.elrivia.qiannianguoyi.util.L;

public class MyHistoricalReportDetailPresenterIml implements MyHistoricalReportDetailContract.MyHistoricalReportDetailContractPresenter{

    private MyHistoricalReportDetailContract.MyHistoricalReportDetailContractModule model;
    private MyHistoricalReportDetailContract.MyHistoricalReportDetailContractView view;

    public MyHistoricalReportDetailPresenterIml(MyHistoricalReportDetailContract.MyHistoricalReportDetailContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(MyHistoricalReportDetailContract.MyHistoricalReportDetailContractView view) {
        // A null view is stored after the L.d call, so neither request is sent until a real view
        // is attached.
        if(view == null){
            L.d("AttchView不能为空");
        }
        this.view=view;
    }

    @Override
    public void detachView() {
        view = null;
    }


    @Override
    public void memberUseRecord(String userId, String objectId, String startTime, String endTime, String deviceId, int pageNum, int pageSize) {
        if(view!=null){
            // All seven filter and paging arguments pass to the model in the same order they
            // arrive. The view must be an RxAppCompatActivity, or the cast throws
            // ClassCastException.
            model.memberUseRecord(userId, objectId, startTime, endTime, deviceId, pageNum, pageSize, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<UsageRecordBean>() {
                @Override
                public void onSuccess(UsageRecordBean data) {
                    view.onSuccess(data);
                }

                @Override
                public void onError(String errorMsg) {
                    view.onError(errorMsg);
                }
            });
        }
    }
    /**
     * 查询会员时长信息
     *
     * @param objectId
     */
    @Override
    public void qryMemberTime(String objectId) {
        if(view!=null){
            // Only the objectId is sent. The HMemberTimeBean result is read from the view field at
            // reply time.
            model.qryMemberTime(objectId, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<HMemberTimeBean>() {
                @Override
                public void onSuccess(HMemberTimeBean data) {
                    view.qryMemberTimeSuccess(data);
                }

                @Override
                public void onError(String errorMsg) {
                    // This failure goes to the same onError as memberUseRecord, so the view cannot
                    // tell from this callback alone which request failed.
                    view.onError(errorMsg);
                }
            });
        }
    }
}
