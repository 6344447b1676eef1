/*
 * Runs the account journeys J1 to J5 with AppTest's helpers against the stub server, whose store
 * the tests read and change directly. Each screen is launched by hand from the intent the previous
 * one started. Results are checked through toasts, started intents, the preferences in ChySpUtils,
 * and the class names of the two fragments on the main screen's pager. Those fragment pairs show
 * which role the signed-in account got.
 */
package com.elrivia.qiannianguoyi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.qiannianguoyi.AppTest;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.stubserver.Store;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.elrivia.qiannianguoyi.ui.home.UserProtocolActivity;
import com.elrivia.qiannianguoyi.ui.login.ForgetPasswordActivity;
import com.elrivia.qiannianguoyi.ui.login.LoginActivity;
import com.elrivia.qiannianguoyi.util.ChySpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J1-J5: login, agreement, forgotten password, the start with a token, role switch. */
public class AccountJobsTest extends AppTest {

    static ChySpUtils sp() {
        // Reads what the app stored through the test's application context.
        return ChySpUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    /** The main screen's two tab fragments, by class name. */
    static String tabs(MainActivity main) {
        // getItem is called directly on the adapter, so this names what it supplies for positions
        // 0 and 1, for example BossHomeFragment+BossMyFragment.
        FragmentPagerAdapter a = (FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.mViewpager)).getAdapter();
        return a.getItem(0).getClass().getSimpleName() + "+" + a.getItem(1).getClass().getSimpleName();
    }

    @Test
    public void j1_loginOpensTheRolesTabs() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.UserPhoneNum_et, "13800000001");
        type(login, R.id.UserPassWord_et, "123456");
        // First attempt: right credentials, but the agreement box is unticked.
        click(login, R.id.tv_login);
        assertTrue(toastShown("请仔细阅读并同意用户协议和隐私政策"));
        click(login, R.id.Agree_cb);
        // Second attempt: the box is ticked but the password is wrong, so the error toast shows
        // and no screen starts.
        type(login, R.id.UserPassWord_et, "654321");
        click(login, R.id.tv_login);
        assertTrue(toastShown("密码错误"));
        assertNull(shadowOf(login).getNextStartedActivity());

        // Each test account signs in as a different role, and so gets a different tab pair; the
        // third pairs the boss home with the staff my tab.
        assertEquals("BossHomeFragment+BossMyFragment", tabs(signInToMain("13800000001", "123456")));
        // A successful login stores the account's Guid and the accepted agreement.
        assertEquals("acc-sm", sp().getStringParams("Guid"));
        assertTrue(sp().getBooleanParams("AgreeProtocol"));
        assertEquals("SellerHomeFragment+SellerMyFragment", tabs(signInToMain("13800000002", "123456")));
        assertEquals("BossHomeFragment+StaffMyFragment", tabs(signInToMain("13800000003", "123456")));
    }

    @Test
    public void j2_agreementAndPrivacyLink() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.UserProtocol_tv);
        Intent protocol = nextStarted(login);
        assertEquals(UserProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        assertEquals("用户协议", text(launch(UserProtocolActivity.class, protocol), R.id.Title_tv));

        click(login, R.id.PrivacyPolicy_tv);
        // No activity handles the view intent yet, so a toast shows instead of a chooser.
        assertTrue(toastShown("链接错误或无浏览器"));
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        // Registering a browser activity with an http VIEW filter lets the same click resolve and
        // start a chooser.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
        click(login, R.id.PrivacyPolicy_tv);
        Intent chooser = nextStarted(login);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the view intent under EXTRA_INTENT, and its data is the privacy-policy
        // address.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("http://policy.example/user.html"), view.getData());
    }

    @Test
    public void j3_resetForgottenPasswordBySmsCode() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.ForgetPassword_tv);
        ForgetPasswordActivity forget = launch(ForgetPasswordActivity.class, nextStarted(login));
        type(forget, R.id.UserPhoneNum_et, "13800000001");
        click(forget, R.id.GetCode_tv);
        // The stub store generates the code, so the test reads it from store.codes once the
        // request has landed.
        assertTrue(idleUntil(() -> server.store.codes.containsKey("13800000001")));
        String code = server.store.codes.get("13800000001");
        assertTrue(toastShown("验证码已发送至13800000001，验证码：" + code));

        type(forget, R.id.Code_et, code);
        type(forget, R.id.NewPassWord_et, "abc123");
        // A mismatched repeat comes first, then a wrong code, then the right one; each failure has
        // its own toast.
        type(forget, R.id.AgainNewPassWord_et, "abc124");
        click(forget, R.id.tv_confirm);
        assertTrue(toastShown("两次输入的新密码不一致"));
        type(forget, R.id.AgainNewPassWord_et, "abc123");
        // Picks a six-digit code that surely differs from the real one: 000001 when the real code
        // is 000000, otherwise 000000.
        type(forget, R.id.Code_et, code.equals("000000") ? "000001" : "000000");
        click(forget, R.id.tv_confirm);
        assertTrue(toastShown("验证码错误"));
        type(forget, R.id.Code_et, code);
        click(forget, R.id.tv_confirm);
        assertTrue(toastShown("修改密码成功"));
        assertTrue(forget.isFinishing());
        // The store now holds the new password, and signing in with it must succeed.
        assertEquals("abc123", Store.find(server.store.accounts, "Guid", "acc-sm").s("Password"));
        signIn("13800000001", "abc123");
    }

    @Test
    public void j4_startKeepsTheKeyAndOffersNewerVersionsOnly() {
        Intent intent = signIn("13800000001", "123456");
        // Clears earlier dialogs so getLatestDialog can only return one opened by this launch.
        ShadowDialog.reset();
        launch(MainActivity.class, intent);
        // Waits until the key the main screen saved under mSecretkey equals the store's key.
        assertTrue(idleUntil(() -> server.store.secretKey.equals(sp().getStringParams("mSecretkey"))));
        long until = System.currentTimeMillis() + 1000;
        // One more second of idling gives a late update dialog time to appear before checking that
        // none did.
        idleUntil(() -> System.currentTimeMillis() > until);
        assertNull("same version: no update offer", ShadowDialog.getLatestDialog());

        // Raising the first apk entry's VersionCode to 2 is what makes the next launch offer the
        // update dialog.
        server.store.apkInfo.get(0).put("VersionCode", 2);
        launch(MainActivity.class, intent);
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_title);
        assertEquals("发现新版本,是否前往更新?", title.getText().toString());
    }

    @Test
    public void j5_switchRoleShowsTheOtherRolesTabs() {
        MainActivity main = signInToMain("13800000002", "123456");
        assertEquals("SellerHomeFragment+SellerMyFragment", tabs(main));
        click(main, R.id.item_my);
        // The switch is pressed from the my tab. It finishes main and starts a fresh MainActivity.
        click(main, R.id.QieHuan_iv);
        Intent again = nextStarted(main);
        assertTrue(main.isFinishing());
        // The seller account switches to ShopManager and gets the boss pair; switching again gives
        // the seller pair back.
        assertEquals("ShopManager", sp().getRoleNo());
        MainActivity boss = launch(MainActivity.class, again);
        assertEquals("BossHomeFragment+BossMyFragment", tabs(boss));
        click(boss, R.id.item_my);
        click(boss, R.id.QieHuan_iv);
        assertEquals("SellerHomeFragment+SellerMyFragment", tabs(launch(MainActivity.class, nextStarted(boss))));
    }
}
