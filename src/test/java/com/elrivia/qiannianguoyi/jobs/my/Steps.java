package com.elrivia.qiannianguoyi.jobs.my;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elrivia.qiannianguoyi.AppTest;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/** Steps the "my" tab jobs share: the tab itself, a photo picked in PictureSelector, quiet spells. */
final class Steps {

    private static long lastPick;

    private Steps() {
    }

    /** Chooses the "my" tab and answers its fragment's view (the home tab has views of the same ids). */
    static View myTab(MainActivity main) {
        AppTest.click(main, R.id.item_my);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().endsWith("MyFragment")) {
                return f.getView();
            }
        }
        throw new AssertionError("no my tab");
    }

    /** A photo file on the phone, as the gallery would hand it over. */
    static File photo(String name, String content) throws IOException {
        File file = File.createTempFile("photo-" + name, ".jpg");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        }
        return file;
    }

    /** Taps the add-photo view, and answers the PictureSelector screen it opens with the photo. */
    static void pick(Activity activity, int addId, File photo) throws InterruptedException {
        Thread.sleep(Math.max(0, lastPick + 850 - System.currentTimeMillis())); // PictureSelector ignores taps within 800 ms
        lastPick = System.currentTimeMillis();
        AppTest.click(activity, addId);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertNotNull("PictureSelector opened", picker);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setFileName(photo.getName());
        media.setMimeType("image/jpeg");
        media.setSize(photo.length());
        Intent result = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        AppTest.idle();
    }
}
