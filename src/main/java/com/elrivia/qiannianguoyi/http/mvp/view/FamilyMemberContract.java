package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

/**
 * Searches family members and deletes one.
 */
public interface FamilyMemberContract {


    /**
     * getSearchUser yields the same BossHomeUserBean as BossHomeUserContract.getMyUser. It has the
     * same parameter list as HistoricalReportContract.getUser.
     */
    interface FamilyMemberContractModule {
        /**
         * 根据名字搜索家庭成员
         *
         * @param token      token
         * @param keyword    keyword
         * @param p          p
         * @param num        num
         * @param type       type
         * @param activity   activity
         * @param callBack   callBack
         */
        void getSearchUser(String token, String keyword, int p, int num, int type, RxAppCompatActivity activity, IBaseHttpResultCallBack<BossHomeUserBean> callBack);

        /**
         * 删除人员
         *
         * @param Id         Id
         * @param activity   activity
         * @param callBack   callBack
         */
        void DeletUser(String Id, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);

    }

    /**
     * DeletUser takes only the id; activity and callback come from the implementation.
     */
    interface FamilyMemberContractPresenter extends IBasePresenter<FamilyMemberContractView> {

        /**
         * 根据名字搜索家庭成员
         *
         * @param token      token
         * @param keyword    keyword
         * @param p          p
         * @param num        num
         * @param type       type
         */
        void getSearchUser(String token, String keyword, int p, int num, int type);

        /**
         * 删除人员
         *
         * @param id         id
         */
        void DeletUser(String id);

    }

    /**
     * onDeleteUser receives the plain String result of the delete. Searching and deleting share
     * onError.
     */
    interface FamilyMemberContractView extends IBaseView<FamilyMemberContractPresenter> {


        /**
         * 获取数据成功回调
         *
         * @param bean
         */
        void onSuccess(BossHomeUserBean bean);

        /**
         * 删除人员成功回调
         *
         * @param bean
         */
        void onDeleteUser(String bean);
        /**
         * 获取数据失败回调
         *
         * @param msg
         */
        void onError(String msg);
    }
}
