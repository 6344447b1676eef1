package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.IdeaTypeBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

/**
 * Groups the model, presenter and view for submitting feedback and loading feedback types. Change
 * all three together, since the presenter and model methods must keep the same arguments.
 */
public interface AddIdeaContract {


    /**
     * Each call takes the activity and returns only through the callback. AddIdea yields a String
     * and getIdeaType yields an IdeaTypeBean.
     */
    interface AddIdeaContractModule {
        /**
         * 提交意见接口
         *
         * @param Token
         * @param name
         * @param mobile
         * @param advice
         * @param activity
         * @param callBack
         */
        void AddIdea(String Token, String name, String mobile, String advice, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);

        /**
         * 获取意见类型
         *
         * @param token      token
         * @param p          p
         * @param num        num
         * @param activity   activity
         * @param callBack   callBack
         */
        void getIdeaType(String token, int p, int num, RxAppCompatActivity activity, IBaseHttpResultCallBack<IdeaTypeBean> callBack);
    }

    /**
     * Same calls without activity and callback, so an implementation has to supply both itself.
     */
    interface AddIdeaContractPresenter extends IBasePresenter<AddIdeaContractView> {

        /**
         * 提交意见接口
         *
         * @param Token
         * @param name
         * @param mobile
         * @param advice
         */
        void AddIdea(String Token, String name, String mobile, String advice);

        /**
         * 获取意见类型
         *
         * @param token      token
         * @param p          p
         * @param num        num
         */
        void getIdeaType(String token, int p, int num);

    }

    /**
     * Both requests share one onError, so a failure message does not tell which call failed.
     */
    interface AddIdeaContractView extends IBaseView<AddIdeaContractPresenter> {


        /**
         * 获取数据成功回调
         *
         * @param string
         */
        void onSuccess(String string);

        /**
         * 获取数据成功回调
         *
         * @param bean
         */
        void onIdeaTypeSuccess(IdeaTypeBean bean);

        /**
         * 获取数据失败回调
         *
         * @param msg
         */
        void onError(String msg);
    }
}
