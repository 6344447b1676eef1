/*
 * Shows the seller's profile page: a title bar, avatar, name, role, an unread-message red dot and
 * menu rows that open other screens. onCreateView builds a MyPresenterIml and reads the stored
 * "Guid". initView then styles the title bar, and initData fills the profile from ChySpUtils and
 * sets up the role switch. onResume, and a 405 result from a started screen, ask the presenter to
 * check messages; checkMessageSuccess shows the dot only when the answer is 1. A 200 result
 * reloads the profile, and onDestroy unbinds the views and detaches the presenter.
 */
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
import com.elrivia.qiannianguoyi.ui.home.AboutUsActivity;
import com.elrivia.qiannianguoyi.ui.home.CommonProblemActivity;
import com.elrivia.qiannianguoyi.ui.home.IdeaActivity;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.elrivia.qiannianguoyi.ui.home.MalfunctionRecordingActivity;
import com.elrivia.qiannianguoyi.ui.home.MyNewsActivity;
import com.elrivia.qiannianguoyi.ui.home.SellerSetUpActivity;
import com.elrivia.qiannianguoyi.ui.home.UserInfoActivity;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.view.RoundImageView;

import java.util.Arrays;
import java.util.List;

/**
 * @WhoUse:卖方
 */
public class SellerMyFragment extends BaseFragment implements MyContract.MyContractView {
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.RightImage_fl)
    FrameLayout RightImagefl;
    @BindView(R.id.Title_ll)
    LinearLayout TitleLl;
    @BindView(R.id.UserName_tv)
    TextView UserNameTv;
    @BindView(R.id.Identity_tv)
    TextView IdentityTv;
    @BindView(R.id.UserMore_tv)
    ImageView UserMoreTv;
    @BindView(R.id.UserInfo_ll)
    LinearLayout UserInfoLl;
    @BindView(R.id.MalfunctionRecording_tv)
    TextView MalfunctionRecordingTv;
    @BindView(R.id.Idea_tv)
    TextView IdeaTv;
    @BindView(R.id.SetUp_tv)
    TextView SetUpTv;
    @BindView(R.id.AboutUs_tv)
    TextView AboutUsTv;
    @BindView(R.id.ContactUs_tv)
    TextView ContactUsTv;
    @BindView(R.id.RedPoint_iv)
    ImageView RedPointIv;
    @BindView(R.id.Avatar_iv)
    RoundImageView AvatarIv;
    @BindView(R.id.QieHuan_iv)
    ImageView QieHuan_iv;
    Unbinder unbinder;
    private MyPresenterIml presenterIml;
    private String guid;
    private RequestOptions options;
    private String avatar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seller_my, null);
        unbinder = ButterKnife.bind(this, view);
        // Detaches any presenter left from an earlier view creation before a new one is attached.
        if (presenterIml != null) {
            presenterIml.detachView();
        }
        presenterIml = new MyPresenterIml(new MyModuleIml());
        presenterIml.attachView(this);
        guid = ChySpUtils.getInstance(getActivity()).getStringParams("Guid");
        // Placeholder and error use the same default image, so the avatar slot shows it while
        // loading and when the load fails.
        options = new RequestOptions()
                .placeholder(R.drawable.default_userimg)
                .error(R.drawable.default_userimg);
        initView();
        initData();
        return view;
    }

    private void initView() {
        TitleTv.setTextColor(getResources().getColor(R.color.white));
        TitleTv.setText("我的");
        RightImagefl.setVisibility(View.VISIBLE);
        // The red dot starts hidden and is shown only by checkMessageSuccess.
        RedPointIv.setVisibility(View.GONE);
        TitleLl.setBackground(null);
    }

    private void initData() {
        avatar = ChySpUtils.getInstance(getActivity()).getStringParams("Avatar");
        String userName = ChySpUtils.getInstance(getActivity()).getUserName();
        String roleName = ChySpUtils.getInstance(getActivity()).getRoleName();
        // With no stored avatar nothing is loaded, and AvatarIv keeps the image from its layout.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(getActivity())
                    .load("http://web.example" + avatar)
                    .apply(options)
                    .into(AvatarIv);
        }
        UserNameTv.setText(userName);
        IdentityTv.setText(roleName);

        String roleNos = ChySpUtils.getInstance(getActivity()).getStringParams("RoleNos");
        String roleNo = ChySpUtils.getInstance(getActivity()).getRoleNo();
        //如果有多个角色
        if (!TextUtils.isEmpty(roleNos)) {
            List<String> asList = Arrays.asList(roleNos.split(","));
            if (asList.size() > 1) {
                QieHuan_iv.setImageResource(R.drawable.laoban);
                QieHuan_iv.setVisibility(View.VISIBLE);
                // Each entry whose number differs from roleNo, captured when initData ran, is
                // written in turn, so the last one written wins. For "3-A,5-B,7-C" with current
                // role "3", it writes 5/B and then 7/C, ending on 7. With two roles it simply
                // swaps to the other one.
                QieHuan_iv.setOnClickListener(v -> {
                    for (int i = 0; i < asList.size(); i++) {
                        String content = asList.get(i);
                        // Splits at the first "-": "5-B" gives roleno "5", and rolename is the
                        // text from index 2, "B". An entry without "-" makes indexOf return -1,
                        // and substring then throws.
                        String roleno = content.substring(0, content.indexOf("-"));
                        String rolename = content.substring(roleno.length() + 1);
                        if (!roleNo.equals(roleno)) {
                            ChySpUtils.getInstance(getActivity()).setRoleNo(roleno);
                            ChySpUtils.getInstance(getActivity()).setRoleName(rolename);
                        }
                    }
                    // MainActivity is restarted and this activity finished only when the stored
                    // role number actually changed.
                    if (!ChySpUtils.getInstance(getActivity()).getRoleNo().equals(roleNo)) {
                        startActivity(new Intent(getActivity(), MainActivity.class));
                        getActivity().finish();
                    }
                });
            } else {
                QieHuan_iv.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.RightImage_fl, R.id.UserInfo_ll, R.id.MalfunctionRecording_tv, R.id.Idea_tv,
            R.id.SetUp_tv, R.id.AboutUs_tv, R.id.ContactUs_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Idea_tv://意见建议
                startActivity(new Intent(getActivity(), IdeaActivity.class));
                break;
            case R.id.RightImage_fl://消息
                startActivity(new Intent(getActivity(), MyNewsActivity.class));
                break;
            case R.id.UserInfo_ll://个人信息
                // Request code 200 is passed, but onActivityResult switches on resultCode. So any
                // screen started for a result triggers the same handling when it returns 200 or
                // 405.
                startActivityForResult(new Intent(getActivity(), UserInfoActivity.class), 200);
                break;
            case R.id.MalfunctionRecording_tv://故障录入
                startActivity(new Intent(getActivity(), MalfunctionRecordingActivity.class));
                break;
            case R.id.SetUp_tv://设置
                startActivity(new Intent(getActivity(), SellerSetUpActivity.class));
                break;
            case R.id.AboutUs_tv://关于我们
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.ContactUs_tv://联系我们
                startActivity(new Intent(getActivity(), CommonProblemActivity.class).putExtra("type", "ContactUs"));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 200:
                    // Reloads name, role, avatar and the role switch from ChySpUtils after the
                    // profile screen returns 200.
                    initData();
                break;
            case 405:
                // A 405 result refreshes the red dot.
                presenterIml.checkMessage(guid);
                break;
        }
    }

    //消息提示
    @Override
    public void onResume() {
        super.onResume();
        // Every resume rechecks messages, so the dot updates after returning from any screen.
        presenterIml.checkMessage(guid);
    }

    @Override
    public void checkMessageSuccess(Integer data) {
        // Only a value of exactly 1 shows the dot; any other value hides it.
        if (data == 1) {
            RedPointIv.setVisibility(View.VISIBLE);
        } else {
            RedPointIv.setVisibility(View.GONE);
        }
    }

    /**
     * Presenter errors are ignored, so the dot keeps its last state.
     */
    @Override
    public void onError(String msg) {

    }

    @Override
    public void setPresenter(MyContract.MyContractPresenter presenter) {
        // Attaches this view to the passed presenter without changing presenterIml.
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The views are unbound before the presenter is detached.
        unbinder.unbind();
        presenterIml.detachView();
    }
}
