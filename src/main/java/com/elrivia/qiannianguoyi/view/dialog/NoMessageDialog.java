package com.elrivia.qiannianguoyi.view.dialog;

import android.content.Context;

/**
 * MessageDialog without the message line: a title and cancel / confirm buttons. OnListener is
 * MessageDialog's.
 */
public class NoMessageDialog extends MessageDialog {

    protected NoMessageDialog() {
    }

    public static class Builder extends MessageDialog.Builder {

        public Builder(Context context) {
            super(context);
            setMessageVOG(false);
        }
    }
}
