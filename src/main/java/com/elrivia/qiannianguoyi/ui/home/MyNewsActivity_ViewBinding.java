/*
 * Connects MyNewsActivity's title, back button, message list and refresh layout to its fields and
 * routes back-button clicks to its onViewClicked. The constructor resolves each id under the given
 * root; unbind nulls the fields and removes the one listener, and may run only once.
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

public class MyNewsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    private MyNewsActivity target;

    /**
     * Keeps the back button view so unbind can clear its listener.
     */
    private View view2131296281;

    public MyNewsActivity_ViewBinding(MyNewsActivity target) {
        // The decor view is the search root, so the activity's content must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyNewsActivity_ViewBinding(final MyNewsActivity target, View source) {
        this.target = target;

        View view;
        target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
        // Fetched as a View first because the same object is stored in the field and given the
        // listener.
        view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
        target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
        view2131296281 = view;
        // Debounced so repeated taps arriving before the first is dispatched call onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.NewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.NewsRecyclerView, "field 'NewsRecyclerView'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyNewsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw instead of repeating the cleanup.
        this.target = null;

        target.TitleTv = null;
        target.BackIv = null;
        target.NewsRecyclerView = null;
        target.smart = null;

        // Removing the listener drops the captured reference to the activity.
        view2131296281.setOnClickListener(null);
        view2131296281 = null;
    }
}
