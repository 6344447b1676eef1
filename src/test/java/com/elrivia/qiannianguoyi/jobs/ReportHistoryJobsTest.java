/*
 * Tests the shop manager's report history and one report's detail. Each test stores urine tests
 * for family members through RecordScreens.test, whose Report value holds twelve comma-separated
 * numbers with the score last, and then reads the list rows as joined texts. The list is filtered
 * by a person from a popup and by a month range from picker dialogs, and a row opens the detail
 * screen, which shows the newest report's values, the server's streak and total count, and a score
 * chart whose range buttons reload its points.
 */
package com.elrivia.qiannianguoyi.jobs;

import static com.elrivia.qiannianguoyi.jobs.RecordScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.qiannianguoyi.AppTest;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.stubserver.Store.Row;
import com.elrivia.qiannianguoyi.ui.home.HistoricalReportActivity;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.elrivia.qiannianguoyi.ui.home.MyHistoricalReportDetailActivity;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.util.Arrays;
import java.util.List;

/** J34 report history and J35 one report with its score trend (ShopManager). */
@Config(qualifiers = "w360dp-h800dp")
public class ReportHistoryJobsTest extends AppTest {

    /**
     * Truncated to whole seconds, as the stored AddTime is, so expected and shown times match.
     */
    private final LocalDateTime now = LocalDateTime.now().withNano(0);
    /**
     * The expected label for mem-4; the age is worked out from the birth date, so the label stays
     * correct as the current date moves on.
     */
    private final String zhao = "妻子(女," + Period.between(LocalDate.of(1982, 11, 2), LocalDate.now()).getYears() + "岁,赵女士)";

    /**
     * Lets pending server calls finish first, then waits for exactly this many rows; on failure
     * the message shows the rows that were actually there.
     */
    private RecyclerView list(HistoricalReportActivity a, int rows) {
        RecyclerView rv = a.findViewById(R.id.HistoricalReport_rv);
        settleCalls();
        assertTrue("rows: " + rows(rv), idleUntil(() -> rows(rv).size() == rows));
        return rv;
    }

    /**
     * Opens the month picker for the given bound and accepts its default, the current month.
     */
    private void pickThisMonth(HistoricalReportActivity a, int bound) {
        click(a, bound);
        click(dialog().findViewById(R.id.tv_finish));
    }

