/*
 * Holds one page of device records, where each record can be copied between Android components
 * through a Parcel and shown as a row in a picker wheel. The outer page class only stores the
 * paging counters and the list of records. Each record carries a device type and a use record, and
 * both are nested Parcelable objects. Writing a record walks its fields in one fixed order, and
 * the protected Parcel constructor reads them back in that same order, reaching the two nested
 * types through their own CREATOR fields. The page wrapper itself is not Parcelable, so only
 * single records, not whole pages, can be written to a Parcel.
 */
package com.elrivia.qiannianguoyi.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Paging wrapper whose four counters and list are stored exactly as given; nothing here checks
 * that they agree, e.g. TotalRows 45 with PageSize 20 is never compared against TotalPages.
 */
public class BossHomeDeviceBean {

    /**
     * PageIndex, TotalPages, TotalRows and PageSize default to 0 until set, so an unfilled page
     * reports zero pages and zero rows.
     */
    private int PageIndex;
    private int TotalPages;
    private int TotalRows;
    private int PageSize;
    /**
     * Records of this page; null until setLsList is called, and getLsList returns this same list
     * reference, so changes made through it are seen by every holder of the page.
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

    public List<LsListBean> getLsList() {
        return LsList;
    }

    public void setLsList(List<LsListBean> LsList) {
        this.LsList = LsList;
    }

    /**
     * One device record with two roles: getPickerViewText supplies the picker row label, and the
     * Parcelable methods copy the record, with DeviceType and DeviceUseRecord rebuilt as new
     * nested objects rather than shared references.
     */
    public static class LsListBean implements IPickerViewData, Parcelable {

        /**
         * String fields start as null; writeString accepts null and readString returns it, so a
         * record with unset text fields still survives a Parcel round trip unchanged.
         */
        private String DeviceNo;
        private String ShopManagerId;
        private String ShopManager;
        private String Mac;
        /**
         * DeviceName is also the picker label returned by getPickerViewText.
         */
        private String DeviceName;
        private String DeviceTypeId;
        /**
         * Written with writeParcelable, which stores the class name next to the data so
         * readParcelable can find DeviceTypeBean.CREATOR again; a null DeviceType comes back as
         * null.
         */
        private DeviceTypeBean DeviceType;
        private String DeviceIntro;
        private String DeviceLogo;
        private String ProvinceName;
        private String CityName;
        private String AreaName;
        private String DeviceAddress;
        /**
         * Lng and Lat are doubles parceled with writeDouble and readDouble, so the values come
         * back exactly as written.
         */
        private double Lng;
        private double Lat;
        /**
         * Count, Status and UseStatus are raw int codes; this class defines no meaning or range
         * for them, and an unset value is 0.
         */
        private int Count;
        private int Status;
        private int UseStatus;
        private String UseRecordId;
        /**
         * Parceled the same way as DeviceType, through its own CREATOR.
         */
        private DeviceUseRecordBean DeviceUseRecord;
        private String AddUserId;
        /**
         * AddTime and UpdateTime are kept as plain strings; no date parsing or format check
         * happens in this class.
         */
        private String AddTime;
        private String UpdateUserId;
        private String UpdateTime;
        private String Guid;
        /**
         * Price is held as text rather than a number and is the last of the 26 values in the
         * Parcel layout, so a new field can be appended after it in both writeToParcel and the
         * Parcel constructor.
         */
        private String Price;

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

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

        public Object getShopManager() {
            return ShopManager;
        }

