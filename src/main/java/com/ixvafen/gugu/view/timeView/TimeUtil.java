package com.ixvafen.gugu.view.timeView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Time texts: a moment as "yyyy-MM-dd HH:mm:ss" (the form the time parsers read) and a countdown. */
public class TimeUtil {

    public static String getTimeString(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    /** Remaining milliseconds as HH:mm:ss. */
    public static String timeFormat(long millis) {
        long s = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
