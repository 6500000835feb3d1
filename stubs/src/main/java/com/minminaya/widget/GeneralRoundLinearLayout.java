// Stand-in for GeneralRoundLayout's GeneralRoundLinearLayout (com.minminaya.widget): a LinearLayout clipped to rounded corners.
package com.minminaya.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class GeneralRoundLinearLayout extends LinearLayout {
    private final RoundClip clip;

    public GeneralRoundLinearLayout(Context context) {
        this(context, null);
    }

    public GeneralRoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeneralRoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clip = new RoundClip(this, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = clip.begin(canvas);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
