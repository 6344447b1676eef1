/*
 * Connects UsageRecordActivity to its layout. Each annotated field gets its view. Clicks on
 * Back_iv, StartTime_ll, EndTime_ll and Inquire_tv go to onViewClicked through debounced
 * listeners. unbind undoes every step and may run only once.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivia.qiannianguoyi.R;

public class UsageRecordActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private UsageRecordActivity target;

    /**
     * Each of these four holds one clickable view so that unbind can remove the listener set on
     * it.
     */
    private View view2131296281;
    private View view2131296495;
    private View view2131296346;
    private View view2131296371;

    public UsageRecordActivity_ViewBinding(UsageRecordActivity target) {
        // Searches the activity's whole decor view, so every id below must be in the content the
        // activity has already set.
        this(target, target.getWindow().getDecorView());
    }

    public UsageRecordActivity_ViewBinding(final UsageRecordActivity target, View source) {
        this.target = target;

        View view;
        // A missing id fails here with the quoted field description, so a layout that drops one of
        // these views is caught at bind time and not as a later null field.
        target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
        // The view is looked up once and cast separately, so the same object fills the field and
        // is kept for its listener.
        target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
        view2131296281 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not show the
        // picker twice or send two queries.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.StartTimeTv = Utils.findRequiredViewAsType(source, R.id.StartTime_tv, "field 'StartTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.StartTime_ll, "field 'StartTimeLl' and method 'onViewClicked'");
        target.StartTimeLl = Utils.castView(view, R.id.StartTime_ll, "field 'StartTimeLl'", LinearLayout.class);
        view2131296495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.EndTimeTv = Utils.findRequiredViewAsType(source, R.id.EndTime_tv, "field 'EndTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.EndTime_ll, "field 'EndTimeLl' and method 'onViewClicked'");
        target.EndTimeLl = Utils.castView(view, R.id.EndTime_ll, "field 'EndTimeLl'", LinearLayout.class);
        view2131296346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Inquire_tv, "field 'InquireTv' and method 'onViewClicked'");
        target.InquireTv = Utils.castView(view, R.id.Inquire_tv, "field 'InquireTv'", TextView.class);
        view2131296371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.HistoricalReportRv = Utils.findRequiredViewAsType(source, R.id.HistoricalReport_rv, "field 'HistoricalReportRv'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UsageRecordActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so they no longer hold the views after unbind.
        target.TitleTv = null;
        target.BackIv = null;
        target.StartTimeTv = null;
        target.StartTimeLl = null;
        target.EndTimeTv = null;
        target.EndTimeLl = null;
        target.InquireTv = null;
        target.HistoricalReportRv = null;
        target.smart = null;

        // Each listener refers to the activity, so it is removed before the stored view is
        // dropped.
        view2131296281.setOnClickListener(null);
        view2131296281 = null;
        view2131296495.setOnClickListener(null);
        view2131296495 = null;
        view2131296346.setOnClickListener(null);
        view2131296346 = null;
        view2131296371.setOnClickListener(null);
        view2131296371 = null;
    }
}
