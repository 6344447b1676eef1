/*
 * Holds one page of entries: PageIndex, TotalPages, TotalRows and PageSize integers plus a list of
 * LsListBean items made only of String fields. Its paging shape matches UsageRecordBean, but this
 * LsListBean does not implement Parcelable, so its entries cannot be written to an Android Parcel
 * as shown. All members are plain getters and setters with no checks or conversions.
 */
package com.elrivia.qiannianguoyi.Bean;

import java.util.List;

/**
 * Field names match the keys of the sample record below exactly, capitals included; keep that
 * spelling when renaming or adding fields.
 */
public class WriteUserSymptomInfoBean {
    /**
     * PageIndex : 0
     * TotalPages : 0
     * TotalRows : 0
     * PageSize : 0
     * LsList : [{"SStatusNo":null,"SName":null,"SModleName":null,"SMemo":null,"SSort":null,"AddUserId":null,"AddTime":null,"UpdateUserId":null,"UpdateTime":null,"Guid":null}]
     */

    private int PageIndex;
    /**
     * The paging values default to 0 and are never checked against one another; for instance,
     * TotalPages is not derived from TotalRows and PageSize.
     */
    private int TotalPages;
    private int TotalRows;
    private int PageSize;
    /**
     * Null until setLsList stores a list; the getter then hands back that same list object, not a
     * copy, so edits through it change this page.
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
     * Every field is a String, including SSort and SStatusNo, so sorting entries on SSort with
     * string comparison puts "10" before "9"; parse it to a number when numeric order matters.
     */
    public static class LsListBean {
        /**
         * SStatusNo : null
         * SName : null
         * SModleName : null
         * SMemo : null
         * SSort : null
         * AddUserId : null
         * AddTime : null
         * UpdateUserId : null
         * UpdateTime : null
         * Guid : null
         */

        private String SStatusNo;
        private String SName;
        private String SModleName;
        private String SMemo;
        private String SSort;
        private String AddUserId;
        /**
         * AddTime and UpdateTime are plain Strings; no date parsing or format check happens here,
         * so any format received is kept as is.
         */
        private String AddTime;
        private String UpdateUserId;
        private String UpdateTime;
        private String Guid;

        public String getSStatusNo() {
            return SStatusNo;
        }

        public void setSStatusNo(String SStatusNo) {
            this.SStatusNo = SStatusNo;
        }

        public String getSName() {
            return SName;
        }

        public void setSName(String SName) {
            this.SName = SName;
        }

        public String getSModleName() {
            return SModleName;
        }

        public void setSModleName(String SModleName) {
            this.SModleName = SModleName;
        }

        public String getSMemo() {
            return SMemo;
        }

        public void setSMemo(String SMemo) {
            this.SMemo = SMemo;
        }

        public String getSSort() {
            return SSort;
        }

        public void setSSort(String SSort) {
            this.SSort = SSort;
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
    }
}
