/*
 * apkFile picks the target file, download streams a URL into it while reporting whole-number
 * percentages, and install hands the file to the system package installer through an intent. The
 * update dialog calls them in that order. download reports onDone when the copy completes, and
 * onError on any exception.
 */
package com.ixvafen.gugu.widget.downloadApk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new version's APK into the app's files (under APP_UPDATE_DOWN_APK_PATH) and opens the
 * installer on it.
 */
public class UpdateUtils {
    /** Relative folder of the downloaded APK, set by the screen before the update dialog opens. */
    public static String APP_UPDATE_DOWN_APK_PATH = "apk" + File.separator + "downApk";

    public interface ProgressListener {
        void onProgress(int percent);

        void onDone(File apk);

        void onError(Exception e);
    }

    /**
     * Uses the app's external files folder, or the internal files folder when there is none. A
     * null or empty name becomes update.apk, and download overwrites any existing file with that
     * name.
     */
    public static File apkFile(Context context, String apkName) {
        File dir = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(),
                APP_UPDATE_DOWN_APK_PATH);
        // Creates the whole folder chain if it is missing.
        dir.mkdirs();
        return new File(dir, (apkName == null || apkName.isEmpty() ? "update" : apkName) + ".apk");
    }

    /** Blocking: call it off the main thread. */
    public static void download(String url, File target, ProgressListener listener) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // This is -1 when the server sends no length; then no progress is reported, only the
            // final onDone.
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long read = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (total > 0) {
                        // Multiplying before dividing keeps whole-number precision, and long math
                        // avoids overflow on large files: 4,000,000 of 8,000,000 bytes gives 50.
                        listener.onProgress((int) (read * 100 / total));
                    }
                }
            }
            // Reached only after both streams have closed, so the file is fully written when
            // onDone receives it.
            listener.onDone(target);
        } catch (Exception e) {
            // Any failure lands here, including a bad URL or an HTTP error status that
            // getInputStream reports as an IOException; a partly written file stays on disk.
            listener.onError(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, "com.ixvafen.gugu.FileProvider", apk) : Uri.fromFile(apk),
                "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
