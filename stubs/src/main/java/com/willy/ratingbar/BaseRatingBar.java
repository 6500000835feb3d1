// Stand-in for SimpleRatingBar's BaseRatingBar (com.willy.ratingbar): a row of stars holding a rating.
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int numStars = 5;
    private float rating, stepSize = 1f, starPadding;
    private boolean clickable = true;
    private int filledColor = 0xFFFFC107, emptyColor = 0xFFDDDDDD;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int id = attrs.getAttributeNameResource(i);
            if (id == 0 || !name.startsWith("srb_")) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            // Only these six srb_ attributes are read; any others, such as the star drawables, are
            // skipped. Stars are drawn here as a path in the two fixed colours, whereas the
            // library builds its stars from the srb_drawableEmpty and srb_drawableFilled
            // drawables.
            if (name.equals("srb_numStars")) numStars = a.getInt(0, numStars);
            else if (name.equals("srb_rating")) rating = a.getFloat(0, rating);
            else if (name.equals("srb_stepSize")) stepSize = a.getFloat(0, stepSize);
            else if (name.equals("srb_starPadding")) starPadding = a.getDimension(0, 0);
            else if (name.equals("srb_clickable")) clickable = a.getBoolean(0, true);
            else if (name.equals("srb_isIndicator")) clickable = !a.getBoolean(0, false);
            a.recycle();
        }
        numStars = Math.max(1, numStars);
        rating = clamp(rating);
    }

    public void setRating(float rating) {
        this.rating = clamp(rating);
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    private float clamp(float r) {
        return Math.max(0, Math.min(numStars, r));
    }

    /** Called after a touch changed the rating; subclasses may animate it. */
    protected void onUserRated() {
    }

    private float starSize() {
        float w = (getWidth() - getPaddingLeft() - getPaddingRight() - starPadding * (numStars - 1)) / numStars;
        return Math.max(0, Math.min(w, getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        int w = getPaddingLeft() + getPaddingRight() + (int) (size * numStars + starPadding * (numStars - 1));
        int h = getPaddingTop() + getPaddingBottom() + size;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = starSize();
        if (s <= 0) return;
        star.reset();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float radius = k % 2 == 0 ? s / 2 : s / 5;
            float x = s / 2 + (float) Math.cos(angle) * radius, y = s / 2 + (float) Math.sin(angle) * radius;
            if (k == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
        for (int i = 0; i < numStars; i++) {
            int save = canvas.save();
            canvas.translate(getPaddingLeft() + i * (s + starPadding), getPaddingTop());
            paint.setColor(emptyColor);
            canvas.drawPath(star, paint);
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.clipRect(0, 0, s * fill, s);
                paint.setColor(filledColor);
                canvas.drawPath(star, paint);
            }
            canvas.restoreToCount(save);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!clickable || !isEnabled()) return false;
        float s = starSize();
        if (s <= 0) return false;
        float raw = (event.getX() - getPaddingLeft()) / (s + starPadding);
        float stepped = (float) Math.ceil(raw / stepSize) * stepSize;
        setRating(Math.max(stepSize, stepped));
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // No rating listener is told here, whereas the library's BaseRatingBar reports changes
            // to an OnRatingChangeListener set through setOnRatingChangeListener.
            onUserRated();
            performClick();
        }
        return true;
    }
}
