/*
 * Keeps one checked flag, toggles it when the view itself is clicked, and draws the flag as a
 * rounded track with a knob at the left or right end. A change, whether it comes from a tap or
 * from code, repaints the view and then tells the listener.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** An on/off switch: a track (coloured when on, grey when off) with a white knob; a tap toggles it. */
public class SwitchButton extends View implements View.OnClickListener {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) { this(context, null); }
    public SwitchButton(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public SwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The view listens to its own clicks, so a later setOnClickListener from outside replaces
        // the toggle.
        setOnClickListener(this);
    }

    public void setChecked(boolean checked) {
        // Setting the current value again does nothing, so the listener hears only real changes.
        if (this.checked == checked) return;
        this.checked = checked;
        invalidate();
        if (listener != null) listener.onCheckedChanged(this, checked);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        setChecked(!checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // The default size is 48 by 28 dp, and resolveSize lets an exact or smaller size from the
        // parent take precedence.
        setMeasuredDimension(resolveSize((int) (48 * d), widthMeasureSpec), resolveSize((int) (28 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth(), r = h / 2;
        rect.set(0, 0, w, h);
        paint.setColor(checked ? Color.parseColor("#FFd978f9") : Color.parseColor("#FFDDDDDD"));
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob is centred r from the chosen end with a radius of r minus 2 dp. For example, a
        // 56 px tall switch at density 2 has r 28 and a knob radius of 24, leaving a 4 px rim of
        // track.
        canvas.drawCircle(checked ? w - r : r, r, r - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
