/*
 * A Glide bitmap transformation that crops the image to a centred square and draws it as a circle,
 * with an optional coloured ring on top. transform passes the input and the pool to
 * createCircleBitmap. updateDiskCacheKey adds the border width and colour to the cache key, so
 * results with different borders are cached separately.
 */
package com.ixvafen.gugu.view.customView;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleBorderTransform extends BitmapTransformation {

    private float borderWidth;
    private Paint borderPaint;

    public CircleBorderTransform() {
    }

    /**
     * 设置边框
     */
    public CircleBorderTransform(int borderWidth, int borderColor) {
        // The width is given in dp and scaled to pixels by the system density; for example, 2 dp
        // at density 3 gives a 6 px stroke.
        this.borderWidth = borderWidth * Resources.getSystem().getDisplayMetrics().density;
        //边框画笔
        borderPaint = new Paint();
        //设置抖动
        borderPaint.setDither(true);
        //抗锯齿
        borderPaint.setAntiAlias(true);
        //设置画笔颜色
        borderPaint.setColor(borderColor);
        //描边  空心
        borderPaint.setStyle(Paint.Style.STROKE);
        //设置画笔宽度
        borderPaint.setStrokeWidth(this.borderWidth);
    }

    private Bitmap createCircleBitmap(BitmapPool bitmapPool, Bitmap bitmap) {
        //bitmap为空
        if (bitmap == null) {
            return null;
        }
        //正方形边长为较短边减去边框宽度的一半
        int diameter = (int) (Math.min(bitmap.getWidth(), bitmap.getHeight()) - borderWidth / 2);
        //裁剪出居中的正方形位图
        Bitmap squareBitmap = Bitmap.createBitmap(bitmap,
                (bitmap.getWidth() - diameter) / 2,
                (bitmap.getHeight() - diameter) / 2,
                diameter, diameter);
        //创建指定宽高的位图
        Bitmap resultBitmap = bitmapPool.get(diameter, diameter, Bitmap.Config.ARGB_8888);
        // The pool may have no bitmap of this size and config, so a new one is allocated.
        if (resultBitmap == null) {
            //创建指定宽高的位图
            resultBitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        // The shader fills the circle with the square crop. The crop and the canvas are the same
        // size, so CLAMP only affects the edges.
        BitmapShader shader = new BitmapShader(squareBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        //画图片
        float radius = diameter / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        //画圆圈
        if (borderPaint != null) {
            // A stroke is centred on its path, so shrinking the radius by half the stroke width
            // keeps the whole ring inside the bitmap.
            float borderRadius = radius - borderWidth / 2;
            canvas.drawCircle(radius, radius, borderRadius, borderPaint);
        }
        return resultBitmap;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the output size comes from the shorter side of the
        // input.
        return createCircleBitmap(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + borderWidth + (borderPaint == null ? "" : borderPaint.getColor())).getBytes(CHARSET));
    }
}
