/*
 * Loads carousel entries for a location page by page and binds a device with a code and type, both
 * through the model. The attached view is cast to RxFragment rather than RxAppCompatActivity, so
 * it must be that fragment type. Both requests are skipped when no view is attached.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.elrivia.qiannianguoyi.Bean.LunBoBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.HomeLunBoContract;
import com.elrivia.qiannianguoyi.util.L;

public class HomeLunBoPresenterIml implements HomeLunBoContract.HomeLunBoContractPresenter {
    private HomeLunBoContract.HomeLunBoContractModule model;
    private HomeLunBoContract.HomeLunBoContractView view;
    public HomeLunBoPresenterIml(HomeLunBoContract.HomeLunBoContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(HomeLunBoContract.HomeLunBoContractView view) {
        // A null view is logged, then stored anyway, which turns both requests into no-ops.
        if (view == null) {
            L.d("AttchView不能为空");
        }
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void qryCarousel(int location, int page, int size) {
        if (view != null) {
            // The view is passed to the model as an RxFragment, so attaching any other view type
            // makes this cast throw ClassCastException.
            model.qryCarousel(location, page, size, (RxFragment) view, new IBaseHttpResultCallBack<LunBoBean>() {

                @Override
                public void onSuccess(LunBoBean lunboBean) {
                    view.onSuccess(lunboBean);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }
            });
        }
    }

    @Override
    public void binDing(String deviceId, String code, int type) {
        if (view != null) {
            // The same cast applies here. Success goes to onBinDingSuccess and failure to the
            // shared onError.
            model.binDing(deviceId, code, type, (RxFragment) view, new IBaseHttpResultCallBack<String>() {

                @Override
                public void onSuccess(String s) {
                    view.onBinDingSuccess(s);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }
            });
        }
    }
}
