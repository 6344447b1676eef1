/*
 * Walks the settings screens as a user reaches them from the "my" tab: cache size and clearing,
 * sign-out for both the shop manager and the salesman, the password form's checks, and the about
 * page. fromMyTab signs in and taps through; open clicks a control, asserts which screen the
 * started intent targets, then launches that screen. The latest home screen is kept in a field so
 * that sign-out can be checked to finish it as well. chatSignedIn puts the chat client in a
 * logged-in state, so the test can see that sign-out logs it out.
 */
package com.elrivia.qiannianguoyi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.elrivia.qiannianguoyi.AppTest;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.stubserver.Store;
import com.elrivia.qiannianguoyi.ui.home.AboutUsActivity;
import com.elrivia.qiannianguoyi.ui.home.EditPassWordActivity;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.elrivia.qiannianguoyi.ui.home.SellerSetUpActivity;
import com.elrivia.qiannianguoyi.ui.home.SetUpActivity;
import com.elrivia.qiannianguoyi.ui.login.LoginActivity;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** J42 settings, J43 change password, J48 about: reached from the "my" tab as a user does. */
public class SettingsJobsTest extends AppTest {

    /**
     * Overwritten by each fromMyTab call, so after the second sign-in in j42 it holds the
     * salesman's home screen.
     */
    private MainActivity main;

    /** Signs in and opens the screen the "my" tab's view starts. */
    private <T extends Activity> T fromMyTab(String phone, int id, Class<T> screen) {
        main = signInToMain(phone, "123456");
        click(main, R.id.item_my);
        return open(main, id, screen);
    }

    private static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        click(from, id);
        Intent next = nextStarted(from);
        // A click that opens the wrong screen fails here, rather than later when the wrong
        // activity is launched.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return launch(screen, next);
    }

    private static ChySpUtils sp() {
        // Reads the values the app keeps, through ChySpUtils on the application context.
        return ChySpUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void chatSignedIn() {
        Callback none = new Callback() {
            public void onSuccess() {
            }

            public void onError(int code, String msg) {
            }

            public void onProgress(int progress, String status) {
            }
        };
        // Register and then login, so that isLoggedInBefore is true before sign-out and its change
        // to false can be observed.
        ChatClient.getInstance().register("u1", "p1", none);
        ChatClient.getInstance().login("u1", "p1", none);
        assertTrue(ChatClient.getInstance().isLoggedInBefore());
    }

    @Test
    public void j42_settingsShowCacheAndVersionClearAndSignOut() throws Exception {
        // 2 × 1024 × 1024 = 2097152 bytes, which the settings screen shows as "2.0MB".
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.bin"))) {
            out.write(new byte[2 * 1024 * 1024]);
        }
        SetUpActivity setUp = fromMyTab("13800000001", R.id.SetUp_tv, SetUpActivity.class);
        assertEquals("1.0", text(setUp, R.id.NowVersion_tv));
        assertEquals("2.0MB", text(setUp, R.id.CacheSize_tv));
        click(setUp, R.id.ClearCache_ll);
        // Clearing asks first; the cache is emptied only after the dialog's confirm button is
        // pressed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_confirm));
        assertEquals("0.0MB", text(setUp, R.id.CacheSize_tv));
        assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.bin").exists());

        chatSignedIn();
        click(setUp, R.id.SignOut_tv);
        Intent login = nextStarted(setUp);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Sign-out finishes both the settings screen and the home screen beneath it.
        assertTrue(setUp.isFinishing() && main.isFinishing());
        assertEquals("", sp().getUserToken());
        assertEquals("", sp().getStringParams("Guid"));
        assertFalse(ChatClient.getInstance().isLoggedInBefore());
        // The login screen opened by sign-out comes prefilled with the phone that signed out.
        assertEquals("13800000001", text(launch(LoginActivity.class, login), R.id.UserPhoneNum_et));

        // The salesman reaches a different settings screen through the same SetUp_tv control.
        SellerSetUpActivity seller = fromMyTab("13800000002", R.id.SetUp_tv, SellerSetUpActivity.class);
        assertEquals("1.0", text(seller, R.id.NowVersion_tv));
        chatSignedIn();
        click(seller, R.id.SignOut_tv);
        assertEquals(LoginActivity.class.getName(), nextStarted(seller).getComponent().getClassName());
        assertTrue(seller.isFinishing() && main.isFinishing());
        assertEquals("", sp().getUserToken());
        // Sign-out clears the token but keeps LoginNo.
        assertEquals("13800000002", sp().getStringParams("LoginNo"));
        assertFalse(ChatClient.getInstance().isLoggedInBefore());
    }

    @Test
    public void j43_changePassword() {
        SetUpActivity setUp = fromMyTab("13800000001", R.id.SetUp_tv, SetUpActivity.class);
        EditPassWordActivity edit = open(setUp, R.id.EditPassWord_tv, EditPassWordActivity.class);
        type(edit, R.id.OldPassWord_et, "123456");
        type(edit, R.id.NewPassWord_et, "abc123");
        // The repeat differs from the new password, so this first attempt can only fail on the
        // mismatch check.
        type(edit, R.id.AgainNewPassWord_et, "abc12");
        click(edit, R.id.tv_confirm);
        assertTrue(toastShown("两次输入的新密码不一致"));
        type(edit, R.id.AgainNewPassWord_et, "abc123");
        // The repeat is now right and the old password is wrong, so only the old-password check
        // can fail.
        type(edit, R.id.OldPassWord_et, "111111");
        click(edit, R.id.tv_confirm);
        assertTrue(toastShown("旧密码错误"));
        type(edit, R.id.OldPassWord_et, "123456");
        click(edit, R.id.tv_confirm);
        assertTrue(toastShown("修改密码成功"));
        assertTrue(edit.isFinishing());
        // The change reaches the stored account acc-sm.
        assertEquals("abc123", Store.find(server.store.accounts, "Guid", "acc-sm").s("Password"));
        // Signing in with the new password shows that it took effect.
        signIn("13800000001", "abc123");
    }

    @Test
    public void j48_aboutUsFromSettingsAndSellerTab() {
        SetUpActivity setUp = fromMyTab("13800000001", R.id.SetUp_tv, SetUpActivity.class);
        assertEquals("关于我们", text(open(setUp, R.id.AboutUs_tv, AboutUsActivity.class), R.id.Title_tv));
        // The salesman's "my" tab has AboutUs_tv itself, while the manager reaches the page
        // through settings.
        AboutUsActivity about = fromMyTab("13800000002", R.id.AboutUs_tv, AboutUsActivity.class);
        assertEquals("关于我们", text(about, R.id.Title_tv));
    }
}
