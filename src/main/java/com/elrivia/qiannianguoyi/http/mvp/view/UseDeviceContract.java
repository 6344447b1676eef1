/*
 * Contract for uploading a device usage record and ending a use session by code. Both requests are
 * answered with plain strings, and failures go to onError.
 */
package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

public interface UseDeviceContract {
    interface UseDevicePresenter extends IBasePresenter<UseDeviceView> {
        /**
         * Here the int pageNumber and String pageSize sit where the module has type and, later,
         * ps, so the presenter sets the mapping.
         */
        void uploadDeviceUseRecord(String deviceCode, String code, int pageNumber, String pageSize, String startTime, String endTime, String result);

        void endUse(String code);
    }

    interface UseDeviceView extends IBaseView<UseDevicePresenter> {
        /**
         * Success callback for the upload, despite sharing the presenter request's name.
         */
        void uploadDeviceUseRecord(String msg);

        void endUseSuccess(String msg);

        void onError(String msg);
    }


    interface UseDeviceModule {
        void uploadDeviceUseRecord(String deviceCode, String code, int type, String startTime, String endTime, String ps, String result, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);

        void endUse(String code, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);
    }
}
