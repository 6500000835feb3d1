/*
 * Shows a vertically paged feed of story entries that belong to the storyId passed in the intent.
 * Pages are requested through Post2 with request code 1002, and sendSuccessResultCallback merges
 * each reply into the shared list and foll_list that the adapter draws from. Selecting a page
 * records a visit, places a coloured text card over the item and, at the last item, asks for the
 * next page. Adapter callbacks start music playback, open report or delete popups, send likes, and
 * open a share dialog. posLoc, set on page selection, is the item that reporting and sharing act
 * on.
 */
package com.ixvafen.gugu.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.PinListAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.FriendListLoveBean;
import com.ixvafen.gugu.bean.GetStoryPinByStoryIdBean;
import com.ixvafen.gugu.bean.StoryShareUrlBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.manager.DouYinLayoutManager;
import com.ixvafen.gugu.manager.OnViewPagerDouyinListener;
import com.ixvafen.gugu.service.FloatingMusicService;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.MobShareUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.ScreenUtil;
import com.ixvafen.gugu.view.JubaoCenter;
import com.ixvafen.gugu.view.SquareStoryDelBottom;
import com.ixvafen.gugu.view.customView.DragRelativeLayoutView;
import com.ixvafen.gugu.view.customView.RoundRelativeLayout_25dp;
import com.ixvafen.gugu.widget.dialog.FloatingPermissionDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Post2 replies come back through sendSuccessResultCallback, keyed by the request code passed to
 * each Post2 call.
 */
