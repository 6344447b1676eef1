// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader: the 2.x classics header under its old name.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }
}
