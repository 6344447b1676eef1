/*
 * Shows shop goods as rows with a title and a picture loaded by Glide from the media host.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.GoodsBean;
import com.elrivia.qiannianguoyi.R;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<GoodsBean.LsListBean, BaseViewHolder> {
    private Activity activity;
    private final RequestOptions options;

    public GoodsAdapter(Activity activity, List<GoodsBean.LsListBean> data) {
        super(R.layout.item_shop, data);
        this.activity = activity;
        // Built once for all rows; default_device shows while the picture loads and after a failed
        // load.
        this.options = new RequestOptions().placeholder(R.drawable.default_device).error(R.drawable.default_device);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean.LsListBean item) {
        holder.setText(R.id.GoodsTitle_tv, item.getTitle());
        ImageView Shop_iv = (ImageView) holder.getView(R.id.Shop_iv);
        // getPic is a relative path appended to the fixed media host prefix, so it must continue
        // where that prefix ends.
        Glide.with(this.activity).load("http://media.example" + item.getPic()).apply(this.options).into(Shop_iv);
    }
}
