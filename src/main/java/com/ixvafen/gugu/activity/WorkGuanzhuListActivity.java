/*
 * Shows a paged list fetched from Const.Url.allattention for the stored memberId, with
 * pull-to-refresh and load-more on scroll. allattention asks for pages of 15 under code 1009 and
 * passes each reply on only while listSeq is unchanged. onRefresh bumps listSeq, clears the rows
 * and restarts from page 1. sendSuccessResultCallback replaces the rows on page 1, appends them on
 * later pages and shows the total count. The row button posts the chosen type for a fid under code
 * 1003.
 */
package com.ixvafen.gugu.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.WorkGuanzhuListAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.AddfriendsBean;
import com.ixvafen.gugu.bean.WorkGuanzhufensiBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkGuanzhuListActivity extends BasesActivity implements BasesActivity.RequestSuccess, SwipeRefreshLayout.OnRefreshListener {
    private int myId;
    private String memberId;
    private WorkGuanzhuListAdapter workGuanzhuListAdapter;
    private List<WorkGuanzhufensiBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Generation counter bumped by each refresh. Page requests and delayed load-more runs capture
     * it and are discarded once it has moved on. For example, a page-2 reply sent with seq 0 that
     * arrives after one refresh meets listSeq 1 and is dropped.
     */
    private int listSeq;
    /**
     * Cleared at the very start of the delayed run, even when that run is then discarded, so a
     * refresh during the wait cannot leave it stuck at true.
     */
    private boolean loadPending;
    /**
     * Set when a page after the first comes back empty. It blocks load-more until onRefresh clears
     * it.
     */
    private boolean noMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_guanzhu_list;
    }

    @Override
    protected void initView() {

        StatusBarCompat.setStatusBarColor(WorkGuanzhuListActivity.this, getResources().getColor(R.color.white), true);

        memberId = (String) SPUtils.get(WorkGuanzhuListActivity.this, "memberId", "");
        // An empty id and an unparsable id both leave myId at 0, so the requests then go out with
        // memberId 0.
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(WorkGuanzhuListActivity.this, LinearLayoutManager.VERTICAL, false));
        if (workGuanzhuListAdapter == null) {
            workGuanzhuListAdapter = new WorkGuanzhuListAdapter(WorkGuanzhuListActivity.this, list);
            recyclerview.setAdapter(workGuanzhuListAdapter);
            workGuanzhuListAdapter.setOnPlayClickListener(new WorkGuanzhuListAdapter.OnPlayClickListener() {
                @Override
                public void onRightClick(int position, int type) {
                    // position indexes list directly, and type is forwarded unchanged from the
                    // adapter.
                    workattention(list.get(position).getFid(), type);
                }
            });
        }

        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads more only when the last row is visible, the adapter holds at least one
                    // full page of 15, and no load is waiting or finished. With 12 rows, for
                    // example, no further page is requested.
                    if ((lastVisibleItem + 1) == workGuanzhuListAdapter.getItemCount() && workGuanzhuListAdapter.getItemCount() >= 15 && !loadPending && !noMore) {
                        // pageIndex is incremented only after the 2-second delay. Only one such
                        // request is pending at a time.
                        loadPending = true;
                        final int seq = listSeq;
                        // new Handler() binds to the looper of the thread running the scroll
                        // callback, the main thread, so the delayed run reads and writes these
                        // fields on that same thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadPending = false;
                                // A refresh during the 2-second wait changes listSeq, so this
                                // stale run neither advances pageIndex nor sends a request.
                                if (seq != listSeq) {
                                    return;
                                }
                                pageIndex = pageIndex + 1;
                                allattention(pageIndex);
                            }
                        }, 2000);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll so that the idle check sees the latest last visible
                // position. It is 0 until the first scroll event.
                lastVisibleItem = ((LinearLayoutManager) (recyclerView.getLayoutManager())).findLastVisibleItemPosition();
            }
        });

        // pageIndex must be set before the first request, because the reply handler reads it to
        // choose between replacing and appending.
        pageIndex = 1;
        allattention(pageIndex);
    }

    private void workattention(int fid, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fid);
        map.put("type", type);
        Post2(Const.Url.workattention, 1003, map, this);
    }

    private void allattention(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("type", 1);
        map.put("page", page);
        // 15 per page matches the 15-row threshold in the scroll listener. A shorter first page
        // therefore never triggers load-more.
        map.put("count", 15);
        // The wrapper below receives the reply instead of this activity, so that it can compare
        // the captured seq with listSeq when the reply arrives.
        final int seq = listSeq;
        Post2(Const.Url.allattention, 1009, map, new BasesActivity.RequestSuccess() {
            @Override
            public void sendSuccessResultCallback(int requestCode, String result) {
                // Replies requested before the latest refresh are dropped.
                if (seq == listSeq) {
                    WorkGuanzhuListActivity.this.sendSuccessResultCallback(requestCode, result);
                }
            }
        });
    }

    @BindView(R.id.txt_num)
    TextView txtNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * The page last requested. Only the delayed load-more run raises it, and initView and
     * onRefresh set it to 1. The 1009 handler reads it when a reply arrives, not when the request
     * is sent.
     */
    private int pageIndex;

    @Override
    public void onRefresh() {
        // The old rows are cleared at once, so they disappear while the reload is pending.
        if (!StringUtils.isEmpty(list)) {
            list.clear();
            workGuanzhuListAdapter.notifyDataSetChanged();
        }
        // Incrementing listSeq invalidates any page reply or delayed load-more still pending from
        // before the refresh.
        listSeq++;
        noMore = false;
        pageIndex = 1;
        allattention(pageIndex);
    }

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;

    @OnClick(R.id.img_fanhui)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1003:
                AddfriendsBean addfriendsBean = gson.fromJson(result, AddfriendsBean.class);
                if (addfriendsBean != null) {
                    try {
                        if (addfriendsBean.getData() != null) {
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1009:
                WorkGuanzhufensiBean workGuanzhufensiBean = gson.fromJson(result, WorkGuanzhufensiBean.class);
                if (workGuanzhufensiBean != null) {
                    try {
                        // The refresh spinner is stopped for every parsed 1009 reply, including
                        // load-more pages, before the data is checked.
                        swipeRefreshLayout.setRefreshing(false);
                        if (workGuanzhufensiBean.getData() != null) {
                            // The count comes from data.count, not from list.size(), so it does
                            // not grow as pages are appended.
                            txtNum.setText("共关注" + workGuanzhufensiBean.getData().getCount() + "个用户");
                            if (workGuanzhufensiBean.getData().getList() != null && workGuanzhufensiBean.getData().getList().size() > 0) {
                                // Page 1 replaces the rows and later pages append. For example, a
                                // page 2 of 15 rows after a page 1 of 15 gives 30 rows.
                                if (pageIndex == 1) {
                                    list.clear();
                                }
                                list.addAll(workGuanzhufensiBean.getData().getList());
                                workGuanzhuListAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page keeps the old rows and shows no message.
                                // Only an empty later page sets noMore and shows the toast.
                                if (pageIndex != 1) {
                                    noMore = true;
                                    T.showShort(WorkGuanzhuListActivity.this, getResources().getString(R.string.meiyougengduoshujule));
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;


}
