/*
 * Queries a member's usage records page by page. The method builds a parameter map, and HttpUtil
 * runs the request and returns a UsageRecordBean to the callback.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import android.text.TextUtils;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.UsageRecordContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员使用记录
 */
public class UsageRecordModuleIml implements UsageRecordContract.UsageRecordContractModule {

    @Override
    public void memberUseRecord(String memberId, String startTime, String endTime,int pageIndex,int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<UsageRecordBean> callBack) {
        Map<String,Object> params=new HashMap<>();
        // memberId is always sent here, unlike the report-detail variants where it is optional.
        // Only the time bounds are dropped when null or empty, so leaving out both sends a request
        // with no time range.
        params.put("memberId",memberId);
        if (!TextUtils.isEmpty(startTime)){
        params.put("startTime",startTime);
        }
        if (!TextUtils.isEmpty(endTime)){
        params.put("endTime",endTime);
        }
        params.put("pageIndex",pageIndex);
        params.put("pageSize",pageSize);

        HttpUtil.obserableUtils(DataService.getService().memberUseRecord(params), activity, callBack);
    }

}
