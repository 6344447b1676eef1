/*
 * Lists nearby Bluetooth devices and connects to the one the user taps, through the shared
 * BleControlHelper. onCreate starts a scan at once, scanListener adds each found device to the
 * adapter, and the scan button toggles between starting and stopping. A tap stops scanning, drops
 * any old link and asks for a new one. The answer arrives on the "isConnect" LiveEventBus channel,
 * where isConnecting decides whether it belongs to this tap. A scan that cannot start opens the
 * system enable-Bluetooth dialog, and the dialog's result restarts the scan.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrivia.qiannianguoyi.Bean.BleDeviceBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.LeDeviceListAdapter;
import com.elrivia.qiannianguoyi.adapter.base.BaseViewHolder;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.bluetooth.ble.BleControlHelper;
import com.elrivia.qiannianguoyi.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描附近的蓝牙设备，点选后通过 BleControlHelper 连接马桶；连接成功返回 102 并关闭。
 */
public class BleScanActivity extends BaseActivity {
    @BindView(R.id.blue_tooth_scan_device)
    TextView blueToothScanDevice;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.Back_iv)
    ImageView BackIv;

    private BleControlHelper bleControlHelper;
    private LeDeviceListAdapter mAdapter;
    private final List<BleDeviceBean> mDevices = new ArrayList<>();
    private RxPermissions rxPermissions;
    /**
     * Set to true only when startScan succeeds and back to false only in scanListener.onScanStop,
     * so this flag and the button label change together.
     */
    private boolean isScanning;
    //点选设备后等待连接结果
    private boolean isConnecting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blescan);
        ButterKnife.bind(this);
        TitleTv.setText("连接蓝牙");
        BackIv.setVisibility(View.VISIBLE);
        rxPermissions = new RxPermissions(this);
        bleControlHelper = BleControlHelper.getInstance();
        // The helper is set up here, before the first scan at the end of onCreate.
        bleControlHelper.init(this);

        mAdapter = new LeDeviceListAdapter(this, mDevices) {
            @Override
            protected void convert(BaseViewHolder holder, BleDeviceBean item) {
                holder.getTextView(R.id.DeviceName_tv).setText(TextUtils.isEmpty(item.getName()) ? "未知设备" : item.getName());
                holder.getTextView(R.id.DeviceMac_tv).setText(item.getAddress());
            }
        };
        mAdapter.setOnItemClickListener((view, position) -> connect(mAdapter.getItem(position)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        //连接结果
        LiveEventBus.get("isConnect", Boolean.class).observe(this, isConnect -> {
            // A result that arrives when no tap is pending is dropped, so a later link change
            // neither closes this screen nor shows a toast. The flag is cleared first, so one
            // pending tap takes at most one result.
            if (!isConnecting) {
                return;
            }
            isConnecting = false;
            dismissView();
            // On failure the screen stays open, and with isConnecting false again another device
            // can be tapped.
            if (isConnect) {
                ToastUtils.defaultShowMsgShort(this, "蓝牙连接成功");
                setResult(102);
                finish();
            } else {
                ToastUtils.defaultShowMsgShort(this, "蓝牙连接失败");
            }
        });

        startScan();
    }

    @OnClick({R.id.Back_iv, R.id.blue_tooth_scan_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.blue_tooth_scan_device:
                // Stopping does not clear isScanning here; that waits for onScanStop, which also
                // resets the label.
                if (isScanning) {
                    bleControlHelper.stopScan();
                } else {
                    startScan();
                }
                break;
        }
    }

    /**
     * 先要权限（Android 12 起为附近设备权限，之前为位置权限），蓝牙没开则请求打开
     */
    private void startScan() {
        // BLUETOOTH_CONNECT is asked for together with BLUETOOTH_SCAN because the tap that follows
        // a scan connects to the device.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        // RxPermissions emits a single value, which is true only when every permission in the
        // array is granted.
        rxPermissions.request(permissions).subscribe(granted -> {
            if (!granted) {
                ToastUtils.defaultShowMsgShort(this, "请允许蓝牙权限后再扫描");
                return;
            }
            // Earlier results are cleared before the new scan, so the list shows only the devices
            // found in this run.
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
            if (bleControlHelper.startScan(scanListener)) {
                isScanning = true;
                blueToothScanDevice.setText("停止扫描");
            } else {
                // A false return is taken to mean Bluetooth is off. The enable dialog opens with
                // request code 1, and onActivityResult retries the scan if the user turns
                // Bluetooth on.
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
            }
        });
    }

    private final BleControlHelper.ScanListener scanListener = new BleControlHelper.ScanListener() {
        @Override
        public void onDeviceFound(BluetoothDevice device, String name) {
            // The name passed by the helper may be empty; convert shows a fallback label for that
            // case.
            mAdapter.addDevice(new BleDeviceBean(name, device.getAddress()));
        }

        @Override
        public void onScanStop() {
            isScanning = false;
            blueToothScanDevice.setText("扫描设备");
        }
    };

    private void connect(BleDeviceBean bean) {
        if (bean == null || isConnecting) {
            return;
        }
        // The scan is stopped and the waiting view is shown before the connect request;
        // dismissView in the isConnect observer hides that view again.
        bleControlHelper.stopScan();
        showView();
        //先断开旧连接，它的断开消息不算这次的结果
        bleControlHelper.disConnect();
        // Because the flag is set after disConnect and right before connect, the observer takes
        // the next result as this tap's result.
        isConnecting = true;
        bleControlHelper.connect(bean.getAddress());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the enable dialog opened in startScan; a refusal only shows a
        // toast, and no scan starts.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                startScan();
            } else {
                ToastUtils.defaultShowMsgShort(this, "请打开蓝牙");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // scanListener is an inner object tied to this activity, so the scan is stopped before
        // destruction and found devices are not added to a dead screen.
        bleControlHelper.stopScan();
        super.onDestroy();
    }
}
