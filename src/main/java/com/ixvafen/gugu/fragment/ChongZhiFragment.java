package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.MyWebViewActivity;
import com.ixvafen.gugu.adapter.GuGuBiAdapter;
import com.ixvafen.gugu.bean.GuGuBiBean;
import com.ixvafen.gugu.mybase.RecycleViewFragment;
import com.ixvafen.gugu.presenter.ChongZhiPresenter;

import org.simple.eventbus.EventBus;

/**
 * Shows GuGuBiBean items in a three-column grid. A tap marks exactly one item as selected and
 * posts it on the default EventBus.
 */
public class ChongZhiFragment extends RecycleViewFragment<ChongZhiPresenter, GuGuBiAdapter, GuGuBiBean> {

    public GuGuBiBean guGuBiBean;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_gift_chong;
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        llXieyi.setVisibility(View.VISIBLE);
        // Loads page 1 with 20 items, after the base class has set up the adapter and the list.
        presenter.getList(1, 20);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every flag is cleared first, so at most one item stays selected. The chosen bean
                // is kept in guGuBiBean and also posted for subscribers.
                for (int i = 0; i < ChongZhiFragment.this.adapter.getData().size(); i++) {
                    ChongZhiFragment.this.adapter.getData().get(i).isSelect = false;
                }
                guGuBiBean= ChongZhiFragment.this.adapter.getData().get(position);
                ChongZhiFragment.this.adapter.getData().get(position).isSelect = true;
                ChongZhiFragment.this.adapter.notifyDataSetChanged();
                EventBus.getDefault().post(guGuBiBean);
            }
        });
    }

    @Override
    public ChongZhiPresenter createPresenter() {
        return new ChongZhiPresenter();
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected GuGuBiAdapter provideAdapter() {
        return new GuGuBiAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        return gridLayoutManager;
    }

    @OnClick(R.id.tv_xieyi)
    public void onViewClicked() {
        startActivity(MyWebViewActivity.class);
    }
}
