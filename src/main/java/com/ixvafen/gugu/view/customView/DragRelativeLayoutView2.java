package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The content layout of the story and pin screens (their code adds its own touch handling). */
public class DragRelativeLayoutView2 extends RelativeLayout {

    public DragRelativeLayoutView2(Context context) { this(context, null); }
    public DragRelativeLayoutView2(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public DragRelativeLayoutView2(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
}
