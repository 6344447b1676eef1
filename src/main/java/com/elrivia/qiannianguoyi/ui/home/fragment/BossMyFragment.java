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
import com.elrivia.qiannianguoyi.ui.home.AddressManageActivity;
import com.elrivia.qiannianguoyi.ui.home.CommonProblemActivity;
import com.elrivia.qiannianguoyi.ui.home.DataStatisticsActivity;
import com.elrivia.qiannianguoyi.ui.home.DeviceRecordingActivity;
import com.elrivia.qiannianguoyi.ui.home.HistoricalReportActivity;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.elrivia.qiannianguoyi.ui.home.MalfunctionRecordingActivity;
import com.elrivia.qiannianguoyi.ui.home.MyDeviceActivity;
import com.elrivia.qiannianguoyi.ui.home.MyMemberActivity;
import com.elrivia.qiannianguoyi.ui.home.MyNewsActivity;
import com.elrivia.qiannianguoyi.ui.home.SetUpActivity;
import com.elrivia.qiannianguoyi.ui.home.TMyAccountActivity;
import com.elrivia.qiannianguoyi.ui.home.UserInfoActivity;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.view.RoundImageView;

import java.util.Arrays;
import java.util.List;

/**
 * 老板的
 */
public class BossMyFragment extends BaseFragment implements MyContract.MyContractView {

    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.RightImage_fl)
    FrameLayout RightImagefl;
    @BindView(R.id.RedPoint_iv)
    ImageView RedPointIv;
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
    @BindView(R.id.MyMember_tv)
    TextView MyMemberTv;
    @BindView(R.id.HistoricalReport_tv)
    TextView HistoricalReportTv;
    @BindView(R.id.DeviceRecording_tv)
    TextView DeviceRecordingTv;
    @BindView(R.id.MalfunctionRecording_tv)
    TextView MalfunctionRecordingTv;
    @BindView(R.id.DataStatistics_tv)
    TextView DataStatisticsTv;
    @BindView(R.id.AddressManage_tv)
    TextView AddressManageTv;
    @BindView(R.id.SetUp_tv)
    TextView SetUpTv;
    @BindView(R.id.CommonProblem_tv)
    TextView CommonProblemTv;
    @BindView(R.id.ContactUs_tv)
    TextView ContactUsTv;
    @BindView(R.id.UserInfo_ll)
    LinearLayout UserInfoLl;
    @BindView(R.id.Title_ll)
    LinearLayout TitleLl;
    Unbinder unbinder;
    @BindView(R.id.Avatar_iv)
    RoundImageView AvatarIv;

    private MyPresenterIml presenterIml;
    private String guid;
    private RequestOptions options;
    private String avatar;
    @BindView(R.id.QieHuan_iv)
    ImageView QieHuan_iv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_boss_my, null);
        // Binding must run before initView and initData, which write to the bound fields. Every
        // required id must exist in fragment_boss_my or binding throws.
        unbinder = ButterKnife.bind(this, view);
        if (presenterIml != null) {
            presenterIml.detachView();
        }
        presenterIml = new MyPresenterIml(new MyModuleIml());
        presenterIml.attachView(this);
        // guid is read once here. Every later checkMessage call reuses this value.
        guid = ChySpUtils.getInstance(getActivity()).getStringParams("Guid");
        // options must be built before initData runs, since initData applies it to the avatar
        // load.
        options = new RequestOptions()
                .placeholder(R.drawable.default_userimg)
                .error(R.drawable.default_userimg);
        initView();
        initData();
        return view;
    }

    /**
     * Fills the header from values stored in ChySpUtils. This runs again when result code 200
     * comes back, so profile edits show without recreating the fragment.
     */
    private void initData() {
        avatar = ChySpUtils.getInstance(getActivity()).getStringParams("Avatar");
        String userName = ChySpUtils.getInstance(getActivity()).getUserName();
        String roleName = ChySpUtils.getInstance(getActivity()).getRoleName();
        // An empty or missing avatar skips the load, leaving the image view as it is. A stored
        // value is a path appended to the fixed host prefix.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(getActivity())
                    .load("http://web.example" + avatar)
                    .apply(options)
                    .into(AvatarIv);
        }

        UserNameTv.setText(userName);

        int bindingType = ChySpUtils.getInstance(getActivity()).getIntParams("BinDingDeviceType");
        // Only binding types 1 and 3 show the role name. INVISIBLE keeps the view's space, so the
        // name row does not shift.
        if (bindingType == 1 || bindingType == 3) {
            IdentityTv.setText(roleName);
        } else {
            IdentityTv.setVisibility(View.INVISIBLE);
        }

        // RoleNos holds comma-separated entries of the form number-name. localRoleNo is read now,
        // so the click handler compares against the role active when initData last ran, not at
        // click time.
        String roleNos = ChySpUtils.getInstance(getActivity()).getStringParams("RoleNos");
        String localRoleNo = ChySpUtils.getInstance(getActivity()).getRoleNo();

        // If RoleNos is empty, QieHuan_iv keeps its layout visibility. A single entry hides it.
        if (!TextUtils.isEmpty(roleNos)) {
            List<String> roleList = Arrays.asList(roleNos.split(","));
            if (roleList.size() > 1) {

                QieHuan_iv.setImageResource(R.drawable.yewuyuan);//业务员
                QieHuan_iv.setVisibility(View.VISIBLE);

                QieHuan_iv.setOnClickListener(v -> {
                    // Each entry is split at its first "-", so "12-Sales" gives number "12" and
                    // name "Sales". Every entry that differs from localRoleNo is written, so the
                    // last differing one wins. With "1-A,2-B,3-C" and local "1", role 3 with name
                    // C is stored.
                    for (String roleNo : roleList) {
                        String firstRoleNo = roleNo.substring(0, roleNo.indexOf("-"));
                        String firstRoleName = roleNo.substring((firstRoleNo.length() + 1));
                        if (!localRoleNo.equals(firstRoleNo)) {
                            ChySpUtils.getInstance(getActivity()).setRoleNo(firstRoleNo);
                            ChySpUtils.getInstance(getActivity()).setRoleName(firstRoleName);
                        }
                    }
                    // MainActivity is restarted and this activity finished only when the stored
                    // role changed. The whole home screen is then rebuilt for the new role.
                    if (!ChySpUtils.getInstance(getActivity()).getRoleNo().equals(localRoleNo)) {
                        startActivity(new Intent(getActivity(), MainActivity.class));
                        getActivity().finish();
                    }
                });
            } else {
                QieHuan_iv.setVisibility(View.GONE);
            }
        }
    }

    private void initView() {
        TitleTv.setTextColor(getResources().getColor(R.color.white));
        TitleTv.setText("我的");
        TitleTv.setOnClickListener(view -> {
        });
        // The message entry is always shown. The red dot stays hidden until checkMessageSuccess
        // reports 1.
        RightImagefl.setVisibility(View.VISIBLE);
        RedPointIv.setVisibility(View.GONE);
        TitleLl.setBackground(null);
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @OnClick({R.id.RightImage_fl, R.id.MyAccount_tv, R.id.MyDevice_tv, R.id.MyMember_tv, R.id.HistoricalReport_tv, R.id.DeviceRecording_tv, R.id.MalfunctionRecording_tv, R.id.DataStatistics_tv, R.id.AddressManage_tv, R.id.SetUp_tv, R.id.CommonProblem_tv, R.id.ContactUs_tv, R.id.UserInfo_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.RightImage_fl:
                startActivity(new Intent(getActivity(), MyNewsActivity.class));
                break;
            case R.id.MyAccount_tv:
                startActivity(new Intent(getActivity(), TMyAccountActivity.class));
                break;
            case R.id.MyDevice_tv:
                startActivity(new Intent(getActivity(), MyDeviceActivity.class));
                break;
            case R.id.MyMember_tv:
                startActivity(new Intent(getActivity(), MyMemberActivity.class));
                break;
            case R.id.HistoricalReport_tv:
                startActivity(new Intent(getActivity(), HistoricalReportActivity.class));
                break;
            case R.id.DeviceRecording_tv:
                startActivity(new Intent(getActivity(), DeviceRecordingActivity.class));
                break;
            case R.id.MalfunctionRecording_tv:
                startActivity(new Intent(getActivity(), MalfunctionRecordingActivity.class));
                break;
            case R.id.DataStatistics_tv:
                startActivity(new Intent(getActivity(), DataStatisticsActivity.class));
                break;
            case R.id.AddressManage_tv:
                startActivity(new Intent(getActivity(), AddressManageActivity.class));
                break;
            case R.id.SetUp_tv:
                startActivity(new Intent(getActivity(), SetUpActivity.class));
                break;
            case R.id.CommonProblem_tv:
                startActivity(new Intent(getActivity(), CommonProblemActivity.class).putExtra("type", "CommonProblem"));
                break;
            case R.id.ContactUs_tv:
                startActivity(new Intent(getActivity(), CommonProblemActivity.class).putExtra("type", "ContactUs"));
                break;
            case R.id.UserInfo_ll:
                // Request code 200; the result is handled in onActivityResult by result code only.
                startActivityForResult(new Intent(getActivity(), UserInfoActivity.class), 200);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This switches on resultCode, not requestCode. 200 reloads the profile and 405 rechecks
        // messages; other codes are ignored.
        switch (resultCode) {
            case 200:
                //刷新用户信息
                initData();
                break;
            case 405:
                presenterIml.checkMessage(guid);
                break;
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so coming back from MyNewsActivity or any other screen rechecks
        // the red dot.
        super.onResume();
        //检测通知信息
        presenterIml.checkMessage(guid);
    }

    @Override
    public void checkMessageSuccess(Integer response) {
        // Only 1 shows the red dot; any other value hides it. A null response throws on unboxing.
        if (response == 1) {
            RedPointIv.setVisibility(View.VISIBLE);
        } else {
            RedPointIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(MyContract.MyContractPresenter presenter) {
        // Attaches this view to the presenter passed in, which can be another instance than
        // presenterIml.
        presenter.attachView(this);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind nulls every bound view field and throws if called twice. detachView follows so
        // the presenter stops holding this view.
        unbinder.unbind();
        presenterIml.detachView();
    }
}
