/*
 * Called once for each successful connection of any device, after its services are found.
 */
package com.elrivia.qiannianguoyi.bluetooth.ble;

/**
 * BleHelper 连接成功（服务已找到）时回调，在主线程。
 */
public interface ConnectCallback {
    void isSuccess();
}
