/*
 * Holds one page of device use records: the outer object carries the page count and a list of
 * rows, and each row is a flat set of string fields plus an int Duration. The capitalised field
 * names are the JSON keys, so renaming a field stops it being filled.
 */
package com.elrivia.qiannianguoyi.Bean;

import java.util.List;

/**
 * One page of device use records and the total page count.
 */
public class DeviceRecordingBean {

    /**
     * This is the count of pages, not of rows. An int left out of the JSON stays 0, so 0 can mean
     * no pages or no value sent.
     */
    private int TotalPages;
    /**
     * Holds the rows of this page only. It may be null when the key is missing, so check it before
     * iterating.
     */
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
     * One use of a device. Age is text: an age, or a birth date when longer than three characters.
     * Duration is in minutes.
     */
    public static class LsListBean {

        /**
         * Every row field except Duration is kept as the text that was sent. Nothing here parses
         * AddTime, checks TelPhone or decodes SexNo.
         */
        private String OrderNo;
        private String AddTime;
        private String UserName;
        private String TelPhone;
        private String SexNo;
        private String Age;
        private String DeviceName;
        private String DeviceNo;
        /**
         * Duration is the only numeric field of a row. An absent key reads as 0, so 0 cannot be
         * told apart from a use with no time recorded.
         */
        private int Duration;
        /**
         * AddUserName is plain text like the other row fields and is never looked up here.
         */
        private String AddUserName;

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getTelPhone() {
            return TelPhone;
        }

        public void setTelPhone(String TelPhone) {
            this.TelPhone = TelPhone;
        }

        public String getSexNo() {
            return SexNo;
        }

        public void setSexNo(String SexNo) {
            this.SexNo = SexNo;
        }

        public String getAge() {
            return Age;
        }

        public void setAge(String Age) {
            this.Age = Age;
        }

        public String getDeviceName() {
            return DeviceName;
        }

        public void setDeviceName(String DeviceName) {
            this.DeviceName = DeviceName;
        }

        public String getDeviceNo() {
            return DeviceNo;
        }

        public void setDeviceNo(String DeviceNo) {
            this.DeviceNo = DeviceNo;
        }

        public int getDuration() {
            return Duration;
        }

        public void setDuration(int Duration) {
            this.Duration = Duration;
        }

        public String getAddUserName() {
            return AddUserName;
        }

        public void setAddUserName(String AddUserName) {
            this.AddUserName = AddUserName;
        }
    }
}
