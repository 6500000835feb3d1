// Stand-in for SVGAPlayer's SVGAImageView: "plays" the animation entity frame by frame in time and reports steps and the finish to its SVGACallback (draws nothing).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SVGAVideoEntity videoItem;
    private SVGADrawable drawable;
    private SVGACallback callback;
    private int loops;
    private int playedLoops;
    private int frame;
    private boolean animating;
    private boolean clearsAfterStop = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!animating || videoItem == null) {
                return;
            }
            frame++;
            if (frame >= videoItem.getFrames()) {
                playedLoops++;
                if (loops > 0 && playedLoops >= loops) {
                    stopAnimation(clearsAfterStop);
                    if (callback != null) {
                        callback.onFinished();
                    }
                    return;
                }
                frame = 0;
                if (callback != null) {
                    callback.onRepeat();
                }
            }
            drawable.setCurrentFrame(frame);
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) videoItem.getFrames());
            }
            handler.postDelayed(this, 1000L / Math.max(1, videoItem.getFPS()));
        }
    };

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String ns = "http://schemas.android.com/apk/res-auto";
        // Without the attribute this stub plays once, unlike SVGAPlayer, where loopCount defaults
        // to 0 and loops forever.
        loops = attrs == null ? 1 : attrs.getAttributeIntValue(ns, "loopCount", 1);
        clearsAfterStop = attrs == null || attrs.getAttributeBooleanValue(ns, "clearsAfterStop", true);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        this.drawable = new SVGADrawable(videoItem);
        setImageDrawable(drawable);
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        stepToFrame(0, true);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        if (videoItem == null) {
            return;
        }
        handler.removeCallbacks(tick);
        this.frame = Math.max(0, Math.min(frame, videoItem.getFrames() - 1));
        drawable.setCurrentFrame(this.frame);
        playedLoops = 0;
        animating = andPlay;
        if (andPlay) {
            handler.postDelayed(tick, 1000L / Math.max(1, videoItem.getFPS()));
        }
    }

    public void pauseAnimation() {
        handler.removeCallbacks(tick);
        animating = false;
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(tick);
        animating = false;
        if (clear) {
            setImageDrawable(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
        animating = false;
    }
}
