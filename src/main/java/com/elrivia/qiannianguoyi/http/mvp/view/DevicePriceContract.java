package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.DeviceSettingBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

/**
 * Reads settings, binds by id and code, and sets a device price.
 */
public interface DevicePriceContract {


    /**
     * pri is passed as a String, not a number. binDing mixes two Strings with an int type, and
     * each call yields a single result through its callback.
     */
    interface DevicePriceContractModule {
        /**
         * 获取设置
         *
         * @param activity   activity
         * @param callBack   callBack
         */
        void qrySetting(  RxAppCompatActivity activity, IBaseHttpResultCallBack<DeviceSettingBean> callBack);

        /**
         * 网关二维码 ID获取设备ID
         *
         * @param id         id
         * @param code       code
         * @param type       type
         * @param activity   activity
         * @param callBack   callBack
         */
        void binDing(String id,String code,int type, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);

        /**
         * 设置设备价格
         *
         * @param id         id
         * @param pri        pri
         * @param activity   activity
         * @param callBack   callBack
         */
        void updateDevicePrice(String id,String pri, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);
    }

    /**
     * Same calls without activity and callback.
     */
    interface DevicePriceContractPresenter extends IBasePresenter<DevicePriceContractView> {

        /**
         * 获取设置数据
         */
        void qrySetting();

        /**
         * 网关Bing 二维码 ID获取设备ID
         *
         * @param id
         * @param code
         * @param type
         */
        void binDing(String id,String code,int type);

        /**
         * 设置设备价格
         *
         * @param id
         * @param pri
         */
        void updateDevicePrice(String id,String pri);


    }

    /**
     * onUpdateDevicePriceSuccess takes id and pri back, while the model callback carries one
     * String. The presenter must therefore keep the values it sent. onError is the only error
     * method for all three calls.
     */
    interface DevicePriceContractView extends IBaseView<DevicePriceContractPresenter> {


        /**
         * 获取设置数据成功回调
         *
         * @param bean
         */
        void onQrySettingSuccess(DeviceSettingBean bean);


        /**
         * 获取网关Bing 二维码 ID获取设备ID
         *
         * @param id
         */
        void onBinDingSuccess(String id);

        /**
         * 获取设置数据失败回调
         *
         * @param msg
         */
        void onError(String msg);

        /**
         * 设置设备价格
         *
         * @param id
         * @param pri
         */
        void onUpdateDevicePriceSuccess(String id,String pri);
    }
}
