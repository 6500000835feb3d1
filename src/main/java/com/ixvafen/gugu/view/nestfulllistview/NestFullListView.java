/*
 * Lays items out in a vertical LinearLayout with no recycling. setAdapter removes every child,
 * inflates one view per data item, lets the adapter fill it through a fresh holder, attaches tap
 * and long-tap handlers that carry the item's index, and then puts the footer back last. The click
 * listener is read when a tap happens, so it can be set before or after the adapter.
 */
package com.ixvafen.gugu.view.nestfulllistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A list that shows all its items at full height (for a list inside a scrolling list): each item
 * is inflated and bound in turn, a footer view may follow; taps and long taps are reported.
 */
public class NestFullListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(NestFullListView parent, View view, int position);

        void onItemLongClick(NestFullListView parent, View view, int position);
    }

    private NestFullListViewAdapter<?> adapter;
    private OnItemClickListener onItemClickListener;
    private View footer;

    public NestFullListView(Context context) { this(context, null); }
    public NestFullListView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public NestFullListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }

    public <T> void setAdapter(NestFullListViewAdapter<T> adapter) {
        this.adapter = adapter;
        // Removing all children also drops the footer, which is re-added after the loop so it
        // stays below the items.
        removeAllViews();
        // With null data, only the footer ends up in the list.
        if (adapter.getData() != null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (int i = 0; i < adapter.getData().size(); i++) {
                // Inflating with this as the parent but not attaching keeps the item root's layout
                // params; addView attaches the item after it is bound.
                View item = inflater.inflate(adapter.getLayoutId(), this, false);
                adapter.onBind(i, adapter.getData().get(i), new NestFullViewHolder(item));
                // Each item's handlers capture their own copy of the index.
                final int position = i;
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) onItemClickListener.onItemClick(NestFullListView.this, v, position);
                    }
                });
                item.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Without a listener the long press returns false, so it is not consumed
                        // and normal handling continues.
                        if (onItemClickListener == null) return false;
                        onItemClickListener.onItemLongClick(NestFullListView.this, v, position);
                        return true;
                    }
                });
                addView(item);
            }
        }
        if (footer != null) addView(footer);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Puts view after the items (index is the footer's place among footers; there is one). */
    public void setFooterView(int index, View view) {
        // The previous footer is removed before the new one is stored, so only one footer is
        // shown.
        if (footer != null) removeView(footer);
        footer = view;
        // A view can have only one parent, so it is detached from any current parent first. It is
        // added at the end now, and a later setAdapter puts it after the items again.
        if (view.getParent() != null) ((android.view.ViewGroup) view.getParent()).removeView(view);
        addView(view);
    }
}
