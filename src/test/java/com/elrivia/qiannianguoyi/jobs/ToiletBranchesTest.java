package com.elrivia.qiannianguoyi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.bluetooth.ble.BleControlHelper;
import com.elrivia.qiannianguoyi.stubserver.Vendor;
import com.elrivia.qiannianguoyi.ui.home.ControlActivity;
import com.elrivia.qiannianguoyi.ui.home.IntelligentToiletDeviceActivity;
import com.elrivia.qiannianguoyi.ui.home.MyReportDetailActivity;

import org.junit.Test;

import java.time.Duration;

/**
 * What J13 does with the toilet's state and paper-check answers, and J14's urine-timeout dialog. The app
 * drops a command or frame equal to the last one within 3 s, so each case starts on a fresh screen.
 */
public class ToiletBranchesTest extends ToiletJobs {

    IntelligentToiletDeviceActivity connected() {
        IntelligentToiletDeviceActivity t = openToilet();
        chooseSubject(t, "本人(男,");
        connect(t);
        return t;
    }

    /** The toilet driven to a step by hand, as a test left half done; the screen ignores frames before 开始检测. */
    void leaveToiletAt(int type, int stauts) {
        int[] c = Vendor.command(server.vendor.tickets.keySet().iterator().next(), type, stauts);
        byte[] b = new byte[9];
        for (int k = 0; k < 9; k++) b[k] = (byte) c[k];
        BleControlHelper.getInstance().send(b);
        idleUntil(() -> toilet.getStep() == type);
    }

    static String started(IntelligentToiletDeviceActivity t) {
        Intent i = nextStarted(t);
        assertEquals(ControlActivity.class.getName(), i.getComponent().getClassName());
        return i.getStringExtra("state");
    }

    @Test
    public void oldStripCleanedAutomatically_andATapWhileCleaningSaysSo() {
        toilet.setPaper(true);
        toilet.setCleaningMillis(5000);
        IntelligentToiletDeviceActivity t = connected();
        click(t, R.id.BeginUse_tv);
        assertTrue(dialogShown("检测到旧试纸"));
        click(dialogView(R.id.btn_self_motion));
        assertTrue(idleUntil(() -> toilet.getStep() == 7));
        click(t, R.id.BeginUse_tv);
        assertTrue(dialogShown("当前正在清洗"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(dialogShown("设备清洗完成"));
        assertFalse(toilet.hasPaper());
        assertNull(shadowOf(t).peekNextStartedActivity());
    }

    @Test
    public void oldStripTakenByHand() {
        toilet.setPaper(true);
        IntelligentToiletDeviceActivity t = connected();
        click(t, R.id.BeginUse_tv);
        assertTrue(dialogShown("检测到旧试纸"));
        click(dialogView(R.id.btn_manual_operation));
        assertTrue(dialogShown("请取走试纸"));
        click(dialogView(R.id.btn_fetch));
        // (4,1) empties the slot, the paper check (2,0) finds none: the cleaning branch says so, no test starts
        assertTrue(dialogShown("试纸已清除"));
        assertFalse(toilet.hasPaper());
        assertNull(shadowOf(t).peekNextStartedActivity());
        // the next test on this screen is no cleaning: restarted, its paper check opens the guided test
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        click(t, R.id.BeginUse_tv);
        assertTrue(dialogShown("设备正在进行尿检"));
        clickInDialog("重新检测");
        assertEquals("0", started(t));
    }

    @Test
    public void aTestUnderWayIsContinued() {
        IntelligentToiletDeviceActivity t = connected();
        leaveToiletAt(4, 2);
        click(t, R.id.BeginUse_tv);
        assertTrue(dialogShown("设备正在进行尿检"));
        clickInDialog("继续检测");
        assertEquals("4", started(t));
    }

    @Test
    public void aTestUnderWayIsRestarted() {
        IntelligentToiletDeviceActivity t = connected();
        leaveToiletAt(4, 2);
        click(t, R.id.BeginUse_tv);
        assertTrue(dialogShown("设备正在进行尿检"));
        clickInDialog("重新检测");
        // (1,1) resets the toilet, its answer 1,1 runs the paper check, no paper: the guided test from the start
        assertEquals("0", started(t));
        assertEquals(0, toilet.getStep());
    }

    @Test
    public void urineTimeoutOffersRetryGoOnOrExit() {
        IntelligentToiletDeviceActivity t = connected();
        click(t, R.id.BeginUse_tv);
        Intent atUrine = new Intent(nextStarted(t)).putExtra("state", "5");
        toilet.setUrineArrives(false);

        ControlActivity c = open(t, ControlActivity.class, atUrine);
        assertTrue(dialogShown("未检测到尿液"));
        toilet.setUrineArrives(true);
        click(dialogView(R.id.btn_did_not_get_wet));
        assertEquals(MyReportDetailActivity.class.getName(), nextStarted(c).getComponent().getClassName());

        toilet.setUrineArrives(false);
        ControlActivity wet = open(c, ControlActivity.class, atUrine);
        assertTrue(dialogShown("未检测到尿液"));
        click(dialogView(R.id.btn_have_got_wet));
        assertEquals(MyReportDetailActivity.class.getName(), nextStarted(wet).getComponent().getClassName());

        ControlActivity exit = open(wet, ControlActivity.class, atUrine);
        assertTrue(dialogShown("未检测到尿液"));
        click(dialogView(R.id.btn_exit_urine_test));
        assertTrue(idleUntil(exit::isFinishing));
        assertEquals("1,1", server.vendor.tickets.get(atUrine.getStringExtra("msg")).s("LastCommand"));
    }
}
