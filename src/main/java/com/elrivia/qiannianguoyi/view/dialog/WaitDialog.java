package com.elrivia.qiannianguoyi.view.dialog;

import android.content.Context;

import com.elrivia.qiannianguoyi.R;

/**
 * A spinner with a message while something is under way. A touch outside does not close it; the
 * back key does.
 */
public class WaitDialog {

    private WaitDialog() {
    }

    public static class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.view_progress_dialog);
            setCanceledOnTouchOutside(false);
        }

        public Builder setMessage(String message) {
            return setText(R.id.progress_dialog_message, message);
        }
    }
}
