/*
 * Shows a swipe-refresh list of MingXiBean items through GiftMingXiPresenter and GiftMingXiAdapter
 * in a LinearLayoutManager, using layout ui_activity_my_gift. The title comes from the "title"
 * intent extra and is null if that extra is absent. After the base class initializes its members,
 * the presenter gets the "type" extra, 1 by default, and is asked for the inherited page and
 * count.
 */
package com.ixvafen.gugu.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.GiftMingXiAdapter;
import com.ixvafen.gugu.bean.MingXiBean;
import com.ixvafen.gugu.mybase.SwipeRefreshActivity;
import com.ixvafen.gugu.presenter.GiftMingXiPresenter;

public class GiftMingXiActivity extends SwipeRefreshActivity<GiftMingXiPresenter, GiftMingXiAdapter,
		MingXiBean> {

	@Override
	protected int provideContentViewId() {
		return R.layout.ui_activity_my_gift;
	}

	@Override
	public GiftMingXiPresenter createPresenter() {
		return new GiftMingXiPresenter();
	}

	@Override
	protected RecyclerView.LayoutManager provideLayoutManager() {
		return new LinearLayoutManager(GiftMingXiActivity.this);
	}

	@Override
	protected GiftMingXiAdapter provideAdapter() {
		return  new GiftMingXiAdapter();
	}

	@Override
	protected String provideTitle() {
		String title = getIntent().getStringExtra("title");
		return title;
	}
	@Override
	protected String provideButton() {
		return null;
	}

	@Override
	protected void initAllMembersView() {
		super.initAllMembersView();
		presenter.setType(getIntent().getIntExtra("type",1));
		presenter.getList(page,count);
	}
}
