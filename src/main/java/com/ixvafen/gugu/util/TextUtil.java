package com.ixvafen.gugu.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvafen.gugu.constant.Const;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtil {

    /**
     * Converts seconds to HH:mm:ss without capping hours. For example, 3725 gives "01:02:05" and
     * 360000 gives "100:00:00".
     */
    public static String formatDuration(int duration) {
        int sec, min, hour;
        sec = duration % 60;
        min = (duration / 60) % 60;
        hour = (duration / 60) / 60;
        String str_sec = (sec < 10) ? "0" + sec : Integer.toString(sec);
        String str_min = (min < 10) ? "0" + min : Integer.toString(min);
        String str_hour = (hour < 10) ? "0" + hour : Integer.toString(hour);
        return str_hour + ":" + str_min + ":" + str_sec;
    }

    /**
     * 过滤掉空格 回车 换行 制表符等字符
     */
    public static String removeWhitespace(String str) {
        if (str == null) {
            return "";
        } else {
            // \s already covers tab, CR and LF. The empty matches of \s* replace nothing, so only
            // whitespace runs are removed.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            return m.replaceAll("");
        }
    }

    /**
     * Builds the encrypted API args from parameters.
     *
     * @param params request parameters
     * @return encrypted string without whitespace, or "" if encryption fails
     */
    public static String buildEncryptedArgs(Map params) {
        // Encryption comes before whitespace removal so the encoded text is sent without line
        // breaks. If encryption fails, the result is "".
        String str = DeviceUtils.toJson2(params);
        String encrypt = "";
        try {
            encrypt = AesEncryptor.getInstance().encrypt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        encrypt = removeWhitespace(encrypt);
        return encrypt;
    }

    /** Shows text on a view; null text shows as empty, a missing view is skipped. */
    public static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text == null ? "" : text);
        }
    }

    /** A server image path as a full URL: relative paths are joined to Const.BASE_URL_WANG. */
    public static String getImagePaths(String path) {
        if (path == null || path.length() == 0 || path.startsWith("http") || path.startsWith("/")
                || path.startsWith("file:") || path.startsWith("content:")) {
            return path;
        }
        return Const.BASE_URL_WANG + path;
    }

    /** Loads a server image into a view with GlideUtil's options of that type (2 = circle, ...). */
    public static void getImagePath(Context context, String path, ImageView imageView, int type) {
        if (context == null) {
            return;
        }
        GlideUtil.getInstance(context);
        GlideUtil.into(context, getImagePaths(path), imageView, type);
    }

    /** Whether the text is a whole number (digits only). */
    public static boolean isNumeric(String str) {
        return str != null && str.length() > 0 && str.matches("[0-9]+");
    }

    /** A time in seconds (as text) as "yyyy-MM-dd HH:mm:ss"; text that is no number is returned as is. */
    public static String getShiJianChuo(String seconds) {
        if (!isNumeric(seconds)) {
            return seconds;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(Long.parseLong(seconds) * 1000L));
    }

    /** The media-store content Uri of an image file, adding the file to the store if it is not there. */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!imageFile.exists()) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, filePath);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Opens the picture picker for one image; the result comes back under requestCode (cropped when crop). */
    public static void config(Activity activity, int requestCode, boolean crop) {
        picker(PictureSelector.create(activity), requestCode, crop, false);
    }

    public static void config(Fragment fragment, int requestCode, boolean crop) {
        picker(PictureSelector.create(fragment), requestCode, crop, false);
    }

    /** As config, and the picked image is compressed too. */
    public static void configs(Activity activity, int requestCode, boolean crop) {
        picker(PictureSelector.create(activity), requestCode, crop, true);
    }

    private static void picker(PictureSelector selector, int requestCode, boolean crop, boolean compress) {
        PictureSelectionModel model = selector.openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isEnableCrop(crop)
                .isCompress(compress);
        model.forResult(requestCode);
    }
}
