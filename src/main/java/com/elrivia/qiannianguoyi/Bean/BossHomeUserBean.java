/*
 * Holds one page of user entries, where each entry can be shown in a picker wheel and copied
 * through a Parcel. Each entry also carries two flags that live only in memory: isUser decides
 * whether the picker label is the user name or the phone number, and isSelect marks a selection.
 * Neither flag is written to the Parcel, so an entry rebuilt from a Parcel always has isUser true
 * and isSelect false. Only the nested entry is Parcelable; the page wrapper is not.
 */
package com.elrivia.qiannianguoyi.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Paging wrapper whose counters and list are stored as given, with no check that TotalPages agrees
 * with TotalRows and PageSize; LsList stays null until set.
 */
public class BossHomeUserBean {

    private int PageIndex;
    private int TotalPages;
    private int TotalRows;
    private int PageSize;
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
     * One user entry that acts both as a picker row and as a Parcelable value.
     */
    public static class LsListBean implements IPickerViewData, Parcelable {

        /**
         * Starts true, so getPickerViewText shows UserName; after setUser(false) the label becomes
         * TelPhone instead.
         */
        private boolean isUser = true;
        /**
         * Selection flag that starts false and is never written to the Parcel, so a copy made
         * through a Parcel does not keep it.
         */
        private boolean isSelect = false;
        private String TelPhone;
        private String UserName;
        private String Avatar;
        private String SexNo;
        private String Age;
        /**
         * Height (int) and Weight0 (double) are parceled at positions six and seven, between Age
         * and IsPublic, so the constructor must use readInt and then readDouble there.
         */
        private int Height;
        private double Weight0;
        /**
         * IsPublic and IsFamilyMember are int flags with no range checked here; both are 0 when
         * unset.
         */
        private int IsPublic;
        private int IsFamilyMember;
        private String Memo;
        private String AddUserId;
        private String AddTime;
        private String UpdateUserId;
        private String UpdateTime;
        private String Guid;

        public int getHeight() {
            return Height;
        }

        public void setHeight(int height) {
            Height = height;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isUser() {
            return isUser;
        }

        public void setUser(boolean user) {
            isUser = user;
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

        public String getAvatar() {
            return Avatar;
        }

        public void setAvatar(String Avatar) {
            this.Avatar = Avatar;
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

        public int getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(int IsPublic) {
            this.IsPublic = IsPublic;
        }

        public int getIsFamilyMember() {
            return IsFamilyMember;
        }

        public void setIsFamilyMember(int IsFamilyMember) {
            this.IsFamilyMember = IsFamilyMember;
        }

        public String getMemo() {
            return Memo;
        }

        public void setMemo(String Memo) {
            this.Memo = Memo;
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
         * Writes eleven strings, three ints and one double in a fixed order that the Parcel
         * constructor mirrors; isUser and isSelect are not included in it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.TelPhone);
            dest.writeString(this.UserName);
            dest.writeString(this.Avatar);
            dest.writeString(this.SexNo);
            dest.writeString(this.Age);
            dest.writeInt(this.Height);
            dest.writeDouble(this.Weight0);
            dest.writeInt(this.IsPublic);
            dest.writeInt(this.IsFamilyMember);
            dest.writeString(this.Memo);
            dest.writeString(this.AddUserId);
            dest.writeString(this.AddTime);
            dest.writeString(this.UpdateUserId);
            dest.writeString(this.UpdateTime);
            dest.writeString(this.Guid);
        }

        /**
         * Returns 0 because the entry holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * UserName while isUser is true, otherwise TelPhone; the result is null if the chosen
         * field is unset.
         */
        @Override
        public String getPickerViewText() {
            return isUser?this.UserName:TelPhone;
        }

        public LsListBean() {
        }

        public double getWeight0() {
            return Weight0;
        }

        public void setWeight0(double weight0) {
            Weight0 = weight0;
        }

        /**
         * Field initializers run before this body, so isUser is true and isSelect false here
         * whatever they were on the entry that was written.
         */
        protected LsListBean(Parcel in) {
            this.TelPhone = in.readString();
            this.UserName = in.readString();
            this.Avatar = in.readString();
            this.SexNo = in.readString();
            this.Age = in.readString();
            this.Height = in.readInt();
            this.Weight0 = in.readDouble();
            this.IsPublic = in.readInt();
            this.IsFamilyMember = in.readInt();
            this.Memo = in.readString();
            this.AddUserId = in.readString();
            this.AddTime = in.readString();
            this.UpdateUserId = in.readString();
            this.UpdateTime = in.readString();
            this.Guid = in.readString();
        }

        /**
         * Android finds this factory by the name CREATOR when unparceling entries, so the name and
         * the public static final modifiers must stay.
         */
        public static final Creator<LsListBean> CREATOR = new Creator<LsListBean>() {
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
