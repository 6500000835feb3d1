/*
 * Shows MyloveBean entries for the stored memberId in a paged GridView, filtered by three tabs
 * that set likeType, with pull-to-refresh, a super-like action per cell and a detail screen per
 * member. requestLikes sets isLoading and, on page 1, hasMore. The 1001 reply clears isLoading,
 * replaces the grid on page 1 or appends otherwise, and clears hasMore on an empty page, so
 * end-of-list loads stop until page 1 is requested again. The super-like goes out directly over
 * OkHttpUtils and updates its cell on success, while the detail screen's result marks or removes
 * an entry by its position.
 */
package com.ixvafen.gugu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.BuyActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.adapter.MyLikeAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.MyLikeBean;
import com.ixvafen.gugu.bean.SuplikeBean;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyLikeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener, MyLikeAdapter.OnLickCallBack, BaseFragment.SuccessCallback {
    
	@BindView(R.id.gv_like_me)
    GridView gvMyLike;
    private String memberId;
    private MyLikeAdapter adapter;
    private int visibleItemCount; // 抓出此時顯示在螢幕内item的數量
    private int lastVisibleItem = 0;  // 抓出此時螢幕中最後一個item的號碼
    private List<MyLikeBean.DataBean.MyloveBean> fetchedLikes = new ArrayList<>();  // 抓取下來的喜歡我的内容
    private List<MyLikeBean.DataBean.MyloveBean> likeList = new ArrayList<>();  // 内容list
    private int page = 1;
    /**
     * True from requestLikes until a 1001 reply, which blocks a second end-of-list request while
     * one is in flight.
     */
    private boolean isLoading; // 是否有請求尚未返回
    /**
     * Cleared by an empty page and set again only when page 1 is requested.
     */
    private boolean hasMore = true; // 是否還有下一頁
    /**
     * Set by onCallBack to the tapped cell's index.
     */
    private int selectedPosition; // 被選中的item的位置
    /**
     * Sent as type; it starts as 0, the value the ll2 tab also selects.
     */
    String likeType = "0";
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.txt2)
    TextView txt2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.txt3)
    TextView txt3;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.ll3)
    LinearLayout ll3;

    /**
     * - AbsListView.OnScrollListener
     * 	滑动
     * - AdapterView.OnItemClickListener
     * 	点击条目
     * - MyLikeAdapter.OnLickCallBack
     * 	超级喜欢点击
     * - BaseFragment.SuccessCallback
     * 	返回
     * - SwipeRefreshLayout.OnRefreshListener
     * 	下拉刷新的方法
     * - SpUtils.getValue:memberId
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_my_like;
    }

    @Override
    public void initView() {
        memberId = (String) SpUtils.getValue(getActivity(), "memberId", "");
        gvMyLike.setOnScrollListener(this);
        gvMyLike.setOnItemClickListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Blank memberId skips the first load.
        if (!CommonUtils.isBlank(memberId)) {
            requestLikes();
        }
    }

    /**
     * @describe: 获取喜欢列表
     * - p
     * - num
     * - memberId
     * - type
     */
    private void requestLikes() {
        isLoading = true;
        // A new first page, from refresh or a tab switch, allows paging again after an earlier
        // empty page ended it.
        if (page == 1) {
            hasMore = true;
        }
        Map<String, String> formMap = new HashMap<>();
        formMap.put("memberId", memberId);
        formMap.put("p", "" + page);
        formMap.put("num", "10");
        // likeType keeps the current tab's filter across every page of the same list.
        formMap.put("type", likeType);
        Post(ApiConfig.ApiPaths.seniorMyLoveUrl, 1001, formMap, this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!CommonUtils.isListEmpty(likeList)) {
            //点击用户，跳转详情页
            Intent intent = new Intent(getActivity(), UserDelctivity.class);
            // position is sent to UserDelctivity with request code 300; onActivityResult looks up
            // the entry by a position extra in the returned Intent.
            intent.putExtra("memberId", "" + likeList.get(position).getMemberId());
            intent.putExtra("mylike", "mylike");
            intent.putExtra("position", position);
            startActivityForResult(intent, 300);
        }
    }

    @Override
    public void onRefresh() {
        // Rows are cleared first so the grid is empty while page 1 loads; adapter is non-null here
        // because likeList gains rows only in the branch that creates it.
        if (!CommonUtils.isListEmpty(likeList)) {
            likeList.clear();
            adapter.notifyDataSetChanged();
        }
        page = 1;
        requestLikes();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.visibleItemCount = visibleItemCount;
        lastVisibleItem = firstVisibleItem + visibleItemCount;

        // With firstVisibleItem 0 this is the top cell; refresh is enabled only when that cell's
        // top edge sits at 0, so a partly scrolled grid scrolls rather than refreshes.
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
        if (scrollState == 0) {
            // Example: with 20 cells loaded, lastVisibleItem 20, no request pending and hasMore
            // true, idle state 0 moves page to 3 and requests it.
            if (lastVisibleItem == itemsLastIndex && !isLoading && hasMore) {
                page++;
                requestLikes();
            }
        }
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {

        Gson gson = new Gson();
        switch (requestCode) {
            // 我的点赞
            case 1001:
                swipeRefreshLayout.setRefreshing(false);
                // Cleared before parsing so paging can resume even if the reply holds no rows.
                isLoading = false;
                MyLikeBean bean = gson.fromJson(result, MyLikeBean.class);
                if (bean != null) {
                    if (!CommonUtils.isListEmpty(bean.getData().getMylove())) {
                        fetchedLikes.clear();
                        fetchedLikes = bean.getData().getMylove();
                        // On page 1 the old rows are dropped only once new rows arrive, so a tab
                        // switch keeps the previous list on screen until its reply.
                        if (page == 1) {
                            likeList.clear();
                        }
                        likeList.addAll(fetchedLikes);
                        if (adapter == null) {
                            // The adapter receives this fragment as the OnLickCallBack that
                            // onCallBack implements.
                            adapter = new MyLikeAdapter(getActivity(), likeList, this);
                            gvMyLike.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty first page empties the grid, so a tab with no entries does not keep
                        // showing the previous tab's members.
                        hasMore = false;
                        if (page == 1) {
                            likeList.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onCallBack(int position) {
        // The asynchronous reply updates the member that was at this index when tapped.
        selectedPosition = position;
        final MyLikeBean.DataBean.MyloveBean likedItem = likeList.get(position);
        Map<String, String> formMap = new HashMap<>();
        formMap.put("memberId", "" + memberId);
        formMap.put("fid", "" + likeList.get(selectedPosition).getMemberId());
        formMap.put("type", "3");
        // args carries the whole form through TextUtil.buildEncryptedArgs as one parameter; fid is
        // the tapped member's id and type is 3.
        String args = TextUtil.buildEncryptedArgs(formMap);
        // Offline, the method returns before sending and the cell stays unchanged.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            return;
        }
        String url = ApiConfig.ApiPaths.enjoyUrl;
        // The call is sent with tokenMap headers and tagged with this fragment, outside the Post
        // helper, so its reply comes to this StringCallback rather than sendSuccessResultCallback.
        OkHttpUtils.post().url(url).headers(tokenMap()).addParams("args", args).tag(this).build().execute(new StringCallback() {
            public void handleResponse(String response, int id) {
                SuplikeBean bean1 = GsonUtils.fromJson(response, SuplikeBean.class);
                // A code of 400 opens BuyActivity with type 0 instead of marking the cell; any
                // other code plays the sound and marks it.
                if (400 == bean1.getCode()) {
                    Bundle bun = new Bundle();
                    bun.putString("type", "0");
                    openActivity(BuyActivity.class, bun);
                } else {
                    SoundUtils.playRawAudio(R.raw.gugu_superlike, false, 0.5f);
                    likedItem.setSuperlike(22);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                handleResponse(response, id);
            }
        });
    }

    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll1:
                page = 1;
                likeType = "1";
                txt2.setTextColor(getResources().getColor(R.color.dark_gray));
                txt2.setTextSize(12);
                view2.setVisibility(View.GONE);
                txt3.setTextColor(getResources().getColor(R.color.dark_gray));
                txt3.setTextSize(12);
                view3.setVisibility(View.GONE);
                txt1.setTextColor(getResources().getColor(R.color.orange));
                txt1.setTextSize(14);
                view1.setVisibility(View.VISIBLE);
                requestLikes();
                break;
            case R.id.ll2:
                page = 1;
                likeType = "0";
                txt1.setTextColor(getResources().getColor(R.color.dark_gray));
                txt1.setTextSize(12);
                view1.setVisibility(View.GONE);
                txt3.setTextColor(getResources().getColor(R.color.dark_gray));
                txt3.setTextSize(12);
                view3.setVisibility(View.GONE);
                txt2.setTextColor(getResources().getColor(R.color.orange));
                txt2.setTextSize(14);
                view2.setVisibility(View.VISIBLE);
                requestLikes();
                break;
            case R.id.ll3:
                page = 1;
                likeType = "2";
                txt2.setTextColor(getResources().getColor(R.color.dark_gray));
                txt2.setTextSize(12);
                view2.setVisibility(View.GONE);
                txt1.setTextColor(getResources().getColor(R.color.dark_gray));
                txt1.setTextSize(12);
                view1.setVisibility(View.GONE);
                txt3.setTextColor(getResources().getColor(R.color.orange));
                txt3.setTextSize(14);
                view3.setVisibility(View.VISIBLE);
                requestLikes();
                break;
        }
    }


    /**
     * @describe: 处理详情页返回结果：100 设为超级喜欢，RESULT_OK 移除该条目
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode picks the action: 100 sets the entry's superlike to 1, RESULT_OK removes
        // it, and a missing position extra defaults to -1 and changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        int position = -1;
        if (resultCode == 100) {
            if (data != null) {
                position = data.getIntExtra("position", -1);
                if (position >= 0) {
                    likeList.get(position).setSuperlike(1);
                }
            }
            Log.e("MyLikeFragment", "超级喜欢");
        } else if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                position = data.getIntExtra("position", -1);
                if (position >= 0) {
                    likeList.remove(position);
                }
            }
            Log.e("MyLikeFragment", "删除");
        }
        // adapter can still be null if no page has loaded yet, hence the check.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
