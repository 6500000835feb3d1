// Stand-in for GalleryPick's GalleryPick: takes the config and opens the picker activity (the project's TopicPickActivity) or its camera-only mode.
package com.yancy.gallerypick.config;

import android.app.Activity;
import android.content.Intent;

public class GalleryPick {
    private static final String PICKER = "com.yancy.gallerypick.activity.TopicPickActivity";
    private static final GalleryPick INSTANCE = new GalleryPick();

    public static GalleryPick getInstance() {
        return INSTANCE;
    }

    public GalleryPick setGalleryConfig(GalleryConfig config) {
        GalleryManager.getInstance().setGalleryConfig(config);
        return this;
    }

    public GalleryConfig getGalleryConfig() {
        return GalleryManager.getInstance().getGalleryConfig();
    }

    public void open(Activity activity) {
        start(activity, false);
    }

    public void openCamera(Activity activity) {
        start(activity, true);
    }

    private void start(Activity activity, boolean camera) {
        GalleryConfig config = getGalleryConfig();
        if (config == null) {
            return;
        }
        if (config.getProvider() == null) {
            if (config.getPickResultListener() != null) {
                config.getPickResultListener().onError();
            }
            return;
        }
        Intent intent = new Intent().setClassName(activity, PICKER).putExtra("isOpenCamera", camera);
        activity.startActivity(intent);
    }
}
