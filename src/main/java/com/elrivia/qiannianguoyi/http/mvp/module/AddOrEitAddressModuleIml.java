/*
 * Builds the single request that adds or edits a delivery address. Every argument is put into a
 * map under its own name, serialized by Gson to a UTF-8 JSON body, and passed with the activity
 * and callback to HttpUtil.obserableUtils.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.AddOrEitAddressContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddOrEitAddressModuleIml implements AddOrEitAddressContract.AddOrEitAddressContractModule {
    @Override
    public void AddOrEditAddress(String recUserName, String recUserTel, String provinceName, String cityName, String areaName, String address, int isDefault, String shopManagerId, String guid, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> back) {
        // All nine keys are always present; nothing is filtered, so empty strings are sent as they
        // are.
        Map<String, Object> parms = new HashMap<>();
        parms.put("recUserName", recUserName);
        parms.put("recUserTel", recUserTel);
        parms.put("provinceName", provinceName);
        parms.put("cityName", cityName);
        parms.put("areaName", areaName);
        parms.put("address", address);
        // isDefault is an int and so is written as a JSON number, while every other field is a
        // string.
        parms.put("isDefault", isDefault);
        parms.put("shopManagerId", shopManagerId);
        parms.put("guid", guid);
        // The body is built once per call. The map is not kept, so repeated calls share no state.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(parms));
        HttpUtil.obserableUtils(DataService.getService().AddOrEditAddress(requestBody), activity, back);


    }
}
