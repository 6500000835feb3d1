// Stand-in for MultiLanguages' LanguageLocalListener (com.github.jokar.multilanguages.library).
package com.github.jokar.multilanguages.library;

import android.content.Context;

import java.util.Locale;

public interface LanguageLocalListener {
    /** The locale the user chose for the app. */
    Locale getSetLanguageLocale(Context context);
}
