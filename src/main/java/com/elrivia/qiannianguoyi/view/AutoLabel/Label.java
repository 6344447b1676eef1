package com.elrivia.qiannianguoyi.view.AutoLabel;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * One label of an AutoLabelUI: its text, an id string, and whether it is marked (isHave 1) or
 * not (0). The text sits in an inner TextView, so getText gives a String.
 */
public class Label extends FrameLayout {

    private final TextView textView;
    private final String strId;
    private int isHave;

    Label(Context context, String text, String strId, int isHave) {
        super(context);
        this.strId = strId;
        this.isHave = isHave;
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public String getText() {
        return textView.getText().toString();
    }

    public String getStrId() {
        return strId;
    }

    public int getIsHave() {
        return isHave;
    }

    /**
     * Flips the mark and shows the new state: a marked label gets checkBg and checkTextColor, an
     * unmarked one noCheckBg and uncheckTextColor (drawable and colour resource ids; 0 keeps the
     * current look).
     */
    public void setCheck(int checkBg, int noCheckBg, int checkTextColor, int uncheckTextColor) {
        isHave = isHave == 1 ? 0 : 1;
        applyLook(checkBg, noCheckBg, checkTextColor, uncheckTextColor);
    }

    void applyLook(int checkBg, int noCheckBg, int checkTextColor, int uncheckTextColor) {
        int bg = isHave == 1 ? checkBg : noCheckBg;
        int color = isHave == 1 ? checkTextColor : uncheckTextColor;
        if (bg != 0) {
            textView.setBackgroundResource(bg);
        }
        if (color != 0) {
            textView.setTextColor(ContextCompat.getColor(getContext(), color));
        }
    }

    void setLook(float textSizePx, int paddingVertical, int paddingHorizontal) {
        if (textSizePx > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }
        textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
    }
}
