package com.elrivia.qiannianguoyi.http.Retrofit2;

/**
 * A presenter holds its view between attachView and detachView.
 */
public interface IBasePresenter<V> {

    void attachView(V view);

    void detachView();
}
