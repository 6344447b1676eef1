/*
 * Shows a help screen with a list of common questions, the service phone number, and ways to reach
 * phone and online support. onCreate reads the stored login number, password, user name and guid,
 * then asks the presenter for the help data. onSuccess fills the phone label and the question list
 * and, when the screen was opened with type "ContactUs", offers to dial right away. For online
 * support, a chat client that reports an earlier login goes straight to the chat screen. Otherwise
 * the guid and stored password are registered as a chat account and then logged in, with a wait
 * dialog shown across these steps.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.easeui.widget.ToastHelper;
import com.elrivia.qiannianguoyi.Bean.CommonProblemBean;
import com.elrivia.qiannianguoyi.Bean.ProblemDetailBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.CommonProblemAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.easeui.ChatActivity;
import com.elrivia.qiannianguoyi.easeui.DemoMessageHelper;
import com.elrivia.qiannianguoyi.http.mvp.module.CommonProblemModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.CommonProblemPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.CommonProblemContract;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.L;
import com.elrivia.qiannianguoyi.util.ToastUtils;
import com.elrivia.qiannianguoyi.view.dialog.BaseDialog;
import com.elrivia.qiannianguoyi.view.dialog.MessageDialog;
import com.elrivia.qiannianguoyi.view.dialog.WaitDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonProblemActivity extends BaseActivity implements CommonProblemContract.CommonProblemContractView {

    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.RedPoint_iv)
    ImageView RedPointIv;
    @BindView(R.id.RightImage_fl)
    FrameLayout RightImageFl;
    @BindView(R.id.RightText_tv)
    TextView RightTextTv;
    @BindView(R.id.Title_ll)
    LinearLayout TitleLl;
    @BindView(R.id.PhoneNum_tv)
    TextView PhoneNumTv;
    @BindView(R.id.CommonProblem_rv)
    RecyclerView CommonProblemRv;
    @BindView(R.id.OnLineKeFu_ll)
    LinearLayout OnLineKeFuLl;
    @BindView(R.id.PhoneKeFu_ll)
    LinearLayout PhoneKeFuLl;
    /**
     * Null until the presenter's first onSuccess; the phone-support button does nothing until
     * then.
     */
    private CommonProblemBean commonProblemBean;
    /**
     * Filled from the JSON list in onSuccess and handed to the adapter as its data.
     */
    private ArrayList<ProblemDetailBean> detail = new ArrayList<>();
    private CommonProblemPresenterIml presenterIml;
    /**
     * Read from the "type" extra; only "ContactUs" changes behavior.
     */
    private String type;
    /**
     * Shared by both support paths and the login callbacks; login uses it without a null check, so
     * it must be created before login runs.
     */
    private BaseDialog waitDialog;
    private int selectedIndex = 0;

    /**
     * guid and password also serve as the online-support chat account and password; userName and
     * loginNo go into the visitor info.
     */
    private String loginNo, password, userName,guid;
    /**
     * Set to true when login starts; the login callbacks return early while it is false.
     */
    private boolean progressShow;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commonproblem);
        ButterKnife.bind(this);
        presenterIml = new CommonProblemPresenterIml(new CommonProblemModuleIml());
        presenterIml.attachView(this);
        loginNo = ChySpUtils.getInstance(this).getStringParams("LoginNo");
        password = ChySpUtils.getInstance(this).getStringParams("Password");
        userName = ChySpUtils.getInstance(this).getUserName();
        guid = ChySpUtils.getInstance(this).getStringParams("Guid");
        type = getIntent().getStringExtra("type");
        initView();
    }

    private void initView() {
        TitleTv.setText("常见问题");
        BackIv.setVisibility(View.VISIBLE);
        CommonProblemRv.setLayoutManager(new LinearLayoutManager(this));
        presenterIml.getCommonProblem();
    }


    @OnClick({R.id.Back_iv, R.id.OnLineKeFu_ll, R.id.PhoneKeFu_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.OnLineKeFu_ll:

                // A previous chat-client login skips registration. Otherwise the account is
                // registered first, and an already registered account still reaches login through
                // error code 203.
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    waitDialog = new WaitDialog.Builder(this).setMessage("正在联系客服，请稍等…").show();
                    toChatActivity();
                } else {
                    createRandomAccountThenLoginChatServer();
                }

                break;
            case R.id.PhoneKeFu_ll:
                // Nothing happens before the help data has loaded, since the phone number comes
                // from it.
                if (commonProblemBean != null) {
                    new MessageDialog.Builder(this)
                            .setTitle("拨打客服电话")
                            .setMessage(commonProblemBean.getServiceTel())
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    // ACTION_DIAL only opens the dialer with the number filled in;
                                    // the user still places the call.
                                    Uri data = Uri.parse("tel:" + commonProblemBean.getServiceTel());
                                    intent.setData(data);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                }

                            }).show();
                }
                break;
        }
    }

    @Override
    public void setPresenter(CommonProblemContract.CommonProblemContractPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(CommonProblemBean commonProblemBean) {
        this.commonProblemBean = commonProblemBean;
        // With type "ContactUs" the dial dialog opens as soon as the data arrives. Cancelling it
        // closes this whole screen instead of staying on the question list.
        if (type != null && "ContactUs".equals(type)) {
            new MessageDialog.Builder(this)
                    .setTitle("拨打客服电话")
                    .setMessage(this.commonProblemBean.getServiceTel())
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + CommonProblemActivity.this.commonProblemBean.getServiceTel());
                            intent.setData(data);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            finish();
                        }

                    }).show();
        }
        PhoneNumTv.setText(this.commonProblemBean.getServiceTel());
        // ProblemDetail is a JSON array held as a string, and each element is parsed separately
        // with Gson into a ProblemDetailBean. A JSONException stops the loop before the adapter is
        // set, so no entries are shown, not even those already parsed.
        if (commonProblemBean.getProblemDetail() != null) {
            try {
                JSONArray jsonArray = new JSONArray(commonProblemBean.getProblemDetail());
                Gson gson = new Gson();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.optJSONObject(i);
                    // Every "//" in the element's serialized text is removed before Gson reads it;
                    // for example, a value written as a//b reaches the bean as ab.
                    String jsons = json.toString().replaceAll("//", "");
                    ProblemDetailBean problemDetailBean = gson.fromJson(jsons, ProblemDetailBean.class);
                    detail.add(problemDetailBean);
                }
                CommonProblemAdapter adapter = new CommonProblemAdapter(detail);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    // The detail screen receives only the tapped item's explain text, under the
                    // extra key "String".
                    startActivity(new Intent(this, CommonProblemDetailActivity.class).putExtra("String", ((ProblemDetailBean) adapter.getData().get(position)).getExplain()));
                });
                CommonProblemRv.setAdapter(adapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.defaultShowMsgShort(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenterIml.detachView();
    }

    /**
     * 进入环信客服聊天界面
     */

    private void toChatActivity() {
        // Wrapped in runOnUiThread so that callers on any thread, such as the login success
        // callback, can use it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is dismissed only while the activity is still running.
                if (!isFinishing() && waitDialog != null) {
                    waitDialog.dismiss();
                }
                Bundle bundle = new Bundle();
                // selectedIndex reaches the chat screen under "img_selected" through the intent
                // bundle.
                bundle.putInt("img_selected", selectedIndex);
                Intent intent= new IntentBuilder(CommonProblemActivity.this)
                        .setTargetClass(ChatActivity.class)
                        .setVisitorInfo(DemoMessageHelper.createVisitorInfo(userName,loginNo))
                        .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                        .setScheduleQueue(null)
                        .setTitleName("在线客服")
                        .setShowUserNick(true)
                        .setBundle(bundle)
                        .build();

                startActivity(intent);
            }
        });
    }

    private void createRandomAccountThenLoginChatServer() {
        // The chat account is the stored guid and its password is the stored login password, so
        // the same stored user always registers and logs in with the same pair.
        final String account = guid;
        final String userPwd = password;
        waitDialog = new WaitDialog.Builder(this).setMessage("正在联系客服，请稍等…").show();
        ChatClient.getInstance().register(account, userPwd, new Callback() {
            @Override
            public void onSuccess() {
                // Both register outcomes switch to the UI thread before they touch dialogs or
                // toasts.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        L.d("demo register success");
                        login(account, userPwd);
                    }
                });
            }

            @Override
            public void onError(final int errorCode, final String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Code 203 continues to login. Codes 2, 202 and 205 each show their own
                        // message, and any other code shows a generic registration-failure
                        // message.
                        if (errorCode == 2) {
                            ToastHelper.show(getBaseContext(), R.string.network_unavailable);
                        } else if(errorCode == 203) {
                            // 账号已注册，直接登录
                            login(account, userPwd);
                        } else if(errorCode == 202) {
                            ToastHelper.show(getBaseContext(), R.string.no_register_authority);
                        } else if(errorCode == 205) {
                            ToastHelper.show(getBaseContext(), R.string.illegal_user_name);
                        }else {
                            ToastHelper.show(getBaseContext(), R.string.register_user_fail);
                        }
                        // Runs after every branch above, 203 included.
                        if (waitDialog != null)
                            waitDialog.dismiss();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * Precondition: waitDialog is non-null, since it is used here without a check.
     */
    private void login(String account, String userPwd) {
        progressShow = true;
        // Shows the wait dialog again if it is hidden, but returns without logging in when the
        // activity is already finishing.
        if (!waitDialog.isShowing()) {
            if (isFinishing()) {
                return;
            }
            waitDialog.show();
        }
        ChatClient.getInstance().login(account, userPwd, new Callback() {
            @Override
            public void onSuccess() {
                L.d("demo login success!");
                if (!progressShow) {
                    return;
                }
                // toChatActivity dismisses the wait dialog and opens the chat screen on the UI
                // thread.
                toChatActivity();
            }

            @Override
            public void onError(int i, String s) {
                L.e("login fail,code:" + i + ",error:" + s);
                if (!progressShow) {
                    return;
                }
                // The failure is logged on the callback's thread, while the dialog and the toast
                // are handled on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        waitDialog.dismiss();
                        ToastHelper.show(getBaseContext(), R.string.is_contact_customer_failure_seconed);
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }



}
