/*
 * Gathers app-wide helpers, most of which read or write single keys through SPUtils on the
 * application context: slide-tip counters and flags, login state, language code, hidden status,
 * love and friend modes, the square index and radar sound. The helpers that interpret the "mode"
 * key written by setMode map unknown or empty values to the love variant. Other helpers query the
 * system (navigation bar, foreground state) and connect to RongIM, posting a Message on EventBus
 * once connected. The rest convert units, load asset images and build random colours and numbers.
 * Each SPUtils read is cast, so the stored type must match the default given.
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

import com.baidu.mapapi.model.LatLng;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.bean.ResisterType;
import com.ixvafen.gugu.service.LocationService;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import org.simple.eventbus.EventBus;

public class Utils {

    /**
     * 获取首页滑动提示次数
     */
    public static int getHomeSlideTipa() {
        return (int) SPUtils.get(getApplactionContext(), "hometipeslide", 0);
    }

    /**
     * 新增首页滑动提示次数
     */
    public static void addHomeSlideTip() {
        // The counter defaults to 0 when the key is missing, so the first call stores 1.
        int num = getHomeSlideTipa();
        SPUtils.put(getApplactionContext(), "hometipeslide", num + 1);
    }

    /**
     * 检测设备是否有底部导航栏
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // config_showNavigationBar is a framework boolean looked up by name; an id of 0 means the
        // resource is missing, and the default false stays.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // The hidden SystemProperties.get is reached by reflection. A qemu.hw.mainkeys value
            // of "1" means hardware keys, so no bar, and "0" forces a bar. Any other value, or a
            // reflection failure, keeps the resource answer.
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

    /**
     * 判断程序是否是后台运行
     *
     * @return true时为后台
     */
    public static boolean isApplicationInBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // On API 21 and later the app counts as foreground only if a process with
        // IMPORTANCE_FOREGROUND lists this package. Older versions instead compare the top
        // activity of the most recent task.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            // 获得当前运行的进程
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    //判断当前app 是否在前台运行
                    for (String activeProcess : process.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            return false;
                        }
                    }
                }
            }
            return true;

        } else {
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
            ComponentName componentInfo = taskList.get(0).topActivity;
            if (componentInfo.getPackageName().equals(context.getPackageName())) {
                return false;
            }
        }
        return true;
    }


    /**
     * 当前模式的滑动次数加一，达到给定次数后不再显示提示
     *
     * @param defaultValues 显示提示的次数上限
     * @return 加一后的滑动次数
     */
    public static int addSlideNum(int defaultValues) {
        // Each mode keeps its own counter: mode 1 uses slideF and slideFshow, any other mode uses
        // slideL and slideLshow. With defaultValues 3 and a stored count of 2, num becomes 3, and
        // since 3 <= 3 the show flag turns false and 3 is returned. The flag is only ever set to
        // false here, and the counter keeps growing past the limit.
        int defaultValue = 0;
        int num = 0;
        if (Utils.getModeInterger() == 1) {      //当前模式为交友
            int defValue = (int) SPUtils.get(getApplactionContext(), "slideF", defaultValue);
            num = defValue + 1;
            SPUtils.put(getApplactionContext(), "slideF", num);
            if (defaultValues <= num) {
                SPUtils.put(getApplactionContext(), "slideFshow", false);
            }
        } else {     //当前模式为恋爱模式
            int defValue = (int) SPUtils.get(getApplactionContext(), "slideL", defaultValue);
            num = defValue + 1;
            SPUtils.put(getApplactionContext(), "slideL", num);
            if (defaultValues <= num) {
                SPUtils.put(getApplactionContext(), "slideLshow", false);
            }
        }
        return num;
    }

    /**
     * 3:f,l都显示，2：f显示，l不显示，1：f不显示，l显示，0：f,l都不显示
     */
    public static int getCanShow() {
        // Both flags default to true, so a fresh install returns 3; with slideFshow false and
        // slideLshow true the result is 1.
        boolean f = (boolean) SPUtils.get(getApplactionContext(), "slideFshow", true);
        boolean l = (boolean) SPUtils.get(getApplactionContext(), "slideLshow", true);
        if (f && l) {
            return 3;
        } else if (f && !l) {
            return 2;
        } else if (l && !f) {
            return 1;
        }
        return 0;
    }

    public static String getAddress() {
        return (String) SPUtils.get(getApplactionContext(), "address", "");
    }

    /**
     * 获取上下文
     */
    public static Application getApplactionContext() {
        return BaseApp.getInstance();
    }

    /**
     * 判断是否登录
     */
    public static boolean checkLogin() {
        // Login is judged only by a non-empty memberId; checkLogin2 checks the token key instead.
        String id = (String) SPUtils.get(getApplactionContext(), "memberId", "");
        if (TextUtils.isEmpty(id)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 请求融云，配置token
     */
    public static void connectRongServer(String token) {
        // The token is passed to RongIM.connect. On success an empty Message is posted on the
        // default EventBus for subscribers, while connection errors are only logged with their
        // code.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtil.log(">>>>>>>>", "连接成功" + s);
                Message message = new Message();
                EventBus.getDefault().post(message);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode e) {
                LogUtil.log(">>>>>>>>", "" + e.getValue());
            }


            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                LogUtil.log(">>>>>>>>失败", " please check token and appkey ");
            }
        });
    }

    /**
     * 获取language
     */
    public static String getLanguage() {
        // Maps the stored locale to a code: zh-CN or zh-TW give "2"; anything else, including the
        // default en and an empty value, gives "1".
        String str_language = (String) SPUtils.get(getApplactionContext(), "str_language", "en");
        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {
                return "2";
            } else {
                return "1";
            }
        } else {
            return "1";
        }
    }

    /**
     * 获取 memberId
     */
    public static String getMemberId() {
        return (String) SPUtils.get(getApplactionContext(), "memberId", "");
    }

    /**
     * 判断是否已保存token
     */
    public static boolean checkLogin2() {
        String id = (String) SPUtils.get(getApplactionContext(), "token", "");
        if (TextUtils.isEmpty(id)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取随机颜色
     */
    public static String getRandColor() {
        Random ran = new Random();
        // 这里的255是RGB颜色取值范围[0, 255]
        String red = Integer.toHexString(ran.nextInt(256)).toUpperCase();
        String green = Integer.toHexString(ran.nextInt(256)).toUpperCase();
        String blue = Integer.toHexString(ran.nextInt(256)).toUpperCase();

        // Integer.toHexString drops leading zeros, so 10 becomes "A" and is padded to "0A". This
        // keeps the result at seven characters, such as "#0AFF3C".
        red = red.length() == 1 ? "0" + red : red;
        green = green.length() == 1 ? "0" + green : green;
        blue = blue.length() == 1 ? "0" + blue : blue;
        String color = "#" + red + green + blue;
        return color;
    }

    /**
     * 获取纬度
     */
    public static String getLat() {
        // A latitude of exactly 0 is treated as no live fix, so the last saved "lat" is used, or
        // "0" if none was saved.
        if (LocationService.latitude == 0) {
            return (String) SPUtils.get(getApplactionContext(), "lat", "0");
        } else {
            return LocationService.latitude + "";
        }
    }

    /**
     * 获取经度
     */
    public static String getLon() {
        if (LocationService.longitude == 0) {
            return (String) SPUtils.get(getApplactionContext(), "lon", "0");
        } else {
            return LocationService.longitude + "";
        }
    }

    /**
     * 获取LatLng
     */
    public static LatLng getLatLng() {
        // Double.parseDouble throws NumberFormatException if a saved lat or lon is not numeric.
        return new LatLng(Double.parseDouble(getLat()), Double.parseDouble(getLon()));
    }

    /**
     * 判断是否隐身
     */
    public static boolean getIsHidden() {
        String hidden = (String) SPUtils.get(getApplactionContext(), "hidden", "");
        String find = (String) SPUtils.get(getApplactionContext(), "find", "");
        // Hidden requires both keys: hidden must equal "1" and find must be non-empty. setHidden
        // writes the two together.
        if ("1".equals(hidden) && !StringUtils.isEmpty(find)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 设置隐身
     */
    public static void setHidden(boolean flag) {
        if (flag) {
            SPUtils.put(getApplactionContext(), "find", "find");
            SPUtils.put(getApplactionContext(), "hidden", "1");
        } else {
            SPUtils.put(getApplactionContext(), "find", "");
            SPUtils.put(getApplactionContext(), "hidden", "0");
        }
    }

    /**
     * 获取恋爱模式
     */
    public static int getLoveMode() {
        // Unknown or empty values give 1, the love_jingdian mode, whereas setLoveMode stores
        // love_fanka (0) for an out-of-range argument.
        String mode = (String) SPUtils.get(getApplactionContext(), "love_mode", "");
        if (!StringUtils.isEmpty(mode)) {
            if ("love_fanka".equals(mode)) {
                return 0;
            } else if ("love_jingdian".equals(mode)) {
                return 1;
            } else if ("love_heihe".equals(mode)) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * 恋爱模式切换
     */
    public static void setLoveMode(int mode) {
        if (mode == 0) {
            SPUtils.put(getApplactionContext(), "love_mode", "love_fanka");
        } else if (mode == 1) {
            SPUtils.put(getApplactionContext(), "love_mode", "love_jingdian");
        } else if (mode == 2) {
            SPUtils.put(getApplactionContext(), "love_mode", "love_heihe");
        } else {
            SPUtils.put(getApplactionContext(), "love_mode", "love_fanka");
        }
    }

    /**
     * 获取模式
     */
    public static String getMode() {
        String mode = (String) SPUtils.get(getApplactionContext(), "mode", "");

        return mode;
    }

    /**
     * 模式字符串设置
     */
    public static void setMode(int mode) {
        // Only 1 selects friend; 2 and every other value store love.
        if (mode == 1) {
            SPUtils.put(getApplactionContext(), "mode", "friend");
        } else if (mode == 2) {
            SPUtils.put(getApplactionContext(), "mode", "love");
        } else {
            SPUtils.put(getApplactionContext(), "mode", "love");
        }
    }


    public static String getResistType() {
        return (String) SPUtils.get(getApplactionContext(), "rType", "PHONE");
    }

    public static void setResistType(ResisterType type) {
        SPUtils.put(getApplactionContext(), "rType", type.name());
    }

    /**
     * 获取模式：1为交友，2为恋爱
     */
    public static int getModeInterger() {
        String mode = getMode();
        // Any value other than friend, including an empty or article mode, counts as 2.
        if (mode.equals("friend")) {
            return 1;
        } else if (mode.equals("love")) {
            return 2;
        }
        return 2;
    }

    public static int getModeLogo() {
        String mode = (String) SPUtils.get(getApplactionContext(), "mode", "");
        // article, love and friend each get their own logo; any other or empty value falls back to
        // the love logo.
        if (!StringUtils.isEmpty(mode)) {
            if ("article".equals(mode)) {
                return R.mipmap.zero_logo2;
            } else if ("love".equals(mode)) {
                return R.mipmap.im_logo_love;
            } else if ("friend".equals(mode)) {
                return R.mipmap.im_logo_frinend;
            }
        }
        return R.mipmap.im_logo_love;
    }

    public static String getModeTvString(Context context) {
        String mode = (String) SPUtils.get(getApplactionContext(), "mode", "");
        if (!StringUtils.isEmpty(mode)) {
            if ("article".equals(mode)) {
                return context.getResources().getString(R.string.mode_tv2);
            } else if ("love".equals(mode)) {
                return context.getResources().getString(R.string.mode_tv1);
            } else if ("friend".equals(mode)) {
                return context.getResources().getString(R.string.mode_tv0);
            } else {
                return context.getResources().getString(R.string.mode_tv1);
            }
        } else {
            return context.getResources().getString(R.string.mode_tv1);
        }
    }

    public static int getModeColor() {
        // Returns a colour resource id that callers still have to resolve; unknown or empty modes
        // use black, as love does.
        String mode = (String) SPUtils.get(getApplactionContext(), "mode", "");
        if (!StringUtils.isEmpty(mode)) {
            if ("article".equals(mode)) {
                return R.color.colorHome;
            } else if ("love".equals(mode)) {
                return R.color.black;
            } else if ("friend".equals(mode)) {
                return R.color.c47DAC6;
            }
        }
        return R.color.black;
    }

    public static boolean getSound() {
        return (boolean) SPUtils.get(getApplactionContext(), "radarSound", false);
    }

    /**
     * Flips the stored flag; since the default is false, the first call turns sound on.
     */
    public static void setRadarSound() {
        boolean b = getSound();
        SPUtils.put(getApplactionContext(), "radarSound", !b);
    }

    /**
     * dip转为PX
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 加载assets里的图片
     */
    public static Drawable loadImageFromAsserts(final Context context, final String path) {

        try {
            // The inner finally closes the stream whether or not decoding succeeds. IO errors,
            // out-of-memory and other failures are printed and yield null.
            InputStream ims = context.getResources().getAssets().open(path);
            Drawable d;
            try {
                d = Drawable.createFromStream(ims, null);
            } finally {
                ims.close();
            }
            return d;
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
     * 获取导航栏高度(像素)
     */
    public int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        // getIdentifier returns 0 when the dimen is absent, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        return resources.getDimensionPixelSize(resourceId);
    }

    public static int getSquareIndex() {
        // The index is valid only for the day square_time was recorded; on any other day it is
        // reset to -1 and -1 is returned.
        int squareIndex = (int) SPUtils.get(getApplactionContext(), "square_index", -1);
        long squaretime = (long) SPUtils.get(getApplactionContext(), "square_time", 0l);
        if (isToday(squaretime)) {
            return squareIndex;
        } else {
            SPUtils.put(getApplactionContext(), "square_index", -1);
            return -1;
        }
    }

    //判断日期是否是今天
    public static boolean isToday(Long dateStr) {
        //calendar with current date
        Calendar current = Calendar.getInstance();
        //calendar with the day to test for
        Calendar today = Calendar.getInstance();
        // Compares year and day-of-year in the default time zone, so a time of 0 (the default
        // square_time) is never today; a null argument fails when it is unboxed.
        today.setTimeInMillis(dateStr);

        if (today.get(Calendar.YEAR) == current.get(Calendar.YEAR)) {
            int currentDay = (current.get(Calendar.DAY_OF_YEAR));
            int dayToCheck = (today.get(Calendar.DAY_OF_YEAR));
            return currentDay - dayToCheck != 0 ? false : true;
        }
        return false;
    }

    public static void setSquareShow() {
        // getSquareIndex runs first, so a stale day is reset before the increment. An index of 4
        // saved yesterday becomes -1 + 1 = 0, stamped with the current time.
        SPUtils.put(getApplactionContext(), "square_index", getSquareIndex() + 1);
        SPUtils.put(getApplactionContext(), "square_time", System.currentTimeMillis());
    }

    public static String getStartNum() {
        String startNum = (String) SPUtils.get(getApplactionContext(), "startNum", "");
        if (TextUtils.isEmpty(startNum)) {
            // nextInt(500000) gives 0 to 499999, the modulo folds that to 0..100000, and adding
            // 400000 gives 400000..500000. For example, 250003 % 100001 = 50001, which gives
            // 450001. The generated value is returned but not saved; only setStartNum persists
            // one.
            startNum = "" + (new Random().nextInt(500000) % 100001 + 400000);
        }
        return startNum;
    }

    public static void setStartNum(String startNum) {
        SPUtils.put(getApplactionContext(), "startNum", startNum);
    }

}
