package com.ixvafen.gugu.util.floatPermission.permission;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ixvafen.gugu.R;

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

    /** Shows the floating player over other screens: a button that pauses and resumes the music. */
    public void showFloatWindow(Context context) {
        if (floatView != null) {
            return;
        }
        ImageView view = new ImageView(context);
        view.setImageResource(musicBinder.isPlaying() ? R.mipmap.chat_music_stop_btn : R.mipmap.play_bt);
        view.setOnClickListener(v -> {
            if (musicBinder.isPlaying()) {
                musicBinder.pause();
            } else {
                musicBinder.play();
            }
        });
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
        floatView = view;
    }

    /** The player tells its state here, so the floating button shows pause or play. */
    public void setPlaying(boolean playing) {
        if (floatView instanceof ImageView) {
            ((ImageView) floatView).setImageResource(playing ? R.mipmap.chat_music_stop_btn : R.mipmap.play_bt);
        }
    }
}
