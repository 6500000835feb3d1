/*
 * Stands in for the gallery in tests. A ContentProvider under the authority "media" keeps
 * MediaStore-style rows in an in-memory SQLite table "files". install() registers a fresh provider
 * through Robolectric, writes noisy PNGs to DCIM/Camera and inserts one row per file, so pickers
 * querying media URIs find them. Both query overloads go through rows(), which also resolves URIs
 * ending in a row id. openFile reuses query to turn such a URI into the file named by its _data
 * column. crop() plays the system crop for an activity that asked for one.
 */
package com.ixvafen.gugu;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The device's gallery for tests, in place of the host's media provider: a MediaStore provider (authority "media")
 * that lists the pictures a test wrote, as the pickers (TopicPickActivity's CursorLoader, PictureSelector's loaders)
 * query them, and opens their files.
 */
public class TestGallery extends ContentProvider {
    /**
     * In memory: it lives only as long as this provider instance. Each install() sets up a new
     * provider whose table starts empty.
     */
    private SQLiteDatabase db;

    /** Registers the gallery with pictures 1..count written to the camera folder; answers their files, oldest first. */
    public static List<File> install(int count) throws IOException {
        // Pictures default to 60 x 90 pixels.
        return install(count, 60, 90);
    }

    /** As install(count), with pictures of this size in pixels. */
    public static List<File> install(int count, int width, int height) throws IOException {
        TestGallery gallery = org.robolectric.Robolectric.setupContentProvider(TestGallery.class, "media");
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        List<File> pictures = new ArrayList<>();
        // Numbered from 1, so the files are picture1.png to pictureN.png.
        for (int i = 1; i <= count; i++) {
            File file = new File(dir, "picture" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Seeded with the picture's number, so each picture's bytes repeat from run to run yet
            // differ between pictures.
            Random noise = new Random(i); // noise: over the 5 KB below which TopicPickActivity hides a picture
            // p walks the pixels row by row: with width 60, p = 61 sets x 1, y 1. OR-ing in
            // 0xFF000000 makes every pixel opaque.
            for (int p = 0; p < width * height; p++) {
                bitmap.setPixel(p % width, p / width, noise.nextInt() | 0xFF000000);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues row = new ContentValues();
            row.put("_data", file.getPath());
            row.put("_display_name", file.getName());
            // date_added rises with i, so the last picture written has the largest value: with
            // count 3 they are 1700000001 to 1700000003.
            row.put("date_added", 1700000000L + i);
            // Read after compress, so _size is the written file's real length.
            row.put("_size", file.length());
            row.put("width", width);
            row.put("height", height);
            // Every picture shares one bucket: its id is the directory path's hash and its name is
            // "Camera".
            row.put("bucket_id", dir.getPath().hashCode());
            row.put("bucket_display_name", dir.getName());
            gallery.db.insert("files", null, row);
            pictures.add(file);
        }
        return pictures;
    }

    /** The host's crop: answers the crop the activity asked for with the picture as it is, written where it asked. */
    public static File crop(android.app.Activity activity) throws IOException {
        org.robolectric.shadows.ShadowActivity asker = org.robolectric.Shadows.shadowOf(activity);
        android.content.Intent asked;
        // Consumes the activity's started intents until the crop request, so the activity must
        // have started one.
        do { // past the activities started before it
            asked = asker.getNextStartedActivity();
        } while (!"com.android.camera.action.CROP".equals(asked.getAction()));
        // The picture to crop is read from the data URI's path, so that URI must name a file path.
        File picture = new File(asked.getData().getPath());
        Uri output = asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // Files.copy throws if the output file already exists.
        java.nio.file.Files.copy(picture.toPath(), new File(output.getPath()).toPath());
        // RESULT_OK with no data intent: the activity finds the crop in the output file it named.
        asker.receiveResult(asked, android.app.Activity.RESULT_OK, null);
        return picture;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // The column defaults fill mime_type, media_type, duration and orientation for rows that
        // install() or insert() leave them out of.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, date_added INTEGER,"
                + " _size INTEGER, width INTEGER, height INTEGER, bucket_id INTEGER, bucket_display_name TEXT,"
                + " mime_type TEXT DEFAULT 'image/png', media_type INTEGER DEFAULT 1, duration INTEGER DEFAULT 0,"
                + " orientation INTEGER DEFAULT 0)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // A null Bundle becomes EMPTY, whose getters answer null, meaning no selection, order or
        // limit.
        Bundle a = args == null ? Bundle.EMPTY : args;
        return rows(uri, projection, a.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                a.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                a.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), a.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return rows(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    /** The rows the selection asks for, or the one row a uri ending in its id names. */
    private Cursor rows(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String limit) {
        if (uri.getLastPathSegment().matches("\\d+")) {
            selection = "_id = ?";
            selectionArgs = new String[]{uri.getLastPathSegment()};
        }
        return db.query("files", projection, selection, selectionArgs, null, null, sortOrder, limit);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        // For a URI without a trailing id the whole table matches and the first row's file is
        // opened. A URI whose id matches no row gets FileNotFoundException.
        try (Cursor row = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!row.moveToFirst()) {
                throw new java.io.FileNotFoundException(uri.toString());
            }
            // parseMode turns the mode string ("r", "rw", ...) into the open flags.
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new row's id is appended to the URI passed in; SQLiteDatabase.insert answers -1 on
        // failure, which then becomes the appended id.
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Works on the whole table by the selection alone; the URI is not read.
        return db.delete("files", selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("files", values, selection, selectionArgs);
    }
}
