/*
 * Runs the account journeys J25 to J27 and a go-home case, on a tall screen so that long lists lay
 * out more rows. Each test signs in, opens the account screen from the my tab, and compares the
 * visible list texts with rows in the stub server's store, which it edits beforehand to shape the
 * case. The top-up flow chains MoneyActivity, AddressManageActivity in pick mode and
 * PaySuccessActivity. Results are passed back by hand with receiveResult, while server.billing
 * holds the orders and decides when one counts as paid. The static helpers read visible text,
 * check started intents and tap list rows.
 */
package com.elrivia.qiannianguoyi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.qiannianguoyi.AppTest;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.stubserver.Store;
import com.elrivia.qiannianguoyi.stubserver.Store.Row;
import com.elrivia.qiannianguoyi.ui.home.AccountRuleActivity;
import com.elrivia.qiannianguoyi.ui.home.AddressManageActivity;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.elrivia.qiannianguoyi.ui.home.MoneyActivity;
import com.elrivia.qiannianguoyi.ui.home.MyAccountDetailActivity;
import com.elrivia.qiannianguoyi.ui.home.PaySuccessActivity;
import com.elrivia.qiannianguoyi.ui.home.TMyAccountActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** J25 account, J26 account rules, J27 top-up. */
@Config(qualifiers = "w360dp-h1600dp")
public class AccountTopUpJobsTest extends AppTest {

