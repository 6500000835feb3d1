/*
 * A Glide bitmap transformation that center-crops the source to the requested size, then paints it
 * through a shader onto a new pool bitmap. Only a rounded rectangle is painted, with each corner
 * rounded or square as set by setNeedCorner. The radius and the four corner flags feed the
 * disk-cache key, equals and hashCode alike, so Glide keeps a separate result for each distinct
 * radius and corner set. Call setNeedCorner before handing the transform to a load, because the
 * flags are read when the key and the bitmap are made.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide center-crop with rounded corners of the given radius (px); setNeedCorner picks which of the four
 * corners are rounded (left top, right top, left bottom, right bottom).
 */
public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Radius in pixels, used as given for both the x and y radius of every rounded corner.
     */
    private final float radius;
    private boolean leftTop = true, rightTop = true, leftBottom = true, rightBottom = true;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the rounded rectangle cover the final output size; the result takes
        // the cropped bitmap's width and height.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // ARGB_8888 keeps an alpha channel, so the cut-off corners can stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The path lies inside the source bounds, so CLAMP tiling never shows; the shader maps
        // source pixels one to one onto the canvas.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // addRoundRect wants eight values, an x and a y radius per corner, clockwise from
        // top-left: top-left, top-right, bottom-right, bottom-left. Bottom-right comes before
        // bottom-left here, unlike the setNeedCorner argument order. With radius 20 and only the
        // top corners on, the array is {20,20,20,20,0,0,0,0}.
        float[] radii = {
                leftTop ? radius : 0, leftTop ? radius : 0,
                rightTop ? radius : 0, rightTop ? radius : 0,
                rightBottom ? radius : 0, rightBottom ? radius : 0,
                leftBottom ? radius : 0, leftBottom ? radius : 0};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key joins the class name, the radius and the flags; radius 20 with all corners gives
        // "RoundedCornersTransform20.0truetruetruetrue". Changing how it is built changes the key
        // of every cached entry.
        messageDigest.update(("RoundedCornersTransform" + radius + leftTop + rightTop + leftBottom + rightBottom)
                .getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        // Exact float comparison: two instances match only with the same radius and the same four
        // flags, which agrees with hashCode, built from the same string.
        return other.radius == radius && other.leftTop == leftTop && other.rightTop == rightTop
                && other.leftBottom == leftBottom && other.rightBottom == rightBottom;
    }

    @Override
    public int hashCode() {
        return ("RoundedCornersTransform" + radius + leftTop + rightTop + leftBottom + rightBottom).hashCode();
    }
}
