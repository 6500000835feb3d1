package com.ixvafen.gugu.manager;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.support.v7.widget.aj;
import android.view.View;

import com.ixvafen.gugu.comment.presenter.CommentViewCallback;

/**
 * Uses the aj helper attached in d(RecyclerView) and reports position and direction changes to a
 * CommentViewCallback.
 */
public class MyLayoutManager extends LinearLayoutManager implements RecyclerView.j {
    private int scrollOffset;
    private CommentViewCallback pageChangeListener;
    private aj snapHelper = new aj();

    public MyLayoutManager(Context context,int orientation,boolean canScrollVertically) {
        super(context, orientation, canScrollVertically);
    }

    public void setPageChangeListener(CommentViewCallback pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    @Override
    public void a_(View view) {
        // Reports only when d(view) is 0, always with false as the second argument.
        if (d(view) == 0 && pageChangeListener != null) {
            pageChangeListener.onPositionChanged(d(view), false);
        }
    }

    @Override
    public void b_(View view) {
        // report the detached item together with the last scroll direction
        CommentViewCallback pageChangeListener;
        boolean padding;
        // scrollOffset holds the last dy seen by b(...). A negative value passes false, and zero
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
        pageChangeListener.onFlagChanged(padding, d(view));
    }

    @Override
    public boolean h() {
        return true;
    }

    @Override
    public int b(int dy, RecyclerView.o recycler, RecyclerView.s state) {
        // Keeps dy so that b_ can report the direction later.
        scrollOffset = dy;
        return super.b(dy, recycler, state);
    }
    @Override
    public void l(int state) {
        switch (state) {
            case 0:
                // On state 0, reports the index of the view chosen by snapHelper. The flag is true
                // when that index equals K() - 1.
                int p = d(snapHelper.a(this));
                if (pageChangeListener != null) {
                    pageChangeListener.onPositionChanged(p, p == K() - 1);
                }
                break;
            default:
                break;
        }
        super.l(state);
    }

    @Override
    public void d(RecyclerView recyclerView) {
        // Registers this manager on the RecyclerView and attaches snapHelper before the superclass
        // call.
        recyclerView.a(this);
        snapHelper.a(recyclerView);
        super.d(recyclerView);
    }

}
