/*
 * Shows users matching a search in item_searchuser rows with name, phone and an avatar. Glide
 * loads the avatar into a RoundImageView and falls back to default_userimg while loading or when
 * the load fails.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.view.RoundImageView;

import java.util.List;

public class SearchUserAdapter extends BaseQuickAdapter<BossHomeUserBean.LsListBean, BaseViewHolder> {
    private Activity activity;
    /**
     * Built once in the constructor and applied to every avatar load.
     */
    private final RequestOptions options;

    public SearchUserAdapter(Activity activity, List<BossHomeUserBean.LsListBean> data) {
        super(R.layout.item_searchuser, data);
        this.activity = activity;
        options = new RequestOptions()
                .placeholder(R.drawable.default_userimg)     //占位图
                .error(R.drawable.default_userimg);      //错误图
    }

    @Override
    protected void convert(BaseViewHolder helper, BossHomeUserBean.LsListBean item) {
        helper.setText(R.id.UserName_tv, item.getUserName());
        helper.setText(R.id.UserPhoneNum_tv, item.getTelPhone());
        RoundImageView Avatar_iv = helper.getView(R.id.Avatar_iv);
        // The user's avatar path is appended to a fixed host prefix, and the load is tied to the
        // activity's lifecycle.
        Glide.with(activity).load("http://web.example" + item.getAvatar()).apply(options).into(Avatar_iv);
    }
}
