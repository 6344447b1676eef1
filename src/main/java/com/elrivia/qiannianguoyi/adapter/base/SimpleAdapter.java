/*
 * Fixes BaseAdapter's holder type to BaseViewHolder, so subclasses only implement convert with a
 * plain holder. Both constructors pass their arguments straight through.
 */
package com.elrivia.qiannianguoyi.adapter.base;

import android.content.Context;

import java.util.List;

/**
 * 简易的<code>BaseAdapter</code>，是<code>BaseAdapter</code>
 * 的更进一步封装。适用于简单的ItemView
 *
 * @param <T> data的类型
 */
public abstract class SimpleAdapter<T> extends BaseAdapter<T, BaseViewHolder> {

    public SimpleAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public SimpleAdapter(Context context, int layoutResId, List<T> datas) {
        super(context, layoutResId, datas);
    }
}
