/*
 * Requests device chart data for one time value and hands the list result to the callback through
 * HttpUtil.obserableUtils.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.DataStatisticsBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.DataStatisticsContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataStatisticsModuleIml implements DataStatisticsContract.DataStatisticsContractModule{
    @Override
    public void deviceChart(String time, RxAppCompatActivity activity, IBaseHttpResultCallBack<List<DataStatisticsBean>> back) {
        Map<String, Object> parms = new HashMap<>();
        // time is passed through as given, and no format or emptiness check happens here.
        parms.put("time", time);
        HttpUtil.obserableUtils(DataService.getService().deviceChart(parms),activity,back);
    }
}
