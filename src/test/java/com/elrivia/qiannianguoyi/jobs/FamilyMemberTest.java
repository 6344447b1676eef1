/*
 * Robolectric test of the family-member picker opened from the smart toilet screen: listing,
 * refusing an empty choice, adding a member through the add form, and deleting in edit mode.
 * addMember fills the add form, answering the image picker with a temp file and waiting for the
 * avatar upload before saving. Rows are read through helpers inherited from ToiletJobs, and every
 * change is also checked in the stub Store.
 */
package com.elrivia.qiannianguoyi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.stubserver.Store;
import com.elrivia.qiannianguoyi.ui.home.FamilyMemberActivity;
import com.elrivia.qiannianguoyi.ui.home.HomeAddUserActivity;
import com.elrivia.qiannianguoyi.ui.home.IntelligentToiletDeviceActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** J11: the shop's family members to pick a urine-test subject from (reached from J13); add and delete. */
public class FamilyMemberTest extends ToiletJobs {

    /** Fills J19's form (avatar through the picker and the upload, birthday through its picker) and saves. */
    static void addMember(HomeAddUserActivity add, String name, String phone, String relation) throws Exception {
        // The avatar row starts the picture selector. Its Intent is kept so the picked file can be
        // delivered back to it.
        click(add, R.id.SelectAvatar_ll);
        Intent picker = nextStarted(add);
        // A temp file beginning with the PNG signature is returned as the single picked
        // LocalMedia.
        File img = File.createTempFile("avatar", ".png");
        Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(img.getAbsolutePath());
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        type(add, R.id.UserName_et, name);
        type(add, R.id.UserPhoneNum_et, phone);
        click(add, R.id.Woman_rb);
        click(add, R.id.Birthday_tv);
        // Finishing the birthday picker without moving it accepts the date it presets.
        click(dialogView(R.id.tv_finish));
        type(add, R.id.Height_et, "160");
        type(add, R.id.BodyWeight_et, "50");
        type(add, R.id.Family_et, relation);
        // avatar is private, so it is read by reflection and polled until non-empty; Confirm is
        // pressed only after the upload has filled it.
        Field avatar = HomeAddUserActivity.class.getDeclaredField("avatar");
        avatar.setAccessible(true);
        assertTrue("avatar uploaded", idleUntil(() -> {
            try {
                return !((String) avatar.get(add)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }));
        click(add, R.id.Confirm_tv);
    }

    @Test
    public void listsAddsDeletesAndAsksForAChoice() throws Exception {
        // Three seeded members are listed, each as relation(sex,age岁,name). Only the start and end
        // of each row are checked, because the age depends on today.
        IntelligentToiletDeviceActivity t = openToilet();
        click(t, R.id.UseUserSelect_ll);
        FamilyMemberActivity a = open(t, FamilyMemberActivity.class, nextStarted(t));
        List<String> rows = rows(a, R.id.Member_rv, R.id.UserInfo_tv, 3);
        assertTrue(rows.toString(), rows.get(0).startsWith("妻子(女,") && rows.get(0).endsWith("岁,赵女士)"));
        assertTrue(rows.toString(), rows.get(2).startsWith("本人(男,") && rows.get(2).endsWith("岁,陈先生)"));

        // Confirming with no member selected is refused.
        click(a, R.id.ConfirmMember_tv);
        assertTrue(toastShown("请选择检测对象"));

        click(a, R.id.AddMember_ll);
        Intent addIntent = nextStarted(a);
        assertEquals(HomeAddUserActivity.class.getName(), addIntent.getComponent().getClassName());
        HomeAddUserActivity add = open(a, HomeAddUserActivity.class, addIntent);
        addMember(add, "陈小红", "13900000009", "女儿");
        assertTrue(toastShown("添加成功"));
        // back delivers the add form's result to the list. The list reloads to four rows with the
        // new member first, stored with IsFamilyMember 1.
        back(a, addIntent, add);
        rows = rows(a, R.id.Member_rv, R.id.UserInfo_tv, 4);
        assertTrue(rows.toString(), rows.get(0).startsWith("女儿(女,") && rows.get(0).endsWith("岁,陈小红)"));
        Store.Row added = Store.find(server.store.members, "UserName", "陈小红");
        assertEquals(1, added.i("IsFamilyMember"));

        // The right-hand text toggles edit mode: it then reads 完成, and the confirm bar is hidden.
        click(a, R.id.RightText_tv);
        assertEquals("完成", text(a, R.id.RightText_tv));
        assertEquals(View.GONE, a.findViewById(R.id.ConfirmMember_ll).getVisibility());
        RecyclerView rv = a.findViewById(R.id.Member_rv);
        click(row(rv, 0).findViewById(R.id.Delete_iv));
        // Delete asks first, naming the member. After confirming, the Store row with that Guid
        // disappears and the list is back to three.
        assertTrue(dialogShown("确定删除陈小红的信息"));
        click(dialogView(R.id.message_dialog_confirm));
        assertTrue(idleUntil(() -> Store.find(server.store.members, "Guid", added.s("Guid")) == null));
        assertFalse(rows(a, R.id.Member_rv, R.id.UserInfo_tv, 3).toString().contains("陈小红"));
        // mem-2 must still be stored, so only the chosen member was deleted.
        assertNotNull(Store.find(server.store.members, "Guid", "mem-2"));
    }
}
