/*
 * Shows messages in item_news rows: an icon chosen by title, then the title, the content, and a
 * month-day label cut from the update time.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.MyNewsBean;
import com.elrivia.qiannianguoyi.R;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<MyNewsBean.LsListBean, BaseViewHolder> {
    private Activity activity;

    public NewsAdapter(Activity activity, List<MyNewsBean.LsListBean> data) {
        super(R.layout.item_news, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyNewsBean.LsListBean item) {
        // Only these three titles set an icon; any other title clears Type_iv.
        switch (item.getTitle()) {
            case "系统消息":
                helper.setImageResource(R.id.Type_iv, R.drawable.xtxx_img);
                break;
            case "待办事项":
                helper.setImageResource(R.id.Type_iv, R.drawable.dbsx_img);
                break;
            case "系统公告":
                helper.setImageResource(R.id.Type_iv, R.drawable.message_laba);
                break;
            default:
                // Rows are recycled, so without this a reused row would keep the previous
                // message's icon.
                helper.setImageDrawable(R.id.Type_iv, null);
                break;
        }
        helper.setText(R.id.TitleT_tv, item.getTitle());
        helper.setText(R.id.Content_tv, item.getContent());
        // Characters 5–6 and 8–9 of the update time are taken as month and day, so a value shaped
        // like yyyy-MM-dd HH:mm becomes "MM月dd日". A string shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        helper.setText(R.id.Time_tv, item.getUpdateTime().substring(5, 7) + "月" + item.getUpdateTime().substring(8, 10) + "日");
    }
}
