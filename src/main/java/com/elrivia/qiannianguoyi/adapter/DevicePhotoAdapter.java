/*
 * Shows device photos from a list of relative image paths, loading each one into DevicePhoto_iv
 * with Glide.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.R;

import java.util.List;

public class DevicePhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity activity;
    private final RequestOptions options;

    public DevicePhotoAdapter(Activity activity, List<String> data) {
        super(R.layout.item_devicephoto, data);
        this.activity = activity;
        // Built once and reused by every row. The same drawable serves as the placeholder while
        // loading and as the fallback when a load fails.
        this.options = new RequestOptions().placeholder(R.drawable.default_device_big).error(R.drawable.default_device_big);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView DevicePhoto_iv = (ImageView) holder.getView(R.id.DevicePhoto_iv);
        // The item is appended to a fixed media host prefix, so items must be paths that continue
        // where that prefix ends.
        Glide.with(this.activity).load("http://media.example" + item).apply(this.options).into(DevicePhoto_iv);
    }
}
