/*
 * Plain pair of two int fields, Key and Value, read and set through getters and setters; unset
 * fields read as 0.
 */
package com.elrivia.qiannianguoyi.Bean;

public class UrineTestStandardBean {

    private int Key;
    private int Value;

    public int getKey() {
        return Key;
    }

    public void setKey(int Key) {
        this.Key = Key;
    }

    public int getValue() {
        return Value;
    }

    public void setValue(int Value) {
        this.Value = Value;
    }
}
