/*
 * Shows a paged list of ZanBean entries for one story. It reads story_id from the intent, gives it
 * to the presenter and loads the first page with the inherited page and count. A click on any
 * child view of a row opens that entry's user page.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.AllZanAdapter;
import com.ixvafen.gugu.bean.ZanBean;
import com.ixvafen.gugu.mybase.SwipeRefreshActivity;
import com.ixvafen.gugu.presenter.AllZanPresenter;

public class AllZanActivity extends SwipeRefreshActivity<AllZanPresenter, AllZanAdapter, ZanBean> {
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Defaults to 0 when the launching intent has no "story_id" extra.
        int story_id = getIntent().getIntExtra("story_id", 0);
        presenter.setStory_id(story_id);
        // Unlike AllConmentActivity, page is not reset here, so the first load uses whatever value
        // the base class holds.
        presenter.getList(page, count);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child view of a row opens the same user page; the view id is not checked.
                // uid is turned into a String by appending "".
                startActivity(new Intent(getContext(), UserDelctivity.class).putExtra("memberId", AllZanActivity.this.adapter.getData().get(position).uid + ""));
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected String provideTitle() {
        return getString(R.string.allComment);
    }

    @Override
    public AllZanPresenter createPresenter() {
        return new AllZanPresenter();
    }

    @Override
    protected AllZanAdapter provideAdapter() {
        return new AllZanAdapter();
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_list;
    }
}
