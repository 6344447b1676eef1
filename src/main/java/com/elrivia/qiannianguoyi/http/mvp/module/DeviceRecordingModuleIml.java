/*
 * Requests one page of device records by putting an id and the paging values into a map for
 * DataService.getDeviceRecording, then handing the call, activity and callback to
 * HttpUtil.obserableUtils.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.DeviceRecordingBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.DeviceRecordingContract;

import java.util.HashMap;

public class DeviceRecordingModuleIml implements DeviceRecordingContract.DeviceRecordingContractModule {
    @Override
    public void getDeviceRecording(String fDeviceID, int pageIndex, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<DeviceRecordingBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // The fDeviceID argument is sent under the key userId, and no key named after a device is
        // sent.
        map.put("userId",fDeviceID);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        HttpUtil.obserableUtils(DataService.getService().getDeviceRecording(map),activity,callBack);
    }
}
