/*
 * Tests the BleControlHelper singleton against a ToiletDevice installed at a fixed address. A scan
 * must report the device. Connect must stop the scan and post true once on the isConnect and
 * notify LiveEventBus keys. Each frame sent must be answered by exactly one notifyChange string.
 * Observers are registered forever in setUp and removed in tearDown after disConnect, so the lists
 * never carry events from another test. Command bytes come from Vendor.command with the ticket and
 * are narrowed to bytes; every wait idles the main looper a bounded number of times.
 */
package com.elrivia.qiannianguoyi.bluetooth.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.elrivia.qiannianguoyi.stubdevice.ToiletDevice;
import com.elrivia.qiannianguoyi.stubserver.Vendor;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BleControlHelper against the toilet stand-in, with the command bytes the vendor stand-in makes. */
@RunWith(RobolectricTestRunner.class)
public class BleControlHelperTest {
    private static final String MAC = "A4:C1:38:00:00:02";
    private static final String TICKET = "tk0123456789abcdef";

    private ToiletDevice toilet;
    private BleControlHelper helper;
    /**
     * Each list records, in order, the values posted on one bus key during the test.
     */
    private final List<Boolean> isConnect = new ArrayList<>();
    private final List<Boolean> notifyOn = new ArrayList<>();
    private final List<String> frames = new ArrayList<>();
    /**
     * The method references are kept in fields so removeObserver gets the same instances that
     * observeForever registered; a fresh isConnect::add would be a different object and would not
     * match.
     */
    private final Observer<Boolean> connectObserver = isConnect::add;
    private final Observer<Boolean> notifyObserver = notifyOn::add;
    private final Observer<String> frameObserver = frames::add;

    @Before
    public void setUp() {
        toilet = new ToiletDevice(MAC).install();
        // The helper is a shared singleton, so each test inits it here and disconnects it in
        // tearDown.
        helper = BleControlHelper.getInstance();
        helper.init(RuntimeEnvironment.getApplication());
        LiveEventBus.get("isConnect", Boolean.class).observeForever(connectObserver);
        LiveEventBus.get("notify", Boolean.class).observeForever(notifyObserver);
        LiveEventBus.get("notifyChange", String.class).observeForever(frameObserver);
    }

    @After
    public void tearDown() {
        helper.disConnect();
        LiveEventBus.get("isConnect", Boolean.class).removeObserver(connectObserver);
        LiveEventBus.get("notify", Boolean.class).removeObserver(notifyObserver);
        LiveEventBus.get("notifyChange", String.class).removeObserver(frameObserver);
    }

    private static void idleUntil(BooleanSupplier done) {
        // At most 50 idle passes, so a condition that never turns true ends the loop instead of
        // hanging; callers assert the outcome afterwards.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static byte[] command(int type, int stauts) {
        // Vendor.command returns ints, and the cast keeps their low 8 bits, so 170 becomes the
        // byte -86.
        int[] c = Vendor.command(TICKET, type, stauts);
        byte[] b = new byte[c.length];
        for (int k = 0; k < c.length; k++) {
            b[k] = (byte) c[k];
        }
        return b;
    }

    private String sendAndWait(int type, int stauts) {
        int before = frames.size();
        helper.send(command(type, stauts));
        idleUntil(() -> frames.size() > before);
        // Exactly one answer per frame: a second answer in the same idle would make the count
        // before + 2 and fail here.
        assertEquals(before + 1, frames.size());
        return frames.get(before);
    }

    private void scanAndConnect() {
        List<String> found = new ArrayList<>();
        boolean[] stopped = {false};
        // startScan must report that the scan started; each found entry is the device address and
        // name joined by a space.
        assertTrue(helper.startScan(new BleControlHelper.ScanListener() {
            @Override
            public void onDeviceFound(BluetoothDevice device, String name) {
                found.add(device.getAddress() + " " + name);
            }

            @Override
            public void onScanStop() {
                stopped[0] = true;
            }
        }));
        idleUntil(() -> !found.isEmpty());
        assertEquals(List.of(MAC + " QNGY-MT"), found);

        helper.connect(MAC);
        // The scan must already be stopped when connect returns, before any idling.
        assertTrue(stopped[0]);
        idleUntil(helper::isConnected);
        assertTrue(helper.isConnected());
        // One true on each key: connecting and enabling notifications each happen once.
        assertEquals(List.of(true), isConnect);
        assertEquals(List.of(true), notifyOn);
    }

    @Test
    public void scansConnectsAndGetsTheToiletsAnswers() {
        scanAndConnect();

        assertEquals("170,172,0,0,86", sendAndWait(0, 0));
        assertEquals("170,172,2,0,88", sendAndWait(2, 0));
        assertEquals("170,172,3,0,89", sendAndWait(3, 1));
        assertEquals("170,172,4,2,92", sendAndWait(4, 2));
        assertEquals("170,172,5,1,92", sendAndWait(5, 1));
        // The answer to type 6 has a longer, variable tail, so only its prefix and its field count
        // of 17 are checked.
        String ended = sendAndWait(6, 1);
        assertTrue(ended, ended.startsWith("170,172,6,1,"));
        assertEquals(17, ended.split(",").length);
        assertEquals("170,172,7,0,93", sendAndWait(7, 1));
        assertEquals(0, toilet.getStep());
        assertFalse(toilet.hasPaper());

        // A frame with a bad checksum is not answered.
        byte[] bad = command(2, 0);
        // Changing one byte after Vendor.command built the frame makes the frame no longer match
        // its checksum.
        bad[8]++;
        int before = frames.size();
        helper.send(bad);
        // A condition that is never true uses all 50 passes, so any late answer has every chance
        // to arrive before the count is compared.
        idleUntil(() -> false);
        assertEquals(before, frames.size());
    }

    @Test
    public void disConnectPostsIsConnectFalse() {
        scanAndConnect();
        assertEquals(1, toilet.getClients().size());

        // disConnect posts false asynchronously, so the looper runs until a second isConnect value
        // appears.
        helper.disConnect();
        idleUntil(() -> isConnect.size() > 1);
        assertEquals(List.of(true, false), isConnect);
        assertFalse(helper.isConnected());
        assertTrue(toilet.getClients().isEmpty());

        // Commands after the disconnect go nowhere.
        helper.send(command(0, 0));
        // frames stayed empty because this test sent nothing earlier; the full idle shows that no
        // answer arrives.
        idleUntil(() -> false);
        assertTrue(frames.isEmpty());
    }
}
