/*
 * Shows a paged list of greetings from other members, lets the user like or dislike each row, and
 * opens a chat when a like turns out to be mutual. initView reads the stored member id, wires the
 * adapter, swipe refresh and a bottom-of-list scroll listener, then asks for page 1. Every request
 * goes through the base class Post with a request code, and sendSuccessResultCallback dispatches
 * on that code. The list field is shared with the adapter, so each change to it is followed by a
 * notify call. Page state lives in pageNum, which refresh resets to 1 and scrolling advances.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.SayHiListAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.ChatListBean;
import com.ixvafen.gugu.bean.SayHiListBean;
import com.ixvafen.gugu.bean.SayHiPairBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SayHiListActivity extends BasesActivity implements BasesActivity.RequestSuccess, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read once in initView from preferences, defaulting to an empty string; every request below
     * sends it, so initView must run before any of them.
     */
    private String memberId;

    private List<SayHiListBean.DataBean.GreetBean> list = new ArrayList<>();
    private SayHiListAdapter adapter;
    /**
     * The page currently requested; the value 1 tells the list response to replace rows rather
     * than append them.
     */
    private int pageNum = 1;
    /**
     * 记录点击喜欢的条目
     */
    private SayHiListBean.DataBean.GreetBean posItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_say_hi_list;
    }

    /**
     * 获取喜欢列表
     */
    private void SayHiList(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("p", pageNum + "");
        // A page size of 10 matches the at-least-10-rows check in the scroll listener, so a first
        // page shorter than that never triggers loading more.
        map.put("num", "10");
        Post(Const.Url.SayHiList, 1002, map, this);
    }

    /**
     * 获取互相喜欢
     *
     * @param fid
     */
    private void SayHiPair(String fid) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");
            map.put("fid", fid);
        // Request code 1004 routes the answer to the mutual-like branch, which reads posItem to
        // build the chat target.
        Post(Const.Url.SayHiPair, 1004, map, this);
    }

    /**
     * 喜欢/不喜欢
     */
    private void selectLike(String type, String fid) {
        // Returns without sending when Utils.checkLogin reports no login; the only caller here
        // passes type "2" for a dislike.
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");
        map.put("fid", fid + "");
        map.put("type", type);
        map.put("index", "1");
        // Sent as request code 1003, which sendSuccessResultCallback has no case for, so the
        // server reply is not read.
        Post(Const.Url.LIKE, 1003, map, this);
    }

    public void goChat(ChatListBean.DataBean.UserBean item) {
        String fid = item.getMemberId() + "";
        String img = item.getImg();
        String titleName = item.getUserName();
        Bundle bundle = new Bundle();
        // The "bean" extra is put explicitly as null, so the chat screen receives the key with no
        // value.
        bundle.putSerializable("bean", null);
        Intent intent = new Intent(this, ChatNewVsActivity.class);
        intent.putExtra("fid", fid);
        intent.putExtra("img", img);
        intent.putExtra("title", titleName);
            // Values are turned into strings with + "", so the chat screen reads every extra here
            // as a String.
            intent.putExtra("isHideMap", item.getMap() + "");
        intent.putExtra("isnew", item.getIsnew() + "");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void initView() {
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(SayHiListActivity.this, getResources().getColor(R.color.cffffff), true);
        memberId = (String) SPUtils.get(getViewContext(), "memberId", "");
        recyclerview.setLayoutManager(
                new LinearLayoutManager(SayHiListActivity.this, LinearLayoutManager.VERTICAL,
                        false));
        adapter = new SayHiListAdapter(this, list);
        recyclerview.setAdapter(adapter);
        adapter.setOnPlayClickListener(new SayHiListAdapter.OnPlayClickListener() {
            @Override
            public void onLikeClick(int pos) {
                //查看数据里有东西再操作
                if (list == null || list.size() <= 0) {
                    return;
                }
                // The row is saved before removal because the mutual-like response arrives later
                // and needs its id, image and name, while the removal shifts every later position
                // down by one.
                posItem = list.get(pos);
                SayHiPair(list.get(pos).getMemberId() + "");

                //再移除这条数据
                list.remove(pos);
                adapter.notifyItemRemoved(pos);
            }

            @Override
            public void onDislikeClick(int pos) {
                //点击不喜欢接口
                selectLike("2", list.get(pos).getMemberId() + "");

                //再移除这条数据
                list.remove(pos);
                adapter.notifyItemRemoved(pos);
            }
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayout.setOnRefreshListener(this);
        //上拉加载更多
        recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll by onScrolled so the idle check below compares against the
            // most recent last visible position.
            int lastVisibleItem;

            // Loads more only when the last visible row is the adapter's last one and at least 10
            // rows are present. The next page is requested 2000 ms later.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断是否滚动到底部
                    if (lastVisibleItem + 1 == adapter.getItemCount() && adapter.getItemCount() >= 10) {
                        // A Handler created here posts to the thread running the scroll callback,
                        // the main thread, so pageNum and the request are touched there.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pageNum++;
                                SayHiList(pageNum);
                            }
                        }, 2000);

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取最后一个可见view的位置
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

        // Resetting before the first request makes the response replace the list instead of
        // appending to it.
        pageNum = 1;
        SayHiList(1);
    }

    @Override
    public void onRefresh() {
        // Clearing at once empties the screen while the page 1 request is in flight; the page 1
        // response clears the list again before adding.
        if (!StringUtils.isEmpty(list)) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        pageNum = 1;
        SayHiList(1);
    }

    @OnClick({R.id.img_fanhui})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void sendSuccessResultCallback(int reqeusetCode, String result) {
        Gson gson = new Gson();
        switch (reqeusetCode) {
            case 1002:
                try {
                    // Stops the refresh spinner before parsing so it ends even when the reply has
                    // no data or parsing throws.
                    swipeRefreshLayout.setRefreshing(false);
                    //解析结果,获取数组
                    SayHiListBean bean = gson.fromJson(result, SayHiListBean.class);
                    if (bean == null || bean.getData() == null) {
                        return;
                    }
                    if (bean.getData().getGreet() != null && bean.getData().getGreet().size() > 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        // Example: pull to refresh sets pageNum to 1, so the reply replaces the
                        // rows; after two load-more scrolls pageNum is 3 and the reply is
                        // appended.
                        if (pageNum == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getData().getGreet());
                        adapter.notifyDataSetChanged();
                    } else { //没有数据：第一页隐藏列表，否则提示没有更多
                        if (pageNum == 1) {
                            recyclerview.setVisibility(View.GONE);
                        } else {
                            T.showShort(this, getResources().getString(R.string
                                    .meiyougengduoshujule));
                        }
                    }
                } catch (Exception e) {

                }
                break;
            case 1004: //获取互相喜欢
                SayHiPairBean bean = gson.fromJson(result, SayHiPairBean.class);
                try {
                    if (bean == null || bean.getData() == null) {
                        return;
                    }
                    // Only ispair equal to 1 opens the chat; any other value leaves the screen as
                    // it is, with the liked row already removed.
                    if (bean.getData().getIspair() == 1) {
                        //跳转聊天界面
                        ChatListBean.DataBean.UserBean item = new ChatListBean.DataBean.UserBean();
                        item.setMemberId(posItem.getMemberId());
                                                item.setImg(posItem.getImg());
                        item.setUserName(posItem.getUserName());
                        goChat(item);
                    }
                } catch (Exception e) {

                }
                break;
        }
    }
}
