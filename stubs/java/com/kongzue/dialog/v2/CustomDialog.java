// Stand-in for Kongzue DialogV2's CustomDialog: a modal dialog showing the app's layout, wired by the app in BindView.
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public class CustomDialog extends BaseDialog {

    public interface BindView {
        void onBind(CustomDialog dialog, View rootView);
    }

    public static CustomDialog show(Context context, int layoutId, BindView bindView) {
        CustomDialog d = new CustomDialog();
        View root = LayoutInflater.from(context).inflate(layoutId, null);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        d.dialog = dialog;
        if (bindView != null) {
            bindView.onBind(d, root);
        }
        d.showDialog(dialog);
        return d;
    }
}
