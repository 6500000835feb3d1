package com.ixvafen.gugu.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import android.widget.FrameLayout;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.FriendLoopActivity;
import com.ixvafen.gugu.activity.NearMapActivity;
import com.ixvafen.gugu.activity.NewDynamicDelActivity;
import com.ixvafen.gugu.activity.NewsListActivity;
import com.ixvafen.gugu.activity.ReleaseDynamicsActivity;
import com.ixvafen.gugu.adapter.ChatListAdapter;
import com.ixvafen.gugu.adapter.FriendLoopAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.ChatListBean;
import com.ixvafen.gugu.bean.FriendLoopBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.JPushBean;
import com.ixvafen.gugu.bean.RongYunInfoBean;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;
import com.ixvafen.gugu.service.MusicService;
import com.ixvafen.gugu.ui.like.MatchedFragment;
import com.ixvafen.gugu.ui.like.NewLikeMeActivity;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.ImageLoader2;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.view.ButtonDialog;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;
import com.ixvafen.gugu.view.CustomSwipeRefreshLayout;
import com.ixvafen.gugu.view.ItemData;
import com.ixvafen.gugu.view.SwipeMenuListView.SwipeMenu;
import com.ixvafen.gugu.view.SwipeMenuListView.SwipeMenuCreator;
import com.ixvafen.gugu.view.SwipeMenuListView.SwipeMenuItem;
import com.ixvafen.gugu.view.SwipeMenuListView.SwipeMenuListView;
import com.ixvafen.gugu.view.customView.ScreenUtils;
import com.ixvafen.gugu.view.ladiesBottom.BottomViewLadiesFirst;
import com.ixvafen.gugu.widget.language.LanguageUtils;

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

import okhttp3.Call;

import org.simple.eventbus.Subscriber;

/**
 * 聊天界面
 */

public class InfoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, FriendLoopAdapter.ItemClickListener, BaseFragment.SuccessCallback, RongIM.UserInfoProvider {

    @BindView(R.id.llTop)
    LinearLayout llTop;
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
    @BindView(R.id.txtLiaotianzhong)
    TextView txtLiaotianzhong;
    @BindView(R.id.imgBaidian)
    ImageView imgBaidian;
    @BindView(R.id.imgSousuo)
    ImageView imgSousuo;
    @BindView(R.id.imgBaidian2)
    ImageView imgBaidian2;
    @BindView(R.id.imgSousuo2)
    ImageView imgSousuo2;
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
    @BindView(R.id.fm_content)
    FrameLayout fm_content;

    private View headerView;
    private RelativeLayout dynamicEntry;
    private ImageView headIcon;

    private LinearLayoutManager linearLayoutManager;
    private FriendLoopAdapter friendLoopAdapter;
    private FriendLoopBean friendLoopBean;
    private String memberId;
    private int firstVisibleItem;
    private String mode;
    private List<FriendLoopBean.DataBean.BbsBeanX> dynamicList = new ArrayList<>();

    private List<FriendLoopBean.DataBean.BbsBeanX> bbsList = new ArrayList<>();
    private int dynamicPage = 1;
    private boolean headerReady = false;
    private boolean reloadFlag = false;

    private List<ChatListBean.DataBean.UserBean> chatListTemp = new ArrayList<>();
    private List<ChatListBean.DataBean.UserBean> chatList = new ArrayList<>();
    private ChatListAdapter chatAdapter;
    private int lastVisibleCount = 0;
    private int chatPage = 1;

    private ScaleAnimation logoAnimation;
    int touchX;
    int touchY;
    private PopupWindow filterPopup;
    private boolean searchMode;
    int filterType = 4;
    MatchedFragment matchedFragment = new MatchedFragment();

    ChatListBean.DataBean.UserBean selectedChatUser;
    public String address, longitude, latitude;
    public String languageId;

    private boolean topBarHidden;
    private int lastScrollPos;
    private int lastVisiblePos;

    public IndexBean2.DataBean.UserBean selectedUser;
    @Override
    public int getLayoutId() {

        return R.layout.fragment_info;
    }

    @Override
    public UserInfo getUserInfo(String s) {
        return null;
    }

