/*
 * Playback needs both a path and a surface, so open() runs whenever either arrives and does
 * nothing until both are set. Each open stops and releases the previous player and builds a new
 * MediaPlayer whose callbacks forward to the listener. It then prepares asynchronously and starts
 * playing once prepared. Losing the surface texture stops the player and releases the surface. A
 * later texture reopens the same stored path.
 */
package com.ixvafen.gugu.widget.videolist.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * Plays a video file on a TextureView (so it can sit in a scrolling list) and reports the player's events to
 * one MediaPlayerListener.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * Null when nothing is loaded; set before preparation begins, so stop() can release a player
     * that is still preparing.
     */
    private MediaPlayer mediaPlayer;
    private MediaPlayerListener listener;
    private String path;
    /**
     * Wraps the current SurfaceTexture; null before the texture is available and after it is
     * destroyed.
     */
    private Surface surface;

    public interface MediaPlayerListener {
        void onVideoPrepared(MediaPlayer mediaPlayer);

        void onVideoCompletion(MediaPlayer mediaPlayer);

        void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height);

        void onBufferingUpdate(MediaPlayer mediaPlayer, int percent);

        /**
         * Returning false here makes MediaPlayer go on to call the completion listener as well.
         */
        boolean onError(MediaPlayer mediaPlayer, int what, int extra);

        boolean onInfo(MediaPlayer mediaPlayer, int what, int extra);

        void onPlaybackStopped(MediaPlayer mediaPlayer);
    }

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view listens to its own texture, so open() can run once the texture exists.
        setSurfaceTextureListener(this);
    }

    public void setMediaPlayerCallback(MediaPlayerListener listener) {
        this.listener = listener;
    }

    public void setVideoPath(String path) {
        this.path = path;
        // If the surface isn't ready yet this only stores the path; onSurfaceTextureAvailable
        // opens it later.
        open();
    }

    public void stop() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            // Cleared before the listener runs, so a call back into stop() from onPlaybackStopped
            // finds nothing left to release.
            mediaPlayer = null;
            if (listener != null) {
                listener.onPlaybackStopped(player);
            }
            // Released after the listener, which can still read the player during
            // onPlaybackStopped.
            player.release();
        }
    }

    private void open() {
        if (path == null || surface == null) {
            return;
        }
        // The old player's onPlaybackStopped comes before the new player is made.
        stop();
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (listener != null) {
                listener.onVideoPrepared(mp);
            }
            // Playback starts right after the listener hears of preparation.
            mp.start();
        });
        player.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onVideoCompletion(mp);
            }
        });
        player.setOnVideoSizeChangedListener((mp, w, h) -> {
            if (listener != null) {
                listener.onVideoSizeChanged(mp, w, h);
            }
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (listener != null) {
                listener.onBufferingUpdate(mp, percent);
            }
        });
        // With no listener, false is returned.
        player.setOnErrorListener((mp, what, extra) -> listener != null && listener.onError(mp, what, extra));
        player.setOnInfoListener((mp, what, extra) -> listener != null && listener.onInfo(mp, what, extra));
        try {
            player.setSurface(surface);
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // A new Surface for each texture that becomes available, since the old one was released on
        // destroy.
        surface = new Surface(texture);
        open();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        stop();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets TextureView release the SurfaceTexture itself, as nothing draws to
        // it after this.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
