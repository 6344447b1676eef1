package com.elrivia.qiannianguoyi.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Durations and server times.
 */
public class TimeTools {

    private TimeTools() {
    }

    /**
     * A duration in milliseconds as "mm:ss", or "HH:mm:ss" from one hour on: 1,800,000 gives
     * "30:00" and 5,400,000 gives "01:30:00". Negative values count as 0.
     */
    public static String getCountTimeByLong(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    /**
     * A server time "yyyy-MM-dd HH:mm:ss" (a "T" between date and time is read as a space) in
     * milliseconds since 1970, or 0 when it cannot be read.
     */
    public static long getTime(String dateTime) {
        if (dateTime == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(dateTime.replace('T', ' ')).getTime();
        } catch (ParseException e) {
            L.e("TimeTools", "getTime: " + dateTime);
            return 0;
        }
    }
}
