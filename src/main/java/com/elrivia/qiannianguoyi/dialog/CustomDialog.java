package com.elrivia.qiannianguoyi.dialog;

import android.content.Context;
import android.widget.TextView;

import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.view.dialog.BaseDialog;

/**
 * A spinner with a line of text (such as "正在连接...") while a device is being reached. A touch
 * outside does not close it; the back key does.
 */
public class CustomDialog extends BaseDialog {

    private final TextView contentView;

    public CustomDialog(Context context, String text) {
        super(context);
        setContentView(R.layout.view_progress_dialog);
        setCanceledOnTouchOutside(false);
        contentView = findViewById(R.id.progress_dialog_message);
        contentView.setText(text);
    }

    public void setContent(String text) {
        contentView.setText(text);
    }
}
