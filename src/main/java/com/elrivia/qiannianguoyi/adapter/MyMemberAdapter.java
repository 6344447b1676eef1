/*
 * Lists members in item_mymember rows with name and phone. Each row's delete and edit buttons
 * report the member and its position to a listener. Tapping the row body opens
 * MyMemberDetailActivity with the member attached. Views come from the ButterKnife-bound
 * ViewHolder below.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.MyMemberBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.ui.home.MyMemberDetailActivity;
import com.elrivia.qiannianguoyi.view.SwipeMenuLayout;

import java.util.List;

public class MyMemberAdapter extends BaseQuickAdapter<MyMemberBean.LsListBean, MyMemberAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Must be set through seUserDeleteListener before any delete or edit button is tapped, because
     * the click handlers call it without a null check.
     */
    private onUserDeleteListener mUserDeleteListener;

    public void seUserDeleteListener(onUserDeleteListener mUserDeleteListener) {
        this.mUserDeleteListener = mUserDeleteListener;
    }

    public MyMemberAdapter(Activity activity, List<MyMemberBean.LsListBean> data) {
        super(R.layout.item_mymember, data);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder helper, MyMemberBean.LsListBean item) {
        helper.setText(R.id.UserName_tv, item.getUserName());
        helper.setText(R.id.UserPhoneNum_tv, item.getTelPhone());
        // The position is read when the click happens, not when the row was bound, so it reflects
        // the row's current place after rows above it change.
        helper.Delete_tv.setOnClickListener(v -> {
            mUserDeleteListener.onUserDeleteListener(item, helper.getAdapterPosition());
        });
        helper.Edit_tv.setOnClickListener(v -> {
            mUserDeleteListener.onUserEditListener(item, helper.getAdapterPosition());
        });
        helper.content_ll.setOnClickListener(v -> {
            // The member is passed under the key "mymemberinfo". putExtra accepts it only because
            // its type is Serializable or Parcelable.
            activity.startActivity(new Intent(activity, MyMemberDetailActivity.class).putExtra("mymemberinfo", item));
        });
    }

    /**
     * Row holder whose constructor binds the annotated fields through ButterKnife, so convert can
     * use them directly without looking up views.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Delete_tv)
        TextView Delete_tv;
        @BindView(R.id.Edit_tv)
        TextView Edit_tv;
        @BindView(R.id.content)
        SwipeMenuLayout mSwipeMenuLayout;
        @BindView(R.id.content_ll)
        LinearLayout content_ll;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public interface onUserDeleteListener {
        void onUserDeleteListener(MyMemberBean.LsListBean lsListBean, int position);

        void onUserEditListener(MyMemberBean.LsListBean lsListBean, int position);
    }
}
