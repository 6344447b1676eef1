/*
 * Exercises the shop manager's user list and the screens it opens. usersTab signs in, switches the
 * home tab to 用户 and waits for the first rows; each test then works the list, add/edit, search,
 * profile or usage-record screens against store rows that member looks up. Each screen is opened
 * from the intent the previous one started, and answer passes results back so the list reloads.
 * Where a step sends a request, the test polls the store or OkGo's dispatcher until the request is
 * answered before reading the outcome.
 */
package com.elrivia.qiannianguoyi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.stubserver.Store;
import com.elrivia.qiannianguoyi.stubserver.Store.Row;
import com.elrivia.qiannianguoyi.ui.home.HomeAddUserActivity;
import com.elrivia.qiannianguoyi.ui.home.HomeUserDetailActivity;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.elrivia.qiannianguoyi.ui.home.SearchUserNameActivity;
import com.elrivia.qiannianguoyi.ui.home.UsageRecordActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;

/** J18-J22: the shop's users, from the home tab's 用户 page. */
public class UserJobsTest extends PeopleScreens {

    private MainActivity usersTab() {
        MainActivity main = signInToMain("13800000001", "123456");
        click(main, R.id.UserTable_tv);
        // Waiting for a seeded name ensures the first page has loaded before a test works the
        // list.
        assertTrue(shows(main.findViewById(R.id.User_rv), "刘阿姨"));
        return main;
    }

    private Row member(String guid) {
        // Returns null once the member is removed, which j18 polls for after a delete.
        return Store.find(server.store.members, "Guid", guid);
    }

    @Test
    public void j18_usersPageByPage_refresh_deleteAsksThenUserIsGone() {
        for (int k = 1; k <= 8; k++) // older than the seed's four: two pages in all
            server.store.members.add(member("mem-1").copy().with("Guid", "extra-" + k, "UserName", "顾客" + k, "AddTime", "2020-01-0" + k + " 10:00:00"));
        MainActivity main = usersTab();
        View list = main.findViewById(R.id.User_rv);
        SmartRefreshLayout smart = (SmartRefreshLayout) list.getParent();
        assertTrue(shows(list, "顾客3"));
        assertNull(find(list, "顾客2"));
        // autoLoadMore asks for the next page, and settle lets the request and adapter update
        // finish before rows are checked.
        smart.autoLoadMore();
        settle();
        assertTrue(shows(list, "顾客2"));
        assertTrue(shows(list, "顾客1"));

        // A member dated far ahead sorts first. The refresh reloads only the first page, so it
        // appears there while 顾客1 from the second page is no longer listed.
        server.store.members.add(member("mem-1").copy().with("Guid", "new-1", "UserName", "新顾客", "AddTime", "2099-01-01 10:00:00"));
        smart.autoRefresh();
        settle();
        assertTrue(shows(list, "新顾客"));
        assertNull(find(list, "顾客1"));

        // Deleting asks first, and only the confirm removes both the row and the store entry.
        // Count: 4 seeded + 8 added + 1 new − 1 deleted = 12.
        click(inRow(list, "刘阿姨", R.id.Delete_tv));
        assertTrue(dialogShows("删除用户刘阿姨？"));
        click(dialog().findViewById(R.id.message_dialog_confirm));
        assertTrue(gone(list, "刘阿姨"));
        assertTrue(idleUntil(() -> member("mem-1") == null));
        assertEquals(12, server.store.members.size());
    }

