// Stand-in for binioter's Guide: a mask over the activity with a hole around the target view and the components placed beside it; a tap dismisses it.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder config;
    private MaskView mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public void show(Activity activity) {
        if (mask != null) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
        mask = new MaskView(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        int[] target = new int[2];
        int[] origin = new int[2];
        config.targetView.getLocationInWindow(target);
        content.getLocationInWindow(origin);
        int pad = (int) (config.padding * density);
        mask.hole.set(target[0] - origin[0] - pad, target[1] - origin[1] - pad,
                target[0] - origin[0] + config.targetView.getWidth() + pad,
                target[1] - origin[1] + config.targetView.getHeight() + pad);
        mask.corner = config.corner * density;
        mask.paint.setColor(config.alpha << 24);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component c : config.components) {
            View view = c.getView(inflater);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            mask.addView(view, place(c, view.getMeasuredWidth(), view.getMeasuredHeight(), mask.hole, density));
        }
        mask.setOnClickListener(v -> dismiss());
        content.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.listener != null) {
            config.listener.onShown();
        }
    }

    private static FrameLayout.LayoutParams place(Component c, int w, int h, RectF hole, float density) {
        float x, y;
        switch (c.getAnchor()) {
            case Component.ANCHOR_LEFT:
                x = hole.left - w;
                y = align(c.getFitPosition(), hole.top, hole.bottom, h);
                break;
            case Component.ANCHOR_RIGHT:
                x = hole.right;
                y = align(c.getFitPosition(), hole.top, hole.bottom, h);
                break;
            case Component.ANCHOR_TOP:
                x = align(c.getFitPosition(), hole.left, hole.right, w);
                y = hole.top - h;
                break;
            case Component.ANCHOR_BOTTOM:
                x = align(c.getFitPosition(), hole.left, hole.right, w);
                y = hole.bottom;
                break;
            default:
                x = align(c.getFitPosition(), hole.left, hole.right, w);
                y = align(c.getFitPosition(), hole.top, hole.bottom, h);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = (int) (x + c.getXOffset() * density);
        lp.topMargin = (int) (y + c.getYOffset() * density);
        return lp;
    }

    private static float align(int fit, float start, float end, int size) {
        if (fit == Component.FIT_START) {
            return start;
        }
        if (fit == Component.FIT_END) {
            return end - size;
        }
        return (start + end - size) / 2;
    }

    public void dismiss() {
        if (mask == null) {
            return;
        }
        if (mask.getParent() instanceof ViewGroup) {
            ((ViewGroup) mask.getParent()).removeView(mask);
        }
        mask = null;
        if (config.listener != null) {
            config.listener.onDismiss();
        }
    }

    private static class MaskView extends FrameLayout {
        final RectF hole = new RectF();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();
        float corner;

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addRoundRect(hole, corner, corner, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }
    }
}
