/*
 * A FrameLayout that hosts a PhysicsLayer and passes its own drawing, layout and size changes on
 * to it. The layer paints on this view's canvas after the normal content and refreshes its bodies
 * on every layout pass.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 图片撞球自定义控件
 */
public class PoolBallView extends FrameLayout {

    private PhysicsLayer ballView;

    public PoolBallView(Context context) {
        this(context, null);
    }

    public PoolBallView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PoolBallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default; this flag makes onDraw run so the layer gets drawn.
        setWillNotDraw(false);
        ballView = new PhysicsLayer(context, this);
    }

    public PhysicsLayer getBallView() {
        return ballView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The layer draws after the view's own content, on top of it.
        ballView.draw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The changed flag from the layout pass is handed on, so the layer can tell whether the
        // bounds moved.
        ballView.refreshBodies(changed);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The layer learns the new width and height before its next refresh.
        ballView.setSize(w, h);
    }

}
