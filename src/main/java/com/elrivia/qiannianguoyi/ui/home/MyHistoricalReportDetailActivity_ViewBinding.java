/*
 * Connects the views of the historical report detail screen to fields of
 * MyHistoricalReportDetailActivity and sends clicks on fifteen of them to that activity's single
 * onViewClicked method. The constructor looks up each view by id under a root view, casts it to
 * the field's type and stores it on the activity. Each clickable view is also kept in a field of
 * this object. unbind reverses the work: it clears every activity field, detaches each listener
 * and drops the kept views. unbind may run only once per binding. Binding must happen after the
 * activity's layout is in place, because every lookup here is required.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.elrivia.qiannianguoyi.R;

/**
 * Implements ButterKnife's Unbinder contract. One instance belongs to one activity, and it holds
 * enough state to undo its own bindings exactly once.
 */
public class MyHistoricalReportDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and the null value later
     * marks the bindings as already cleared.
     */
    private MyHistoricalReportDetailActivity target;
    /**
     * These fifteen fields hold the clickable views. Each is set where its listener is attached
     * and is read back only in unbind, to remove that listener.
     */
    private View view7f090019;
    private View view7f0900a9;
    private View view7f0900a8;
    private View view7f09010e;
    private View view7f090098;
    private View view7f0900be;
    private View view7f090037;
    private View view7f09010a;
    private View view7f090017;
    private View view7f0900af;
    private View view7f090096;
    private View view7f0900ad;
    private View view7f090131;
    private View view7f090095;
    private View view7f09012b;

    /**
     * Uses the window's decor view as the lookup root, so ids are searched across the whole
     * window. If the activity's content view is not set yet, the required lookups fail.
     */
    public MyHistoricalReportDetailActivity_ViewBinding(MyHistoricalReportDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields are bound in a fixed order. The first id that is not found, or whose view has an
     * unexpected type, stops binding with an IllegalStateException that carries the quoted
     * description. Fields bound before that point stay set.
     */
    public MyHistoricalReportDetailActivity_ViewBinding(final MyHistoricalReportDetailActivity target, View source) {
        this.target = target;
        target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
        // Clickable views are first found as plain Views. The same object can then be cast for the
        // activity field and also kept in this class for later listener removal.
        View view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
        target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
        this.view7f090019 = view;
        // DebouncingOnClickListener drops extra clicks that come in quick succession, so one tap
        // runs onViewClicked once. Every listener in this constructor calls the same method, so
        // the v argument is the only thing that identifies which control was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ScoreTv = Utils.findRequiredViewAsType(source, R.id.Score_tv, "field 'ScoreTv'", TextView.class);
        target.DayTv = Utils.findRequiredViewAsType(source, R.id.Day_tv, "field 'DayTv'", TextView.class);
        target.NumberTv = Utils.findRequiredViewAsType(source, R.id.Number_tv, "field 'NumberTv'", TextView.class);
        target.IsNormalIv = Utils.findRequiredViewAsType(source, R.id.IsNormal_iv, "field 'IsNormalIv'", ImageView.class);
        target.UserInfoTv = Utils.findRequiredViewAsType(source, R.id.UserInfo_tv, "field 'UserInfoTv'", TextView.class);
        target.NDYTv = Utils.findRequiredViewAsType(source, R.id.NDY_tv, "field 'NDYTv'", TextView.class);
        target.QXTv = Utils.findRequiredViewAsType(source, R.id.QX_tv, "field 'QXTv'", TextView.class);
        target.DHSTv = Utils.findRequiredViewAsType(source, R.id.DHS_tv, "field 'DHSTv'", TextView.class);
        target.TTTv = Utils.findRequiredViewAsType(source, R.id.TT_tv, "field 'TTTv'", TextView.class);
        target.BXBTv = Utils.findRequiredViewAsType(source, R.id.BXB_tv, "field 'BXBTv'", TextView.class);
        target.PTTTv = Utils.findRequiredViewAsType(source, R.id.PTT_tv, "field 'PTTTv'", TextView.class);
        target.NDBTv = Utils.findRequiredViewAsType(source, R.id.NDB_tv, "field 'NDBTv'", TextView.class);
        target.PHTv = Utils.findRequiredViewAsType(source, R.id.PH_tv, "field 'PHTv'", TextView.class);
        target.YXSYTv = Utils.findRequiredViewAsType(source, R.id.YXSY_tv, "field 'YXSYTv'", TextView.class);
        target.NBZ = Utils.findRequiredViewAsType(source, R.id.NBZ, "field 'NBZ'", TextView.class);
        target.WSSCTv = Utils.findRequiredViewAsType(source, R.id.WSSC_tv, "field 'WSSCTv'", TextView.class);
        // The layout id (chart1) and the field name (chart) differ here. The description string
        // uses the field name, and that name is what a lookup failure reports.
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
        // The three period selectors that follow share onViewClicked with the back button and with
        // the row layouts further down.
        View view2 = Utils.findRequiredView(source, R.id.OneWeek_tv, "field 'OneWeekTv' and method 'onViewClicked'");
        target.OneWeekTv = Utils.castView(view2, R.id.OneWeek_tv, "field 'OneWeekTv'", TextView.class);
        this.view7f0900a9 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.OneMonth_tv, "field 'OneMonthTv' and method 'onViewClicked'");
        target.OneMonthTv = Utils.castView(view3, R.id.OneMonth_tv, "field 'OneMonthTv'", TextView.class);
        this.view7f0900a8 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.ThreeMonth_tv, "field 'ThreeMonthTv' and method 'onViewClicked'");
        target.ThreeMonthTv = Utils.castView(view4, R.id.ThreeMonth_tv, "field 'ThreeMonthTv'", TextView.class);
        this.view7f09010e = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two empty-state views and the score container get no listeners. They are not kept
        // in this class, and unbind only clears their activity fields.
        target.ZanWuShuJuTv = Utils.findRequiredViewAsType(source, R.id.ZanWuShuJu_tv, "field 'ZanWuShuJuTv'", TextView.class);
        target.ZanWuShuJuIv = Utils.findRequiredViewAsType(source, R.id.ZanWuShuJu_iv, "field 'ZanWuShuJuIv'", ImageView.class);
        target.ScoreLl = Utils.findRequiredViewAsType(source, R.id.Score_ll, "field 'ScoreLl'", LinearLayout.class);
        // From here on, each of the eleven row layouts is clickable. The TextViews bound earlier
        // under the matching id prefixes are not.
        View view5 = Utils.findRequiredView(source, R.id.NDY_ll, "field 'NDYLl' and method 'onViewClicked'");
        target.NDYLl = Utils.castView(view5, R.id.NDY_ll, "field 'NDYLl'", LinearLayout.class);
        this.view7f090098 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.QX_ll, "field 'QXLl' and method 'onViewClicked'");
        target.QXLl = Utils.castView(view6, R.id.QX_ll, "field 'QXLl'", LinearLayout.class);
        this.view7f0900be = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.DHS_ll, "field 'DHSLl' and method 'onViewClicked'");
        target.DHSLl = Utils.castView(view7, R.id.DHS_ll, "field 'DHSLl'", LinearLayout.class);
        this.view7f090037 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.TT_ll, "field 'TTLl' and method 'onViewClicked'");
        target.TTLl = Utils.castView(view8, R.id.TT_ll, "field 'TTLl'", LinearLayout.class);
        this.view7f09010a = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.BXB_ll, "field 'BXBLl' and method 'onViewClicked'");
        target.BXBLl = Utils.castView(view9, R.id.BXB_ll, "field 'BXBLl'", LinearLayout.class);
        this.view7f090017 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.PTT_ll, "field 'PTTLl' and method 'onViewClicked'");
        target.PTTLl = Utils.castView(view10, R.id.PTT_ll, "field 'PTTLl'", LinearLayout.class);
        this.view7f0900af = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.NDB_ll, "field 'NDBLl' and method 'onViewClicked'");
        target.NDBLl = Utils.castView(view11, R.id.NDB_ll, "field 'NDBLl'", LinearLayout.class);
        this.view7f090096 = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.PH_ll, "field 'PHLl' and method 'onViewClicked'");
        target.PHLl = Utils.castView(view12, R.id.PH_ll, "field 'PHLl'", LinearLayout.class);
        this.view7f0900ad = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.YXSY_ll, "field 'YXSYLl' and method 'onViewClicked'");
        target.YXSYLl = Utils.castView(view13, R.id.YXSY_ll, "field 'YXSYLl'", LinearLayout.class);
        this.view7f090131 = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view14 = Utils.findRequiredView(source, R.id.NBZ_ll, "field 'NBZLl' and method 'onViewClicked'");
        target.NBZLl = Utils.castView(view14, R.id.NBZ_ll, "field 'NBZLl'", LinearLayout.class);
        this.view7f090095 = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last clickable view. Each view kept in a field of this class must have a
        // matching listener removal in unbind.
        View view15 = Utils.findRequiredView(source, R.id.WSSC_ll, "field 'WSSCLl' and method 'onViewClicked'");
        target.WSSCLl = Utils.castView(view15, R.id.WSSC_ll, "field 'WSSCLl'", LinearLayout.class);
        this.view7f09012b = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the activity's view references so the activity no longer holds the bound views. It
     * also detaches each listener, because every anonymous listener holds a reference to the
     * activity.
     */
    @Override
    public void unbind() {
        // Copies the field into a local so the field can be cleared at once while the local is
        // still used to null out the activity's fields.
        MyHistoricalReportDetailActivity target = this.target;
        // A second call finds target already null, skips this block and reaches the exception at
        // the end.
        if (target != null) {
            // Cleared first, so the binding is marked as used before any field is touched.
            this.target = null;
            target.TitleTv = null;
            target.BackIv = null;
            target.ScoreTv = null;
            target.DayTv = null;
            target.NumberTv = null;
            target.IsNormalIv = null;
            target.UserInfoTv = null;
            target.NDYTv = null;
            target.QXTv = null;
            target.DHSTv = null;
            target.TTTv = null;
            target.BXBTv = null;
            target.PTTTv = null;
            target.NDBTv = null;
            target.PHTv = null;
            target.YXSYTv = null;
            target.NBZ = null;
            target.WSSCTv = null;
            target.chart = null;
            target.OneWeekTv = null;
            target.OneMonthTv = null;
            target.ThreeMonthTv = null;
            target.ZanWuShuJuTv = null;
            target.ZanWuShuJuIv = null;
            target.ScoreLl = null;
            target.NDYLl = null;
            target.QXLl = null;
            target.DHSLl = null;
            target.TTLl = null;
            target.BXBLl = null;
            target.PTTLl = null;
            target.NDBLl = null;
            target.PHLl = null;
            target.YXSYLl = null;
            target.NBZLl = null;
            target.WSSCLl = null;
            // Listeners are removed only from the fifteen kept views. This class attached no
            // listener to the other bound fields.
            this.view7f090019.setOnClickListener(null);
            this.view7f090019 = null;
            this.view7f0900a9.setOnClickListener(null);
            this.view7f0900a9 = null;
            this.view7f0900a8.setOnClickListener(null);
            this.view7f0900a8 = null;
            this.view7f09010e.setOnClickListener(null);
            this.view7f09010e = null;
            this.view7f090098.setOnClickListener(null);
            this.view7f090098 = null;
            this.view7f0900be.setOnClickListener(null);
            this.view7f0900be = null;
            this.view7f090037.setOnClickListener(null);
            this.view7f090037 = null;
            this.view7f09010a.setOnClickListener(null);
            this.view7f09010a = null;
            this.view7f090017.setOnClickListener(null);
            this.view7f090017 = null;
            this.view7f0900af.setOnClickListener(null);
            this.view7f0900af = null;
            this.view7f090096.setOnClickListener(null);
            this.view7f090096 = null;
            this.view7f0900ad.setOnClickListener(null);
            this.view7f0900ad = null;
            this.view7f090131.setOnClickListener(null);
            this.view7f090131 = null;
            this.view7f090095.setOnClickListener(null);
            this.view7f090095 = null;
            this.view7f09012b.setOnClickListener(null);
            this.view7f09012b = null;
            return;
        }
        // Reached on every call after the first, because the first call left target null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
