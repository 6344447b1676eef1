package com.elrivia.qiannianguoyi.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A dialog without a title bar, whose content is set up through a Builder.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Click on a view of the dialog's content; the dialog is passed so the listener can close it.
     */
    public interface OnClickListener {
        void onClick(BaseDialog dialog, View v);
    }

    /**
     * Sets up the content, then show() makes and shows the dialog. B is the subclass's own type,
     * so the setters chain in a subclass without casts.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context context;
        private View contentView;
        private BaseDialog dialog;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public B setContentView(int layoutId) {
            // Inflated against a throwaway parent so that the root's size attributes are kept.
            contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
            return (B) this;
        }

        public View getContentView() {
            return contentView;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (dialog != null) {
                dialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        /**
         * Sets the text of a TextView in the content.
         */
        public B setText(int id, CharSequence text) {
            ((TextView) contentView.findViewById(id)).setText(text);
            return (B) this;
        }

        public B setOnClickListener(int id, OnClickListener listener) {
            contentView.findViewById(id).setOnClickListener(v -> listener.onClick(dialog, v));
            return (B) this;
        }

        /**
         * Makes the dialog on the first call and shows it; later calls show the same dialog.
         */
        public BaseDialog show() {
            if (dialog == null) {
                dialog = new BaseDialog(context);
                dialog.setContentView(contentView, contentView.getLayoutParams());
                // setCanceledOnTouchOutside(true) turns cancelable on, so it goes first.
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
                dialog.setCancelable(cancelable);
            }
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
