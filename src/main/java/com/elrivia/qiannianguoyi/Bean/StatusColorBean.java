package com.elrivia.qiannianguoyi.Bean;

/**
 * One row of a test item's scale: the verdict ("正常" or "异常") and its grade, such as "+".
 */
public class StatusColorBean {

    private String status;
    private String status_detail;

    public StatusColorBean(String status, String status_detail) {
        this.status = status;
        this.status_detail = status_detail;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_detail() {
        return status_detail;
    }
}
