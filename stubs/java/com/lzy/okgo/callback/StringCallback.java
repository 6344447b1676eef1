// Stand-in for OkGo's StringCallback: receives the response body as text.
package com.lzy.okgo.callback;

public abstract class StringCallback implements Callback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Exception {
        return response.body() == null ? null : response.body().string();
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
    }
}
