/*
 * Lays every item of a ListAdapter into one horizontal LinearLayout inside a HorizontalScrollView,
 * with no view recycling. fill rebuilds the whole row from scratch on setAdapter, on
 * setOnItemClickListener and on each change the adapter reports through the observer, creating one
 * view per position without a convertView. Item clicks are attached during fill, which is why
 * setting the listener rebuilds the row.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/** A horizontal row of an adapter's views that scrolls sideways. */
public class XHorizontalListView extends HorizontalScrollView {

    /**
     * The scroll view's only child, holding every item view side by side.
     */
    private final LinearLayout row;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener itemClickListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() { fill(); }
        @Override
        public void onInvalidated() { fill(); }
    };

    public XHorizontalListView(Context context) { this(context, null); }
    public XHorizontalListView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public XHorizontalListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering from the previous adapter stops its changes from rebuilding this row.
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        fill();
    }

    /** Tapping an item's view reports it as an AdapterView would (this view is passed as null there). */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
        fill();
    }

    private void fill() {
        // Clearing the row first means each call leaves exactly one view per adapter position.
        row.removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View item = adapter.getView(i, null, row);
            if (itemClickListener != null) {
                // Each listener captures its own position; the id is read from the adapter when
                // the click happens.
                item.setOnClickListener(v -> itemClickListener.onItemClick(null, v, position, adapter.getItemId(position)));
            }
            row.addView(item);
        }
    }
}
