package com.elrivia.qiannianguoyi.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The banner's picture: a RoundImageView with rounded corners of 8dp instead of a circle.
 */
public class CustomRoundAngleImageView extends RoundImageView {

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCornerRadius(8 * getResources().getDisplayMetrics().density);
    }
}
