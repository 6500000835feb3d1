/*
 * Image view that always takes the full display width.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

public class ViewColor extends AppCompatImageView {

	public ViewColor(Context context) {
		super(context);
	}

	public ViewColor(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ViewColor(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int minWidth, int maxWidth) {
		// The width spec is ignored in favour of the screen width in pixels; the second argument
		// is passed straight through as the measured height.
		DisplayMetrics outMetrics = getResources().getDisplayMetrics();
		setMeasuredDimension(outMetrics.widthPixels, maxWidth);
	}
}
