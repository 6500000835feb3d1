package com.ixvafen.gugu.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The mybase screens opened so far, in order.
 */
public class ActivityUtil {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }
}
