package com.elrivia.qiannianguoyi.jobs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elrivia.qiannianguoyi.AppTest;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Steps shared by the user and staff job tests; a tall screen, so that whole pages of rows are laid out. */
@Config(qualifiers = "w360dp-h2400dp")
abstract class PeopleScreens extends AppTest {

    /** The shown TextView with exactly this text under root, or null. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                TextView t = find(((ViewGroup) root).getChildAt(k), text);
                if (t != null) return t;
            }
        return null;
    }

    static boolean shows(View root, String text) {
        return idleUntil(() -> find(root, text) != null);
    }

    /** Waits until the text is gone from root. */
    static boolean gone(View root, String text) {
        return idleUntil(() -> find(root, text) == null);
    }

    /** The view with this id in the list row that shows the text. */
    static View inRow(View root, String text, int id) {
        TextView t = find(root, text);
        assertNotNull(text, t);
        View v = t;
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** The list row (a child of the RecyclerView) that shows the text. */
    static View row(View list, String text) {
        View v = find(list, text);
        assertNotNull(text, v);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /** The content of the dialog shown last. */
    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("dialog", d);
        return d.getWindow().getDecorView();
    }

    /** Waits for a dialog that shows the text. */
    static boolean dialogShows(String text) {
        return idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
    }

    /** The wheels of a picker dialog, in order. */
    static List<NumberPicker> wheels(View root) {
        List<NumberPicker> l = new ArrayList<>();
        if (root instanceof NumberPicker) l.add((NumberPicker) root);
        else if (root instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) l.addAll(wheels(((ViewGroup) root).getChildAt(k)));
        return l;
    }

    /** The next screen the activity opened of this class (skipping others), launched. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent i = nextStarted(from);
        while (i != null && !type.getName().equals(i.getComponent().getClassName())) i = nextStarted(from);
        assertNotNull(type.getSimpleName(), i);
        return launch(type, i);
    }

    /** Hands the screen the result the screen of this class finished with. */
    static void answer(Activity from, Activity done) {
        shadowOf(from).receiveResult(new Intent(from, done.getClass()), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        idle();
    }

    /** Lets animations (pull to refresh, load more) run their course, and those that their answers start. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settleCalls();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
