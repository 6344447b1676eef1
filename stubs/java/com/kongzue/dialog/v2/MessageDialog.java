// Stand-in for Kongzue DialogV2's MessageDialog: a modal message with one button.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MessageDialog extends BaseDialog {

    public static MessageDialog show(Context context, String title, String msg, String buttonCaption,
                                     DialogInterface.OnClickListener onOkButtonClickListener) {
        MessageDialog d = new MessageDialog();
        AlertDialog alert = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).create();
        alert.setButton(DialogInterface.BUTTON_POSITIVE, buttonCaption, d.dismissThen(onOkButtonClickListener));
        d.showDialog(alert);
        return d;
    }

    /** Whether the back key closes it. */
    public MessageDialog setCanCancel(boolean canCancel) {
        dialog.setCancelable(canCancel);
        return this;
    }
}
