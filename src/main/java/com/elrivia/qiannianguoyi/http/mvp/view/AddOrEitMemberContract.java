package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

/**
 * Adds a staff member or edits one (an edit carries the member's guid).
 */
public interface AddOrEitMemberContract {

    /**
     * Thirteen Strings in one row, so the order has to match the presenter's call exactly.
     */
    interface AddOrEitMemberContractModule {

        /**
         * 添加或编辑店员
         *
         * @param shopManagerId shopManagerId
         * @param loginNo       loginNo
         * @param telPhone      telPhone
         * @param userName      userName
         * @param pmd           password, left out when empty
         * @param sex           sexNo
         * @param provinceName  provinceName
         * @param cityName      cityName
         * @param areaName      areaName
         * @param roleId        roleId, left out when empty
         * @param image         avatar, left out when empty
         * @param statusNo      statusNo
         * @param guid          guid
         * @param activity      activity
         * @param back          back
         */
        void AddOrEditMember(String shopManagerId, String loginNo, String telPhone, String userName, String pmd, String sex,
                             String provinceName, String cityName, String areaName, String roleId, String image, String statusNo, String guid,
                             RxAppCompatActivity activity, IBaseHttpResultCallBack<String> back);
    }

    /**
     * Same call without activity and callback.
     */
    interface AddOrEitMemberContractPresenter extends IBasePresenter<AddOrEitMemberContractView> {

        /**
         * 添加或编辑店员
         */
        void AddOrEditMember(String shopManagerId, String loginNo, String telPhone, String userName, String pmd, String sex,
                             String provinceName, String cityName, String areaName, String roleId, String image, String statusNo, String guid);
    }

    interface AddOrEitMemberContractView extends IBaseView<AddOrEitMemberContractPresenter> {

        /**
         * 保存成功回调
         *
         * @param msg
         */
        void onSuccess(String msg);

        /**
         * 保存失败回调
         *
         * @param msg
         */
        void onError(String msg);
    }
}
