/*
 * Binds MyLikeArticleFragment's ListView and SwipeRefreshLayout from the layout when the fragment
 * is bound and nulls both fields again in unbind, so the fragment holds no views afterwards.
 */
package com.ixvafen.gugu.fragment;

import butterknife.ButterKnife;

import com.ixvafen.gugu.R;

public class MyLikeArticleFragment$$ViewBinder<T extends MyLikeArticleFragment>implements ButterKnife.ViewBinder<T>
{
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		// A missing id makes findRequiredView fail, naming the field.
		target.lvArticle = finder.castView(finder.findRequiredView(source, R.id.lv_article, "field 'lvArticle'"), R.id.lv_article, "field 'lvArticle'");
		target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
	}

	@Override public void unbind(T target)
	{
		target.lvArticle = null;
		target.swipeRefreshLayout = null;
	}
}
