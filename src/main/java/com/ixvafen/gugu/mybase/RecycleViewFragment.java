/*
 * Fragment version of the list base, built on a SwipeRecyclerView. initAllMembersView looks the
 * recycler and the empty-state views up in the fragment's own inflated view, then attaches the
 * subclass's layout manager, adapter and optional decoration. loadData asks the presenter for page
 * 1, and addNews replaces the adapter contents and shows ll_no_data when the result is empty.
 */
package com.ixvafen.gugu.mybase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.ArrayView;

import java.util.List;

public abstract class RecycleViewFragment<
        P extends ListPresenter,
        A extends BaseQuickAdapter,
        M> extends ToolBarFragment<P> implements ArrayView<M> {

    public SwipeRecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public A adapter;
    public LinearLayout ll_no_bg;
    public ImageView iv_bg;
    public TextView tv_content;


    @Override
    protected void initAllMembersView(View view) {
        // super runs first; BaseFragment.onViewCreated reaches this after assigning the presenter,
        // so loadData can be called from here.
        super.initAllMembersView(view);
        /**
         * 设置布局管理器
         */
        layoutManager = provideLayoutManager();
        /**
         * 初始化视图
         */
        recyclerView = (SwipeRecyclerView) view.findViewById(R.id.recycle_view);
        // Lookups use the passed view rather than the activity, so these ids must sit in the
        // fragment's own layout.
        ll_no_bg = (LinearLayout) view.findViewById(R.id.ll_no_data);
        iv_bg = (ImageView) view.findViewById(R.id.iv_bg);
        tv_content = (TextView) view.findViewById(R.id.tv_content);

        recyclerView.setLayoutManager(layoutManager);
        // Declares that adapter changes do not alter the recycler's own size, so it skips
        // re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);
        adapter = provideAdapter();
        recyclerView.setAdapter(adapter);
        RecyclerView.ItemDecoration itemDecoration = provideItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * 设置布局管理器
     */
    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    /**
     * 设置适配器
     */
    protected abstract A provideAdapter();

    /**
     * 设置分隔线
     */
    protected RecyclerView.ItemDecoration provideItemDecoration() {
        return null;
    }

    @Override
    public void loadData() {

        // Always the first page: page 1 with lastID 0.
        presenter.getList(1, 0);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void addNews(List<M> list) {


        // Clearing first makes each result replace the previous rows; 20 rows followed by an empty
        // list leaves none and shows ll_no_data. The list must be non-null.
        adapter.getData().clear();
        if (list.size() == 0) {
            ll_no_bg.setVisibility(View.VISIBLE);
        } else {
            ll_no_bg.setVisibility(View.GONE);

        }
        adapter.addData(list);



        adapter.notifyDataSetChanged();
    }


}
