/*
 * Builds request parameters for two server queries and hands each one to HttpUtil along with the
 * activity and the callback. One is a paged usage-record lookup and the other a member-time
 * lookup. Each method makes a new map on every call, so the two share no state. Results come back
 * only through the callback that the caller passes in.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import android.text.TextUtils;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.HMemberTimeBean;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.MyHistoricalReportDetailContract;

import java.util.HashMap;
import java.util.Map;

public class MyHistoricalReportDetailModuleIml implements MyHistoricalReportDetailContract.MyHistoricalReportDetailContractModule {

    @Override
    public void memberUseRecord(String memberId, String useNo, String number, String startTime, String endTime, int pageIndex, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<UsageRecordBean> callBack) {
        Map<String, Object> param = new HashMap<>();
        // Empty or null filter strings are left out of the map rather than sent as blank values,
        // while pageIndex and pageSize are always sent.
        if (!TextUtils.isEmpty(memberId)) {
            param.put("memberId", memberId);
        }
        if (!TextUtils.isEmpty(useNo)) {
            param.put("useNo", useNo);
        }
        if (!TextUtils.isEmpty(number)) {
            param.put("number", number);
        }
        if (!TextUtils.isEmpty(startTime)) {
            param.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            param.put("endTime", endTime);
        }
        param.put("pageIndex", pageIndex);
        param.put("pageSize", pageSize);
        HttpUtil.obserableUtils(DataService.getService().memberUseRecord(param), activity, callBack);
    }

    @Override
    public void qryMemberTime(String memberId, RxAppCompatActivity activity, IBaseHttpResultCallBack<HMemberTimeBean> callBack) {
        Map<String, Object> param = new HashMap<>();

        // Unlike memberUseRecord, memberId is added without a check, so a null or empty id still
        // goes into the map as given.
        param.put("memberId", memberId);

        HttpUtil.obserableUtils(DataService.getService().qryMemberTime(param), activity, callBack);
    }
}
