// Stand-in for GeneralRoundLayout's GeneralRoundFrameLayout (com.minminaya.widget): a FrameLayout clipped to rounded corners.
package com.minminaya.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GeneralRoundFrameLayout extends FrameLayout {
    private final RoundClip clip;

    public GeneralRoundFrameLayout(Context context) {
        this(context, null);
    }

    public GeneralRoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeneralRoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
