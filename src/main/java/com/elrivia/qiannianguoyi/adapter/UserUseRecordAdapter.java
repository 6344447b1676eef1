/*
 * Shows one usage record per list row: the device's name and number, the usage duration as a
 * formatted time, and up to three label groups built from comma-separated strings. Each ViewHolder
 * gets its views through ButterKnife when it is created. convert rewrites every field on each
 * bind, so a recycled row keeps nothing from the record it showed before.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.util.TimeTools;
import com.elrivia.qiannianguoyi.view.AutoLabel.AutoLabelUI;

import java.util.Arrays;
import java.util.List;

public class UserUseRecordAdapter extends BaseQuickAdapter<UsageRecordBean.LsListBean, UserUseRecordAdapter.ViewHolder> {

    private Activity activity;

    public UserUseRecordAdapter(Activity activity, List<UsageRecordBean.LsListBean> datas) {
        // Every row uses the item_usagerecord layout, and the given list is handed to
        // BaseQuickAdapter as its data.
        super(R.layout.item_usagerecord, datas);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder helper, UsageRecordBean.LsListBean item) {

        // getDevice must not be null here, since both device lines read from it.
        helper.DeviceName_tv.setText(item.getDevice().getDeviceName());
        helper.DeviceNo_tv.setText(item.getDevice().getDeviceNo());
        // getDuration is multiplied by 60 * 1000, which treats it as minutes and passes
        // milliseconds; for example, 5 becomes 300000.
        helper.Time_tv.setText(TimeTools.getCountTimeByLong(item.getDuration()*60*1000));
        // Each label group is cleared, and refilled only when its source string is non-empty.
        helper.label_like.clear();
        if (!TextUtils.isEmpty(item.getBingZhong())){
            helper.label_like.setIsCheck(R.drawable.rec_round_qred_16dp);//选中时背景
            helper.label_like.setNoCheck(R.drawable.rec_line_round_hui_16dp);//非选中背景
            helper.label_like.setLabelPadding(R.dimen.padding5, R.dimen.padding12);//文本垂直和水平距离
            helper.label_like.setTextSize(R.dimen.text13);//文本字体大小
            helper.label_like.setCheck_text_color(R.color.red);//选中文本颜色
            helper.label_like.setUncheck_text_color(R.color.color_999999);//非选中文本颜色
            helper.label_like.setLabelsClickables(true);//标签是否可多点击
            // split drops trailing empty pieces, so "A,B," gives two labels, "A" and "B", while
            // "A,,B" keeps an empty middle label.
            List<String>  stringList=Arrays.asList(item.getBingZhong().split(","));
            for (String s : stringList) {
                helper.label_like.addLabel(s,s,1);
            }
        }
        helper.xwlabel_like.clear();
        // Applies the same styling and splitting as the first group, here to getXueQu.
        if (!TextUtils.isEmpty(item.getXueQu())){
            helper.xwlabel_like.setIsCheck(R.drawable.rec_round_qred_16dp);//选中时背景
            helper.xwlabel_like.setNoCheck(R.drawable.rec_line_round_hui_16dp);//非选中背景
            helper.xwlabel_like.setLabelPadding(R.dimen.padding5, R.dimen.padding12);//文本垂直和水平距离
            helper.xwlabel_like.setTextSize(R.dimen.text13);//文本字体大小
            helper.xwlabel_like.setCheck_text_color(R.color.red);//选中文本颜色
            helper.xwlabel_like.setUncheck_text_color(R.color.color_999999);//非选中文本颜色
            helper.xwlabel_like.setLabelsClickables(true);//标签是否可多点击
            List<String>  stringList=Arrays.asList(item.getXueQu().split(","));
            for (String s : stringList) {
                helper.xwlabel_like.addLabel(s,s,1);
            }
        }
        helper.lxlabel_like.clear();
        // Applies the same steps again, here to getLiaoXiao.
        if (!TextUtils.isEmpty(item.getLiaoXiao())){
            helper.lxlabel_like.setIsCheck(R.drawable.rec_round_qred_16dp);//选中时背景
            helper.lxlabel_like.setNoCheck(R.drawable.rec_line_round_hui_16dp);//非选中背景
            helper.lxlabel_like.setLabelPadding(R.dimen.padding5, R.dimen.padding12);//文本垂直和水平距离
            helper.lxlabel_like.setTextSize(R.dimen.text13);//文本字体大小
            helper.lxlabel_like.setCheck_text_color(R.color.red);//选中文本颜色
            helper.lxlabel_like.setUncheck_text_color(R.color.color_999999);//非选中文本颜色
            helper.lxlabel_like.setLabelsClickables(true);//标签是否可多点击
            List<String>  stringList=Arrays.asList(item.getLiaoXiao().split(","));
            for (String s : stringList) {
                helper.lxlabel_like.addLabel(s,s,1);
            }
        }

    }

    /**
     * Holds the six row views that convert writes to.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.DeviceName_tv)
        TextView DeviceName_tv;
        @BindView(R.id.DeviceNo_tv)
        TextView DeviceNo_tv;
        @BindView(R.id.Time_tv)
        TextView Time_tv;
        @BindView(R.id.label_like)
        AutoLabelUI label_like;
        @BindView(R.id.xwlabel_like)
        AutoLabelUI xwlabel_like;
        @BindView(R.id.lxlabel_like)
        AutoLabelUI lxlabel_like;
        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through
            // UserUseRecordAdapter$ViewHolder_ViewBinding, which throws if any id is absent from
            // the row view. It must run before convert reads the fields.
            ButterKnife.bind(this, view);
        }
    }
}
