/*
 * Fetches the carousel list and binds a device, taking an RxFragment instead of an activity so
 * both can be called from a fragment. qryCarousel sends a plain map, and binDing posts a UTF-8
 * JSON body. Each passes its DataService call, the fragment and the callback to
 * HttpUtil.obserableUtils.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.elrivia.qiannianguoyi.Bean.LunBoBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.HomeLunBoContract;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeLunBoModuleIml implements HomeLunBoContract.HomeLunBoContractModule {
    @Override
    public void qryCarousel(int status, int pageIndex, int pageSize, RxFragment rxfragment, IBaseHttpResultCallBack<LunBoBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // The status argument is sent under the key isShow, together with the paging values.
        map.put("isShow", status);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        HttpUtil.obserableUtils(DataService.getService().qryCarousel(map),rxfragment,callBack);

    }

    @Override
    public void binDing(String userId, String deviceNo, int type, RxFragment rxfragment, IBaseHttpResultCallBack<String> callBack) {
        // The body has the same three keys and types as DevicePriceModuleIml.binDing, and both go
        // to the same DataService.binDing call.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("deviceNo", deviceNo);
        map.put("type", type);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpUtil.obserableUtils(DataService.getService().binDing(requestBody),rxfragment,callBack);
    }
}
