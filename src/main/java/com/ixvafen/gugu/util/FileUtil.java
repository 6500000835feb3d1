/*
 * Deletes a file by path. deleteFile returns false for a path that does not exist, and otherwise
 * returns whatever File.delete reports.
 */
package com.ixvafen.gugu.util;

import android.os.Environment;

import java.io.File;

public class FileUtil {
    private static final File externalDir = Environment.getExternalStorageDirectory();
    private static String emptyDirName = "";
    private static String cameraDirName = "JCamera";

    public static boolean deleteFile(String pathname) {
        File file = new File(pathname);
        boolean result = false;
        if (file.exists()) {
            result = file.delete();
        }
        return result;
    }
}
