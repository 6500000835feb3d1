package com.ixvafen.gugu.ui.like;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.ixvafen.gugu.R;

/**
 * The footer of the match lists: loading, failed (tap to retry) and no-more rows.
 */
public class LikeLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_like_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
