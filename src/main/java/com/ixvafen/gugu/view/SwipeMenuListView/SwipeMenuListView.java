/*
 * Wraps whatever adapter is set in MenuAdapter, so each row becomes a SwipeMenuLayout carrying a
 * menu from the creator. ACTION_DOWN records the row under the finger as touched. When a move is
 * mostly horizontal and beyond the touch slop, the gesture is intercepted and that row scrolls by
 * the finger's travel; on release it snaps fully open past half its menu width, otherwise it
 * closes. The opened field remembers one fully open row, and a later touch on any other spot
 * closes it. Button taps return through onMenuClick, which turns the row into an adapter position
 * and lets the listener decide whether the row stays open.
 */
package com.ixvafen.gugu.view.SwipeMenuListView;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A ListView whose rows slide left to show a menu of buttons (made by the SwipeMenuCreator).
 * A tap on a button reports the row's position, its menu and the button's index; the row then
 * closes unless the listener returns true.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /** Even spacing around the items of a grid. */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            // Each item gets half the space on every side, so two neighbours have a full space
            // between them and the outer edges get half; e.g. space 16 gives 8 per side and 16
            // between items.
            outRect.set(space / 2, space / 2, space / 2, space / 2);
        }
    }

    /**
     * Distance in pixels a horizontal move must exceed before it counts as a swipe.
     */
    private final int touchSlop;
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;
    /**
     * Row under the latest down event, or null when that point is not a SwipeMenuLayout row.
     */
    private SwipeMenuLayout touched;
    /**
     * Row left fully open by the last swipe; it is closed when a later down lands anywhere else.
     */
    private SwipeMenuLayout opened;
    /**
     * startOpen holds the touched row's scroll at the down event, so dragging an already open row
     * continues from where it is.
     */
    private float downX, downY, startOpen;
    /**
     * True from the intercepted horizontal move until up or cancel; it routes onTouchEvent to row
     * scrolling instead of list scrolling.
     */
    private boolean swiping;

    public SwipeMenuListView(Context context) { this(context, null); }
    public SwipeMenuListView(Context context, AttributeSet attrs) { this(context, attrs, android.R.attr.listViewStyle); }
    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    @Override
    public void setAdapter(final ListAdapter adapter) {
        // Null passes straight through so the ListView clears its adapter; any other adapter is
        // reached only through MenuAdapter.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    void onMenuClick(SwipeMenuLayout row, int index) {
        // getPositionForView counts header views, so they are subtracted to give the index in the
        // caller's adapter; e.g. with 2 headers, list position 5 becomes 3.
        int position = getPositionForView(row) - getHeaderViewsCount();
        // With no listener, keep is false and the row always closes.
        boolean keep = menuItemClickListener != null && menuItemClickListener.onMenuItemClick(position, row.getMenu(), index);
        if (!keep) close(row);
    }

    private void close(SwipeMenuLayout row) {
        row.setOpen(0);
        // opened is cleared only when it refers to this same row, so closing a different row
        // leaves the record of the open one intact.
        if (opened == row) opened = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                // pointToPosition gives an adapter position, or -1 off any row, and subtracting
                // the first visible position gives the child index; e.g. first visible 10 and
                // touched position 12 give child 2. An index out of range yields null.
                View child = getChildAt(pointToPosition((int) downX, (int) downY) - getFirstVisiblePosition());
                // Header and footer views are not SwipeMenuLayouts, so they are never treated as
                // swipeable.
                touched = child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
                // Touching another row or empty space closes the open row before the new gesture
                // goes on.
                if (opened != null && opened != touched) close(opened);
                startOpen = touched == null ? 0 : touched.getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Horizontal travel must beat both the slop and the vertical travel, so vertical
                // scrolls stay with the ListView; e.g. with slop 16, dx 20 and dy 5 start a swipe,
                // but dx 20 and dy 30 do not.
                if (touched != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    // Returning true takes the rest of the gesture from the child view, so the
                    // following events arrive in onTouchEvent.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Outside a swipe, the ListView keeps its normal scrolling and item clicks.
        if (!swiping || touched == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left makes downX minus x positive, which opens the row; e.g.
                // startOpen 0, downX 400 and x 250 give setOpen(150), clamped to the menu width.
                touched.setOpen(startOpen + downX - ev.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                swiping = false;
                // The snap threshold is half the menu width; e.g. with a 300 px menu, a release at
                // 160 opens fully and a release at 140 closes.
                if (touched.getScrollX() > touched.getMenuWidth() / 2) {
                    touched.setOpen(touched.getMenuWidth());
                    opened = touched;
                } else {
                    close(touched);
                }
                return true;
        }
        // Other actions during a swipe are consumed so the list itself does not scroll.
        return true;
    }

    /** Puts each row of the adapter into a SwipeMenuLayout with its menu. */
    private class MenuAdapter extends android.widget.BaseAdapter implements WrapperListAdapter {
        private final ListAdapter inner;
        /**
         * Passes the wrapped adapter's change events on to this adapter's own observers, so the
         * ListView refreshes when the caller notifies its adapter.
         */
        private final android.database.DataSetObserver innerObserver = new android.database.DataSetObserver() {
            @Override
            public void onChanged() { notifyDataSetChanged(); }
            @Override
            public void onInvalidated() { notifyDataSetInvalidated(); }
        };
        /**
         * Counts observers on this wrapper. The inner observer is registered when the count goes
         * from 0 to 1 and removed when it drops back to 0, so the wrapped adapter keeps no
         * reference while nothing listens.
         */
        private int observers;

        MenuAdapter(ListAdapter inner) {
            this.inner = inner;
        }

        @Override
        public void registerDataSetObserver(android.database.DataSetObserver observer) {
            super.registerDataSetObserver(observer);
            if (observers++ == 0) inner.registerDataSetObserver(innerObserver);
        }

        @Override
        public void unregisterDataSetObserver(android.database.DataSetObserver observer) {
            super.unregisterDataSetObserver(observer);
            if (--observers == 0) inner.unregisterDataSetObserver(innerObserver);
        }

        @Override
        public ListAdapter getWrappedAdapter() { return inner; }
        @Override
        public int getCount() { return inner.getCount(); }
        @Override
        public Object getItem(int position) { return inner.getItem(position); }
        @Override
        public long getItemId(int position) { return inner.getItemId(position); }
        @Override
        public int getViewTypeCount() { return inner.getViewTypeCount(); }
        @Override
        public int getItemViewType(int position) { return inner.getItemViewType(position); }
        @Override
        public boolean hasStableIds() { return inner.hasStableIds(); }
        @Override
        public boolean isEnabled(int position) { return inner.isEnabled(position); }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row keeps the menu built when it was created, so the creator runs once
            // per new row, not per position. The inner adapter gets the old content as its
            // convertView, and the row is scrolled closed because it may have been left open at
            // another position.
            if (convertView instanceof SwipeMenuLayout) {
                SwipeMenuLayout row = (SwipeMenuLayout) convertView;
                row.setContentView(inner.getView(position, row.getContentView(), row));
                row.setOpen(0);
                return row;
            }
            // A new row gets a fresh menu, filled by the creator or left empty when none is set,
            // and its content is created with the list as parent.
            SwipeMenu menu = new SwipeMenu(getContext());
            if (menuCreator != null) menuCreator.create(menu);
            return new SwipeMenuLayout(getContext(), inner.getView(position, null, parent), menu, SwipeMenuListView.this);
        }
    }
}
