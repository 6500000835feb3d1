/*
 * A ScrollView that adds no behaviour of its own; each shorter constructor passes null attributes
 * and a zero style down to the three-argument one, which hands everything to ScrollView.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The ScrollView of the work recommendation page. */
public class CustomScrollView extends ScrollView {

    public CustomScrollView(Context context) { this(context, null); }
    public CustomScrollView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
}
