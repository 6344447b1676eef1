package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.AddressBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

import java.util.List;

/**
 * Lists and deletes addresses; neither call takes a token.
 */
public interface AddressManageContract {


    /**
     * getAddressManage takes only the page value p and yields a List of AddressBean.
     * deleteAddressManage needs only the id.
     */
    interface AddressManageContractModule {
        /**
         * 获取地址管理
         *
         * @param p          p
         * @param mActivity  mActivity
         * @param callBack   callBack
         */
        void getAddressManage(int p, RxAppCompatActivity mActivity, IBaseHttpResultCallBack<List<AddressBean>> callBack);
        /**
         * 删除地址
         *
         *
         * @param id         id
         * @param mActivity  mActivity
         * @param callBack   callBack
         */
        void deleteAddressManage(String id,  RxAppCompatActivity mActivity, IBaseHttpResultCallBack<String> callBack);

    }

    /**
     * Same calls without activity and callback.
     */
    interface AddressManageContractPresenter extends IBasePresenter<AddressManageContractView> {

        /**
         * 获取地址管理
         *
         * @param p          p
         */
        void getAddressManage(int p);
        /**
         * 删除地址
         *
         * @param id         id
         */
        void deleteAddressManage(String id);

    }

    /**
     * Listing and deleting have separate success callbacks but share onError.
     */
    interface AddressManageContractView extends IBaseView<AddressManageContractPresenter> {


        /**
         * 获取数据成功回调
         *
         * @param beans
         */
        void onSuccess(List<AddressBean> beans);
        /**
         * 删除地址成功回调
         *
         * @param str
         */
        void onDeleteSuccess(String str);

        /**
         * 获取数据失败回调
         *
         * @param msg
         */
        void onError(String msg);
    }
}
