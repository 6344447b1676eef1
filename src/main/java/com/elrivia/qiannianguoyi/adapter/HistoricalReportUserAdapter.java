/*
 * Lists BossHomeUserBean entries, each as a single line of memo(sex,age岁,userName) text.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.util.AgeByBirthdayUtil;

import java.util.List;

public class HistoricalReportUserAdapter extends BaseQuickAdapter<BossHomeUserBean.LsListBean, BaseViewHolder> {
    public HistoricalReportUserAdapter(List<BossHomeUserBean.LsListBean> data) {
        super(R.layout.item_historicalreportuser, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BossHomeUserBean.LsListBean item) {
        // A null entry is skipped, and its row's text is not set.
        if (item == null) {
            return;
        }
        // Builds memo(sex,age岁,userName). If age is empty the number is dropped, and if the date
        // fails to parse the text is cleared.
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(TextUtils.isEmpty(item.getMemo()) ? "" : item.getMemo());
            sb.append("(");
            sb.append(item.getSexNo());
            sb.append(",");
            // Ages come from AgeByBirthdayUtil at bind time. For example, no memo, sex 男 and a
            // birth date giving 42 yield (男,42岁,userName).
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
