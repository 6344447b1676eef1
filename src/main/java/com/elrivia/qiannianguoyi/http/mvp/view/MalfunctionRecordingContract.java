/*
 * Contract for submitting a fault record for a user, with a name, content, level and state. The
 * presenter forwards the same five values, in the same order, to the module together with the
 * activity and a MalfunctionRecordingBean callback. The view then gets onSuccess or onError.
 */
package com.elrivia.qiannianguoyi.http.mvp.view;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.MalfunctionRecordingBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBasePresenter;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseView;

public interface MalfunctionRecordingContract {
    interface MalfunctionRecordingContractPresenter extends IBasePresenter<MalfunctionRecordingContractView> {
        void modifyMyMalfunctionRecording(String userId, String name, String content, int level, int state);
    }

    interface MalfunctionRecordingContractView extends IBaseView<MalfunctionRecordingContractPresenter> {
        void onSuccess(MalfunctionRecordingBean msg);

        void onError(String msg);
    }


    interface MalfunctionRecordingContractModule {
        void modifyMyMalfunctionRecording(String userId, String name, String content, int level, int state, RxAppCompatActivity activity, IBaseHttpResultCallBack<MalfunctionRecordingBean> callBack);
    }
}
