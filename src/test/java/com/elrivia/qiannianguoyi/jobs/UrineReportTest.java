/*
 * Checks what the report screen shows and does with a test's readings. j15 runs a fresh test from
 * the device screen through ControlActivity into MyReportDetailActivity, while repeatView opens
 * the report directly with a stored use's data. shown reads the twelve displayed values through
 * VIEWS, in the same order as the comma-separated readings. j17 then follows one analyte into
 * UrineTestStandardActivity, where assertStatistics compares counts and bars for each time range
 * against uses added to the store.
 */
package com.elrivia.qiannianguoyi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.stubserver.Store;
import com.elrivia.qiannianguoyi.stubserver.Store.Row;
import com.elrivia.qiannianguoyi.ui.home.ControlActivity;
import com.elrivia.qiannianguoyi.ui.home.HistoricalReportActivity;
import com.elrivia.qiannianguoyi.ui.home.IntelligentToiletDeviceActivity;
import com.elrivia.qiannianguoyi.ui.home.MyReportDetailActivity;
import com.elrivia.qiannianguoyi.ui.home.UrineTestStandardActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J15 the report of a test, J16 a recommended product, J17 one analyte's standard and statistics. */
public class UrineReportTest extends ToiletJobs {

    /**
     * Order matters: the i-th view shows the i-th value of a reading, so shown(a) lines up item by
     * item with the report string passed to setReading or stored as Report.
     */
    static final int[] VIEWS = {R.id.NDY_tv, R.id.QX_tv, R.id.DHS_tv, R.id.TT_tv, R.id.BXB_tv, R.id.PTT_tv,
            R.id.NDB_tv, R.id.PH_tv, R.id.YXSY_tv, R.id.NBZ, R.id.WSSC_tv, R.id.Score_tv};

    static List<String> shown(Activity a) {
        List<String> l = new ArrayList<>();
        for (int id : VIEWS) l.add(text(a, id));
        return l;
    }

    /** J13's 查看报告 for 陈先生's newest stored test (the seed's "1,0,0,0,1,0,0,2,0,3,1,78"). */
    MyReportDetailActivity repeatView() {
        signIn("13800000001", "123456");
        // The use is found by its report text. The member bean is made by serializing the store
        // row and parsing it as LsListBean, so the row's field names map straight onto the bean.
        Row use = Store.find(server.store.uses, "Report", "1,0,0,0,1,0,0,2,0,3,1,78");
        BossHomeUserBean.LsListBean member = new Gson().fromJson(new Gson().toJson(Store.find(server.store.members, "Guid", "mem-2")),
                BossHomeUserBean.LsListBean.class);
        // msg is built in the same shape as the frame a finished test hands to this screen
        // (compare j14). mUseNo with isNoFirst true marks this as a repeat view of an existing
        // use.
        return open(null, MyReportDetailActivity.class, new Intent().putExtra("msg", "GY,05,17,6,1," + use.s("Report") + ",20240101120000")
                .putExtra("mUseNo", use.s("UseNo")).putExtra("isNoFirst", true).putExtra("userInfo", member));
    }

    @Test
    public void j15_reportOfTheTestIsShownAndStored() {
        // Twelve readings in VIEWS order; the stored Report is later expected to be exactly these
        // values joined with commas.
        toilet.setReading(0, 2, 0, 3, 1, 1, 2, 2, 1, 3, 0, 72);
        IntelligentToiletDeviceActivity t = openToilet();
        chooseSubject(t, "本人(男,");
        connect(t);
        click(t, R.id.BeginUse_tv);
        Intent controlIntent = nextStarted(t);
        ControlActivity c = open(t, ControlActivity.class, controlIntent);
        Intent reportIntent = nextStarted(c);
        MyReportDetailActivity r = open(c, MyReportDetailActivity.class, reportIntent);

        // Result code 406 is awaited before the views are read. The same number renders
        // differently per column: 1 is 微量 in the fifth place and ± in the sixth.
        assertTrue(idleUntil(() -> shadowOf(r).getResultCode() == 406));
        assertEquals(Arrays.asList("正常", "++", "正常", "+++", "微量", "±", "+", "7", "弱阳性", "1.015", "0", "72"), shown(r));
        String user = text(r, R.id.UserInfo_tv);
        assertTrue(user, user.startsWith("本人(男,") && user.endsWith("岁,陈先生)"));
        Row use = Store.find(server.store.uses, "Report", "0,2,0,3,1,1,2,2,1,3,0,72");
        assertEquals("dev-3 mem-2 2", use.s("DeviceId") + " " + use.s("MemberId") + " " + use.i("Parameter2"));
        // EndTime is written by a later call, so it is polled rather than read once.
        assertTrue(idleUntil(() -> !use.s("EndTime").isEmpty()));
        assertEquals(Arrays.asList("艾草足浴包", "养生花草茶", "尿检试纸(30条)"), rows(r, R.id.Shop_rv, R.id.GoodsTitle_tv, 3));

        click(r, R.id.RightText_tv);
        assertEquals(HistoricalReportActivity.class.getName(), nextStarted(r).getComponent().getClassName());

        // back on J13 the button opens this report
        click(r, R.id.Back_iv);
        // Back from report and then from control delivers their results in turn: the report hands
        // 405 to ControlActivity, and the device screen then settles with no cleaning or taken
        // prompt.
        back(c, reportIntent, r);
        assertEquals(405, shadowOf(c).getResultCode());
        back(t, controlIntent, c);
        settleCalls(); // the frames the toilet screen got have had their answers
        assertFalse(showing("设备清洗完成") || showing("已取走"));
        assertEquals("查看报告", text(t, R.id.BeginUse_tv));
        assertEquals(View.VISIBLE, t.findViewById(R.id.RightText_tv).getVisibility());
        // The button now reopens this same use as a repeat view, carrying its UseNo and isNoFirst
        // true.
        click(t, R.id.BeginUse_tv);
        Intent again = nextStarted(t);
        assertEquals(use.s("UseNo"), again.getStringExtra("mUseNo"));
        assertTrue(again.getBooleanExtra("isNoFirst", false));
    }

