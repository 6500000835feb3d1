/*
 * Compresses images with Luban and reports the output paths through static callbacks. The
 * single-path constructor compresses one file and gives photoCallback the compressed path, or the
 * original path on error. The list constructor starts one compression per bean, adds each result
 * to this instance's list and calls photoCallbackList after each success. Both constructors start
 * work at once. The callbacks are static fields shared by every instance and are read only when a
 * result arrives.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.text.TextUtils;

import com.ixvafen.gugu.bean.HomeCollectDataBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LubanUtil {
    public static PhotoCallback photoCallback;
    public static PhotoCallbackList photoCallbackList;
    private List<HomeCollectDataBean> list = new ArrayList<>();

    //单张图片压缩
    public LubanUtil(Context context, String path) {
        Luban.Builder builder = Luban.with(context);
        builder.load(path);
        // Luban's ignoreBy is in KB, so files of 150 KB or less are not compressed.
        builder.ignoreBy(150);
        builder.filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // GIFs and empty paths fail this filter, so Luban returns them unchanged.
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
            }
        });
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // Uses whichever PhotoCallback was set last by any instance, because the field is
                // static.
                photoCallback.photoCallback(file.getPath());

            }

            // On failure the original, uncompressed path is passed to the callback.
            @Override
            public void onError(Throwable e) {
                photoCallback.photoCallback(path);
            }
        });
        builder.launch();
    }

    //多张图片压缩
    public LubanUtil(Context context, List<HomeCollectDataBean> paths) {
        if (!StringUtils.isEmpty(paths)) {
            for (int i = 0; i < paths.size(); i++) {
                Luban.Builder builder = Luban.with(context);
                builder.load(paths.get(i).getIm());
                // Batch images use a 300 KB threshold instead of 150.
                builder.ignoreBy(300);
                builder.filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                });
                builder.setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        HomeCollectDataBean bean = new HomeCollectDataBean();
                        bean.setIm(file.getPath());
                        // Results are added as each compression finishes, which may not be input
                        // order.
                        list.add(bean);

                        // Called after every success with the same growing list. For example,
                        // three images give three calls with sizes 1, 2 and 3.
                        photoCallbackList.photoCallbackList(list);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
                builder.launch();
            }
        }
    }

    /**
     * Sets the static list callback, which every instance shares.
     */
    public void PhotoCallbackList(PhotoCallbackList photoCallbackList) {
        LubanUtil.photoCallbackList = photoCallbackList;
    }

    public void setPhotoCallback(PhotoCallback photoCallback) {
        LubanUtil.photoCallback = photoCallback;
    }

    public interface PhotoCallback {
        void photoCallback(String msg);

    }

    public interface PhotoCallbackList {
        void photoCallbackList(List<HomeCollectDataBean> list);

    }


}
