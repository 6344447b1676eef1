/*
 * Handles the two password requests. SendCode sends a phone number as a map, and EditPassWord
 * builds a UTF-8 JSON body whose verification field depends on type. Both hand the DataService
 * call with the activity and callback to HttpUtil.obserableUtils. Nothing in this class links the
 * two calls or checks their order.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.EditPassWordContract;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditPassWordModuleIml implements EditPassWordContract.EditPassWordContractModule {
    @Override
    public void SendCode(String fphone, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("telPhone",fphone);
        HttpUtil.obserableUtils(DataService.getService().SendCode(map),activity,callBack);
    }

    @Override
    public void EditPassWord(String loginNo, int type, String code,String oldPassword, String newPassword, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("loginNo", loginNo);
        map.put("type", type);
        // type 2 verifies by SMS code, otherwise by the old password
        if(type==2){
            // Only one of code and oldPwd is ever put in the map. With type 2 the oldPassword
            // argument is ignored, and with any other type the code argument is ignored.
            map.put("code", code);
        }else {
            map.put("oldPwd", oldPassword);
        }
        // newPwd is added for every type, but a null newPassword is dropped by Gson, so the body
        // would then lack it.
        map.put("newPwd", newPassword);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpUtil.obserableUtils(DataService.getService().EditPassWord(requestBody),activity,callBack);
    }
}
