/*
 * Provides fragment-scoped device requests: a paged device list with an optional deviceNo filter,
 * and a check on a single device. Both send plain maps and pass the RxFragment and callback to
 * HttpUtil.obserableUtils.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import android.text.TextUtils;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.Bean.QryDeviceIsUseBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.BossHomeDeviceContract;

import java.util.HashMap;
import java.util.Map;

public class BossHomeDeviceModuleIml implements BossHomeDeviceContract.BossHomeDeviceContractModule{
    @Override
    public void getMyDevice(String deviceNo, int pageIndex, int pageSize, RxFragment fragment, IBaseHttpResultCallBack<BossHomeDeviceBean> back) {
        Map<String, Object> parms = new HashMap<>();
        // A null or empty deviceNo is left out of the map rather than sent as an empty value; both
        // page values are always sent.
        if (!TextUtils.isEmpty(deviceNo))
            parms.put("deviceNo", deviceNo);
        parms.put("pageIndex", pageIndex);
        parms.put("pageSize", pageSize);
        HttpUtil.obserableUtils(DataService.getService().getDevice(parms),fragment,back);
    }

    @Override
    public void qryDeviceIsUse(String id, RxFragment fragment, IBaseHttpResultCallBack<QryDeviceIsUseBean> back) {
        Map<String, Object> parms = new HashMap<>();
        // The id argument is sent under the key deviceId.
        parms.put("deviceId", id);
        HttpUtil.obserableUtils(DataService.getService().qryDeviceIsUse(parms),fragment,back);
    }
}
