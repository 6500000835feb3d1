/*
 * Handles touches on a TextView's text. On press, a ClickableSpan under the finger is selected and
 * given a coloured background; on release it is clicked, and on release or cancel the highlight is
 * cleared. The spans found on press are kept in touchedSpans for the release that follows, so an
 * ACTION_UP must be preceded by an ACTION_DOWN. Every event is then passed to Touch.onTouchEvent
 * so the text can still scroll.
 */
package com.ixvafen.gugu.span;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.BaseMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseApp;

/**
 * Highlights a touched ClickableSpan and clicks it when the touch is released.
 */
public class ClickableSpanMovement extends BaseMovementMethod {
    public final String tag = ClickableSpanMovement.class.getSimpleName();
    /**
     * Spans under the last ACTION_DOWN. Only the first of them is highlighted and clicked.
     */
    private ClickableSpan[] touchedSpans;
    private boolean selectable = true;
    /**
     * Both colours are colour values, not resource ids, because they go straight to
     * setBackgroundColor and BackgroundColorSpan.
     */
    private int normalColor;
    private int highlightColor;
    private BackgroundColorSpan highlightSpan;


    public ClickableSpanMovement() {
        normalColor = BaseApp.getInstance().getResources().getColor(R.color.c0F0E0E);
        highlightColor = BaseApp.getInstance().getResources().getColor(R.color.default_clickable_color);
    }

    public ClickableSpanMovement(int highlightColor) {
        this.highlightColor = highlightColor;
        normalColor = BaseApp.getInstance().getResources().getColor(R.color.c0F0E0E);
    }

    public ClickableSpanMovement(int highlightColor, int normalColor) {
        this.normalColor = normalColor;
        this.highlightColor = highlightColor;
    }



    private void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * True unless the last press landed on a clickable span.
     */
    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll. A tap at x=50 with 10 px total left padding and 20 px horizontal scroll maps
            // to x=60.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-width range returns the spans that cover that character offset.
            touchedSpans = buffer.getSpans(off, off, ClickableSpan.class);
            if (touchedSpans.length > 0) {
                setSelectable(false);
                Selection.setSelection(buffer, buffer.getSpanStart(touchedSpans[0]), buffer.getSpanEnd(touchedSpans[0]));
                highlightSpan = new BackgroundColorSpan(highlightColor);
                // The highlight is a separate span object, so it can be removed later without
                // touching the clickable span.
                buffer.setSpan(highlightSpan, buffer.getSpanStart(touchedSpans[0]), buffer.getSpanEnd(touchedSpans[0]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                setSelectable(true);
                widget.setBackgroundColor(normalColor);
            }
        } else if (action == MotionEvent.ACTION_UP) {
            // Reuses the spans found on press, so the click fires even if the finger moved off the
            // span before release.
            if (touchedSpans.length > 0) {
                touchedSpans[0].onClick(widget);
                if (highlightSpan != null) {
                    buffer.removeSpan(highlightSpan);
                }
            }

            Selection.removeSelection(buffer);
            widget.setBackgroundResource(R.color.c0F0E0E);
        } else if (action == MotionEvent.ACTION_MOVE) {
        } else {
            // Any other action, such as a cancel, removes the highlight without clicking.
            if (highlightSpan != null) {
                buffer.removeSpan(highlightSpan);
            }
            widget.setBackgroundResource(R.color.c0F0E0E);
        }
        return Touch.onTouchEvent(widget, buffer, event);
    }
}
