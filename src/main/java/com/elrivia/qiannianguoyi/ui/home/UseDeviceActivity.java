/*
 * Runs one Bluetooth LE device from a detail screen. It shows the device passed in the launching
 * Intent, connects to it by MAC address, starts a timed session, ends it, and reports each step to
 * a presenter. A start runs in a fixed order: scan and connect, write the open command and check
 * the fourth byte of the reply, write the duration command and read it back, upload the use
 * record, then run a countdown whose finish calls endUse. The click handler, the BLE callbacks,
 * the timers and the presenter callbacks all share the flags mKeYiShiTong, isConnect and
 * mDeviceIsBad, plus mUseNo, and these decide which branch each one takes. When the Intent also
 * carries a session already in use, the countdown resumes from the time elapsed since that session
 * was added.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.Bean.QryDeviceIsUseBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.bluetooth.ble.BleDevice;
import com.elrivia.qiannianguoyi.bluetooth.ble.BleHelper;
import com.elrivia.qiannianguoyi.bluetooth.ble.ConnectCallback;
import com.elrivia.qiannianguoyi.bluetooth.ble.ReceiverNotify;
import com.elrivia.qiannianguoyi.bluetooth.ble.callback.BleConnCallback;
import com.elrivia.qiannianguoyi.bluetooth.ble.callback.BleReadCallback;
import com.elrivia.qiannianguoyi.bluetooth.ble.callback.BleWriteCallback;
import com.elrivia.qiannianguoyi.dialog.CustomDialog;
import com.elrivia.qiannianguoyi.http.mvp.module.UseDeviceModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.UseDevicePresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.UseDeviceContract;
import com.elrivia.qiannianguoyi.util.ByteUtils;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.DrawableUtils;
import com.elrivia.qiannianguoyi.util.GlideEngine;
import com.elrivia.qiannianguoyi.util.L;
import com.elrivia.qiannianguoyi.util.TimeTools;
import com.elrivia.qiannianguoyi.util.ToastUtils;
import com.elrivia.qiannianguoyi.view.dialog.BaseDialog;
import com.elrivia.qiannianguoyi.view.dialog.MessageDialog;
import com.elrivia.qiannianguoyi.view.dialog.NoMessageDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * As the presenter's view it receives uploadDeviceUseRecord, endUseSuccess and onError. It is also
 * handed to BleHelper.init as both ConnectCallback and ReceiverNotify, but its isSuccess only logs
 * and nofify is empty, so connection state is tracked through connectCallback instead.
 */
