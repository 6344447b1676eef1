package com.elrivia.qiannianguoyi.util;

import android.content.Context;

/**
 * Status bar measures.
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * The system status bar height in pixels, or 0 where the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
