package com.elrivia.qiannianguoyi.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same pager without swipe paging, under the name the report screen uses.
 */
public class NoAScrollViewPager extends NoScrollViewPager {

    public NoAScrollViewPager(Context context) {
        super(context);
    }

    public NoAScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
