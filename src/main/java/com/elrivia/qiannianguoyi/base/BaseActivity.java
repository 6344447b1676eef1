package com.elrivia.qiannianguoyi.base;

import android.graphics.Color;
import android.os.Bundle;

import com.elrivia.qiannianguoyi.util.ActivityUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

/**
 * Base of every screen. It registers the screen with ActivityUtil, so sign-out can close them
 * all, and owns the loading view that showView and dismissView switch.
 */
public class BaseActivity extends RxAppCompatActivity {

    private ZLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    /**
     * 显示加载动画
     */
    public void showView() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ZLoadingDialog(this);
            loadingDialog.setLoadingBuilder(Z_TYPE.CHART_RECT)
                    .setLoadingColor(Color.GRAY)
                    .setHintText("加载中...")
                    .setHintTextSize(16)
                    .setHintTextColor(Color.GRAY)
                    .setDurationTime(0.5);
        }
        loadingDialog.show();
    }

    /**
     * 隐藏加载动画; safe when nothing is shown.
     */
    public void dismissView() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissView();
        ActivityUtil.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
