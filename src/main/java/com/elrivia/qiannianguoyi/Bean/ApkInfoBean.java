/*
 * Holds one page of a paged result whose rows describe app versions: a version name, an int
 * version code, description text, a download URL and a type string, plus audit ids and times. The
 * outer class carries the paging counters and the row list; both classes only store and return
 * values, and no comparison, parsing or range check is done on the version data.
 */
package com.elrivia.qiannianguoyi.Bean;

import java.util.List;

public class ApkInfoBean {

    private int PageIndex;
    private int TotalPages;
    private int TotalRows;
    private int PageSize;
    /**
     * Null until setLsList is called, and getLsList returns the same reference, so callers and
     * this object share one list.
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
     * Static nested, so rows can be built without an ApkInfoBean instance.
     */
    public static class LsListBean {

        private String AddUserId;
        private String AddTime;
        private String UpdateUserId;
        private String UpdateTime;
        private String Guid;
        private String VersionName;
        /**
         * The only numeric field in a row; it defaults to 0 when never set, while VersionName is a
         * free String that is never parsed or checked against this code.
         */
        private int VersionCode;
        private String VersionContent;
        /**
         * Stored as given, with no check that the text is a well-formed URL.
         */
        private String DownloadUrl;
        /**
         * Kept as a String; no set of allowed values is enforced here.
         */
        private String VersionType;

        public String getVersionName() {
            return VersionName;
        }

        public void setVersionName(String VersionName) {
            this.VersionName = VersionName;
        }

        public int getVersionCode() {
            return VersionCode;
        }

        public void setVersionCode(int VersionCode) {
            this.VersionCode = VersionCode;
        }

        public String getVersionContent() {
            return VersionContent;
        }

        public void setVersionContent(String VersionContent) {
            this.VersionContent = VersionContent;
        }

        public String getDownloadUrl() {
            return DownloadUrl;
        }

        public void setDownloadUrl(String DownloadUrl) {
            this.DownloadUrl = DownloadUrl;
        }

        public String getVersionType() {
            return VersionType;
        }

        public void setVersionType(String VersionType) {
            this.VersionType = VersionType;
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
