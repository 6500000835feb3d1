// Stand-in for GalleryPick's CropUtils: asks a crop activity to crop source into output (result comes back with request code 69).
package com.yancy.gallerypick.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class CropUtils {
    public static final int REQUEST_CROP = 69;

    public static void startCrop(Activity activity, File source, File output, float aspectRatioX, float aspectRatioY,
                                 int maxWidth, int maxHeight) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(source), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectRatioX);
        intent.putExtra("aspectY", aspectRatioY);
        intent.putExtra("outputX", maxWidth);
        intent.putExtra("outputY", maxHeight);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_CROP);
        } catch (ActivityNotFoundException e) {
            // No crop activity on this device: the picker stays open.
        }
    }
}
