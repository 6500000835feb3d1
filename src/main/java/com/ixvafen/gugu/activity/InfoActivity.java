package com.ixvafen.gugu.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.ChatListAdapter;
import com.ixvafen.gugu.adapter.FriendLoopAdapter;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.ChatListBean;
import com.ixvafen.gugu.bean.FriendLoopBean;
import com.ixvafen.gugu.bean.JPushBean;
import com.ixvafen.gugu.bean.RongYunInfoBean;
import com.ixvafen.gugu.api.ApiConfig.ApiPaths;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;
import com.ixvafen.gugu.service.MusicService;
import com.ixvafen.gugu.ui.like.NewLikeMeActivity;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.ImageLoader2;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.ButtonDialog;
import com.ixvafen.gugu.view.ItemData;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;
import com.ixvafen.gugu.view.CustomSwipeRefreshLayout;
import com.ixvafen.gugu.view.SwipeMenuListView.SwipeMenu;
import com.ixvafen.gugu.view.SwipeMenuListView.SwipeMenuCreator;
import com.ixvafen.gugu.view.SwipeMenuListView.SwipeMenuItem;
import com.ixvafen.gugu.view.SwipeMenuListView.SwipeMenuListView;
import com.ixvafen.gugu.view.customView.ScreenUtils;
import com.ixvafen.gugu.view.ladiesBottom.BottomViewLadiesFirst;

import io.rong.common.RLog;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * The chat home screen. It shows a horizontal strip of friends' posts, the list of paired users,
 * and the user's own avatar. All server replies arrive through onResult, keyed by request code:
 * 1001 posts, 1003 pair list, 1004 own profile, 1005 search, 1007 refresh after freshChat. It also
 * registers itself as the Rong user-info provider.
 */
