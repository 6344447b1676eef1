/*
 * A generic RecyclerView adapter that inflates one layout for every row and hands each row's data
 * item to a subclass's convert method. It keeps the backing list and applies every change one item
 * at a time, calling the matching notifyItem method after each step. A single click listener is
 * passed into each holder it creates.
 */
package com.elrivia.qiannianguoyi.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseAdapter<T, H extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder> {
    protected static final String TAG = BaseAdapter.class.getSimpleName();


    protected List<T> datas;
    protected final Context context;
    protected int layoutResId;
    private BaseAdapter.OnItemClickListener mOnItemClickListener = null;

    public BaseAdapter(Context context, int layoutResId, List<T> datas) {
        // A null list becomes a new empty one, so later methods can use datas without a null
        // check. A non-null list is used directly, so changes made here also change the caller's
        // list.
        this.datas = datas == null ? new ArrayList<T>() : datas;
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public BaseAdapter(Context context, int layoutResId) {

        this(context, layoutResId, null);
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type i is ignored, and every row uses layoutResId.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);

        // The holder keeps the listener that is current when it is created, so holders made before
        // setOnItemClickListener keep the old one.
        BaseViewHolder viewHolder = new BaseViewHolder(view, mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Unchecked cast: holders made here are plain BaseViewHolder, so H must be BaseViewHolder
        // for convert to get a matching type.
        convert((H) holder, getItem(position));
    }

    @Override
    public int getItemCount() {
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    protected abstract void convert(H holder, T data);

    public T getItem(int position) {
        // Positions past the end give null instead of throwing.
        if (position >= datas.size()) {
            return null;
        }
        T data = datas.get(position);
        return data;
    }

    /**
     * 移除所有<code>ItemView</code>
     */
    public void clear() {
        if (datas == null || datas.size() <= 0) {
            return;
        }
        for (Iterator<T> iterator = datas.iterator(); iterator.hasNext(); ) {
            T data = iterator.next();
            // Elements are removed from the front, so indexOf finds the current one at 0 and each
            // step notifies removal at 0; for [a, b, c] that makes three notifyItemRemoved(0)
            // calls.
            int position = datas.indexOf(data);
            iterator.remove();
            notifyItemRemoved(position);
        }
    }

    /**
     * 移除指定的数据Item
     */
    public void removeItem(T data) {
        // If data is not in the list, indexOf gives -1 and remove throws
        // IndexOutOfBoundsException.
        int position = datas.indexOf(data);
        datas.remove(position);
        notifyItemRemoved(position);
    }

    public List<T> getDatas() {
        return datas;
    }

    /**
     * 添加并且通知数据变化<code>notifyItemInserted(int position)</code>
     */
    public void addData(List<T> datas) {
        addData(0, datas);
    }

    public void addData(int position, List<T> datas) {
        if (datas != null && datas.size() > 0) {
            // Inserting from last to first at one position keeps the given order: adding [x, y] at
            // 0 puts y at 0, then x at 0, giving [x, y, ...].
            for (int i = datas.size() - 1; i >= 0; i--) {
                T childData = datas.get(i);
                this.datas.add(position, childData);
                notifyItemInserted(position);
            }
        }
    }

    /**
     * 刷新<code>BaseAdapter</code>的内部数据
     */

    public void refreshData(List<T> datas) {
        clear();
        if (datas != null && datas.size() > 0) {
            int size = datas.size();
            for (int i = 0; i < size; i++) {
                this.datas.add(i, datas.get(i));
                notifyItemInserted(i);
            }
        }
    }

    /**
     * 在末尾添加数据并且通知数据变化
     */
    public void loadMoreData(List<T> datas) {
        if (datas != null && datas.size() > 0) {
            int size = datas.size();
            int positionStart = this.datas.size();
            for (int i = 0; i < size; i++) {
                this.datas.add(datas.get(i));
                this.notifyItemInserted(i + positionStart);
            }
        }
    }

    public void setOnItemClickListener(BaseAdapter.OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    public static interface OnItemClickListener {
        abstract void onItemClick(View view, int position);
    }
}
