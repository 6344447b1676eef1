/*
 * Builds the question dialog on BaseDialog.Builder. The constructor inflates the layout, keeps its
 * four text views and wires both buttons, and the setters change those views and chain. Each click
 * dismisses the dialog first, then tells the listener if one is set.
 */
package com.elrivia.qiannianguoyi.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elrivia.qiannianguoyi.R;

/**
 * A question with a title, a message and cancel / confirm buttons. Either button closes the
 * dialog and then tells the listener.
 */
public class MessageDialog {

    /**
     * Only the Builder is used; the constructor stays protected so that NoMessageDialog can extend
     * the type.
     */
    protected MessageDialog() {
    }

    public interface OnListener {
        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }

    public static class Builder extends BaseDialog.Builder<Builder> {

        private final TextView titleView;
        private final TextView messageView;
        private final TextView confirmView;
        private final TextView cancelView;
        private OnListener listener;

        public Builder(Context context) {
            super(context);
            // Must run before the lookups below, which read the inflated content.
            setContentView(R.layout.view_message_dialog);
            titleView = getContentView().findViewById(R.id.message_dialog_title);
            messageView = getContentView().findViewById(R.id.message_dialog_message);
            confirmView = getContentView().findViewById(R.id.message_dialog_confirm);
            cancelView = getContentView().findViewById(R.id.message_dialog_cancel);
            // The dialog passed in is the one show() made, taken when the click happens.
            setOnClickListener(R.id.message_dialog_confirm, (dialog, v) -> {
                dialog.dismiss();
                // With no listener, a button only closes the dialog.
                if (listener != null) {
                    listener.onConfirm(dialog);
                }
            });
            setOnClickListener(R.id.message_dialog_cancel, (dialog, v) -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            });
        }

        public Builder setTitle(String title) {
            titleView.setText(title);
            return this;
        }

        public Builder setMessage(String message) {
            messageView.setText(message);
            return this;
        }

        /**
         * Shows (true) or hides (false) the message line.
         */
        public Builder setMessageVOG(boolean visible) {
            // GONE also frees the line's space, unlike INVISIBLE.
            messageView.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        public Builder setConfirm(String text) {
            confirmView.setText(text);
            return this;
        }

        public Builder setCancel(String text) {
            cancelView.setText(text);
            return this;
        }

        /**
         * The listener is read only at click time, so it may be set after show().
         */
        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
