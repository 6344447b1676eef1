/*
 * Lists users filtered by shop manager and family-member flag, and deletes a member by id.
 * getSearchUser sends a map to DataService.getMyUser and includes userName only when it has text.
 * DeletUser wraps the id in a UTF-8 JSON body for delMember. Both reach the caller's callback
 * through HttpUtil.obserableUtils.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.FamilyMemberContract;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FamilyMemberModuleIml implements FamilyMemberContract.FamilyMemberContractModule {
    @Override
    public void getSearchUser(String userName, String shopManagerId, int pageIndex, int pageSize, int isFamilyMember, RxAppCompatActivity activity, IBaseHttpResultCallBack<BossHomeUserBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("shopManagerId",shopManagerId);
        // TextUtils.isEmpty is true for null and for "", so either one leaves userName out and the
        // search is not narrowed by name. A single space " " is still sent.
        if(!TextUtils.isEmpty(userName)){
            map.put("userName", userName);
        }
        map.put("isFamilyMember",isFamilyMember);
        HttpUtil.obserableUtils(DataService.getService().getMyUser(map),activity,callBack);
    }

    @Override
    public void DeletUser(String memberId, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // The memberId argument is sent under the key guid, which gives a body such as
        // {"guid":"abc"}.
        map.put("guid",memberId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpUtil.obserableUtils(DataService.getService().delMember(requestBody),activity,callBack);
    }
}