    @Test
    public void j34_reportsFilteredByPersonAndMonthOpenTheirDetail() {
        // Scores 81 and 80 straddle the boundary; with the two seeded tests the list holds four
        // rows.
        Row recent = test(server, "mem-4", now, "0,0,0,0,0,0,0,0,0,0,0,81");
        Row old = test(server, "mem-4", now.minusMonths(3).plusDays(1), "0,0,0,0,0,0,0,0,0,0,0,80");
        MainActivity main = signInToMain("13800000001", "123456");
        click(main, R.id.item_my);
        click(main, R.id.HistoricalReport_tv);
        HistoricalReportActivity a = launch(HistoricalReportActivity.class, nextStarted(main));
        assertEquals("历史报告", text(a, R.id.Title_tv));

        // All urine tests, newest first; 正常 only above 80.
        List<String> all = rows(list(a, 4));
        // The newest test comes first, and its score of 81 is shown as normal, while 80 is shown
        // as abnormal.
        assertEquals(zhao + "|" + recent.s("AddTime") + "|正常", all.get(0));
        // The seeded tests are matched by pattern, since their age and time come from the seed.
        assertTrue(all.get(1), all.get(1).matches("本人\\(男,\\d+岁,陈先生\\)\\|.+\\|异常"));
        assertTrue(all.get(2), all.get(2).matches("本人\\(男,\\d+岁,陈先生\\)\\|.+\\|正常"));
        assertEquals(zhao + "|" + old.s("AddTime") + "|异常", all.get(3));

        // The person popup lists the family members; choosing one and querying keeps theirs.
        click(a, R.id.SelectUser_tv);
        assertTrue(idleUntil(() -> latestPopup() != null && latestPopup().isShowing()));
        RecyclerView people = latestPopup().getContentView().findViewById(R.id.recyclerView);
        // The result is not asserted; the names check that follows fails if the popup's list is
        // incomplete.
        idleUntil(() -> people.getChildCount() == 3);
        String names = String.join(",", rows(people));
        // Only the account's family members are offered, and a member outside the family is
        // absent.
        assertTrue(names, names.contains("陈先生") && names.contains("陈小明") && names.contains("赵女士") && !names.contains("刘阿姨"));
        click(withText(people, zhao));
        assertEquals(zhao, text(a, R.id.SelectUser_tv));
        click(a, R.id.Inquire_tv);
        assertEquals(Arrays.asList(zhao + "|" + recent.s("AddTime") + "|正常", zhao + "|" + old.s("AddTime") + "|异常"), rows(list(a, 2)));

        // From this month to this month.
        pickThisMonth(a, R.id.StartTime_ll);
        pickThisMonth(a, R.id.EndTime_ll);
        // The month is shown as year and month number with no zero padding.
        String month = now.getYear() + "-" + now.getMonthValue();
        assertEquals(month, text(a, R.id.StartTime_tv));
        assertEquals(month, text(a, R.id.EndTime_tv));
        click(a, R.id.Inquire_tv);
        // The older test lies about three months back, so only the recent one falls within this
        // month.
        RecyclerView rv = list(a, 1);
        assertEquals(zhao + "|" + recent.s("AddTime") + "|正常", rows(rv).get(0));

        click(rv.getChildAt(0));
        Intent detail = nextStarted(a);
        assertEquals(MyHistoricalReportDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the row's bean, identified by its UseNo.
        assertEquals(recent.s("UseNo"), detail.<UsageRecordBean.LsListBean>getParcelableExtra("detail").getUseNo());
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Because the list runs newest first, the first laid-out row that contains the name is that
     * person's newest report.
     */
    private MyHistoricalReportDetailActivity openNewestOf(String name) {
        signIn("13800000001", "123456");
        HistoricalReportActivity a = launch(HistoricalReportActivity.class);
        RecyclerView rv = a.findViewById(R.id.HistoricalReport_rv);
        assertTrue(idleUntil(() -> rows(rv).stream().anyMatch(r -> r.contains(name))));
        for (int i = 0; i < rv.getChildCount(); i++)
            if (rows(rv).get(i).contains(name)) {
                click(rv.getChildAt(i));
                break;
            }
        return launch(MyHistoricalReportDetailActivity.class, nextStarted(a));
    }

    @Test
    public void j35_reportAnalytesStreakAndScoreTrend() {
        // Five tests for mem-4: about three months, 20 days, 2 days and 1 day ago, and today, with
        // scores 55, 70, 60, 80 and 95.
        test(server, "mem-4", now.minusMonths(3).plusDays(1), "0,0,0,0,0,0,0,0,0,0,0,55");
        test(server, "mem-4", now.minusDays(20), "0,0,0,0,0,0,0,0,0,0,0,70");
        test(server, "mem-4", now.minusDays(2), "0,0,0,0,0,0,0,0,0,0,0,60");
        test(server, "mem-4", now.minusDays(1), "0,0,0,0,0,0,0,0,0,0,0,80");
        // Only the newest test has nonzero analytes, and the detail screen shows their texts.
        test(server, "mem-4", now, "0,2,0,0,1,0,0,1,0,3,0,95");
        MyHistoricalReportDetailActivity d = openNewestOf("赵女士");

        assertEquals(zhao, text(d, R.id.UserInfo_tv));
        assertEquals("正常", text(d, R.id.NDY_tv));
        assertEquals("++", text(d, R.id.QX_tv));
        assertEquals("微量", text(d, R.id.BXB_tv));
        assertEquals("6", text(d, R.id.PH_tv));
        assertEquals("1.015", text(d, R.id.NBZ));
        assertEquals("95", text(d, R.id.Score_tv));
        // Days in a row up to today and all tests, counted by the server.
        assertTrue(idleUntil(() -> "连续检测3天".equals(text(d, R.id.Day_tv))));
        assertEquals("累计检测5次", text(d, R.id.Number_tv));

        LineChart chart = d.findViewById(R.id.chart1);
        assertTrue(idleUntil(() -> chart.getData() != null));
        // The default range holds the three most recent scores, newest first, and excludes the
        // 20-day-old test.
        assertEquals(floats(95, 80, 60), ys(chart));
        assertEquals(View.VISIBLE, chart.getVisibility());
        click(d, R.id.OneMonth_tv);
        assertTrue(idleUntil(() -> ys(chart).size() == 4));
        // One month adds 70, and three months adds 55 as well, since that test is a day short of
        // three months old.
        assertEquals(floats(95, 80, 60, 70), ys(chart));
        click(d, R.id.ThreeMonth_tv);
        assertTrue(idleUntil(() -> ys(chart).size() == 5));
        assertEquals(floats(95, 80, 60, 70, 55), ys(chart));
    }

    @Test
    public void emptyRangeShowsNoDataUntilALongerRangeHasTests() {
        // The only test is 20 days old, so the default range is empty.
        test(server, "mem-3", now.minusDays(20), "0,0,0,0,0,0,0,0,0,0,0,70");
        MyHistoricalReportDetailActivity d = openNewestOf("陈小明");
        LineChart chart = d.findViewById(R.id.chart1);
        assertTrue(idleUntil(() -> d.findViewById(R.id.ZanWuShuJu_iv).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, chart.getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.ZanWuShuJu_tv).getVisibility());
        assertTrue(idleUntil(() -> "累计检测1次".equals(text(d, R.id.Number_tv)))); // its own request
        // No test today gives a streak of zero.
        assertEquals("连续检测0天", text(d, R.id.Day_tv));

        click(d, R.id.OneMonth_tv);
        assertTrue(idleUntil(() -> chart.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, d.findViewById(R.id.ZanWuShuJu_iv).getVisibility());
        // One month reaches the single test, and the chart shows its 70.
        assertEquals(floats(70), ys(chart));
    }
}
