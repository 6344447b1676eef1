/*
 * Sends a login request by placing the login type, account and password in a map for
 * DataService.toLogin, then passing the call, activity and callback to HttpUtil.obserableUtils.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.LoginBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.LoginContract;

import java.util.HashMap;

public class LoginModuleIml implements LoginContract.LoginContractModule {

    @Override
    public void getLogin(int mLoginStates, String userName, String password, RxAppCompatActivity activity, IBaseHttpResultCallBack<LoginBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // mLoginStates is sent as type and userName as loginNo. The password is put in as passed,
        // with no change in this method.
        map.put( "type", mLoginStates);
        map.put( "loginNo",userName);
        map.put( "password", password);
        HttpUtil.obserableUtils(DataService.getService().toLogin(map),activity,callBack);
    }
}
