/*
 * Robolectric tests for the shop manager's device use records and monthly statistics screens, both
 * opened from MainActivity's My tab. The records test compares one row with the Store's seeded use
 * for mem-1. The statistics test first moves every use to the current time so they all fall in
 * this month. It then reads the BarChart's data and formatters, and switches months through the
 * picker dialog. Chart and dialog helpers such as ys, floats, wheel and dialog come from
 * RecordScreens.
 */
package com.elrivia.qiannianguoyi.jobs;

import static com.elrivia.qiannianguoyi.jobs.RecordScreens.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.qiannianguoyi.AppTest;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.stubserver.Store;
import com.elrivia.qiannianguoyi.stubserver.Store.Row;
import com.elrivia.qiannianguoyi.ui.home.DataStatisticsActivity;
import com.elrivia.qiannianguoyi.ui.home.DeviceRecordingActivity;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;

/** J36 device use records and J39 monthly statistics (ShopManager). */
@Config(qualifiers = "w360dp-h800dp")
public class DeviceStatsJobsTest extends AppTest {

    /**
     * Signs in with the seeded account and opens the My tab, where both screens' entries are.
     */
    private MainActivity myTab() {
        MainActivity main = signInToMain("13800000001", "123456");
        click(main, R.id.item_my);
        return main;
    }

    /**
     * Reads one TextView by id inside a given list row, so each field of a row is checked
     * separately.
     */
    private static String at(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void j36_useRecordsShowOrderPersonDeviceAndDuration() {
        MainActivity main = myTab();
        click(main, R.id.DeviceRecording_tv);
        DeviceRecordingActivity a = launch(DeviceRecordingActivity.class, nextStarted(main));
        assertEquals("设备记录", text(a, R.id.Title_tv));
        RecyclerView rv = a.findViewById(R.id.DeviceRecording_rv);
        // The three seeded uses give three rows. Rows are read by child index, so all three must
        // be laid out.
        assertTrue(idleUntil(() -> rv.getChildCount() == 3));

        // Newest first: two urine tests, then the moxibustion session the clerk ran for 刘阿姨.
        Row use = Store.find(server.store.uses, "MemberId", "mem-1");
        View row = rv.getChildAt(2);
        assertEquals("订单号:" + use.s("UseNo"), at(row, R.id.OrderNum_tv));
        assertEquals(use.s("AddTime"), at(row, R.id.Time_tv));
        assertEquals("刘阿姨", at(row, R.id.UserName_tv));
        assertEquals("女", at(row, R.id.Sex_tv));
        // Age is whole years from 1960-03-15 to today, so the day before a birthday it is one less
        // than the year difference; the expectation therefore follows the run date.
        assertEquals(Period.between(LocalDate.of(1960, 3, 15), LocalDate.now()).getYears() + "岁", at(row, R.id.Age_tv));
        assertEquals("13900000001", at(row, R.id.UserPhoneNum_tv));
        assertEquals("艾灸仪1号", at(row, R.id.DeviceName_tv));
        assertEquals("AJ0001", at(row, R.id.DeviceCode_tv));
        // Use time reads minutes:seconds: 30:00 for this session and 05:00 for the urine test in
        // row 0.
        assertEquals("30:00", at(row, R.id.UseTime_tv));
        assertEquals("张店员", at(row, R.id.UseUser_tv));
        assertEquals("智能马桶1号", at(rv.getChildAt(0), R.id.DeviceName_tv));
        assertEquals("05:00", at(rv.getChildAt(0), R.id.UseTime_tv));
        assertEquals("王店长", at(rv.getChildAt(0), R.id.UseUser_tv));
    }

    @Test
    public void j39_usesPerDeviceInTheChosenMonth() {
        // The seeded uses (one moxibustion session, two urine tests) all fall in this month.
        String thisMonth = Store.fmt(LocalDateTime.now().withNano(0));
        // Store.fmt renders now without nanoseconds in the Store's time text; giving every use
        // that time puts all three in the current month's count.
        server.store.uses.forEach(u -> u.put("AddTime", thisMonth));
        MainActivity main = myTab();
        click(main, R.id.DataStatistics_tv);
        DataStatisticsActivity a = launch(DataStatisticsActivity.class, nextStarted(main));
        LocalDate today = LocalDate.now();
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", text(a, R.id.Time_tv));

        BarChart chart = a.findViewById(R.id.chart1);
        assertTrue(idleUntil(() -> chart.getData() != null));
        // One moxibustion use and two toilet uses give bars of height 1 and 2. The x formatter
        // maps bar index to device name, and the value formatter appends 次.
        assertEquals(floats(1, 2), ys(chart));
        assertEquals("艾灸仪1号", chart.getXAxis().getValueFormatter().getFormattedValue(0f));
        assertEquals("智能马桶1号", chart.getXAxis().getValueFormatter().getFormattedValue(1f));
        assertEquals("2次", chart.getData().getValueFormatter().getFormattedValue(2f));
        assertEquals(View.VISIBLE, a.findViewById(R.id.Chart_ll).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ZanWuShuJu_ll).getVisibility());

        // January of last year has no uses: the no-data layout shows.
        click(a, R.id.SelectTime_ll);
        Dialog picker = dialog();
        NumberPicker year = wheel(picker, 0);
        // Wheel 0 is the year, moved back one. Wheel 1 is the month, and its value 0 is shown as
        // 1月, so January of last year is chosen.
        year.setValue(year.getValue() - 1);
        wheel(picker, 1).setValue(0);
        click(picker.findViewById(R.id.tv_finish));
        assertEquals((today.getYear() - 1) + "年1月", text(a, R.id.Time_tv));
        // The no-data layout appears only after the refetch, so it is polled; the chart layout is
        // hidden at the same time.
        assertTrue(idleUntil(() -> a.findViewById(R.id.ZanWuShuJu_ll).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, a.findViewById(R.id.Chart_ll).getVisibility());
    }
}
