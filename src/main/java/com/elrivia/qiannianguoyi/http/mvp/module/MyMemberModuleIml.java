/*
 * Sends two member-management requests through HttpUtil, and the result comes back through the
 * callback. The paged member list is sent as a parameter map. The delete is sent as a JSON request
 * body built with Gson.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.MyMemberBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.MyMemberContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyMemberModuleIml implements MyMemberContract.MyMemberContractModule {


    @Override
    public void getMyMember(String shopManagerId,String userName, int pageIndex, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<MyMemberBean> callBack) {
        Map<String,Object> params=new HashMap<>();
        // shopManagerId is always added. Only userName is optional and is dropped when null or
        // empty, so it works as a name filter.
        params.put("shopManagerId",shopManagerId);
        if (!TextUtils.isEmpty(userName)){
            params.put("userName",userName);
        }
        params.put("pageIndex",pageIndex);
        params.put("pageSize",pageSize);

        HttpUtil.obserableUtils(DataService.getService().getMyMember(params), activity, callBack);
    }

    @Override
    public void deleteMyMember(String guidArrays, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack) {
        // guidArrays is sent as one string value under the key guid. Gson turns this raw map into
        // a JSON object with a single field.
        HashMap map=new HashMap();
        map.put("guid",guidArrays);
        // The media type marks the body as UTF-8 JSON, not form parameters.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpUtil.obserableUtils(DataService.getService().deleteMyMember(body), activity, callBack);
    }

}
