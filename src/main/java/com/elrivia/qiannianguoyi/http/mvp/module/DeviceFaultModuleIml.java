/*
 * Builds requests for reporting a device fault and for listing devices. Each method passes the
 * prepared DataService call, the calling activity and the result callback to
 * HttpUtil.obserableUtils. AddDeviceFault sends a JSON body, while getMyDevice sends a plain map
 * whose paging keys may be missing. The class keeps no state, so its calls can be made in any
 * order.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.DeviceFaultContract;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DeviceFaultModuleIml implements DeviceFaultContract.DeviceFaultContractModule {
    @Override
    public void AddDeviceFault(String deviceId, String content, String picUrl, String guid, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        map.put("content", content);
        map.put("picUrl", picUrl);
        map.put("guid", guid);
        // Gson leaves out map entries whose value is null, so a null picUrl gives JSON with only
        // deviceId, content and guid, not a picUrl of null.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpUtil.obserableUtils(DataService.getService().AddDeviceFault(requestBody),activity,callBack);
    }

    @Override
    public void getMyDevice(int pageIndex, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<BossHomeDeviceBean> callBack) {
        // -1 means the paging parameter is left out
        HashMap<String, Object> map = new HashMap<>();
        // For example, pageIndex -1 with pageSize 20 gives a map holding only pageSize=20, and
        // both set to -1 give an empty map.
        if(pageIndex!=-1){
            map.put("pageIndex", pageIndex);
        }
        if(pageSize!=-1){
            map.put("pageSize", pageSize);
        }
        HttpUtil.obserableUtils(DataService.getService().getDevice(map),activity,callBack);
    }
}
