/*
 * Drives the messages tab: a header with a horizontal story strip, a likes-me entry, one
 * recommended-user card and a notice badge, above a pull-to-refresh conversation list with three
 * swipe actions per row. Most server calls go through the base class's Post or Post2 with a
 * numeric request code, and every reply comes back through sendSuccessResultCallback, which
 * switches on that code. Other calls use SubscriberRes and handle their own reply inline. Paging
 * keeps three counters: code for getMyMessage, p for allStory and code_work for getchatlist.
 * Reloads come from onResume, setUserVisibleHint, pull-to-refresh, activity results and
 * @Subscriber bus events, and a one-second CountDownTimer counts down rest_time on the loaded
 * rows.
 */
package com.ixvafen.gugu.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.livehelp.LivehelpSupport;
import com.livehelp.UserInterface;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.FaceShibieActivity;
import com.ixvafen.gugu.activity.HotAirBallChatActivity;
import com.ixvafen.gugu.activity.MainActivity;
import com.ixvafen.gugu.activity.NewChatActivity;
import com.ixvafen.gugu.activity.NoticeActivity;
import com.ixvafen.gugu.activity.ReleaseStoryActivity;
import com.ixvafen.gugu.activity.SheJiaoActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.activity.WorkMainDetailActivity;
import com.ixvafen.gugu.adapter.FriendsAdapter;
import com.ixvafen.gugu.adapter.LoveChatListAdapter;
import com.ixvafen.gugu.adapter.MyLoveMessageAdapter;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.base.Config;
import com.ixvafen.gugu.bean.AddfriendsBean;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.ChatJianliStatePal;
import com.ixvafen.gugu.bean.ChatListBean;
import com.ixvafen.gugu.bean.DangertTextBean;
import com.ixvafen.gugu.bean.FirstLogoBean;
import com.ixvafen.gugu.bean.GetAppReminderBean;
import com.ixvafen.gugu.bean.GetStoryFriendsBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.IsSoulUserBean;
import com.ixvafen.gugu.bean.LikePeopleBean;
import com.ixvafen.gugu.bean.MainUpgradeBean;
import com.ixvafen.gugu.bean.ModeSwitchInfoBean;
import com.ixvafen.gugu.bean.MyLoveMessageBean;
import com.ixvafen.gugu.bean.MyStoryBean;
import com.ixvafen.gugu.bean.NoticeBean;
import com.ixvafen.gugu.bean.QueryLoveMeBean;
import com.ixvafen.gugu.bean.RongYunInfoBean;
import com.ixvafen.gugu.bean.SayHiPairBean;
import com.ixvafen.gugu.bean.SetUserDisplayBean;
import com.ixvafen.gugu.bean.SuccessBean;
import com.ixvafen.gugu.bean.SuperLikeRecommendBean;
import com.ixvafen.gugu.bean.UpdatafriendBean;
import com.ixvafen.gugu.bean.VipBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.presenter.network.callBack.ApiCallBack;
import com.ixvafen.gugu.ui.like.MatchedFragment;
import com.ixvafen.gugu.util.GlideLoadUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TimeTrans;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.util.UserUtil;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.EventCustom;
import com.ixvafen.gugu.view.XDialog;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;
import com.ixvafen.gugu.view.customView.PopupWindowBiaoji;
import com.ixvafen.gugu.view.timeView.TimeUtil;
import com.ixvafen.gugu.widget.dialog.CameraDialog;
import com.ixvafen.gugu.widget.dialog.DefaultDoubleHDialog;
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
 * Implementing RequestSuccess is what routes Post and Post2 replies into
 * sendSuccessResultCallback. initView registers the fragment as the RongIM user info provider and
 * onDestroy unregisters it. swipeRefreshLayout calls onRefresh, and the EasyPermissions callbacks
 * receive the results forwarded from onRequestPermissionsResult.
 */
