/*
 * Activity-scoped version of the paged device-list request. It builds the same getDevice map as
 * BossHomeDeviceModuleIml, but without the deviceNo filter and with optional paging.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.BossHomeDeviceContractA;

import java.util.HashMap;
import java.util.Map;

public class BossHomeDeviceModuleImlA implements BossHomeDeviceContractA.BossHomeDeviceContractAModule{
    @Override
    public void getMyDevice(int pageIndex, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<BossHomeDeviceBean> back) {
        Map<String, Object> parms = new HashMap<>();
        // A value of -1 for either page argument leaves that key out; for example, getMyDevice(-1,
        // 10) sends only pageSize=10.
        if(pageIndex!=-1)
            parms.put("pageIndex", pageIndex);
        if (pageSize!=-1)
            parms.put("pageSize", pageSize);
        HttpUtil.obserableUtils(DataService.getService().getDevice(parms),activity,back);
    }
}
