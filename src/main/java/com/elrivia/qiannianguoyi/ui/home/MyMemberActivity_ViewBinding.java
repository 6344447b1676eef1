/*
 * Binds the views of MyMemberActivity's layout to the activity's fields and routes clicks on three
 * of them, the back button, the right-hand text and the member-name search text, to its single
 * onViewClicked method. The constructor looks up each id under the given root view, stores the
 * view into the activity's field, and keeps each clickable view in a field of its own so that
 * unbind can later detach its listener. unbind clears the fields and listeners and may run only
 * once, because a second call finds target already null and throws.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivia.qiannianguoyi.R;

public class MyMemberActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means the bindings are already
     * released.
     */
    private MyMemberActivity target;

    /**
     * Holds the back button view only so that unbind can remove its click listener.
     */
    private View view2131296281;

    /**
     * Holds the right-hand text view for the same listener cleanup in unbind.
     */
    private View view2131296454;

    /**
     * Holds the member-name search view for the same listener cleanup in unbind.
     */
    private View view2131296466;

    public MyMemberActivity_ViewBinding(MyMemberActivity target) {
        // Searches from the window's decor view, so every required id must be present somewhere in
        // the activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    public MyMemberActivity_ViewBinding(final MyMemberActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description when the id is missing or the
        // view has another type, so a mismatched layout fails at bind time instead of leaving a
        // null field.
        target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
        target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
        view2131296281 = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before the current one has
        // been dispatched, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.RightText_tv, "field 'RightTextTv' and method 'onViewClicked'");
        target.RightTextTv = Utils.castView(view, R.id.RightText_tv, "field 'RightTextTv'", TextView.class);
        view2131296454 = view;
        // All three listeners call the same onViewClicked, which has to tell them apart by the
        // clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.MyMemberRv = Utils.findRequiredViewAsType(source, R.id.MyMember_rv, "field 'MyMemberRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.SearchMemberName_tv, "field 'SearchMemberNameTv' and method 'onViewClicked'");
        target.SearchMemberNameTv = Utils.castView(view, R.id.SearchMemberName_tv, "field 'SearchMemberNameTv'", TextView.class);
        view2131296466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyMemberActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes any later call hit the exception above.
        this.target = null;

        target.TitleTv = null;
        target.BackIv = null;
        target.RightTextTv = null;
        target.MyMemberRv = null;
        target.SearchMemberNameTv = null;
        target.smart = null;

        // Removing each listener drops the anonymous class's reference to the target it captured
        // in the constructor.
        view2131296281.setOnClickListener(null);
        view2131296281 = null;
        view2131296454.setOnClickListener(null);
        view2131296454 = null;
        view2131296466.setOnClickListener(null);
        view2131296466 = null;
    }
}
