/*
 * Keeps LinearLayoutManager's layout but stops an IndexOutOfBoundsException thrown during child
 * layout from propagating. The stack trace is printed and that layout pass ends without
 * rethrowing.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

	public WrapContentLinearLayoutManager(Context context) {
		super(context);
	}

	public WrapContentLinearLayoutManager(Context context, int orientation,
			boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	public WrapContentLinearLayoutManager(Context context,
			AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		// Only IndexOutOfBoundsException is caught; any other exception from the superclass still
		// reaches RecyclerView.
		try {
			super.onLayoutChildren(recycler, state);
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
	}
}
