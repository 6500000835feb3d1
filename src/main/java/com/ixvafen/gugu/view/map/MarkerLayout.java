package com.ixvafen.gugu.view.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The layer over the nearby map that holds the people markers. */
public class MarkerLayout extends FrameLayout {

    public MarkerLayout(Context context) { this(context, null); }
    public MarkerLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public MarkerLayout(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
}
