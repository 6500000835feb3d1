/*
 * Glide bitmap transformation that centre-crops an image to the requested size and then repaints
 * it with rounded corners into a same-size ARGB_8888 bitmap taken from the pool. The corner radius
 * is fixed at construction and written into the disk cache key.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornerTransformation extends BitmapTransformation {
    /**
     * Density comes from Resources.getSystem and the context argument is not read; 6 dp at density
     * 2.5 gives a 15 px radius.
     */
    public RoundedCornerTransformation(Context context, int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        cornerRadius = density * dp;
    }

    /**
     * Corner radius in px for this instance.
     */
    private float cornerRadius;

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is the class name plus the radius, so results with different radii are cached
        // under different keys.
        messageDigest.update((getClass().getName() + cornerRadius).getBytes(CHARSET));
    }

    // Draws the source bitmap into a pooled bitmap clipped to rounded corners
    private Bitmap drawRoundedBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        Bitmap roundedBitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (roundedBitmap == null) {
            roundedBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(roundedBitmap);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The rectangle matches the source size exactly, so the shader paints the source pixel for
        // pixel inside the rounded outline.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return roundedBitmap;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int width, int height) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, width, height);
        return drawRoundedBitmap(pool, bitmap);
    }

}
