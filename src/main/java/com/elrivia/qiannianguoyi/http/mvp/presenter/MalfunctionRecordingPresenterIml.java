/*
 * Sends changes to a repair record through the model and reports the outcome to an attached view.
 * modifyMyMalfunctionRecording passes the repair id, user id, content, status and type to the
 * model unchanged. It also passes the view cast to RxAppCompatActivity and a callback that hands
 * the returned MalfunctionRecordingBean or the error text back to the view. Calls made while no
 * view is attached, including after detachView, are dropped silently.
 */
package com.elrivia.qiannianguoyi.http.mvp.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.MalfunctionRecordingBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.MalfunctionRecordingContract;
import com.elrivia.qiannianguoyi.util.L;

public class MalfunctionRecordingPresenterIml implements MalfunctionRecordingContract.MalfunctionRecordingContractPresenter{

    private MalfunctionRecordingContract.MalfunctionRecordingContractModule model;
    private MalfunctionRecordingContract.MalfunctionRecordingContractView view;

    public MalfunctionRecordingPresenterIml(MalfunctionRecordingContract.MalfunctionRecordingContractModule model) {
        this.model = model;
    }

    @Override
    public void attachView(MalfunctionRecordingContract.MalfunctionRecordingContractView view) {
        // A null view is not refused here. It is stored after the L.d call, so the update request
        // is skipped until a non-null view is attached.
        if(view == null){
            L.d("AttchView不能为空");
        }
        this.view=view;
    }

    @Override
    public void detachView() {
        view = null;
    }
    /**
     * 更新报修
     */
    @Override
    public void modifyMyMalfunctionRecording(String repairId, String userId, String content, int status, int type) {
        // The guard stops the cast below from running on a missing view. The status and type
        // integers reach the model exactly as given, with no range check.
        if(view!=null){
            model.modifyMyMalfunctionRecording(repairId, userId, content, status, type, (RxAppCompatActivity) view, new IBaseHttpResultCallBack<MalfunctionRecordingBean>() {
                @Override
                public void onSuccess(MalfunctionRecordingBean data) {
                    // The view is read at reply time, so the result goes to the view attached when
                    // the response comes back.
                    view.onSuccess(data);
                }

                @Override
                public void onError(String errorMsg) {
                    view.onError(errorMsg);
                }
            });
        }
    }
}
