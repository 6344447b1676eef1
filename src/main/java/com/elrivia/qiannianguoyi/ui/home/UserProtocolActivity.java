/*
 * Shows a page built from the activity_userprotocol layout with a title bar. ButterKnife binds the
 * title text and back icon, initView sets the title and reveals the back icon, and a tap on that
 * icon closes the activity.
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

public class UserProtocolActivity extends BaseActivity {

    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userprotocol);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout, and initView needs both fields bound.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        TitleTv.setText("用户协议");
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
