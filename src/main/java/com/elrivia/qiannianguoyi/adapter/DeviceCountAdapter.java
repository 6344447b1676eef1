/*
 * Binds per-device-type usage counts, one row per type name with its count.
 */
package com.elrivia.qiannianguoyi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.DeviceCountBean;
import com.elrivia.qiannianguoyi.R;

import java.util.List;

public class DeviceCountAdapter extends BaseQuickAdapter<DeviceCountBean, BaseViewHolder> {
    public DeviceCountAdapter(List<DeviceCountBean> data) {
        super(R.layout.item_devicecount, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceCountBean item) {
        holder.setText(R.id.DeviceName_tv, item.getDeviceTypeName());
        // A count of 5 is shown as 5次.
        holder.setText(R.id.DeviceCount_tv, item.getCount() + "次");
    }
}
