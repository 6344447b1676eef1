/*
 * Holds one page of usage records: four paging integers and a list of LsListBean entries, each of
 * which embeds a DeviceBean. Only the two nested classes can go through an Android Parcel. Each
 * one writes its fields in writeToParcel, and its Parcel constructor reads them back in exactly
 * the same order. LsListBean hands its embedded device to DeviceBean through writeParcelable and
 * readParcelable. The platform calls the static CREATOR objects to rebuild instances, while the
 * outer page class does not implement Parcelable, so only single entries, not a whole page, can be
 * parcelled as shown.
 */
package com.elrivia.qiannianguoyi.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Field names copy the keys of the sample record below letter for letter, capitals included; keep
 * that spelling when editing so each field still lines up with its key.
 */
public class UsageRecordBean {
    /**
     * PageIndex : 0
     * TotalPages : 0
     * TotalRows : 0
     * PageSize : 0
     * LsList : [{"UseNo":null,"DeviceId":null,"Device":{"DeviceNo":null,"ShopManagerId":null,"ShopManager":null,"Mac":null,"DeviceName":null,"DeviceTypeId":null,"DeviceType":null,"DeviceIntro":null,"DeviceLogo":null,"ProvinceName":null,"CityName":null,"AreaName":null,"DeviceAddress":null,"Lng":0,"Lat":0,"DeviceUseRecord":null,"AddUserId":null,"AddTime":null,"UpdateUserId":null,"UpdateTime":null,"Guid":null},"Number":null,"MemberId":null,"TelPhone":null,"UserName":null,"SexNo":null,"Age":null,"Memo":null,"IsSuccess":0,"Duration":0,"BingZhong":null,"XueQu":null,"LiaoXiao":null,"Report":null,"EndType":0,"EndTime":null,"AddUserId":null,"AddTime":null,"UpdateUserId":null,"UpdateTime":null,"Guid":null,"Parameter1":0,"Parameter2":0,"Parameter3":0,"Parameter4":0,"Parameter5":0,"Parameter6":0,"Parameter7":0,"Parameter8":0,"Parameter9":0,"Parameter10":0,"Parameter11":0,"Parameter12":0}]
     */

    private int PageIndex;
    /**
     * The four paging values are stored independently: nothing here derives TotalPages from
     * TotalRows and PageSize or checks that they agree, and each stays 0 until set.
     */
    private int TotalPages;
    private int TotalRows;
    private int PageSize;
    /**
     * No default list is created, so this is null until setLsList runs; code that iterates it
     * needs a null check.
     */
    private List<LsListBean> LsList;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public void setTotalPages(int TotalPages) {
        this.TotalPages = TotalPages;
    }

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

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this page object.
     */
    public List<LsListBean> getLsList() {
        return LsList;
    }

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to that list show
     * through getLsList.
     */
    public void setLsList(List<LsListBean> LsList) {
        this.LsList = LsList;
    }

    /**
     * One usage entry. It implements Parcelable, so its embedded Device must be Parcelable too,
     * which is why DeviceBean implements the same interface.
     */
    public static class LsListBean implements Parcelable {
        /**
         * UseNo : null
         * DeviceId : null
         * Device : {"DeviceNo":null,"ShopManagerId":null,"ShopManager":null,"Mac":null,"DeviceName":null,"DeviceTypeId":null,"DeviceType":null,"DeviceIntro":null,"DeviceLogo":null,"ProvinceName":null,"CityName":null,"AreaName":null,"DeviceAddress":null,"Lng":0,"Lat":0,"DeviceUseRecord":null,"AddUserId":null,"AddTime":null,"UpdateUserId":null,"UpdateTime":null,"Guid":null}
         * Number : null
         * MemberId : null
         * TelPhone : null
         * UserName : null
         * SexNo : null
         * Age : null
         * Memo : null
         * IsSuccess : 0
         * Duration : 0
         * BingZhong : null
         * XueQu : null
         * LiaoXiao : null
         * Report : null
         * EndType : 0
         * EndTime : null
         * AddUserId : null
         * AddTime : null
         * UpdateUserId : null
         * UpdateTime : null
         * Guid : null
         * Parameter1 : 0
         * Parameter2 : 0
         * Parameter3 : 0
         * Parameter4 : 0
         * Parameter5 : 0
         * Parameter6 : 0
         * Parameter7 : 0
         * Parameter8 : 0
         * Parameter9 : 0
         * Parameter10 : 0
         * Parameter11 : 0
         * Parameter12 : 0
         */

