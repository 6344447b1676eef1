/*
 * Checks that a salesman's home list sums each customer's uses from the stored use records, and
 * that the customer's detail screen splits those sums by device. One row is added to the store
 * before sign-in, the list's joined text is compared with the expected totals, and tapping the row
 * opens the detail screen, whose device list is compared the same way.
 */
package com.elrivia.qiannianguoyi.jobs;

import static com.elrivia.qiannianguoyi.jobs.AccountTopUpJobsTest.opens;
import static com.elrivia.qiannianguoyi.jobs.AccountTopUpJobsTest.shown;
import static com.elrivia.qiannianguoyi.jobs.AccountTopUpJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.qiannianguoyi.AppTest;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.stubserver.Store.Row;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.elrivia.qiannianguoyi.ui.home.SellerOrderDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J49: the salesman's customers, their uses computed from the stored use records. */
@Config(qualifiers = "w360dp-h1600dp")
public class SellerHomeJobTest extends AppTest {

    @Test
    public void j49SalesmanSeesEachCustomersUsesAndTheirDevices() {
        // One more stored use: 15 minutes on 艾灸仪2号 (seed: 30 on 艾灸仪1号, two 5-minute tests on the toilet).
        server.store.uses.add(new Row().with("Guid", "use-x", "DeviceId", "dev-2", "MemberId", "mem-1", "Duration", 15,
                "AddTime", "2024-05-01 10:00:00", "EndTime", "2024-05-01 10:15:00"));
        MainActivity main = signInToMain("13800000002", "123456");
        RecyclerView list = main.findViewById(R.id.SellOrder_rv);
        // The list fills after sign-in, so the test waits for it. 4 uses = 1 on 艾灸仪1号 + 1 added +
        // 2 toilet tests; 55 minutes = 30 + 15 + 5 + 5; the three devices are the two 艾灸仪 and the
        // toilet.
        assertTrue(idleUntil(() -> shown(list).equals("王店长|13800000001|共有3个设备|累计次数 ： 4次|累计时长 ： 55分|")));

        tapRow(list, 0);
        // The intent the tap started must target the detail screen, and that screen is built from
        // it.
        SellerOrderDetailActivity detail = launch(SellerOrderDetailActivity.class, opens(main, SellerOrderDetailActivity.class));
        assertEquals("王店长|13800000001", text(detail, R.id.Name_tv) + "|" + text(detail, R.id.PhoneNum_tv));
        RecyclerView devices = detail.findViewById(R.id.Device_rv);
        // Per-device rows follow the same records: the toilet's 2 uses give 2 × 5 = 10 minutes.
        assertTrue(idleUntil(() -> shown(devices).equals("艾灸仪1号|AJ0001|使用次数：|1次|使用时长：|30分|"
                + "艾灸仪2号|AJ0002|使用次数：|1次|使用时长：|15分|智能马桶1号|MT0001|使用次数：|2次|使用时长：|10分|")));
    }
}
