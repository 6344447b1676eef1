package com.elrivia.qiannianguoyi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.qiannianguoyi.AppTest;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.MyDeviceAdapter;
import com.elrivia.qiannianguoyi.stubserver.Store;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/** Steps on the home tab's device list (HomeDeviceFragment) that the job tests share. */
abstract class HomeTab extends AppTest {
    static final String SM = "13800000001", CLERK = "13800000003", PWD = "123456";

    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.MyDevice_rv);
    }

    /** The device numbers of the list's rows, in order. */
    static List<String> rows(Activity a) {
        List<String> nos = new ArrayList<>();
        for (BossHomeDeviceBean.LsListBean d : ((MyDeviceAdapter) list(a).getAdapter()).getData()) {
            nos.add(d.getDeviceNo());
        }
        return nos;
    }

    /** Lets the clock run, so delayed posts (layout, BLE steps, countdown) happen. */
    static void step(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps the row that shows this device number. */
    static void tapRow(Activity a, String deviceNo) {
        int pos = rows(a).indexOf(deviceNo);
        list(a).scrollToPosition(pos);
        step(100);
        RecyclerView.ViewHolder row = list(a).findViewHolderForAdapterPosition(pos);
        assertNotNull(deviceNo, row);
        assertEquals(deviceNo, ((TextView) row.itemView.findViewById(R.id.DeviceMac_tv)).getText().toString());
        click(row.itemView);
    }

    /** Answers the scan screen the activity opened, as CaptureActivity does on a good read. */
    static void answerScan(Activity a, String code) {
        Intent scan = nextStarted(a);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        idle();
    }

    /** A use of the device, copied from the seeded one, that started minutes ago and still runs. */
    Store.Row runningUse(String deviceGuid, int minutesAgo) {
        Store.Row u = server.store.uses.get(0).copy().with("Guid", "use-" + deviceGuid, "UseNo", "U-" + deviceGuid,
                "DeviceId", deviceGuid, "AddTime", Store.fmt(LocalDateTime.now().withNano(0).minusMinutes(minutesAgo)),
                "EndTime", "", "EndType", 0);
        server.store.uses.add(u);
        return u;
    }

    /** The first view under root of this type (and with this text, when given). */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                T found = find(((ViewGroup) root).getChildAt(k), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