    @Test
    public void j16_productOpensTheMiniProgramOrSaysNothingWithoutWeChat() {
        MyReportDetailActivity r = repeatView();
        rows(r, R.id.Shop_rv, R.id.GoodsTitle_tv, 3);
        // The third product is tapped only after rows has waited for all three to load. No
        // activity starts and the screen stays open; the only trace is the SDK's failed send in
        // the log.
        click(row(r.findViewById(R.id.Shop_rv), 2));
        assertFalse(r.isFinishing());
        assertNull(shadowOf(r).getNextStartedActivity());
        // the served SDK was asked; with no WeChat here it answers failure, which the screen ignores
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.tag.startsWith("MicroMsg.SDK") && l.msg.startsWith("sendReq failed")));
    }

    @Test
    public void j17_analyteLevelTipAndStatisticsPerRange() {
        Row seed = Store.find(server.store.uses, "Report", "0,0,0,0,0,0,0,1,0,2,0,92");
        // Copies of a seeded use dated 20 and 60 days back, with Parameter1 0 and 4, fall only
        // into the one-month and three-month ranges respectively.
        server.store.uses.add(seed.copy().with("Guid", "u-20", "UseNo", "U20", "AddTime", Store.fmt(LocalDateTime.now().minusDays(20)), "Parameter1", 0));
        server.store.uses.add(seed.copy().with("Guid", "u-60", "UseNo", "U60", "AddTime", Store.fmt(LocalDateTime.now().minusDays(60)), "Parameter1", 4));
        MyReportDetailActivity r = repeatView();
        assertEquals(Arrays.asList("+", "正常", "正常", "正常", "微量", "正常", "正常", "7", "正常", "1.015", "0.6", "78"), shown(r));
        assertTrue(idleUntil(() -> shadowOf(r).getResultCode() == 406));
        // The seed's first value renders as +, so this analyte opens as abnormal; the tapped row
        // passes Position 1 to the standard screen.
        click(r, R.id.NDY_ll);
        Intent intent = nextStarted(r);
        assertEquals(1, intent.getIntExtra("Position", 0));
        UrineTestStandardActivity s = open(r, UrineTestStandardActivity.class, intent);

        assertEquals("尿胆原 + 异常", text(s, R.id.StatusName_tv) + " " + text(s, R.id.Status_tv) + " " + text(s, R.id.IsNormalStatus_tv));
        assertEquals(s.getString(R.string.bujiankang_ti), text(s, R.id.TiShiDetail_tv));
        // Worked through the ranges: the week holds 2 tests with 1 normal, which is 50.0%. One
        // month adds u-20 as normal, giving 3 tests and 2/3 = 66.7%. Three months add u-60 in the
        // fifth bar, giving 4 tests and 2/4 = 50.0%. Going back to one week restores the first
        // counts.
        assertStatistics(s, "2次 50.0% 1次 1次", 1, 1, 0, 0, 0);
        click(s, R.id.OneMonth_tv);
        assertStatistics(s, "3次 66.7% 2次 1次", 2, 1, 0, 0, 0);
        click(s, R.id.ThreeMonth_tv);
        assertStatistics(s, "4次 50.0% 2次 2次", 2, 1, 0, 0, 1);
        click(s, R.id.OneWeek_tv);
        assertStatistics(s, "2次 50.0% 1次 1次", 1, 1, 0, 0, 0);
    }

    /** Tests, normal %, normal and abnormal counts, and the bars per level (an empty level's bar is 0.1 high). */
    static void assertStatistics(UrineTestStandardActivity s, String counts, int... bars) {
        // The counts load asynchronously, so all four texts are polled together until they match;
        // the failure message shows the expected text and the current test count.
        assertTrue(counts + " / " + text(s, R.id.TestNum_tv), idleUntil(() -> counts.equals(text(s, R.id.TestNum_tv) + " "
                + text(s, R.id.NormalRatio_tv) + " " + text(s, R.id.NormalNum_tv) + " " + text(s, R.id.NoNormalNum_tv))));
        // Bars are read from the chart's first data set, one entry per level in order.
        List<BarEntry> values = ((BarDataSet) ((BarChart) s.findViewById(R.id.mBarChart)).getData().getDataSetByIndex(0)).getValues();
        for (int i = 0; i < bars.length; i++) assertEquals(bars[i] == 0 ? 0.1f : bars[i], values.get(i).getY(), 0.001f);
    }
}
