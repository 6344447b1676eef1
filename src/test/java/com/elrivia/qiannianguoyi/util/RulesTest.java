/*
 * Pins down helper classes that the screen tests depend on, under Robolectric with no stub server.
 * Pure conversions of dates, durations and hex text are checked against worked values. The view
 * helpers are built directly on the application context or a bare Activity, then clicked or bound
 * by hand. A custom listener reproduces IdeaActivity's single choice, and an overridden
 * VariousAdapter shows how footers and missing headers shift positions.
 */
package com.elrivia.qiannianguoyi.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.qiannianguoyi.AppTest;
import com.elrivia.qiannianguoyi.Bean.ZDYBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.VariousAdapter;
import com.elrivia.qiannianguoyi.view.AutoLabel.AutoLabelUI;
import com.elrivia.qiannianguoyi.view.AutoLabel.Label;
import com.elrivia.qiannianguoyi.view.StickyHeaderLayout.BaseViewHolder;
import com.elrivia.qiannianguoyi.view.dialog.BaseDialog;
import com.elrivia.qiannianguoyi.view.dialog.MessageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The rules of the app's own helper classes that the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Read fresh for each test. The settings test expects nothing stored before it writes.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void ageFromBirthday() throws Exception {
        // The short form HomeAddUserActivity writes and the server's longer one name the same day.
        assertEquals(AgeByBirthdayUtil.parse("1998-8-7"), AgeByBirthdayUtil.parse("1998-08-07 00:00:00"));
        // Worked ages: a birth exactly 30 years ago gives 30. One day later the birthday is still
        // ahead, giving 29. Adding 31 more years puts the birth about a year in the future, which
        // gives -1.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -30);
        assertEquals(30, AgeByBirthdayUtil.getAgeByBirth(day.getTime()));
        day.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals("the birthday is tomorrow", 29, AgeByBirthdayUtil.getAgeByBirth(day.getTime()));
        day.add(Calendar.YEAR, 31);
        assertEquals(-1, AgeByBirthdayUtil.getAgeByBirth(day.getTime()));
    }

    @Test
    public void hexOfBleFrames() {
        // Two lowercase hex digits per byte: 0xFF is read unsigned as "ff", and 0x00 keeps both
        // digits as "00".
        assertEquals("401eff00", ByteUtils.bytes2Hex(new byte[]{0x40, 0x1E, (byte) 0xFF, 0x00}));
        assertArrayEquals(new byte[]{0x40, 0x1E, (byte) 0xAB}, ByteUtils.hexStringToBytes("401eab"));
        // Parsing accepts either letter case.
        assertArrayEquals(ByteUtils.hexStringToBytes("401EAB"), ByteUtils.hexStringToBytes("401eab"));
        // UseDeviceActivity writes the minutes into byte 3 of the duration frame through the hex text.
        StringBuilder frame = new StringBuilder(ByteUtils.bytes2Hex(new byte[]{0x40, 0x40, 0x03, 0x00, 0x00, 0x24, 0x24}));
        // Byte 3 sits at characters 6-8 because each byte takes two hex characters. 30 becomes
        // "1e", which fills both, so the frame keeps its length and decodes to 0x1E.
        frame.replace(6, 8, Integer.toHexString(30));
        assertArrayEquals(new byte[]{0x40, 0x40, 0x03, 0x1E, 0x00, 0x24, 0x24}, ByteUtils.hexStringToBytes(frame.toString()));
    }

    @Test
    public void countdownTextsAndServerTimes() {
        // Worked texts: 30 minutes gives "30:00". 59,999 ms gives "00:59" because the partial
        // second is dropped. 90 minutes gives "01:30:00", since an hour field appears once the
        // time reaches an hour.
        assertEquals("30:00", TimeTools.getCountTimeByLong(30 * 60 * 1000));
        assertEquals("00:59", TimeTools.getCountTimeByLong(59_999));
        assertEquals("01:30:00", TimeTools.getCountTimeByLong(90 * 60 * 1000));
        Calendar at = Calendar.getInstance();
        // clear() zeroes the milliseconds, so the expected value has second precision in the local
        // time zone, like the parsed string.
        at.clear();
        at.set(2024, Calendar.MARCH, 5, 9, 30, 15);
        assertEquals(at.getTimeInMillis(), TimeTools.getTime("2024-03-05 09:30:15"));
        // Text that is not a date parses to 0.
        assertEquals(0, TimeTools.getTime("刚刚"));
    }

    @Test
    public void storedSettingsReadEmptyAndClear() {
        ChySpUtils sp = ChySpUtils.getInstance(context);
        assertEquals("", sp.getStringParams("Guid"));
        sp.setUserToken("tok");
        sp.setStringParams("Guid", "acc-sm");
        // ClearData must remove both the token and plain string settings. The check reads through
        // a newly fetched instance and through the old one.
        sp.ClearData();
        // MainActivity takes an empty token for "signed out" and opens the login screen.
        assertEquals("", ChySpUtils.getInstance(context).getUserToken());
        assertEquals("", sp.getStringParams("Guid"));
    }

    @Test
    public void singleChoiceLabelsAsIdeaActivityClicksThem() {
        AutoLabelUI labels = new AutoLabelUI(context);
        // These resources are read back through the getters by the click listener below, as
        // IdeaActivity does.
        labels.setIsCheck(R.drawable.rec_line_round_yellow_16dp);
        labels.setNoCheck(R.drawable.rec_line_round_hui_16dp);
        labels.setCheck_text_color(R.color.toast_color);
        labels.setUncheck_text_color(R.color.color_C2c2c2);
        labels.setLabelsClickables(true);
        for (String name : Arrays.asList("功能异常", "体验问题", "其他")) {
            labels.addLabel(name, "id-" + name, 0);
        }
        // setCheck evidently flips a label. Every marked label is flipped off, then the clicked
        // one is flipped. Clicking an already chosen label flips it off in the loop and on again,
        // so it stays the single choice.
        labels.setOnLabelClickListener(clicked -> {
            for (Label label : labels.getLabels()) {
                if (label.getIsHave() == 1) {
                    label.setCheck(labels.getIsCheck(), labels.getNoCheck(), labels.getCheck_text_color(), labels.getUncheck_text_color());
                }
            }
            clicked.setCheck(labels.getIsCheck(), labels.getNoCheck(), labels.getCheck_text_color(), labels.getUncheck_text_color());
        });
        assertEquals(3, labels.getChildCount());
        labels.getLabel(0).performClick();
        assertEquals(Arrays.asList("id-功能异常"), marked(labels));
        labels.getLabel(2).performClick();
        assertEquals(Arrays.asList("id-其他"), marked(labels));
        labels.getLabel(2).performClick();
        assertEquals("a second click keeps it chosen", Arrays.asList("id-其他"), marked(labels));
        assertEquals("体验问题", labels.getLabel(1).getText());
    }

    /**
     * Ids of the labels whose getIsHave is 1, in label order.
     */
    private static List<String> marked(AutoLabelUI labels) {
        List<String> ids = new ArrayList<>();
        for (Label label : labels.getLabels()) {
            if (label.getIsHave() == 1) {
                ids.add(label.getStrId());
            }
        }
        return ids;
    }

    @Test
    public void messageDialogChainAndConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseDialog[] confirmed = new BaseDialog[1];
        // The setters of the base builder hand back MessageDialog.Builder, as MainActivity chains them.
        MessageDialog.Builder builder = new MessageDialog.Builder(activity)
                .setTitle("发现新版本,是否前往更新?")
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        confirmed[0] = dialog;
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // Throws so that a confirm click routed to cancel fails the test.
                        throw new AssertionError("cancel");
                    }
                });
        BaseDialog dialog = builder.show();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        assertEquals("发现新版本,是否前往更新?", ((TextView) dialog.findViewById(R.id.message_dialog_title)).getText().toString());
        dialog.findViewById(R.id.message_dialog_confirm).performClick();
        // Runs posted work before checking that the dialog closed and that the listener got the
        // same dialog instance.
        AppTest.idle();
        assertFalse(dialog.isShowing());
        assertSame(dialog, confirmed[0]);
    }

    @Test
    public void groupedAdapterPositions() {
        ArrayList<ZDYBean.ZDYChaidBean> counts = new ArrayList<>(Arrays.asList(child("艾灸仪1号", 0, 18), child("智能马桶1号", 0, 20)));
        ArrayList<ZDYBean.ZDYChaidBean> bill = new ArrayList<>(Arrays.asList(child("艾灸仪1号", 2, 1)));
        VariousAdapter adapter = new VariousAdapter(context, new ArrayList<>(Arrays.asList(
                new ZDYBean(1, "设备剩余次数", counts), new ZDYBean(2, "账单明细", bill), new ZDYBean(3, "空", null))));
        // Rows: header, 2 children | header, 1 child | header of a group without a list.
        assertEquals(6, adapter.getItemCount());
        int[] types = new int[6];
        for (int p = 0; p < 6; p++) {
            types[p] = adapter.getItemViewType(p);
        }
        // Position 3 is the second group's header and position 4 its only child, so position 4
        // maps to group 1. Position 6 is past the end and gives -1, and group 2 starts at position
        // 5.
        assertArrayEquals(new int[]{1, 5, 5, 2, 6, 1}, types);
        assertEquals(1, adapter.getGroupPositionForPosition(4));
        assertEquals(-1, adapter.getGroupPositionForPosition(6));
        assertEquals(5, adapter.getPositionForGroup(2));

        // Each type gets its own layout, and children bind to their group's row.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        BaseViewHolder countRow = adapter.onCreateViewHolder(list, types[2]);
        adapter.onBindViewHolder(countRow, 2);
        // Position 2 is the second child of group 0, whose count of 20 is shown as "20次".
        assertEquals("20次", ((TextView) countRow.get(R.id.DeviceCount_tv)).getText().toString());
        BaseViewHolder billRow = adapter.onCreateViewHolder(list, types[4]);
        adapter.onBindViewHolder(billRow, 4);
        assertEquals("艾灸仪1号", ((TextView) billRow.get(R.id.Type_tv)).getText().toString());
        // The bill child with count 1 shows the count as "-1 次".
        assertEquals("-1 次", ((TextView) billRow.get(R.id.DeviceCount_tv)).getText().toString());
        // The header type of the second group has a see-all view.
        assertNotNull(adapter.onCreateViewHolder(list, types[3]).get(R.id.SeeAll_tv));

        // Footers close their group; a group may go without a header.
        VariousAdapter footed = new VariousAdapter(context, new ArrayList<>(Arrays.asList(new ZDYBean(1, "a", counts), new ZDYBean(2, "b", bill)))) {
            @Override
            public boolean hasHeader(int groupPosition) {
                return groupPosition == 1;
            }

            @Override
            public boolean hasFooter(int groupPosition) {
                return groupPosition == 0;
            }

            @Override
            public int getFooterViewType(int groupPosition) {
                return 9;
            }
        };
        assertEquals(5, footed.getItemCount());
        int[] footedTypes = new int[5];
        for (int p = 0; p < 5; p++) {
            footedTypes[p] = footed.getItemViewType(p);
        }
        assertArrayEquals(new int[]{5, 5, 9, 2, 6}, footedTypes);
        // The footer at position 2 closes group 0, so it maps there.
        assertEquals(0, footed.getGroupPositionForPosition(2));
    }

    /**
     * Device type name and time are fixed, so only device, type and count vary between rows.
     */
    private static ZDYBean.ZDYChaidBean child(String device, int type, int count) {
        ZDYBean.ZDYChaidBean bean = new ZDYBean.ZDYChaidBean();
        bean.setDeviceTypeName("设备");
        bean.setDeviceName(device);
        bean.setType(type);
        bean.setCount(count);
        bean.setAddTime("2024-03-05 09:30:15");
        return bean;
    }
}
