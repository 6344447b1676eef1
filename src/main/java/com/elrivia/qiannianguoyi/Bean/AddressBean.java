/*
 * Carries one address record: recipient name and phone, province, city and area names, the street
 * address, an int default flag, and audit ids and times. It implements Android's Parcelable so the
 * record can be flattened into a Parcel by writeToParcel and rebuilt by the Parcel constructor
 * through CREATOR. A Parcel stores no field names, so the two methods must read and write the same
 * fields in the same order and with the same types.
 */
package com.elrivia.qiannianguoyi.Bean;

import android.os.Parcel;
import android.os.Parcelable;

//Parcelable序列化
public class AddressBean implements Parcelable{

    private String ShopManagerId;
    private String ShopManager;
    private String RecUserName;
    private String RecUserTel;
    private String ProvinceName;
    private String CityName;
    private String AreaName;
    private String Address;
    /**
     * The only int field; it is written with writeInt and read with readInt, while every other
     * field goes through writeString and readString.
     */
    private int IsDefault;
    private String AddUserId;
    private String AddTime;
    private String UpdateUserId;
    private String UpdateTime;
    private String Guid;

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

    public String getRecUserName() {
        return RecUserName;
    }

    public void setRecUserName(String RecUserName) {
        this.RecUserName = RecUserName;
    }

    public String getRecUserTel() {
        return RecUserTel;
    }

    public void setRecUserTel(String RecUserTel) {
        this.RecUserTel = RecUserTel;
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

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int IsDefault) {
        this.IsDefault = IsDefault;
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
        // Returning 0 marks the flattened form as holding no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract with the Parcel constructor. For example,
        // moving Guid first would make the constructor read Guid's value into ShopManagerId and
        // shift every later field by one slot.
        dest.writeString(ShopManagerId);
        dest.writeString(ShopManager);
        dest.writeString(RecUserName);
        dest.writeString(RecUserTel);
        dest.writeString(ProvinceName);
        dest.writeString(CityName);
        dest.writeString(AreaName);
        dest.writeString(Address);
        // Written ninth, between Address and AddUserId, matching the readInt in the same position
        // in the Parcel constructor.
        dest.writeInt(IsDefault);
        dest.writeString(AddUserId);
        dest.writeString(AddTime);
        dest.writeString(UpdateUserId);
        dest.writeString(UpdateTime);
        dest.writeString(Guid);
    }

    /**
     * Leaves every String null and IsDefault 0 until the setters are called.
     */
    public AddressBean() {
    }

    /**
     * Rebuilds an instance by reading the values in exactly the order writeToParcel wrote them;
     * null Strings come back as null.
     */
    protected AddressBean(Parcel in) {
        this.ShopManagerId = in.readString();
        this.ShopManager = in.readString();
        this.RecUserName = in.readString();
        this.RecUserTel = in.readString();
        this.ProvinceName = in.readString();
        this.CityName = in.readString();
        this.AreaName = in.readString();
        this.Address = in.readString();
        this.IsDefault = in.readInt();
        this.AddUserId = in.readString();
        this.AddTime = in.readString();
        this.UpdateUserId = in.readString();
        this.UpdateTime = in.readString();
        this.Guid = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR when it unflattens a Parcelable, so
     * the field must keep this name and modifiers.
     */
    public static final Parcelable.Creator<AddressBean> CREATOR = new Parcelable.Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new AddressBean[size];
        }
    };
}
