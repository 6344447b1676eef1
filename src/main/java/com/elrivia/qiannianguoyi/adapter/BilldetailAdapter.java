/*
 * Binds device usage bill entries, showing a time, a label and a signed count whose text and
 * colour depend on the entry type.
 */
package com.elrivia.qiannianguoyi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.MyDeviceRecordingBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.util.L;

import java.util.List;

public class BilldetailAdapter extends BaseQuickAdapter<MyDeviceRecordingBean.LsListBean, BaseViewHolder> {
    public BilldetailAdapter(List<MyDeviceRecordingBean.LsListBean> data) {
        super(R.layout.item_billdetail, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyDeviceRecordingBean.LsListBean item) {
        holder.setText(R.id.Time_tv, item.getAddTime());
        L.e(item.getAddTime());
        // Type 1 shows 充值 with +count 次 in red; for example, a count of 10 gives +10 次. Type 2
        // shows the device name with -1 次 in grey. Other types set only the time.
        int type = item.getType();
        if (type != 1) {
            if (type == 2) {
                holder.setText(R.id.Type_tv, item.getDevice().getDeviceName());
                holder.setText(R.id.DeviceCount_tv, "-1 次");
                holder.setTextColorRes(R.id.DeviceCount_tv, R.color.color_666666);
                return;
            }
            return;
        }
        holder.setText(R.id.Type_tv, "充值");
        holder.setText(R.id.DeviceCount_tv, "+" + item.getCount() + " 次");
        holder.setTextColorRes(R.id.DeviceCount_tv, R.color.red);
    }
}
