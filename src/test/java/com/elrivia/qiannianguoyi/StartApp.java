/*
 * Runs the app the way a user starts it: it finds the launcher activity through the package
 * manager, then launches each next started intent by hand. At each stop it draws the decor view
 * into a PNG and prints the visible texts and the latest toast. The API address comes from the
 * DataService system property. When that property is empty, an in-process ApiServer is started
 * with port 0 and its URL is written back to the property before any screen launches; the finally
 * block stops it. The sign-in part runs only when the qngy.login property contains a colon.
 */
package com.elrivia.qiannianguoyi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elrivia.qiannianguoyi.http.Retrofit2.DataService;
import com.elrivia.qiannianguoyi.stubserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in its host, as a user would: the launcher, the login screen, and with
 * -Dqngy.login=phone:password the main screen after signing in. Each screen is saved under
 * target/screenshots/ and its texts are printed. Without -Dqngy.server the API stand-in runs
 * in-process. Run: mvn -B -ntp test -Dtest=StartApp -Dqngy.login=13800000001:123456
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = null;
        // An empty value, the default, means no external server was named.
        String url = System.getProperty(DataService.SERVER_PROPERTY, "");
        if (url.isEmpty()) {
            server = ApiServer.start(0);
            url = server.url();
            // Set before the first activity launches, so startup code that reads this property
            // sees the in-process server; the property stays set after the test.
            System.setProperty(DataService.SERVER_PROPERTY, url);
        }
        System.out.println("API server: " + url);
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Robolectric does not follow started intents, so the launcher screen's next started
            // intent is taken and launched by hand; the login screen comes second.
            Activity first = AppTest.launch(launcherClass(launcher), launcher);
            Intent loginIntent = AppTest.nextStarted(first);
            Activity login = AppTest.launch(launcherClass(loginIntent), loginIntent);
            show("login", login);

            String account = System.getProperty("qngy.login", "");
            if (account.contains(":")) {
                // The limit of 2 leaves any later colons in the password: "a:b:c" gives phone "a"
                // and password "b:c".
                String[] parts = account.split(":", 2);
                AppTest.type(login, R.id.UserPhoneNum_et, parts[0]);
                AppTest.type(login, R.id.UserPassWord_et, parts[1]);
                // The box is clicked only when unchecked, because a second click would untick it
                // again.
                if (!((CheckBox) login.findViewById(R.id.Agree_cb)).isChecked()) {
                    AppTest.click(login, R.id.Agree_cb);
                }
                AppTest.click(login, R.id.tv_login);
                Intent mainIntent = AppTest.nextStarted(login);
                // No started intent means the login was refused. That screen is saved with its
                // toast and the test returns without failing; the finally block still runs.
                if (mainIntent == null) {
                    show("login_refused", login);
                    return;
                }
                Activity main = AppTest.launch(launcherClass(mainIntent), mainIntent);
                // The main screen loads its data through requests, so settle gives them about 1.5
                // s before the capture.
                settle();
                show("main_home", main);
                // The tab switch stays inside the same activity, so main is captured again instead
                // of launching another screen.
                AppTest.click(main, R.id.item_my);
                settle();
                show("main_my", main);
            }
        } finally {
            // Only a server this test started is stopped; an external one named by the property is
            // left alone.
            if (server != null) {
                server.stop();
            }
        }
    }

    /** Lets the screen's first requests answer. */
    private static void settle() {
        // The deadline is fixed once before idling, and the condition turns true as soon as
        // wall-clock time passes it.
        long until = System.currentTimeMillis() + 1500;
        AppTest.idleUntil(() -> System.currentTimeMillis() > until);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherClass(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component: an intent without one has a null component, and this line
        // would throw.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, ...) keeps a view that has not been laid out from giving createBitmap a zero
        // size, which it rejects.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        // Creates target/screenshots on first use; the result is ignored because the folder may
        // already exist.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ", " + out + ")");
        System.out.println("   " + String.join(" | ", texts));
        // This is the latest toast of the whole run, not only of this screen, so a toast from an
        // earlier screen can be printed again.
        String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("   toast: " + toast);
        }
    }

    private static void collect(View view, List<String> texts) {
        // INVISIBLE and GONE views are skipped together with all their children, so text on hidden
        // tabs stays out of the list.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped. The others are trimmed and have newlines turned into
            // spaces, so the joined output stays on one line.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
