/*
 * Runs four model calls for the attached view: a paged testingq query for a device, a testingr
 * query by device and type, a device registration, and a device usability check. Each call is
 * skipped unless a view is attached. Each casts that view to RxAppCompatActivity for the model and
 * routes success to its own view callback, while every failure goes to onError. So the view cannot
 * tell from onError which of the four calls failed. No order between registration and the other
 * calls is enforced here.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.IntelligentToiletRegisterBean;
import com.elrivia.qiannianguoyi.Bean.TestingqBean;
import com.elrivia.qiannianguoyi.Bean.TestingrBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.IntelligentToiletContract;
import com.elrivia.qiannianguoyi.util.L;

public class IntelligentToiletPresenterIml implements IntelligentToiletContract.IntelligentToiletContractPresenter {
    private IntelligentToiletContract.IntelligentToiletContractModule model;
    private IntelligentToiletContract.IntelligentToiletContractView view;

    public IntelligentToiletPresenterIml(IntelligentToiletContract.IntelligentToiletContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(IntelligentToiletContract.IntelligentToiletContractView view) {
        // A null view is only logged and is still stored, so all four requests are then skipped.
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
    public void testingq(String deviceId,int page, int size) {
        if (view != null) {
            // The attached view must be an RxAppCompatActivity or this cast throws. deviceId, page
            // and size go to the model unchanged.
            model.testingq(deviceId,page, size, (RxAppCompatActivity)view, new IBaseHttpResultCallBack<TestingqBean>() {

                @Override
                public void onSuccess(TestingqBean testingqBean) {
                    view.TestingqSuccess(testingqBean);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }
            });
        }
    }

    @Override
    public void testingr(String device, String type) {
        if (view != null) {
            // The first parameter is named device here rather than deviceId. It and type pass
            // through as strings, and the result reaches TestingrSuccess.
            model.testingr(device, type,(RxAppCompatActivity)view, new IBaseHttpResultCallBack<TestingrBean>() {

                @Override
                public void onSuccess(TestingrBean testingrBean) {
                    view.TestingrSuccess(testingrBean);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }
            });
        }
    }

    @Override
    public void getRegister(String device_id, String imei, String mac, int birthday_year, String birthday_month, int num) {
        if (view != null) {
            model.getRegister(device_id, imei, mac, birthday_year, birthday_month,num,(RxAppCompatActivity)view, new IBaseHttpResultCallBack<IntelligentToiletRegisterBean>() {

                // The parameter is named testingrBean but has the type
                // IntelligentToiletRegisterBean, and it is delivered to RegisterSuccess.
                @Override
                public void onSuccess(IntelligentToiletRegisterBean testingrBean) {
                    view.RegisterSuccess(testingrBean);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }
            });
        }
    }

    @Override
    public void getDeviceIsUsable(String deviceId) {
        if (view != null) {
            // The usability result arrives as a raw string and is passed to
            // getDeviceIsUsableSuccess as it is. Interpreting that string is left to the view.
            model.getDeviceIsUsable(deviceId,(RxAppCompatActivity)view, new IBaseHttpResultCallBack<String>() {

                @Override
                public void onSuccess(String s) {
                    view.getDeviceIsUsableSuccess(s);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }
            });
        }
    }
}
