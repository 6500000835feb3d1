// Stand-in for beyondsw's StackCardsView: stacks the adapter's cards, the top one can be dragged or removed to a side, and listeners hear each dismissal.
package com.beyondsw.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StackCardsView extends FrameLayout {
    public static final int SWIPE_LEFT = 1;
    public static final int SWIPE_RIGHT = 1 << 1;
    public static final int SWIPE_UP = 1 << 2;
    public static final int SWIPE_DOWN = 1 << 3;
    public static final int SWIPE_ALL = SWIPE_LEFT | SWIPE_RIGHT | SWIPE_UP | SWIPE_DOWN;

    private static final int VISIBLE_CARDS = 3;

    public interface CardSwipedListener {
        void onCardDismiss(int direction);

        void onCardScrolled(View view, float progress, int direction);
    }

    public abstract static class Adapter {
        private StackCardsView observer;

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        public int getSwipeDirection(int position) {
            return SWIPE_ALL;
        }

        public int getDismissDirection(int position) {
            return SWIPE_ALL;
        }

        /**
         * Never read in this stub: a quick fling dismisses nothing, and only dragging past a third
         * of the view does, unlike the library, where this allows a fast fling to dismiss.
         */
        public boolean isFastDismissAllowed(int position) {
            return true;
        }

        public int getMaxRotation(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (observer != null) {
                observer.rebuild();
            }
        }

        public final void notifyItemInserted(int position, int count) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    private Adapter adapter;
    private boolean canSlide = true;
    private final List<CardSwipedListener> listeners = new ArrayList<>();
    private float downX, downY;
    private View dragged;

    public StackCardsView(Context context) {
        this(context, null);
    }

    public StackCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observer = null;
        }
        this.adapter = adapter;
        adapter.observer = this;
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }

    public void addOnCardSwipedListener(CardSwipedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnCardSwipedListener(CardSwipedListener listener) {
        listeners.remove(listener);
    }

    /** Removes the top card as if swiped to direction and tells the listeners. */
    public void removeCover(int direction) {
        View top = topCard();
        if (top == null) {
            return;
        }
        // The card vanishes at once in this stub, while the library animates it off toward the
        // direction.
        removeView(top);
        restack();
        for (CardSwipedListener l : new ArrayList<>(listeners)) {
            l.onCardDismiss(direction);
        }
    }

    private View topCard() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int n = Math.min(adapter.getCount(), VISIBLE_CARDS);
        for (int i = n - 1; i >= 0; i--) {
            View card = adapter.getView(i, null, this);
            if (card == null) {
                continue;
            }
            if (card.getParent() instanceof ViewGroup) {
                ((ViewGroup) card.getParent()).removeView(card);
            }
            LayoutParams lp = card.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) card.getLayoutParams()
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(card, lp);
        }
        restack();
    }

    private void restack() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View card = getChildAt(i);
            int depth = count - 1 - i;
            float scale = 1f - 0.05f * depth;
            card.setTranslationX(0);
            card.setRotation(0);
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationY(depth * 8 * getResources().getDisplayMetrics().density);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSlide || adapter == null || topCard() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return Math.abs(ev.getX() - downX) > 16 || Math.abs(ev.getY() - downY) > 16;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = topCard();
        if (!canSlide || top == null) {
            return super.onTouchEvent(ev);
        }
        int position = 0;
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        int direction = Math.abs(dx) >= Math.abs(dy) ? (dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT) : (dy < 0 ? SWIPE_UP : SWIPE_DOWN);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if ((adapter.getSwipeDirection(position) & direction) == 0) {
                    return true;
                }
                top.setTranslationX(dx);
                top.setTranslationY(dy);
                top.setRotation(getWidth() == 0 ? 0 : adapter.getMaxRotation(position) * dx / getWidth());
                float progress = getWidth() == 0 ? 0 : Math.min(1f, Math.abs(dx) / (getWidth() / 3f));
                for (CardSwipedListener l : new ArrayList<>(listeners)) {
                    l.onCardScrolled(top, progress, direction);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float distance = direction == SWIPE_LEFT || direction == SWIPE_RIGHT ? Math.abs(dx) : Math.abs(dy);
                float threshold = (direction == SWIPE_LEFT || direction == SWIPE_RIGHT ? getWidth() : getHeight()) / 3f;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && distance > threshold
                        && (adapter.getDismissDirection(position) & direction) != 0) {
                    removeCover(direction);
                } else {
                    // A card that is not dismissed snaps back at once here, without the library's
                    // return animation.
                    restack();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
