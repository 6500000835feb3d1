/*
 * Lays out a carousel in which every item takes one slot of itemSize pixels along the scroll axis.
 * The whole scroll state is therefore one pixel offset, scrollOffset, and the centre item is
 * scrollOffset / itemSize. onLayoutChildren measures the slot once from item 0, applies any
 * pending position and clamps the offset; scrollBy moves and clamps it. Both then call fill, which
 * rebuilds the children around the centre, draws the far ones towards the edges, applies the
 * PostLayoutListener's transformation and calls selectCenter. Selection listeners hear of a
 * changed centre later, on the main thread, and only while the list is attached.
 */
package com.ixvafen.gugu.view.RecyclerView;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel: the items are stacked along one axis around the centre of the list, the item at the
 * scroll position sits in the middle and its neighbours close in towards the edges. A
 * PostLayoutListener scales or shifts each child by its distance from the centre; at most
 * maxVisibleItems items are laid out on each side; the listeners hear when the centre item changes.
 */
public class CarouselMyLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public interface PostLayoutListener {
        ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    private final int orientation;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnCenterItemSelectionListener> selectionListeners = new ArrayList<>();
    private PostLayoutListener postLayoutListener;
    /**
     * Items laid out on each side of the centre; setMaxVisibleItems keeps it at least 1.
     */
    private int maxVisibleItems = 2;
    /**
     * Size in pixels of one item along the scroll axis, measured from item 0 on the first layout
     * and not measured again. While it is 0, scrollBy does nothing.
     */
    private int itemSize;
    /**
     * Pixels scrolled away from item 0 being at the centre, kept within 0..(itemCount-1)*itemSize.
     */
    private int scrollOffset;
    /**
     * Position requested by scrollToPosition; the next layout turns it into an offset.
     */
    private int pendingPosition = RecyclerView.NO_POSITION;
    /**
     * Last centre passed through selectCenter, or NO_POSITION.
     */
    private int centerItemPosition = RecyclerView.NO_POSITION;

