/*
 * Issues one check-message request for a user. The id goes into a map, and HttpUtil runs the call
 * and delivers an Integer result to the callback.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.MyContract;

import java.util.HashMap;
import java.util.Map;

public class MyModuleIml implements MyContract.MyContractModule {


    @Override
    public void checkMessage(String userId,  RxFragment activity, IBaseHttpResultCallBack<Integer> callBack) {

        Map<String,Object> params=new HashMap<>();
        params.put("userId",userId);

        HttpUtil.obserableUtils(DataService.getService().checkMessage(params), activity, callBack);
    }
}
