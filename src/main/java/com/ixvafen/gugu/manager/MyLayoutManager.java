package com.ixvafen.gugu.manager;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import android.view.View;

import com.ixvafen.gugu.comment.presenter.CommentViewCallback;

/**
 * Uses the PagerSnapHelper attached in onAttachedToWindow(RecyclerView) and reports position and direction changes to a
 * CommentViewCallback.
 */
public class MyLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private int scrollOffset;
    private CommentViewCallback pageChangeListener;
    private PagerSnapHelper snapHelper = new PagerSnapHelper();

    public MyLayoutManager(Context context,int orientation,boolean canScrollVertically) {
        super(context, orientation, canScrollVertically);
    }

    public void setPageChangeListener(CommentViewCallback pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // Reports only when getPosition(view) is 0, always with false as the second argument.
        if (getPosition(view) == 0 && pageChangeListener != null) {
            pageChangeListener.onPositionChanged(getPosition(view), false);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // report the detached item together with the last scroll direction
        CommentViewCallback pageChangeListener;
        boolean padding;
        // scrollOffset holds the last dy seen by scrollVerticallyBy. A negative value passes false, and zero
        // or positive passes true. Nothing is reported without a listener.
        if (scrollOffset < 0) {
            if (this.pageChangeListener == null) return;
            pageChangeListener = this.pageChangeListener;
            padding = false;
        } else {
            if (this.pageChangeListener == null) return;
            pageChangeListener = this.pageChangeListener;
            padding = true;
        }
        pageChangeListener.onFlagChanged(padding, getPosition(view));
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Keeps dy so that onChildViewDetachedFromWindow can report the direction later.
        scrollOffset = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // Once the scroll stops, reports the index of the view chosen by snapHelper. The flag is true
                // when that index equals getItemCount() - 1.
                View snapView = snapHelper.findSnapView(this);
                if (snapView == null) break;
                int p = getPosition(snapView);
                if (pageChangeListener != null) {
                    pageChangeListener.onPositionChanged(p, p == getItemCount() - 1);
                }
                break;
            default:
                break;
        }
        super.onScrollStateChanged(state);
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        // Registers this manager on the RecyclerView and attaches snapHelper before the superclass
        // call.
        recyclerView.removeOnChildAttachStateChangeListener(this);
        recyclerView.addOnChildAttachStateChangeListener(this);
        snapHelper.attachToRecyclerView(recyclerView);
        super.onAttachedToWindow(recyclerView);
    }

}
