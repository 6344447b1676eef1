/*
 * Contract for an account inquiry screen that issues three separate requests: status info for a
 * device over a size and hour window, the device count list for a user, and a paged device usage
 * record. Each presenter method maps to the module method with the same name and arguments, plus
 * the activity and callback. Status info has its own error callback, while the other two requests
 * share onError.
 */
package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.AccountCZBean;
import com.elrivia.qiannianguoyi.Bean.DeviceCountBean;
import com.elrivia.qiannianguoyi.Bean.MyDeviceRecordingBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

import java.util.List;

public interface MyAccountInquiryContract {
    interface MyAccountInquiryContractPresenter extends IBasePresenter<MyAccountInquiryContractView> {
        void qryStatusInfo(String deviceCode, int size, int hour);

        void getDeviceCount(String userId);

        void getDeviceRecording(String deviceCode, int page, int pageSize);
    }

    interface MyAccountInquiryContractView extends IBaseView<MyAccountInquiryContractPresenter> {
        void qryStatusInfoSuccess(AccountCZBean msg);

        void qryStatusInfoError(String msg);

        /**
         * onSuccess carries only the device count list; paged usage records arrive through
         * getMyAccountInquirySuccess instead.
         */
        void onSuccess(List<DeviceCountBean> msg);

        void onError(String msg);

        void getMyAccountInquirySuccess(MyDeviceRecordingBean msg);
    }


    interface MyAccountInquiryContractModule {
        void getDeviceCount(String userId, RxAppCompatActivity activity, IBaseHttpResultCallBack<List<DeviceCountBean>> callBack);

        void getDeviceRecording(String deviceCode, int page, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<MyDeviceRecordingBean> callBack);

        void qryStatusInfo(String deviceCode, int size, int hour, RxAppCompatActivity activity, IBaseHttpResultCallBack<AccountCZBean> callBack);

    }
}
