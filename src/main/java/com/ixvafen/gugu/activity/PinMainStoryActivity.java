/*
 * Shows a vertically paged feed of stories handed over by the caller, with a text card laid over
 * each story whose color, text and vertical offset come from that story, and lets the user like,
 * dislike, super-like, report, follow up on, share or play music from each item. Adapter callbacks
 * and page-change events move posLoc and positionId, which the text card, share and report code
 * then read. A like, dislike or super like removes the item, and the feed is fetched again from
 * page 1 once the list is empty. Requests go through Post or Post2 with an action id, and
 * sendSuccessResultCallback switches on that id to refresh the list, VIP state, like quotas or the
 * share dialog.
 */
package com.ixvafen.gugu.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.PinMainStoryAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.Config;
import com.ixvafen.gugu.bean.AddLeadBean;
import com.ixvafen.gugu.bean.BuyBean;
import com.ixvafen.gugu.bean.FriendListLoveBean;
import com.ixvafen.gugu.bean.GetStoryPinPageBean;
import com.ixvafen.gugu.bean.LikePeopleBean;
import com.ixvafen.gugu.bean.ShareBean;
import com.ixvafen.gugu.bean.StoryShareUrlBean;
import com.ixvafen.gugu.component.PinDetailCom1;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.DouYinLayoutManager;
import com.ixvafen.gugu.manager.OnViewPagerDouyinListener;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.presenter.network.BaseMap;
import com.ixvafen.gugu.service.FloatingMusicService;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.JsonUtils;
import com.ixvafen.gugu.util.MobShareUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.ScreenUtil;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.ItemTouchHelper.MainWorkTouchHelperCallback;
import com.ixvafen.gugu.view.JubaoCenter;
import com.ixvafen.gugu.view.SquareStoryDelBottom;
import com.ixvafen.gugu.view.customView.DragRelativeLayoutView;
import com.ixvafen.gugu.view.customView.RoundRelativeLayout_25dp;
import com.ixvafen.gugu.widget.dialog.FloatingPermissionDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements RequestSuccess so that the Post and Post2 helpers, which are given this activity as
 * the last argument, deliver their replies to sendSuccessResultCallback keyed by the action id
 * sent with each request.
 */
