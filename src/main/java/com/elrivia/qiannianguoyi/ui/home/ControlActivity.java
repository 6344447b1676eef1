/*
 * Drives one urine-test session step by step, relaying commands between a server and a Bluetooth
 * device. Each step asks the presenter for a command (testingq with a ticket, code and state). The
 * server's reply, in TestingqSuccess, is packed into nine bytes and written to the device. Device
 * notifications arriving over LiveEventBus are uploaded through testingr. The server's parsed
 * reply, in TestingrSuccess, picks the next code/state pair and highlights the matching step in
 * the UI. The shared ticket, the dedupe fields and the progress dialog tie these callbacks
 * together. Leaving the test goes through reset, and the screen closes only when the device
 * reports its reset.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v2.CustomDialog;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.SelectDialog;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.Bean.TestingqBean;
import com.elrivia.qiannianguoyi.Bean.TestingrBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.bluetooth.ble.BleControlHelper;
import com.elrivia.qiannianguoyi.dialog.CustomDialogAre;
import com.elrivia.qiannianguoyi.http.mvp.module.ControlModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.ControlPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.ControlContract;
import com.elrivia.qiannianguoyi.util.ByteUtils;
import com.elrivia.qiannianguoyi.util.L;
import com.elrivia.qiannianguoyi.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 控制界面
 */
