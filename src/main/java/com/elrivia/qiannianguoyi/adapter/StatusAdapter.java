/*
 * Renders status labels in tablayout_item rows. The selected one uses tab_s with white text, and
 * the others use tab_nos with color_333333 text.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.StatusBean;
import com.elrivia.qiannianguoyi.R;

import java.util.List;

public class StatusAdapter extends BaseQuickAdapter<StatusBean, BaseViewHolder> {
    private Activity activity;

    public StatusAdapter(Activity activity, List<StatusBean> data) {
        super(R.layout.tablayout_item, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, StatusBean item) {
        helper.setText(R.id.text_tx, item.getStatus());
        // Both branches set background and text color, so a recycled row never keeps an earlier
        // item's selected look. The look follows isSelect only at bind time, so changing the
        // selection needs the flags updated and the rows rebound.
        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.text_tx, R.drawable.tab_s);
            helper.setTextColorRes(R.id.text_tx, R.color.white);
        } else {
            helper.setBackgroundResource(R.id.text_tx, R.drawable.tab_nos);
            helper.setTextColorRes(R.id.text_tx, R.color.color_333333);
        }
    }
}
