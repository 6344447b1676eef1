/*
 * Lists devices in item_device rows with name, device number and logo. Before Glide loads each
 * logo, convert picks that row's placeholder and error image from the device type.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.R;

import java.util.List;

public class MyDeviceAdapter extends BaseQuickAdapter<BossHomeDeviceBean.LsListBean, BaseViewHolder> {
    private Activity activity;
    /**
     * Shared by all rows, and convert sets its placeholder and error images again before every
     * load.
     */
    private final RequestOptions options;

    public MyDeviceAdapter(Activity activity, List<BossHomeDeviceBean.LsListBean> data) {
        super(R.layout.item_device, data);
        this.activity = activity;
        options = new RequestOptions()
                .placeholder(R.drawable.default_device)     //占位图
                .error(R.drawable.default_device);      //错误图
    }

    @Override
    protected void convert(BaseViewHolder helper, BossHomeDeviceBean.LsListBean item) {
        helper.setText(R.id.DeviceName_tv, item.getDeviceName());
        helper.setText(R.id.DeviceMac_tv, item.getDeviceNo());
        ImageView DeviceImg_iv = helper.getView(R.id.DeviceImg_iv);
        // Number "1002" selects default_device1. Any other number falls through to getType(): 1
        // selects default_shangye_aj and any other value selects default_jiating_aj. A null number
        // throws, because a switch on a String needs a value.
        switch (item.getDeviceType().getNumber()) {
            case "1002":
                options.placeholder(R.drawable.default_device1).error(R.drawable.default_device1);
                break;
            default:
                if (item.getDeviceType().getType() == 1) {
                    options.placeholder(R.drawable.default_shangye_aj).error(R.drawable.default_shangye_aj);
                } else {
                    options.placeholder(R.drawable.default_jiating_aj).error(R.drawable.default_jiating_aj);
                }
                break;
        }
        Glide.with(activity).load("http://web.example" + item.getDeviceLogo()).apply(options).into(DeviceImg_iv);
    }
}
