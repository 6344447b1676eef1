/*
 * Builds the add-or-edit request for a shop member. The arguments are collected into a map, with
 * some of them renamed and the optional ones left out when empty. The map is then serialized by
 * Gson to a UTF-8 JSON body and passed with the activity and callback to HttpUtil.obserableUtils.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.AddOrEitMemberContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddOrEitMemberModuleIml implements AddOrEitMemberContract.AddOrEitMemberContractModule {
    @Override
    public void AddOrEditMember(String shopManagerId, String loginNo, String telPhone, String userName,String pmd, String sex,
                                String provinceName, String cityName,String areaName,String roleId, String image, String statusNo, String guid,
                                RxAppCompatActivity activity, IBaseHttpResultCallBack<String> back) {
        Map<String, Object> parms = new HashMap<>();
        //将数据添加到请求参数中
        parms.put("shopManagerId", shopManagerId);
        parms.put("loginNo", loginNo);
        parms.put("telPhone", telPhone);
        parms.put("userName", userName);
        // pmd is sent under the key "password", and left out when empty, as roleId and avatar are.
        if (!TextUtils.isEmpty(pmd)) {
            parms.put("password", pmd);
        }
        // The sex argument is sent under the key sexNo.
        parms.put("sexNo", sex);
        parms.put("provinceName", provinceName);
        parms.put("cityName", cityName);
        parms.put("areaName", areaName);
        if (!TextUtils.isEmpty(roleId))
            parms.put("roleId", roleId);
        if (!TextUtils.isEmpty(image))
            parms.put("avatar", image);
        // Unlike password, roleId and avatar, statusNo and guid are always put, even when empty or
        // null.
        parms.put("statusNo", statusNo);
        parms.put("guid", guid);
        // Example: with an empty pmd and an empty image, the body has no password or avatar key
        // but still carries sexNo, statusNo and guid.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(parms));
        HttpUtil.obserableUtils(DataService.getService().AddOrEditMember(requestBody), activity, back);
    }
}
