/*
 * Drives a paged list screen in an activity. A pull-to-refresh gesture resets to page 1, and the
 * adapter's load-more callback asks the presenter for the current page. addNews then merges each
 * returned batch into the adapter. The page field is shared by both paths and advances only after
 * a non-empty batch arrives.
 */
package com.ixvafen.gugu.mybase;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvafen.gugu.R;

import java.util.List;

public abstract class SwipeRefreshActivity<P extends ListPresenter, A extends BaseQuickAdapter, M> extends RecycleViewActivity<P, A,M>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Next page to request. It starts at 1 and is bumped by addNews, so after two non-empty
     * batches it is 3.
     */
    public int page = 1;
    /**
     * Page size passed to every getList call.
     */
    public int count = 20;
    SwipeRefreshLayout mSwipeRefreshWidget;

    private void refresh() {
        // Load-more is switched off so that scrolling to the bottom cannot request a later page
        // while page 1 is being refetched; addNews turns it back on.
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
        // Page 1 replaces the list instead of appending to it, and it is the only case that
        // toggles the empty-state view ll_no_bg.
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
        // The end of the list is detected only by an empty batch. With count 20, batches of 20
        // then 7 move page to 3, and only the following empty reply calls loadMoreEnd.
        if (bean.size() == 0 ) {
            adapter.setEnableLoadMore(false);
            adapter.loadMoreEnd();
        } else {
            page++;
            adapter.loadMoreComplete();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideProgress() {
        if (mSwipeRefreshWidget != null) {
            mSwipeRefreshWidget.setRefreshing(false);
        }
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // The refresh widget is optional in the layout; each use of it is null-checked, while
        // load-more is wired up either way.
        mSwipeRefreshWidget = findViewById(R.id.swipe_refresh_widget);
        if (mSwipeRefreshWidget != null) {
            mSwipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3,
                    R.color.refresh_progress_2, R.color.refresh_progress_1);
            mSwipeRefreshWidget.setOnRefreshListener(this);
        }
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
