// Stand-in for GalleryPick's FileUtils: where the picker writes camera and crop files.
package com.yancy.gallerypick.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {
    /** The external storage root if mounted, else the app's cache directory. */
    public static String getRootPath(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getPath();
        }
        return context.getCacheDir().getPath();
    }

    public static File createTmpFile(Context context, String filePath) {
        File dir = new File(getRootPath(context) + filePath);
        dir.mkdirs();
        return new File(dir, "IMG_" + stamp() + ".jpg");
    }

    public static File createCropFile(String filePath) {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + filePath + "/crop");
        dir.mkdirs();
        return new File(dir, "IMG_CROP_" + stamp() + ".jpg");
    }

    private static String stamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
