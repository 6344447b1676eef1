/*
 * Connects to devices by MAC address and keeps one Link per address in a map. Each Link is the
 * GATT callback for its own connection and reposts every system callback to the main thread.
 * connect creates the Link and starts connectGatt. The connected callback then starts service
 * discovery. Discovery looks up the service and the two characteristics named in the shared
 * Options, turns on notifications and marks the device CONNECTED. write and read only queue work
 * on a Link whose device is CONNECTED, and each Link's GattQueue runs one operation at a time.
 * init must run first, because getBleService reads the stored context.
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
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.elrivia.qiannianguoyi.bluetooth.ble.callback.BleConnCallback;
import com.elrivia.qiannianguoyi.bluetooth.ble.callback.BleReadCallback;
import com.elrivia.qiannianguoyi.bluetooth.ble.callback.BleWriteCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 艾灸设备的蓝牙工具类（单例）。扫描由页面自己做；这里按 MAC 地址连接（可同时连多个），
 * 找服务、读写 Options 里设置的特征值、接收通知。所有回调都在主线程。
 */
public class BleHelper {
    private static final String TAG = "BleHelper";

    /**
     * Created lazily by getInstance under the class lock.
     */
    private static BleHelper instance;
    /**
     * One Options object is shared by every connection. Its UUIDs are read when services are
     * found, so a change only affects discoveries that happen later.
     */
    private static final Options OPTIONS = new Options();

    /**
     * System callbacks are reposted here, so their work runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    //按地址保存的连接
    private final Map<String, Link> links = new HashMap<>();
    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Both fields are set from the one object passed to init. connectCallback hears every
     * successful connection of any device, and receiverNotify hears every notification.
     */
    private ConnectCallback connectCallback;
    private ReceiverNotify receiverNotify;

    /**
     * synchronized, so two threads cannot each create an instance.
     */
    public static synchronized BleHelper getInstance() {
        if (instance == null) {
            instance = new BleHelper();
        }
        return instance;
    }

    /**
     * 服务和特征值的 UUID，连接前设置
     */
    public static Options options() {
        return OPTIONS;
    }

    /**
     * T must implement both interfaces, so one object gets both the success and the notification
     * callbacks. Only the application context is stored.
     */
    public <T extends ConnectCallback & ReceiverNotify> void init(Context context, T callback) {
        this.context = context.getApplicationContext();
        this.connectCallback = callback;
        this.receiverNotify = callback;
    }

    /**
     * 取系统蓝牙服务的适配器
     */
    public void getBleService() {
        // Leaves bluetoothAdapter null when there is no manager; every caller treats null as no
        // Bluetooth.
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager == null ? null : manager.getAdapter();
    }

