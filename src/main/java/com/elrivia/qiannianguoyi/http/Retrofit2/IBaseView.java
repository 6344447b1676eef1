package com.elrivia.qiannianguoyi.http.Retrofit2;

/**
 * A view is handed its presenter.
 */
public interface IBaseView<P> {

    void setPresenter(P presenter);
}
