/*
 * Covers the shop manager's customer-service screen opened from the my tab. open signs in, taps
 * the row, checks the mode extra and launches CommonProblemActivity from the captured intent. It
 * then waits for the service phone number, which marks the FAQ load as done. The tests follow one
 * of three exits from that screen: an answer page, the dialer or the chat screen.
 */
package com.elrivia.qiannianguoyi.jobs.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.qiannianguoyi.AppTest;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.easeui.ChatActivity;
import com.elrivia.qiannianguoyi.ui.home.CommonProblemActivity;
import com.elrivia.qiannianguoyi.ui.home.CommonProblemDetailActivity;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.hyphenate.chat.ChatClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** J45 FAQ, J46 phone, J47 online chat: the shop manager's 常见问题 screen. */
public class CustomerServiceTest extends AppTest {

    /**
     * Set by open and used by each test afterwards, so open must run first.
     */
    private CommonProblemActivity faq;

    private CommonProblemActivity open() {
        // Default entry: the 常见问题 row in CommonProblem mode.
        return open(R.id.CommonProblem_tv, "CommonProblem");
    }

    /** The screen from the my tab's row {@code row} (常见问题 or 联系我们), in mode {@code type}. */
    private CommonProblemActivity open(int row, String type) {
        MainActivity main = signInToMain("13800000001", "123456");
        click(Steps.myTab(main).findViewById(row));
        Intent intent = nextStarted(main);
        assertEquals(type, intent.getStringExtra("type"));
        faq = launch(CommonProblemActivity.class, intent);
        // The phone number text is filled only once the FAQ answer has arrived, so it serves as
        // the loaded signal.
        assertTrue("FAQ loaded", idleUntil(() -> !text(faq, R.id.PhoneNum_tv).isEmpty()));
        return faq;
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void faqListsQuestionsAndOpensAnAnswer() {
        open();
        assertEquals("400-800-1234", text(faq, R.id.PhoneNum_tv));
        RecyclerView list = faq.findViewById(R.id.CommonProblem_rv);
        // A short main-looper slice lets the RecyclerView lay out its rows, so a view holder
        // exists at position 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, list.getAdapter().getItemCount());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // Numbering is 1-based: adapter position 1 shows 2.
        assertEquals("2", rowText(second, R.id.ProblemNum_tv));
        assertEquals("如何为设备充值次数？", rowText(second, R.id.ProblemTitle_tv));

        click(second);
        CommonProblemDetailActivity detail = launch(CommonProblemDetailActivity.class, nextStarted(faq));
        WebView web = detail.findViewById(R.id.WebView_wb);
        // The answer is loaded as HTML with loadDataWithBaseURL, so the test reads the last such
        // call from the WebView's shadow.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>在“我的-我的账户”中点击“充值”，选择设备和套餐后支付即可。</p>"));
        assertEquals("text/html", shadowOf(web).getLastLoadDataWithBaseURL().mimeType);
        click(detail, R.id.YouYong_tv);
        assertTrue(toastShown("很高兴该问题能帮到您"));
    }

    @Test
    public void phoneOpensTheDialerWithTheServiceNumber() {
        open(R.id.ContactUs_tv, "ContactUs");
        // 联系我们 offers the prompt as soon as the FAQ has loaded
        assertEquals("拨打客服电话", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_title)).getText().toString());
        // Tapping the phone row shows the prompt again with the number as its message. Confirming
        // starts ACTION_DIAL with a tel: URI, which opens the dialer without placing the call.
        click(faq, R.id.PhoneKeFu_ll);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("拨打客服电话", ((TextView) ask.findViewById(R.id.message_dialog_title)).getText().toString());
        assertEquals("400-800-1234", ((TextView) ask.findViewById(R.id.message_dialog_message)).getText().toString());
        click(ask.findViewById(R.id.message_dialog_confirm));
        Intent dial = nextStarted(faq);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void onlineChatOpensAndListsASentMessage() {
        open();
        click(faq, R.id.OnLineKeFu_ll);
        Intent intent = nextStarted(faq);
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        // By the time the chat intent is started, the chat client reports a previous login.
        assertTrue("signed in to the chat service", ChatClient.getInstance().isLoggedInBefore());
        ChatActivity chat = launch(ChatActivity.class, intent);
        assertEquals("在线客服", text(chat, R.id.Title_tv));
        assertTrue(text(chat, R.id.Visitor_tv).contains("王店长"));

        // An empty send is refused with a toast. A typed message becomes the list's only item,
        // ending with the text, and the input is cleared.
        click(chat, R.id.Send_tv);
        assertTrue(toastShown("请输入消息内容"));
        type(chat, R.id.Message_et, "设备无法开机怎么办？");
        click(chat, R.id.Send_tv);
        ListView messages = chat.findViewById(R.id.Message_lv);
        assertEquals(1, messages.getAdapter().getCount());
        assertTrue(messages.getAdapter().getItem(0).toString().endsWith("设备无法开机怎么办？"));
        assertEquals("", text(chat, R.id.Message_et));
    }
}
