/*
 * Holds one page of a paged list response: four paging counters plus a list of LsListBean records,
 * each of which may carry a nested DeviceBean. Only the two nested record types implement
 * Parcelable, so a single record and its device can be written into a Parcel and rebuilt, while
 * the outer page object cannot. Each Parcelable type pairs writeToParcel with a constructor that
 * reads a Parcel, and the two must handle the same values in the same order. A static CREATOR
 * calls that constructor. LsListBean writes its DeviceBean through writeParcelable, so rebuilding
 * a record also rebuilds its device.
 */
package com.elrivia.qiannianguoyi.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A plain holder with no validation: every setter stores its argument as given and every getter
 * returns the stored field.
 */
public class MalfunctionRecordingBean {

    /**
     * The paging counters are separate ints that default to 0 until set, and nothing here checks
     * that they agree with each other or with the size of LsList.
     */
    private int PageIndex;
    private int TotalPages;
    private int TotalRows;
    private int PageSize;
    /**
     * Null until setLsList is called; the setter keeps the caller's list reference rather than a
     * copy, so later changes to that list show through getLsList.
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
     * One record of the page. It implements Parcelable so it can be passed through Parcel-based
     * channels such as Intent extras or Bundles, which the page wrapper cannot.
     */
    public static class LsListBean implements Parcelable{

        private String Content;
        private String DeviceId;
        /**
         * May be null: writeParcelable then writes a null marker, and readParcelable gives back
         * null.
         */
        private DeviceBean Device;
        private String PicUrl;
        private String AddUserId;
        private String AddTime;
        private String UpdateUserId;
        private String UpdateTime;
        private String Guid;

        public String getDeviceId() {
            return DeviceId;
        }

        public void setDeviceId(String deviceId) {
            DeviceId = deviceId;
        }

        public DeviceBean getDevice() {
            return Device;
        }

        public void setDevice(DeviceBean device) {
            Device = device;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }


        public String getPicUrl() {
            return PicUrl;
        }

        public void setPicUrl(String PicUrl) {
            this.PicUrl = PicUrl;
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
         * Device details nested inside a record. It is Parcelable on its own so that LsListBean
         * can write it with writeParcelable and read it back by class name.
         */
        public static class DeviceBean  implements Parcelable {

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
             * Coordinates are primitive doubles, so an unset value reads as 0.0 rather than null.
             */
            private double Lng;
            private double Lat;
            /**
             * Count, Status and UseStatus are primitive ints, so an unset value reads as 0 and
             * cannot be told apart from a real 0.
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

            /**
             * Returns 0 because none of the 25 fields is a file descriptor, which is the only
             * special content this flag reports.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all 25 fields in declaration order: 13 strings, Lng and Lat as doubles,
             * Count, Status and UseStatus as ints, then 7 more strings. Each write must match the
             * read call at the same position in the Parcel constructor. For example, writing Lng
             * with writeDouble but reading it with readInt would misalign every value after it.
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
             * Keeps a no-argument constructor alongside the Parcel constructor. Without it, Java
             * supplies no implicit one; fields start as null or 0.
             */
            public DeviceBean() {
            }

            /**
             * Used by CREATOR; it reads values back in exactly the order and types that
             * writeToParcel wrote them.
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
             * Android looks this field up by the exact name CREATOR when LsListBean calls
             * readParcelable, so it must stay public, static, final and named this way.
             */
            public static final Parcelable.Creator<DeviceBean> CREATOR = new Parcelable.Creator<DeviceBean>() {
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

        /**
         * Returns 0 because neither this record nor its DeviceBean holds file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nine values in an order that differs from the field declaration order: DeviceId,
         * then the DeviceBean, then Content, PicUrl and the five remaining strings. A Parcel
         * stores no field names, so the Parcel constructor must read in exactly this order. Moving
         * or adding a field in one method without the other shifts every later value into the
         * wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.DeviceId);
            // writeParcelable records the DeviceBean class name before the object's own data,
            // which lets readParcelable find DeviceBean.CREATOR on the way back; flags are passed
            // through unchanged.
            dest.writeParcelable(this.Device, flags);
            dest.writeString(this.Content);
            dest.writeString(this.PicUrl);
            dest.writeString(this.AddUserId);
            dest.writeString(this.AddTime);
            dest.writeString(this.UpdateUserId);
            dest.writeString(this.UpdateTime);
            dest.writeString(this.Guid);
        }

        /**
         * Needed explicitly because declaring the Parcel constructor removes Java's implicit
         * no-argument constructor; all fields start null.
         */
        public LsListBean() {
        }

        /**
         * Rebuilds a record in the same order writeToParcel used. For example, the first
         * readString yields DeviceId, the readParcelable call then consumes the whole DeviceBean
         * block, and only after that does Content come back.
         */
        protected LsListBean(Parcel in) {
            this.DeviceId = in.readString();
            // DeviceBean's class loader is used to resolve the class name stored by
            // writeParcelable; the result is null when a null device was written.
            this.Device = in.readParcelable(DeviceBean.class.getClassLoader());
            this.Content = in.readString();
            this.PicUrl = in.readString();
            this.AddUserId = in.readString();
            this.AddTime = in.readString();
            this.UpdateUserId = in.readString();
            this.UpdateTime = in.readString();
            this.Guid = in.readString();
        }

        /**
         * Android finds this field by the exact name CREATOR when unparceling a record, so
         * renaming it or making it non-public breaks reading.
         */
        public static final Parcelable.Creator<LsListBean> CREATOR = new Parcelable.Creator<LsListBean>() {
            @Override
            public LsListBean createFromParcel(Parcel source) {
                return new LsListBean(source);
            }

            // Supplies correctly typed arrays for array reads such as createTypedArray; the
            // elements start null.
            @Override
            public LsListBean[] newArray(int size) {
                return new LsListBean[size];
            }
        };
    }
}
