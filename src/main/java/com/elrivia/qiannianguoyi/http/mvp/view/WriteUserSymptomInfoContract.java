package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.Bean.WriteUserSymptomInfoBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

/**
 * Symptom entry before a moxibustion use: the label lists, the user picker, the availability
 * check and the use record.
 */
public interface WriteUserSymptomInfoContract {

    interface WriteUserSymptomInfoContractPresenter extends IBasePresenter<WriteUserSymptomInfoContractView> {

        /**
         * 获取症状标签 (modelName names the list and comes back with the result)
         */
        void getStatusInfo(String modelName, int pageIndex, int pageSize);

        /**
         * 获取用户列表
         */
        void getUser(String userName, String shopManagerId, int pageIndex, int pageSize, int isFamilyMember);

        /**
         * 上传设备使用记录
         */
        void uploadDeviceUseRecord(String deviceId, String memberId, int duration, String bingZhong, String xueQu, String liaoXiao, String guid);

        /**
         * 设备是否可用
         */
        void getDeviceIsUsable(String deviceNo);
    }

    /**
     * All four requests report failure through onError.
     */
    interface WriteUserSymptomInfoContractView extends IBaseView<WriteUserSymptomInfoContractPresenter> {

        void getStatusInfoSuccess(String type, WriteUserSymptomInfoBean bean);

        void getUserSuccess(BossHomeUserBean bean);

        /**
         * Shares the presenter method's name; this is the upload success callback.
         */
        void uploadDeviceUseRecord(String result);

        void getDeviceIsUsableSuccess(String result);

        void onError(String msg);
    }

    interface WriteUserSymptomInfoContractModule {

        void getStatusInfo(String modelName, int pageIndex, int pageSize, RxAppCompatActivity activity, IBaseHttpResultCallBack<WriteUserSymptomInfoBean> callBack);

        void getUser(String userName, String shopManagerId, int pageIndex, int pageSize, int isFamilyMember, RxAppCompatActivity activity, IBaseHttpResultCallBack<BossHomeUserBean> callBack);

        void uploadDeviceUseRecord(String deviceId, String memberId, int duration, String bingZhong, String xueQu, String liaoXiao, String guid, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);

        void getDeviceIsUsable(String deviceNo, RxAppCompatActivity activity, IBaseHttpResultCallBack<String> callBack);
    }
}
