/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a chat label. It compares the timestamp with the
 * current time field by field, from year down to minute. The result is a full date, a month-day, a
 * yesterday or day-before label, minutes or hours ago, or today with a clock time. formatDate and
 * parseDate wrap SimpleDateFormat and return "" or null instead of throwing.
 */
package com.ixvafen.gugu.util;

import android.content.Context;

import com.ixvafen.gugu.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ChatTimeFormat {
    public static String formatMessageTime(String datestring, Context context) {
        // A string that fails to parse gives null, and the comparison then uses the current time,
        // so such input usually comes out as the just-now label.
        Date tempDate = ChatTimeFormat.parseDate(datestring, "yyyy-MM-dd HH:mm:ss");
        Calendar today = Calendar.getInstance();
        Date time = new Date();
        today.setTime(time);

        int yearT = today.get(Calendar.YEAR);
        int monthT = today.get(Calendar.MONTH);// 0-11
        // dayOfWeekT and dayofWeek hold the week of the month, while dayT and day hold the day of
        // the week (Sunday is 1); the branches below compare these fields.
        int dayOfWeekT = today.get(Calendar.WEEK_OF_MONTH);
        int dayT = today.get(Calendar.DAY_OF_WEEK);// 1-7
        int hourT = today.get(Calendar.HOUR_OF_DAY);
        int minuteT = today.get(Calendar.MINUTE);

        int year = 0;
        int month = 0;
        int dayofWeek = 0;
        int day = 0;
        int hour = 0;
        int minute = 0;

        Calendar date = Calendar.getInstance();
        if (tempDate != null) {
            date.setTime(tempDate);
        } else {
            date.setTime(new Date());
        }
        year = date.get(Calendar.YEAR);
        month = date.get(Calendar.MONTH);// 0-11
        dayofWeek = date.get(Calendar.WEEK_OF_MONTH);
        day = date.get(Calendar.DAY_OF_WEEK);// 1-7
        hour = date.get(Calendar.HOUR_OF_DAY);
        minute = date.get(Calendar.MINUTE);
        // 备注：Calendar.get(Calendar.DAY_OF_WEEK),
        // 其中周日是数值1，周一是数值2，... 周六是数值7.

        String result = null;
        // Only a difference of one or two days within the same week of the same month gets a
        // relative day label. E.g. a Tuesday (3) message seen on Wednesday (4) gives the yesterday
        // string plus "HH:mm".
        if (year != yearT) {
            // 往年时间
            result = ChatTimeFormat.formatDate(tempDate, "yyyy-MM-dd");
        } else {
            // 同一年
            if (month != monthT) {
                // 不同月份
                result = ChatTimeFormat.formatDate(tempDate, "M-dd");
            } else {
                // 处于同一个月，可能是一周前或者是本周或者是今天
                if (dayofWeek != dayOfWeekT) {
                    // 不是同一周
                    result = ChatTimeFormat.formatDate(tempDate, "M-dd");
                } else {
                    // 同一周
                    if (day != dayT) {
                        // 同一周里面的不同天
                        if (dayT == day + 1) {
                            // 昨天
                            result = context.getString(R.string.yesterday)
                                    + formatDate(tempDate, "HH:mm");
                        } else if (dayT == day + 2) {
                            // 前天
                            result = context.getString(R.string.before_yesterday)
                                    + formatDate(tempDate, "HH:mm");
                        } else {
                            // Covers three or more days back within the week, and also a date
                            // later in the week than today.
                            result = ChatTimeFormat.formatDate(tempDate, "M-dd");
                        }
                    } else {
                        // 同一天内
                        if ((hourT - hour) == 0) {
                            // 一小时内
                            if ((minuteT - minute) < 1) {
                                // In the same hour, a minute difference below 1, including a
                                // negative one for a later minute, counts as just now.
                                result = context.getString(R.string.just);
                            } else {
                                // E.g. 14:05 seen at 14:32 gives 27 plus the minutes suffix. The
                                // hour branch below counts clock-hour changes, so 13:50 seen at
                                // 14:05 gives 1. Differences above 12, or negative ones, show the
                                // today label with the time.
                                result = (minuteT - minute)
                                        + context.getString(R.string.minutes_ago);
                            }
                        } else if ((hourT - hour) >= 1 && (hourT - hour) <= 12) {
                            // 一天之内
                            result = (hourT - hour)
                                    + context.getString(R.string.An_hour_ago);
                        } else {
                            // 其余情况
                            result = context.getString(R.string.Nowadays)
                                    + formatDate(tempDate, "HH:mm");
                        }
                    }

                }

            }

        }
        return result;
    }

    /**
     * Returns "" for a null date, and also for a pattern that throws, after printing the
     * exception.
     */
    public static String formatDate(Date dt, String formatStr) {
        String dateString = "";
        if (dt != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
                dateString = sdf.format(dt);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
        return dateString;
    }

    /**
     * Creates a new SimpleDateFormat per call, using the default locale and time zone; text that
     * does not parse yields null.
     */
    public static Date parseDate(String dateString, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Date parseDate = null;
        try {
            parseDate = dateFormat.parse(dateString);
        } catch (ParseException e) {
        }
        return parseDate;

    }
}
