/*
 * Contract for checking a smart toilet device, registering a member on it, and requesting its two
 * test results. The presenter takes the screen's arguments and forwards the work to the module,
 * together with an RxAppCompatActivity and a callback typed to each result. Each request reports
 * back through its own success callback on the view, and all requests share onError.
 */
package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.IntelligentToiletRegisterBean;
import com.elrivia.qiannianguoyi.Bean.TestingqBean;
import com.elrivia.qiannianguoyi.Bean.TestingrBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

public interface IntelligentToiletContract {
    interface IntelligentToiletContractPresenter extends IBasePresenter<IntelligentToiletContractView> {
        void getDeviceIsUsable(String deviceCode);

        void getRegister(String userId, String deviceCode, String memberName, int heightNum, String heightRemark, int status);

        void testingq(String deviceCode, int size, int hour);

        void testingr(String deviceCode, String ps);

    }

    interface IntelligentToiletContractView extends IBaseView<IntelligentToiletContractPresenter> {
        /**
         * Usability comes back as a plain String, not a bean.
         */
        void getDeviceIsUsableSuccess(String msg);

        void RegisterSuccess(IntelligentToiletRegisterBean msg);

        void TestingqSuccess(TestingqBean msg);

        void TestingrSuccess(TestingrBean msg);

        void onError(String msg);
    }


    interface IntelligentToiletContractModule {
        void getDeviceIsUsable(String deviceCode, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);

        /**
         * After memberName, the module's parameters are named sex, mobile and registrantType,
         * while the presenter's are heightNum, heightRemark and status. The types line up, so any
         * implementation must fix the mapping; check both sides before changing either.
         */
        void getRegister(String userId, String deviceCode, String memberName, int sex, String mobile, int registrantType, RxAppCompatActivity activity, IBaseHttpResultCallBack<IntelligentToiletRegisterBean> callBack);

        void testingq(String deviceCode, int size, int hour, RxAppCompatActivity activity, IBaseHttpResultCallBack<TestingqBean> callBack);

        /**
         * The second string is named code here but ps in the presenter.
         */
        void testingr(String deviceCode, String code, RxAppCompatActivity activity, IBaseHttpResultCallBack<TestingrBean> callBack);

    }
}
