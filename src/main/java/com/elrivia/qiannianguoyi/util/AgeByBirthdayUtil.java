package com.elrivia.qiannianguoyi.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Age from a birth date.
 */
public class AgeByBirthdayUtil {

    private AgeByBirthdayUtil() {
    }

    /**
     * Reads the date at the start of the text, "1998-8-7" or "1998-08-07", and ignores what
     * follows (such as " 00:00:00").
     */
    public static Date parse(String birthday) throws ParseException {
        return new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(birthday);
    }

    /**
     * Whole years from the birthday to today, or -1 when the birthday is after now.
     */
    public static int getAgeByBirth(Date birthday) {
        Calendar now = Calendar.getInstance();
        if (now.getTime().before(birthday)) {
            return -1;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // One year less while this year's birthday is still to come.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
