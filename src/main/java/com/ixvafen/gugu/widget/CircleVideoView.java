/*
 * Wraps a TextureVideoView in a frame that clips all child drawing to the largest centred circle.
 * The video stays transparent from construction until onRenderingStart. release makes it
 * transparent again, drops the player and stops the video view. Callers therefore go attachPlayer,
 * then onRenderingStart, then release.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ixvafen.gugu.widget.videolist.control.PlayerControl;
import com.ixvafen.gugu.widget.videolist.widget.TextureVideoView;

/**
 * A round video: a TextureVideoView clipped to a circle. It takes the prepared player, shows the video once it
 * renders, and hides it again when released.
 */
public class CircleVideoView extends FrameLayout implements PlayerControl {
    private final TextureVideoView videoView;
    private final Path clip = new Path();
    private MediaPlayer player;

    public CircleVideoView(Context context) {
        this(context, null);
    }

    public CircleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new TextureVideoView(context);
        // Starts invisible so nothing shows before the first frame arrives; onRenderingStart
        // reveals it.
        videoView.setAlpha(0f);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextureVideoView getVideoView() {
        return videoView;
    }

    @Override
    public void attachPlayer(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onRenderingStart() {
        videoView.setAlpha(1f);
    }

    @Override
    public void release() {
        videoView.setAlpha(0f);
        player = null;
        videoView.stop();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        clip.reset();
        // Rebuilt on every draw so a size change is picked up; e.g. a 200 by 300 view gets a
        // circle of radius 100 centred at (100, 150).
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Saving and restoring keeps the clip from leaking into anything drawn after the children.
        canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
