/*
 * Shows OtherStoryBean items from TuiJianPresenter in a two-column vertical staggered grid inside
 * the shared swipe-refresh base. initAllMembersView runs the base setup, asks the presenter for
 * the list using the inherited page and count fields, and attaches an item click handler. Tapping
 * an item opens StoryDegitalActivity for that story.
 */
package com.ixvafen.gugu.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.StoryDegitalActivity;
import com.ixvafen.gugu.adapter.OtherStoryAdapter;
import com.ixvafen.gugu.bean.OtherStoryBean;
import com.ixvafen.gugu.mybase.SwipeRefreshFragment;
import com.ixvafen.gugu.presenter.TuiJianPresenter;

public class TuiJianFragment extends SwipeRefreshFragment<TuiJianPresenter, OtherStoryAdapter, OtherStoryBean> {
    @Override
    public TuiJianPresenter createPresenter() {
        return new TuiJianPresenter();
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_tuijian;
    }

    @Override
    protected OtherStoryAdapter provideAdapter() {
        return new OtherStoryAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        // A staggered grid lets items of different heights fill two columns without aligning rows.
        return new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // The load is requested after super.initAllMembersView, using whatever values page and
        // count hold at that point.
        presenter.getList(page,count);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the data of the fragment's own adapter field, and that
                // item's storyId is passed as the "storyId" extra.
                startActivity(new Intent(getContext(), StoryDegitalActivity.class)
                        .putExtra("storyId",((OtherStoryAdapter) TuiJianFragment.this.adapter).getData().get(position).storyId));
            }
        });
    }
}
