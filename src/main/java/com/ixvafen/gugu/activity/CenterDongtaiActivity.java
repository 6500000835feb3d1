/*
 * Shows one member's stories for the fid passed in the launching intent as a two-column staggered
 * grid, with pull-to-refresh and a delayed load-more. initView reads the stored memberId, builds
 * the adapter and listeners, then requests page 1. Each page request goes through
 * getStoryOnePeople with request code 1002, and the reply lands in sendSuccessResultCallback. The
 * page field, the shared list and loadMorePending tie these together. The scroll listener
 * schedules loadMoreRunnable, which advances page before requesting, and onRefresh cancels any
 * scheduled run and resets page to 1.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.CenterDongtaiAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.GetStoryMyBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CenterDongtaiActivity extends BasesActivity implements BasesActivity.RequestSuccess, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_logo)
    TextView ivLogo;
    @BindView(R.id.im_info)
    ImageView imInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.llKongkongruye)
    LinearLayout llKongkongruye;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;


    private CenterDongtaiAdapter adapter;

    /**
     * The 1-based page most recently requested. The reply handler reads this field, not the
     * request's argument, to decide whether to clear the list, so it must be set before each
     * request is sent.
     */
    private int page = 1;
    /**
     * Shared with the adapter by reference, so it is only cleared and refilled in place and never
     * reassigned.
     */
    private List<GetStoryMyBean.DataBean.ListBean> list = new ArrayList<>();
    private String memberId;
    private int fid;

    /**
     * Used only to delay load-more requests, so that a refresh can cancel one that has not run
     * yet.
     */
    private final Handler loadMoreHandler = new Handler();
    /**
     * True from the moment a load-more is scheduled until it runs or a refresh cancels it, which
     * stops a second one from being queued while the first waits.
     */
    private boolean loadMorePending;
    /**
     * Incrementing page before the call lets the reply see the new number: page 1 becomes 2, so
     * results are appended rather than replacing the list.
     */
    private final Runnable loadMoreRunnable = new Runnable() {
        @Override
        public void run() {
            loadMorePending = false;
            page++;
            getStoryOnePeople(page);
        }
    };

    /**
     * Returns the largest last-visible position across the grid's spans, e.g. [7, 9] gives 9. The
     * array is never empty because it is sized by the span count.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Empties the grid at once and drops any load-more still waiting in the handler, so it cannot
     * request a later page after the reset; then reloads page 1.
     */
    @Override
    public void onRefresh() {
        if (!StringUtils.isEmpty(list)) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        loadMoreHandler.removeCallbacks(loadMoreRunnable);
        loadMorePending = false;
        page=1;
        getStoryOnePeople(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_center_dongtai;
    }

    /**
     * The page parameter shadows the field and is the value that is sent. memberId carries the
     * parsed myId, and count is fixed at 10 per page.
     */
    private void getStoryOnePeople(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fid);
        map.put("page", page);
        map.put("count", 10);
        Post2(Const.Url.getStoryOnePeople, 1002, map, this);
    }


    /**
     * Numeric form of the stored memberId. It stays 0 when none is stored or when the value does
     * not parse as an integer.
     */
    private int myId;

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        memberId = (String) SPUtils.get(this, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                int i = Integer.parseInt(memberId);
                myId = i;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        // Defaults to 0 when the intent carries no fid extra.
        fid = getIntent().getIntExtra("fid", 0);

        // Created once around the list field. It must exist before the click listener below is
        // attached.
        if (adapter == null) {
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            adapter = new CenterDongtaiAdapter(this, list);
            recyclerView.setAdapter(adapter);
        }

        // Position indexes the same list the adapter shows, so the click opens that entry's story.
        adapter.setOnPlayClickListener(new CenterDongtaiAdapter.OnPlayClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(CenterDongtaiActivity.this, StoryDetailActivity.class);
                intent.putExtra("storyId",list.get(position).getStoryId());
                startActivity(intent);
            }
        });

        swipeRefreshLayout.setColorSchemeResources(Utils.getModeColor());
        swipeRefreshLayout.setOnRefreshListener(this);


        // Tracks the highest last-visible position while scrolling and, once scrolling stops at
        // the end, schedules a load-more 2000 ms later.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem = 0;
            int[] lastPositions;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    //获取最后一个可见的ItemPosition
                    if (lastPositions == null) {
                        // Allocated once, sized to the span count of 2, and refilled in place on
                        // every scroll event.
                        lastPositions = new int[gridLayoutManager.getSpanCount()];
                    }
                    gridLayoutManager.findLastVisibleItemPositions(lastPositions);
                    lastVisibleItem = findMax(lastPositions);
                }

            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部
                    if (!loadMorePending && lastVisibleItem + 1 == adapter.getItemCount()&&adapter.getItemCount()>=10) {
                        // Reached only when the last item is visible and the list holds at least
                        // 10 items, e.g. with 10 items position 9 qualifies. A first page shorter
                        // than the page size of 10 therefore never triggers load-more.
                        loadMorePending = true;
                        loadMoreHandler.postDelayed(loadMoreRunnable, 2000);
                    }
                }
            }


        });

        // Starts from page 1 only after every listener is in place.
        page=1;
        getStoryOnePeople(1);
    }


    @Override
    public void sendSuccessResultCallback(int i, String json) {
        Gson gson = new Gson();
        switch (i) {
            case 1002:
                swipeRefreshLayout.setRefreshing(false);
                GetStoryMyBean storyOnePeople = gson.fromJson(json, GetStoryMyBean.class);
                if (storyOnePeople != null && storyOnePeople.getData() != null) {
                    try {
                        if (storyOnePeople.getData().getList() != null && storyOnePeople.getData().getList().size() > 0) {
                            llKongkongruye.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // Reads the page field, so a reply counts as page 1 whenever page was
                            // last set to 1.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(storyOnePeople.getData().getList());
                            adapter.notifyDataSetChanged();
                        } else if (page == 1) {
                            recyclerView.setVisibility(View.GONE);
                            llKongkongruye.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {


                    }
                }
                break;
        }
    }

    /**
     * Bound to the back button through the generated binding.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }
}
