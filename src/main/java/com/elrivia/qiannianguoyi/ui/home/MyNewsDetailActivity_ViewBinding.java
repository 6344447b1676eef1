/*
 * Connects MyNewsDetailActivity's title bar, back button, heading, content and time views to its
 * fields and sends back-button clicks to its onViewClicked. The constructor resolves each id under
 * the given root view; unbind nulls every field and removes the single listener. Once unbound, the
 * instance cannot be unbound again, because the second call throws.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

public class MyNewsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null signals that the bindings were already cleared.
     */
    private MyNewsDetailActivity target;

    /**
     * Keeps the back button view so unbind can detach its listener.
     */
    private View view2131296281;

    public MyNewsDetailActivity_ViewBinding(MyNewsDetailActivity target) {
        // Uses the window's decor view as the root, so every id must exist in the activity's
        // current content.
        this(target, target.getWindow().getDecorView());
    }

    public MyNewsDetailActivity_ViewBinding(final MyNewsDetailActivity target, View source) {
        this.target = target;

        View view;
        target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
        // Looked up as a plain View because it becomes both the field value and the listener
        // holder.
        view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
        target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
        view2131296281 = view;
        // Debounced so repeated taps arriving before the first is dispatched run onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A missing id or a view of another type fails here with the quoted description.
        target.TitleTTv = Utils.findRequiredViewAsType(source, R.id.TitleT_tv, "field 'TitleTTv'", TextView.class);
        target.ContentTv = Utils.findRequiredViewAsType(source, R.id.Content_tv, "field 'ContentTv'", TextView.class);
        target.TimeTv = Utils.findRequiredViewAsType(source, R.id.Time_tv, "field 'TimeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MyNewsDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first turns any later unbind into the exception above.
        this.target = null;

        target.TitleTv = null;
        target.BackIv = null;
        target.TitleTTv = null;
        target.ContentTv = null;
        target.TimeTv = null;

        // Removing the listener drops the anonymous class's captured reference to the activity.
        view2131296281.setOnClickListener(null);
        view2131296281 = null;
    }
}
