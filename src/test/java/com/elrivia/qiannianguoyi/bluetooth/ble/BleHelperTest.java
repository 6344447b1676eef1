/*
 * Tests the BleHelper singleton through a MoxibustionDevice installed at a fixed address. The
 * first test connects, writes three commands, reads, receives a notification and disconnects. The
 * second connects with a service UUID the device lacks. Screen stands in for the activity as both
 * ConnectCallback and ReceiverNotify, while connCallback records connection states and error codes
 * in lists. setUp closes whatever the singleton kept from an earlier test, sets the service, read
 * and write UUIDs through BleHelper.options() before init, and asks for the BLE service. Each
 * asynchronous step is awaited by idling the main looper at most 50 times.
 */
package com.elrivia.qiannianguoyi.bluetooth.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Looper;

import com.elrivia.qiannianguoyi.bluetooth.ble.callback.BleConnCallback;
import com.elrivia.qiannianguoyi.bluetooth.ble.callback.BleReadCallback;
import com.elrivia.qiannianguoyi.bluetooth.ble.callback.BleWriteCallback;
import com.elrivia.qiannianguoyi.stubdevice.MoxibustionDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BleHelper against the moxibustion stand-in, with the commands UseDeviceActivity writes. */
@RunWith(RobolectricTestRunner.class)
public class BleHelperTest {
    private static final String MAC = "A4:C1:38:00:00:01";
    private static final byte[] OPEN = {0x40, 0x40, 0x02, 0x00, 0x00, 0x24, 0x24};
    /**
     * 0x1e is 30. The test later reads that value back from device.getMinutes() and at index 3 of
     * the read answer.
     */
    private static final byte[] DURATION_30 = {0x40, 0x40, 0x03, 0x1e, 0x00, 0x24, 0x24};
    private static final byte[] CLOSE = {0x40, 0x40, 0x01, 0x00, 0x00, 0x24, 0x24};

    private MoxibustionDevice device;
    private BleHelper helper;
    private final Screen screen = new Screen();
    private final List<Integer> states = new ArrayList<>();
    private final List<Integer> errors = new ArrayList<>();

    /** What UseDeviceActivity is to the helper: both callback interfaces. */
    static class Screen implements ConnectCallback, ReceiverNotify {
        /**
         * Counts isSuccess calls: one is expected per successful connect, and none when the
         * service is missing.
         */
        int success;
        /**
         * Notifications arrive as hex text and are compared as upper-case strings.
         */
        final List<String> notified = new ArrayList<>();

        @Override
        public void isSuccess() {
            success++;
        }

        @Override
        public void nofify(String s, BluetoothGattCharacteristic characteristic) {
            notified.add(s);
        }
    }

    private final BleConnCallback connCallback = new BleConnCallback() {
        @Override
        public void onConnectionChanged(BleDevice d) {
            states.add(d.getConnectionState());
        }

        @Override
        public void onConnectException(BleDevice d, int errorCode) {
            super.onConnectException(d, errorCode);
            errors.add(errorCode);
        }
    };

    @Before
    public void setUp() {
        device = new MoxibustionDevice(MAC).install();
        helper = BleHelper.getInstance();
        // close runs first so that whatever the shared singleton holds from an earlier test is
        // released before the new options and init.
        helper.close();
        // The UUIDs are set before init; the missing-service test later replaces only the service.
        options(MoxibustionDevice.SERVICE);
        helper.init(RuntimeEnvironment.getApplication(), screen);
        helper.getBleService();
    }

    @After
    public void tearDown() {
        helper.close();
    }

    private static void options(java.util.UUID service) {
        BleHelper.options()
                .setUuidReadCha(MoxibustionDevice.READ)
                .setUuidService(service)
                .setUuidWriteCha(MoxibustionDevice.WRITE);
    }

