package com.elrivia.qiannianguoyi.dialog;

import android.content.Context;

/**
 * CustomDialog under the name the toilet screens use ("执行中", "设备复位中").
 */
public class CustomDialogAre extends CustomDialog {

    public CustomDialogAre(Context context, String text) {
        super(context, text);
    }
}
