/*
 * Lets the signed-in user change their password. The screen checks three text fields itself, then
 * hands the old and new passwords, with the login number read from preferences, to a presenter
 * built over its module. The presenter answers through the contract callbacks: onSuccess closes
 * the screen with result code 200 unless the flag is "0", and onError shows the message as a
 * toast. Two eye icons each switch one of the new-password fields between masked and plain text.
 * The presenter is attached in onCreate and detached in onDestroy.
 */
package com.elrivia.qiannianguoyi.ui.home;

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
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.ToastUtils;

public class EditPassWordActivity extends BaseActivity implements EditPassWordContract.EditPassWordContractView {

    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.OldPassWord_et)
    EditText OldPassWordEt;
    @BindView(R.id.NewPassWord_et)
    EditText NewPassWordEt;
    @BindView(R.id.PassWordV_iv)
    ImageView PassWordVIv;
    @BindView(R.id.AgainNewPassWord_et)
    EditText AgainNewPassWordEt;
    @BindView(R.id.PassWordG_iv)
    ImageView PassWordGIv;
    /**
     * Every confirm request goes through this presenter; it is created and attached in onCreate
     * and detached in onDestroy.
     */
    private EditPassWordPresenterIml presenterIml;
    /**
     * Read once at creation from shared preferences under the key "LoginNo", then sent unchanged
     * with each change request.
     */
    private String loginNo;
    /**
     * Tracks only NewPassWordEt; each PassWordV_iv click flips it and sets that field's input type
     * and icon to match.
     */
    private boolean PassWordV = false;//false 密文
    /**
     * Same role as PassWordV, but for AgainNewPassWordEt and the PassWordG_iv icon.
     */
    private boolean PassWordG = false;//false 密文

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editpassword);
        // Binding must come before initView, which writes to TitleTv and BackIv; those fields stay
        // null until bound.
        ButterKnife.bind(this);
        presenterIml = new EditPassWordPresenterIml(new EditPassWordModuleIml());
        presenterIml.attachView(this);
        loginNo = ChySpUtils.getInstance(this).getStringParams("LoginNo");
        initView();
    }

    private void initView() {
        TitleTv.setText("修改密码");
        BackIv.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.Back_iv, R.id.PassWordV_iv, R.id.tv_confirm, R.id.PassWordG_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.PassWordV_iv:
                // When true the text is shown, so the click masks it again with
                // TYPE_TEXT_VARIATION_PASSWORD. Otherwise VISIBLE_PASSWORD shows plain text and
                // the icon switches to the open eye.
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
            case R.id.PassWordG_iv:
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
            case R.id.tv_confirm:
                // The checks run in the order old, new, match, and only the first one that fails
                // shows a toast. Example: old "a", new "b", repeat "" gives the mismatch toast,
                // because an empty repeat fails equals and has no emptiness check of its own.
                String oldPassWordE = OldPassWordEt.getText().toString();
                String NewPassWordE = NewPassWordEt.getText().toString();
                String AgainNewPassWord = AgainNewPassWordEt.getText().toString();
                if (!TextUtils.isEmpty(oldPassWordE)) {
                    if (!TextUtils.isEmpty(NewPassWordE)) {
                        if (NewPassWordE.equals(AgainNewPassWord)) {
                            // Only the login number and the two passwords change from one request
                            // to the next; the 1 and the empty string are passed as fixed values.
                            presenterIml.EditPassWord(loginNo, 1, "", oldPassWordE, NewPassWordE);
                        } else {
                            ToastUtils.defaultShowMsgShort(EditPassWordActivity.this, "两次输入的新密码不一致");
                        }
                    } else {
                        ToastUtils.defaultShowMsgShort(EditPassWordActivity.this, "请输入新密码");
                    }
                } else {
                    ToastUtils.defaultShowMsgShort(EditPassWordActivity.this, "请输入旧密码");
                }
                break;
        }
    }


    @Override
    public void onSendCodeSuccess(String flage) {

    }

    @Override
    public void onSuccess(String flage) {
        // Any flag other than "0" takes the success path, and that includes null, since
        // "0".equals(null) is false.
        if (!"0".equals(flage)) {
            ToastUtils.defaultShowMsgShort(EditPassWordActivity.this, "修改密码成功");
            // Result code 200 reports the change to whichever screen started this one for a
            // result.
            setResult(200);
            finish();
        } else {
            ToastUtils.defaultShowMsgShort(EditPassWordActivity.this, "修改密码失败");
        }
    }

    @Override
    public void onError(String message) {
        // The presenter's message is shown as it is, and the screen stays open so the user can try
        // again.
        ToastUtils.defaultShowMsgShort(EditPassWordActivity.this, message);
    }

    @Override
    public void setPresenter(EditPassWordContract.EditPassWordContractPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenterIml.detachView();
    }
}
