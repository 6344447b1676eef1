/*
 * Carries an int flag and a view_name String through plain getters and setters; nothing here
 * checks or interprets either value.
 */
package com.elrivia.qiannianguoyi.Bean;

public class WeChatPayBean {

    private int flag;
    private String view_name;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getView_name() {
        return view_name;
    }

    public void setView_name(String view_name) {
        this.view_name = view_name;
    }
}
