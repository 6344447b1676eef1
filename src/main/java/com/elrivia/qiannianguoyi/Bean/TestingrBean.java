package com.elrivia.qiannianguoyi.Bean;

/**
 * The device vendor's answer to a frame the toilet sent: code 0 is success, and msg is a comma
 * list "GY,05,17,status,value,..." (with the report values once a test ends). The lower-case
 * names are the vendor's keys, which CommonObserver reads.
 */
public class TestingrBean {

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
