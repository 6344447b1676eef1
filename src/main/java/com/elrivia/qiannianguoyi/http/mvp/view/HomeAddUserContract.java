package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

import java.io.File;

/**
 * Uploads an avatar and creates a member card.
 */
public interface HomeAddUserContract {


    /**
     * addUser takes the icon as a String, and a successful upload delivers a String named url. If
     * the icon comes from an upload, the upload has to finish first. num, height and type are ints
     * among many Strings, so swapping two of them still compiles.
     */
    interface HomeAddUserContractModule {

        /**
         * 上传头像
         *
         * @param token        token
         * @param Uploadimage  Uploadimage
         * @param activity     activity
         * @param callBack     callBack
         */
        void upLoadImage(String token, File Uploadimage, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);

        /**
         * 创建添加成员卡
         *
         * @param Token      Token
         * @param name       name
         * @param mobile     mobile
         * @param idnumber   idnumber
         * @param address    address
         * @param num        num
         * @param bir        bir
         * @param height     height
         * @param type       type
         * @param relat      relat
         * @param icon       icon
         * @param activity   activity
         * @param callBack   callBack
         */
        void addUser(String Token, String name, String mobile, String idnumber, String address, int num, String bir, int height, int type, String relat, String icon, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);
    }

    /**
     * Same calls without activity and callback. The long addUser list must keep the model's order
     * exactly.
     */
    interface HomeAddUserContractPresenter extends IBasePresenter<HomeAddUserContractView> {


        /**
         * 上传头像
         *
         * @param Token
         * @param Uploadimage
         */
        void upLoadImage(String Token, File Uploadimage);

        /**
         * 创建添加成员卡
         *
         * @param Token      Token
         * @param name       name
         * @param mobile     mobile
         * @param idnumber   idnumber
         * @param address    address
         * @param num        num
         * @param bir        bir
         * @param height     height
         * @param type       type
         * @param relat      relat
         * @param icon       icon
         */

        void addUser(String Token, String name, String mobile, String idnumber, String address, int num, String bir, int height, int type, String relat, String icon);
    }

    /**
     * Upload failures go to upLoadImageError and addUser failures to onError. Every view must
     * implement both.
     */
    interface HomeAddUserContractView extends IBaseView<HomeAddUserContractPresenter> {


        /**
         * 创建成员成功回调  不管是 扫码创建 还是 手动创建  都是有此
         *
         * @param bean
         */
        void onSuccess(String bean);


        /**
         * 上传头像成功回调
         *
         * @param url
         */
        void upLoadImageSuccess(String url);

        /**
         * 上传头像失败
         *
         * @param msg
         */
        void upLoadImageError(String msg);


        /**
         * 获取数据失败回调
         *
         * @param msg
         */
        void onError(String msg);
    }
}
