/*
 * Holds one page of a paged result: the paging counters PageIndex, TotalPages, TotalRows and
 * PageSize, plus the page's rows as a list of LsListBean records. The class and its nested row
 * class only store and return values, with no checks and no derived fields, so any consistency
 * between the counters and the list is up to whoever fills them in.
 */
package com.elrivia.qiannianguoyi.Bean;

import java.util.List;

public class AccountCZBean {

    /**
     * Any int is accepted; nothing keeps PageIndex within TotalPages or TotalRows in step with
     * PageSize times TotalPages.
     */
    private int PageIndex;
    private int TotalPages;
    private int TotalRows;
    private int PageSize;
    /**
     * Stays null until setLsList is called, and getLsList hands back this same list reference, so
     * changes made through it are seen by this object.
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
     * Static nested, so rows can be created on their own without an AccountCZBean instance.
     */
    public static class LsListBean {

        private String AddTime;
        private String AddUserId;
        private String Guid;
        /**
         * SMemo and SSort are typed Object, so whatever value was set comes back unchanged and
         * callers must check its type before casting.
         */
        private Object SMemo;
        private String SModleName;
        private String SName;
        private Object SSort;
        private String SStatusNo;
        private String UpdateTime;
        private String UpdateUserId;

        public String getSStatusNo() {
            return SStatusNo;
        }

        /**
         * The parameter's lowercase first letter differs from the field name, so the plain
         * assignment below writes the field without needing this.
         */
        public void setSStatusNo(String sStatusNo) {
            SStatusNo = sStatusNo;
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

        public void setSModleName(String sModleName) {
            SModleName = sModleName;
        }

        public Object getSMemo() {
            return SMemo;
        }

        public void setSMemo(Object SMemo) {
            this.SMemo = SMemo;
        }

        public Object getSSort() {
            return SSort;
        }

        public void setSSort(Object SSort) {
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
