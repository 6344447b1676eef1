/*
 * Shows the 账户规则 screen laid out by activity_accountrule, with its title set in code and a back
 * arrow that closes the activity.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;

/**
 * 账户规则: a title bar and the text the layout holds.
 */
public class AccountRuleActivity extends BaseActivity {

    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountrule);
        // ButterKnife.bind has to come after setContentView because it finds the views in the
        // window's content, and initView below uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        TitleTv.setText("账户规则");
        BackIv.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.Back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
        }
    }
}
