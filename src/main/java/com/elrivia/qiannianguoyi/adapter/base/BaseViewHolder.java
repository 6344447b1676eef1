/*
 * A row holder that caches child views by id and forwards row clicks to the adapter's listener.
 * The first lookup of an id searches the row with findViewById and stores the result in a
 * SparseArray. Each typed getter goes through that cache.
 */
package com.elrivia.qiannianguoyi.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private BaseAdapter.OnItemClickListener mOnItemClickListener;
    private SparseArray<View> views;

    public BaseViewHolder(View itemView, BaseAdapter.OnItemClickListener mOnItemClickListener) {
        super(itemView);
        itemView.setOnClickListener(this);
        this.mOnItemClickListener = mOnItemClickListener;
        views = new SparseArray<>();
    }

    /**
     * 获取TextView
     *
     * @param id view的id
     */
    public TextView getTextView(int id) {
        return retrieveView(id);
    }

    public CheckBox getCheckBox(int id) {
        return retrieveView(id);
    }

    public Button getButton(int id) {
        return retrieveView(id);
    }

    public ImageView getImageView(int id) {
        return retrieveView(id);
    }

    public View getView(int id) {
        return retrieveView(id);
    }

    protected <T extends View> T retrieveView(int viewId) {
        View view = views.get(viewId);
        // An id that is not found stores null, so it is searched again on each call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type throws ClassCastException where the
        // result is used.
        return (T) view;
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The position is the holder's current layout position, read at the time of the click.
            mOnItemClickListener.onItemClick(v, getLayoutPosition());
        }

    }
}
