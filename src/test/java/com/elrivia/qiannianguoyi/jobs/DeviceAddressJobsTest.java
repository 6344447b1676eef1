/*
 * Robolectric tests that sign in with the seeded account 13800000001, open the My tab and drive
 * the device list, device detail and address screens against the stub server's Store. Each test
 * seeds or edits Store rows first. It then launches each screen by hand from the Intent the
 * previous screen started. Results go back through receiveResult with the request codes the
 * screens use: 605 and 606 for devices, 200 for addresses. Assertions check both what the views
 * show and what the Store now holds.
 */
package com.elrivia.qiannianguoyi.jobs;

import static com.elrivia.qiannianguoyi.jobs.AccountTopUpJobsTest.forResult;
import static com.elrivia.qiannianguoyi.jobs.AccountTopUpJobsTest.opens;
import static com.elrivia.qiannianguoyi.jobs.AccountTopUpJobsTest.startedFor;
import static com.elrivia.qiannianguoyi.jobs.AccountTopUpJobsTest.shown;
import static com.elrivia.qiannianguoyi.jobs.AccountTopUpJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.qiannianguoyi.AppTest;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.stubserver.Store;
import com.elrivia.qiannianguoyi.stubserver.Store.Row;
import com.elrivia.qiannianguoyi.ui.home.AddOrEditAddressActivity;
import com.elrivia.qiannianguoyi.ui.home.AddressManageActivity;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.elrivia.qiannianguoyi.ui.home.MyDeviceActivity;
import com.elrivia.qiannianguoyi.ui.home.MyDeviceDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J28 my devices, J29 device detail, J40 addresses, J41 add or edit an address. */
@Config(qualifiers = "w360dp-h1600dp")
public class DeviceAddressJobsTest extends AppTest {

    /**
     * Every test starts here: sign in with the seeded account and switch MainActivity to the My
     * tab, where the device and address entries are.
     */
    private MainActivity my() {
        MainActivity main = signInToMain("13800000001", "123456");
        click(main, R.id.item_my);
        return main;
    }

