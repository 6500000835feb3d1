package com.ixvafen.gugu.bean;

import android.content.Context;

import com.ixvafen.gugu.util.SpUtils;

/**
 * The signed-in user as the application holds it: BaseApp makes it once at start.
 */
public class AppModel {
    private final Context context;

    private AppModel(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static AppModel init(Context context) {
        return new AppModel(context);
    }

    /** The member id that sign-in saved. */
    public String getId() {
        return (String) SpUtils.getValue(context, "memberId", "");
    }
}
