/*
 * Provides fragment-scoped member requests: a paged member list for a shop manager, and a member
 * deletion by guid. The list request sends a map and the deletion sends a JSON body. Both go
 * through HttpUtil.obserableUtils with the RxFragment and callback.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.BossHomeUserContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BossHomeUserModuleIml implements BossHomeUserContract.BossHomeUserContractModule {

    @Override
    public void getMyUser(String shopManagerId, int pageIndex, int pageSize, RxFragment fragment, IBaseHttpResultCallBack<BossHomeUserBean> back) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("pageIndex", pageIndex);
        parms.put("pageSize", pageSize);
        parms.put("shopManagerId", shopManagerId);
        // isFamilyMember is always sent as -1; no argument lets a caller change it.
        parms.put("isFamilyMember", -1);

        HttpUtil.obserableUtils(DataService.getService().getMyUser(parms), fragment, back);
    }

    @Override
    public void deleteUser(String guid, RxFragment fragment, IBaseHttpResultCallBack<String> back) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("guid", guid);
        // The deletion sends only the guid, as a UTF-8 JSON body, to delMember.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(parms));
        HttpUtil.obserableUtils(DataService.getService().delMember(requestBody), fragment, back);
    }
}
