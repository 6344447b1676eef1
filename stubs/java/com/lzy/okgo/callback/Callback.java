// Stand-in for OkGo's Callback: turns the HTTP response into T and receives it on success.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {

    /** Runs on the HTTP thread. */
    T convertResponse(okhttp3.Response response) throws Exception;

    /** Runs on the main thread, for 2xx answers only. */
    void onSuccess(Response<T> response);

    /** Runs on the main thread when the request fails, answers non-2xx or cannot be converted. */
    void onError(Response<T> response);
}
