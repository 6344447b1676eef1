/*
 * Contract for a paged message list for a device. The presenter forwards the device code, page
 * number and page size to the module with the activity and a MyNewsBean callback. The view gets
 * onSuccess or onError.
 */
package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.MyNewsBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

public interface NewsContract {
    interface NewsContractPresenter extends IBasePresenter<NewsContractView> {
        void qryMessage(String deviceCode, int pageNumber, int pagesize);
    }

    interface NewsContractView extends IBaseView<NewsContractPresenter> {
        void onSuccess(MyNewsBean msg);

        void onError(String msg);
    }


    interface NewsContractModule {
        void qryMessage(String deviceCode, int pageNumber, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<MyNewsBean> callBack);
    }
}
