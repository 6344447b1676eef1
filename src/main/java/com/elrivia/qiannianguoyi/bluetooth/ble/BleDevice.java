/*
 * Holds one device's address and its connection state, which starts as DISCONNECT and can only be
 * changed by code in this package; isConnected is true only for CONNECTED, so a device still
 * finding services does not count as connected.
 */
package com.elrivia.qiannianguoyi.bluetooth.ble;

/**
 * 一个蓝牙设备（按 MAC 地址）及其连接状态。BleHelper 更新传给 connect 的那个对象的状态。
 */
public class BleDevice {
    //已断开：页面收到这个状态会复位
    public static final int DISCONNECT = 2503;
    //连接中（已发起连接，服务还没有找到）
    public static final int CONNECTING = 2504;
    //已连接，服务已找到，可以读写
    public static final int CONNECTED = 2505;

    private final String bleAddress;
    private int connectionState = DISCONNECT;

    public BleDevice(String macAddress) {
        this.bleAddress = macAddress;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public boolean isConnected() {
        return connectionState == CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    void setConnectionState(int connectionState) {
        this.connectionState = connectionState;
    }
}
