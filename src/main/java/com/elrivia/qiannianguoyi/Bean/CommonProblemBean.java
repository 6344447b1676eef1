/*
 * Plain holder of eight String values, each with one getter and one setter. Every field starts as
 * null, and nothing here parses or checks ServiceTel, ServiceTime or the time strings. It has no
 * Parcel support and no picker label.
 */
package com.elrivia.qiannianguoyi.Bean;

public class CommonProblemBean {

    private String ServiceTel;
    private String ServiceTime;
    private String ProblemDetail;
    private String AddUserId;
    private String AddTime;
    private String UpdateUserId;
    private String UpdateTime;
    /**
     * Guid is stored as text like the other fields, and its uniqueness is not checked here.
     */
    private String Guid;

    public String getServiceTel() {
        return ServiceTel;
    }

    public void setServiceTel(String ServiceTel) {
        this.ServiceTel = ServiceTel;
    }

    public String getServiceTime() {
        return ServiceTime;
    }

    public void setServiceTime(String ServiceTime) {
        this.ServiceTime = ServiceTime;
    }

    public String getProblemDetail() {
        return ProblemDetail;
    }

    public void setProblemDetail(String ProblemDetail) {
        this.ProblemDetail = ProblemDetail;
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
