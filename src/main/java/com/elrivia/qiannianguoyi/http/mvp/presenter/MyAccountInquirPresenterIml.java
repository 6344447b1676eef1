/*
 * Serves an account inquiry screen with three model requests: device counts, paged device usage
 * records, and paged status information. Each method returns early when no view is attached.
 * Otherwise it passes the view to the model as an RxAppCompatActivity with a callback that routes
 * the result back. getDeviceCount and getDeviceRecording send their failures to the same onError
 * method, while qryStatusInfo has its own success and error pair. detachView clears the shared
 * view field, which silences every later call.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.AccountCZBean;
import com.elrivia.qiannianguoyi.Bean.DeviceCountBean;
import com.elrivia.qiannianguoyi.Bean.MyDeviceRecordingBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.MyAccountInquiryContract;
import com.elrivia.qiannianguoyi.util.L;

import java.util.List;

/**
 * The class header spans two lines. The class implements the presenter interface that is nested in
 * MyAccountInquiryContract.
 */
public class
MyAccountInquirPresenterIml implements MyAccountInquiryContract.MyAccountInquiryContractPresenter{

    private MyAccountInquiryContract.MyAccountInquiryContractModule model;
    private MyAccountInquiryContract.MyAccountInquiryContractView view;

    public MyAccountInquirPresenterIml(MyAccountInquiryContract.MyAccountInquiryContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(MyAccountInquiryContract.MyAccountInquiryContractView view) {
        // A null view is still stored after the L.d call, which makes all three request methods
        // return without doing anything.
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
     * 查询设备数量
     *
     * @param userId
     */
    @Override
    public void getDeviceCount(String userId) {
        if(view!=null){
            // The device counts arrive as a List of DeviceCountBean. The list is handed to the
            // view as received, with no check for null or empty.
            model.getDeviceCount(userId, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<List<DeviceCountBean>>() {

                @Override
                public void onSuccess(List<DeviceCountBean> data) {
                    // This reads the view field on arrival, so the list goes to whichever view is
                    // attached when the response comes in.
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
     * 获取设备使用记录
     */
    @Override
    public void getDeviceRecording(String userId, int pageNum, int pageSize) {
        if(view!=null){
            // pageNum and pageSize are forwarded untouched. For example, pageNum 2 with pageSize
            // 10 reaches the model as 2 and 10, and any paging arithmetic happens beyond this
            // class.
            model.getDeviceRecording(userId, pageNum, pageSize, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<MyDeviceRecordingBean>() {
                @Override
                public void onSuccess(MyDeviceRecordingBean data) {
                    view.getMyAccountInquirySuccess(data);
                }

                @Override
                public void onError(String errorMsg) {
                    // This error shares onError with getDeviceCount, so a view receiving a message
                    // cannot tell from the callback alone which of the two requests failed.
                    view.onError(errorMsg);
                }
            });
        }
    }
    /**
     * 查询状态信息
     */
    @Override
    public void qryStatusInfo(String userId, int pageNum, int pageSize) {
        if(view!=null){
            // Unlike the other two requests, the status query reports through qryStatusInfoSuccess
            // and qryStatusInfoError, so its failures stay separate.
            model.qryStatusInfo(userId, pageNum, pageSize, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<AccountCZBean>() {
                @Override
                public void onSuccess(AccountCZBean data) {
                    view.qryStatusInfoSuccess(data);
                }

                @Override
                public void onError(String errorMsg) {
                    view.qryStatusInfoError(errorMsg);
                }
            });
        }
    }
}
