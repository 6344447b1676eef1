/*
 * Pair of an int value and a title string, set together by the only constructor and changeable
 * later through the setters.
 */
package com.elrivia.qiannianguoyi.Bean;

public class UrineTestStandardCharDataBean {

    private int Value;
    private String Title;

    /**
     * With no no-argument constructor, every instance is created with both fields supplied by the
     * caller.
     */
    public UrineTestStandardCharDataBean(int value,String title){
        this.Value = value;
        this.Title = title;
    }

    public int getValue() {
        return Value;
    }

    public void setValue(int Value) {
        this.Value = Value;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
