/*
 * Sends the two testing requests, testingq and testingr. Both put their arguments into a map and
 * go through getNoBaseUrlService and obserableNoBaseUtils, not the getService and obserableUtils
 * pair the other modules use.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.TestingqBean;
import com.elrivia.qiannianguoyi.Bean.TestingrBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.ControlContract;

import java.util.HashMap;
import java.util.Map;

public class ControlModuleIml implements ControlContract.ControlContractModule {
    @Override
    public void testingq(String ticket, int type, int stauts, RxAppCompatActivity activity, IBaseHttpResultCallBack<TestingqBean> back) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("ticket", ticket);
        parms.put("type", type);
        // The key is spelled stauts, the same as the parameter, and the value is sent unchanged.
        parms.put("stauts", stauts);
        // False is passed as the extra flag that obserableNoBaseUtils takes; testingr passes the
        // same value.
        HttpUtil.obserableNoBaseUtils(DataService.getNoBaseUrlService().testingq(parms), false, activity, back);

    }

    @Override
    public void testingr(String ticket, String receive, RxAppCompatActivity activity, IBaseHttpResultCallBack<TestingrBean> back) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("ticket", ticket);
        parms.put("receive", receive);
        HttpUtil.obserableNoBaseUtils(DataService.getNoBaseUrlService().testingr(parms), false, activity, back);

    }
}
