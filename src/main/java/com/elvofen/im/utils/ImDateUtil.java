/*
 * Formats a message timestamp for the conversation list by comparing its year and day of year with
 * the current date in the default time zone.
 */
package com.elvofen.im.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 会话列表里的时间：今天显示时分，昨天显示“昨天”，今年显示月日，更早显示年月日
 */
public class ImDateUtil {

    public static String getConversationTimeString(long ms) {
        // Zero or negative timestamps yield an empty string.
        if (ms <= 0) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(ms);
        String pattern;
        // Yesterday is matched on both year and day of year, so on January 1 a time from December
        // 31 of the prior year still shows as yesterday.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (yesterday.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR)) {
            return "昨天";
        }
        if (now.get(Calendar.YEAR) != time.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (now.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else {
            pattern = "MM-dd";
        }
        // A new formatter is built on each call, because SimpleDateFormat instances are not
        // thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(ms));
    }
}
