/*
 * Shows two separately scrolled notice lists: story notices in the top panel and other notices in
 * the bottom one. initView reads the stored member id, sets up both RecyclerViews, then requests a
 * combined first load whose reply (flag 1002) fills both lists and hides any empty panel.
 * Scrolling to the end of a list holding at least ten items fetches its next page (flags 1003,
 * 1004), guarded by per-list loading and no-more flags. Arrow buttons expand one panel and hide
 * the other. A right tap on a story notice checks the sender's status (flag 1005) before opening a
 * chat or a face-check screen.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.NewsNoticeBottomAdapter;
import com.ixvafen.gugu.adapter.NewsNoticeTopAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.Config;
import com.ixvafen.gugu.bean.NewsListBean;
import com.ixvafen.gugu.bean.Notice1Bean;
import com.ixvafen.gugu.bean.UserStatusBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each request passes this activity as the RequestSuccess listener, and sendSuccessResultCallback
 * switches on the numeric flag given to Post to tell the replies apart.
 */
public class NewsNoticeActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.img_jiantou_top)
    ImageView imgJiantouTop;
    @BindView(R.id.recyclerview_top)
    RecyclerView recyclerviewTop;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.scrollBar_top)
    View scrollBar_top;
    @BindView(R.id.img_bottom)
    ImageView imgBottom;
    @BindView(R.id.img_jiantou_bottom)
    ImageView imgJiantouBottom;
    @BindView(R.id.recyclerview_bottom)
    RecyclerView recyclerviewBottom;
    @BindView(R.id.re_bottom)
    RelativeLayout reBottom;
    @BindView(R.id.scrollBar_bottom)
    View scrollBar_bottom;
    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.ll_top)
    LinearLayout llTop;


    /**
     * Created in the init methods, which initView runs before any request, because the reply
     * handlers call notifyDataSetChanged on them.
     */
    private NewsNoticeTopAdapter adapterTop;
    private NewsNoticeBottomAdapter adapterBottom;
    /**
     * Items for the top panel: replaced wholesale by the 1002 reply, appended to by each 1003
     * page, and indexed by the tap handlers and by pos.
     */
    private List<Notice1Bean.DataBean.StoryNoticeBean> listTop=new ArrayList<>();
    /**
     * Items for the bottom panel; 1004 pages are converted into this type with only their content
     * copied.
     */
    private List<Notice1Bean.DataBean.NormalNoticeBean> listBottom=new ArrayList<>();
    /**
     * Read from SPUtils in initView, defaulting to an empty string, and sent as memberId with
     * every request.
     */
    private String memberId;
    /**
     * Page numbers for the story and other-notice endpoints; both start at 1 and are incremented
     * before each paged request, so the first paged request after the 1002 load asks for p=2.
     */
    private int p2 = 1;
    private int p3 = 1;
    /**
     * A loading flag is true from scheduling a page until its reply arrives; a noMore flag turns
     * true on the first empty page and is never reset here, which ends paging for that list.
     */
    private boolean loadingTop = false;
    private boolean loadingBottom = false;
    private boolean noMoreTop = false;
    private boolean noMoreBottom = false;
    /**
     * True while the matching panel is expanded by its arrow button; each click flips it.
     */
    private boolean istop = false;
    private boolean isbottom = false;
    /**
     * Index into listTop saved by a right tap and read back in the 1005 reply to pick the chat
     * partner.
     */
    private int pos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_notice;
    }


    /**
     * 获取用户状态
     */
    private void UserStatus(String fid) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("fid", fid);
        // Flag 1005 routes the reply to the status checks; the caller stores pos before calling,
        // so the reply knows which story notice was tapped.
        Post(Const.Url.UserStatus, 1005, map, this);

    }

    /**
     * 获取混合消息
     */
    private void getNotice1() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        // Flag 1002: a single request returning both story and other notices, used to fill both
        // panels the first time.
        Post(Const.Url.ComplexNotice, 1002, map, this);
    }

    /**
     * 获取有故事的消息
     */
    private void getNotice2() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        // num asks for 10 items, matching the ten-item minimum the top scroll listener checks
        // before paging.
        map.put("p", p2 + "");
        map.put("num", "10");
        Post(Const.Url.SeniorNotice, 1003, map, this);
    }

    /**
     * 获取普通其他消息
     */
    private void getNotice3() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        // Same page size of 10 as the story endpoint; its 1004 reply has a different bean shape
        // and is converted item by item.
        map.put("p", p3 + "");
        map.put("num", "10");
        Post(Const.Url.GET_NOTICE, 1004, map, this);
    }


    /**
     * Wires the bottom list: an end-of-list pager, the layout manager and adapter over listBottom,
     * 4 dp of spacing under each item, and a custom scroll bar that follows the scroll position.
     */
    private void initRecyclerView_Bottom() {

        recyclerviewBottom.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll event, so the idle-state check sees the latest last visible
            // index.
            int lastVisibleItem_bottom;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops with the final item on screen: with 10 items,
                // last visible index 9 gives 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem_bottom + 1 == adapterBottom.getItemCount()) {
                    // A list of fewer than 10 items is never paged, and the two flags stop
                    // repeated requests while one is pending or after the list has run out.
                    if (adapterBottom.getItemCount() >= 10 && !loadingBottom && !noMoreBottom) {
                        loadingBottom = true;
                        // The 2000 ms delay runs before the page counter moves; until that page's
                        // reply arrives, or after an empty page, further stops request nothing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                p3++;
                                getNotice3();
                            }
                        }, 2000);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the LinearLayoutManager set on this list below.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem_bottom = layoutManager.findLastVisibleItemPosition();
            }
        });

        recyclerviewBottom.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapterBottom = new NewsNoticeBottomAdapter(this, listBottom);
        recyclerviewBottom.setAdapter(adapterBottom);

        recyclerviewBottom.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 4 dp below every item, the last one included.
                outRect.bottom = ScreenUtil.dip2px(NewsNoticeActivity.this, 4);

            }
        });

        // Full travel of the scroll bar view: it moves from 0 to 100 dp as the list goes from top
        // to bottom.
        int transMaxRange = DensityUtil.dpToPx(this, 100);
        recyclerviewBottom.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //总距离 = 滑动控件的总高度 - ScrollBar的高度
                int ranges = recyclerviewBottom.computeVerticalScrollRange() - recyclerviewBottom.computeVerticalScrollExtent();
                // Example: range 3000 px and extent 1000 px give ranges 2000, and offset 500 gives
                // percent 0.25, so the bar moves a quarter of 100 dp. When the content fits
                // (ranges 0), percent is 0 and nothing is divided by zero.
                float percent = ranges > 0 ? recyclerviewBottom.computeVerticalScrollOffset() * 1.0f / ranges : 0f;
                scrollBar_bottom.setTranslationY(transMaxRange * percent);
            }
        });

    }

    /**
     * Same wiring as the bottom list, plus tap handling on story notices and 5 dp of spacing under
     * each item.
     */
    private void initRecyclerView_Top() {

        recyclerviewTop.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem_top;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Same end-of-list test as the bottom list, counted on adapterTop.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem_top + 1 == adapterTop.getItemCount()) {
                    if (adapterTop.getItemCount() >= 10 && !loadingTop && !noMoreTop) {
                        loadingTop = true;
                        // After 2000 ms the page number advances and the story endpoint is asked
                        // for that page; loadingTop stays true until the 1003 reply clears it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                p2++;
                                getNotice2();
                            }
                        }, 2000);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem_top = layoutManager.findLastVisibleItemPosition();
            }
        });

        recyclerviewTop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapterTop = new NewsNoticeTopAdapter(this, listTop);
        recyclerviewTop.setAdapter(adapterTop);
        adapterTop.setOnPlayClickListener(new NewsNoticeTopAdapter.OnPlayClickListener() {
            @Override
            public void onQipaoLeftClick(int position) {
                // Taps whose position no longer fits inside listTop are ignored.
                if (listTop != null && listTop.size() > 0 && position < listTop.size()) {
                    // A left tap opens PinSendMsgActivity directly with the notice's member id as
                    // fid, plus its story id and follow id.
                    Intent intent = new Intent(NewsNoticeActivity.this, PinSendMsgActivity.class);
                    intent.putExtra("fid", listTop.get(position).getMemberId());
                    intent.putExtra("zhuStoryId", listTop.get(position).getStoryId());
                    intent.putExtra("genStoryId", listTop.get(position).getFollowId());
                    startActivity(intent);
                }
            }

            @Override
            public void onQipaoRightClick(int position) {
                if (listTop != null && listTop.size() > 0 && position < listTop.size()) {
                    // pos has to be saved before the request, because the 1005 reply reads listTop
                    // at this index to open the chat.
                    pos = position;
                    UserStatus("" + listTop.get(position).getMemberId());
                }
            }
        });

        recyclerviewTop.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ScreenUtil.dip2px(NewsNoticeActivity.this, 5);
            }
        });

        // Same 100 dp bar travel and percentage mapping as the bottom list, applied to
        // scrollBar_top.
        int transMaxRange = DensityUtil.dpToPx(this, 100);
        recyclerviewTop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //总距离 = 滑动控件的总高度 - ScrollBar的高度
                int ranges = recyclerviewTop.computeVerticalScrollRange() - recyclerviewTop.computeVerticalScrollExtent();
                float percent = ranges > 0 ? recyclerviewTop.computeVerticalScrollOffset() * 1.0f / ranges : 0f;
                scrollBar_top.setTranslationY(transMaxRange * percent);
            }
        });

    }



    /**
     * 跳转聊天界面
     */
    public void goChat(final String fid, String img, String title) {
        // bean is put as null, and isHideMap and isnew as empty strings; the bundle is merged into
        // the intent's extras together with fid, img and title.
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", null);
        Intent intent = new Intent(NewsNoticeActivity.this, ChatNewVsActivity.class);
        intent.putExtra("fid", fid);
        intent.putExtra("img", img);
        intent.putExtra("title", title);
        intent.putExtra("isHideMap", "");
        intent.putExtra("isnew", "");
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white),true);
        memberId = (String) SPUtils.get(this, "memberId", "");

        // Language defaults to en. zh-CN and zh-TW pick the Chinese title image, any other
        // non-empty value picks the English one, and an empty value keeps the layout's image.
        String str_language = (String) SPUtils.get(this, "str_language", "en");
        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {
                imgTitle.setImageResource(R.mipmap.xiaoguaishou_tongzhi_zh);
            } else {
                imgTitle.setImageResource(R.mipmap.xiaoguaishou_tongzhi_en);
            }
        }

        // Both lists and their adapters are set up before the first request, so the 1002 reply can
        // notify them.
        initRecyclerView_Top();
        initRecyclerView_Bottom();
        getNotice1();

    }


    @OnClick({R.id.img_fanhui, R.id.img_jiantou_top, R.id.img_jiantou_bottom})
    public void onViewClicked(View view) {
        // Back closes the screen; each arrow switches its panel between half height and expanded.
        switch (view.getId()) {
            case R.id.img_fanhui:
                finish();
                break;
            case R.id.img_jiantou_top:
                // Collapsing: the other panel reappears only if its list has items, and this panel
                // returns to the half height used after the first load.
                if (istop) {
                    istop = false;
                    if (listBottom != null && listBottom.size() > 0) {
                        reBottom.setVisibility(View.VISIBLE);
                    } else {
                        reBottom.setVisibility(View.GONE);
                    }
                    imgJiantouTop.setImageResource(R.mipmap.xiajiantou);
                    // Half of the screen height left after 87 dp. For example, on a 1920 px screen
                    // where 87 dp is 261 px, (1920 - 261) / 2 = 829 px.
                    int h= (ScreenUtil.getScreenHeight(this) - ScreenUtil.dip2px(this, 87) ) / 2;
                    // New params start from a copy of the current ones, then width, height and 20
                    // dp side margins are set.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(reTop.getLayoutParams());
                    params.width =  LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height =h;
                    params.leftMargin = ScreenUtil.dip2px(this, 20);
                    params.rightMargin = ScreenUtil.dip2px(this, 20);
                    reTop.setLayoutParams(params);
                } else {
                    istop = true;
                    reBottom.setVisibility(View.GONE);
                    imgJiantouTop.setImageResource(R.mipmap.shangjiantou);
                    // Expanding uses the whole remainder less another 10 dp. With the same numbers
                    // and 10 dp as 30 px, 1920 - 261 - 30 = 1629 px.
                    int h= ScreenUtil.getScreenHeight(this) - ScreenUtil.dip2px(this, 87)- ScreenUtil.dip2px(this, 10);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(reTop.getLayoutParams());
                    params.width =  LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height =h;
                    params.leftMargin = ScreenUtil.dip2px(this, 20);
                    params.rightMargin = ScreenUtil.dip2px(this, 20);
                    reTop.setLayoutParams(params);
                }
                break;
            case R.id.img_jiantou_bottom:
                // Mirror of the top arrow, with the roles of the two panels swapped.
                if (isbottom) {
                    isbottom = false;
                    if (listTop != null && listTop.size() > 0) {
                        reTop.setVisibility(View.VISIBLE);
                    } else {
                        reTop.setVisibility(View.GONE);
                    }
                    imgJiantouBottom.setImageResource(R.mipmap.xiajiantou);
                    int h= (ScreenUtil.getScreenHeight(this) - ScreenUtil.dip2px(this, 87) ) / 2;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(reBottom.getLayoutParams());
                    params.width =  LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height =h;
                    params.leftMargin = ScreenUtil.dip2px(this, 20);
                    params.rightMargin = ScreenUtil.dip2px(this, 20);
                    reBottom.setLayoutParams(params);
                } else {
                    isbottom = true;
                    reTop.setVisibility(View.GONE);
                    imgJiantouBottom.setImageResource(R.mipmap.shangjiantou);
                    int h= ScreenUtil.getScreenHeight(this) - ScreenUtil.dip2px(this, 87)- ScreenUtil.dip2px(this, 10);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(reBottom.getLayoutParams());
                    params.width =  LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height =h;
                    params.leftMargin = ScreenUtil.dip2px(this, 20);
                    params.rightMargin = ScreenUtil.dip2px(this, 20);
                    reBottom.setLayoutParams(params);
                }
                break;
        }
    }

    @Override
    public void sendSuccessResultCallback(int flag, String result) {
        // Each reply is parsed with Gson into the bean type for its flag; exceptions thrown inside
        // each try block are dropped silently.
        Gson gson = new Gson();
        switch (flag) {
            case 1002: {
                Notice1Bean bean = gson.fromJson(result, Notice1Bean.class);
                try {
                    if (bean != null) {
                        if (bean.getData() != null) {
                            // The top panel is shown and refilled only when story notices came
                            // back; otherwise it is hidden.
                            if (bean.getData().getStoryNotice() != null && bean.getData().getStoryNotice().size() > 0) {
                                reTop.setVisibility(View.VISIBLE);
                                listTop.clear();
                                listTop.addAll(bean.getData().getStoryNotice());
                                adapterTop.notifyDataSetChanged();
                                // More than 3 items shows the arrow and fixes the panel at half of
                                // the space below 87 dp. With 3 or fewer the arrow is hidden and
                                // the layout height is kept.
                                if (listTop.size() > 3) {
                                    imgJiantouTop.setVisibility(View.VISIBLE);
                                    int h = (ScreenUtil.getScreenHeight(this) - ScreenUtil.dip2px(this, 87)) / 2;
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(reTop.getLayoutParams());
                                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                    params.height = h;
                                    params.leftMargin = ScreenUtil.dip2px(this, 20);
                                    params.rightMargin = ScreenUtil.dip2px(this, 20);
                                    reTop.setLayoutParams(params);
                                } else {
                                    imgJiantouTop.setVisibility(View.GONE);
                                }

                            } else {
                                reTop.setVisibility(View.GONE);
                            }
                            // Same handling for the other notices and the bottom panel.
                            if (bean.getData().getNormalNotice() != null && bean.getData().getNormalNotice().size() > 0) {
                                reBottom.setVisibility(View.VISIBLE);
                                listBottom.clear();
                                listBottom.addAll(bean.getData().getNormalNotice());
                                adapterBottom.notifyDataSetChanged();
                                if (listBottom.size() > 3) {
                                    imgJiantouBottom.setVisibility(View.VISIBLE);
                                    int h = (ScreenUtil.getScreenHeight(this) - ScreenUtil.dip2px(this, 87)) / 2;
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(reBottom.getLayoutParams());
                                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                    params.height = h;
                                    params.leftMargin = ScreenUtil.dip2px(this, 20);
                                    params.rightMargin = ScreenUtil.dip2px(this, 20);
                                    reBottom.setLayoutParams(params);
                                } else {
                                    imgJiantouBottom.setVisibility(View.GONE);
                                }

                            } else {
                                reBottom.setVisibility(View.GONE);
                            }
                        }
                    }

                } catch (Exception e) {
                }
                break;
            }
            case 1003: {
                // Cleared before parsing, so any reply, whatever its content, lets a later scroll
                // request again.
                loadingTop = false;
                Notice1Bean bean = gson.fromJson(result, Notice1Bean.class);
                try {
                    if (bean != null) {
                        if (bean.getData() != null && bean.getData().getStoryNotice() != null && bean.getData().getStoryNotice().size() > 0) {
                            listTop.addAll(bean.getData().getStoryNotice());
                            adapterTop.notifyDataSetChanged();
                        } else {
                            // An empty or missing page stops paging of the top list for the rest
                            // of this activity's life.
                            noMoreTop = true;
                        }
                    }

                } catch (Exception e) {
                }
                break;
            }
            case 1004: {
                loadingBottom = false;
                NewsListBean bean = gson.fromJson(result, NewsListBean.class);
                try {
                    if (bean != null) {
                        if (bean.getData() != null && bean.getData().getNotice() != null && bean.getData().getNotice().size() > 0) {
                            // Each NewsListBean notice becomes a NormalNoticeBean that carries
                            // only its content; null or empty content is stored as an empty
                            // string.
                            int length = bean.getData().getNotice().size();
                            for (int i = 0; i < length; i++) {
                                Notice1Bean.DataBean.NormalNoticeBean bean1 = new Notice1Bean.DataBean.NormalNoticeBean();
                                if (!TextUtils.isEmpty(bean.getData().getNotice().get(i).getContent())) {
                                    bean1.setContent(bean.getData().getNotice().get(i).getContent());
                                } else {
                                    bean1.setContent("");
                                }
                                listBottom.add(bean1);
                            }
                            adapterBottom.notifyDataSetChanged();

                        } else {
                            // Same end of paging for the bottom list.
                            noMoreBottom = true;
                        }
                    }

                } catch (Exception e) {
                }
                break;
            }
            case 1005: {
                UserStatusBean bean = gson.fromJson(result, UserStatusBean.class);
                try {
                    if (bean != null) {
                        if (bean.getData() != null) {
                            // The checks run in order, and the first nonzero one shows its message
                            // and returns without opening anything.
                            if (bean.getData().getUnPair() != 0) {
                                T.showShort(NewsNoticeActivity.this, getResources().getString(R.string.ninheduifangyijingjiechuhaoyouguanxi));
                                return;
                            } else if (bean.getData().getDirection() != 0) {
                                T.showShort(NewsNoticeActivity.this, getResources().getString(R.string.duifangyijijiechulehaoyouguanxi));
                                return;
                            } else if (bean.getData().getMeNoSay() != 0) {
                                T.showShort(NewsNoticeActivity.this, getResources().getString(R.string.ninyibeijinyan));
                                return;
                            } else if (bean.getData().getMeIsVerify() == 1) {
                                // When MeIsVerify is 1, the chat opens with the member id, image
                                // and name of the story notice at pos.
                                goChat(listTop.get(pos).getMemberId()  + "", listTop.get(pos).getUserImg(), listTop.get(pos).getUserName());
                            } else {
                                try {
                                    // Otherwise a new thread initializes the face SDK with
                                    // Config's license values, then opens FaceShibieActivity with
                                    // toor and Verify both set to 0.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            FaceSDKManager.getInstance().initialize(getApplicationContext(), Config.licenseID, Config.licenseFileName);
                                            Intent intent = new Intent(NewsNoticeActivity.this, FaceShibieActivity.class);
                                            intent.putExtra("toor", 0);
                                            intent.putExtra("Verify", 0);
                                            startActivity(intent);
                                        }
                                    }).start();
                                }catch (Exception e){}
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
            }

        }
    }

}
