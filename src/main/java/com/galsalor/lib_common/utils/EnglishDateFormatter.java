/*
 * Reformats the app's time strings into a short English month-day form, returning "" for null and
 * the input itself when it cannot be parsed.
 */
package com.galsalor.lib_common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * English form of the app's "yyyy-MM-dd HH:mm:ss" times: "2024-03-05 14:30:00" gives
 * "Mar 5  14:30".
 */
public class EnglishDateFormatter {

    public static String convertToEnglishFormat(String time) {
        if (time == null) {
            return "";
        }
        try {
            // Parsing stops after the minutes, so trailing seconds are ignored.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time);
            return new SimpleDateFormat("MMM d  HH:mm", Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            return time;
        }
    }
}
