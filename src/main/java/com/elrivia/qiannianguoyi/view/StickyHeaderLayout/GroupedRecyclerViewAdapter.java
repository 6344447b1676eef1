package com.elrivia.qiannianguoyi.view.StickyHeaderLayout;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter over groups, each an optional header, its children and an optional
 * footer, in that order. Subclasses give the counts, the layouts by view type and the binding.
 * Header, footer and child view types must be distinct from each other, since a layout is picked
 * by its type alone.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    static final int KIND_HEADER = 0;
    static final int KIND_FOOTER = 1;
    static final int KIND_CHILD = 2;

    private static final int TYPE_HEADER = -101;
    private static final int TYPE_FOOTER = -102;
    private static final int TYPE_CHILD = -103;

    protected Context mContext;
    /**
     * Which kind of row each view type seen so far is, for onCreateViewHolder.
     */
    private final SparseIntArray kindOfType = new SparseIntArray();

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getHeaderViewType(int groupPosition) {
        return TYPE_HEADER;
    }

    public int getFooterViewType(int groupPosition) {
        return TYPE_FOOTER;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    /**
     * Rows of one group: header, children, footer.
     */
    private int countGroupItems(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItems(i);
        }
        return count;
    }

    /**
     * The group of an adapter position, or -1 past the end.
     */
    public int getGroupPositionForPosition(int position) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            int end = start + countGroupItems(i);
            if (position < end) {
                return i;
            }
            start = end;
        }
        return -1;
    }

    /**
     * The adapter position of a group's first row.
     */
    public int getPositionForGroup(int groupPosition) {
        int position = 0;
        for (int i = 0; i < groupPosition; i++) {
            position += countGroupItems(i);
        }
        return position;
    }

    /**
     * KIND_HEADER, KIND_FOOTER or KIND_CHILD for the row at an adapter position.
     */
    int getKindForPosition(int position) {
        int group = getGroupPositionForPosition(position);
        int offset = position - getPositionForGroup(group);
        if (hasHeader(group) && offset == 0) {
            return KIND_HEADER;
        }
        if (hasFooter(group) && offset == countGroupItems(group) - 1) {
            return KIND_FOOTER;
        }
        return KIND_CHILD;
    }

    @Override
    public int getItemViewType(int position) {
        int group = getGroupPositionForPosition(position);
        int kind = getKindForPosition(position);
        int type;
        if (kind == KIND_HEADER) {
            type = getHeaderViewType(group);
        } else if (kind == KIND_FOOTER) {
            type = getFooterViewType(group);
        } else {
            int child = position - getPositionForGroup(group) - (hasHeader(group) ? 1 : 0);
            type = getChildViewType(group, child);
        }
        kindOfType.put(type, kind);
        return type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(getLayoutForType(viewType), parent, false));
    }

    int getLayoutForType(int viewType) {
        int kind = kindOfType.get(viewType, KIND_CHILD);
        if (kind == KIND_HEADER) {
            return getHeaderLayout(viewType);
        }
        if (kind == KIND_FOOTER) {
            return getFooterLayout(viewType);
        }
        return getChildLayout(viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int group = getGroupPositionForPosition(position);
        int kind = getKindForPosition(position);
        if (kind == KIND_HEADER) {
            onBindHeaderViewHolder(holder, group);
        } else if (kind == KIND_FOOTER) {
            onBindFooterViewHolder(holder, group);
        } else {
            int child = position - getPositionForGroup(group) - (hasHeader(group) ? 1 : 0);
            onBindChildViewHolder(holder, group, child);
        }
    }

    /**
     * A header row of the group, made and bound outside the list (for the pinned header).
     */
    BaseViewHolder createHeaderHolder(ViewGroup parent, int groupPosition) {
        int type = getHeaderViewType(groupPosition);
        kindOfType.put(type, KIND_HEADER);
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(getHeaderLayout(type), parent, false));
        onBindHeaderViewHolder(holder, groupPosition);
        return holder;
    }

    /**
     * Whether the view is the header row of some group.
     */
    boolean isHeaderView(RecyclerView recyclerView, View view) {
        int position = recyclerView.getChildAdapterPosition(view);
        return position != RecyclerView.NO_POSITION && getKindForPosition(position) == KIND_HEADER;
    }
}
