package com.ixvafen.gugu.util.floatPermission.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import com.ixvafen.gugu.service.MusicService;

/**
 * The overlay ("float window") permission the music player needs to keep showing over other
 * screens, and the player's binder, which MusicService registers here for the screens to share.
 */
public class FloatPermissionManager {

    private static final FloatPermissionManager INSTANCE = new FloatPermissionManager();

    private MusicService.MusicBinder musicBinder;
    private View floatView;

    public static FloatPermissionManager getInstance() {
        return INSTANCE;
    }

    public void setMusicBinder(MusicService.MusicBinder binder) {
        this.musicBinder = binder;
    }

    /** Null until MusicService has been created. */
    public MusicService.MusicBinder getMusicBinder() {
        return musicBinder;
    }

    public MusicService.MusicBinder getBinder() {
        return musicBinder;
    }

    public boolean hasPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /** Opens the system screen where the user grants the overlay permission to this app. */
    public void requestPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Removes the floating player window if one is shown. */
    public void releaseFloatWindow(Context context) {
        if (floatView != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.removeViewImmediate(floatView);
            floatView = null;
        }
    }
}
