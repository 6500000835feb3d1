// Stand-in for ParticleSmasher's SmashAnimator (com.fadai.particlesmasher): breaks one view into coloured particles that fly off and fade.
package com.fadai.particlesmasher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SmashAnimator {
    public static final int STYLE_EXPLOSION = 1, STYLE_DROP = 2, STYLE_FLOAT_DOWN = 3, STYLE_FLOAT_LEFT = 4,
            STYLE_FLOAT_RIGHT = 5, STYLE_FLOAT_UP = 6;

    public abstract static class OnAnimatorListener {
        public void onAnimatorStart() {
        }

        public void onAnimatorEnd() {
        }
    }

    private static final class Particle {
        float x, y, vx, vy, radius;
        int color;
    }

    private final ParticleSmasher smasher;
    private final View view;
    private final List<Particle> particles = new ArrayList<>();
    private int style = STYLE_EXPLOSION;
    private long duration = 1000, startDelay = 150;
    private float horizontalMultiple = 3f, verticalMultiple = 4f;
    private OnAnimatorListener listener;
    private float progress;

    SmashAnimator(ParticleSmasher smasher, View view) {
        this.smasher = smasher;
        this.view = view;
    }

    public SmashAnimator setStyle(int style) {
        this.style = style;
        return this;
    }

    public SmashAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public SmashAnimator setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    public SmashAnimator setHorizontalMultiple(float horizontalMultiple) {
        this.horizontalMultiple = horizontalMultiple;
        return this;
    }

    public SmashAnimator setVerticalMultiple(float verticalMultiple) {
        this.verticalMultiple = verticalMultiple;
        return this;
    }

    public SmashAnimator addAnimatorListener(OnAnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        makeParticles();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                smasher.invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.INVISIBLE);
                smasher.add(SmashAnimator.this);
                if (listener != null) listener.onAnimatorStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                smasher.remove(SmashAnimator.this);
                if (listener != null) listener.onAnimatorEnd();
            }
        });
        animator.start();
    }

    /** Samples the view's pixels on a grid; each opaque sample becomes a particle with a speed set by the style. */
    private void makeParticles() {
        int w = view.getWidth(), h = view.getHeight();
        if (w <= 0 || h <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] at = new int[2], origin = new int[2];
        view.getLocationOnScreen(at);
        smasher.getLocationOnScreen(origin);
        int step = Math.max(4, Math.max(w, h) / 20);
        Random random = new Random();
        for (int px = step / 2; px < w; px += step) {
            for (int py = step / 2; py < h; py += step) {
                int color = bitmap.getPixel(px, py);
                if (Color.alpha(color) == 0) continue;
                Particle p = new Particle();
                p.x = at[0] - origin[0] + px;
                p.y = at[1] - origin[1] + py;
                p.color = color;
                p.radius = step / 2f;
                float rx = random.nextFloat() - 0.5f, ry = random.nextFloat() - 0.5f;
                switch (style) {
                    case STYLE_DROP: p.vx = rx * w * 0.2f; p.vy = h * verticalMultiple * (0.5f + random.nextFloat()); break;
                    case STYLE_FLOAT_DOWN: p.vx = rx * w * 0.3f; p.vy = h * verticalMultiple * random.nextFloat(); break;
                    case STYLE_FLOAT_UP: p.vx = rx * w * 0.3f; p.vy = -h * verticalMultiple * random.nextFloat(); break;
                    case STYLE_FLOAT_LEFT: p.vx = -w * horizontalMultiple * random.nextFloat(); p.vy = ry * h * 0.3f; break;
                    case STYLE_FLOAT_RIGHT: p.vx = w * horizontalMultiple * random.nextFloat(); p.vy = ry * h * 0.3f; break;
                    default: p.vx = rx * w * horizontalMultiple; p.vy = ry * h * verticalMultiple; break;
                }
                particles.add(p);
            }
        }
        bitmap.recycle();
    }

    void draw(Canvas canvas, Paint paint) {
        float t = progress;
        for (Particle p : particles) {
            paint.setColor(p.color);
            paint.setAlpha((int) (Color.alpha(p.color) * (1f - t)));
            canvas.drawCircle(p.x + p.vx * t, p.y + p.vy * t, p.radius * (1f - t / 2), paint);
        }
    }
}
