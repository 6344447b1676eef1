/*
 * Wraps two address-list calls: one deletes an address by guid and one fetches the address list
 * filtered by isDefault. The delete sends a JSON body and the fetch sends a map. Both pass the
 * activity and callback to HttpUtil.obserableUtils.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.AddressBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.AddressManageContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddressManageModuleIml implements AddressManageContract.AddressManageContractModule {
    @Override
    public void deleteAddressManage(String guid, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> back) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("guid", guid);
        // The delete body holds only the guid, such as {"guid":"..."}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(parms));
        HttpUtil.obserableUtils(DataService.getService().DeleteAddressManage(requestBody), activity, back);
    }

    @Override
    public void getAddressManage(int isDefault, RxAppCompatActivity activity, IBaseHttpResultCallBack<List<AddressBean>> back) {
        Map<String, Object> parms = new HashMap<>();
        // Same map-based query as ChongZhiModuleIml.getAddressManage; the result is typed as a
        // List of AddressBean.
        parms.put("isDefault", isDefault);
        HttpUtil.obserableUtils(DataService.getService().getAddressManage(parms), activity, back);
    }
}
