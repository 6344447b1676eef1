/*
 * Lists past reports with their time, a 正常 or 异常 verdict taken from the comma-separated report
 * values, and the user's memo(sex,age岁,userName) text.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.util.AgeByBirthdayUtil;

import java.util.List;

public class HistoricalReportAdapter extends BaseQuickAdapter<UsageRecordBean.LsListBean, BaseViewHolder> {
    public HistoricalReportAdapter(List<UsageRecordBean.LsListBean> data) {
        super(R.layout.item_historicalreport, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UsageRecordBean.LsListBean item) {
        holder.setText(R.id.Time_tv, item.getAddTime());
        if (!TextUtils.isEmpty(item.getReport())) {
            // Empty reports, and reports with fewer than twelve comma-separated values, leave
            // IsNormal as it was.
            String[] reportArray = item.getReport().split(",");
            // The value at index 11 must be an integer string. Only values above 80 count as 正常:
            // 81 is shown in toast_color, while 80 gives 异常 in yichang_red.
            if (reportArray.length >= 12) {
                // The twelfth report value decides whether the result is normal
                if (Integer.parseInt(reportArray[11]) > 80) {
                    holder.setText(R.id.IsNormal, "正常");
                    holder.setTextColorRes(R.id.IsNormal, R.color.toast_color);
                } else {
                    holder.setText(R.id.IsNormal, "异常");
                    holder.setTextColorRes(R.id.IsNormal, R.color.yichang_red);
                }
            }
        }
        // Same memo(sex,age岁,userName) format as the other user rows. Any exception clears
        // UserInfo_tv.
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(TextUtils.isEmpty(item.getMemo()) ? "" : item.getMemo());
            sb.append("(");
            sb.append(item.getSexNo());
            sb.append(",");
            // The age is recomputed from the birth date on every bind, so the same record shows a
            // higher age as time passes.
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
