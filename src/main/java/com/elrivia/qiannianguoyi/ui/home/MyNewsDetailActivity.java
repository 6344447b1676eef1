/*
 * Shows one message passed in the launching Intent under "newsInfo", writing its title into both
 * the title bar and the body heading, along with its content and update time.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrivia.qiannianguoyi.Bean.MyNewsBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;

public class MyNewsDetailActivity extends BaseActivity {
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.TitleT_tv)
    TextView TitleTTv;
    @BindView(R.id.Content_tv)
    TextView ContentTv;
    @BindView(R.id.Time_tv)
    TextView TimeTv;
    private MyNewsBean.LsListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mynewsdetail);
        // Binding follows setContentView so that initView finds the inflated views.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        BackIv.setVisibility(View.VISIBLE);
        // Precondition: the launching Intent carries a parcelable under "newsInfo", as
        // MyNewsActivity's item click provides.
        bean = getIntent().getParcelableExtra("newsInfo");
        TitleTv.setText(bean.getTitle());
        // The same title fills both the top bar and the heading above the content.
        TitleTTv.setText(bean.getTitle());
        ContentTv.setText(bean.getContent());
        TimeTv.setText(bean.getUpdateTime());
    }

    @OnClick(R.id.Back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv://返回
                finish();
                break;
        }
    }
}
