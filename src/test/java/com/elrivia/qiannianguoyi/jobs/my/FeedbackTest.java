/*
 * Drives the feedback screen that a salesman account reaches from the "my" tab, then checks what
 * the screen posted to the stub server's store. The open helper signs in fresh for each test and
 * waits for the feedback types to load. One test walks the photo path through to a saved row whose
 * uploads match the picked files. The other checks that type and text are validated before
 * anything is sent.
 */
package com.elrivia.qiannianguoyi.jobs.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elrivia.qiannianguoyi.AppTest;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.stubserver.Store.Row;
import com.elrivia.qiannianguoyi.ui.home.IdeaActivity;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.elrivia.qiannianguoyi.view.AutoLabel.AutoLabelUI;
import com.elrivia.qiannianguoyi.view.AutoLabel.Label;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** J44: feedback with its type, text and photos, from the salesman's "my" tab. */
public class FeedbackTest extends AppTest {

    /**
     * Signs in, taps the feedback entry on the "my" tab and launches IdeaActivity from the intent
     * MainActivity started. It waits for exactly four type labels because the types arrive by a
     * server call after launch.
     */
    private IdeaActivity open() {
        MainActivity main = signInToMain("13800000002", "123456");
        click(Steps.myTab(main).findViewById(R.id.Idea_tv));
        IdeaActivity idea = launch(IdeaActivity.class, nextStarted(main));
        assertTrue("types listed", idleUntil(() -> labels(idea).size() == 4));
        return idea;
    }

    private static List<Label> labels(IdeaActivity idea) {
        return ((AutoLabelUI) idea.findViewById(R.id.label_like)).getLabels();
    }

    @Test
    public void sendFeedbackWithPhotos() throws Exception {
        IdeaActivity idea = open();
        assertEquals("功能异常", labels(idea).get(0).getText());
        click(labels(idea).get(0));
        // Clicking a second label must replace the first choice; the saved row later proves that
        // only the second type was sent.
        click(labels(idea).get(1)); // the choice moves to 体验问题
        type(idea, R.id.IdeaContent_et, "报告页面加载较慢");
        click(idea, R.id.Confirm_tv);
        // The type and text are both set here, so the photo check is what refuses this send. The
        // later count of exactly one feedback row shows that this attempt posted nothing.
        assertTrue(toastShown("请添加照片"));

        File[] photos = {Steps.photo("p1", "photo-1"), Steps.photo("p2", "photo-2"), Steps.photo("p3", "photo-3")};
        for (File p : photos) {
            Steps.pick(idea, R.id.AddImage_iv, p);
        }
        // After the third pick the add view hides, so three photos is the limit.
        assertEquals("at most three", View.GONE, idea.findViewById(R.id.AddImage_iv).getVisibility());
        click(idea, R.id.Confirm_tv);
        assertTrue(toastShown("反馈成功"));
        assertTrue(idea.isFinishing());

        assertEquals(1, server.store.feedbacks.size());
        Row fb = server.store.feedbacks.get(0);
        assertEquals("体验问题", fb.s("FeedbackTypeName"));
        assertEquals("报告页面加载较慢", fb.s("Content"));
        assertEquals("acc-sa", fb.s("AddUserId"));
        // PicUrl holds the upload keys joined by commas in pick order, so the k-th key must map to
        // the bytes of the k-th photo.
        String[] paths = fb.s("PicUrl").split(",");
        assertEquals(3, paths.length);
        for (int k = 0; k < 3; k++) {
            assertArrayEquals(Files.readAllBytes(photos[k].toPath()), server.store.uploads.get(paths[k]));
        }
    }

    @Test
    public void feedbackNeedsTypeAndText() {
        IdeaActivity idea = open();
        type(idea, R.id.IdeaContent_et, "建议");
        click(idea, R.id.Confirm_tv);
        assertTrue(toastShown("请选择反馈类型"));
        click(labels(idea).get(2));
        // The type is chosen and the text is cleared, so the second toast proves that the type
        // check passes and the text check fires on its own.
        type(idea, R.id.IdeaContent_et, "");
        click(idea, R.id.Confirm_tv);
        assertTrue(toastShown("请填写反馈内容"));
        assertTrue(server.store.feedbacks.isEmpty());
    }
}
