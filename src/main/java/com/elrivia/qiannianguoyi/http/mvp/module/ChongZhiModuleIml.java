/*
 * Gathers the requests one screen uses to pay for a device: paging the device list, creating an
 * order, starting an Alipay or WeChat payment, and listing addresses. The list queries send maps.
 * The order and payment calls serialize their maps with Gson into UTF-8 JSON bodies. Every call
 * goes through HttpUtil.obserableUtils with the activity and callback.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.AddressBean;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.Bean.WeChatBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.ChongZhiContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChongZhiModuleIml implements ChongZhiContract.ChongZhiContractModule {

    @Override
    public void getMyDevice(int pageIndex, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<BossHomeDeviceBean> back) {
        Map<String, Object> parms = new HashMap<>();
        // As in BossHomeDeviceModuleImlA, -1 for either page value leaves that key out of the map.
        if(pageIndex!=-1)
            parms.put("pageIndex", pageIndex);
        if (pageSize!=-1)
            parms.put("pageSize", pageSize);
        HttpUtil.obserableUtils(DataService.getService().getDevice(parms),activity,back);
    }

    @Override
    public void CreatOrder(String deviceId, int priceNo,String recAddressId, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> back) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("deviceId", deviceId);
        parms.put("priceNo", priceNo);
        parms.put("recAddressId", recAddressId);
        // priceNo is written as a JSON number, and deviceId and recAddressId are written as
        // strings, such as {"deviceId":"...","priceNo":2,"recAddressId":"..."}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(parms));
        HttpUtil.obserableUtils(DataService.getService().createOrder(requestBody),activity,back);
    }

    @Override
    public void AliPay(String orderNo, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> back) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("orderNo", orderNo);
        // AliPay and WeChatPay build the same {"orderNo":...} body. They differ in the DataService
        // method and in the callback type: String here and WeChatBean for WeChatPay.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(parms));
        HttpUtil.obserableUtils(DataService.getService().AliPay(requestBody),activity,back);
    }

    @Override
    public void WeChatPay(String orderNo, RxAppCompatActivity activity, IBaseHttpResultCallBack<WeChatBean> back) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("orderNo", orderNo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(parms));
        HttpUtil.obserableUtils(DataService.getService().WeChatPay(requestBody),activity,back);
    }

    @Override
    public void getAddressManage(int isDefault, RxAppCompatActivity activity, IBaseHttpResultCallBack<List<AddressBean>> back) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("isDefault", isDefault);
        // Same map-based isDefault query as AddressManageModuleIml.getAddressManage.
        HttpUtil.obserableUtils(DataService.getService().getAddressManage(parms), activity, back);

    }
}
