/*
 * Connects CommonProblemActivity to the views of its content layout and sends taps on the back
 * icon and on the PhoneKeFu and OnLineKeFu rows to the activity's onViewClicked. The constructor
 * finds each view by id under the source view, casts it to the field's type and assigns it to the
 * target. The three clickable views are also stored in this object so that unbind can remove their
 * listeners after it has cleared the target's fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

public class CommonProblemActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private CommonProblemActivity target;

    /**
     * Kept apart from the target's fields because unbind nulls those fields first and still needs
     * these references to detach the click listeners.
     */
    private View viewBackIv;
    private View viewPhoneKeFuLl;
    private View viewOnLineKeFuLl;

    public CommonProblemActivity_ViewBinding(CommonProblemActivity target) {
        // Uses the window's decor view as the search root, so the activity must already have set
        // its content view; otherwise the required lookups throw IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    public CommonProblemActivity_ViewBinding(final CommonProblemActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, so that one lookup feeds the field, the stored reference
        // and the listener.
        View view;
        target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
        // The description names both the field and the method, so a missing view produces an error
        // that says what needed it.
        view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
        target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
        viewBackIv = view;
        // ButterKnife's debouncing listener drops a tap that arrives before the previous click has
        // been re-enabled, so a quick double tap is dispatched once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three listeners call the same method with the clicked view, so onViewClicked
                // must tell them apart by view id.
                target.onViewClicked(clicked);
            }
        });
        target.RightTextTv = Utils.findRequiredViewAsType(source, R.id.RightText_tv, "field 'RightTextTv'", TextView.class);
        target.RedPointIv = Utils.findRequiredViewAsType(source, R.id.RedPoint_iv, "field 'RedPointIv'", ImageView.class);
        target.RightImageFl = Utils.findRequiredViewAsType(source, R.id.RightImage_fl, "field 'RightImageFl'", FrameLayout.class);
        target.TitleLl = Utils.findRequiredViewAsType(source, R.id.Title_ll, "field 'TitleLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.PhoneKeFu_ll, "field 'PhoneKeFuLl' and method 'onViewClicked'");
        target.PhoneKeFuLl = Utils.castView(view, R.id.PhoneKeFu_ll, "field 'PhoneKeFuLl'", LinearLayout.class);
        viewPhoneKeFuLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.OnLineKeFu_ll, "field 'OnLineKeFuLl' and method 'onViewClicked'");
        target.OnLineKeFuLl = Utils.castView(view, R.id.OnLineKeFu_ll, "field 'OnLineKeFuLl'", LinearLayout.class);
        viewOnLineKeFuLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.CommonProblemRv = Utils.findRequiredViewAsType(source, R.id.CommonProblem_rv, "field 'CommonProblemRv'", RecyclerView.class);
        target.PhoneNumTv = Utils.findRequiredViewAsType(source, R.id.PhoneNum_tv, "field 'PhoneNumTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so that the field can be cleared before the activity's view fields are
        // reset.
        CommonProblemActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.TitleTv = null;
        target.BackIv = null;
        target.RightTextTv = null;
        target.RedPointIv = null;
        target.RightImageFl = null;
        target.TitleLl = null;
        target.PhoneKeFuLl = null;
        target.OnLineKeFuLl = null;
        target.CommonProblemRv = null;
        target.PhoneNumTv = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, which
        // reference the activity, alive after unbind.
        viewBackIv.setOnClickListener(null);
        viewBackIv = null;
        viewPhoneKeFuLl.setOnClickListener(null);
        viewPhoneKeFuLl = null;
        viewOnLineKeFuLl.setOnClickListener(null);
        viewOnLineKeFuLl = null;
    }
}
