/*
 * Shows, in a paged grid, the members who liked the current user, and lets the user open a
 * member's profile or pay to view it. Each server call goes through postRequest with a request
 * code, and onResult dispatches on that code: 1001 is a page of likers, 1002 a like answer that
 * may open a pairing screen, and 1003 the user's avatar. onResume and pull-to-refresh both clear
 * displayList and restart at page 1, and stopping at the end of the grid appends the next page to
 * the same list the adapter shows. A PAIR_NOTICE event shows a popup that opens a private chat.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.LikeMeAdapter;
import com.ixvafen.gugu.api.ApiConfig.ApiPaths;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.LikeMeBean;
import com.ixvafen.gugu.bean.LikePeopleBean;
import com.ixvafen.gugu.bean.RongYunInfoBean;
import com.ixvafen.gugu.bean.SuplikeBean;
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

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Because the activity is its own ResultListener, every postRequest answer arrives in onResult.
 */
public class LikeMeActivity extends BasesActivity implements SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener, LikeMeAdapter.LikeMeClickListener,
        BasesActivity.ResultListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_like_me)
    TextView tvLikeMe;
    @BindView(R.id.gv_like_me)
    GridView gvLikeMe;
    @BindView(R.id.im_info)
    ImageView imInfo;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    /**
     * Page number sent as p, starting at 1. It is reset to 1 on refresh and resume, and raised by
     * one for each end-of-list load.
     */
    private int pageIndex = 1;
    /**
     * memberId and mode are both read from shared preferences in initView, with an empty string as
     * the default.
     */
    private String memberId;
    private String mode;

    /**
     * Holds only the last page received. displayList gathers all pages and is the list the adapter
     * was built on, so it must be changed in place, never replaced.
     */
    private List<LikeMeBean.DataBean.LovemeBean> lovemeList = new ArrayList<>();
    private List<LikeMeBean.DataBean.LovemeBean> displayList = new ArrayList<>();
    private LikeMeAdapter likeMeAdapter;
    private int firstVisibleItem;
    /**
     * Index just past the last visible grid cell. onScroll sets it and onScrollStateChanged
     * compares it with the adapter count to detect the end of the list.
     */
    private int lastVisibleIndex = 0;
    /**
     * Row that case 1002 of onResult removes from displayList.
     */
    private int clickedPosition;
    /**
     * Avatar url from the 1003 answer. It keeps its old value when the server sends a blank image.
     */
    private String headImage;

    private void updateLogo() {
        /*** 替换logo **/
        int logoRes;
        // "love" and "article" each have their own logo. "friend" and every other value, including
        // the empty default, use the friend logo. mode must not be null, so this can only run
        // after initView has read it.
        if (mode.equals("friend")) {
            logoRes = R.mipmap.im_logo_frinend;
        } else if (mode.equals("love")) {
            logoRes = R.mipmap.im_logo_love;
        } else if (mode.equals("article")) {
            logoRes = R.mipmap.zero_logo2;
        } else {
            logoRes = R.mipmap.im_logo_frinend;
        }
        ivLogo.setBackgroundResource(logoRes);
    }

    @OnClick({R.id.iv_back, R.id.im_info})
    public void onViewClicked(View view) {
        // Back closes the screen; the info icon opens the news list.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.im_info:
                openActivity(NewsListActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_like_me;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cffffff), true);
        // memberId and mode are read before anything uses them, and updateLogo below depends on
        // mode. The first page of likers is loaded in onResume, not here.
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        mode = (String) SpUtils.getValue(this, "mode", "");

        // The scroll listener also decides whether pull-to-refresh is enabled.
        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayout.setOnRefreshListener(this);
        gvLikeMe.setOnItemClickListener(this);
        gvLikeMe.setOnScrollListener(this);
        updateLogo();

        // Fetches only the avatar. The liker list comes from requestLikeMeList.
        requestRongYunInfo();

    }

    @Subscriber
    public void onEventMainThread(ItemData itemData) {
        // Only events titled PAIR_NOTICE are handled. The subtitle is the picture shown in the
        // popup, content is the chat target id and hint is the chat title passed to RongIM. A
        // timeout does nothing; tapping the popup dismisses it and opens the chat.
        if ("PAIR_NOTICE".equals(itemData.getTitle())) {
            final ToastPopup pop = ToastPopup.create(this);
            String headPicUrl = itemData.getSubtitle();
            final String content = itemData.getContent();
            final String hint = itemData.getHint();
            pop.show(headPicUrl, new ToastPopup.OnToastListener() {
                @Override
                public void onTimeout() {
                }

                @Override
                public void onClick2(View v) {
                    pop.dismiss();
                    RongIM.getInstance().startPrivateChat(LikeMeActivity.this, content, hint);
                }
            });

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores taps while the list is empty, for example just after a refresh cleared it.
        // isview 1 means the entry is already paid for, so the profile opens directly with the
        // member id as a string.
        if (!CommonUtils.isListEmpty(displayList)) {
            LikeMeBean.DataBean.LovemeBean bean = displayList.get(position);
            if (bean.getIsview() == 1) {
                //若已付费查看  跳入对方主页
                Intent intent = new Intent(this, UserDelctivity.class);
                intent.putExtra("memberId", bean.getMemberId() + "");
                startActivity(intent);
            } else {
                likeUser(bean);
            }
        }

    }

    // 若没有查看过对方信息，需先查看
    public void likeUser(final LikeMeBean.DataBean.LovemeBean lovemeBean) {
        // Asks the server to spend one viewing privilege on this member: fid is the member id,
        // type is 2, and both are encrypted into the single args parameter.
        BaseMap map = new BaseMap();
        map.put("fid", lovemeBean.getMemberId() + "");
        map.put("type", "2");
        String args = TextUtil.buildEncryptedArgs(map);
        // With no network it only shows a toast and sends nothing.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiPaths.changePrivilegeNumberUrl;
        // The request is tagged with this activity. A transport failure shows the same network
        // toast.
        OkHttpUtils.post()
                .url(url)
                .headers(getHeaderParams())
                .addParams("args", args)
                .tag(this)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(getString(R.string.Please_connect_network));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // 根据code值 进行下一步操作
                        UserPriviteBean userPriviteBean = GsonUtils.fromJson(response, UserPriviteBean.class);
                        // Code 200 means the privilege was granted, so the profile opens. Any
                        // other code opens BuyActivity on its first tab so the user can buy more
                        // views.
                        if (userPriviteBean.getCode() == 200) {
                            //更新查看信息权限成功 查看对方个人信息
                            Intent intent = new Intent(LikeMeActivity.this, UserDelctivity.class);
                            intent.putExtra("memberId", lovemeBean.getMemberId() + "");
                            startActivity(intent);
                        } else {
                            //更新查看信息权限失败 跳入购买次数页面
                            Bundle  bundle=new Bundle();
                            bundle.putInt("position", BuyActivity.TAB_FIRST);
                            openActivityWithBundle(BuyActivity.class,bundle);
                        }
                    }
                });
    }

    /**
     * Like taps from the adapter are accepted but have no action here.
     */
    @Override
    public void onLikeClick(int position) {
    }

    private void requestRongYunInfo() {

        // Request code 1003 fetches the current user's avatar, with fid sent empty.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("fid","");
        postRequest(ApiPaths.userAvatarUrl, 1003, map, this);

    }

    @Override
    public void onRefresh() {
        // A non-empty displayList means the adapter exists, because rows are only added in
        // onResult just before the adapter is created or notified.
        if (!CommonUtils.isListEmpty(displayList)) {
            displayList.clear();
            likeMeAdapter.notifyDataSetChanged();
        }
        // Restarts at page 1, so the next 1001 answer rebuilds the list from the top.
        pageIndex = 1;
        requestLikeMeList();
    }

    private void requestLikeMeList() {
        // Requests page pageIndex with 10 likers under code 1001. The answer is appended to
        // displayList, not merged, so callers must clear the list before asking for page 1.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("p", pageIndex + "");
        Log.i(">>>>>>p", pageIndex + "");
        map.put("num", "10");
        postRequest(ApiPaths.loveMeUrl, 1001, map, this);
    }

    @Override
    public void onResult(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1001:
                // Stops the refresh spinner whether or not the page has rows.
                swipeRefreshLayout.setRefreshing(false);
                LikeMeBean lovemeBean = gson.fromJson(result, LikeMeBean.class);
                if (lovemeBean != null) {
                    // The header shows the like-me label, the server's total count and the people
                    // label.
                    tvLikeMe.setText(getResources().getString(R.string.ChatList_Like_ME) + " " + lovemeBean.getData().getTotal() + " " +
                            getResources().getString(R.string.GUGU_Peoples)
                    );

                    // An empty page leaves displayList unchanged. Otherwise rows are appended:
                    // page 1 with 10 rows and page 2 with 4 rows give 14. The adapter is built
                    // once over displayList, so later pages only need notifyDataSetChanged.
                    if (!CommonUtils.isListEmpty(lovemeBean.getData().getLoveme())) {
                        lovemeList.clear();
                        lovemeList = lovemeBean.getData().getLoveme();
                        displayList.addAll(lovemeList);
                        if (likeMeAdapter == null) {
                            likeMeAdapter = new LikeMeAdapter(this, displayList, this);
                            gvLikeMe.setAdapter(likeMeAdapter);
                        } else {
                            likeMeAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case 1002:
                //返回400时跳入购买页面
                SuplikeBean suplikeBean = gson.fromJson(result, SuplikeBean.class);
                // 400 sends the user to buy more; any other code is treated as a like that made a
                // pair.
                if (400 == suplikeBean.getCode()) {
                    openActivity(BuyActivity.class);
                } else {
                    // Removes the liked row, then reads the pair. Entry 0 holds the user's own
                    // image; entry 1 holds the other member's image, name and id, so at least two
                    // entries are expected.
                    displayList.remove(clickedPosition);
                    likeMeAdapter.notifyDataSetChanged();
                    LikePeopleBean likeSuccessBean = gson.fromJson(result, LikePeopleBean.class);
                    String myim = likeSuccessBean.getData().getPairs().get(0).getImg();
                    String otherim = likeSuccessBean.getData().getPairs().get(1).getImg();
                    String name = likeSuccessBean.getData().getPairs().get(1).getUserName();
                    String fid = likeSuccessBean.getData().getPairs().get(1).getMemberId() + "";
                    Bundle bundle = new Bundle();
                    bundle.putString("myIm", myim);
                    bundle.putString("otherIm", otherim);
                    bundle.putString("name", name);
                    bundle.putString("fid", fid);
                    // Opens the pairing screen with a custom enter animation, then broadcasts an
                    // ItemData titled TOP that carries the other member's id.
                    openActivityWithBundle(NewPairActivity.class, bundle);
                    overridePendingTransition(R.anim.act_open_dyn, 0);
                    ItemData itemData = new ItemData();
                    itemData.setSubtitle(fid);
                    itemData.setTitle("TOP");
                    EventBus.getDefault().post(itemData);

                }
                break;
            case 1003:
                RongYunInfoBean headImageBean = gson.fromJson(result, RongYunInfoBean.class);
                if (headImageBean != null) {
                    // A blank image keeps the earlier headImage.
                    if (!CommonUtils.isBlank(headImageBean.getData().getImg())) {
                        headImage = headImageBean.getData().getImg();
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the onRefresh reset each time the screen comes back, for example from a profile,
        // so the list reloads from page 1.
        if (!CommonUtils.isListEmpty(displayList)) {
            displayList.clear();
            likeMeAdapter.notifyDataSetChanged();
        }
        pageIndex = 1;
        requestLikeMeList();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = visibleItemCount;
        // Example: a first visible cell of 6 with 4 visible gives 10.
        this.lastVisibleIndex = firstVisibleItem + visibleItemCount;
        View firstVisibleItemView = view.getChildAt(firstVisibleItem);
        //列表在顶部时才允许下拉刷新
        if (firstVisibleItem == 0 && (firstVisibleItemView == null || firstVisibleItemView.getTop() == 0)) {
            swipeRefreshLayout.setEnabled(true);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Without an adapter no page has arrived yet, so there is nothing to page from.
        if (likeMeAdapter == null) {
            return;
        }
        int itemCount = likeMeAdapter.getCount();
        int totalCount = likeMeAdapter.getCount();

        //滑到底部停止时加载下一页
        if (scrollState == SCROLL_STATE_IDLE && lastVisibleIndex == totalCount) {

            // Runs when scrolling stops with the last cell visible. With 10 rows and
            // lastVisibleIndex 10, page 2 is requested and onResult appends it.
            pageIndex++;
            requestLikeMeList();
        }
    }
}
