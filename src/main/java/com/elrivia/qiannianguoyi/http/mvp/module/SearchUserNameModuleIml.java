/*
 * Searches the users of a shop manager page by page. It sends a parameter map through HttpUtil and
 * returns a BossHomeUserBean to the callback.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import android.text.TextUtils;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.SearchUserNameContract;

import java.util.HashMap;
import java.util.Map;

public class SearchUserNameModuleIml implements SearchUserNameContract.SearchUserNameContractModule {

    @Override
    public void getSearchUser(String userName, String shopManagerId,int pageIndex,int pageSize,int isFamilyMember, RxAppCompatActivity activity, IBaseHttpResultCallBack<BossHomeUserBean> callBack) {
        Map<String,Object> params=new HashMap<>();
        params.put("pageIndex",pageIndex);
        params.put("pageSize",pageSize);
        params.put("shopManagerId",shopManagerId);
        // Only userName is optional. When it is null or empty, the request carries just the
        // paging, the manager id and isFamilyMember.
        if (!TextUtils.isEmpty(userName)){
        params.put("userName",userName);
        }
        params.put("isFamilyMember",isFamilyMember);

        // This calls the getMyUser endpoint, which getUser in WriteUserSymptomInfoModuleIml also
        // calls with the same keys.
        HttpUtil.obserableUtils(DataService.getService().getMyUser(params), activity, callBack);

    }
}
