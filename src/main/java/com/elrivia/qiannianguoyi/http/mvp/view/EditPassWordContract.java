package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

/**
 * One call covers both changing and resetting a password, plus sending a code.
 */
public interface EditPassWordContract {


    /**
     * oldPass, assWord and code are consecutive Strings, so swapping them still compiles. SendCode
     * needs only the mobile, with no token.
     */
    interface EditPassWordContractModule {
        /**
         * 修改/重置密码
         *
         * @param Token      Token
         * @param type       type
         * @param oldPass    oldPass
         * @param assWord    assWord
         * @param code       code
         * @param activity   activity
         * @param callBack   callBack
         */
        void EditPassWord(String Token, int type, String oldPass, String assWord, String code, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);

        /**
         * 发送验证码
         *
         *
         * @param mobile     mobile
         * @param activity   activity
         * @param callBack   callBack
         */
        void SendCode(String mobile, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);
    }

    /**
     * Same calls without activity and callback, in the same argument order.
     */
    interface EditPassWordContractPresenter extends IBasePresenter<EditPassWordContractView> {

        /**
         * 修改/重置密码
         *
         * @param Token      Token
         * @param type       type
         * @param oldPass    oldPass
         * @param assWord    assWord
         * @param code       code
         */
        void EditPassWord(String Token, int type, String oldPass, String assWord, String code);

        /**
         * 发送验证码
         *
         * @param mobile     mobile
         */
        void SendCode(String mobile);

    }

    /**
     * EditPassWord and SendCode have separate success callbacks but share onError.
     */
    interface EditPassWordContractView extends IBaseView<EditPassWordContractPresenter> {


        /**
         * 获取数据成功回调
         *
         * @param string
         */
        void onSuccess(String string);

        /**
         * 发送验证码成功回调
         *
         * @param msg
         */
        void onSendCodeSuccess(String msg);

        /**
         * 获取数据失败回调
         *
         * @param msg
         */
        void onError(String msg);
    }
}
