/*
 * Ties together a module that fetches the common-problem data, a presenter the screen calls, and a
 * view that receives the result or an error.
 */
package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.CommonProblemBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

public interface CommonProblemContract {


    /**
     * Its callback is typed to CommonProblemBean, the same type the view's onSuccess accepts.
     */
    interface CommonProblemContractModule {
        /**
         * 获取常见问题
         */
        void getCommonProblem(  RxAppCompatActivity activity, IBaseHttpResultCallBack<CommonProblemBean> callBack);

    }

    /**
     * Takes no arguments, so an implementation must supply the activity and callback the module
     * needs.
     */
    interface CommonProblemContractPresenter extends IBasePresenter<CommonProblemContractView> {

        /**
         * 获取常见问题
         */
        void getCommonProblem();
    }

    interface CommonProblemContractView extends IBaseView<CommonProblemContractPresenter> {


        /**
         * 获取数据成功回调
         *
         * @param beans
         */
        void onSuccess(CommonProblemBean beans);

        /**
         * 获取数据失败回调
         *
         * @param msg
         */
        void onError(String msg);
    }
}
