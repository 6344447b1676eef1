/*
 * Requests the common-problem list with no parameters and reports it to the callback through
 * HttpUtil.obserableUtils.
 */
package com.elrivia.qiannianguoyi.http.mvp.module;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elrivia.qiannianguoyi.Bean.CommonProblemBean;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.http.Retrofit2.HttpUtil;
import com.elrivia.qiannianguoyi.http.Retrofit2.IBaseHttpResultCallBack;
import com.elrivia.qiannianguoyi.http.mvp.view.CommonProblemContract;

public class CommonProblemModuleIml implements CommonProblemContract.CommonProblemContractModule{
    @Override
    public void getCommonProblem(RxAppCompatActivity activity, IBaseHttpResultCallBack<CommonProblemBean> back) {
        // Only the activity and callback go with the call; there is no map or body.
        HttpUtil.obserableUtils(DataService.getService().getCommonProblem(),activity,back);
    }
}
