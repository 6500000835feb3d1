// Stand-in for GalleryPick's holder of the running picker's GalleryConfig (the name the picker activity reads it under).
package com.yancy.gallerypick.config;

public class GalleryManager {
    private static final GalleryManager INSTANCE = new GalleryManager();
    private GalleryConfig galleryConfig;

    public static GalleryManager getInstance() {
        return INSTANCE;
    }

    public GalleryConfig getGalleryConfig() {
        return galleryConfig;
    }

    public void setGalleryConfig(GalleryConfig galleryConfig) {
        this.galleryConfig = galleryConfig;
    }
}