    /** @param circleLayout kept for the callers; the carousel does not wrap round */
    public CarouselMyLayoutManager(int orientation, boolean circleLayout) {
        this.orientation = orientation;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    public void setMaxVisibleItems(int maxVisibleItems) {
        this.maxVisibleItems = Math.max(1, maxVisibleItems);
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        selectionListeners.add(listener);
    }

    public int getOrientation() {
        return orientation;
    }

    public int getCenterItemPosition() {
        return centerItemPosition;
    }

    /** How far to scroll so that the nearest item sits exactly in the centre. */
    public int getOffsetCenterView() {
        if (itemSize == 0) return 0;
        // Rounds the fractional centre to the nearest item. Example: itemSize 100 and scrollOffset
        // 260 round 2.6 to 3, giving 300 - 260 = 40.
        return Math.round(scrollOffset / (float) itemSize) * itemSize - scrollOffset;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        // With no children nothing has been measured, so scrolling is refused.
        return orientation == RecyclerView.VERTICAL && getChildCount() > 0;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL && getChildCount() > 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == RecyclerView.VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == RecyclerView.HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDyToMakeVisible(View view, int snapPreference) {
                // LinearSmoothScroller scrolls by the negative of this value, so the list moves by
                // position*itemSize - scrollOffset and the target lands in the centre. Example:
                // offset 100, itemSize 100, target 3 returns -200, and the list scrolls +200 to
                // offset 300.
                return orientation == RecyclerView.VERTICAL ? offsetToCenter(getPosition(view)) : 0;
            }

            @Override
            public int calculateDxToMakeVisible(View view, int snapPreference) {
                return orientation == RecyclerView.HORIZONTAL ? offsetToCenter(getPosition(view)) : 0;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) return null;
        // Returns -1 when the target's offset lies before the current one and +1 otherwise. The
        // smooth scroller keeps moving that way until the target view is laid out.
        float direction = targetPosition * itemSize < scrollOffset ? -1 : 1;
        return orientation == RecyclerView.VERTICAL ? new PointF(0, direction) : new PointF(direction, 0);
    }

    private int offsetToCenter(int position) {
        return scrollOffset - position * itemSize;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty adapter clears all views and reports NO_POSITION as the centre.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            selectCenter(RecyclerView.NO_POSITION);
            return;
        }
        if (itemSize == 0) {
            // Item 0 sets the slot size for every item, so items of other sizes still get slots of
            // this size.
            View probe = recycler.getViewForPosition(0);
            addView(probe);
            measureChildWithMargins(probe, 0, 0);
            itemSize = orientation == RecyclerView.VERTICAL ? getDecoratedMeasuredHeight(probe) : getDecoratedMeasuredWidth(probe);
            removeAndRecycleView(probe, recycler);
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            // Positions past the end are clamped to the last item.
            scrollOffset = Math.min(pendingPosition, state.getItemCount() - 1) * itemSize;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        // Clamped on every layout, so a shrunken adapter pulls the offset back into range.
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxOffset(state)));
        fill(recycler, state);
    }

    private int maxOffset(RecyclerView.State state) {
        return Math.max(0, (state.getItemCount() - 1) * itemSize);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (itemSize == 0 || delta == 0) return 0;
        // Clamped at both ends. Returning only the consumed part tells RecyclerView when an edge
        // is reached; for example, offset 0 with delta -30 consumes 0.
        int target = Math.max(0, Math.min(scrollOffset + delta, maxOffset(state)));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        fill(recycler, state);
        return consumed;
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every fill scraps all children and adds them again. Views for positions still in range
        // come back out of the scrap.
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        // Fractional centre position; for example, offset 250 with itemSize 100 gives 2.5.
        float center = itemSize == 0 ? 0 : scrollOffset / (float) itemSize;
        // With centre 2.5 and maxVisibleItems 2, first is 0 and last is 5, or count-1 if that is
        // smaller.
        int first = Math.max(0, (int) Math.floor(center) - maxVisibleItems);
        int last = Math.min(count - 1, (int) Math.ceil(center) + maxVisibleItems);
        int extent = orientation == RecyclerView.VERTICAL ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        // The largest shift from the middle: half of the space left beside one item.
        float reach = Math.max(0, (extent - itemSize) / 2f);
        // Farthest first, so the centre item is drawn on top.
        List<Integer> order = new ArrayList<>();
        for (int p = first; p <= last; p++) order.add(p);
        // Sorts by distance from the centre, farthest first. Views added later draw on top.
        java.util.Collections.sort(order, (a, b) -> Float.compare(Math.abs(b - center), Math.abs(a - center)));
        for (int position : order) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            float diff = position - center;
            // The shift grows with distance but never reaches reach, following
            // reach*(1-1/(1+|diff|)). With reach 200, diff 0 gives 0, diff 1 gives 100 and diff 2
            // gives 133; the sign follows diff.
            int shift = Math.round(Math.signum(diff) * reach * (1 - 1 / (1 + Math.abs(diff))));
            int w = getDecoratedMeasuredWidth(child), h = getDecoratedMeasuredHeight(child);
            int left, top;
            if (orientation == RecyclerView.VERTICAL) {
                left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - w) / 2;
                top = getPaddingTop() + (extent - h) / 2 + shift;
            } else {
                left = getPaddingLeft() + (extent - w) / 2 + shift;
                top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - h) / 2;
            }
            layoutDecoratedWithMargins(child, left, top, left + w, top + h);
            // If there is no listener or it returns null, scale and translation are reset to
            // identity, since a reused view keeps the values it was last given.
            ItemTransformation t = postLayoutListener == null ? null : postLayoutListener.transformChild(child, diff, orientation);
            child.setScaleX(t == null ? 1f : t.mScaleX);
            child.setScaleY(t == null ? 1f : t.mScaleY);
            child.setTranslationX(t == null ? 0f : t.mTranslationX);
            child.setTranslationY(t == null ? 0f : t.mTranslationY);
        }
        // Copied before the loop because recycleView takes each holder out of the scrap list being
        // iterated. The views left here belong to positions that fell out of range.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
        // Math.round rounds halves up, so centre 2.5 selects item 3.
        selectCenter(Math.min(count - 1, Math.round(center)));
    }

    private void selectCenter(final int position) {
        // Only changes are reported, so repeated fills at the same centre post nothing.
        if (position == centerItemPosition) return;
        centerItemPosition = position;
        // Posted, so listeners run later on the main thread, outside the current layout or scroll
        // pass.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A carousel taken off the window (its screen left) tells its listeners nothing more.
                if (!isAttachedToWindow()) return;
                for (OnCenterItemSelectionListener l : selectionListeners) l.onCenterItemChanged(position);
            }
        });
    }
}
