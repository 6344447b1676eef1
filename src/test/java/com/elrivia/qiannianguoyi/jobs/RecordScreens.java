package com.elrivia.qiannianguoyi.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.qiannianguoyi.AppTest;
import com.elrivia.qiannianguoyi.stubserver.ApiServer;
import com.elrivia.qiannianguoyi.stubserver.Store;
import com.elrivia.qiannianguoyi.stubserver.Store.Row;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/** Small steps the report, record and fault tests share: rows as the user reads them, stored records, charts. */
final class RecordScreens {

    private RecordScreens() {
    }

    /** The texts of each row on screen, joined by "|". */
    static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> t = new ArrayList<>();
            texts(rv.getChildAt(i), t);
            out.add(String.join("|", t));
        }
        return out;
    }

    static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** The first view under root showing exactly this text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** The dialog shown last, once it shows. */
    static Dialog dialog() {
        AppTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The index-th wheel (year, month, ... or the options) of a picker dialog. */
    static NumberPicker wheel(Dialog d, int index) {
        List<NumberPicker> found = new ArrayList<>();
        wheels(d.getWindow().getDecorView(), found);
        return found.get(index);
    }

    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }

    /** Like idleUntil, but lets the clock run, for animations (pull to load more). */
    static boolean runUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            AppTest.idleUntil(() -> true);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    /** Stores a urine test of a member at a time, as the app's report upload leaves it. */
    static Row test(ApiServer server, String memberId, LocalDateTime at, String report) {
        Row m = Store.find(server.store.members, "Guid", memberId);
        Row u = Store.find(server.store.uses, "Number", "1002").copy().with("Guid", UUID.randomUUID().toString(),
                "UseNo", "T" + server.store.uses.size(), "MemberId", memberId, "UserName", m.s("UserName"), "Memo", m.s("Memo"),
                "SexNo", m.s("SexNo"), "Age", m.s("Age"), "TelPhone", m.s("TelPhone"), "AddTime", Store.fmt(at.withNano(0)),
                "Report", report);
        server.store.uses.add(u);
        return u;
    }

    /** The y values of a chart's first data set, in order. */
    static List<Float> ys(BarLineChartBase<?> chart) {
        List<Float> out = new ArrayList<>();
        for (Object e : ((DataSet<?>) chart.getData().getDataSetByIndex(0)).getValues()) out.add(((Entry) e).getY());
        return out;
    }

    static List<Float> floats(float... v) {
        List<Float> out = new ArrayList<>();
        for (float f : v) out.add(f);
        return out;
    }
}
