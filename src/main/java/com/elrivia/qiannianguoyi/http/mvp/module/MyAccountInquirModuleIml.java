/*
 * Runs three independent queries: device counts for a user, a user's paged device records, and
 * paged status information. Each builds a HashMap, calls the matching DataService method, and
 * passes the call with the activity and callback to HttpUtil.obserableUtils. Only getDeviceCount's
 * callback takes a List, so its result type differs from the two paged ones.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.AccountCZBean;
import com.elrivia.qiannianguoyi.Bean.DeviceCountBean;
import com.elrivia.qiannianguoyi.Bean.MyDeviceRecordingBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.MyAccountInquiryContract;

import java.util.HashMap;
import java.util.List;

public class MyAccountInquirModuleIml implements MyAccountInquiryContract.MyAccountInquiryContractModule {
    @Override
    public void getDeviceCount(String userId, RxAppCompatActivity activity, IBaseHttpResultCallBack<List<DeviceCountBean>> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId",userId);
        HttpUtil.obserableUtils(DataService.getService().getDeviceCount(map),activity,callBack);
    }

    @Override
    public void getDeviceRecording(String userId, int pageIndex, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<MyDeviceRecordingBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId",userId);
        // The keys match getDeviceRecording in DeviceRecordingModuleIml. Here the argument is
        // named userId and the call is getMyDeviceRecording, with a MyDeviceRecordingBean result.
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        HttpUtil.obserableUtils(DataService.getService().getMyDeviceRecording(map),activity,callBack);
    }

    @Override
    public void qryStatusInfo(String status, int pageIndex, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<AccountCZBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // The status argument is sent under the key modelName, not under a key named status.
        map.put("modelName", status);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        HttpUtil.obserableUtils(DataService.getService().qryStatusInfo(map),activity,callBack);
    }
}