    /** Every visible text under the view, in order, joined by "|". */
    static String shown(View view) {
        // A hidden subtree adds nothing. A TextView adds its text and a "|" before its children,
        // so two labels read "a|b|" in tree order.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder b = new StringBuilder();
        if (view instanceof TextView) b.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) b.append(shown(((ViewGroup) view).getChildAt(k)));
        return b.toString();
    }

    /** The started intent, checked to open the given screen. */
    static Intent opens(Activity from, Class<?> screen) {
        // Fails unless the next started intent names the screen's class, and returns that intent
        // so it can be launched.
        Intent next = nextStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Clicks the view and returns the screen it started for a result (request code checked unless -1). */
    static Intent forResult(Activity from, int id, Class<?> screen, int requestCode) {
        click(from, id);
        return startedFor(from, screen, requestCode);
    }

    /** The screen last started for a result, once it is the given one (answers may come first). */
    static Intent startedFor(Activity from, Class<?> screen, int requestCode) {
        // Idles until a started-for-result intent is queued and names the wanted screen; peeking
        // leaves it in the queue.
        idleUntil(() -> shadowOf(from).peekNextStartedActivityForResult() != null && screen.getName().equals(
                shadowOf(from).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        // Starting for a result also queues the intent among plain started activities. Taking it
        // here keeps a later nextStarted from returning the same intent.
        shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        // Callers that pass -1 skip the request-code check.
        if (requestCode != -1) assertEquals(requestCode, next.requestCode);
        return next.intent;
    }

    /** Taps the list row at the position (after the list has laid it out). */
    static void tapRow(RecyclerView list, int position) {
        // Rows exist only after layout, so the holder is polled before its itemView is clicked.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private TMyAccountActivity openAccount(String phone) {
        MainActivity main = signInToMain(phone, "123456");
        click(main, R.id.item_my);
        click(main, R.id.MyAccount_tv);
        // Only the phone varies; every test signs in with the same password.
        return launch(TMyAccountActivity.class, opens(main, TMyAccountActivity.class));
    }

    /** A bill line as the server keeps it (Type 1 top-up). */
    private Row topUpLine(String time, int count) {
        // Row.with takes name-value pairs. Guid is built from the time, so each added line needs
        // its own time.
        Row r = new Row().with("Guid", "bill-" + time, "ShopManagerId", "acc-sm", "DeviceId", "dev-1", "Type", 1,
                "Count", count, "AddTime", time, "UpdateTime", time);
        server.store.countRecords.add(r);
        return r;
    }

    @Test
    public void j25AccountShowsRemainingUsesAndBillsPageByPage() {
        // dev-2's Count of 7 is what the screen must then show as its remaining uses.
        Store.find(server.store.devices, "Guid", "dev-2").put("Count", 7);
        TMyAccountActivity account = openAccount("13800000001");
        RecyclerView list = account.findViewById(R.id.rv_list);
        assertTrue(idleUntil(() -> shown(list).contains("+20 次")));
        String s = shown(list);
        assertTrue(s, s.contains("剩余次数|计费规则|艾灸仪:艾灸仪1号|19次|艾灸仪:艾灸仪2号|7次|智能马桶:智能马桶1号|18次|账单明细|查看全部|"));
        // Newest first: the two toilet tests, the moxibustion use, then the three seeded top-ups.
        List<Row> bills = server.store.countRecords;
        // countRecords is in insertion order, so index 5 is the newest line shown and index 0 is
        // the first seeded top-up.
        assertTrue(s, s.contains("账单明细|查看全部|智能马桶1号|" + bills.get(5).s("AddTime") + "|-1 次|智能马桶1号|"
                + bills.get(4).s("AddTime") + "|-1 次|艾灸仪1号|" + bills.get(3).s("AddTime") + "|-1 次|充值|"
                + bills.get(0).s("AddTime") + "|+20 次|"));
        assertEquals(View.VISIBLE, account.findViewById(R.id.RightText_tv).getVisibility());
        assertEquals("充值", text(account, R.id.RightText_tv));

        // 查看全部: 14 lines come ten a page.
        for (int k = 1; k <= 8; k++) topUpLine("2020-01-0" + k + " 10:00:00", k);
        click(list.findViewById(R.id.SeeAll_tv));
        MyAccountDetailActivity detail = launch(MyAccountDetailActivity.class, opens(account, MyAccountDetailActivity.class));
        RecyclerView rows = detail.findViewById(R.id.DeviceCount_rv);
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 10));
        // The newest added line, with count 8, heads the first page.
        assertTrue(shown(rows), shown(rows).contains("充值|2020-01-08 10:00:00|+8 次|"));
        ((SmartRefreshLayout) detail.findViewById(R.id.smart)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 14));
        // The oldest added line, with count 1, appears once both pages are in.
        assertTrue(idleUntil(() -> shown(rows).contains("充值|2020-01-01 10:00:00|+1 次|")));
    }

    @Test
    public void j25TopUpShowsOnlyByPayMentFlagAndNeverForAClerk() {
        Row flag = Store.find(server.store.statusInfo, "SModleName", "PayMentFlag");
        // With the flag at F the owner's top-up button is hidden; with T the clerk still has none.
        flag.put("SStatusNo", "F");
        TMyAccountActivity off = openAccount("13800000001");
        // The first bill line showing marks the screen as loaded before the button is checked.
        assertTrue(idleUntil(() -> shown(off.findViewById(R.id.rv_list)).contains("+20 次")));
        assertEquals(View.GONE, off.findViewById(R.id.RightText_tv).getVisibility());

        flag.put("SStatusNo", "T");
        TMyAccountActivity clerk = openAccount("13800000003");
        assertTrue(idleUntil(() -> shown(clerk.findViewById(R.id.rv_list)).contains("+20 次")));
        assertEquals(View.GONE, clerk.findViewById(R.id.RightText_tv).getVisibility());
    }

    @Test
    public void j26RuleOpensTheAccountRules() {
        TMyAccountActivity account = openAccount("13800000001");
        RecyclerView list = account.findViewById(R.id.rv_list);
        // Rule_tv sits inside a list row, so it is looked up in the list once that row is bound.
        assertTrue(idleUntil(() -> list.findViewById(R.id.Rule_tv) != null));
        click(list.findViewById(R.id.Rule_tv));
        AccountRuleActivity rules = launch(AccountRuleActivity.class, opens(account, AccountRuleActivity.class));
        assertEquals("账户规则", text(rules, R.id.Title_tv));
    }

    @Test
    public void j27TopUpCreatesAnOrderThatOnlyTheBillingSidePays() {
        TMyAccountActivity account = openAccount("13800000001");
        assertTrue(idleUntil(() -> account.findViewById(R.id.RightText_tv).getVisibility() == View.VISIBLE));
        // The addresses are copied and the store is emptied, so the first payment has no address
        // to use.
        List<Row> addresses = new ArrayList<>(server.store.addresses);
        server.store.addresses.clear();
        // The top-up screen is started for result with code 200, which is later used to send its
        // result back to the account screen.
        Intent toMoney = forResult(account, R.id.RightText_tv, MoneyActivity.class, 200);
        MoneyActivity money = launch(MoneyActivity.class, toMoney);
        assertTrue(idleUntil(() -> text(money, R.id.Device_tv).equals("艾灸仪1号（剩余19次）")));
        assertEquals("应付金额：¥99", text(money, R.id.Money_tv));
        click(money, R.id.Pay_tv);
        assertTrue(toastShown("请选择收货地址"));
        // Without an address, no order reaches billing.
        assertTrue(server.billing.orders.isEmpty());

        // The address comes from the address list in pick mode (newest first: 张店员).
        server.store.addresses.addAll(addresses);
        // The address list opens in pick mode, which the info extra marks.
        Intent toPick = forResult(money, R.id.SelectAddress_ll, AddressManageActivity.class, -1);
        assertEquals("充值", toPick.getStringExtra("info"));
        AddressManageActivity pick = launch(AddressManageActivity.class, toPick);
        tapRow(pick.findViewById(R.id.Address_rv), 0);
        // Tapping a row sets result 400 and finishes the list; Robolectric does not deliver the
        // result, so it is handed to money by hand.
        assertEquals(400, shadowOf(pick).getResultCode());
        assertTrue(pick.isFinishing());
        shadowOf(money).receiveResult(toPick, 400, shadowOf(pick).getResultIntent());
        assertEquals("张店员  13800000003", text(money, R.id.AddressName_tv));

        click(money, R.id.Pay_tv);
        // Paying creates an order, but billing keeps it unpaid, so the screen reports an
        // unfinished payment and opens nothing.
        assertTrue(toastShown("支付未完成"));
        assertEquals(1, server.billing.orders.size());
        Row order = server.billing.orders.get(0);
        // RecAddressId is the second stored address, the one listed first in newest-first order;
        // PayType is WeChat and IsPaid is 0.
        assertEquals("dev-1|1|" + addresses.get(1).s("Guid") + "|WeChat|0", order.s("DeviceId") + "|" + order.s("PriceNo")
                + "|" + order.s("RecAddressId") + "|" + order.s("PayType") + "|" + order.s("IsPaid"));
        assertNull(shadowOf(money).getNextStartedActivity());

        // Once the billing side says paid, paying the same order again opens the result screen.
        server.billing.markPaid(order.s("OrderNo"));
        // After switching the payment option, paying again reuses the same order: the order count
        // stays 1 and the result screen opens.
        click(money, R.id.Ali_rb);
        Intent toPaid = forResult(money, R.id.Pay_tv, PaySuccessActivity.class, -1);
        assertEquals(1, server.billing.orders.size());
        PaySuccessActivity paid = launch(PaySuccessActivity.class, toPaid);
        assertEquals("充值设备：艾灸仪1号|¥99|支付方式：支付宝支付", text(paid, R.id.DeviceName_tv) + "|"
                + text(paid, R.id.Money_tv) + "|" + text(paid, R.id.PayType_tv));
        // Back gives 201: the top-up screen closes and the account reloads its counts and bills.
        click(paid, R.id.Back_iv);
        // Results are chained by hand: paid's code goes to money, which finishes, and then money's
        // code goes to the account screen.
        shadowOf(money).receiveResult(toPaid, shadowOf(paid).getResultCode(), null);
        assertTrue(money.isFinishing());
        shadowOf(account).receiveResult(toMoney, shadowOf(money).getResultCode(), null);
        RecyclerView list = account.findViewById(R.id.rv_list);
        // The 19 remaining uses plus the 10 bought give 29, and a +10 bill line appears.
        assertTrue(idleUntil(() -> shown(list).contains("艾灸仪:艾灸仪1号|29次|") && shown(list).contains("|+10 次|")));
    }

    @Test
    public void goHomeAfterPayingClosesTheAccountScreen() {
        TMyAccountActivity account = openAccount("13800000001");
        assertTrue(idleUntil(() -> account.findViewById(R.id.RightText_tv).getVisibility() == View.VISIBLE));
        Intent toMoney = forResult(account, R.id.RightText_tv, MoneyActivity.class, 200);
        // PaySuccessActivity is launched directly with its extras, skipping payment, to test only
        // the go-home button.
        PaySuccessActivity paid = launch(PaySuccessActivity.class, new Intent(account, PaySuccessActivity.class)
                .putExtra("Device", "艾灸仪1号").putExtra("price", "¥99").putExtra("paytype", "WeChat"));
        assertEquals("支付方式：微信支付", text(paid, R.id.PayType_tv));
        click(paid, R.id.GoHome_tv);
        // Go home returns 202. The account screen stays open until that code arrives for its
        // request, then finishes.
        assertEquals(202, shadowOf(paid).getResultCode());
        assertFalse(account.isFinishing());
        shadowOf(account).receiveResult(toMoney, 202, null);
        assertTrue(account.isFinishing());
    }
}
