/*
 * Runs one urine test on a smart toilet for a chosen family member, using a server that turns
 * device data into commands and results, and a Bluetooth link to the device. Picking a member
 * registers them with the stored secret key, and the returned ticket goes with every later
 * request. Starting a test first checks that the device is usable, then asks the server for a
 * first command through testingq. TestingqSuccess writes each command reply to the device. Device
 * notifications come back through the "notifyChange" event and go to testingr, and TestingrSuccess
 * turns each parsed reply into a dialog or the next query(type, state) call. The guided test and
 * the report screens return msg, mUseNo and detail_bean through onActivityResult, and these decide
 * whether the main button starts a test or opens the report.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v2.CustomDialog;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.MessageDialog;
import com.kongzue.dialog.v2.SelectDialog;
import com.kongzue.dialog.v2.TipDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.Bean.IntelligentToiletRegisterBean;
import com.elrivia.qiannianguoyi.Bean.TestingqBean;
import com.elrivia.qiannianguoyi.Bean.TestingrBean;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.bluetooth.ble.BleControlHelper;
import com.elrivia.qiannianguoyi.dialog.CustomDialogAre;
import com.elrivia.qiannianguoyi.http.mvp.module.IntelligentToiletModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.IntelligentToiletPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.IntelligentToiletContract;
import com.elrivia.qiannianguoyi.util.AgeByBirthdayUtil;
import com.elrivia.qiannianguoyi.util.ByteUtils;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.DrawableUtils;
import com.elrivia.qiannianguoyi.util.GlideEngine;
import com.elrivia.qiannianguoyi.util.L;
import com.elrivia.qiannianguoyi.util.ToastUtils;
import com.elrivia.qiannianguoyi.util.ToastUtilss;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter's view callbacks, so every server reply arrives in one of the Success
 * methods or in onError. Commands sent, device frames received and dialog flags are all kept in
 * fields of this one screen.
 */
