/*
 * Wraps three server calls: reading settings, changing a device's price and binding. qrySetting
 * sends nothing, while updateDevicePrice and binDing each turn a HashMap into a UTF-8 JSON request
 * body with Gson. Every method ends by passing the DataService call, the activity and the callback
 * to HttpUtil.obserableUtils, and none keeps state between calls.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.DeviceSettingBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.DevicePriceContract;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DevicePriceModuleIml implements DevicePriceContract.DevicePriceContractModule {
    @Override
    public void qrySetting(RxAppCompatActivity activity, IBaseHttpResultCallBack<DeviceSettingBean> callBack) {
        HttpUtil.obserableUtils(DataService.getService().qrySetting(),activity,callBack);

    }

    @Override
    public void updateDevicePrice(String deviceId, String price, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        // price stays a String, so Gson writes it quoted, for example "price":"12.5", not as a
        // JSON number.
        map.put("price", price);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpUtil.obserableUtils(DataService.getService().updateDevicePrice(requestBody),activity,callBack);
    }

    @Override
    public void binDing(String userId, String deviceNo, int type, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("deviceNo", deviceNo);
        // type is an int and is written as a JSON number, while userId and deviceNo go out as
        // strings, and Gson drops either one from the body if it is null.
        map.put("type", type);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpUtil.obserableUtils(DataService.getService().binDing(requestBody),activity,callBack);
    }
}
