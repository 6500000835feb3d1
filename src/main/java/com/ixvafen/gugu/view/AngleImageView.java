/*
 * Draws the image inside a rounded rectangle. Each onDraw builds a path the size of the view,
 * clips the canvas to it, and only then lets AppCompatImageView paint, so the picture's corners
 * are cut off.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;

public class AngleImageView extends AppCompatImageView {

    /**
     * The eight values are x,y radius pairs in pixels, so top-left and top-right curve by 25 while
     * both bottom corners stay square.
     */
    private float[] cornerRadii = new float[]{25,25,25,25, 0, 0, 0, 0};//四个圆角依次为，左上，右上，右下，左下

    public AngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AngleImageView(Context context) {
        super(context);
    }

    public AngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        //画一个圆角的path区域
        path.addRoundRect(new RectF(0, 0, w, h), cornerRadii, Path.Direction.CW);
        //裁剪
        canvas.clipPath(path);
        //最后从写一下
        super.onDraw(canvas);
    }

}
