/*
 * Sends two device-session calls: uploading a device use record and ending a use. Both turn a raw
 * HashMap into a UTF-8 JSON RequestBody with Gson. Both then pass it to HttpUtil with the activity
 * and callback, and the result comes back as a String.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.UseDeviceContract;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UseDeviceModuleIml implements UseDeviceContract.UseDeviceModule {


    @Override
    public void uploadDeviceUseRecord(String deviceId, String memberId, int guid, String arrays, String report, String arrays1, String chests, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack) {

        HashMap map=new HashMap();

        map.put("deviceId",deviceId);
        map.put("memberId",memberId);
        // The int guid argument is sent as duration and the string chests as guid, while arrays,
        // report and arrays1 map to bingZhong, xueQu and liaoXiao. The report-detail and
        // symptom-info modules repeat this same mapping, so a key change has to be made in all
        // three.
        map.put("duration",guid);
        map.put("bingZhong",arrays);
        map.put("xueQu",report);
        map.put("liaoXiao",arrays1);
        map.put("guid",chests);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpUtil.obserableUtils(DataService.getService().uploadDeviceUseRecord(body), activity, callBack);
    }

    @Override
    public void endUse(String useGuid, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack) {
        HashMap map=new HashMap();
        // The id of the use to end goes under useNo, the same key the report-detail module uses.
        map.put("useNo",useGuid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpUtil.obserableUtils(DataService.getService().endUse(body), activity, callBack);
    }

}
