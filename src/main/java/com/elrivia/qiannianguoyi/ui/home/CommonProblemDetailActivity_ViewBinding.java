/*
 * Connects CommonProblemDetailActivity to its layout views and sends taps on the back icon and on
 * the YouYong and WuYong labels to the activity's onViewClicked. The constructor looks up every
 * view by id under the source view, casts it to the field's type and assigns it, including the
 * WebView. References to the three clickable views stay in this object so that unbind can detach
 * their listeners after clearing the activity's fields. After the first unbind, target is null,
 * and any further call throws IllegalStateException.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

public class CommonProblemDetailActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, so a repeated unbind is detected.
     */
    private CommonProblemDetailActivity target;

    /**
     * These are held here because unbind nulls the activity's fields before it removes the
     * listeners.
     */
    private View viewBackIv;
    private View viewWuYongTv;
    private View viewYouYongTv;

    public CommonProblemDetailActivity_ViewBinding(CommonProblemDetailActivity target) {
        // Searches from the window's decor view, so setContentView must already have run; a
        // missing required view throws IllegalStateException naming the field.
        this(target, target.getWindow().getDecorView());
    }

    public CommonProblemDetailActivity_ViewBinding(final CommonProblemDetailActivity target, View source) {
        this.target = target;

        View view;
        target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
        // Each clickable view is looked up once, cast into the field, stored, and given a listener
        // from the same reference.
        view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
        target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
        viewBackIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.YouYong_tv, "field 'YouYong_tv' and method 'onViewClicked'");
        target.YouYong_tv = Utils.castView(view, R.id.YouYong_tv, "field 'YouYong_tv'", TextView.class);
        viewYouYongTv = view;
        // Debounced, so a second tap that arrives before the previous click is re-enabled is
        // ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Each listener forwards the clicked view itself, so onViewClicked switches on its
                // id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.WuYong_tv, "field 'WuYong_tv' and method 'onViewClicked'");
        target.WuYong_tv = Utils.castView(view, R.id.WuYong_tv, "field 'WuYong_tv'", TextView.class);
        viewWuYongTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The views from here on only get fields and no listener; a lookup that fails still aborts
        // the binding.
        target.RightTextTv = Utils.findRequiredViewAsType(source, R.id.RightText_tv, "field 'RightTextTv'", TextView.class);
        target.ScanCodeIv = Utils.findRequiredViewAsType(source, R.id.ScanCode_iv, "field 'ScanCodeIv'", ImageView.class);
        target.RedPointIv = Utils.findRequiredViewAsType(source, R.id.RedPoint_iv, "field 'RedPointIv'", ImageView.class);
        target.RightImageFl = Utils.findRequiredViewAsType(source, R.id.RightImage_fl, "field 'RightImageFl'", FrameLayout.class);
        target.TitleLl = Utils.findRequiredViewAsType(source, R.id.Title_ll, "field 'TitleLl'", LinearLayout.class);
        target.WebViewWb = Utils.findRequiredViewAsType(source, R.id.WebView_wb, "field 'WebViewWb'", WebView.class);
    }

    @Override
    public void unbind() {
        CommonProblemDetailActivity target = this.target;
        // Reading into a local and then clearing the field makes any later call fail at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.TitleTv = null;
        target.BackIv = null;
        target.YouYong_tv = null;
        target.WuYong_tv = null;
        target.RightTextTv = null;
        target.ScanCodeIv = null;
        target.RedPointIv = null;
        target.RightImageFl = null;
        target.TitleLl = null;
        target.WebViewWb = null;

        // Detaching the listeners drops their hold on the activity, because each anonymous
        // listener references target.
        viewBackIv.setOnClickListener(null);
        viewBackIv = null;
        viewWuYongTv.setOnClickListener(null);
        viewWuYongTv = null;
        viewYouYongTv.setOnClickListener(null);
        viewYouYongTv = null;
    }
}
