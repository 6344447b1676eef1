/*
 * Shows one item_sellorder row per SellerHomeBean with name, phone, and labelled totals for use
 * count, duration in minutes and device count.
 */
package com.elrivia.qiannianguoyi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.SellerHomeBean;
import com.elrivia.qiannianguoyi.R;

import java.util.List;

public class SellerOrderAdapter extends BaseQuickAdapter<SellerHomeBean, BaseViewHolder> {

    public SellerOrderAdapter(List<SellerHomeBean> data) {
        super(R.layout.item_sellorder, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SellerHomeBean item) {
        helper.setText(R.id.Name_tv, item.getUserName());
        helper.setText(R.id.PhoneNum_tv, item.getTel());
        // Numbers are joined into fixed labels; for example, a count of 3 becomes "累计次数 ： 3次".
        helper.setText(R.id.Number_tv, "累计次数 ： " + item.getCount() + "次");
        helper.setText(R.id.AllTime_tv, "累计时长 ： " + item.getDuration() + "分");
        helper.setText(R.id.DeviceNum_tv, "共有" + item.getDeviceCount() + "个设备");
    }
}
