/*
 * A View that draws one straight line between four coordinates fixed at construction. The
 * coordinates are in this view's own pixel space, so any part that falls outside its bounds is
 * clipped.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** A line from (startX, startY) to (endX, endY), drawn over the cards it links. */
public class DrawView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int startX, startY, endX, endY;

    public DrawView(Context context, int startX, int startY, int endX, int endY) {
        super(context);
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        paint.setColor(0xFFd978f9);
        // The stroke is 2 dp converted to pixels, for example 6 px at density 3.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawLine(startX, startY, endX, endY, paint);
    }
}
