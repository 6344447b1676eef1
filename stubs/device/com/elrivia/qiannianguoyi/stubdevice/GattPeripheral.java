// Stands in for the radio side of a BLE peripheral (advertising + GATT server), answered through Robolectric's Bluetooth shadows.
package com.elrivia.qiannianguoyi.stubdevice;

import static org.robolectric.Shadows.shadowOf;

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
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * A peripheral in range of the phone. {@link #install()} turns the phone's Bluetooth on (and
 * declares BLE support), puts an LE scan result for it in the BluetoothLeScanner, advertises to
 * legacy {@code startLeScan} callbacks every {@link #ADVERTISING_INTERVAL_MS} on the main looper,
 * and answers every {@code connectGatt} to its address: the connection completes on the main
 * looper, service discovery finds {@link #service}, writes reach {@link #onWrite}, reads return
 * the characteristic's value, and {@link #notify} reaches clients that enabled notifications.
 */
public abstract class GattPeripheral {
    public static final long ADVERTISING_INTERVAL_MS = 100;
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    protected final String mac;
    private final String name;
    protected final BluetoothGattService service;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothGatt> clients = new ArrayList<>();
    private final Set<BluetoothGatt> notifying = new HashSet<>();
    private BluetoothAdapter adapter;
    private BluetoothDevice device;
    private byte[] advertisement;

    protected GattPeripheral(String mac, String name, UUID serviceUuid) {
        this.mac = mac;
        this.name = name;
        this.service = new BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    }

    /** A characteristic of {@link #service}; one that notifies gets its CCC descriptor. */
    protected BluetoothGattCharacteristic addCharacteristic(UUID uuid, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            c.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        service.addCharacteristic(c);
        return c;
    }

    /** A client wrote {@code value} to characteristic {@code c}. */
    protected abstract void onWrite(BluetoothGattCharacteristic c, byte[] value);

    public BluetoothDevice getDevice() {
        return device;
    }

    /** The GATT connections the app holds open to this device. */
    public List<BluetoothGatt> getClients() {
        List<BluetoothGatt> open = new ArrayList<>();
        for (BluetoothGatt g : clients) {
            ShadowBluetoothGatt s = shadowOf(g);
            if (!s.isClosed() && s.isConnected()) {
                open.add(g);
            }
        }
        return open;
    }

    @SuppressWarnings("unchecked")
    public <T extends GattPeripheral> T install() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowOf(device).setGattConnectionInterceptor(this::onNewGatt);
        advertisement = advertisement();
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        // The signal strength is a fixed -50 here and in the advertiser, whereas a real radio
        // reports a value that varies from packet to packet.
        shadowOf(scanner).addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(advertisement),
                -50, SystemClock.elapsedRealtimeNanos()));
        handler.post(advertiser);
        return (T) this;
    }

    private final Runnable advertiser = new Runnable() {
        @Override
        public void run() {
            ShadowBluetoothAdapter shadowAdapter = shadowOf(adapter);
            for (BluetoothAdapter.LeScanCallback cb : new ArrayList<>(shadowAdapter.getLeScanCallbacks())) {
                if (shadowAdapter.getLeScanCallbacks().contains(cb)) {
                    cb.onLeScan(device, -50, advertisement.clone());
                }
            }
            handler.postDelayed(this, ADVERTISING_INTERVAL_MS);
        }
    };

    /** Flags, complete local name, 16-bit service UUID. */
    private byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        out.write(n.length + 1);
        out.write(0x09);
        out.write(n, 0, n.length);
        long msb = service.getUuid().getMostSignificantBits();
        int uuid16 = (int) ((msb >>> 32) & 0xFFFF);
        out.write(3);
        out.write(0x03);
        out.write(uuid16 & 0xFF);
        out.write(uuid16 >> 8);
        return out.toByteArray();
    }

    private void onNewGatt(BluetoothGatt gatt) {
        ShadowBluetoothGatt s = shadowOf(gatt);
        s.addDiscoverableService(service);
        for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
            if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                s.allowCharacteristicNotification(c);
            }
        }
        s.setGattCallback(new Peer(gatt, s.getGattCallback()));
        clients.add(gatt);
        // Every connectGatt to this address connects unless closed first, whereas a real link can
        // fail or time out.
        handler.post(() -> {
            if (!s.isClosed()) {
                s.notifyConnection(mac);
            }
        });
    }

    /** Sends {@code value} from characteristic {@code c} to every client that enabled notifications. */
    protected void notify(BluetoothGattCharacteristic c, byte[] value) {
        c.setValue(value);
        for (BluetoothGatt g : getClients()) {
            if (notifying.contains(g)) {
                shadowOf(g).getGattCallback().onCharacteristicChanged(g, c, value.clone());
            }
        }
    }

    /** Sits between the shadow GATT and the app's callback: sees what the client does, passes it all on. */
    private final class Peer extends BluetoothGattCallback {
        private final BluetoothGatt gatt;
        private final BluetoothGattCallback app;

        Peer(BluetoothGatt gatt, BluetoothGattCallback app) {
            this.gatt = gatt;
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                notifying.remove(gatt);
            }
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
            app.onCharacteristicWrite(g, c, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                onWrite(c, value);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicRead(g, c, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            app.onCharacteristicRead(g, c, value, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            app.onCharacteristicChanged(g, c);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
            app.onCharacteristicChanged(g, c, value);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            if (CLIENT_CONFIG.equals(d.getUuid()) && status == BluetoothGatt.GATT_SUCCESS) {
                if (Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                    notifying.add(gatt);
                } else {
                    notifying.remove(gatt);
                }
            }
            app.onDescriptorWrite(g, d, status);
        }
    }
}
