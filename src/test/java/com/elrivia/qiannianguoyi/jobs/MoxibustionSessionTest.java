/*
 * Tests the treatment form and a moxibustion session over Bluetooth. The form loads three label
 * groups and the shop's people, requires a chosen person, and the server refuses it while the
 * device has an unfinished use; on success it starts the use screen with the chosen values as
 * extras. The session tests install a MoxibustionDevice under the device's MAC, grant Bluetooth
 * and location access, and then advance the main looper's clock with step so that the app's
 * delayed connect, open, duration and upload steps and its countdown run in order. Results are
 * checked on the emulated device, in the server store and on the screen.
 */
package com.elrivia.qiannianguoyi.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.stubdevice.MoxibustionDevice;
import com.elrivia.qiannianguoyi.stubserver.Store;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.elrivia.qiannianguoyi.ui.home.UseDeviceActivity;
import com.elrivia.qiannianguoyi.ui.home.WriteUserSymptomInfoActivity;
import com.elrivia.qiannianguoyi.view.AutoLabel.AutoLabelUI;
import com.elrivia.qiannianguoyi.view.AutoLabel.Label;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J9 treatment info and J10 a moxibustion session over Bluetooth with the device stand-in. */
public class MoxibustionSessionTest extends HomeTab {
    /**
     * The exact bytes expected as the last write when a session is stopped; compared whole.
     */
    private static final byte[] CLOSE = {0x40, 0x40, 0x01, 0x00, 0x00, 0x24, 0x24};

    /**
     * The texts of every label in the AutoLabelUI group, in display order.
     */
    private static List<String> labels(Activity a, int id) {
        List<String> names = new ArrayList<>();
        for (Label l : ((AutoLabelUI) a.findViewById(id)).getLabels()) {
            names.add(l.getText());
        }
        return names;
    }

    private static void tapLabel(Activity a, int id, int index) {
        click(((AutoLabelUI) a.findViewById(id)).getLabel(index));
    }

    /** Turns the choice on the picker's wheel to this text and confirms it. */
    private static void pick(String text) {
        // The dialog's confirm text is found first, and the wheel is then searched from that
        // view's root, so the first NumberPicker in the same window is used.
        TextView submit = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定");
        NumberPicker wheel = find(submit.getRootView(), NumberPicker.class, null);
        // Selects by the index of the displayed text, independent of the order of the options.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(text));
        click(submit);
    }

