/*
 * Plain data holder for a Content string plus AddUserId, AddTime, UpdateUserId, UpdateTime and
 * Guid strings, with getters and setters. It does not implement Parcelable, so it cannot be put
 * into a Parcel as it is.
 */
package com.elrivia.qiannianguoyi.Bean;

public class QryShowSetBean {

    /**
     * Content is stored exactly as given; no setter here checks, trims or copies values.
     */
    private String Content;
    private String AddUserId;
    private String AddTime;
    private String UpdateUserId;
    private String UpdateTime;
    private String Guid;

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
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
