/*
 * The default onReadSuccess does nothing; override it to use the value that was read.
 */
package com.elrivia.qiannianguoyi.bluetooth.ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * 读特征值成功时回调（主线程），characteristic.getValue() 是读到的数据。
 */
public class BleReadCallback {

    public void onReadSuccess(BluetoothGattCharacteristic characteristic) {
    }
}
