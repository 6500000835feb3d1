/*
 * Static helpers that mostly read and write keyed values through SpUtils on the BaseApp instance.
 * The "mode" key, which setMode writes as "friend", "love" or "article", drives the getters for
 * the mode label, color, logo, icon and index. It also decides which slide counter
 * incrementSlideCount updates. Location getters prefer LocationService's live coordinates and fall
 * back to the stored "lat"/"lon" strings. A daily square-visit counter, slide and tip counters, a
 * radar-sound switch and a few device checks (foreground, navigation bar, density) complete it.
 */
package com.ixvafen.gugu.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.baidu.mapapi.model.LatLng;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.bean.ResisterType;
import com.ixvafen.gugu.service.LocationService;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class AppPrefs {

    /**
     * Adding 0.5 before the int cast rounds non-negative results to the nearest pixel; e.g. 5 dp
     * at density 1.5 gives 7.5 + 0.5 = 8.
     */
    public static int dpToPx(Context context, float dp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int px = (int) (dp * dm.density + 0.5f);
        return px;
    }

    /**
     * load the drawable from assets
     */
    public static Drawable loadAssetDrawable(Context context, String index) {
        // Try-with-resources opens and closes the asset stream. Any IOException, OutOfMemoryError
        // or other exception is printed and the method falls through to null, so callers must
        // handle a null drawable.
        try (InputStream is = context.getResources().getAssets().open(index)) {
            return Drawable.createFromStream(is, null);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The stored flag defaults to true, so an unset value reports "2"; only an explicit false
     * gives "1".
     */
    public static String getLanguageCode() {
        if ((boolean) SpUtils.getValue(getApplication(), "is_language", true))
            return "2";
        else
            return "1";

    }

    /**
     * A blank mode and "friend" both fall through to mode_tv0; only "article" and "love" map to
     * other strings.
     */
    public static String getModeName(Context context) {
        String mode = (String) SpUtils.getValue(BaseApp.getInstance(), "mode", "");
        if (!CommonUtils.isBlank(mode)) {
            if ("article".equals(mode)) {
                return context.getResources().getString(R.string.mode_tv2);
            } else if ("love".equals(mode)) {
                return context.getResources().getString(R.string.mode_tv1);
            }
        }
        return context.getResources().getString(R.string.mode_tv0);
    }

    /**
     * Position 1 stores "friend" and 2 stores "love"; any other value, such as 0 or 3, stores
     * "article". getModeIndex maps these back to 1, 2 and 3.
     */
    public static void setMode(int position) {
        if (position == 1) {
            SpUtils.putValue(BaseApp.getInstance(), "mode", "friend");
        } else if (position == 2) {
            SpUtils.putValue(BaseApp.getInstance(), "mode", "love");
        } else {
            SpUtils.putValue(BaseApp.getInstance(), "mode", "article");
        }
    }

    /**
     * Stores the enum constant's name, so renaming a ResisterType constant changes the saved
     * value; a null type throws on name().
     */
    public static void setRegisterType(ResisterType type) {
        SpUtils.putValue(getApplication(), "rType", type.name());
    }

    /** The hot count the share info reports. */
    public static void setHotNum(String hotNum) {
        SpUtils.putValue(getApplication(), "hotNum", hotNum);
    }

    public static void setStartNum(String startNum) {
        SpUtils.putValue(getApplication(), "startNum", startNum);
    }

    /**
     * Both keys are written together because isFindShown needs "hidden" to be "1" and "find" to be
     * non-blank at the same time.
     */
    public static void setFindVisible(boolean isVisible) {
        if (isVisible) {
            SpUtils.putValue(BaseApp.getInstance(), "find", "find");
            SpUtils.putValue(BaseApp.getInstance(), "hidden", "1");
        } else {
            SpUtils.putValue(BaseApp.getInstance(), "find", "");
            SpUtils.putValue(BaseApp.getInstance(), "hidden", "0");
        }
    }

    /**
     * Returns a color resource id, not a color value. It uses the same mapping as getModeName, so
     * a blank mode and "friend" both give c47DAC6.
     */
    public static int getModeColor() {
        String mode = (String) SpUtils.getValue(BaseApp.getInstance(), "mode", "");
        if (!CommonUtils.isBlank(mode)) {
            if ("article".equals(mode)) {
                return R.color.colorHome;
            } else if ("love".equals(mode)) {
                return R.color.cF77F71;
            }
        }
        return R.color.c47DAC6;
    }

    public static String getMode() {
        String mode = (String) SpUtils.getValue(BaseApp.getInstance(), "mode", "");
        return mode;
    }

    /**
     * Returns a resource id. The mapping matches the one used for colors: "article", "love", and
     * anything else.
     */
    public static int getModeLogo() {
        String mode = (String) SpUtils.getValue(BaseApp.getInstance(), "mode", "");
        if (!CommonUtils.isBlank(mode)) {
            if ("article".equals(mode)) {
                return R.mipmap.zero_logo2;
            } else if ("love".equals(mode)) {
                return R.mipmap.im_logo_love;
            }
        }
        return R.mipmap.im_logo_frinend;
    }

    public static int getModeIcon() {
        String mode = (String) SpUtils.getValue(BaseApp.getInstance(), "mode", "");
        if (!CommonUtils.isBlank(mode)) {
            if ("article".equals(mode)) {
                return R.mipmap.im_culture;
            } else if ("love".equals(mode)) {
                return R.mipmap.im_mode_love;
            }
        }
        return R.mipmap.im_contact;
    }

    /**
     * Unlike the getters above, a blank or unknown mode yields 3 here, which setMode turns into
     * "article".
     */
    public static int getModeIndex() {
        String mode = getMode();

        if (mode.equals("friend")) {
            return 1;
        } else if (mode.equals("love")) {
            return 2;
        } else {
            return 3;
        }
    }

    public static boolean isFindShown() {
        String hidden = (String) SpUtils.getValue(BaseApp.getInstance(), "hidden", "");
        String find = (String) SpUtils.getValue(BaseApp.getInstance(), "find", "");
        return "1".equals(hidden) && !CommonUtils.isBlank(find);
    }

    public static boolean isLoggedIn() {
        String memberId = (String) SpUtils.getValue(BaseApp.getInstance(), "memberId", "");
        return !TextUtils.isEmpty(memberId);
    }

    public static Application getApplication() {
        return BaseApp.getInstance();
    }

    /**
     * Parses both coordinate strings; a stored value that is not a number makes Double.parseDouble
     * throw NumberFormatException.
     */
    public static LatLng getLatLng() {
        return new LatLng(Double.parseDouble(getLatitude()), Double.parseDouble(getLongitude()));
    }

    /**
     * A live latitude of exactly 0 counts as not yet located, so the stored "lat" string (default
     * "0") is returned instead.
     */
    public static String getLatitude() {
        if (LocationService.latitude == 0) {
            return (String) SpUtils.getValue(getApplication(), "lat", "0");
        }
        return LocationService.latitude + "";
    }

    /**
     * Uses the same zero-means-unknown fallback as getLatitude, reading "lon".
     */
    public static String getLongitude() {
        if (LocationService.longitude == 0) {
            return (String) SpUtils.getValue(getApplication(), "lon", "0");
        }
        return LocationService.longitude + "";
    }

    public static String getAddress() {
        return (String) SpUtils.getValue(getApplication(), "address", "");
    }

    public static String getMemberId() {
        return (String) SpUtils.getValue(getApplication(), "memberId", "");
    }

    /**
     * With nothing stored, a random number is returned but not saved, so each call can differ
     * until setStartNum runs. nextInt(20000) gives 0..19999, and % 10001 folds that to 0..10000,
     * so the result lies in 10000..20000; e.g. 15000 % 10001 = 4999 gives "14999".
     */
    public static String getStartNum() {

        String startNum = (String) SpUtils.getValue(getApplication(), "startNum", "");
        if (TextUtils.isEmpty(startNum)) {
            Random r = new Random();
            return 10000 + r.nextInt(20000) % 10001 + "";
        }
        return startNum;

    }

    /**
     * getSquareIndex runs before the time is updated, so a visit on a new day first resets the
     * index to -1 and then stores 0. E.g. an index of 4 from yesterday becomes 0, and a second
     * visit today makes it 1.
     */
    public static void recordSquareVisit() {
        SpUtils.putValue(BaseApp.getInstance(), "square_index", getSquareIndex() + 1);
        SpUtils.putValue(BaseApp.getInstance(), "square_time", System.currentTimeMillis());
    }

    public static int getSquareIndex() {
        // The casts expect an Integer and a Long, the types recordSquareVisit writes; a different
        // stored type throws ClassCastException.
        int index = (int) SpUtils.getValue(BaseApp.getInstance(), "square_index", -1);
        long lastTime = (long) SpUtils.getValue(BaseApp.getInstance(), "square_time", 0L);
        // A never-set time of 0 falls in 1970, so the first call resets the index and returns -1.
        if (isSameDay(lastTime)) {
            return index;
        } else {
            SpUtils.putValue(BaseApp.getInstance(), "square_index", -1);
            return -1;
        }
    }

    /**
     * Compares year and day-of-year in the default time zone, so local midnight starts a new day;
     * a null argument throws when unboxed.
     */
    public static boolean isSameDay(Long lastTimeLong) {
        boolean b = true;
        Calendar today = Calendar.getInstance();
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(lastTimeLong);

        if (last.get(Calendar.YEAR) != today.get(Calendar.YEAR)) {
            return false;
        }
        if (today.get(Calendar.DAY_OF_YEAR) - last.get(Calendar.DAY_OF_YEAR) != 0) {
            return false;
        }
        return b;
    }

    /**
     * Connection results are only logged; nothing retries or reports back to the caller.
     */
    public static void connectRongIM(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                LogUtil.log(">>>>>>>>失败", " please check token and appkey ");
            }

            @Override
            public void onSuccess(String s) {
                LogUtil.log(">>>>>>>>", "连接成功" + s);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.log(">>>>>>>>", "" + errorCode.getValue());
            }
        });
    }

    /**
     * Each channel is 0..255, and toHexString gives one or two digits, so a single digit is
     * zero-padded. E.g. 10 gives "A", padded to "0A", in a result like "#0AFF3C".
     */
    public static String randomHexColor() {
        Random r = new Random();
        String rr = Integer.toHexString(r.nextInt(256)).toUpperCase();
        String gg = Integer.toHexString(r.nextInt(256)).toUpperCase();
        String bb = Integer.toHexString(r.nextInt(256)).toUpperCase();

        rr = rr.length() == 1 ? "0" + rr : rr;
        gg = gg.length() == 1 ? "0" + gg : gg;
        bb = bb.length() == 1 ? "0" + bb : bb;

        return "#" + rr + gg + bb;
    }

    /**
     * Returns true when none of the app's packages is in the foreground.
     */
    public static boolean isAppInBackground(Context context) {
        boolean b = true;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Above KITKAT_WATCH, the flag is cleared by any foreground process whose pkgList contains
        // this package. Older levels check only the package of the top task's top activity.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    String[] activityNames = appProcess.pkgList;
                    for (String activityName : activityNames) {
                        if (activityName.equals(context.getPackageName())) {
                            b = false;
                        }
                    }
                }
            }
        } else {
            ComponentName cn = activityManager.getRunningTasks(1).get(0).topActivity;
            String currentPackageName = cn.getPackageName();
            if (currentPackageName.equals(context.getPackageName())) {
                b = false;
            }
        }
        return b;
    }

    /**
     * A counter under "hometipeslide" that starts at 0; incrementHomeTipSlide reads it and writes
     * it back plus one.
     */
    public static int getHomeTipSlide() {
        int slides = (int) SpUtils.getValue(BaseApp.getInstance(), "hometipeslide", 0);
        return slides;
    }

    public static void incrementHomeTipSlide() {
        int slides = getHomeTipSlide();
        SpUtils.putValue(BaseApp.getInstance(), "hometipeslide", slides + 1);
    }

    /**
     * Encodes the two flags as a two-bit value: "slideFshow" adds 2 and "slideLshow" adds 1. Both
     * default to true, so 3 means both are shown and 0 means neither.
     */
    public static int getSlideShowMode() {
        boolean isALRight = (boolean) SpUtils.getValue(BaseApp.getInstance(), "slideFshow", true);
        boolean isCSRight = (boolean) SpUtils.getValue(BaseApp.getInstance(), "slideLshow", true);
        if (isALRight && isCSRight)
            return 3;
        else if (isALRight)
            return 2;
        else if (isCSRight)
            return 1;
        else
            return 0;
    }

    /**
     * The parameter is a threshold, not a mode name. Friend mode (index 1) counts under "slideF"
     * and every other mode under "slideL". Once the new count reaches the threshold, the matching
     * "show" flag read by getSlideShowMode is set to false. E.g. threshold 3 with a stored 2 in
     * friend mode saves 3, clears "slideFshow" and returns 3.
     */
    public static int incrementSlideCount(int mode) {
        int tempSum = 0;
        String key = "slideL";
        if (getModeIndex() == 1) {
            key = "slideF";
        }
        tempSum = (int) SpUtils.getValue(BaseApp.getInstance(), key, 0);

        SpUtils.putValue(BaseApp.getInstance(), key, tempSum + 1);

        if (mode <= tempSum + 1) {
            SpUtils.putValue(BaseApp.getInstance(), key + "show", false);
        }
        return tempSum + 1;
    }

    /**
     * 打开和关闭雷达声音开关
     */
    public static void toggleRadarSound() {

        // The stored default is false, so the first toggle turns the radar sound on.
        boolean isRadarSoundOn = isRadarSoundOn();

        SpUtils.putValue(BaseApp.getInstance(), "radarSound", !isRadarSoundOn);

    }

    /**
     * 雷达声音是否打开
     */
    public static boolean isRadarSoundOn() {

        return (boolean) SpUtils.getValue(BaseApp.getInstance(), "radarSound", false);

    }

    public static boolean hasNavigationBar(Context context) {
        //通过判断设备是否有返回键、菜单键(不是虚拟键,是手机屏幕外的按键)来确定是否有navigation bar
        Resources rs = context.getResources();
        boolean hasNavigationBar = false;
        // getIdentifier returns 0 when the framework resource is missing, which leaves the result
        // false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        // Reflection reads the qemu.hw.mainkeys system property, which overrides the resource: "1"
        // forces false, "0" forces true, and anything else keeps the resource value. Any
        // reflection failure is swallowed, so the resource value stands.
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }
}
