// Stand-in for GifView (com.cunoraz.gifview.library): a view that loops the GIF named by its "gif" attribute.
package com.cunoraz.gifview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {
    private Movie movie;
    private long start;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            int gif = "gif".equals(attrs.getAttributeName(i)) ? attrs.getAttributeResourceValue(i, 0) : 0;
            if (gif != 0) movie = Movie.decodeStream(getResources().openRawResource(gif));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = movie == null ? 0 : movie.width(), h = movie == null ? 0 : movie.height();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null || movie.width() == 0 || movie.height() == 0) return;
        long now = SystemClock.uptimeMillis();
        if (start == 0) start = now;
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        movie.setTime((int) ((now - start) % duration));
        // Scales the frame up or down to fit the view, where GifView only shrinks a GIF that is
        // larger than its measure spec.
        float scale = Math.min((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        int save = canvas.save();
        canvas.translate((getWidth() - movie.width() * scale) / 2, (getHeight() - movie.height() * scale) / 2);
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restoreToCount(save);
        if (getVisibility() == VISIBLE) postInvalidateOnAnimation();
    }
}
