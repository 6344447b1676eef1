/*
 * Binds device usage records: order number, time, the user's name, phone, sex and age, the device
 * name and number, the usage time and the UseUser_tv name. The age field may hold either an age or
 * a birth date, and convert handles both.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.DeviceRecordingBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.util.AgeByBirthdayUtil;
import com.elrivia.qiannianguoyi.util.TimeTools;

import java.text.ParseException;
import java.util.List;

public class DeviceRecordingAdapter extends BaseQuickAdapter<DeviceRecordingBean.LsListBean, BaseViewHolder> {
    public DeviceRecordingAdapter(List<DeviceRecordingBean.LsListBean> data) {
        super(R.layout.item_devicerecording, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceRecordingBean.LsListBean item) {
        holder.setText(R.id.OrderNum_tv, "订单号:" + item.getOrderNo());
        holder.setText(R.id.Time_tv, item.getAddTime());
        holder.setText(R.id.UserName_tv, item.getUserName());
        holder.setText(R.id.UserPhoneNum_tv, item.getTelPhone());
        holder.setText(R.id.Sex_tv, item.getSexNo());
        // An empty value leaves Age_tv as it was. A value such as 35 has three characters or fewer
        // and is shown as it stands; longer values go through the date parse.
        String birth = item.getAge();
        if (!TextUtils.isEmpty(birth)) {
            // Longer values are birth dates, shorter ones are already an age
            if (birth.length() > 3) {
                // Cleared first, so that a failed parse or a -1 result leaves the field blank
                // instead of showing a value from a recycled row.
                holder.setText(R.id.Age_tv, "");
                try {
                    // If the date fails to parse, the stack trace is printed and Age_tv stays
                    // cleared.
                    int age = AgeByBirthdayUtil.getAgeByBirth(AgeByBirthdayUtil.parse(birth));
                    // -1 from getAgeByBirth leaves Age_tv cleared.
                    if (age != -1) {
                        holder.setText(R.id.Age_tv, age + "岁");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                holder.setText(R.id.Age_tv, birth);
            }
        }
        holder.setText(R.id.DeviceName_tv, item.getDeviceName());
        holder.setText(R.id.DeviceCode_tv, item.getDeviceNo());
        // Duration is multiplied by 60 × 1000 before formatting, which turns minutes into
        // milliseconds; for example, 90 becomes 5,400,000.
        holder.setText(R.id.UseTime_tv, TimeTools.getCountTimeByLong(item.getDuration() * 60 * 1000));
        holder.setText(R.id.UseUser_tv, item.getAddUserName());
    }
}
