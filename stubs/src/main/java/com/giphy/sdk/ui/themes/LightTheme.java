// Stand-in for Giphy UI's LightTheme (a Kotlin object: its one instance is INSTANCE).
package com.giphy.sdk.ui.themes;

public final class LightTheme extends Theme {
    public static final LightTheme INSTANCE = new LightTheme();

    private LightTheme() {
    }
}
