// Stands in for the moxibustion device (its BLE module: service fee0, write fee1, read/notify fee2), answered through Robolectric's Bluetooth shadows.
package com.elrivia.qiannianguoyi.stubdevice;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

/**
 * Commands written to fee1 are 7-byte frames {@code 40 40 <cmd> <arg> 00 24 24}: cmd 02 powers on
 * (open), 03 sets the duration to {@code arg} minutes, 01 powers off (close); other frames are
 * ignored. The write itself is the acknowledgement: the app sees the frame it wrote, byte[3] of
 * the open command being 00. After every accepted command the read characteristic fee2 holds the
 * 8-byte state {@code 40 40 <last cmd> <minutes> <on 1/off 0> 00 24 24} (also notified), so a
 * read after the duration command returns byte[3] == the minutes set.
 *
 * <pre>MoxibustionDevice device = new MoxibustionDevice("A4:C1:38:00:00:01").install();</pre>
 */
public class MoxibustionDevice extends GattPeripheral {
    public static final UUID SERVICE = UUID.fromString("0000fee0-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000fee1-0000-1000-8000-00805f9b34fb");
    public static final UUID READ = UUID.fromString("0000fee2-0000-1000-8000-00805f9b34fb");

    private final BluetoothGattCharacteristic write;
    private final BluetoothGattCharacteristic read;
    private int minutes;
    private boolean running;

    public MoxibustionDevice(String mac) {
        super(mac, "QNGY-AJ", SERVICE);
        write = addCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
        read = addCharacteristic(READ, BluetoothGattCharacteristic.PROPERTY_READ
                | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        read.setValue(state(0));
    }

    public int getMinutes() {
        return minutes;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onWrite(BluetoothGattCharacteristic c, byte[] v) {
        if (c != write || v.length != 7 || v[0] != 0x40 || v[1] != 0x40 || v[5] != 0x24 || v[6] != 0x24) {
            return;
        }
        switch (v[2]) {
            case 0x01:
                running = false;
                break;
            case 0x02:
                running = true;
                break;
            case 0x03:
                minutes = v[3] & 0xFF;
                break;
            default:
                return;
        }
        byte[] state = state(v[2]);
        read.setValue(state);
        handler.post(() -> notify(read, state));
    }

    private byte[] state(int cmd) {
        return new byte[]{0x40, 0x40, (byte) cmd, (byte) minutes, (byte) (running ? 1 : 0), 0x00, 0x24, 0x24};
    }
}
