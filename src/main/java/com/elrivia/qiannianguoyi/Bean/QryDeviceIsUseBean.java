/*
 * Holds one device-use record as a plain data object, with a nested DeviceBean for the device it
 * refers to, and lets both pass through an Android Parcel. Setters fill the fields. writeToParcel
 * flattens them in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The nested DeviceBean is written as its own Parcelable inside the outer
 * record, so the outer write and read hand off to its writeToParcel and its Parcel constructor.
 * Nothing here checks or derives values: each getter returns what was last set or read.
 */
package com.elrivia.qiannianguoyi.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QryDeviceIsUseBean implements Parcelable {

    /**
     * The String fields hold whatever text was set or read, null included. writeString and
     * readString carry null through, so a field that was never set comes back null after a round
     * trip.
     */
    private String UseNo;
    private String DeviceId;
    /**
     * Device may be null. writeParcelable then writes a null marker and readParcelable returns
     * null, so the nested object is optional in the parcel.
     */
    private DeviceBean Device;
    private String Number;
    private String MemberId;
    private String TelPhone;
    private String UserName;
    private String SexNo;
    private String Age;
    private String Memo;
    /**
     * IsSuccess, Duration and EndType are ints, so unset ones read as 0 and cross the parcel as 0.
     * A real 0 and an unset value look the same.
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
     * Returns 0 because no field holds a file descriptor; DeviceBean returns 0 for the same
     * reason.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes is the wire format. The Parcel constructor must read the same 23
        // values with the same types in the same sequence. Adding, removing or moving one on only
        // one side shifts every later read; for example, dropping Number here would make the
        // reader put MemberId into Number.
        dest.writeString(this.UseNo);
        dest.writeString(this.DeviceId);
        // Passing flags on lets the nested write see the same flags. writeParcelable records
        // DeviceBean's class name and then calls its writeToParcel, which adds 24 more values.
        dest.writeParcelable(this.Device, flags);
        dest.writeString(this.Number);
        dest.writeString(this.MemberId);
        dest.writeString(this.TelPhone);
        dest.writeString(this.UserName);
        dest.writeString(this.SexNo);
        dest.writeString(this.Age);
        dest.writeString(this.Memo);
        // Ints sit between strings here. The reader must call readInt at exactly these spots, or
        // the following strings are misread.
        dest.writeInt(this.IsSuccess);
        dest.writeInt(this.Duration);
        dest.writeString(this.BingZhong);
        dest.writeString(this.XueQu);
        dest.writeString(this.LiaoXiao);
        dest.writeString(this.Report);
        dest.writeInt(this.EndType);
        dest.writeString(this.EndTime);
        dest.writeString(this.AddUserId);
        dest.writeString(this.AddTime);
        dest.writeString(this.UpdateUserId);
        dest.writeString(this.UpdateTime);
        dest.writeString(this.Guid);
    }

    /**
     * Leaves every String and DeviceBean field null and every int 0 until setters run.
     */
    public QryDeviceIsUseBean() {
    }

    /**
     * Reached through CREATOR. It assumes the parcel is positioned at the start of a record
     * written by writeToParcel and consumes exactly that record.
     */
    protected QryDeviceIsUseBean(Parcel in) {
        this.UseNo = in.readString();
        this.DeviceId = in.readString();
        // DeviceBean's class loader is passed so the class name written by writeParcelable can be
        // resolved; DeviceBean's CREATOR then rebuilds the nested object.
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
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances, so
     * renaming or removing it makes unparceling fail. newArray serves the case where an array of
     * these beans is read.
     */
    public static final Parcelable.Creator<QryDeviceIsUseBean> CREATOR = new Parcelable.Creator<QryDeviceIsUseBean>() {
        @Override
        public QryDeviceIsUseBean createFromParcel(Parcel source) {
            return new QryDeviceIsUseBean(source);
        }

        @Override
        public QryDeviceIsUseBean[] newArray(int size) {
            return new QryDeviceIsUseBean[size];
        }
    };

    /**
     * Static nested, so it holds no reference to an outer QryDeviceIsUseBean and its CREATOR can
     * build it on its own.
     */
    public static class DeviceBean implements Parcelable {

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
         * Lng and Lat are doubles written with writeDouble. When unset they are 0.0 and come back
         * as 0.0.
         */
        private double Lng;
        private double Lat;
        /**
         * Count, Status and UseStatus are plain ints, 0 when unset. Nothing here limits their
         * range.
         */
        private int Count;
        private int Status;
        private int UseStatus;
        private String UseRecordId;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 24 values in this order: 13 strings, two doubles, three ints, then six
            // strings. The Parcel constructor below must keep the same sequence.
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
            dest.writeString(this.AddUserId);
            dest.writeString(this.AddTime);
            dest.writeString(this.UpdateUserId);
            dest.writeString(this.UpdateTime);
            dest.writeString(this.Guid);
        }

        public DeviceBean() {
        }

        /**
         * Mirrors writeToParcel value for value. Any field added to one method must go to the same
         * position in the other.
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
            this.AddUserId = in.readString();
            this.AddTime = in.readString();
            this.UpdateUserId = in.readString();
            this.UpdateTime = in.readString();
            this.Guid = in.readString();
        }

        /**
         * Creator is named without the Parcelable prefix. This compiles because DeviceBean
         * implements Parcelable and so inherits that member interface. The outer class's
         * readParcelable relies on this CREATOR.
         */
        public static final Creator<DeviceBean> CREATOR = new Creator<DeviceBean>() {
            @Override
            public DeviceBean createFromParcel(Parcel source) {
                return new DeviceBean(source);
            }

            @Override
            public DeviceBean[] newArray(int size) {
                return new DeviceBean[size];
            }
        };
    }
}
