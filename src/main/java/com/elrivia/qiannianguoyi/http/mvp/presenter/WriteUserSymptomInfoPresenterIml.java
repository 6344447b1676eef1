/*
 * Routes four independent requests for symptom entry through one model: fetching status info for a
 * named model, fetching a user, uploading a device-use record and checking whether a device is
 * usable. Each request is dropped when no view is attached and casts the view to
 * RxAppCompatActivity. Each sends its success result to its own view method, while all four share
 * onError for failures. attachView and detachView manage the single view field that every callback
 * reads when it fires, not when its request starts.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.Bean.WriteUserSymptomInfoBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.WriteUserSymptomInfoContract;
import com.elrivia.qiannianguoyi.util.L;

public class WriteUserSymptomInfoPresenterIml  implements WriteUserSymptomInfoContract.WriteUserSymptomInfoContractPresenter {

      private  WriteUserSymptomInfoContract.WriteUserSymptomInfoContractModule model;
      private  WriteUserSymptomInfoContract.WriteUserSymptomInfoContractView  view;

      public WriteUserSymptomInfoPresenterIml(WriteUserSymptomInfoContract.WriteUserSymptomInfoContractModule model) {
            this.model = model;
      }

      /**
       * A null view is logged but still assigned, which disables all four requests until a
       * non-null view is attached.
       */
      @Override
      public void attachView(WriteUserSymptomInfoContract.WriteUserSymptomInfoContractView view) {
            if (view == null) {
                  L.d("AttchView不能为空");
            }
            this.view = view;
      }

      @Override
      public void detachView() {
            this.view = null;
      }

    @Override
    public void getStatusInfo(String modelName, int isSelf, int  selfID) {
        if (this.view != null) {
            // The callback captures modelName, so the view receives the name alongside the bean.
            // This lets it match each result to its request when several status requests are in
            // flight.
            model.getStatusInfo(modelName,isSelf,selfID, (RxAppCompatActivity) this.view, new IBaseHttpResultCallBack<WriteUserSymptomInfoBean>() {
                @Override
                public void onSuccess(WriteUserSymptomInfoBean resultBeanList) {
                    view.getStatusInfoSuccess(modelName,resultBeanList);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }

            });
        }
    }

    @Override
    public void getUser(String userID, String password, int isSelf, int selfID, int userType) {
        if (this.view != null) {
            // Password, isSelf, selfID and userType go to the model unchanged. The success result
            // is a BossHomeUserBean, not a WriteUserSymptomInfoBean, and is delivered through
            // getUserSuccess.
            model.getUser(userID,password,isSelf,selfID,userType, (RxAppCompatActivity) this.view, new IBaseHttpResultCallBack<BossHomeUserBean>() {
                @Override
                public void onSuccess(BossHomeUserBean resultBeanList) {
                    view.getUserSuccess(resultBeanList);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }

            });
        }
    }

    @Override
    public void uploadDeviceUseRecord(String shopID, String userID, int deviceType, String cneckNormalStartTime, String cneckNormalEndTime, String startTime, String enddTime) {
        if (this.view != null) {
            // The seven arguments are passed in the order received. The String reply goes to the
            // view's uploadDeviceUseRecord without being read here.
            model.uploadDeviceUseRecord(shopID,userID,deviceType,cneckNormalStartTime,cneckNormalEndTime,startTime,enddTime, (RxAppCompatActivity) this.view, new IBaseHttpResultCallBack<String>() {

                @Override
                public void onSuccess(String resultBeanList) {
                    view.uploadDeviceUseRecord(resultBeanList);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }

            });
        }
    }

    @Override
    public void getDeviceIsUsable(String deviceID) {
        if (this.view != null) {
            // The String reply is handed to getDeviceIsUsableSuccess as is; this presenter does
            // not interpret whether the device is usable.
            model.getDeviceIsUsable(deviceID, (RxAppCompatActivity) this.view, new IBaseHttpResultCallBack<String>() {

                @Override
                public void onSuccess(String resultBeanList) {
                    view.getDeviceIsUsableSuccess(resultBeanList);
                }

                @Override
                public void onError(String msg) {
                    view.onError(msg);
                }

            });
        }
    }
}