    /**
     * True only when an adapter exists and the package manager reports the BLE feature. The
     * adapter is fetched on first use.
     */
    public boolean isSupportBle(Context context) {
        if (bluetoothAdapter == null) {
            getBleService();
        }
        return bluetoothAdapter != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * Fetches the adapter on first use. Returns false when there is no adapter or Bluetooth is
     * off.
     */
    public boolean isBleEnable() {
        if (bluetoothAdapter == null) {
            getBleService();
        }
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * Builds a new list on each call, holding only devices in CONNECTED state. Devices still
     * CONNECTING are left out, and the order is the HashMap's.
     */
    public ArrayList<BleDevice> getConnetedDevices() {
        ArrayList<BleDevice> list = new ArrayList<>();
        for (Link link : links.values()) {
            if (link.device.isConnected()) {
                list.add(link.device);
            }
        }
        return list;
    }

    /**
     * 连接设备。结果经 callback 回来：成功为 onConnectionChanged（CONNECTED），出错为两个异常方法。
     */
    public void connect(BleDevice device, BleConnCallback callback) {
        // The adapter is fetched lazily here too, so connect works even if no query method ran
        // first.
        if (bluetoothAdapter == null) {
            getBleService();
        }
        String address = device.getBleAddress();
        // Any earlier Link for this address is removed and released first. This keeps at most one
        // Link per address, and the old GATT's callbacks fail current().
        Link old = links.remove(address);
        if (old != null) {
            old.release();
        }
        // The failure is posted rather than called directly, so the callback arrives after connect
        // returns, just as real GATT errors do.
        if (bluetoothAdapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            Log.e(TAG, "connect: no adapter or bad address " + address);
            device.setConnectionState(BleDevice.DISCONNECT);
            handler.post(() -> callback.onConnectException(device, BluetoothGatt.GATT_FAILURE));
            return;
        }
        // The Link is put in the map before connectGatt, so its callbacks pass the current()
        // check.
        Link link = new Link(device, callback);
        links.put(address, link);
        device.setConnectionState(BleDevice.CONNECTING);
        BluetoothDevice remote = bluetoothAdapter.getRemoteDevice(address);
        // autoConnect is false, so this is a direct connection attempt. The Link itself receives
        // the GATT callbacks.
        link.gatt = remote.connectGatt(context, false, link);
        // A null GATT means the attempt could not start. The Link is dropped and the failure is
        // reported the same way as for a bad address.
        if (link.gatt == null) {
            links.remove(address);
            device.setConnectionState(BleDevice.DISCONNECT);
            handler.post(() -> callback.onConnectException(device, BluetoothGatt.GATT_FAILURE));
        }
    }

    /**
     * 断开设备；断开后 onConnectionChanged 收到 DISCONNECT（2503）
     */
    public void disconnect(BleDevice device) {
        // With no Link or no GATT, the device is only marked DISCONNECT and no callback is made.
        Link link = links.get(device.getBleAddress());
        if (link == null || link.gatt == null) {
            device.setConnectionState(BleDevice.DISCONNECT);
            return;
        }
        // gattConnected is set once the system reports STATE_CONNECTED. Before that there is no
        // link to disconnect, so the pending attempt is closed at once.
        if (link.gattConnected) {
            //系统回调 onConnectionStateChange 后释放
            link.gatt.disconnect();
        } else {
            //还在连接中，直接取消
            links.remove(device.getBleAddress());
            link.release();
            // release has already set DISCONNECT, so the page sees the same state as after a
            // normal disconnect.
            handler.post(() -> link.callback.onConnectionChanged(link.device));
        }
    }

    /**
     * 关闭所有连接，之后这些连接不再有任何回调
     */
    public void close() {
        // release sets released, so any callback still in flight is dropped. Every device ends up
        // DISCONNECT without onConnectionChanged being called.
        for (Link link : links.values()) {
            link.release();
        }
        links.clear();
    }

    /**
     * Unless the device is CONNECTED and the write characteristic was found, this only logs and
     * the callback is never called.
     */
    public void write(BleDevice device, byte[] data, BleWriteCallback callback) {
        final Link link = readyLink(device);
        if (link == null || link.writeCha == null) {
            Log.e(TAG, "write: not connected " + device.getBleAddress());
            return;
        }
        // The copy is taken now, so changes to the caller's array before the queued write starts
        // are not sent.
        final byte[] value = data.clone();
        link.queue.add(new GattQueue.Op() {
            @Override
            boolean start() {
                // The value is set in start, not when the operation is queued, because all queued
                // writes share one characteristic object.
                link.writeCha.setValue(value);
                return link.gatt.writeCharacteristic(link.writeCha);
            }

            @Override
            void onDone(BluetoothGattCharacteristic characteristic, int status) {
                // Only success is reported. A failed status, or a start the stack refused, gives
                // no callback.
                if (status == BluetoothGatt.GATT_SUCCESS && callback != null) {
                    callback.onWriteSuccess(characteristic);
                }
            }
        });
    }

    /**
     * Same rules as write: it only runs on a CONNECTED device whose read characteristic was found;
     * otherwise it only logs.
     */
    public void read(BleDevice device, BleReadCallback callback) {
        final Link link = readyLink(device);
        if (link == null || link.readCha == null) {
            Log.e(TAG, "read: not connected " + device.getBleAddress());
            return;
        }
        link.queue.add(new GattQueue.Op() {
            @Override
            boolean start() {
                return link.gatt.readCharacteristic(link.readCha);
            }

            @Override
            void onDone(BluetoothGattCharacteristic characteristic, int status) {
                // characteristic already holds the read value here, because onRead stores its copy
                // before completing the queue.
                if (status == BluetoothGatt.GATT_SUCCESS && callback != null) {
                    callback.onReadSuccess(characteristic);
                }
            }
        });
    }

    /**
     * Returns the Link only when its device is CONNECTED, so read and write are ignored while
     * services are still being found.
     */
    private Link readyLink(BleDevice device) {
        Link link = links.get(device.getBleAddress());
        return link != null && link.device.isConnected() ? link : null;
    }

    /**
     * 一个设备的连接。系统回调可能在别的线程，全部转到主线程处理；连接被释放或替换后的回调丢弃。
     */
    private class Link extends BluetoothGattCallback {
        final BleDevice device;
        final BleConnCallback callback;
        /**
         * Serializes this connection's GATT operations. It is cleared on release, so nothing
         * queued runs afterwards.
         */
        final GattQueue queue = new GattQueue();
        /**
         * Set by connect right after construction; it stays null only if connectGatt failed.
         */
        BluetoothGatt gatt;
        /**
         * Filled in by onServicesDiscovered. Both must exist before the device is marked
         * CONNECTED.
         */
        BluetoothGattCharacteristic writeCha, readCha;
        /**
         * True once the system has reported STATE_CONNECTED. disconnect and fail use it to decide
         * whether to call gatt.disconnect.
         */
        boolean gattConnected;
        /**
         * Set by release and never cleared; a released Link ignores every later callback.
         */
        boolean released;

        Link(BleDevice device, BleConnCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        /**
         * A callback is handled only if this Link has not been released and is still the map entry
         * for its address. Both checks run inside posted work on the main thread.
         */
        private boolean current() {
            return !released && links.get(device.getBleAddress()) == this;
        }

        /**
         * Marks the Link released, drops queued operations, sets the device to DISCONNECT and
         * closes the GATT. It neither removes the map entry nor calls any callback, so callers do
         * both.
         */
        void release() {
            released = true;
            queue.clear();
            device.setConnectionState(BleDevice.DISCONNECT);
            if (gatt != null) {
                gatt.close();
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, final int status, final int newState) {
            handler.post(() -> {
                if (!current()) {
                    return;
                }
                // On connect, discovery starts here. The device stays CONNECTING until
                // onServicesDiscovered.
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    gattConnected = true;
                    if (!gatt.discoverServices()) {
                        fail(BluetoothGatt.GATT_FAILURE);
                    }
                } else if (status != BluetoothGatt.GATT_SUCCESS) {
                    // Any non-success status, whether the link was connecting or disconnecting, is
                    // handled as an error.
                    fail(status);
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // A clean disconnect, whether requested by disconnect() or by the device,
                    // releases the Link and reports DISCONNECT through onConnectionChanged.
                    links.remove(device.getBleAddress());
                    release();
                    callback.onConnectionChanged(device);
                }
            });
        }

        /**
         * Removes the Link first so current() turns false, disconnects if the link had connected,
         * then releases and reports. Status 133 goes to onConnect133Exception and any other status
         * to onConnectException. Example: fail(8) calls onConnectException(device, 8), and by then
         * the device is already DISCONNECT.
         */
        private void fail(int status) {
            links.remove(device.getBleAddress());
            if (gattConnected) {
                gatt.disconnect();
            }
            release();
            if (status == 133) {
                callback.onConnect133Exception(device, status);
            } else {
                callback.onConnectException(device, status);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, final int status) {
            handler.post(() -> {
                if (!current()) {
                    return;
                }
                // A failed discovery gives a null service, so the null checks below cover that
                // case as well.
                BluetoothGattService service = status == BluetoothGatt.GATT_SUCCESS
                        ? gatt.getService(OPTIONS.uuidService) : null;
                if (service != null) {
                    writeCha = service.getCharacteristic(OPTIONS.uuidWriteCha);
                    readCha = service.getCharacteristic(OPTIONS.uuidReadCha);
                }
                // If either characteristic is missing, the connection fails. A success status is
                // replaced by GATT_FAILURE so the error code is never GATT_SUCCESS.
                if (writeCha == null || readCha == null) {
                    Log.e(TAG, "service or characteristic missing on " + device.getBleAddress());
                    fail(status == BluetoothGatt.GATT_SUCCESS ? BluetoothGatt.GATT_FAILURE : status);
                    return;
                }
                // Notifications are turned on only when the read characteristic supports them. The
                // descriptor write is queued, so any read or write added later waits behind it.
                if ((readCha.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                    enableNotify(readCha);
                }
                // CONNECTED is set before the callbacks run, so code in them can already read and
                // write.
                device.setConnectionState(BleDevice.CONNECTED);
                callback.onConnectionChanged(device);
                if (connectCallback != null) {
                    connectCallback.isSuccess();
                }
            });
        }

        /**
         * Turns on local notification delivery, then queues the descriptor write. If either step
         * is not possible it only logs, and the connection still becomes CONNECTED.
         */
        private void enableNotify(final BluetoothGattCharacteristic characteristic) {
            final BluetoothGattDescriptor descriptor = characteristic.getDescriptor(GattQueue.CLIENT_CONFIG);
            if (!gatt.setCharacteristicNotification(characteristic, true) || descriptor == null) {
                Log.e(TAG, "notification not available on " + device.getBleAddress());
                return;
            }
            queue.add(new GattQueue.Op() {
                @Override
                boolean start() {
                    // The value is set inside start, so it is applied only when the queue reaches
                    // this operation.
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    return gatt.writeDescriptor(descriptor);
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, final BluetoothGattCharacteristic characteristic, final int status) {
            // Finishes the running queue operation and passes on the characteristic from the
            // system callback.
            handler.post(() -> {
                if (current()) {
                    queue.complete(characteristic, status);
                }
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            // This overload reads the value from the characteristic itself; both overloads funnel
            // into onRead.
            onRead(characteristic, characteristic.getValue(), status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            onRead(characteristic, value, status);
        }

        private void onRead(final BluetoothGattCharacteristic characteristic, byte[] value, final int status) {
            // The value is copied before posting. Inside the posted work it is stored back into
            // the characteristic, so BleReadCallback can get it with getValue.
            final byte[] copy = value == null ? null : value.clone();
            handler.post(() -> {
                if (current()) {
                    if (copy != null) {
                        characteristic.setValue(copy);
                    }
                    queue.complete(characteristic, status);
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, final int status) {
            handler.post(() -> {
                if (current()) {
                    // Completes the queued notify-setup write. Its Op has no onDone, so this only
                    // starts the next operation.
                    queue.complete(descriptor.getCharacteristic(), status);
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            onNotify(characteristic, characteristic.getValue());
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            onNotify(characteristic, value);
        }

        /**
         * A null value becomes an empty array so toHex still runs. The copy is set on the
         * characteristic before nofify, so getValue matches s; for example, bytes 0x0A and 0xFF
         * give "0AFF".
         */
        private void onNotify(final BluetoothGattCharacteristic characteristic, byte[] value) {
            final byte[] copy = value == null ? new byte[0] : value.clone();
            handler.post(() -> {
                if (current() && receiverNotify != null) {
                    characteristic.setValue(copy);
                    receiverNotify.nofify(GattQueue.toHex(copy), characteristic);
                }
            });
        }
    }

    /**
     * 服务与特征值的 UUID
     */
    public static class Options {
        /**
         * Read in onServicesDiscovered, so all three must be set before a connection reaches
         * discovery.
         */
        private UUID uuidService;
        private UUID uuidWriteCha;
        private UUID uuidReadCha;

        /**
         * Each setter returns this so calls can be chained, as in
         * options().setUuidService(a).setUuidWriteCha(b).setUuidReadCha(c).
         */
        public Options setUuidService(UUID uuidService) {
            this.uuidService = uuidService;
            return this;
        }

        public Options setUuidWriteCha(UUID uuidWriteCha) {
            this.uuidWriteCha = uuidWriteCha;
            return this;
        }

        public Options setUuidReadCha(UUID uuidReadCha) {
            this.uuidReadCha = uuidReadCha;
            return this;
        }
    }
}