public class ChatMessageFragment extends BaseFragment implements BaseFragment.RequestSuccess, RongIM.
	UserInfoProvider, SwipeRefreshLayout.OnRefreshListener, EasyPermissions.PermissionCallbacks {

	/**
	 * Preferences key under which case 1020 stores the JSON word list, inside the
	 * "danger_text_list" file.
	 */
	private static final String KEY_DANGER_TEXT = "";
	/**
	 * Key in the "str_list" preferences. Case 1003 writes the accumulated chat list here as JSON,
	 * and initRecyclerView_Love reads it back on the next start.
	 */
	private static final String KEY_SEARCH_MSG = "key_chat_list";
	/**
	 * Inflated in initView and added as the header view of lvChat in initRecyclerView_Love. The
	 * item click handler therefore treats adapter position 0 as this header.
	 */
	public View header;
	public FriendsAdapter friendsAdapter;
	private String Myimg;
	public MyLoveMessageAdapter myLoveMessageAdapter;
	public boolean isDao;
	/**
	 * Stories collected by allStory. A page-1 reply replaces the list and later pages are appended
	 * to it, so page 1 must arrive before any later page.
	 */
	public ArrayList<MyStoryBean> bblist;
	/**
	 * Created once, when the first non-empty page of getMyMessage arrives. onDestroy cancels it
	 * and sets it back to null.
	 */
	public MyCount myCount;
	public TextView txt_num;
	public ViewGroup mContainer;
	/**
	 * Created lazily by checkDialog on first use and reused afterwards. Each call installs a new
	 * click listener so the current row position is captured.
	 */
	XDialog checkDlg;
	ImageView imgHiChaohao;
	ImageView imgHiDuihao;
	ImageView imgHiTouxiang;
	ImageView imgLikeme;
	ImageView imgSuperlikeChaohao;
	ImageView imgSuperlikeDuihao;
	ImageView imgSuperlikeTouxiang;
	RelativeLayout llHi;
	RelativeLayout llSuperlike;
	TextView txtChakan;
	TextView txtHiContent;
	TextView txtHiName;
	TextView txtLikeme1;
	TextView txtSuperlikeName;
	@BindView (R.id.lv_chat)
	SwipeRecyclerView lvChat;
	@BindView(R.id.swipe_refresh_layout)
	SwipeRefreshLayout swipeRefreshLayout;
	HeaderRecyclerView xhvDyn;
	public LinearLayout ll_all;
	/**
	 * Registered in getUnReadMessage from onResume and removed again in onPause. Its count
	 * callback does nothing.
	 */
	IUnReadMessageObserver observer = new IUnReadMessageObserver() {
		@Override
		public void onCountChanged(int i) {
		
		}
	};
	RelativeLayout rlLikeme;
	private LinearLayoutManager linearLayoutManager;
	/**
	 * Set as a side effect of getLayoutId, so setUserVisibleHint loads nothing until the base
	 * class has asked for the layout.
	 */
	private boolean isPrepared;
	private boolean isFirstScroll;
	/**
	 * Integer form of memberId, sent by the Post2 requests. It stays 0 when memberId is empty or
	 * cannot be parsed.
	 */
	private int myId;
	private MainActivity parentActivity;
	private PopupWindow mPopupWindow;
	private XDialog perissDlg;
	private boolean isnewpeople = false;
	private boolean isnewpeoplework = false;
	/**
	 * Read by case 1018 to choose which preference keys receive the returned name and image.
	 * Callers set it before calling getModeSwitchInfo, because the handler reads this field and
	 * not the request's argument.
	 */
	private int nowMode;
	/**
	 * Status returned by request 1009 from GetIsNotSoulUser.
	 */
	private int isSouluser = 0;
	
	/**
	 * Request 1020. Its handler caches a non-empty word list into preferences and otherwise leaves
	 * the previous cache untouched.
	 */
	private void GetDangerousWords() {
		if (!Utils.checkLogin()) {
			return;
		}
		Map<String, String> paramsMap = new HashMap<>();
		paramsMap.put("memberId", memberId);
		Post(Const.Url.GetDangerousWords, 1020, paramsMap, this);
	}

	/**
	 * Request 1011. Its handler stores the returned level in dengji.
	 */
	private void GetUserLevel() {
		if (!Utils.checkLogin()) {
			return;
		}
		Map<String, String> paramsMap = new HashMap<>();
		paramsMap.put("memberId", memberId + "");
		Post(Const.Url.GetUserLevel, 1011, paramsMap, this);
	}

	/**
	 * Sends today's date, formatted as four-digit year, two-digit month and two-digit day in the
	 * device's default time zone, under request code 1016.
	 */
	private void dayaddtime() {
		if (!Utils.checkLogin()) {
			return;
		}
		// Uses the current wall-clock time, so the reported day follows the device clock.
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String format = simpleDateFormat.format(date);
		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("memberId", myId);
		paramsMap.put("addtime", format);
		Post2(Const.Url.dayaddtime, 1016, paramsMap, this);
	}
	/**
	 * Request 1018. The mode argument only goes into the request; the reply is interpreted by the
	 * current value of nowMode.
	 */
	private void getModeSwitchInfo(int mode) {
		if (!Utils.checkLogin()) {
			return;
		}
		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("memberId", myId);
		paramsMap.put("type", mode);
		Post2(Const.Url.charcategorys, 1018, paramsMap, this);
	}
	/**
	 * Request 1028. Its handler loads the returned image, circle-cropped, into imgLikeme.
	 */
	private void queryLoveMe() {
		
		if (!Utils.checkLogin()) {
			return;
		}
		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("memberId", myId);
		Post2(Const.Url.queryLoveMe, 1028, paramsMap, this);
	}
	/**
	 * Sends the given messageNotice value with the other three reminder flags set to 0, under
	 * request code 1027. The likes-me row calls it with 1 before opening its screen.
	 */
	private void updateAppReminder(int messageNotice) {
		
		if (!Utils.checkLogin()) {
			return;
		}
		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("memberId", myId);
		paramsMap.put("myLikeMe", 0);
		paramsMap.put("squareAttention", 0);
		paramsMap.put("messageNotice", messageNotice);
		paramsMap.put("messageSayHi", 0);
		Post2(Const.Url.updateAppReminder, 1027, paramsMap, this);
	}
	/**
	 * Confirmation dialog for the third swipe action. position indexes myLoveMessageAdapter's data
	 * directly. On confirm, the local RongIM history is cleared and delfriend is sent
	 * independently, and the row is removed only when delfriend succeeds.
	 */
	private void checkDialog(final int position) {
		if (checkDlg == null) {

			checkDlg = new XDialog(getActivity(), R.layout.layout_check, new int[]{R.id
				.tv_dismiss, R.id.tv_affirm}, 0, false, true, Gravity.CENTER);
		}
		// The dialog is shown before its window animation and outside-touch setting are applied.
		// The same calls run again on every reuse.
		checkDlg.show();
		checkDlg.getWindow().setWindowAnimations(R.style.act_animation);
		checkDlg.setCanceledOnTouchOutside(false);
		
		// Replaces any earlier listener so that the position captured here is the one acted on.
		checkDlg.setOnDialogItemClickListener(new XDialog.OnCustomDialogItemClickListener() {
			@Override
			public void OnCustomDialogItemClick(XDialog dialog, View v) {
				
				switch (v.getId()) {
					case R.id.tv_dismiss:
						checkDlg.dismiss();
						break;
					case R.id.tv_affirm:
						checkDlg.dismiss();
						// Clears the private conversation for this row's fid. On success it only
						// redraws the list, because row removal waits for the server call below.
						RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE,
							myLoveMessageAdapter.getData().get(position).fid + "", new RongIMClient
								.ResultCallback<Boolean>() {
								@Override
								public void onSuccess(Boolean aBoolean) {
									
									myLoveMessageAdapter.notifyDataSetChanged();
								}
								
								@Override
								public void onError(RongIMClient.ErrorCode errorCode) {
									
								}
							});
						// Request body for delfriend: the user's own id plus the row's fid and
						// types, read at click time from the adapter data.
						HashMap<String, Object> map = new HashMap<>();
						map.put("uid", SPUtils.getMemberId());
						map.put("fid", myLoveMessageAdapter.getData().get(position).fid);
						map.put("types", myLoveMessageAdapter.getData().get(position).types);
						new SubscriberRes<String>(Net.getServices().delfriend(HttpUtil.getJson(map))) {
							@Override
							public void completeDialog() {
							
							}
							
							@Override
							public void onSuccess(String friendsBean) {
								// Removes by the position captured when the dialog opened. If the
								// list changed meanwhile, a different row would be removed.
								myLoveMessageAdapter.remove(position);
								myLoveMessageAdapter.notifyDataSetChanged();
								
							}
						};
						
						break;
				}
			}
		});
		// Back presses are consumed, so with outside touches disabled only the two dialog buttons
		// can close it.
		checkDlg.setOnKeyListener(new DialogInterface.OnKeyListener() {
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
	
	/**
	 * Requests one page of 15 entries under request code 1015. The callers pass code_work, which
	 * they reset to 1 first.
	 */
	private void getchatlist(int code) {
		
		if (!Utils.checkLogin()) {
			return;
		}
		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("memberId", myId);
		paramsMap.put("page", code);
		paramsMap.put("size", 15);
		Post2(Const.Url.chatlist, 1015, paramsMap, this);
	}
	
	/**
	 * Request 1007 for one fid. Case 1007 then either redraws the chat list or clears it and
	 * reloads page 1 of getMyMessage, depending on isnewpeople as last set by updateChatLoveList.
	 */
	private void freshChat(String touxiang) {
		
		if (!Utils.checkLogin()) {
			return;
		}
		Map<String, String> paramsMap = new HashMap<>();
		paramsMap.put("memberId", memberId);
		paramsMap.put("fid", touxiang);
		Post(Const.Url.FRESH_CHAT, 1007, paramsMap, this);
	}
	
	/**
	 * Request 1013 for the user's pending friend requests.
	 */
	private void getFriendRequest() {
		
		if (!Utils.checkLogin()) {
			return;
		}
		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("memberId", myId);
		Post2(Const.Url.pending, 1013, paramsMap, this);
	}
	public String vibra;
	public String yuyanType;
	private ImageView im_head;
	/**
	 * User from the recommendation card who was accepted last. Cases 1022 and 1024 read it to open
	 * a chat when the server reports a pair.
	 */
	private SuperLikeRecommendBean.DataBean.UserBean hiPosUser;
	private ScaleAnimation scale;
	public String address;
	public String lon;
	public String lat;
	/**
	 * Page number for getMyMessage and getInfo. It starts at 1, is raised by load-more, and is
	 * reset to 1 by every full reload.
	 */
	private int code = 1;
	/**
	 * Page number passed to getchatlist. Every caller in this class resets it to 1 before the
	 * request.
	 */
	private int code_work = 1;
	private LoveChatListAdapter chatListAdapter;
	private boolean isFirst = false;
	private boolean isEvent = false;
	private ChatListBean.DataBean.UserBean PosuserBean;
	/**
	 * Holds only the most recent page parsed by case 1003 or 1005.
	 */
	private List<ChatListBean.DataBean.UserBean> user = new ArrayList<>();
	/**
	 * Accumulates pages for chatListAdapter. initRecyclerView_Love may replace the object itself
	 * with the list restored from preferences.
	 */
	private List<ChatListBean.DataBean.UserBean> list = new ArrayList<>();
	/**
	 * Only element 0 is displayed, and every card click handler reads element 0.
	 */
	private List<SuperLikeRecommendBean.DataBean.UserBean> superlike_list = new ArrayList<>();
	/**
	 * Sent as "group" by getInfo. It starts at 4, and the filter popup switches it between 3 and
	 * 4.
	 */
	private int shaixuanType = 4;
	private String mode;
	private int pos_newpeople;
	private int pos_newpeoplework;
	private View head;
	private RelativeLayout rel_dyn;
	/**
	 * Page number for allStory. It is reset to 1 for reloads and raised by the strip's scroll
	 * listener.
	 */
	private int p = 1;
	/**
	 * Last visible position in the story strip, refreshed on every scroll callback. The idle check
	 * uses it to decide whether to fetch the next page.
	 */
	private int lastVisibleItem;
	private String memberId;
	private int scllPos;
	public IndexBean2.DataBean.UserBean MyuserBean;
	private MatchedFragment fragment = new MatchedFragment();
	private int dengji;
	
	/**
	 * Also marks the fragment as prepared, which enables the loading work in setUserVisibleHint.
	 */
	@Override
	public int getLayoutId() {
		
		isPrepared = true;
		return R.layout.ui_fragment_chat_message;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		return view;
	}

	/**
	 * Reads the stored member id and location, wires the header views and their click handlers,
	 * and, when logged in, builds both lists and fires the first requests.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void initView() {
		mContainer = (ViewGroup) mView.findViewById(R.id.container);
		memberId = (String) SPUtils.get(getActivity(), "memberId", "");
		
		lon = (String) SPUtils.get(getActivity(), "lon", "");
		lat = (String) SPUtils.get(getActivity(), "lat", "");
		address = (String) SPUtils.get(getActivity(), "address", "");
		yuyanType = "2";
		// A stored id that is not a number leaves myId at its previous value, which is 0 on a new
		// instance. The stack trace is printed and nothing else happens.
		if (!TextUtils.isEmpty(memberId)) {
			try {
				myId = Integer.parseInt(memberId);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		} else {
			myId = 0;
		}
		
		// The cast requires the host activity to be MainActivity; any other host throws
		// ClassCastException here.
		parentActivity = (MainActivity) getActivity();
		// Inflated without a parent, so it can later be attached as the header of lvChat.
		header = View.inflate(getContext(), R.layout.ui_header_chat_message, null);
		
		xhvDyn = header.findViewById(R.id.xhv_dyn);
		imgSuperlikeTouxiang = header.findViewById(R.id.img_superlike_touxiang);
		txtSuperlikeName = header.findViewById(R.id.txt_superlike_name);
		imgSuperlikeChaohao = header.findViewById(R.id.img_superlike_chaohao);
		imgSuperlikeDuihao = header.findViewById(R.id.img_superlike_duihao);
		llSuperlike = header.findViewById(R.id.ll_superlike);
		imgHiTouxiang = header.findViewById(R.id.img_hi_touxiang);
		txtHiName = header.findViewById(R.id.txt_hi_name);
		txtHiContent = header.findViewById(R.id.txt_hi_content);
		imgHiChaohao = header.findViewById(R.id.img_hi_chaohao);
		imgHiDuihao = header.findViewById(R.id.img_hi_duihao);
		llHi = header.findViewById(R.id.ll_hi);
		imgLikeme = header.findViewById(R.id.img_likeme);
		txtLikeme1 = header.findViewById(R.id.txt_likeme_1);
		txtChakan = header.findViewById(R.id.txt_chakan);
		rlLikeme = header.findViewById(R.id.rl_likeme);
		ll_all = header.findViewById(R.id.ll_all);
		txt_num = header.findViewById(R.id.txt_num);
		// The notice area opens NoticeActivity. Its badge txt_num is filled by the handler's case
		// 17.
		ll_all.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				startActivity(new Intent(getContext(), NoticeActivity.class));
			}
		});
		
		// Sends reminder flag 1 first, then opens SheJiaoActivity at index 0.
		rlLikeme.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				updateAppReminder(1);
				startActivity(new Intent(getContext(), SheJiaoActivity.class).putExtra("str",
					"被赞").putExtra("index", 0));
			}
		});
		
		// The two cards are made visible only by case 1021 after it fills superlike_list, and
		// these click handlers read element 0 of that list.
		llSuperlike.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				Intent intent = new Intent(getActivity(), UserDelctivity.class);
				intent.putExtra("memberId", superlike_list.get(0).getMemberId() + "");
				intent.putExtra("intentNum", 1001);
				startActivityForResult(intent, 1001);
			}
		});
		imgSuperlikeChaohao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				selectLike("2", superlike_list.get(0).getMemberId() + "");
			}
		});
		// The accept button stores the user in hiPosUser before sending rank "1" through
		// selectLike, so case 1022 can open a chat if a pair comes back.
		imgSuperlikeDuihao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				if (superlike_list != null && superlike_list.size() > 0) {
					// Keeps the user being accepted for the reply handler. The list itself is
					// refreshed by that reply and may no longer hold this user.
					hiPosUser = superlike_list.get(0);
					selectLike("1", superlike_list.get(0).getMemberId() + "");
					
				}
				
			}
		});
		
		// Tapping the card opens the profile with request code 1001, and onActivityResult
		// refreshes the recommendation when the result says isclick.
		llHi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				Intent intent = new Intent(getActivity(), UserDelctivity.class);
				intent.putExtra("memberId", superlike_list.get(0).getMemberId() + "");
				intent.putExtra("intentNum", 1001);
				startActivityForResult(intent, 1001);
			}
		});
		// Declining the greeting sends request 1025, whose handler only refreshes the
		// recommendation.
		imgHiChaohao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				SayHiNotAgree(superlike_list.get(0).getMemberId() + "");
			}
		});
		// Accepting the greeting follows the same pattern as the super-like accept button but
		// sends request 1024 through SayHiPair.
		imgHiDuihao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				if (superlike_list != null && superlike_list.size() > 0) {
					hiPosUser = superlike_list.get(0);
					SayHiPair(superlike_list.get(0).getMemberId()+"");
				}
				
			}
		});
		
		// All list setup and the first requests happen only for a logged-in user. Otherwise the
		// header listeners are wired but no data is loaded.
		if (Utils.checkLogin()) {
			initRecyclerView_Love();
			RongIM.setUserInfoProvider(this, true);
			getMyMessage();
			getIndex();
			queryLoveMe();
			initRecyclerView_Pengyouquan();
			IsVIP();
			// Page 1 of the chat list is requested once the recycler views exist.
			code_work = 1;
			code_work = 1;
			getchatlist(code_work);
			GetDangerousWords();
			// The story adapter is created after initRecyclerView_Pengyouquan has set the strip's
			// layout manager and header. allStory, called from onResume, writes into this adapter.
			friendsAdapter = new FriendsAdapter();
			xhvDyn.setAdapter(friendsAdapter);
			if (!isEvent) {
				friendsAdapter.notifyDataSetChanged();
			}
		}
	}
	
	/**
	 * Requests the user's VIP status. On success, mContainer is shown only for a non-VIP user
	 * whose config is missing or whose is_use_advertisement is not 1; every other case hides it.
	 */
	public void IsVIP() {
		
		HashMap<String, Object> map = new HashMap<>();
		map.put("memberId", SPUtils.getMemberId());
		new SubscriberRes<VipBean>(Net.getService().IsVIP(HttpUtils.getMap(map))) {
			@Override
			public void completeDialog() {
			
			}
			
			@Override
			public void onSuccess(VipBean beanVip) {
				
				// Example: isVIP 0 with is_use_advertisement 1 hides the container, while isVIP 0
				// with no config shows it.
				if (beanVip.isVIP != 1)
					if (UserUtil.getConfig() == null || UserUtil.getConfig().is_use_advertisement != 1) {
						mContainer.setVisibility(View.VISIBLE);
					} else mContainer.setVisibility(View.GONE);
				else mContainer.setVisibility(View.GONE);
				
			}
		};
	}

	/**
	 * Request 1008, sending the user's language, coordinates and address with getmyinfo set to
	 * "1". The handler keeps the first returned user as MyuserBean.
	 */
	private void getIndex() {
		if (!Utils.checkLogin()) {
			return;
		}
		Map<String, String> paramsMap = new HashMap<>();
		paramsMap.put("memberId", memberId);
		paramsMap.put("languageId", yuyanType);
		paramsMap.put("lng", lon + "");
		paramsMap.put("lat", lat + "");
		paramsMap.put("getmyinfo", "1");
		paramsMap.put("address", address);
		Post(Const.Url.GET_INDEX, 1008, paramsMap, this);
	}

	/**
	 * Request 1003 with page size 15 and the current shaixuanType as the group.
	 */
	private void getInfo() {
		if (!Utils.checkLogin()) {
			return;
		}
		Map<String, String> paramsMap = new HashMap<>();
		paramsMap.put("memberId", memberId + "");
		paramsMap.put("P", code + "");
		paramsMap.put("num", "15");
		paramsMap.put("group", shaixuanType + "");
		Post(Const.Url.CHAT_LIST, 1003, paramsMap, this);
	}
	
	/**
	 * setUserVisibleHint(true) runs before the base onActivityCreated, so a logged-in user loads
	 * data as soon as isPrepared is set.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		if (Utils.checkLogin()) {
			setUserVisibleHint(true);
		}
		super.onActivityCreated(savedInstanceState);
		
	}
	
	/**
	 * Sets up the horizontal story strip. Its header view is a release-story entry, and reaching
	 * its end requests the next page.
	 */
	private void initRecyclerView_Pengyouquan() {
		linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		xhvDyn.setLayoutManager(linearLayoutManager);
		isFirst = true;

		// Inflated against the strip without attaching it, so it gets the strip's layout
		// parameters before addHeaderView adds it.
		head = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head_dyn, xhvDyn,
			false);
		xhvDyn.addHeaderView(head);
		rel_dyn = head.findViewById(R.id.rel_dyn);
		im_head = head.findViewById(R.id.im_head);
		rel_dyn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				startActivity(new Intent(getContext(), ReleaseStoryActivity.class));
			}
		});
		//滑动监听
		xhvDyn.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				
				super.onScrollStateChanged(recyclerView, newState);
				// Fetches the next page only when scrolling stops within two items of the end.
				// Example: 10 items with last visible position 8 gives 8 + 2 >= 10, so p goes up
				// and allStory runs.
				if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 2 >=
					linearLayoutManager.getItemCount()) {
					isFirst = false;
					isEvent = false;
					p = p + 1;
					allStory();
				}
			}
			
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				
				super.onScrolled(recyclerView, dx, dy);
				lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
			}
		});
		
	}

	/**
	 * Requests one page of stories for the user and fills both bblist and friendsAdapter.
	 */
	public void allStory() {
		HashMap<String, Object> map = new HashMap();
		map.put("uid", SPUtils.getMemberId());
		map.put("curpage", p);
		// The page is captured when the request is sent, so a later change to p cannot change how
		// this reply is merged.
		final int page = p;
		new SubscriberRes<ArrayList<MyStoryBean>>(Net.getServices().allStory(HttpUtil.getJson(map))) {
			@Override
			public void completeDialog() {
			
			}
			
			@Override
			public void onSuccess(ArrayList<MyStoryBean> storyList) {
				// Page 1 replaces both the adapter data and bblist, so a reload does not duplicate
				// entries.
				if (page == 1) {
					bblist = storyList;
					friendsAdapter.getData().clear();
					friendsAdapter.addData(storyList);
				} else {
					// Later pages append to the bblist object set by page 1.
					bblist.addAll(storyList);
					friendsAdapter.addData(storyList);
				}
			}
		};
	}

	/**
	 * Request 1002 for the given fids. updateChatLoveList calls it for a fid missing from list.
	 */
	public void SetUserDisplay(String fids) {
		
		if (!Utils.checkLogin()) {
			return;
		}
		Map<String, String> paramsMap = new HashMap<>();
		paramsMap.put("memberId", memberId + "");
		paramsMap.put("fids", fids);
		Post(Const.Url.SetUserDisplay, 1002, paramsMap, this);
	}
	
	/**
	 * rank is "2" from the super-like cross button and "1" from the tick. index is always sent as
	 * 1. The reply arrives as request code 1022.
	 */
	private void selectLike(String rank, String fid) {
		
		if (!Utils.checkLogin()) {
			return;
		}
		Map<String, String> paramsMap = new HashMap<>();
		paramsMap.put("memberId", memberId + "");
		paramsMap.put("fid", fid + "");
		paramsMap.put("type", rank);
		paramsMap.put("index", 1 + "");
		Post(Const.Url.LIKE, 1022, paramsMap, this);
	}

	/**
	 * Each case parses result with Gson into the bean for its request code. Most cases wrap their
	 * work in catch blocks that ignore any exception, so a malformed reply changes nothing on
	 * screen.
	 */
	@Override
	public void sendSuccessResultCallback(int whichApi, String result) {
		
		Gson gson = new Gson();
		switch (whichApi) {
			// Posts a message with what 200 to the handler only when the returned list is
			// non-empty.
			case 1001:
				GetStoryFriendsBean bean = gson.fromJson(result, GetStoryFriendsBean.class);
				if (bean != null) {
					try {
						if (bean.getData() != null && bean.getData().getList() != null && bean
							.getData().getList().size() > 0) {
							Message message = handler.obtainMessage();
							message.what = 200;
							handler.sendMessage(message);
						}
					} catch (Exception e) {
					
					}
				}
				
				break;
			case 1002:
				SetUserDisplayBean setUserDisplayBean = gson.fromJson(result,
					SetUserDisplayBean.class);
				break;
			// Handles the paged list from getInfo. The refresh spinner stops first, and an empty
			// page tells lvChat that no more data exists.
			case 1003:
				try {
					
					swipeRefreshLayout.setRefreshing(false);
					ChatListBean chatListBean = gson.fromJson(result, ChatListBean.class);
					if (chatListBean != null && chatListBean.getData() != null) {
						// An empty user list ends load-more without touching list.
						if (StringUtils.isEmpty(chatListBean.getData().getUser())) {
							lvChat.loadMoreFinish(false, false);
						} else {
							try {
								// Page 1 empties the accumulated list before the new rows are
								// added, so a reload does not duplicate entries.
								if (code == 1) {
									user.clear();
									list.clear();
								}
								// user then refers to the parsed page, and list gains the same row
								// objects.
								user = chatListBean.getData().getUser();
								list.addAll(user);
								// The whole accumulated list, not just this page, is cached as
								// JSON for initRecyclerView_Love to restore.
								SharedPreferences shared = getActivity().getSharedPreferences
									("str_list", 0);
								Gson gson1 = new Gson();
								String json = gson1.toJson(list);
								SharedPreferences.Editor editor = shared.edit();
								editor.putString(KEY_SEARCH_MSG, json);
								editor.apply();
								// The adapter is built on first data, bound to the list object
								// that exists at that moment.
								if (chatListAdapter == null) {
									
									chatListAdapter = new LoveChatListAdapter(getActivity(),
										list, memberId);
									lvChat.setAdapter(chatListAdapter);
									chatListAdapter.notifyDataSetChanged();
								} else {
									chatListAdapter.notifyDataSetChanged();
								}
								// The two arguments are the library's dataEmpty and hasMore flags,
								// so a non-empty page keeps load-more active.
								lvChat.loadMoreFinish(false, true);
								
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					
				} catch (Exception e) {
				
				}
				
				break;
			// Stores the parsed reply in a static field on BaseApp, where other classes can read
			// it.
			case 1004:
				BaseApp.rongYunInfo = gson.fromJson(result, RongYunInfoBean.class);
				break;
			// Unlike 1003, this reply replaces list entirely and does not page.
			case 1005:
				
				ChatListBean chatListBean1 = gson.fromJson(result, ChatListBean.class);
				if (chatListBean1 != null) {
					if (!StringUtils.isEmpty(chatListBean1.getData().getUser())) {
						try {
							user.clear();
							user = chatListBean1.getData().getUser();
							list.clear();
							list.addAll(user);
							if (chatListAdapter == null) {
								
								chatListAdapter = new LoveChatListAdapter(getActivity(), list,
									memberId);
								lvChat.setAdapter(chatListAdapter);
								chatListAdapter.notifyDataSetChanged();
							} else {
								chatListAdapter.notifyDataSetChanged();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				break;
			// isnewpeople is set by updateChatLoveList. If the fid was already in the list only a
			// redraw is needed; otherwise the list is cleared and page 1 of getMyMessage is
			// fetched.
			case 1007:
				if (isnewpeople) {
					chatListAdapter.notifyDataSetChanged();
				} else {
					// The clear and redraw are skipped when the list is already empty.
					if (!StringUtils.isEmpty(list)) {
						list.clear();
						chatListAdapter.notifyDataSetChanged();
					}
					code = 1;
					getMyMessage();
				}
				break;
			// Only the first returned user is kept, and only when the user list is non-empty.
			case 1008:
				IndexBean2 indexBean = gson.fromJson(result, IndexBean2.class);
				if (indexBean != null && !StringUtils.isEmpty(indexBean.getData().getUser())) {
					MyuserBean = indexBean.getData().getUser().get(0);
				}

				break;
			// Only a non-null data block overwrites isSouluser, so a failed reply keeps the
			// previous status.
			case 1009:
				IsSoulUserBean isSoulUserBean = gson.fromJson(result, IsSoulUserBean.class);
				if (isSoulUserBean != null) {
					if (isSoulUserBean.getData() != null) {
						isSouluser = isSoulUserBean.getData().getStatus();
					}
				}
				break;
			// A status of 1 or more reloads page 1 of the chat list.
			case 1010:
				AddfriendsBean addfriendsBean = gson.fromJson(result, AddfriendsBean.class);
				if (addfriendsBean != null) {
					try {
						if (addfriendsBean.getData() != null) {
							if (addfriendsBean.getData().getStatus() >= 1) {
								code_work = 1;
								getchatlist(code_work);
							}
						}
					} catch (Exception e) {
					
					}
					
				}
				break;
			case 1011:
				MainUpgradeBean mainUpgradeBean = gson.fromJson(result, MainUpgradeBean.class);
				if (mainUpgradeBean != null && mainUpgradeBean.getData() != null) {
					dengji = mainUpgradeBean.getData().getLevel();
				}
				break;
			// Reply to addfriends. Status 1 sends the fixed greeting string resource to fid as a
			// private RongIM text message; any other status toasts the server's msg. Both paths
			// then refresh pending requests and page 1 of the chat list.
			case 1014:
				UpdatafriendBean updatafriendBean = gson.fromJson(result, UpdatafriendBean.class);
				if (updatafriendBean != null) {
					try {
						if (updatafriendBean.getData() != null) {
							if (updatafriendBean.getData().getStatus() == 1) {
								// The target id is built from the fid in the reply, not from any
								// field of this fragment.
								io.rong.imlib.model.Message message =
									io.rong.imlib.model.Message.obtain("" + updatafriendBean
										.getData().getFid(), Conversation.ConversationType.PRIVATE,
										TextMessage.obtain(getResources().getString(R.string
											.yihouduojiaoliu)));

								RongIM.getInstance()
									.sendMessage(message, null, null, new IRongCallback
										.ISendMessageCallback() {
										@Override
										public void onAttached(io.rong.imlib.model.Message message) {

										}

										@Override
										public void onSuccess(io.rong.imlib.model.Message message) {

										}

										@Override
										public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode
											errorCode) {
										}
									});
							} else {
								// The toast shows the server text as is.
								ToolsUtils.toast(getContext(), updatafriendBean.getMsg());
							}
							// Runs for both status branches, so the pending list and chat list
							// reflect the answer either way.
							getFriendRequest();
							code_work = 1;
							getchatlist(code_work);
						}
					} catch (Exception e) {
					
					}
				}
				break;
			// Status 1 asks whether to switch modes; any other status shows WorkFriendDialog,
			// whose button opens WorkMainDetailActivity with firstjoin true.
			case 1017:
				FirstLogoBean firstLogoBean = gson.fromJson(result, FirstLogoBean.class);
				if (firstLogoBean != null && firstLogoBean.getData() != null) {
					if (firstLogoBean.getData().getStatus() == 1) {
						DefaultDoubleHDialog defaultDoubleHDialog = new DefaultDoubleHDialog
							(getActivity());
						defaultDoubleHDialog.txt_content.setText(getActivity().getResources()
							.getString(R.string
								.shifouqiehuandaorenmaimoshi));
						// Confirming stores mode 1, reports today's date, requests the profile for
						// mode 1, reloads the chat list and pending requests, and asks
						// MainActivity to reload.
						defaultDoubleHDialog.txt_ok.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
							
								try {
									Utils.setMode(1);
									dayaddtime();
									// Must be set before getModeSwitchInfo so that case 1018
									// writes the friend-mode keys.
									nowMode = 1;
									getModeSwitchInfo(1);
									code_work = 1;
									getchatlist(code_work);
									getFriendRequest();
									parentActivity.onReload();
									defaultDoubleHDialog.dismiss();
								} catch (Exception e) {
								
								}
								
							}
						});
						defaultDoubleHDialog.show();
					} else {
						// The 0 passed as the first argument is the only configuration given here.
						final WorkFriendDialog workFriendDialog = new WorkFriendDialog(0,
							getActivity());
						workFriendDialog.txtGo.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								
								workFriendDialog.dismiss();
								Intent intent = new Intent(getActivity(), WorkMainDetailActivity
									.class);
								intent.putExtra("firstjoin", true);
								startActivity(intent);
								
							}
						});
						workFriendDialog.show();
					}

				}
				break;
			// Mode 0 writes userName and img1 and shows the image in im_head. Mode 1 writes
			// userName_friend and img1_friend. Other modes do nothing.
			case 1018:
				ModeSwitchInfoBean modeSwitchInfoBean = gson.fromJson(result,
					ModeSwitchInfoBean.class);
				if (modeSwitchInfoBean != null && modeSwitchInfoBean.getData() != null) {
					try {
						// Uses the field nowMode as it stands when the reply arrives.
						switch (nowMode) {
							case 0:
								if (!TextUtils.isEmpty(modeSwitchInfoBean.getData().getUserName()))
									SPUtils.put(getActivity(), "userName", "" + modeSwitchInfoBean
										.getData().getUserName());
								// Empty names or images are skipped, so earlier stored values stay
								// in place.
								if (!TextUtils.isEmpty(modeSwitchInfoBean.getData().getImg())) {
									SPUtils.put(getActivity(), "img1", "" + modeSwitchInfoBean
										.getData().getImg());
									GlideLoadUtils.getInstance().glideLoad(getActivity(),
										modeSwitchInfoBean.getData().getImg(), im_head, 1, 4);
								}
								break;
							case 1:
								if (!TextUtils.isEmpty(modeSwitchInfoBean.getData().getUserName()))
									SPUtils.put(getActivity(), "userName_friend", "" +
										modeSwitchInfoBean.getData().getUserName());
								if (!TextUtils.isEmpty(modeSwitchInfoBean.getData().getImg())) {
									SPUtils.put(getActivity(), "img1_friend", "" +
										modeSwitchInfoBean.getData().getImg());

								}
								break;
							default:
								break;
						}
						
					} catch (Exception e) {
					
					}
				}
				break;
			// Status 1 or 3 wipes the local conversation with menu_fid in four steps, then reloads
			// page 1 of the chat list. menu_fid is read when the reply arrives.
			case 1019:
				AddfriendsBean addfriendsBean1 = gson.fromJson(result, AddfriendsBean.class);
				if (addfriendsBean1 != null) {
					try {
						if (addfriendsBean1.getData() != null) {
							if (addfriendsBean1.getData().getStatus() == 1 || addfriendsBean1
								.getData().getStatus() == 3) {
								// Removes the stored RongIM messages for this conversation with no
								// result callback.
								RongIMClient.getInstance().deleteMessages(Conversation
									.ConversationType.PRIVATE, "" + menu_fid,
									null);
								// Also drops the LitePal ChatJianliStatePal rows whose sendId
								// matches this fid.
								LitePal.deleteAll(ChatJianliStatePal.class, "sendId = ?",
									"" + menu_fid);
								RongIMClient.getInstance().clearMessagesUnreadStatus(
									Conversation.ConversationType
										.PRIVATE, "" + menu_fid, new RongIMClient.ResultCallback
										<Boolean>() {
										@Override
										public void onSuccess(Boolean aBoolean) {
										
										}
										
										@Override
										public void onError(RongIMClient.ErrorCode errorCode) {
										
										}
									});
								RongIM.getInstance().clearMessages(Conversation
										.ConversationType.PRIVATE, "" + menu_fid,
									new RongIMClient.ResultCallback<Boolean>() {
										@Override
										public void onSuccess(Boolean aBoolean) {
										
										}
										
										@Override
										public void onError(RongIMClient.ErrorCode errorCode) {
										
										}
									});
								code_work = 1;
								getchatlist(code_work);
							}
						}
						
					} catch (Exception e) {
					
					}
					
				}
				break;
			// Only a non-empty word list is written, so an empty reply keeps the previously cached
			// words.
			case 1020:
				DangertTextBean dangertTextBean = gson.fromJson(result, DangertTextBean.class);
				if (dangertTextBean != null) {
					try {
						if (dangertTextBean.getData() != null) {
							// A null or empty word list falls through without any write.
							if (dangertTextBean.getData().getWord() != null && dangertTextBean
								.getData().getWord().size() > 0) {
								SharedPreferences sp = getActivity().getSharedPreferences
									("danger_text_list", 0);
								String json = new Gson().toJson(dangertTextBean.getData().getWord());
								SharedPreferences.Editor editor = sp.edit();
								editor.putString(KEY_DANGER_TEXT, json);
								editor.apply();
							}
						}
					} catch (Exception e) {
					
					}
					
				}
				break;
			// Fills superlike_list and shows exactly one card. Type 2 shows the greeting card; any
			// other type shows the super-like card; an empty or missing list hides both.
			case 1021:
				SuperLikeRecommendBean superLikeRecommendBean = gson.fromJson(result,
					SuperLikeRecommendBean.class);
				if (superLikeRecommendBean != null) {
					try {
						if (superLikeRecommendBean.getData() != null) {
							if (superLikeRecommendBean.getData().getUser() != null &&
								superLikeRecommendBean.getData().getUser().size() > 0) {
								superlike_list.clear();
								superlike_list.addAll(superLikeRecommendBean.getData().getUser());
								// Example: a first user with type 2 hides llSuperlike and shows
								// llHi with name, age and content.
								if (superlike_list.get(0).getType() == 2) {
									llSuperlike.setVisibility(View.GONE);
									if (!TextUtils.isEmpty(superlike_list.get(0).getUserName())) {
										// The age is appended after two spaces only when it is
										// positive. Example: "A" with age 25 shows "A  25"; age 0
										// shows "A".
										if (superlike_list.get(0).getAge() > 0) {
											txtHiName.setText(superlike_list.get(0)
												.getUserName() + "  " + superlike_list.get(0)
												.getAge());
										} else {
											txtHiName.setText(superlike_list.get(0).getUserName());
										}
									} else {
										txtHiName.setText("");
									}
									if (!TextUtils.isEmpty(superlike_list.get(0).getImg())) {
										com.bumptech.glide.Glide.with(this).load(superlike_list.get(0).getImg()).apply
											(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(imgHiTouxiang);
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
											txtSuperlikeName.setText(superlike_list.get(0)
												.getUserName() + "  " + superlike_list.get(0)
												.getAge());
										} else {
											txtSuperlikeName.setText(superlike_list.get(0)
												.getUserName());
										}
									} else {
										txtSuperlikeName.setText("");
									}
									if (!TextUtils.isEmpty(superlike_list.get(0).getImg())) {
										com.bumptech.glide.Glide.with(this).load(superlike_list.get(0).getImg()).apply
											(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(imgSuperlikeTouxiang);
									}
									llSuperlike.setVisibility(View.VISIBLE);
								}
							} else {
								// An empty user list hides both cards.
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
			
			// Reply to selectLike. The recommendation is refreshed first. A pair with a non-empty
			// pairs list opens a chat with hiPosUser. The verification flags can then also start
			// face verification.
			case 1022:
				LikePeopleBean likePeopleBean = gson.fromJson(result, LikePeopleBean.class);
				if (likePeopleBean != null) {
					try {
						if (likePeopleBean.getData() != null) {
							// Refreshing first means the card list changes even when a pair
							// follows.
							GetSuperLikeRecommend();
							// Both conditions must hold: ispair equal to 1 and a non-empty pairs
							// list.
							if (1 == likePeopleBean.getData().getIspair() && !StringUtils
								.isEmpty(likePeopleBean.getData().getPairs())) {
								getMyMessage();
								ChatListBean.DataBean.UserBean userBean = new ChatListBean
									.DataBean.UserBean();
								userBean.setMemberId(hiPosUser.getMemberId());
								userBean.setImg(hiPosUser.getImg());
								userBean.setUserName(hiPosUser.getUserName());
								goChat(userBean);

							}

							// seniorVerify 1 takes precedence over isverify; the two flags lead to
							// the same screen but with different seniorVerify extras.
							if (likePeopleBean.getData().getSeniorVerify() == 1) {
								// The face SDK is initialised on a new thread and the activity is
								// started from that same thread afterwards.
								new Thread(new Runnable() {
									@Override
									public void run() {
										FaceSDKManager.getInstance().initialize(getContext(),
											Config.licenseID, Config.licenseFileName);
										int verify = likePeopleBean.getData().getVerify();
										Intent intent = new Intent(getActivity(), FaceShibieActivity.class);
										intent.putExtra("toor", 0);
										intent.putExtra("Verify", verify);
										intent.putExtra("fanhui", 0);
										intent.putExtra("seniorVerify", 1);
										startActivity(intent);
										
									}
								}).start();
							} else {
								// Checked only when seniorVerify is not 1, and passes seniorVerify
								// 0.
								if (1 == likePeopleBean.getData().getIsverify()) {
									new Thread(new Runnable() {
										@Override
										public void run() {
											FaceSDKManager.getInstance().initialize(getContext(),
												Config.licenseID, Config.licenseFileName);
											int verify = likePeopleBean.getData().getVerify();
											Intent intent = new Intent(getActivity(), FaceShibieActivity.class);
											intent.putExtra("toor", 0);
											intent.putExtra("Verify", verify);
											intent.putExtra("fanhui", 0);
											intent.putExtra("seniorVerify", 0);
											startActivity(intent);
											
										}
									}).start();
								}
								
							}
						}
					} catch (Exception e) {
					
					}
					
				}
				
				break;
			// Reply to SayHiPair. A pair opens a chat with hiPosUser; anything else refreshes the
			// recommendation. goChat also refreshes it, so the card list is reloaded on every
			// path.
			case 1024:
				// 联系人配对
				SayHiPairBean sayHiPairBean = gson.fromJson(result, SayHiPairBean.class);
				if (sayHiPairBean != null) {
					try {
						if (sayHiPairBean.getData() != null) {
							// ispair 1 is the only value that opens the chat.
							if (sayHiPairBean.getData().getIspair() == 1) {
								
								//配对成功
								ChatListBean.DataBean.UserBean userBean = new ChatListBean
									.DataBean.UserBean();
								userBean.setMemberId(hiPosUser.getMemberId());
								userBean.setImg(hiPosUser.getImg());
								userBean.setUserName(hiPosUser.getUserName());
								goChat(userBean);
							} else {
								
								GetSuperLikeRecommend();
							}
						} else {
							//发送招呼失败
							GetSuperLikeRecommend();
						}
					} catch (Exception e) {
						String s = "错误信息===" + e.toString();
					}
					
				}
				break;
			// Whatever the server answers, a non-null reply refreshes the recommendation card.
			case 1025:
				//superlike 联系人配对拒绝
				SuccessBean successBean = gson.fromJson(result, SuccessBean.class);
				if (successBean != null) {
					try {
						GetSuperLikeRecommend();
					} catch (Exception e) {
					
					}
				}
				break;
			case 1026:
				//获取推送开关提醒状态
				GetAppReminderBean getAppReminderBean = gson.fromJson(result,
					GetAppReminderBean.class);
				if (getAppReminderBean != null) {
					try {
						getAppReminderBean.getData();
					} catch (Exception e) {
					
					}
					
				}
				break;
			// Only a non-empty image from a non-null data block replaces imgLikeme's picture.
			case 1028:
				QueryLoveMeBean queryLoveMeBean = gson.fromJson(result, QueryLoveMeBean.class);
				if (queryLoveMeBean != null) {
					try {
						if (queryLoveMeBean.getData() != null) {
							if (!TextUtils.isEmpty(queryLoveMeBean.getData().getImg())) {
								com.bumptech.glide.Glide.with(this).load(queryLoveMeBean.getData().getImg()).apply
									(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(imgLikeme);
							}
						}
					} catch (Exception e) {
					
					}
					
				}
				break;
			default:
				break;
		}
		
	}
	
	/**
	 * Request 1009, sending the user's own id as both memberId and fid.
	 */
	private void GetIsNotSoulUser() {

		if (!Utils.checkLogin()) {
			return;
		}
		Map<String, String> paramsMap = new HashMap<>();
		paramsMap.put("memberId", memberId);
		paramsMap.put("fid", memberId);
		Post(Const.Url.GetIsNotSoulUser, 1009, paramsMap, this);
	}

	/**
	 * Opens NewChatActivity for the given user with its id, avatar, name, map flag, new flag and a
	 * time text derived from addtime. It also refreshes the recommendation card.
	 */
	public void goChat(ChatListBean.DataBean.UserBean bean) {
		String memberIds = bean.getMemberId() + "";// 对方id
		String avatar = bean.getImg();
		String title = bean.getUserName();
		// addtime is multiplied by 1000 as a long, which turns seconds into milliseconds and
		// cannot overflow int. Example: addtime 1500 gives 1500000 ms.
		String pairTime = TimeUtil.getTimeString(bean.getAddtime()*1000L);
		String time = "";
		try {
			// If the interval text cannot be parsed, pairTime is sent as an empty string.
			time = TimeTrans.getTimeInterval(pairTime, getActivity());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Requested before the activity starts, so the card list is fresh when the user returns.
		GetSuperLikeRecommend();
		Intent intent = new Intent(getContext(), NewChatActivity.class);
		intent.putExtra("fid", memberIds);
		intent.putExtra("img", avatar);
		intent.putExtra("title", title);
		intent.putExtra("isHideMap", bean.getMap() + "");
		intent.putExtra("isnew", bean.getIsnew() + "");
		intent.putExtra("pairTime", time);
		startActivity(intent);
	}
	
	/**
	 * Request 1021. Its handler fills superlike_list and picks which header card to show.
	 */
	private void GetSuperLikeRecommend() {
		
		if (!Utils.checkLogin()) {
			return;
		}
		Map paramsMap = new HashMap<>();
		paramsMap.put("memberId", memberId + "");
		Post(Const.Url.GetSuperLikeRecommend, 1021, paramsMap, this);
	}
	
	/**
	 * Request 1024; hiPosUser must already be set for a pair to open the chat.
	 */
	private void SayHiPair(String fid) {
		
		if (!Utils.checkLogin()) {
			return;
		}
		Map paramsMap = new HashMap<>();
		paramsMap.put("memberId", memberId + "");
		paramsMap.put("fid", fid + "");
		Post(Const.Url.SayHiPair, 1024, paramsMap, this);
	}
	
	/**
	 * Request 1025; the reply only triggers a refresh of the recommendation.
	 */
	private void SayHiNotAgree(String fid) {
		
		if (!Utils.checkLogin()) {
			return;
		}
		Map paramsMap = new HashMap<>();
		paramsMap.put("memberId", memberId + "");
		paramsMap.put("fid", fid + "");
		Post(Const.Url.SayHiNotAgree, 1025, paramsMap, this);
	}
	private int x;
	private int y;

	/**
	 * Builds the filter popup. The marker shows imgBiaoji5 when shaixuanType is 4 and imgBiaoji1
	 * for any other value.
	 */
	private View getPopupWindowContentView() {
		View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_shaixuan_layout, null);
		ImageView imgBiaoji1 = contentView.findViewById(R.id.imgBiaoji1);
		ImageView imgBiaoji5 = contentView.findViewById(R.id.imgBiaoji5);
		// Example: the default 4 marks the second entry; after picking the first entry (3) the
		// first is marked next time.
		if (shaixuanType == 4) {
			imgBiaoji1.setVisibility(View.GONE);
			imgBiaoji5.setVisibility(View.VISIBLE);
		} else {
			imgBiaoji1.setVisibility(View.VISIBLE);
			imgBiaoji5.setVisibility(View.GONE);
		}
		// Each entry sets shaixuanType, empties list if it has rows, and reloads page 1 of
		// getMyMessage before closing the popup.
		View.OnClickListener menuItemOnClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				switch (v.getId()) {
					case R.id.llBiaoji1:
						shaixuanType = 3;
						if (!StringUtils.isEmpty(list)) {
							list.clear();
							chatListAdapter.notifyDataSetChanged();
						}
						code = 1;
						getMyMessage();
						break;
					case R.id.llBiaoji5:
						shaixuanType = 4;
						if (!StringUtils.isEmpty(list)) {
							list.clear();
							chatListAdapter.notifyDataSetChanged();
						}
						code = 1;
						getMyMessage();
						break;
				}
				// The popup reference is read at click time, so it must have been assigned by
				// showPopupWindow.
				if (mPopupWindow != null) {
					mPopupWindow.dismiss();
				}
			}
		};
		contentView.findViewById(R.id.llBiaoji1).setOnClickListener(menuItemOnClickListener);
		contentView.findViewById(R.id.llBiaoji5).setOnClickListener(menuItemOnClickListener);
		return contentView;
	}

	/**
	 * Creates a new focusable popup each time and places it at coordinates from PopupWindowBiaoji,
	 * relative to the anchor and to x and y.
	 */
	private void showPopupWindow(View anchorView) {
		View contentView = getPopupWindowContentView();
		mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A background drawable is set so the focusable popup can be dismissed by touching outside
		// it.
		mPopupWindow.setBackgroundDrawable(new ColorDrawable());
		// The returned array holds the left and top offsets used with TOP and START gravity.
		int[] windowPos = PopupWindowBiaoji.calculatePopWindowPos(anchorView, contentView, x, y);
		mPopupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.START, windowPos[0], windowPos[1]);
	}
	
	/**
	 * Dispatches on the request code used when the child screen was started. Only RESULT_OK
	 * results are acted on.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// Code 110 reloads page 1 of the chat list only when the result carries addsussess
			// true.
			case 110:
				if (resultCode == Activity.RESULT_OK) {
					if (data.getBooleanExtra("addsussess", false)) {
						code_work = 1;
						getchatlist(code_work);
					}
				}
				break;
			// Code 100 always refreshes the recommendation, then acts on type: 2 reloads messages,
			// 1 reloads the chat list, and 3 may pin a conversation.
			case 100:
				if (resultCode == Activity.RESULT_OK) {
					int type = data.getIntExtra("type", 0);
					// Runs for every type, including values the switch ignores.
					GetSuperLikeRecommend();
					switch (type) {
						case 2:
							code = 1;
							getMyMessage();
							break;
						case 1:
							code_work = 1;
							getchatlist(code_work);
							break;
						case 3:
							// data_return carries a message id as a string. It is compared with
							// the id of the newest local message in PosuserBean's conversation.
							String topMsg = data.getStringExtra("data_return");
							if (!TextUtils.isEmpty(topMsg)) {
								RongIMClient.getInstance().getHistoryMessages(Conversation
									.ConversationType.PRIVATE, PosuserBean.getMemberId() + "",
									-1, 1,
									new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
										@Override
										public void onSuccess(List<io.rong.imlib.model.Message> messages) {
											if (messages != null && messages.size() > 0) {
												String messageId = messages.get(0).getMessageId() + "";
												// Only a differing id sends the pin and moves the
												// row. Example: list [A, B, C, P] becomes [A, P, B,
												// C].
												if (!topMsg.equals(messageId)) {
													SendUtils.sendTop(PosuserBean.getMemberId() + "");
													// With one row or fewer there is no slot at index 1
													// to move into, so the list is left alone.
													if (list.size() > 1) {
														list.remove(PosuserBean);
														list.add(1, PosuserBean);
														chatListAdapter.notifyDataSetChanged();
													}
												}
											}
										}
										
										@Override
										public void onError(RongIMClient.ErrorCode errorCode) {
										
										}
									});

							}
							break;
						
					}
				}
				break;
			
			// A profile opened from a header card reports isclick, and only then is the
			// recommendation refreshed.
			case 1001:
				if (resultCode == Activity.RESULT_OK) {
					boolean isclick = data.getBooleanExtra("isclick", false);
					if (isclick) {
						GetSuperLikeRecommend();
					}
				}
				break;
			case 111:
				if (resultCode == Activity.RESULT_OK) {
					String topMsg = data.getStringExtra("data_return");
					if (!TextUtils.isEmpty(topMsg)) {
						topMsg.equals("1");
					}
				}
				break;
			
		}
	}
	/**
	 * Target fid for case 1019. It must be set before that reply arrives.
	 */
	private int menu_fid;
	
	/**
	 * Request 1014 for the given fid and status. Case 1014 decides between the greeting message
	 * and the toast from the returned status.
	 */
	private void addfriends(int fid, int status) {
		
		if (!Utils.checkLogin()) {
			return;
		}
		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("memberId", myId);
		paramsMap.put("fid", fid);
		paramsMap.put("status", status);
		Post2(Const.Url.updatafriends, 1014, paramsMap, this);
	}
	
	/**
	 * Sets up the conversation list: refresh colours and listener, load-more, restoration of the
	 * cached chat list, three swipe actions, the header, the adapter, row clicks and the refresh
	 * toggle.
	 */
	private void initRecyclerView_Love() {
		
		swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
		swipeRefreshLayout.setOnRefreshListener(this);

		// Load-more raises the page counter and asks getMyMessage for that page.
		SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
			@Override
			public void onLoadMore() {
				
				code = code + 1;
				getMyMessage();
			}
		};
		
		lvChat.useDefaultLoadMore();
		lvChat.setLoadMoreListener(mLoadMoreListener);
		// Restores the list that case 1003 cached, so rows exist before the first reply arrives.
		SharedPreferences pref =
			getActivity().getSharedPreferences("str_list", Context.MODE_PRIVATE);
		String jsonList = pref.getString(KEY_SEARCH_MSG, "");
		// A non-empty cache replaces the list object itself, which chatListAdapter will bind to if
		// it is created later.
		if (!jsonList.equals("")) {
			Gson gson = new Gson();
			list.clear();
			list = gson.fromJson(jsonList, new TypeToken<List<ChatListBean.DataBean.UserBean>>() {
			}.getType());
			
		}
		
		// Adds three right-side actions per row in order, so menu index 0 toggles notifications, 1
		// clears history and 2 opens the unpair dialog.
		SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
			@Override
			public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
				
				// Every action has a fixed width of 185 and full row height.
				int width = 185;
				int height = ViewGroup.LayoutParams.MATCH_PARENT;
				
				SwipeMenuItem NoDisturbItem = new SwipeMenuItem(getActivity())
					.setBackground(getResources().getDrawable(R.drawable.shape_not_disturb))
					.setText(getResources().getString(R.string.TableView_Action_NO_Disturb))
					.setTextColor(Color.WHITE)
					.setTextSize(13).setWidth(width)
					.setHeight(height);
				swipeRightMenu.addMenuItem(NoDisturbItem);

				SwipeMenuItem nooLove = new SwipeMenuItem(getActivity())
					.setBackground(getResources().getDrawable(R.drawable.shape_clear)).setText(getResources()
						.getString(R.string.TableView_Action_Empty_Msg))
					.setTextColor(Color.WHITE)
					.setTextSize(13).setWidth(width)
					.setHeight(height);
				swipeRightMenu.addMenuItem(nooLove);

				SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
					.setBackground(getResources().getDrawable(R.drawable.shape_release))
					.setText(getResources().getString(R.string.TableView_Action_Unpair))
					.setTextColor(Color.WHITE).setTextSize(13).setWidth(width)
					.setHeight(height);
				swipeRightMenu.addMenuItem(deleteItem);
				
			}
		};
		
		// getPosition on the bridge gives the menu index in the order the actions were added,
		// while position is the row in the list.
		OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
			@Override
			public void onItemClick(SwipeMenuBridge closeable, int position) {
				
				closeable.closeMenu();
				closeable.getDirection();
				// The variable named direction actually holds that menu index.
				int direction = closeable.getPosition();
				switch (direction) {
					case 0:
						RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType
							.PRIVATE, "" + myLoveMessageAdapter.getData().get(position).fid,
							new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
								@Override
								public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
									
									Conversation.ConversationNotificationStatus status;
									
									// Reads the conversation's notification status and flips it
									// between 0 and 1. On success the row is redrawn and a toast
									// is shown; on failure another toast is shown.
									if (conversationNotificationStatus.getValue() == 1) {
										//免打扰
										status = Conversation.ConversationNotificationStatus.setValue(0);
									} else {
										//接收消息并提示
										status = Conversation.ConversationNotificationStatus.setValue(1);
									}
									RongIM.getInstance().setConversationNotificationStatus(
										Conversation.ConversationType.PRIVATE,
										"" + myLoveMessageAdapter.getData().get(position).fid, status
										, new RongIMClient
											.ResultCallback<Conversation.ConversationNotificationStatus>() {
											@Override
											public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
											
												myLoveMessageAdapter.notifyItemChanged(position);
												toastShow(getResources().getString(R.string.shezhichenggong));
												
											}
											
											@Override
											public void onError(RongIMClient.ErrorCode e) {
											
												toastShow(getResources().getString(R.string.shezhishibai));
												
											}
										});
									
								}
								
								@Override
								public void onError(RongIMClient.ErrorCode errorCode) {
								
								}
							});
						
						break;
					case 1:
						// Deletes the stored messages, the LitePal state rows and the unread
						// status for this fid, then clears the conversation. Only when the clear
						// succeeds does it call user/ClearUserRecord.
						RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, "" + myLoveMessageAdapter.getData().get(position).fid, null);
						LitePal.deleteAll(ChatJianliStatePal.class, "sendId = ?", "" + myLoveMessageAdapter.getData().get(position).fid);
						RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "" + myLoveMessageAdapter.getData().get(position).fid,
							new RongIMClient.ResultCallback<Boolean>() {
								@Override
								public void onSuccess(Boolean aBoolean) {
								
								}
								
								@Override
								public void onError(RongIMClient.ErrorCode errorCode) {
								
								}
							});
						// The server record is cleared only after the local clear succeeds, and
						// the list is redrawn only after the server replies.
						RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, "" + myLoveMessageAdapter.getData().get(position).fid, new RongIMClient.ResultCallback<Boolean>() {
								@Override
								public void onSuccess(Boolean aBoolean) {
									com.ixvafen.gugu.presenter.network.Net.POST("user/ClearUserRecord")
										.params("fid", myLoveMessageAdapter.getData().get(position).fid + "")
										.execute(new ApiCallBack<String>(ChatMessageFragment.this) {
											@Override
											public void onSuccess(String response) {
												myLoveMessageAdapter.notifyDataSetChanged();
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
					// Unpairing waits for confirmation in checkDialog instead of acting
					// immediately.
					case 2:
						
						checkDialog(position);
						break;
				}
				
			}
		};
		
		lvChat.setOnItemMenuClickListener(mMenuItemClickListener);
		lvChat.setSwipeMenuCreator(swipeMenuCreator);
		lvChat.addHeaderView(header);

		// The layout manager and adapter are created once; later calls reuse them.
		if (myLoveMessageAdapter == null) {
			lvChat.setLayoutManager(new LinearLayoutManager(getActivity(),
				LinearLayoutManager.VERTICAL, false));
			myLoveMessageAdapter = new MyLoveMessageAdapter();
			lvChat.setAdapter(myLoveMessageAdapter);
			myLoveMessageAdapter.notifyDataSetChanged();
		}
		// Row clicks open a chat screen chosen by the row's types.
		myLoveMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
			
				// Position 0 does nothing. Every other position is shifted down by one to index
				// the adapter data.
				if (position == 0) {
			
				} else {
					// types 1 opens NewChatActivity with blank map, new and pair-time extras; any
					// other types opens HotAirBallChatActivity with the row's remaining rest_time.
					if (myLoveMessageAdapter.getData().get(position - 1).types == 1) {
						Intent intent = new Intent(getContext(), NewChatActivity.class);
						intent.putExtra("fid", "" + myLoveMessageAdapter.getData().get(position - 1).fid);
						intent.putExtra("img", myLoveMessageAdapter.getData().get(position - 1).avatar);
						intent.putExtra("title", myLoveMessageAdapter.getData().get(position - 1).nick_name);
						intent.putExtra("isHideMap", "");
						intent.putExtra("isnew", "");
						intent.putExtra("pairTime", "");
						getContext().startActivity(intent);
					} else {
						// rest_time is the value MyCount has counted down so far.
						Intent intent = new Intent(getContext(), HotAirBallChatActivity.class);
						intent.putExtra("fid", "" + myLoveMessageAdapter.getData().get(position - 1).fid);
						intent.putExtra("img", myLoveMessageAdapter.getData().get(position - 1).avatar);
						intent.putExtra("title", myLoveMessageAdapter.getData().get(position - 1).nick_name);
						intent.putExtra("index", 1);
						intent.putExtra("sId", 1);
						intent.putExtra("rest_time", myLoveMessageAdapter.getData().get(position - 1).rest_time);
						startActivity(intent);
					}
				}

			}
		});
		// Toggles pull-to-refresh according to whether the first row is on screen.
		lvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				
				super.onScrollStateChanged(recyclerView, newState);
			
			}
			
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				
				super.onScrolled(recyclerView, dx, dy);
				int firstVisibleItemPosition =
					((LinearLayoutManager) lvChat.getLayoutManager())
						.findFirstVisibleItemPosition();
				// Refresh is enabled only while the first item is visible, so dragging down inside
				// a scrolled list scrolls it back instead of reloading.
				if (firstVisibleItemPosition != 0) {
					//第一项不可见，禁用
					swipeRefreshLayout.setEnabled(false);
				} else {
					try {
						//第一项可见，启用
						swipeRefreshLayout.setEnabled(true);
					} catch (Exception e) {
					}
				}
			}
		});

	}
	
	/**
	 * Requests page code of the conversation list, 20 rows per page, and merges it into
	 * myLoveMessageAdapter. The first non-empty reply also starts the countdown timer.
	 */
	public void getMyMessage() {
		
		HashMap<String, Object> map = new HashMap();
		map.put("uid", SPUtils.getMemberId());
		map.put("pagesize", 20);
		map.put("curpage", code);
		// Copied when the request is sent, so a later change to code does not affect how this
		// reply is merged.
		final int page = code;
		new SubscriberRes<ArrayBean<MyLoveMessageBean>>(Net.getServices().
			getMyMessage(HttpUtil.getJson(map))) {
			@Override
			public void completeDialog() {
				swipeRefreshLayout.setRefreshing(false);
				
			}
			
			@Override
			public void onSuccess(ArrayBean<MyLoveMessageBean> MyLoveMessageBeanList) {
				swipeRefreshLayout.setRefreshing(false);
				// Only a full page of 20 keeps load-more open. Example: 20 rows means more may
				// follow; 7 rows ends paging.
				if (MyLoveMessageBeanList.frinds_list.size() == 20) {
					lvChat.loadMoreFinish(false, true);
				} else {
					lvChat.loadMoreFinish(false, false);
				}
				// code is the page number, taken when the request is sent. Page 1 replaces the
				// adapter data and later pages append, so every full reload resets code to 1
				// before calling this method.
				if (page == 1) {
					myLoveMessageAdapter.getData().clear();
				}
				myLoveMessageAdapter.addData(MyLoveMessageBeanList.frinds_list);
				myLoveMessageAdapter.notifyDataSetChanged();
				if (MyLoveMessageBeanList.frinds_list.size() != 0) {
					// The timer starts once; later pages and reloads reuse it.
					if (myCount == null) {
						// 1000000000 ms lasts about 11.6 days, ticking every 1000 ms.
						myCount = new MyCount(1000000000L, 1000L);
						myCount.start();
					}
				}

			}
		};
	}
	/**
	 * Every RongIM message posted on the bus reloads page 1 of the conversation list.
	 */
	@Subscriber
	public void onEventMainThread(io.rong.imlib.model.Message message) {
		code = 1;
		getMyMessage();
	}
	/**
	 * Registers the observer for private conversations. onResume calls this and onPause removes
	 * it.
	 */
	public void getUnReadMessage() {
		
		RongIM.getInstance().addUnReadMessageCountChangedObserver(observer, Conversation
			.ConversationType.PRIVATE);
	}
	
	/**
	 * Returns null for every user id; no user details come from this provider.
	 */
	@Override
	public UserInfo getUserInfo(String s) {
		return null;
	}

	/**
	 * For a logged-in user, reloads stories from page 1, the level, the soul status, the
	 * recommendation, the unread observer, the current message page and the notice counts. It also
	 * reloads the header avatar from the stored img1.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (Utils.checkLogin()) {
			mode = (String) SPUtils.get(BaseApp.getInstance(), "mode", "");
			try {
				p = 1;
				allStory();
			} catch (Exception e) {
			
			}
			allStory();
			GetUserLevel();
			GetIsNotSoulUser();
			GetSuperLikeRecommend();
			getUnReadMessage();
			getMyMessage();
			GetMyNoticeNum1();
			getFriendRequest();
			// im_head exists only after initRecyclerView_Pengyouquan has run, so the avatar is
			// loaded only when it is set.
			if (im_head != null) {
				Myimg = (String) SPUtils.get(getActivity(), "img1", "");
				GlideLoadUtils.getInstance().glideLoad(getActivity(), Myimg, im_head, 1, 4);
			}
		}
	}

	/**
	 * Runs its loading only after isPrepared is set and while the tab is visible. Friend mode
	 * loads pending requests. Any other or missing mode reloads stories from page 1, the level and
	 * the soul status.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		
		super.setUserVisibleHint(isVisibleToUser);
		if (isPrepared && isVisibleToUser) {
			mode = (String) SPUtils.get(BaseApp.getInstance(), "mode", "");
			try {
				// An empty mode is handled like any value other than "friend".
				if (!StringUtils.isEmpty(mode)) {
					if ("friend".equals(mode)) {
						getFriendRequest();
						
					} else {
						p = 1;
						allStory();
						GetUserLevel();
						GetIsNotSoulUser();
					}
				} else {
					p = 1;
					allStory();
					GetUserLevel();
					GetIsNotSoulUser();
				}
			} catch (Exception e) {
			
			}
			// Reloads the header avatar from the stored img1 whichever mode branch ran.
			Myimg = (String) SPUtils.get(getActivity(), "img1", "");
			GlideLoadUtils.getInstance().glideLoad(getActivity(), Myimg, im_head, 1, 4);
			
		}
	}

	/**
	 * Shows the given child fragment, adding it under its simple class name if it is not yet
	 * added, and hides every other visible child before committing.
	 */
	protected void showContentFragment(BaseFragment fragment, int containerId) {
		if (fragment != null) {
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			// A fragment that is already added is only shown, so its state is kept.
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
			// Hides every other visible child so that only the target stays on screen.
			for (Fragment childFragment : fragments) {
				if (childFragment != fragment && !childFragment.isHidden()) {
					transaction.hide(childFragment);
				}
			}
			// commitAllowingStateLoss does not throw if the fragment's state has already been
			// saved.
			transaction.commitAllowingStateLoss();
		}
	}
	
	
	/**
	 * Dispatches bus events by tag. DYN reloads stories; UNPAIR reloads stories and messages;
	 * NOT_LIKE reloads messages. TOP, RVLAYOUT and PAIR_NOTICE refresh one chat, and
	 * GetChatContent updates a single row.
	 */
	@Subscriber
	public void onEventMainThread(EventCustom event) {
		
		if ("DYN".equals(event.getTag())) {
			isFirst = false;
			isEvent = true;
			p = 1;
			allStory();
			
		} else if ("UNPAIR".equals(event.getTag())) {

			// Resets the strip flags and story page before reloading, as DYN does.
			isFirst = false;
			isEvent = true;
			p = 1;
			allStory();
			
			if (!StringUtils.isEmpty(list)) {
				list.clear();
			}
			code = 1;
			getMyMessage();
			
		} else if ("NOT_LIKE".equals(event.getTag())) {
			// Empties list and redraws the chat list before page 1 of messages is fetched.
			if (!StringUtils.isEmpty(list)) {
				list.clear();
				chatListAdapter.notifyDataSetChanged();
			}
			code = 1;
			getMyMessage();
			
		} else if ("TOP".equals(event.getTag())) {
			// TOP and RVLAYOUT use content1, while PAIR_NOTICE uses content2 as the fid.
			freshChat(event.getContent1());
		} else if ("RVLAYOUT".equals(event.getTag())) {
			freshChat(event.getContent1());
		} else if ("PAIR_NOTICE".equals(event.getTag())) {
			freshChat(event.getContent2());
		} else if ("GetChatContent".equals(event.getTag())) {
			// Passes content3 as the friend id to look up in list.
			updateChatLoveList(event.getContent3());
		}
		
		
	}
	
	/**
	 * Finds friendFid among list's memberIds. A match redraws that row; no match, or an empty
	 * list, requests SetUserDisplay and freshChat. An empty fid redraws the whole chat list.
	 */
	public void updateChatLoveList(String friendFid) {
		
		try {
			if (!TextUtils.isEmpty(friendFid)) {
				if (!list.isEmpty()) {
					isnewpeople = false;
					// The loop does not stop early, so with duplicate ids the last match wins.
					// Example: ids [5, 9] and fid "9" give pos_newpeople 1.
					for (int i = 0; i < list.size(); i++) {
						if (friendFid.equals("" + list.get(i).getMemberId())) {
							pos_newpeople = i;
							isnewpeople = true;
						}
					}
					// isnewpeople stays as set here until the next call and also steers case 1007.
					if (isnewpeople) {
						chatListAdapter.notifyItemChanged(pos_newpeople);
					} else {
						SetUserDisplay(friendFid);
						freshChat(friendFid);

					}
				} else {
					SetUserDisplay(friendFid);
					freshChat(friendFid);
				}
			} else {
				// With no fid there is nothing to look up, so the whole list is redrawn.
				chatListAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
		
		}
		
	}
	/**
	 * Type 16 redraws the chat list if its adapter exists; type 5 reloads page 1 of messages.
	 * Other types are ignored.
	 */
	@Subscriber
	public void onEventMainThread(BaseNoticeBean baseNoticeBean) {

		if (baseNoticeBean.type == 16) {
			if (chatListAdapter != null) {
				chatListAdapter.notifyDataSetChanged();
			}
		} else if (baseNoticeBean.type == 5) {
			code = 1;
			getMyMessage();
		}
		
	}
	
	/**
	 * Converts the screen width less 60 pixels to dip. Any exception from the conversion is
	 * ignored.
	 */
	private void loadBannerAd() {
		float screenWidth = ToolsUtils.M_SCREEN_WIDTH;
		try {
			ToolsUtils.px2dip(getActivity(), screenWidth - 60);
		} catch (Exception e) {
		
		}
	}
	
	/**
	 * Cancels the animation and the countdown and drops both references, then removes this
	 * fragment as the RongIM user info provider.
	 */
	@Override
	public void onDestroy() {
		
		if (scale != null) {
			scale.cancel();
			scale = null;
		}
		if (myCount != null) {
			myCount.cancel();
			myCount = null;
		}
		// Clears the provider registered in initView.
		RongIM.setUserInfoProvider(null, false);
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * Location-permission prompt, created once and reused. Confirming opens the location source
	 * settings with request code 1315; a failure to start them is ignored.
	 */
	private void permissDialog() {
		if (perissDlg == null) {
			perissDlg = new XDialog(getActivity(), R.layout.layout_permiss, new int[]{R.id
				.tv_affirm,
				R.id.txt_quxiao}, 0, false, true, Gravity.CENTER);
			perissDlg.getWindow().setWindowAnimations(R.style.act_animation);
			perissDlg.setCanceledOnTouchOutside(true);
			perissDlg.setOnDialogItemClickListener(new XDialog.OnCustomDialogItemClickListener() {
				@Override
				public void OnCustomDialogItemClick(XDialog dialog, View v) {
					
					switch (v.getId()) {
						case R.id.txt_quxiao:
							perissDlg.dismiss();
							break;
						// The dialog closes before the settings screen opens.
						case R.id.tv_affirm:
							perissDlg.dismiss();
							try {
								Intent i = new Intent();
								i.setAction(android.provider.Settings
									.ACTION_LOCATION_SOURCE_SETTINGS);
								startActivityForResult(i, 1315);
							} catch (Exception e) {
							
							}
							break;
					}
				}
			});
			// Not cancelable, so neither back nor outside touch closes it; only its buttons do.
			perissDlg.setCancelable(false);
		}
		perissDlg.show();
	}
	
	/**
	 * Removes the unread observer registered in onResume and stops the animation. The reference is
	 * kept for onDestroy to clear.
	 */
	@Override
	public void onPause() {
		
		super.onPause();
		// Pairs with getUnReadMessage in onResume.
		RongIM.getInstance().removeUnReadMessageCountChangedObserver(observer);
		if (scale != null) {
			scale.cancel();
		}
	}
	
	/**
	 * One-second ticker that counts down rest_time on the loaded rows and redraws each row with a
	 * "time" payload.
	 */
	public class MyCount extends CountDownTimer {
		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			// isDao becomes true as soon as a timer is built.
			isDao = true;
		}
		
		@Override
		public void onTick(long millisUntilFinished) {
			
			// Only rows with types 2 and a non-zero rest_time are decremented, so a value stops at
			// 0. Example: 3 becomes 2, then 1, then 0.
			for (int i = 0; i < myLoveMessageAdapter.getData().size(); i++) {
				if (myLoveMessageAdapter.getData().get(i).types == 2 && myLoveMessageAdapter.getData().get(i).rest_time != 0) {
					myLoveMessageAdapter.getData().get(i).rest_time = myLoveMessageAdapter.getData().get(i).rest_time - 1;
				}
				// Every row is notified with the "time" payload, not only the ones that changed.
				myLoveMessageAdapter.notifyItemChanged(i, "time");
			}
		}

		@Override
		public void onFinish() {
			
		}
	}
	/**
	 * Request 1029 with type 7 and isios 2.
	 */
	private void queryChatData() {

		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("type", 7);
		paramsMap.put("isios", 2);
		Post2(Const.Url.queryChatData, 1029, paramsMap, this);
	}
	/**
	 * Created with the no-argument constructor, so it uses the looper of the thread that
	 * constructs the fragment. Case 17 updates the notice badge; case 200 does nothing.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			
			super.handleMessage(msg);
			switch (msg.what) {
				case 17:
					//更新相关UI操作
					Bundle data = msg.getData();
					// A total of 0 hides the badge; any other value is shown as text.
					int num = data.getInt("msg", 0);
					if (num == 0) {
						txt_num.setVisibility(View.GONE);
					} else {
						txt_num.setVisibility(View.VISIBLE);
						txt_num.setText(num + "");
					}
					break;
				case 200:
					break;
			}
		}
	};
	
	/**
	 * Fetches the type-1 notice count, then passes it to GetMyNoticeNum2 so the two counts can be
	 * added.
	 */
	public void GetMyNoticeNum1() {
		HashMap<String, Object> map = new HashMap();
		map.put("memberId", SPUtils.getMemberId());
		map.put("type", 1);
		new SubscriberRes<NoticeBean>(Net.getService().GetMyNoticeNum(HttpUtil.getMap(map))) {
			@Override
			public void completeDialog() {
			
			}
			
			@Override
			public void onSuccess(NoticeBean arrayBean) {
				// The type-2 request starts only after this one succeeds, so the two requests
				// never overlap.
				GetMyNoticeNum2(arrayBean.num);
			}
		};
	}
	
	/**
	 * Adds the type-2 count and the unread LivehelpSupport messages to num, then sends the total
	 * to the handler as what 17.
	 */
	public void GetMyNoticeNum2(final int num) {
		HashMap<String, Object> map = new HashMap();
		map.put("memberId", SPUtils.getMemberId());
		map.put("type", 2);
		new SubscriberRes<NoticeBean>(Net.getService().GetMyNoticeNum(HttpUtil.getMap(map))) {
			@Override
			public void completeDialog() {
			
			}
			
			@Override
			public void onSuccess(final NoticeBean arrayBean) {
				// The badge update goes through the handler so the view is changed on the
				// handler's looper, whatever thread delivers this callback.
				LivehelpSupport.unreadMessage(new UserInterface.IUnreadCallback() {
					@Override
					public void getMsg(String username, int number) {
						// Example: 2 type-1 notices, 3 type-2 notices and 1 live-help message show
						// "6".
						int thatTime = num + arrayBean.num + number;
						Message message = Message.obtain();
						Bundle data = new Bundle();
						data.putInt("msg", thatTime);
						message.setData(data);
						message.what = 17;
						// Case 17 of the handler reads the total from the "msg" key.
						handler.sendMessage(message);
					}
				});
			}
		};
	}
	/**
	 * Forwarding to EasyPermissions makes it call onPermissionsGranted or onPermissionsDenied on
	 * this fragment.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
		grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		//权限申请的回调
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
			this);
		
	}
	
	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		
		
	}
	
	/**
	 * Acts only when some permission is permanently denied. It then shows CameraDialog, whose
	 * button opens this app's details page in system settings.
	 */
	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
		// Permissions that can still be requested again produce no dialog.
		if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
			
			final CameraDialog cameraDialog = new CameraDialog(getActivity());
			cameraDialog.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					
					cameraDialog.dismiss();
					Intent intent = new Intent();
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					
					// From API 9 onward the app details page is opened by its action and a package
					// URI. Older versions use the InstalledAppDetails component.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
						intent.setAction("android.settings" +
							".APPLICATION_DETAILS_SETTINGS");
						intent.setData(Uri.fromParts("package", getActivity().getPackageName(),
							null));
					} else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
						intent.setAction(Intent.ACTION_VIEW);
						intent.setClassName("com.android.settings",
							"com.android.settings.InstalledAppDetails");
						intent.putExtra("com.android.settings.ApplicationPkgName",
							getActivity().getPackageName());
					}
					startActivity(intent);
				}
			});
			cameraDialog.show();
		}
		
		
	}
	
	
	/**
	 * Pull-to-refresh. Every mode value leads to the same steps: empty list and redraw it if it
	 * has rows, reset code to 1 and reload messages.
	 */
	@Override
	public void onRefresh() {
		
		mode = (String) SPUtils.get(BaseApp.getInstance(), "mode", "");
		try {
			// The friend and non-friend branches are identical, so mode does not change the
			// outcome here.
			if (!StringUtils.isEmpty(mode)) {
				if ("friend".equals(mode)) {
					
					if (!StringUtils.isEmpty(list)) {
						list.clear();
						chatListAdapter.notifyDataSetChanged();
					}
					code = 1;
					getMyMessage();
				} else {
					
					
					if (!StringUtils.isEmpty(list)) {
						list.clear();
						chatListAdapter.notifyDataSetChanged();
					}
					code = 1;
					getMyMessage();
				}
			} else {
				if (!StringUtils.isEmpty(list)) {
					list.clear();
					chatListAdapter.notifyDataSetChanged();
				}
				code = 1;
				getMyMessage();
			}
		} catch (Exception e) {
		
		}
	}
}
