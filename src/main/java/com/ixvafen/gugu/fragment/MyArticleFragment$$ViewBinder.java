/*
 * Wires MyArticleFragment's list, refresh layout and placeholder view from the inflated layout
 * into its fields in bind, and sets them back to null in unbind.
 */
package com.ixvafen.gugu.fragment;

import butterknife.ButterKnife;

import com.ixvafen.gugu.R;

public class MyArticleFragment$$ViewBinder<T extends MyArticleFragment>implements ButterKnife.ViewBinder<T>
{
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		// findRequiredView fails with the quoted field description when the id is missing, and
		// castView then casts the found view to the field's type.
		target.lvArticle = finder.castView(finder.findRequiredView(source, R.id.lv_article, "field 'lvArticle'"), R.id.lv_article, "field 'lvArticle'");
		target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
		target.placeholderView = finder.findRequiredView(source, R.id.placeholderView, "field 'placeholderView'");
	}

	@Override public void unbind(T target)
	{
		target.lvArticle = null;
		target.swipeRefreshLayout = null;
		target.placeholderView = null;
	}
}
