/*
 * Loads devices and addresses, creates an order, and requests AliPay or WeChatPay data for the
 * attached view, each through the model. Every call is skipped while no view is attached, and each
 * passes the view cast to RxAppCompatActivity with a callback. Each success has its own view
 * method, but all failures share onError, so an error alone does not tell the view which request
 * failed. The presenter does not link the calls, so the view decides the order between creating an
 * order and paying.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.AddressBean;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.Bean.WeChatBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.ChongZhiContract;
import com.elrivia.qiannianguoyi.util.L;

import java.util.List;

public class ChongZhiPresenterIml implements ChongZhiContract.ChongZhiContractPresenter {
    private ChongZhiContract.ChongZhiContractView view;
    private ChongZhiContract.ChongZhiContractModule model;

    public ChongZhiPresenterIml(ChongZhiContract.ChongZhiContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(ChongZhiContract.ChongZhiContractView view) {
        // A null view is logged but still stored, so every request below is skipped until a real
        // view is attached.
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
    public void getMyDevice(int currentPageNo, int pageSize) {
        if (view != null) {
            // The device page goes to onSuccess, which is why the address list later in this class
            // needs a separate callback.
            model.getMyDevice(currentPageNo, pageSize, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<BossHomeDeviceBean>() {
                @Override
                public void onSuccess(BossHomeDeviceBean addressBeans) {
                    view.onSuccess(addressBeans);
                }

                @Override
                public void onError(String error) {
                    view.onError(error);
                }
            });
        }
    }

    @Override
    public void CreatOrder(String deviceId, int app, String pay_xiaofeinum) {
        if (view != null) {
            // deviceId, app and pay_xiaofeinum go to the model unchanged. The returned string goes
            // to onCreatOrderSuccess, and the view can pass it to AliPay or WeChatPay as the
            // order.
            model.CreatOrder(deviceId, app, pay_xiaofeinum, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    view.onCreatOrderSuccess(s);

                }

                @Override
                public void onError(String error) {
                    view.onError(error);
                }
            });
        }
    }

    @Override
    public void AliPay(String order) {
        if (view != null) {
            // The order string is forwarded as given, and the string the model returns for AliPay
            // goes to onCreatAliPaySuccess.
            model.AliPay(order, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    view.onCreatAliPaySuccess(s);
                }

                @Override
                public void onError(String error) {
                    view.onError(error);
                }
            });
        }
    }

    @Override
    public void WeChatPay(String order) {
        if (view != null) {
            // Unlike AliPay, the result here arrives as a WeChatBean and is passed whole to
            // onCreatWeChatPaySuccess.
            model.WeChatPay(order, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<WeChatBean>() {
                @Override
                public void onSuccess(WeChatBean weChatBean) {
                    view.onCreatWeChatPaySuccess(weChatBean);
                }

                @Override
                public void onError(String error) {
                    view.onError(error);
                }
            });
        }
    }

    @Override
    public void getAddressManage(int userId) {
        if (view!=null){
            // The model call matches the address-management one, but the list is delivered to
            // ongetAddressManageSuccess, because onSuccess here already carries the device page.
            model.getAddressManage(userId, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<List<AddressBean>>() {
                @Override
                public void onSuccess(List<AddressBean> addressBeans) {
                    view.ongetAddressManageSuccess(addressBeans);
                }

                @Override
                public void onError(String error) {
                    view.onError(error);
                }
            });
        }
    }
}
