/*
 * Lists and deletes users for a fragment-hosted view through its model. The attached view is cast
 * to RxFragment for each model call, so it must be an RxFragment subclass, and requests made with
 * no view attached are dropped. A page of users arrives at view.onSuccess, a delete result at
 * view.onDeleteSuccess, and errors from either at view.onError.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.BossHomeUserContract;
import com.elrivia.qiannianguoyi.util.L;

public class BossHomeUserPresenterIml implements BossHomeUserContract.BossHomeUserContractPresenter {
    private BossHomeUserContract.BossHomeUserContractView view;
    private BossHomeUserContract.BossHomeUserContractModule model;

    public BossHomeUserPresenterIml(BossHomeUserContract.BossHomeUserContractModule model) {
        this.model = model;
    }
    @Override
    public void attachView(BossHomeUserContract.BossHomeUserContractView view) {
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
    public void getMyUser(String str, int currentPageNo, int pageSize) {
        if (view!=null){
            // str is passed unchanged along with the paging values, and the bean goes to the view
            // whole.
            model.getMyUser(str, currentPageNo, pageSize, (RxFragment) view, new IBaseHttpResultCallBack<BossHomeUserBean>() {
                @Override
                public void onSuccess(BossHomeUserBean bossHomeUserBean) {
                    view.onSuccess(bossHomeUserBean);
                }

                @Override
                public void onError(String error) {
                    view.onError(error);
                }
            });
        }
    }

    @Override
    public void deleteUser(String useId) {
        if (view!=null){
            // The string id is forwarded as given. The result comes back through onDeleteSuccess,
            // so the view can tell a deletion from a page load.
            model.deleteUser(useId, (RxFragment) view, new IBaseHttpResultCallBack<String>() {
                @Override
                public void onSuccess(String ss) {
                    view.onDeleteSuccess(ss);
                }

                @Override
                public void onError(String error) {
                    view.onError(error);
                }
            });
        }
    }
}
