/*
 * Exercises the profile editor opened from the "my" tab. The first test covers the validation
 * toasts in order, an avatar upload, sex, age, and a three-wheel region picker inside a dialog,
 * then the save to the stub store. It ends by handing the finished screen's result back to
 * MainActivity so the tab header refreshes. The second test covers an avatar the server refuses,
 * and an upload whose answer arrives after the screen is destroyed. The helpers walk view trees
 * and turn NumberPicker wheels the way a finger would.
 */
package com.elrivia.qiannianguoyi.jobs.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elrivia.qiannianguoyi.AppTest;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.stubserver.Store.Row;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.elrivia.qiannianguoyi.ui.home.UserInfoActivity;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** J24: the own profile, from the "my" tab and back to its header. */
public class ProfileTest extends AppTest {

    /**
     * Pre-order, depth-first walk that adds v itself before its children. The output therefore
     * follows layout order, which the wheel indexes 0, 1 and 2 rely on.
     */
    private static void collect(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) collect(((ViewGroup) v).getChildAt(k), type, out);
        }
    }

    /** Turns a wheel of the region picker as a finger would, so the lower wheels follow. */
    private static void turn(NumberPicker wheel, int to) {
        int from = wheel.getValue();
        // NumberPicker.setValue does not call the value-change listener, so the listener is
        // invoked by hand with the old and new values. This lets the lower wheels refill. The null
        // check covers a wheel with no listener.
        wheel.setValue(to);
        if (shadowOf(wheel).getOnValueChangeListener() != null) {
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, from, to);
        }
    }

    private static Dialog picker() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a dialog still showing counts, so a dismissed picker gives null and idleUntil keeps
        // waiting.
        return d != null && d.isShowing() ? d : null;
    }

    @Test
    public void editOwnProfile() throws Exception {
        MainActivity main = signInToMain("13800000001", "123456");
        View tab = Steps.myTab(main);
        click(tab.findViewById(R.id.UserInfo_ll));
        Intent open = nextStarted(main);
        UserInfoActivity info = launch(UserInfoActivity.class, open);
        assertEquals("王店长", text(info, R.id.UserName_et));
        assertEquals("38", text(info, R.id.Age_et));
        assertEquals("广东省 深圳市 南山区", text(info, R.id.Address_tv));

        // Name is checked before age. Each toast appears only when the fields before it are valid.
        type(info, R.id.UserName_et, "");
        click(info, R.id.Confirm_tv);
        assertTrue(toastShown("请输入姓名"));
        type(info, R.id.UserName_et, "王老板");
        type(info, R.id.Age_et, "");
        click(info, R.id.Confirm_tv);
        assertTrue(toastShown("请输入年龄"));

        // A non-numeric age is refused and nothing is sent.
        type(info, R.id.Age_et, "四十");
        click(info, R.id.Confirm_tv);
        assertTrue(toastShown("年龄输入异常"));
        // After settling calls, the latest toast must still be the age error, so no later save
        // answer showed. The unchanged stored name confirms that nothing was written.
        settleCalls();
        assertEquals("年龄输入异常", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
        assertEquals("王店长", server.store.account("acc-sm").s("UserName"));

        File photo = Steps.photo("avatar", "avatar-bytes");
        Steps.pick(info, R.id.SelectAvatar_ll, photo);
        // The avatar is uploaded as soon as it is picked. settleCalls lets that answer land before
        // the save, which must send the returned key.
        assertTrue("avatar uploaded", idleUntil(() -> server.store.uploads.size() == 1));
        settleCalls();

        click(info, R.id.Woman_rb);
        type(info, R.id.Age_et, "40");
        click(info, R.id.SelectAddress_ll);
        assertTrue("region picker", idleUntil(() -> picker() != null));
        List<View> wheels = new ArrayList<>();
        collect(picker().getWindow().getDecorView(), NumberPicker.class, wheels);
        turn((NumberPicker) wheels.get(0), 1); // 浙江省
        turn((NumberPicker) wheels.get(1), 1); // 宁波市
        turn((NumberPicker) wheels.get(2), 1); // 鄞州区
        List<View> texts = new ArrayList<>();
        collect(picker().getWindow().getDecorView(), TextView.class, texts);
        // Clicks every TextView reading 确定 in the dialog, which confirms the region choice.
        for (View t : texts) {
            if ("确定".equals(((TextView) t).getText().toString())) click(t);
        }
        assertEquals("浙江省 宁波市 鄞州区", text(info, R.id.Address_tv));

        click(info, R.id.Confirm_tv);
        assertTrue(toastShown("修改成功"));
        Row me = server.store.account("acc-sm");
        assertEquals("王老板", me.s("UserName"));
        assertEquals("女", me.s("SexNo"));
        assertEquals(40, me.i("Age"));
        // The store keeps province, city and area as three fields without spaces. The screen joins
        // them with spaces.
        assertEquals("浙江省宁波市鄞州区", me.s("ProvinceName") + me.s("CityName") + me.s("AreaName"));
        // Avatar holds the upload key, and the uploaded bytes must equal the picked file.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.store.uploads.get(me.s("Avatar")));
        assertTrue(info.isFinishing());

        // Robolectric does not deliver activity results by itself. The finished screen's code and
        // intent are fed to MainActivity against the original request intent, and idle lets the
        // header update.
        shadowOf(main).receiveResult(open, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        idle();
        assertEquals("王老板", ((TextView) tab.findViewById(R.id.UserName_tv)).getText().toString());
    }

    @Test
    public void avatarUploadRefused_orAnsweredAfterLeaving() throws Exception {
        MainActivity main = signInToMain("13800000001", "123456");
        click(Steps.myTab(main).findViewById(R.id.UserInfo_ll));
        // The controller is kept so the screen can be driven through pause, stop and destroy by
        // hand.
        ActivityController<UserInfoActivity> info = Robolectric.buildActivity(UserInfoActivity.class, nextStarted(main)).setup();
        // An empty file gets a refusal from the server, which must show the failure toast.
        Steps.pick(info.get(), R.id.SelectAvatar_ll, Steps.photo("empty", "")); // the server refuses an empty file
        assertTrue(toastShown("头像上传失败"));

        Steps.pick(info.get(), R.id.SelectAvatar_ll, Steps.photo("avatar", "avatar-bytes"));
        // The screen is destroyed while the second upload is in flight. The wait covers both the
        // stored upload and OkGo's OkHttp dispatcher having no running calls. This way the late
        // answer reaches the destroyed screen inside the test, and the final idle runs whatever it
        // posted.
        info.pause().stop().destroy();
        assertTrue("avatar uploaded", idleUntil(() -> server.store.uploads.size() == 1
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0));
        idle();
    }
}
