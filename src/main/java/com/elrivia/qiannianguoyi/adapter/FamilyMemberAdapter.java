/*
 * Shows family members as selectable rows that can switch into a delete mode. The IsDelete flag
 * decides on each bind whether a row shows its delete icon or its selection mark. Each row's text
 * is built from memo, sex, age and name.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.util.AgeByBirthdayUtil;

import java.util.List;

public class FamilyMemberAdapter extends BaseQuickAdapter<BossHomeUserBean.LsListBean, BaseViewHolder> {
    private Activity activity;
    /**
     * Changing it through setDelete does not refresh the rows, so the caller must notify the
     * adapter for the new mode to appear.
     */
    private boolean IsDelete = false;
    private final RequestOptions options;

    public boolean isDelete() {
        return this.IsDelete;
    }

    public void setDelete(boolean delete) {
        this.IsDelete = delete;
    }

    public FamilyMemberAdapter(Activity activity, List<BossHomeUserBean.LsListBean> data) {
        super(R.layout.item_familymember, data);
        this.activity = activity;
        this.options = new RequestOptions().placeholder(R.drawable.default_userimg).error(R.drawable.default_userimg);
    }

    @Override
    protected void convert(BaseViewHolder holder, BossHomeUserBean.LsListBean item) {
        // setGone(id, true) hides the view. Delete mode hides the selection mark and shows the
        // delete icon. Normal mode hides the delete icon and shows the mark only for items whose
        // isSelect is true.
        if (this.IsDelete) {
            holder.setGone(R.id.IsSelect_iv, true);
            holder.setGone(R.id.Delete_iv, false);
        } else {
            holder.setGone(R.id.Delete_iv, true);
            if (item.isSelect()) {
                holder.setGone(R.id.IsSelect_iv, false);
            } else {
                holder.setGone(R.id.IsSelect_iv, true);
            }
        }
        // Text is memo(sex,age岁,userName). An empty age gives memo(sex,岁,userName). If the date
        // fails to parse, UserInfo_tv is cleared.
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(TextUtils.isEmpty(item.getMemo()) ? "" : item.getMemo());
            sb.append("(");
            sb.append(item.getSexNo());
            sb.append(",");
            // The age is worked out from the stored birth date at bind time. For example, memo A,
            // sex B, a birth date giving 60 and name C produce A(B,60岁,C).
            sb.append(TextUtils.isEmpty(item.getAge()) ? "" : Integer.valueOf(AgeByBirthdayUtil.getAgeByBirth(AgeByBirthdayUtil.parse(item.getAge()))));
            sb.append("岁,");
            sb.append(item.getUserName());
            sb.append(")");
            holder.setText(R.id.UserInfo_tv, sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
            holder.setText(R.id.UserInfo_tv, "");
        }
    }
}
