/*
 * Requests one page of devices through its model, with no detail string, and passes the result to
 * the attached view. Unlike the fragment version, the view is cast to RxAppCompatActivity for the
 * model. While no view is attached, getMyDevice does nothing.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.BossHomeDeviceContractA;
import com.elrivia.qiannianguoyi.util.L;

public class BossHomeDevicePresenterImlA implements BossHomeDeviceContractA.BossHomeDeviceContractAPresenter {
    private BossHomeDeviceContractA.BossHomeDeviceContractAView view;
    private BossHomeDeviceContractA.BossHomeDeviceContractAModule model;

    public BossHomeDevicePresenterImlA(BossHomeDeviceContractA.BossHomeDeviceContractAModule model) {
        this.model = model;
    }
    @Override
    public void attachView(BossHomeDeviceContractA.BossHomeDeviceContractAView view) {
        // The null is logged and still assigned, which leaves the presenter in the detached state.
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
    public void getMyDevice(int currentPageNo, int pageSize) {
        if (view!=null){
            // currentPageNo and pageSize go to the model as given. Success goes to view.onSuccess
            // and failure to view.onError.
            model.getMyDevice(currentPageNo, pageSize, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<BossHomeDeviceBean>() {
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
}
