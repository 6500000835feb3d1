/*
 * Reads the device's system locale, stores a chosen language and country in preferences, and
 * rebuilds a Context whose configuration carries a locale. Locale changes are pushed through
 * attachBaseContext, which on Android N and later calls updateResources. That method takes the
 * first system locale, writes it into the resources configuration, saves its language code under
 * "str_language", and returns a new Context built from that configuration. The lifecycle callbacks
 * read back the "SP_LANGUAGE" and "SP_COUNTRY" keys written by saveLanguageSetting whenever an
 * activity is created.
 */
package com.ixvafen.gugu.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

public class MultiLanguageUtils {

    /**
     * Uses the system-wide Resources rather than an app context, so the result reflects the device
     * setting and not any locale the app has applied to its own resources.
     */
    public static LocaleListCompat getSystemLanguage() {
        return ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
    }

    public static String getLanguage(){
        // Takes only the first, highest-priority system locale and returns its language code, for
        // example "zh" for a zh-CN locale.
        return getSystemLanguage().get(0).getLanguage();
    }

    public static void changeAppLanguage(Context context, Locale locale, boolean recreate) {

    }

    public static boolean isSameWithSetting(Context context) {
        return false;
    }

    public static boolean isSameLocal(Locale currentLan, String newLan, String newCountry) {
        String language = currentLan.getLanguage(); // 当前的语言
        String country = currentLan.getCountry(); // 当前语言对应的国家
        // Both parts are compared with case-sensitive equals. For example, Locale("zh", "CN")
        // against "zh" and "CN" gives true, and against "zh" and "TW" gives false.
        return language.equals(newLan) && country.equals(newCountry);
    }

    public static void changeLanguage(Context context, String language, String country) {

    }

    public static void saveLanguageSetting(Context context, Locale locale) {
        // These two keys are read back in onActivityCreated below. A locale with no country stores
        // an empty country, and the callback then skips it.
        SPUtils.put(context,"SP_LANGUAGE",locale.getLanguage());
        SPUtils.put(context,"SP_COUNTRY",locale.getCountry());
    }

    /**
     * Has effect only once it is registered with the Application, where it runs for every activity
     * the app creates.
     */
    public static Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            // 监听activity的生命周期过程中，当前应用的语言设置监听。
            String language = (String) SPUtils.get(activity,"SP_LANGUAGE","");
            String country = (String) SPUtils.get(activity,"SP_COUNTRY","");
            // Both stored values must be non-empty. If nothing has been saved, or the country is
            // empty, the activity keeps its current locale.
            if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(country)) {
                if (!isSameWithSetting(activity)) {
                    // Passes false for recreate, so the activity is not restarted here.
                    changeAppLanguage(activity, new Locale(language, country), false);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    public static Locale getAppLocale(Context context) {
        // LocaleList exists from API 24 (N). Older releases expose a single locale through the
        // deprecated field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        } else {
            return context.getResources().getConfiguration().locale;
        }
    }

    /**
     * 更新语言
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static Context updateResources(Context context) {
        Resources resources = context.getResources();
        // The app locale always follows the first system locale here; the preference keys saved by
        // saveLanguageSetting are not consulted.
        Locale locale = getSystemLanguage().get(0);    //获取系统语言
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));

        // Records the applied language code, for example "en", under a key separate from
        // "SP_LANGUAGE".
        SPUtils.put(context,"str_language", locale.getLanguage());
        String name="========" +locale.getLanguage();

        setLanguage(context, locale, configuration);
        // The returned Context carries the changed configuration. Callers must use it, typically
        // as an activity's base context, for strings to resolve in that locale.
        return context.createConfigurationContext(configuration);
    }
    private static void setLanguage(Context context, Locale locale, Configuration configuration) {
        // Chooses the locale setter by API level: setLocale exists from JELLY_BEAN_MR1, and before
        // that the public locale field is assigned directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            configuration.setLocales(new LocaleList(locale));
            context = context.createConfigurationContext(configuration);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
    }

    /**
     * Below Android N the given context is returned unchanged, so no locale override is applied on
     * those releases.
     */
    public static Context attachBaseContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context);
        }
        return context;
    }
}
