/*
 * Measures and clears the internal cache directory and, when external storage is mounted, the
 * external one; both walk the trees recursively, summing file lengths or deleting children before
 * their directory.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/** The app's cache directories: their total size as text, and clearing them. */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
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
        // A null directory counts as success.
        if (dir == null) return true;
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    // Stops at the first child that cannot be deleted, leaving the rest and this
                    // directory in place.
                    if (!deleteDir(new File(dir, child))) return false;
                }
            }
        }
        // This also removes the directory itself, not only its contents.
        return dir.delete();
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) size += folderSize(f);
        }
        return size;
    }

    /** Bytes as K, M or G with two decimals ("0K" when empty). */
    private static String formatSize(double size) {
        double kb = size / 1024;
        // Under 1024 bytes it reports "0K"; e.g. 1536 bytes gives 1.50K and 3,145,728 bytes gives
        // 3.00M.
        if (kb < 1) return "0K";
        double mb = kb / 1024;
        if (mb < 1) return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        double gb = mb / 1024;
        if (gb < 1) return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
    }
}
