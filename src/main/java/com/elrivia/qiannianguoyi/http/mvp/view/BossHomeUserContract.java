package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

/**
 * Fragment-bound contract for listing and deleting users.
 */
public interface BossHomeUserContract {


    /**
     * getMyUser takes a token and paging values, but deleteUser takes only the id.
     */
    interface BossHomeUserContractModule {
        /**
         * 获取首页数据
         *
         * @param token     token
         * @param p         p
         * @param num       num
         * @param fragment   fragment
         * @param callBack   callBack
         */
        void getMyUser(String token, int p, int num, RxFragment fragment, IBaseHttpResultCallBack<BossHomeUserBean> callBack);
        /**
         * 删除人员
         *
         *
         * @param id         id
         * @param fragment   fragment
         * @param callBack   callBack
         */
        void deleteUser(String id,RxFragment fragment, IBaseHttpResultCallBack<String> callBack);

    }

    /**
     * Same calls without fragment and callback.
     */
    interface BossHomeUserContractPresenter extends IBasePresenter<BossHomeUserContractView> {

        /**
         * 获取首页数据
         *
         * @param token     token
         * @param p         p
         * @param num       num
         */
        void getMyUser(String token, int p, int num);
        /**
         * 删除人员
         *
         * @param id         id
         */
        void deleteUser(String id);

    }

    /**
     * Listing and deleting have separate success callbacks but share onError.
     */
    interface BossHomeUserContractView extends IBaseView<BossHomeUserContractPresenter> {


        /**
         * 获取成功回调
         *
         * @param bean
         */
        void onSuccess(BossHomeUserBean  bean);
        /**
         * 删除人员成功
         *
         * @param str
         */
        void onDeleteSuccess(String str);

        /**
         * 获取失败回调
         *
         * @param msg
         */
        void onError(String msg);
    }
}
