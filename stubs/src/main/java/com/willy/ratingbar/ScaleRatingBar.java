// Stand-in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar): a BaseRatingBar that pulses when rated by touch.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onUserRated() {
        // This pulses the whole bar, and only after a touch; the library animates each star.
        setScaleX(1.1f);
        setScaleY(1.1f);
        animate().scaleX(1f).scaleY(1f).setDuration(150).start();
    }
}
