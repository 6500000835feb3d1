/*
 * Lists the users who viewed the current member in a grid, loaded 20 at a time, with
 * pull-to-refresh, load-more at the end of the scroll, and two orderings (type "0" and "1") picked
 * with the time and distance labels. getPeekMe posts each page request with request code 1001.
 * sendSuccessResultCallback parses the reply, replaces the grid data when page is 1 and appends it
 * otherwise, and updates the count header and the host's first tab title. The loading and noMore
 * flags stop onScrollStateChanged from sending overlapping or useless requests. A "PAIR_NOTICE"
 * event shows a popup that can open a private chat.
 */
package com.ixvafen.gugu.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.adapter.PeekMeAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.PeekMeBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.ui.like.NewLikeMeActivity;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.view.EventCustom;
import com.ixvafen.gugu.widget.PopUtil;

import io.rong.common.RLog;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class PeekMeFragment extends BaseFragment implements BaseFragment.RequestSuccess, PeekMeAdapter.OnLickCallBack, AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {
    @BindView(R.id.tv_like_me)
    TextView tvLikeMe;
    @BindView(R.id.gv_like_me)
    GridView gvLikeMe;
    @BindView(R.id.llKongkongruye)
    LinearLayout llKongkongruye;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtDistance)
    TextView txtDistance;
    private PeekMeAdapter adapter;
    /**
     * page 1 means the reply replaces the grid contents; any higher page is appended to them.
     */
    private int page = 1;
    private String memberId;
    /**
     * lovemeBeans holds only the most recently parsed page, while list is the adapter's backing
     * list and builds up across pages.
     */
    private List<PeekMeBean.DataBean.MyloveBean> lovemeBeans = new ArrayList<>();
    private List<PeekMeBean.DataBean.MyloveBean> list = new ArrayList<>();
    /**
     * Index just past the last visible grid item, kept by onScroll and compared with the adapter
     * count in onScrollStateChanged.
     */
    private int visibleLastIndex;
    /**
     * loading is true from the moment a request is sent until a 1001 reply arrives. noMore is set
     * when a later page comes back empty and is cleared only when page 1 is requested.
     */
    private boolean loading;
    private boolean noMore;
    private String imUrl;
    private String mode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_peekme;
    }

    /**
     * Ordering sent as the request's "type": "0" for the time label, "1" for the distance label;
     * onViewClicked sets it.
     */
    String type = "0";

    /**
     * Requests page `page` with 20 items per page, sending every value as a String. noMore is
     * reset only for page 1, so a refresh or a change of ordering allows further pages to load
     * again.
     */
    private void getPeekMe() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("p", page + "");
        map.put("num", "20");
        map.put("type", type);
        loading = true;
        if (page == 1) {
            noMore = false;
        }
        Post(Const.Url.PEEK_ME, 1001, map, this);
    }

    @Override
    public void initView() {
        // memberId comes from shared preferences, with an empty string if it was never stored.
        memberId = (String) SPUtils.get(getViewContext(), "memberId", "");
        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);//下拉刷新的颜色
        swipeRefreshLayout.setOnRefreshListener(this);
        gvLikeMe.setOnItemClickListener(this);
        gvLikeMe.setOnScrollListener(this);
        // The adapter is built on `list` itself, so changing that list and then calling
        // notifyDataSetChanged is enough to update the grid.
        adapter = new PeekMeAdapter(getViewContext(), list, this);
        gvLikeMe.setAdapter(adapter);
        page = 1;
        getPeekMe();
    }

    @Subscriber
    public void onEventMainThread(EventCustom event) {
        // Only "PAIR_NOTICE" is handled. content1 is used as the other user's image, content2 as
        // the chat target id, and content3 as the display name.
        if ("PAIR_NOTICE".equals(event.getTag())) {
            PopUtil popUtil = PopUtil.get(getActivity());
            String otherIm = event.getContent1();
            String fid = event.getContent2();
            String name = event.getContent3();
            popUtil.showHasButton(otherIm, new PopUtil.PopOnCall() {
                @Override
                public void onClick(View v) {
                    popUtil.dismiss();
                    UserInfo userInfo = new UserInfo(fid, name, Uri.parse(otherIm));
                    // The user info is cached in RongIM before the chat opens, so the conversation
                    // can show this name and avatar.
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                    IndexBean2.DataBean.UserBean oneBean = new IndexBean2.DataBean.UserBean();
                    Bundle bundle = new Bundle();
                    // An empty UserBean is passed as the "bean" extra with the chat intent.
                    bundle.putSerializable("bean", oneBean);
                    if (!TextUtils.isEmpty(fid)) {
                        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                                .appendPath("conversation").appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US))
                                .appendQueryParameter("targetId", fid).appendQueryParameter("title", name)
                                .appendQueryParameter("isHideMap", "").appendQueryParameter("isForever", "").appendQueryParameter("lastTime", "")
                                .appendQueryParameter("addTime", "").appendQueryParameter("image_head", otherIm).appendQueryParameter("sex", "").appendQueryParameter("isnew", "").build();
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 100);
                    } else {
                        RLog.e("Rong", "startPrivateChat. context or targetUserId can not be empty!!!");
                    }
                    // This runs whether or not a chat was started, including the branch with an
                    // empty fid.
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }


    @Override
    public void onCallBack(int position) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!StringUtils.isEmpty(list)) {
            // The grid position indexes `list` directly, since that list backs the adapter.
            PeekMeBean.DataBean.MyloveBean lovemeBean = list.get(position);
            Intent intent = new Intent(getViewContext(), UserDelctivity.class);
            intent.putExtra("memberId", (lovemeBean.getMemberId()) + "");
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // Clearing first empties the grid right away, and resetting page to 1 makes the reply
        // replace the contents rather than append to them.
        if (!StringUtils.isEmpty(list)) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        page = 1;
        getPeekMe();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, first visible 8 and 12 visible gives 20. If the adapter holds 20 items, the
        // next idle scroll state loads another page.
        visibleLastIndex = firstVisibleItem + visibleItemCount;
        View viewItme = view.getChildAt(firstVisibleItem);
        // Refresh is enabled only when item 0 is at the top with its top edge at 0, so the pull
        // gesture does not fight an ordinary upward scroll of the grid.
        if (firstVisibleItem == 0 && (viewItme == null || viewItme.getTop() == 0)) {
            swipeRefreshLayout.setEnabled(true);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        int itemsLastIndex = adapter.getCount();
        int lastIndex = itemsLastIndex;
        // The next page is requested only when scrolling has stopped, the last item is visible, no
        // request is pending and an empty page has not already been seen.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && visibleLastIndex == lastIndex && !loading && !noMore) {
            page++;
            getPeekMe();
        }
    }

    @Override
    public void sendSuccessResultCallback(int method, String predictString) {
        Gson gson = new Gson();
        if (method == 1001) {
            // loading is cleared and the spinner stopped for any 1001 reply, before parsing. A
            // null bean or null data leaves the grid as it was.
            loading = false;
            swipeRefreshLayout.setRefreshing(false);
            PeekMeBean predictBean = gson.fromJson(predictString, PeekMeBean.class);
            if (predictBean != null && predictBean.getData() != null) {
                try {
                    // The header reads the "Toukanwode" text, then the total, then the
                    // "GUGU_Peoples" text. The same text goes into tab 0 of the host. Any
                    // exception here, such as the host not being a NewLikeMeActivity, is caught
                    // and ignored, and the rest of the update is skipped.
                    tvLikeMe.setText(getResources().getString(R.string.Toukanwode) + " " + predictBean.getData().getTotal() + " " + getResources().getString(R.string.GUGU_Peoples));
                    ((NewLikeMeActivity) getActivity()).setTabLayoutTitle(0, tvLikeMe.getText().toString());
                    if (predictBean.getData().getMylove() != null && predictBean.getData().getMylove().size() > 0) {
                        llKongkongruye.setVisibility(View.GONE);
                        gvLikeMe.setVisibility(View.VISIBLE);
                        lovemeBeans.clear();
                        lovemeBeans = predictBean.getData().getMylove();
                        // page 1 replaces the old rows and later pages are appended, so the grid
                        // shows every page loaded so far.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(lovemeBeans);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty first page shows the empty-state view. An empty later page sets
                        // noMore and shows a toast, which stops further scroll loading.
                        if (page == 1) {
                            gvLikeMe.setVisibility(View.GONE);
                            llKongkongruye.setVisibility(View.VISIBLE);
                        } else {
                            noMore = true;
                            T.showShort(getActivity(), getActivity().getResources().getString(R.string.meiyougengduoshujule));
                        }
                    }
                } catch (Exception ignored) {

                }
            }
        }
    }


    /**
     * Switching ordering starts again at page 1 and colors the chosen label black and the other
     * gray. The list is not cleared here, because a non-empty page-1 reply replaces it.
     */
    @OnClick({R.id.txtTime, R.id.txtDistance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtTime:
                page = 1;
                type = "0";
                txtTime.setTextColor(getResources().getColor(R.color.black));
                txtDistance.setTextColor(getResources().getColor(R.color.text_gray));
                getPeekMe();
                break;
            case R.id.txtDistance:
                page = 1;
                type = "1";
                txtTime.setTextColor(getResources().getColor(R.color.text_gray));
                txtDistance.setTextColor(getResources().getColor(R.color.black));
                getPeekMe();
                break;
        }
    }
}
