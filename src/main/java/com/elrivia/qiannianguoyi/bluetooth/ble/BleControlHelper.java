/*
 * Keeps one process-wide Bluetooth LE link to the toilet's module. init must run first to get the
 * adapter; then startScan reports devices, connect opens a GATT link and send hands writes to
 * GattQueue. Every system callback is re-posted to a main-thread handler, so callback-driven
 * changes to gatt, writeCha, connected and the queue happen on the main thread. Each connection
 * gets its own GattCallback bound to its gatt, and callbacks from a replaced or closed link are
 * ignored.
 */
package com.elrivia.qiannianguoyi.bluetooth.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.UUID;

/**
 * 智能马桶的蓝牙连接（单例，连接状态供各页面共用）。扫描、连接、写指令、收通知；
 * 结果经 LiveEventBus 发出（都在主线程）：
 * "isConnect"(Boolean) 连接状态变化，"notifyChange"(String) 设备通知的数据（无符号十进制逗号分隔，
 * 如 "170,172,2,1,..."），"notify"(Boolean) 通知是否已打开。
 */
public class BleControlHelper {
    private static final String TAG = "BleControlHelper";

    //马桶蓝牙模块的服务、写指令特征值、通知特征值
    public static final UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    /**
     * Commands are written to this characteristic. Service discovery ends the link unless the
     * service holds both it and NOTIFY_UUID.
     */
    public static final UUID WRITE_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    //扫描时长
    public static final long SCAN_PERIOD = 10000;

    /**
     * 扫描结果（主线程）
     */
    public interface ScanListener {
        /**
         * name comes from the scan record and may be null. One device can be reported many times
         * during a scan, and no de-duplication is done here.
         */
        void onDeviceFound(BluetoothDevice device, String name);

        /**
         * Called by any stopScan that finds a listener installed, whether the stop came from the
         * timer, a scan failure, connect or a new startScan.
         */
        void onScanStop();
    }

    /**
     * Created lazily under the class lock and never reset, so its state outlives any one screen.
     */
    private static BleControlHelper instance;

    /**
     * Main-looper handler: every callback is re-posted here, and the scan timeout runs here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GattQueue queue = new GattQueue();
    /**
     * Only the application context is kept, so the singleton does not hold a screen in memory.
     */
    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt gatt;
    /**
     * Non-null only after the toilet service was found on the current link; cleared together with
     * gatt.
     */
    private BluetoothGattCharacteristic writeCha;
    /**
     * True only from ready until the next disConnect or lost; send refuses to write while it is
     * false.
     */
    private boolean connected;
    private BluetoothLeScanner scanner;
    private ScanListener scanListener;

    public static synchronized BleControlHelper getInstance() {
        if (instance == null) {
            instance = new BleControlHelper();
        }
        return instance;
    }

