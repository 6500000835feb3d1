/*
 * Computes and clears the app's cache by walking the internal cache folder and, only while
 * external storage reports mounted, the external one. folderSize adds file lengths recursively and
 * formatSize turns the byte total into a one-decimal string. deleteDir removes a tree depth-first,
 * children before their folder.
 */
package com.ixvafen.gugu.manager;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache folders (internal, and external when mounted): their size as text and clearing
 * them.
 */
public class CacheDataManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = folderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null; folderSize then counts 0.
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    // Stops at the first child that cannot be removed, leaving its later siblings
                    // in place.
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        // Also removes dir itself, so the cache root goes too; null or an already-gone path counts
        // as success.
        return dir == null || dir.delete() || !dir.exists();
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null for an unreadable folder, which then adds 0.
        if (files != null) {
            for (File f : files) {
                size += folderSize(f);
            }
        }
        return size;
    }

    /** e.g. 0 gives "0K", 1536 gives "1.5KB", 3 MB gives "3.0MB". */
    private static String formatSize(double size) {
        // Units are tried in turn, rounded half-up to one place: 1,000 bytes is under 1 KB and
        // gives "0K", while 2,621,440 bytes is 2,560 KB, then 2.5 MB, giving "2.5MB".
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
