/*
 * Must be subclassed. BleHelper calls onWriteSuccess only for writes that completed with a success
 * status.
 */
package com.elrivia.qiannianguoyi.bluetooth.ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * 写特征值成功时回调（主线程），characteristic.getValue() 是写入的数据。
 */
public abstract class BleWriteCallback {

    public abstract void onWriteSuccess(BluetoothGattCharacteristic characteristic);
}
