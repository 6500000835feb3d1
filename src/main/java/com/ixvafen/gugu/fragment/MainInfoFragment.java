/*
 * Drives the app's message screen in two modes, chosen from the stored "mode" preference: a
 * pairing chat list with swipe menus, a super-like or say-hi card and a stories row, or ("friend")
 * a work-friend carousel with a pending-request card. Each server call is sent through
 * BaseFragment's Post or Post2 with an integer request code, and every answer returns to
 * sendSuccessResultCallback, which switches on that code to update lists, cards and adapters.
 * Paging state is held in shared fields: code for the pairing list, code_work for the work list
 * and page for the stories row. Each refresh resets its counter to 1 so the matching response
 * handler replaces the rows instead of appending them. Event-bus subscribers, onActivityResult and
 * the lifecycle callbacks all feed back into these same request methods.
 */
package com.ixvafen.gugu.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.CenterLikeMeActivity;
import com.ixvafen.gugu.activity.FaceShibieActivity;
import com.ixvafen.gugu.activity.GuguWaiterActivity;
import com.ixvafen.gugu.activity.HotAirBallActivity;
import com.ixvafen.gugu.activity.MainActivity;
import com.ixvafen.gugu.activity.NearMapActivity;
import com.ixvafen.gugu.activity.NewChatActivity;
import com.ixvafen.gugu.activity.NewDynamicStoryActivity;
import com.ixvafen.gugu.activity.NoticeActivity;
import com.ixvafen.gugu.activity.ReleaseStoryActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.activity.WorkFriendListActivity;
import com.ixvafen.gugu.activity.WorkFriendRequestActivity;
import com.ixvafen.gugu.activity.WorkMainDetailActivity;
import com.ixvafen.gugu.adapter.FriendAdapter;
import com.ixvafen.gugu.adapter.FriendsAdapter;
import com.ixvafen.gugu.adapter.LoveChatListAdapter;
import com.ixvafen.gugu.adapter.WorkChatListNewAdapter;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.base.Config;
import com.ixvafen.gugu.bean.AddfriendsBean;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.ChatJianliStatePal;
import com.ixvafen.gugu.bean.ChatListBean;
import com.ixvafen.gugu.bean.DangertTextBean;
import com.ixvafen.gugu.bean.FirstLogoBean;
import com.ixvafen.gugu.bean.GetAppReminderBean;
import com.ixvafen.gugu.bean.GetStoryFriendsBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.IsSoulUserBean;
import com.ixvafen.gugu.bean.JPushBean;
import com.ixvafen.gugu.bean.LikePeopleBean;
import com.ixvafen.gugu.bean.MainUpgradeBean;
import com.ixvafen.gugu.bean.ModeSwitchInfoBean;
import com.ixvafen.gugu.bean.MyStoryBean;
import com.ixvafen.gugu.bean.NoticeBean;
import com.ixvafen.gugu.bean.QueryLoveMeBean;
import com.ixvafen.gugu.bean.RongYunInfoBean;
import com.ixvafen.gugu.bean.SayHiPairBean;
import com.ixvafen.gugu.bean.SetUserDisplayBean;
import com.ixvafen.gugu.bean.SuccessBean;
import com.ixvafen.gugu.bean.SuperLikeRecommendBean;
import com.ixvafen.gugu.bean.UpdatafriendBean;
import com.ixvafen.gugu.bean.WorkChatListBean;
import com.ixvafen.gugu.bean.WorkFriendRequestBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.Net;
import com.ixvafen.gugu.presenter.network.callBack.ApiCallBack;
import com.ixvafen.gugu.ui.like.MatchedFragment;
import com.ixvafen.gugu.util.GlideLoadUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TimeTrans;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.EventCustom;
import com.ixvafen.gugu.view.RecyclerViewChat.CarouselMyLayoutManagerChat;
import com.ixvafen.gugu.view.RecyclerViewChat.CarouselZoomPostLayoutListenerChat;
import com.ixvafen.gugu.view.RecyclerViewChat.DefaultChildSelectionListenerChat;
import com.ixvafen.gugu.view.RecyclerViewLove.CenterScrollLoveListener;
import com.ixvafen.gugu.view.XDialog;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;
import com.ixvafen.gugu.view.customView.PopupWindowBiaoji;
import com.ixvafen.gugu.view.customView.ScaleImageView;
import com.ixvafen.gugu.view.ladiesBottom.BottomViewLadiesFirst;
import com.ixvafen.gugu.view.timeView.TimeUtil;
import com.ixvafen.gugu.widget.DragPointView;
import com.ixvafen.gugu.widget.WeakDataHolder;
import com.ixvafen.gugu.widget.dialog.CameraDialog;
import com.ixvafen.gugu.widget.dialog.DefaultDoubleHDialog;
import com.ixvafen.gugu.widget.dialog.UpImgDialog;
import com.ixvafen.gugu.widget.dialog.WorkFriendDialog;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;
import org.simple.eventbus.Subscriber;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the receiver for network results (RequestSuccess), the RongIM user-info provider, the
 * refresh listener of both swipe-refresh layouts, the EasyPermissions callback and the drag
 * listener of the unread badge, so all of these paths meet in one object and share its fields.
 */
public class MainInfoFragment extends BaseFragment implements BaseFragment.RequestSuccess, FriendAdapter.ClickInterface, RongIM.UserInfoProvider, SwipeRefreshLayout.OnRefreshListener, EasyPermissions.PermissionCallbacks, DragPointView.OnDragListencer {

