/*
 * Lists the comments left for one member, given by the "memberId" intent extra, in a paged,
 * pull-to-refresh list. getData posts the member id, sort key, page number and page size, then
 * fills the adapter from the reply. Pull-to-refresh, a new sort choice from the CommentListBottom
 * popup and a returned result from request 1001 all reload page 1. Scrolling to the end asks for
 * page + 1. page tracks the last page merged into the list, and an empty first page swaps the list
 * for a no-comments text.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.willy.ratingbar.ScaleRatingBar;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.CommentBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.presenter.network.BaseMap;
import com.ixvafen.gugu.util.JsonUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.CommentListBottom;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CommentListMyActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    @BindView(R.id.simpleRatingBar)
    ScaleRatingBar simpleRatingBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txtWupingjia)
    TextView txtWupingjia;
    @BindView(R.id.gochat)
    TextView gochat;
    /**
     * Row count of the last reply, or 0 when the reply had no evaluation list.
     */
    int listsazi;
    private String myId;
    private String memberId;
    private BaseAdapter<CommentBean.DataBean.EvaluationBean> adapter;
    /**
     * Sort key sent as "seq"; the bottom popup replaces it and reloads from page 1.
     */
    public String seq1 = "1";


    /**
     * Page size; getData's "% 10" test assumes this is 10, so change both together.
     */
    private String num = "10";
    /**
     * Last page merged into the adapter; reset to 1 on a first-page load and raised by one on each
     * later page that returns rows.
     */
    private int page = 1;

    public void getData(int p) {
        HashMap map = new BaseMap();
        map.put("memberId", memberId);
        map.put("seq", seq1);
        map.put("p", p + "");
        map.put("num", num);
        // The reply is handled by this inline callback, not by the activity's own
        // sendSuccessResultCallback.
        Post(Const.Url.CreditComment, 1001, map, new RequestSuccess() {
            @Override
            public void sendSuccessResultCallback(int requestCode, String result) {
                CommentBean resultBean = JsonUtils.GsonToBean(result, CommentBean.class);
                List<CommentBean.DataBean.EvaluationBean> list = resultBean.getData().getEvaluation();
                listsazi = list == null ? 0 : list.size();
                if (list != null && list.size() > 0) {
                    txtWupingjia.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    // A short page ends paging: 7 rows gives 7 % 10 = 7, so no more loads follow.
                    // Exactly 10 rows leaves paging open, and a following empty page then ends it
                    // in the branch below.
                    if (listsazi % 10 != 0) {
                        adapter.loadMoreEnd(false);
                    }
                    // A first page replaces the rows and resets page, as after a refresh or a new
                    // sort. A later page appends and moves page forward by one, for example from 2
                    // to 3.
                    if (p == 1) {
                        page = 1;
                        adapter.setNewData(list);
                    } else {
                        page++;
                        adapter.addData(list);
                    }
                    adapter.loadMoreComplete();
                    swipeRefreshLayout.setRefreshing(false);
                    if (list == null || list.isEmpty()) {
                        adapter.loadMoreEnd(false);
                    }

                } else if (p > 1) {
                    // An empty later page ends paging; the rows already shown stay.
                    adapter.loadMoreEnd(false);
                } else {
                    // An empty or null first page hides the list and shows the no-comments text.
                    swipeRefreshLayout.setVisibility(View.GONE);
                    txtWupingjia.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Must run before the first getData, since the reply callback writes to adapter.
     */
    public void initRecyclerView() {
        adapter = new BaseAdapter<CommentBean.DataBean.EvaluationBean>(R.layout.item_comment_list) {
            @Override
            protected void convert(BaseViewHolder helper, CommentBean.DataBean.EvaluationBean item) {
                helper.setText(R.id.tv_title, item.getTitle()+"");
                helper.setText(R.id.tv_content, item.getComment()+"");
                ((ScaleRatingBar)helper.getView(R.id.simpleRatingBar)).setRating(item.getStar());
                // addtime is in seconds, and multiplying by 1000 gives milliseconds. For example,
                // 86400 becomes 86400000 and formats as 1970-01-02 under UTC; the formatter uses
                // the device's default zone.
                SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
                long lt = item.getAddtime() * 1000L;
                Date date = new Date(lt);
                String time = sdf.format(date);
                helper.setText(R.id.tv_time, time+"");
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
        // Reaching the end of the list requests the page after the last one loaded.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(page + 1);
            }
        }, recyclerView);
    }


    @Override
    protected void initView() {
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        myId = (String) SPUtils.get(this, "memberId", "");
        // The member whose comments are shown; it is sent as "memberId" in every request.
        memberId = getIntent().getStringExtra("memberId");
        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(1);
            }
        });
        initRecyclerView();
        // bottom is created after this first request; it is only needed once layout_seq is tapped.
        getData(page);
        bottom = new CommentListBottom(this);
        bottom.setCallback(new CommentListBottom.OnLayoutSelectedListener() {
            @Override
            public void onLayoutSelected(String seq) {
                seq1 = seq;
                getData(1);
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.layout_seq, R.id.gochat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.gochat:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("intentNum", 2);
                startActivity(intent);
                break;
            case R.id.layout_seq:
                // The popup is prepared through XPopup's builder, and then bottom.show() displays
                // it.
                new com.lxj.xpopup.XPopup.Builder(this)
                        .asCustom(bottom);
                bottom.show();
                break;
        }
    }

    /**
     * Empty because getData passes its own callback to Post.
     */
    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list_my;
    }

    private CommentListBottom bottom;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                // Only a RESULT_OK reply whose "data_return" extra is "1" reloads page 1; any
                // other result leaves the list as it is.
                if (resultCode == RESULT_OK) {
                    String returnedData = data.getStringExtra("data_return");
                    if (!TextUtils.isEmpty(returnedData) && returnedData.equals("1")) {
                        getData(1);
                    }
                }
                break;
            default:
                break;
        }

    }
}
