/*
 * Shows the member's notices in a paged ListView. initView reads memberId from preferences,
 * attaches the scroll listener and requests page 1. onResult with code 1001 appends each page to
 * displayList, which backs a single NoticeAdapter. Stopping a scroll on the last row raises
 * pageIndex and requests the next page. The edit view posts code 1002 to the notice path, and its
 * reply empties the list; tv_dianzi opens FeedbackActivity.
 */
package com.ixvafen.gugu.activity;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.NewsListBean;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//消息列表activity
public class NewsListActivity extends BasesActivity implements AbsListView.OnScrollListener,BasesActivity.ResultListener {
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rev_new)
    ListView revNew;
    private String memberId;
    private int pageIndex = 1;
    /**
     * notices holds only the most recent non-empty page, while displayList accumulates every page
     * and is the list the adapter shows.
     */
    private List<NewsListBean.DataBean.NoticeBean> notices = new ArrayList<>();
    private List<NewsListBean.DataBean.NoticeBean> displayList = new ArrayList<>();
    private NoticeAdapter adapter;
    /**
     * One past the last visible row, set by onScroll; it equals the adapter count when the final
     * row is on screen.
     */
    private int lastVisibleItem = 0;
    private int visibleCount;

    /**
     * Asks for page pageIndex with ten notices per page; the reply arrives in onResult under code
     * 1001.
     */
    private void requestNotices() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("p", pageIndex + "");
        params.put("num", "10");

        getRequest(ApiConfig.ApiPaths.myNoticeUrl, 1001, params, this);
    }

    @Override
    public void onResult(int what, String json) {
        Gson gson = new Gson();
        switch (what) {
            case 1001:
                NewsListBean newsListBean = gson.fromJson(json, NewsListBean.class);
                // A missing bean or an empty page returns at the end of this case without
                // notifying the adapter, so past the last page no rows are added, though pageIndex
                // keeps its raised value.
                if (newsListBean != null && !CommonUtils.isListEmpty(newsListBean.getData().getNotice())) {
                    // Clearing the previous page's list leaves displayList unchanged, because
                    // addAll copied its items.
                    notices.clear();
                    notices = newsListBean.getData().getNotice();
                    displayList.addAll(notices);
                    // One adapter over displayList is set for the first page; later pages refresh it.
                    if (adapter == null) {
                        adapter = new NoticeAdapter(NewsListActivity.this, displayList);
                        revNew.setAdapter(adapter);
                    }
                    break;
                }
                return;
            // The clear request is sent only while notices is non-empty, which happens only after
            // a 1001 reply created the adapter, so the notify below has an adapter.
            case 1002:
                displayList.clear();
                break;
            default:
                return;
        }
        // Reached only by a non-empty page or a clear reply; every other case has already
        // returned.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    protected void initView() {
        initTitleBar(getResources().getString(R.string.Message_List_Notice), getResources().getString(R.string.Message_List_Clear_Record));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cffffff), true);
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        Log.i(">>>>>>>>memberId", memberId);
        revNew.setOnScrollListener(this);
        requestNotices();
    }

    /**
     * Example: first visible row 5 with 10 rows visible gives lastVisibleItem 15.
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        visibleCount = visibleItemCount;
        lastVisibleItem = firstVisibleItem + visibleItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        if (adapter == null) {
            return;
        }
        adapter.getCount();
        int itemsLastIndex = adapter.getCount();
        // Example: 10 rows loaded and rows 3 to 9 visible give lastVisibleItem 3+7=10, which
        // equals the count, so once the scroll stops, page 2 is requested.
        if (scrollState == SCROLL_STATE_IDLE && lastVisibleItem == itemsLastIndex) {
            pageIndex++;
            requestNotices();
        }
    }

    /**
     * The edit view posts only memberId, and only once a page has loaded; tv_dianzi opens
     * FeedbackActivity with a null bundle.
     */
    @OnClick({R.id.tv_dianzi, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                if (!CommonUtils.isListEmpty(notices)) {
                    Map<String, String> params = new HashMap<>();
                    params.put("memberId", memberId);
                    postRequest(ApiConfig.ApiPaths.myNoticeUrl, 1002, params, this);
                }

                break;
            case R.id.tv_dianzi:
                openActivityWithBundle(FeedbackActivity.class,null);
                break;
        }

    }

    /**
     * The notice list's rows: each notice's content in a plain list row. (adapter.NoticeAdapter is
     * the notice fragment's RecyclerView adapter over another bean, so this screen's ListView keeps
     * its own.)
     */
    static class NoticeAdapter extends android.widget.ArrayAdapter<NewsListBean.DataBean.NoticeBean> {
        /**
         * ArrayAdapter keeps the passed list itself, so the addAll and clear calls on displayList
         * show up after notifyDataSetChanged.
         */
        NoticeAdapter(android.content.Context context, List<NewsListBean.DataBean.NoticeBean> notices) {
            super(context, android.R.layout.simple_list_item_1, notices);
        }

        @Override
        public View getView(int position, View convertView, android.view.ViewGroup parent) {
            // The base view from simple_list_item_1 is a TextView; its text is replaced with the
            // notice content instead of the item's toString.
            TextView row = (TextView) super.getView(position, convertView, parent);
            row.setText(getItem(position).getContent());
            return row;
        }
    }
}
