/*
 * Fragment counterpart of the swipe-refresh list screen. onRefresh resets page to 1, and
 * onLoadMoreRequested reuses the current page. Both call presenter.getList with count items.
 * addNews writes each reply into the adapter and advances page after a non-empty batch.
 */
package com.ixvafen.gugu.mybase;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvafen.gugu.R;

import java.util.List;

public abstract class SwipeRefreshFragment<P extends ListPresenter, A extends BaseQuickAdapter, M> extends RecycleViewFragment<P, A,M>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Next page to request; it stays at 1 until the first non-empty batch arrives.
     */
    public int page = 1;

    public int mCurrentCounter = 0;
    public SwipeRefreshLayout mSwipeRefreshWidget;
    public int count = 20;
    public int TOTAL_COUNTER = 0;
    public boolean isErr;

    private void refresh() {
        // Disabling load-more stops a scroll-triggered request from racing the reset to page 1;
        // addNews enables it again.
        adapter.setEnableLoadMore(false);
        page = 1;
        request();
    }

    private void request() {
        presenter.getList(page, count);
    }

    @Override
    public void addNews(List<M> bean) {
        if (mSwipeRefreshWidget != null) {
            mSwipeRefreshWidget.setRefreshing(false);
        }
        adapter.setEnableLoadMore(true);
        // On page 1 the adapter's data is cleared first, so a refresh replaces old rows rather
        // than duplicating them. ll_no_bg shows only when that first page is empty.
        if (page == 1) {
            adapter.getData().clear();
            adapter.addData(bean);
            if (bean.size() == 0) {
                ll_no_bg.setVisibility(View.VISIBLE);
            } else {
                ll_no_bg.setVisibility(View.GONE);
            }
        } else {
            adapter.addData(bean);
        }
        // Only an empty batch ends paging. A short batch, such as 7 of 20, still moves page
        // forward and leaves load-more enabled for one more request.
        if (bean.size() == 0) {
            adapter.setEnableLoadMore(false);
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            page++;
        }

    }

    @Override
    public void hideProgress() {
        if (mSwipeRefreshWidget != null) {
            mSwipeRefreshWidget.setRefreshing(false);
        }
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // The widget is looked up inside the view passed in, so this method needs the inflated
        // root. If the id is absent, refresh is simply not wired.
        mSwipeRefreshWidget = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_widget);
        if (mSwipeRefreshWidget != null) {
            mSwipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3,
                    R.color.refresh_progress_2, R.color.refresh_progress_1);
            mSwipeRefreshWidget.setOnRefreshListener(this);
        }

        // Load-more is bound to recyclerView from the superclass, so super.initAllMembersView must
        // run first.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, recyclerView);
    }


    @Override
    public void onLoadMoreRequested() {
        request();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void showProgress() {
        if (mSwipeRefreshWidget != null) {
            mSwipeRefreshWidget.setRefreshing(true);
        }
    }
}
