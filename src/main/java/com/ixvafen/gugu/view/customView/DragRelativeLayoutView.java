package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The content layout of the story and pin screens (their code adds its own touch handling). */
public class DragRelativeLayoutView extends RelativeLayout {

    public DragRelativeLayoutView(Context context) { this(context, null); }
    public DragRelativeLayoutView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public DragRelativeLayoutView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
}
