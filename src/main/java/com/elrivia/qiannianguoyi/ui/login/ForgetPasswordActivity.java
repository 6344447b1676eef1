/*
 * Runs the password reset screen. The user enters a phone number, a verification code and the new
 * password twice; each is checked locally before anything goes to the presenter. The presenter is
 * created and attached in onCreate and detached in onDestroy. Its answers come back through
 * onSendCodeSuccess, onSuccess and onError, and each of these shows a toast. Two boolean flags
 * record whether each password field currently shows plain text, so the eye icons can toggle it.
 */
package com.elrivia.qiannianguoyi.ui.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.EditPassWordModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.EditPassWordPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.EditPassWordContract;
import com.elrivia.qiannianguoyi.util.ToastUtils;

public class ForgetPasswordActivity extends BaseActivity implements EditPassWordContract.EditPassWordContractView {


    /**
     * True while AgainNewPassWordEt shows plain text. It is flipped by the PassWordG_iv icon, not
     * by the icon next to NewPassWordEt.
     */
    private boolean PassWordG = false;

    /**
     * True while NewPassWordEt shows plain text. It is flipped by the PassWordV_iv icon.
     */
    private boolean PassWordV = false;


    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.UserPhoneNum_et)
    EditText UserPhoneNumEt;
    @BindView(R.id.Code_et)
    EditText CodeEt;
    @BindView(R.id.GetCode_tv)
    TextView GetCodeTv;
    @BindView(R.id.NewPassWord_et)
    EditText NewPassWordEt;
    @BindView(R.id.PassWordG_iv)
    ImageView PassWordGIv;
    @BindView(R.id.AgainNewPassWord_et)
    EditText AgainNewPassWordEt;
    @BindView(R.id.PassWordV_iv)
    ImageView PassWordVIv;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Built in onCreate, used by the click handler to send requests, and detached in onDestroy.
     */
    private EditPassWordPresenterIml presenterIml;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        presenterIml = new EditPassWordPresenterIml(new EditPassWordModuleIml());
        // Registers this Activity as the presenter's view, so the presenter can call onSuccess,
        // onError and onSendCodeSuccess.
        presenterIml.attachView(this);
        // Fills the @BindView fields and wires the @OnClick handler. The view fields stay null
        // until this has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.Back_iv, R.id.GetCode_tv, R.id.PassWordG_iv, R.id.PassWordV_iv, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.GetCode_tv:
                String sendCodePhone = UserPhoneNumEt.getText().toString();
                // Only emptiness is checked here; any non-blank text is sent as the phone number.
                if (!TextUtils.isEmpty(sendCodePhone)) {
                    presenterIml.SendCode(sendCodePhone);
                } else {
                    ToastUtils.defaultShowMsgShort(this, "请输入手机号");
                }
                break;
            case R.id.PassWordG_iv:
                // A true flag means the field is currently visible, so the click masks it again.
                // TYPE_TEXT_VARIATION_PASSWORD hides the characters and
                // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD shows them.
                if (PassWordG) {
                    PassWordG = false;
                    PassWordGIv.setImageResource(R.drawable.eye_close);
                    AgainNewPassWordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    PassWordG = true;
                    PassWordGIv.setImageResource(R.drawable.eye_open);
                    AgainNewPassWordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.PassWordV_iv:
                if (PassWordV) {
                    PassWordV = false;
                    PassWordVIv.setImageResource(R.drawable.eye_close);
                    NewPassWordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    PassWordV = true;
                    PassWordVIv.setImageResource(R.drawable.eye_open);
                    NewPassWordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.tv_confirm:
                String editPhone = UserPhoneNumEt.getText().toString();
                String editCode = CodeEt.getText().toString();
                String editNewPassWord = NewPassWordEt.getText().toString();
                String editAgainNewPassWord = AgainNewPassWordEt.getText().toString();

                // Checks run in order: phone, code, new password, then match. The first one that
                // fails shows its toast, and no request is sent. For example, a filled phone and
                // code with "abc" then "abd" reaches the mismatch toast.
                if(!TextUtils.isEmpty(editPhone)){
                    if(!TextUtils.isEmpty(editCode)){

                        if(!TextUtils.isEmpty(editNewPassWord)){
                            // This is an exact, case-sensitive comparison. A blank confirmation
                            // with a non-blank new password fails here.
                            if(editNewPassWord.equals(editAgainNewPassWord)){
                                // The literal 2 and the blank fourth argument are passed to the
                                // presenter unchanged.
                                presenterIml.EditPassWord(editPhone,2, editCode,"", editNewPassWord);
                            }else{
                                ToastUtils.defaultShowMsgShort(this, "两次输入的新密码不一致");
                            }
                        }else{
                            ToastUtils.defaultShowMsgShort(this, "请输入新密码");
                        }

                    }else{
                        ToastUtils.defaultShowMsgShort(this, "请输入验证码");
                    }
                }else{
                    ToastUtils.defaultShowMsgShort(this, "请输入手机号");
                }

                break;
        }
    }

    @Override
    public void onSuccess(String result) {
        // Only the exact string "0" counts as failure; every other result is treated as success.
        if (!"0".equals(result)){
            ToastUtils.defaultShowMsgShort(this, "修改密码成功");
            // Result code 200 reaches a caller that started this screen for a result, and is set
            // before finish so it is delivered.
            setResult(200);
            finish();
        }else{
            ToastUtils.defaultShowMsgShort(this, "修改密码失败");
        }
    }

    @Override
    public void onError(String error) {
        // The presenter's error text is shown as given.
        ToastUtils.defaultShowMsgShort(this, error);
    }

    @Override
    public void setPresenter(EditPassWordContract.EditPassWordContractPresenter presenter) {
        // Attaches whichever presenter is passed in. onCreate attaches presenterIml directly
        // instead of going through this method.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the attachment made in onCreate.
        presenterIml.detachView();
    }

    @Override
    public void onSendCodeSuccess(String message) {
        // The presenter's message is shown as given; the GetCode_tv label is not changed.
        ToastUtils.defaultShowMsgShort(this, message);
    }
}
