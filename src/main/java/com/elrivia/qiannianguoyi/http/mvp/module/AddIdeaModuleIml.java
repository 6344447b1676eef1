/*
 * Builds the two requests behind the idea-feedback screen: one fetches a page of idea types and
 * one submits an idea. Each method collects its arguments into a map and hands the DataService
 * call, the activity and the callback to HttpUtil.obserableUtils.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.IdeaTypeBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.AddIdeaContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddIdeaModuleIml implements AddIdeaContract.AddIdeaContractModule {
    @Override
    public void getIdeaType(String typeName, int pageIndex, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<IdeaTypeBean> back) {
        // These parameters go to getIdeaType as a map, not a JSON body; pageIndex and pageSize are
        // stored as boxed Integers.
        Map<String, Object> parms = new HashMap<>();
        parms.put("typeName",typeName);
        parms.put("pageIndex", pageIndex);
        parms.put("pageSize", pageSize);
        HttpUtil.obserableUtils(DataService.getService().getIdeaType(parms), activity, back);
    }

    @Override
    public void AddIdea(String feedBackTypeId, String content,String picUrl, String guid, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> back) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("feedBackTypeId", feedBackTypeId);
        parms.put("content", content);
        parms.put("picUrl", picUrl);
        parms.put("guid", guid);
        // Unlike getIdeaType, the map is serialized by Gson into one UTF-8 JSON body, such as
        // {"content":"...","guid":"...",...}. HashMap gives no fixed key order in that body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(parms));
        HttpUtil.obserableUtils(DataService.getService().Addidea(requestBody),activity,back);
    }
}