    /**
     * Key inside the "str_list" preferences file that holds the pairing list as JSON; the 1003
     * handler rewrites it after every page, and initRecyclerView_Love reads it back so rows show
     * before the network answers.
     */
    private static final String KEY_SEARCH_MSG = "key_chat_list";  // 配对信息存储本地
    /**
     * Key inside the "danger_text_list" preferences file under which the 1020 handler stores the
     * sensitive-word list as JSON.
     */
    private static final String KEY_DANGER_TEXT = "";// 敏感词汇存储本地
    /**
     * Registered for private conversations in getUnReadMessage, which onResume calls, and removed
     * again in onPause, so the registration only lasts while the fragment is resumed.
     */
    IUnReadMessageObserver observer = new IUnReadMessageObserver() {
        @Override
        public void onCountChanged(int i) {

        }
    };


    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.list_vertical_work)
    SwipeRecyclerView list_vertical;
    @BindView(R.id.re_reqiqiu) RelativeLayout re_reqiqiu;
    @BindView(R.id.img_reqiqiu_join) ImageView img_reqiqiu_join;
    @BindView(R.id.txt_tuijian_name)
    TextView txtTuijianName;

    //添加好友请求
    @BindView(R.id.img_haoyou1_touxiang)
    ImageView imgHaoyou1Touxiang;
    @BindView(R.id.txt_name2)
    TextView txtName2;
    @BindView(R.id.txt_name3)
    TextView txtName3;
    @BindView(R.id.img_tongguo)
    ImageView imgTongguo;
    @BindView(R.id.img_jujue)
    ImageView imgJujue;
    @BindView(R.id.txt_qingqiu_shuzi)
    TextView txtQingqiuShuzi;
    @BindView(R.id.txt_chakan)
    TextView txtChakan;

    //超级喜欢好友
    @BindView(R.id.txt_superlike_name)
    TextView txtSuperlikeName;
    @BindView(R.id.img_superlike_touxiang)
    ImageView imgSuperlikeTouxiang;
    @BindView(R.id.img_superlike_chaohao)
    ImageView imgSuperlikeChaohao;
    @BindView(R.id.img_superlike_duihao)
    ImageView imgSuperlikeDuihao;

    //互动hi
    @BindView(R.id.txt_hi_name)
    TextView txtHiName;
    @BindView(R.id.img_hi_chaohao)
    ImageView imgHiChaohao;
    @BindView(R.id.img_hi_duihao)
    ImageView imgHiDuihao;
    @BindView(R.id.txt_hi_content)
    TextView txtHiContent;
    @BindView(R.id.img_hi_touxiang)
    ImageView imgHiTouxiang;


    @BindView(R.id.swipe_refresh_layout_work)
    SwipeRefreshLayout swipeRefreshLayout_work;
    /**
     * Row index of the work-list item whose swipe menu was used; the 1010 and 1019 response
     * handlers remove exactly this index, so it must be set before delfriend_work or chatremove is
     * sent.
     */
    private int scllPos;//工作模式下滑动选中的position
    @BindView(R.id.view_chat_work)
    View viewChatWork;
    @BindView(R.id.view_chat_love)
    View viewChatLove;
    @BindView(R.id.ll_haoyou1)
    RelativeLayout llHaoyou1;
    @BindView(R.id.ll_superlike)
    RelativeLayout llSuperlike;
    @BindView(R.id.ll_hi)
    RelativeLayout llHi;
    @BindView(R.id.view_chat_qiqiu)
    View viewChatQiqiu;
    @BindView(R.id.ll_work_wulist)
    LinearLayout llWorkWulist;
    @BindView(R.id.txt_work_wulist)
    TextView txtWorkWulist;
    /**
     * Created once in initView and shared by the work carousel, the swipe-menu handlers and the
     * 1015 handler, all of which mutate work_friendlist and then notify this adapter.
     */
    private WorkChatListNewAdapter workAdapter;
    /**
     * Backing list of the work carousel; the 1015 handler clears it on page 1 and appends on later
     * pages, and swipe-menu responses remove single rows by scllPos.
     */
    private List<WorkChatListBean.DataBean.ListBean> work_friendlist = new ArrayList<>();
    /**
     * Work friend last opened through goChat_work; onActivityResult for request 100 looks this
     * bean up again to redraw or move its row.
     */
    private WorkChatListBean.DataBean.ListBean workUserPos;

    /**
     * Friend id chosen from the "clear messages" menu; the 1019 handler uses it to delete the
     * local IM history only after the server confirms.
     */
    private int menu_fid;//item左滑删除移除列表数据 +刷新聊天界面fid
    @BindView(R.id.img_work_friend_list)
    ImageView imgWorkFriendList;
    @BindView(R.id.img_work_sousuo)
    ImageView imgWorkSousuo;
    @BindView(R.id.ll_haoyouqingqiu)
    TextView llHaoyouqingqiu;


    @BindView(R.id.img_info_zhankai)
    ImageView imgInfoZhankai;
    @BindView(R.id.re_info_title)
    RelativeLayout reInfoTitle;
    @BindView(R.id.img_info_chahao)
    ImageView imgInfoChahao;
    @BindView(R.id.imgGuguWaiter)
    ImageView imgGuguWaiter;
    @BindView(R.id.im_info7)
    ScaleImageView imInfo7;

    @BindView(R.id.ll_message)
    LinearLayout ll_message;
    @BindView(R.id.imgMap)
    ScaleImageView imgMap;
    @BindView(R.id.fm_content)
    FrameLayout fmContent;
    @BindView(R.id.img_liaotian)
    ImageView imgLiaotian;
    @BindView(R.id.txt_liaotian)
    TextView txtLiaotian;
    @BindView(R.id.img_tongxun)
    ImageView imgTongxun;
    @BindView(R.id.txt_tongxun)
    TextView txtTongxun;
    @BindView(R.id.re_Love_Mode)
    RelativeLayout reLoveMode;
    @BindView(R.id.re_Work_Mode)
    RelativeLayout reWorkMode;


    private static final String ARG_PARAM1 = "ARG_PARAM1";
    private static final String ARG_PARAM2 = "ARG_PARAM2";

    private String memberId;
    public String lon;
    public String lat;
    public String address;
    public String yuyanType;
    public String vibra;

    /**
     * Page of the stories row sent as "curpage"; allStory replaces all data when it is 1 and
     * appends otherwise, so every full reload sets it back to 1 first.
     */
    private int page = 1;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Last visible position in the stories row, refreshed on every scroll and compared with the
     * item count when scrolling stops to decide whether to load the next page.
     */
    private int lastVisibleItem;
    /**
     * isPrepared becomes true in getLayoutId and gates setUserVisibleHint; isFirst decides whether
     * the stories header is added; isFirstScroll records that the chat list went past row 4;
     * isEvent is set by event-bus reloads.
     */
    private boolean isFirst = false, isFirstScroll, isPrepared, isEvent = false;
    private RelativeLayout rel_dyn;
    private View head;
    private ImageView im_head;
    private ScaleAnimation scale;
    private FriendsAdapter adapter;
    /**
     * Stories currently loaded; allStory sets it on page 1 and extends it later, and a tap hands
     * it to the story viewer through WeakDataHolder.
     */
    public ArrayList<MyStoryBean> bblist;
    private String Myimg;
    /**
     * Raw screen coordinates of the last touch on the filter icon, recorded by its touch listener
     * and used by showPopupWindow to place the popup near the finger.
     */
    private int x, y;

    /**
     * Unpair confirmation dialog, built on first use and reused; checkDialog reinstalls its click
     * listener each time so it acts on the current row position.
     */
    XDialog checkDlg;
    private XDialog perissDlg;

    // 聊天列表相关 声明
    @BindView(R.id.lv_chat)
    SwipeRecyclerView lvChat;   //聊天记录列表
    @BindView(R.id.seal_num)
    DragPointView mUnreadNumView;   //消息总数未读消息条数   温馨公告
    @BindView(R.id.ll_topp)
    View ll_topp;//顶部标题栏
    @BindView(R.id.imgShaixuan)
    ImageView imgShaixuan;  //顶部筛选
    @BindView(R.id.xhv_dyn)
    HeaderRecyclerView xhvDyn;  // 动态列表
    @BindView(R.id.img_likeme)
    ImageView imgLikeme;

    @BindView(R.id.txt_likeme_1)
    TextView txtLikeme1;

    /**
     * Holds the most recent page returned by the pairing-list or search request; the rows actually
     * shown are accumulated in list.
     */
    private List<ChatListBean.DataBean.UserBean> user = new ArrayList<>();
    /**
     * Backing list of chatListAdapter; pages are appended to it, it is cleared on reloads, and
     * swipe-menu actions remove single positions from it.
     */
    private List<ChatListBean.DataBean.UserBean> list = new ArrayList<>();
    private LoveChatListAdapter chatListAdapter;
    /**
     * Own profile taken from the first user of the 1008 response and passed as the "bean" extra to
     * every chat screen this fragment opens.
     */
    public IndexBean2.DataBean.UserBean MyuserBean;
    /**
     * Pending friend requests from request 1013; only entry 0 is shown on the card, and the accept
     * and reject buttons act on that entry.
     */
    private List<WorkFriendRequestBean.DataBean.ListBean> friendrequest_list = new ArrayList<>();
    /**
     * Users behind the super-like or say-hi card from request 1021; the card buttons always act on
     * entry 0, and the card is hidden when the list comes back empty.
     */
    private List<SuperLikeRecommendBean.DataBean.UserBean> superlike_list = new ArrayList<>();
    /**
     * User on the card at the moment like or say-hi was tapped; the 1022 and 1024 handlers open a
     * chat with this user when the server reports a pair.
     */
    private SuperLikeRecommendBean.DataBean.UserBean hiPosUser;


    /**
     * Page number for the pairing list, sent as "P"; load-more increments it, and every reload
     * sets it to 1 so the 1003 handler clears list before adding rows.
     */
    private int code = 1;
    /**
     * Page number for the work list, sent as "page"; the carousel's end-of-list check increments
     * it, and reloads set it to 1 so the 1015 handler replaces the list.
     */
    private int code_work = 1;
    /**
     * Selects which preference keys the 1018 handler writes: 0 stores the normal name and avatar,
     * 1 stores the "_friend" variants; it is set to 1 only when switching to work mode.
     */
    private int nowMode;//获取当前模式信息标识

    /**
     * Filter group sent as "group" with the pairing-list request; 4 is the initial value and the
     * popup switches between 3 and 4 while marking the active choice.
     */
    private int shaixuanType = 4;
    private String mode;
    /**
     * Child fragment shown in fm_content when search is opened; the same instance is reused, so
     * showContentFragment only shows it again once it has been added.
     */
    private MatchedFragment fragment = new MatchedFragment();
    private MainActivity parentActivity;
    private int dengji;


    /**
     * Status from request 1009; while it is 0 a tap on a paired row opens the chat, and any other
     * value shows UpImgDialog instead.
     */
    private int isSouluser = 0;
    /**
     * Numeric member id used by the Post2 requests; it stays 0 when the stored id is empty or
     * cannot be parsed.
     */
    private int myId;
    /**
     * isnewpeople and pos_newpeople record whether updateChatLoveList found the given fid in the
     * pairing list; the 1007 handler reads isnewpeople to choose between a redraw and a full
     * reload.
     */
    private boolean isnewpeople = false;
    private int pos_newpeople;
    private boolean isnewpeoplework = false;
    private int pos_newpeoplework;


    // 聊天列表相关 ↑↑

    /**
     * 创建 MainInfoFragment 实例
     */
    public static MainInfoFragment newInstance(String param1, String param2) {
        // Packs the two strings into the arguments bundle under ARG_PARAM1 and ARG_PARAM2, so they
        // are kept when the system recreates the fragment.
        MainInfoFragment fragment = new MainInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Marks the fragment as prepared once its layout is requested; setUserVisibleHint does
        // nothing until this flag is true.
        isPrepared = true;
        return R.layout.fragment_main_info;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the view produced by the base
        // class, so every bound field refers to views of this layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // Session values come from preferences with "" as the default, so a missing entry yields
        // an empty string rather than null.
        memberId = (String) SPUtils.get(getActivity(), "memberId", "");
        lon = (String) SPUtils.get(getActivity(), "lon", "");
        lat = (String) SPUtils.get(getActivity(), "lat", "");
        address = (String) SPUtils.get(getActivity(), "address", "");
        // The language id is fixed at "2" and sent as "languageId" by getIndex.
        yuyanType = "2";
        mUnreadNumView.setDragListencer(this);
        // The waiter icon is shown only when the stored id is exactly "1"; an empty id or any
        // other id hides it.
        if(!TextUtils.isEmpty(memberId)) {
            if (memberId.equals("1")) {
                imgGuguWaiter.setVisibility(View.VISIBLE);
            } else {
                imgGuguWaiter.setVisibility(View.GONE);
            }
        }else {
            imgGuguWaiter.setVisibility(View.GONE);
        }

        try {
            // Example: "123" gives 123 and "" gives 0; a non-numeric id such as "a1" throws, the
            // exception is caught, and myId keeps its previous value, which is 0 on first run.
            myId = TextUtils.isEmpty(memberId) ? 0 : Integer.parseInt(memberId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The host must be MainActivity; any other activity makes this cast throw
        // ClassCastException.
        parentActivity = (MainActivity) getActivity();


        try {
            // The work adapter is built only once, so calling initView again keeps the same
            // adapter bound to the same work_friendlist.
            if (workAdapter == null) {
                workAdapter = new WorkChatListNewAdapter(getActivity(), work_friendlist);
            }
        }catch (Exception e) {

        }
        // The work carousel is set up whether or not the user is logged in; everything below is
        // only done for a logged-in session.
        initRecyclerView(list_vertical, new CarouselMyLayoutManagerChat(RecyclerView.VERTICAL, false), workAdapter);
        if (Utils.checkLogin()) {
            initRecyclerView_Love();

            //设置用户信息数据,该数据在聊天头像处显示
            RongIM.setUserInfoProvider(this, true);
            // Initial loads: pairing list, card, own profile, liked-me icon and stories row, then
            // page 1 of the work list and the sensitive-word list; each reply arrives later in
            // sendSuccessResultCallback under its request code.
            getUsrInfo();
            GetSuperLikeRecommend();
            getIndex();
            queryLoveMe();//聊天界面右侧
            initRecyclerView_Pengyouquan();
            code_work = 1;
            getchatlist(code_work);
            GetDangerousWords();

            adapter = new FriendsAdapter();
            xhvDyn.setAdapter(adapter);
            if (!isEvent) {
                adapter.notifyDataSetChanged();
            }
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps are ignored until bblist holds stories; otherwise the position minus
                    // one is sent as the story index, so adapter position 3 opens story 2.
                    if (bblist != null && bblist.size() > 0) {
                        queryChatData();
                        Intent intent = new Intent(getActivity(), NewDynamicStoryActivity.class);
                        intent.putExtra("p", 1);
                        intent.putExtra("position", position - 1);
                        // The story list is passed through WeakDataHolder under "pengyouquan_list"
                        // rather than as an intent extra, and the viewer is opened with its own
                        // enter animation.
                        WeakDataHolder.getInstance().saveData("pengyouquan_list", bblist);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.act_open_dyn, 0);
                    }


                }
            });

        }
    }

    /**
     * ButterKnife binds this handler to the listed resource ids, and the switch dispatches on
     * view.getId(). Branches for the request and card buttons read entry 0 of their lists, and
     * those cards are only made visible by the 1013 and 1021 handlers when the lists have entries.
     */
    @OnClick({2131297767, 2131297225, 2131297226, 2131297860, 2131297308, 2131297309, 2131297241, 2131297240,
            2131297252, 2131299610, 2131297513, 2131299708, 2131297764, 2131297250, 2131297315, 2131299733, 2131297337,
            2131297027, 2131297489, 2131297093, 2131298719, 2131297277, 2131299656, 2131299768})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgGuguWaiter:
                // The member id is checked again here, so only member "1" can open the waiter
                // screen; other users see a toast.
                if(memberId.equals("1")){
                    openActivity(GuguWaiterActivity.class);
                }else {
                    T.showShort(getActivity(), "您不是客服，无法进入");
                }

                break;
            case R.id.ll_haoyouqingqiu:
                // Opened with request code 110; onActivityResult reloads page 1 of the work list
                // when the result carries "addsussess" as true.
                startActivityForResult(new Intent(getActivity(), WorkFriendRequestActivity.class), 110);
                break;
            case R.id.img_liaotian:
            case R.id.txt_liaotian:
                try {
                    // Switches the tab styling to the chat tab, hides the embedded search
                    // container, shows the pairing list and reloads it with the current page and
                    // filter.
                    imgLiaotian.setImageResource(R.mipmap.love_xiaoxi_sel);
                    txtLiaotian.setTextColor(getResources().getColor(R.color.cF5786B));
                    imgTongxun.setImageResource(R.mipmap.love_tongxun_nosel);
                    txtTongxun.setTextColor(getResources().getColor(R.color.c666666));
                    fmContent.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    getUsrInfo();
                } catch (Exception e) {

                }
                break;
            case R.id.rl_likeme:
                // Sends messageNotice = 1 through updateAppReminder before opening the liked-me
                // screen.
                updateAppReminder(1);
                openActivity(CenterLikeMeActivity.class);
                break;
            case R.id.iv_map:
                // When location services are off, permissDialog offers the system location
                // settings instead of opening the map.
                if (!StringUtils.isLocationEnabled(getActivity())) {
                    permissDialog();
                } else {
                    openActivity(NearMapActivity.class);
                }
                break;
            case R.id.iv_search:
                // Hides the message layout and shows MatchedFragment in fm_content; event type 19
                // in onEventMainThread reverses this.
                ll_message.setVisibility(View.GONE);
                fmContent.setVisibility(View.VISIBLE);
                showContentFragment(fragment, R.id.fm_content);
                break;
            case R.id.img_tongguo:
                // Status 1 accepts and status 2 rejects the first pending request; the 1014
                // handler then refreshes the request card and the work list.
                addfriends(friendrequest_list.get(0).getMemberId(), 1);
                break;
            case R.id.img_jujue:
                addfriends(friendrequest_list.get(0).getMemberId(), 2);
                break;

            case R.id.img_superlike_duihao:     //超级喜欢加好友
                if (superlike_list != null && superlike_list.size() > 0) {
                    // hiPosUser is captured before the request so the 1022 handler can open a chat
                    // with this user when the like results in a pair.
                    hiPosUser = superlike_list.get(0);
                    selectLike("1", superlike_list.get(0).getMemberId() + "");
                }
                break;
            case R.id.img_superlike_chaohao:
                // The cross sends type "2" with the same request as the tick, which sends type
                // "1"; the 1022 handler reloads the card afterwards.
                selectLike("2", superlike_list.get(0).getMemberId() + "");
                break;

            case R.id.img_hi_chaohao:
                // Ignores the say-hi of the user on the card; the 1025 handler reloads the card.
                SayHiNotAgree(superlike_list.get(0).getMemberId() + "");
                break;
            case R.id.img_hi_duihao:
                if (superlike_list != null && superlike_list.size() > 0) {
                    // hiPosUser is captured first so the 1024 handler knows whom to open a chat
                    // with when the say-hi pairs.
                    hiPosUser = superlike_list.get(0);
                    SayHiPair(superlike_list.get(0).getMemberId() + "");
                }
                break;
            case R.id.ll_superlike:
            case R.id.ll_hi:     //跳到用户详情处，返回后刷新
                // Opened with request code 1001; onActivityResult reloads the card only when the
                // detail screen reports "isclick" as true.
                Intent intent_userdetail = new Intent(getActivity(), UserDelctivity.class);
                intent_userdetail.putExtra("memberId", superlike_list.get(0).getMemberId() + "");
                intent_userdetail.putExtra("intentNum", 1001);
                startActivityForResult(intent_userdetail, 1001);
                break;
            case R.id.img_info_chahao:
                // The cross collapses the info title into the expand icon, and the expand icon
                // below restores it.
                imgInfoZhankai.setVisibility(View.VISIBLE);
                reInfoTitle.setVisibility(View.GONE);
                break;
            case R.id.img_info_zhankai:
                imgInfoZhankai.setVisibility(View.GONE);
                reInfoTitle.setVisibility(View.VISIBLE);
                break;
            case R.id.img_work_friend_list:
                openActivity(WorkFriendListActivity.class);
                break;
            case R.id.txt_work_wulist:
                parentActivity.onSwichWork();
                break;
            case R.id.img_reqiqiu_join:
                // Hides the balloon red dot before opening the balloon screen.
                if (viewChatQiqiu != null) {
                    viewChatQiqiu.setVisibility(View.GONE);
                }
                openActivity(HotAirBallActivity.class);
                break;
            case R.id.im_info7:
                updateAppReminder(1);
                openActivity(NoticeActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the filter popup: the check mark goes on the second option when shaixuanType is 4 and
     * on the first option otherwise. A tap sets the group, empties the visible list, resets
     * paging, reloads and dismisses the popup.
     */
    private View getPopupWindowContentView() {

        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.popup_shaixuan_layout, null);

        ImageView imgBiaoji1 = contentView.findViewById(R.id.imgBiaoji1);
        ImageView imgBiaoji5 = contentView.findViewById(R.id.imgBiaoji5);

        // 根据当前筛选类型显示选中标记
        if (shaixuanType == 4) {
            // Only one of the two marks is visible at a time, matching the current shaixuanType.
            imgBiaoji1.setVisibility(View.GONE);
            imgBiaoji5.setVisibility(View.VISIBLE);
        } else {
            imgBiaoji1.setVisibility(View.VISIBLE);
            imgBiaoji5.setVisibility(View.GONE);
        }

        //点击选项
        View.OnClickListener menuItemOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.llBiaoji1) {
                    // Example: the first option sets group 3, so the next getUsrInfo sends "group"
                    // = "3" with "P" = "1".
                    shaixuanType = 3;
                    if (!StringUtils.isEmpty(list)) {
                        list.clear();
                        chatListAdapter.notifyDataSetChanged();
                    }
                    // code goes back to 1 so the 1003 handler replaces rows instead of appending
                    // them to the old filter's results.
                    code = 1;
                    getUsrInfo();
                } else if (v.getId() == R.id.llBiaoji5) {
                    shaixuanType = 4;
                    if (!StringUtils.isEmpty(list)) {
                        list.clear();
                        chatListAdapter.notifyDataSetChanged();
                    }
                    code = 1;
                    getUsrInfo();
                }
                // mPopupWindow is the instance created in showPopupWindow just before this view
                // was shown.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        };
        contentView.findViewById(R.id.llBiaoji1).setOnClickListener(
                menuItemOnClickListener);
        contentView.findViewById(R.id.llBiaoji5).setOnClickListener(
                menuItemOnClickListener);
        return contentView;
    }

    //初始化列表信息
    private void initRecyclerView_Love() {
        // Sets up the pairing list: refresh colours and listener, load-more paging, filter popup,
        // cached rows, a three-item swipe menu, the row-tap handler and a scroll listener that
        // controls the top bar.
        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayout.setOnRefreshListener(this);

        SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the next page: after page 1, code becomes 2 and the 1003
                // handler appends those rows to list.
                code = code + 1;
                getUsrInfo();
            }
        };
        lvChat.useDefaultLoadMore();
        lvChat.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。

        // Returns false so the long press is not consumed.
        imgShaixuan.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                return false;
            }
        });
        imgShaixuan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only records the raw touch point and returns false, so the click listener below
                // still fires and showPopupWindow can place the popup at this point.
                x = (int) event.getRawX();
                y = (int) event.getRawY();


                return false;
            }
        });
        imgShaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(imgShaixuan);
            }
        });

        // 读取本地缓存的配对列表
        SharedPreferences preferences = getActivity().getSharedPreferences("str_list", Context.MODE_PRIVATE);
        // Restores the pairing list cached by the last 1003 response; an empty string means
        // nothing was cached and the list stays empty until the network answers.
        String json_list = preferences.getString(KEY_SEARCH_MSG, "");
        if (!json_list.equals("")) {
            Gson gson = new Gson();
            list.clear();
            List<ChatListBean.DataBean.UserBean> cached = gson.fromJson(json_list, new TypeToken<List<ChatListBean.DataBean.UserBean>>() {
            }.getType());
            list.addAll(cached);
        }

        // The right menu gets three items in a fixed order: not-disturb at 0, clear messages at 1
        // and unpair at 2; the menu click listener relies on this order.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                //添加右侧的，如果不添加，则右侧不会出现菜单。
                {
                    SwipeMenuItem notDisturbItem = new SwipeMenuItem(getActivity())
                            .setBackground(getResources().getDrawable(R.drawable.shape_not_disturb)) // 背景
                            .setText(getResources().getString(R.string.TableView_Action_NO_Disturb)) // 标题
                            .setTextColor(Color.WHITE) // 字体颜色
                            .setTextSize(13) // 文字尺寸
                            .setWidth(185)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    rightMenu.addMenuItem(notDisturbItem);

                    SwipeMenuItem clearItem = new SwipeMenuItem(getActivity())
                            .setBackground(getResources().getDrawable(R.drawable.shape_clear)) // 背景
                            .setText(getResources().getString(R.string.TableView_Action_Empty_Msg)) // 标题
                            .setTextColor(Color.WHITE) // 字体颜色
                            .setTextSize(13) // 文字尺寸
                            .setWidth(185)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    rightMenu.addMenuItem(clearItem);

                    SwipeMenuItem delItem = new SwipeMenuItem(getActivity())
                            .setBackground(getResources().getDrawable(R.drawable.shape_release)) // 背景
                            .setText(getResources().getString(R.string.TableView_Action_Unpair)) // 标题
                            .setTextColor(Color.WHITE) // 字体颜色
                            .setTextSize(13) // 文字尺寸
                            .setWidth(185)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

                    rightMenu.addMenuItem(delItem);
                }
            }
        };
        lvChat.setSwipeMenuCreator(mSwipeMenuCreator);

        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {

                // The menu is closed before acting, so it does not stay open while the
                // asynchronous calls run.
                menuBridge.closeMenu(); // 关闭被点击的菜单。
                menuBridge.getDirection();
                // menuPos is the index of the tapped item inside the right menu, matching the
                // order in which the items were added.
                int menuPos = menuBridge.getPosition(); // 菜单位置
                switch (menuPos) {
                    case 0:  //免打扰 打开或关闭好友会话的通知状态
                        // Toggles the conversation's notification status: a current value of 1 is
                        // set to 0 and any other value to 1; on success the row is redrawn and a
                        // toast confirms.
                        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, "" +
                                list.get(position).getMemberId(), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                            @Override
                            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                                Conversation.ConversationNotificationStatus conversationNotificationStatus1;
                                if (conversationNotificationStatus.getValue() == 1) {
                                    conversationNotificationStatus1 = Conversation.ConversationNotificationStatus.setValue(0);
                                } else {
                                    conversationNotificationStatus1 = Conversation.ConversationNotificationStatus.setValue(1);
                                }

                                RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, "" +
                                        list.get(position).getMemberId(), conversationNotificationStatus1,
                                        new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {

                                            @Override
                                            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                                                chatListAdapter.notifyItemChanged(position);
                                                toastShow(getResources().getString(R.string.shezhichenggong));
                                            }

                                            @Override
                                            public void onError(RongIMClient.ErrorCode errorCode) {
                                                toastShow(getResources().getString(R.string.shezhishibai));
                                            }
                                        });

                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                        break;
                    case 1:  // 空消息,清除屏幕上的聊天信息
                        // Clears local traces first: IM messages, the LitePal records whose sendId
                        // is this member, and the unread flag.
                        RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE,
                                "" + list.get(position).getMemberId(), null);  //清除与该用户的聊天记录

                        //删除本地保存的记录
                        LitePal.deleteAll(ChatJianliStatePal.class, "sendId = ?", list.get(position).getMemberId() + "");
                        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE,
                                "" + list.get(position).getMemberId(), new RongIMClient.ResultCallback<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {

                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {

                                    }
                                });

                        // Once the IM messages are cleared, the server is told through
                        // user/ClearUserRecord, and the row is removed from list only after that
                        // request succeeds.
                        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, "" + list.get(position).getMemberId(), new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                Net.POST("user/ClearUserRecord").params("fid", list.get(position).getMemberId() + "").execute(new ApiCallBack<String>(MainInfoFragment.this) {
                                    @Override
                                    public void onSuccess(String result) {
                                        list.remove(position);
                                        chatListAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onError(int code, String msg) {

                                    }
                                });
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });


                        break;
                    case 2:  // 解除配对确认
                        // Unpairing goes through the confirmation dialog instead of acting at
                        // once.
                        checkDialog(position);
                        break;
                }
            }
        };

        lvChat.setOnItemMenuClickListener(mItemMenuClickListener);
        // The adapter is created once here with a vertical layout; the 1003 and 1005 handlers also
        // create it if it is still null.
        if (chatListAdapter == null) {
            //设置适配器
            lvChat.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            chatListAdapter = new LoveChatListAdapter(getActivity(), list, memberId);
            lvChat.setAdapter(chatListAdapter);
            chatListAdapter.notifyDataSetChanged();
        }

        chatListAdapter.setOnPlayClickListener(new LoveChatListAdapter.OnPlayClickListener() {
            @Override
            public void onGoChatClick(int position) {
                try {
                    // Rows with forever == 0 open the BottomViewLadiesFirst sheet, whose choice
                    // leads to the unpair dialog and whose purchase refreshes the chat. Other rows
                    // open the notices for customer-service rows, the chat when isSouluser is 0,
                    // and UpImgDialog otherwise.
                    if (list != null && list.size() > 0 && position >= 0) {
                        String fid = list.get(position).getMemberId() + "";
                        if (list.get(position).getForever() == 0) {
                            BottomViewLadiesFirst ladies = new BottomViewLadiesFirst(getContext(), fid, position, list.get(position).getLastTime() + "");
                            ladies.setLadiesCallback(new BottomViewLadiesFirst.LadiesCallback() {
                                @Override
                                public void onSelected(String fid, int position) {
                                    checkDialog(position);
                                }

                                @Override
                                public void onPurchased() {
                                    freshChat(fid);
                                }
                            });
                            new XPopup.Builder(getContext()).asCustom(ladies).show();
                        } else {
                            PosuserBean = list.get(position);
                            if (list.get(position).isCustomer == 1) { //是否是客服
                                updateAppReminder(1);
                                openActivity(NoticeActivity.class);
                            } else {
                                if (isSouluser == 0) {
                                    goChat(PosuserBean);
                                } else {
                                    new UpImgDialog(getActivity()).show();
                                }
                            }
                        }
                    }

                } catch (Exception e) {

                }

            }
        });

        lvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is enabled only while row 0 is the first visible row; past row 4
                // the top bar is hidden. Example: first visible 6 hides the bar, first visible 2
                // only disables refresh, and back at 0 the bar returns and refresh is enabled.
                int FirstItem =
                        ((LinearLayoutManager) lvChat.getLayoutManager()).findFirstVisibleItemPosition();
                if (FirstItem != 0) {
                    swipeRefreshLayout.setEnabled(false);
                    if (FirstItem > 4) {
                        isFirstScroll = true;
                        try {
                            ll_topp.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }
                    } else if (isFirstScroll) {

                    }
                } else {
                    try {
                        ll_topp.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setEnabled(true);
                    } catch (Exception e) {

                    }

                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
    }

    //移除弹框确认
    private void checkDialog(final int position) {
        // The dialog is built once, but the click listener is set again on every call so the
        // affirm button acts on the position passed this time.
        if (checkDlg == null) {
            checkDlg = new XDialog(getActivity(), R.layout.layout_check,
                    new int[]{R.id.tv_dismiss, R.id.tv_affirm}, Gravity.NO_GRAVITY, false, true, Gravity.CENTER);
        }
        checkDlg.show();
        checkDlg.getWindow().setWindowAnimations(R.style.act_animation);
        checkDlg.setCanceledOnTouchOutside(false);
        checkDlg.setOnDialogItemClickListener(new XDialog.OnCustomDialogItemClickListener() {
            @Override
            public void OnCustomDialogItemClick(XDialog dialog, View v) {
                switch (v.getId()) {
                    case R.id.tv_affirm:
                        checkDlg.dismiss();
                        // On confirm, the IM messages are cleared, NewUnPair is posted with code
                        // 1006 and its answer sent to sendSuccessResultCallback, and the row is
                        // removed right away without waiting for either call.
                        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, "" + list.get(position).getMemberId(), new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                chatListAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });

                        Map<String, String> paramsMap = new HashMap<>();
                        paramsMap.put("memberId", memberId + "");
                        paramsMap.put("fid", list.get(position).getMemberId() + "");
                        Post(Const.Url.NewUnPair, 1006, paramsMap,
                                (requestCode, result) -> sendSuccessResultCallback(requestCode, result));

                        list.remove(position);
                        chatListAdapter.notifyDataSetChanged();

                        break;

                    case R.id.tv_dismiss:
                        checkDlg.dismiss();
                        break;
                }
            }
        });
        // The back key is consumed, and outside touches are turned off above, so only the two
        // buttons close this dialog.
        checkDlg.setOnKeyListener(new DialogInterface.OnKeyListener() {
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
     * Built once and reused; confirm opens the system location settings with request code 1315,
     * and the call is wrapped because a device may have no activity for that action.
     */
    private void permissDialog() {
        if (perissDlg == null) {
            perissDlg = new XDialog(getActivity(), R.layout.layout_permiss, new int[]{R.id.tv_affirm, R.id.txt_quxiao}, Gravity.NO_GRAVITY, false, true, Gravity.CENTER);
            perissDlg.getWindow().setWindowAnimations(R.style.act_animation);
            perissDlg.setCanceledOnTouchOutside(true);
            perissDlg.setOnDialogItemClickListener(new XDialog.OnCustomDialogItemClickListener() {
                @Override
                public void OnCustomDialogItemClick(XDialog dialog, View v) {
                    switch (v.getId()) {
                        case R.id.tv_affirm:
                            perissDlg.dismiss();
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, 1315);
                            } catch (Exception e) {

                            }
                            break;
                        case R.id.txt_quxiao:
                            perissDlg.dismiss();
                            break;
                    }
                }
            });
            perissDlg.setCancelable(false);
        }
        perissDlg.show();
    }

    private void initRecyclerView(RecyclerView recyclerView_work, CarouselMyLayoutManagerChat carouselMyLayoutManagerChat, final WorkChatListNewAdapter workAdapter) {
        // Sets up the work carousel: shared refresh listener, paging when the centre reaches the
        // end, a three-item swipe menu, a zooming carousel manager, row-tap to chat and a short
        // vibration when the centred item changes.
        swipeRefreshLayout_work.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayout_work.setOnRefreshListener(this);

        //监听
        list_vertical.setOnScrollListener(new RecyclerView.OnScrollListener() {

            int lastVisibleItem_work;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The carousel manager reports its centre item, and that value is what the idle
                // check compares with the item count.
                lastVisibleItem_work = ((CarouselMyLayoutManagerChat) recyclerView.getLayoutManager()).getCenterItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //newState是当前RecyclerView滑动的状态
                switch (newState) {
                    //当前为停止状态
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //停止滑动且已到最后一项时加载下一页
                        if (lastVisibleItem_work + 1 == workAdapter.getItemCount() && workAdapter.getItemCount() >= 15) {
                            // Loads the next page 2 seconds after scrolling stops on the last
                            // item, and only when at least 15 rows, the page size sent by
                            // getchatlist, are present. Example: 15 rows with the centre at index
                            // 14 request page code_work + 1; lists shorter than 15 never page.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    code_work = code_work + 1;
                                    getchatlist(code_work);
                                }
                            }, 2000);

                        }

                        break;

                }
            }
        });

        // 滑动菜单的创建
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator(){
            // 创建菜单
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Same three items in the same order as the pairing list, so menu positions 0, 1
                // and 2 mean the same actions in both lists.
                SwipeMenuItem notDisturbItem = new SwipeMenuItem(getActivity())
                        .setBackground(getResources().getDrawable(R.drawable.shape_not_disturb)) // 背景
                        .setText(getResources().getString(R.string.TableView_Action_NO_Disturb)) // 标题
                        .setTextColor(Color.WHITE) // 字体颜色
                        .setTextSize(13) // 文字尺寸
                        .setWidth(185)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(notDisturbItem);

                SwipeMenuItem clearItem = new SwipeMenuItem(getActivity())
                        .setBackground(getResources().getDrawable(R.drawable.shape_clear)) // 背景
                        .setText(getResources().getString(R.string.TableView_Action_Empty_Msg)) // 标题
                        .setTextColor(Color.WHITE) // 字体颜色
                        .setTextSize(13) // 文字尺寸
                        .setWidth(185)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(clearItem);

                SwipeMenuItem delItem = new SwipeMenuItem(getActivity())
                        .setBackground(getResources().getDrawable(R.drawable.shape_release)) // 背景
                        .setText(getResources().getString(R.string.TableView_Action_Unpair)) // 标题
                        .setTextColor(Color.WHITE) // 字体颜色
                        .setTextSize(13) // 文字尺寸
                        .setWidth(185)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(delItem);
            }
        };


        //添加滑动菜单的创建
        list_vertical.setSwipeMenuCreator(mSwipeMenuCreator);

        // 点击相应的带侧滑菜单的item
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu(); // 关闭被点击的菜单。
                menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition(); // 菜单位置
                switch (menuPosition) {
                    case 0: // 免打扰
                        // Same notification toggle as the pairing list, keyed by the friend's fid:
                        // a value of 1 becomes 0, anything else becomes 1.
                        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, ""+
                                work_friendlist.get(position).getFid(), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                            @Override
                            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                                Conversation.ConversationNotificationStatus conversationNotificationStatus1;
                                if (conversationNotificationStatus.getValue() == 1) {
                                    conversationNotificationStatus1 = Conversation.ConversationNotificationStatus.setValue(0);
                                } else {
                                    conversationNotificationStatus1 = Conversation.ConversationNotificationStatus.setValue(1);
                                }

                                RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, ""+
                                                work_friendlist.get(position).getFid(), conversationNotificationStatus1,
                                        new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {

                                            @Override
                                            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                                                workAdapter.notifyItemChanged(position);
                                                toastShow(getResources().getString(R.string.shezhichenggong));
                                            }

                                            @Override
                                            public void onError(RongIMClient.ErrorCode errorCode) {
                                                toastShow(getResources().getString(R.string.shezhishibai));
                                            }
                                        });
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                        break;
                    case 1:  // 清空聊天记录
                        // scllPos and menu_fid are stored before the request because the 1019
                        // handler needs both after the server replies.
                        scllPos = position;
                        menu_fid = work_friendlist.get(position).getFid();
                        chatremove(menu_fid);
                        break;
                    case 2:  // 删除好友
                        // The 1010 handler removes the row at scllPos when more than one row
                        // exists and reloads page 1 when it is the last one.
                        scllPos = position;
                        delfriend_work(work_friendlist.get(position).getFid());

                        break;
                }
            }
        };
        list_vertical.setOnItemMenuClickListener(mItemMenuClickListener);

        // Up to 7 items are laid out, with the post-layout listener applying the zoom; fixed size
        // is set because row changes do not resize the carousel.
        carouselMyLayoutManagerChat.setPostLayoutListener(new CarouselZoomPostLayoutListenerChat());
        carouselMyLayoutManagerChat.setMaxVisibleItems(7);
        recyclerView_work.setLayoutManager(carouselMyLayoutManagerChat);
        recyclerView_work.setHasFixedSize(true);
        recyclerView_work.setAdapter(workAdapter);
        workAdapter.setOnPlayClickListener(new WorkChatListNewAdapter.OnPlayClickListener() {
            @Override
            public void onGoChatClick(int position) {
                try {
                    // The index is checked against the list size because the carousel can report a
                    // position after the list has shrunk.
                    if (work_friendlist != null && work_friendlist.size() > 0 && position < work_friendlist.size()) {
                        goChat_work(work_friendlist.get(position));
                    }
                } catch (Exception e) {

                }
            }
        });

        recyclerView_work.addOnScrollListener(new CenterScrollLoveListener());

        // Starts a smooth scroll towards position 10 as soon as the adapter is attached.
        recyclerView_work.smoothScrollToPosition(10);

        DefaultChildSelectionListenerChat.initCenterItemListener(new DefaultChildSelectionListenerChat.OnCenterItemClickListener() {
            @Override
            public void onCenterItemClicked(RecyclerView recyclerView, CarouselMyLayoutManagerChat carouselMyLayoutManager, View v) {

            }
        }, recyclerView_work, carouselMyLayoutManagerChat);

        carouselMyLayoutManagerChat.addOnItemSelectionListener(new CarouselMyLayoutManagerChat.OnCenterItemSelectionListener() {
            @Override
            public void onCenterItemChanged(final int adapterPosition) {
                // -1 means no item is centred; otherwise the phone vibrates for 40 ms when the
                // "Notify_vibration" preference is "1".
                if (-1 != adapterPosition) {
                    try {
                        vibra = (String) SPUtils.get(getActivity(), "Notify_vibration", "");
                        //是否振动
                        if (!TextUtils.isEmpty(vibra)) {
                            if ("1".equals(vibra)) {
                                //振动
                                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(40);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }


    private void initRecyclerView_Pengyouquan() {  // 动态列表
        // Lays the stories out horizontally and adds a header whose button opens the release-story
        // screen; when scrolling stops near the end, the next page is loaded.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xhvDyn.setLayoutManager(linearLayoutManager);
        // After this if/else isFirst is always true, so the header below is inflated and added on
        // each call, and rel_dyn and im_head refer to the newest header.
        if (isFirst) {
        } else {
            isFirst = true;
        }
        if (isFirst) {
            head = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head_dyn, xhvDyn, false);
            xhvDyn.addHeaderView(head);
            rel_dyn = head.findViewById(R.id.rel_dyn);
            im_head = head.findViewById(R.id.im_head);
        }

        rel_dyn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), ReleaseStoryActivity.class)); //发布动态
            }
        });

        xhvDyn.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //停止滑动且接近末尾时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 2 >= linearLayoutManager.getItemCount()) {
                    // Example: with 10 items and the last visible at 8, 8 + 2 >= 10 holds, so page
                    // is incremented and allStory appends the next page.
                    isFirst = false;
                    isEvent = false;
                    page++;
                    allStory();
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取到最后一个加载出来的Item的坐标
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

            }
        });
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // When logged in, the fragment marks itself visible before super runs, so
        // setUserVisibleHint performs its mode-specific loading on first creation.
        if (Utils.checkLogin()) {
            setUserVisibleHint(true);
        }
        super.onActivityCreated(savedInstanceState);
    }

    protected void showContentFragment(BaseFragment fragment, int containerId) {
        // Adds the fragment on first use or shows it if already added, hides every other visible
        // child, and commits allowing state loss so the call also works after the state has been
        // saved.
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment, fragment.getClass().getSimpleName());
        }
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments == null) {
            transaction.commitAllowingStateLoss();
            return;
        }
        for (Fragment f : fragments) {
            if (f != fragment && !f.isHidden()) {
                transaction.hide(f);
            }
        }

        transaction.commitAllowingStateLoss();
    }

    // 获取模式信息标识接口
    private void getModeSwitchInfo(int status) {
        // Sends the mode as "type"; the 1018 handler decides from nowMode which preference keys
        // receive the returned name and image.
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("type", status);
        Post2(Const.Url.charcategorys, 1018, map, this);
    }

    //查询喜欢我的人
    private void queryLoveMe() {
        // Fetches the liked-me avatar; the 1028 handler loads it into the liked-me icon.
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.queryLoveMe, 1028, map, this);
    }

    //首次进入工作模式介绍信息接口
    private void GetWorkStatus() {
        // Asks whether work mode has been introduced yet; the 1017 handler shows either the switch
        // confirmation or the introduction dialog.
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.firstlogo, 1017, map, this);

    }

    //存入日期信息接口
    private void dayaddtime() {
        // Sends today's date, formatted as year-month-day in the device's default time zone, as
        // "addtime".
        if (!Utils.checkLogin()) {
            return;
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("addtime", today);
        Post2(Const.Url.dayaddtime, 1016, map, this);
    }

    //工作好友列表
    private void getchatlist(int p) {
        // Requests one page of 15 work friends; the 1015 handler replaces the list when code_work
        // is 1 and appends otherwise.
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("page", p);
        map.put("size", 15);
        Post2(Const.Url.chatlist, 1015, map, this);
    }

    //好友请求
    private void getFriendRequest() {
        // Fetches pending friend requests; the 1013 handler fills the request card or hides it.
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.pending, 1013, map, this);
    }

    //通过或拒绝好友请求
    private void addfriends(int fid, int status) {
        // status 1 accepts and 2 rejects; the answer arrives under code 1014.
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fid);
        map.put("status", status);
        Post2(Const.Url.updatafriends, 1014, map, this);
    }

    //删除好友
    private void delfriend_work(int fid) {
        // Deletes the friend on the server; the row is only removed when the 1010 reply reports
        // status >= 1.
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fid);
        Post2(Const.Url.delfriends, 1010, map, this);
    }

    //清空聊天记录
    private void chatremove(int fid) {
        // Asks the server to clear the chat history with type 1; local messages are deleted only
        // when the 1019 reply reports status 1 or 3.
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fid);
        map.put("type", 1);
        Post2(Const.Url.chatremove, 1019, map, this);
    }

    //用户等级信息接口
    private void GetUserLevel() {
        // Uses Post with a string member id, unlike the Post2 calls that send the numeric myId;
        // the reply sets dengji in the 1011 handler.
        if (!Utils.checkLogin()) {
            return;
        }
        Map map = new HashMap<>();
        map.put("memberId", memberId + "");
        Post(Const.Url.GetUserLevel, 1011, map, this);
    }

    //后台提醒
    private void getAppReminder() {
        // The reply is parsed under code 1026, but no field of it is applied to the screen.
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.getAppReminder, 1026, map, this);
    }

    // 后台提醒设置修改
    private void updateAppReminder(int isNotice) {
        // Only messageNotice carries the caller's value; the other three reminder flags are always
        // sent as 0.
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("myLikeMe", 0);
        map.put("squareAttention", 0);
        map.put("messageNotice", isNotice);
        map.put("messageSayHi", 0);
        Post2(Const.Url.updateAppReminder, 1027, map, this);
    }

    //获取好友动态接口
    private void getFriendLoop() {
        // Requests 10 friend stories of the current page; the 1001 handler posts message 200 to
        // the handler when the list has entries.
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("page", page);
        map.put("count", 10);
        Post2(Const.Url.getStoryFriends, 1001, map, this);
    }

    //获取配对列表接口
    private void getUsrInfo() {
        // Loads pairing page code with 15 rows and the current filter group; all values are sent
        // as strings, e.g. "P" = "2", "num" = "15", "group" = "4".
        if (!Utils.checkLogin()) {
            return;
        }
        Map map = new HashMap<>();
        map.put("memberId", memberId + "");
        map.put("P", code + "");
        map.put("num", "15");
        map.put("group", shaixuanType + "");
        Post(Const.Url.CHAT_LIST, 1003, map, this);
    }
    //点个喜欢接口
    private void selectLike(String type, String fid) {
        // "index" is always "1"; the 1022 reply refreshes the card and may open a chat or face
        // verification.
        if (!Utils.checkLogin()) {
            return;
        }
        Map map = new HashMap<>();
        map.put("memberId", memberId + "");
        map.put("fid", fid + "");
        map.put("type", type);
        map.put("index", "1");
        Post(Const.Url.LIKE, 1022, map, this);
    }

    //搜索配对用户
    private void SearchPairUser(String key) {
        // Always fetches page 1 with up to 50 matches; the 1005 handler replaces the visible list
        // with them.
        if (!Utils.checkLogin()) {
            return;
        }
        Map map = new HashMap<>();
        map.put("memberId", memberId + "");
        map.put("key", key);
        map.put("p", "1");
        map.put("num", "50");
        Post(Const.Url.SearchPairUser, 1005, map, this);
    }
    //刷新聊天栏界面
    private void freshChat(String fid) {
        // The reply under 1007 redraws the list if updateChatLoveList found the fid, and otherwise
        // clears and reloads page 1.
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("fid", fid);
        Post(Const.Url.FRESH_CHAT, 1007, map, this);
    }
    //获取IM信息接口
    private void getIm(String memberId) {
        // Sends an empty fid; the 1004 handler stores the IM info in BaseApp.rongYunInfo.
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("fid", "");
        Post(Const.Url.GET_INFO, 1004, map, this);
    }

    //获取个人信息接口
    private void getIndex() {
        // Sends the stored location and address with the fixed language id and "getmyinfo" = "1";
        // the 1008 handler keeps the first returned user as MyuserBean.
        if (!Utils.checkLogin()) {
            return;
        }
        Map map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("languageId", yuyanType);
        map.put("lng", lon + "");
        map.put("lat", lat + "");
        map.put("getmyinfo", "1");
        map.put("address", address);
        Post(Const.Url.GET_INDEX, 1008, map, this);
    }

    //设置用户不显示在聊天页面
    public void SetUserDisplay(String fids) {
        // fids is sent as given, so one id or a caller-built list can be passed.
        if (!Utils.checkLogin()) {
            return;
        }
        Map map = new HashMap<>();
        map.put("memberId", memberId + "");
        map.put("fids", fids);
        Post(Const.Url.SetUserDisplay, 1002, map, this);
    }

    //查看是否灵魂用户接口
    private void GetIsNotSoulUser() {
        // The user's own id is sent as both memberId and fid; the 1009 handler keeps the returned
        // status in isSouluser.
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("memberId", memberId);
        map.put("fid", memberId);
        Post(Const.Url.GetIsNotSoulUser, 1009, map, this);
    }

    //超赞推荐接口
    private void GetSuperLikeRecommend() {
        // The 1021 handler decides between the say-hi card (type 2) and the super-like card (any
        // other type) from the first returned user.
        if (!Utils.checkLogin()) {
            return;
        }
        Map map = new HashMap();
        map.put("memberId", memberId + "");
        Post(Const.Url.GetSuperLikeRecommend, 1021, map, this);
    }

    //打招呼配对
    private void SayHiPair(String fid) {
        // The 1024 reply opens a chat with hiPosUser when ispair is 1 and reloads the card
        // otherwise.
        if (!Utils.checkLogin()) {
            return;
        }
        Map map = new HashMap();
        map.put("memberId", memberId + "");
        map.put("fid", fid);
        Post(Const.Url.SayHiPair, 1024, map, this);
    }

    //忽略打招呼消息（Say Hi）
    private void SayHiNotAgree(String fid) {
        // The 1025 reply only triggers a reload of the card.
        if (!Utils.checkLogin()) {
            return;
        }
        Map map = new HashMap();
        map.put("memberId", memberId + "");
        map.put("fid", fid);
        Post(Const.Url.SayHiNotAgree, 1025, map, this);
    }

    //清空通知数
    public void ClearMyNoticeNum() {
        // Uses the separate SubscriberRes service path rather than Post; creating the subscriber
        // sends the request, and its success result is not used.
        HashMap map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("type", 0);
        new SubscriberRes<String>(com.ixvafen.gugu.mybase.Net.getService().ClearMyNoticeNum(HttpUtil.getMap(map))) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(String result) {

            }
        };
    }

    //获取通知数
    public void GetMyNoticeNum() {
        HashMap map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("type", 0);
        new SubscriberRes<NoticeBean>(com.ixvafen.gugu.mybase.Net.getService().GetMyNoticeNum(HttpUtil.getMap(map))) {
            @Override
            public void onSuccess(NoticeBean noticeBean) {
                // Example: 0 hides the badge, 7 shows "7", and 150 shows "···"; a negative count
                // also falls into the last branch.
                int num = noticeBean.num;
                if (num == 0) {
                    mUnreadNumView.setVisibility(View.GONE);
                } else if (num > 0 && num < 100) {
                    mUnreadNumView.setVisibility(View.VISIBLE);
                    mUnreadNumView.setText(String.valueOf(noticeBean.num));
                } else {
                    mUnreadNumView.setVisibility(View.VISIBLE);
                    mUnreadNumView.setText("···");
                }
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    //动态获取
    public void allStory() {
        // Loads stories through the SubscriberRes path with uid and curpage; page 1 replaces
        // bblist and the adapter data, later pages are appended to both.
        HashMap map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("curpage", page);
        new SubscriberRes<ArrayList<MyStoryBean>>(com.ixvafen.gugu.mybase.Net.getServices().allStory(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(ArrayList<MyStoryBean> stories) {
                if (page == 1) {
                    bblist = stories;
                    adapter.getData().clear();
                    adapter.addData(stories);
                } else {
                    bblist.addAll(stories);
                    adapter.addData(stories);
                }
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    public void getUnReadMessage() {  //获取未读消息
        // Registered here and removed in onPause; onResume calls this each time the fragment comes
        // back.
        RongIM.getInstance().addUnReadMessageCountChangedObserver(observer, Conversation.ConversationType.PRIVATE);
    }


    /**
     * 进入到聊天界面
     *
     * @param info
     */

    private ChatListBean.DataBean.UserBean PosuserBean;

    public void goChat(ChatListBean.DataBean.UserBean info) {

        // addtime is in seconds and is multiplied by 1000 to milliseconds before formatting, e.g.
        // 1000 becomes 1,000,000 ms; a parse failure leaves pairTime as "".
        String user_id = info.getMemberId() + "";
        String user_img = info.getImg();
        String user_name = info.getUserName();
        String addtime = TimeUtil.getTimeString(info.getAddtime() * 1000L);
        String timedata = "";
        try {
            timedata = TimeTrans.getTimeInterval(addtime, getActivity());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", MyuserBean);
        Intent intent = new Intent(getActivity(), NewChatActivity.class);
        intent.putExtra("fid", user_id);
        intent.putExtra("img", user_img);
        intent.putExtra("title", user_name);
        intent.putExtra("isHideMap", info.getMap() + "");
        intent.putExtra("isnew", info.getIsnew() + "");
        intent.putExtra("pairTime", timedata);
        // Own profile travels as the serializable "bean" extra, and the chat is started without a
        // request code, so no result comes back here.
        intent.putExtras(bundle);
        startActivity(intent);

    }
    public void goChat_work(WorkChatListBean.DataBean.ListBean info) {
        // Records the opened friend in workUserPos and starts the chat with request code 100 so
        // onActivityResult can update this row.
        try {
            String user_id = info.getFid() + "";
            String user_img = info.getImg();
            String user_name = info.getUserName();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", MyuserBean);
            Intent intent = new Intent(getActivity(), NewChatActivity.class);
            intent.putExtra("fid", user_id);
            intent.putExtra("img", user_img);
            intent.putExtra("title", user_name);
            intent.putExtra("isHideMap", "");
            intent.putExtra("isnew", "");
            intent.putExtras(bundle);
            workUserPos = info;
            startActivityForResult(intent, 100);
        }catch (Exception e){

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1001, 110 and 111 are handled in this block and end in the return; only code 100
        // reaches the type dispatch below.
        if (requestCode != 100) {
            if (requestCode == 1001) {
                if (resultCode == Activity.RESULT_OK) {
                    // data is read only after RESULT_OK, so a cancelled screen with no intent
                    // never reaches getBooleanExtra.
                    boolean isclick = data.getBooleanExtra("isclick", false);
                    if (isclick) {
                        GetSuperLikeRecommend();
                    }
                }
            } else if (requestCode == 110) {
                if (resultCode == Activity.RESULT_OK) {
                    boolean addsussess = data.getBooleanExtra("addsussess", false);
                    if (addsussess) {
                        //添加请求成功
                        code_work = 1;
                        getchatlist(code_work);
                    }
                }
            } else if(requestCode == 111){
                if(resultCode == Activity.RESULT_OK){
                    String mResult = data.getStringExtra("data_return");
                    if(!TextUtils.isEmpty(mResult)){
                        if(mResult.equals("1")){
                        }
                    }
                }
            }
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // The "type" extra from the chat screen picks what to refresh. 0 redraws the chatted row,
            // 1 reloads the work list, 2 reloads the pairing list, and 3 compares the returned
            // message id with the newest one. The super-like card is reloaded for every RESULT_OK.
            int pos = data.getIntExtra("type", 0);
            GetSuperLikeRecommend();
            if (pos == 0) {//列表刷新
                // The row is found by equality with the stored bean; if the list was reloaded in
                // the meantime and no equal bean is found, indexOf gives -1 and nothing is
                // redrawn.
                int chatPos = work_friendlist.indexOf(workUserPos);
                if (chatPos >= 0) {
                    workAdapter.notifyItemChanged(chatPos);
                }
            } else if (pos == 1) {  // 刷新工作好友列表
                code_work = 1;//恢复初始页数
                getchatlist(code_work);
            } else if (pos == 2) {
                code = 1;
                getUsrInfo();  // 配对列表刷新
            } else if (pos == 3) {
                String mResult = data.getStringExtra("data_return");
                if (!TextUtils.isEmpty(mResult)) {
                    // Reads the newest message of this conversation (start id -1, count 1); if its
                    // id differs from the id returned by the chat screen, a top message is sent
                    // and the row moves to index 1.
                    RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "" +
                                    workUserPos.getFid(),
                            -1, 1, new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {

                                @Override
                                public void onSuccess(List<io.rong.imlib.model.Message> strings) {
                                    if (strings != null && strings.size() > 0) {
                                        String messageid = strings.get(0).getMessageId() + "";
                                        if (!mResult.equals(messageid)) {
                                            SendUtils.sendTop(workUserPos.getFid() + ""); //发送置顶消息
                                            // The size check keeps index 1 valid after removal.
                                            // Example: [A, B, C] with C opened becomes [A, C, B];
                                            // with only [A], nothing moves.
                                            if (work_friendlist.size() > 1) {
                                                work_friendlist.remove(workUserPos);
                                                work_friendlist.add(1, workUserPos);
                                                workAdapter.notifyDataSetChanged();
                                            }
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
    }

    //工作模式下，聊天回调
    public void updateChatWorkList(String fid) {
        // A known fid redraws its row and an unknown fid reloads page 1; an empty fid also
        // reloads; with an empty list and a non-empty fid nothing is reloaded; in every case the
        // work red dot is shown.
        try {
            if (!TextUtils.isEmpty(fid)) {
                if (!work_friendlist.isEmpty() ) {
                    isnewpeoplework = false;
                    int size = work_friendlist.size();
                    // The loop does not stop at the first match, so with duplicate fids the last
                    // matching index is redrawn.
                    for (int i = 0; i < size; i++) {
                        if (fid.equals(work_friendlist.get(i).getFid() + "")) {

                            pos_newpeoplework = i;
                            isnewpeoplework = true;
                        }
                    }

                    if (isnewpeoplework) {
                        workAdapter.notifyItemChanged(pos_newpeoplework);
                    } else {
                        code_work = 1;
                        getchatlist(code_work);
                    }
                }
            } else {
                code_work = 1;
                getchatlist(code_work);
            }
            if (viewChatWork != null) {
                viewChatWork.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    //聊天列表界面刷新回调，根据页面点击聊天时传递的
    public void updateChatLoveList(String fid) {

        // A known fid redraws its row; an unknown fid, or any fid while the list is empty, is made
        // visible with SetUserDisplay and then refreshed through freshChat; an empty fid redraws
        // all rows; the love red dot is shown afterwards.
        try {
            if (!TextUtils.isEmpty(fid)) {
                if (!list.isEmpty() ) {
                    isnewpeople = false;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {

                        if (fid.equals(list.get(i).getMemberId() + "")) {

                            pos_newpeople = i;
                            isnewpeople = true;
                        }
                    }

                    if (isnewpeople) {
                        chatListAdapter.notifyItemChanged(pos_newpeople);
                    } else {
                        // isnewpeople is false on this path, so the 1007 reply clears the list and
                        // reloads page 1.
                        SetUserDisplay(fid);
                        freshChat(fid);
                    }
                }else {
                    SetUserDisplay(fid);
                    freshChat(fid);
                }
            }else {
                chatListAdapter.notifyDataSetChanged();
            }
            if (viewChatLove != null) {
                viewChatLove.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }

    }

    //敏感词汇接口
    private void GetDangerousWords() {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Post(Const.Url.GetDangerousWords, 1020, map, this);
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String json) {

        // One Gson instance parses every reply; each case converts the JSON to its own bean type
        // according to the request code passed when the request was sent.
        Gson gson = new Gson();
        switch (requestCode) {
            case 1001: {//好友动态
                GetStoryFriendsBean friendsBean = gson.fromJson(json, GetStoryFriendsBean.class);
                if (friendsBean != null && friendsBean.getData() != null && friendsBean.getData().getList() != null) {
                    if (friendsBean.getData().getList().size() > 0) {
                        // Only signals the handler with what = 200 when the friend-story list is
                        // non-empty.
                        Message message = handler.obtainMessage();
                        message.what = 200;
                        handler.sendMessage(message);
                    }
                }
                break;
            }
            case 1002: //设置用户不显示在聊天页面
                SetUserDisplayBean bean2 = gson.fromJson(json, SetUserDisplayBean.class);
                break;
            case 1003: //查看配对列表
                try {
                    // The spinner is stopped before parsing, so it also stops when the reply
                    // cannot be parsed.
                    swipeRefreshLayout.setRefreshing(false);
                    ChatListBean bean3 = gson.fromJson(json, ChatListBean.class);
                    if (bean3 != null && bean3.getData() != null) {
                        if (!StringUtils.isEmpty(bean3.getData().getUser())) {
                            try {
                                // Page 1 clears both lists first; later pages are appended. The
                                // whole accumulated list is then cached, e.g. after pages 1 and 2
                                // of 15 rows each, 30 rows are stored.
                                if (code == 1) {
                                    user.clear();
                                    list.clear();
                                }
                                user = bean3.getData().getUser();
                                list.addAll(user);

                                SharedPreferences preferences = getActivity().getSharedPreferences("str_list", Context.MODE_PRIVATE);
                                Gson gson_1 = new Gson();
                                String stringList = gson_1.toJson(list);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString(KEY_SEARCH_MSG, stringList);
                                editor.apply();

                                if (chatListAdapter == null) {
                                    chatListAdapter = new LoveChatListAdapter(getActivity(), list, memberId);
                                    lvChat.setAdapter(chatListAdapter);
                                    chatListAdapter.notifyDataSetChanged();
                                } else {
                                    chatListAdapter.notifyDataSetChanged();
                                }
                                // Marks the load as finished with data present and more pages
                                // possible; an empty page below reports no more data, which stops
                                // further load-more calls.
                                lvChat.loadMoreFinish(false, true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // An empty first page clears the visible list; an empty later page
                            // keeps the rows already shown.
                            if (code == 1) {
                                list.clear();
                                chatListAdapter.notifyDataSetChanged();
                            }
                            lvChat.loadMoreFinish(false, false);
                        }
                    }
                } catch (Exception e) {

                }
                break;
            case 1004: //获取融云信息
                // Stores the parsed IM info on the application class, where other screens can read
                // it.
                BaseApp.rongYunInfo = gson.fromJson(json, RongYunInfoBean.class);
                break;
            case 1005: {//搜索配对用户
                ChatListBean bean5 = gson.fromJson(json, ChatListBean.class);
                // Search results replace the visible list instead of being appended; paging
                // counters are not changed.
                if (bean5 != null && !StringUtils.isEmpty(bean5.getData().getUser())) {
                    try {
                        user.clear();
                        user = bean5.getData().getUser();
                        list.clear();
                        list.addAll(user);
                        if (chatListAdapter == null) {
                            chatListAdapter = new LoveChatListAdapter(getActivity(), list, memberId);
                            lvChat.setAdapter(chatListAdapter);
                            chatListAdapter.notifyDataSetChanged();
                        } else {
                            chatListAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 1007:  //聊天刷新接口

                // Relies on the isnewpeople value from the last updateChatLoveList: true only
                // redraws, false clears the list and reloads page 1.
                if(isnewpeople){
                    chatListAdapter.notifyDataSetChanged();
                }else {
                    if (!StringUtils.isEmpty(list)) {
                        list.clear();
                        chatListAdapter.notifyDataSetChanged();
                    }
                    code = 1;
                    getUsrInfo();
                }

                break;
            case 1008: //获取个人信息接口
                IndexBean2 bean8 = gson.fromJson(json, IndexBean2.class);
                if (bean8 != null && !StringUtils.isEmpty(bean8.getData().getUser())) {
                    // The first user of the reply is taken as the own profile used by goChat and
                    // goChat_work.
                    MyuserBean = bean8.getData().getUser().get(0);
                }
                break;
            case 1009: //是否非灵魂用户
                IsSoulUserBean bean9 = gson.fromJson(json, IsSoulUserBean.class);
                if (bean9 != null && bean9.getData() != null) {
                    isSouluser = bean9.getData().getStatus();
                }
                break;
            case 1010:  //移除好友
                AddfriendsBean ad = gson.fromJson(json, AddfriendsBean.class);
                if (ad != null) {
                    try {
                        // Success is status >= 1. With more than one row only the row at scllPos
                        // is removed; the last row instead triggers a reload of page 1, which
                        // shows the empty layout if nothing remains.
                        if (ad.getData() != null && ad.getData().getStatus() >= 1) {
                            if (work_friendlist.size() > 1) {
                                work_friendlist.remove(scllPos);
                                workAdapter.notifyItemRemoved(scllPos);
                            } else {
                                code_work = 1;
                                getchatlist(code_work);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1011:  //查询用户等级
                MainUpgradeBean bean11 = gson.fromJson(json, MainUpgradeBean.class);
                if (bean11 != null && bean11.getData() != null) {
                    dengji = bean11.getData().getLevel();
                }
                break;
            case 1013:  //等待好友请求列表接口
                WorkFriendRequestBean bean13 = gson.fromJson(json, WorkFriendRequestBean.class);

                if (bean13 != null) {
                    try {
                        if (bean13.getData() != null) {
                            // Only the first request is shown, with the total count; without
                            // requests the count becomes "0" and the card is hidden, so the card's
                            // buttons only appear when an entry 0 exists.
                            if (bean13.getData().getList() != null && bean13.getData().getList().size() > 0) {
                                friendrequest_list.clear();
                                friendrequest_list.addAll(bean13.getData().getList());
                                llHaoyou1.setVisibility(View.VISIBLE);
                                txtQingqiuShuzi.setText(bean13.getData().getCount() + "");
                                if (!TextUtils.isEmpty(friendrequest_list.get(0).getImg())) {
                                    //网络图片
                                    Glide.with(this).load(friendrequest_list.get(0).getImg()).apply(RequestOptions.circleCropTransform()).into(imgHaoyou1Touxiang);
                                } else {
                                    //本地图片
                                    Glide.with(this).load(R.mipmap.work_chatlist_wutouxiang).apply(RequestOptions.circleCropTransform()).into(imgHaoyou1Touxiang);
                                }

                                if (!TextUtils.isEmpty(friendrequest_list.get(0).getUserName())) {
                                    txtTuijianName.setText(friendrequest_list.get(0).getUserName());
                                } else {
                                    txtTuijianName.setText("");
                                }
                                // The subtitle joins position and address with " · ", e.g. "A" and
                                // "B" give "A · B"; either part alone is shown as is, and neither
                                // leaves it blank.
                                if (!TextUtils.isEmpty(friendrequest_list.get(0).getPositions1())) {
                                    if (!TextUtils.isEmpty(friendrequest_list.get(0).getAddressed())) {
                                        txtName2.setText(friendrequest_list.get(0).getPositions1() + " · " + friendrequest_list.get(0).getAddressed());
                                    } else {
                                        txtName2.setText(friendrequest_list.get(0).getPositions1());
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(friendrequest_list.get(0).getAddressed())) {
                                        txtName2.setText(friendrequest_list.get(0).getAddressed());
                                    } else {
                                        txtName2.setText("");
                                    }
                                }
                            } else {
                                txtQingqiuShuzi.setText("0");
                                llHaoyou1.setVisibility(View.GONE);
                            }
                        } else {
                            txtQingqiuShuzi.setText("0");
                            llHaoyou1.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1014: //通过或拒绝好友请求
                UpdatafriendBean ub = gson.fromJson(json, UpdatafriendBean.class);
                if (ub != null) {
                    try {
                        if (ub.getData() != null) {
                            // Status 1 sends a fixed greeting text to the new friend; other
                            // statuses show the server message. Either way the request card and
                            // page 1 of the work list are reloaded.
                            if (ub.getData().getStatus() == 1) {
                                io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain("" + ub.getData().getFid(), Conversation.ConversationType.PRIVATE, TextMessage.obtain(getResources().getString(R.string.yihouduojiaoliu)));
                                RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                                    @Override
                                    public void onAttached(io.rong.imlib.model.Message message) {

                                    }

                                    @Override
                                    public void onSuccess(io.rong.imlib.model.Message message) {
                                    }

                                    @Override
                                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

                                    }
                                });
                            } else {
                                ToolsUtils.toast(getContext(), ub.getMsg());
                            }
                            getFriendRequest();
                            code_work = 1;
                            getchatlist(code_work);
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1015: //工作好友列表
                // The work spinner is stopped before parsing, so it also stops when the reply is
                // malformed.
                swipeRefreshLayout_work.setRefreshing(false);
                WorkChatListBean bean15 = gson.fromJson(json, WorkChatListBean.class);
                if (bean15 != null) {
                    try {
                        if (bean15.getData() != null) {
                            if (bean15.getData().getList() != null && bean15.getData().getList().size() > 0) {
                                llWorkWulist.setVisibility(View.GONE);
                                swipeRefreshLayout_work.setVisibility(View.VISIBLE);
                                // Page 1 replaces the list and centres the carousel: more than 6
                                // rows scroll to index 6, 3 to 6 rows to index 2, and 1 or 2 rows
                                // are not scrolled. Example: 10 rows give 6, 4 rows give 2.
                                if (code_work == 1) {
                                    work_friendlist.clear();
                                    work_friendlist.addAll(bean15.getData().getList());
                                    workAdapter.notifyDataSetChanged();
                                    if (work_friendlist.size() > 6) {
                                        list_vertical.scrollToPosition(6);
                                    } else if (6 >= work_friendlist.size()) {
                                        if (work_friendlist.size() > 2) {
                                            list_vertical.scrollToPosition(2);
                                        }
                                    }
                                } else {
                                    work_friendlist.addAll(bean15.getData().getList());
                                    workAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // An empty first page clears the list and shows the empty layout;
                                // an empty later page changes nothing.
                                if (code_work == 1) {
                                    work_friendlist.clear();
                                    swipeRefreshLayout_work.setVisibility(View.GONE);
                                    llWorkWulist.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1017: {//首次进入工作模式介绍信息接口
                FirstLogoBean firstLogoBean = gson.fromJson(json, FirstLogoBean.class);

                if (firstLogoBean != null && firstLogoBean.getData() != null) {
                    // Status 1 asks whether to switch to work mode; on confirm it records mode 1
                    // and today's date, sets nowMode to 1, fetches mode info, loads the work list
                    // and pending requests, swaps the layouts and reloads the parent. Any other
                    // status shows an introduction that opens the work detail screen with
                    // "firstjoin".
                    if (firstLogoBean.getData().getStatus() == 1) {
                        final DefaultDoubleHDialog dialog = new DefaultDoubleHDialog(getActivity());
                        dialog.txt_content.setText(getActivity().getResources().getString(R.string.shifouqiehuandaorenmaimoshi));
                        dialog.txt_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    if (reLoveMode != null && reWorkMode != null) {
                                        Utils.setMode(1);
                                        dayaddtime();
                                        nowMode = 1;
                                        getModeSwitchInfo(1);//读取当前模式信息标识
                                        code_work = 1;
                                        getchatlist(code_work);//工作列表
                                        getFriendRequest();
                                        if (re_reqiqiu != null) {
                                            re_reqiqiu.setVisibility(View.GONE);
                                        }
                                        viewChatWork.setVisibility(View.INVISIBLE);

                                        reLoveMode.setVisibility(View.GONE);
                                        reWorkMode.setVisibility(View.VISIBLE);
                                        parentActivity.onReload();
                                        dialog.dismiss();
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
                        dialog.show();
                    } else {
                        final WorkFriendDialog dialog = new WorkFriendDialog(0, getActivity());
                        dialog.txtGo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Intent intent = new Intent(getActivity(), WorkMainDetailActivity.class);
                                intent.putExtra("firstjoin", true);
                                startActivity(intent);
                            }
                        });
                        dialog.show();
                    }
                }
                break;
            }
            case 1018: //模式切换信息标识接口
                ModeSwitchInfoBean mswb = gson.fromJson(json, ModeSwitchInfoBean.class);
                if (mswb != null) {
                    try {
                        if (mswb.getData() != null) {
                            // nowMode 0 stores "userName" and "img1" and reloads the header
                            // avatar; nowMode 1 stores "userName_friend" and "img1_friend" without
                            // touching the header.
                            switch (nowMode) {
                                case 0:
                                    if (!TextUtils.isEmpty(mswb.getData().getUserName())) {
                                        SPUtils.put(getActivity(), "userName", mswb.getData().getUserName() + "");
                                    }
                                    if (!TextUtils.isEmpty(mswb.getData().getImg())) {
                                        SPUtils.put(getActivity(), "img1", mswb.getData().getImg() + "");
                                        GlideLoadUtils.getInstance().glideLoad(getActivity(), mswb.getData().getImg(), im_head, 1, 4);
                                    }
                                    break;
                                case 1:
                                    if (!TextUtils.isEmpty(mswb.getData().getUserName())) {
                                        SPUtils.put(getActivity(), "userName_friend", mswb.getData().getUserName() + "");
                                    }
                                    if (!TextUtils.isEmpty(mswb.getData().getImg())) {
                                        SPUtils.put(getActivity(), "img1_friend", mswb.getData().getImg() + "");
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1019: //清空聊天记录
                AddfriendsBean ad1 = gson.fromJson(json, AddfriendsBean.class);
                if (ad1 != null) {
                    try {
                        // Statuses 1 and 3 count as success; the local deletion then mirrors the
                        // clear action of the pairing list, using menu_fid stored when the menu
                        // was tapped.
                        if (ad1.getData() != null && (ad1.getData().getStatus() == 1 || ad1.getData().getStatus() == 3)) {
                            RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, "" + menu_fid, null);
                            LitePal.deleteAll(ChatJianliStatePal.class, "sendId = ?", "" + menu_fid);
                            RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE,
                                    "" + menu_fid, new RongIMClient.ResultCallback<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {

                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {

                                        }
                                    });

                            RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, "" + menu_fid,
                                    new RongIMClient.ResultCallback<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {

                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {

                                        }
                                    });

                            // Same removal rule as the delete-friend reply: remove the row at
                            // scllPos when more rows remain, otherwise reload page 1.
                            if (work_friendlist.size() > 1) {
                                work_friendlist.remove(scllPos);
                                workAdapter.notifyItemRemoved(scllPos);
                            } else {
                                code_work = 1;
                                getchatlist(code_work);
                            }
                        }
                    } catch (Exception e) {

                    }
                }

                break;
            case 1020://敏感词汇
                DangertTextBean bean20 = gson.fromJson(json, DangertTextBean.class);
                if (bean20 != null) {
                    try {
                        // The word list is stored only when it has entries, so an empty reply
                        // keeps the previously stored list.
                        if (bean20.getData() != null && bean20.getData().getWord() != null && bean20.getData().getWord().size() > 0) {
                            SharedPreferences preferences = getActivity().getSharedPreferences("danger_text_list", Context.MODE_PRIVATE);
                            Gson gson_1 = new Gson();

                            String stringList = gson_1.toJson(bean20.getData().getWord());
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString(KEY_DANGER_TEXT, stringList);
                            editor.apply();
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1021: //超级喜欢推荐接口
                SuperLikeRecommendBean bean21 = gson.fromJson(json, SuperLikeRecommendBean.class);

                if (bean21 != null) {
                    try {
                        if (bean21.getData() != null) {
                            if (bean21.getData().getUser() != null && bean21.getData().getUser().size() > 0) {
                                superlike_list.clear();
                                superlike_list.addAll(bean21.getData().getUser());
                                // Entry 0 decides which card is shown: type 2 shows the say-hi
                                // card and any other type the super-like card, and the other card
                                // is hidden. The name gets two spaces and the age when the age is
                                // above 0, e.g. name then "  25".
                                if (superlike_list.get(0).getType() == 2) {
                                    llSuperlike.setVisibility(View.GONE);
                                    if (!TextUtils.isEmpty(superlike_list.get(0).getUserName())) {
                                        if (superlike_list.get(0).getAge() > 0) {
                                            txtHiName.setText(superlike_list.get(0).getUserName() + "  " + superlike_list.get(0).getAge());
                                        } else {
                                            txtHiName.setText(superlike_list.get(0).getUserName());
                                        }
                                    } else {
                                        txtHiName.setText("");
                                    }

                                    // Without an image URL the previous avatar stays in the view.
                                    if (!TextUtils.isEmpty(superlike_list.get(0).getImg())) {
                                        //网络图片
                                        Glide.with(this).load(superlike_list.get(0).getImg()).apply(RequestOptions.circleCropTransform()).into(imgHiTouxiang);
                                    }
                                    if (!TextUtils.isEmpty(superlike_list.get(0).getContent())) {
                                        txtHiContent.setText(superlike_list.get(0).getContent());
                                    } else {
                                        txtHiContent.setText("");
                                    }
                                    llHi.setVisibility(View.VISIBLE);

                                } else {
                                    llHi.setVisibility(View.GONE);
                                    if (!TextUtils.isEmpty(superlike_list.get(0).getUserName())) {
                                        if (superlike_list.get(0).getAge() > 0) {
                                            txtSuperlikeName.setText(superlike_list.get(0).getUserName() + "  " + superlike_list.get(0).getAge());
                                        } else {
                                            txtSuperlikeName.setText(superlike_list.get(0).getUserName());
                                        }
                                    } else {
                                        txtSuperlikeName.setText("");
                                    }
                                    if (!TextUtils.isEmpty(superlike_list.get(0).getImg())) {
                                        //网络图片
                                        Glide.with(this).load(superlike_list.get(0).getImg()).apply(RequestOptions.circleCropTransform()).into(imgSuperlikeTouxiang);
                                    }
                                    llSuperlike.setVisibility(View.VISIBLE);

                                }
                            } else {
                                llHi.setVisibility(View.GONE);
                                llSuperlike.setVisibility(View.GONE);
                            }
                        } else {
                            llHi.setVisibility(View.GONE);
                            llSuperlike.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1022:
                LikePeopleBean bean22 = gson.fromJson(json, LikePeopleBean.class);
                if (bean22 != null) {
                    try {
                        if (bean22.getData() != null) {
                            // The card is reloaded after every reply with data. When ispair is 1
                            // and pairs is non-empty, the pairing list is reloaded at the current
                            // code and a chat is opened with hiPosUser.
                            GetSuperLikeRecommend();//刷新超级喜欢信息接口
                            if (1 == bean22.getData().getIspair() && !StringUtils.isEmpty(bean22.getData().getPairs())) {
                                getUsrInfo();//刷新配对列表
                                ChatListBean.DataBean.UserBean userBean = new ChatListBean.DataBean.UserBean();
                                userBean.setMemberId(hiPosUser.getMemberId());
                                userBean.setImg(hiPosUser.getImg());
                                userBean.setUserName(hiPosUser.getUserName());
                                goChat(userBean);
                            }

                            // seniorVerify 1 opens face verification with seniorVerify = 1;
                            // otherwise isverify 1 opens it with seniorVerify = 0. In both cases
                            // the face SDK is initialized on a new thread before the screen is
                            // started.
                            if (bean22.getData().getSeniorVerify() == 1) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID, Config.licenseFileName);
                                        int mState = bean22.getData().getVerify();
                                        Intent intent = new Intent(getActivity(), FaceShibieActivity.class);
                                        intent.putExtra("toor", 0);
                                        intent.putExtra("Verify", mState);
                                        intent.putExtra("fanhui", 0);
                                        intent.putExtra("seniorVerify", 1);
                                        startActivity(intent);
                                    }
                                }).start();
                            } else if (1 == bean22.getData().getIsverify()) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID, Config.licenseFileName);
                                        int mState = bean22.getData().getVerify();
                                        Intent intent = new Intent(getActivity(), FaceShibieActivity.class);
                                        intent.putExtra("toor", 0);
                                        intent.putExtra("Verify", mState);
                                        intent.putExtra("fanhui", 0);
                                        intent.putExtra("seniorVerify", 0);
                                        startActivity(intent);
                                    }
                                }).start();
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1024: //打招呼配对
                SayHiPairBean shpbean = gson.fromJson(json, SayHiPairBean.class);
                if (shpbean != null) {
                    try {
                        if (shpbean.getData() != null) {
                            // ispair 1 opens the chat with hiPosUser; a reply without a pair, or
                            // without data, reloads the card instead.
                            if (shpbean.getData().getIspair() == 1) {//配对成功
                                ChatListBean.DataBean.UserBean userBean = new ChatListBean.DataBean.UserBean();
                                userBean.setMemberId(hiPosUser.getMemberId());
                                userBean.setImg(hiPosUser.getImg());
                                userBean.setUserName(hiPosUser.getUserName());
                                goChat(userBean);
                            } else {//未配对
                                GetSuperLikeRecommend();
                            }
                        } else {
                            GetSuperLikeRecommend();
                        }
                    } catch (Exception e) {
                        String ex = "错误信息===" + e.toString();
                    }
                }
                break;
            case 1025: //忽略打招呼消息
                SuccessBean mb_sayhi_ignore = gson.fromJson(json, SuccessBean.class);
                if (mb_sayhi_ignore != null) {
                    try {
                        GetSuperLikeRecommend();//刷新超级喜欢接口信息接口
                    } catch (Exception e) {

                    }
                }
                break;
            case 1026:  //读取后台提醒
                GetAppReminderBean getAppReminderBean = gson.fromJson(json, GetAppReminderBean.class);
                if (getAppReminderBean != null) {
                    try {
                        getAppReminderBean.getData();
                    } catch (Exception e) {

                    }
                }
                break;
            case 1028: //查询喜欢我的人
                QueryLoveMeBean queryLoveMeBean = gson.fromJson(json, QueryLoveMeBean.class);
                if (queryLoveMeBean != null) {
                    try {
                        // The liked-me icon is replaced only when the reply carries a non-empty
                        // image URL.
                        if (queryLoveMeBean.getData() != null && !TextUtils.isEmpty(queryLoveMeBean.getData().getImg())) {
                            //网络图片
                            Glide.with(this).load(queryLoveMeBean.getData().getImg()).apply(RequestOptions.circleCropTransform()).into(imgLikeme);
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            default:
                break;
        }
    }

    @Subscriber
    public void onEventMainThread(BaseNoticeBean baseNoticeBean) {
        // Type 16 redraws the pairing list; type 19 hides the search container and shows the
        // message layout again, undoing the search click.
        switch (baseNoticeBean.type) {
            case 16:
                chatListAdapter.notifyDataSetChanged();
                break;
            case 19:
                ll_message.setVisibility(View.VISIBLE);
                fmContent.setVisibility(View.GONE);
                break;
        }
    }


    @Subscriber
    public void onEventBus(JPushBean jPushBean) {

    }


    @Override
    public void onLickPos(int pos) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial shows the dialog, which opens the app's details page in the
        // system settings so the permission can be granted there.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) { //判断是否勾选禁止后不再询问
            final CameraDialog dialog = new CameraDialog(getActivity());
            dialog.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    //跳转到应用详情设置页
                    Intent localIntent = new Intent();
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // From Gingerbread on, the standard details action is used with a package URI;
                    // the Froyo-or-earlier branch targets the settings app's InstalledAppDetails
                    // screen with the package-name extra.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                        localIntent.setAction(Intent.ACTION_VIEW);
                        localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                        localIntent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());

                    }
                    startActivity(localIntent);
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results to EasyPermissions so that onPermissionsGranted and
        // onPermissionsDenied are called.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public UserInfo getUserInfo(String user_id) {
        return null;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };


    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the unread observer added by getUnReadMessage and stops the scale animation
        // if one was set.
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(observer);
        if (scale != null) {
            scale.cancel();
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Works only after the layout is prepared and while the fragment is visible. "friend" mode
        // shows the work layout and loads pending requests; any other or empty mode shows the love
        // layout, resets page to 1 and loads stories, level and soul status. The balloon area is
        // hidden in every branch, and the own avatar is reloaded at the end.
        if (isPrepared && isVisibleToUser) {
            mode = (String) SPUtils.get(BaseApp.getInstance(), "mode", "");
            try {
                if (!StringUtils.isEmpty(mode)) {
                    if ("friend".equals(mode)) {
                        if (re_reqiqiu != null) {
                            re_reqiqiu.setVisibility(View.GONE);
                        }
                        if (reLoveMode != null) {
                            reLoveMode.setVisibility(View.GONE);
                        }

                        if (reWorkMode != null) {
                            reWorkMode.setVisibility(View.VISIBLE);
                        }
                        getFriendRequest();
                    } else {
                        if (re_reqiqiu != null) {
                            re_reqiqiu.setVisibility(View.GONE);
                        }
                        if (reWorkMode != null) {
                            reWorkMode.setVisibility(View.GONE);
                        }

                        if (reLoveMode != null) {
                            reLoveMode.setVisibility(View.VISIBLE);
                        }
                        page = 1;
                        allStory(); //动态获取
                        GetUserLevel();//用户等级信息接口
                        GetIsNotSoulUser();//查看是否灵魂用户接口
                    }
                } else {
                    if (re_reqiqiu != null) {
                        re_reqiqiu.setVisibility(View.GONE);
                    }

                    if (reWorkMode != null) {
                        reWorkMode.setVisibility(View.GONE);
                    }
                    if (reLoveMode != null) {
                        reLoveMode.setVisibility(View.VISIBLE);
                    }

                    page = 1;
                    allStory(); //动态获取
                    GetUserLevel();//用户等级信息接口
                    GetIsNotSoulUser();//查看是否灵魂用户接口
                }
            } catch (Exception e) {

            }

            Myimg = (String) SPUtils.get(getActivity(), "img1", "");
            GlideLoadUtils.getInstance().glideLoad(getActivity(), Myimg, im_head, 1, 4);

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (Utils.checkLogin()) {
            // Switches layouts by mode as setUserVisibleHint does, then always reloads stories,
            // level, soul status, the unread observer, the notice badge, pairing page 1, pending
            // requests and the own avatar.
            mode = (String) SPUtils.get(BaseApp.getInstance(), "mode", "");
            try {
                if (!StringUtils.isEmpty(mode)) {
                    if ("friend".equals(mode)) {
                        if (reLoveMode != null) {
                            reLoveMode.setVisibility(View.GONE);
                        }
                        if (reWorkMode != null) {
                            reWorkMode.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (reWorkMode != null) {
                            reWorkMode.setVisibility(View.GONE);
                        }
                        if (reLoveMode != null) {
                            reLoveMode.setVisibility(View.VISIBLE);
                        }

                        page = 1;
                        allStory(); //动态获取
                    }
                } else {
                    if (reWorkMode != null) {
                        reWorkMode.setVisibility(View.GONE);
                    }
                    if (reLoveMode != null) {
                        reLoveMode.setVisibility(View.VISIBLE);
                    }
                    page = 1;
                    allStory(); //动态获取
                }
            } catch (Exception e) {

            }

            allStory(); //动态获取
            GetUserLevel();//用户等级信息接口
            GetIsNotSoulUser();

            getUnReadMessage();//获取未读消息
            GetMyNoticeNum();//通知数

            code = 1;
            getUsrInfo();

            getFriendRequest();

            Myimg = (String) SPUtils.get(getActivity(), "img1", "");
            GlideLoadUtils.getInstance().glideLoad(getActivity(), Myimg, im_head, 1, 4);
        }
    }

    @Override
    public void onDestroy() {
        if (scale != null) {
            scale.cancel();
            scale = null;
        }
        // Clears the RongIM user-info provider that initView registered, so this fragment is not
        // called after it is destroyed.
        RongIM.setUserInfoProvider(null, false);
        super.onDestroy();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDragOut() {   //清空通知数
        // The badge is hidden and the toast shown at once; the server-side clear is sent
        // afterwards and its result is not waited for.
        mUnreadNumView.setVisibility(View.GONE);
        ToolsUtils.toast(getContext(), getString(R.string.Cleared_successfully));
        ClearMyNoticeNum();
    }

    @Subscriber
    public void onEventMainThread(EventCustom baseEvent) {
        // "DYN" reloads page 1 of the stories; "UNPAIR" does the same and also reloads pairing
        // page 1; "NOT_LIKE" clears the pairing list and reloads page 1; "TOP", "RVLAYOUT" and
        // "PAIR_NOTICE" refresh one chat; the two "GetChat" tags pass the fid on to the matching
        // update method.
        if ("DYN".equals(baseEvent.getTag())) {
            isFirst = false;
            isEvent = true;
            page = 1;
            allStory(); //动态获取
        } else if ("UNPAIR".equals(baseEvent.getTag())) {
            isFirst = false;
            isEvent = true;
            page = 1;
            allStory(); //动态获取
            if (!StringUtils.isEmpty(list)) {
                list.clear();
            }
            code = 1;
            getUsrInfo();
        } else if ("NOT_LIKE".equals(baseEvent.getTag())) {
            if (!StringUtils.isEmpty(list)) {
                list.clear();
                chatListAdapter.notifyDataSetChanged();
            }
            code = 1;
            getUsrInfo();
        } else if ("TOP".equals(baseEvent.getTag())) {  // 置顶
            freshChat(baseEvent.getContent1());
        } else if ("RVLAYOUT".equals(baseEvent.getTag())) {
            freshChat(baseEvent.getContent1());
        } else if ("PAIR_NOTICE".equals(baseEvent.getTag())) {
            freshChat(baseEvent.getContent2());
        } else if ("GetChatContent".equals(baseEvent.getTag())) {
            updateChatLoveList(baseEvent.getContent3());
        } else if ("GetChatWorkList".equals(baseEvent.getTag())) {
            updateChatWorkList(baseEvent.getContent3());
        } else if ("GetChatBallList".equals(baseEvent.getTag())) {//热气球聊天红点处理

            // Reads the top activity of the current task; the balloon red dot is hidden unless one
            // of the two balloon screens is on top.
            ActivityManager activityManager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
            ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos.get(0);
            ComponentName componentName = runningTaskInfo.topActivity;
            if (!componentName.getClassName().equals("com.ixvafen.gugu.activity.HotAirBallActivity") && !componentName.getClassName().equals("com.ixvafen.gugu.activity.HotAirBallChatActivity")) {
                if (viewChatQiqiu != null) {
                    viewChatQiqiu.setVisibility(View.GONE);
                }
            }

        }
    }


    @Override
    public void onRefresh() {
        // Shared by both swipe-refresh layouts; the stored mode decides which one reloads:
        // "friend" clears and reloads work page 1, any other or empty mode clears and reloads
        // pairing page 1.
        mode = (String) SPUtils.get(BaseApp.getInstance(), "mode", "");
        try {
            if (!StringUtils.isEmpty(mode)) {
                if ("friend".equals(mode)) {
                    if (!StringUtils.isEmpty(work_friendlist)) {
                        work_friendlist.clear();
                        workAdapter.notifyDataSetChanged();
                    }
                    code_work = 1;
                    getchatlist(code_work);
                } else {
                    if (!StringUtils.isEmpty(list)) {
                        list.clear();
                        chatListAdapter.notifyDataSetChanged();
                    }
                    code = 1;
                    getUsrInfo();
                }
            } else {
                if (!StringUtils.isEmpty(list)) {
                    list.clear();
                    chatListAdapter.notifyDataSetChanged();
                }
                code = 1;
                getUsrInfo();
            }
        } catch (Exception e) {

        }

    }

    private void queryChatData() {
        // Sends type 7 and isios 2 with code 1029, so its reply is handled in
        // sendSuccessResultCallback.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 7);
        map.put("isios", 2);
        Post2(Const.Url.queryChatData, 1029, map, this);

    }

    /**
     * Popup most recently shown by showPopupWindow; the filter options dismiss it after they are
     * applied.
     */
    private PopupWindow mPopupWindow;


    /**
     * A new popup is built on every click, with its content sized to wrap. It is focusable, and
     * the ColorDrawable background lets outside touches dismiss it. Its position comes from
     * PopupWindowBiaoji using the anchor and the touch point x and y, and it is shown relative to
     * the top-start corner.
     */
    private void showPopupWindow(View anchorView) {
        final View contentView = getPopupWindowContentView();

        // 创建一个PopupWindow
        // 参数2,3：指明popupwindow的宽度和高度
        // 第4个参数：设置PopupWindow是否能响应外部点击事件
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow的背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        int[] pos = PopupWindowBiaoji.calculatePopWindowPos(anchorView, contentView, x, y);

        mPopupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.START, pos[0], pos[1]);
    }

}
