/*
 * Loads seller home data for one user from a fragment. The user id goes into a map sent through
 * HttpUtil, which returns a list of SellerHomeBean to the callback.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.elrivia.qiannianguoyi.Bean.SellerHomeBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.SellerHomeContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellerHomeModuleIml implements SellerHomeContract.SellerHomeContractModule {


    @Override
    public void getSellerHomeList(String userId, RxFragment activity, IBaseHttpResultCallBack<List<SellerHomeBean>> callBack) {
        Map<String,Object> params=new HashMap<>();
        params.put("userId",userId);

        // The method name differs from the endpoint it calls, which is qrySalesmanData.
        HttpUtil.obserableUtils(DataService.getService().qrySalesmanData(params), activity, callBack);
    }
}
