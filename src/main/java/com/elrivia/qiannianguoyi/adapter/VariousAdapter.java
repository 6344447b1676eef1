/*
 * Lays out an account screen as groups that alternate by position. Even groups show a header with
 * a rule link and children listing per-device counts. Odd groups show a header with a see-all link
 * and children listing dated bill entries. The group list is read through getGroupCount and
 * getChildrenCount. The parity of the group position picks both the header and child view types,
 * and those types then pick the layouts and the binding code.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.content.Context;
import android.content.Intent;

import com.elrivia.qiannianguoyi.Bean.ZDYBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.ui.home.AccountRuleActivity;
import com.elrivia.qiannianguoyi.ui.home.MyAccountDetailActivity;
import com.elrivia.qiannianguoyi.view.StickyHeaderLayout.BaseViewHolder;
import com.elrivia.qiannianguoyi.view.StickyHeaderLayout.GroupedRecyclerViewAdapter;

import java.util.ArrayList;

public class VariousAdapter extends GroupedRecyclerViewAdapter {

    private static final int TYPE_HEADER_1 = 1;
    private static final int TYPE_HEADER_2 = 2;
    private static final int TYPE_CHILD_1 = 5;
    private static final int TYPE_CHILD_2 = 6;
    /**
     * Held by reference as given; a null list gives zero groups.
     */
    private ArrayList<ZDYBean> mGroups;

    public VariousAdapter(Context context, ArrayList<ZDYBean> groups) {
        super(context);
        mGroups = groups;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose getLsList is null counts as having no children.
        ArrayList<ZDYBean.ZDYChaidBean> lsList = mGroups.get(groupPosition).getLsList();
        return lsList == null ? 0 : lsList.size();
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        int viewType = getHeaderViewType(groupPosition);
        // The listener is set again on every bind and replaces any earlier one on the same view.
        if (viewType == TYPE_HEADER_1) {
            holder.get(R.id.Rule_tv).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, AccountRuleActivity.class);
                mContext.startActivity(intent);
            });
        } else if (viewType == TYPE_HEADER_2) {
            holder.get(R.id.SeeAll_tv).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MyAccountDetailActivity.class);
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ArrayList<ZDYBean.ZDYChaidBean> lsList = mGroups.get(groupPosition).getLsList();
        ZDYBean.ZDYChaidBean bean = lsList.get(childPosition);
        int viewType = getChildViewType(groupPosition, childPosition);
        // Device count rows show "type:name" and the count followed by 次; for example, name "A",
        // type "B" and count 3 give "B:A" and "3次".
        if (viewType == TYPE_CHILD_1) {
            holder.setText(R.id.DeviceName_tv, bean.getDeviceTypeName() + ":" + bean.getDeviceName());
            holder.setText(R.id.DeviceCount_tv, bean.getCount() + "次");
        } else if (viewType == TYPE_CHILD_2) {
            holder.setText(R.id.Time_tv, bean.getAddTime());
            // Type 1 adds the recharged count in red. Type 2 subtracts one in grey, with the
            // device name as the label. Any other type sets only the time.
            switch (bean.getType()) {
                case 1:
                    holder.setText(R.id.Type_tv, "充值");
                    holder.setText(R.id.DeviceCount_tv, "+" + bean.getCount() + " 次");
                    holder.setTextColor(R.id.DeviceCount_tv, mContext.getResources().getColor(R.color.red));
                    break;
                case 2:
                    holder.setText(R.id.Type_tv, bean.getDeviceName());
                    holder.setText(R.id.DeviceCount_tv, "-1 次");
                    holder.setTextColor(R.id.DeviceCount_tv, mContext.getResources().getColor(R.color.color_666666));
                    break;
            }


        }
    }

    @Override
    public int getHeaderViewType(int groupPosition) {
        // 为了区分那种类型的header，所以给它一个特定的type.
        if (groupPosition % 2 == 0) {
            return TYPE_HEADER_1;
        }
        return TYPE_HEADER_2;
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        // 为了区分那种类型的孩子，所以给它一个特定的type.
        if (groupPosition % 2 == 0) {
            return TYPE_CHILD_1;
        } else {
            return TYPE_CHILD_2;
        }
    }

    @Override
    public int getFooterLayout(int viewType) {
        // No group has a footer, because hasFooter returns false for each one.
        return 0;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // 根据类型来创建不同的布局.
        if (viewType == TYPE_HEADER_1) {
            return R.layout.item_myaccount_head1;
        }
        return R.layout.item_myaccount_head2;
    }

    @Override
    public int getChildLayout(int viewType) {
        // Likewise, any type other than TYPE_CHILD_1 gets the bill detail layout.
        if (viewType == TYPE_CHILD_1) {
            return R.layout.item_devicecount;
        }
        return R.layout.item_billdetail;
    }
}
