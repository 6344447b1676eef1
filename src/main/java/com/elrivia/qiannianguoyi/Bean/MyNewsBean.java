/*
 * Holds one page of a paged list response: four paging counters and a list of LsListBean records,
 * each made of eight strings. The records implement Parcelable, writing and reading those eight
 * strings in declaration order, while the page wrapper is a plain holder without Parcel support.
 */
package com.elrivia.qiannianguoyi.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyNewsBean {

    /**
     * The paging counters default to 0 and are stored as given, with no check that they agree with
     * each other or with the list.
     */
    private int PageIndex;
    private int TotalPages;
    private int TotalRows;
    private int PageSize;
    /**
     * Null until set; the setter keeps the given list reference rather than copying it.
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
     * One record of the page, carried as eight strings. A null string survives a Parcel round trip
     * as null, because writeString and readString both accept null.
     */
    public static class LsListBean implements Parcelable{

        private String Title;
        private String Content;
        private String UserId;
        private String AddUserId;
        private String AddTime;
        private String UpdateUserId;
        private String UpdateTime;
        private String Guid;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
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
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the eight strings in declaration order. The Parcel constructor must read them
         * back in the same order, because a Parcel stores only values, not field names.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Title);
            dest.writeString(this.Content);
            dest.writeString(this.UserId);
            dest.writeString(this.AddUserId);
            dest.writeString(this.AddTime);
            dest.writeString(this.UpdateUserId);
            dest.writeString(this.UpdateTime);
            dest.writeString(this.Guid);
        }

        /**
         * Kept because declaring the Parcel constructor removes Java's implicit no-argument
         * constructor; all fields start null.
         */
        public LsListBean() {
        }

        /**
         * Used by CREATOR; it reads the strings in the same order writeToParcel wrote them, so
         * Title comes first and Guid last.
         */
        protected LsListBean(Parcel in) {
            this.Title = in.readString();
            this.Content = in.readString();
            this.UserId = in.readString();
            this.AddUserId = in.readString();
            this.AddTime = in.readString();
            this.UpdateUserId = in.readString();
            this.UpdateTime = in.readString();
            this.Guid = in.readString();
        }

        /**
         * Android finds this field by the exact name CREATOR when unparceling, so it must stay
         * public, static and final.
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
