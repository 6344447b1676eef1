package com.elrivia.qiannianguoyi.Bean;

/**
 * One device found by a Bluetooth LE scan. The address identifies it and must not be null; the
 * name is what the device advertises and may be null.
 */
public class BleDeviceBean {

    private String name;
    private String address;

    public BleDeviceBean(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
