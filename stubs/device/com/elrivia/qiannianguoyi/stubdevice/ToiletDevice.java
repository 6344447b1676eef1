// Stands in for the smart toilet's urine-test module (BLE service fff0, write fff2, notify fff1), answered through Robolectric's Bluetooth shadows; frames as in the comment atop stubs/server/.../stubserver/Vendor.java.
package com.elrivia.qiannianguoyi.stubdevice;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

/**
 * Takes the 9-byte commands {@code [0xA5, 0x5A, type, stauts, ticketHash, 0, 0, 0, checksum]}
 * (checksum = sum of bytes 0..7 & 0xFF; other frames are ignored) written to fff2 and notifies on
 * fff1 the frame {@code [170, 172, status, value, (v1..v12 when the test ended), checksum]}
 * (checksum = sum of the bytes before it & 0xFF):
 * <pre>
 * (0,0) state query -> 0,step   step 0 idle, 3..6 the test's step, 7 cleaning (see setCleaningMillis)
 * (1,1) reset       -> 1,1      back to idle
 * (2,0) paper check -> 2,1 a strip is in the slot / 2,0 none
 * (3,1) place strip -> 3,0      step 3, a strip is in the slot
 * (4,2) rod out     -> 4,2      step 4
 * (4,1) take strip  -> 4,1      the strip is taken away
 * (5,1) urine       -> 5,1 received (step 5) / 5,3 timeout (see setUrineArrives)
 * (6,1) analyse     -> 6,1,v1..v12, test over (idle), the used strip stays in the slot
 * (7,1) clean       -> 7,0      once cleaning is over, the slot is emptied
 * </pre>
 * <pre>ToiletDevice toilet = new ToiletDevice("A4:C1:38:00:00:02").install();</pre>
 */
public class ToiletDevice extends GattPeripheral {
    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

    private final BluetoothGattCharacteristic write;
    private final BluetoothGattCharacteristic notify;
    private int step;
    private boolean paper;
    private boolean urineArrives = true;
    private long cleaningMillis;
    //v1..v12: level codes of the 11 analytes (0 = normal) and the score
    private int[] reading = {0, 1, 0, 0, 0, 0, 0, 1, 0, 2, 0, 86};

    public ToiletDevice(String mac) {
        super(mac, "QNGY-MT", SERVICE);
        write = addCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
        notify = addCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY
                | BluetoothGattCharacteristic.PROPERTY_READ);
        notify.setValue(new byte[0]);
    }

    /** Whether urine reaches the sensor while (5,1) waits; false answers the timeout 5,3. */
    public void setUrineArrives(boolean urineArrives) {
        this.urineArrives = urineArrives;
    }

    /** How long (7,1) cleans (step 7) before it answers 7,0; 0 answers at once. */
    public void setCleaningMillis(long cleaningMillis) {
        this.cleaningMillis = cleaningMillis;
    }

    /** Whether a strip lies in the slot (e.g. left over from an earlier test). */
    public void setPaper(boolean paper) {
        this.paper = paper;
    }

    /** The 12 values the next analysis reports (v1..v11 level codes, v12 the score). */
    public void setReading(int... v) {
        if (v.length != 12) {
            throw new IllegalArgumentException("12 values");
        }
        reading = v.clone();
    }

    public int getStep() {
        return step;
    }

    public boolean hasPaper() {
        return paper;
    }

    @Override
    protected void onWrite(BluetoothGattCharacteristic c, byte[] v) {
        if (c != write || v.length != 9 || (v[0] & 0xFF) != 0xA5 || (v[1] & 0xFF) != 0x5A) {
            return;
        }
        int sum = 0;
        for (int k = 0; k < 8; k++) {
            sum += v[k] & 0xFF;
        }
        if ((sum & 0xFF) != (v[8] & 0xFF)) {
            return;
        }
        int type = v[2] & 0xFF, stauts = v[3] & 0xFF;
        byte[] frame;
        if (type == 0) {
            frame = frame(0, step);
        } else if (type == 1 && stauts == 1) {
            step = 0;
            frame = frame(1, 1);
        } else if (type == 2) {
            frame = frame(2, paper ? 1 : 0);
        } else if (type == 3 && stauts == 1) {
            step = 3;
            paper = true;
            frame = frame(3, 0);
        } else if (type == 4 && stauts == 2) {
            step = 4;
            frame = frame(4, 2);
        } else if (type == 4 && stauts == 1) {
            paper = false;
            frame = frame(4, 1);
        } else if (type == 5 && stauts == 1) {
            if (urineArrives) {
                step = 5;
            }
            frame = frame(5, urineArrives ? 1 : 3);
        } else if (type == 6 && stauts == 1) {
            step = 0;
            paper = true;
            frame = frame(6, 1, reading);
        } else if (type == 7 && stauts == 1) {
            step = 7;
            handler.postDelayed(() -> {
                step = 0;
                paper = false;
                notify(notify, frame(7, 0));
            }, cleaningMillis);
            return;
        } else {
            return;
        }
        handler.post(() -> notify(notify, frame));
    }

    private static byte[] frame(int status, int value, int... values) {
        byte[] f = new byte[5 + values.length];
        f[0] = (byte) 170;
        f[1] = (byte) 172;
        f[2] = (byte) status;
        f[3] = (byte) value;
        for (int k = 0; k < values.length; k++) {
            f[4 + k] = (byte) values[k];
        }
        int sum = 0;
        for (int k = 0; k < f.length - 1; k++) {
            sum += f[k] & 0xFF;
        }
        f[f.length - 1] = (byte) sum;
        return f;
    }
}