public class InfoActivity extends BasesActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener,
        FriendLoopAdapter.ItemClickListener, BasesActivity.ResultListener, RongIM.UserInfoProvider {
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.im_map)
    ImageView imMap;
    @BindView(R.id.im_info)
    ImageView imInfo;
    @BindView(R.id.rel_friends)
    RelativeLayout relFriends;
    @BindView(R.id.xhv_dyn)
    HeaderRecyclerView rvDynamic;
    @BindView(R.id.lv_chat)
    SwipeMenuListView lv_chat;
    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.rl_top)
    TextView rl_top;
    @BindView(R.id.tv_like_me)
    TextView tvLikeMe;
    @BindView(R.id.rel_like_me)
    RelativeLayout relLikeMe;
    @BindView(R.id.im_eye)
    ImageView imEye;
    @BindView(R.id.t)
    TextView t;
    @BindView(R.id.imgBaidian)
    ImageView imgBaidian;
    @BindView(R.id.imgSousuo)
    ImageView imgSousuo;
    @BindView(R.id.reSousuo)
    RelativeLayout reSousuo;
    @BindView(R.id.imgShaixuan)
    ImageView imgShaixuan;
    @BindView(R.id.llWeidu)
    LinearLayout llWeidu;
    @BindView(R.id.txtWeidu)
    TextView txtWeidu;
    @BindView(R.id.etSousuo)
    EditText etSousuo;
    @BindView(R.id.imgClear)
    ImageView imgClear;
    @BindView(R.id.llSousuo)
    LinearLayout llSousuo;
    private boolean searchOpen;

    /**
     * headerPending is true only during initView, so the header view is added once. Every later
     * path into loadBbs clears it first. refreshing is true when posts are reloaded from page 1.
     * It makes reply 1001 clear dynamicList first, and makes the handler skip its extra notify.
     */
    private boolean headerPending = false, refreshing = false;
    private LinearLayoutManager layoutManager;
    private FriendLoopAdapter dynamicAdapter;
    private FriendLoopBean loopBean;
    /**
     * Holds one summary per author across all loaded pages. loopList holds only the entries of the
     * latest page.
     */
    private List<FriendLoopBean.DataBean.BbsBeanX> dynamicList = new ArrayList<>();
    private List<FriendLoopBean.DataBean.BbsBeanX> loopList = new ArrayList<>();
    /**
     * The posts strip is paged from 1, 10 per page. The pair list uses pairPage below, also from
     * 1, 50 per page.
     */
    private int pageNo = 1;
    private RelativeLayout headerLayout;
    private ImageView headerImage;
    private View headerView;
    private String mode;
    private String memberId;

    // Rebuilds the dynamics strip after a page of posts has been parsed
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                try {
                    if (!CommonUtils.isListEmpty(dynamicList)) {
                        // A new adapter over the same dynamicList is installed for every page.
                        // When the list is empty the previous adapter stays in place.
                        dynamicAdapter = new FriendLoopAdapter(InfoActivity.this, dynamicList, InfoActivity.this);
                        rvDynamic.setAdapter(dynamicAdapter);
                        if (!refreshing) {
                            dynamicAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    private List<ChatListBean.DataBean.UserBean> allUsers = new ArrayList<>();
    private List<ChatListBean.DataBean.UserBean> userList = new ArrayList<>();
    private ChatListAdapter chatAdapter;

    private int lastItemIndex = 0;
    private int pairPage = 1;

    @Override
    protected void initView() {
        startService(new Intent(this, MusicService.class));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cffffff), true);
        // Both values default to "" when not stored. updateLogo shows the friend logo for any mode
        // it does not recognise, "" included.
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        mode = (String) SpUtils.getValue(this, "mode", "");
        swipeRefreshLayout.setColorSchemeResources(
                R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayout.setOnRefreshListener(this);
        lv_chat.setOnScrollListener(this);

        // Returning false leaves the long press unconsumed.
        imgShaixuan.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        // Records the raw screen touch point for showPopup, which places the popup near the
        // finger. Returning false lets the click still fire.
        imgShaixuan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchX = (int) event.getRawX();
                touchY = (int) event.getRawY();
                return false;
            }
        });
        imgShaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with empty text, so the pair list is
                // reloaded before the filter popup opens.
                etSousuo.setText("");
                showPopup(imgShaixuan);
            }
        });
        etSousuo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus hides the top bar. Nothing here shows it again when focus is lost.
                if (hasFocus) {
                    llTop.setVisibility(View.GONE);
                }
            }
        });
        etSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit sends a server search (1005). Clearing the text reloads the
                // pair list at the current pairPage and filter.
                if (s.toString().length() > 0) {
                    searchUsers(s.toString());
                } else {
                    loadPairList();
                }
            }
        });

        // The adapter holds this same userList object, so every reload changes it in place with
        // clear and addAll rather than assigning a new list. A new list would leave the adapter
        // drawing rows that are no longer there.
        chatAdapter = new ChatListAdapter(this, userList, lv_chat, memberId);
        lv_chat.setAdapter(chatAdapter);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDynamic.setLayoutManager(layoutManager);
        headerPending = true;
        // getUserInfo always returns null. The cache is filled instead by refreshUserInfoCache in
        // openPrivateChat and by setCurrentUserInfo on reply 1004.
        RongIM.setUserInfoProvider(this, true);

        loadBbs();

        loadPairList();

        // Reply 1004 loads the avatar into headerImage, which is assigned in the header block
        // below.
        loadRongInfo(memberId);

        if (headerPending) {
            headerView = LayoutInflater.from(this).inflate(R.layout.layout_head_dyn, rvDynamic, false);
            rvDynamic.addHeaderView(headerView);
            headerLayout = (RelativeLayout) headerView.findViewById(R.id.rel_dyn);
            headerImage = (ImageView) headerView.findViewById(R.id.im_head);
        }
        // headerLayout is assigned only inside the block above. It is non-null here only because
        // headerPending was set true just before.
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ReleaseDynamicsActivity.class);
            }
        });

        // When scrolling stops, the next posts page is requested once firstVisiblePosition + 2 is
        // at least layoutManager.getItemCount(). For example, with getItemCount() = 12, positions 10 and up trigger it.
        // refreshing is cleared so the page is appended, not swapped in.
        rvDynamic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisiblePosition + 2 >= layoutManager.getItemCount()) {
                        headerPending = false;
                        refreshing = false;
                        pageNo++;
                        loadBbs();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll so the idle check above compares against the latest
                // position.
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            }
        });

        // The top bar hides when the last visible row passes the one recorded at the start of the
        // drag and the list is off the top. For example, a drag starting with row 7 last hides it
        // once row 8 shows. It comes back only after such a hide, when row 0 is first again.
        lv_chat.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                lastVisibleItem = view.getLastVisiblePosition();
                if (lastVisibleItem > idleLastVisible && firstVisibleItem > 0) {
                    llTopHidden = true;
                    llTop.setVisibility(View.GONE);
                } else if (firstVisibleItem == 0 && llTopHidden) {
                    llTop.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    idleLastVisible = view.getLastVisiblePosition();
                }
            }

        });


        lv_chat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions count header views. Subtracting them makes a header tap
                // negative, and negative positions are ignored.
                position = position - lv_chat.getHeaderViewsCount();
                if (!CommonUtils.isListEmpty(userList)) {
                    if (position >= 0) {
                        final String memberId = "" + userList.get(position).getMemberId();
                        // A row with getForever() == 0 opens the bottom sheet instead of the chat.
                        // A purchase there refreshes the list through freshChat. A selection opens
                        // the unpair confirmation for the position the sheet reports.
                        if (userList.get(position).getForever() == 0) {
                            BottomViewLadiesFirst bottom = new BottomViewLadiesFirst(InfoActivity.this, memberId, position,
                                    "" + userList.get(position).getLastTime());
                            bottom.setLadiesCallback(new BottomViewLadiesFirst.LadiesCallback() {
                                @Override
                                public void onPurchased() {
                                    freshChat(memberId);
                                }

                                @Override
                                public void onSelected(String text, int pos) {
                                    showDeleteDialog(pos);
                                }

                            });
                            new XPopup.Builder(InfoActivity.this)
                                    .asCustom(bottom)
                                    .show();
                        } else {

                            // Remembered so onActivityResult can move this row to the top after
                            // the chat closes.
                            currentUser = userList.get(position);
                            openPrivateChat(userList.get(position));
                        }
                    }
                }
            }
        });

        imMap.setVisibility(View.VISIBLE);
        // Scales from 0.7 to 1.3 about the horizontal centre and bottom edge. Each direction takes
        // 2.5 s, and it reverses forever.
        logoAnimation = new ScaleAnimation(0.7f, 1.3f, 0.7f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f);
        logoAnimation.setDuration(2500);
        logoAnimation.setRepeatMode(Animation.REVERSE);
        logoAnimation.setRepeatCount(Animation.INFINITE);
        imMap.startAnimation(logoAnimation);
        updateLogo();
    }

    int touchX;
    int touchY;

    ButtonDialog dialog;
    private int sortMode = 2;
    private ScaleAnimation logoAnimation;

    @Override
    public UserInfo getUserInfo(String userId) {
        return null;
    }

    /**
     * Puts the unread private-message count after a fixed label in the top bar.
     */
    IUnReadMessageObserver unReadObserver = new IUnReadMessageObserver() {
        @Override
        public void onCountChanged(int i) {
            txtWeidu.setText("\u672a\u8bfb" + i);
        }
    };

    /**
     * Called from every onResume, always with the same observer instance.
     */
    public void registerUnReadObserver() {
        RongIM.getInstance().addUnReadMessageCountChangedObserver(this.unReadObserver, Conversation.ConversationType.PRIVATE);
    }


    /**
     * Confirms unpairing the row at position. The dialog is built once and reused. Its click and
     * key listeners are set again on each call so they use the current position. Confirming clears
     * the local messages, sends the unpair request and removes the row.
     */
    private void showDeleteDialog(final int position) {

        if (dialog == null) {
            dialog = new ButtonDialog(this, R.layout.layout_check,
                    new int[]{R.id.tv_dismiss, R.id.tv_affirm}, 0, false, true, Gravity.CENTER);

        }
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.act_animation);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setClickListener(new ButtonDialog.ClickListener() {
            @Override
            public void onItemClick(ButtonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_dismiss:
                        InfoActivity.this.dialog.dismiss();
                        break;
                    case R.id.tv_affirm:
                        InfoActivity.this.dialog.dismiss();
                        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, "" + userList.get(position).getMemberId(), new RongIMClient.ResultCallback() {
                            @Override
                            public void onSuccess(Object o) {
                                onCleared((Boolean) o);
                            }

                            public void onCleared(Boolean cleared) {
                                chatAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });

                        // The unpair request reads the member id from userList.get(position), so
                        // it has to be built before the row is removed below. Reversed, it would
                        // send the id of the next row.
                        Map<String, String> map = new HashMap<>();
                        map.put("memberId", "" + memberId);
                        map.put("fid", "" + userList.get(position).getMemberId());
                        postRequest(ApiPaths.unPairUrl, 1006, map, InfoActivity.this);

                        // The row is removed at once, without waiting for the reply to 1006.
                        // onResult has no case for 1006, so that reply is ignored.
                        userList.remove(position);
                        chatAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Back is consumed, so only the two buttons close the dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }


    private int firstVisiblePosition;

    /**
     * Routes server replies by request code. Codes with no case here, such as 1006, are ignored.
     */
    @Override
    public void onResult(int requestCode, String json) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1001:
                // On a refresh the old summaries are dropped before page 1 is appended. Without
                // this a reload would show every author twice.
                if (refreshing) {
                    if (dynamicAdapter != null) {
                        if (!CommonUtils.isListEmpty(dynamicList)) {
                            dynamicList.clear();
                            dynamicAdapter.notifyDataSetChanged();
                        }
                    }
                }
                FriendLoopBean loopBean = gson.fromJson(json, FriendLoopBean.class);
                if (loopBean != null) {
                    // An empty page changes neither loopBean nor dynamicList and posts no message,
                    // so the strip keeps what it already shows.
                    if (!CommonUtils.isListEmpty(loopBean.getData().getBbs())) {
                        // Page 1 replaces loopBean and later pages append their entries to it, so
                        // loopBean grows with every page loaded. onLickPos passes this whole
                        // object on.
                        if (pageNo == 1) {
                            this.loopBean = loopBean;
                        } else {
                            this.loopBean.getData().getBbs().addAll(loopBean.getData().getBbs());
                        }
                        loopList = loopBean.getData().getBbs();
                        // One summary per entry that has at least one inner post, built from its
                        // first inner post. The image path comes from that post's first image and
                        // is set only when it has images. Entries with no inner posts add nothing.
                        for (int i = 0; i < loopList.size(); i++) {
                            if (!CommonUtils.isListEmpty(loopList.get(i).getBbs())) {
                                List<FriendLoopBean.DataBean.BbsBeanX.BbsBean> mediumList = loopList.get(i).getBbs();
                                FriendLoopBean.DataBean.BbsBeanX dbx = new FriendLoopBean.DataBean.BbsBeanX();
                                dbx.setImg(mediumList.get(0).getImg());
                                dbx.setUserName(mediumList.get(0).getUserName());
                                dbx.setPairtype("" + mediumList.get(0).getPairtype());
                                if (!CommonUtils.isListEmpty(mediumList.get(0).getBbsimg())) {
                                    dbx.setImagepath(mediumList.get(0).getBbsimg().get(0).getImagepath());
                                }
                                dynamicList.add(dbx);
                            }
                        }
                        // The adapter rebuild is handed to the handler. The handler was created
                        // with the activity, so the rebuild runs on that thread's looper.
                        Message msg = handler.obtainMessage();
                        msg.what = 200;
                        handler.sendMessage(msg);
                    }
                }
                break;
            case 1003:
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    swipeRefreshLayout.setRefreshing(true);
                }

                ChatListBean listBean = gson.fromJson(json, ChatListBean.class);
                if (listBean != null) {
                    try {
                        // The like-me count badge. isread 0 uses the plain background and any
                        // other value the red one. Opening the like-me screen resets it to plain.
                        tvLikeMe.setText("" + listBean.getData().getLoveme());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (listBean.getData().getIsread() == 0) {
                        tvLikeMe.setBackgroundResource(R.drawable.shape_like_num);
                    } else {
                        tvLikeMe.setBackgroundResource(R.drawable.shape_like_red);
                    }

                    // An empty user list leaves the current rows untouched. The same holds for
                    // search 1005, so a search with no matches keeps the previous rows on screen.
                    if (!CommonUtils.isListEmpty(listBean.getData().getUser())) {
                        try {
                            allUsers.clear();
                            allUsers = listBean.getData().getUser();
                            userList.clear();
                            userList.addAll(allUsers);
                            if (chatAdapter == null) {
                                chatAdapter = new ChatListAdapter(InfoActivity.this, userList, lv_chat, memberId);
                                lv_chat.setAdapter(chatAdapter);
                            } else {
                                chatAdapter.notifyDataSetChanged();
                            }
                            // The swipe menu is installed again after every non-empty list reply.
                            initSwipeMenu();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 1004:
                RongYunInfoBean yb = gson.fromJson(json, RongYunInfoBean.class);
                // Stored globally even when the parse returned null. The isBlank check below
                // guards only the avatar load, not the Uri built from the same image.
                BaseApp.rongYunInfo = yb;
                if (yb != null) {
                    UserInfo userInfo = new UserInfo(memberId, yb.getData().getUserName(), Uri.parse(yb.getData().getImg()));
                    RongIM.getInstance().setCurrentUserInfo(userInfo);
                    if (!CommonUtils.isBlank(yb.getData().getImg())) {
                        ImageLoader2.getInstance().loadRoundedObjectImage(this, yb.getData().getImg(), headerImage, 1, 4);
                    }
                }
                break;
            case 1005:
                ChatListBean searchList = gson.fromJson(json, ChatListBean.class);
                if (searchList != null) {
                    if (!CommonUtils.isListEmpty(searchList.getData().getUser())) {
                        try {
                            allUsers.clear();
                            allUsers = searchList.getData().getUser();
                            userList.clear();
                            userList.addAll(allUsers);
                            if (chatAdapter == null) {
                                chatAdapter = new ChatListAdapter(InfoActivity.this, userList, lv_chat, memberId);
                                lv_chat.setAdapter(chatAdapter);
                            } else {
                                chatAdapter.notifyDataSetChanged();
                            }
                            initSwipeMenu();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            // After a chat refresh, the pair list is reloaded from page 1 so the refreshed
            // conversation takes its new place.
            case 1007:
                if (!CommonUtils.isListEmpty(userList)) {
                    userList.clear();
                    chatAdapter.notifyDataSetChanged();
                }
                pairPage = 1;
                loadPairList();
                break;
        }
    }

    /**
     * Asks for this user's own profile. The empty fid leaves the friend id unset.
     */
    private void loadRongInfo(String memberId) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("fid", "");
        postRequest(ApiPaths.userAvatarUrl, 1004, map, InfoActivity.this);
    }

    /**
     * Always requests the first page of up to 50 matches.
     */
    private void searchUsers(String keyword) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        map.put("key", keyword);
        map.put("p", "1");
        map.put("num", "50");
        postRequest(ApiPaths.searchPairUserUrl, 1005, map, this);
    }

    /**
     * The parameter is the other user's id. this.memberId is the signed-in user.
     */
    private void freshChat(String memberId) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", this.memberId);
        map.put("fid", memberId);
        postRequest(ApiPaths.freshChatUrl, 1007, map, this);
    }

    private void updateLogo() {
        if (mode.equals("friend")) {
            ivLogo.setBackgroundResource(R.mipmap.im_logo_frinend);
        } else if (mode.equals("love")) {
            ivLogo.setBackgroundResource(R.mipmap.im_logo_love);
        } else if (mode.equals("article")) {
            ivLogo.setBackgroundResource(R.mipmap.zero_logo2);
        } else {
            ivLogo.setBackgroundResource(R.mipmap.im_logo_frinend);
        }
    }

    private void loadBbs() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("p", "" + pageNo);
        Log.i(">>>>>>p", "" + pageNo);
        map.put("num", "10");
        postRequest(ApiPaths.chatBbsUrl, 1001, map, this);
    }

    private void loadPairList() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        map.put("P", "" + pairPage);
        map.put("num", "50");
        // The filter chosen in the popup, 0 to 4, with 4 as the starting value.
        map.put("group", "" + filterType);
        postRequest(ApiPaths.pairListUrl, 1003, map, this);
    }

    /**
     * Menu index 0 toggles notifications, 1 clears the chat history, and 2 unpairs through the
     * confirmation dialog.
     */
    private void initSwipeMenu() {
        SwipeMenuCreator creatorn = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
                openItem.setTitle(getResources().getString(R.string.TableView_Action_NO_Disturb));
                openItem.setTitleSize(13);
                openItem.setTitleColor(getResources().getColor(R.color.cffffff));
                openItem.setBackground(getResources().getDrawable(R.drawable.shape_not_disturb));
                openItem.setWidth(CommonUtils.dpToPx(InfoActivity.this, 69));
                menu.addMenuItem(openItem);

                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                deleteItem.setTitle(getResources().getString(R.string.TableView_Action_Empty_Msg));
                deleteItem.setTitleSize(13);
                deleteItem.setTitleColor(getResources().getColor(R.color.cffffff));
                deleteItem.setBackground(getResources().getDrawable(R.drawable.shape_clear));
                deleteItem.setWidth(CommonUtils.dpToPx(InfoActivity.this, 75));
                menu.addMenuItem(deleteItem);

                SwipeMenuItem releaseItem = new SwipeMenuItem(getApplicationContext());
                releaseItem.setTitle(getResources().getString(R.string.TableView_Action_Unpair));
                releaseItem.setTitleSize(13);
                releaseItem.setTitleColor(getResources().getColor(R.color.cffffff));
                releaseItem.setBackground(getResources().getDrawable(R.drawable.shape_release));
                releaseItem.setWidth(CommonUtils.dpToPx(InfoActivity.this, 67));
                menu.addMenuItem(releaseItem);
            }
        };
        lv_chat.setMenuCreator(creatorn);


        lv_chat.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE,
                                "" + userList.get(position).getMemberId(),
                                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                                    @Override
                                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                                        toggleNotification(conversationNotificationStatus);
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {
                                    }

                                    public void toggleNotification(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                                        Conversation.ConversationNotificationStatus status;
                                        // Value 1 becomes 0 and any other value becomes 1. Neither
                                        // the result nor a failure changes the list.
                                        if (conversationNotificationStatus.getValue() == 1) {
                                            status = Conversation.ConversationNotificationStatus.setValue(0);
                                        } else {
                                            status = Conversation.ConversationNotificationStatus.setValue(1);
                                        }
                                        RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE,
                                                "" + userList.get(position).getMemberId(), status,
                                                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                                                    @Override
                                                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                                                        onNotificationSet(conversationNotificationStatus);
                                                    }

                                                    @Override
                                                    public void onError(RongIMClient.ErrorCode errorCode) {
                                                    }

                                                    public void onNotificationSet(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                                                    }
                                                });
                                    }

                                });
                        break;
                    case 1:
                        // Messages are deleted and cleared locally first, then the server record
                        // is cleared. The row is removed only after the server call succeeds.
                        RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, "" + userList.get(position).getMemberId(), null);
                        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, "" + userList.get(position).getMemberId(), new RongIMClient.ResultCallback() {
                            @Override
                            public void onSuccess(Object o) {
                                clearRecord((Boolean) o);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }

                            public void clearRecord(Boolean cleared) {
                                Net.POST("user/ClearUserRecord")
                                        .params("fid", "" + userList.get(position).getMemberId())
                                        .execute(new ApiCallBack<String>(InfoActivity.this) {
                                            @Override
                                            public void onSuccess(String json) {
                                                handleClearRecord(json);
                                            }

                                            @Override
                                            public void onError(int code, String msg) {

                                            }
                                        });
                            }

                            public void handleClearRecord(String json) {
                                userList.remove(position);
                                chatAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                    case 2:
                        showDeleteDialog(position);
                        break;
                }
                return false;
            }
        });
    }


    private PopupWindow popupWindow;
    int filterType = 4;
    /**
     * Builds the filter popup. Markers 1 to 5 stand for filters 3, 2, 1, 0 and 4, in that order,
     * and exactly one is visible. Each row sets the filter, resets to page 1, reloads and closes
     * the popup.
     */
    private View createPopupView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_shaixuan_layout, null);
        final ImageView imgBiaoji1 = (ImageView) view.findViewById(R.id.imgBiaoji1);
        final ImageView imgBiaoji2 = (ImageView) view.findViewById(R.id.imgBiaoji2);
        final ImageView imgBiaoji3 = (ImageView) view.findViewById(R.id.imgBiaoji3);
        final ImageView imgBiaoji4 = (ImageView) view.findViewById(R.id.imgBiaoji4);
        final ImageView imgBiaoji5 = (ImageView) view.findViewById(R.id.imgBiaoji5);
        switch (filterType) {
            case 0:
                imgBiaoji1.setVisibility(View.GONE);
                imgBiaoji2.setVisibility(View.GONE);
                imgBiaoji3.setVisibility(View.GONE);
                imgBiaoji4.setVisibility(View.VISIBLE);
                imgBiaoji5.setVisibility(View.GONE);
                break;
            case 1:
                imgBiaoji1.setVisibility(View.GONE);
                imgBiaoji2.setVisibility(View.GONE);
                imgBiaoji3.setVisibility(View.VISIBLE);
                imgBiaoji4.setVisibility(View.GONE);
                imgBiaoji5.setVisibility(View.GONE);
                break;
            case 2:
                imgBiaoji1.setVisibility(View.GONE);
                imgBiaoji2.setVisibility(View.VISIBLE);
                imgBiaoji3.setVisibility(View.GONE);
                imgBiaoji4.setVisibility(View.GONE);
                imgBiaoji5.setVisibility(View.GONE);
                break;
            case 3:
                imgBiaoji1.setVisibility(View.VISIBLE);
                imgBiaoji2.setVisibility(View.GONE);
                imgBiaoji3.setVisibility(View.GONE);
                imgBiaoji4.setVisibility(View.GONE);
                imgBiaoji5.setVisibility(View.GONE);
                break;
            case 4:
                imgBiaoji1.setVisibility(View.GONE);
                imgBiaoji2.setVisibility(View.GONE);
                imgBiaoji3.setVisibility(View.GONE);
                imgBiaoji4.setVisibility(View.GONE);
                imgBiaoji5.setVisibility(View.VISIBLE);
                break;
        }
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.llBiaoji1:
                        filterType = 3;
                        if (!CommonUtils.isListEmpty(userList)) {
                            userList.clear();
                            chatAdapter.notifyDataSetChanged();
                            pairPage = 1;
                            loadPairList();
                        } else {
                            pairPage = 1;
                            loadPairList();
                        }
                        break;
                    case R.id.llBiaoji2:
                        filterType = 2;
                        if (!CommonUtils.isListEmpty(userList)) {
                            userList.clear();
                            chatAdapter.notifyDataSetChanged();
                            pairPage = 1;
                            loadPairList();
                        } else {
                            pairPage = 1;
                            loadPairList();
                        }
                        break;
                    case R.id.llBiaoji3:
                        filterType = 1;
                        if (!CommonUtils.isListEmpty(userList)) {
                            userList.clear();
                            chatAdapter.notifyDataSetChanged();
                            pairPage = 1;
                            loadPairList();
                        } else {
                            pairPage = 1;
                            loadPairList();
                        }
                        break;
                    case R.id.llBiaoji4:
                        filterType = 0;
                        if (!CommonUtils.isListEmpty(userList)) {
                            userList.clear();
                            chatAdapter.notifyDataSetChanged();
                            pairPage = 1;
                            loadPairList();
                        } else {
                            pairPage = 1;
                            loadPairList();
                        }
                        break;
                    case R.id.llBiaoji5:
                        filterType = 4;
                        if (!CommonUtils.isListEmpty(userList)) {
                            userList.clear();
                            chatAdapter.notifyDataSetChanged();
                            pairPage = 1;
                            loadPairList();
                        } else {
                            pairPage = 1;
                            loadPairList();
                        }
                        break;
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        };
        view.findViewById(R.id.llBiaoji1).setOnClickListener(l);
        view.findViewById(R.id.llBiaoji2).setOnClickListener(l);
        view.findViewById(R.id.llBiaoji3).setOnClickListener(l);
        view.findViewById(R.id.llBiaoji4).setOnClickListener(l);
        view.findViewById(R.id.llBiaoji5).setOnClickListener(l);

        return view;
    }

    private void showPopup(View anchor) {
        View contentView = createPopupView();
        // Focusable, with a background drawable set so touches outside close it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Placed from the last raw touch on the filter icon, not from the anchor's own position.
        int[] postions = ScreenUtils.calculatePopupLocation(anchor,
                contentView,
                touchX,
                touchY);
        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, postions[0], postions[1]);
    }

    public void openPrivateChat(ChatListBean.DataBean.UserBean user) {
        String targetId = "" + user.getMemberId();
        String title = user.getUserName();

        UserInfo userInfo = new UserInfo(targetId, user.getUserName(), Uri.parse(user.getImg()));
        RongIM.getInstance().refreshUserInfoCache(userInfo);

        if (!TextUtils.isEmpty(targetId)) {
            Uri uri = Uri.parse("rong://" + this.getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversation").appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US))
                    .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title)
                    .appendQueryParameter("isHideMap", "" + user.getMap())
                    .appendQueryParameter("isForever", "" + user.getIsForever())
                    .appendQueryParameter("lastTime", "" + user.getLastTime())
                    .appendQueryParameter("addTime", "" + user.getAddtime())
                    .appendQueryParameter("image_head", "" + user.getImg())
                    .appendQueryParameter("sex", "" + user.getSex())
                    .build();
            Intent aimIntent = new Intent("android.intent.action.VIEW", uri);
            startActivityForResult(aimIntent, 100);
        } else {
            RLog.e("Rong", "startPrivateChat. context or targetUserId can not be empty!!!");
        }
        RongIM.getInstance().setMessageAttachedUserInfo(true);
    }

    private ChatListBean.DataBean.UserBean currentUser;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 comes from openPrivateChat. The returned id is compared with the id of
        // the one message fetched from -1.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            final String returnData = data.getStringExtra("data_return");

            if (!TextUtils.isEmpty(returnData)) {
                RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE,
                        "" + currentUser.getMemberId(), -1, 1,
                        new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
                            @Override
                            public void onSuccess(List<io.rong.imlib.model.Message> messages) {
                                onHistory(messages);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }

                            // Moves the conversation to the top when a newer message arrived while chatting
                            public void onHistory(List<io.rong.imlib.model.Message> messages) {
                                if (messages != null) {
                                    if (messages.size() > 0) {
                                        String lastMsgId = "" + messages.get(0).getMessageId();
                                        if (!returnData.equals(lastMsgId)) {
                                            SendUtils.sendTop("" + currentUser.getMemberId());

                                            // Moves the row to the top. remove(Object) finds it by
                                            // equals, then it is inserted at index 0.
                                            userList.remove(currentUser);
                                            userList.add(0, currentUser);
                                            chatAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        });
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled and dropped so the null check in onResume does not restart it.
        if (logoAnimation != null) {
            logoAnimation.cancel();
            logoAnimation = null;
        }
        RongIM.setUserInfoProvider(null, false);
        super.onDestroy();
    }

    @Subscriber
    public void onEventBus(JPushBean jPushBean) {
        // Only type 9 reloads the pair list, always from page 1.
        boolean isClickChat = jPushBean.getType() == 9;
        if (isClickChat) {
            if (!CommonUtils.isListEmpty(userList)) {
                userList.clear();
                chatAdapter.notifyDataSetChanged();
            }
            pairPage = 1;
            loadPairList();
        }
    }

    @Subscriber
    public void onEventMainThread(ItemData itemData) {
        String title = itemData.getTitle();
        if ("DYN".equals(title)) {
            headerPending = false;
            refreshing = true;
            pageNo = 1;
            loadBbs();
        } else if ("UNPAIR".equals(title)) {
            headerPending = false;
            refreshing = true;
            pageNo = 1;
            loadBbs();

            if (!CommonUtils.isListEmpty(userList)) {
                userList.clear();
            }
            pairPage = 1;
            loadPairList();
        } else if ("NOT_LIKE".equals(title)) {
            if (!CommonUtils.isListEmpty(userList)) {
                userList.clear();
                chatAdapter.notifyDataSetChanged();
            }
            pairPage = 1;
            loadPairList();
        } else if ("TOP".equals(title)) {
            String memberId = itemData.getSubtitle();
            freshChat(memberId);
        } else if ("PAIR_NOTICE".equals(title)) {
            String memberId = itemData.getContent();
            freshChat(memberId);
        }
        chatAdapter.notifyDataSetChanged();
    }

    @Subscriber
    public void onGetNews(io.rong.imlib.model.Message msg) {
        // If the sender is not already the first row, the chat is refreshed so the list reorders.
        // Otherwise the rows are only redrawn.
        String memberId = msg.getTargetId();
        if (!userList.isEmpty()) {
            if (!memberId.equals("" + userList.get(0).getMemberId())) {
                freshChat(memberId);
            } else {
                chatAdapter.notifyDataSetChanged();
            }
        } else {
            chatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLickPos(int position) {
        Log.i(">>>>>position", "" + position);
        if (!CommonUtils.isListEmpty(loopList)) {
            if (loopBean != null) {
                Intent intent = new Intent(this, NewDynamicDelActivity.class);
                intent.putExtra("data", loopBean);
                intent.putExtra("position", position);
                startActivity(intent);
                overridePendingTransition(R.anim.act_open_dyn, 0);
            }
        }
    }

    private int idleLastVisible;
    private boolean llTopHidden;
    private int lastVisibleItem;

    @Override
    protected void onPause() {
        super.onPause();
        if (logoAnimation != null) {
            logoAnimation.cancel();
        }
    }

    @Override
    public void onRefresh() {
        if (!CommonUtils.isListEmpty(userList)) {
            userList.clear();
            chatAdapter.notifyDataSetChanged();
        }
        pairPage = 1;
        loadPairList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cancelled before restarting, so it always begins again from the start.
        if (logoAnimation != null) {
            logoAnimation.cancel();
            imMap.startAnimation(logoAnimation);
        }
        registerUnReadObserver();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // For example, first visible 45 with 5 rows visible gives 50. With 50 rows in the adapter,
        // that is the end of the list.
        lastItemIndex = firstVisibleItem + visibleItemCount;
        // getChildAt takes a child index, not an adapter position. The two agree only when
        // firstVisibleItem is 0, which is the only case this check uses. Pull-to-refresh is
        // enabled only when row 0 is visible with its top at 0.
        View firstVisibleItemView = view.getChildAt(firstVisibleItem);
        swipeRefreshLayout.setEnabled(
                firstVisibleItem == 0 && (firstVisibleItemView == null || firstVisibleItemView
                        .getTop() == 0));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        int itemsLastIndex = chatAdapter.getCount();
        // Loads the next pair page when scrolling stops with the last row visible. The reply
        // replaces userList rather than appending to it.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && lastItemIndex == itemsLastIndex) {
            pairPage++;
            loadPairList();
        }
    }

    @OnClick({R.id.iv_back, R.id.im_map, R.id.im_info, R.id.rel_friends, R.id.rel_like_me, R.id.reSousuo, R.id.imgClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.im_map:
                openActivity(NearMapActivity.class);
                break;
            case R.id.im_info:
                openActivity(NewsListActivity.class);
                break;
            case R.id.rel_friends:
                openActivity(FriendLoopActivity.class);
                break;
            case R.id.rel_like_me:
                // Resets the like-me badge to the plain background before the screen opens.
                tvLikeMe.setBackgroundResource(R.drawable.shape_like_num);
                openActivity(NewLikeMeActivity.class);
                break;
            case R.id.reSousuo:
                // Margins and sizes are raw pixels. Closing puts the dot at x 20 and search at x
                // 210. Opening swaps them to x 190 and x 30. Closing also reloads the pair list,
                // and opening hides the top bar.
                if (searchOpen) {
                    searchOpen = false;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(20, 20, 0, 0);
                    layoutParams.width = 96;
                    layoutParams.height = 102;
                    imgBaidian.setLayoutParams(layoutParams);
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams2.setMargins(210, 24, 0, 0);
                    layoutParams2.width = 50;
                    layoutParams2.height = 50;
                    imgSousuo.setLayoutParams(layoutParams2);
                    llSousuo.setVisibility(View.GONE);
                    llWeidu.setVisibility(View.VISIBLE);
                    loadPairList();
                } else {
                    searchOpen = true;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(190, 20, 0, 0);
                    layoutParams.width = 96;
                    layoutParams.height = 102;
                    imgBaidian.setLayoutParams(layoutParams);
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams2.setMargins(30, 24, 0, 0);
                    layoutParams2.width = 50;
                    layoutParams2.height = 50;
                    imgSousuo.setLayoutParams(layoutParams2);
                    llWeidu.setVisibility(View.GONE);
                    llSousuo.setVisibility(View.VISIBLE);

                    llTop.setVisibility(View.GONE);
                }
                break;
            case R.id.imgClear:
                etSousuo.setText("");
                break;
        }
    }
}
