/*
 * Holds one page of a paged list response: four paging counters and a list of LsListBean rows,
 * each a flat set of strings plus one int. Neither class implements Parcelable, so unlike the
 * other list beans these rows cannot be put into a Parcel as they are. All access is through
 * getters and setters that store and return values unchanged.
 */
package com.elrivia.qiannianguoyi.Bean;

import java.util.List;

public class MyDeviceBean {

    /**
     * The paging counters default to 0 and are never checked against each other or against the
     * list size.
     */
    private int TotalRows;
    private int PageSize;
    private int TotalPages;
    private int PageIndex;
    /**
     * Null until set; setLsList stores the given reference, not a copy.
     */
    private List<LsListBean> LsList;

    public int getTotalRows() {
        return TotalRows;
    }

    public void setTotalRows(int TotalRows) {
        this.TotalRows = TotalRows;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public void setTotalPages(int TotalPages) {
        this.TotalPages = TotalPages;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public List<LsListBean> getLsList() {
        return LsList;
    }

    public void setLsList(List<LsListBean> LsList) {
        this.LsList = LsList;
    }

    /**
     * A flat row with no nested objects and no Parcel support; its only constructor is the
     * implicit no-argument one.
     */
    public static class LsListBean {

        private String OrderNo;
        private String AddTime;
        private String TelPhone;
        private String UserName;
        private String SexNo;
        /**
         * Age is a String here, unlike the int Age in MyMemberBean, so any numeric use needs
         * parsing by the caller.
         */
        private String Age;
        private String Memo;
        private String DeviceName;
        private String DeviceNo;
        private String Mac;
        /**
         * Duration is the only primitive field in a row, so an unset value reads as 0 rather than
         * null; this class fixes no unit for it.
         */
        private int Duration;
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

        public String getTelPhone() {
            return TelPhone;
        }

        public void setTelPhone(String TelPhone) {
            this.TelPhone = TelPhone;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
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

        public String getMemo() {
            return Memo;
        }

        public void setMemo(String Memo) {
            this.Memo = Memo;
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

        public String getMac() {
            return Mac;
        }

        public void setMac(String Mac) {
            this.Mac = Mac;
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
