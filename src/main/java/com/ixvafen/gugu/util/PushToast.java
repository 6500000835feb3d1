package com.ixvafen.gugu.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The in-app notice for incoming pushes; init ties it to the screen that shows it.
 */
public class PushToast {

    private static final PushToast INSTANCE = new PushToast();

    private WeakReference<Activity> activity;

    public static PushToast getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
