/*
 * Runs queued operations one at a time. add starts an operation at once when the queue is idle,
 * and complete, called from the GATT result callback, reports to the running operation and then
 * starts the next one. An operation whose start returns false is logged and skipped, and its
 * onDone never runs. toDecimal and toHex turn byte arrays into text, treating each byte as
 * unsigned.
 */
package com.elrivia.qiannianguoyi.bluetooth.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.UUID;

/**
 * GATT 操作队列：一个连接同一时间只能有一个读写操作，上一个操作的回调回来后才开始下一个。
 * 只在主线程使用。
 */
final class GattQueue {
    //通知开关描述符（Client Characteristic Configuration）
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    abstract static class Op {
        /**
         * 发起操作，协议栈拒绝时返回 false
         */
        abstract boolean start();

        /**
         * 操作的回调回来了；status 为 BluetoothGatt.GATT_SUCCESS 表示成功
         */
        void onDone(BluetoothGattCharacteristic characteristic, int status) {
        }
    }

    private final ArrayDeque<Op> waiting = new ArrayDeque<>();
    /**
     * The operation whose result is awaited; null means the queue is idle.
     */
    private Op current;

    void add(Op op) {
        waiting.add(op);
        if (current == null) {
            next();
        }
    }

    /**
     * 当前操作完成：先交给它的回调（回调里可以再排操作），再开始下一个
     */
    void complete(BluetoothGattCharacteristic characteristic, int status) {
        Op op = current;
        if (op == null) {
            return;
        }
        op.onDone(characteristic, status);
        // onDone may add work, which then waits because current is still set, or it may clear the
        // queue. The queue only moves on if current is still op.
        if (current == op) {
            current = null;
            next();
        }
    }

    /**
     * Drops pending operations and forgets the running one. A late result for it then finds
     * current null and is ignored.
     */
    void clear() {
        waiting.clear();
        current = null;
    }

    private void next() {
        // Loops past refused operations, so a single refusal does not stall the queue.
        while (current == null && !waiting.isEmpty()) {
            Op op = waiting.poll();
            if (op.start()) {
                current = op;
            } else {
                Log.e("GattQueue", "gatt operation refused");
            }
        }
    }

    /**
     * 无符号十进制，逗号分隔，无空格，如 "170,172,2,1"
     */
    static String toDecimal(byte[] value) {
        StringBuilder sb = new StringBuilder();
        if (value != null) {
            for (int i = 0; i < value.length; i++) {
                if (i > 0) {
                    sb.append(',');
                }
                // & 0xFF makes the byte unsigned, so (byte)-86 becomes 170.
                sb.append(value[i] & 0xFF);
            }
        }
        return sb.toString();
    }

    /**
     * 十六进制大写，无空格，如 "4040030A"
     */
    static String toHex(byte[] value) {
        StringBuilder sb = new StringBuilder();
        if (value != null) {
            for (byte b : value) {
                // Two digits per byte: (byte)-1 gives "FF" and 10 gives "0A".
                sb.append(String.format("%02X", b & 0xFF));
            }
        }
        return sb.toString();
    }
}
