package com.elrivia.qiannianguoyi.util;

import android.content.Context;

/**
 * ToastUtils for callers without a Context: it uses the current screen from ActivityUtil, or
 * else the context ToastUtils last saw. With neither the toast is dropped.
 */
public class ToastUtilss {

    private ToastUtilss() {
    }

    public static void show(int resId) {
        Context context = ActivityUtil.getInstance().currentActivity();
        if (context == null) {
            context = ToastUtils.appContext;
        }
        ToastUtils.show(context, resId);
    }
}
