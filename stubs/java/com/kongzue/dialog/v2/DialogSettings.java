// Stand-in for Kongzue DialogV2's DialogSettings: the global dialog style the app sets.
package com.kongzue.dialog.v2;

public class DialogSettings {

    public static final int STYLE_MATERIAL = 0;
    public static final int STYLE_KONGZUE = 1;
    public static final int STYLE_IOS = 2;

    /** The style new dialogs take; the stand-in's dialogs all look alike. */
    public static int style = STYLE_MATERIAL;
}