public class IntelligentToiletDeviceActivity extends BaseActivity implements IntelligentToiletContract.IntelligentToiletContractView {
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.RightText_tv)
    TextView RightTextTv;
    @BindView(R.id.DeviceImg_iv)
    ImageView DeviceImgIv;
    @BindView(R.id.DeviceName_tv)
    TextView DeviceNameTv;
    @BindView(R.id.DeviceMac_tv)
    TextView DeviceMacTv;
    @BindView(R.id.UseUserSelect_ll)
    LinearLayout UseUserSelectLl;
    @BindView(R.id.UseUserInfo_tv)
    TextView UseUserInfoTv;
    @BindView(R.id.BeginUse_tv)
    TextView BeginUseTv;
    private IntelligentToiletPresenterIml presenterIml;
    /**
     * Server ticket for the selected member, set by RegisterSuccess. It is emptied whenever a
     * member is (re)selected, and the start button refuses to run while it is empty.
     */
    private String ticket;
    /**
     * Set once the first command of a test has been sent. Until then, device notifications are
     * ignored.
     */
    private boolean isStart;
    /**
     * Guards noPager so that the no-paper branch opens ControlActivity only once. onStart clears
     * it each time this screen comes back to the front.
     */
    private boolean isReceiver;
    /**
     * Time and text of the last device frame passed to testingr, used to drop repeats that arrive
     * within 3000 ms.
     */
    private long lastTime;
    private String lastReceiver;
    /**
     * Dialog handles are kept so each check can tell whether the same dialog is already on screen
     * before showing it again.
     */
    private CustomDialog isHavePaperDialog;
    private CustomDialog manua_pick_upDialog;
    /**
     * Time and bytes of the last command written to the device, used to drop the same command if
     * it repeats within 3000 ms.
     */
    private long lastTimeSend;
    private byte[] lastSend;
    /**
     * True only after the user picks manual clearing in havePaper. It sends later paper checks
     * down the cleaning branches and is reset when a new test starts.
     */
    private boolean isCleaning;
    /**
     * Set by the restart choice in showTip, so that the next status 1 / value 1 reply starts a
     * test once and then clears the flag.
     */
    private boolean isInitialize;
    private BleControlHelper bleControlHelper;
    private BossHomeDeviceBean.LsListBean mDeviceBean;
    private BossHomeUserBean.LsListBean mUserInfoBean;
    private String mSecretkey;
    private String guid;
    private RequestOptions options;
    private CustomDialogAre mCustomDialogAre;
    private MessageDialog messageDialog;
    /**
     * Report payload from the guided test. When it is non-empty, the main button opens the report
     * instead of starting a test. Changing member or a 404/404 result empties it.
     */
    private String msg;
    /**
     * Optional extra detail passed on to the report screen. It arrives only with result code 406.
     */
    private UsageRecordBean.LsListBean detail_bean;
    private SelectDialog selectDialog;
    /**
     * Usage number returned with msg and forwarded with it to the report screen.
     */
    private String mUseNo;
    private BluetoothAdapter mBluetoothAdapter;


    /**
     * The order matters here: the views must be bound before initView, initData and initBle set
     * their text. The presenter must be attached before any click can call it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligenttoilet);
        ButterKnife.bind(this);
        // Both values come from local preferences. With no secret key, the start button does
        // nothing and registration shows the key-failure toast.
        guid = ChySpUtils.getInstance(this).getStringParams("Guid");
        mSecretkey = ChySpUtils.getInstance(this).getStringParams("mSecretkey");
        presenterIml = new IntelligentToiletPresenterIml(new IntelligentToiletModuleIml());
        presenterIml.attachView(this);
        mCustomDialogAre = new CustomDialogAre(this, "执行中");
        initView();
        initData();
        initBle();
        DialogSettings.style = DialogSettings.STYLE_IOS;
        initReceiver();
    }

    /**
     * Gets the system Bluetooth adapter, then sets the main button label from the helper's current
     * connection state, so reopening the screen while already connected shows the start label at
     * once.
     */
    private void initBle() {
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        // 检查设备上是否支持蓝牙
        if (mBluetoothAdapter == null) {
            ToastUtilss.show(R.string.error_bluetooth_not_supported);
            finish();
        }
        bleControlHelper = BleControlHelper.getInstance();
        bleControlHelper.init(this);
        if (bleControlHelper.isConnected()) {
            BeginUseTv.setText("开始检测");
        } else {
            BeginUseTv.setText("连接蓝牙");
        }
    }

    /**
     * Device details come from the "deviceInfo" parcelable in the launching intent. Without it,
     * the image and the name/number labels keep their layout defaults.
     */
    private void initData() {
        mDeviceBean = getIntent().getParcelableExtra("deviceInfo");
        if (mDeviceBean != null) {
            options = new RequestOptions()
                    .placeholder(R.drawable.toilet_img)
                    .error(R.drawable.toilet_img);
            // The placeholder and error drawable are both the bundled toilet image, so a missing
            // or failing logo still shows a picture.
            Glide.with(this).load("http://web.device-host.example" + mDeviceBean.getDeviceLogo()).apply(options).into(DeviceImgIv);
            DeviceNameTv.setText(mDeviceBean.getDeviceName());
            DeviceMacTv.setText(mDeviceBean.getDeviceNo());
        }
    }

    private void initView() {
        TitleTv.setText("设备详情");
        BackIv.setVisibility(View.VISIBLE);
        RightTextTv.setText("查看报告");
        RightTextTv.setVisibility(View.GONE);
        DialogSettings.style = DialogSettings.STYLE_IOS;
    }

    /**
     * One handler for every clickable view, switched on the view id.
     */
    @OnClick({R.id.Back_iv, R.id.UseUserSelect_ll, R.id.RightText_tv, R.id.BeginUse_tv, R.id.DeviceImg_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.UseUserSelect_ll:
                startActivityForResult(new Intent(this, FamilyMemberActivity.class), 400);
                break;
            case R.id.BeginUse_tv:
                // An empty secret key returns silently. A missing member or ticket gets a toast
                // instead.
                if (TextUtils.isEmpty(mSecretkey)) return;
                if (mUserInfoBean == null || TextUtils.isEmpty(ticket)) {
                    ToastUtils.defaultShowMsgShort(IntelligentToiletDeviceActivity.this, "请选择检测对象");
                    return;
                }
                if (bleControlHelper == null) {
                    return;
                }
                // With no report yet, it checks device availability first, and the test itself
                // starts in getDeviceIsUsableSuccess. With a report, it opens that report for
                // result 404 so that screen can send back a new state.
                if (TextUtils.isEmpty(msg)) {
                    showView();
                    presenterIml.getDeviceIsUsable(mDeviceBean.getDeviceNo());
                } else {
                    Intent intent = new Intent(this, MyReportDetailActivity.class).putExtra("msg", msg).putExtra("mUseNo", mUseNo).putExtra("isNoFirst", true).putExtra("userInfo", mUserInfoBean);
                    if (detail_bean != null) {
                        intent.putExtra("detail_bean", detail_bean);
                    }
                    startActivityForResult(intent, 404);
                }
                break;
            case R.id.RightText_tv:
                if (mUserInfoBean != null && !TextUtils.isEmpty(msg)) {
                    Intent intent = new Intent(this, MyReportDetailActivity.class).putExtra("msg", msg).putExtra("mUseNo", mUseNo).putExtra("isNoFirst", true).putExtra("userInfo", mUserInfoBean);
                    if (detail_bean != null) {
                        intent.putExtra("detail_bean", detail_bean);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.DeviceImg_iv://设备详情放大图片
                List<LocalMedia> selectList = new ArrayList<>();
                // The preview is a single item: the remote logo when the device has one, or else a
                // URI to the bundled toilet drawable.
                selectList.add(new LocalMedia(TextUtils.isEmpty(mDeviceBean.getDeviceLogo()) ? DrawableUtils.getResourcesUri(this, R.drawable.toilet_img) : "http://web.device-host.example" + mDeviceBean.getDeviceLogo(), 0, false, 0, 0, 0));
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(1)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, selectList);
                break;
        }
    }

    /**
     * Results are told apart mostly by result code. 400 means a member was picked, and it is
     * checked without regard to the request code. 101/102 means the scan screen returned. 404 with
     * 405, 406 or 404 carries report state back from the report and control screens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 400) {//家庭成员选择回调
            if (mUserInfoBean == null) {
                // The first pick is taken as is. Later picks go through the same-person check
                // below.
                mUserInfoBean = data.getParcelableExtra("info");
            } else {
                BossHomeUserBean.LsListBean mUserInfoBeanChange = data.getParcelableExtra("info");
                // Picking a different person clears msg, mUseNo and detail_bean, so the button
                // starts a new test instead of opening the previous person's report. Reselecting
                // the same person keeps them.
                if (!mUserInfoBean.getGuid().equals(mUserInfoBeanChange.getGuid())) {//判断是否换人了
                    mUserInfoBean = mUserInfoBeanChange;
                    BeginUseTv.setText("开始检测");
                    msg = "";
                    mUseNo = "";
                    detail_bean = null;
                }
            }
            // After every pick, the member is registered again, so ticket is always tied to the
            // member now shown.
            if (mUserInfoBean != null) {
                if (!TextUtils.isEmpty(mSecretkey)) {
                    // Emptied before the request, so the start button stays blocked until
                    // RegisterSuccess stores a new ticket. A reply with a non-zero code leaves it
                    // empty.
                    ticket = "";
                    L.e("TelPhone:", mUserInfoBean.getTelPhone());
                    L.e("UserName:", mUserInfoBean.getUserName());
                    L.e("sexNo:", "" + (("男".equals(mUserInfoBean.getSexNo())) ? 1 : 0));
                    // The age string is cut to at most 11 characters. The
                    // same applies to the register call below.
                    L.e("Age:", mUserInfoBean.getAge() == null ? "" : mUserInfoBean.getAge().substring(0, Math.min(11, mUserInfoBean.getAge().length())));
                    L.e("Height:", "" + mUserInfoBean.getHeight());
                    if (mUserInfoBean.getAge() != null) {
                        showView();
                        // Sex is sent as 1 for "男" and 0 for anything else. For example, an age
                        // string of 19 characters is sent as its first 11, and an empty one is
                        // sent as "".
                        presenterIml.getRegister(mSecretkey, mUserInfoBean.getTelPhone(), mUserInfoBean.getUserName(),
                                ("男".equals(mUserInfoBean.getSexNo())) ? 1 : 0,
                                (TextUtils.isEmpty(mUserInfoBean.getAge())) ? "" : mUserInfoBean.getAge().substring(0, Math.min(11, mUserInfoBean.getAge().length())),
                                mUserInfoBean.getHeight());
                    } else {
                        ToastUtils.defaultShowMsgShort(IntelligentToiletDeviceActivity.this, "该用户年龄是空值");
                    }
                } else {
                    ToastUtils.defaultShowMsgShort(IntelligentToiletDeviceActivity.this, "马桶获取密钥失败");
                }
                // Builds the label as memo(sex,age岁,name), with the age computed from the stored
                // birthday string. Any exception in parsing leaves the previous label in place.
                try {
                    String userNameText = (TextUtils.isEmpty(mUserInfoBean.getMemo()) ? "" : mUserInfoBean.getMemo())
                            + "(" + mUserInfoBean.getSexNo() + "," + (TextUtils.isEmpty(mUserInfoBean.getAge()) ? ""
                            : AgeByBirthdayUtil.getAgeByBirth(AgeByBirthdayUtil.parse(mUserInfoBean.getAge()))) + "岁," + mUserInfoBean.getUserName() + ")";
                    UseUserInfoTv.setText(userNameText);
                } catch (Exception e) {
                }
            }

        }
        // After the scan screen, the label is refreshed from the helper's connection state rather
        // than from the returned data.
        if (requestCode == 101 && resultCode == 102) {//蓝牙回调
            if (bleControlHelper.isConnected()) {
                BeginUseTv.setText("开始检测");
            } else {
                BeginUseTv.setText("连接蓝牙");
            }
        }
        // 405 and 406 both store the report text and usage number and switch the button to viewing
        // the report. Only 406 also carries detail_bean.
        if (requestCode == 404 && resultCode == 405) {
            msg = data.getStringExtra("msg");
            mUseNo = data.getStringExtra("mUseNo");
            if (!TextUtils.isEmpty(msg)) {
                RightTextTv.setVisibility(View.VISIBLE);
                BeginUseTv.setText("查看报告");
            }
        } else if (requestCode == 404 && resultCode == 406) {
            msg = data.getStringExtra("msg");
            mUseNo = data.getStringExtra("mUseNo");
            if (!TextUtils.isEmpty(msg)) {
                RightTextTv.setVisibility(View.VISIBLE);
                BeginUseTv.setText("查看报告");
            }
            detail_bean = data.getParcelableExtra("detail_bean");
        }
        // The report screen asked for a fresh start, so the report fields are emptied, the header
        // link is hidden and the button goes back to starting a test.
        if (requestCode == 404 && resultCode == 404) {
            BeginUseTv.setText("开始检测");
            msg = "";
            mUseNo = "";
            if (TextUtils.isEmpty(msg)) {
                RightTextTv.setVisibility(View.GONE);
            }
        }
    }

    //-------------------------------------交互逻辑-------------------------------

    @Override
    public void setPresenter(IntelligentToiletContract.IntelligentToiletContractPresenter presenter) {
        // Attaches this view to whatever presenter is passed in. onCreate attaches presenterIml
        // directly and does not go through this method.
        presenter.attachView(this);
    }

    /**
     * Any failed request closes both the base loading view and the progress dialog before the
     * error toast, so neither stays stuck on screen.
     */
    @Override
    public void onError(String error) {
        dismissView();
        if (mCustomDialogAre.isShowing()) {
            mCustomDialogAre.dismiss();
        }
        ToastUtils.defaultShowMsgShort(IntelligentToiletDeviceActivity.this, error);
    }


    @Override
    public void RegisterSuccess(IntelligentToiletRegisterBean mBean) {//注册
        dismissView();
        L.e(new Gson().toJson(mBean));
        // Only code 0 gives a ticket, taken from the reply's msg field.
        if (mBean != null && mBean.getCode() == 0) {
            ticket = mBean.getMsg();
        }
    }

    /**
     * Turns a server command reply into bytes and writes them to the device. A reply that arrives
     * while Bluetooth is disconnected is dropped without notice.
     */
    @Override
    public void TestingqSuccess(TestingqBean testingqBean) {//指令
        if (testingqBean != null) {
            if (testingqBean.getCode() == 0) {
                TestingqBean.MsgBean msg = testingqBean.getMsg();
                // Each of the nine fields is cast to byte, which keeps only its low 8 bits: 200
                // becomes 0xC8, and 256 becomes 0x00.
                byte[] setTimeBytes = {(byte) msg.get_$0(), (byte) msg.get_$1(), (byte) msg.get_$2(), (byte) msg.get_$3(), (byte) msg.get_$4(), (byte) msg.get_$5(), (byte) msg.get_$6(), (byte) msg.get_$7(), (byte) msg.get_$8()};
                if (bleControlHelper != null && bleControlHelper.isConnected()) {
                    long currentTime = System.currentTimeMillis();
                    // A repeat also moves the window forward. If a command is sent at 0 ms and
                    // repeated at 2000 ms and again at 4500 ms, both repeats are dropped, because
                    // each gap is under 3000 ms.
                    if (Arrays.equals(setTimeBytes, lastSend) && (currentTime - lastTimeSend < 3000)) {
                        lastTimeSend = currentTime;
                        return;
                    }
                    lastTimeSend = currentTime;
                    lastSend = setTimeBytes;
                    L.e("首页发送指令: " + ByteUtils.bytes2Hex(setTimeBytes));
                    bleControlHelper.send(setTimeBytes);
                }
            } else {
                L.e("returnTestingq: >>>>>>>>>>>>" + testingqBean.getMsg());
            }
        }
    }

    /**
     * Reads the server's parse of a device frame and picks the next step from its status and value
     * fields.
     */
    @Override
    public void TestingrSuccess(TestingrBean testingrBean) {//蓝牙返回的数据解析
        if (testingrBean != null) {
            if (testingrBean.getCode() == 0) {
                String msg = testingrBean.getMsg();
                L.e("最终结果==" + msg);
                // A reply needs at least six comma-separated fields. Fields 3 and 4 are status and
                // value, and field 5 is read but not used. For example, "X,Y,Z,2,1,t" gives status
                // 2 with value 1, which means paper present.
                if (msg.contains(",")) {
                    String[] split = msg.split(",");
                    if (split.length >= 6) {
                        String a = split[0];
                        String b = split[1];
                        String c = split[2];
                        String status = split[3];
                        String value = split[4];
                        String time = split[5];
                        if ("GY".equals(a) || "05".equals(b) || "17".equals(c)) {//验证是不是我们想要得状态
                            // Status 0 is a state report handled by showTip. Status 1 is an
                            // initialisation report: value 1 after a restart starts the test,
                            // value 2 keeps the progress dialog open, and anything else closes it.
                            if ("0".equals(status)) {
                                showTip(value);
                            } else if ("1".equals(status)) {
                                if ("1".equals(value) && isInitialize) {//初始化马桶
                                    isInitialize = false;
                                    query(2, 0);
                                } else if ("2".equals(value)) {
                                } else {
                                    mCustomDialogAre.dismiss();
                                }
                            } else if ("2".equals(status)) {//检测
                                if ("1".equals(value)) {//有纸
                                    mCustomDialogAre.setContent("执行中");
                                    havePaper();
                                } else {//无纸
                                    noPager();
                                }
                            } else if ("4".equals(status)) {//检测 弹出纸槽检测
                                stickOutPaperSlot(value);
                            } else if ("7".equals(status)) {//自动清洗
                                if ("0".equals(value)) {//完成
                                    // Same guard pattern as the other dialogs: a new one is shown
                                    // only if none exists yet or the last one has been closed.
                                    if (messageDialog == null || !messageDialog.isDialogShown) {//避免弹出多次 重复显示
                                        messageDialog = MessageDialog.show(IntelligentToiletDeviceActivity.this, "提示", "设备清洗完成", "确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).setCanCancel(false);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                testingrBean.getMsg();
            }
        }
    }

    /**
     * The usable check passed. If Bluetooth is down, it opens the scan screen for request 101 and
     * the user has to press start again. If it is up, the first command is requested.
     */
    @Override
    public void getDeviceIsUsableSuccess(String mBean) {
        dismissView();
        if (!bleControlHelper.isConnected()) {
            startActivityForResult(new Intent(IntelligentToiletDeviceActivity.this, BleScanActivity.class), 101);
        } else {
            mCustomDialogAre.setContent("尿检启动中，请稍后");
            mCustomDialogAre.show();
            // This map only feeds the log line. The request itself passes ticket, type 0 and state
            // 0 directly.
            Map<String, Object> map = new HashMap<>();
            map.put("ticket", ticket);
            map.put("type", 0);
            map.put("stauts", 0);
            L.e("OnClick点击请求参数：" + map.toString());
            isCleaning = false;
            // A new test resets isCleaning first, and isStart is set after the request so that
            // device notifications start going to the server.
            presenterIml.testingq(ticket, 0, 0);
            isStart = true;
        }

    }

    /**
     * Handles the paper-slot reply. Value 1 runs the test as query(2, 0). Value 2 asks the user to
     * take the paper by hand and sends query(4, 1) when they confirm. Any other value sends
     * query(4, 1) straight away.
     */
    private void stickOutPaperSlot(final String value) {
        if ("1".equals(value)) {//开启完伸出纸槽
            query(2, 0);//运行检测
        } else if ("2".equals(value)) {
            mCustomDialogAre.dismiss();
            if (manua_pick_upDialog == null || !manua_pick_upDialog.isDialogShown) {//避免弹出多次 重复显示
                manua_pick_upDialog = CustomDialog.show(IntelligentToiletDeviceActivity.this, R.layout.manua_pick_up_paper_layout, new CustomDialog.BindView() {
                    @Override
                    public void onBind(final CustomDialog dialog, View v) {
                        TextView fetch = v.findViewById(R.id.btn_fetch);
                        fetch.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCustomDialogAre.show();
                                query(4, 1);//取
                                dialog.doDismiss();//关闭dialog
                            }
                        });

                    }
                });
            }
        } else {
            //伸出纸槽后取走
            query(4, 1);//取
        }
    }

    /**
     * No paper during a normal test means the test can go on, so ControlActivity is opened with
     * state "0" and request 404, and its result comes back to onActivityResult.
     */
    private void noPager() {
        // isCleaning is set true by the manual clear choice in havePaper and cleared when a new
        // test starts. Paper checks in between take the cleaning branches: no paper shows the
        // no-paper dialog, and paper still present shows the failure dialog.
        if (isCleaning) {//开始自己清洗
            mCustomDialogAre.dismiss();
            if (manua_pick_upDialog == null || !manua_pick_upDialog.isDialogShown) {//避免弹出多次 重复显示
                manua_pick_upDialog = CustomDialog.show(IntelligentToiletDeviceActivity.this, R.layout.dialog_no_paper_layout, new CustomDialog.BindView() {
                    @Override
                    public void onBind(final CustomDialog dialog, View v) {
                        TextView fetch = v.findViewById(R.id.btn_fetch);
                        fetch.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();//关闭dialog
                            }
                        });
                    }
                });
            }
        } else {
            if (!isReceiver) {
                isReceiver = true;
                mCustomDialogAre.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("msg", ticket);
                bundle.putString("state", "0");//无纸
                startActivityForResult(new Intent(IntelligentToiletDeviceActivity.this, ControlActivity.class).putExtra("deviceInfo", mDeviceBean).putExtra("userInfo", mUserInfoBean).putExtras(bundle), 404);
            }
        }
    }

    /**
     * Paper is still in place. In a normal test, the user chooses automatic cleaning, query(7, 1),
     * or manual clearing, query(4, 2). During manual clearing, it reports that clearing failed.
     */
    private void havePaper() {
        mCustomDialogAre.dismiss();
        if (isCleaning) {//开始自己清洗
            mCustomDialogAre.dismiss();
            if (manua_pick_upDialog == null || !manua_pick_upDialog.isDialogShown) {//避免弹出多次 重复显示
                manua_pick_upDialog = CustomDialog.show(IntelligentToiletDeviceActivity.this, R.layout.manua_pick_up_paper_layout, new CustomDialog.BindView() {
                    @Override
                    public void onBind(final CustomDialog dialog, View v) {
                        TextView fetch = v.findViewById(R.id.btn_fetch);
                        TextView title = v.findViewById(R.id.tv_title);
                        TextView content = v.findViewById(R.id.content);
                        fetch.setText("确定");
                        title.setText("试纸清除失败");
                        content.setText("设备自动复位，请重新开始操作");
                        fetch.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();//关闭dialog
                            }
                        });
                    }
                });
            }
        } else {
            // The have-paper dialog uses its own handle, separate from the pickup and no-paper
            // dialogs, which share manua_pick_upDialog.
            if (isHavePaperDialog == null || !isHavePaperDialog.isDialogShown) {//避免弹出多次 重复显示
                isHavePaperDialog = CustomDialog.show(IntelligentToiletDeviceActivity.this, R.layout.dialog_have_paper_layout, new CustomDialog.BindView() {
                    @Override
                    public void onBind(final CustomDialog dialog, View v) {
                        Button self_motion = v.findViewById(R.id.btn_self_motion);
                        Button manual_operation = v.findViewById(R.id.btn_manual_operation);
                        self_motion.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();//关闭dialog
                                query(7, 1);//自己清洗
                                mCustomDialogAre.show();
                            }
                        });

                        manual_operation.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();//关闭dialog
                                // Only the manual choice sets isCleaning. The automatic path
                                // leaves it false and waits for the status 7 completion reply.
                                query(4, 2);//清除
                                mCustomDialogAre.show();
                                isCleaning = true;
                            }
                        });
                    }
                });
            }
        }
    }


    /**
     * Every device command goes through the server: the reply lands in TestingqSuccess, which
     * writes it over Bluetooth. This only works after RegisterSuccess has set ticket.
     */
    private void query(int type, int state) {
        presenterIml.testingq(ticket, type, state);
    }


    /**
     * Maps a status 0 value to an action. Values 0 to 2 run the test. Values 3 to 6 mean a test is
     * already under way, and the user can continue or restart. Value 7 means the device is
     * cleaning. Value 8 and any unlisted value do nothing.
     */
    private void showTip(String value) {
        switch (value) {
            case "0":
                query(2, 0);
                break;
            case "1":
                query(2, 0);
                break;
            case "2":
                query(2, 0);
                break;
            // Continuing opens ControlActivity with the device's own state value. Restarting sets
            // isInitialize and sends query(1, 1), and the status 1 reply then triggers query(2,
            // 0).
            case "3":
            case "4":
            case "5":
            case "6":
                mCustomDialogAre.dismiss();
                if (selectDialog == null || !selectDialog.isDialogShown) {//避免弹出多次 重复显示
                    selectDialog = SelectDialog.show(IntelligentToiletDeviceActivity.this, "提示", "设备正在进行尿检", "继续检测", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", ticket);
                            bundle.putString("state", value);
                            startActivityForResult(new Intent(IntelligentToiletDeviceActivity.this, ControlActivity.class).putExtra("deviceInfo", mDeviceBean).putExtra("userInfo", mUserInfoBean).putExtras(bundle), 404);
                            dialog.dismiss();
                        }
                    }, "重新检测", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            isInitialize = true;
                            query(1, 1);
                            if ("3".equals(value)) {
                            } else if ("4".equals(value)) {
                            } else if ("5".equals(value)) {
                            }
                            dialog.dismiss();
                        }
                    });
                    selectDialog.setDialogStyle(DialogSettings.STYLE_IOS);
                }
                break;
            // The tip is shown with fixed arguments, and the progress dialog is closed because the
            // device is busy.
            case "7"://自动清洗
                TipDialog.show(IntelligentToiletDeviceActivity.this, "当前正在清洗", 0, 2);
                mCustomDialogAre.dismiss();
                break;
            case "8":
                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Reset on every return to the front, so the no-paper branch can open ControlActivity
        // again in a later test.
        isReceiver = false;
        L.e("onStart: >>>>>>>>>>>>>>>>>>>>>>>>");
    }

    /**
     * Detaches the view so that late server replies do not reach this finished screen. It also
     * disconnects the Bluetooth helper obtained in initBle.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenterIml.detachView();
        if (bleControlHelper != null) {
            bleControlHelper.disConnect();
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle through observe(this, ...).
     */
    private void initReceiver() {//监听蓝牙连接状态与设备返回的数据
        // Connection changes from the Bluetooth layer only change the main button label between
        // connecting and starting a test.
        LiveEventBus.get("isConnect", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isConnect) {
                if (isConnect) {
                    BeginUseTv.setText("开始检测");
                } else {
                    BeginUseTv.setText("连接蓝牙");
                }
            }
        });
        LiveEventBus.get("notifyChange", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // Device notifications are forwarded only after getDeviceIsUsableSuccess has sent
                // the first command and set isStart, and only while this screen is in front: the
                // guided test's screens act on the frames meanwhile. Other frames are dropped.
                if (isStart && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    // Only results containing the "170,172" text are forwarded. The same text
                    // within 3000 ms of the last one is dropped, and the timer moves forward each
                    // time, just as for commands sent.
                    if (result != null && result.contains("170,172")) {
                        long currentTime = System.currentTimeMillis();
                        if (result.equals(lastReceiver) && (currentTime - lastTime < 3000)) {
                            lastTime = currentTime;
                            return;
                        }
                        lastTime = currentTime;
                        lastReceiver = result;
                        Map<String, String> map = new HashMap<>();
                        map.put("ticket", ticket);
                        map.put("receive", result);
                        L.e("首页数据==设备返回的数据==" + map.toString());
                        presenterIml.testingr(ticket, result);
                    }
                }
            }
        });
    }
}
