package com.ixvafen.gugu.util;

import android.util.DisplayMetrics;

/**
 * Start-up set-up BaseApp runs once: the screen size the screens read from ToolsUtils
 * (M_SCREEN_WIDTH / M_SCREEN_HEIGHT), which nothing else fills.
 */
public class AppInitHelper {

    public static void init() {
        DisplayMetrics metrics = ToolsUtils.getResources().getDisplayMetrics();
        ToolsUtils.M_SCREEN_WIDTH = metrics.widthPixels;
        ToolsUtils.M_SCREEN_HEIGHT = metrics.heightPixels;
    }
}