        private String UseNo;
        private String DeviceId;
        /**
         * The embedded device is written as a whole through writeParcelable; it may be null, in
         * which case the parcel carries a null marker and reading yields null again.
         */
        private DeviceBean Device;
        private String Number;
        private String MemberId;
        private String TelPhone;
        private String UserName;
        private String SexNo;
        /**
         * Age is kept as a String, not a number, so arithmetic needs parsing first; a null Age
         * survives parcelling as null.
         */
        private String Age;
        private String Memo;
        /**
         * IsSuccess, Duration and EndType are ints, so they default to 0 and can never be null,
         * unlike the String fields around them.
         */
        private int IsSuccess;
        private int Duration;
        private String BingZhong;
        private String XueQu;
        private String LiaoXiao;
        private String Report;
        private int EndType;
        private String EndTime;
        private String AddUserId;
        private String AddTime;
        private String UpdateUserId;
        private String UpdateTime;
        private String Guid;
        /**
         * Twelve numbered int parameters; they form the last block of the parcel, written and read
         * after Guid.
         */
        private int Parameter1;
        private int Parameter2;
        private int Parameter3;
        private int Parameter4;
        private int Parameter5;
        private int Parameter6;
        private int Parameter7;
        private int Parameter8;
        private int Parameter9;
        private int Parameter10;
        private int Parameter11;
        private int Parameter12;

        public int getParameter1() {
            return Parameter1;
        }

        public void setParameter1(int Parameter1) {
            this.Parameter1 = Parameter1;
        }

        public int getParameter2() {
            return Parameter2;
        }

        public void setParameter2(int Parameter2) {
            this.Parameter2 = Parameter2;
        }

        public int getParameter3() {
            return Parameter3;
        }

        public void setParameter3(int Parameter3) {
            this.Parameter3 = Parameter3;
        }

        public int getParameter4() {
            return Parameter4;
        }

        public void setParameter4(int Parameter4) {
            this.Parameter4 = Parameter4;
        }

        public int getParameter5() {
            return Parameter5;
        }

        public void setParameter5(int Parameter5) {
            this.Parameter5 = Parameter5;
        }

        public int getParameter6() {
            return Parameter6;
        }

        public void setParameter6(int Parameter6) {
            this.Parameter6 = Parameter6;
        }

        public int getParameter7() {
            return Parameter7;
        }

        public void setParameter7(int Parameter7) {
            this.Parameter7 = Parameter7;
        }

        public int getParameter8() {
            return Parameter8;
        }

        public void setParameter8(int Parameter8) {
            this.Parameter8 = Parameter8;
        }

        public int getParameter9() {
            return Parameter9;
        }

        public void setParameter9(int Parameter9) {
            this.Parameter9 = Parameter9;
        }

        public int getParameter10() {
            return Parameter10;
        }

        public void setParameter10(int Parameter10) {
            this.Parameter10 = Parameter10;
        }

        public int getParameter11() {
            return Parameter11;
        }

        public void setParameter11(int Parameter11) {
            this.Parameter11 = Parameter11;
        }

        public int getParameter12() {
            return Parameter12;
        }

        public void setParameter12(int Parameter12) {
            this.Parameter12 = Parameter12;
        }

        public String getUseNo() {
            return UseNo;
        }

        public void setUseNo(String UseNo) {
            this.UseNo = UseNo;
        }

        public String getDeviceId() {
            return DeviceId;
        }

        public void setDeviceId(String DeviceId) {
            this.DeviceId = DeviceId;
        }

        public DeviceBean getDevice() {
            return Device;
        }

        public void setDevice(DeviceBean Device) {
            this.Device = Device;
        }

        public String getNumber() {
            return Number;
        }

        public void setNumber(String Number) {
            this.Number = Number;
        }

        public String getMemberId() {
            return MemberId;
        }

