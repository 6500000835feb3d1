// Stand-in for BrokenView (com.zys.brokenview): a full-window overlay drawing a touched view cracking and then falling in pieces.
package com.zys.brokenview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

public class BrokenView extends View {
    private static final int PIECES = 12;
    private static final long BREAK_MS = 700, FALL_MS = 2000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path[] pieces = new Path[PIECES];
    private BrokenCallback callback;
    private View target;
    private Bitmap bitmap;
    private float left, top, touchX, touchY;
    private float progress;
    private boolean falling;
    private ValueAnimator animator;

    public BrokenView(Context context) {
        super(context);
        paint.setColor(0xCCFFFFFF);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public static BrokenView add2Window(Activity activity) {
        BrokenView view = new BrokenView(activity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setCallback(BrokenCallback callback) {
        this.callback = callback;
    }

    /** Starts cracking {@code view} from (x, y) in its own coordinates. */
    void start(View view, float x, float y) {
        if (falling || view.getWidth() <= 0 || view.getHeight() <= 0) return;
        boolean restart = target == view && animator != null;
        if (animator != null) animator.cancel();
        target = view;
        int[] at = new int[2], origin = new int[2];
        view.getLocationOnScreen(at);
        getLocationOnScreen(origin);
        left = at[0] - origin[0];
        top = at[1] - origin[1];
        touchX = x;
        touchY = y;
        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        float far = (float) Math.hypot(view.getWidth(), view.getHeight());
        for (int k = 0; k < PIECES; k++) {
            double a0 = 2 * Math.PI * k / PIECES, a1 = 2 * Math.PI * (k + 1) / PIECES;
            Path p = new Path();
            p.moveTo(x, y);
            p.lineTo(x + (float) Math.cos(a0) * far, y + (float) Math.sin(a0) * far);
            p.lineTo(x + (float) Math.cos(a1) * far, y + (float) Math.sin(a1) * far);
            p.close();
            pieces[k] = p;
        }
        bringToFront();
        if (callback != null) {
            if (restart) callback.onRestart(view);
            else callback.onStart(view);
        }
        run(progress, 1f, BREAK_MS, new Runnable() {
            @Override
            public void run() {
                fall();
            }
        });
    }

    /** The finger left: a crack not yet complete closes again. */
    void release(final View view) {
        if (falling || target != view || animator == null) return;
        animator.cancel();
        if (callback != null) callback.onCancel(view);
        run(progress, 0f, (long) (BREAK_MS * progress), new Runnable() {
            @Override
            public void run() {
                clear();
                if (callback != null) callback.onCancelEnd(view);
            }
        });
    }

    private void fall() {
        final View view = target;
        falling = true;
        progress = 0;
        view.setVisibility(INVISIBLE);
        if (callback != null) callback.onFalling(view);
        run(0f, 1f, FALL_MS, new Runnable() {
            @Override
            public void run() {
                falling = false;
                clear();
                if (callback != null) callback.onFallingEnd(view);
            }
        });
    }

    private void clear() {
        target = null;
        bitmap = null;
        animator = null;
        progress = 0;
        invalidate();
    }

    private void run(float from, float to, long duration, final Runnable end) {
        animator = ValueAnimator.ofFloat(from, to).setDuration(Math.max(1, duration));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) end.run();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        canvas.save();
        canvas.translate(left, top);
        if (!falling) {
            canvas.drawBitmap(bitmap, 0, 0, null);
            // Cracks here are twelve straight rays from the touch point that lengthen with
            // progress, not the library's irregular crack paths.
            float length = progress * (float) Math.hypot(bitmap.getWidth(), bitmap.getHeight()) / 2;
            for (int k = 0; k < PIECES; k++) {
                double a = 2 * Math.PI * k / PIECES;
                canvas.drawLine(touchX, touchY, touchX + (float) Math.cos(a) * length, touchY + (float) Math.sin(a) * length, paint);
            }
        } else {
            float drop = progress * progress * getHeight();
            for (int k = 0; k < PIECES; k++) {
                canvas.save();
                canvas.translate((k - PIECES / 2f) * progress * 8, drop * (0.6f + 0.4f * k / PIECES));
                canvas.rotate(progress * (k % 2 == 0 ? 20 : -20), touchX, touchY);
                canvas.clipPath(pieces[k]);
                canvas.drawBitmap(bitmap, 0, 0, null);
                canvas.restore();
            }
        }
        canvas.restore();
    }
}
