/*
 * Lists common problems as numbered rows. Each row uses a ViewHolder whose views ButterKnife binds
 * when the holder is built.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.qiannianguoyi.Bean.ProblemDetailBean;
import com.elrivia.qiannianguoyi.R;

import java.util.List;

public class CommonProblemAdapter extends BaseQuickAdapter<ProblemDetailBean, CommonProblemAdapter.ViewHolder> {
    public CommonProblemAdapter(List<ProblemDetailBean> data) {
        super(R.layout.item_commonproblem, data);
    }

    @Override
    protected void convert(ViewHolder holder, ProblemDetailBean item) {
        TextView textView = holder.ProblemNum_tv;
        StringBuilder sb = new StringBuilder();
        // The number is the row's adapter position plus one, so position 0 reads 1 and position 4
        // reads 5.
        sb.append(holder.getAdapterPosition() + 1);
        sb.append("");
        textView.setText(sb.toString());
        holder.ProblemTitle_tv.setText(item.getProblem());
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.ProblemNum_tv)
        TextView ProblemNum_tv;

        @BindView(R.id.ProblemTitle_tv)
        TextView ProblemTitle_tv;

        @BindView(R.id.Problem_ll)
        LinearLayout Problem_ll;

        /**
         * ButterKnife.bind fills the annotated fields through the generated binding, so they are
         * set before convert reads them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
