/*
 * Covers the shop manager's staff list: paging, delete with confirmation, the edit screen, search
 * by name, adding with field checks and sign-in of the new account, and the detail screen. staff()
 * signs in as the manager, opens 我的成员 and waits for the first page to show 张店员, so every test
 * starts on a loaded list. account() reads the stored accounts row the assertions check after each
 * change.
 */
package com.elrivia.qiannianguoyi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.elrivia.qiannianguoyi.Bean.MyMemberBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.stubserver.Store;
import com.elrivia.qiannianguoyi.stubserver.Store.Row;
import com.elrivia.qiannianguoyi.ui.home.AddMyMemberActivity;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.elrivia.qiannianguoyi.ui.home.MyMemberActivity;
import com.elrivia.qiannianguoyi.ui.home.MyMemberDetailActivity;
import com.elrivia.qiannianguoyi.ui.home.SearchMemberNameActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** J30-J33: the shop manager's staff, from the 我的 tab's 我的成员. */
public class StaffJobsTest extends PeopleScreens {

    /**
     * The list is asserted to show 张店员 before returning, so the callers' checks run on a loaded
     * first page.
     */
    private MyMemberActivity staff() {
        MainActivity main = signInToMain("13800000001", "123456");
        click(main, R.id.item_my);
        click(main, R.id.MyMember_tv);
        MyMemberActivity staff = open(main, MyMemberActivity.class);
        assertTrue(shows(staff.findViewById(R.id.MyMember_rv), "张店员"));
        return staff;
    }

    /**
     * The tests rely on this giving null when no row matches, both after a delete and after a
     * refused add.
     */
    private Row account(String key, String value) {
        return Store.find(server.store.accounts, key, value);
    }