        public void setMemberId(String MemberId) {
            this.MemberId = MemberId;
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

        public int getIsSuccess() {
            return IsSuccess;
        }

        public void setIsSuccess(int IsSuccess) {
            this.IsSuccess = IsSuccess;
        }

        public int getDuration() {
            return Duration;
        }

        public void setDuration(int Duration) {
            this.Duration = Duration;
        }

        public String getBingZhong() {
            return BingZhong;
        }

        public void setBingZhong(String BingZhong) {
            this.BingZhong = BingZhong;
        }

        public String getXueQu() {
            return XueQu;
        }

        public void setXueQu(String XueQu) {
            this.XueQu = XueQu;
        }

        public String getLiaoXiao() {
            return LiaoXiao;
        }

        public void setLiaoXiao(String LiaoXiao) {
            this.LiaoXiao = LiaoXiao;
        }

        public String getReport() {
            return Report;
        }

        public void setReport(String Report) {
            this.Report = Report;
        }

        public int getEndType() {
            return EndType;
        }

        public void setEndType(int EndType) {
            this.EndType = EndType;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getAddUserId() {
            return AddUserId;
        }

        public void setAddUserId(String AddUserId) {
            this.AddUserId = AddUserId;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getUpdateUserId() {
            return UpdateUserId;
        }

        public void setUpdateUserId(String UpdateUserId) {
            this.UpdateUserId = UpdateUserId;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        /**
         * Returns 0 because the parcel carries no file descriptors; the platform reads this value
         * as a bitmask of special contents.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A Parcel stores values back to back without names, so the sequence here is the whole
         * format, and the Parcel constructor must read the same types in the same positions. For
         * example, if IsSuccess = 1 and Duration = 30 are written as two ints but read back in
         * swapped order, IsSuccess becomes 30 and Duration 1, with no error raised.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // String fields may be null; writeString records null distinctly from an empty string,
            // and readString returns it as null.
            dest.writeString(this.UseNo);
            dest.writeString(this.DeviceId);
            // The same flags are passed down so the device is written in this call's context; a
            // null Device is written as a null marker rather than throwing.
            dest.writeParcelable(this.Device, flags);
            dest.writeString(this.Number);
            dest.writeString(this.MemberId);
            dest.writeString(this.TelPhone);
            dest.writeString(this.UserName);
            dest.writeString(this.SexNo);
            dest.writeString(this.Age);
            dest.writeString(this.Memo);
            dest.writeInt(this.IsSuccess);
            dest.writeInt(this.Duration);
            dest.writeString(this.BingZhong);
            dest.writeString(this.XueQu);
            dest.writeString(this.LiaoXiao);
            dest.writeString(this.Report);
            // EndType is the only int between the Report and EndTime strings, and the reader must
            // keep its readInt in that same slot.
            dest.writeInt(this.EndType);
            dest.writeString(this.EndTime);
            dest.writeString(this.AddUserId);
            dest.writeString(this.AddTime);
            dest.writeString(this.UpdateUserId);
            dest.writeString(this.UpdateTime);
            dest.writeString(this.Guid);
            // The Parameter block comes last, so a new field appended after Parameter12 in both
            // this method and the constructor leaves every earlier position unchanged.
            dest.writeInt(this.Parameter1);
            dest.writeInt(this.Parameter2);
            dest.writeInt(this.Parameter3);
            dest.writeInt(this.Parameter4);
            dest.writeInt(this.Parameter5);
            dest.writeInt(this.Parameter6);
            dest.writeInt(this.Parameter7);
            dest.writeInt(this.Parameter8);
            dest.writeInt(this.Parameter9);
            dest.writeInt(this.Parameter10);
            dest.writeInt(this.Parameter11);
            dest.writeInt(this.Parameter12);
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit default one, so this empty
         * constructor keeps it possible to create an entry and fill it through setters.
         */
        public LsListBean() {
        }

        /**
         * Rebuilds an entry from a parcel produced by writeToParcel, reading each value in the
         * order it was written. It is protected, so outside the package and subclasses it is
         * reached only through CREATOR.
         */
        protected LsListBean(Parcel in) {
            this.UseNo = in.readString();
            this.DeviceId = in.readString();
            // DeviceBean's class loader is passed so the platform can resolve the class name
            // stored with the nested object; a null marker comes back as a null Device.
            this.Device = in.readParcelable(DeviceBean.class.getClassLoader());
            this.Number = in.readString();
            this.MemberId = in.readString();
            this.TelPhone = in.readString();
            this.UserName = in.readString();
            this.SexNo = in.readString();
            this.Age = in.readString();
            this.Memo = in.readString();
            this.IsSuccess = in.readInt();
            this.Duration = in.readInt();
            this.BingZhong = in.readString();
            this.XueQu = in.readString();
            this.LiaoXiao = in.readString();
            this.Report = in.readString();
            this.EndType = in.readInt();
            this.EndTime = in.readString();
            this.AddUserId = in.readString();
            this.AddTime = in.readString();
            this.UpdateUserId = in.readString();
            this.UpdateTime = in.readString();
            this.Guid = in.readString();
            this.Parameter1 = in.readInt();
            this.Parameter2 = in.readInt();
            this.Parameter3 = in.readInt();
            this.Parameter4 = in.readInt();
            this.Parameter5 = in.readInt();
            this.Parameter6 = in.readInt();
            this.Parameter7 = in.readInt();
            this.Parameter8 = in.readInt();
            this.Parameter9 = in.readInt();
            this.Parameter10 = in.readInt();
            this.Parameter11 = in.readInt();
            this.Parameter12 = in.readInt();
        }

        /**
         * Device details embedded in each entry, parcelled by the same rule of writing in a fixed
         * order and reading back in that same order. Its fields include Count, Status, UseStatus
         * and UseRecordId, which do not appear in the device sample inside the page comment above.
         */
        public static class DeviceBean implements Parcelable {
            /**
             * DeviceNo : null
             * ShopManagerId : null
             * ShopManager : null
             * Mac : null
             * DeviceName : null
             * DeviceTypeId : null
             * DeviceType : null
             * DeviceIntro : null
             * DeviceLogo : null
             * ProvinceName : null
             * CityName : null
             * AreaName : null
             * DeviceAddress : null
             * Lng : 0
             * Lat : 0
             * Count : 0
             * Status : 0
             * UseStatus : 0
             * UseRecordId : null
             * DeviceUseRecord : null
             * AddUserId : null
             * AddTime : null
             * UpdateUserId : null
             * UpdateTime : null
             * Guid : null
             */

            private String DeviceNo;
            private String ShopManagerId;
            private String ShopManager;
            private String Mac;
            private String DeviceName;
            private String DeviceTypeId;
            private String DeviceType;
            private String DeviceIntro;
            private String DeviceLogo;
            private String ProvinceName;
            private String CityName;
            private String AreaName;
            private String DeviceAddress;
            /**
             * Longitude and latitude are doubles and use writeDouble and readDouble; switching
             * either side to a float or int variant would shift every value read after them.
             */
            private double Lng;
            private double Lat;
            /**
             * Count, Status and UseStatus are ints that default to 0; the shown code gives their
             * values no meaning.
             */
            private int Count;
            private int Status;
            private int UseStatus;
            private String UseRecordId;
            private String DeviceUseRecord;
            private String AddUserId;
            private String AddTime;
            private String UpdateUserId;
            private String UpdateTime;
            private String Guid;

            public String getDeviceNo() {
                return DeviceNo;
            }

            public void setDeviceNo(String DeviceNo) {
                this.DeviceNo = DeviceNo;
            }

            public String getShopManagerId() {
                return ShopManagerId;
            }

            public void setShopManagerId(String ShopManagerId) {
                this.ShopManagerId = ShopManagerId;
            }

            public String getShopManager() {
                return ShopManager;
            }

            public void setShopManager(String ShopManager) {
                this.ShopManager = ShopManager;
            }

            public String getMac() {
                return Mac;
            }

            public void setMac(String Mac) {
                this.Mac = Mac;
            }

            public String getDeviceName() {
                return DeviceName;
            }

            public void setDeviceName(String DeviceName) {
                this.DeviceName = DeviceName;
            }

            public String getDeviceTypeId() {
                return DeviceTypeId;
            }

            public void setDeviceTypeId(String DeviceTypeId) {
                this.DeviceTypeId = DeviceTypeId;
            }

            public String getDeviceType() {
                return DeviceType;
            }

            public void setDeviceType(String DeviceType) {
                this.DeviceType = DeviceType;
            }

            public String getDeviceIntro() {
                return DeviceIntro;
            }

            public void setDeviceIntro(String DeviceIntro) {
                this.DeviceIntro = DeviceIntro;
            }

            public String getDeviceLogo() {
                return DeviceLogo;
            }

            public void setDeviceLogo(String DeviceLogo) {
                this.DeviceLogo = DeviceLogo;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public void setProvinceName(String ProvinceName) {
                this.ProvinceName = ProvinceName;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String AreaName) {
                this.AreaName = AreaName;
            }

            public String getDeviceAddress() {
                return DeviceAddress;
            }

            public void setDeviceAddress(String DeviceAddress) {
                this.DeviceAddress = DeviceAddress;
            }

            public double getLng() {
                return Lng;
            }

            public void setLng(double Lng) {
                this.Lng = Lng;
            }

            public double getLat() {
                return Lat;
            }

            public void setLat(double Lat) {
                this.Lat = Lat;
            }

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public int getUseStatus() {
                return UseStatus;
            }

            public void setUseStatus(int UseStatus) {
                this.UseStatus = UseStatus;
            }

            public String getUseRecordId() {
                return UseRecordId;
            }

            public void setUseRecordId(String UseRecordId) {
                this.UseRecordId = UseRecordId;
            }

            public String getDeviceUseRecord() {
                return DeviceUseRecord;
            }

            public void setDeviceUseRecord(String DeviceUseRecord) {
                this.DeviceUseRecord = DeviceUseRecord;
            }

            public String getAddUserId() {
                return AddUserId;
            }

            public void setAddUserId(String AddUserId) {
                this.AddUserId = AddUserId;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }

            public String getUpdateUserId() {
                return UpdateUserId;
            }

            public void setUpdateUserId(String UpdateUserId) {
                this.UpdateUserId = UpdateUserId;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public String getGuid() {
                return Guid;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the device fields in one fixed sequence that the Parcel constructor mirrors:
             * thirteen Strings, two doubles, three ints, then seven Strings. A new field must be
             * inserted at the same position in both places.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.DeviceNo);
                dest.writeString(this.ShopManagerId);
                dest.writeString(this.ShopManager);
                dest.writeString(this.Mac);
                dest.writeString(this.DeviceName);
                dest.writeString(this.DeviceTypeId);
                dest.writeString(this.DeviceType);
                dest.writeString(this.DeviceIntro);
                dest.writeString(this.DeviceLogo);
                dest.writeString(this.ProvinceName);
                dest.writeString(this.CityName);
                dest.writeString(this.AreaName);
                dest.writeString(this.DeviceAddress);
                dest.writeDouble(this.Lng);
                dest.writeDouble(this.Lat);
                dest.writeInt(this.Count);
                dest.writeInt(this.Status);
                dest.writeInt(this.UseStatus);
                dest.writeString(this.UseRecordId);
                dest.writeString(this.DeviceUseRecord);
                dest.writeString(this.AddUserId);
                dest.writeString(this.AddTime);
                dest.writeString(this.UpdateUserId);
                dest.writeString(this.UpdateTime);
                dest.writeString(this.Guid);
            }

            /**
             * Declaring the Parcel constructor removes Java's implicit default one, so this empty
             * constructor keeps it possible to create a device and fill it through setters.
             */
            public DeviceBean() {
            }

            /**
             * Reads the device back in write order; Strings written as null come back as null, and
             * the doubles and ints come back with the values written.
             */
            protected DeviceBean(Parcel in) {
                this.DeviceNo = in.readString();
                this.ShopManagerId = in.readString();
                this.ShopManager = in.readString();
                this.Mac = in.readString();
                this.DeviceName = in.readString();
                this.DeviceTypeId = in.readString();
                this.DeviceType = in.readString();
                this.DeviceIntro = in.readString();
                this.DeviceLogo = in.readString();
                this.ProvinceName = in.readString();
                this.CityName = in.readString();
                this.AreaName = in.readString();
                this.DeviceAddress = in.readString();
                this.Lng = in.readDouble();
                this.Lat = in.readDouble();
                this.Count = in.readInt();
                this.Status = in.readInt();
                this.UseStatus = in.readInt();
                this.UseRecordId = in.readString();
                this.DeviceUseRecord = in.readString();
                this.AddUserId = in.readString();
                this.AddTime = in.readString();
                this.UpdateUserId = in.readString();
                this.UpdateTime = in.readString();
                this.Guid = in.readString();
            }

            /**
             * The Parcelable contract requires this public static field named CREATOR; it is also
             * the path LsListBean's readParcelable takes to rebuild its Device.
             */
            public static final Parcelable.Creator<DeviceBean> CREATOR = new Parcelable.Creator<DeviceBean>() {
                @Override
                public DeviceBean createFromParcel(Parcel source) {
                    return new DeviceBean(source);
                }

                // Returns an array of the requested size with every slot null, for Parcel to use
                // when reading typed arrays of devices.
                @Override
                public DeviceBean[] newArray(int size) {
                    return new DeviceBean[size];
                }
            };
        }

        /**
         * The platform uses this CREATOR to rebuild LsListBean objects, either one entry through
         * createFromParcel or an array of entries through newArray.
         */
        public static final Parcelable.Creator<LsListBean> CREATOR = new Parcelable.Creator<LsListBean>() {
            @Override
            public LsListBean createFromParcel(Parcel source) {
                return new LsListBean(source);
            }

            @Override
            public LsListBean[] newArray(int size) {
                return new LsListBean[size];
            }
        };
    }
}
