// Stand-in for CardStackView's CardStackLayoutManager (com.yuyakaido.android.cardstackview): stacks the cards, the top one follows the finger and is swiped off past the threshold.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Unlike the library, this stub has no automatic swipe and no rewind: a card leaves only when a
 * finger drags it past the threshold, and onCardRewound is never called.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final CardStackListener listener;
    private final float density;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true, canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator = new LinearInterpolator();
    private RecyclerView recyclerView;
    private int topPosition;
    private float dragX, dragY;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    /**
     * The library throws IllegalArgumentException for a count below 1, whereas this stub quietly
     * raises it to 1.
     */
    public void setVisibleCount(int visibleCount) {
        this.visibleCount = Math.max(1, visibleCount);
        requestLayout();
    }

    /**
     * The library rejects a negative interval with IllegalArgumentException, whereas this stub
     * stores any value.
     */
    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
        requestLayout();
    }

    /**
     * The library rejects a negative interval with IllegalArgumentException, whereas this stub
     * stores any value.
     */
    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    /**
     * The library rejects a threshold outside 0 to 1 with IllegalArgumentException, whereas this
     * stub stores any value.
     */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        topPosition = Math.min(topPosition, count);
        int innerW = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerH = getHeight() - getPaddingTop() - getPaddingBottom();
        // Added bottom card first, so the top card is drawn last.
        for (int i = Math.min(count, topPosition + visibleCount) - 1; i >= topPosition; i--) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view), h = getDecoratedMeasuredHeight(view);
            int left = getPaddingLeft() + (innerW - w) / 2, top = getPaddingTop() + (innerH - h) / 2;
            layoutDecoratedWithMargins(view, left, top, left + w, top + h);
        }
        update();
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && swipeableMethod.canSwipeManually() && topPosition < getItemCount();
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && swipeableMethod.canSwipeManually() && topPosition < getItemCount();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dragX -= dx;
        dragged();
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dragY -= dy;
        dragged();
        return dy;
    }

    private float ratio() {
        return Math.max(getWidth() == 0 ? 0 : Math.abs(dragX) / getWidth(), getHeight() == 0 ? 0 : Math.abs(dragY) / getHeight());
    }

    private Direction direction() {
        if (Math.abs(dragX) >= Math.abs(dragY)) return dragX < 0 ? Direction.Left : Direction.Right;
        return dragY < 0 ? Direction.Top : Direction.Bottom;
    }

    private void dragged() {
        update();
        if (listener != null) listener.onCardDragging(direction(), Math.min(1f, ratio()));
    }

    /** Places each shown card: the top one where the finger has dragged it, the others stacked under it. */
    private void update() {
        float progress = overlayInterpolator.getInterpolation(Math.min(1f, ratio() / swipeThreshold));
        for (int c = 0; c < getChildCount(); c++) {
            View view = getChildAt(c);
            int level = getPosition(view) - topPosition;
            if (level == 0) {
                view.setTranslationX(dragX);
                view.setTranslationY(dragY);
                view.setRotation(getWidth() == 0 ? 0 : dragX / getWidth() * maxDegree);
                view.setScaleX(1f);
                view.setScaleY(1f);
                continue;
            }
            float depth = Math.max(0, level - progress);
            float scale = 1f - depth * (1f - scaleInterval);
            float offset = depth * translationInterval * density;
            view.setRotation(0);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(stackFrom == StackFrom.Left ? -offset : stackFrom == StackFrom.Right ? offset : 0);
            view.setTranslationY(stackFrom == StackFrom.Top ? -offset : stackFrom == StackFrom.Bottom ? offset : 0);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || (dragX == 0 && dragY == 0)) return;
        final View top = findViewByPosition(topPosition);
        final Direction direction = direction();
        if (ratio() >= swipeThreshold && directions.contains(direction) && top != null) {
            swipe(top, direction);
        } else {
            dragX = 0;
            dragY = 0;
            if (top != null) top.animate().translationX(0).translationY(0).rotation(0).setDuration(150).start();
            update();
            if (listener != null) listener.onCardCanceled();
        }
    }

    private void swipe(final View top, final Direction direction) {
        final int position = topPosition;
        float outX = direction == Direction.Left ? -2 * getWidth() : direction == Direction.Right ? 2 * getWidth() : dragX;
        float outY = direction == Direction.Top ? -2 * getHeight() : direction == Direction.Bottom ? 2 * getHeight() : dragY;
        top.animate().translationX(outX).translationY(outY).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                topPosition = position + 1;
                dragX = 0;
                dragY = 0;
                if (listener != null) {
                    listener.onCardDisappeared(top, position);
                    listener.onCardSwiped(direction);
                }
                requestLayout();
                if (recyclerView != null) recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        View next = findViewByPosition(topPosition);
                        if (next != null && listener != null) listener.onCardAppeared(next, topPosition);
                    }
                });
            }
        }).start();
    }
}
