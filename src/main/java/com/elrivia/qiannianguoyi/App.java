package com.elrivia.qiannianguoyi;

import android.app.Application;

import com.elrivia.qiannianguoyi.api.AppConstant;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.hyphenate.chat.ChatClient;
import com.lzy.okgo.OkGo;

/**
 * Hands OkGo the app's one HTTP client, so uploads go where Retrofit goes, and starts the
 * customer-service chat with the app's tenant and key.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OkGo.getInstance().init(this).setOkHttpClient(DataService.getOkHttpClient());
        ChatClient.getInstance().init(this, new ChatClient.Options()
                .setAppkey(AppConstant.DEFAULT_CUSTOMER_APPKEY)
                .setTenantId(AppConstant.DEFAULT_TENANT_ID));
    }
}
