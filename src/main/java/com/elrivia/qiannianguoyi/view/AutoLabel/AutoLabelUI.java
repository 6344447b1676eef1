/*
 * Measures and places its labels in left-to-right rows. onMeasure and onLayout walk the children
 * with the same rule: a label starts a new row when it would cross the inner width, unless it is
 * the first in its row. Look settings are kept as resource ids and resolved only inside addLabel,
 * so changing a setter later leaves existing labels as they are. The labels list mirrors the child
 * views, and addLabel and clear change both together.
 */
package com.elrivia.qiannianguoyi.view.AutoLabel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out in rows that wrap at the view's width. The look is given as resource ids
 * (drawables, dimens, colours) before labels are added; each label takes the look current when
 * it is added. A click on a label goes to the OnLabelClickListener, which decides what changes.
 */
public class AutoLabelUI extends ViewGroup {

    /**
     * Gap between labels, in dp.
     */
    private static final int GAP_DP = 8;

    private final List<Label> labels = new ArrayList<>();
    /**
     * Used both between labels in a row and between rows, in pixels: 8 dp at density 2.0 gives 16.
     */
    private final int gap;
    /**
     * These six fields hold drawable, colour and dimen resource ids that are copied onto each new
     * label. A value of 0 means not set, and addLabel and Label then keep the default for that
     * part.
     */
    private int isCheck;
    private int noCheck;
    private int check_text_color;
    private int uncheck_text_color;
    private int textSize;
    private int paddingVerticalRes;
    private int paddingHorizontalRes;
    /**
     * Read only in addLabel, so labels added before this is switched on never get a click
     * listener.
     */
    private boolean labelsClickable;
    private OnLabelClickListener onLabelClickListener;

    public interface OnLabelClickListener {
        void onClickLabel(Label label);
    }

    public AutoLabelUI(Context context) {
        this(context, null);
    }

    public AutoLabelUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = Math.round(GAP_DP * getResources().getDisplayMetrics().density);
    }

    /**
     * 选中时背景 (drawable id)
     */
    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getIsCheck() {
        return isCheck;
    }

    /**
     * 非选中背景 (drawable id)
     */
    public void setNoCheck(int noCheck) {
        this.noCheck = noCheck;
    }

    public int getNoCheck() {
        return noCheck;
    }

    /**
     * 文本垂直和水平距离 (dimen ids)
     */
    public void setLabelPadding(int vertical, int horizontal) {
        this.paddingVerticalRes = vertical;
        this.paddingHorizontalRes = horizontal;
    }

    /**
     * 文本字体大小 (dimen id)
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * 选中文本颜色 (colour id)
     */
    public void setCheck_text_color(int check_text_color) {
        this.check_text_color = check_text_color;
    }

    public int getCheck_text_color() {
        return check_text_color;
    }

    /**
     * 非选中文本颜色 (colour id)
     */
    public void setUncheck_text_color(int uncheck_text_color) {
        this.uncheck_text_color = uncheck_text_color;
    }

    public int getUncheck_text_color() {
        return uncheck_text_color;
    }

    /**
     * 标签是否可点击: labels added afterwards report clicks to the listener.
     */
    public void setLabelsClickables(boolean clickable) {
        this.labelsClickable = clickable;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.onLabelClickListener = listener;
    }

    /**
     * Adds a label at the end, marked when isHave is 1.
     */
    public void addLabel(String text, String strId, int isHave) {
        Label label = new Label(getContext(), text, strId, isHave);
        // Dimen ids become pixels here. A zero id gives 0, which setLook ignores for the text size
        // but applies as zero padding.
        label.setLook(textSize != 0 ? getResources().getDimension(textSize) : 0,
                paddingVerticalRes != 0 ? getResources().getDimensionPixelSize(paddingVerticalRes) : 0,
                paddingHorizontalRes != 0 ? getResources().getDimensionPixelSize(paddingHorizontalRes) : 0);
        label.applyLook(isCheck, noCheck, check_text_color, uncheck_text_color);
        if (labelsClickable) {
            // The lambda captures this label, so the listener learns which one was clicked. It
            // reads onLabelClickListener at click time, so a listener set after adding still
            // receives the clicks.
            label.setOnClickListener(v -> {
                if (onLabelClickListener != null) {
                    onLabelClickListener.onClickLabel(label);
                }
            });
        }
        labels.add(label);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public List<Label> getLabels() {
        return labels;
    }

    public Label getLabel(int index) {
        return labels.get(index);
    }

    /**
     * Removes every label.
     */
    public void clear() {
        labels.clear();
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width counts as unbounded, so every label fits on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int innerWidth = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 guard keeps a label wider than the row on the current row when it is first
            // there, so no empty row is ever produced.
            if (x > 0 && x + w > innerWidth) {
                height += rowHeight + gap;
                x = 0;
                rowHeight = 0;
            }
            // x includes a trailing gap, which widest subtracts again. With a gap of 16 and an
            // inner width of 200, labels 100 and 60 wide share a row (116 + 60 = 176, widest 176,
            // x = 192). A third label 40 wide wraps because 192 + 40 = 232.
            x += w + gap;
            widest = Math.max(widest, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row adds no gap below it, so an empty view measures as just its padding.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact size win and caps the result at an AT_MOST limit.
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This inner width can be smaller than the one in onMeasure, since wrap_content shrinks
        // the view to the widest row. Every row measured there fits within that width, so the same
        // row breaks come out.
        int innerWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            if (x > 0 && x + w > innerWidth) {
                y += rowHeight + gap;
                x = 0;
                rowHeight = 0;
            }
            // Rows are top-aligned, so a shorter label sits at the top of a taller row.
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + child.getMeasuredHeight());
            x += w + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
