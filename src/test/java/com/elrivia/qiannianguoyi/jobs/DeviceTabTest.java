/*
 * Robolectric tests of MainActivity's home tab: the banner, binding a device by scanning its code,
 * the paged device list with search and scan-to-search, and which screen a row tap opens. The
 * tests use helpers from HomeTab to read list rows, fake scan answers and add running uses, along
 * with its SM, CLERK and PWD sign-in values. Each test edits the stub Store before signing in,
 * then checks both the list and the Store after each action.
 */
package com.elrivia.qiannianguoyi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.Bean.QryDeviceIsUseBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.stubserver.Store;
import com.elrivia.qiannianguoyi.ui.home.IntelligentToiletDeviceActivity;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.elrivia.qiannianguoyi.ui.home.UseDeviceActivity;
import com.elrivia.qiannianguoyi.ui.home.WriteUserSymptomInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J6 banner, J7 bind by QR, J8 device list / search / scan-find / row tap, on the home tab. */
public class DeviceTabTest extends HomeTab {
    /**
     * The only address the test registers a browser for; the banner's chooser must wrap it.
     */
    private static final String USER_PAGE = "http://portal.example/user.html";

    /** Binds n more moxibustion devices (XY0001…) to the seeded shop, so the list has two pages. */
    private void moreDevices(int n) {
        // Copies the second seeded device, overriding Guid, number and name. %04d pads k, so k = 1
        // gives XY0001 and k = 12 gives XY0012; with the three seeded devices, n = 12 makes 15,
        // one full page of 10 plus a page of 5.
        for (int k = 1; k <= n; k++) {
            server.store.devices.add(server.store.devices.get(1).copy().with("Guid", "dev-x" + k,
                    "DeviceNo", String.format("XY%04d", k), "DeviceName", "艾灸仪X" + k));
        }
    }

    /**
     * Triggers load-more on the SmartRefreshLayout that wraps the list, then advances the clock a
     * second so the next page can arrive.
     */
    private static void loadMore(MainActivity main) {
        ((SmartRefreshLayout) list(main).getParent()).autoLoadMore();
        step(1000);
    }

    /**
     * Grants the camera and storage permissions the scan buttons need before any of them is
     * pressed.
     */
    private static void grantScan() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void j6_bannerShowsStoredItemsAndTapOpensBrowser() {
        MainActivity main = signInToMain(SM, PWD);
        ViewPager pager = (ViewPager) ((XBanner) main.findViewById(R.id.xbanner)).getChildAt(0);
        // The pager holds one page per Store carousel; step(100) lets it settle before the first
        // tap.
        assertTrue(idleUntil(() -> pager.getAdapter().getCount() == server.store.carousels.size()));
        step(100);

        // With nothing able to open the link, the tap must show a toast and start no activity.
        click(pager.getChildAt(0));
        assertTrue(toastShown("链接错误或无浏览器"));
        assertNull(shadowOf(main).peekNextStartedActivity());

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        // Registering a resolver for ACTION_VIEW of USER_PAGE lets the same tap go through,
        // wrapped in a chooser whose EXTRA_INTENT carries the page.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(USER_PAGE)), browser);
        click(pager.getChildAt(0));
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(USER_PAGE, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    @Test
    public void j7_scannedDeviceIsBoundToTheShopAndListed() {
        grantScan();
        MainActivity main = signInToMain(SM, PWD);
        assertTrue(idleUntil(() -> rows(main).size() == 3));

        click(main, R.id.ScanCode_iv);
        // AJ0003 starts unbound, so the scan binds it to acc-sm and the list reloads to four rows.
        answerScan(main, "AJ0003");
        assertTrue(toastShown("绑定成功"));
        assertEquals("acc-sm", Store.find(server.store.devices, "DeviceNo", "AJ0003").s("ShopManagerId"));
        assertTrue(idleUntil(() -> rows(main).contains("AJ0003") && rows(main).size() == 4));

        // The same code again: the server's refusal is shown.
        click(main, R.id.ScanCode_iv);
        answerScan(main, "AJ0003");
        assertTrue(toastShown("该设备已绑定到本店"));
    }

    @Test
    public void j8_devicesComePageByPageAndSearchShowsOnlyMatches() {
        moreDevices(12);
        MainActivity main = signInToMain(CLERK, PWD);
        // The first page shows 10 of the 15 devices; load-more brings the other 5.
        assertTrue(idleUntil(() -> rows(main).size() == 10));
        loadMore(main);
        assertTrue(idleUntil(() -> rows(main).size() == 15));

        // A search after a load-more starts again at page 1.
        type(main, R.id.SearchNo_et, "AJ0001");
        click(main, R.id.Search_tv);
        // The result is exactly the one match, not appended to the 15 already shown.
        assertTrue(idleUntil(() -> rows(main).equals(List.of("AJ0001"))));

        type(main, R.id.SearchNo_et, "ZZ9999");
        click(main, R.id.Search_tv);
        // A number with no match empties the list.
        assertTrue(idleUntil(() -> rows(main).isEmpty()));
    }

    @Test
    public void scanFindAfterLoadMoreStartsAtPage1() {
        grantScan();
        moreDevices(12);
        MainActivity main = signInToMain(SM, PWD);
        assertTrue(idleUntil(() -> rows(main).size() == 10));
        loadMore(main);
        assertTrue(idleUntil(() -> rows(main).size() == 15));

        // The scan-find button writes the scanned number into the search box and runs that search.
        click(main, R.id.SaoDeviceNo_rl);
        answerScan(main, "MT0001");
        assertEquals("MT0001", text(main, R.id.SearchNo_et));
        assertTrue(idleUntil(() -> rows(main).equals(List.of("MT0001"))));
    }

    @Test
    public void rowTapOpensTheScreenForTheTypeAndUse() {
        // dev-1 (AJ0001) gets a running use before sign-in; AJ0002 stays idle.
        runningUse("dev-1", 10);
        MainActivity main = signInToMain(SM, PWD);
        assertTrue(idleUntil(() -> rows(main).size() == 3));

        // An idle moxibustion device opens the symptom form, carrying its device bean.
        tapRow(main, "AJ0002");
        Intent form = nextStarted(main);
        assertEquals(WriteUserSymptomInfoActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("AJ0002", form.<BossHomeDeviceBean.LsListBean>getParcelableExtra("deviceInfo").getDeviceNo());

        // A device in use resumes its session: UseDeviceActivity receives the use numbered
        // U-dev-1.
        tapRow(main, "AJ0001");
        Intent resume = nextStarted(main);
        assertEquals(UseDeviceActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals("U-dev-1", resume.<QryDeviceIsUseBean>getParcelableExtra("UseDeviceInfo").getUseNo());

        tapRow(main, "MT0001");
        assertEquals(IntelligentToiletDeviceActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // A toilet in use opens nothing.
        runningUse("dev-3", 1);
        // This tap shows a dialog while the use is checked. Once it closes, no activity may have
        // been started.
        tapRow(main, "MT0001");
        assertTrue(idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertNull(shadowOf(main).peekNextStartedActivity());
    }
}
