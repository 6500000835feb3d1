/*
 * Screen built on BaseActivity that supplies the activity_new_dynamic_story layout and binds rlTop
 * and viewpager by annotation. It returns null for title, button and presenter.
 */
package com.ixvafen.gugu.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.mybase.BaseActivity;
import com.ixvafen.gugu.mybase.BasePresenter;
import com.ixvafen.gugu.view.OverViewPager;

public class DongTaiStoryActivity extends BaseActivity {

	@BindView(R.id.rl_top)
	TextView		rlTop;

	/**
	 * The layout must declare the project's OverViewPager at R.id.viewpager, or the binding cast
	 * fails.
	 */
	@BindView(R.id.viewpager)
	OverViewPager	viewpager;

	@Override
	protected int provideContentViewId() {
		return R.layout.activity_new_dynamic_story;
	}

	@Override
	protected String provideTitle() {
		return null;
	}

	@Override
	protected String provideButton() {
		return null;
	}

	@Override
	protected void initAllMembersView() {

	}

	@Override
	public BasePresenter createPresenter() {
		return null;
	}
}
