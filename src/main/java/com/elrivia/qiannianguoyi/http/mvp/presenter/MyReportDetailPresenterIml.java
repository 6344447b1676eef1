/*
 * Gathers the report detail screen's requests into one presenter. They cover looking up testing
 * information, uploading a device usage record, listing recommended goods, ending the current use,
 * uploading a report picture, and loading paged member usage records. Each method returns early
 * when no view is attached. Otherwise it passes the arguments and the view, cast to
 * RxAppCompatActivity, to the model, and a callback routes the result back. Success results go to
 * a separate view method for each request. Of the errors, only uploadDeviceUseRecord has its own
 * error method; the other five requests share onError. The single view field is shared state, and
 * detachView clears it.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.GoodsBean;
import com.elrivia.qiannianguoyi.Bean.TestingqBean;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.MyReportDetailContract;
import com.elrivia.qiannianguoyi.util.L;

public class MyReportDetailPresenterIml implements MyReportDetailContract.MyReportDetailContractPresenter{


    private MyReportDetailContract.MyReportDetailContractModule model;
    private MyReportDetailContract.MyReportDetailContractView view;

    public MyReportDetailPresenterIml(MyReportDetailContract.MyReportDetailContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(MyReportDetailContract.MyReportDetailContractView view) {
        // A null view is still stored after the L.d call, so all six request methods do nothing
        // until a non-null view is attached.
        if(view == null){
            L.d("AttchView不能为空");
        }
        this.view=view;
    }

    @Override
    public void detachView() {
        view = null;
    }
    /**
     * 查询检测信息
     */
    @Override
    public void testingq(String wxOpenId, int controlType, int measurityType) {
        if(view!=null){
            // The open id and the two integer types are passed on unchanged. The TestingqBean
            // result is delivered to the view attached when the reply comes in.
            model.testingq(wxOpenId, controlType, measurityType, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<TestingqBean>() {

                @Override
                public void onSuccess(TestingqBean data) {
                    view.TestingqSuccess(data);
                }

                @Override
                public void onError(String errorMsg) {
                    view.onError(errorMsg);
                }
            });
        }
    }
    /**
     * 上报当前服务记录
     * @param userId
     * @param deviceId
     * @param status
     * @param code
     * @param startTime
     * @param detailConfig
     * @param electricity
     */
    @Override
    public void uploadDeviceUseRecord(String userId, String deviceId, int status, String code, String startTime, String detailConfig, String electricity) {
        if(view!=null){
            // All seven values reach the model in their given order. The electricity and detail
            // config values stay strings, so any parsing happens beyond this class.
            model.uploadDeviceUseRecord(userId, deviceId, status, code, startTime, detailConfig, electricity, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<String>() {

                @Override
                public void onSuccess(String data) {
                    view.uploadDeviceUseRecordSuccess(data);
                }

                @Override
                public void onError(String errorMsg) {
                    // This is the only request here with a dedicated error method. Upload failures
                    // can therefore be told apart from the shared onError used by the other
                    // requests.
                    view.uploadDeviceUseRecordError(errorMsg);
                }
            });
        }
    }
    /**
     * 查询推荐商品
     *
     * @param userId
     */
    @Override
    public void qryGoods(String userId, int pageNum, int pageSize) {
        if(view!=null){
            // Paging values pass straight through. For example, pageNum 3 and pageSize 10 are sent
            // as 3 and 10.
            model.qryGoods(userId, pageNum, pageSize, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<GoodsBean>() {

                @Override
                public void onSuccess(GoodsBean data) {
                    view.qryGoodsSuccess(data);
                }

                @Override
                public void onError(String errorMsg) {
                    view.onError(errorMsg);
                }
            });
        }
    }

    /**
     * 结束本次使用
     * @param id
     */
    @Override
    public void endUse(String id) {
        if(view!=null){
            // Ending a use sends only the id. The view learns of success through endUseSuccess,
            // but a failure lands in the shared onError.
            model.endUse(id, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    view.endUseSuccess(data);
                }

                @Override
                public void onError(String errorMsg) {
                    view.onError(errorMsg);
                }
            });
        }
    }

    /**
     * 上传报告
     * @param id
     * @param reportPic
     */
    @Override
    public void uploadReport(String id,String reportPic) {
        if(view!=null){
            // The report picture is sent as a String next to the id, and any failure also falls
            // into the shared onError.
            model.uploadReport(id, reportPic,(RxAppCompatActivity) view, new IBaseHttpResultCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    view.uploadReportSuccess(data);
                }

                @Override
                public void onError(String errorMsg) {
                    view.onError(errorMsg);
                }
            });
        }
    }


    @Override
    public void memberUseRecord(String userId, String objectId, String startTime, String endTime, String deviceId, int pageNum, int pageSize) {
        if(view!=null){
            // This forwards the same seven arguments as the historical report presenter's
            // memberUseRecord and returns a UsageRecordBean to onSuccess.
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


}
