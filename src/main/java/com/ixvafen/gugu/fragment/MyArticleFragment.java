/*
 * Lists UrlBean articles for the stored memberId in a paged ListView with pull-to-refresh, an
 * empty-state placeholder and removal of a chosen row. initView loads page 1, a pull clears the
 * rows and starts again at page 1, and an idle scroll with the last row on screen loads the next
 * page. List requests use code 1001 and removal uses 1002, and sendSuccessResultCallback appends
 * or removes rows by that code. A row tap must come before a DELETE event, since both the removal
 * request and its reply use the position the tap stored.
 */
package com.ixvafen.gugu.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.ArtUrlAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.MyLikeArticleBean;
import com.ixvafen.gugu.bean.UrlBean;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.ItemData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MyArticleFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener, BaseFragment.SuccessCallback {
    
	@BindView(R.id.lv_article)
    ListView lvArticle;
    private String memberId;
    private ArtUrlAdapter adapter;
    private int visibleItemCount; // 抓出此時顯示在螢幕内item的數量
    /**
     * One past the index of the last visible row, set by onScroll and compared with the adapter
     * count to detect the end of the list.
     */
    private int lastVisibleItem = 0;  // 抓出此時螢幕中最後一個item的號碼
    private List<UrlBean> fetchedUrls = new ArrayList<>();  // 抓取下來的内容
    private List<UrlBean> articles = new ArrayList<>();  // 内容list
    /**
     * One-based page sent as p; a refresh resets it to 1 and each end-of-list load raises it by
     * one.
     */
    private int page = 1;
    /**
     * Set by a row tap and read later by the DELETE handler and the 1002 reply, which both act on
     * this index.
     */
    private int selectedPosition; // 被選中的item的位置
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.placeholderView)
    View placeholderView;    // 無數據

    /**
     * - SwipeRefreshLayout.OnRefreshListener
     * 	刷新
     * - AdapterView.OnItemClickListener
     * 	点击条目
     * - BaseFragment.SuccessCallback
     * 	返回
     * - SpUtils.getValue:memberId
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_my_article;
    }

    @Override
    public void initView() {
        memberId = (String) SpUtils.getValue(getActivity(), "memberId", "");
        lvArticle.setOnScrollListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayout.setOnRefreshListener(this);
        lvArticle.setOnItemClickListener(this);
        // With a blank memberId no first page is requested, so the list stays empty until a
        // pull-to-refresh.
        if (!CommonUtils.isBlank(memberId)) {
            requestArticles();
        }
    }

    /**
     * @describe: 获取文章列表
     * - memberId
     * - p
     * - num
     */
    private void requestArticles() {

        Map<String, String> formMap = new HashMap<>();
        formMap.put("memberId", memberId);
        formMap.put("p", "" + page);
        formMap.put("num", "10");
        // Code 1001 routes the reply to the list case of sendSuccessResultCallback, which appends
        // up to ten rows per page.
        Post(ApiConfig.ApiPaths.getMyReleaseUrl, 1001, formMap, this);
    }


    /**
     * - DELETE
     * - memberId
     * - urlId
     * - type
     */
    @Subscriber
    public void onEventMainThread(ItemData itemData) {
        if ("DELETE".equals(itemData.getTitle())) {
            Map<String, String> formMap = new HashMap<>();
            formMap.put("memberId", "" + memberId);
            // The urlId is taken from the row stored by the last onItemClick.
            formMap.put("urlId", "" + articles.get(selectedPosition).getAuthurlsId());
            formMap.put("type", "1");
            Post(ApiConfig.ApiPaths.urlLikeUrl, 1002, formMap, this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!CommonUtils.isListEmpty(articles)) {
            selectedPosition = position;
            ItemData itemData = new ItemData();
            itemData.setTitle("ARTICLE");
            itemData.setTag(articles.get(position));
            itemData.setSubtitle(articles.get(position).getUrl());
            EventBus.getDefault().post(itemData);
        }
    }

    @Override
    public void onRefresh() {
        // Clearing first removes stale rows while the refresh runs; adapter is never null here
        // because articles only gains rows in the branch that creates it.
        if (!CommonUtils.isListEmpty(articles)) {
            articles.clear();
            adapter.notifyDataSetChanged();
        }
        page = 1;
        requestArticles();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.visibleItemCount = visibleItemCount;
        // Example: rows 5 to 9 visible gives firstVisibleItem 5 and visibleItemCount 5, so
        // lastVisibleItem is 10.
        lastVisibleItem = firstVisibleItem + visibleItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (adapter == null) {
            return;
        }
        adapter.getCount();
        int itemsLastIndex = adapter.getCount();
        // Scroll state 0 is SCROLL_STATE_IDLE; with 10 rows loaded and lastVisibleItem 10 the list
        // has reached its end and page 2 is requested.
        if (scrollState == 0) {
            if (lastVisibleItem == itemsLastIndex) {
                page++;
                requestArticles();
            }
        }
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1001:
                // The refresh spinner stops on every list reply, even an empty one.
                swipeRefreshLayout.setRefreshing(false);
                MyLikeArticleBean bean = gson.fromJson(result, MyLikeArticleBean.class);
                if (bean != null) {
                    // An empty page keeps the rows already loaded and shows the placeholder only
                    // when no rows are loaded.
                    if (!CommonUtils.isListEmpty(bean.getData().getUrl())) {
                        placeholderView.setVisibility(View.GONE);
                        // Clearing the previous page does not touch the list, because addAll
                        // already copied its rows into articles.
                        fetchedUrls.clear();
                        fetchedUrls = bean.getData().getUrl();
                        articles.addAll(fetchedUrls);
                        // The adapter is built on the first non-empty page; later pages only
                        // notify it.
                        if (adapter == null) {
                            adapter = new ArtUrlAdapter(getActivity(), articles);
                            lvArticle.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (CommonUtils.isListEmpty(articles)) {
                        placeholderView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1002:
                // Once the 1002 reply arrives, the row at the stored tap position is removed and
                // an ART_NUM ItemData is posted on the EventBus.
                articles.remove(selectedPosition);
                adapter.notifyDataSetChanged();
                ItemData itemData = new ItemData();
                itemData.setTitle("ART_NUM");
                EventBus.getDefault().post(itemData);
                break;
        }
    }
}
