/*
 * Holds one page of a paged list response: four paging counters and a list of LsListBean records
 * with 21 fields each. The records implement Parcelable so a single record can travel in a Parcel,
 * while the page wrapper does not. writeToParcel and the Parcel constructor form a matched pair
 * that must write and read the same 21 values in the same order. CREATOR connects the platform's
 * unparceling to that constructor.
 */
package com.elrivia.qiannianguoyi.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyMemberBean {

    /**
     * The paging counters default to 0, and nothing here checks them against each other or against
     * the size of LsList.
     */
    private int PageIndex;
    private int TotalPages;
    private int TotalRows;
    private int PageSize;
    /**
     * Null until setLsList is called; the setter keeps the caller's reference, so changes made to
     * that list afterwards are visible through getLsList.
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
     * One record of the page. Every one of its fields goes through the Parcel, with none skipped.
     */
    public static class LsListBean implements Parcelable{

        private String ShopManagerId;
        private String LoginNo;
        private String TelPhone;
        private String UserName;
        private String Password;
        private String RoleId;
        private String RoleInfo;
        private String SexNo;
        /**
         * The only primitive field: it defaults to 0, is written with writeInt, and so must be
         * read with readInt at the same position.
         */
        private int Age;
        private String ProvinceName;
        private String CityName;
        private String AreaName;
        private String Address;
        private String Email;
        private String Avatar;
        private String StatusNo;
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

        public String getLoginNo() {
            return LoginNo;
        }

        public void setLoginNo(String LoginNo) {
            this.LoginNo = LoginNo;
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

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public String getRoleId() {
            return RoleId;
        }

        public void setRoleId(String RoleId) {
            this.RoleId = RoleId;
        }

        public String getRoleInfo() {
            return RoleInfo;
        }

        public void setRoleInfo(String RoleInfo) {
            this.RoleInfo = RoleInfo;
        }

        public String getSexNo() {
            return SexNo;
        }

        public void setSexNo(String SexNo) {
            this.SexNo = SexNo;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int Age) {
            this.Age = Age;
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

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getAvatar() {
            return Avatar;
        }

        public void setAvatar(String Avatar) {
            this.Avatar = Avatar;
        }

        public String getStatusNo() {
            return StatusNo;
        }

        public void setStatusNo(String StatusNo) {
            this.StatusNo = StatusNo;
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
         * Returns 0 because the record holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 21 fields in declaration order: 20 strings, with Age as an int in ninth
         * place. A Parcel keeps no field names, so the constructor must repeat this order exactly.
         * For example, dropping the LoginNo write would make the constructor read TelPhone's value
         * into LoginNo and leave every later value one slot off.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ShopManagerId);
            dest.writeString(this.LoginNo);
            dest.writeString(this.TelPhone);
            dest.writeString(this.UserName);
            dest.writeString(this.Password);
            dest.writeString(this.RoleId);
            dest.writeString(this.RoleInfo);
            dest.writeString(this.SexNo);
            // Age sits between SexNo and ProvinceName in the stream; changing its type means
            // changing the matching read at the same spot in the constructor.
            dest.writeInt(this.Age);
            dest.writeString(this.ProvinceName);
            dest.writeString(this.CityName);
            dest.writeString(this.AreaName);
            dest.writeString(this.Address);
            dest.writeString(this.Email);
            dest.writeString(this.Avatar);
            dest.writeString(this.StatusNo);
            dest.writeString(this.AddUserId);
            dest.writeString(this.AddTime);
            dest.writeString(this.UpdateUserId);
            dest.writeString(this.UpdateTime);
            dest.writeString(this.Guid);
        }

        /**
         * Needed because declaring the Parcel constructor removes the implicit no-argument
         * constructor; fields start null, and Age starts at 0.
         */
        public LsListBean() {
        }

        /**
         * Used by CREATOR; it reads the 21 values back in the order writeToParcel wrote them, with
         * readInt for Age in ninth place.
         */
        protected LsListBean(Parcel in) {
            this.ShopManagerId = in.readString();
            this.LoginNo = in.readString();
            this.TelPhone = in.readString();
            this.UserName = in.readString();
            this.Password = in.readString();
            this.RoleId = in.readString();
            this.RoleInfo = in.readString();
            this.SexNo = in.readString();
            this.Age = in.readInt();
            this.ProvinceName = in.readString();
            this.CityName = in.readString();
            this.AreaName = in.readString();
            this.Address = in.readString();
            this.Email = in.readString();
            this.Avatar = in.readString();
            this.StatusNo = in.readString();
            this.AddUserId = in.readString();
            this.AddTime = in.readString();
            this.UpdateUserId = in.readString();
            this.UpdateTime = in.readString();
            this.Guid = in.readString();
        }

        /**
         * Android looks up this public static final field by the name CREATOR when unparceling a
         * record, so its name and modifiers must stay as they are.
         */
        public static final Parcelable.Creator<LsListBean> CREATOR = new Parcelable.Creator<LsListBean>() {
            @Override
            public LsListBean createFromParcel(Parcel source) {
                return new LsListBean(source);
            }

            // Gives typed arrays for array reads of these records; the elements start null.
            @Override
            public LsListBean[] newArray(int size) {
                return new LsListBean[size];
            }
        };
    }
}
