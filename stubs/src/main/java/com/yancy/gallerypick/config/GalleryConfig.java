// Stand-in for GalleryPick's GalleryConfig (+ Builder): how the picker runs (loader, callback, selection, crop, camera, paths).
package com.yancy.gallerypick.config;

import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.inter.PickResultListener;

import java.util.ArrayList;
import java.util.List;

public class GalleryConfig {
    private final Builder builder;
    private final ImageLoader imageLoader;
    private final IHandlerCallBack iHandlerCallBack;
    private final boolean multiSelect;
    private final int maxSize;
    private final boolean isShowCamera;
    private final String provider;
    private final String filePath;
    private final ArrayList<String> pathList;
    private final boolean isCrop;
    private final float aspectRatioX;
    private final float aspectRatioY;
    private final int maxWidth;
    private final int maxHeight;
    private final boolean isOpenCamera;

    private GalleryConfig(Builder b) {
        builder = b;
        imageLoader = b.imageLoader;
        iHandlerCallBack = b.iHandlerCallBack;
        multiSelect = b.multiSelect;
        maxSize = b.maxSize;
        isShowCamera = b.isShowCamera;
        provider = b.provider;
        filePath = b.filePath;
        pathList = b.pathList;
        isCrop = b.isCrop;
        aspectRatioX = b.aspectRatioX;
        aspectRatioY = b.aspectRatioY;
        maxWidth = b.maxWidth;
        maxHeight = b.maxHeight;
        isOpenCamera = b.isOpenCamera;
    }

    public static class Builder {
        private ImageLoader imageLoader;
        private IHandlerCallBack iHandlerCallBack;
        private boolean multiSelect = false;
        private int maxSize = 9;
        private boolean isShowCamera = false;
        private String provider;
        private String filePath = "/Gallery/Pictures";
        private ArrayList<String> pathList = new ArrayList<>();
        private boolean isCrop = false;
        private float aspectRatioX = 1;
        private float aspectRatioY = 1;
        private int maxWidth = 500;
        private int maxHeight = 500;
        private boolean isOpenCamera = false;

        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder iHandlerCallBack(IHandlerCallBack iHandlerCallBack) {
            this.iHandlerCallBack = iHandlerCallBack;
            return this;
        }

        public Builder provider(String provider) {
            this.provider = provider;
            return this;
        }

        public Builder pathList(List<String> pathList) {
            this.pathList = new ArrayList<>(pathList);
            return this;
        }

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder multiSelect(boolean multiSelect, int maxSize) {
            this.multiSelect = multiSelect;
            this.maxSize = maxSize;
            return this;
        }

        public Builder crop(boolean crop) {
            this.isCrop = crop;
            return this;
        }

        public Builder crop(boolean crop, float aspectRatioX, float aspectRatioY, int maxWidth, int maxHeight) {
            this.isCrop = crop;
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder isShowCamera(boolean isShowCamera) {
            this.isShowCamera = isShowCamera;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder isOpenCamera(boolean isOpenCamera) {
            this.isOpenCamera = isOpenCamera;
            return this;
        }

        /** Builds the config; the picker in progress (GalleryManager) picks up the rebuilt one. */
        public GalleryConfig build() {
            GalleryConfig config = new GalleryConfig(this);
            GalleryManager manager = GalleryManager.getInstance();
            if (manager.getGalleryConfig() != null && manager.getGalleryConfig().builder == this) {
                manager.setGalleryConfig(config);
            }
            return config;
        }
    }

    public Builder getBuilder() {
        return builder;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public IHandlerCallBack getIHandlerCallBack() {
        return iHandlerCallBack;
    }

    public PickResultListener getPickResultListener() {
        return iHandlerCallBack;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public boolean isShowCamera() {
        return isShowCamera;
    }

    public String getProvider() {
        return provider;
    }

    public String getFilePath() {
        return filePath;
    }

    public ArrayList<String> getSelectedPaths() {
        return pathList;
    }

    public boolean isCrop() {
        return isCrop;
    }

    public float getAspectRatioX() {
        return aspectRatioX;
    }

    public float getAspectRatioY() {
        return aspectRatioY;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public boolean isOpenCamera() {
        return isOpenCamera;
    }
}
