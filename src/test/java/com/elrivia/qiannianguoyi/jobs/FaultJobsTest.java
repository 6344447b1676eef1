/*
 * Robolectric tests of the salesman's fault screens: the fault records list with paging and a
 * detail screen, and the report form that picks a device, attaches gallery photos, saves to the
 * server and then opens the after-sale web page. Each test first adds rows to the in-process
 * server's store, then drives the activities by clicks and started intents and checks both the
 * screens and the store. Rows are read as their visible texts joined by "|" through the shared
 * record helpers, and pick wraps one full round trip through the photo picker.
 */
package com.elrivia.qiannianguoyi.jobs;

import static com.elrivia.qiannianguoyi.jobs.RecordScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.qiannianguoyi.AppTest;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.stubserver.Store;
import com.elrivia.qiannianguoyi.stubserver.Store.Row;
import com.elrivia.qiannianguoyi.ui.home.H5Activity;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.elrivia.qiannianguoyi.ui.home.MalfunctionDetailActivity;
import com.elrivia.qiannianguoyi.ui.home.MalfunctionRecordingActivity;
import com.elrivia.qiannianguoyi.ui.home.MalfunctionReportActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** J37 fault records and J38 fault report (Salesman). */
@Config(qualifiers = "w360dp-h800dp")
public class FaultJobsTest extends AppTest {

