package com.elrivia.qiannianguoyi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.qiannianguoyi.AppTest;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.bluetooth.ble.BleControlHelper;
import com.elrivia.qiannianguoyi.stubdevice.ToiletDevice;
import com.elrivia.qiannianguoyi.ui.home.BleScanActivity;
import com.elrivia.qiannianguoyi.ui.home.FamilyMemberActivity;
import com.elrivia.qiannianguoyi.ui.home.IntelligentToiletDeviceActivity;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.elrivia.qiannianguoyi.util.ChySpUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The steps the urine-test jobs (J11-J17) share: the shop manager signed in, the smart toilet MT0001
 * (stand-in) in range with the Bluetooth permissions granted, its screen opened from the home device list,
 * a subject picked on J11's screen, the toilet connected on J12's. Screens a new one covers are stopped,
 * as on a phone, and every screen is destroyed after the test.
 */
public abstract class ToiletJobs extends AppTest {
    static final String MAC = "AA:BB:CC:DD:EE:11";

    protected ToiletDevice toilet;
    private final Map<Activity, ActivityController<?>> screens = new LinkedHashMap<>();
    private final Set<Activity> stopped = new HashSet<>();

    @Before
    public void toiletInRange() {
        toilet = new ToiletDevice(MAC).install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void closeScreens() {
        List<ActivityController<?>> l = new ArrayList<>(screens.values());
        for (int i = l.size() - 1; i >= 0; i--) cover(l.get(i).get()).destroy();
        BleControlHelper.getInstance().disConnect();
        idle();
    }

    /** Opens a screen over {@code under} (stopped meanwhile; null for none). */
    protected <T extends Activity> T open(Activity under, Class<T> type, Intent intent) {
        if (under != null) cover(under);
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.put(c.get(), c);
        idle();
        return c.get();
    }

    /** The screen started for a result closes with its result; {@code under} gets it and comes back. */
    protected void back(Activity under, Intent started, Activity closing) {
        assertTrue("closing", closing.isFinishing());
        cover(closing).destroy();
        screens.remove(closing);
        shadowOf(under).receiveResult(started, shadowOf(closing).getResultCode(), shadowOf(closing).getResultIntent());
        stopped.remove(under);
        screens.get(under).restart().resume();
        idle();
    }

    private ActivityController<?> cover(Activity a) {
        ActivityController<?> c = screens.get(a);
        if (stopped.add(a)) c.pause().stop();
        return c;
    }

    /** Row {@code i} of a list, the screen laid out first (phone size). */
    static View row(RecyclerView rv, int i) {
        View root = rv.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The texts of view {@code id} in each row, once the list holds {@code count} rows. */
    static List<String> rows(Activity a, int listId, int id, int count) {
        RecyclerView rv = a.findViewById(listId);
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) texts.add(((TextView) row(rv, i).findViewById(id)).getText().toString());
        return texts;
    }

    /** View {@code id} in the newest showing dialog that has one, else null. */
    static View dialogView(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (v != null) return v;
        }
        return null;
    }

    /** Waits for a showing dialog with this text. */
    static boolean dialogShown(String text) {
        return idleUntil(() -> showing(text));
    }

    static boolean showing(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && has(d.getWindow().getDecorView(), text)) return true;
        return false;
    }

    private static boolean has(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Clicks the button with this text in the showing dialogs (kongzue's are AlertDialogs). */
    static void clickInDialog(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d instanceof AlertDialog)
                for (int b : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE})
                    if (((AlertDialog) d).getButton(b) != null && text.equals(((AlertDialog) d).getButton(b).getText().toString())) {
                        click(((AlertDialog) d).getButton(b));
                        return;
                    }
        throw new AssertionError("no button " + text);
    }

    /** Signs in as the shop manager and taps MT0001 in the home tab's device list. */
    protected IntelligentToiletDeviceActivity openToilet() {
        MainActivity main = open(null, MainActivity.class, signIn("13800000001", "123456"));
        assertTrue("secret key", idleUntil(() -> !ChySpUtils.getInstance(main).getStringParams("mSecretkey").isEmpty()));
        List<String> devices = rows(main, R.id.MyDevice_rv, R.id.DeviceMac_tv, 3);
        click(row(main.findViewById(R.id.MyDevice_rv), devices.indexOf("MT0001")));
        Intent intent = nextStarted(main);
        IntelligentToiletDeviceActivity t = open(main, IntelligentToiletDeviceActivity.class, intent);
        assertEquals("智能马桶1号", text(t, R.id.DeviceName_tv));
        return t;
    }

    /** J11 from J13: picks {@code label}'s row ("memo(sex,…") and confirms; the vendor registers a ticket. */
    protected FamilyMemberActivity chooseSubject(IntelligentToiletDeviceActivity t, String label) {
        click(t, R.id.UseUserSelect_ll);
        Intent pick = nextStarted(t);
        FamilyMemberActivity f = open(t, FamilyMemberActivity.class, pick);
        List<String> rows = rows(f, R.id.Member_rv, R.id.UserInfo_tv, 3);
        int i = 0;
        while (!rows.get(i).startsWith(label)) i++;
        click(row(f.findViewById(R.id.Member_rv), i));
        click(f, R.id.ConfirmMember_tv);
        back(t, pick, f);
        assertTrue("ticket", idleUntil(() -> !server.vendor.tickets.isEmpty() && !showing("加载中...")));
        return f;
    }

    /** J12 from J13: 连接蓝牙 opens the scan screen; tapping the toilet connects and the screen returns 102. */
    protected BleScanActivity connect(IntelligentToiletDeviceActivity t) {
        click(t, R.id.BeginUse_tv);
        Intent scan = nextStarted(t);
        assertEquals(BleScanActivity.class.getName(), scan.getComponent().getClassName());
        BleScanActivity s = open(t, BleScanActivity.class, scan);
        assertEquals(MAC, rows(s, R.id.recyclerView, R.id.DeviceMac_tv, 1).get(0));
        click(row(s.findViewById(R.id.recyclerView), 0));
        assertTrue("connected", idleUntil(s::isFinishing));
        back(t, scan, s);
        return s;
    }
}
