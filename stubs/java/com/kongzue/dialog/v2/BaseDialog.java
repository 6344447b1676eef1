// Stand-in for Kongzue DialogV2's BaseDialog: a modal dialog that knows whether it is showing.
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.DialogInterface;

public abstract class BaseDialog {

    /** True from show until the dialog is dismissed. */
    public boolean isDialogShown;
    protected Dialog dialog;
    protected int style = DialogSettings.style;

    protected void showDialog(Dialog d) {
        dialog = d;
        d.setCancelable(false);
        d.setOnDismissListener(x -> isDialogShown = false);
        isDialogShown = true;
        d.show();
    }

    /** A button listener that dismisses first, then calls the app's listener. */
    protected DialogInterface.OnClickListener dismissThen(DialogInterface.OnClickListener listener) {
        return (d, which) -> {
            doDismiss();
            if (listener != null) {
                listener.onClick(d, which);
            }
        };
    }

    public void doDismiss() {
        isDialogShown = false;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
