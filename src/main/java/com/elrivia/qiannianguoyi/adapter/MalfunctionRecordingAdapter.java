/*
 * Shows fault records in item_malfunctionrecording rows. Each row gets the record's time and
 * content, its device's name and MAC, and the device logo loaded with Glide.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.MalfunctionRecordingBean;
import com.elrivia.qiannianguoyi.R;

import java.util.List;

public class MalfunctionRecordingAdapter extends BaseQuickAdapter<MalfunctionRecordingBean.LsListBean, BaseViewHolder> {
    private Activity activity;
    /**
     * Built once in the constructor and applied to every row, so each logo shows default_device
     * while loading or when the load fails.
     */
    private final RequestOptions options;

    public MalfunctionRecordingAdapter(Activity activity, List<MalfunctionRecordingBean.LsListBean> data) {
        super(R.layout.item_malfunctionrecording, data);
        this.activity = activity;
        options = new RequestOptions()
                .placeholder(R.drawable.default_device)     //占位图
                .error(R.drawable.default_device);      //错误图
    }

    @Override
    protected void convert(BaseViewHolder helper, MalfunctionRecordingBean.LsListBean item) {
        helper.setText(R.id.Time_tv, item.getAddTime());
        helper.setText(R.id.DeviceName_tv, item.getDevice().getDeviceName());
        helper.setText(R.id.DeviceMac_tv, item.getDevice().getMac());
        helper.setText(R.id.MalfunctionReason_tv, item.getContent());
        ImageView DeviceImg_iv = helper.getView(R.id.DeviceImg_iv);
        // The record's logo path is appended to a fixed host prefix. Glide is bound to the
        // activity, so loads follow its lifecycle. item.getDevice() must be non-null here and on
        // the lines above, or binding throws.
        Glide.with(activity).load("http://web.example" + item.getDevice().getDeviceLogo()).apply(options).into(DeviceImg_iv);
    }
}
