/*
 * A Glide BitmapTransformation that centre-crops the source to a square, paints it as a filled
 * circle through a BitmapShader, and then strokes a ring of the given colour on top. equals,
 * hashCode and updateDiskCacheKey all derive from the border width and colour. As a result, Glide
 * treats two instances with the same settings as the same transformation for memory and disk
 * caching.
 */
package com.ixvafen.gugu.view.customView;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** A Glide transformation: the image cropped to a circle with a ring of the given width (dp) and colour. */
public class GlideCircleTransformWithBorder extends BitmapTransformation {

    private static final String ID = "com.ixvafen.gugu.view.customView.GlideCircleTransformWithBorder";
    private final float borderWidth;
    private final int borderColor;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GlideCircleTransformWithBorder(int borderWidthDp, int borderColor) {
        // Converts dp to pixels with the system display density rather than a context's; 2 dp at
        // density 3 gives 6 px.
        this.borderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidthDp;
        this.borderColor = borderColor;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // These offsets centre the square crop: a 300x200 source gives a size of 200, x of 50 and
        // y of 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        // The output is taken from Glide's pool at the square's size, so the result is size by
        // size however large the source was.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        // The ring's radius is pulled in by half the stroke width because a stroke is centred on
        // its path; this keeps the whole ring inside the bitmap.
        canvas.drawCircle(r, r, r - borderWidth / 2, borderPaint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransformWithBorder
                && ((GlideCircleTransformWithBorder) o).borderWidth == borderWidth
                && ((GlideCircleTransformWithBorder) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + 31 * borderColor + (int) borderWidth;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The ID plus the width and colour form the disk cache key, so changing either one
        // produces a separate cached entry.
        messageDigest.update((ID + borderWidth + borderColor).getBytes(Charset.forName("UTF-8")));
    }
}
