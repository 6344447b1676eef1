/*
 * Runs the login screen. It prefills the phone number from the stored "LoginNo" value and restores
 * the agreement checkbox from "AgreeProtocol". On login it checks the checkbox and both fields,
 * shows the loading view and calls the presenter's getLogin. On success it copies the user data
 * from LoginBean into ChySpUtils storage, opens MainActivity and closes itself; on error it hides
 * the loading view and shows the message. Other taps open the forgotten-password screen, the user
 * protocol screen, or the privacy policy in a browser chooser.
 */
package com.elrivia.qiannianguoyi.ui.login;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrivia.qiannianguoyi.Bean.LoginBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.LoginModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.LoginPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.LoginContract;
import com.elrivia.qiannianguoyi.ui.home.MainActivity;
import com.elrivia.qiannianguoyi.ui.home.UserProtocolActivity;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.ToastUtils;

import java.util.Arrays;

public class LoginActivity extends BaseActivity implements LoginContract.LoginContractView{

    @BindView(R.id.ForgetPassword_tv)
    AppCompatTextView ForgetPasswordTv;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.UserPhoneNum_et)
    EditText UserPhoneNumEt;
    @BindView(R.id.UserPassWord_et)
    EditText UserPassWordEt;
    @BindView(R.id.Agree_cb)
    CheckBox AgreeCb;
    @BindView(R.id.UserProtocol_tv)
    TextView UserProtocolTv;
    @BindView(R.id.PrivacyPolicy_tv)
    TextView PrivacyPolicyTv;
    private LoginPresenterIml presenterIml;
    /**
     * Holds the "AgreeProtocol" value read in onCreate. onSuccess uses it so the flag is written
     * only when it was not already stored as true.
     */
    private boolean booleanParams =false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run before UserPhoneNumEt and the other fields are used below, because they are
        // null until bound.
        ButterKnife.bind(this);
        presenterIml = new LoginPresenterIml(new LoginModuleIml());
        // Attaches this Activity as the presenter's view, so getLogin results reach onSuccess and
        // onError.
        setPresenter(presenterIml);
        String params = ChySpUtils.getInstance(this).getStringParams("LoginNo");
        if(!TextUtils.isEmpty(params)){
            UserPhoneNumEt.setText(params);
        }
        // Moves the cursor to the end of any prefilled number; for example, an 11-character number
        // puts it at index 11.
        UserPhoneNumEt.setSelection(params.length());
        // Draws the protocol and policy labels underlined.
        UserProtocolTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        PrivacyPolicyTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        booleanParams = ChySpUtils.getInstance(this).getBooleanParams("AgreeProtocol");
        // The checkbox is only ever set to checked here. A false value leaves whatever state the
        // layout defines.
        if(booleanParams){
            AgreeCb.setChecked(true);
        }
    }

    @OnClick({R.id.ForgetPassword_tv, R.id.tv_login, R.id.UserProtocol_tv,R.id.PrivacyPolicy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ForgetPassword_tv:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.UserProtocol_tv:
                startActivity(new Intent(this, UserProtocolActivity.class));
                break;
            case R.id.PrivacyPolicy_tv:
                // resolveActivity is checked first, so the chooser only starts when some installed
                // app can open the page. Otherwise a toast is shown instead of an exception.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse("http://policy.example/user.html");
                intent.setData(content_url);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(intent, "请选择浏览器"));
                } else {
                    ToastUtils.defaultShowMsgShort(this, "链接错误或无浏览器");
                }
                break;
            case R.id.tv_login:
                // Checks run in order: agreement, phone, password. Each failure shows its own
                // toast and sends nothing.
                if(AgreeCb.isChecked()){
                    String phoneNum = UserPhoneNumEt.getText().toString();
                    String passWord = UserPassWordEt.getText().toString();
                    if(!TextUtils.isEmpty(phoneNum)){
                        if(!TextUtils.isEmpty(passWord)){
                            // Shows the loading view before the request. Both onSuccess and
                            // onError call dismissView, so the request must end in one of them.
                            showView();
                            presenterIml.getLogin(1,phoneNum,passWord);
                        }else{
                            ToastUtils.defaultShowMsgShort(this,"请输入密码");
                        }
                    }else{
                        ToastUtils.defaultShowMsgShort(this,"请输入手机号");
                    }
                }else{
                    ToastUtils.defaultShowMsgShort(this,"请仔细阅读并同意用户协议和隐私政策");
                }

                break;
        }
    }



    @Override
    public void onSuccess(LoginBean bean) {
        // Most values come from the nested getUserInfo().getUserInfo() object. BinDingDeviceType
        // comes from the outer user info, and the token from the bean itself.
        ChySpUtils.getInstance(this).setUserToken(bean.getToken());
        ChySpUtils.getInstance(this).setRoleName(bean.getUserInfo().getUserInfo().getRoleInfo().getRoleName());
        ChySpUtils.getInstance(this).setRoleNo(bean.getUserInfo().getUserInfo().getRoleInfo().getRoleNo());
        ChySpUtils.getInstance(this).setSort(bean.getUserInfo().getUserInfo().getRoleInfo().getSort());
        ChySpUtils.getInstance(this).setStringParams("AddUserId", bean.getUserInfo().getUserInfo().getAddUserId());
        ChySpUtils.getInstance(this).setStringParams("UpdateUserId", bean.getUserInfo().getUserInfo().getUpdateUserId());
        ChySpUtils.getInstance(this).setStringParams("Guid", bean.getUserInfo().getUserInfo().getGuid());
        ChySpUtils.getInstance(this).setIntParams("BinDingDeviceType", bean.getUserInfo().getBinDingDeviceType());
        ChySpUtils.getInstance(this).setIntParams("Age", bean.getUserInfo().getUserInfo().getAge());
        ChySpUtils.getInstance(this).setStringParams("RoleId", bean.getUserInfo().getUserInfo().getRoleId());
        ChySpUtils.getInstance(this).setStringParams("SexNo", bean.getUserInfo().getUserInfo().getSexNo());
        ChySpUtils.getInstance(this).setStringParams("ProvinceName", bean.getUserInfo().getUserInfo().getProvinceName());
        ChySpUtils.getInstance(this).setStringParams("CityName", bean.getUserInfo().getUserInfo().getCityName());
        ChySpUtils.getInstance(this).setStringParams("AreaName", bean.getUserInfo().getUserInfo().getAreaName());
        ChySpUtils.getInstance(this).setStringParams("LoginNo", bean.getUserInfo().getUserInfo().getLoginNo());
        ChySpUtils.getInstance(this).setStringParams("Password", bean.getUserInfo().getUserInfo().getPassword());
        ChySpUtils.getInstance(this).setStringParams("RoleNos", bean.getUserInfo().getUserInfo().getRoleNos());
        ChySpUtils.getInstance(this).setUserName( bean.getUserInfo().getUserInfo().getUserName());
        // A null avatar is stored as a blank string, so the "Avatar" key is always written.
        if(bean.getUserInfo().getUserInfo().getAvatar()!=null){
            ChySpUtils.getInstance(this).setStringParams("Avatar", bean.getUserInfo().getUserInfo().getAvatar());
        }else{
            ChySpUtils.getInstance(this).setStringParams("Avatar","");
        }
        String roleNos = bean.getUserInfo().getUserInfo().getRoleNos();
        if(!TextUtils.isEmpty(roleNos)){
            Arrays.asList(roleNos.split(","));
        }
        // Login only proceeds with the box checked, so saving true here makes the next launch
        // start with it checked.
        if(!booleanParams){
            ChySpUtils.getInstance(this).setBooleanParams("AgreeProtocol",true);
        }

        // finish() removes the login screen, so Back from MainActivity does not return to it.
        startActivity(new Intent(this, MainActivity.class));
        dismissView();
        finish();
    }

    @Override
    public void onError(String error) {
        // Hides the loading view shown in onViewClicked before reporting the error.
        dismissView();
        ToastUtils.defaultShowMsgShort(this, error);
    }

    @Override
    public void setPresenter(LoginContract.LoginContractPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the attachment made through setPresenter in onCreate.
        presenterIml.detachView();
    }
}
