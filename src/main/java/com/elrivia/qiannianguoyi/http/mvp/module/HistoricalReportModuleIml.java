/*
 * Provides a user search and a paged query of a member's usage records. getUser builds the same
 * map as the family-member search and calls DataService.getMyUser. memberUseRecord adds each text
 * filter only when it is non-empty, always adds paging, and then calls
 * DataService.memberUseRecord. Results go to the callback through HttpUtil.obserableUtils, and no
 * state is kept.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import android.text.TextUtils;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.HistoricalReportContract;

import java.util.HashMap;

public class HistoricalReportModuleIml implements HistoricalReportContract.HistoricalReportContractModule {

    @Override
    public void getUser(String userName, String shopManagerId, int pageIndex, int pageSize, int isFamilyMember, RxAppCompatActivity activity, IBaseHttpResultCallBack<BossHomeUserBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("shopManagerId",shopManagerId);
        if(!TextUtils.isEmpty(userName)){
            map.put("userName", userName);
        }
        map.put("isFamilyMember",isFamilyMember);
        HttpUtil.obserableUtils(DataService.getService().getMyUser(map),activity,callBack);
    }

    @Override
    public void memberUseRecord(String memberId, String useNo, String number, String startTime, String endTime, int pageIndex, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<UsageRecordBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // Each of the five filters is optional, and null or "" drops the key instead of sending an
        // empty value. For example, memberId "m1" with startTime "" and the other filters null,
        // plus pageIndex 1 and pageSize 10, gives a map of memberId, pageIndex and pageSize only.
        if(!TextUtils.isEmpty(memberId)){
            map.put("memberId",memberId);
        }
        if(!TextUtils.isEmpty(useNo)){
            map.put("useNo",useNo);
        }
        if(!TextUtils.isEmpty(number)){
            map.put("number",number);
        }
        if(!TextUtils.isEmpty(startTime)){
            map.put("startTime",startTime);
        }
        if(!TextUtils.isEmpty(endTime)){
            map.put("endTime",endTime);
        }
        // Paging is sent whatever the filters are, and zero or negative values are passed on
        // unchanged.
        map.put("pageIndex",pageIndex);
        map.put("pageSize",pageSize);
        HttpUtil.obserableUtils(DataService.getService().memberUseRecord(map),activity,callBack);
    }
}
