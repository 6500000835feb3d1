/*
 * Compresses one image with Luban and reports the resulting file path through CompressCallback.
 * Compression starts inside the constructor, so the receiver is set afterwards, either with
 * setCallback or through the static field. On failure, the original path is reported instead.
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

public class ImageCompressor {
    private List<HomeCollectDataBean> items = new ArrayList<>();
    /**
     * This field is static and shared by all instances. An instance whose setCallback was called
     * delivers its result to that callback instead.
     */
    public static CompressCallback callback;
    private CompressCallback instanceCallback;

    public interface CompressCallback {
        void onCompressed(String path);
    }

    public void setCallback(CompressCallback callback) {
        this.callback = callback;
        this.instanceCallback = callback;
    }

    public ImageCompressor(Context context, String path) {
        // ignoreBy(150) leaves files under 150 KB uncompressed. The filter also skips empty paths
        // and GIFs, checked case-insensitively, so animations are not compressed.
        Luban.with(context).load(path).ignoreBy(150).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                CompressCallback target = instanceCallback != null ? instanceCallback : callback;
                target.onCompressed(file.getPath());
            }

            @Override
            public void onError(Throwable e) {
                // Falls back to the source file, so the caller still gets a usable path when
                // compression fails.
                onSuccess(new File(path));
            }
        }).launch();
    }
}
