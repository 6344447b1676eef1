/*
 * Shows one item_deviceinfo row per device of a seller entry, with name, device number, total use
 * count and total use duration.
 */
package com.elrivia.qiannianguoyi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.SellerHomeBean;
import com.elrivia.qiannianguoyi.R;

import java.util.List;

public class SellerOrderDetailAdapter extends BaseQuickAdapter<SellerHomeBean.DevicesBean, BaseViewHolder> {

    public SellerOrderDetailAdapter(List<SellerHomeBean.DevicesBean> data) {
        super(R.layout.item_deviceinfo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerHomeBean.DevicesBean item) {
        helper.setText(R.id.DeviceName_tv,item.getDeviceName());
        helper.setText(R.id.DeviceNo_tv,item.getDeviceNo());
        // Totals get a unit suffix; for example, a count of 12 shows as "12次" and a duration of 30
        // as "30分".
        helper.setText(R.id.Number_tv,item.getTotalUseCount()+"次");
        helper.setText(R.id.Time_tv,item.getTotalUseDuration()+"分");
    }
}