    /**
     * Must run before startScan or connect. Without it bluetoothAdapter stays null, so startScan
     * returns false and connect posts isConnect false.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager == null ? null : manager.getAdapter();
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * 开始扫描，SCAN_PERIOD 后自动停止。蓝牙没开时返回 false。
     */
    public boolean startScan(ScanListener listener) {
        // Stopping first fires onScanStop on any earlier listener before the new one is installed.
        stopScan();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return false;
        }
        // The scanner can be null while Bluetooth is turning off, hence this second check.
        scanner = bluetoothAdapter.getBluetoothLeScanner();
        if (scanner == null) {
            return false;
        }
        scanListener = listener;
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        // A null filter list reports every advertising device; picking out the toilet is left to
        // the listener.
        scanner.startScan(null, settings, scanCallback);
        // stopScan removes this timer, so a restarted scan gets the full 10000 ms again.
        handler.postDelayed(stopScanTask, SCAN_PERIOD);
        return true;
    }

    public void stopScan() {
        handler.removeCallbacks(stopScanTask);
        if (scanner != null) {
            try {
                scanner.stopScan(scanCallback);
            } catch (IllegalStateException e) {
                //蓝牙已关闭
                Log.e(TAG, "stopScan: " + e.getMessage());
            }
            scanner = null;
        }
        // The listener is cleared before it is called, so an onScanStop that starts a new scan is
        // not overwritten or notified again.
        ScanListener listener = scanListener;
        scanListener = null;
        if (listener != null) {
            listener.onScanStop();
        }
    }

    private final Runnable stopScanTask = new Runnable() {
        @Override
        public void run() {
            stopScan();
        }
    };

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            // The listener is read only when the posted task runs, so results that arrive after
            // stopScan are dropped.
            handler.post(() -> {
                if (scanListener != null) {
                    String name = result.getScanRecord() == null ? null : result.getScanRecord().getDeviceName();
                    scanListener.onDeviceFound(result.getDevice(), name);
                }
            });
        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.e(TAG, "onScanFailed: " + errorCode);
            // Posted so that stopScan and onScanStop run on the main thread.
            handler.post(() -> stopScan());
        }
    };

    /**
     * 连接扫描到的设备（先断开已有连接）。成功后发 "notify" 和 "isConnect" true，失败发 "isConnect" false。
     */
    public void connect(String address) {
        stopScan();
        // Closing the old link first means its GattCallback no longer matches gatt, so its late
        // callbacks are ignored.
        disConnect();
        if (bluetoothAdapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            Log.e(TAG, "connect: no adapter or bad address " + address);
            postConnect(false);
            return;
        }
        GattCallback callback = new GattCallback();
        // autoConnect false asks for a direct connection now instead of waiting for the device to
        // appear.
        gatt = bluetoothAdapter.getRemoteDevice(address).connectGatt(context, false, callback);
        // Set after connectGatt returns. Callbacks are posted to the main thread, so when connect
        // runs there, they execute only after this assignment.
        callback.own = gatt;
        if (gatt == null) {
            postConnect(false);
        }
    }

    /**
     * 写指令给马桶；未连接时丢弃
     */
    public void send(final byte[] data) {
        if (!connected || writeCha == null) {
            Log.e(TAG, "send: not connected");
            return;
        }
        // Copied so the caller may reuse its array before the queued write runs.
        final byte[] value = data.clone();
        // gatt and writeCha are captured now; queue.clear in disConnect or lost drops a pending
        // write rather than running it on a later link.
        final BluetoothGatt g = gatt;
        final BluetoothGattCharacteristic cha = writeCha;
        queue.add(new GattQueue.Op() {
            @Override
            boolean start() {
                cha.setValue(value);
                // The boolean from writeCharacteristic goes back to the queue as whether the write
                // started.
                return g.writeCharacteristic(cha);
            }
        });
    }

    public void disConnect() {
        if (gatt == null) {
            return;
        }
        // Fields are cleared before disconnect and close, so callbacks from this link fail
        // current() and are dropped.
        BluetoothGatt g = gatt;
        gatt = null;
        writeCha = null;
        queue.clear();
        g.disconnect();
        g.close();
        // isConnect false is posted only if the link had become ready; a half-open link closes
        // without an event.
        if (connected) {
            connected = false;
            postConnect(false);
        }
    }

    /**
     * 连接出错或设备断开
     */
    private void lost() {
        boolean wasConnected = connected;
        BluetoothGatt g = gatt;
        gatt = null;
        writeCha = null;
        connected = false;
        queue.clear();
        if (g != null) {
            g.close();
        }
        Log.e(TAG, "link lost, was connected: " + wasConnected);
        // Unlike disConnect, this posts isConnect false even when the link never became ready, so
        // a failed connect is still reported.
        postConnect(false);
    }

    private void ready(boolean notifyOn) {
        connected = true;
        // notify is posted before isConnect true, so an isConnect listener can already know
        // whether notifications work.
        LiveEventBus.get("notify", Boolean.class).post(notifyOn);
        postConnect(true);
    }

    private void postConnect(boolean isConnect) {
        LiveEventBus.get("isConnect", Boolean.class).post(isConnect);
    }

    /**
     * 系统回调转到主线程；不属于当前连接的回调丢弃
     */
    private class GattCallback extends BluetoothGattCallback {
        BluetoothGatt own;

        private boolean current() {
            // Identity check: once connect, disConnect or lost changes gatt, every late callback
            // of the old link does nothing.
            return own != null && own == gatt;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, final int status, final int newState) {
            handler.post(() -> {
                if (!current()) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    // If discovery cannot start, the link is dropped and reported lost.
                    if (!gatt.discoverServices()) {
                        gatt.disconnect();
                        lost();
                    }
                } else if (status != BluetoothGatt.GATT_SUCCESS || newState == BluetoothProfile.STATE_DISCONNECTED) {
                    lost();
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, final int status) {
            handler.post(() -> {
                if (!current()) {
                    return;
                }
                // A failed discovery yields no service, which takes the not-found path below.
                BluetoothGattService service = status == BluetoothGatt.GATT_SUCCESS ? gatt.getService(SERVICE_UUID) : null;
                BluetoothGattCharacteristic notifyCha = service == null ? null : service.getCharacteristic(NOTIFY_UUID);
                writeCha = service == null ? null : service.getCharacteristic(WRITE_UUID);
                if (writeCha == null || notifyCha == null) {
                    Log.e(TAG, "toilet service not found");
                    gatt.disconnect();
                    lost();
                    return;
                }
                final BluetoothGattDescriptor descriptor = notifyCha.getDescriptor(GattQueue.CLIENT_CONFIG);
                // If notifications cannot be enabled locally or the descriptor is missing, the
                // link is still marked ready but with notify false. Commands can then be sent,
                // though no notifications are enabled.
                if (!gatt.setCharacteristicNotification(notifyCha, true) || descriptor == null) {
                    ready(false);
                    return;
                }
                final BluetoothGatt own = gatt;
                // Enabling notifications takes a descriptor write, so it goes through the same
                // queue as commands, and ready waits for it to finish.
                queue.add(new GattQueue.Op() {
                    @Override
                    boolean start() {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        return own.writeDescriptor(descriptor);
                    }

                    @Override
                    void onDone(BluetoothGattCharacteristic characteristic, int status) {
                        // ready receives the write's outcome, so a failed descriptor write still
                        // connects but posts notify false.
                        ready(status == BluetoothGatt.GATT_SUCCESS);
                    }
                });
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, final int status) {
            handler.post(() -> {
                if (current()) {
                    // The descriptor's characteristic and the status are reported to the queue,
                    // just as onCharacteristicWrite reports its own writes.
                    queue.complete(descriptor.getCharacteristic(), status);
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, final BluetoothGattCharacteristic characteristic, final int status) {
            handler.post(() -> {
                if (current()) {
                    queue.complete(characteristic, status);
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // Older callback form: the value is read here, before posting, because the
            // characteristic can change with the next notification.
            onNotify(characteristic.getValue());
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            onNotify(value);
        }

        private void onNotify(byte[] value) {
            // Converted before posting, so the posted string cannot change. Bytes are written as
            // unsigned decimals joined by commas.
            final String data = GattQueue.toDecimal(value);
            handler.post(() -> {
                if (current()) {
                    LiveEventBus.get("notifyChange", String.class).post(data);
                }
            });
        }
    }
}
