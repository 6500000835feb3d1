/*
 * Configures Glide for the whole app: a memory cache sized for two screens of images and a disk
 * cache in the app's internal cache directory.
 */
package com.ixvafen.gugu.custom;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide的全局配置和扩展模块
 *
 */
@com.bumptech.glide.annotation.GlideModule
public final class MyGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        // 不解析AndroidManifest中的模块
        return false;
    }
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 按计算器给出的大小设置内存缓存
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(2.0f)
                .build();
        // The LRU cache is capped at the byte size the calculator derives; the disk limit below,
        // 500 * 1024 * 1024, is 524,288,000 bytes.
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));
        // 设置磁盘缓存500M
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 500 * 1024 * 1024));
    }
}
