/*
 * A Glide bitmap transformation that center-crops the image to the requested size and then redraws
 * it with rounded corners. The radius is given in dp and turned into pixels with the system
 * display density. The disk cache key includes the rounded radius, so outputs with different radii
 * are cached separately.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {
 
    private float radius = 0f;
    public GlideRoundTransform(Context context) {
        this(context, 4);
    }
    public GlideRoundTransform(Context context, int dp) {
        super();
        // The radius uses Resources.getSystem's density, so dp 4 at a density of 2.75 gives a
        // radius of 11.0 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }
 
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the bitmap exactly outWidth by outHeight, so the rounded rectangle
        // drawn afterwards covers the whole output.
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }
 
    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // A pooled bitmap of the same size is reused when one is available; otherwise a new one is
        // allocated. ARGB_4444 keeps an alpha channel for the corner areas.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Only pixels inside the rounded rectangle are painted from the source through the shader;
        // the corner areas outside it are not drawn.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }
    
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key bytes come from getId, so two transforms that differ only in radius write
        // different disk cache entries.
        messageDigest.update(getId().getBytes(CHARSET));
    }


    public String getId() {
        // The class name is joined with the rounded radius. For example, 30.0 gives
        // com.ixvafen.gugu.util.GlideRoundTransform30.
        return getClass().getName() + Math.round(radius);
    }


}
