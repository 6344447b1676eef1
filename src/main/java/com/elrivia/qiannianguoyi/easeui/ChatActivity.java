/*
 * Shows a chat screen whose title and visitor line come from the extras of the launching intent.
 * Each message the user sends is added to an in-memory list, shown in a ListView together with the
 * time it was sent. Send only appends to that list and clears the input. The list starts empty
 * each time the screen is created.
 */
package com.elrivia.qiannianguoyi.easeui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.VisitorInfo;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 在线客服
 * Started through IntentBuilder (CommonProblemActivity): the title and the visitor come from its
 * extras. Messages the user sends are listed with their time.
 */
public class ChatActivity extends BaseActivity {
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.Visitor_tv)
    TextView VisitorTv;
    @BindView(R.id.Message_lv)
    ListView MessageLv;
    @BindView(R.id.Message_et)
    EditText MessageEt;
    @BindView(R.id.Send_tv)
    TextView SendTv;

    /**
     * Backing list for adapter; a message appears by adding it here and then calling
     * notifyDataSetChanged.
     */
    private List<String> messages = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Binding must come after setContentView because it looks views up in the layout, and
        // initView needs the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        BackIv.setVisibility(View.VISIBLE);
        String title = getIntent().getStringExtra(IntentBuilder.EXTRA_TITLE_NAME);
        // Falls back to a default title when the extra is missing or empty.
        TitleTv.setText(TextUtils.isEmpty(title) ? "在线客服" : title);
        VisitorInfo visitor = (VisitorInfo) getIntent().getSerializableExtra(IntentBuilder.EXTRA_VISITOR_INFO);
        // Without visitor info, the visitor line keeps the layout's text.
        if (visitor != null) {
            VisitorTv.setText("访客：" + visitor.getNickName() + "（" + visitor.getPhone() + "）");
        }
        adapter = new ArrayAdapter<>(this, R.layout.item_chatmessage, messages);
        MessageLv.setAdapter(adapter);
    }

    @OnClick({R.id.Back_iv, R.id.Send_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.Send_tv://发送
                // Because of trim, input made only of spaces counts as empty.
                String content = MessageEt.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.defaultShowMsgShort(this, "请输入消息内容");
                    break;
                }
                // Gives a 24-hour hour:minute time in the default locale, so a message sent at
                // 14:05 becomes "我 14:05" with the text on the next line.
                String time = new SimpleDateFormat("HH:mm").format(new Date());
                messages.add("我 " + time + "\n" + content);
                adapter.notifyDataSetChanged();
                // Scrolls to the message just added.
                MessageLv.setSelection(messages.size() - 1);
                MessageEt.setText("");
                break;
        }
    }
}
