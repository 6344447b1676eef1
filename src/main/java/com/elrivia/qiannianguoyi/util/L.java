package com.elrivia.qiannianguoyi.util;

import android.util.Log;

/**
 * Log wrapper. The one-argument forms log under TAG; a null message is logged as "null", since
 * Log itself rejects null.
 */
public class L {

    private static final String TAG = "qngy";

    private L() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
