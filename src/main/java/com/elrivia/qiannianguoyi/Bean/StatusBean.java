package com.elrivia.qiannianguoyi.Bean;

/**
 * One test item of the urine report tabs and whether it is the selected one.
 */
public class StatusBean {

    private String status;
    private boolean select;

    public StatusBean(String status, boolean select) {
        this.status = status;
        this.select = select;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
