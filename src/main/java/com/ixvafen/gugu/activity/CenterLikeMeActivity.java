/*
 * Shows the people who liked the current member in a two-column paged grid, with three filter
 * tabs, pull-to-refresh and load-more. On start it shows the last list cached in
 * SharedPreferences, then posts a VIP-status request (code 1002) and a first-page request (code
 * 1001) through BasesActivity.Post; both results come back to sendSuccessResultCallback, which
 * switches on the code. The page counter p, the filter type, the IsVip flag and the list handed to
 * LikeMeAdapter are shared by all these paths. A non-VIP tap on an unviewed row asks the server to
 * spend a privilege, then opens the profile or the VIP purchase page; onActivityResult handles the
 * return from either page.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.LikeMeAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.IsVipBean;
import com.ixvafen.gugu.bean.LikeMeBean;
import com.ixvafen.gugu.bean.UserPriviteBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.SpaceItemDecoration;
import com.ixvafen.gugu.presenter.network.BaseMap;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.JsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.view.EventCustom;
import com.ixvafen.gugu.widget.PopUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.simple.eventbus.Subscriber;

/**
 * 喜欢我的
 */
public class CenterLikeMeActivity extends BasesActivity implements BasesActivity.RequestSuccess,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Header line; the 1001 handler fills it with the total count the server reports.
     */
    @BindView(R.id.tv_like_me)
    TextView tvLikeMe;
    /**
     * Grid that shows the list, with a load-more footer; it is hidden when the first page comes
     * back empty.
     */
    @BindView(R.id.gv_like_me_1)
    SwipeRecyclerView recyclerView_1;
    /**
     * Empty-state layout, shown only when page 1 comes back with no rows.
     */
    @BindView(R.id.llKongkongruye)
    LinearLayout llKongkongruye;
    /**
     * Pull-to-refresh container; its spinner is stopped when a 1001 response arrives.
     */
    @BindView(R.id.swipe_refresh_likeme)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Each txtN/viewN/llN triple is one tab: the label, the underline shown under the selected
     * tab, and the clickable container. ll1 selects type "1", ll2 type "0", ll3 type "2".
     */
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
     * 1 means VIP, taken from the 1002 response; it stays 0 until that response arrives, so
     * earlier taps take the non-VIP path.
     */
    private int IsVip;
    /**
     * Built once in initRV_likeme around the current list instance; rows are changed by editing
     * that list and then notifying the adapter.
     */
    private LikeMeAdapter adapter;
    /**
     * Read from SPUtils in initView and sent with the VIP, list and dislike requests.
     */
    private String memberId;
    /**
     * 1-based page number; initView, refresh and tab clicks reset it to 1, and load-more raises it
     * by one.
     */
    private int p = 1;
    /**
     * Rows shown in the grid, in page order, and also written to the SharedPreferences cache after
     * each non-empty page.
     */
    private List<LikeMeBean.DataBean.LovemeBean> list = new ArrayList<>();
    /**
     * Filter sent with every list request; the default "0" is the same value the ll2 tab selects.
     */
    private String type = "0";
    /**
     * Key for the JSON copy of the list inside the "str_likeme_list" preferences file.
     */
    private static final String KEY_LikeMe_List = "key_likeme_list";

    /**
     * Asks for the member's VIP status; the reply is handled by case 1002 of
     * sendSuccessResultCallback.
     */
    private void getIsVip() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Post(Const.Url.IsVIP, 1002, map, this);
    }


    /**
     * Asks for page p, with num 20, under the current type filter; the reply is handled by case
     * 1001, which replaces the list when p is 1 and appends to it otherwise.
     */
    private void getLikeMe() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("p", p + "");
        map.put("num", "20");
        map.put("type", type);
        Post(Const.Url.LIKE_ME_NEW, 1001, map, this);
    }

    private void initRV_likeme() {
        // Restores the list saved after the last successful load, so rows show before the network
        // replies.
        SharedPreferences pre_likeme = getSharedPreferences("str_likeme_list", MODE_PRIVATE);
        String str_likeme_list = pre_likeme.getString(KEY_LikeMe_List, "");
        if (!TextUtils.isEmpty(str_likeme_list)) {
            Gson gson = new Gson();
            list.clear();
            // Replaces the field with the decoded list; this must happen before the adapter is
            // built below so that the adapter and this activity share the same instance.
            list = gson.fromJson(str_likeme_list, new TypeToken<List<LikeMeBean.DataBean.LovemeBean>>() {
            }.getType());
        }
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 2);
        recyclerView_1.setLayoutManager(layoutManager1);
        adapter = new LikeMeAdapter(CenterLikeMeActivity.this, list);
        // Spacing of 16 between grid cells.
        recyclerView_1.addItemDecoration(new SpaceItemDecoration(32 / 2));
        recyclerView_1.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B,R.color.cF18D32);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Load-more bumps p and fetches that page; for example, after page 1 a scroll to the end
        // requests p=2, whose rows are appended.
        SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                p += 1;
                getLikeMe();
            }
        };
        recyclerView_1.useDefaultLoadMore();
        recyclerView_1.setLoadMoreListener(mLoadMoreListener);
        adapter.setOnPlayClickListener(new LikeMeAdapter.OnPlayClickListener() {

            @Override
            public void onSuperlike(int position) {

            }

            @Override
            public void onItemClick(int position) {
                try {
                    // Bounds check, because a dislike or a refresh can shrink the list between
                    // drawing a row and tapping it.
                    if (!StringUtils.isEmpty(list) && position < list.size()) {
                        LikeMeBean.DataBean.LovemeBean lovemeBean = list.get(position);
                        // The profile opens at once for a VIP, or for a row whose isClear or
                        // isview is 1; any other row first goes through checkPrivilege.
                        if (IsVip == 1) {
                            Intent intent = new Intent(getViewContext(), UserDelctivity.class);
                            intent.putExtra("memberId", "" + lovemeBean.getMemberId());
                            startActivity(intent);
                        } else {//没有开通会员的话，就看是否查看过
                            if (1 == lovemeBean.getIsClear()) {
                                Intent intent = new Intent(getViewContext(), UserDelctivity.class);
                                intent.putExtra("memberId", "" + lovemeBean.getMemberId());
                                startActivity(intent);
                            } else {
                                if (1 == lovemeBean.getIsview()) {//查看过/进入查看
                                    Intent intent = new Intent(getViewContext(), UserDelctivity.class);
                                    intent.putExtra("memberId", "" + lovemeBean.getMemberId());
                                    startActivity(intent);
                                } else {
                                    checkPrivilege(list.get(position).getMemberId(), position);
                                }
                            }

                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onDislike(int position) {
                // The same bounds check as for a click, before the dislike is posted.
                if (list != null && list.size() > 0) {
                    if (position < list.size()) {
                        dislike(list.get(position).getMemberId(), position);
                    }
                }
            }
        });
    }

    /**
     * Spends one view on the member fid: the encrypted args carry fid and type "2". A 200 reply
     * opens the profile for request 10055 and passes pos back, so onActivityResult can mark that
     * row viewed. Any other code opens the VIP purchase page for request 1024.
     */
    public void checkPrivilege(int fid, int position) {
        HashMap map = new BaseMap();
        map.put("fid", "" + fid);
        map.put("type", "2");
        String args = GeneralUtil.encryptParams(map);
        // With no network it shows a toast and returns, so no request is sent.
        if (!NetworkUtils.isNetworkConnected(getViewContext())) {
            showToast(getString(R.string.Please_connect_network));
            return;
        }
        String url = Const.Url.ChangPrivilegeNumber;
        OkHttpUtils
                .post()
                .url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", args)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        UserPriviteBean userPriviteBean = JsonUtils.GsonToBean(response, UserPriviteBean.class);
                        // Code 200 means the view was granted; any other code sends the member to
                        // buy VIP.
                        if (userPriviteBean.getCode() == 200) {
                            //打开用户资料，并标记从喜欢我进入
                            Intent intent = new Intent(getViewContext(), UserDelctivity.class);
                            intent.putExtra("memberId", "" + fid);
                            // intentNum and the request code 10055 match the case in
                            // onActivityResult that marks row pos viewed.
                            intent.putExtra("intentNum", 10055);
                            intent.putExtra("pos", position);
                            startActivityForResult(intent, 10055);
                        } else {
                            //去开通
                            Intent intent = new Intent(CenterLikeMeActivity.this, BuyVipActivity.class);
                            intent.putExtra("position", 0);
                            intent.putExtra("intentNum", 1024);
                            // The 1024 request code matches the case in onActivityResult that
                            // rereads VIP status after a purchase.
                            startActivityForResult(intent, 1024);
                        }
                    }
                });
    }

    /**
     * Posts a type "2" LIKE request for member id. Any reply that reaches onResponse removes row
     * pos, which was captured at tap time.
     */
    public void dislike(int id, final int pos) {

        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("fid", id + "");
        map.put("type", "2");
        String args = GeneralUtil.encryptParams(map);
        String url = Const.Url.LIKE;
        OkHttpUtils
                .post()
                .url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", args)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The list may have shrunk while the request was in flight, so pos is
                        // checked again before removing.
                        if (list != null && list.size() > 0) {
                            if (pos < list.size()) {
                                list.remove(pos);
                                // notifyItemRemoved keeps the other rows in place with an
                                // animation; rows after pos move up one position.
                                adapter.notifyItemRemoved(pos);
                            }
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_center_like_me;
    }

    @Override
    protected void initView() {


        //设置状态栏的颜色为白色
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cffffff), true);
        // Read before the two requests below because both send it; initRV_likeme runs before them
        // because the 1001 handler uses the adapter.
        memberId = (String) SPUtils.get(getViewContext(), "memberId", "");
        //数据初始化
        initRV_likeme();

        //先获取会员信息
        getIsVip();
        //获取喜欢我的人的列表信息
        p = 1;
        getLikeMe();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The cases match the request codes used in checkPrivilege; each returns early on a
        // cancelled result or missing data.
        switch (requestCode) {
            case 1024://会员充值页面
                if (resultCode != RESULT_OK) return;
                if (data == null) return;
                // A "buy" extra of 1 means a purchase was made, so the VIP flag is fetched again.
                int isbuyok = data.getIntExtra("buy", 0);
                if (1 == isbuyok) {//刷新会员信息
                    getIsVip();
                }
                break;
            case 10055://查看用户资料

                if (resultCode != RESULT_OK) return;
                if (data == null) return;
                // If "pos" is missing it defaults to 0, so row 0 would be the one marked.
                int pos = data.getIntExtra("pos", 0);
                if (list != null && list.size() > 0) {
                    if (pos < list.size()) {
                        // Marking isview as 1 lets the next tap on this row open the profile
                        // directly, without spending another view.
                        list.get(pos).setIsview(1);
                        adapter.notifyItemChanged(pos);
                    }
                }
                break;
        }
    }


    /**
     * EventBus handler; it reacts only to the "PAIR_NOTICE" tag and ignores all other events.
     */
    @Subscriber
    public void onEventMainThread(EventCustom eventBus) {
        if ("PAIR_NOTICE".equals(eventBus.getTag())) {

            // 配对提醒
            PopUtil popUtil = PopUtil.get(this);
            // content1 is the other member's image, content2 their fid and content3 their name;
            // all three are passed to the chat screen.
            String otherIm = eventBus.getContent1();
            String fid = eventBus.getContent2();
            String name = eventBus.getContent3();

            // Shows a popup with the image; its button dismisses the popup and opens the chat
            // screen for request code 100.
            popUtil.showHasButton(otherIm, new PopUtil.PopOnCall() {

                @Override
                public void onClick(View popView) {

                    popUtil.dismiss();
                    // An empty UserBean is sent as the "bean" extra.
                    IndexBean2.DataBean.UserBean memberBean = new IndexBean2.DataBean.UserBean();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", memberBean);
                    startActivityForResult(new Intent(CenterLikeMeActivity.this, ChatNewVsActivity.class)
                                    .putExtra("fid", fid)
                                    .putExtra("img", otherIm)
                                    .putExtra("title", name)
                                    .putExtra("isHideMap", "")
                                    .putExtra("isnew", "")
                                    .putExtras(bundle)

                            , 100);
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * Dispatches the replies of Post by request code: 1002 for VIP status, 1001 for a list page.
     */
    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1002://获取会员信息
                // On success IsVip is also saved as a string under "isVip" in SPUtils; if parsing
                // throws inside the try, IsVip keeps its old value.
                IsVipBean bean2 = gson.fromJson(result, IsVipBean.class);
                if (bean2 != null) {
                    try {
                        //刷新界面会员信息
                        IsVip = bean2.getData().getIsVIP();
                        SPUtils.put(CenterLikeMeActivity.this, "isVip", IsVip + "");
                    } catch (Exception e) {
                    }
                }

                break;
            case 1001://获取喜欢我的人的列表信息
                try {
                    if (swipeRefreshLayout != null) {
                        // The spinner is stopped first, so it stops even if parsing fails below.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    LikeMeBean likeMeBean = gson.fromJson(result, LikeMeBean.class);
                    if (likeMeBean != null) {
                        // For a total of 12 the header reads the ChatList_Like_TA string, then "
                        // 12 ", then the GUGU_Peoples string.
                        tvLikeMe.setText(getResources().getString(R.string.ChatList_Like_TA) + " " + likeMeBean.getData().getTotal() + " " + getResources().getString(R.string.GUGU_Peoples));
                        // An empty page 1 shows the empty state and clears the list. An empty
                        // later page calls loadMoreFinish(false, false), which tells the footer
                        // there is nothing more to load.
                        if (StringUtils.isEmpty(likeMeBean.getData().getLoveme())) {//没有数据的话
                            if (p == 1) {
                                recyclerView_1.setVisibility(View.GONE);
                                llKongkongruye.setVisibility(View.VISIBLE);
                                list.clear();
                            } else {
                                recyclerView_1.loadMoreFinish(false, false);
                            }
                        } else {
                            recyclerView_1.setVisibility(View.VISIBLE);
                            llKongkongruye.setVisibility(View.GONE);
                            // Page 1 replaces the rows and later pages append; for example, two
                            // full pages give 40 rows.
                            if (p == 1) {
                                list.clear();
                            }
                            list.addAll(likeMeBean.getData().getLoveme());
                            SharedPreferences pre = getSharedPreferences("str_likeme_list", MODE_PRIVATE);
                            // The whole list, every page loaded so far, is cached as JSON; apply
                            // writes it in the background.
                            String str_likeMe_list = new Gson().toJson(list);
                            SharedPreferences.Editor editor = pre.edit();
                            editor.putString(KEY_LikeMe_List, str_likeMe_list);
                            editor.apply();
                            adapter.notifyDataSetChanged();
                            // loadMoreFinish(false, true) tells the footer that the data is not
                            // empty and more may follow, so load-more stays active.
                            recyclerView_1.loadMoreFinish(false, true);
                        }
                    }
                } catch (Exception e) {
                }
                break;
        }
    }

    @Override
    public void onRefresh() {

        // Clears the grid at once so stale rows are not shown while page 1 reloads.
        if (!StringUtils.isEmpty(list)) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        p = 1;
        getLikeMe();
    }

    /**
     * Tab clicks reset p to 1, set type, restyle the tabs and fetch again. The selected tab gets
     * color c000008, 14sp and its underline; the others get c959697, 12sp and no underline. Old
     * rows stay until the reply replaces them.
     */
    @OnClick({R.id.iv_back, R.id.im_info, R.id.ll1, R.id.ll2, R.id.ll3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll1:
                p = 1;
                type = "1";
                txt2.setTextColor(getResources().getColor(R.color.c959697));
                txt2.setTextSize(12);
                view2.setVisibility(View.GONE);
                txt3.setTextColor(getResources().getColor(R.color.c959697));
                txt3.setTextSize(12);
                view3.setVisibility(View.GONE);
                txt1.setTextColor(getResources().getColor(R.color.c000008));
                txt1.setTextSize(14);
                view1.setVisibility(View.VISIBLE);
                getLikeMe();
                break;
            case R.id.ll2:
                p = 1;
                type = "0";
                txt1.setTextColor(getResources().getColor(R.color.c959697));
                txt1.setTextSize(12);
                view1.setVisibility(View.GONE);
                txt3.setTextColor(getResources().getColor(R.color.c959697));
                txt3.setTextSize(12);
                view3.setVisibility(View.GONE);
                txt2.setTextColor(getResources().getColor(R.color.c000008));
                txt2.setTextSize(14);
                view2.setVisibility(View.VISIBLE);
                getLikeMe();
                break;
            case R.id.ll3:
                p = 1;
                type = "2";
                txt2.setTextColor(getResources().getColor(R.color.c959697));
                txt2.setTextSize(12);
                view2.setVisibility(View.GONE);
                txt1.setTextColor(getResources().getColor(R.color.c959697));
                txt1.setTextSize(12);
                view1.setVisibility(View.GONE);
                txt3.setTextColor(getResources().getColor(R.color.c000008));
                txt3.setTextSize(14);
                view3.setVisibility(View.VISIBLE);
                getLikeMe();
                break;
            case R.id.im_info:
                // The info icon opens NewsListActivity without closing this screen.
                openActivity(NewsListActivity.class);
                break;
        }
    }

}