    /** The picker's answer: one picked photo, a real file, as PictureSelector hands it back. */
    private static Intent picked() throws Exception {
        // A real temp file is written so the upload can read its bytes; deleteOnExit removes it
        // when the JVM ends.
        File photo = File.createTempFile("avatar", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // The same path is given as both original and compressed path, with compressed set, so
        // whichever path the screen reads points to the file.
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    @Test
    public void j19_addUserWithAvatar_thenEditIt_noAvatarIsRefused() throws Exception {
        MainActivity main = usersTab();
        View list = main.findViewById(R.id.User_rv);
        click(main, R.id.AddUser_iv);
        HomeAddUserActivity add = open(main, HomeAddUserActivity.class);
        type(add, R.id.UserName_et, "孙阿姨");
        type(add, R.id.UserPhoneNum_et, "13900000009");
        // Confirming before an avatar is picked is refused with 请选择头像.
        click(add, R.id.Confirm_tv);
        assertTrue(toastShown("请选择头像"));

        click(add, R.id.SelectAvatar_ll);
        Intent pick = nextStarted(add);
        // Feeding the picker's result starts the upload. The test waits until the store holds one
        // upload and OkGo has no running call, then idles so the screen handles the answer.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, picked());
        assertTrue(idleUntil(() -> server.store.uploads.size() == 1
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0));
        idle();
        click(add, R.id.Woman_rb);
        click(add, R.id.Birthday_tv);
        NumberPicker year = wheels(dialog()).get(0);
        year.setValue(year.getValue() - 8); // 1998 -> 1990, month and day as shown (8-7)
        click(dialog().findViewById(R.id.tv_finish));
        // The age shown is whole years from 1990-08-07 to today, so the expected text is derived
        // the same way instead of being fixed.
        String age = String.valueOf(Period.between(LocalDate.of(1990, 8, 7), LocalDate.now()).getYears());
        assertEquals(age, text(add, R.id.Birthday_tv));
        type(add, R.id.Height_et, "170");
        type(add, R.id.BodyWeight_et, "65.5");
        click(add, R.id.NoPublic_ll);
        type(add, R.id.Family_et, "母亲");
        click(add, R.id.Confirm_tv);
        assertTrue(toastShown("添加成功"));
        assertTrue(idleUntil(add::isFinishing));

        Row m = Store.find(server.store.members, "UserName", "孙阿姨");
        assertNotNull(m);
        assertEquals(server.store.uploads.keySet().iterator().next(), m.s("Avatar"));
        // The stored row has sex 女, the birthday as a date-time, IsPublic 0 from the NoPublic tap,
        // IsFamilyMember 1 with the typed relation, and the signed-in manager's id.
        assertEquals("13900000009 女 1990-08-07 00:00:00 170 65.5 0 1 母亲 acc-sm", m.s("TelPhone") + " " + m.s("SexNo") + " " + m.s("Age") + " "
                + m.s("Height") + " " + m.s("Weight0") + " " + m.s("IsPublic") + " " + m.s("IsFamilyMember") + " " + m.s("Memo") + " " + m.s("ShopManagerId"));
        // answer hands the add screen's result to the main screen, which reloads the list.
        answer(main, add);
        assertTrue(shows(list, "孙阿姨"));

        click(inRow(list, "孙阿姨", R.id.Edit_tv));
        // Edit opens the same add screen filled from the row, and only name and weight change.
        HomeAddUserActivity edit = open(main, HomeAddUserActivity.class);
        assertEquals("13900000009", text(edit, R.id.UserPhoneNum_et));
        assertEquals(age, text(edit, R.id.Birthday_tv));
        type(edit, R.id.UserName_et, "孙奶奶");
        type(edit, R.id.BodyWeight_et, "60");
        click(edit, R.id.Confirm_tv);
        assertTrue(idleUntil(edit::isFinishing)); // said 添加成功 again
        // The weight typed as 60 comes back as 60.0, and the other fields keep their earlier
        // values.
        assertEquals("孙奶奶 60.0 0 母亲 女", m.s("UserName") + " " + m.s("Weight0") + " " + m.s("IsPublic") + " " + m.s("Memo") + " " + m.s("SexNo"));
        assertEquals(server.store.uploads.keySet().iterator().next(), m.s("Avatar"));
        // 4 seeded + 1 added = 5, so the edit updated the row in place and the avatar stays the
        // first upload.
        assertEquals(5, server.store.members.size());
        answer(main, edit);
        assertTrue(shows(list, "孙奶奶"));
        assertNull(find(list, "孙阿姨"));

        // leaving before the avatar upload is answered
        click(main, R.id.AddUser_iv);
        // Built by hand so the test can drive the screen's lifecycle and destroy it while the
        // second upload is still in flight.
        ActivityController<HomeAddUserActivity> left = Robolectric.buildActivity(HomeAddUserActivity.class, nextStarted(main)).setup();
        Thread.sleep(850); // PictureSelector ignores taps within 800 ms
        click(left.get(), R.id.SelectAvatar_ll);
        shadowOf(left.get()).receiveResult(nextStarted(left.get()), Activity.RESULT_OK, picked());
        left.pause().stop().destroy();
        // The upload still reaches the store after destroy. Waiting for it and for an idle
        // dispatcher leaves no request running when the test ends.
        assertTrue(idleUntil(() -> server.store.uploads.size() == 2
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0));
        idle();
    }

    @Test
    public void j20_searchUsersByName() {
        MainActivity main = usersTab();
        click(main, R.id.SearchUserName_tv);
        SearchUserNameActivity search = open(main, SearchUserNameActivity.class);
        View box = search.findViewById(R.id.SearchUserName_et), bar = search.findViewById(R.id.Title_ll);
        // The search box must sit within the title row, below a top padding.
        assertTrue("search box within its row", bar.getPaddingTop() > 0 && box.getBottom() <= bar.getHeight());
        click(search, R.id.SearchUserName_tv);
        assertTrue(toastShown("请输入您要搜索的用户名"));

        View list = search.findViewById(R.id.SearchUserResult_rv);
        // A query lists each matching user and hides the others. A query with no match toasts 暂无数据
        // and clears the earlier results.
        type(search, R.id.SearchUserName_et, "陈");
        click(search, R.id.SearchUserName_tv);
        assertTrue(shows(list, "陈先生"));
        assertTrue(shows(list, "陈小明"));
        assertNull(find(list, "刘阿姨"));

        type(search, R.id.SearchUserName_et, "周");
        click(search, R.id.SearchUserName_tv);
        assertTrue(toastShown("暂无数据"));
        assertTrue(gone(list, "陈先生"));

        type(search, R.id.SearchUserName_et, "刘");
        click(search, R.id.SearchUserName_tv);
        assertTrue(shows(list, "刘阿姨"));
        // Tapping a result opens that user's profile with their details.
        click(row(list, "刘阿姨"));
        HomeUserDetailActivity detail = open(search, HomeUserDetailActivity.class);
        assertEquals("13900000001", text(detail, R.id.UserPhoneNum_tv));
    }

    @Test
    public void j21_profileWithBmiClass_andBmiDialog() {
        MainActivity main = usersTab();
        click(inRow(main.findViewById(R.id.User_rv), "陈先生", R.id.content_ll));
        HomeUserDetailActivity detail = open(main, HomeUserDetailActivity.class);
        // Age is whole years from the seeded birthday. BMI: 70.5 / 1.72² = 70.5 / 2.9584 = 23.83,
        // shown as 23.8 and classed 正常.
        String age = String.valueOf(Period.between(LocalDate.of(1975, 8, 20), LocalDate.now()).getYears());
        assertEquals("陈先生 13900000002 172cm 70.5kg 男 " + age + " 正常", text(detail, R.id.UserName_tv) + " " + text(detail, R.id.UserPhoneNum_tv) + " "
                + text(detail, R.id.Height_tv) + " " + text(detail, R.id.BodyWeight_tv) + " " + text(detail, R.id.Sex_tv) + " "
                + text(detail, R.id.Age_tv) + " " + text(detail, R.id.BMI_tv));
        click(detail, R.id.BMI_tv);
        assertTrue(dialogShows("体重70.5kg    身高172cm   您属于正常，BMI为 23.8"));
        click(dialog().findViewById(R.id.IKnow_tv));

        click(detail, R.id.Historical_ll);
        assertNotNull(open(detail, UsageRecordActivity.class));
    }

    @Test
    public void j22_usageRecords_filteredByChosenMonths() {
        // Copies another member's record and moves it to this member and dev-2, dated 2024-01-15
        // with condition 肩周炎, so January 2024 holds exactly this one extra record.
        Row old = Store.find(server.store.uses, "MemberId", "mem-1").copy();
        server.store.uses.add(old.with("Guid", "use-old", "UseNo", "U-old", "MemberId", "mem-2", "DeviceId", "dev-2",
                "BingZhong", "肩周炎", "AddTime", "2024-01-15 10:00:00", "EndTime", "2024-01-15 10:30:00"));
        MainActivity main = usersTab();
        click(inRow(main.findViewById(R.id.User_rv), "陈先生", R.id.content_ll));
        HomeUserDetailActivity detail = open(main, HomeUserDetailActivity.class);
        click(detail, R.id.Historical_ll);
        UsageRecordActivity records = open(detail, UsageRecordActivity.class);
        View list = records.findViewById(R.id.HistoricalReport_rv);
        assertTrue(shows(list, "智能马桶1号"));
        assertTrue(shows(list, "艾灸仪2号"));
        assertTrue(shows(list, "肩周炎"));
        assertNull(find(list, "艾灸仪1号")); // 刘阿姨's session

        click(records, R.id.EndTime_ll);
        NumberPicker year = wheels(dialog()).get(0), month = wheels(dialog()).get(1);
        // The year wheel's index is the year minus 1930, so 94 selects 2024, and month index 0 is
        // January; the tv shows 2024-1.
        year.setValue(2024 - 1930);
        month.setValue(0);
        click(dialog().findViewById(R.id.tv_finish));
        assertEquals("2024-1", text(records, R.id.EndTime_tv));
        // Querying with that month keeps only the record from it.
        click(records, R.id.Inquire_tv);
        assertTrue(gone(list, "智能马桶1号"));
        assertTrue(shows(list, "艾灸仪2号"));

        click(records, R.id.EndTime_ll);
        // Cancelling the dialog clears the chosen month, and querying again lists every record.
        click(dialog().findViewById(R.id.tv_cancel));
        assertEquals("", text(records, R.id.EndTime_tv));
        click(records, R.id.Inquire_tv);
        assertTrue(shows(list, "智能马桶1号"));
        // the top row showed 大椎,肩井 of the filtered record; the newest record has none
        assertEquals(0, ((ViewGroup) inRow(list, "智能马桶1号", R.id.xwlabel_like)).getChildCount());
    }
}
