package com.elrivia.qiannianguoyi;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.elrivia.qiannianguoyi.bluetooth.ble.BleControlHelper;
import com.elrivia.qiannianguoyi.bluetooth.ble.BleHelper;
import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.stubserver.ApiServer;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.elrivia.qiannianguoyi.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: a fresh API stand-in per test, the app pointed at it, and the small
 * steps a user takes (type, click, wait for the answer).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start(0);
        System.setProperty(DataService.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        // The Bluetooth helpers are singletons: no link may outlive its test.
        BleHelper.getInstance().close();
        BleControlHelper.getInstance().disConnect();
    }

    /** Runs the main looper until the condition holds, at most 10 s (Rx answers arrive from io threads). */
    public static boolean idleUntil(BooleanSupplier condition) {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until no HTTP call of the app is running and the answers are handled. */
    public static void settleCalls() {
        long end = System.currentTimeMillis() + 300;
        idleUntil(() -> System.currentTimeMillis() > end
                && DataService.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
    }

    /** A click as ButterKnife sees it; the idle resets its debounce. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view " + id, view);
        click(view);
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for a toast with this text. */
    public static boolean toastShown(String text) {
        return idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The intent the activity started last, waiting for it to come. */
    public static Intent nextStarted(Activity activity) {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Signs in on the login screen as a user would; answers the MainActivity intent it opens. */
    public Intent signIn(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.UserPhoneNum_et, phone);
        type(login, R.id.UserPassWord_et, password);
        if (!((CheckBox) login.findViewById(R.id.Agree_cb)).isChecked()) {
            click(login, R.id.Agree_cb);
        }
        click(login, R.id.tv_login);
        Intent main = nextStarted(login);
        assertNotNull("signed in", main);
        return main;
    }

    public MainActivity signInToMain(String phone, String password) {
        return launch(MainActivity.class, signIn(phone, password));
    }
}
