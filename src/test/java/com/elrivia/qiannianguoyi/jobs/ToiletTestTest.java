/*
 * Drives the toilet flow end to end under Robolectric. openToilet, chooseSubject and connect from
 * ToiletJobs bring the device screen to a connected state, and startedControl adds the tap on the
 * main button. Each test then checks the app's screens against the vendor records in server and
 * the toilet's own state. The order of steps matters: a subject must be chosen before the button
 * starts anything. A ControlActivity must also be opened from the captured intent before the
 * report intent exists.
 */
package com.elrivia.qiannianguoyi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.bluetooth.ble.BleControlHelper;
import com.elrivia.qiannianguoyi.stubserver.Store.Row;
import com.elrivia.qiannianguoyi.ui.home.BleScanActivity;
import com.elrivia.qiannianguoyi.ui.home.ControlActivity;
import com.elrivia.qiannianguoyi.ui.home.IntelligentToiletDeviceActivity;
import com.elrivia.qiannianguoyi.ui.home.MyReportDetailActivity;

import org.junit.Test;

/** J12 connect, J13 start a test, J14 the guided steps: the app, the vendor stand-in and the toilet stand-in together. */
public class ToiletTestTest extends ToiletJobs {

    /** J13 up to the state query's answers: the subject 陈先生 picked, the toilet connected, 开始检测 tapped. */
    Intent startedControl(IntelligentToiletDeviceActivity t) {
        // Without a chosen subject the button only toasts 请选择检测对象 (as j13 shows), so the subject
        // is picked before connecting and tapping.
        chooseSubject(t, "本人(男,");
        connect(t);
        click(t, R.id.BeginUse_tv);
        Intent control = nextStarted(t);
        assertEquals(ControlActivity.class.getName(), control.getComponent().getClassName());
        return control;
    }

    @Test
    public void j12_findsAndConnectsTheToilet() {
        IntelligentToiletDeviceActivity t = openToilet();
        assertEquals("连接蓝牙", text(t, R.id.BeginUse_tv));
        chooseSubject(t, "本人(男,");
        BleScanActivity scan = connect(t);
        assertTrue(toastShown("蓝牙连接成功"));
        // The scan screen hands its outcome back through its result code, and only after that does
        // the device screen's button switch from 连接蓝牙 to 开始检测.
        assertEquals(102, shadowOf(scan).getResultCode());
        assertTrue(BleControlHelper.getInstance().isConnected());
        // Exactly one client is registered on the toilet side after one connect.
        assertEquals(1, toilet.getClients().size());
        assertEquals("开始检测", text(t, R.id.BeginUse_tv));
    }

    @Test
    public void j13_registersTheSubjectAndStartsTheTest() {
        IntelligentToiletDeviceActivity t = openToilet();
        click(t, R.id.BeginUse_tv);
        assertTrue(toastShown("请选择检测对象"));

        Intent control = startedControl(t);
        String label = text(t, R.id.UseUserInfo_tv);
        assertTrue(label, label.startsWith("本人(男,") && label.endsWith("岁,陈先生)"));
        // One start leaves one entry in the vendor map, so its first key is this test's id, which
        // the control intent also carries as msg.
        String ticket = server.vendor.tickets.keySet().iterator().next();
        Row subject = server.vendor.tickets.get(ticket);
        assertEquals("13900000002 陈先生 1 1975-08-20 172", subject.s("Phone") + " " + subject.s("Name") + " "
                + subject.s("Sex") + " " + subject.s("Birthy") + " " + subject.s("Height"));
        // (0,0) went to the toilet, its answer 0,0 (idle) to testingr, then the paper check (2,0): no paper
        assertEquals("2,0", subject.s("LastCommand"));
        assertTrue(subject.s("LastMsg"), subject.s("LastMsg").startsWith("GY,05,17,2,0,"));
        assertEquals(ticket, control.getStringExtra("msg"));
        assertEquals("0", control.getStringExtra("state"));
        assertEquals("陈先生", control.<com.elrivia.qiannianguoyi.Bean.BossHomeUserBean.LsListBean>getParcelableExtra("userInfo").getUserName());
    }

    @Test
    public void j14_guidesThroughTheStepsAndBackResets() {
        IntelligentToiletDeviceActivity t = openToilet();
        Intent intent = startedControl(t);
        ControlActivity c = open(t, ControlActivity.class, intent);
        // Opening ControlActivity runs the remaining steps through to the end, so the next started
        // intent is already the report screen and steps 2 to 5 are all in the done colour.
        Intent report = nextStarted(c);
        assertEquals(MyReportDetailActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("等待检测结果", text(c, R.id.tv_tip));
        int done = c.getResources().getColor(R.color.toast_color);
        for (int id : new int[]{R.id.Step2_tv, R.id.Step3_tv, R.id.Step4_tv, R.id.Step5_tv})
            assertEquals(done, ((TextView) c.findViewById(id)).getCurrentTextColor());
        String ticket = intent.getStringExtra("msg");
        // 6,1 is the last command the vendor saw for this test, and the report's msg begins with
        // the frame for that command.
        assertEquals("6,1", server.vendor.tickets.get(ticket).s("LastCommand"));
        String msg = report.getStringExtra("msg");
        assertTrue(msg, msg.startsWith("GY,05,17,6,1,0,1,0,0,0,0,0,1,0,2,0,86,"));
        assertEquals(ticket, report.getStringExtra("ticket"));
        assertEquals(false, report.getBooleanExtra("isNoFirst", true));

        // Back asks before leaving; confirming sends 1,1, returns the toilet to step 0 and
        // finishes the screen.
        c.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(dialogShown("是否退出尿检"));
        clickInDialog("退出尿检");
        assertTrue(idleUntil(c::isFinishing));
        assertEquals("1,1", server.vendor.tickets.get(ticket).s("LastCommand"));
        assertEquals(0, toilet.getStep());
    }
}
