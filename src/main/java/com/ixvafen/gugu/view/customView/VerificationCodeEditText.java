/*
 * Accepts up to six characters and replaces the usual field drawing with six equal slots, each
 * with an underline and at most one character. The slot whose index equals the current text length
 * gets the highlight colour.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A code entry of six boxes: each typed character shows in its own box, the box to fill next underlined. */
public class VerificationCodeEditText extends AppCompatEditText {

    private static final int COUNT = 6;
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerificationCodeEditText(Context context) { this(context, null); }
    public VerificationCodeEditText(Context context, AttributeSet attrs) { this(context, attrs, android.R.attr.editTextStyle); }
    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The length filter caps input at COUNT, which keeps the text length within the slots that
        // are drawn.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setCursorVisible(false);
        // With the cursor and background hidden, only what onDraw paints is visible.
        setBackground(null);
        line.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        text.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * super.onDraw is not called, so the text the field would normally draw does not appear.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence code = getText() == null ? "" : getText();
        float box = getWidth() / (float) COUNT;
        // Each slot is a sixth of the width, and its underline is inset by a sixth of the slot on
        // both sides. A 600 px wide field gives 100 px slots, with the first line running from
        // about 16.7 to 83.3 px.
        float gap = box / 6;
        text.setTextSize(getTextSize());
        text.setColor(getCurrentTextColor());
        // Ascent is negative, so subtracting half of descent plus ascent puts the middle of the
        // glyphs at the vertical centre.
        float baseline = getHeight() / 2f - (text.descent() + text.ascent()) / 2;
        for (int i = 0; i < COUNT; i++) {
            float left = i * box + gap, right = (i + 1) * box - gap;
            // Once six characters are entered, no index equals the length, so no slot is
            // highlighted.
            line.setColor(i == code.length() ? Color.parseColor("#FFd978f9") : Color.parseColor("#FFCCCCCC"));
            // The line sits one stroke width above the bottom, so the whole stroke stays inside
            // the view.
            canvas.drawLine(left, getHeight() - line.getStrokeWidth(), right, getHeight() - line.getStrokeWidth(), line);
            if (i < code.length()) canvas.drawText(String.valueOf(code.charAt(i)), (left + right) / 2, baseline, text);
        }
    }
}
