/*
 * Shows a read-only page for one member passed in through the launching Intent. onCreate inflates
 * the layout and binds the views, then initView sets up the title bar and initData copies the
 * member's name, phone, password, sex, role and address into the text views.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrivia.qiannianguoyi.Bean.MyMemberBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;

public class MyMemberDetailActivity extends BaseActivity {
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.UserName_tv)
    TextView UserNameTv;
    @BindView(R.id.UserPhoneNum_tv)
    TextView UserPhoneNumTv;
    @BindView(R.id.UserPassWord_tv)
    TextView UserPassWordTv;
    @BindView(R.id.Sex_tv)
    TextView SexTv;
    @BindView(R.id.Address_tv)
    TextView AddressTv;
    @BindView(R.id.RoleName_tv)
    TextView RoleNameTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mymemberdetail);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout, and initView and initData both use the bound fields.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initData() {
        // Reads the parcelable stored under "mymemberinfo"; when it is absent every field keeps
        // the text from the layout.
        MyMemberBean.LsListBean mymemberinfo = getIntent().getParcelableExtra("mymemberinfo");
        if (mymemberinfo != null) {
            UserNameTv.setText(mymemberinfo.getUserName());
            UserPhoneNumTv.setText(mymemberinfo.getTelPhone());
            UserPassWordTv.setText(mymemberinfo.getPassword());
            SexTv.setText(mymemberinfo.getSexNo());
            RoleNameTv.setText(mymemberinfo.getRoleInfo());
            // Joins province, city and area with single spaces; for example the parts A, B and C
            // become "A B C".
            AddressTv.setText(mymemberinfo.getProvinceName() + " " + mymemberinfo.getCityName() + " " + mymemberinfo.getAreaName());
        }
    }

    private void initView() {
        BackIv.setVisibility(View.VISIBLE);
        TitleTv.setText("详情");
    }


    @OnClick(R.id.Back_iv)
    public void onViewClicked(View view) {
        // Only the back button is wired to this handler, so the switch has one case.
        switch (view.getId()) {
            case R.id.Back_iv://返回
                finish();
                break;
        }
    }
}
