/*
 * Keeps headers and footers in two lists. WrapAdapter presents headers.size() plus the inner count
 * plus footers.size() positions, and gives each header and footer its own view type counted up
 * from one of two fixed bases, so its holder wraps that exact View. Inner adapter notifications
 * are shifted by the header count and passed on. setLayoutManager wraps a GridLayoutManager's span
 * lookup, and smoothScrollToPosition uses a start-snapping LinearSmoothScroller for vertical
 * linear layouts. Adding a header or footer either refreshes the current wrapper or installs an
 * empty adapter.
 */
package com.ixvafen.gugu.view.commonRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView with header and footer views: the adapter set is wrapped so the headers come
 * before its items and the footers after them (each spanning a whole grid row). A smooth scroll to a row of a
 * vertical list ends with the row's top at the list's top (a card's photo with its words below it is taller than the
 * list, and the photo is what shows).
 */
public class HeaderRecyclerView extends RecyclerView {

    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    /**
     * Null until an adapter, possibly the empty placeholder, has been set; isFixed and the span
     * lookup check it before using it.
     */
    private WrapAdapter wrap;

    public HeaderRecyclerView(Context context) { this(context, null); }
    public HeaderRecyclerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public HeaderRecyclerView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void addHeaderView(View view) {
        headers.add(view);
        showFixed();
    }

    public void addFooterView(View view) {
        footers.add(view);
        showFixed();
    }

    /** Headers and footers show before any adapter is set too: they wrap an empty one until then. */
    private void showFixed() {
        if (wrap != null) {
            // A full refresh is used because a new header shifts every position after it.
            wrap.notifyDataSetChanged();
            return;
        }
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The wrapper builds header and footer holders itself and this adapter has no
                // items, so it is never asked for a holder.
                throw new IllegalStateException("no items");
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) { }

            @Override
            public int getItemCount() { return 0; }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Detaches the old wrapper's observer so changes in its inner adapter no longer notify a
        // wrapper that is no longer shown.
        if (wrap != null) wrap.inner.unregisterAdapterDataObserver(wrap.observer);
        // Headers and footers live in this view's own lists, so they survive a new adapter
        // replacing the placeholder.
        wrap = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrap);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        // Horizontal layouts and non-linear layout managers keep the default smooth scroll.
        if (!(getLayoutManager() instanceof LinearLayoutManager) || getLayoutManager().canScrollHorizontally()) {
            super.smoothScrollToPosition(position);
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                // Aligns the row's top with the list's top whichever direction the list has to
                // move.
                return SNAP_TO_START;
            }

            @Override
            protected void onTargetFound(View targetView, State state, Action action) {
                // A layout still to come (a jump, as scrollToPositionWithOffset) moves the row: it is measured after it.
                if (isLayoutRequested()) post(() -> smoothScrollToPosition(position));
                else super.onTargetFound(targetView, state, action);
            }
        };
        // The position is used as given, so it counts headers: row n of the caller's adapter sits
        // at n plus the header count.
        scroller.setTargetPosition(position);
        getLayoutManager().startSmoothScroll(scroller);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            // The lookup in place before wrapping keeps sizing ordinary items, so one set earlier
            // keeps working; setting another lookup on the grid later replaces this wrapper.
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Fixed views take every span; e.g. with a span count of 3, a header or footer
                    // returns 3.
                    if (wrap != null && wrap.isFixed(position)) return grid.getSpanCount();
                    // Items are asked about with their inner position; e.g. with 2 headers,
                    // wrapper position 5 asks for position 3.
                    return inner.getSpanSize(position - headers.size());
                }
            });
        }
    }

    /**
     * Headers use types HEADER plus their index and footers FOOTER plus theirs, so header indices
     * reach 9999 before running into FOOTER. An inner adapter's view types must avoid these
     * ranges, or onCreateViewHolder takes them for fixed views.
     */
    private static final int HEADER = Integer.MIN_VALUE / 2;
    private static final int FOOTER = HEADER + 10000;

    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;
        private final AdapterDataObserver observer;

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            // Registered as the wrapper is built; setAdapter unregisters it when this wrapper is
            // replaced.
            inner.registerAdapterDataObserver(observer = new AdapterDataObserver() {
                @Override
                public void onChanged() { notifyDataSetChanged(); }
                @Override
                public void onItemRangeChanged(int start, int count) { notifyItemRangeChanged(start + headers.size(), count); }
                @Override
                public void onItemRangeInserted(int start, int count) { notifyItemRangeInserted(start + headers.size(), count); }
                @Override
                public void onItemRangeRemoved(int start, int count) { notifyItemRangeRemoved(start + headers.size(), count); }
                // A move is reported as a full refresh.
                @Override
                public void onItemRangeMoved(int from, int to, int count) { notifyDataSetChanged(); }
            });
        }

        boolean isFixed(int position) {
            // Example: with 2 headers and 5 items, positions 0 and 1 are headers, 2 to 6 are
            // items, and 7 onwards are footers.
            return position < headers.size() || position >= headers.size() + inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) return HEADER + position;
            int p = position - headers.size();
            if (p < inner.getItemCount()) return inner.getItemViewType(p);
            // Example: with 2 headers and 5 items, position 8 gives p 6 and type FOOTER plus 1,
            // the second footer.
            return FOOTER + p - inner.getItemCount();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View fixed = null;
            // Subtracting the base turns the view type back into the index of the exact header or
            // footer View.
            if (viewType >= HEADER && viewType < HEADER + headers.size()) fixed = headers.get(viewType - HEADER);
            else if (viewType >= FOOTER && viewType < FOOTER + footers.size()) fixed = footers.get(viewType - FOOTER);
            if (fixed != null) {
                // A View can have only one parent, so a fixed view still attached through an
                // earlier holder is detached before a new holder wraps it.
                if (fixed.getParent() instanceof ViewGroup) ((ViewGroup) fixed.getParent()).removeView(fixed);
                // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
                return new ViewHolder(fixed) { };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Fixed views are shown as they are with no binding, and items are bound at their
            // header-shifted inner position.
            if (!isFixed(position)) inner.onBindViewHolder(holder, position - headers.size());
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount() + footers.size();
        }
    }
}
