// Stand-in for SuperRecyclerView (com.superrecycleview.superlibrary.recycleview): a RecyclerView with pull-to-refresh and load-more at the end.
package com.superrecycleview.superlibrary.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class SuperRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private final float pullDistance;
    private LoadingListener listener;
    private boolean refreshEnabled = true, loadMoreEnabled = true;
    private boolean refreshing, loadingMore, noMore;
    private int refreshProgressStyle, loadingMoreProgressStyle, arrowImageResId;
    private float downY;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pullDistance = 80 * context.getResources().getDisplayMetrics().density;
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /**
     * Only stores the value; this stub draws no refresh header or load-more footer, so the
     * progress styles and the arrow image, which the library shows, have no visible effect.
     */
    public void setRefreshProgressStyle(int style) {
        refreshProgressStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        loadingMoreProgressStyle = style;
    }

    public void setArrowImageView(int resId) {
        arrowImageResId = resId;
    }

    /** {@code true} starts a refresh (the listener's onRefresh); {@code false} ends one. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && refreshEnabled && !this.refreshing) {
            this.refreshing = true;
            noMore = false;
            if (listener != null) listener.onRefresh();
        } else if (!refreshing) {
            completeRefresh();
        }
    }

    public void completeRefresh() {
        refreshing = false;
    }

    public void completeLoadMore() {
        loadingMore = false;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A refresh starts when a touch is released more than 80 dp below where it went down while
        // the list is at its top, with no header dragged into view as in the library.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && ev.getY() - downY > pullDistance
                && !canScrollVertically(-1)) {
            setRefreshing(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && loadMoreEnabled && !loadingMore && !refreshing && !noMore && listener != null
                && getAdapter() != null && getAdapter().getItemCount() > 0 && !canScrollVertically(1)) {
            loadingMore = true;
            listener.onLoadMore();
        }
    }
}