public class PinListActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_top)
    TextView rlTop;
    /**
     * The same instance is handed to the adapter, so every change here must be followed by a
     * notify call to show up on screen.
     */
    private List<GetStoryPinByStoryIdBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Only a page-1 reply with a non-empty follower list replaces this list; later pages leave it
     * as it is.
     */
    private List<GetStoryPinByStoryIdBean.DataBean.FollowerListBean> foll_list = new ArrayList<>();
    private PinListAdapter adapter;
    /**
     * Index of the page most recently selected in the pager; it stays 0 until the first selection.
     * jubao, customDialog and getData2 all read the item at this index.
     */
    private int posLoc;
    @BindView(R.id.re_content)
    DragRelativeLayoutView re_content;
    @BindView(R.id.txt_content)
    TextView txt_content;
    @BindView(R.id.card_view)
    RoundRelativeLayout_25dp card_view;
    /**
     * These three are filled from the share-URL reply in getData2, and only when that reply
     * carries a non-empty URL.
     */
    String url2;
    String imgPath;
    String lablename;
    /**
     * Last page actually merged into list, while loadingPage is the page most recently requested;
     * the two are compared to drop stale or repeated replies.
     */
    private int pageNo = 1;
    /**
     * Tap counter for the text card; swichColor maps it onto ten colours with modulo 10.
     */
    private int colorInt = 0;
    private String colerString;

    /**
     * Parses "#RRGGBB" or "#AARRGGBB" into an ARGB int. Longer strings keep their own alpha and go
     * through Long, because values such as 0xFA8A0800 do not fit Integer.parseInt; the cast then
     * keeps the low 32 bits, so "#4D000000" becomes 0x4D000000. Six-digit colours get an opaque
     * alpha OR'd in, so "#FA8A08" becomes 0xFFFA8A08.
     */
    private int StringtoColor(String value) {
        int color = 0;
        if (!TextUtils.isEmpty(value)) {
            if (value.length() > 7) {   //带透明度的颜色
                color = (int) Long.parseLong(value.substring(1), 16) | 0x00000000;
            } else {   //不带透明度的颜色
                color = Integer.parseInt(value.substring(1), 16) | 0xFF000000;
            }
        } else {
            color = Integer.parseInt(value.substring(1), 16) | 0xFF000000;
        }
        return color;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_list;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black), true);
        memberId = (String) SPUtils.get(getViewContext(), "memberId", "");
        // If the stored id cannot be parsed, the exception is only printed and myId stays at its
        // previous value, which is the int default of 0 on first use.
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        // Defaults to 0 when the extra is absent; the id is sent as-is in the list request.
        storyId = getIntent().getIntExtra("storyId", 0);

        // Besides arranging items, this manager reports page changes through
        // setOnViewPagerListener below, which drives the overlay card, visit logging and paging.
        DouYinLayoutManager linearManager = new DouYinLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(linearManager);
        adapter = new PinListAdapter(this, list, foll_list);
        recyclerview.setAdapter(adapter);
        adapter.setOnPlayClickListener(new PinListAdapter.OnPlayClickListener() {
            @Override
            public void onBofangClick(String mId, String mName, String mSinger, String mAlbumPic_small, boolean isBofang) {
                int SDK_INT = Build.VERSION.SDK_INT;
                if (FloatingMusicService.isStarted) {
                    if (isBofang) {
                        Intent intent = new Intent("com.example.gugu3");
                        intent.putExtra("bofang", "1");
                        intent.putExtra("songId", mId);
                        intent.putExtra("songName", mName);
                        intent.putExtra("songer", mSinger);
                        intent.putExtra("imgPath", mAlbumPic_small);
                        sendBroadcast(intent);

                    } else {
                        Intent intent = new Intent("com.example.gugu3");
                        intent.putExtra("bofang", "2");
                        intent.putExtra("songId", mId);
                        intent.putExtra("songName", mName);
                        intent.putExtra("songer", mSinger);
                        intent.putExtra("imgPath", mAlbumPic_small);
                        sendBroadcast(intent);
                    }
                } else {
                    if (!hasOverlayPermission(PinListActivity.this)) {      //没有悬浮窗权限
                        // This branch is only reached on API 23 or higher, because
                        // hasOverlayPermission returns true below that, so this check always
                        // passes here.
                        if (SDK_INT >= Build.VERSION_CODES.M) {
                            FloatingPermissionDialog fpd = new FloatingPermissionDialog(PinListActivity.this);
                            fpd.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    fpd.dismiss();
                                    // Opens the system overlay-permission screen for this package;
                                    // the song is not started from here.
                                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:" + getPackageName())), 0);
                                }
                            });
                            fpd.show();
                        }
                    } else {        //有悬浮窗权限
                        Intent serviceIndent = new Intent(PinListActivity.this, FloatingMusicService.class);
                        serviceIndent.putExtra("songId", mId);
                        serviceIndent.putExtra("songName", mName);
                        serviceIndent.putExtra("songer", mSinger);
                        serviceIndent.putExtra("imgPath", mAlbumPic_small);
                        // Above N_MR1, meaning API 26 and later, the service is started with
                        // startForegroundService; older versions use a plain startService.
                        if (SDK_INT > Build.VERSION_CODES.N_MR1) {
                            startForegroundService(serviceIndent);
                        } else {
                            startService(serviceIndent);
                        }
                    }

                }
            }

            @Override
            public void onCloseClick(int position) {
                // The poster sees a delete popup for their own story, and anyone else sees the
                // report flow.
                if (list.get(position).getMemberId() == myId) {
                    SquareStoryDelBottom s = new SquareStoryDelBottom(PinListActivity.this, list.get(position).getStoryId(), 0);
                    s.setSquareInter(new SquareStoryDelBottom.SquareInter() {
                        @Override
                        public void onYincang(int position) {
                            // The popup's hide callback closes the whole activity instead of
                            // removing the single item.
                            finish();
                        }
                    });
                    new XPopup.Builder(getViewContext()).asCustom(s);
                    s.show();
                } else {     ////jubao
                    jubao(list.get(position).getStoryId());
                }
            }

            @Override
            public void onFaxiaoxiClick(int position) {
                Intent intent = new Intent(PinListActivity.this, PinSendMsgActivity.class);
                // Both ids are passed: zhuStoryId is the story this screen was opened for, and
                // genStoryId is the entry at this position.
                intent.putExtra("isFriend", list.get(position).getIsFriend());
                intent.putExtra("fid", list.get(position).getMemberId());
                intent.putExtra("zhuStoryId", storyId);
                intent.putExtra("genStoryId", list.get(position).getStoryId());
                startActivity(intent);
            }

            @Override
            public void onImgClick(int position) {
                Intent iii = new Intent(PinListActivity.this, UserDelctivity.class);
                // The receiving screen gets the member id as a String, built by concatenating the
                // int with "".
                iii.putExtra("memberId", list.get(position).getMemberId() + "");
                startActivity(iii);
            }

            @Override
            public void onZanClick(int position) {
                // For friends a type-6 custom message carrying the first image is also sent when
                // the image list is non-empty. The like request is sent in both branches.
                if (list.get(position).getIsFriend() == 1 && list.get(position).getImgList() != null && list.get(position).getImgList().size() > 0) {
                    GGMessage msg = GGMessage.obtain("");
                    msg.setExtra(list.get(position).getImgList().get(0).getImg());
                    msg.setType(6);
                    SendUtils.sendCustom(msg, list.get(position).getMemberId() + "", list.get(position).getUserName(), list.get(position).getUserImg());
                    addStoryLike(list.get(position).getStoryId());
                } else {
                    addStoryLike(list.get(position).getStoryId());
                }
            }

            @Override
            public void onZhuanfaClick(int position) {
                // For the user's own entry the friend list is fetched first, and its reply (code
                // 1003) opens the dialog with the friends' names. For anyone else's entry the
                // dialog opens at once in mode 1, without the friend options.
                if (myId == list.get(position).getMemberId()) {
                    shareType = 0;
                    getIndex();
                } else {
                    shareType = 1;
                    customDialog("", shareType);
                }
            }

            @Override
            public void onGentieClick(int position) {

            }
        });
        linearManager.setOnViewPagerListener(new OnViewPagerDouyinListener() {
            @Override
            public void onPageRelease(boolean isNext, View view, int position) {

            }

            @Override
            public void onPageSelected(boolean isDown, View view, int position) {
                posLoc = position;
                if (!TextUtils.isEmpty(list.get(position).getContent())) {
                    if (!TextUtils.isEmpty(list.get(position).getColor()))
                        card_view.setBackgroundColor(StringtoColor(list.get(position).getColor()));
                    else
                        card_view.setBackgroundColor(StringtoColor("#4D000000"));
                    txt_content.setText(list.get(position).getContent());
                    // The entry's vertical value, treated as a fraction, maps the card into the
                    // band from 80dp down to the recycler's bottom. For example, with a bottom of
                    // 1800px and 80dp equal to 240px, a value of 0.5 gives 1560*0.5+240 = 1020px.
                    double d = (recyclerview.getBottom() - ScreenUtil.dip2px(PinListActivity.this, 80)) * list.get(position).getVertical() + ScreenUtil.dip2px(PinListActivity.this, 80);
                    int topMargin = new Double(d).intValue();
                    // The current layout params are copied so the card keeps its size; only the
                    // margins change, and the 26 side margins are raw pixels.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(re_content.getLayoutParams());
                    layoutParams.topMargin = topMargin;//设置组件上外边距
                    layoutParams.leftMargin = 26;
                    layoutParams.rightMargin = 26;
                    re_content.setLayoutParams(layoutParams);
                    re_content.setVisibility(View.VISIBLE);
                } else {
                    re_content.setVisibility(View.GONE);
                }
                //记录观看用户
                addStoryVisitor(list.get(position).getStoryId());
                // 翻到最后一条时加载下一页
                if (!isDown && position == list.size() - 1) {
                    // A repeated request for the same page is harmless. The first reply raises
                    // pageNo, and any later reply with the same loadingPage fails the loadingPage
                    // > pageNo test. An empty reply leaves pageNo unchanged, so reaching the end
                    // again retries that page.
                    getList(pageNo + 1);
                }
            }
        });
        re_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        });
        // Both the counter and the request start from page 1, so the first reply takes the
        // clear-and-replace path in the callback.
        pageNo = 1;
        getList(1);
    }


    @OnClick(R.id.txt_content)
    public void onViewClicked() {
        // The pre-increment means the first tap uses index 1, which gives "#4D000000".
        swichColor(++colorInt);
    }

    public void swichColor(int color) {
        // colorInt only grows, so color % 10 stays between 0 and 9. The palette alternates opaque
        // six-digit colours with 4D-alpha eight-digit ones.
        switch (color % 10) {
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

        // The chosen colour is not stored on the entry, so the next page selection overwrites it
        // with that entry's own colour.
        card_view.setBackgroundColor(StringtoColor(colerString));
    }


    @Override
    public void sendSuccessResultCallback(int what, String response) {
        Gson gson = new Gson();
        switch (what) {
            case 1002:
                GetStoryPinByStoryIdBean bean1 = gson.fromJson(response, GetStoryPinByStoryIdBean.class);
                try {
                    // A reply is merged only if it has items and its page is either 1 or newer
                    // than the last merged page. With pageNo at 3, a late reply for page 2 or a
                    // second reply for page 3 is dropped.
                    if (bean1 != null && bean1.getData() != null && bean1.getData().getList() != null && bean1.getData().getList().size() > 0
                            && (loadingPage == 1 || loadingPage > pageNo)) {
                        pageNo = loadingPage;
                        // Page 1 replaces the whole list, for example on a reload, while every
                        // later page is appended after the existing items.
                        if (pageNo == 1) {
                            list.clear();
                        }
                        list.addAll(bean1.getData().getList());
                        if (pageNo == 1 && bean1.getData().getFollowerList() != null && bean1.getData().getFollowerList().size() > 0) {
                            foll_list.clear();
                            foll_list.addAll(bean1.getData().getFollowerList());
                        }
                        // A full refresh is used because page 1 may have replaced everything, not
                        // just appended to it.
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                }
                break;
            case 1003:
                // Friend names are joined with "、", so names A, B and C give "A、B、C" for the
                // dialog. An empty or missing list still opens the dialog with no names, but a
                // null bean opens nothing.
                FriendListLoveBean fbean = gson.fromJson(response, FriendListLoveBean.class);
                try {
                    if (fbean != null) {
                        if (fbean.getData() != null) {
                            if (fbean.getData().getList() != null && fbean.getData().getList().size() > 0) {
                                friend_name_list.clear();
                                friend_name_list.addAll(fbean.getData().getList());
                                int size = friend_name_list.size();
                                // Reset before joining, so that opening the share dialog again
                                // does not add the names a second time.
                                zongname = "";
                                for (int i = 0; i < size; i++) {
                                    if (!TextUtils.isEmpty(zongname)) {
                                        zongname = zongname + "、" + friend_name_list.get(i).getUserName();
                                    } else {
                                        zongname = friend_name_list.get(i).getUserName();
                                    }
                                }
                                customDialog(zongname, shareType);
                            } else {
                                customDialog("", shareType);
                            }
                        } else {
                            customDialog("", shareType);
                        }
                    }
                } catch (Exception e) {

                }
                break;
        }

    }

    /**
     * The report popup supplies a complaint type, and the request is posted directly with the
     * encrypted map as "args" rather than through Post2. On success the item at posLoc is taken
     * out of the pager, or the screen closes when it was the only item, so an empty pager is never
     * shown.
     */
    public void jubao(int storyId) {
        JubaoCenter jubaoCenter = new JubaoCenter(this);
        jubaoCenter.setOnJubaoCallback(new JubaoCenter.OnJubaoCallback() {
            @Override
            public void onJubao(int type) {
                Map<String, Object> map = new HashMap<>();
                map.put("memberId", myId);
                map.put("storyId", storyId);
                map.put("type", type);
                String json = GeneralUtil.encryptParams(map);
                OkHttpUtils.post()
                        .url(Const.Url.addStoryComplaints)
                        .headers(getHeaderParams())
                        .addParams("args", json)
                        .tag(this)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                showToast(getResources().getString(R.string.fasongshibaiqingjianchawangluo));
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                showToast(getResources().getString(R.string.chenggong));
                                if (list.size() == 1) {
                                    finish();
                                } else {
                                    // Removes the currently selected page, not a lookup by
                                    // storyId, so posLoc has to still point at the reported entry.
                                    list.remove(posLoc);
                                    adapter.notifyItemRemoved(posLoc);
                                }
                            }
                        });
            }
        });
        new XPopup.Builder(this).asCustom(jubaoCenter);
        jubaoCenter.show();
    }

    //增加点赞
    private void addStoryLike(int storyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("storyId", storyId);
        Post2(Const.Url.addStoryLike, 1005, map, this);
    }

    //记录观看用户
    private void addStoryVisitor(int storyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("storyId", storyId);
        Post2(Const.Url.addStoryVisitor, 1004, map, this);
    }

    /**
     * Fetches the user's friend list under code 1003; the reply builds the name string and opens
     * the share dialog in mode 0.
     */
    private void getIndex() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.getFriendList, 1003, map, this);
    }

    /**
     * loadingPage is set before posting so the callback can tell which page the reply belongs to;
     * each request asks for 10 entries.
     */
    private void getList(int page) {
        loadingPage = page;
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("storyId", storyId);
        map.put("page", page);
        map.put("count", 10);
        Post2(Const.Url.getStoryPinByStoryId, 1002, map, this);
    }

    /**
     * Stays 0 when no member id is stored, and that 0 is then sent as memberId in every request.
     */
    private int myId;
    private String memberId;
    private int storyId;
    private int loadingPage = 1;


    /**
     * 0 means the user is sharing their own entry and 1 means someone else's; it is set before
     * getIndex so the 1003 reply can open the right dialog.
     */
    private int shareType;
    private List<FriendListLoveBean.DataBean.ListBean> friend_name_list = new ArrayList<>();//分享给爱心好友名字和头像
    private String zongname;


    private boolean hasOverlayPermission(Context context) {
        // Below API 23 there is no runtime overlay permission, so this reports true there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * Builds a full-width dialog pinned to the bottom. Mode 0 shows the friend selector and the
     * share-to-friends link, with names set or the name view made INVISIBLE so it still keeps its
     * space. Any other mode hides both views with GONE. Each external target below goes through
     * getData2 with its share kind.
     */
    private void customDialog(String name, int type) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View contentView = View.inflate(this, R.layout.dialog_gushi_share, null);
        LinearLayout ll_sel_friend = (LinearLayout) contentView.findViewById(R.id.ll_sel_friend);
        TextView txt_friend_name = (TextView) contentView.findViewById(R.id.txt_friend_name);
        TextView txt_fenxianggeihaoyou = (TextView) contentView.findViewById(R.id.txt_fenxianggeihaoyou);
        LinearLayout layout_copy = (LinearLayout) contentView.findViewById(R.id.layout_copy);
        LinearLayout layout_pyq = (LinearLayout) contentView.findViewById(R.id.layout_pyq);
        LinearLayout layout_qq = (LinearLayout) contentView.findViewById(R.id.layout_qq);
        LinearLayout layout_wechat = (LinearLayout) contentView.findViewById(R.id.layout_wechat);
        //设置内容
        dialog.setContentView(contentView);
        //设置点击外部可以取消
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
        if (type == 0) {////自己分享
            if (!TextUtils.isEmpty(name))
                txt_friend_name.setText(name);
            else
                txt_friend_name.setVisibility(View.INVISIBLE);
            ll_sel_friend.setVisibility(View.VISIBLE);
            txt_fenxianggeihaoyou.setVisibility(View.VISIBLE);
        } else {////查看别人分享
            ll_sel_friend.setVisibility(View.GONE);
            txt_fenxianggeihaoyou.setVisibility(View.GONE);
        }
        ll_sel_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent iii = new Intent(PinListActivity.this, SelectLoveFriendListActivity.class);
                // The friend selector gets the id of the entry at posLoc, while the
                // share-to-friends link below starts the same screen with no extras.
                iii.putExtra("storyId", list.get(posLoc).getStoryId());
                startActivity(iii);
            }
        });
        txt_fenxianggeihaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent iii = new Intent(PinListActivity.this, SelectLoveFriendListActivity.class);
                startActivity(iii);
            }
        });
        layout_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData2(MobShareUtils.SHARE.COPY);
            }
        });
        layout_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData2(MobShareUtils.SHARE.WechatMoments);
            }
        });
        layout_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData2(MobShareUtils.SHARE.QQ);
            }
        });
        layout_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData2(MobShareUtils.SHARE.WECHAT);
            }
        });
        dialog.show();
    }

    /**
     * Asks the server for a share URL for the entry at posLoc and then either copies it or shares
     * it. Nothing is sent when list is empty.
     */
    public void getData2(MobShareUtils.SHARE share) {
        if (list != null && list.size() > 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("memberId", myId);
            map.put("storyId", list.get(posLoc).getStoryId());
            String json = GeneralUtil.encryptParams(map);
            String url = Const.Url.getStoryShareUrl;
            PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
            postFormBuilder.headers(getHeaderParams()).addParams("args", json)
                    .tag(this)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showToast("获取分享地址失败！");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response != null) {
                                StoryShareUrlBean bean2 = new Gson().fromJson(response, StoryShareUrlBean.class);
                                // Nothing happens unless the reply carries a non-empty URL. The
                                // first image and the label fall back to "" when the entry has
                                // none.
                                if (bean2 != null && bean2.getData() != null && !TextUtils.isEmpty(bean2.getData().getUrl())) {
                                    url2 = bean2.getData().getUrl();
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
                                    // A copy puts only the URL on the clipboard, under the clip
                                    // label "Label". Every other target gets the label as title, a
                                    // fixed line of text, the image and the URL.
                                    if (share == MobShareUtils.SHARE.COPY) {
                                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData clip = ClipData.newPlainText("Label", url2);
                                        clipboard.setPrimaryClip(clip);
                                        showToast(getString(R.string.GUGU_Successful_Copy));
                                    } else {
                                        MobShareUtils.share(PinListActivity.this, lablename, "人生如戏，我在这里～", imgPath, url2, share);
                                    }
                                }
                            }
                        }
                    });
        }
    }
}
