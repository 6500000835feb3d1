/*
 * Shows a paged ListView of UrlBean entries for the stored memberId. It loads page 1 at start,
 * starts again from page 1 on pull-to-refresh and fetches the next page when an idle scroll
 * reaches the last row. List replies arrive under code 1001 and append rows; removal uses code
 * 1002 and deletes the row stored by the last tap. onScroll also turns pull-to-refresh on only
 * while the list sits at its very top, and an empty reply leaves the list as it is.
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

public class MyLikeArticleFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener, BaseFragment.SuccessCallback {
    
	@BindView(R.id.lv_article)
    ListView lvArticle;
    private String memberId;
    private ArtUrlAdapter adapter;
    private int visibleItemCount; // 抓出此時顯示在螢幕内item的數量
    /**
     * One past the index of the last visible row; for example firstVisibleItem 3 and 6 visible
     * rows give 9.
     */
    private int lastVisibleItem = 0;  // 抓出此時螢幕中最後一個item的號碼
    private List<UrlBean> fetchedUrls = new ArrayList<>();  // 抓取下來的内容
    private List<UrlBean> articles = new ArrayList<>();  // 内容list
    private int page = 1;
    /**
     * Stored by onItemClick and used by both the DELETE request and the 1002 reply.
     */
    private int selectedPosition; // 被選中的item的位置
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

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
        // Nothing loads at start when memberId is blank.
        if (!CommonUtils.isBlank(memberId)) {
            requestArticles();
        }
    }

    /**
     * @describe: 获取数据-点赞的元素
     * - memberId
     * - p
     * - num
     */
    private void requestArticles() {

        Map<String, String> formMap = new HashMap<>();
        formMap.put("memberId", memberId);
        formMap.put("p", "" + page);
        formMap.put("num", "10");
        // Code 1001 sends the reply to the list case of sendSuccessResultCallback.
        Post(ApiConfig.ApiPaths.getLikeUrl, 1001, formMap, this);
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
            // type is always 1 here, and the urlId is the getAuthurlsId of the last tapped row.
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
            // The ARTICLE event carries the whole bean as tag and its url as subtitle for
            // subscribers.
            itemData.setTag(articles.get(position));
            itemData.setSubtitle(articles.get(position).getUrl());
            EventBus.getDefault().post(itemData);
        }
    }

    @Override
    public void onRefresh() {
        // adapter exists whenever articles is non-empty, since rows are only added next to its
        // creation.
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
        lastVisibleItem = firstVisibleItem + visibleItemCount;

        // getChildAt indexes visible children, so when firstVisibleItem is 0 this is the top row;
        // if that row is scrolled up, say getTop -40, pull-to-refresh stays off so the gesture
        // scrolls the list instead.
        View topChildView = view.getChildAt(firstVisibleItem);
        swipeRefreshLayout.setEnabled(firstVisibleItem == 0 && (topChildView == null || topChildView.getTop() == 0));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (adapter == null) {
            return;
        }
        adapter.getCount();
        int itemsLastIndex = adapter.getCount();
        // At idle (state 0) with lastVisibleItem equal to the adapter count, for example 20 and
        // 20, page goes from 2 to 3 and the next request is sent.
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
                // The spinner is stopped before parsing, so it also stops when Gson returns null
                // for an empty reply.
                swipeRefreshLayout.setRefreshing(false);
                MyLikeArticleBean bean = gson.fromJson(result, MyLikeArticleBean.class);
                if (bean != null) {
                    if (!CommonUtils.isListEmpty(bean.getData().getUrl())) {
                        // The old page list can be cleared because addAll already copied its rows
                        // into articles.
                        fetchedUrls.clear();
                        fetchedUrls = bean.getData().getUrl();
                        articles.addAll(fetchedUrls);
                        if (adapter == null) {
                            adapter = new ArtUrlAdapter(getActivity(), articles);
                            lvArticle.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case 1002:
                // The 1002 reply removes the stored row and posts ART_NUM on the EventBus.
                articles.remove(selectedPosition);
                adapter.notifyDataSetChanged();
                ItemData itemData = new ItemData();
                itemData.setTitle("ART_NUM");
                EventBus.getDefault().post(itemData);
                break;
        }
    }

}
