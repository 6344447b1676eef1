package com.elrivia.qiannianguoyi.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. Each call keeps the application context, which ToastUtilss falls back on.
 */
public class ToastUtils {

    static Context appContext;

    private ToastUtils() {
    }

    public static void defaultShowMsgShort(Context context, String msg) {
        showShort(context, msg);
    }

    public static void defaultShowMsgShort(Context context, int resId) {
        if (context != null) {
            showShort(context, context.getString(resId));
        }
    }

    public static void show(Context context, String msg) {
        showShort(context, msg);
    }

    public static void show(Context context, int resId) {
        if (context != null) {
            showShort(context, context.getString(resId));
        }
    }

    /**
     * A fragment's getActivity() is null once it is detached; such a toast is dropped.
     */
    private static void showShort(Context context, String msg) {
        if (context == null) {
            return;
        }
        appContext = context.getApplicationContext();
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
    }
}
