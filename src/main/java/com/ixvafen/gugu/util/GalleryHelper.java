/*
 * Opens the GalleryPick image picker in one of three fixed setups and hands the chosen image paths
 * back through PickCallback. Each public method builds a fresh GalleryConfig with the Glide
 * loader, single selection, the camera entry shown, and the same FileProvider authority and save
 * folder. It then installs that config on the GalleryPick singleton and opens it. The setups
 * differ only in cropping and in whether the gallery or the camera is opened. Only a successful
 * pick reaches the caller; start, cancel, finish and error events are ignored.
 */
package com.ixvafen.gugu.util;

import android.app.Activity;

import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.util.List;

/**
 * 图片选择工具类
 * 用于简化 GalleryConfig 重复配置
 */
public class GalleryHelper {

    /**
     * Receives the picked image paths; with multiSelect(false) the picker is set for one image at
     * a time.
     */
    public interface PickCallback {
        void onImagesPicked(List<String> photoList);
    }

    /**
     * 启动图片选择（支持裁剪）
     * @param activity 上下文
     * @param callback 选择结果回调
     */
    public static void pickImages(Activity activity, PickCallback callback) {
        // Crop is fixed to a 1:2 width-to-height aspect with output up to 1000 by 2000 pixels. The
        // provider string is the FileProvider authority used to share camera files.
        GalleryConfig galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())
                .iHandlerCallBack(new IHandlerCallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<String> photoList) {
                        // A null callback is allowed; the result is then dropped.
                        if (callback != null) callback.onImagesPicked(photoList);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError() {

                    }
                })
                .provider("com.ixvafen.gugu.FileProvider")
                .multiSelect(false)
                .crop(true, 1f, 2f, 1000, 2000)
                .isShowCamera(true)
                .filePath("/ImageSelector/Pictures")
                .build();
        // The config is stored on a shared singleton, so the setup from the latest call is the one
        // in effect when the picker reports back.
        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(activity);
    }

    /**
     * 启动图片选择（支持裁剪，支持自定义裁剪比例）
     * @param activity 上下文
     * @param callback 选择结果回调
     * @param xcorp 裁剪宽度比例
     * @param ycorp 裁剪高度比例
     */
    public static void pickCroppedImages(Activity activity, PickCallback callback, int xcorp, int ycorp) {
        // The aspect comes from xcorp:ycorp, so 3 and 4 give a 3:4 crop. The output limit stays
        // 1000 by 1000 pixels whatever the ratio.
        GalleryConfig galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())
                .iHandlerCallBack(new IHandlerCallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<String> photoList) {
                        if (callback != null) callback.onImagesPicked(photoList);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError() {

                    }
                })
                .provider("com.ixvafen.gugu.FileProvider")
                .multiSelect(false)
                .crop(true,  xcorp, ycorp, 1000, 1000)
                .isShowCamera(true)
                .filePath("/ImageSelector/Pictures")
                .build();
        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(activity);
    }

    /**
     * 启动图片选择（不裁剪）
     * @param activity 上下文
     * @param callback 选择结果回调
     */
    public static void pickImagesNoCrop(Activity activity, PickCallback callback) {
        GalleryConfig galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())
                .iHandlerCallBack(new IHandlerCallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<String> photoList) {
                        if (callback != null) callback.onImagesPicked(photoList);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError() {

                    }
                })
                .provider("com.ixvafen.gugu.FileProvider")
                .multiSelect(false)
                .crop(false)
                .isShowCamera(true)
                .filePath("/ImageSelector/Pictures")
                .build();

        // Unlike the other two methods, this one calls openCamera. The user goes straight to the
        // camera rather than the gallery, and the photo comes back uncropped.
        GalleryPick.getInstance().setGalleryConfig(galleryConfig).openCamera(activity);
    }
}
