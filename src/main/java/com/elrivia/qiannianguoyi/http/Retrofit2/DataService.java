package com.elrivia.qiannianguoyi.http.Retrofit2;

import com.elrivia.qiannianguoyi.api.APIService;
import com.elrivia.qiannianguoyi.api.AppConstant;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The system property "qngy.server" (e.g. http://127.0.0.1:8080)
 * points every HTTP call of the app at that server, the vendor's absolute URLs and OkGo's uploads
 * included; unset, the code's own URLs stand.
 */
public class DataService {

    public static final String SERVER_PROPERTY = "qngy.server";

    private static OkHttpClient client;
    private static APIService service;

    /**
     * The one HTTP client of the app; OkGo is handed it too.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        HttpUrl server = serverUrl();
                        if (server != null) {
                            HttpUrl url = request.url().newBuilder()
                                    .scheme(server.scheme())
                                    .host(server.host())
                                    .port(server.port())
                                    .build();
                            request = request.newBuilder().url(url).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return client;
    }

    private static HttpUrl serverUrl() {
        String server = System.getProperty(SERVER_PROPERTY);
        return server == null || server.isEmpty() ? null : HttpUrl.parse(server);
    }

    /**
     * Our own server, on AppConstant.BaseUrl.
     */
    public static synchronized APIService getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(AppConstant.BaseUrl + "/")
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(APIService.class);
        }
        return service;
    }

    /**
     * For the vendor's calls: their paths are absolute URLs, which Retrofit takes over the base,
     * so the same service serves them.
     */
    public static APIService getNoBaseUrlService() {
        return getService();
    }
}
