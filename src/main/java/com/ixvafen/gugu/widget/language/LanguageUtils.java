package com.ixvafen.gugu.widget.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The app's language choice: 0 follows the system, 1 simplified Chinese, 2 traditional Chinese, 3 English.
 * The choice is kept in preferences and applied to the application's resources.
 */
public class LanguageUtils {
    private static final String PREFS = "language_setting";
    private static final String KEY = "language_select";
    private static final String[] NAMES = {"FOLLOW_SYSTEM", "SIMPLIFIED_CHINESE", "TRADITIONAL_CHINESE", "ENGLISH"};

    private static int select = -1;

    public static void init(Context context) {
        select = prefs(context).getInt(KEY, 0);
    }

    public static void setLanguage(Context context, int language) {
        select = language;
        prefs(context).edit().putInt(KEY, language).apply();
        apply(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** The chosen language's name; when it follows the system, the name of the system's language. */
    public static String getLanguage(Context context) {
        int s = selected(context);
        if (s == 0) {
            return "zh".equals(systemLocale().getLanguage()) ? NAMES[1] : NAMES[3];
        }
        return NAMES[s];
    }

    public static Locale getLocale(Context context) {
        switch (selected(context)) {
            case 1:
                return Locale.SIMPLIFIED_CHINESE;
            case 2:
                return Locale.TRADITIONAL_CHINESE;
            case 3:
                return Locale.ENGLISH;
            default:
                return systemLocale();
        }
    }

    /** A configuration change (e.g. the system language) puts the chosen locale back on the app's resources. */
    public static void onConfigurationChanged(Context context, Configuration newConfig) {
        if (selected(context) != 0) {
            apply(context);
        }
    }

    private static void apply(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = getLocale(context);
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static int selected(Context context) {
        if (select < 0 || select >= NAMES.length) {
            init(context);
        }
        return select >= 0 && select < NAMES.length ? select : 0;
    }

    private static Locale systemLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