    @Override
    public void initView() {

      Intent intent = new Intent(getActivity(), MusicService.class);
        getActivity().startService(intent);
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.cffffff), true);
        memberId = (String) SpUtils.getValue(getActivity(), "memberId", "");
        longitude = (String) SpUtils.getValue(getActivity(), "lon", "");
        latitude = (String) SpUtils.getValue(getActivity(), "lat", "");
        address = (String) SpUtils.getValue(getActivity(), "address", "");
        // The server expects "1" for English and "2" for any other language.
        languageId = "ENGLISH".equals(LanguageUtils.getLanguage(getActivity())) ? "1" : "2";

        mode = (String) SpUtils.getValue(getActivity(), "mode", "");
        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayout.setOnRefreshListener(this);
        lv_chat.setOnScrollListener(this);

        imgShaixuan.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        // Records where the finger went down so the filter popup can open at that spot. It returns
        // false so that the click listener below still fires after it.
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
            public void onClick(View view) {
                // Clearing the search box fires afterTextChanged with empty text, which reloads
                // the unfiltered list before the filter popup opens.
                etSousuo.setText("");
                showSortPopup(imgShaixuan);
            }
        });
        //输入框获取焦点
        etSousuo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    llTop.setVisibility(View.GONE);
                }
            }
        });
        etSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text runs a search for page 1, up to 50 rows, and switches from the
                // matched-users pane back to the chat list. Empty text reloads the list using the
                // current page and group.
                if (editable.toString().length() > 0) {
                    fm_content.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    searchChats(editable.toString());
                } else {
                    loadChatList();
                }

            }
        });

        // The adapter keeps a reference to chatList. Every handler therefore mutates that list in
        // place with clear, addAll and remove, and never reassigns it. A new list would not reach
        // the adapter unless it is rebuilt.
        chatAdapter = new ChatListAdapter(getActivity(), chatList, lv_chat, memberId);
        lv_chat.setAdapter(chatAdapter);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        rvDynamic.setLayoutManager(linearLayoutManager);
        headerReady = true;
        // getUserInfo always returns null. Names and avatars reach the IM kit only through
        // setCurrentUserInfo in the 1004 reply and refreshUserInfoCache in startPrivateChat.
        RongIM.setUserInfoProvider(this, true);
        loadDynamics();
        loadChatList();
        loadMyInfo();
        loadRongInfo(memberId);

        // headerReady was set just above, so this branch runs. dynamicEntry is assigned only here,
        // and the click listener on the next statement depends on it.
        if (headerReady) {
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head_dyn, rvDynamic, false);
            rvDynamic.addHeaderView(headerView);
            dynamicEntry = (RelativeLayout) headerView.findViewById(R.id.rel_dyn);
            headIcon = (ImageView) headerView.findViewById(R.id.im_head);
        }
        dynamicEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), ReleaseDynamicsActivity.class));
            }
        });
        // When the horizontal strip comes to rest within two items of the count reported by its
        // layout manager, the next page of 10 is requested. reloadFlag is cleared so that page is
        // appended, not swapped in.
        rvDynamic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItem + 2 >= linearLayoutManager.getItemCount()) {
                        headerReady = false;
                        reloadFlag = false;
                        dynamicPage++;
                        loadDynamics();
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This field tracks the dynamics strip only. The chat-list scroll callbacks below
                // take a parameter with the same name, which hides this field inside them.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            }
        });
        lv_chat.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                lastVisiblePos = view.getLastVisiblePosition();
                // Hides the top bar once the list has moved past the last row that was visible
                // when the drag began, and the first row is no longer at the top. The bar comes
                // back once the first row is at the top again.
                if (lastVisiblePos > lastScrollPos && firstVisibleItem > 0) {
                    topBarHidden = true;
                    llTop.setVisibility(View.GONE);
                } else if (firstVisibleItem == 0 && topBarHidden) {
                    llTop.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    lastScrollPos = view.getLastVisiblePosition();
                }
            }
        });
        lv_chat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The header count is subtracted first, and taps that land on a header view
                // (negative realPosition) are ignored.
                int realPosition = position - lv_chat.getHeaderViewsCount();
                if (!CommonUtils.isListEmpty(chatList) && realPosition >= 0) {
                    final String userId = "" + chatList.get(realPosition).getMemberId();
                    // A forever value of 0 opens a bottom sheet instead of the chat. Purchasing
                    // there refreshes the pair and reloads the list, and choosing the other action
                    // asks to unpair. Any other value records the row for onActivityResult and
                    // opens the conversation.
                    if (chatList.get(realPosition).getForever() == 0) {
                        BottomViewLadiesFirst bottomViewLadiesFirst = new BottomViewLadiesFirst(getContext(), userId, realPosition, "" + chatList.get(realPosition).getLastTime());
                        bottomViewLadiesFirst.setLadiesCallback(new BottomViewLadiesFirst.LadiesCallback() {
                            @Override
                            public void onPurchased() {
                                unpairUser(userId);
                            }

                            @Override
                            public void onSelected(String result, int position) {
                                showDeleteConfirm(position);
                            }
                        });
                        new XPopup.Builder(getContext()).asCustom(bottomViewLadiesFirst).show();
                    } else {
                        selectedChatUser = chatList.get(realPosition);
                        startPrivateChat(chatList.get(realPosition));
                    }

                }
            }
        });

        imMap.setVisibility(View.VISIBLE);
        // Scales between 0.7x and 1.3x around the horizontal centre of the bottom edge. Each pass
        // takes 2500 ms and the direction reverses without end, so one full grow-and-shrink cycle
        // is 5 s.
        logoAnimation = new ScaleAnimation(0.7f, 1.3f, 0.7f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
        logoAnimation.setDuration(2500);
        logoAnimation.setRepeatMode(Animation.REVERSE);
        logoAnimation.setRepeatCount(Animation.INFINITE);
        imMap.startAnimation(logoAnimation);
        updateLogoBackground();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used by startPrivateChat. A result code of 0 is
        // Activity.RESULT_CANCELED, which is what a plain back press from the chat screen returns.
        if (requestCode == 100 && resultCode == 0) {
            final String dataReturn = data.getStringExtra("data_return");
            if (!TextUtils.isEmpty(dataReturn)) {
                // Relies on selectedChatUser, which the row click sets just before opening the
                // chat. If the newest stored message id differs from the one the chat screen
                // handed back, the conversation is marked top and moved to the head of the list.
                // It is removed first so it does not appear twice.
                RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, selectedChatUser.getMemberId() + "", -1, 1, new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
                    @Override
                    public void onSuccess(List<io.rong.imlib.model.Message> messages) {
                        if (messages != null && messages.size() > 0) {
                            String msgId = messages.get(0).getMessageId() + "";
                            if (!dataReturn.equals(msgId)) {
                                SendUtils.sendTop(selectedChatUser.getMemberId() + "");
                                chatList.remove(selectedChatUser);
                                chatList.add(0, selectedChatUser);
                                chatAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        // The animation is nulled here, and onPause and onResume check for null, so neither
        // touches it after destruction.
        if (logoAnimation != null) {
            logoAnimation.cancel();
            logoAnimation = null;
        }
        RongIM.setUserInfoProvider(null, false);
        super.onDestroy();
    }

    @Subscriber
    public void onEventBus(JPushBean bean) {
        // Only push type 9 triggers a full chat reload from page 1.
        boolean flag = bean.getType() == 9;
        if (flag) {
            if (!CommonUtils.isListEmpty(chatList)) {
                chatList.clear();
                chatAdapter.notifyDataSetChanged();
            }
            chatPage = 1;
            loadChatList();
        }
    }

    @Subscriber
    public void onEventMainThread(ItemData itemData) {
        // DYN reloads dynamics from page 1. UNPAIR reloads both the dynamics and the chat list.
        // NOT_LIKE reloads only the chat list. TOP takes its user id from the subtitle and
        // PAIR_NOTICE from the content, and both go through freshChat, whose reply reloads the
        // chat. The final notify covers the UNPAIR branch, which clears without redrawing.
        if ("DYN".equals(itemData.getTitle())) {
            headerReady = false;
            reloadFlag = true;
            dynamicPage = 1;
            loadDynamics();

        } else if ("UNPAIR".equals(itemData.getTitle())) {
            headerReady = false;
            reloadFlag = true;
            dynamicPage = 1;
            loadDynamics();

            if (!CommonUtils.isListEmpty(chatList)) {
                chatList.clear();
            }
            chatPage = 1;
            loadChatList();

        } else if ("NOT_LIKE".equals(itemData.getTitle())) {
            if (!CommonUtils.isListEmpty(chatList)) {
                chatList.clear();
                chatAdapter.notifyDataSetChanged();
            }
            chatPage = 1;
            loadChatList();
        } else if ("TOP".equals(itemData.getTitle())) {
            String uid = itemData.getSubtitle();
            unpairUser(uid);
        } else if ("PAIR_NOTICE".equals(itemData.getTitle())) {
            String uid = itemData.getContent();
            unpairUser(uid);
        }
        chatAdapter.notifyDataSetChanged();

    }

    // 受到新信息时更新列表
    @Subscriber
    public void onGetNews(io.rong.imlib.model.Message s) {
        // If the message belongs to the conversation already at the top, or the list is empty, the
        // rows are only redrawn. Otherwise the sender is marked read and refreshed through the
        // freshChat call. The 1007 reply then reloads page 1 so the sender moves up.
        String rongyunId = s.getTargetId();
        if (chatList.isEmpty() || rongyunId.equals("" + chatList.get(0).getMemberId())) {
            chatAdapter.notifyDataSetChanged();
        } else {
            markFriendsRead(rongyunId);
            unpairUser(rongyunId);
        }

    }

    @Override
    public void onLickPos(int position) {

        Log.i(">>>>>position", position + "");
        // Opens the detail screen only once a page of dynamics has loaded. It passes the bean that
        // holds every loaded page.
        if (!CommonUtils.isListEmpty(bbsList) && friendLoopBean != null) {
            Intent intent = new Intent(getActivity(), NewDynamicDelActivity.class);
            intent.putExtra("data", friendLoopBean);
            intent.putExtra("position", position);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.act_open_dyn, 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (logoAnimation != null) {
            logoAnimation.cancel();
        }
    }

    @Override
    public void onRefresh() {
        if (!CommonUtils.isListEmpty(chatList)) {
            chatList.clear();
            chatAdapter.notifyDataSetChanged();
        }
        chatPage = 1;
        loadChatList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancelling before restarting makes the pulse start again from its first frame after each
        // resume.
        if (logoAnimation != null) {
            logoAnimation.cancel();
            imMap.startAnimation(logoAnimation);
        }

        registerUnreadObserver();

        // Reloads using the current page and group; neither is reset here.
        loadChatList();
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisibleCount = firstVisibleItem + visibleItemCount;
        View firstView = absListView.getChildAt(firstVisibleItem);
        swipeRefreshLayout.setEnabled(firstVisibleItem == 0 && (firstView == null || firstView.getTop() == 0));
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

        chatAdapter.getCount();
        int total = chatAdapter.getCount();
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lastVisibleCount == total) {
            chatPage++;
            loadChatList();

        }
    }

    @OnClick({R.id.im_map, R.id.im_info, R.id.rel_friends, R.id.rel_like_me, R.id.imgClear, R.id.reSousuo})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.im_map:
                intent = new Intent(getActivity(), NearMapActivity.class);
                break;
            case R.id.im_info:
                intent = new Intent(getActivity(), NewsListActivity.class);
                break;
            case R.id.rel_friends:
                intent = new Intent(getActivity(), FriendLoopActivity.class);
                break;
            case R.id.rel_like_me:
                // The like-me badge returns to the plain style before the list opens.
                tvLikeMe.setBackgroundResource(R.drawable.shape_like_num);
                intent = new Intent(getActivity(), NewLikeMeActivity.class);
                break;
            case R.id.imgClear:
                etSousuo.setText("");
                return;

            case R.id.reSousuo:
                // Toggles between the chat list and the matched-users pane in fm_content, swapping
                // each icon pair and showing either the unread row or the search row.
                if (searchMode) {
                    searchMode = false;
                    imgBaidian2.setVisibility(View.GONE);
                    imgBaidian.setVisibility(View.VISIBLE);
                    imgSousuo2.setVisibility(View.GONE);
                    imgSousuo.setVisibility(View.VISIBLE);
                    llSousuo.setVisibility(View.GONE);
                    llWeidu.setVisibility(View.VISIBLE);
                    fm_content.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    loadChatList();
                } else {
                    searchMode = true;
                    imgBaidian.setVisibility(View.GONE);
                    imgBaidian2.setVisibility(View.VISIBLE);
                    imgSousuo.setVisibility(View.GONE);
                    imgSousuo2.setVisibility(View.VISIBLE);
                    llWeidu.setVisibility(View.GONE);
                    llSousuo.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                    fm_content.setVisibility(View.VISIBLE);
                    showChildFragment(matchedFragment, R.id.fm_content);
                }

                return;
            default:
                return;
        }
        // Only the branches that set an intent reach this line. The others return early.
        startActivity(intent);
    }

    //身份适配
    private void updateLogoBackground() {
        // Anything other than "friend", "love" or "article", including an empty stored mode, falls
        // back to the friend logo.
        int res = mode.equals("friend") ? R.mipmap.im_logo_frinend : mode.equals("love") ? R.mipmap.im_logo_love : mode.equals("article") ? R.mipmap.zero_logo2 : R.mipmap.im_logo_frinend;
        ivLogo.setBackgroundResource(res);
    }

    /**
     * An empty fid asks for the current user's own profile. The 1004 reply sets the IM user and
     * the header avatar.
     */
    private void loadRongInfo(String memberId) {
        Map<String, String> args = new HashMap<>();
        args.put("memberId", memberId);
        args.put("fid", "");
        Post(ApiConfig.ApiPaths.userAvatarUrl, 1004, args, this);
    }

    private void loadMyInfo() {
        Map<String, String> args = new HashMap<>();
        args.put("memberId", memberId);
        args.put("languageId", languageId);
        args.put("lng", "" + longitude);
        args.put("lat", "" + latitude);
        // The 1008 reply keeps the first returned user as selectedUser. It is later passed to the
        // chat screen as the "bean" extra, and is null if that reply has not arrived yet.
        args.put("getmyinfo", "1");
        args.put("address", address);
        Post(ApiConfig.ApiPaths.fastCoverAroundUrl, 1008, args, this);
    }

    /**
     * The search always asks for page 1 with at most 50 rows. If nothing matches, the 1005 reply
     * leaves the current rows alone.
     */
    private void searchChats(String keyword) {
        Map<String, String> args = new HashMap<>();
        args.put("memberId", memberId + "");
        args.put("key", keyword);
        args.put("p", "1");
        args.put("num", "50");
        Post(ApiConfig.ApiPaths.searchPairUserUrl, 1005, args, this);
    }

    private void loadDynamics() {
        Map<String, String> args = new HashMap<>();
        args.put("memberId", memberId);
        args.put("p", dynamicPage + "");
        Log.i(">>>>>>p", dynamicPage + "");
        args.put("num", 10 + "");
        Post(ApiConfig.ApiPaths.chatBbsUrl, 1001, args, this);
    }

    /**
     * Posts to freshChat. The 1007 reply clears the rows and reloads the chat list from page 1.
     */
    private void unpairUser(String uid) {
        Map<String, String> args = new HashMap<>();
        args.put("memberId", memberId);
        args.put("fid", uid);
        Post(ApiConfig.ApiPaths.freshChatUrl, 1007, args, this);
    }

    /**
     * Asks for 50 rows of the current page, filtered by group filterType (0 to 4, default 4).
     */
    private void loadChatList() {
        Map<String, String> args = new HashMap<>();
        args.put("memberId", memberId + "");
        args.put("P", chatPage + "");
        args.put("num", "50");
        args.put("group", "" + filterType);
        Post(ApiConfig.ApiPaths.pairListUrl, 1003, args, this);
    }

    /**
     * Row actions: index 0 toggles notifications, index 1 clears the history and then the server
     * record, and index 2 asks to unpair. The widths are 69, 75 and 67 dp.
     */
    private void initSwipeMenu() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu swipeMenu) {
                SwipeMenuItem mute = new SwipeMenuItem(
                        getContext().getApplicationContext());
                mute.setTitle(getResources().getString(R.string.TableView_Action_NO_Disturb));
                mute.setTitleSize(13);
                mute.setTitleColor(getResources().getColor(R.color.cffffff));
                mute.setIcon(getResources().getDrawable(R.drawable.shape_not_disturb));
                mute.setWidth(CommonUtils.dpToPx(getContext(), 69f));
                swipeMenu.addMenuItem(mute);
                SwipeMenuItem clear = new SwipeMenuItem(
                        getContext().getApplicationContext());

                clear.setTitle(getResources().getString(R.string.TableView_Action_Empty_Msg));
                clear.setTitleSize(13);
                clear.setTitleColor(getResources().getColor(R.color.cffffff));
                clear.setIcon(getResources().getDrawable(R.drawable.shape_clear));
                clear.setWidth(CommonUtils.dpToPx(getContext(), 75f));
                swipeMenu.addMenuItem(clear);

                SwipeMenuItem unpair = new SwipeMenuItem(
                        getContext().getApplicationContext());
                unpair.setTitle(getResources().getString(R.string.TableView_Action_Unpair));
                unpair.setTitleSize(13);
                unpair.setTitleColor(getResources().getColor(R.color.cffffff));
                unpair.setIcon(getResources().getDrawable(R.drawable.shape_release));
                unpair.setWidth(CommonUtils.dpToPx(getContext(), 67f));
                swipeMenu.addMenuItem(unpair);


            }
        };
        lv_chat.setMenuCreator(creator);
        lv_chat.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {

                switch (index) {
                    case 0:
                        final RongIMClient.ResultCallback callback = new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                            @Override
                            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                                // A status value of 1 is switched to 0 and any other value to 1,
                                // so each tap flips the conversation's notification setting.
                                Conversation.ConversationNotificationStatus status = conversationNotificationStatus.getValue() == 1 ?
                                        Conversation.ConversationNotificationStatus.setValue(0) :
                                        Conversation.ConversationNotificationStatus.setValue(1);


                                RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE,
                                        chatList.get(position).getMemberId() + "", status, new RongIMClient.ResultCallback() {
                                            @Override
                                            public void onSuccess(Object o) {

                                            }

                                            @Override
                                            public void onError(RongIMClient.ErrorCode errorCode) {

                                            }
                                        });
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        };
                        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, chatList.get(position).getMemberId() + "", callback);

                        break;
                    case 1:

                        // Local messages are deleted and cleared first. The row is removed only
                        // after the server also confirms ClearUserRecord.
                        RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, chatList.get(position).getMemberId() + "", null);
                        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, chatList.get(position).getMemberId() + "", new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                Net.POST("user/ClearUserRecord")
                                        .params("fid", chatList.get(position).getMemberId() + "")
                                        .execute(new ApiCallBack<String>(InfoFragment.this) {
                                            @Override
                                            public void onError(int code, String message) {
                                            }

                                            @Override
                                            public void onSuccess(String result) {
                                                chatList.remove(position);
                                                chatAdapter.notifyDataSetChanged();
                                            }
                                        });
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                            }
                        });
                        break;
                    case 2:
                        showDeleteConfirm(position);
                        break;
                }
                return false;
            }


        });

    }

    ButtonDialog checkDialog;

    /**
     * One dialog is built on first use and reused afterwards. The click listener is replaced on
     * every show, so position always matches the row that opened it. Outside touches and the back
     * key are both blocked, which leaves the two buttons as the only way out.
     */
    private void showDeleteConfirm(final int position) {
        if (checkDialog == null) {
            checkDialog = new ButtonDialog(getActivity(), R.layout.layout_check, new int[]{R.id.tv_dismiss, R.id.tv_affirm}, 0, false, true,
                    Gravity.CENTER);
        }
        checkDialog.show();
        checkDialog.getWindow().setWindowAnimations(R.style.act_animation);
        checkDialog.setCanceledOnTouchOutside(false);
        checkDialog.setClickListener(new ButtonDialog.ClickListener() {
            @Override
            public void onItemClick(ButtonDialog dialog, View v) {
                switch (v.getId()) {
                    case R.id.tv_dismiss:
                        checkDialog.dismiss();
                        break;
                    case R.id.tv_affirm:
                        checkDialog.dismiss();
                        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, chatList.get(position).getMemberId() + "", new RongIMClient.ResultCallback() {
                            @Override
                            public void onSuccess(Object o) {

                                chatAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                            }
                        });
                        Map<String, String> args = new HashMap<>();
                        args.put("memberId", "" + memberId);
                        // The fid has to be read before the row is removed two lines below,
                        // because position refers to the list as it was when the dialog opened.
                        // The unpair reply (1006) does nothing, so the row disappears at once and
                        // is not restored if the request fails.
                        args.put("fid", "" + chatList.get(position).getMemberId());
                        Post(ApiConfig.ApiPaths.unPairUrl, 1006, args, InfoFragment.this::sendSuccessResultCallback);
                        chatList.remove(position);
                        chatAdapter.notifyDataSetChanged();
                        break;
                }
            }

        });
        checkDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * The request codes route replies: 1001 dynamics, 1003 chat list, 1004 own IM profile, 1005
     * search, 1006 unpair, 1007 freshChat, 1008 own user info.
     */
    @Override
    public void sendSuccessResultCallback(int type, String result) {
        Gson gson = new Gson();
        switch (type) {
            case 1001:
                // With reloadFlag set (DYN or UNPAIR events), the old strip entries are cleared
                // before the first page is added. Scroll paging leaves the flag false, so those
                // pages are appended instead.
                if (reloadFlag && friendLoopAdapter != null && !CommonUtils.isListEmpty(dynamicList)) {
                    dynamicList.clear();
                    friendLoopAdapter.notifyDataSetChanged();
                }
                FriendLoopBean friendLoopBean2 = gson.fromJson(result, FriendLoopBean.class);
                if (friendLoopBean2 != null) {
                    if (!CommonUtils.isListEmpty(friendLoopBean2.getData().getBbs())) {
                        // Page 1 replaces friendLoopBean, and later pages add their bbs onto it.
                        // The bean handed to the detail screen therefore holds every page loaded
                        // so far.
                        if (dynamicPage == 1) {
                            friendLoopBean = friendLoopBean2;
                        } else {
                            friendLoopBean.getData().getBbs().addAll(friendLoopBean2.getData().getBbs());
                        }
                        bbsList = friendLoopBean2.getData().getBbs();
                        // Each outer entry with a non-empty inner list contributes one summary
                        // item, built from its first inner post: avatar, name, pair type and, if
                        // present, the first image path. Entries with empty inner lists are
                        // skipped. A page with no bbs changes nothing and posts no redraw,
                        // although dynamicPage has already been advanced.
                        for (int i = 0; i < bbsList.size(); i++) {
                            if (!CommonUtils.isListEmpty(bbsList.get(i).getBbs())) {
                                List<FriendLoopBean.DataBean.BbsBeanX.BbsBean> bbs = bbsList.get(i).getBbs();
                                FriendLoopBean.DataBean.BbsBeanX temp = new FriendLoopBean.DataBean.BbsBeanX();
                                temp.setImg(bbs.get(0).getImg());
                                temp.setUserName(bbs.get(0).getUserName());
                                temp.setPairtype(bbs.get(0).getPairtype() + "");
                                if (!CommonUtils.isListEmpty(bbs.get(0).getBbsimg())) {
                                    temp.setImagepath(bbs.get(0).getBbsimg().get(0).getImagepath());
                                }
                                dynamicList.add(temp);
                            }
                        }
                        // The strip is rebuilt through the handler (what = 200) instead of
                        // directly from this callback.
                        Message message = handler.obtainMessage();
                        message.what = 200;
                        handler.sendMessage(message);
                    }
                }
                break;
            case 1003:
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    swipeRefreshLayout.setRefreshing(true);
                }
                ChatListBean chatListBean = gson.fromJson(result, ChatListBean.class);
                if (chatListBean != null) {
                    try {
                        tvLikeMe.setText("" + chatListBean.getData().getLoveme());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // An isread value of 0 draws the like-me count with the plain badge; any other
                    // value draws the red one.
                    tvLikeMe.setBackgroundResource(chatListBean.getData().getIsread() == 0 ? R.drawable.shape_like_num : R.drawable.shape_like_red);

                    // An empty user array leaves the current rows on screen unchanged. A non-empty
                    // one replaces them outright, so a page above 1 shows only that page.
                    if (!CommonUtils.isListEmpty(chatListBean.getData().getUser())) {
                        try{
                            chatListTemp.clear();
                            chatListTemp = chatListBean.getData().getUser();
                            chatList.clear();
                            chatList.addAll(chatListTemp);

                            if (chatAdapter == null) {
                                chatAdapter = new ChatListAdapter(getActivity(), chatList, lv_chat, memberId);
                                lv_chat.setAdapter(chatAdapter);
                            } else {
                                chatAdapter.notifyDataSetChanged();
                            }

                            // The swipe menu is reinstalled after every successful list load, so
                            // it always reads the current chatList.
                            initSwipeMenu();
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                }
                break;
            case 1004:
                RongYunInfoBean bean = gson.fromJson(result, RongYunInfoBean.class);
                // Stored even when parsing yields null. The IM user and avatar are set only for a
                // non-null bean.
                BaseApp.rongYunInfo = bean;
                if (bean != null) {
                    RongIM.getInstance().setCurrentUserInfo(new UserInfo(memberId, bean.getData().getUserName(), Uri.parse(bean.getData().getImg())));
                    if (!CommonUtils.isBlank(bean.getData().getImg())) {
                        ImageLoader2.getInstance().loadRoundedUrlImage(getActivity(), bean.getData().getImg(), headIcon, 1, 4);
                    }
                }
                break;
            case 1005:
                ChatListBean chatListBeanSearch = gson.fromJson(result, ChatListBean.class);
                if (chatListBeanSearch != null) {
                    if (!CommonUtils.isListEmpty(chatListBeanSearch.getData().getUser())) {
                        try{
                            chatListTemp.clear();
                            chatListTemp = chatListBeanSearch.getData().getUser();
                            chatList.clear();
                            chatList.addAll(chatListTemp);

                            if (chatAdapter == null) {
                                chatAdapter = new ChatListAdapter(getActivity(), chatList, lv_chat, memberId);
                                lv_chat.setAdapter(chatAdapter);
                            } else {
                                chatAdapter.notifyDataSetChanged();
                            }

                            initSwipeMenu();

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                }
                break;
            case 1006:
                break;
            case 1007:
                if (!CommonUtils.isListEmpty(chatList)) {
                    chatList.clear();
                    chatAdapter.notifyDataSetChanged();
                }
                chatPage = 1;
                loadChatList();
                break;
            case 1008:
                IndexBean2 indexBean2 = gson.fromJson(result, IndexBean2.class);
                if (indexBean2 != null) {
                    if (!CommonUtils.isListEmpty(indexBean2.getData().getUser())) {
                        selectedUser = indexBean2.getData().getUser().get(0);
                    }
                }
                break;
            default:
                break;
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 200:
                    try {
                        if (!CommonUtils.isListEmpty(dynamicList)) {
                            friendLoopAdapter = new FriendLoopAdapter(getContext(), dynamicList, InfoFragment.this::onLickPos);
                            rvDynamic.setAdapter(friendLoopAdapter);
                            if (!reloadFlag) {
                                friendLoopAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    private int defaultTab = 2;

    private void showSortPopup(View v) {
        View popupView = createSortPopupView();
        filterPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable must be set, or touching outside the focusable popup would not
        // close it.
        filterPopup.setBackgroundDrawable(new ColorDrawable());
        // Places the popup from the raw touch point recorded by the touch listener, with pos[0] as
        // x and pos[1] as y from the top-left.
        int[] pos = ScreenUtils.calculatePopupLocation(v, popupView, touchX, touchY);
        filterPopup.showAtLocation(v, Gravity.START | Gravity.TOP, pos[0], pos[1]);
    }

    private View createSortPopupView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_shaixuan_layout, null);
        ImageView imgBiaoji1 = (ImageView) view.findViewById(R.id.imgBiaoji1);
        ImageView imgBiaoji2 = (ImageView) view.findViewById(R.id.imgBiaoji2);
        ImageView imgBiaoji3 = (ImageView) view.findViewById(R.id.imgBiaoji3);
        ImageView imgBiaoji4 = (ImageView) view.findViewById(R.id.imgBiaoji4);
        ImageView imgBiaoji5 = (ImageView) view.findViewById(R.id.imgBiaoji5);

        // The rows are listed in the reverse order of the group codes. Rows 1 to 4 stand for codes
        // 3, 2, 1 and 0, and row 5 stands for 4, the default. For example, filterType 1 ticks row
        // 3.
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

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whichever row is picked, the page resets to 1 and the list reloads with the new
                // group. The old rows are cleared first only when some exist.
                switch (view.getId()) {
                    case R.id.llBiaoji1:
                        filterType = 3;
                        if (!CommonUtils.isListEmpty(chatList)) {
                            chatList.clear();
                            chatAdapter.notifyDataSetChanged();
                            chatPage = 1;
                            loadChatList();
                        } else {
                            chatPage = 1;
                            loadChatList();
                        }
                        break;
                    case R.id.llBiaoji2:
                        filterType = 2;
                        if (!CommonUtils.isListEmpty(chatList)) {
                            chatList.clear();
                            chatAdapter.notifyDataSetChanged();
                            chatPage = 1;
                            loadChatList();
                        } else {
                            chatPage = 1;
                            loadChatList();
                        }
                        break;
                    case R.id.llBiaoji3:
                        filterType = 1;
                        if (!CommonUtils.isListEmpty(chatList)) {
                            chatList.clear();
                            chatAdapter.notifyDataSetChanged();
                            chatPage = 1;
                            loadChatList();
                        } else {
                            chatPage = 1;
                            loadChatList();
                        }
                        break;
                    case R.id.llBiaoji4:
                        filterType = 0;
                        if (!CommonUtils.isListEmpty(chatList)) {
                            chatList.clear();
                            chatAdapter.notifyDataSetChanged();
                            chatPage = 1;
                            loadChatList();
                        } else {
                            chatPage = 1;
                            loadChatList();
                        }
                        break;
                    case R.id.llBiaoji5:
                        filterType = 4;
                        if (!CommonUtils.isListEmpty(chatList)) {
                            chatList.clear();
                            chatAdapter.notifyDataSetChanged();
                            chatPage = 1;
                            loadChatList();
                        } else {
                            chatPage = 1;
                            loadChatList();
                        }
                        break;
                }
                if (filterPopup != null) {
                    filterPopup.dismiss();
                }
            }
        };

        view.findViewById(R.id.llBiaoji1).setOnClickListener(listener);
        view.findViewById(R.id.llBiaoji2).setOnClickListener(listener);
        view.findViewById(R.id.llBiaoji3).setOnClickListener(listener);
        view.findViewById(R.id.llBiaoji4).setOnClickListener(listener);
        view.findViewById(R.id.llBiaoji5).setOnClickListener(listener);

        return view;
    }


    public void registerUnreadObserver() {
        RongIM.getInstance().addUnReadMessageCountChangedObserver(unreadObserver, Conversation.ConversationType.PRIVATE);

    }

    /**
     * The unread total is appended to the Weidu label. Exceptions are swallowed because the count
     * can change while the fragment is detached, when getResources throws.
     */
    IUnReadMessageObserver unreadObserver = new IUnReadMessageObserver() {
        @Override
        public void onCountChanged(int i) {
            try {
                if ("ENGLISH".equals(LanguageUtils.getLanguage(getActivity()))) {
                    txtWeidu.setText(getResources().getString(R.string.Weidu)+ i + "");
                } else {
                    txtWeidu.setText(getResources().getString(R.string.Weidu) + i + "");
                }
            } catch (Exception e) {
            }
        }
    };

    //显示子fragment，并隐藏其他可见的子fragment
    protected void showChildFragment(BaseFragment current, int vp) {
        // A null fragment returns before any transaction is opened.
        if (current == null) return;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (current.isAdded()) {
            ft.show(current);
        } else {
            ft.add(vp, current, current.getClass().getSimpleName());
        }
        List<Fragment> list = fm.getFragments();
        if (list == null) {
            ft.commitAllowingStateLoss();
            return;
        }
        for (Fragment f : list) {
            if (f != current && !f.isHidden()) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    public void startPrivateChat(ChatListBean.DataBean.UserBean info) {
        String id = "" + info.getMemberId();
        Bundle extras = new Bundle();
        extras.putSerializable("bean", selectedUser);
        UserInfo user = new UserInfo(id, info.getUserName(), Uri.parse(info.getImg()));
        RongIM.getInstance().refreshUserInfoCache(user);
        if (!TextUtils.isEmpty(id)) {
            Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversation").appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US))
                    .appendQueryParameter("targetId", id)
                    .appendQueryParameter("title", info.getUserName())
                    .appendQueryParameter("isHideMap", "" + info.getMap())
                    .appendQueryParameter("isForever", "" + info.getIsForever())
                    .appendQueryParameter("lastTime", "" + info.getLastTime())
                    .appendQueryParameter("addTime", "" + info.getAddtime())
                    .appendQueryParameter("image_head", "" + info.getImg())
                    .appendQueryParameter("sex", "" + info.getSex())
                    .appendQueryParameter("isnew", "" + info.getIsnew())
                    .build();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.putExtras(extras);
            startActivityForResult(intent, 100);
        } else {
            RLog.e("Rong", "startPrivateChat. context or targetUserId can not be empty!!!");
        }
        RongIM.getInstance().setMessageAttachedUserInfo(true);
    }


    /**
     * Overwrites the memberId field with the host activity's "targetId" query parameter when its
     * intent carries a data URI. Every later request from this fragment then sends that value.
     * Connectivity is checked before anything is sent, and the fids argument goes out only as the
     * single encrypted "args" value. Both network outcomes are ignored.
     */
    public void markFriendsRead(String rongId) {
        BaseMap baseMap = new BaseMap();
        Uri data = getActivity().getIntent().getData();
        if (data != null) {
            memberId = data.getQueryParameter("targetId");
        }
        baseMap.put("memberId", memberId);
        baseMap.put("fids", rongId);

        String arg = TextUtil.buildEncryptedArgs(baseMap);
        boolean flag = NetworkUtils.isNetworkAvailable(getContext());
        if (!flag) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiConfig.ApiPaths.setUserDisplayUrl;
        OkHttpUtils.post().url(url).headers(tokenMap()).addParams("args", arg).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(String response, int id) {
            }
        });
    }
}
