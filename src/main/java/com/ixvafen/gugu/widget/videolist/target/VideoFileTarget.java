/*
 * A Glide target that owns a TextureVideoView and relays its media player events to a
 * PlayerControl, here the CircleVideoView the view came from. A prepared player is handed over and
 * rendering start is reported. Completion, errors and stopped playback each release it. Size
 * requests ask for the original size.
 */
package com.ixvafen.gugu.widget.videolist.target;

import android.media.MediaPlayer;
import android.os.Build;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixvafen.gugu.widget.CircleVideoView;
import com.ixvafen.gugu.widget.videolist.control.PlayerControl;
import com.ixvafen.gugu.widget.videolist.widget.TextureVideoView;

import java.io.File;

public class VideoFileTarget extends ViewTarget<TextureVideoView, File> implements TextureVideoView.MediaPlayerListener {
    private final PlayerControl player;

    public VideoFileTarget(CircleVideoView player) {
        super(player.getVideoView());
        // Registers this target as the view's callback, so the MediaPlayerListener methods below
        // receive its events.
        view.setMediaPlayerCallback(this);
        this.player = player;
    }

    @Override
    public void onVideoPrepared(MediaPlayer mediaPlayer) {
        player.attachPlayer(mediaPlayer);
        // MEDIA_INFO_VIDEO_RENDERING_START exists only from API 17, so older devices treat
        // preparation as the start of rendering.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            player.onRenderingStart();
        }
    }

    @Override
    public void onVideoCompletion(MediaPlayer mediaPlayer) {
        player.release();
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        player.release();
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                player.onRenderingStart();
                return true;
            default:
                // Other info codes are reported as not handled.
                return false;
        }
    }

    // Integer.MIN_VALUE requests the original size
    @Override
    public void getSize(SizeReadyCallback cb) {
        cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> glideAnimation) {
    }

    @Override
    public void onPlaybackStopped(MediaPlayer mediaPlayer) {
        player.release();
    }
}
