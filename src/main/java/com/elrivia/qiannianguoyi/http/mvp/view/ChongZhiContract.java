package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.AddressBean;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.Bean.WeChatBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

import java.util.List;

/**
 * Holds the whole payment screen: device list, order creation, both pay calls and the address
 * list.
 */
public interface ChongZhiContract {


    /**
     * amount is an int, so fractional amounts cannot be passed. WeChatPay yields a WeChatBean,
     * while AliPay and CreatOrder yield only a String.
     */
    interface ChongZhiContractModule {
        /**
         * 获取首页数据
         *
         * @param p          p
         * @param num        num
         * @param activity   activity
         * @param callBack   callBack
         */
        void getMyDevice(int p, int num, RxAppCompatActivity activity, IBaseHttpResultCallBack<BossHomeDeviceBean> callBack);
        /**
         * 创建订单
         *
         * @param token      token
         * @param amount     amount
         * @param type       type
         * @param activity   activity
         * @param callBack   callBack
         */
        void CreatOrder(String token, int amount, String type ,RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);
        /**
         * 微信预支付
         */
        void WeChatPay(String  orderId, RxAppCompatActivity activity, IBaseHttpResultCallBack<WeChatBean> callBack);
        /**
         * 支付宝
         */
        void  AliPay(String  orderId, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);
        /**
         * 获取地址管理
         */
        void getAddressManage(int p, RxAppCompatActivity activity, IBaseHttpResultCallBack<List<AddressBean>> callBack);
    }

    /**
     * WeChatPay and AliPay take an orderId, which is the value CreatOrder reports on success. So
     * an order has to be created before either pay call.
     */
    interface ChongZhiContractPresenter extends IBasePresenter<ChongZhiContractView> {

        /**
         * 获取首页数据
         *
         * @param p          p
         * @param num        num
         */
        void getMyDevice(int p, int num);
        /**
         * 创建订单
         *
         * @param token      token
         * @param amount     amount
         * @param type        type
         */
        void CreatOrder(String token, int amount, String type);
        /**
         * 微信预支付
         */
        void WeChatPay(String orderId);
        /**
         * 支付宝
         */
        void  AliPay(String  orderId);
        /**
         * 获取地址管理
         */
        void getAddressManage(int p);
    }

    /**
     * onCreatOrderSuccess hands over a String named orderId, matching the parameter both pay
     * methods take. All five calls share a single onError.
     */
    interface ChongZhiContractView extends IBaseView<ChongZhiContractPresenter> {


        /**
         * 获取数据成功回调
         *
         * @param bean
         */
        void onSuccess(BossHomeDeviceBean bean);

        /**
         * 创建订单成功
         *
         * @param orderId
         */
        void onCreatOrderSuccess(String orderId);
        /**
         * 微信预支付成功
         *
         * @param bean
         */
        void onCreatWeChatPaySuccess(WeChatBean  bean);
        /**
         * 支付宝支付成功
         *
         * @param msg
         */
        void onCreatAliPaySuccess(String  msg);
        /**
         * 获取地址管理成功回调
         *
         * @param beans
         */
        void ongetAddressManageSuccess(List<AddressBean> beans);
        /**
         * 获取数据失败回调
         *
         * @param msg
         */
        void onError(String msg);
    }
}
