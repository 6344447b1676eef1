/*
 * Issues two queries that take no data from the caller. getSecretkey sends no parameters, and
 * qryApkInfo sends a fixed map. Both are routed through HttpUtil.obserableUtils to the caller's
 * callback.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.ApkInfoBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.MainContract;

import java.util.HashMap;
import java.util.Map;

public class MainModuleIml implements MainContract.MainContractModule {
    @Override
    public void getSecretkey(RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack) {
        HttpUtil.obserableUtils(DataService.getService().getSecretkey(),activity,callBack);
    }

    @Override
    public void qryApkInfo(RxAppCompatActivity activity, IBaseHttpResultCallBack<ApkInfoBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        // versionType is the literal android, so this query's parameters never change between
        // calls.
        map.put("versionType","android");
        HttpUtil.obserableUtils(DataService.getService().qryApkInfo(map),activity,callBack);
    }

}
