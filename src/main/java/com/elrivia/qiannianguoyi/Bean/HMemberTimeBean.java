package com.elrivia.qiannianguoyi.Bean;

/**
 * A member's test record: Time is the run of consecutive days tested, TotalTime the number of
 * tests in all.
 */
public class HMemberTimeBean {

    private int Time;
    private int TotalTime;

    public int getTime() {
        return Time;
    }

    public void setTime(int Time) {
        this.Time = Time;
    }

    public int getTotalTime() {
        return TotalTime;
    }

    public void setTotalTime(int TotalTime) {
        this.TotalTime = TotalTime;
    }
}
