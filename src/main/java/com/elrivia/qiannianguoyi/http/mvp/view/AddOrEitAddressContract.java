package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

/**
 * Adding and editing use one call, AddOrEditAddress, with the same parameter list either way.
 */
public interface AddOrEitAddressContract {


    /**
     * def is the only int and sits between city and district. The other arguments are all Strings
     * in a fixed order the compiler cannot check, so swapping two of them still compiles.
     */
    interface AddOrEitAddressContractModule {
        /**
         * 添加或编辑地址
         *
         * @param token      token
         * @param id         id
         * @param name       name
         * @param mobile     mobile
         * @param province   province
         * @param city       city
         * @param def        def
         * @param district   district
         * @param address    address
         * @param activity   activity
         * @param callBack   callBack
         */
        void AddOrEditAddress(String token, String id, String name, String mobile, String province, String city, int def, String district, String address, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);
    }

    /**
     * Mirrors the model call minus activity and callback, keeping the same argument order.
     */
    interface AddOrEitAddressContractPresenter extends IBasePresenter<AddOrEitAddressContractView> {

        /**
         * 添加或编辑地址
         *
         * @param token      token
         * @param id         id
         * @param name       name
         * @param mobile     mobile
         * @param province   province
         * @param city       city
         * @param def        def
         * @param district   district
         * @param address    address
         */
        void AddOrEditAddress(String token, String id, String name, String mobile, String province, String city, int def, String district, String address);

    }

    /**
     * Only a String or an error message comes back; no address object is returned here.
     */
    interface AddOrEitAddressContractView extends IBaseView<AddOrEitAddressContractPresenter> {


        /**
         * 获取数据成功回调
         *
         * @param string
         */
        void onSuccess(String string);

        /**
         * 获取数据失败回调
         *
         * @param msg
         */
        void onError(String msg);
    }
}
