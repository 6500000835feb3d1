/*
 * A RelativeLayout whose drawing, children included, is clipped to a rounded rectangle with a 25
 * dp corner radius. A ViewOutlineProvider sizes the outline to the view's current bounds.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/** A RelativeLayout with its corners rounded (25dp): the content is clipped to the rounded outline. */
public class RoundRelativeLayout_25dp extends RelativeLayout {

    public RoundRelativeLayout_25dp(Context context) { this(context, null); }
    public RoundRelativeLayout_25dp(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public RoundRelativeLayout_25dp(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The radius is fixed in pixels at construction, for example 75 px at density 3.
        final float radius = 25 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is recomputed from the view's current size, so it follows resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this, the outline would only shape the shadow and would not clip the content.
        setClipToOutline(true);
    }
}
