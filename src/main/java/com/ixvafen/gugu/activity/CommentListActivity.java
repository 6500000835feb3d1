/*
 * Shows a member's comments as a paged list that can be refreshed, extended and re-sorted.
 * initView reads the member id from the launching intent, wires the refresh gesture, builds the
 * adapter and requests page 1. Every load goes through loadComments, whose response either
 * replaces the list for page 1 or appends to it and advances the page counter. The sort key in seq
 * is shared by all requests, so choosing a new order in the bottom popup reloads from page 1.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.githang.statusbar.StatusBarCompat;
import com.lxj.xpopup.XPopup;
import com.willy.ratingbar.ScaleRatingBar;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.CommentBean;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.view.CommentListBottom;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CommentListActivity extends BasesActivity {
    /**
     * Id of the member whose comments are listed; sent with every request and passed on to the
     * comment screen.
     */
    private String memberId;
    @BindView(R.id.simpleRatingBar)
    ScaleRatingBar simpleRatingBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Sort key sent as the seq parameter; starts at "1" and is replaced by whatever name the
     * bottom popup reports.
     */
    private String seq = "1";
    private BaseAdapter<CommentBean.DataBean.EvaluationBean> adapter;
    /**
     * Page size sent as num, kept as a string like the other request values.
     */
    private String pageSize = "10";
    /**
     * Number of the last page whose response has been applied; load-more asks for page + 1, and a
     * page-1 response resets it to 1.
     */
    private int page = 1;
    private CommentListBottom commentBottom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        memberId = getIntent().getStringExtra("memberId");
        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1 rather than using page, so the list is
                // replaced instead of extended.
                loadComments(1);
            }
        });
        // The adapter has to exist before the first loadComments, because its callback writes into
        // the adapter.
        initAdapter();
        loadComments(page);

        commentBottom = new CommentListBottom(this);
        commentBottom.setCallback(new CommentListBottom.OnLayoutSelectedListener() {
            @Override
            public void onLayoutSelected(String layoutName) {
                // The chosen layout name becomes the new sort key, and reloading page 1 replaces
                // the list in the old order.
                seq = layoutName;
                loadComments(1);
            }
        });
    }

    /**
     * Posts one page request with the current sort key; pageIndex 1 means replace, any other value
     * means append. For example, with page at 2, load-more calls this with 3, and only the
     * response moves page to 3.
     */
    public void loadComments(final int pageIndex) {
        BaseMap map = new BaseMap();
        map.put("memberId", memberId);
        map.put("seq", seq);
        map.put("p", pageIndex + "");
        map.put("num", pageSize);
        postRequest(ApiConfig.ApiPaths.creditCommentUrl, 1001
                , map, new ResultListener() {
            @Override
            public void onResult(int code, String result) {
                CommentBean myBean = GsonUtils.fromJson(result, CommentBean.class);
                CommentBean.DataBean data = myBean.getData();
                List<CommentBean.DataBean.EvaluationBean> evaluation = data.getEvaluation();

                // The decision uses the index captured for this request, not the current page
                // field.
                if (pageIndex == 1) {
                    page = 1;
                    adapter.setNewData(evaluation);
                } else {
                    page++;
                    adapter.addData(evaluation);
                }
                // Both calls run for every response, so the load-more footer and the pull
                // indicator stop, whichever one started the load.
                adapter.loadMoreComplete();
                swipeRefreshLayout.setRefreshing(false);
                // A missing or empty page means there is no more data; loadMoreEnd(false) stops
                // further load-more requests and shows the end footer.
                if (evaluation == null||evaluation.isEmpty()) {
                    adapter.loadMoreEnd(false);
                }
            }

        });
    }

    public void initAdapter() {
        adapter = new BaseAdapter<CommentBean.DataBean.EvaluationBean>(R.layout.item_comment_list) {
            @Override
            protected void convert(BaseViewHolder helper, CommentBean.DataBean.EvaluationBean item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder holder, final CommentBean.DataBean.EvaluationBean item) {

                // Appending an empty string turns a null title or comment into the text "null"
                // instead of passing null.
                holder.setText(R.id.tv_title, item.getTitle() + "");
                holder.setText(R.id.tv_content, item.getComment() + "");
                ScaleRatingBar simpleRatingBar = holder.getView(R.id.simpleRatingBar);
                simpleRatingBar.setRating(item.getStar());

                // addtime arrives in seconds; multiplying by 1000 gives the milliseconds Date
                // expects, so 90 becomes 90000 before being formatted as a year-month-day string.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                long t = item.getAddtime();//秒
                t = t * 1000;
                holder.setText(R.id.tv_time, sdf.format(new Date(t)));

            }

        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // bindToRecyclerView sets the adapter on the list and lets the adapter find the list it
        // reports load-more for.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEnableLoadMore(true);
        // Load-more leaves page unchanged until the response arrives, so a request that never
        // returns a result asks for the same page next time.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced when the response arrives
                loadComments(page + 1);

            }
        }, recyclerView);
    }

    @OnClick({R.id.layout_pinglun, R.id.tv_back, R.id.layout_seq})
    public void onViewClicked(View view) {
        // All three bound views share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.layout_pinglun:
                Intent intent = new Intent(this, CommentActivity.class);
                intent.putExtra("memberId", memberId + "");
                startActivity(intent);
                break;
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.layout_seq:
                // Shows the bottom popup created once in initView; its callback changes seq and
                // reloads page 1.
                new XPopup.Builder(this)
                        .asCustom(commentBottom)
                        .show();
                break;
        }
    }
}
