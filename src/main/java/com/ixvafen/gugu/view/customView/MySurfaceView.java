/*
 * Plays a video on this SurfaceView with a fresh MediaPlayer each time. play() runs only when the
 * surface exists and a path is set, so whichever of setDataPath and surfaceCreated comes last
 * starts playback. The player is prepared asynchronously, loops, and has its volume at zero. Once
 * it is ready, it starts and calls onStartClick. Destroying the surface releases the player;
 * recreating it plays the stored path again from the start.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Plays a video file on its surface, muted and looping, once both the surface and the path are
 * there; the listener hears when playing starts.
 */
public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    public interface OnPlayClickListener {
        void onStartClick();
    }

    private OnPlayClickListener listener;
    private MediaPlayer player;
    private String path;
    /**
     * play() checks this flag because setDisplay needs a live surface.
     */
    private boolean surfaceReady;

    public MySurfaceView(Context context) { this(context, null); }
    public MySurfaceView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public MySurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getHolder().addCallback(this);
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        this.listener = listener;
    }

    public void setDataPath(String path) {
        this.path = path;
        play();
    }

    private void play() {
        if (!surfaceReady || path == null) return;
        // Any earlier player is released first, so a second setDataPath never leaves two players
        // running.
        release();
        try {
            player = new MediaPlayer();
            player.setDisplay(getHolder());
            player.setDataSource(path);
            player.setLooping(true);
            player.setVolume(0f, 0f);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    if (listener != null) listener.onStartClick();
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            // If setup throws, the half-built player is released, nothing plays, and the listener
            // is not called.
            release();
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        play();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        release();
    }
}
