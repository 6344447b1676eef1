/*
 * Groups an int type and a typeName String with an ArrayList of ZDYChaidBean child items, all
 * supplied together through the single constructor. No no-argument constructor exists, so each
 * instance is created with all three values. The list is stored and returned by reference.
 */
package com.elrivia.qiannianguoyi.Bean;

import java.util.ArrayList;

public class ZDYBean {

   private int type;
    private String typeName;
    /**
     * Shares the list given to the constructor or setLsList: adding to it elsewhere changes this
     * object too, and it stays null if null was passed.
     */
    private ArrayList<ZDYBean.ZDYChaidBean> LsList;

    /**
     * Assigns LsList without "this." because the parameter is spelled lsList in lowercase and so
     * does not hide the capitalised field.
     */
    public ZDYBean(int type, String typeName, ArrayList<ZDYBean.ZDYChaidBean> lsList) {
        this.type = type;
        this.typeName = typeName;
        LsList = lsList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public ArrayList<ZDYBean.ZDYChaidBean> getLsList() {
        return LsList;
    }

    public void setLsList(ArrayList<ZDYBean.ZDYChaidBean> lsList) {
        LsList = lsList;
    }

    /**
     * Child item holding device-related Strings and two ints; its setters assign the capitalised
     * fields directly because their parameters use lowercase names.
     */
    public static class ZDYChaidBean{
        private String DeviceName;

        private String ShopManagerId;
        private String AddTime;
        private String Guid;
        private String DeviceTypeName;
        private int Count;
        /**
         * Each child's Type is separate from the outer type field, and nothing here keeps the two
         * equal.
         */
        private int Type;

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getDeviceName() {
            return DeviceName;
        }

        public void setDeviceName(String deviceName) {
            DeviceName = deviceName;
        }

        public String getShopManagerId() {
            return ShopManagerId;
        }

        public void setShopManagerId(String shopManagerId) {
            ShopManagerId = shopManagerId;
        }

        public String getDeviceTypeName() {
            return DeviceTypeName;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            DeviceTypeName = deviceTypeName;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            Count = count;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String addTime) {
            AddTime = addTime;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String guid) {
            Guid = guid;
        }
    }
}
