package com.elrivia.qiannianguoyi.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;

/**
 * Drawables as URIs, for image viewers that take a path.
 */
public class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * "android.resource://<package>/drawable/<name>" for a drawable of this app.
     */
    public static String getResourcesUri(Context context, int drawableRes) {
        Resources resources = context.getResources();
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + resources.getResourcePackageName(drawableRes) + "/"
                + resources.getResourceTypeName(drawableRes) + "/"
                + resources.getResourceEntryName(drawableRes);
    }
}
