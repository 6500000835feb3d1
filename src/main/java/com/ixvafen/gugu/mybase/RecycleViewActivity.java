/*
 * Base for list screens built on a SwipeRecyclerView. initAllMembersView wires the recycler with
 * the subclass's layout manager, adapter and optional item decoration. loadData asks the presenter
 * for the first page, and results return through addNews, which replaces the adapter contents and
 * toggles the empty placeholder. The activity layout must contain recycle_view, ll_no_data, iv_bg
 * and tv_content.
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

/**
 * 通用列表页面抽取
 *
 * @param <P> ListPresenter
 * @param <A> Adapter
 * @param <M> 列表数据类型
 */
public abstract class RecycleViewActivity<P extends
        ListPresenter,
        A extends BaseQuickAdapter,
        M > extends ToolBarActivity<P> implements ArrayView<M> {


    public SwipeRecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public A adapter;
    public LinearLayout ll_no_bg;
    public ImageView iv_bg;
    public TextView tv_content;
    public TextView tv_guang;


    @Override
    protected void initAllMembersView() {
        // super runs first; BaseActivity.onCreate reaches this after assigning the presenter, so
        // loadData can be called from here.
        super.initAllMembersView();
        /**
         * 设置布局管理器
         */
        layoutManager = provideLayoutManager();
        /**
         * 初始化视图
         */
        recyclerView = (SwipeRecyclerView) findViewById(R.id.recycle_view);

        // Tells RecyclerView that adapter changes do not change its own size, so it need not
        // re-measure itself on each update.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        ll_no_bg = (LinearLayout) findViewById(R.id.ll_no_data);
        iv_bg = (ImageView) findViewById(R.id.iv_bg);
        tv_content = (TextView) findViewById(R.id.tv_content);
        // provideAdapter is called once; the layout manager is already in place before the adapter
        // is attached.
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

        // Always requests page 1 with lastID 0; the result comes back through addNews.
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


        // Clearing first makes each call replace rather than append: 20 rows followed by a 5-row
        // result leaves 5 rows. The list must be non-null; an empty one shows ll_no_data and
        // leaves the adapter empty.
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