    @Test
    public void j30_staffPageByPage_swipeDeleteAsks_editOpensTheMember() {
        // With k = 1 the copy gets phone 13700000011 and AddTime 2020-01-11; with k = 10 it gets
        // 13700000020 and 2020-01-20. Each copy has its own Guid, so a delete can be traced by
        // Guid.
        for (int k = 1; k <= 10; k++) // older than 张店员: two pages in all
            server.store.accounts.add(account("Guid", "acc-clerk").copy().with("Guid", "clerk-" + k, "LoginNo", "137000000" + (10 + k),
                    "TelPhone", "137000000" + (10 + k), "UserName", "店员" + k, "AddTime", "2020-01-" + (10 + k) + " 10:00:00"));
        MyMemberActivity staff = staff();
        View list = staff.findViewById(R.id.MyMember_rv);
        // 店员1 is the oldest clerk, so it falls past the first page, while 店员2 is on it.
        assertTrue(shows(list, "店员2"));
        assertNull(find(list, "店员1"));
        assertNull(find(list, "李业务")); // another shop's
        ((SmartRefreshLayout) list.getParent()).autoLoadMore();
        settle();
        assertTrue(shows(list, "店员1"));

        // Delete_tv is the delete control inside 店员5's row, and the dialog names the user.
        click(inRow(list, "店员5", R.id.Delete_tv));
        assertTrue(dialogShows("删除用户店员5？"));
        click(dialog().findViewById(R.id.message_dialog_confirm));
        assertTrue(gone(list, "店员5"));
        // The row disappears first; the store is updated asynchronously, so the test waits for it.
        assertTrue(idleUntil(() -> account("Guid", "clerk-5") == null));
        // Rows from the second page are still shown after the delete.
        assertTrue(shows(list, "店员1"));

        click(inRow(list, "张店员", R.id.Edit_tv));
        Intent edit = nextStarted(staff);
        assertEquals(AddMyMemberActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen gets the row's bean as the "MyMemberInfo" parcelable; 13800000003 is
        // 张店员's phone.
        assertEquals("13800000003", edit.<MyMemberBean.LsListBean>getParcelableExtra("MyMemberInfo").getTelPhone());
    }

    @Test
    public void j31_searchStaffByName() {
        MyMemberActivity staff = staff();
        click(staff, R.id.SearchMemberName_tv);
        SearchMemberNameActivity search = open(staff, SearchMemberNameActivity.class);
        click(search, R.id.SearchUserName_tv);
        // An empty search is refused with a toast.
        assertTrue(toastShown("请输入您要搜索的用户名"));

        View list = search.findViewById(R.id.SearchUserResult_rv);
        type(search, R.id.SearchUserName_et, "张");
        click(search, R.id.SearchUserName_tv);
        assertTrue(shows(list, "张店员"));
        type(search, R.id.SearchUserName_et, "钱");
        click(search, R.id.SearchUserName_tv);
        // When no name matches, a toast appears and the earlier result is cleared.
        assertTrue(toastShown("暂无数据"));
        assertTrue(gone(list, "张店员"));
    }

    @Test
    public void j32_addStaffWhoCanSignIn_thenEditOne_noNameIsRefused() {
        // A known password, so the edit screen can be shown to prefill the stored one.
        server.store.account("acc-clerk").put("Password", "654321");
        MyMemberActivity staff = staff();
        View list = staff.findViewById(R.id.MyMember_rv);
        click(staff, R.id.RightText_tv);
        AddMyMemberActivity add = open(staff, AddMyMemberActivity.class);
        // An empty form is refused on the name first.
        click(add, R.id.Confirm_tv);
        assertTrue(toastShown("请输入姓名"));
        type(add, R.id.UserName_et, "赵店员");
        type(add, R.id.UserPhoneNum_tv, "13700000099");
        type(add, R.id.UserPassWord_et, "abc123");
        click(add, R.id.Woman_rb);
        click(add, R.id.SelectAddress_ll);
        assertTrue(dialogShows("确定"));
        click(find(dialog(), "确定")); // the first province, city and area
        assertEquals("广东省 广州市 天河区", text(add, R.id.Address_tv));
        click(add, R.id.Confirm_tv);
        assertTrue(idleUntil(add::isFinishing));

        Row a = account("LoginNo", "13700000099");
        assertNotNull(a);
        // Sex comes from Woman_rb, the address is stored as three fields, and the new clerk is
        // tied to the signed-in manager acc-sm with StatusNo 1.
        assertEquals("赵店员 女 广东省广州市天河区 Clerk acc-sm 1", a.s("UserName") + " " + a.s("SexNo") + " " + a.s("ProvinceName")
                + a.s("CityName") + a.s("AreaName") + " " + a.s("RoleNo") + " " + a.s("ShopManagerId") + " " + a.s("StatusNo"));
        // The list reloads once it gets the add screen's result, and then shows the new clerk.
        answer(staff, add);
        assertTrue(shows(list, "赵店员"));

        click(inRow(list, "张店员", R.id.Edit_tv));
        AddMyMemberActivity edit = open(staff, AddMyMemberActivity.class);
        // The edit screen takes a different title and prefills the stored password.
        assertEquals("编辑成员 654321", text(edit, R.id.Title_tv) + " " + text(edit, R.id.UserPassWord_et));
        type(edit, R.id.UserName_et, "张小店");
        type(edit, R.id.UserPassWord_et, ""); // keeps the password
        click(edit, R.id.Confirm_tv);
        assertTrue(idleUntil(edit::isFinishing));
        Row clerk = account("Guid", "acc-clerk");
        // The blank password left 654321 in place; login, role and province are unchanged.
        assertEquals("张小店 13800000003 654321 role-Clerk 广东省", clerk.s("UserName") + " " + clerk.s("LoginNo") + " "
                + clerk.s("Password") + " " + clerk.s("RoleId") + " " + clerk.s("ProvinceName"));
        answer(staff, edit);
        assertTrue(shows(list, "张小店"));
        assertNull(find(list, "张店员"));

        // The added account can sign in with the password given on the form.
        assertNotNull(signIn("13700000099", "abc123"));
    }

    @Test
    public void j33_memberDetails() {
        MyMemberActivity staff = staff();
        click(inRow(staff.findViewById(R.id.MyMember_rv), "张店员", R.id.content_ll));
        MyMemberDetailActivity detail = open(staff, MyMemberDetailActivity.class);
        // The detail screen shows the password as text, the role as 店员, and the address parts
        // separated by spaces.
        assertEquals("张店员 13800000003 123456 女 店员 广东省 深圳市 南山区", text(detail, R.id.UserName_tv) + " " + text(detail, R.id.UserPhoneNum_tv)
                + " " + text(detail, R.id.UserPassWord_tv) + " " + text(detail, R.id.Sex_tv) + " " + text(detail, R.id.RoleName_tv) + " " + text(detail, R.id.Address_tv));
    }

    /** txClerk's rules as the add screen meets them: a phone and a password are needed; the sex is 男 unless chosen. */
    @Test
    public void addWithoutPasswordOrPhoneIsRefused() {
        MyMemberActivity staff = staff();
        click(staff, R.id.RightText_tv);
        AddMyMemberActivity add = open(staff, AddMyMemberActivity.class);
        type(add, R.id.UserName_et, "钱店员");
        click(add, R.id.Confirm_tv);
        // With a name given, the phone is the next field checked.
        assertTrue(toastShown("请输入手机号"));
        type(add, R.id.UserPhoneNum_tv, "13700000088");
        click(add, R.id.Confirm_tv);
        assertTrue(toastShown("请输入密码")); // no default password
        // A refused attempt stores nothing.
        assertNull(account("LoginNo", "13700000088"));
        type(add, R.id.UserPassWord_et, "qwe789");
        click(add, R.id.Confirm_tv);
        assertTrue(idleUntil(add::isFinishing));
        // One stored row holds the typed password and the sex that was not chosen.
        assertEquals("qwe789 男", account("LoginNo", "13700000088").s("Password") + " " + account("LoginNo", "13700000088").s("SexNo"));
        assertNotNull(signIn("13700000088", "qwe789"));
    }
}
