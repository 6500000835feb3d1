package com.ixvafen.gugu.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for the times the server sends (milliseconds) and the dates pickers give.
 */
public class DateUtils {

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Milliseconds as "yyyy-MM-dd HH:mm". */
    public static String getDateTime(long millis) {
        return format("yyyy-MM-dd HH:mm", new Date(millis));
    }

    /** A picked date as "yyyy-MM-dd" (birthdays). */
    public static String getDate(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /** A picked date as "yyyy-MM" (school and work years). */
    public static String getDate2(Date date) {
        return format("yyyy-MM", date);
    }

    public static String formatDate(Date date) {
        return format("yyyy-MM-dd", date);
    }

    public static String formatTime(Date date) {
        return format("HH:mm", date);
    }

    /** Milliseconds given as text, as "yyyy-MM-dd HH:mm". */
    public static String getStrTime(String millis) {
        try {
            return getDateTime(Long.parseLong(millis.trim()));
        } catch (Exception e) {
            return "";
        }
    }

    /** "yyyy-MM-dd" to a date; null when it does not parse. */
    public static Date parseDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** Whole years from birth to today; 0 without a date. */
    public static int getAge(Date birth) {
        if (birth == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birth);
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /** How long ago a time (milliseconds as text) was: just now, minutes, hours, else the date. */
    public static String getTimeInterval(String millis) {
        long then;
        try {
            then = Long.parseLong(millis.trim());
        } catch (Exception e) {
            return "";
        }
        long diff = System.currentTimeMillis() - then;
        if (diff < 60 * 1000L) {
            return "刚刚";
        } else if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        } else if (diff < 24 * 60 * 60 * 1000L) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        return format("yyyy-MM-dd", new Date(then));
    }
}
