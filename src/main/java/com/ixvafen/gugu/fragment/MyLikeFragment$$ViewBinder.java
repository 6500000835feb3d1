/*
 * Binds MyLikeFragment's three tab labels, underline views and tab containers, its GridView and
 * its SwipeRefreshLayout, and routes clicks on the three containers to onViewClicked; unbind sets
 * all eleven fields back to null.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class MyLikeFragment$$ViewBinder<T extends MyLikeFragment>implements ButterKnife.ViewBinder<T>
{
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		target.txt1 = finder.castView(finder.findRequiredView(source, R.id.txt1, "field 'txt1'"), R.id.txt1, "field 'txt1'");
		target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
		// view is reused for each container, so the same found view both fills the field and
		// receives the click listener.
		View view;
		view = finder.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
		target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
		// DebouncingOnClickListener ignores repeated clicks in quick succession and forwards the
		// clicked view to onViewClicked, which switches on its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
		target.txt2 = finder.castView(finder.findRequiredView(source, R.id.txt2, "field 'txt2'"), R.id.txt2, "field 'txt2'");
		target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
		view = finder.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
		target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
		target.txt3 = finder.castView(finder.findRequiredView(source, R.id.txt3, "field 'txt3'"), R.id.txt3, "field 'txt3'");
		target.view3 = finder.findRequiredView(source, R.id.view3, "field 'view3'");
		view = finder.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onViewClicked'");
		target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
		// Required views fail when their id is absent from the inflated layout, and the message
		// names the field.
		target.gvMyLike = finder.castView(finder.findRequiredView(source, R.id.gv_like_me, "field 'gvMyLike'"), R.id.gv_like_me, "field 'gvMyLike'");
		target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
	}

	@Override public void unbind(T target)
	{
		// Clearing every field keeps the fragment from referring to views after unbinding; the
		// click listeners stay on the views themselves.
		target.txt1 = null;
		target.view1 = null;
		target.ll1 = null;
		target.txt2 = null;
		target.view2 = null;
		target.ll2 = null;
		target.txt3 = null;
		target.view3 = null;
		target.ll3 = null;
		target.gvMyLike = null;
		target.swipeRefreshLayout = null;
	}
}
