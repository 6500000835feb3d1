/*
 * Shows the gift items in a four-column grid, filled through GiftPresenter into a LiWuAdapter.
 * Tapping an item makes it the only selected one, stores it in liWuBean and posts it on EventBus.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.LiWuAdapter;
import com.ixvafen.gugu.bean.LiWuBean;
import com.ixvafen.gugu.mybase.RecycleViewFragment;
import com.ixvafen.gugu.presenter.GiftPresenter;

import org.simple.eventbus.EventBus;

/**
 * 赠送礼物
 */
public class GiftFragment extends RecycleViewFragment<GiftPresenter, LiWuAdapter, LiWuBean> {
    public LiWuBean liWuBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_gift_chong;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // Requests the first page of 20 items as soon as the views exist.
        presenter.getList(1, 20);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter2, View view, int position) {
                // Clearing every isSelect first keeps exactly one item selected. For example,
                // tapping item 2 after item 0 leaves only item 2 marked.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).isSelect = false;
                }
                liWuBean = adapter.getData().get(position);
                adapter.getData().get(position).isSelect = true;
                adapter.notifyDataSetChanged();
                // The posted object is the same one held in liWuBean and in the adapter list, with
                // isSelect now true.
                EventBus.getDefault().post(liWuBean);
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        // A span count of 4 lays the gift items out in rows of four.
        return new GridLayoutManager(getContext(), 4);
    }

    @Override
    public GiftPresenter createPresenter() {
        return new GiftPresenter();
    }

    @Override
    protected LiWuAdapter provideAdapter() {
        return new LiWuAdapter();
    }
}
