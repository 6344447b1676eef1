/*
 * Uses two services. getRegister, testingq and testingr go through DataService.getNoBaseUrlService
 * and HttpUtil.obserableNoBaseUtils with the flag false. getDeviceIsUsable uses the usual
 * DataService.getService and HttpUtil.obserableUtils. Each method only fills a map and hands it
 * over, and the ticket passed to testingq and testingr is not produced in this class.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.IntelligentToiletRegisterBean;
import com.elrivia.qiannianguoyi.Bean.TestingqBean;
import com.elrivia.qiannianguoyi.Bean.TestingrBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.IntelligentToiletContract;

import java.util.HashMap;
import java.util.Map;

public class IntelligentToiletModuleIml implements IntelligentToiletContract.IntelligentToiletContractModule {

    @Override
    public void getRegister(String secretKey, String phone, String name, int sex, String birthy, int height, RxAppCompatActivity activity, IBaseHttpResultCallBack<IntelligentToiletRegisterBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        // secretKey is sent under the key secret_key. sex and height are ints and birthy is a
        // String, and all are placed as given without checks.
        map.put("secret_key",secretKey);
        map.put("phone",phone);
        map.put("name",name);
        map.put("sex",sex);
        map.put("birthy",birthy);
        map.put("height",height);
        // The same false flag goes to obserableNoBaseUtils in all three no-base calls of this
        // class.
        HttpUtil.obserableNoBaseUtils(DataService.getNoBaseUrlService().register(map),false,activity,callBack);
    }

    @Override
    public void testingq(String ticket, int CHECK_ARGS_PREGNANCY, int stauts, RxAppCompatActivity activity, IBaseHttpResultCallBack<TestingqBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("ticket",ticket);
        // The CHECK_ARGS_PREGNANCY argument goes under the key type, and stauts keeps its own name
        // as the key.
        map.put("type",CHECK_ARGS_PREGNANCY);
        map.put("stauts",stauts);
        HttpUtil.obserableNoBaseUtils(DataService.getNoBaseUrlService().testingq(map),false,activity,callBack);
    }

    @Override
    public void testingr(String ticket, String sn, RxAppCompatActivity activity, IBaseHttpResultCallBack<TestingrBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("ticket",ticket);
        // The sn argument is sent under the key receive.
        map.put("receive",sn);
        HttpUtil.obserableNoBaseUtils(DataService.getNoBaseUrlService().testingr(map),false,activity,callBack);
    }

    @Override
    public void getDeviceIsUsable(String deviceNo, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceNo",deviceNo);
        // Unlike the three calls above, this one uses the usual service and helper with no flag.
        HttpUtil.obserableUtils(DataService.getService().getDeviceIsUsable(map),activity,callBack);
    }
}
