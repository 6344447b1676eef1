/*
 * Wraps a single String value so it can go through an Android Parcel. writeToParcel writes it as
 * one string, and the Parcel constructor, reached through CREATOR, reads it back, with null
 * staying null.
 */
package com.elrivia.qiannianguoyi.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ZNMTValueBean implements Parcelable {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
    }

    public ZNMTValueBean() {
    }

    protected ZNMTValueBean(Parcel in) {
        this.value = in.readString();
    }

    /**
     * The Parcelable contract requires this public static field named CREATOR; it rebuilds single
     * instances and sizes arrays of them.
     */
    public static final Parcelable.Creator<ZNMTValueBean> CREATOR = new Parcelable.Creator<ZNMTValueBean>() {
        @Override
        public ZNMTValueBean createFromParcel(Parcel source) {
            return new ZNMTValueBean(source);
        }

        @Override
        public ZNMTValueBean[] newArray(int size) {
            return new ZNMTValueBean[size];
        }
    };
}
