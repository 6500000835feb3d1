/*
 * Shows a paged list of the user's wallet money-change records, fetched from the server twenty
 * rows per page. initView reads the language and user id from SPUtils, sets up swipe-refresh and
 * load-more on the list, then requests page 1. Pull-to-refresh resets to page 1, while load-more
 * advances pageIndex before each request. Every request goes through Post2 with code 1002, and
 * sendSuccessResultCallback adds the parsed rows to the list shared with the adapter, replacing
 * them when pageIndex is 1.
 */
package com.ixvafen.gugu.activity;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.RedBagWalletDetailListAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.GetMoneyChangeDetailsBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 红包零钱钱包详细列表（明细）
 */
public class RedBagWalletDetailListActivity extends BasesActivity implements BasesActivity.RequestSuccess, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.recyclerview_mingxi)
    SwipeRecyclerView recyclerviewMingxi;
    @BindView(R.id.swipe_refresh_layout_mingxi)
    SwipeRefreshLayout swipeRefreshLayoutMingxi;

    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<GetMoneyChangeDetailsBean.DataBean.ListBean> list = new ArrayList<>();
    private RedBagWalletDetailListAdapter adapter;

    private String memberId;
    /**
     * Parsed from the stored memberId string; it stays 0 when that string is empty or not a
     * number, and it is the id each request sends.
     */
    private int myId;   //我的用户id

    //语言类型    1、英文。  2、中文
    private int yuyanType = 2;

    /**
     * Sent as p; it must be set before getMoneyChangeDetails, because the response handler reads
     * it to decide between replacing and appending rows.
     */
    private int pageIndex = 1; //分页页数（如果加载数据太多分页）

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_bag_wallet_detail_list;
    }

    @Override
    protected void initView() {

        //设置状态栏颜色（亮色模式）
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cF3F4F5), true);

        // The default is en, which gives yuyanType 1; only zh-CN or zh-TW give 2, and an empty
        // stored value keeps the initial 2.
        String string = (String) SPUtils.get(this, "str_language", "en");
        if (!TextUtils.isEmpty(string)) {
            if (string.equals("zh-CN") || string.equals("zh-TW")) {//中文
                yuyanType = 2;
            } else {
                yuyanType = 1;
            }
        }

        //我的用户id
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

        initRecyclerview();
        pageIndex = 1;
        getMoneyChangeDetails();
    }

    public void initRecyclerview() {
        swipeRefreshLayoutMingxi.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayoutMingxi.setOnRefreshListener(RedBagWalletDetailListActivity.this);

        SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After page 1, the first load-more sends p=2 and the next sends p=3, each with
                // num 20.
                pageIndex = pageIndex + 1;
                getMoneyChangeDetails();
            }
        };
        //支持加载更多
        recyclerviewMingxi.useDefaultLoadMore();
        //加载更多监听
        recyclerviewMingxi.setLoadMoreListener(mLoadMoreListener);

        // Stops a second adapter from being created if this runs again, so the list stays bound to
        // a single adapter.
        if (adapter == null) {
            recyclerviewMingxi.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new RedBagWalletDetailListAdapter(RedBagWalletDetailListActivity.this, list);
            recyclerviewMingxi.setAdapter(adapter);
        }
    }

    @Override
    public void onRefresh() {
        // Clears the visible rows at once so old entries are gone before page 1 arrives.
        if (StringUtils.isEmpty(list)) {
        } else {
            list.clear();
            adapter.notifyDataSetChanged();
        }

        pageIndex = 1;
        getMoneyChangeDetails();
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String response) {
        Gson gson = new Gson();
        // 1002 is the code getMoneyChangeDetails passes to Post2, and other codes are ignored; the
        // refresh spinner stops on any 1002 reply, even one with no rows.
        if (requestCode == 1002) {
            swipeRefreshLayoutMingxi.setRefreshing(false);
            GetMoneyChangeDetailsBean getMoneyChangeDetailsBean = gson.fromJson(response, GetMoneyChangeDetailsBean.class);
            if (getMoneyChangeDetailsBean != null) {
                try {
                    if (getMoneyChangeDetailsBean.getData() != null) {
                        // A missing or empty page keeps the current rows and marks the list as
                        // having no more data.
                        if (getMoneyChangeDetailsBean.getData().getList() != null && getMoneyChangeDetailsBean.getData().getList().size() > 0) {
                            //第一页时清空list列表
                            if (pageIndex == 1) {
                                list.clear();
                            }
                            //添加新数据
                            list.addAll(getMoneyChangeDetailsBean.getData().getList());
                            adapter.notifyDataSetChanged();
                            // The data is not empty and more may follow, so load-more stays
                            // enabled for the next page.
                            recyclerviewMingxi.loadMoreFinish(false, true);
                        }
                        else {
                            //暂时没有更多数据
                            recyclerviewMingxi.loadMoreFinish(false, false);
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    @OnClick(R.id.img_fanhui)
    public void onViewClicked() {
        finish();
    }

    /**
     * 往来零钱详细列表明细
     */
    private void getMoneyChangeDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);    //我的用户id
        map.put("p", pageIndex);   //页码
        map.put("num", 20);         //获取数量
        // The reply comes back through this activity's sendSuccessResultCallback with code 1002.
        Post2(Const.Url.GetMyCoinConsumeDetail, 1002, map, RedBagWalletDetailListActivity.this);
    }

}
