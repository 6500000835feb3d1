// Stand-in for MarqueeView (com.sunfusheng.marqueeview): a ViewFlipper that cycles a list of texts, each sliding up into view.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    private int interval = 3000, animDuration = 1000;
    private int textColor = 0xFF000000;
    private float textSize = -1;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int id = attrs.getAttributeNameResource(i);
            // Only mvInterval, mvAnimDuration, mvTextColor and mvTextSize are read; the library's
            // other attributes, such as mvSingleLine, mvGravity and mvDirection, are ignored, so
            // each text always slides up on a single line at the start.
            if (id == 0 || !name.startsWith("mv")) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            if (name.equals("mvInterval")) interval = a.getInt(0, interval);
            else if (name.equals("mvAnimDuration")) animDuration = a.getInt(0, animDuration);
            else if (name.equals("mvTextColor")) textColor = a.getColor(0, textColor);
            else if (name.equals("mvTextSize")) textSize = a.getDimension(0, textSize);
            a.recycle();
        }
    }

    /** Shows the texts one after another, from the first, every mvInterval milliseconds. */
    public void startWithList(List<? extends CharSequence> notices) {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        for (CharSequence notice : notices) {
            TextView text = new TextView(getContext());
            text.setText(notice);
            text.setTextColor(textColor);
            text.setSingleLine(true);
            text.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            if (textSize > 0) text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            addView(text);
        }
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setFlipInterval(interval);
        if (notices.size() > 1) startFlipping();
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(animDuration);
        return animation;
    }
}
