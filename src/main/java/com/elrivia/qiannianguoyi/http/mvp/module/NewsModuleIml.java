/*
 * Requests one page of messages for a user. userId, pageIndex and pageSize go into a new map on
 * each call, and HttpUtil runs the request and returns a MyNewsBean to the callback.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.MyNewsBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.NewsContract;

import java.util.HashMap;
import java.util.Map;

public class NewsModuleIml implements NewsContract.NewsContractModule {

    @Override
    public void qryMessage(String userId, int pageIndex, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<MyNewsBean> callBack) {

        Map<String,Object> params= new HashMap<>();
        // No field is optional here, so userId is added even when it is null or empty.
        params.put("userId",userId);
        params.put("pageIndex",pageIndex);
        params.put("pageSize",pageSize);


        HttpUtil.obserableUtils(DataService.getService().qryMessage(params), activity, callBack);
    }
}
