package com.elrivia.qiannianguoyi.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseFragment;
import com.elrivia.qiannianguoyi.http.mvp.module.MyModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.MyPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.MyContract;
import com.elrivia.qiannianguoyi.ui.home.CommonProblemActivity;
import com.elrivia.qiannianguoyi.ui.home.DataStatisticsActivity;
import com.elrivia.qiannianguoyi.ui.home.DeviceRecordingActivity;
import com.elrivia.qiannianguoyi.ui.home.HistoricalReportActivity;
import com.elrivia.qiannianguoyi.ui.home.MalfunctionRecordingActivity;
import com.elrivia.qiannianguoyi.ui.home.MyDeviceActivity;
import com.elrivia.qiannianguoyi.ui.home.MyNewsActivity;
import com.elrivia.qiannianguoyi.ui.home.SetUpActivity;
import com.elrivia.qiannianguoyi.ui.home.TMyAccountActivity;
import com.elrivia.qiannianguoyi.ui.home.UserInfoActivity;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.view.RoundImageView;

public class StaffMyFragment extends BaseFragment implements MyContract.MyContractView {
    Unbinder unbinder;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.RightImage_fl)
    FrameLayout RightImagefl;
    @BindView(R.id.Avatar_iv)
    RoundImageView AvatarIv;
    @BindView(R.id.UserName_tv)
    TextView UserNameTv;
    @BindView(R.id.Identity_tv)
    TextView IdentityTv;
    @BindView(R.id.UserMore_tv)
    ImageView UserMoreTv;
    @BindView(R.id.MyAccount_tv)
    TextView MyAccountTv;
    @BindView(R.id.MyDevice_tv)
    TextView MyDeviceTv;
    @BindView(R.id.HistoricalReport_tv)
    TextView HistoricalReportTv;
    @BindView(R.id.DeviceRecording_tv)
    TextView DeviceRecordingTv;
    @BindView(R.id.MalfunctionRecording_tv)
    TextView MalfunctionRecordingTv;
    @BindView(R.id.DataStatistics_tv)
    TextView DataStatisticsTv;
    @BindView(R.id.SetUp_tv)
    TextView SetUpTv;
    @BindView(R.id.CommonProblem_tv)
    TextView CommonProblemTv;
    @BindView(R.id.UserInfo_ll)
    LinearLayout UserInfoLl;
    @BindView(R.id.Title_ll)
    LinearLayout TitleLl;
    @BindView(R.id.RedPoint_iv)
    ImageView RedPointIv;
    private MyPresenterIml presenterIml;

    private String guid;
    private String avatar;
    private RequestOptions options;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_staff_my, null);
        unbinder = ButterKnife.bind(this, inflate);

        if (presenterIml != null) {
            presenterIml.detachView();
        }
        presenterIml = new MyPresenterIml(new MyModuleIml());
        presenterIml.attachView(this);

        guid = ChySpUtils.getInstance(getActivity()).getStringParams("Guid");
        options = new RequestOptions()
                .placeholder(R.drawable.default_userimg)
                .error(R.drawable.default_userimg);
        initView();
        initData();
        return inflate;
    }

    private void initData() {
        avatar = ChySpUtils.getInstance(getActivity()).getStringParams("Avatar");
        String userName = ChySpUtils.getInstance(getActivity()).getUserName();
        String role = ChySpUtils.getInstance(getActivity()).getRoleName();
        if (!TextUtils.isEmpty(avatar)) {
            //设置头像

            Glide.with(getActivity()).load("http://server.example" + avatar).apply(options).into(AvatarIv);
        }
        UserNameTv.setText(userName);


        int deviceType = ChySpUtils.getInstance(getActivity()).getIntParams("BinDingDeviceType");
        switch (deviceType) {
            case 1:
                IdentityTv.setText(role);
                break;
            case 2:
                IdentityTv.setVisibility(View.INVISIBLE);
                break;
            case 3:
                IdentityTv.setText(role);
                break;
            default:
                IdentityTv.setText("无");
                break;
        }


    }

    private void initView() {
        TitleTv.setTextColor(getResources().getColor(R.color.white));
        TitleTv.setText("我的");
        RightImagefl.setVisibility(View.VISIBLE);
        RedPointIv.setVisibility(View.GONE);
        TitleLl.setBackground(null);


    }

    @OnClick({R.id.MyAccount_tv, R.id.SetUp_tv, R.id.MyDevice_tv, R.id.UserInfo_ll, R.id.DataStatistics_tv,
            R.id.MalfunctionRecording_tv, R.id.HistoricalReport_tv, R.id.RightImage_fl, R.id.DeviceRecording_tv,
            R.id.CommonProblem_tv})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.DeviceRecording_tv://设备履历
                startActivity(new Intent(getActivity(), DeviceRecordingActivity.class));
                break;
            case R.id.MyAccount_tv://我的账户
                startActivity(new Intent(getActivity(), TMyAccountActivity.class));
                break;
            case R.id.RightImage_fl://消息
                startActivity(new Intent(getActivity(), MyNewsActivity.class));
                break;
            case R.id.UserInfo_ll://头像显示个人信息
                startActivityForResult(new Intent(getActivity(), UserInfoActivity.class), 200);
                break;
            case R.id.SetUp_tv://设置
                startActivity(new Intent(getActivity(), SetUpActivity.class));
                break;
            case R.id.MyDevice_tv://我的设备
                startActivity(new Intent(getActivity(), MyDeviceActivity.class));
                break;
            case R.id.HistoricalReport_tv://历史报表
                startActivity(new Intent(getActivity(), HistoricalReportActivity.class));
                break;
            case R.id.MalfunctionRecording_tv://故障履历
                startActivity(new Intent(getActivity(), MalfunctionRecordingActivity.class));
                break;
            case R.id.DataStatistics_tv://数据统计
                startActivity(new Intent(getActivity(), DataStatisticsActivity.class));
                break;
            case R.id.CommonProblem_tv://常见问题
                startActivity(new Intent(getActivity(), CommonProblemActivity.class).putExtra("type", "CommonProblem"));
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 200:
                initData();
                break;
            case 405:
                presenterIml.checkMessage(guid);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenterIml.checkMessage(guid);
    }

    @Override
    public void onError(String error) {

    }


    @Override
    public void checkMessageSuccess(Integer data) {
        if (data == 1) {
            RedPointIv.setVisibility(View.VISIBLE);
        } else {
            RedPointIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(MyContract.MyContractPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        presenterIml.detachView();
    }
}
