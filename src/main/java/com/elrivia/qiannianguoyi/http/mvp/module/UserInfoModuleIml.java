/*
 * Updates a user's profile. Every field goes into a raw HashMap, which Gson turns into a JSON body
 * that HttpUtil sends. The result comes back to the callback as a String.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.UserInfoContract;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserInfoModuleIml implements UserInfoContract.UserInfoContractModule {


    @Override
    public void modifyMyUserInfo(String userId, String userName, String avatar, String sexNo, int age, String provinceName, String cityName, String areaName, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack) {

        HashMap map=new HashMap();
        // No field is filtered or checked for null or empty before it is added, so each argument
        // is passed on exactly as the caller gave it.
        map.put("userId",userId);
        map.put("userName",userName);
        map.put("avatar",avatar);
        map.put("sexNo",sexNo);
        // age is a primitive int, so it always has a value and Gson writes it as a JSON number.
        map.put("age",age);
        map.put("provinceName",provinceName);
        map.put("cityName",cityName);
        map.put("areaName",areaName);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpUtil.obserableUtils(DataService.getService().modifyMyUserInfo(body), activity, callBack);
    }
}
