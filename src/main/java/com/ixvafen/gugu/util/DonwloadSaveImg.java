/*
 * Fetches the image through Glide on a new thread, inserts it into MediaStore, and posts a toast
 * with the outcome back to the main thread.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.Glide;

/**
 * Downloads a picture off the main thread and saves it to the phone's gallery, then says so.
 */
public class DonwloadSaveImg {

    public static void donwloadImg(final Context context, final String url) {
        // The application context keeps the thread from holding on to the calling screen.
        final Context app = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved;
                try {
                    // submit().get() blocks until Glide delivers the bitmap, which is why this
                    // runs off the main thread.
                    Bitmap bitmap = Glide.with(app).asBitmap().load(url).submit().get();
                    // insertImage returns null when the insert fails, which counts as not saved.
                    saved = MediaStore.Images.Media.insertImage(app.getContentResolver(), bitmap,
                            "gugu_" + System.currentTimeMillis(), null) != null;
                } catch (Exception e) {
                    saved = false;
                }
                final boolean ok = saved;
                // The toast is shown through the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(app, ok ? "图片已保存" : "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }
}
