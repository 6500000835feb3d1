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

import com.ixvafen.gugu.service.MusicService;

/**
 * The overlay ("float window") permission the music player needs to keep showing over other
 * screens, and the player's binder, which MusicService registers here for the screens to share.
 */
public class FloatPermissionManager {

    private static final FloatPermissionManager INSTANCE = new FloatPermissionManager();

    private MusicService.MusicBinder musicBinder;
    private View floatView;
    private boolean playing;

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

    /** The player's state, which the floating window shows. */
    public void setPlaying(boolean playing) {
        this.playing = playing;
        if (floatView instanceof ImageView) {
            ((ImageView) floatView).setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    /**
     * Shows the player as a small floating button over other screens (needs the overlay
     * permission); a tap pauses or resumes the music. releaseFloatWindow removes it.
     */
    public void showFloatWindow(Context context) {
        if (floatView != null) {
            return;
        }
        ImageView view = new ImageView(context.getApplicationContext());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicBinder == null) return;
                if (musicBinder.isPlaying()) {
                    musicBinder.pause();
                } else {
                    musicBinder.play();
                }
            }
        });
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.addView(view, params);
        floatView = view;
        setPlaying(playing);
    }
}
