/*
 * Contract for member usage statistics filtered by userType, countryId and a start and end time,
 * delivered as a list of UrineTestStandardBean. The presenter forwards the four values to the
 * module with the activity and a list-typed callback. The view gets onSuccess or onError.
 */
package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.UrineTestStandardBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

import java.util.List;

public interface UrineTestStandardContract {
    interface UrineTestStandardContractPresenter extends IBasePresenter<UrineTestStandardContractView> {
        void memberUseStatistics(int userType, String countryId, String startTime, String endTime);
    }

    interface UrineTestStandardContractView extends IBaseView<UrineTestStandardContractPresenter> {
        void onSuccess(List<UrineTestStandardBean> msg);

        void onError(String msg);
    }


    interface UrineTestStandardContractModule {
        void memberUseStatistics(int userType, String countryId, String startTime, String endTime, RxAppCompatActivity activity, IBaseHttpResultCallBack<List<UrineTestStandardBean>> callBack);
    }
}
