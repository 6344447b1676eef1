/*
 * Serves the calls of a symptom-entry screen: a paged status-info lookup by model name, a paged
 * user search, a device use-record upload and a device availability check. The map-style queries
 * go straight to HttpUtil. The upload is first turned into a JSON body with Gson. Each call builds
 * its own map and reports only through the callback it is given.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.Bean.WriteUserSymptomInfoBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.WriteUserSymptomInfoContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WriteUserSymptomInfoModuleIml implements WriteUserSymptomInfoContract.WriteUserSymptomInfoContractModule {


    @Override
    public void getStatusInfo(String modelName,int pageIndex,int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<WriteUserSymptomInfoBean> callBack) {

        Map<String,Object> params=new HashMap<>();

        // modelName is added without a null or empty check, unlike userName in getUser.
        params.put("modelName",modelName);
        params.put("pageIndex",pageIndex);
        params.put("pageSize",pageSize);


        HttpUtil.obserableUtils(DataService.getService().getStatusInfo(params),activity,callBack);
    }


    @Override
    public void getUser(String userName, String shopManagerId,int pageIndex,int pageSize,int isFamilyMember, RxAppCompatActivity activity, IBaseHttpResultCallBack<BossHomeUserBean> callBack) {
        Map<String,Object> params=new HashMap<>();
        params.put("pageIndex",pageIndex);
        params.put("pageSize",pageSize);
        params.put("shopManagerId",shopManagerId);
        // This matches the search in SearchUserNameModuleIml. userName is dropped when null or
        // empty, while paging, the manager id and the family flag are always sent.
        if (!TextUtils.isEmpty(userName)){
            params.put("userName",userName);
        }
        params.put("isFamilyMember",isFamilyMember);

        HttpUtil.obserableUtils(DataService.getService().getMyUser(params), activity, callBack);

    }


    @Override
    public void uploadDeviceUseRecord(String deviceId, String memberId, int guid, String arrays, String report, String arrays1, String chests, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack) {

        HashMap map=new HashMap();

        map.put("deviceId",deviceId);
        map.put("memberId",memberId);
        // Uses the same key mapping as the other upload copies: the int guid becomes duration and
        // chests becomes guid.
        map.put("duration",guid);
        map.put("bingZhong",arrays);
        map.put("xueQu",report);
        map.put("liaoXiao",arrays1);
        map.put("guid",chests);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpUtil.obserableUtils(DataService.getService().uploadDeviceUseRecord(body), activity, callBack);
    }

    @Override
    public void getDeviceIsUsable(String deviceNo, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack) {

        Map<String, Object> params=new HashMap<>();
        // The availability answer comes back to the callback as a String, and this method does not
        // inspect it.
        params.put("deviceNo",deviceNo);
        HttpUtil.obserableUtils(DataService.getService().getDeviceIsUsable(params),activity,callBack);
    }


}
