package com.elrivia.qiannianguoyi.Bean;

/**
 * The device vendor's answer to registering a user: code 0 is success, and msg is then the
 * ticket later commands are sent with. The lower-case names are the vendor's keys.
 */
public class IntelligentToiletRegisterBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
