/*
 * A vertical strip that splits its height evenly among the letters it was given and draws each
 * letter in its own slot, with the touched one highlighted and bold. A touch maps its y position
 * to a slot. Entering a new slot reports that letter to the listener and shows it in the optional
 * pop-up TextView. Lifting or cancelling the touch clears the highlight and hides the pop-up.
 * setIndexText replaces the list and resets the selection, so it can be called again whenever the
 * letters change.
 */
package com.ixvafen.gugu.widget.azpaixu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The A–Z index down the side of a friend list: it draws the letters given to setIndexText, and a touch on a
 * letter tells the listener and shows the letter big in the TextView given to setTextView.
 */
public class SideBarAZ extends View {
    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index of the highlighted letter, or -1 for none; it also stops repeated callbacks while the
     * finger stays in one slot.
     */
    private int choose = -1;

    public SideBarAZ(Context context) {
        this(context, null);
    }

    public SideBarAZ(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity makes the 12 sp size follow the user's font-size setting.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexText(List<String> indexText) {
        letters.clear();
        if (indexText != null) {
            letters.addAll(indexText);
        }
        choose = -1;
        invalidate();
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        // Each letter gets an equal slot, and its baseline sits three quarters of the way down it.
        // With 560 px and 28 letters a slot is 20 px, so letter 2 is drawn at 40 + 15 = 55 px.
        float single = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? Color.parseColor("#23D1D1") : Color.GRAY);
            paint.setFakeBoldText(i == choose);
            canvas.drawText(letters.get(i), getWidth() / 2f, single * i + single * 0.75f, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With no letters the event goes to normal handling, so the view does not take the touch.
        if (letters.isEmpty()) {
            return super.dispatchTouchEvent(event);
        }
        // y 130 in a 560 px view with 28 letters gives 130/560*28 = 6.5, truncated to 6. A y past
        // the bottom gives an index of at least size, and one well above the top gives a negative
        // index; both are ignored below. The cast truncates toward zero, so a y just above the top
        // still maps to 0.
        int index = (int) (event.getY() / getHeight() * letters.size());
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(View.INVISIBLE);
            }
            invalidate();
            // The end of a gesture is consumed here and never reports a letter.
            return true;
        }
        if (index != choose && index >= 0 && index < letters.size()) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(letters.get(index));
            }
            if (textDialog != null) {
                textDialog.setText(letters.get(index));
                textDialog.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        // Returning true for every event keeps the gesture's later MOVE and UP events coming to
        // this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
