/*
 * Pages subclass this for each connection. Only onConnectionChanged must be written, because the
 * two error methods just log by default. BleHelper calls the error methods after it has released
 * the connection, so the device is already DISCONNECT when they run.
 */
package com.elrivia.qiannianguoyi.bluetooth.ble.callback;

import android.util.Log;

import com.elrivia.qiannianguoyi.bluetooth.ble.BleDevice;

/**
 * 连接状态回调（主线程）。连接成功或正常断开走 onConnectionChanged，连接出错走两个异常方法，
 * 出错时连接已经释放。
 */
public abstract class BleConnCallback {

    /**
     * 连接状态变化：device.getConnectionState() 为 BleDevice.CONNECTED 或 DISCONNECT(2503)
     */
    public abstract void onConnectionChanged(BleDevice device);

    /**
     * 连接出错（GATT 状态不是成功，或设备上没有约定的服务）
     */
    public void onConnectException(BleDevice device, int errorCode) {
        Log.e("BleConnCallback", "onConnectException: " + device.getBleAddress() + " " + errorCode);
    }

    /**
     * 连接出错，GATT 状态 133（多为连接过于频繁或设备不在范围内）
     */
    public void onConnect133Exception(BleDevice device, int errorCode) {
        Log.e("BleConnCallback", "onConnect133Exception: " + device.getBleAddress() + " " + errorCode);
    }
}