    /**
     * Data loads asynchronously, so the holder for a position stays null until bound. This waits
     * for it, then returns that row's shown text, each field followed by a bar as in the expected
     * strings.
     */
    private static String row(RecyclerView list, int position) {
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return shown(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Uses the same wait as row. Then clicks the child with the given id inside that row, such as
     * an address's edit or delete link.
     */
    private static void tapIn(RecyclerView list, int position, int id) {
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /** The shown dialog's view with this text. */
    private static View inDialog(View view, String text) {
        // Depth-first search from a view for the first TextView whose text equals the given string
        // exactly, returning null when none matches. Dialog messages and buttons are found by
        // their text this way rather than by id.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                View found = inDialog(((ViewGroup) view).getChildAt(k), text);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Fails the test if no dialog is ever both created and showing; otherwise returns the latest
     * one.
     */
    private static Dialog dialogShown() {
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * After dev-4 moves to acc-sa, exactly three name/number pairs must remain. Position 2 is the
     * toilet, whose detail Intent must carry request code 605 and the dev-3 bean.
     */
    @Test
    public void j28MyDevicesListsTheShopsDevicesAndOpensOne() {
        // A device of another shop stays out of this shop's list.
        Store.find(server.store.devices, "Guid", "dev-4").put("ShopManagerId", "acc-sa");
        MainActivity main = my();
        click(main, R.id.MyDevice_tv);
        MyDeviceActivity devices = launch(MyDeviceActivity.class, opens(main, MyDeviceActivity.class));
        RecyclerView list = devices.findViewById(R.id.MyDevice_rv);
        // shown(list) joins every row, so exact equality also proves dev-4 is absent and the order
        // is kept.
        assertTrue(idleUntil(() -> shown(list).equals("艾灸仪1号|AJ0001|艾灸仪2号|AJ0002|智能马桶1号|MT0001|")));
        tapRow(list, 2);
        Intent detail = startedFor(devices, MyDeviceDetailActivity.class, 605);
        BossHomeDeviceBean.LsListBean device = detail.getParcelableExtra("DeviceInfo");
        assertEquals("dev-3|MT0001", device.getGuid() + "|" + device.getDeviceNo());
    }

    @Test
    public void j29DeviceDetailSetsThePriceWithinTheSettings() {
        // The top of the shown range, 1-300, comes from this setting.
        server.store.setting.put("MaxPrice", "300");
        MainActivity main = my();
        click(main, R.id.MyDevice_tv);
        MyDeviceActivity devices = launch(MyDeviceActivity.class, opens(main, MyDeviceActivity.class));
        RecyclerView list = devices.findViewById(R.id.MyDevice_rv);
        tapRow(list, 0);
        Intent toDetail = startedFor(devices, MyDeviceDetailActivity.class, 605);
        MyDeviceDetailActivity detail = launch(MyDeviceDetailActivity.class, toDetail);
        assertEquals("设备名称：艾灸仪1号|设备编号：AJ0001|设备类型：艾灸仪|当前价格：99元", text(detail, R.id.DeviceName_tv) + "|"
                + text(detail, R.id.DeviceNo_tv) + "|" + text(detail, R.id.DeviceType_tv) + "|" + text(detail, R.id.Price_tv));
        // The range text only appears once the settings load, so it is polled rather than read at
        // once.
        assertTrue(idleUntil(() -> text(detail, R.id.PriceRange_tv).equals("可设置价格：1-300元")));

        // Three saves check validation in order: an empty field, then 500 above the 300 maximum,
        // then 128 within 1-300, which the server stores.
        click(detail, R.id.SavePrice_tv);
        assertTrue(toastShown("请输入价格"));
        type(detail, R.id.Price_et, "500");
        click(detail, R.id.SavePrice_tv);
        assertTrue(toastShown("价格需在1-300元之间"));
        type(detail, R.id.Price_et, "128");
        click(detail, R.id.SavePrice_tv);
        assertTrue(toastShown("修改成功"));
        Row stored = Store.find(server.store.devices, "Guid", "dev-1");
        assertEquals("128", stored.s("Price"));
        assertEquals("当前价格：128元", text(detail, R.id.Price_tv));
        // 606 is the result the detail screen sets after a successful save.
        assertEquals(606, shadowOf(detail).getResultCode());
        // 606 reloads the list from the server.
        stored.put("DeviceName", "艾灸仪一号");
        // The stored row is renamed before 606 is delivered, which proves the list refetches from
        // the server instead of keeping its old rows.
        shadowOf(devices).receiveResult(toDetail, 606, null);
        assertTrue(idleUntil(() -> shown(list).startsWith("艾灸仪一号|AJ0001|")));
    }

    @Test
    public void j40AddressesShowTheDefaultAndDeleteAfterAsking() {
        MainActivity main = my();
        click(main, R.id.AddressManage_tv);
        AddressManageActivity addresses = launch(AddressManageActivity.class, opens(main, AddressManageActivity.class));
        RecyclerView list = addresses.findViewById(R.id.Address_rv);
        // Row 0 is the non-default address; row 1 carries the 默认 marker of the account's default.
        // Each row ends with its edit and delete links.
        assertEquals("张店员|13800000003|广东省深圳市福田区深南大道100号|编辑|删除|", row(list, 0));
        assertEquals("王店长|13800000001|默认|广东省深圳市南山区科技园路1号|编辑|删除|", row(list, 1));
        // Without pick mode a tap on a row returns nothing.
        tapRow(list, 0);
        assertFalse(addresses.isFinishing());

        // Delete asks first: the Store still holds both addresses until the confirm button is
        // pressed.
        tapIn(list, 0, R.id.Delete_tv);
        Dialog ask = dialogShown();
        assertNotNull(inDialog(ask.getWindow().getDecorView(), "删除这个收货地址？"));
        assertEquals(2, server.store.addresses.size());
        click(ask.findViewById(R.id.message_dialog_confirm));
        // After confirming, the list must shrink to one row, and that row must be the remaining
        // default address.
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 1 && row(list, 0).startsWith("王店长|")));
        assertEquals(1, server.store.addresses.size());
        assertEquals("王店长", server.store.addresses.get(0).s("RecUserName"));
    }

    @Test
    public void j41AddOrEditAnAddressNeedsARegionAndKeepsOneDefault() {
        MainActivity main = my();
        click(main, R.id.AddressManage_tv);
        AddressManageActivity addresses = launch(AddressManageActivity.class, opens(main, AddressManageActivity.class));
        RecyclerView list = addresses.findViewById(R.id.Address_rv);
        // Waiting for row 1 ensures the two seeded addresses have loaded before the form opens, so
        // the later count of 3 is exactly one add on top of them.
        row(list, 1);
        // forResult clicks the add link and asserts the started Intent targets the form with
        // request code 200.
        Intent toAdd = forResult(addresses, R.id.AddNewAddress_tv, AddOrEditAddressActivity.class, 200);
        AddOrEditAddressActivity add = launch(AddOrEditAddressActivity.class, toAdd);
        type(add, R.id.UserName_et, "赵收货");
        type(add, R.id.UserPhoneNum_et, "13700000009");
        type(add, R.id.AddressDetail_et, "天河路2号");
        // Name, phone and street without a region are refused, so the Store stays at two
        // addresses.
        click(add, R.id.Confirm_tv);
        assertTrue(toastShown("请选择地址"));
        assertEquals(2, server.store.addresses.size());

        // The region picker lists province.json; 确定 takes the first province, city and area.
        click(add, R.id.SelectAddress_ll);
        Dialog picker = dialogShown();
        click(inDialog(picker.getWindow().getDecorView(), "确定"));
        // Address_tv joins the three names with spaces, while the Store keeps them in separate
        // fields, as checked below.
        assertEquals("广东省 广州市 天河区", text(add, R.id.Address_tv));
        // Turning the default switch on moves the default: the new row gets IsDefault 1 and 王店长's
        // old default drops to 0.
        click(add, R.id.IsDefaultAddress_sw);
        click(add, R.id.Confirm_tv);
        assertTrue(idleUntil(add::isFinishing));
        assertEquals(200, shadowOf(add).getResultCode());
        Row added = Store.find(server.store.addresses, "RecUserName", "赵收货");
        assertEquals("13700000009|广东省|广州市|天河区|天河路2号|1", added.s("RecUserTel") + "|" + added.s("ProvinceName") + "|"
                + added.s("CityName") + "|" + added.s("AreaName") + "|" + added.s("Address") + "|" + added.s("IsDefault"));
        assertEquals(0, Store.find(server.store.addresses, "RecUserName", "王店长").i("IsDefault"));
        // Delivering 200 makes the list reload; the new default is then shown first.
        shadowOf(addresses).receiveResult(toAdd, 200, null);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 3));
        assertEquals("赵收货|13700000009|默认|广东省广州市天河区天河路2号|编辑|删除|", row(list, 0));

        // Editing changes the same stored address.
        tapIn(list, 1, R.id.EditAddress_tv);
        // Row 1 is now 张店员's address because the new default took row 0. Its form opens with the
        // edit title and its region prefilled.
        AddOrEditAddressActivity edit = launch(AddOrEditAddressActivity.class, startedFor(addresses, AddOrEditAddressActivity.class, 200));
        assertEquals("修改收货地址|广东省 深圳市 福田区", text(edit, R.id.Title_tv) + "|" + text(edit, R.id.Address_tv));
        type(edit, R.id.UserName_et, "张店员二");
        click(edit, R.id.Confirm_tv);
        assertTrue(idleUntil(edit::isFinishing));
        // There are still three rows: only the name changed, in the existing entry at index 1,
        // which keeps its street and non-default flag.
        assertEquals(3, server.store.addresses.size());
        Row edited = server.store.addresses.get(1);
        assertEquals("张店员二|深南大道100号|0", edited.s("RecUserName") + "|" + edited.s("Address") + "|" + edited.s("IsDefault"));
    }
}
