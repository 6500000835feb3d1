/*
 * Static helpers for the UI layer. They cover dp-to-pixel conversion, relative-time and date
 * formatting, device and app info, blank checks for strings, lists and edit boxes, storage and
 * location state, and substring counting. Most methods are independent. The exception is the
 * counting pair: countOccurrences resets the static counter that countOccurrencesRecursive
 * increments, so counting should start through countOccurrences. Methods that read settings or
 * package info catch their failures and return a fallback value.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.widget.language.LanguageUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CommonUtils {
    // 声明 SimpleDateFormat 为 ThreadLocal 确保线程安全
    private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT
            = new ThreadLocal<SimpleDateFormat>() {
        // 每个线程首次获取该实体时执行一次 createFormat()
        @Override
        protected SimpleDateFormat initialValue() {
            return createFormat();
        }

        protected SimpleDateFormat createFormat() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    private static final long MINUTE_MILLIS = 60 * 1000L;
    private static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;

    /**
     * Shared by every count. It is reset to zero at entry and incremented once per match during
     * recursion, and it holds the final result.
     */
    private static int counter = 0;

    /**
     * dp转化成px
     */
    public static int dpToPx(Context ctx, float dp) {
        try {
            float density = ctx.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at
            // density 2.75 gives 27.5 + 0.5 = 28.
            return (int) (dp * density + 0.5f);
        } catch (Exception e) {
            // If resources cannot be read, the dp value is returned unscaled.
            return (int) dp;
        }
    }

    /**
     * Counts non-overlapping occurrences. For example, "ababa" with "aba" matches at index 0 and
     * then searches only the remainder "ba", so the result is 1.
     */
    public static int countOccurrences(String str1, String str2) {
        counter = 0;
        return countOccurrencesRecursive(str1, str2);
    }

    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;    //获取系统版本
    }

    public static String formatTimeAgo(long timestamp, Context context) {
        // Values below 10^12 are treated as seconds and scaled to milliseconds. A 10-digit seconds
        // value becomes a 13-digit millisecond value.
        if (timestamp < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            timestamp *= 1000;
        }

        long now = System.currentTimeMillis();
        // Timestamps in the future, or zero or negative, cannot be described as a past activity.
        if (timestamp > now || timestamp <= 0) {
            return context.getResources().getString(R.string.Unknown_time);
        }

        final long diff = now - timestamp;
        if (diff < MINUTE_MILLIS) {
            return context.getString(R.string.Just_active);
        } else if (diff < 2 * MINUTE_MILLIS) {
            return context.getResources().getString(R.string.Active_1_minute_ago);
        } else if (diff < 50 * MINUTE_MILLIS) {
            // Only a language setting equal to "ENGLISH" gets English text. Every other setting
            // gets the Chinese phrasing built inline.
            if ("ENGLISH".equals(LanguageUtils.getLanguage(context))) {
                return "Active " + diff / MINUTE_MILLIS + " minutes ago";
            } else {
                return diff / MINUTE_MILLIS + "分钟前活跃";
            }
        } else if (diff < 90 * MINUTE_MILLIS) {
            return context.getResources().getString(R.string.Active_1_hour_ago);
        } else if (diff < 24 * HOUR_MILLIS) {
            if ("ENGLISH".equals(LanguageUtils.getLanguage(context))) {
                // Hours use integer division, so 5 h 59 min reports 5 hours.
                return "Active " + diff / HOUR_MILLIS + " hours ago";
            } else {
                return diff / HOUR_MILLIS + "小时前活跃";
            }
        } else if (diff < 48 * HOUR_MILLIS) {
            return context.getResources().getString(R.string.yesterday);
        } else {
            // Whole days use integer division before the localized suffix is appended. For
            // example, a 75-hour gap gives 3.
            return diff / DAY_MILLIS + context.getResources().getString(R.string.Days_ago);
        }
    }

    /**
     * 获取设备id标识 aid:android_id; sn表示存在serial
     */
    public static String getDeviceId(Context context) {
        StringBuilder deviceId = new StringBuilder();
        // The id is "ps", then "sn" as a flag showing only that a serial exists, then "aid" plus
        // the ANDROID_ID value. Unlike DeviceUtils.getDeviceId, the serial itself is not appended
        // here.
        deviceId.append("ps");
        try {
            String sn = android.os.Build.SERIAL;
            if (sn != null && !sn.isEmpty()) {
                deviceId.append("sn");
            }
            String androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if (androidId != null && !androidId.isEmpty()) {
                deviceId.append("aid");
                deviceId.append(androidId);
            }
        } catch (Exception e) {
        }
        return deviceId.toString();
    }

    public static String formatDecimal(Double d) {
        // The "0.00" pattern always shows two decimals. For example, 1.5 becomes "1.50" and 3
        // becomes "3.00".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

    public static boolean isEditTextEmpty(EditText et) {
        // trim() strips every character up to and including a space, so input made only of spaces
        // or line breaks counts as empty.
        return et.getText().toString().trim().equals("") ? true : false;
    }

    /**
     * This is string like: empty,space,TAB,enter
     *
     * @param str
     * @return
     */
    public static boolean isBlank(String str) {
        if (str == null || "".equals(str)) return true;

        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Only space, tab, CR and LF count as blank. Any other character, such as a full-width
            // space, makes the string non-blank.
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    public static boolean isListEmpty(List<?> listValue) {
        if (listValue == null) {
            return true;
        }
        return listValue.size() <= 0;
    }

    public static synchronized String getAppVersionName(Context context) {
        String versionName = null;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null when the package lookup fails.
        return versionName;
    }

    /**
     * 获取手机型号
     */
    public static String getDeviceModel() {
        String phonemodel = android.os.Build.MODEL;
        return phonemodel;
    }

    public static String formatDate(String date) {
        String time = date;
        // A 10-digit value is taken as seconds and padded to milliseconds. Parsing text that is
        // not numeric throws NumberFormatException.
        if (date.length() == 10) {
            time = date + "000";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        long time_long = new Long(time);
        return simpleDateFormat.format(new Date(time_long));
    }

    public static boolean isSdCardMounted(Context context) {
        boolean isSdCardMounted = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        // Besides returning the state, this shows a toast when storage is not mounted.
        if (!isSdCardMounted) {
            Toast.makeText(context, "请插入手机存储卡再使用本功能",
                    Toast.LENGTH_SHORT).show();
        }
        return isSdCardMounted;
    }

    public static boolean isLocationEnabled(Context context) {
        // From KitKat on, the single location-mode setting decides the answer. A missing setting
        // is treated as off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Check if the location mode is on or off
                if (Settings.Secure.getInt(context.getContentResolver(),
                        Settings.Secure.LOCATION_MODE) == Settings.Secure.LOCATION_MODE_OFF) {
                    // Turned off
                    return false;
                } else {
                    // Turned on
                    return true;
                }
            } catch (Settings.SettingNotFoundException e) {
                // Error while retrieving the location mode
                e.printStackTrace();
                return false;
            }
        } else {
            //Below KitKat
            String providers = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            // On older releases, a null or empty list of allowed providers means location is off.
            if (TextUtils.isEmpty(providers)) {
                return false;
            } else {
                // Location service available
                return true;
            }
        }
    }

    /**
     * Each match increments the shared counter and recurses on the text after that match. The
     * inner return value is ignored, because the counter already carries the total.
     */
    public static int countOccurrencesRecursive(String str1, String str2) {
        if (str1.indexOf(str2) == -1) {
            return 0;
        } else if (str1.indexOf(str2) != -1) {
            counter++;
            countOccurrencesRecursive(
                    str1.substring(str1.indexOf(str2) + str2.length()), str2);
            return counter;
        }
        return 0;
    }

}