public class UseDeviceActivity extends BaseActivity implements UseDeviceContract.UseDeviceView,ConnectCallback, ReceiverNotify {


    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.DeviceImg_iv)
    ImageView DeviceImgIv;
    @BindView(R.id.DeviceName_tv)
    TextView DeviceNameTv;
    @BindView(R.id.DeviceMac_tv)
    TextView DeviceMacTv;
    @BindView(R.id.OpenDevice_iv)
    ImageView OpenDeviceIv;
    @BindView(R.id.TimeProgressBar_sb)
    SeekBar TimeProgressBarSb;
    @BindView(R.id.Time_tv)
    TextView TimeTv;


    /**
     * Read from the "deviceInfo" extra and used without a null check for images, name, duration
     * and the record upload, so the screen needs that extra to be present.
     */
    private BossHomeDeviceBean.LsListBean mDeviceBean;
    private BluetoothAdapter mBluetoothAdapter;
    private BleDevice bleDevice;
    /**
     * The MAC address the scan matches against. initData sets it from the device, or from the
     * in-use record when there is one, and every connect callback compares the reported address
     * with it.
     */
    private String bleAddress = "";
    //蓝牙写入的指令集
    private byte[] bytes = {0x40, 0x40, 0x03, 0x00, 0x00, 0x24, 0x24};
    //申请位置修改权限
    private RxPermissions rxPermissions;
    /**
     * Set to true only when onConnectionChanged reports this address as connected. Every write and
     * read path checks it first, and the exception handlers set it back to false before they
     * reconnect.
     */
    private boolean isConnect;
    /**
     * The use number returned by the upload or taken from the in-use record, and passed to endUse.
     * endUseSuccess sets it to null, and onConnectException reads an empty value as meaning no
     * session is running.
     */
    private String mUseNo;
    //开启设备等待框
    private CustomDialog customDialog;
    //连接次数
    private int countQuery;
    //计时器
    private Timer timer;
    /**
     * options1 falls back to the idle drawable and options2 to the running drawable. They are
     * always paired with the type picture and the using picture respectively.
     */
    private RequestOptions options1, options2;
    //设备开启时长（毫秒）
    private int miao;
    /**
     * At most one session countdown is kept. endUseSuccess, onError and onDestroy each cancel it
     * and set it to null, so the next successful upload creates a fresh one.
     */
    private CountDownTimer countDownTimer;

    //连接开启设备或结束的参数
    private String userGuid, guid, bingZhong, xueQu, liaoXiao;
    /**
     * Present only when the screen opens on a session already running. Its member, user and
     * treatment fields then replace the Intent extras.
     */
    private QryDeviceIsUseBean mQryDeviceIsUseBean;


    private UseDevicePresenterIml presenterIml;

    //开启蓝牙设备
    private byte[] mOpenBytes = {0x40, 0x40, 0x02, 0x00, 0x00, 0x24, 0x24};
    //关闭蓝牙设备
    private byte[] mCloseBytes = {0x40, 0x40, 0x01, 0x00, 0x00, 0x24, 0x24};

    /**
     * Singleton helper configured in initBle; the same instance does scan follow-up, connect,
     * disconnect, write and read for this address.
     */
    private BleHelper mBleHelper;
    /**
     * Count consecutive mismatches for the open-command reply and the duration read-back. Each is
     * reset to 0 only on a match, and reaching 6 marks the device faulty.
     */
    private int readsize = 0, writesize = 0;

    //是否可以使用
    private boolean mKeYiShiTong = true;
    //设备是否存在故障
    private boolean mDeviceIsBad = false;
    //设备默认使用中的图片
    private int mDefaultRunImg = R.drawable.aijiu_shangyong_start;
    //设备默认没使用前的图片
    private int mDefaultNotRunImg = R.drawable.aijiu_shangyong_notstart;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usedevice);

        ButterKnife.bind(this);

        rxPermissions = new RxPermissions(this);

        presenterIml = new UseDevicePresenterIml(new UseDeviceModuleIml());
        presenterIml.attachView(this);

        // The adding user's id from preferences; initData replaces it with the record's add-user
        // id when resuming a session.
        guid = ChySpUtils.getInstance(this).getStringParams("Guid");

        initView();

        initData();

        // If there is no adapter, initBle calls finish() but onCreate still runs to its end, so
        // the fields below are still assigned.
        initBle();


        // Must come after initData, which fills bleAddress; built earlier it would carry the empty
        // initial address. All writes and reads use this object.
        bleDevice = new BleDevice(bleAddress);

        // Created once; onConnectException later changes its text to "重连中..." instead of creating
        // a new one.
        customDialog = new CustomDialog(this, "正在连接...");

    }

    private void initData() {
        // Every later use of mDeviceBean assumes this extra is non-null.
        mDeviceBean = getIntent().getParcelableExtra("deviceInfo");
        options1 = new RequestOptions()
                .placeholder(R.drawable.aijiu_shangyong_notstart)
                .error(R.drawable.aijiu_shangyong_notstart);
        options2 = new RequestOptions()
                .placeholder(R.drawable.aijiu_shangyong_start)
                .error(R.drawable.aijiu_shangyong_start);
        Glide.with(this)
                .load("http://web.app.example" + mDeviceBean.getDeviceType().getTypePic())
                .apply(options1)
                .into(DeviceImgIv);
        DeviceNameTv.setText(mDeviceBean.getDeviceName());
        DeviceMacTv.setText(mDeviceBean.getDeviceNo());

        userGuid = getIntent().getStringExtra("userGuid");
        bingZhong = getIntent().getStringExtra("bingZhong");
        xueQu = getIntent().getStringExtra("xueQu");
        liaoXiao = getIntent().getStringExtra("liaoXiao");
        // Minutes to milliseconds: a duration of 30 gives 30*60*1000 = 1,800,000 ms, which also
        // becomes the seek bar maximum below.
        miao = mDeviceBean.getDeviceType().getDuration() * 60 * 1000;
        TimeTv.setText(TimeTools.getCountTimeByLong(miao));
        bleAddress = mDeviceBean.getMac();
        //配置蓝牙命令 计算时间
        String toHexString = Integer.toHexString(mDeviceBean.getDeviceType().getDuration());
        if (toHexString.length() == 1) {
            toHexString = "0" + toHexString;
        }
        String msg = ByteUtils.bytes2Hex(bytes);
        //第3个参数，用于命令存储当前页面需要连接的时间
        StringBuilder stringBuilder = new StringBuilder(msg);
        // At two hex characters per byte, characters 6–7 are the fourth byte (index 3). read()
        // later compares the device's reply at that same index against this value.
        stringBuilder.replace(6, 8, toHexString);
        bytes = ByteUtils.hexStringToBytes(stringBuilder.toString());
        TimeProgressBarSb.setMax(miao);
        TimeProgressBarSb.setProgress(0);
        mQryDeviceIsUseBean = getIntent().getParcelableExtra("UseDeviceInfo");
        // Resume path: the session is already running on the server, so the UI starts in the
        // running state and the countdown covers only the remaining time.
        if (null != mQryDeviceIsUseBean) {
            mUseNo = mQryDeviceIsUseBean.getUseNo();
            userGuid = mQryDeviceIsUseBean.getMemberId();
            guid = mQryDeviceIsUseBean.getAddUserId();
            bingZhong = mQryDeviceIsUseBean.getBingZhong();
            xueQu = mQryDeviceIsUseBean.getXueQu();
            liaoXiao = mQryDeviceIsUseBean.getLiaoXiao();
            // Time elapsed since the record's add time. For a 30-minute device started 10 minutes
            // ago this is 600,000, so the bar starts at 600,000 of 1,800,000 and the countdown
            // below runs for 1,200,000 ms.
            int mCurrentTime = (int) (System.currentTimeMillis() - TimeTools.getTime(mQryDeviceIsUseBean.getAddTime()));
            // Shows the full duration until the first onTick, one second later, replaces it with
            // the remaining time.
            TimeTv.setText(TimeTools.getCountTimeByLong(miao));
            bleAddress = mQryDeviceIsUseBean.getDevice().getMac();
            TimeProgressBarSb.setMax(miao);
            TimeProgressBarSb.setProgress(mCurrentTime);

            OpenDeviceIv.setImageResource(R.drawable.ajj_close);
            OpenDeviceIv.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load("http://web.app.example" + mDeviceBean.getDeviceType().getUsingPic())
                    .apply(options2)
                    .into(DeviceImgIv);
            // Marks the session as running, so a tap on the button asks to end it, and a later
            // connect takes the close branch of onConnectionChanged.
            mKeYiShiTong = false;

            if (null == countDownTimer) {
                // Created only if no countdown exists yet; uploadDeviceUseRecord later cancels and
                // replaces this one if a new record is uploaded.
                countDownTimer = new CountDownTimer(miao - mCurrentTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The guard stops display updates once any end path has set mKeYiShiTong
                        // back to true, even if this timer was not cancelled.
                        if (!mKeYiShiTong) {
                            TimeTv.setText(TimeTools.getCountTimeByLong(millisUntilFinished));
                            // Progress equals elapsed milliseconds: with 1,200,000 left of
                            // 1,800,000, the bar sits at 600,000.
                            TimeProgressBarSb.setProgress((int) (miao - millisUntilFinished));
                        }
                    }

                    //倒计时结束
                    @Override
                    public void onFinish() {
                        OpenDeviceIv.setImageResource(R.drawable.ajj_open);
                        OpenDeviceIv.setVisibility(View.VISIBLE);
                        Glide.with(UseDeviceActivity.this)
                                .load("http://web.app.example" + mDeviceBean.getDeviceType().getTypePic())
                                .apply(options1)
                                .into(DeviceImgIv);
                        mKeYiShiTong = true;

                        // On a timed finish, only the server record is closed with mUseNo; no
                        // close command is written to the device on this path.
                        presenterIml.endUse(mUseNo);
                    }
                }.start(); //启动倒计时
            }

        }
    }

    private void initBle() {
        // 初始化蓝牙适配器，需要先判断设备是否支持
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // A device without Bluetooth has no adapter; a toast is shown and the screen closes.
        mBluetoothAdapter = bluetoothManager.getAdapter();
        if (null == mBluetoothAdapter) {
            ToastUtils.show(this, R.string.error_bluetooth_not_supported);
            finish();
        }
        mBleHelper = BleHelper.getInstance();
        // Sets the GATT service and the read and write characteristics that later read() and
        // write() calls go through. They are set before init and getBleService are called on the
        // helper.
        BleHelper.options()
                .setUuidReadCha(UUID.fromString("0000fee2-0000-1000-8000-00805f9b34fb"))
                .setUuidService(UUID.fromString("0000fee0-0000-1000-8000-00805f9b34fb"))
                .setUuidWriteCha(UUID.fromString("0000fee1-0000-1000-8000-00805f9b34fb"));
        mBleHelper.init(this, this);
        mBleHelper.getBleService();
    }


    private void initView() {
        // The seek bar is turned off for input so it only displays elapsed time, driven by the
        // countdown ticks.
        TitleTv.setText("设备详情");
        BackIv.setVisibility(View.VISIBLE);
        //设置seekbar进度条不可操作
        TimeProgressBarSb.setClickable(false);
        TimeProgressBarSb.setEnabled(false);
        TimeProgressBarSb.setSelected(false);
        TimeProgressBarSb.setFocusable(false);
    }


    /**
     * The back button closes the screen, the image opens a preview, and the power button starts or
     * ends a session depending on the flags.
     */
    @OnClick({R.id.Back_iv, R.id.DeviceImg_iv, R.id.OpenDevice_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.DeviceImg_iv:
                // 1.创建预览数据列表集合
                List<LocalMedia> selectMediaList = new ArrayList<>();
                // 2.创建一个LocalMedia对象
                LocalMedia localMedia;
                // With no logo set, the preview falls back to the bundled idle drawable through a
                // resource URI; otherwise it loads the logo from the server.
                if (TextUtils.isEmpty(mDeviceBean.getDeviceLogo())) {
                    localMedia = new LocalMedia(DrawableUtils.getResourcesUri(this, R.drawable.aijiu_shangyong_notstart), 0, false, 0, 0, 0);
                } else {
                    localMedia = new LocalMedia("http://web.app.example" + mDeviceBean.getDeviceLogo(), 0, false, 0, 0, 0);
                }
                // 3.添加到预览数据列表集合
                selectMediaList.add(localMedia);
                // 4.预览
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)  // xml设置主题
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .openExternalPreview(0, selectMediaList);
                break;
            case R.id.OpenDevice_iv:
                // A device marked faulty by SendOpenBleMessage or read blocks both start and end;
                // mKeYiShiTong true means idle (start), false means running (confirm end).
                if (!mDeviceIsBad) {
                    if (mKeYiShiTong) {
                        // When already connected, the UI switches to running before any reply. If
                        // a later step fails, the device is either marked faulty with the running
                        // UI kept, or onError resets it.
                        if (isConnect) {
                            OpenDeviceIv.setImageResource(R.drawable.ajj_close);
                            OpenDeviceIv.setVisibility(View.VISIBLE);
                            Glide.with(UseDeviceActivity.this)
                                    .load("http://web.app.example" + mDeviceBean.getDeviceType().getUsingPic())
                                    .apply(options2)
                                    .into(DeviceImgIv);
                            mKeYiShiTong = false;
                            //第一步 先发送开启指令
                            SendOpenBleMessage();


                        } else {
                            //开启蓝牙

                            startBle();
                        }
                    } else {
                        // Confirming the end writes the close command when connected, and calls
                        // endUse only after that write succeeds. When not connected it starts the
                        // scan, and because mKeYiShiTong stays false, the connect callback sends
                        // the close instead.
                        new MessageDialog.Builder(this)
                                .setTitle("是否确认结束？")
                                .setMessage("1")
                                .setMessageVOG(false)
                                .setConfirm(getString(R.string.common_confirm))
                                .setCancel(getString(R.string.common_cancel))
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        if (isConnect) {
                                            mBleHelper.write(bleDevice, mCloseBytes, new BleWriteCallback() {
                                                @Override
                                                public void onWriteSuccess(BluetoothGattCharacteristic characteristic) {


                                                    L.e("onWriteSuccess: >>>>>>>>>>>>>>>>蓝牙断电写成功");

                                                    presenterIml.endUse(mUseNo);
                                                }

                                            });

                                        } else {
                                            startBle();
                                        }

                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {

                                    }
                                })
                                .show();
                    }
                } else {
                    ToastUtils.defaultShowMsgShort(this, "设备存在故障");
                }
                break;
        }
    }

    /**
     * 检查蓝牙是否能用
     */
    private void checkBle() {
        // On Android M and later, location must be on or the scan is not started. Returning from
        // location settings uses request code 0, which onActivityResult ignores, so the user has
        // to tap again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!initGPS()) {
                return;
            }
        }
        // Support is checked first, then whether Bluetooth is on; only when both hold does the
        // scan start directly.
        if (!mBleHelper.isSupportBle(UseDeviceActivity.this)) {
            ToastUtils.show(this, R.string.ble_not_supported);
        } else {
            if (!mBleHelper.isBleEnable()) {
                new NoMessageDialog.Builder(this)
                        .setTitle(mDeviceBean.getDeviceName() + "想要开启蓝牙")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setListener(new NoMessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // Request code 1 is the one onActivityResult handles; RESULT_OK
                                // there starts the scan.
                                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                startActivityForResult(enableBtIntent, 1);

                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                ToastUtils.defaultShowMsgShort(UseDeviceActivity.this, "请打开蓝牙");
                            }
                        })
                        .show();
            } else {
                scanLeDevice();
            }
        }
    }

    @SuppressWarnings("deprecation")
    private void scanLeDevice() {
        //开启连蓝牙
        needConnect = true;
        //显示蓝牙连接窗口
        customDialog.show();
        //发现不到设备处理
        checkNoOperationTime();
        // A scan still running with the same callback is stopped first, so only one scan feeds
        // leScanCallback at a time.
        if (null != leScanCallback) {
            mBluetoothAdapter.stopLeScan(leScanCallback);
        }

        mBluetoothAdapter.startLeScan(leScanCallback);
    }

    /**
     * 后台扫描数据返回
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int i, byte[] bytes) {

            device.getName();
            // Only the device whose address equals bleAddress is acted on; others are ignored and
            // the scan keeps going until a match or the 15-second timeout.
            if (device.getAddress().equals(bleAddress)) {

                ToastUtils.show(UseDeviceActivity.this, "搜索到设备");
                if (null != mBluetoothAdapter) {
                    // Stops the scan on the first match so later advertisements from the same
                    // device do not start a second connect.
                    mBluetoothAdapter.stopLeScan(this);
                }
                // Every device the helper reports as connected is disconnected first, so only the
                // target stays connected afterwards.
                ArrayList<BleDevice> connetedDevices = mBleHelper.getConnetedDevices();
                for (int j = 0; j < connetedDevices.size(); j++) {
                    mBleHelper.disconnect(connetedDevices.get(j));
                }


                // A separate object with the same address as the field bleDevice; the connect goes
                // through this one, while writes and reads use the field.
                BleDevice targetDevice = new BleDevice(bleAddress);
                if (null != mBleHelper) {
                    // Starts the reconnect budget shared by both exception handlers from zero for
                    // this attempt.
                    countQuery = 0;
                    //断开蓝牙连接
                    mBleHelper.disconnect(targetDevice);
                    //关闭蓝牙服务
                    mBleHelper.close();
                    //连接蓝牙
                    mBleHelper.connect(targetDevice, connectCallback);
                }
            }
        }
    };


    /**
     * Cleared by the scan timeout and onDestroy so onConnectException stops reconnecting;
     * scanLeDevice sets it again.
     */
    private boolean needConnect = true;
    /**
     * Set while onConnectException is retrying and cleared on a successful connect. While it is
     * set, the failure branch below does not reset the UI.
     */
    private boolean isConnectException = false;
    /**
     * 连接蓝牙、断开蓝牙、蓝牙发生异常等方法回调类
     */
    private BleConnCallback connectCallback = new BleConnCallback() {
        @Override
        public void onConnectionChanged(BleDevice device) {

            L.e("111111", "onConnectionChanged: >>>>>>>>>" + device.getConnectionState());
            // Both conditions are needed: a connection report for some other address falls through
            // to the state check below.
            if (device.isConnected() && device.getBleAddress().equals(bleAddress)) {
                countQuery = 0;
                ToastUtils.show(UseDeviceActivity.this, "蓝牙连接成功");

                isConnect = true;
                isConnectException = false;

                dismissView();
                // True here means the user asked to start, so the UI switches to running and the
                // open command follows 2 s later. False means a session is running, so the close
                // command follows after 1 s, and endUse runs once that write succeeds.
                if (mKeYiShiTong) {

                    OpenDeviceIv.setImageResource(R.drawable.ajj_close);
                    OpenDeviceIv.setVisibility(View.VISIBLE);
                    Glide.with(UseDeviceActivity.this)
                            .load("http://web.app.example" + mDeviceBean.getDeviceType().getUsingPic())
                            .apply(options2)
                            .into(DeviceImgIv);
                    mKeYiShiTong = false;
                    // The open command is posted on a new Handler with a 2-second delay, then run
                    // on the UI thread.
                    new Handler().postDelayed(() -> runOnUiThread(() -> SendOpenBleMessage()), 2000);

                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mBleHelper.write(bleDevice, mCloseBytes, new BleWriteCallback() {
                                        @Override
                                        public void onWriteSuccess(BluetoothGattCharacteristic characteristic) {

                                            L.e("onWriteSuccess: >>>>>>>>>>>>>>>>蓝牙断电写成功");

                                            presenterIml.endUse(mUseNo);
                                        }

                                    });
                                }
                            });
                        }
                    }, 1000);
                }

                // Cancelling the 15-second timeout here keeps it from later reporting "搜索不到设备" and
                // resetting a connected screen.
                customDialog.dismiss();
                cancleTimer();

            } else {
                // Only this one state value is treated as a failure, and only when no exception
                // retry is in progress. Any other state that is not connected changes nothing.
                if (device.getConnectionState() == 2503) {
                    if (!isConnectException) {
                        ToastUtils.show(UseDeviceActivity.this, "蓝牙连接失败");
                        isConnect = false;
                        OpenDeviceIv.setImageResource(R.drawable.ajj_open);
                        OpenDeviceIv.setVisibility(View.VISIBLE);
                        Glide.with(UseDeviceActivity.this)
                                .load("http://web.app.example" + mDeviceBean.getDeviceType().getTypePic())
                                .apply(options1)
                                .into(DeviceImgIv);
                        mKeYiShiTong = true;
                    }
                }
            }


        }

        @Override
        public void onConnectException(BleDevice device, int errorCode) {
            super.onConnectException(device, errorCode);
            dismissView();
            //连接异常，造成连接中断时，界面不关闭
            isConnectException = true;
            if (null != customDialog) {
                customDialog.setContent("重连中...");
            } else {
                customDialog = new CustomDialog(UseDeviceActivity.this, "重连中...");
            }
            customDialog.show();

            if (device.getBleAddress().equals(bleAddress) && needConnect) {
                countQuery++;
                // With countQuery starting at 0 after a scan match, four reconnects are attempted;
                // the fifth exception takes the else branch.
                if (countQuery < 5) {
                    if (null != mBleHelper) {
                        // With no use recorded, setting this back to true means a reconnect that
                        // succeeds goes through the start branch of onConnectionChanged and sends
                        // the open command.
                        if (TextUtils.isEmpty(mUseNo)) {
                            mKeYiShiTong=true;
                        }
                        isConnect = false;
                        //断开蓝牙连接
                        mBleHelper.disconnect(device);
                        //连接蓝牙
                        mBleHelper.connect(device, this);
                    }
                } else {
                    dismissView();
                    //关闭蓝牙连接窗口
                    customDialog.dismiss();
                    //关闭计时器
                    cancleTimer();
                    isConnect = false;
                    ToastUtils.show(UseDeviceActivity.this, "蓝牙连接异常");
                    OpenDeviceIv.setImageResource(R.drawable.ajj_open);
                    OpenDeviceIv.setVisibility(View.VISIBLE);
                    Glide.with(UseDeviceActivity.this)
                            .load("http://web.app.example" + mDeviceBean.getDeviceType().getTypePic())
                            .apply(options1)
                            .into(DeviceImgIv);
                    mKeYiShiTong = true;
                }

            }
        }


        @Override
        public void onConnect133Exception(BleDevice device, int errorCode) {
            super.onConnect133Exception(device, errorCode);
            //连接异常，造成连接中断时，界面不关闭
            if (device.getBleAddress().equals(bleAddress)) {
                countQuery++;
                if (countQuery < 5) {
                    if (null != mBleHelper) {
                        isConnect = false;
                        //连接蓝牙
                        mBleHelper.disconnect(device);
                        mBleHelper.connect(device, this);
                    }
                } else {
                    //关闭蓝牙连接窗口
                    customDialog.dismiss();
                    cancleTimer();
                    isConnect = false;
                }

            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared first, so any exception callback that arrives during teardown does not start
        // another reconnect.
        needConnect = false;
        if (null != mBluetoothAdapter) {
            mBluetoothAdapter.stopLeScan(leScanCallback);
        }
        // Detached before the BLE teardown, so later presenter results are not delivered to this
        // destroyed view through it.
        presenterIml.detachView();
        if (null != mBleHelper) {
            BleDevice bleDevice = new BleDevice(bleAddress);
            mBleHelper.disconnect(bleDevice);
            mBleHelper.close();
        }
        if (null != countDownTimer) {
            try {
                countDownTimer.cancel();
                countDownTimer = null;
            } catch (Exception e) {

            }
        }
        // Also cancels the 15-second scan timeout, so it cannot touch the views after the screen
        // is gone.
        cancleTimer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //开启蓝牙
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                scanLeDevice();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(this, "没有蓝牙权限", Toast.LENGTH_SHORT).show();

            }
        }
    }


    /**
     * 接收指令集
     */
    @Override
    public void nofify(String s, BluetoothGattCharacteristic characteristic) {

    }

    @Override
    public void isSuccess() {
        L.e("isSuccess: >>>>>>>>>>>>>>>>>连接成功");
    }

    /**
     * 检查gps是否打开
     */
    private boolean initGPS() {
        // 判断GPS模块是否开启，如果没有则开启
        LocationManager locationManager
                = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Returns true only when the GPS provider is on. Otherwise it shows a dialog whose button
        // opens location settings, and returns false at once without waiting for the user.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        } else {
            new MaterialDialog.Builder(this)
                    .title(R.string.title)
                    .content(R.string.open_gps)
                    .backgroundColorRes(R.color.white)
                    .titleColorRes(R.color.color_333333)
                    .contentColor(getResources().getColor(R.color.color_333333))
                    .positiveText(R.string.go_setting)
                    .positiveColorRes(R.color.orange)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 0); // 设置完成后返回到原来的界面

                        }
                    })
                    .negativeText(R.string.common_cancel)
                    .show();
            return false;
        }
    }

    /**
     * 申请权限，执行操作
     */
    private void startBle() {
        // Both permissions are requested together and RxPermissions emits one combined result, so
        // checkBle runs only when both are granted. On a denial, the dialog offers this app's
        // settings page.
        rxPermissions
                .request(Manifest.permission.BLUETOOTH_ADMIN,
                         Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        checkBle();

                    } else {
                        new MaterialDialog.Builder(this)
                                .title(R.string.title)
                                .content(R.string.notifyMsg)
                                .positiveText("去设置")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.parse("package:" + getPackageName()));
                                        startActivity(intent);
                                        dialog.dismiss();
                                    }
                                })
                                .negativeText(R.string.common_cancel)
                                .show();
                    }
                });


    }

    /**
     * 连接超时计时器
     */
    private void checkNoOperationTime() {
        // Every call assigns a new Timer. Its single task fires after 15,000 ms on the timer
        // thread and moves the work to the UI thread. Unless cancleTimer runs first, it stops the
        // scan, hides the dialog, turns off reconnects, disconnects and resets the UI to idle.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != leScanCallback) {
                            //停止搜索
                            mBluetoothAdapter.stopLeScan(leScanCallback);
                        }
                        if (null != customDialog && customDialog.isShowing()) {
                            //关闭蓝牙连接窗口
                            customDialog.dismiss();
                        }
                        if (null != mBleHelper) {
                            BleDevice bleDevice = new BleDevice(bleAddress);
                            //停止蓝牙
                            needConnect = false;
                            mBleHelper.disconnect(bleDevice);
                        }
                        //提示搜索不到蓝牙连接
                        ToastUtils.defaultShowMsgShort(UseDeviceActivity.this, "搜索不到设备");
                        OpenDeviceIv.setImageResource(R.drawable.ajj_open);
                        OpenDeviceIv.setVisibility(View.VISIBLE);
                        Glide.with(UseDeviceActivity.this)
                                .load("http://web.app.example" + mDeviceBean.getDeviceType().getTypePic())
                                .apply(options1)
                                .into(DeviceImgIv);
                        mKeYiShiTong = true;

                    }
                });
            }
        }, 15000);
    }


    private void SendOpenBleMessage() {
        // Runs on every attempt, including each retry, before the attempt count is checked.
        showView();
        // Six consecutive mismatches end the attempts and take the fault branch below.
        if (writesize < 6) {
            if (!isConnect) {
                ToastUtils.show(this, "先连接蓝牙");
                dismissView();
            } else {
                mBleHelper.write(bleDevice, mOpenBytes, new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(BluetoothGattCharacteristic characteristic) {

                        L.e("onWriteSuccess: >>>>>>>>>>>>>>>>写成功:蓝牙通电");
                        //响应指令
                        byte[] mBytes = characteristic.getValue();
                        // Success is judged by the fourth byte of the characteristic value after
                        // the write matching the open command's fourth byte. This relies on the
                        // value being at least four bytes long.
                        if (mOpenBytes[3] == mBytes[3]) {
                            writesize = 0;
                            // On a match, the counter resets and the duration command follows 2 s
                            // later on the UI thread.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            SendBleMessage();
                                        }
                                    });
                                }
                            }, 2000);
                        } else {
                            writesize++;
                            // Retry pacing: mismatches 1 and 2 retry immediately, the third waits
                            // 2 s, and 4 and 5 retry immediately. The sixth increment calls back
                            // in and reaches the fault branch.
                            if (writesize == 3) {
                                new Handler().postDelayed(() -> {
                                           runOnUiThread(() -> {
                                               SendOpenBleMessage();
                                           }); },2000);
                            } else {
                                SendOpenBleMessage();
                            }

                        }
                    }
                });
            }
        } else {
            // The UI is left in the running state with mKeYiShiTong false, while mDeviceIsBad
            // makes every later power tap show only the fault toast.
            ToastUtils.show(this, "开启设备失败，设备存在故障");
            mDeviceIsBad = true;
            OpenDeviceIv.setImageResource(R.drawable.ajj_close);
            OpenDeviceIv.setVisibility(View.VISIBLE);
            Glide.with(UseDeviceActivity.this)
                    .load("http://web.app.example" + mDeviceBean.getDeviceType().getUsingPic())
                    .apply(options2)
                    .into(DeviceImgIv);
            mKeYiShiTong = false;
            dismissView();
        }
    }

    /**
     * Writes the duration command built in initData, then checks it by reading the characteristic
     * back 1 s later through ReadMessage.
     */
    private void SendBleMessage() {
        if (!isConnect) {
            ToastUtils.show(this, "先连接蓝牙");
            dismissView();
        } else {
            mBleHelper.write(bleDevice, bytes, new BleWriteCallback() {
                @Override
                public void onWriteSuccess(BluetoothGattCharacteristic characteristic) {
                    L.e("onWriteSuccess: >>>>>>>>>>>>>>>>写成功");
                    L.e(ByteUtils.bytes2Hex(bytes));
                    //接收发送的消息
                    ReadMessage();
                }
            });
        }
    }

    /**
     * A 1-second delay before read(). read() also uses this as its paced retry on the third
     * mismatch.
     */
    private void ReadMessage() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        read();
                    }
                });
            }
        }, 1000);

    }

    /**
     * Reads the characteristic and checks that the device now holds the duration byte written by
     * SendBleMessage; on a match, the use record is uploaded to the presenter.
     */
    public void read() {
        //读取
        if (readsize < 6) {
            if (!isConnect) {
                ToastUtils.show(this, "先连接蓝牙");
                dismissView();
            } else {
                mBleHelper.read(bleDevice, new BleReadCallback() {
                    @Override
                    public void onReadSuccess(BluetoothGattCharacteristic characteristic) {
                        super.onReadSuccess(characteristic);
                        // This local array shadows the field, which is why the comparison below
                        // names UseDeviceActivity.this.bytes for the sent command.
                        byte[] bytes = characteristic.getValue();
                        L.e("onReadSuccess: >>>>>>>>>>>>>>>>读成功");
                        L.e(ByteUtils.bytes2Hex(bytes));
                        // Replies that are not exactly 8 bytes long are ignored: no retry, no
                        // count change, and no upload.
                        if (bytes.length == 8) {
                            //判断返回值是否是存储前的值
                            if (UseDeviceActivity.this.bytes[3] == bytes[3]) {
                                // The upload passes the device id, member id, duration in minutes,
                                // the three treatment values and the adding user's id. Its result
                                // arrives in uploadDeviceUseRecord or onError.
                                readsize = 0;
                                //第二步 上传记录
                                presenterIml.uploadDeviceUseRecord(mDeviceBean.getGuid(),
                                        userGuid, mDeviceBean.getDeviceType().getDuration()
                                        , bingZhong, xueQu, liaoXiao, guid);
                            } else {
                                readsize++;
                                // The same pacing as the open command: mismatches 1, 2, 4 and 5
                                // read again at once, and the third waits 1 s through ReadMessage.
                                if (readsize == 3) {
                                    ReadMessage();
                                } else {
                                    read();
                                }
                            }
                        }

                    }
                });
            }
        } else {
            // After six mismatches the device is marked faulty, and the running UI is kept, just
            // as in SendOpenBleMessage.
            ToastUtils.show(this, "设置失败，设备存在故障");
            mDeviceIsBad = true;
            OpenDeviceIv.setImageResource(R.drawable.ajj_close);
            OpenDeviceIv.setVisibility(View.VISIBLE);
            Glide.with(UseDeviceActivity.this)
                    .load("http://web.app.example" + mDeviceBean.getDeviceType().getUsingPic())
                    .apply(options2)
                    .into(DeviceImgIv);
            mKeYiShiTong = false;
            dismissView();
        }
    }

    /**
     * 取消计时器
     */
    private void cancleTimer() {
        // Also hides the connecting dialog, so callers that stop the timeout need not dismiss it
        // separately; a null timer is skipped.
        if (null != customDialog && customDialog.isShowing()) {
            customDialog.dismiss();
        }
        if (null != timer) {
            try {
                timer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            timer = null;
        }
    }

    @Override
    public void setPresenter(UseDeviceContract.UseDevicePresenter presenter) {
        // Attaches this view to whichever presenter is passed in; onCreate has already attached
        // presenterIml directly.
        presenter.attachView(this);
    }

    @Override
    public void onError(String msg) {
        dismissView();
        ToastUtils.defaultShowMsgShort(this, msg);
        // When not connected, the method returns after the toasts, leaving the running UI and the
        // countdown untouched.
        if (!isConnect) {
            ToastUtils.show(this, "先连接蓝牙");
            return;
        }
        else {
            // The close command is sent without waiting for its result; the UI and countdown reset
            // below right away.
            mBleHelper.write(bleDevice, mCloseBytes, new BleWriteCallback() {
                @Override
                public void onWriteSuccess(BluetoothGattCharacteristic characteristic) {
                    L.e("onWriteSuccess: >>>>>>>>>>>>>>>>写成功");
                    L.e(ByteUtils.bytes2Hex(bytes));
                }
            });
        }
        OpenDeviceIv.setImageResource(R.drawable.ajj_open);
        OpenDeviceIv.setVisibility(View.VISIBLE);
        Glide.with(UseDeviceActivity.this)
                .load("http://web.app.example" + mDeviceBean.getDeviceType().getTypePic())
                .apply(options1)
                .into(DeviceImgIv);
        mKeYiShiTong = true;

        if (null != countDownTimer) {
            try {
                countDownTimer.cancel();
                countDownTimer = null;
            } catch (Exception e) {

            }
        }
        // Resets the display to the full duration and the bar to zero, ready for another start.
        TimeTv.setText(TimeTools.getCountTimeByLong(miao));
        TimeProgressBarSb.setProgress((int) 0);
    }

    @Override
    public void uploadDeviceUseRecord(String UseNo) {
        dismissView();
        // Kept so that the countdown's finish, the end confirmation and a reconnect can close this
        // record with endUse.
        mUseNo = UseNo;
        //第三步
        ToastUtils.defaultShowMsgShort(this, "设备开启成功");
        OpenDeviceIv.setImageResource(R.drawable.ajj_close);
        OpenDeviceIv.setVisibility(View.VISIBLE);
        Glide.with(UseDeviceActivity.this)
                .load("http://web.app.example" + mDeviceBean.getDeviceType().getUsingPic())
                .apply(options2)
                .into(DeviceImgIv);
        mKeYiShiTong = false;
        // Result code 201 tells the launching screen that a session was started here.
        setResult(201);

        if (null == countDownTimer) {
            // Runs for the full duration: 30 minutes gives 1,800,000 ms with a tick each second,
            // and onFinish closes the record.
            countDownTimer = new CountDownTimer(miao, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!mKeYiShiTong) {
                        TimeTv.setText(TimeTools.getCountTimeByLong(millisUntilFinished));
                        TimeProgressBarSb.setProgress((int) (miao - millisUntilFinished));
                    }

                }

                @Override

                public void onFinish() {
                    OpenDeviceIv.setImageResource(R.drawable.ajj_open);
                    OpenDeviceIv.setVisibility(View.VISIBLE);
                    Glide.with(UseDeviceActivity.this)
                            .load("http://web.app.example" + mDeviceBean.getDeviceType().getTypePic())
                            .apply(options1)
                            .into(DeviceImgIv);
                    mKeYiShiTong = true;

                    presenterIml.endUse(mUseNo);

                }
            }.start(); //启动倒计时

        } else {
            // An existing countdown at this point is the one resumed in initData; it is replaced
            // by a full-length one. The replacement's onTick has no mKeYiShiTong guard.
            countDownTimer.cancel();
            countDownTimer = new CountDownTimer(miao, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    TimeTv.setText(TimeTools.getCountTimeByLong(millisUntilFinished));
                    TimeProgressBarSb.setProgress((int) (miao - millisUntilFinished));
                }

                @Override

                public void onFinish() {
                    OpenDeviceIv.setImageResource(R.drawable.ajj_open);
                    OpenDeviceIv.setVisibility(View.VISIBLE);
                    Glide.with(UseDeviceActivity.this)
                            .load("http://web.app.example" + mDeviceBean.getDeviceType().getTypePic())
                            .apply(options1)
                            .into(DeviceImgIv);
                    mKeYiShiTong = true;
                    presenterIml.endUse(mUseNo);

                }
            }.start(); //启动倒计时
        }
    }

    @Override
    public void endUseSuccess(String totalTime) {
        // Cleared so onConnectException treats the device as having no session running.
        mUseNo = null;
        OpenDeviceIv.setImageResource(R.drawable.ajj_open);
        OpenDeviceIv.setVisibility(View.VISIBLE);
        Glide.with(UseDeviceActivity.this)
                .load("http://web.app.example" + mDeviceBean.getDeviceType().getTypePic())
                .apply(options1)
                .into(DeviceImgIv);
        mKeYiShiTong = true;

        // Cancelled and set to null so the next uploadDeviceUseRecord creates a new countdown
        // instead of replacing one.
        if (null != countDownTimer) {
            try {
                countDownTimer.cancel();
                countDownTimer = null;
            } catch (Exception e) {

            }
        }
        // Resets the display to the full duration and the bar to zero, the same idle state that
        // initData sets up on a fresh open.
        TimeTv.setText(TimeTools.getCountTimeByLong(miao));
        TimeProgressBarSb.setProgress((int) 0);
    }

}
