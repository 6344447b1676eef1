/*
 * Groups the server calls of a report-detail screen. These are a test query against a service
 * without the base URL, a device-use upload, ending a use, a report upload, a paged goods search
 * and a paged usage-record search. The query-style calls pass a parameter map. The upload, end and
 * report calls instead turn a map into a JSON request body with Gson. Every call goes through
 * HttpUtil with the given activity and callback, and nothing is kept between calls.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.GoodsBean;
import com.elrivia.qiannianguoyi.Bean.TestingqBean;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.MyReportDetailContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyReportDetailModuleIml implements MyReportDetailContract.MyReportDetailContractModule {

    @Override
    public void testingq(String evidence, int type, int status, RxAppCompatActivity activity, IBaseHttpResultCallBack<TestingqBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The keys are the wire names, not the argument names: evidence is sent as ticket and
        // status as stauts.
        params.put("ticket", evidence);
        params.put("type", type);
        params.put("stauts", status);

        // Unlike the other calls, this one uses the service without the base URL and
        // obserableNoBaseUtils, which takes an extra false argument.
        HttpUtil.obserableNoBaseUtils(DataService.getNoBaseUrlService().testingq(params), false, activity, callBack);
    }


    @Override
    public void uploadDeviceUseRecord(String deviceId, String memberId, int guid, String arrays, String report, String arrays1, String chests, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack) {

        // The argument names do not match the JSON keys. The int guid is sent as duration, and
        // chests is sent as guid. arrays, report and arrays1 fill bingZhong, xueQu and liaoXiao.
        // The raw HashMap lets int and String values share one map.
        HashMap map = new HashMap();

        map.put("deviceId", deviceId);
        map.put("memberId", memberId);
        map.put("duration", guid);
        map.put("bingZhong", arrays);
        map.put("xueQu", report);
        map.put("liaoXiao", arrays1);
        map.put("guid", chests);

        // Gson writes the whole map as a single JSON object, and the body is labelled as UTF-8
        // JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpUtil.obserableUtils(DataService.getService().uploadDeviceUseRecord(body), activity, callBack);
    }

    @Override
    public void endUse(String useGuid, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack) {
        HashMap map=new HashMap();
        // useGuid is sent under the key useNo, the same key that uploadReport uses for its guid
        // argument.
        map.put("useNo",useGuid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpUtil.obserableUtils(DataService.getService().endUse(body), activity, callBack);
    }

    @Override
    public void uploadReport(String guid, String report, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack) {
        HashMap map=new HashMap();
        // The report text and its use number travel together in one JSON body under useNo and
        // report.
        map.put("useNo",guid);
        map.put("report",report);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpUtil.obserableUtils(DataService.getService().uploadReport(body), activity, callBack);
    }

    @Override
    public void qryGoods(String spuName, int pageIndex, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<GoodsBean> callBack) {
        Map<String,Object> map=new HashMap<>();
        // spuName is sent under the key title, and only when it is not null or empty. An empty
        // search therefore sends only the paging values.
        if (!TextUtils.isEmpty(spuName)){
            map.put("title",spuName);
        }
        map.put("pageIndex",pageIndex);
        map.put("pageSize",pageSize);

        HttpUtil.obserableUtils(DataService.getService().qryGoods(map), activity, callBack);
    }

    @Override
    public void memberUseRecord(String memberId, String useNo, String number, String startTime, String endTime, int pageIndex, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<UsageRecordBean> callBack) {
        Map<String, Object> param = new HashMap<>();
        // Uses the same filter rule as the other usage-record query: each null or empty string
        // filter is omitted, while the paging values are always sent.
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
}