    /**
     * Uses the adapter's item count, which includes rows not laid out yet, unlike getChildCount;
     * it gives 0 while no adapter is set, so polls that run before the first load don't throw.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** One pick in the gallery: a real file handed back as PictureSelector's result. */
    private static byte[] pick(MalfunctionReportActivity r, String name) throws IOException, InterruptedException {
        Thread.sleep(850); // PictureSelector ignores an open within 800 ms (wall clock) of the last
        click(r, R.id.SelectPhoto_ll);
        // The intent the click started is kept, because receiveResult must answer that same
        // request for the activity's result handler to see the picked photo.
        Intent gallery = nextStarted(r);
        assertNotNull("gallery opened", gallery);
        // A real temp file with known bytes, so the upload can later be compared byte for byte
        // with what the server stored; the bytes are returned for that check.
        File f = File.createTempFile("photo-" + name, ".png");
        f.deleteOnExit();
        byte[] bytes = ("照片 " + name).getBytes(StandardCharsets.UTF_8);
        Files.write(f.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(f.getAbsolutePath());
        // putIntentResult packs the media list the way PictureSelector hands it back; one item per
        // call, so each pick adds exactly one photo.
        shadowOf(r).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Lets the activity handle the result and refresh its photo list before the next click.
        idle();
        return bytes;
    }

    @Test
    public void j37_faultsPageByPageAndOneFaultsDetailWithPhotos() {
        // The first stored fault serves as the template; copy i is i hours old, so fault-1 is the
        // newest, and only fault-1 gets two photo paths, which the detail screen later shows.
        Row seed = server.store.faults.get(0);
        for (int i = 1; i <= 10; i++)
            server.store.faults.add(seed.copy().with("Guid", "fault-" + i, "Content", "故障" + i,
                    "AddTime", Store.fmt(LocalDateTime.now().withNano(0).minusHours(i)), "PicUrl", i == 1 ? "/upload/a.png,/upload/b.png" : ""));
        MainActivity main = signInToMain("13800000002", "123456");
        click(main, R.id.item_my);
        click(main, R.id.MalfunctionRecording_tv);
        MalfunctionRecordingActivity a = launch(MalfunctionRecordingActivity.class, nextStarted(main));
        assertEquals("上报故障", text(a, R.id.RightText_tv));
        RecyclerView rv = a.findViewById(R.id.MalfunctionRecording_rv);
        // Eleven faults are stored (seed plus ten), and the first page holds ten of them.
        assertTrue(idleUntil(() -> count(rv) == 10));
        // Waits for layout as well, since rows reads only laid-out children.
        assertTrue(idleUntil(() -> rv.getChildCount() > 0));
        // Index 1 in the store is fault-1, the first added and the newest, so its time heads the
        // list and appears on the detail screen.
        String first = server.store.faults.get(1).s("AddTime");
        assertEquals("艾灸仪2号|AA:BB:CC:DD:EE:02|" + first + "|故障1", rows(rv).get(0));

        // Page 2 holds the oldest, seeded fault; after it there is no more.
        ((SmartRefreshLayout) a.findViewById(R.id.smart)).autoLoadMore();
        // runUntil rather than idleUntil, because the load-more animation needs the clock to
        // advance.
        assertTrue(runUntil(() -> count(rv) == 11));
        // Position 10 is the eleventh row, the seeded fault, whose content the last laid-out row
        // must end with.
        rv.scrollToPosition(10);
        assertTrue(runUntil(() -> rows(rv).get(rv.getChildCount() - 1).endsWith("|设备无法开机，指示灯不亮")));

        rv.scrollToPosition(0);
        assertTrue(runUntil(() -> rows(rv).get(0).endsWith("故障1")));
        click(rv.getChildAt(0));
        MalfunctionDetailActivity d = launch(MalfunctionDetailActivity.class, nextStarted(a));
        assertEquals("艾灸仪2号", text(d, R.id.DeviceName_tv));
        assertEquals("AA:BB:CC:DD:EE:02", text(d, R.id.DeviceMac_tv));
        assertEquals(first, text(d, R.id.Time_tv));
        assertEquals("故障1", text(d, R.id.Content_tv));
        RecyclerView photos = d.findViewById(R.id.DevicePhoto_rv);
        // Two photos, one for each comma-separated path in fault-1's PicUrl.
        assertEquals(2, count(photos));
    }

    @Test
    public void j38_reportAFaultWithPhotosThenTheAfterSalePage() throws Exception {
        // With no faults added, the list shows only the seeded one.
        signIn("13800000002", "123456");
        MalfunctionRecordingActivity list = launch(MalfunctionRecordingActivity.class);
        RecyclerView rv = list.findViewById(R.id.MalfunctionRecording_rv);
        assertTrue(idleUntil(() -> rv.getChildCount() == 1));
        // reportIntent is kept so that the list's result can later be delivered against it.
        click(list, R.id.RightText_tv);
        Intent reportIntent = nextStarted(list);
        MalfunctionReportActivity r = launch(MalfunctionReportActivity.class, reportIntent);
        // Saving an empty form is refused first for the missing device.
        click(r, R.id.Save_tv);
        assertTrue(toastShown("请选择设备名称"));

        // The shop's devices in the options picker.
        click(r, R.id.SelectDevice_ll);
        Dialog picker = dialog();
        NumberPicker devices = wheel(picker, 0);
        // The wheel is set by the index of its displayed text, so the test does not depend on the
        // order of the shop's devices.
        devices.setValue(Arrays.asList(devices.getDisplayedValues()).indexOf("智能马桶1号"));
        click(withText(picker.getWindow().getDecorView(), "确定"));
        assertEquals("智能马桶1号", text(r, R.id.DeviceName_tv));
        assertEquals("AA:BB:CC:DD:EE:11", text(r, R.id.DeviceMac_tv));
        type(r, R.id.MalfunctionReason_et, "冲水按钮失灵");
        click(r, R.id.Save_tv);
        // With device and reason filled in, the next refusal is for missing photos.
        assertTrue(toastShown("请选择设备故障图片"));

        // Each pick waits 850 ms of wall-clock time first, so the second open is not ignored.
        byte[] one = pick(r, "p1"), two = pick(r, "p2");
        click(r, R.id.Save_tv);
        assertTrue(toastShown("添加成功"));
        // The saved fault is appended last to the store.
        Row fault = server.store.faults.get(server.store.faults.size() - 1);
        assertEquals("dev-3", fault.s("DeviceId"));
        assertEquals("冲水按钮失灵", fault.s("Content"));
        // PicUrl holds the uploaded paths joined by commas in pick order, and each path keys the
        // stored upload bytes, so both order and content are checked.
        String[] paths = fault.s("PicUrl").split(",");
        assertEquals(2, paths.length);
        assertArrayEquals(one, server.store.uploads.get(paths[0]));
        assertArrayEquals(two, server.store.uploads.get(paths[1]));
        // Result code 200 is what the records screen is handed further down to trigger its
        // refresh.
        assertEquals(200, shadowOf(r).getResultCode());
        assertTrue(r.isFinishing());

        // After saving: the after-sale page in the WebView.
        Intent h5 = nextStarted(r);
        // The finishing form still starts the after-sale page.
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        H5Activity web = launch(H5Activity.class, h5);
        assertEquals("售后", text(web, R.id.Title_tv));
        assertEquals("http://aftersale.example/YOUR_SHOP_ID/index", shadowOf((WebView) web.findViewById(R.id.WebView_wb)).getLastLoadedUrl());

        // Back in the records the new fault comes first.
        shadowOf(list).receiveResult(reportIntent, 200, null);
        // Two rows now, with the new fault first because it has the newest time.
        assertTrue(idleUntil(() -> rv.getChildCount() == 2 && rows(rv).get(0).equals("智能马桶1号|AA:BB:CC:DD:EE:11|" + fault.s("AddTime") + "|冲水按钮失灵")));
    }

    @Test
    public void threePhotosHideTheAddButtonAndADeleteBringsItBack() throws Exception {
        // Launched without sign-in, since only the photo list's local behaviour is checked.
        MalfunctionReportActivity r = launch(MalfunctionReportActivity.class);
        RecyclerView photos = r.findViewById(R.id.DevicePhoto_rv);
        pick(r, "a");
        pick(r, "b");
        // The add button stays visible after two photos and is hidden by the third, so three is
        // the limit.
        assertEquals(View.VISIBLE, r.findViewById(R.id.SelectPhoto_ll).getVisibility());
        pick(r, "c");
        assertEquals(View.GONE, r.findViewById(R.id.SelectPhoto_ll).getVisibility());
        assertTrue(idleUntil(() -> photos.getChildCount() == 3));
        // Deleting the first photo drops the count to two and shows the add button again.
        click(photos.getChildAt(0).findViewById(R.id.ll_del));
        assertEquals(2, count(photos));
        assertEquals(View.VISIBLE, r.findViewById(R.id.SelectPhoto_ll).getVisibility());
    }
}
