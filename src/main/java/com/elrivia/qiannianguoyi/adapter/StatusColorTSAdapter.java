/*
 * Lists status entries in item_type_status rows with text, detail and a per-position image from
 * colorList. The row at position type gets the status_bg background and every other row is
 * transparent.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.StatusColorBean;
import com.elrivia.qiannianguoyi.R;

import java.util.List;

public class StatusColorTSAdapter extends BaseQuickAdapter<StatusColorBean, BaseViewHolder> {
    private Activity activity;
    private List<Integer> colorList;
    /**
     * Index of the row to highlight; with type 2, only the third row gets status_bg.
     */
    private int type;

    public StatusColorTSAdapter(Activity activity, int type, List<Integer> colorList, List<StatusColorBean> data) {
        super(R.layout.item_type_status, data);
        this.activity = activity;
        this.type = type;
        this.colorList = colorList;
    }

    @Override
    protected void convert(BaseViewHolder helper, StatusColorBean item) {
        if (type == helper.getAdapterPosition()) {
            helper.setBackgroundResource(R.id.StatusBg_rv, R.drawable.status_bg);
        } else {
            helper.setBackgroundResource(R.id.StatusBg_rv, R.color.transparent);
        }
        helper.setText(R.id.Status_tv, item.getStatus());
        helper.setText(R.id.StatusDetail_tv, item.getStatus_detail());
        // Each row's image comes from colorList at the same position, so colorList must be at
        // least as long as the data or binding throws IndexOutOfBoundsException.
        helper.setImageResource(R.id.Status_iv, colorList.get(helper.getAdapterPosition()));
    }
}
