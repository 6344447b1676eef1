/*
 * Holds one user's summary totals with a list of per-device totals, and lets the whole tree pass
 * through an Android Parcel. writeToParcel writes the scalar fields and then the list through
 * writeTypedList, which calls each DevicesBean's writeToParcel. The Parcel constructor reads the
 * same sequence and rebuilds the list with DevicesBean.CREATOR. getDevices returns the stored list
 * itself, so changes made through it show up in this bean.
 */
package com.elrivia.qiannianguoyi.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SellerHomeBean implements Parcelable {

    private String UserName;
    private String Tel;
    private int Count;
    private int Duration;
    /**
     * DeviceCount is its own value; nothing here ties it to the size of Devices.
     */
    private int DeviceCount;
    private List<DevicesBean> Devices;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public int getDuration() {
        return Duration;
    }

    public void setDuration(int Duration) {
        this.Duration = Duration;
    }

    public int getDeviceCount() {
        return DeviceCount;
    }

    public void setDeviceCount(int DeviceCount) {
        this.DeviceCount = DeviceCount;
    }

    public List<DevicesBean> getDevices() {
        return Devices;
    }

    public void setDevices(List<DevicesBean> Devices) {
        this.Devices = Devices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserName);
        dest.writeString(this.Tel);
        dest.writeInt(this.Count);
        dest.writeInt(this.Duration);
        dest.writeInt(this.DeviceCount);
        // writeTypedList writes the element count and then each element. With two devices it
        // writes 2, then four values per device. A null list is written as -1 and read back as
        // null.
        dest.writeTypedList(this.Devices);
    }

    public SellerHomeBean() {
    }

    protected SellerHomeBean(Parcel in) {
        this.UserName = in.readString();
        this.Tel = in.readString();
        this.Count = in.readInt();
        this.Duration = in.readInt();
        this.DeviceCount = in.readInt();
        // createTypedArrayList reads the count, calls DevicesBean.CREATOR that many times and
        // returns an ArrayList. After a round trip, Devices is an ArrayList whatever List type was
        // set.
        this.Devices = in.createTypedArrayList(DevicesBean.CREATOR);
    }

    public static final Parcelable.Creator<SellerHomeBean> CREATOR = new Parcelable.Creator<SellerHomeBean>() {
        @Override
        public SellerHomeBean createFromParcel(Parcel source) {
            return new SellerHomeBean(source);
        }

        @Override
        public SellerHomeBean[] newArray(int size) {
            return new SellerHomeBean[size];
        }
    };

    /**
     * Static nested element type for Devices. As a Parcelable with its own CREATOR, it can be used
     * by writeTypedList and createTypedArrayList.
     */
    public static class DevicesBean implements Parcelable {

        private String DeviceName;
        private String DeviceNo;
        private int TotalUseCount;
        private int TotalUseDuration;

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is DeviceName, DeviceNo, TotalUseCount, TotalUseDuration. The Parcel
            // constructor reads in exactly this order, with two strings before two ints.
            dest.writeString(this.DeviceName);
            dest.writeString(this.DeviceNo);
            dest.writeInt(this.TotalUseCount);
            dest.writeInt(this.TotalUseDuration);
        }

        public DevicesBean() {
        }

        protected DevicesBean(Parcel in) {
            this.DeviceName = in.readString();
            this.DeviceNo = in.readString();
            this.TotalUseCount = in.readInt();
            this.TotalUseDuration = in.readInt();
        }

        /**
         * The TotalUse accessors sit after the constructor, but where members appear in the class
         * has no effect. Parcel order is set only by writeToParcel and the Parcel constructor.
         */
        public int getTotalUseCount() {
            return TotalUseCount;
        }

        public void setTotalUseCount(int totalUseCount) {
            TotalUseCount = totalUseCount;
        }

        public int getTotalUseDuration() {
            return TotalUseDuration;
        }

        public void setTotalUseDuration(int totalUseDuration) {
            TotalUseDuration = totalUseDuration;
        }

        public static final Parcelable.Creator<DevicesBean> CREATOR = new Parcelable.Creator<DevicesBean>() {
            @Override
            public DevicesBean createFromParcel(Parcel source) {
                return new DevicesBean(source);
            }

            @Override
            public DevicesBean[] newArray(int size) {
                return new DevicesBean[size];
            }
        };
    }
}