public class PinMainStoryActivity extends BasesActivity implements BasesActivity.RequestSuccess{
    /**
     * Container of the text card; its top margin is recomputed for every story, and it is hidden
     * when the story has no content.
     */
    @BindView(R.id.re_content_pinmain)
    DragRelativeLayoutView re_content_pinmain;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.txt_content_pinmain)
    TextView  txt_content_pinmain;
    @BindView(R.id.rl_top)
    TextView rl_top;
    @BindView(R.id.view_1_1)
    View view_1_1;

    /**
     * Background of the text card, painted with the story's color, with a default when the story
     * has none, or with the colors cycled by taps on rl_top.
     */
    @BindView(R.id.card_view_pinmain)     RoundRelativeLayout_25dp card_view_pinmain;

    /**
     * Last color string chosen by swichColor, converted by StringtoColor on each tap.
     */
    private String colerString;

    /**
     * 1 marks a VIP account as reported in the 1007 reply; VIP users skip the canLikeNum check
     * when liking.
     */
    private int isVip;
    /**
     * Index of the current story used by sharing, reporting and the friend row of the share sheet;
     * onSelect keeps it equal to positionId, and the swipe handlers set both again after a
     * removal.
     */
    private int posLoc;
    private String memberId;//自己id 用于获取其他数据
    private int myId;//自己id 用于获取其他数据

    private PinMainStoryAdapter adapter;
    /**
     * Replaced in initView by the caller's pin_list; each removal here is followed by
     * notifyItemRemoved at the same index so the adapter stays in step.
     */
    private List<GetStoryPinPageBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Feed page number; starts at the caller's p extra, grows when the end of the list is reached,
     * and goes back to 1 when every item has been swiped away.
     */
    private int page=1;

    /**
     * Super likes left, set from the BuyCount reply; being static, the value outlives this
     * activity instance.
     */
    public static int superLikeNum = 0;
    /**
     * Likes left for non-VIP users, set from remainCount in the 1007 reply; a non-VIP like is
     * refused when it is 0 or less.
     */
    private int canLikeNum = 0;

    private List<FriendListLoveBean.DataBean.ListBean> friend_name_list = new ArrayList<>();
    /**
     * Friend names from the 1003 reply joined with "、".
     */
    private String zongname;
    /**
     * Passed to customDialog as num, where 0 shows the friend rows; no code in this class assigns
     * it, so it keeps its default of 0.
     */
    private int shareType;
    /**
     * Index of the story on screen; read by the delayed handler message and returned to the caller
     * on back.
     */
    private int positionId;
    /**
     * Notify_sound preference; only the value "1" turns on the guide sound.
     */
    private String sound;

    //延迟显示当前故事的文字内容
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        // Message 16 is posted once by initView, 500 ms after start. By then the RecyclerView has
        // normally been laid out, whereas before layout getBottom() returns 0 and the card would
        // sit at the 80dp floor. Any exception, such as a null list or an index outside it, is
        // dropped and the card is left as it was.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 16) {
                try {
                    // Same placement as onSelect, except that no visit is recorded.
                    if (!TextUtils.isEmpty(list.get(positionId).getContent())) {

                        if (!TextUtils.isEmpty(list.get(positionId).getColor())) {
                            card_view_pinmain.setBackgroundColor(StringtoColor(list.get(positionId).getColor()));
                        }else {
                            card_view_pinmain.setBackgroundColor(StringtoColor("#4D000000"));
                        }

                        txt_content_pinmain.setText(list.get(positionId).getContent());

                        // The card's top lies between 80dp and the RecyclerView's bottom, scaled
                        // by getVertical(): with a bottom of 2000px, 80dp as 240px and vertical
                        // 0.5, top = (2000 - 240) * 0.5 + 240 = 1120.
                        double top = (recyclerview.getBottom() - ScreenUtil.dip2px(PinMainStoryActivity.this, 80.0f))*list.get(positionId).getVertical()+ ScreenUtil.dip2px(PinMainStoryActivity.this, 80.0f);
                        // intValue truncates toward zero, so 1120.7 becomes 1120.
                        int top2 = new Double(top).intValue();

                        // Copies the current params so width and height stay as they were and only
                        // the margins change.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(re_content_pinmain.getLayoutParams());
                        layoutParams.topMargin = top2;
                        layoutParams.leftMargin = 26;
                        layoutParams.rightMargin = 26;
                        re_content_pinmain.setLayoutParams(layoutParams);


                        re_content_pinmain.setVisibility(View.VISIBLE);
                    } else {
                        re_content_pinmain.setVisibility(View.GONE);
                    }
                } catch (Exception e) { }
            }
        }
    };

    /**
     * Turns a "#RRGGBB" or "#AARRGGBB" string into an ARGB int; the first character is dropped
     * without checking it. Six hex digits get a full alpha, so "#FA8A08" gives 0xFA8A08 |
     * 0xFF000000 = 0xFFFA8A08. Text that is not hex makes parseInt or parseLong throw
     * NumberFormatException.
     */
    private int StringtoColor(String colorString) {
        int color = 0;
        if (!TextUtils.isEmpty(colorString)) {
            if (colorString.length() > 7) {
                // Parsed as a long, so an eight-digit #AARRGGBB value with an alpha of 80 or more
                // fits too. The alpha is kept as given, so "#4D000000" becomes 0x4D000000.
                color = (int) Long.parseLong(colorString.substring(1), 16);
            } else {
                color = 0xff000000 | Integer.parseInt(colorString.substring(1), 16);
            }
        } else {
            color = 0xff000000 | Integer.parseInt(colorString.substring(1), 16);
        }
        return color;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_main_story;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black), true);
        sound = (String) SPUtils.get(PinMainStoryActivity.this,"Notify_sound","");
        memberId = (String) SPUtils.get(this, "memberId","");
        if (!TextUtils.isEmpty(memberId)){
            // A memberId that is not a number leaves myId at its default 0, the same value an
            // empty one gets.
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }else {
            myId = 0;
        }


        // Without a pin_list extra, list becomes null, initRv sets nothing up and the delayed
        // handler message fails inside its catch.
        positionId = getIntent().getIntExtra("positionId", 0);
        page = getIntent().getIntExtra("p", 1);
        list = (List<GetStoryPinPageBean.DataBean.ListBean>) getIntent().getSerializableExtra("pin_list");

        // Must run after list is assigned, because the adapter is built from it.
        initRv();

        // Until the GetShare reply arrives, isVip and canLikeNum are 0, so a like goes down the
        // non-VIP path and opens BuyVipActivity.
        GetShare();
        getSuperLikeCount();

        // Returning false leaves every touch unconsumed, so it continues through normal dispatch.
        re_content_pinmain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        mHandler.sendEmptyMessageDelayed(16, 500);

        // component6 is set to 1 when the guide is dismissed, so the guide keeps appearing until
        // the user has closed it once.
        if ((int) SPUtils.get(PinMainStoryActivity.this, "component6", 0) == 0) {
            showGuideView_pindetail();
        }
    }


    /**
     * Requests the given page of the story feed, ten stories per page, for this member; the 1002
     * reply replaces the list on page 1 and appends to it on later pages.
     */
    private void getPeekMe(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        params.put("page", page);
        params.put("count", 10);
        Post2(Const.Url.getStoryPinPage, 1002, params, this);
    }

    /**
     * Builds the pager only when there are stories: a DouYinLayoutManager, the adapter, and an
     * ItemTouchHelper whose callback gets the display width as its drag limit. It then wires the
     * item actions and page events and jumps to positionId.
     */
    private void initRv() {
        if (list != null && list.size() > 0) {
            DouYinLayoutManager lm = new DouYinLayoutManager(this, RecyclerView.VERTICAL, false);
            recyclerview.setLayoutManager(lm);

            adapter = new PinMainStoryAdapter(PinMainStoryActivity.this, list);
            recyclerview.setAdapter(adapter);

            final int dragLimit = getWindowManager().getDefaultDisplay().getWidth();
            MainWorkTouchHelperCallback callback = new MainWorkTouchHelperCallback(dragLimit, adapter);
            ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
            touchHelper.attachToRecyclerView(recyclerview);

            adapter.setOnPlayClickListener(new PinMainStoryAdapter.OnPlayClickListener() {
                @Override
                public void onZanClick(int position) {
                    // The 1005 reply has no case in sendSuccessResultCallback, so nothing on
                    // screen changes after a like of the story itself.
                    addStoryLike(list.get(position).getStoryId());
                }

                @Override
                public void onLikeClick(int position) {
                    try {
                        // VIP users like without a quota check; other users need canLikeNum above
                        // 0.
                        if (isVip == 1) {
                            if (list != null && list.size() > 0) {
                                // When a later story exists it is shown first, then both indexes
                                // go back to position, because removing the liked item moves that
                                // story into its slot. With five items and a like at 2,
                                // onSelect(3) shows story 3, and after list.remove(2) that story
                                // sits at index 2, matching posLoc. For the last item nothing is
                                // selected.
                                if (position < list.size() - 1) {
                                    onSelect(position + 1);
                                    posLoc = positionId = position;
                                }
                            }
                            // Type 1 is sent with the author's member id; the reply is handled as
                            // action 1006.
                            selectLike("1", "" + list.get(position).getMemberId());
                            list.remove(position);
                            adapter.notifyItemRemoved(position);
                            // Once the last story is gone, the feed is fetched again from page 1.
                            if (list.size() == 0) {
                                page = 1;
                                getPeekMe(page);
                            }
                        } else {
                            if (canLikeNum > 0) {
                                if (list != null && list.size() > 0) {
                                    if (position < list.size() - 1) {
                                        onSelect(position + 1);
                                        posLoc = positionId = position;
                                    }
                                }

                                selectLike("1", "" + list.get(position).getMemberId());
                                list.remove(position);
                                adapter.notifyItemRemoved(position);
                                if (list.size() == 0) {
                                    page = 1;
                                    getPeekMe(page);
                                }
                            } else {
                                // Rebinds the item instead of removing it, since no like was sent,
                                // then opens BuyVipActivity for request 1024.
                                adapter.notifyItemChanged(position);
                                Intent intent = new Intent(PinMainStoryActivity.this, BuyVipActivity.class);
                                intent.putExtra("position", 4);//跳转到会员界面的指定位置
                                intent.putExtra("intentNum", 1024);//接收来自本页的返回值,传个1024 返回的时候判断一下1024
                                startActivityForResult(intent, 1024);
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onDislikeClick(int position) {
                    // A dislike needs no quota; the removal steps match a like, with type 2.
                    try {
                        if (list != null && list.size() > 0) {
                            if (position < list.size() - 1) {
                                onSelect(position + 1);
                                posLoc = positionId = position;
                            }
                        }
                        selectLike("2", "" + list.get(position).getMemberId());
                        list.remove(position);
                        adapter.notifyItemRemoved(position);
                        if (list.size() == 0) {
                            page = 1;
                            getPeekMe(page);
                        }
                    } catch (Exception e) { }
                }

                @Override
                public void onSuperLikeClick(int position) {
                    try {
                        // Super likes are allowed while superLikeNum, as last loaded by
                        // getSuperLikeCount, is above 0; otherwise the item is rebound and
                        // BuyVipActivity opens at its own position.
                        if (superLikeNum > 0) {
                            if (list != null && list.size() > 0) {
                                if (position < list.size() - 1) {
                                    onSelect(position + 1);
                                    posLoc = positionId = position;
                                }
                            }
                            selectLike("3", "" + list.get(position).getMemberId());
                            list.remove(position);
                            adapter.notifyItemRemoved(position);
                            if (list.size() == 0) {
                                page = 1;
                                getPeekMe(page);
                            }
                        } else {
                            adapter.notifyItemChanged(position);
                            Intent intent = new Intent(PinMainStoryActivity.this, BuyVipActivity.class);
                            intent.putExtra("position", 1);//跳转到会员界面的指定位置
                            intent.putExtra("intentNum", 1024);//接收来自本页的返回值,传个1024 返回的时候判断一下1024
                            startActivityForResult(intent, 1024);
                        }
                    } catch (Exception e) { }
                }


                @Override
                public void onImgClick(int position) {
                    // Opens the author's profile with the member id as a string.
                    Intent intent = new Intent(PinMainStoryActivity.this, UserDelctivity.class);
                    intent.putExtra("memberId", "" + list.get(position).getMemberId());
                    startActivity(intent);
                }

                @Override
                public void onCloseClick(int positon) {

                    // A story by the current user opens SquareStoryDelBottom, whose onYincang
                    // callback closes this screen; a story by anyone else opens the report dialog.
                    if (list.get(positon).getMemberId() == myId) {
                        SquareStoryDelBottom squareStoryDelBottom = new SquareStoryDelBottom(PinMainStoryActivity.this, list.get(positon).getStoryId(), 0);
                        squareStoryDelBottom.setSquareInter(new SquareStoryDelBottom.SquareInter() {

                            @Override
                            public void onYincang(int pos) {
                                finish();
                            }
                        });
                        new XPopup.Builder(getViewContext()).asCustom(squareStoryDelBottom);
                        squareStoryDelBottom.show();
                    } else {
                        jubao(list.get(positon).getStoryId());
                    }

                }

                @Override
                public void onGentieClick(int position) {

                    // Opens ReleaseStoryActivity for request 210; onActivityResult reads posItem
                    // back from the result to find the story the new follow-up belongs to.
                    Intent intent_follow = new Intent(PinMainStoryActivity.this, ReleaseStoryActivity.class);
                    intent_follow.putExtra("fid", list.get(position).getMemberId());
                    intent_follow.putExtra("followStoryId", list.get(position).getStoryId());
                    intent_follow.putExtra("label", list.get(position).getLabelId());
                    intent_follow.putExtra("labelName", list.get(position).getLabelName());
                    intent_follow.putExtra("join_type", 4);

                    intent_follow.putExtra("posItem", position);

                    startActivityForResult(intent_follow, 210);

                }

                @Override
                public void onBofangClick(String songId, String songName, String songer, String imgPath,boolean isBofang) {

                    // If FloatingMusicService.isStarted is true, a com.example.gugu3 broadcast
                    // carries the song, with bofang "1" when isBofang is true and "2" otherwise.
                    // If not, the service is started when overlays are allowed, and otherwise, on
                    // API 23 and later, a dialog offers the overlay settings screen.
                    int version = Build.VERSION.SDK_INT;

                    if (FloatingMusicService.isStarted) {
                        if (isBofang) {
                            Intent intent = new Intent("com.example.gugu3");
                            intent.putExtra("bofang","1");
                            intent.putExtra("songId", songId);
                            intent.putExtra("songName", songName);
                            intent.putExtra("songer", songer);
                            intent.putExtra("imgPath", imgPath);
                            sendBroadcast(intent);
                        } else {
                            Intent intent = new Intent("com.example.gugu3");
                            intent.putExtra("bofang","2");
                            intent.putExtra("songId", songId);
                            intent.putExtra("songName", songName);
                            intent.putExtra("songer", songer);
                            intent.putExtra("imgPath", imgPath);
                            sendBroadcast(intent);
                        }
                    } else {
                        if (hasOverlayPermission(PinMainStoryActivity.this)) {
                            Intent ims = new Intent(PinMainStoryActivity.this, FloatingMusicService.class);
                            ims.putExtra("songId", songId);
                            ims.putExtra("songName", songName);
                            ims.putExtra("songer", songer);
                            ims.putExtra("imgPath", imgPath);
                            // From API 26 on, startForegroundService is used; the platform then
                            // expects the service to call startForeground soon after it starts.
                            if (version > 25) {
                                startForegroundService(ims);
                            } else {
                                startService(ims);
                            }
                        } else {
                            if (version >= 23) {
                                FloatingPermissionDialog dialog2 = new FloatingPermissionDialog(PinMainStoryActivity.this);
                                dialog2.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog2.dismiss();
                                        // Request code 0 has no branch in onActivityResult, so
                                        // coming back from settings changes nothing here; the next
                                        // play tap checks the permission again.
                                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 0);
                                    }
                                });
                                dialog2.show();
                            }
                        }
                    }
                }

            });

            lm.setOnViewPagerListener(new OnViewPagerDouyinListener() {

                @Override
                public void onPageRelease(boolean isNext, View childItemView, int position) {
                }

                @Override
                public void onPageSelected(boolean isNext, View childItemView, int position) {
                    // Each page change updates the text card and records a visit through onSelect.
                    onSelect(position);

                    // Reaching the last index with isNext false requests the next page, and the
                    // 1002 reply appends it to list.
                    if (!isNext && position == list.size() - 1) {
                        page++;
                        getPeekMe(page);
                    }
                }
            });

            // Starts the pager on the story the caller had open.
            recyclerview.scrollToPosition(positionId);
        }
    }

    //是否有悬浮窗权限
    private boolean hasOverlayPermission(Context context) {
        // Before API 23 overlay permission is granted at install time, so true is returned; from
        // API 23 on, Settings.canDrawOverlays decides.
        boolean b;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            b = true;
        }else {
            b = Settings.canDrawOverlays(context);
        }
        return b;
    }


    //记录浏览
    private void addStoryVisitor(int storyId) {
        // Records a view of the story; action 1004 has no case in sendSuccessResultCallback, so
        // the reply is ignored.
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        params.put("storyId", storyId);
        Post2(Const.Url.addStoryVisitor, 1004, params, this);

    }

    //点赞
    private void addStoryLike(int storyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        params.put("storyId", storyId);
        Post2(Const.Url.addStoryLike, 1005, params, this);

    }

    /**
     * Sends a like choice; returns at once when not logged in. memberId goes as the stored string,
     * while most other requests here send myId, and index is always "1".
     */
    private void selectLike(String type, String beLoveId) {
        if (!Utils.checkLogin()) return;
        Map<String, String> map = new HashMap();
        map.put("memberId", memberId + "");
        map.put("fid", beLoveId + "");
        map.put("type", type);//1喜欢 2不喜欢 3超级喜欢
        map.put("index", "1");
        Post(Const.Url.LIKE, 1006, map, this);
    }

    /**
     * Posts an empty BaseMap, encrypted by GeneralUtil into the args field, to BuyCount with the
     * shared headers; returns early when logged out or offline. Only the num of the first content
     * entry is used: a missing entry leaves superLikeNum as it was, and a num that is not a number
     * is dropped by the catch.
     */
    public void getSuperLikeCount() {
        if (!Utils.checkLogin()) return;
        BaseMap param = new BaseMap();
        String s = GeneralUtil.encryptParams(param);

        if (!NetworkUtils.isNetworkConnected(this)) {
            return;
        }
        PostFormBuilder post = OkHttpUtils.post().url(Const.Url.BuyCount);
        post.headers(getHeaderParams());
        post.addParams("args", s).tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BuyBean buyBean = JsonUtils.GsonToBean(response, BuyBean.class);
                    if (buyBean != null && buyBean.getData() != null && buyBean.getData().getContent() != null && buyBean.getData().getContent().size() > 0) {

                        superLikeNum = Integer.parseInt(buyBean.getData().getContent().get(0).getNum());
                    }
                } catch (Exception e) { }
            }
        });
    }

    /**
     * The 1007 reply sets isVip, canLikeNum, isLeave and the hot count.
     */
    private void GetShare() {
        Map<String, String> map = new HashMap();
        map.put("memberId", memberId);
        Post(Const.Url.GetShare, 1007, map, this);
    }

    /**
     * Reports guide step labelId, 6 from the pin-detail guide, as the type field; action 1008 has
     * no case in the result switch.
     */
    private void addLead(int labelId) {
        if (!Utils.checkLogin()) return;
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("type", labelId);
        Post2(Const.Url.addLead, 1008, map, this);
    }

    /**
     * Share title, image path and link from the last share-url reply, passed on to MobShareUtils.
     */
    private String lablename;
    private String imgPath;
    private String url2;

    /**
     * Fetches a share link for the story at posLoc, then copies it for COPY or hands the label, a
     * fixed text, the first image and the link to MobShareUtils for other targets. Nothing happens
     * when the list is empty; a failed request shows a toast, and a reply without a url is
     * ignored.
     */
    public void getData2(MobShareUtils.SHARE type) {

        if (list != null && list.size() > 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("memberId", myId);
            map.put("storyId", list.get(posLoc).getStoryId());
            String s1 = GeneralUtil.encryptParams(map);
            PostFormBuilder post = OkHttpUtils.post().url(Const.Url.getStoryShareUrl);
            post.headers(getHeaderParams());
            post.addParams("args", s1).tag(this)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showToast("获取分享地址失败！");
                }

                @Override
                public void onResponse(String response, int id) {
                    if (response != null) {
                        Gson gson = new Gson();
                        StoryShareUrlBean urlBean = gson.fromJson(response, StoryShareUrlBean.class);

                        if (urlBean != null && urlBean.getData() != null && !TextUtils.isEmpty(urlBean.getData().getUrl())) {

                            url2 = urlBean.getData().getUrl();

                            // The first image is used for sharing; with no images an empty path is
                            // passed.
                            if (list.get(posLoc).getImgList() != null && list.get(posLoc).getImgList().size() > 0) {

                                imgPath = list.get(posLoc).getImgList().get(0).getImg();
                            } else {
                                imgPath = "";
                            }

                            if (!TextUtils.isEmpty(list.get(posLoc).getLabelName())) {
                                lablename = list.get(posLoc).getLabelName();
                            } else {
                                lablename = "";
                            }

                            if (type == MobShareUtils.SHARE.COPY) {
                                ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData myClip = ClipData.newPlainText("Label", url2);
                                myClipboard.setPrimaryClip(myClip);
                                showToast(getString(R.string.GUGU_Successful_Copy));
                            } else {
                                MobShareUtils.share(PinMainStoryActivity.this, lablename, "人生如戏，我在这里～", imgPath, url2, type);
                            }

                        }
                    }
                }
            });
        }
    }


    /**
     * Picks a card color from colorInt % 10. Even remainders give opaque six-digit colors; odd
     * ones give a hue from another case, or black, with a 4D alpha prefix. For colorInt 1 the card
     * becomes "#4D000000", the same as the default for stories without a color.
     */
    public void swichColor(int colorInt) {

        switch (colorInt % 10) {
            case 0:
                colerString = "#FA8A08";
                break;
            case 1:
                colerString = "#4D000000";
                break;
            case 2:
                colerString = "#911CFF";
                break;

            case 3:
                colerString = "#4DFA8A08";
                break;
            case 4:
                colerString = "#DD08FA";
                break;
            case 5:
                colerString = "#4D911CFF";
                break;

            case 6:
                colerString = "#ED407A";
                break;
            case 7:
                colerString = "#4D00B8D4";
                break;
            case 8:
                colerString = "#26DC93";
                break;

            case 9:
                colerString = "#4DED407A";
                break;
            case 10:
                colerString = "#00B8D4";
                break;
        }

        card_view_pinmain.setBackgroundColor(StringtoColor(colerString));
    }

    /**
     * Tap counter for swichColor; it is pre-incremented, so the first tap uses 1.
     */
    private int colorInt = 0;

    @OnClick({R.id.rl_top})
    public void onViewClicked() {
        swichColor(++colorInt);
    }

    /**
     * Opens JubaoCenter; the type the user picks is posted with the story id to
     * addStoryComplaints. Any HTTP success counts as accepted: a toast shows and the story at
     * posLoc is removed, or the screen closes when it was the only one. A failed request only
     * shows a toast.
     */
    public void jubao(int squareId) {
        JubaoCenter markCenter = new JubaoCenter(this);
        markCenter.setOnJubaoCallback(new JubaoCenter.OnJubaoCallback() {
            @Override
            public void onJubao(int type) {
                Map<String, Object> param = new HashMap<>();
                param.put("memberId", myId);
                param.put("storyId", squareId);
                param.put("type", type);
                String s = GeneralUtil.encryptParams(param);
                PostFormBuilder post = OkHttpUtils.post().url(Const.Url.addStoryComplaints);
                post.headers(getHeaderParams());
                post.addParams("args", s).tag(this)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(getResources().getString(R.string.fasongshibaiqingjianchawangluo));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        showToast(getResources().getString(R.string.chenggong));
                        if (list.size() == 1) {
                            finish();
                            return;
                        }
                        list.remove(posLoc);
                        adapter.notifyItemRemoved(posLoc);
                    }
                });

            }
        });
        new XPopup.Builder(this).asCustom(markCenter);
        markCenter.show();
    }

    /**
     * Handles two request codes: 210 comes back from the follow-up editor and 1024 from
     * BuyVipActivity. Other codes, including 0 from the overlay settings, do nothing here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 210) {
            if (resultCode != RESULT_OK) return;
            if (data == null) return;
            // Missing extras default to 0 or null, so without posItem the follow-up is attached to
            // the first story.
            int posItem = data.getIntExtra("posItem",0);
            int storyId = data.getIntExtra("StoryId",0);
            int imgId = data.getIntExtra("ImgId",0);
            String imgPath = data.getStringExtra("ImgPath");
            String Thumbnail = data.getStringExtra("Thumbnail");

            // The new list holds only the entry built below and replaces any follow-ups the story
            // had before.
            List<GetStoryPinPageBean.DataBean.ListBean.MyFollowStoryBean> myFollowStory = new ArrayList<>();

            //在本地生成跟帖数据用于展示
            GetStoryPinPageBean.DataBean.ListBean.MyFollowStoryBean myFollowStoryBean = new GetStoryPinPageBean.DataBean.ListBean.MyFollowStoryBean();
            myFollowStoryBean.setStoryId(storyId);
            // followStoryId is stored as a string, unlike storyId.
            myFollowStoryBean.setFollowStoryId(String.valueOf(list.get(posItem).getStoryId()));

            myFollowStoryBean.setMemberId(myId);
            myFollowStoryBean.setLabelId(list.get(posItem).getLabelId());
            if (!TextUtils.isEmpty(list.get(posItem).getLabelName())) {
                myFollowStoryBean.setLabelName(list.get(posItem).getLabelName());}
            else {
                myFollowStoryBean.setLabelName("");}

            GetStoryPinPageBean.DataBean.ListBean.ImgListBean imgListBean = new GetStoryPinPageBean.DataBean.ListBean.ImgListBean();
            imgListBean.setId(imgId);

            // Null or empty paths become "", so the bean never holds null for the image or
            // thumbnail.
            if (!TextUtils.isEmpty(imgPath)) {
                imgListBean.setImg(imgPath);}
            else {
                imgListBean.setImg("");}

            if (!TextUtils.isEmpty(Thumbnail)) {
                imgListBean.setThumbnail(Thumbnail);}
            else {
                imgListBean.setThumbnail("");}

            List<GetStoryPinPageBean.DataBean.ListBean.ImgListBean> imgList = new ArrayList<>();

            imgList.add(imgListBean);
            myFollowStoryBean.setImgList(imgList);

            myFollowStory.add(myFollowStoryBean);

            list.get(posItem).setMyFollowStory(myFollowStory);
            adapter.notifyItemChanged(posItem);
        }else if (requestCode == 1024) {
            if (resultCode != RESULT_OK) return;
            if (data == null) return;
            int is_buy = data.getIntExtra("buy", 0);
            // Only buy == 1 reloads VIP state and both like quotas.
            if (is_buy == 1) {
                GetShare();
                getSuperLikeCount();
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            Intent intent = new Intent();
            intent.putExtra("pin_list", (Serializable) list);
            intent.putExtra("positionId", positionId);
            intent.putExtra("p", page);
            // The list, current position and page go back to the caller so it can resume at the
            // same story.
            setResult(RESULT_OK, intent);
            finish();
        }catch (Exception e) {}
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending message 16 so handleMessage cannot touch the views of a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Dispatches replies from Post and Post2 by the action id sent with the request. Most of each
     * case sits in a try with an empty catch, and ids 1004, 1005 and 1008 have no case, so those
     * replies are ignored.
     */
    @Override
    public void sendSuccessResultCallback(int actionId, String result) {
        switch (actionId) {
            case 1002:
                //故事流
                Gson gson8 = new Gson();
                GetStoryPinPageBean getStoryPinPageBean = gson8.fromJson(result,GetStoryPinPageBean.class);
                if (getStoryPinPageBean != null) {
                    try {
                        if (getStoryPinPageBean.getData() != null) {
                            if (getStoryPinPageBean.getData().getList() != null && getStoryPinPageBean.getData().getList().size() > 0) {
                                // Page 1 replaces the list; later pages append to it.
                                if (page == 1) {
                                    list.clear();
                                }
                                list.addAll(getStoryPinPageBean.getData().getList());
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty page 1 leaves an empty pager; an empty later page only
                                // shows the meiyougengduoshujule toast, and page keeps its
                                // increased value.
                                if (page == 1) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    T.showShort(PinMainStoryActivity.this,getResources().getString(R.string.meiyougengduoshujule));
                                }
                            }
                        }
                    } catch (Exception e) {}
                }

                break;
            case 1003:
                //好友列表
                Gson gson4 = new Gson();
                FriendListLoveBean bean = gson4.fromJson(result, FriendListLoveBean.class);
                if (bean != null) {
                    try {
                        if (bean.getData() != null) {
                            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                                friend_name_list.clear();
                                friend_name_list.addAll(bean.getData().getList());
                                int size = friend_name_list.size();
                                zongname ="";
                                // Joins the names with "、", so ["A", "B", "C"] gives "A、B、C".
                                for (int i = 0; i < size; i++) {

                                    if (!TextUtils.isEmpty(zongname)) {
                                        zongname = zongname + "、" + friend_name_list.get(i).getUserName();
                                    }else {
                                        zongname = friend_name_list.get(i).getUserName();
                                    }
                                }
                                // customDialog opens whether or not there are friends, with an
                                // empty name string in the latter case, unless the body parsed to
                                // null.
                                customDialog(zongname, shareType);
                            } else {
                                customDialog("", shareType);
                            }
                        } else {
                            customDialog("", shareType);
                        }
                    } catch (Exception e) {
                    }
                }
                break;

            case 1006:
                //喜欢/不喜欢
                Gson gson6 = new Gson();
                LikePeopleBean likePeopleBean = gson6.fromJson(result, LikePeopleBean.class);
                if (likePeopleBean != null) {
                    try {
                        if (likePeopleBean.getData() != null) {
                            // A mutual like: pairs[0] gives the current user's picture and
                            // pairs[1] the other user's picture, name and id for NewPairActivity.
                            // With fewer than two entries the read throws, and the catch skips the
                            // rest of this case, including verification.
                            if (1 == likePeopleBean.getData().getIspair() && !StringUtils.isEmpty(likePeopleBean.getData().getPairs())) {
                                String img = likePeopleBean.getData().getPairs().get(0).getImg();
                                String img2 = likePeopleBean.getData().getPairs().get(1).getImg();
                                String userName = likePeopleBean.getData().getPairs().get(1).getUserName();
                                String memberId2 = "" + likePeopleBean.getData().getPairs().get(1).getMemberId();

                                Bundle bundle = new Bundle();
                                bundle.putString("myIm", img);
                                bundle.putString("otherIm", img2);
                                bundle.putString("name", userName);
                                bundle.putString("fid", memberId2);

                                openActivityWithBundle(NewPairActivity.class, bundle);
                                overridePendingTransition(R.anim.act_open_dyn, 0);
                            }

                            // seniorVerify 1 always starts FaceShibieActivity with seniorVerify 1;
                            // otherwise it starts only when isverify is 1, with seniorVerify 0.
                            if (likePeopleBean.getData().getSeniorVerify() != 1) {

                                if ((1 == likePeopleBean.getData().getIsverify())) {
                                    //进入人脸识别
                                    new Thread(new Runnable() {

                                        @Override

                                        public void run() {
                                        // The face SDK is initialized on a new worker thread, and
                                        // the verification screen is started from that same thread
                                        // afterwards.
                                        FaceSDKManager.getInstance().initialize(getApplicationContext(), Config.licenseID, Config.licenseFileName);
                                        int verify = likePeopleBean.getData().getVerify();
                                        Intent intent = new Intent(PinMainStoryActivity.this, FaceShibieActivity.class);
                                        intent.putExtra("toor", 0);
                                        intent.putExtra("Verify", verify);
                                        intent.putExtra("fanhui", 0);
                                        intent.putExtra("seniorVerify", 0);
                                        startActivity(intent);

                                        }
                                    }).start();

                                }
                            } else {
                                new Thread(new Runnable() {

                                    @Override

                                    public void run() {

                                        FaceSDKManager.getInstance().initialize(getApplicationContext(), Config.licenseID, Config.licenseFileName);
                                        int verify = likePeopleBean.getData().getVerify();
                                        Intent intent = new Intent(PinMainStoryActivity.this, FaceShibieActivity.class);
                                        intent.putExtra("toor", 0);
                                        intent.putExtra("Verify", verify);
                                        intent.putExtra("fanhui", 0);
                                        intent.putExtra("seniorVerify", 1);
                                        startActivity(intent);

                                    }
                                }).start();
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                break;

            case 1007:
                Gson gson7 = new Gson();
                ShareBean shareBean = gson7.fromJson(result, ShareBean.class);
                if (shareBean != null) {
                    try {
                        if (shareBean.getData() != null) {
                            // isLeave and isVip are also saved through SPUtils, isVip as a string;
                            // the hot count is passed on only when above 0.
                            SPUtils.put(this,"isLeave",shareBean.getData().getLeave());
                            if (shareBean.getData().getHotNum() > 0) {
                                Utils.setStartNum(""+shareBean.getData().getHotNum());
                            }
                            isVip = shareBean.getData().getIsVip();
                            SPUtils.put(PinMainStoryActivity.this,"isVip",""+isVip);
                            canLikeNum = shareBean.getData().getRemainCount();
                        }
                    } catch (Exception e) { }
                }
                break;

            case 1015:
                Gson gson9 = new Gson();
                AddLeadBean addLeadBean = gson9.fromJson(result, AddLeadBean.class);
                if (addLeadBean != null) {
                    try {
                        if (addLeadBean.getData() != null) {

                        }
                    } catch (Exception e) { }


                }
                break;
        }

    }

    /**
     * Shows a full-width share sheet at the bottom of the screen. With num 0 the friend row and
     * the select text are shown, and the names fill txt_friend_name or, when empty, it is hidden
     * but keeps its space; any other num hides both. Each share button calls getData2 with its
     * target.
     */
    private void customDialog(String namezong, int num) {
        final Dialog dialog = new Dialog(PinMainStoryActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(PinMainStoryActivity.this, R.layout.dialog_gushi_share, null);

        LinearLayout ll_sel_friend = view.findViewById(R.id.ll_sel_friend);
        TextView txt_friend_name =  view.findViewById(R.id.txt_friend_name);
        TextView txt_sel = view.findViewById(R.id.txt_fenxianggeihaoyou);
        LinearLayout layout_copy =  view.findViewById(R.id.layout_copy);
        LinearLayout layout_pyq =  view.findViewById(R.id.layout_pyq);
        LinearLayout layout_qq =  view.findViewById(R.id.layout_qq);
        LinearLayout layout_wechat =  view.findViewById(R.id.layout_wechat);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        if (num == 0) {
            if (!TextUtils.isEmpty(namezong)) {
                txt_friend_name.setText(namezong);
            }else {
                txt_friend_name.setVisibility(View.INVISIBLE);
            }
            ll_sel_friend.setVisibility(View.VISIBLE);
            txt_sel.setVisibility(View.VISIBLE);
        }else {
            ll_sel_friend.setVisibility(View.GONE);
            txt_sel.setVisibility(View.GONE);
        }
        // The friend row passes the current story's id; the select text opens the same list
        // without one.
        ll_sel_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PinMainStoryActivity.this, SelectLoveFriendListActivity.class);
                intent.putExtra("storyId",list.get(posLoc).getStoryId());
                startActivity(intent);
            }
        });

        txt_sel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PinMainStoryActivity.this, SelectLoveFriendListActivity.class);
                startActivity(intent);
            }
        });

        layout_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData2(MobShareUtils.SHARE.COPY);
            }
        });
        layout_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData2(MobShareUtils.SHARE.WechatMoments);
            }
        });
        layout_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData2(MobShareUtils.SHARE.QQ);
            }
        });
        layout_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData2(MobShareUtils.SHARE.WECHAT);
            }
        });
        dialog.show();
    }

    /**
     * Requests the friend list; the 1003 reply opens customDialog.
     */
    private void getIndex(){
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);//你的id
        Post2(Const.Url.getFriendList, 1003, params, this);
    }



    /**
     * Makes position the current story: sets posLoc and positionId, shows or hides the text card
     * as mHandler does, and records a visit with action 1004. An index outside list throws; the
     * swipe handlers only pass position + 1 when that index exists.
     */
    public void onSelect(int position) {

        posLoc = position;
        positionId = position;

        if (!TextUtils.isEmpty(list.get(position).getContent())) {
            if (!TextUtils.isEmpty(list.get(position).getColor())) {
                card_view_pinmain.setBackgroundColor(StringtoColor(list.get(position).getColor()));
            }else {
                card_view_pinmain.setBackgroundColor(StringtoColor("#4D000000"));
            }

            txt_content_pinmain.setText(list.get(position).getContent());

            double top = (recyclerview.getBottom() - ScreenUtil.dip2px(PinMainStoryActivity.this, 80.0f))*list.get(position).getVertical()+ ScreenUtil.dip2px(PinMainStoryActivity.this, 80.0f);

            int top2 = new Double(top).intValue();

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(re_content_pinmain.getLayoutParams());
            layoutParams.topMargin = top2;
            layoutParams.leftMargin = 26;
            layoutParams.rightMargin = 26;
            re_content_pinmain.setLayoutParams(layoutParams);

            re_content_pinmain.setVisibility(View.VISIBLE);
        } else {
            re_content_pinmain.setVisibility(View.GONE);
        }
        addStoryVisitor(list.get(position).getStoryId());
    }






    /**
     * Highlights view_1_1 under a dimmed overlay with a PinDetailCom1 component, and tapping the
     * component dismisses the guide. On show and on dismiss the com_bo sound plays when sound is
     * "1"; on dismiss component6 is also set to 1 and guide step 6 is reported.
     */
    public void showGuideView_pindetail() {

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view_1_1);
        builder.setAlpha(178);
        builder.setHighTargetCorner(20);
        builder.setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
                if (!TextUtils.isEmpty(sound)) {
                    if ("1".equals(sound)) {
                        SoundUtils.playRingtone(R.raw.com_bo,PinMainStoryActivity.this);
                    }
                }
            }
            @Override
            public void onDismiss() {
                SPUtils.put(PinMainStoryActivity.this, "component6", 1);

                if (!TextUtils.isEmpty(sound)) {
                    if ("1".equals(sound)) {
                        SoundUtils.playRingtone(R.raw.com_bo,PinMainStoryActivity.this);
                    }
                }

                addLead(6);
            }
        });

        PinDetailCom1 pinDetailCom1 = new PinDetailCom1();

        builder.addComponent(pinDetailCom1);
        // guide is final so the click listener below can reach it.
        final Guide guide = builder.createGuide();
        guide.show(PinMainStoryActivity.this);
        pinDetailCom1.setOnPlayClickListener(new PinDetailCom1.OnPlayClickListener() {
            @Override
            public void onClick() {
                if(guide!=null){
                    guide.dismiss();
                }
            }
        });
    }

}
