/*
 * Fetches member use statistics as a list of UrineTestStandardBean. It builds a parameter map and
 * sends it through HttpUtil, tied to the given activity.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.UrineTestStandardBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.UrineTestStandardContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrineTestStandardModuleIml implements UrineTestStandardContract.UrineTestStandardContractModule {

    @Override
    public void memberUseStatistics(int param, String memberId, String ticketOpenId, String machRoom, RxAppCompatActivity activity, IBaseHttpResultCallBack<List<UrineTestStandardBean>> callBack) {

        Map<String, Object> params = new HashMap<>();
        // The argument names don't match the keys: param is sent as parameter, ticketOpenId as
        // startTime and machRoom as endTime. Every key is added even when its value is null or
        // empty.
        params.put("parameter", param);
        params.put("memberId", memberId);
        params.put("startTime", ticketOpenId);
        params.put("endTime", machRoom);


        HttpUtil.obserableUtils(DataService.getService().memberUseStatistics(params), activity, callBack);
    }

}
