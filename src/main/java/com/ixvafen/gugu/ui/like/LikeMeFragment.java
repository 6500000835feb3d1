/*
 * Shows a paged grid of members who liked the current user, filtered by one of three tab rows, and
 * opens a member's profile on tap. requestLikeMeList posts memberId, page, a page size of 20 and
 * likeType under request code 1001, and the base class hands the reply to
 * sendSuccessResultCallback. That callback updates the count text and the host NewLikeMeActivity
 * titles, and merges the page into likeMeItems: it replaces the list on page 1 and appends on
 * later pages. page and likeType are shared state. Tab taps, pull-to-refresh and onResume reset
 * page to 1, and coming to rest at the end of the grid advances it.
 */
package com.ixvafen.gugu.ui.like;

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
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.BuyActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.adapter.CenterLikeMeAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.LikeMeBean;
import com.ixvafen.gugu.bean.UserPriviteBean;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.view.ItemData;
import com.ixvafen.gugu.widget.ToastPopup;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.simple.eventbus.Subscriber;

public class LikeMeFragment
        extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener, CenterLikeMeAdapter.OnLickCallBack, BaseFragment.SuccessCallback {
    @BindView(R.id.tv_like_me)
    TextView tvLikeMe;
    @BindView(R.id.gv_like_me)
    GridView gvLikeMe;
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
     * Read once in initView from preferences, defaulting to an empty string, and sent with every
     * list request.
     */
    private String memberId;
    private CenterLikeMeAdapter adapter;
    /**
     * One-based page number sent as "p"; the merge logic treats 1 as "replace the list".
     */
    private int page = 1;//页面
    /**
     * Reassigned to each response's list; by the time it is cleared on the next response its items
     * have already been copied into likeMeItems.
     */
    private List<LikeMeBean.DataBean.LovemeBean> pageItems = new ArrayList<>();//临时变量
    /**
     * The adapter is built on this exact list object, so it must only be changed in place (clear,
     * addAll) and never reassigned, or the grid would stop reflecting it.
     */
    private List<LikeMeBean.DataBean.LovemeBean> likeMeItems = new ArrayList<>();
    /**
     * One past the last visible position, e.g. first visible 8 with 16 visible gives 24; compared
     * to the adapter count to detect the end.
     */
    private int lastVisibleIndex = 0;// 当前画面可见的最后一条记录的索引值


    @Override
    public int getLayoutId() {
        return R.layout.fragment_likeme;
    }

    @Override
    public void initView() {
        memberId = (String) SpUtils.getValue(getViewContext(), "memberId", "");
        // Sets the colors of the refresh spinner.
        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);//设置进度圈的颜色
        swipeRefreshLayout.setOnRefreshListener(this);// 下拉刷新事件回调
        gvLikeMe.setOnItemClickListener(this);
        gvLikeMe.setOnScrollListener(this);
    }

    /**
     * Request filter; its initial "0" matches the ll2 tab, so requests before any tap use that
     * tab's filter (ll1 sends "1", ll3 sends "2").
     */
    String likeType = "0";

    /**
     * Each case greys the other two labels at 12sp and hides their indicators, then highlights the
     * tapped label orange at 14sp and picks its indicator. The list is not cleared here; the
     * page-1 response replaces it.
     */
    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3})
    public void onViewClicked(View view) {
        View v;
        switch (view.getId()) {
            case R.id.ll1:
                page = 1;
                likeType = "1";
                txt2.setTextColor(getResources().getColor(R.color.dark_gray));//深灰色
                txt2.setTextSize(12);
                view2.setVisibility(View.GONE);
                txt3.setTextColor(getResources().getColor(R.color.dark_gray));//深灰色
                txt3.setTextSize(12);
                view3.setVisibility(View.GONE);
                txt1.setTextColor(getResources().getColor(R.color.orange));
                txt1.setTextSize(14);
                v = view1;
                break;
            case R.id.ll2:
                page = 1;
                likeType = "0";
                txt1.setTextColor(getResources().getColor(R.color.dark_gray));//深灰色
                txt1.setTextSize(12);
                view1.setVisibility(View.GONE);
                txt3.setTextColor(getResources().getColor(R.color.dark_gray));
                txt3.setTextSize(12);
                view3.setVisibility(View.GONE);
                txt2.setTextColor(getResources().getColor(R.color.orange));
                txt2.setTextSize(14);
                v = view2;
                break;
            case R.id.ll3:
                page = 1;
                likeType = "2";
                txt2.setTextColor(getResources().getColor(R.color.dark_gray));//深灰色
                txt2.setTextSize(12);
                view2.setVisibility(View.GONE);
                txt1.setTextColor(getResources().getColor(R.color.dark_gray));
                txt1.setTextSize(12);
                view1.setVisibility(View.GONE);
                txt3.setTextColor(getResources().getColor(R.color.orange));
                txt3.setTextSize(14);
                v = view3;
                break;
            default:
                // Unknown ids leave before v is used, so no indicator is shown and no request is
                // sent.
                return;
        }
        v.setVisibility(View.VISIBLE);
        requestLikeMeList();
    }

    //配对通知：弹窗，点击后进入私聊
    @Subscriber
    public void onEventMainThread(ItemData eventData) {
        // Only PAIR_NOTICE events open the popup, which displays the subtitle; its button opens a
        // private chat with content and hint as the chat's target id and title.
        if ("PAIR_NOTICE".equals(eventData.getTitle())) {
            final ToastPopup popup = ToastPopup.create(getActivity());
            final String subtitle = eventData.getSubtitle();
            final String content = eventData.getContent();
            final String hint = eventData.getHint();
            popup.show(subtitle, new ToastPopup.OnToastListener() {
                // Letting the popup time out does nothing.
                @Override
                public void onTimeout() {
                }

                @Override
                public void onClick2(View v) {
                    popup.dismiss();
                    RongIM.getInstance().startPrivateChat(getViewContext(), content, hint);
                }
            });

        }



    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes likeMeItems directly, which is valid because that list is the adapter's
        // own backing list.
        if (!CommonUtils.isListEmpty(likeMeItems)) {
            LikeMeBean.DataBean.LovemeBean bean = likeMeItems.get(position);
            // An isview of 1 opens the profile at once; any other value goes through the server
            // check first.
            if(bean.getIsview()==1){
                Intent intent = new Intent(getViewContext(), UserDelctivity.class);
                intent.putExtra("memberId", bean.getMemberId() + "");
                startActivity(intent);
            }else {
                checkAndOpenProfile(bean);
            }
        }

    }

    @Override
    public void onRefresh() {
        // A non-empty list implies the adapter exists, since only the success callback adds items
        // and it creates the adapter when it does. Clearing here removes old rows while the reload
        // runs.
        if (!CommonUtils.isListEmpty(likeMeItems)) {
            likeMeItems.clear();
            adapter.notifyDataSetChanged();
        }
        page = 1;
        requestLikeMeList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes, e.g. after returning from a profile.
        if (!CommonUtils.isListEmpty(likeMeItems)) {
            likeMeItems.clear();
            adapter.notifyDataSetChanged();
        }
        page = 1;
        requestLikeMeList();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisibleIndex = firstVisibleItem + visibleItemCount;
        // getChildAt takes a child index rather than an adapter position; the two coincide only
        // when firstVisibleItem is 0, which is the only case the check below relies on.
        View childAt = view.getChildAt(firstVisibleItem);
        // The top item must be at position 0 and flush with the top edge, e.g. first item scrolled
        // 5px up disables refresh.
        swipeRefreshLayout.setEnabled(firstVisibleItem == 0 && (childAt == null || childAt.getTop() == 0));//只有滚动到顶部时才允许下拉刷新

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Load-more fires when the grid comes to rest with the last item visible, e.g. 20 items
        // with lastVisibleIndex 20 requests page 2.
        int itemsLastIndex = adapter.getCount();
        int lastIndex = itemsLastIndex;
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lastVisibleIndex == lastIndex) {
            page++;
            requestLikeMeList();
        }
    }


    @Override
    public void onCallBack(int position) {  //like me页面

    }

    private void requestLikeMeList() {
        // Raw map passed straight to the base class Post helper.
        Map map = new HashMap();
        map.put("memberId", memberId);
        map.put("p", page + "");
        Log.i(">>>>>>p",page + "");
        map.put("num", "20");
        map.put("type",likeType);

        // 1001 is the code sendSuccessResultCallback switches on; this fragment receives the reply
        // as the success callback.
        Post(ApiConfig.ApiPaths.seniorLoveMeUrl, 1001, map, this);
    }

    //查看用户详情
    public void checkAndOpenProfile(final LikeMeBean.DataBean.LovemeBean bean) {
        BaseMap map = new BaseMap();
        map.put("fid", bean.getMemberId() + "");  //被操作者uid
        map.put("type", "2");
        String args = TextUtil.buildEncryptedArgs(map);

        // Returns after only a toast when offline, so no request is made.
        if (!NetworkUtils.isNetworkAvailable(getViewContext())) {
            toastShow(getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiConfig.ApiPaths.changePrivilegeNumberUrl;
        OkHttpUtils.post().url(url)
                .headers(tokenMap())
                .addParams("args", args)
                .tag(this)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any transport failure shows the same connect-to-network message.
                        toastShow(getString(R.string.Please_connect_network));
                    }


                    @Override
                    public void onResponse(String response, int id) {
                        // A code of 200 opens the profile; any other code opens BuyActivity on its
                        // first tab.
                        final UserPriviteBean userPriviteBean = GsonUtils.fromJson(response, UserPriviteBean.class);
                        final int i = userPriviteBean.getCode();
                        //数量够了，跳详情
                        if (i == 200) {
                            Intent intent = new Intent(getViewContext(), UserDelctivity.class);
                            intent.putExtra("memberId", bean.getMemberId() + "");
                            startActivity(intent);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", BuyActivity.TAB_FIRST);
                            openActivity(BuyActivity.class, bundle);
                        }


                    }
                });


    }

    //请求成功的回调
    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1001:
                // Stops the spinner before parsing, so it ends even if the reply has no usable
                // data.
                swipeRefreshLayout.setRefreshing(false);
                LikeMeBean likeMeBean = gson.fromJson(result, LikeMeBean.class);
                if (likeMeBean != null) {
                    // Builds the heading as label, total and people text separated by spaces.
                    tvLikeMe.setText(getResources().getString(R.string.ChatList_Like_ME) + " " + likeMeBean.getData().getTotal() + " " + getResources().getString(R.string.GUGU_Peoples));
                    ((NewLikeMeActivity) getActivity()).updateTitle(0, tvLikeMe.getText().toString());
                    ((NewLikeMeActivity) getActivity()).updateTitle(1, getString(R.string.like_peidui, likeMeBean.getData().getPair() + ""));
                    ((NewLikeMeActivity) getActivity()).searchLikeMe(likeMeBean.getData().getPair() + "");
                    // A non-empty page is merged; an empty one is handled by the branch below.
                    if (!CommonUtils.isListEmpty(likeMeBean.getData().getLoveme())) {
                        pageItems.clear();
                        pageItems = likeMeBean.getData().getLoveme();
                        // Page 1 replaces the list, e.g. after a tab switch; later pages append to
                        // it.
                        if (page == 1) {
                            likeMeItems.clear();
                        }
                        likeMeItems.addAll(pageItems);
                        // The adapter is created on the first non-empty page only; later pages
                        // just notify it.
                        if (adapter == null) {
                            adapter = new CenterLikeMeAdapter(getViewContext(), likeMeItems, LikeMeFragment.this);
                            gvLikeMe.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty first page clears the whole list; an empty later page keeps it.
                        if (page == 1) {
                            likeMeItems.clear();
                            // The adapter can still be null here when no page has yet returned
                            // items.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                }
                break;
        }
    }
}
