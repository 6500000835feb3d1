// Stand-in for loopeer CardStackView (com.loopeer.cardstack): overlapping cards scrolled vertically; a tap expands one card, clearSelectPosition folds it back.
package com.loopeer.cardstack;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CardStackView extends ViewGroup {

    public interface ItemExpendListener {
        void onItemExpend(boolean expend);
    }

    /** Told when the stack is scrolled to its last card. */
    public interface LoadMoreListener {
        void loadMore();
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position;

        public ViewHolder(View view) {
            itemView = view;
        }

        public Context getContext() {
            return itemView.getContext();
        }

        public abstract void onItemExpand(boolean b);
    }

    private final List<ViewHolder> holders = new ArrayList<>();
    private final GestureDetector gestures;
    private final int overlapGap, bottomGap;
    private StackAdapter<?> adapter;
    private AnimatorAdapter animatorAdapter = new AllMoveDownAnimatorAdapter(this);
    private ItemExpendListener expendListener;
    private LoadMoreListener loadMoreListener;
    private int numBottomShow = 3;
    private int selectPosition = -1;
    private int scroll;
    private boolean dragging, loadMoreAsked;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        float density = context.getResources().getDisplayMetrics().density;
        // The card gap and bottom gap are fixed at 80dp and 10dp, and any layout attributes are
        // ignored; the library takes its gaps and animation duration from attributes.
        overlapGap = (int) (80 * density);
        bottomGap = (int) (10 * density);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                dragging = true;
                scrollCards((int) distanceY);
                return true;
            }
        });
    }

    public void setAdapter(StackAdapter<?> adapter) {
        if (this.adapter != null) this.adapter.unregisterObserver(observer);
        this.adapter = adapter;
        adapter.registerObserver(observer);
        rebuild();
    }

    public void setAnimatorAdapter(AnimatorAdapter animatorAdapter) {
        this.animatorAdapter = animatorAdapter;
    }

    public void setItemExpendListener(ItemExpendListener listener) {
        this.expendListener = listener;
    }

    public void setOnScrollToLastItem(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setNumBottomShow(int numBottomShow) {
        this.numBottomShow = numBottomShow;
        place(false);
    }

    int getNumBottomShow() {
        return numBottomShow;
    }

    int getBottomGap() {
        return bottomGap;
    }

    /** Folds the expanded card back into the stack. */
    public void clearSelectPosition() {
        if (selectPosition < 0) return;
        ViewHolder holder = selectPosition < holders.size() ? holders.get(selectPosition) : null;
        selectPosition = -1;
        if (holder != null) holder.onItemExpand(false);
        if (expendListener != null) expendListener.onItemExpend(false);
        place(true);
    }

    private void select(ViewHolder holder) {
        if (selectPosition >= 0) {
            clearSelectPosition();
            return;
        }
        selectPosition = holder.position;
        holder.onItemExpand(true);
        if (expendListener != null) expendListener.onItemExpend(true);
        place(true);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void rebuild() {
        removeAllViews();
        holders.clear();
        StackAdapter a = adapter;
        for (int i = 0; i < a.getItemCount(); i++) {
            final ViewHolder holder = a.onCreateView(this, a.getItemViewType(i));
            holder.position = i;
            a.bindView(a.getItem(i), i, holder);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(holder);
                }
            });
            holders.add(holder);
            addView(holder.itemView);
        }
        if (selectPosition >= holders.size()) selectPosition = -1;
        if (selectPosition >= 0) holders.get(selectPosition).onItemExpand(true);
        loadMoreAsked = false;
        requestLayout();
    }

    private int maxScroll() {
        int n = getChildCount();
        if (n == 0) return 0;
        return Math.max(0, (n - 1) * overlapGap + getChildAt(n - 1).getMeasuredHeight() - getHeight());
    }

    private void scrollCards(int dy) {
        if (selectPosition >= 0) return;
        int max = maxScroll();
        scroll = Math.max(0, Math.min(max, scroll + dy));
        place(false);
        if (scroll == max && dy > 0 && !loadMoreAsked && loadMoreListener != null) {
            loadMoreAsked = true;
            loadMoreListener.loadMore();
        }
    }

    /** Moves every card to its place for the current state, animated or at once. */
    private void place(boolean animate) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float top = selectPosition >= 0 ? animatorAdapter.expandedTop(i, selectPosition) : i * overlapGap - scroll;
            child.animate().cancel();
            if (animate) child.animate().translationY(top).setDuration(animatorAdapter.getDuration()).start();
            else child.setTranslationY(top);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, r - l, child.getMeasuredHeight());
        }
        scroll = Math.min(scroll, maxScroll());
        place(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) dragging = false;
        gestures.onTouchEvent(ev);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        return true;
    }
}
