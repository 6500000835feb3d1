/*
 * Shows the help questions, loaded 10 per page for the stored memberId (or "1" when none is
 * stored) and appended into one ListView. Tapping a row opens AnswerQuesActivity with that
 * question's answer, and stopping a scroll with the last row visible requests the next page. The
 * header controls go back, open FeedbackActivity or open VideoPlayActivity.
 */
package com.ixvafen.gugu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.ProblemAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.ProblemBean;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 帮助页面
 */

public class HelpActivity extends BasesActivity implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, BasesActivity.ResultListener {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lv_problem)
    ListView lv_problem;
    @BindView(R.id.lin_sumit)
    LinearLayout lin_sumit;
    @BindView(R.id.tv_lable1)
    TextView tvLable1;

    /**
     * 1-based page number sent as "p"; it only ever increases.
     */
    private int pageNumber = 1;
    private String memberId;
    private ProblemAdapter adapter;
    /**
     * Holds the latest page only; its items are appended to problemList, which the adapter
     * displays.
     */
    private List<ProblemBean.DataBean.ContentBean> pageItems = new ArrayList<>();
    private List<ProblemBean.DataBean.ContentBean> problemList = new ArrayList<>();
    private int visibleCount;
    /**
     * One past the last visible row, that is first visible plus visible count, updated on every
     * scroll event for the paging check.
     */
    private int lastVisibleIndex = 0;

    private void loadProblems() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", "" + memberId);
        params.put("p", "" + pageNumber);
        params.put("num", "10");
        // The reply comes to onResult under tag 1001.
        postRequest(ApiConfig.ApiPaths.problemListUrl, 1001, params, this);
    }

    /**
     * The adapter over problemList is set on the first loaded page and notified on later pages.
     */
    private void refreshAdapter() {
        if (adapter == null) {
            adapter = new ProblemAdapter(this, problemList);
            lv_problem.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResult(int tag, String text) {
        switch (tag) {
            case 1001:
                Gson gson = new Gson();
                ProblemBean problemBean = gson.fromJson(text, ProblemBean.class);
                // A null or empty page returns before touching either list, so reaching the end of
                // the data leaves the screen unchanged.
                if (problemBean == null || CommonUtils.isListEmpty(problemBean.getData().getContent()))
                    return;
                pageItems.clear();
                // pageItems is replaced by the new page; problemList keeps the accumulated rows.
                pageItems = problemBean.getData().getContent();
                problemList.addAll(pageItems);
                refreshAdapter();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initView() {
        tv_title.setText(getResources().getString(R.string.Help_Feedback_Title));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cF6D552), true);
        lv_problem.setOnScrollListener(this);
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        // A blank stored memberId is replaced with "1" before the first request is sent.
        if (CommonUtils.isBlank(memberId))
            memberId = "1";
        lv_problem.setOnItemClickListener(this);
        loadProblems();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // position indexes problemList directly because the adapter was built on that list.
        bundle.putString("answer", problemList.get(position).getAnswer());
        openActivityWithBundle(AnswerQuesActivity.class, bundle);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.visibleCount = visibleItemCount;
        lastVisibleIndex = firstVisibleItem + visibleItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Before the first page arrives there is no adapter, so scrolling never pages.
        if (adapter == null)
            return;
        // Example: with 10 rows and rows 5 to 9 visible, lastVisibleIndex is 5 + 5 = 10, equal to
        // the count, so page 2 is requested; with 11 rows it is not. pageNumber still rises when
        // the reply turns out empty.
        int itemsLastIndex = adapter.getCount();
        int lastIndex = itemsLastIndex;
        // 停止滚动且已到列表底部时加载下一页
        if (scrollState == SCROLL_STATE_IDLE && lastVisibleIndex == lastIndex) {
            pageNumber++;
            loadProblems();
        }
    }

    @OnClick(R.id.tv_lable1)
    public void onViewClicked() {
        openActivity(VideoPlayActivity.class);
    }

    @OnClick({R.id.iv_back, R.id.lin_sumit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lin_sumit:
                // Opens the feedback screen with no extras.
                openActivityWithBundle(FeedbackActivity.class, null);
                break;
        }
    }
}