        public void setShopManager(String shopManager) {
            ShopManager = shopManager;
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

        public DeviceTypeBean getDeviceType() {
            return DeviceType;
        }

        public void setDeviceType(DeviceTypeBean DeviceType) {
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

        public DeviceUseRecordBean getDeviceUseRecord() {
            return DeviceUseRecord;
        }

        public void setDeviceUseRecord(DeviceUseRecordBean DeviceUseRecord) {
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

        /**
         * Picker row label: the device name, which is null while DeviceName is unset.
         */
        @Override
        public String getPickerViewText() {
            return this.DeviceName;
        }

        /**
         * Writes 26 values in declaration order, and the protected constructor must read the same
         * type at each position; adding, dropping or moving one write without the matching read
         * shifts every later value, e.g. removing the Mac write would make the constructor put
         * DeviceName into Mac.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.DeviceNo);
            dest.writeString(this.ShopManagerId);
            dest.writeString(this.ShopManager);
            dest.writeString(this.Mac);
            dest.writeString(this.DeviceName);
            dest.writeString(this.DeviceTypeId);
            // The flags passed in are forwarded so the nested type is written with the same flags
            // as this record.
            dest.writeParcelable(this.DeviceType, flags);
            dest.writeString(this.DeviceIntro);
            dest.writeString(this.DeviceLogo);
            dest.writeString(this.ProvinceName);
            dest.writeString(this.CityName);
            dest.writeString(this.AreaName);
            dest.writeString(this.DeviceAddress);
            // Positions 14 to 18 are two doubles then three ints, and the constructor switches to
            // readDouble and readInt at exactly these positions; any mismatch makes the following
            // strings read garbage.
            dest.writeDouble(this.Lng);
            dest.writeDouble(this.Lat);
            dest.writeInt(this.Count);
            dest.writeInt(this.Status);
            dest.writeInt(this.UseStatus);
            dest.writeString(this.UseRecordId);
            dest.writeParcelable(this.DeviceUseRecord, flags);
            dest.writeString(this.AddUserId);
            dest.writeString(this.AddTime);
            dest.writeString(this.UpdateUserId);
            dest.writeString(this.UpdateTime);
            dest.writeString(this.Guid);
            dest.writeString(this.Price);
        }

        /**
         * 0 tells the Parcel machinery that this record contains no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * No-argument constructor for building a record and then filling it through the setters.
         */
        public LsListBean() {
        }

        /**
         * Rebuilds a record from data produced by writeToParcel, one read per write in the same
         * order and of the same type.
         */
        protected LsListBean(Parcel in) {
            this.DeviceNo = in.readString();
            this.ShopManagerId = in.readString();
            this.ShopManager = in.readString();
            this.Mac = in.readString();
            this.DeviceName = in.readString();
            this.DeviceTypeId = in.readString();
            // The class loader of DeviceTypeBean is passed so readParcelable can resolve the class
            // name stored in the Parcel and reach its CREATOR.
            this.DeviceType = in.readParcelable(DeviceTypeBean.class.getClassLoader());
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
            // Same lookup as for DeviceType, here resolving DeviceUseRecordBean and its CREATOR.
            this.DeviceUseRecord = in.readParcelable(DeviceUseRecordBean.class.getClassLoader());
            this.AddUserId = in.readString();
            this.AddTime = in.readString();
            this.UpdateUserId = in.readString();
            this.UpdateTime = in.readString();
            this.Guid = in.readString();
            this.Price = in.readString();
        }

        /**
         * Android finds this factory by the name CREATOR when unparceling, e.g. from Intent
         * extras, so it must stay public static final with exactly this name.
         */
        public static final Creator<LsListBean> CREATOR = new Creator<LsListBean>() {
            @Override
            public LsListBean createFromParcel(Parcel source) {
                return new LsListBean(source);
            }

            // Only allocates an array of nulls of the requested size; the entries are filled in
            // separately when a typed array of records is unparceled.
            @Override
            public LsListBean[] newArray(int size) {
                return new LsListBean[size];
            }
        };

        /**
         * Device type nested in a record, with its own Parcel layout of ten strings and two ints;
         * it is reached through writeParcelable and readParcelable from the record's Parcel code.
         */
        public static class DeviceTypeBean implements Parcelable {

            private String DeviceTypeName;
            private String Number;
            private String PriceDetail;
            /**
             * Type and Duration are raw ints whose codes and units are not defined in this class;
             * both default to 0.
             */
            private int Type;
            private int Duration;
            private String AddUserId;
            private String AddTime;
            private String UpdateUserId;
            private String UpdateTime;
            private String Guid;
            /**
             * TypePic and UsingPic are the last two values in the Parcel layout, so a new field
             * belongs after them in both writeToParcel and the Parcel constructor.
             */
            private String TypePic;
            private String UsingPic;

            public String getTypePic() {
                return TypePic;
            }

            public void setTypePic(String typePic) {
                TypePic = typePic;
            }

            public String getUsingPic() {
                return UsingPic;
            }

            public void setUsingPic(String usingPic) {
                UsingPic = usingPic;
            }

            public String getDeviceTypeName() {
                return DeviceTypeName;
            }

            public void setDeviceTypeName(String DeviceTypeName) {
                this.DeviceTypeName = DeviceTypeName;
            }

            public String getNumber() {
                return Number;
            }

            public void setNumber(String Number) {
                this.Number = Number;
            }

            public String getPriceDetail() {
                return PriceDetail;
            }

            public void setPriceDetail(String PriceDetail) {
                this.PriceDetail = PriceDetail;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public int getDuration() {
                return Duration;
            }

            public void setDuration(int Duration) {
                this.Duration = Duration;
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
             * Returns 0 because the type holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes in declaration order, with the two ints at positions four and five; the
             * constructor mirrors these positions, so reordering any write here shifts every later
             * string.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.DeviceTypeName);
                dest.writeString(this.Number);
                dest.writeString(this.PriceDetail);
                dest.writeInt(this.Type);
                dest.writeInt(this.Duration);
                dest.writeString(this.AddUserId);
                dest.writeString(this.AddTime);
                dest.writeString(this.UpdateUserId);
                dest.writeString(this.UpdateTime);
                dest.writeString(this.Guid);
                dest.writeString(this.TypePic);
                dest.writeString(this.UsingPic);
            }

            public DeviceTypeBean() {
            }

            /**
             * Used through CREATOR, for example when a device record's Parcel constructor reads
             * its DeviceType; each read must match writeToParcel at the same position.
             */
            protected DeviceTypeBean(Parcel in) {
                this.DeviceTypeName = in.readString();
                this.Number = in.readString();
                this.PriceDetail = in.readString();
                this.Type = in.readInt();
                this.Duration = in.readInt();
                this.AddUserId = in.readString();
                this.AddTime = in.readString();
                this.UpdateUserId = in.readString();
                this.UpdateTime = in.readString();
                this.Guid = in.readString();
                this.TypePic = in.readString();
                this.UsingPic = in.readString();
            }

            /**
             * readParcelable in the record's constructor looks this factory up by the name
             * CREATOR, so the name and modifiers must not change.
             */
            public static final Creator<DeviceTypeBean> CREATOR = new Creator<DeviceTypeBean>() {
                @Override
                public DeviceTypeBean createFromParcel(Parcel source) {
                    return new DeviceTypeBean(source);
                }

                @Override
                public DeviceTypeBean[] newArray(int size) {
                    return new DeviceTypeBean[size];
                }
            };
        }

        /**
         * Use record nested in a device record, parceled as twenty strings and three ints in
         * declaration order.
         */
        public static class DeviceUseRecordBean implements Parcelable {

            private String UseNo;
            private String DeviceId;
            /**
             * Device here is plain text, not a nested device object, so parceling copies only the
             * string.
             */
            private String Device;
            private String Number;
            private String MemberId;
            private String TelPhone;
            private String UserName;
            /**
             * SexNo and Age are kept as text, not numbers; no format is checked here.
             */
            private String SexNo;
            private String Age;
            private String Memo;
            /**
             * IsSuccess, Duration and EndType are raw int codes that default to 0; this class
             * gives them no meaning or range.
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

            public String getDevice() {
                return Device;
            }

            public void setDevice(String device) {
                Device = device;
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

            public void setReport(String report) {
                Report = report;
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
             * Returns 0 because the type holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The three ints sit at positions 11, 12 and 17 of 23, and the Parcel constructor must
             * call readInt at exactly those positions; otherwise every later string is misread.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.UseNo);
                dest.writeString(this.DeviceId);
                dest.writeString(this.Device);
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
                dest.writeInt(this.EndType);
                dest.writeString(this.EndTime);
                dest.writeString(this.AddUserId);
                dest.writeString(this.AddTime);
                dest.writeString(this.UpdateUserId);
                dest.writeString(this.UpdateTime);
                dest.writeString(this.Guid);
            }

            public DeviceUseRecordBean() {
            }

            /**
             * Mirror of writeToParcel, reached through CREATOR when a device record's constructor
             * reads DeviceUseRecord.
             */
            protected DeviceUseRecordBean(Parcel in) {
                this.UseNo = in.readString();
                this.DeviceId = in.readString();
                this.Device = in.readString();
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
             * Factory found by the name CREATOR from the device record's readParcelable call; it
             * must keep this exact name and modifiers.
             */
            public static final Creator<DeviceUseRecordBean> CREATOR = new Creator<DeviceUseRecordBean>() {
                @Override
                public DeviceUseRecordBean createFromParcel(Parcel source) {
                    return new DeviceUseRecordBean(source);
                }

                @Override
                public DeviceUseRecordBean[] newArray(int size) {
                    // Only allocates an array of nulls of the requested size.
                    return new DeviceUseRecordBean[size];
                }
            };
        }
    }
}
