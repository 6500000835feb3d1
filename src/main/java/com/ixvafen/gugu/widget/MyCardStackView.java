/*
 * Subclasses the library's CardStackView without adding any behaviour. Each constructor forwards
 * its arguments, so the view can be built from code or inflated from XML.
 */
package com.ixvafen.gugu.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.loopeer.cardstack.CardStackView;

public class MyCardStackView extends CardStackView {
    public MyCardStackView(Context context) {
        super(context);
    }

    public MyCardStackView(Context context, AttributeSet attrs) {
        // Passes 0 as the default style attribute, so no theme style is applied when this view is
        // inflated from XML.
        super(context, attrs, 0);
    }

    public MyCardStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyCardStackView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
