/*
 * Queries one page of fault records, optionally narrowed to one device and a time range. Each text
 * filter is added only when it has text, while paging is always added. The call goes through
 * DataService.getMalfunctionRecording and HttpUtil.obserableUtils.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import android.text.TextUtils;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.MalfunctionRecordingBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.MalfunctionRecordingContract;

import java.util.HashMap;

public class MalfunctionRecordingModuleIml implements MalfunctionRecordingContract.MalfunctionRecordingContractModule {
    @Override
    public void modifyMyMalfunctionRecording(String deviceId, String startTime, String endTime, int pageIndex, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<MalfunctionRecordingBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // With null or "" for all three filters, the map holds only paging, for example
        // {pageIndex=1, pageSize=20}. The time filters are independent, so a start time alone is
        // sent without an end time.
        if(!TextUtils.isEmpty(deviceId)){
            map.put("deviceId",deviceId);
        }
        if(!TextUtils.isEmpty(startTime)){
            map.put("startTime",startTime);
        }
        if(!TextUtils.isEmpty(endTime)){
            map.put("endTime",endTime);
        }
        map.put("pageIndex",pageIndex);
        map.put("pageSize",pageSize);
        HttpUtil.obserableUtils(DataService.getService().getMalfunctionRecording(map),activity,callBack);
    }
}