public class ControlActivity extends BaseActivity implements ControlContract.ControlContractView {

    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_gif)
    ImageView ivGif;
    @BindView(R.id.Step1_iv)
    ImageView Step1Iv;
    @BindView(R.id.Step1_tv)
    TextView Step1Tv;
    @BindView(R.id.Step1_v)
    TextView Step1V;
    @BindView(R.id.Step2_iv)
    ImageView Step2Iv;
    @BindView(R.id.Step2_tv)
    TextView Step2Tv;
    @BindView(R.id.Step2_v)
    TextView Step2V;
    @BindView(R.id.Step3_iv)
    ImageView Step3Iv;
    @BindView(R.id.Step3_tv)
    TextView Step3Tv;
    @BindView(R.id.Step3_v)
    TextView Step3V;
    @BindView(R.id.Step4_iv)
    ImageView Step4Iv;
    @BindView(R.id.Step4_tv)
    TextView Step4Tv;
    @BindView(R.id.Step4_v)
    TextView Step4V;
    @BindView(R.id.Step5_iv)
    ImageView Step5Iv;
    @BindView(R.id.Step5_tv)
    TextView Step5Tv;

    /**
     * Kept so the back icon and the back key can check whether the exit prompt is already up, and
     * not stack a second one.
     */
    private SelectDialog selectDialog;//退出检测Dialog
    /**
     * Timeout prompt from showTip, kept for the same already-shown check.
     */
    private CustomDialog isHavePaperDialog;
    /**
     * Overwritten in initView by the "state" extra, which may be null; a null or unknown value
     * matches no branch there, so no first query is sent.
     */
    private String state = "0";
    private ControlPresenterIml presenterIml;
    /**
     * Session id from the "msg" extra, sent with every testingq and testingr call; it must be read
     * before the first query in initView.
     */
    private String ticket;
    private BleControlHelper bleControlHelper;
    private BossHomeUserBean.LsListBean mUserInfoBean;
    private BossHomeDeviceBean.LsListBean mDeviceBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control);
        ButterKnife.bind(this);
        // The presenter must exist before initView runs, because initView's query calls use it
        // straight away.
        presenterIml = new ControlPresenterIml(new ControlModuleIml());
        presenterIml.attachView(this);
        // Passed through unchanged to the report screen when analysis succeeds.
        mUserInfoBean = getIntent().getParcelableExtra("userInfo");
        mDeviceBean = getIntent().getParcelableExtra("deviceInfo");
        initView();
    }

    //初始化视图,绑定事件
    private void initView() {
        TitleTv.setText("正在检测");
        BackIv.setVisibility(View.VISIBLE);
        //蓝牙工具类
        bleControlHelper = BleControlHelper.getInstance();
        ticket = getIntent().getStringExtra("msg");
        state = getIntent().getStringExtra("state");
        // Shared progress dialog: reset and the "have got wet" button show it, and onError and
        // several device replies dismiss it. It must be created here, before any server callback
        // can arrive.
        mCustomDialogAre = new CustomDialogAre(this, "执行中");
        // Static library setting, so it affects every dialog in the process, not just this screen.
        DialogSettings.style = 2;
        //连接状态
        LiveEventBus
                .get("isConnect", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isConnect) {
                    }
                });
        //接收蓝牙硬件返回的数据
        LiveEventBus
                .get("notifyChange", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String status) {
                        // Only notifications containing the sequence "170,172" are forwarded to
                        // the server, while this screen is in front. All other device data is
                        // dropped here.
                        if (status != null && status.contains("170,172")
                                && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            // Dedupe: an identical string within 3000 ms of the last one is
                            // dropped. lastTime is refreshed even on a drop, so repeats keep
                            // extending the window. Example: sent at 0 ms, repeat at 2000 dropped,
                            // repeat at 4500 is 2500 after 2000 and dropped too.
                            long time = System.currentTimeMillis();
                            if (status.equals(lastReceiver) && time - lastTime < 3000) {//同样命令3秒内不再上传
                                lastTime = time;
                                return;
                            }
                            lastTime = time;
                            lastReceiver = status;
                            // The map is only built for the log line; the upload passes ticket and
                            // status directly.
                            Map<String, String> map = new HashMap<>();
                            map.put("ticket",ticket);
                            map.put("receive",status);
                            L.e("111","设备返回的数据=="+map.toString());
                            presenterIml.testingr(ticket, status);
                        }
                    }
                });
        LiveEventBus
                .get("notify", Boolean.class)
                .observeSticky(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean result) {
                    }
                });
        // Resumes the flow at the step named by the launcher: "0" and "3" start with the paper
        // step, "4", "5" and "6" light up steps 2, 3 or 4 and request that step's command.
        if ("0".equals(state)) {
            tvTip.setText("将尿液试纸放入马桶后盖");
            Glide.with(this).asGif().load(R.drawable.page2).into(ivGif);
            query(3, 1);
        } else if ("3".equals(state)) {//放试纸
            tvTip.setText("将尿液试纸放入马桶后盖");
            Glide.with(this).asGif().load(R.drawable.page2).into(ivGif);
            query(3, 1);

        } else if ("4".equals(state)) {//等待尿检仪传送
            tvTip.setText("等待尿检杆件伸出");
            Glide.with(this).asGif().load(R.drawable.page3).into(ivGif);
            Step2Iv.setImageResource(R.drawable.step2_y);
            Step2Tv.setTextColor(getResources().getColor(R.color.toast_color));
            Step2V.setBackgroundColor(getResources().getColor(R.color.toast_color));
            query(4, 2);
        } else if ("5".equals(state)) {//排尿液
            Glide.with(this).asGif().load(R.drawable.page3).into(ivGif);
            tvTip.setText("尿检杆件伸出，将尿液排入传感器位置");
            Step3Iv.setImageResource(R.drawable.step3_y);
            Step3Tv.setTextColor(getResources().getColor(R.color.toast_color));
            Step3V.setBackgroundColor(getResources().getColor(R.color.toast_color));
            query(5, 1);
        } else if ("6".equals(state)) {//查样（杆件复位）
            tvTip.setText("等待检测结果");
            Glide.with(this).asGif().load(R.drawable.page4).into(ivGif);
            Step4Iv.setImageResource(R.drawable.step4_y);
            Step4Tv.setTextColor(getResources().getColor(R.color.toast_color));
            Step4V.setBackgroundColor(getResources().getColor(R.color.toast_color));
            query(6, 1);
        }
    }

    /**
     * Confirms before leaving; choosing exit does not close the screen but starts a device reset.
     */
    @OnClick(R.id.Back_iv)
    public void onViewClicked() {
        if (selectDialog != null && selectDialog.isDialogShown) {
            return;
        }
        selectDialog = SelectDialog.show(this, "提示", "是否退出尿检",
                "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, "退出尿检", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only queues the reset command; finish happens later, when the device
                        // answers status 1 with state 1.
                        reset();
                        dialog.dismiss();
                    }
                });
        selectDialog.setDialogStyle(2);
    }

    /**
     * Last upload time in ms and last uploaded notification, used only by the dedupe check in the
     * notifyChange observer.
     */
    private long lastTime;
    private String lastReceiver;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back-key event is consumed and never reaches super, so the system back key cannot
        // close this screen; it only opens or keeps the exit prompt.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                if (selectDialog != null && selectDialog.isDialogShown) {
                    return true;
                }
                selectDialog = SelectDialog.show(this, "提示", "是否退出尿检",
                        "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, "退出尿检", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                reset();
                                dialog.dismiss();
                            }
                        });
                selectDialog.setDialogStyle(2);
                return true;
        }
        return super.dispatchKeyEvent(event);
    }

    //退出检测
    private void reset() {
        // Sends code 1 state 1 to the server; the resulting device command comes back through
        // TestingqSuccess.
        query(1, 1);
        mCustomDialogAre.setContent("设备复位中");
        mCustomDialogAre.show();
    }


    /**
     * The state parameter hides the field of the same name; the value sent is the argument, not
     * the screen's state string.
     */
    private void query(int code, int state) {
        presenterIml.testingq(ticket, code, state);
    }

    private CustomDialogAre mCustomDialogAre;

    @Override
    public void onError(String msg) {
        // Also clears the progress dialog left open by reset or by the retry button, so a failed
        // request does not leave the screen blocked.
        if (mCustomDialogAre.isShowing()) {
            mCustomDialogAre.dismiss();
        }
        ToastUtils.defaultShowMsgShort(this, msg);
    }

    /**
     * 将服务器返回的指令发送给设备
     */
    @Override
    public void TestingqSuccess(TestingqBean testingqBean) {
        if (testingqBean != null) {
            if (testingqBean.getCode() == 0) {
                TestingqBean.MsgBean msgBean = testingqBean.getMsg();
                // Each of the nine msg fields is cast to byte, keeping only the low 8 bits; for
                // example 300 becomes 44. Nothing is sent if msg is missing a field value beyond
                // that.
                byte[] args = new byte[9];
                args[0] = (byte) msgBean.get_$0();
                args[1] = (byte) msgBean.get_$1();
                args[2] = (byte) msgBean.get_$2();
                args[3] = (byte) msgBean.get_$3();
                args[4] = (byte) msgBean.get_$4();
                args[5] = (byte) msgBean.get_$5();
                args[6] = (byte) msgBean.get_$6();
                args[7] = (byte) msgBean.get_$7();
                args[8] = (byte) msgBean.get_$8();
                L.e("111", "控制发送指令: " + ByteUtils.bytes2Hex(args));
                // When the device is not connected, the command is dropped without retry or
                // message.
                if (bleControlHelper != null && bleControlHelper.isConnected()) {
                    bleControlHelper.send(args);
                }
            } else {
                L.e("666", "returnTestingq: >>>>>>>>>>>>" + testingqBean.getMsg());
            }
        }
    }

    /**
     * 处理设备数据上报后服务器返回的结果
     */
    @Override
    public void TestingrSuccess(TestingrBean testingrBean) {
        if (testingrBean != null) {
            if (testingrBean.getCode() == 0) {
                String msg = testingrBean.getMsg();
                L.e("1111", "尿液检测返回数据: >>>>>>>>>>>>>>" + msg);
                //解析
                if (msg.contains(",")) {
                    String[] split = msg.split(",");
                    if (split.length < 6) {
                        return;
                    }
                    String sign = split[0];
                    String version = split[1];//版本
                    String machine = split[2];//设备信息
                    String status = split[3];//状态码
                    String mStateCode = split[4];//状态
                    String error = split[5];//错误码
                    // Because the tests are joined with OR, one matching field is enough for the
                    // reply to be handled.
                    if ("GY".equals(sign) || "05".equals(version) || "17".equals(machine)) {
                        // Status 1 with state 1 ends the session; this is how the reset started by
                        // reset() closes the screen.
                        if ("1".equals(status)) {
                            if ("1".equals(mStateCode)) {
                                mCustomDialogAre.dismiss();
                                finish();
                            }
                        } else if ("3".equals(status)) {//查询试纸类型
                            // Status 3, state 0 advances to code 4 state 2 and highlights step 2.
                            if ("0".equals(mStateCode)) {
                                presenterIml.testingq(ticket, 4, 2);
                                tvTip.setText("等待尿检杆件伸出");
                                Glide.with(this).asGif().load(R.drawable.page3).into(ivGif);
                                Step2Iv.setImageResource(R.drawable.step2_y);
                                Step2Tv.setTextColor(getResources().getColor(R.color.toast_color));
                                Step2V.setBackgroundColor(getResources().getColor(R.color.toast_color));
                            } else if ("2".equals(mStateCode)) {
                            }
                        } else if ("4".equals(status)) {//等待人员放试纸
                            // Status 4: state 2 advances to code 5 state 1 (step 3); state 1 skips
                            // to code 6 state 1 (step 4).
                            if ("2".equals(mStateCode)) {
                                Step3Iv.setImageResource(R.drawable.step3_y);
                                Step3Tv.setTextColor(getResources().getColor(R.color.toast_color));
                                Step3V.setBackgroundColor(getResources().getColor(R.color.toast_color));
                                Glide.with(this).asGif().load(R.drawable.page3).into(ivGif);
                                tvTip.setText("尿检杆件伸出，将尿液排入传感器位置");
                                presenterIml.testingq(ticket, 5, 1);
                            } else if ("1".equals(mStateCode)) {//尿杆伸出
                                Step4Iv.setImageResource(R.drawable.step4_y);
                                Step4Tv.setTextColor(getResources().getColor(R.color.toast_color));
                                Step4V.setBackgroundColor(getResources().getColor(R.color.toast_color));
                                mCustomDialogAre.dismiss();
                                Glide.with(this).asGif().load(R.drawable.page4).into(ivGif);
                                tvTip.setText("等待检测结果");
                                presenterIml.testingq(ticket, 6, 1);
                            }

                        } else if ("5".equals(status)) {//等待人员排尿
                            if ("0".equals(mStateCode)) {
                            } else if ("1".equals(mStateCode)) {//排尿成功
                                // Same move to step 4 as status 4 with state 1, but without
                                // dismissing the progress dialog.
                                presenterIml.testingq(ticket, 6, 1);
                                Glide.with(this).asGif().load(R.drawable.page4).into(ivGif);
                                tvTip.setText("等待检测结果");
                                Step4Iv.setImageResource(R.drawable.step4_y);
                                Step4Tv.setTextColor(getResources().getColor(R.color.toast_color));
                                Step4V.setBackgroundColor(getResources().getColor(R.color.toast_color));
                            } else if ("2".equals(mStateCode)) {
                            } else if ("3".equals(mStateCode)) {//尿液超时无尿
                                // State 3 opens the timeout prompt, which lets the user retry,
                                // resend or quit.
                                showTip();
                            }
                        } else if ("6".equals(status)) {
                            if ("0".equals(mStateCode)) {
                            } else if ("1".equals(mStateCode)) {//分析查样成功
                                Step5Iv.setImageResource(R.drawable.step5_y);
                                Step5Tv.setTextColor(getResources().getColor(R.color.toast_color));
                                // Request code 404 is matched in onActivityResult; the raw msg and
                                // ticket go along for the report screen.
                                startActivityForResult(new Intent(this, MyReportDetailActivity.class).putExtra("userInfo",
                                        mUserInfoBean).putExtra("deviceInfo", mDeviceBean)
                                        .putExtra("msg", msg).putExtra("isNoFirst", false).putExtra("ticket", ticket), 404);
                            } else if ("2".equals(mStateCode)) {
                            } else if ("3".equals(mStateCode)) {
                            }
                        } else if ("7".equals(status)) {
                        }
                    }
                }
            } else {
                L.e("111", "returnTestingr: >>>>>>>>>>>>>" + testingrBean.getMsg());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results 405 and 406 are both handed back to the caller as 405 with the same data, and
        // this screen closes; 404 closes it without setting a result.
        if (requestCode == 404 && resultCode == 405) {
            setResult(405, data);
            finish();
        } else if (requestCode == 404 && resultCode == 406) {
            setResult(405, data);
            finish();
        }
        if (requestCode == 404 && resultCode == 404) {
            finish();
        }
    }


    private void showTip() {
        if (isHavePaperDialog != null && isHavePaperDialog.isDialogShown) {
            return;
        }
        // The three buttons lead to three paths. "did not get wet" sends code 5 state 1 again and
        // returns to step 3. "have got wet" sends code 4 state 1 and shows the progress dialog.
        // The exit button runs the same reset as the back prompt.
        isHavePaperDialog = CustomDialog.show(this, R.layout.dialog_have_paper_timeout_layout,
                new CustomDialog.BindView() {
                    @Override
                    public void onBind(final CustomDialog dialog, View v) {
                        Button btnDidNotGetWet = (Button) v.findViewById(R.id.btn_did_not_get_wet);
                        Button btnHaveGotWet = (Button) v.findViewById(R.id.btn_have_got_wet);
                        Button btnExitUrineTest = (Button) v.findViewById(R.id.btn_exit_urine_test);
                        btnDidNotGetWet.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvTip.setText("尿检杆件伸出，将尿液排入传感器位置");
                                Glide.with(ControlActivity.this).asGif().load(R.drawable.page3).into(ivGif);
                                presenterIml.testingq(ticket, 5, 1);
                                Step3Iv.setImageResource(R.drawable.step3_y);
                                Step3Tv.setTextColor(getResources().getColor(R.color.toast_color));
                                Step3V.setBackgroundColor(getResources().getColor(R.color.toast_color));
                                dialog.doDismiss();
                            }
                        });
                        btnHaveGotWet.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenterIml.testingq(ticket, 4, 1);
                                mCustomDialogAre.show();
                                dialog.doDismiss();
                            }
                        });
                        btnExitUrineTest.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reset();
                                dialog.doDismiss();
                            }
                        });

                    }
                });
    }

    @Override
    public void setPresenter(ControlContract.ControlContractPresenter presenter) {
        // Attaches this view to the presenter it is given, separately from the presenterIml
        // created in onCreate.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching on destroy keeps the presenter from holding on to this screen after it is
        // gone.
        presenterIml.detachView();
    }
}
