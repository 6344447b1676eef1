/*
 * Binds saved shipping addresses into item_address rows: recipient name, phone, one address line
 * and a default badge.
 */
package com.elrivia.qiannianguoyi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.AddressBean;
import com.elrivia.qiannianguoyi.R;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressAdapter(List<AddressBean> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressBean item) {
        holder.setText(R.id.Name_tv, item.getRecUserName());
        holder.setText(R.id.PhoneNum_tv, item.getRecUserTel());
        // The parts are joined with no separator, so province, city, area and street read as one
        // run of text.
        holder.setText(R.id.Address_tv, item.getProvinceName() + item.getCityName() + item.getAreaName() + item.getAddress());
        // Only an isDefault value of 1 shows the badge. Any other value hides it, which also
        // resets recycled rows.
        if (item.getIsDefault() == 1) {
            holder.setVisible(R.id.IsDefaultAddress_tv, true);
        } else {
            holder.setVisible(R.id.IsDefaultAddress_tv, false);
        }
    }
}
