/*
 * One callback receives every notification from every connection, as hex text together with its
 * characteristic.
 */
package com.elrivia.qiannianguoyi.bluetooth.ble;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * 设备通知（notify）过来的数据，在主线程回调。s 是数据的十六进制字符串，如 "40400301"。
 */
public interface ReceiverNotify {
    void nofify(String s, BluetoothGattCharacteristic characteristic);
}
