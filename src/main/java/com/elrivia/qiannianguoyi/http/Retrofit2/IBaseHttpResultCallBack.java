package com.elrivia.qiannianguoyi.http.Retrofit2;

/**
 * Result of one request, on the main thread: the decoded data, or a message to show.
 */
public interface IBaseHttpResultCallBack<T> {

    void onSuccess(T data);

    void onError(String errorMsg);
}
