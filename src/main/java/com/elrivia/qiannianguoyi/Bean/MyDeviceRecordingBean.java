package com.elrivia.qiannianguoyi.Bean;

import java.util.List;

/**
 * One page of the account's use-count bill and the total page count.
 */
public class MyDeviceRecordingBean {

    private int TotalPages;
    private List<LsListBean> LsList;

    public int getTotalPages() {
        return TotalPages;
    }

    public void setTotalPages(int TotalPages) {
        this.TotalPages = TotalPages;
    }

    public List<LsListBean> getLsList() {
        return LsList;
    }

    public void setLsList(List<LsListBean> LsList) {
        this.LsList = LsList;
    }

    /**
     * One bill row. Type 1 is a top-up of Count uses, type 2 is one use of Device.
     */
    public static class LsListBean {

        private String AddTime;
        private int Type;
        private int Count;
        private DeviceBean Device;

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public DeviceBean getDevice() {
            return Device;
        }

        public void setDevice(DeviceBean Device) {
            this.Device = Device;
        }
    }

    /**
     * The device a type 2 row was used on; may be null on a top-up row.
     */
    public static class DeviceBean {

        private String DeviceName;

        public String getDeviceName() {
            return DeviceName;
        }

        public void setDeviceName(String DeviceName) {
            this.DeviceName = DeviceName;
        }
    }
}
