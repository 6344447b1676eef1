/*
 * Pairs a device name with an int count; they start as null and 0 and change only through their
 * setters.
 */
package com.elrivia.qiannianguoyi.Bean;

public class DataStatisticsBean {

    /**
     * DeviceName : string
     * Count : 0
     */

    private String DeviceName;
    private int Count;

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String DeviceName) {
        this.DeviceName = DeviceName;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }
}