    private static void confirmDialog() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_confirm));
    }

    /**
     * Grants both the older BLUETOOTH_ADMIN with fine location and the newer scan and connect
     * permissions, and turns on location and the GPS provider.
     */
    private static void bluetoothReady() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        LocationManager location = app.getSystemService(LocationManager.class);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * The resource id the button's drawable was created from, so the open and close states can be
     * compared with R.drawable ids.
     */
    private static int image(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.OpenDevice_iv)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void j9_treatmentInfoNeedsAPersonAndAFreeDevice() {
        MainActivity main = signInToMain(CLERK, PWD);
        // The shop has three devices on the home list.
        assertTrue(idleUntil(() -> rows(main).size() == 3));
        tapRow(main, "AJ0002");
        WriteUserSymptomInfoActivity form = launch(WriteUserSymptomInfoActivity.class, nextStarted(main));
        // Waits for all three label groups, since they fill in separately.
        assertTrue(idleUntil(() -> labels(form, R.id.lxlabel_like).size() == 4 && labels(form, R.id.xwlabel_like).size() == 6
                && labels(form, R.id.label_like).size() == 5));
        assertEquals(Arrays.asList("颈椎病", "肩周炎", "腰椎间盘突出", "胃寒", "失眠"), labels(form, R.id.label_like));
        assertEquals(Arrays.asList("大椎", "肩井", "足三里", "关元", "气海", "神阙"), labels(form, R.id.xwlabel_like));
        assertEquals(Arrays.asList("温经散寒", "活血化瘀", "调理脾胃", "安神助眠"), labels(form, R.id.lxlabel_like));
        assertEquals("艾灸仪2号", text(form, R.id.DeviceName_tv));
        assertEquals("30:00", text(form, R.id.UseTime_tv));

        click(form, R.id.Confirm_tv);
        assertTrue(toastShown("请选择姓名"));

        click(form, R.id.SelectUserName_ll);
        // Waits until the dialog is showing and holds its wheel before a choice is made.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, null) != null));
        pick("刘阿姨");
        // Choosing a person fills in their phone and height from the member row.
        assertEquals("刘阿姨", text(form, R.id.UserName_tv));
        assertEquals("13900000001", text(form, R.id.UserPhoneNum_tv));
        assertEquals("158cm", text(form, R.id.Height_tv));
        tapLabel(form, R.id.label_like, 0);
        tapLabel(form, R.id.label_like, 1); // 病种 is single-choice
        // Acupoints are multi-choice: taps on indices 0 and 2 come out as "大椎,足三里" in the extra.
        tapLabel(form, R.id.xwlabel_like, 0);
        tapLabel(form, R.id.xwlabel_like, 2);
        tapLabel(form, R.id.lxlabel_like, 0);

        // The device is in use elsewhere: the server refuses and the refusal is shown.
        Store.Row busy = runningUse("dev-2", 5);
        click(form, R.id.Confirm_tv);
        assertTrue(toastShown("设备正在使用中"));
        // A refused confirm starts no screen.
        assertNull(shadowOf(form).peekNextStartedActivity());

        server.store.uses.remove(busy);
        click(form, R.id.Confirm_tv);
        Intent use = nextStarted(form);
        assertEquals(UseDeviceActivity.class.getName(), use.getComponent().getClassName());
        assertEquals("mem-1", use.getStringExtra("userGuid"));
        assertEquals("肩周炎", use.getStringExtra("bingZhong"));
        assertEquals("大椎,足三里", use.getStringExtra("xueQu"));
        assertEquals("温经散寒", use.getStringExtra("liaoXiao"));
    }

    @Test
    public void j10_sessionStartsOverBluetoothCountsDownAndStops() {
        // The MAC matches row AJ0002, so the app's scan finds this device.
        MoxibustionDevice device = new MoxibustionDevice("AA:BB:CC:DD:EE:02").install();
        bluetoothReady();
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        // The adapter starts disabled so that the enable prompt is exercised.
        shadowOf(adapter).setEnabled(false);
        MainActivity main = signInToMain(SM, PWD);
        assertTrue(idleUntil(() -> rows(main).size() == 3));
        tapRow(main, "AJ0002");
        // The form's intent carries deviceInfo; the test builds the use screen's intent itself,
        // with the extras the form would add, and skips the form.
        Intent fromList = nextStarted(main);
        // What J9 hands on after its checks.
        Intent start = new Intent(main, UseDeviceActivity.class)
                .putExtra("deviceInfo", (Parcelable) fromList.getParcelableExtra("deviceInfo"))
                .putExtra("userGuid", "mem-1").putExtra("bingZhong", "颈椎病")
                .putExtra("xueQu", "大椎").putExtra("liaoXiao", "温经散寒");
        UseDeviceActivity use = launch(UseDeviceActivity.class, start);
        assertEquals("艾灸仪2号", text(use, R.id.DeviceName_tv));
        assertEquals("30:00", text(use, R.id.Time_tv));

        // Bluetooth off: the app asks to turn it on; declining is told.
        click(use, R.id.OpenDevice_iv);
        assertEquals("艾灸仪2号想要开启蓝牙", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_title)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_cancel));
        assertTrue(toastShown("请打开蓝牙"));

        // Accepting: the system turns it on, then scan, connect, open, duration, read, upload.
        click(use, R.id.OpenDevice_iv);
        confirmDialog();
        // Robolectric does not turn the adapter on for the enable request, so the test enables it
        // and returns RESULT_OK itself.
        Intent enable = nextStarted(use);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        shadowOf(adapter).setEnabled(true);
        shadowOf(use).receiveResult(enable, Activity.RESULT_OK, null);
        // The clock advances in slices that match each checked stage: connected after 500 ms,
        // running 2 s later, duration set 2 s after that, and the upload toast 1 s later.
        step(500);
        assertTrue(toastShown("蓝牙连接成功"));
        step(2000);
        assertTrue(device.isRunning());
        step(2000);
        // The 30 minutes written to the device equal the 30:00 shown on screen.
        assertEquals(30, device.getMinutes());
        step(1000);
        assertTrue(toastShown("设备开启成功"));
        // The upload appended the new use as the store's last row.
        Store.Row stored = server.store.uses.get(server.store.uses.size() - 1);
        assertEquals("dev-2", stored.s("DeviceId"));
        assertEquals("mem-1", stored.s("MemberId"));
        assertEquals(30, stored.i("Duration"));
        assertEquals("颈椎病", stored.s("BingZhong"));
        assertEquals("acc-sm", stored.s("AddUserId"));
        // While running, the button shows the close image, and 201 is set as the screen's result.
        assertEquals(R.drawable.ajj_close, image(use));
        assertEquals(201, shadowOf(use).getResultCode());

        // After one minute the countdown shows 29:00, with one second of leeway allowed.
        step(60_000);
        assertTrue(text(use, R.id.Time_tv), text(use, R.id.Time_tv).matches("29:00|28:59"));

        // Stop: the close command, then endUse with the use number the upload answered.
        click(use, R.id.OpenDevice_iv);
        confirmDialog();
        step(500);
        // The close command stopped the device.
        assertFalse(device.isRunning());
        // The row is the same object the server updates, so the poll sees endUse filling EndTime.
        assertTrue(idleUntil(() -> !stored.s("EndTime").isEmpty()));
        assertTrue(idleUntil(() -> "30:00".equals(text(use, R.id.Time_tv))));
        assertEquals(R.drawable.ajj_open, image(use));
    }

    @Test
    public void j10_deviceStillInUseResumesWithTimeLeftAndStops() {
        // MAC 01 matches row AJ0001, whose use started ten minutes ago.
        MoxibustionDevice device = new MoxibustionDevice("AA:BB:CC:DD:EE:01").install();
        bluetoothReady();
        Store.Row run = runningUse("dev-1", 10);
        MainActivity main = signInToMain(SM, PWD);
        assertTrue(idleUntil(() -> rows(main).size() == 3));
        tapRow(main, "AJ0001");
        UseDeviceActivity use = launch(UseDeviceActivity.class, nextStarted(main));
        // Shown: the time left of the 30 minutes; the bar: the time gone (10 minutes and the test's own time).
        int progress = ((SeekBar) use.findViewById(R.id.TimeProgressBar_sb)).getProgress();
        String[] left = text(use, R.id.Time_tv).split(":");
        assertTrue("progress " + progress, progress >= 600_000 && progress < 900_000);
        // Seconds left plus seconds gone make 1800 within 2 s; for example 20:00 left (1200) plus
        // progress 600000 (600) gives 1800.
        assertEquals(1800, Integer.parseInt(left[0]) * 60 + Integer.parseInt(left[1]) + progress / 1000, 2);
        // A use that is still running opens in the running state, with the close image.
        assertEquals(R.drawable.ajj_close, image(use));

        // Not connected: stopping connects first, then writes the close command and ends the use.
        click(use, R.id.OpenDevice_iv);
        confirmDialog();
        // The screen was never connected, so stopping connects first.
        step(500);
        assertTrue(toastShown("蓝牙连接成功"));
        step(1000);
        // The last bytes written by the device's first client must be exactly the close command.
        assertArrayEquals(CLOSE, shadowOf(device.getClients().get(0)).getLatestWrittenBytes());
        assertTrue(idleUntil(() -> !run.s("EndTime").isEmpty()));
        assertTrue(idleUntil(() -> "30:00".equals(text(use, R.id.Time_tv))));
        assertEquals(R.drawable.ajj_open, image(use));
    }
}
