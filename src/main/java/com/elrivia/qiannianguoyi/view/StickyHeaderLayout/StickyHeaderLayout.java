package com.elrivia.qiannianguoyi.view.StickyHeaderLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a RecyclerView with a GroupedRecyclerViewAdapter and pins the header of the group at the
 * top of the list over it. The next group's header pushes the pinned one up as it arrives.
 */
public class StickyHeaderLayout extends FrameLayout {

    private RecyclerView recyclerView;
    private View stickyView;
    private int stickyGroup = -1;
    private RecyclerView.Adapter<?> stickyAdapter;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                recyclerView = (RecyclerView) getChildAt(i);
                break;
            }
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    updateStickyHeader();
                }
            });
            recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> updateStickyHeader());
        }
    }

    private void updateStickyHeader() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        View first = recyclerView.getChildCount() > 0 ? recyclerView.getChildAt(0) : null;
        int position = first == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(first);
        if (!(adapter instanceof GroupedRecyclerViewAdapter) || position == RecyclerView.NO_POSITION) {
            removeStickyView();
            return;
        }
        GroupedRecyclerViewAdapter grouped = (GroupedRecyclerViewAdapter) adapter;
        int group = grouped.getGroupPositionForPosition(position);
        if (group < 0 || !grouped.hasHeader(group)) {
            removeStickyView();
            return;
        }
        // A new adapter or another group: make that group's header.
        if (group != stickyGroup || adapter != stickyAdapter) {
            removeStickyView();
            stickyView = grouped.createHeaderHolder(this, group).itemView;
            addView(stickyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            stickyGroup = group;
            stickyAdapter = adapter;
        }
        // While the group's own header row is fully in view there is nothing to pin.
        boolean ownHeaderShown = position == grouped.getPositionForGroup(group) && first.getTop() >= 0;
        stickyView.setVisibility(ownHeaderShown ? INVISIBLE : VISIBLE);
        // The next group's header, once it reaches the pinned one, pushes it up.
        float offset = 0;
        if (group + 1 < grouped.getGroupCount()) {
            RecyclerView.ViewHolder next = recyclerView.findViewHolderForAdapterPosition(grouped.getPositionForGroup(group + 1));
            if (next != null && next.itemView.getTop() < stickyView.getHeight()) {
                offset = next.itemView.getTop() - stickyView.getHeight();
            }
        }
        stickyView.setTranslationY(offset);
    }

    private void removeStickyView() {
        if (stickyView != null) {
            removeView(stickyView);
            stickyView = null;
        }
        stickyGroup = -1;
        stickyAdapter = null;
    }
}
