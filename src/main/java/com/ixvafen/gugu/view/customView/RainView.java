/*
 * Animates a set number of bitmaps falling down the view. start(true) places them at random x
 * positions above the top with random speeds. Each onDraw moves them, drops those past the bottom
 * and schedules the next frame. Tapping a falling image removes it and calls onClick; when none
 * are left, the rain stops and onFinish is called. The image and count are set before start(true),
 * and start uses the view's current size for its random ranges.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A rain of images (red packets) falling from the top: tapping one takes it away and reports
 * onClick; once every image has fallen out, onFinish.
 */
public class RainView extends View {

    public interface OnPlayClickListener {
        void onClick();

        void onFinish();
    }

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Random random = new Random();
    /**
     * drops and speeds are parallel lists; every add and remove touches both at the same index.
     */
    private final List<RectF> drops = new ArrayList<>();
    private final List<Float> speeds = new ArrayList<>();
    private OnPlayClickListener listener;
    private int imgResId;
    private int imgNum = 10;
    private Bitmap bitmap;
    private boolean running;

    public RainView(Context context) { this(context, null); }
    public RainView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public RainView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        this.listener = listener;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public void setImgNum(int imgNum) {
        this.imgNum = imgNum;
    }

    /** Starts (true) or stops (false) the rain. */
    public void start(boolean start) {
        running = start;
        drops.clear();
        speeds.clear();
        if (!start) {
            invalidate();
            return;
        }
        // If decoding yields null, the drops use a 48 dp box and fall invisibly, but they still
        // take taps.
        bitmap = BitmapFactory.decodeResource(getResources(), imgResId);
        float density = getResources().getDisplayMetrics().density;
        float w = bitmap != null ? bitmap.getWidth() : 48 * density;
        float h = bitmap != null ? bitmap.getHeight() : 48 * density;
        // The image width is subtracted so each drop starts fully inside the sides; Math.max keeps
        // nextInt's bound at 1 or more before layout.
        int width = Math.max(1, getWidth() - (int) w);
        for (int i = 0; i < imgNum; i++) {
            float left = random.nextInt(width);
            // Each drop starts its own height above the top plus a random extra of up to the view
            // height, so the drops enter at staggered times.
            float top = -h - random.nextInt(Math.max(1, getHeight()));
            drops.add(new RectF(left, top, left + w, top + h));
            // The speed is 4 to 9 dp per frame, for example 12 to 27 px at density 3.
            speeds.add((4 + random.nextInt(6)) * density);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!running || event.getActionMasked() != MotionEvent.ACTION_DOWN) return super.onTouchEvent(event);
        for (int i = drops.size() - 1; i >= 0; i--) {
            if (drops.get(i).contains(event.getX(), event.getY())) {
                drops.remove(i);
                speeds.remove(i);
                if (listener != null) listener.onClick();
                return true;
            }
        }
        // A tap that hits no drop returns false, so the view gets no more events from that
        // gesture.
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) return;
        // Iterating backwards lets drops be removed by index mid-loop without skipping the next
        // one.
        for (int i = drops.size() - 1; i >= 0; i--) {
            RectF r = drops.get(i);
            // Movement happens in onDraw, so speeds are in pixels per drawn frame.
            r.offset(0, speeds.get(i));
            if (r.top > getHeight()) {
                drops.remove(i);
                speeds.remove(i);
                continue;
            }
            if (bitmap != null) canvas.drawBitmap(bitmap, null, r, paint);
        }
        // This is also reached on the first frame when imgNum is 0. Clearing running makes
        // onFinish fire only once, because later draws return early.
        if (drops.isEmpty()) {
            running = false;
            if (listener != null) listener.onFinish();
        } else {
            postInvalidateOnAnimation();
        }
    }
}
