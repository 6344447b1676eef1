// Stand-in for OkGo's PostRequest: a form or multipart POST over okhttp3; onSuccess on the main thread for 2xx, else onError.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> {

    private final String url;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private boolean isMultipart;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> params(String key, File file) {
        // A second file under one key replaces the first here; OkGo keeps all files added under a
        // key.
        files.put(key, file);
        return this;
    }

    /** isReplace (true when left out) replaces an earlier value of the key; false adds another. */
    public PostRequest<T> params(String key, String value, boolean... isReplace) {
        if (isReplace.length == 0 || isReplace[0] || !params.containsKey(key)) {
            params.put(key, new ArrayList<String>());
        }
        params.get(key).add(value);
        return this;
    }

    /** Multipart even without files. */
    public PostRequest<T> isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    private RequestBody body() {
        if (!isMultipart && files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> p : params.entrySet()) {
                for (String v : p.getValue()) {
                    form.add(p.getKey(), v);
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> p : params.entrySet()) {
            for (String v : p.getValue()) {
                multipart.addFormDataPart(p.getKey(), v);
            }
        }
        for (Map.Entry<String, File> f : files.entrySet()) {
            String type = URLConnection.guessContentTypeFromName(f.getValue().getName());
            MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
            multipart.addFormDataPart(f.getKey(), f.getValue().getName(), RequestBody.create(mediaType, f.getValue()));
        }
        return multipart.build();
    }

    /**
     * OkGo also calls onStart before the request and onFinish after the result; this stub calls
     * only onSuccess or onError.
     */
    public void execute(Callback<T> callback) {
        Request request = new Request.Builder().url(url).post(body()).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        fail(callback);
                        return;
                    }
                    T body = callback.convertResponse(response);
                    OkGo.getInstance().getDelivery().post(() -> callback.onSuccess(new com.lzy.okgo.model.Response<>(body)));
                } catch (Exception e) {
                    fail(callback);
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * This error Response holds just a null body; OkGo's also carries the exception.
     */
    private static <T> void fail(Callback<T> callback) {
        OkGo.getInstance().getDelivery().post(() -> callback.onError(new com.lzy.okgo.model.Response<T>(null)));
    }
}
