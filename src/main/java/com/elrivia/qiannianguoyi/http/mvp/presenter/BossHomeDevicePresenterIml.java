/*
 * Serves a fragment-hosted view: it pages through devices using a detail string and asks whether a
 * single device is in use. The attached view is cast to RxFragment, not an activity, before it
 * goes to the model, so the view must be an RxFragment subclass. Both calls are skipped when no
 * view is attached and share view.onError for failures.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.Bean.QryDeviceIsUseBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.BossHomeDeviceContract;
import com.elrivia.qiannianguoyi.util.L;

public class BossHomeDevicePresenterIml implements BossHomeDeviceContract.BossHomeDeviceContractPresenter {
    private BossHomeDeviceContract.BossHomeDeviceContractView view;
    private BossHomeDeviceContract.BossHomeDeviceContractModule model;

    public BossHomeDevicePresenterIml(BossHomeDeviceContract.BossHomeDeviceContractModule model) {
        this.model = model;
    }
    @Override
    public void attachView(BossHomeDeviceContract.BossHomeDeviceContractView view) {
        if (view==null){
            L.d("AttchView不能为空");
        }
        this.view=view;
    }

    @Override
    public void detachView() {
        this.view=null;
    }

    @Override
    public void getMyDevice(String detail, int currentPageNo, int pageSize) {
        if (view!=null){
            // detail, currentPageNo and pageSize go to the model unchanged; the page result goes
            // to view.onSuccess.
            model.getMyDevice(detail, currentPageNo, pageSize, (RxFragment) view, new IBaseHttpResultCallBack<BossHomeDeviceBean>() {
                @Override
                public void onSuccess(BossHomeDeviceBean bossHomeDeviceBean) {
                    view.onSuccess( bossHomeDeviceBean);
                }

                @Override
                public void onError(String error) {
                    view.onError(error);
                }
            });
        }
    }

    @Override
    public void qryDeviceIsUse(String deviceId, int position) {
        if (view!=null){
            // Only deviceId goes to the model. position stays in this callback's closure and is
            // handed back with the result, so the view can match each answer to the row that
            // asked. For example, a check started for row 3 comes back as qryDeviceIsUse(bean, 3).
            model.qryDeviceIsUse(deviceId, (RxFragment) view, new IBaseHttpResultCallBack<QryDeviceIsUseBean>() {
                @Override
                public void onSuccess(QryDeviceIsUseBean qryDeviceIsUseBean) {
                    view.qryDeviceIsUse(qryDeviceIsUseBean,position);
                }

                @Override
                public void onError(String error) {
                    view.onError(error);
                }
            });
        }
    }
}
