// Stand-in for Kongzue DialogV2's SelectDialog: a modal two-button question dialog.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SelectDialog extends BaseDialog {

    public static SelectDialog show(Context context, String title, String msg,
                                    String okButtonCaption, DialogInterface.OnClickListener onOkButtonClickListener,
                                    String cancelButtonCaption, DialogInterface.OnClickListener onCancelButtonClickListener) {
        SelectDialog d = new SelectDialog();
        AlertDialog alert = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).create();
        alert.setButton(DialogInterface.BUTTON_POSITIVE, okButtonCaption, d.dismissThen(onOkButtonClickListener));
        alert.setButton(DialogInterface.BUTTON_NEGATIVE, cancelButtonCaption, d.dismissThen(onCancelButtonClickListener));
        d.showDialog(alert);
        return d;
    }

    public SelectDialog setDialogStyle(int style) {
        this.style = style;
        return this;
    }
}