    private static void idleUntil(BooleanSupplier done) {
        // The 50-pass cap makes a failed step end in an assertion instead of a hang.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void connectsWritesReadsAndDisconnects() {
        assertTrue(helper.isSupportBle(RuntimeEnvironment.getApplication()));
        assertTrue(helper.isBleEnable());
        BleDevice target = new BleDevice(MAC);
        helper.connect(target, connCallback);
        idleUntil(target::isConnected);
        assertTrue(target.isConnected());
        assertEquals(List.of(BleDevice.CONNECTED), states);
        assertEquals(1, screen.success);
        // One connect leaves exactly one device in the helper's connected list.
        assertEquals(1, helper.getConnetedDevices().size());

        // Writes go by address: the screen writes through another BleDevice of the same Mac.
        BleDevice same = new BleDevice(MAC);
        // One-element arrays let the anonymous callbacks hand back a value, because captured
        // locals must be effectively final.
        byte[][] acked = new byte[1][];
        helper.write(same, OPEN, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(BluetoothGattCharacteristic characteristic) {
                // The characteristic's value at callback time is the bytes just written, and they
                // are compared whole below.
                acked[0] = characteristic.getValue();
            }
        });
        idleUntil(() -> acked[0] != null);
        assertArrayEquals(OPEN, acked[0]);
        assertTrue(device.isRunning());

        acked[0] = null;
        // The duration write and the read are issued back to back with no idle between them; the
        // single wait below covers both.
        helper.write(same, DURATION_30, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(BluetoothGattCharacteristic characteristic) {
                acked[0] = characteristic.getValue();
            }
        });
        byte[][] read = new byte[1][];
        helper.read(same, new BleReadCallback() {
            @Override
            public void onReadSuccess(BluetoothGattCharacteristic characteristic) {
                super.onReadSuccess(characteristic);
                read[0] = characteristic.getValue();
            }
        });
        // Only the read is awaited, and the write's ack is asserted right after, so that ack must
        // arrive no later than the read answer.
        idleUntil(() -> read[0] != null);
        assertArrayEquals(DURATION_30, acked[0]);
        assertEquals(30, device.getMinutes());
        assertNotNull(read[0]);
        // The read answer has 8 bytes: index 3 holds the 0x1e just written and index 4 holds 1.
        assertEquals(8, read[0].length);
        assertEquals(0x1e, read[0][3]);
        assertEquals(1, read[0][4]);
        // The notification comes apart from the read and gets its own wait. Its text is the hex of
        // an 8-byte frame with 1E and 01 at positions 3 and 4, matching the read.
        idleUntil(() -> screen.notified.contains("4040031E01002424"));
        assertTrue(screen.notified.toString(), screen.notified.contains("4040031E01002424"));

        acked[0] = null;
        helper.write(same, CLOSE, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(BluetoothGattCharacteristic characteristic) {
                acked[0] = characteristic.getValue();
            }
        });
        idleUntil(() -> acked[0] != null);
        assertFalse(device.isRunning());

        // Disconnect also goes by address, through same rather than target.
        helper.disconnect(same);
        idleUntil(() -> states.size() > 1);
        assertEquals(List.of(BleDevice.CONNECTED, BleDevice.DISCONNECT), states);
        // target, the instance passed to connect, ends in state 2503, the same value the failed
        // connect below leaves.
        assertEquals(2503, target.getConnectionState());
        assertTrue(helper.getConnetedDevices().isEmpty());
        assertTrue(device.getClients().isEmpty());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void missingServiceIsAConnectException() {
        // Only the service UUID changes; the read and write UUIDs stay as set in setUp.
        options(java.util.UUID.fromString("0000abcd-0000-1000-8000-00805f9b34fb"));
        BleDevice target = new BleDevice(MAC);
        helper.connect(target, connCallback);
        idleUntil(() -> !errors.isEmpty());
        // Exactly one error code is posted, with no connection state, no isSuccess call and no
        // client left on the device.
        assertEquals(1, errors.size());
        assertEquals(2503, target.getConnectionState());
        assertEquals(0, screen.success);
        assertTrue(states.isEmpty());
        assertTrue(device.getClients().isEmpty());
    }
}
