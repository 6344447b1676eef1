/*
 * Lists users with avatar, name and phone, plus delete and edit actions and a tap-through to a
 * detail screen. Delete and edit taps go to one registered onUserDeleteListener, along with the
 * item and its current position. Tapping the content area starts HomeUserDetailActivity with the
 * bean attached.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.ui.home.HomeUserDetailActivity;
import com.elrivia.qiannianguoyi.view.RoundImageView;

import java.util.List;

public class HomeUserAdapter extends BaseQuickAdapter<BossHomeUserBean.LsListBean, BaseViewHolder> {
    private Activity activity;
    private final RequestOptions options;
    /**
     * Set through setUserDeleteListener. It must be set before any delete or edit tap, because the
     * handlers in convert call it directly.
     */
    private onUserDeleteListener mUserDeleteListener;

    public interface onUserDeleteListener {
        /**
         * One listener receives both actions: onUserDeleteListener for delete taps and
         * onUserEditListener for edit taps.
         */
        void onUserDeleteListener(BossHomeUserBean.LsListBean bean, int position);

        void onUserEditListener(BossHomeUserBean.LsListBean bean, int position);
    }

    public HomeUserAdapter(Activity activity, List<BossHomeUserBean.LsListBean> data) {
        super(R.layout.item_myuser, data);
        this.activity = activity;
        // The same default_user233 drawable shows while the avatar loads and when the load fails.
        this.options = new RequestOptions().placeholder(R.drawable.default_user233).error(R.drawable.default_user233);
    }

    @Override
    protected void convert(BaseViewHolder holder, final BossHomeUserBean.LsListBean item) {
        holder.setText(R.id.UserName_tv, item.getUserName());
        holder.setText(R.id.UserPhoneNum_tv, item.getTelPhone());
        RoundImageView roundImageView = (RoundImageView) holder.getView(R.id.Avatar_iv);
        // Avatar paths are appended to the fixed media host prefix. The handlers set below are
        // replaced on every bind and read getAdapterPosition when tapped, so they report the row's
        // current position even after rows above it change. The detail screen receives the bean
        // itself under the key userinfo.
        Glide.with(this.activity).load("http://media.example" + item.getAvatar()).apply(this.options).into(roundImageView);
        ((TextView) holder.getView(R.id.Delete_tv)).setOnClickListener(v ->
                this.mUserDeleteListener.onUserDeleteListener(item, holder.getAdapterPosition()));
        ((TextView) holder.getView(R.id.Edit_tv)).setOnClickListener(v ->
                this.mUserDeleteListener.onUserEditListener(item, holder.getAdapterPosition()));
        ((LinearLayout) holder.getView(R.id.content_ll)).setOnClickListener(v ->
                this.activity.startActivity(new Intent(this.activity, HomeUserDetailActivity.class).putExtra("userinfo", item)));
    }

    public void setUserDeleteListener(onUserDeleteListener mUserDeleteListener) {
        this.mUserDeleteListener = mUserDeleteListener;
    }
}
