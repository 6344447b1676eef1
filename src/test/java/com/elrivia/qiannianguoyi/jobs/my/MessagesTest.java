/*
 * Checks the unread dot on the "my" tab and the paged message list against rows held in the stub
 * server's store. addMessages appends unread rows for one account, and a helper reads the dot's
 * visibility. The tests re-select the tab to make the app ask again. The first test pages through
 * 15 messages and opens one. The second flips rows to read, or adds a new one, between sign-ins
 * and tab switches, and checks that the dot follows.
 */
package com.elrivia.qiannianguoyi.jobs.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.qiannianguoyi.AppTest;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.stubserver.Store.Row;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.elrivia.qiannianguoyi.ui.home.MyNewsActivity;
import com.elrivia.qiannianguoyi.ui.home.MyNewsDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.time.Duration;

/** J23: the red dot on the "my" tabs, the stored messages page by page, one message opened. */
public class MessagesTest extends AppTest {

    /**
     * Appends n unread rows for userId, dated day 1 to day n of one month at 10:00, with equal
     * AddTime and UpdateTime. Guids stay unique per user and index, for example k=3 for acc-sm
     * gives "msg-acc-sm3" and "2024-03-03 10:00:00".
     */
    private void addMessages(String userId, int n) {
        for (int k = 1; k <= n; k++) {
            String at = String.format("2024-03-%02d 10:00:00", k);
            server.store.messages.add(new Row().with("Guid", "msg-" + userId + k, "UserId", userId, "Title", "待办事项",
                    "Content", "第" + k + "条待办", "IsRead", 0, "AddTime", at, "UpdateTime", at));
        }
    }

    private static int rows(MyNewsActivity news) {
        RecyclerView list = news.findViewById(R.id.NewsRecyclerView);
        return list.getAdapter().getItemCount();
    }

    private static boolean dotShown(View tab) {
        return tab.findViewById(R.id.RedPoint_iv).getVisibility() == View.VISIBLE;
    }

    @Test
    public void shopManagerReadsMessagesPageByPage() {
        addMessages("acc-sm", 12); // with the 3 seeded: 15, two pages of 10
        MainActivity main = signInToMain("13800000001", "123456");
        View tab = Steps.myTab(main);
        assertTrue("red dot for unread messages", idleUntil(() -> dotShown(tab)));

        click(tab.findViewById(R.id.RightImage_fl));
        MyNewsActivity news = launch(MyNewsActivity.class, nextStarted(main));
        assertEquals("我的消息", text(news, R.id.Title_tv));
        // The first page holds 10 rows. autoLoadMore asks for the next page, and each poll
        // advances the main looper by 100 ms so the refresh layout's delayed work runs before the
        // rows are counted.
        assertTrue("first page", idleUntil(() -> rows(news) == 10));
        ((SmartRefreshLayout) news.findViewById(R.id.smart)).autoLoadMore();
        assertTrue("second page", idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rows(news) == 15;
        }));

        RecyclerView list = news.findViewById(R.id.NewsRecyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The row listed first is the store's third message, the last of the rows present before
        // addMessages appended. Its UpdateTime feeds both the short list date and the full detail
        // time.
        String day = server.store.messages.get(2).s("UpdateTime");
        assertEquals("系统公告", ((TextView) first.findViewById(R.id.TitleT_tv)).getText().toString());
        // The list shows month and day from characters 5-7 and 8-10 of "yyyy-MM-dd HH:mm:ss", so
        // "2024-03-05 10:00:00" becomes "03月05日". The detail screen shows the whole string.
        assertEquals(day.substring(5, 7) + "月" + day.substring(8, 10) + "日",
                ((TextView) first.findViewById(R.id.Time_tv)).getText().toString());
        click(first);
        Intent open = nextStarted(news);
        MyNewsDetailActivity detail = launch(MyNewsDetailActivity.class, open);
        assertEquals("系统公告", text(detail, R.id.TitleT_tv));
        assertEquals("系统将于本周日凌晨2:00-4:00维护。", text(detail, R.id.Content_tv));
        assertEquals(day, text(detail, R.id.Time_tv));

        // Every message has been listed, so choosing the tab again finds none unread.
        click(main, R.id.item_home);
        // Selecting the tab again is what triggers a fresh unread check. The tab view captured
        // earlier is reused for the assertion.
        Steps.myTab(main);
        assertTrue("red dot gone", idleUntil(() -> !dotShown(tab)));
    }

    @Test
    public void redDotFollowsCheckMessageOnSalesmanAndClerkTabs() {
        View seller = Steps.myTab(signInToMain("13800000002", "123456"));
        assertTrue("salesman has an unread message", idleUntil(() -> dotShown(seller)));

        // Marks every stored message read straight in the store, so the clerk's first check finds
        // nothing unread.
        for (Row m : server.store.messages) {
            m.put("IsRead", 1);
        }
        MainActivity main = signInToMain("13800000003", "123456");
        View staff = Steps.myTab(main);
        // A missing dot cannot be awaited, so pending calls are settled first and the absence is
        // checked once.
        settleCalls();
        assertTrue("clerk has none unread", !dotShown(staff));
        // One new unread row for the clerk, then re-selecting the tab must bring the dot back.
        addMessages("acc-clerk", 1);
        click(main, R.id.item_home);
        Steps.myTab(main);
        assertTrue("a new message shows the dot", idleUntil(() -> dotShown(staff)));
    }
}
