// Stand-in for MultiLanguages' MultiLanguage (com.github.jokar.multilanguages.library): wraps contexts in the locale
// the app's LanguageLocalListener names.
package com.github.jokar.multilanguages.library;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public class MultiLanguage {
    private static LanguageLocalListener languageLocalListener;

    public static void init(LanguageLocalListener listener) {
        languageLocalListener = listener;
    }

    private static Locale chosenLocale(Context context) {
        Locale locale = languageLocalListener != null ? languageLocalListener.getSetLanguageLocale(context) : null;
        return locale != null ? locale : Locale.getDefault();
    }

    /** A context whose resources use the chosen locale (for attachBaseContext). */
    public static Context setLocal(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(chosenLocale(context));
        return context.createConfigurationContext(config);
    }

    /** Puts the chosen locale into the application's own resources. */
    @SuppressWarnings("deprecation")
    public static void setApplicationLanguage(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Resources resources = app.getResources();
        Configuration config = resources.getConfiguration();
        Locale locale = chosenLocale(app);
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** Keeps the chosen locale after a system configuration change. */
    public static void onConfigurationChanged(Context context) {
        setApplicationLanguage(context);
    }
}
