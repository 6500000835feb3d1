/*
 * Binds MyArticleFragment's article list, swipe-refresh layout and placeholder view by id, and
 * unbind nulls all three. unbind throws if the binding was already cleared.
 */
package com.ixvafen.gugu.fragment;

import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class MyArticleFragment_ViewBinding<T extends MyArticleFragment> implements Unbinder {
    protected T target;

    public MyArticleFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.lvArticle = finder.findRequiredViewAsType(source, R.id.lv_article, "field 'lvArticle'", ListView.class);
        target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The placeholder is bound as a plain View, so any view type under this id is accepted.
        target.placeholderView = finder.findRequiredView(source, R.id.placeholderView, "field 'placeholderView'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lvArticle = null;
        target.swipeRefreshLayout = null;
        target.placeholderView = null;

        // Setting target to null makes a repeat unbind hit the exception above.
        this.target = null;
    }
}
