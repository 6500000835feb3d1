/*
 * Clips everything this layout and its children draw to a rounded rectangle the size of the view.
 * Each draw saves the canvas, lets updateClipPath rebuild the shared Path only when the width,
 * height or radius have changed, clips to it, draws, then restores. roundMode picks the rounded
 * corners, and 0 skips clipping; init sets a 20 dp default radius.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.util.CommonUtils;

/**
 * 提供任意的圆角效果.
 */
public class RoundRectLayout extends RelativeLayout {

    private Path path;

    private int cornerRadius;

    /**
     * 0 draws unclipped, 1 rounds all corners, 2 the left pair, 3 the top pair, 4 the right pair,
     * 5 the bottom pair.
     */
    private int roundMode = 1;

    /**
     * Size and radius the path was last built for; when all three match, the path is reused as is.
     */
    private int lastWidth;
    private int lastHeight;
    private int lastCornerRadius;

    public RoundRectLayout(Context context) {
        super(context);
        init();
    }

    public RoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init()  {
        setBackgroundResource(R.drawable.jz_back_pressed);
        path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        // The radius is only stored here and reaches the path at the next draw.
        setCornerRadius(CommonUtils.dpToPx(getContext(),20.0F));
    }

    private void updateClipPath() {

        if(getWidth()==lastWidth&&getHeight()==lastHeight&&lastCornerRadius==cornerRadius){
            return;
        }
        lastWidth=getWidth();
        lastHeight=getHeight();
        lastCornerRadius=cornerRadius;
        path.reset();

        switch (roundMode){
            case 1:
                path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), cornerRadius, cornerRadius, Path.Direction.CW);
                break;
            case 2:
                // The radii array holds x,y pairs for top-left, top-right, bottom-right,
                // bottom-left, so only the two left corners are rounded here.
                path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), new float[]{cornerRadius,cornerRadius,0,0,0,0,cornerRadius,cornerRadius}, Path.Direction.CW);
                break;
            case 3:
                path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), new float[]{cornerRadius,cornerRadius,cornerRadius,cornerRadius,0,0,0,0}, Path.Direction.CW);
                break;
            case 4:
                path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), new float[]{0,0,cornerRadius,cornerRadius,cornerRadius,cornerRadius,0,0}, Path.Direction.CW);
                break;
            case 5:
                path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), new float[]{0,0,0,0,cornerRadius,cornerRadius,cornerRadius,cornerRadius}, Path.Direction.CW);
                break;
        }

    }

    @Override
    public void draw(Canvas canvas) {
        if (roundMode != 0) {
            // Restoring to this count removes the clip again, so it never touches what the parent
            // draws next.
            int count = canvas.save();
            updateClipPath();
            canvas.clipPath(path);
            super.draw(canvas);
            canvas.restoreToCount(count);
        } else {
            super.draw(canvas);
        }
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setRoundMode(int roundMode) {
        this.roundMode = roundMode;
    }
}
