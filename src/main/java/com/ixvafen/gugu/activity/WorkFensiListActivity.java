/*
 * Shows a paged list of members fetched from the allattention endpoint with type 2, headed by a
 * server total shown as a number of fans, with pull-to-refresh, load-more on scroll and a follow
 * toggle per row. initView reads the signed-in id, wires the adapter and listeners, then loads
 * page 1. Every page goes through allattention (code 1009), and the reply appends to, or on page 1
 * replaces, the list the adapter shares. listSeq counts refreshes: onRefresh bumps it, and both
 * the delayed load-more and the reply check it, so work begun before a refresh is discarded.
 * Follow toggles post under code 1003.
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
import com.ixvafen.gugu.adapter.WorkFensiListAdapter;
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

public class WorkFensiListActivity extends BasesActivity implements BasesActivity.RequestSuccess,SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.txt_num)
    TextView txtNum;
    private String memberId;
    private int myId;
    private int page;
    private int listSeq;
    /**
     * True from the moment a load-more is scheduled until its 2000 ms delay ends, so repeated
     * bottom hits in that window schedule nothing more.
     */
    private boolean loadPending;
    /**
     * Set when a later page comes back empty; it blocks load-more until onRefresh clears it.
     */
    private boolean noMore;
    private WorkFensiListAdapter workFensiListAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shared with the adapter: rows change only by mutating this instance and then notifying the
     * adapter.
     */
    private List<WorkGuanzhufensiBean.DataBean.ListBean> list = new ArrayList<>();

    /**
     * Posts one page request of 15 rows for myId. The reply reaches the activity's handler only if
     * listSeq still has the value it had when the request was sent. For example, page 3 is sent at
     * seq 0 and the user refreshes (seq 1) before it answers, so the page 3 rows are not appended
     * to the new page-1 list.
     */
    private void allattention(int page1) {
        Map<String, Object> mapParame = new HashMap<>();
        mapParame.put("memberId", myId);
        mapParame.put("type", 2);
        mapParame.put("page", page1);
        // Page size 15 also sets the scroll listener's threshold: load-more starts only once the
        // adapter holds at least 15 rows.
        mapParame.put("count", 15);
        final int seq = listSeq;
        Post2(Const.Url.allattention, 1009, mapParame, new BasesActivity.RequestSuccess() {
            @Override
            public void sendSuccessResultCallback(int requestCode, String result) {
                // Replies requested before the latest refresh are dropped.
                if (seq == listSeq) {
                    WorkFensiListActivity.this.sendSuccessResultCallback(requestCode, result);
                }
            }
        });
    }

    /**
     * The memberId parameter shadows the field and is the other member's id, sent as fid. type is
     * the myfollow value the adapter reports for the row, and the reply comes back to this
     * activity under code 1003.
     */
    private void workattention(int memberId, int type) {
        Map<String, Object> mapParame = new HashMap<>();
        mapParame.put("memberId", myId);
        mapParame.put("fid", memberId);
        mapParame.put("type", type);
        Post2(Const.Url.workattention, 1003, mapParame, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_fensi_list;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // An empty or non-numeric stored id leaves myId at 0, since a failed parse leaves the
        // field at its default.
        memberId = (String) SPUtils.get(this, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        //布局管理器
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //布局Adapter
        if (workFensiListAdapter == null) {
            workFensiListAdapter = new WorkFensiListAdapter(this, list);
            recyclerview.setAdapter(workFensiListAdapter);
            workFensiListAdapter.setOnPlayClickListener(new WorkFensiListAdapter.OnPlayClickListener() {
                @Override
                public void onRightClick(int position, int myfollow) {
                    workattention(list.get(position).getMemberId(), myfollow);
                }
            });
        }
        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //<监听:是否滑到了最底部>
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == workFensiListAdapter.getItemCount()) {
                    //延时获取数据
                    if (workFensiListAdapter.getItemCount() >= 15 && !loadPending && !noMore) {
                        // More is requested only after at least one full page of 15 is loaded.
                        // Only one delayed increment of `page` is pending at a time.
                        loadPending = true;
                        final int seq = listSeq;
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // Cleared before the generation check, so a load-more cancelled by
                                // a refresh does not block the next one.
                                loadPending = false;
                                if (seq != listSeq) {
                                    return;
                                }
                                // page is only advanced when the request is actually sent, keeping
                                // it equal to the last page requested.
                                page = page + 1;
                                allattention(page);
                            }
                        }, 2000);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        page = 1;
        allattention(page);
    }

    @Override
    public void onRefresh() {
        // Rows are cleared at once so old data is not shown while page 1 reloads.
        if (!StringUtils.isEmpty(list)) {
            list.clear();
            workFensiListAdapter.notifyDataSetChanged();
        }
        // Bumping listSeq voids any pending load-more and any reply still in flight. noMore is
        // reset so paging works again.
        listSeq++;
        noMore = false;
        page = 1;
        allattention(page);
    }

    @OnClick({
            R.id.img_fanhui})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        // Receives replies for both request codes; for 1003 it only parses the body and leaves the
        // list unchanged.
        Gson gson = new Gson();
        switch (requestCode) {
            case 1003:
                //关注/取消好友
                AddfriendsBean addfriendsBean = gson.fromJson(result, AddfriendsBean.class);
                if (addfriendsBean != null) {
                    try {
                        addfriendsBean.getData();
                    } catch (Exception e) {

                    }

                }
                break;

            case 1009:
                //获取用户关注和粉丝
                WorkGuanzhufensiBean WorkGuanzhufensiBean = gson.fromJson(result, WorkGuanzhufensiBean.class);
                if (WorkGuanzhufensiBean != null) {
                    try {
                        // The refresh spinner stops for every parsed 1009 reply, including one
                        // with no data.
                        swipeRefreshLayout.setRefreshing(false);
                        if (WorkGuanzhufensiBean.getData() != null) {
                            // The count comes from the server total, not from the number of rows
                            // loaded.
                            txtNum.setText("共有" + WorkGuanzhufensiBean.getData().getCount() + "个粉丝");
                            if (WorkGuanzhufensiBean.getData().getList() != null && WorkGuanzhufensiBean.getData().getList().size() > 0) {
                                // Page 1 replaces the rows and later pages append. After a refresh
                                // the list was already cleared, so replacing also covers the first
                                // load.
                                if (page == 1) {
                                    list.clear();
                                }
                                list.addAll(WorkGuanzhufensiBean.getData().getList());
                                workFensiListAdapter.notifyDataSetChanged();
                            } else {
                                // An empty later page sets noMore and shows a toast; an empty
                                // first page just leaves the list empty.
                                if (page != 1) {
                                    noMore = true;
                                    T.showShort(this, getResources().getString(R.string.meiyougengduoshujule));
                                }

                            }
                        }

                    } catch (Exception e) {

                    }

                }
                break;
        }
    }
}
