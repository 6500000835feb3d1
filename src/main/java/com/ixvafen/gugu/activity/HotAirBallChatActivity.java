/*
 * Runs a one-to-one chat screen for a single peer, given by the fid intent extra, over a RongIM
 * private conversation, with gifts, recharge payments, reports, voice, pictures and translated
 * text. initView reads preferences and intent extras and starts several server requests, whose
 * replies return by integer tag to sendSuccessResultCallback, then loads the newest ten messages
 * into list1, the rows the adapter draws. Pull-to-refresh prepends older pages through
 * getHisMessge, with oldMessageIds as the paging cursor, and each send or refresh event appends
 * only the newest message through getNowMessge. The isFa and isFa2 flags decide whether a send
 * goes out or FirstChatDialog appears, and comparing myLanguage with fidLanguage decides whether
 * text is translated first.
 */
package com.ixvafen.gugu.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.green.hand.library.widget.EmojiBoard;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.HotAirBallChatAdapter;
import com.ixvafen.gugu.adapter.MyViewPagerAdapter;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.ChatCountBean;
import com.ixvafen.gugu.base.Config;
import com.ixvafen.gugu.bean.AddChatCountBean;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.ChatJianliStatePal;
import com.ixvafen.gugu.bean.ChatVsMessgeBean;
import com.ixvafen.gugu.bean.DangertTextBean;
import com.ixvafen.gugu.bean.FlyLikeBean;
import com.ixvafen.gugu.bean.FlyUserBean;
import com.ixvafen.gugu.bean.GetChatCountBean;
import com.ixvafen.gugu.bean.GetchatBean;
import com.ixvafen.gugu.bean.GuGuBiBean;
import com.ixvafen.gugu.bean.GuStateBean1;
import com.ixvafen.gugu.bean.HomeCollectDataBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.IsRemoveChatBean;
import com.ixvafen.gugu.bean.LiWuBean;
import com.ixvafen.gugu.bean.MembersIsAiBean;
import com.ixvafen.gugu.bean.MyAccountBean;
import com.ixvafen.gugu.fragment.rong.TransBean;
import com.ixvafen.gugu.bean.OpenSingleRedPacketBean;
import com.ixvafen.gugu.bean.PayResult;
import com.ixvafen.gugu.bean.RechargeBean;
import com.ixvafen.gugu.bean.RedPackageDetailBean;
import com.ixvafen.gugu.bean.RemoveChatBean;
import com.ixvafen.gugu.bean.ShareBean;
import com.ixvafen.gugu.bean.SortChatBackBean;
import com.ixvafen.gugu.bean.YouZhaBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.ChongZhiFragment;
import com.ixvafen.gugu.fragment.GiftFragment;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.BaseMap;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.presenter.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.AuthResult;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.JsonUtils;
import com.ixvafen.gugu.util.LubanUtil;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.EventCustom;
import com.ixvafen.gugu.view.customView.AudioRecorderButton;
import com.ixvafen.gugu.view.customView.MediaManager;
import com.ixvafen.gugu.view.customView.MySurfaceView;
import com.ixvafen.gugu.view.timeView.TimeUtil;
import com.ixvafen.gugu.widget.BuyJinBiPop;
import com.ixvafen.gugu.widget.DuiHuanPop;
import com.ixvafen.gugu.widget.GetTopicPop;
import com.ixvafen.gugu.widget.MoveFrameLayout;
import com.ixvafen.gugu.widget.MyInfoPopwindow;
import com.ixvafen.gugu.widget.OverTimePop;
import com.ixvafen.gugu.widget.TiXingPop;
import com.ixvafen.gugu.widget.YouZhaPop;
import com.ixvafen.gugu.widget.dialog.AddThingDialog;
import com.ixvafen.gugu.widget.dialog.CameraDialog;
import com.ixvafen.gugu.widget.dialog.FirstChatDialog;
import com.ixvafen.gugu.widget.dialog.MicrophoneDialog;
import com.ixvafen.gugu.widget.dialog.RedPackagePop;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedDeque;

import okhttp3.Call;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements RequestSuccess, so each Post and Post2 call made with this activity as listener
 * reports its reply to sendSuccessResultCallback under the tag it was sent with. OnRefreshListener
 * routes the pull-down gesture to onRefresh. PermissionCallbacks receives the EasyPermissions
 * results that onRequestPermissionsResult forwards. The SurfaceHolder.Callback methods are empty
 * here.
 */
public class HotAirBallChatActivity extends BasesActivity implements BasesActivity.RequestSuccess, SurfaceHolder.Callback, SwipeRefreshLayout.OnRefreshListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.img_fanhui_chat)
    ImageView imgFanhuiChat;
    @BindView(R.id.ll_dibu)
    LinearLayout llDibu;
    @BindView(R.id.recyclerview_qiqiu_chat)
    SwipeRecyclerView recyclerviewQiqiuChat;
    @BindView(R.id.imgYuyin)
    ImageView imgYuyin;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.imgBiaoqing)
    ImageView imgBiaoqing;
    @BindView(R.id.imgAdd)
    ImageView imgAdd;
    @BindView(R.id.imgSend)
    ImageView imgSend;
    @BindView(R.id.swipe_refresh_layout_qiqiu_chat)
    SwipeRefreshLayout swipeRefreshLayoutQiqiuChat;
    @BindView(R.id.my_surface)
    MySurfaceView mySurface;
    @BindView(R.id.tv_over_time)
    TextView tv_over_time;
    @BindView(R.id.id_recorder_button)
    AudioRecorderButton idRecorderButton;
    @BindView(R.id.emoji_B)
    EmojiBoard emoji_B;
    @BindView(R.id.txt_name_chat)
    TextView txtNameChat;
    @BindView(R.id.send_like)
    LinearLayout sendLike;
    @BindView(R.id.re_all_qipao)
    RelativeLayout reAllQipao;
    @BindView(R.id.drl_jiayou)
    MoveFrameLayout drl_jiayou;
    @BindView(R.id.toolbox_layout_face1)
    RelativeLayout toolboxLayoutFace1;
    /**
     * Numeric own member id, parsed from the memberId preference in initView. It is 0 when the
     * preference is empty and keeps its default of 0 when parsing fails. It is the memberId value
     * in every Post2 map built here.
     */
    private int myId;
    /**
     * Flags read from the tag 1002 reply. When myIsAi equals 1, the verification callback shows a
     * toast instead of launching face recognition.
     */
    private int fIsAi;
    private int myIsAi;
    /**
     * Numeric form of fid, parsed the same way as myId, so an empty or non-numeric extra leaves it
     * 0. It goes into the Post2 and service requests and to the adapter, and it is compared with
     * bean.fid in topic popup events.
     */
    private int fidId;
    /**
     * memberId is the own id string from preferences. fid is the peer id string from the intent.
     * title and img are the peer name and avatar used for rows. img1 is the path of the latest
     * screenshot saved for a report, or null.
     */
    private String memberId, fid, title, img, img1;
    /**
     * List position passed in by the caller, -1 by default. onBackPressed returns it in the result
     * intent, and a successful tag 1009 reply sets it to -1 first.
     */
    private int index;
    /**
     * Report text from the screenshot dialog, trimmed, read when the submit button is tapped.
     */
    private String content;
    /**
     * VIP flag read from the isVip preference. A non-numeric stored value leaves the previous
     * value. The tag 1011 reply writes a fresh value back to both this field and the preference.
     */
    private int isVip;
    private int height;
    /**
     * Length of the latest voice recording in whole seconds, rounded half up by the recorder
     * callback: 2.4 s gives (int) 2.9 = 2, and 2.6 s gives (int) 3.1 = 3.
     */
    private int voiceTime = 0;
    /**
     * Scratch list that each history callback clears and rebuilds before copying it into list1.
     */
    private ArrayList<ChatVsMessgeBean> list = new ArrayList<>();
    /**
     * Rows shown by the adapter, which receives this list in initRV_chat. The code changes it only
     * in place (clear, add, addAll) and then calls notifyDataSetChanged, so the activity and the
     * adapter work on the same list object.
     */
    private ArrayList<ChatVsMessgeBean> list1 = new ArrayList<>();
    /**
     * Preference key for the stored sensitive word list in the danger_text_list preferences file,
     * read by initVideo.
     */
    private static final String KEY_DANGER_TEXT = "";
    /**
     * Sensitive word entries parsed by initVideo. sendText and sendText2 search each outgoing text
     * for every entry's question string.
     */
    private List<DangertTextBean.DataBean.WordBean> textlist = new ArrayList<>();
    private HotAirBallChatAdapter adapter;

    /**
     * Value sent by addChatCount from onPause. It is reset to 0 once the tag 1008 reply parses.
     */
    private int count = 0;
    /**
     * 1 unless the tag 1003 reply reports status 0. While it is 0, tapping the peer avatar shows a
     * toast instead of the profile, and sendYuyin refuses to send.
     */
    private int isRemoved = 1;
    /**
     * Video path from the tag 1004 reply, handed to initVideo.
     */
    private String url;
    /**
     * Paging cursor for RongIM history, where -1 asks for the newest messages. After a page loads
     * it holds the id of that page's oldest message, so the next getHisMessge call fetches the ten
     * before it. Clearing history resets it to -1.
     */
    private int oldMessageIds = -1;
    /**
     * Language codes from the tag 1007 reply. When they are equal, text is sent as is through
     * sendText2. When they differ, it goes through transDan(String) and then sendText.
     */
    private String myLanguage = "";
    private String fidLanguage = "";

    /**
     * Message.what values for results posted to mHandler. CoinAliPay posts SDK_PAY_FLAG, which the
     * handler's case 1 handles. SDK_AUTH_FLAG selects the authorization branch.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Static copy of the peer id of the most recently opened chat, set in initView and readable by
     * other classes. It holds "1" until a chat screen has been opened.
     */
    public static String ffid = "1";
    public int id;
    private TimerTask task;
    private Timer timer;
    /**
     * Set when the peer has sent a message in this chat (seen in history, in the newest message or
     * in the send/receive counts) or when the tag 1007 counts call for it. Once true, text, voice
     * and picture sends skip the first-chat check.
     */
    private boolean isFa;
    /**
     * Notification sound preference. "1" plays a tone after a voice message is sent.
     */
    private String sound;
    /**
     * Recharge package chosen in the recharge fragment and delivered by EventBus. It is null until
     * the user picks one, which tv_send checks before paying.
     */
    public GuGuBiBean guGuBiBean;

    /**
     * Gift chosen in the gift fragment and delivered by EventBus. CoinPay's success callback and
     * SendLiwu read its id, image and SVGA URL.
     */
    public LiWuBean liWuBean;
    com.opensource.svgaplayer.SVGADrawable svgaDrawable;
    @BindView(R.id.tv_gugubi)
    TextView tvGugubi;
    @BindView(R.id.fl_liwu)
    FrameLayout flLiwu;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * True while page 0 (gifts) of viewpager is shown and false on page 1 (recharge). It decides
     * what tv_send does.
     */
    public boolean isGift;
    @BindView(R.id.tv_gitt_title)
    TextView tvGittTitle;
    @BindView(R.id.ll_chongzhi)
    LinearLayout llChongzhi;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Guards the like button against repeated taps. It is set before sendLike and cleared in that
     * request's success callback.
     */
    public boolean isSending;
    /**
     * Story id parsed from the tapped row and passed to StoryDetailActivity.
     */
    private int stId;
    @BindView(R.id.view_bg)
    View view_bg;
    public MyViewPagerAdapter viewPagerAdapter;
    /**
     * Intent extra, 0 by default, sent with addChatCount.
     */
    private int sId;
    /**
     * Own avatar and sex from preferences, where sex defaults to "2". yuyanType is the languageId
     * sent by getIndex: "2" when ToolsUtils.getLanguageNum() is "202" or "206", otherwise "1".
     */
    private String Myimg, mysex, yuyanType;
    /**
     * Set after trans has written translations into the rows.
     */
    private boolean isTrans;
    /**
     * Compressed screenshot paths to attach to a report. Each compression callback clears it
     * before adding, so it holds at most one entry.
     */
    private List<HomeCollectDataBean> all_list = new ArrayList<>();
    /**
     * Counter updated while history rows are built. It is reset to 0 at the first row of each
     * page.
     */
    private int ten;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    /**
     * Whether the gift panel flLiwu is open. iv_liwu toggles it, and hintView and the other panel
     * switches clear it.
     */
    public boolean isShowLiwu;
    /**
     * Red packet popup last created by getRedPackageDetail. The tag 1020 reply calls open on it
     * with the amount received.
     */
    public RedPackagePop redPackagePop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_air_ball_chat;
    }

    /**
     * Sets the screen up: reads preferences and intent extras, wires the input, emoji board,
     * recorder, SVGA view and gift pager, then starts the server and RongIM requests that fill the
     * chat. initRV_chat runs before getHistoryMessage, so the adapter exists when the first page
     * arrives.
     */
    @Override
    protected void initView() {
        // Registers for EventBus before posting. This activity's own BaseNoticeBean subscriber
        // reacts only to types 2 and 24, so the type 5 notice posted here goes to other
        // subscribers. getNowMessge posts the same notice after it appends a message.
        EventBus.getDefault().register(this);
        BaseNoticeBean baseNoticeBean = new BaseNoticeBean();
        baseNoticeBean.type = 5;
        EventBus.getDefault().post(baseNoticeBean);
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        // Resizes the layout above the soft keyboard and hides the navigation bar. Whenever the
        // keyboard pops up, hintView closes the emoji, gift and add panels.
        with.statusBarDarkFont(true).keyboardEnable(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                if (isPopup) {
                    hintView();
                }
            }
        }).init();
        // The VIP string defaults to "0". An empty value gives 0, and a value that does not parse
        // is only logged.
        String vipString = (String) SPUtils.get(this, "isVip", "0");
        if (!TextUtils.isEmpty(vipString)) {
            try {
                isVip = Integer.parseInt(vipString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            isVip = 0;
        }
        sound = (String) SPUtils.get(this, "Notify_sound", "");

        // Own id, sex and avatar come from preferences written elsewhere. An empty memberId leaves
        // myId at 0 below.
        memberId = (String) SPUtils.get(this, "memberId", "");
        mysex = (String) SPUtils.get(this, "sex1", "2");
        Myimg = (String) SPUtils.get(this, "img1", "");

        // A language number of "202" or "206" selects languageId "2" for getIndex, and any other
        // value selects "1".
        if (ToolsUtils.getLanguageNum().equals("202") || ToolsUtils.getLanguageNum().equals("206")) {
            yuyanType = "2";
        } else {
            yuyanType = "1";
        }

        // rest_time is in seconds. A nonzero value starts the countdown below, and 0 hides the
        // remaining-time label.
        rest_time = getIntent().getLongExtra("rest_time", 0);
        fid = getIntent().getStringExtra("fid");
        ffid = fid;

        img = getIntent().getStringExtra("img");
        title = getIntent().getStringExtra("title");
        index = getIntent().getIntExtra("index", -1);
        sId = getIntent().getIntExtra("sId", 0);
        // A non-numeric id is only logged, so myId keeps its earlier value of 0.
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        // fidId is parsed the same way, so an unparsable fid leaves 0 and requests then carry fid
        // 0.
        if (!TextUtils.isEmpty(fid)) {
            try {
                fidId = Integer.parseInt(fid);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            fidId = 0;
        }
        // Without a title extra, a fixed fallback name is shown.
        if (!TextUtils.isEmpty(title)) {
            txtNameChat.setText(title);
        } else {
            txtNameChat.setText("匿名大神");
        }
        // Counts down rest_time * 1000 milliseconds and ticks every 1000 ms. For rest_time 90 it
        // updates tv_over_time about once a second for 90 seconds and then finishes the activity.
        if (rest_time != 0) {
            myCount = new MyCount(rest_time * 1000, 1000);
            myCount.start();
        } else {
            tv_over_time.setVisibility(View.GONE);
        }
        // likeit asks the server whether a like was already sent and shows or hides the like
        // button.
        likeit();

        // Handles Enter only on key release, so one press sends once, and returns true to consume
        // the key. The send rule matches imgSend: with isFa set the text goes out; otherwise it
        // goes out while isFa2 is true, and FirstChatDialog appears instead. With equal languages
        // the text is passed as both content and translation to sendText2; with different
        // languages transDan(String) translates it and then calls sendText.
        etContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //回车键事件
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    if (!TextUtils.isEmpty(etContent.getText().toString())) {
                        if (!isFa) {
                            if (isFa2) {
                                if (myLanguage.equals(fidLanguage)) {
                                    sendText2(etContent.getText().toString(), etContent.getText().toString());
                                } else {
                                    transDan(etContent.getText().toString());
                                }
                            } else {
                                new FirstChatDialog(HotAirBallChatActivity.this).show();
                            }
                        } else {
                            if (myLanguage.equals(fidLanguage)) {
                                sendText2(etContent.getText().toString(), etContent.getText().toString());
                            } else {
                                transDan(etContent.getText().toString());
                            }
                        }
                    } else {
                        T.showShort(HotAirBallChatActivity.this, getResources().getString(R.string.qingshurufasongneirong));
                    }
                    return true;
                }
                return false;
            }
        });
        // The board reports "/DEL" for its delete key, which becomes a delete key event on the
        // input. Any other emoji is inserted at the cursor position.
        emoji_B.setItemClickListener(new EmojiBoard.OnEmojiItemClickListener() {
            @Override
            public void onClick(String emoji) {
                if (emoji.equals("/DEL")) {
                    etContent.dispatchKeyEvent(new KeyEvent(0, KeyEvent.KEYCODE_DEL));
                } else {
                    etContent.getText().insert(etContent.getSelectionStart(), emoji);
                }
            }
        });

        idRecorderButton.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                voiceTime = (int) (seconds + 0.5);
                file = new File(filePath);
                // A missing recording file shows a toast and sends nothing. Otherwise the same
                // first-chat rule as for text chooses between sendYuyin and FirstChatDialog.
                if (file.exists()) {
                    if (!isFa) {
                        if (isFa2) {
                            sendYuyin();
                        } else {
                            new FirstChatDialog(HotAirBallChatActivity.this).show();
                        }
                    } else {
                        sendYuyin();
                    }
                } else {
                    T.showShort(HotAirBallChatActivity.this, "文件不存在");
                }
            }

            @Override
            public void onStart() {
                // Starting a recording without microphone permission asks through TiXingPop, then
                // requests RECORD_AUDIO with request code 1. onPermissionsDenied handles a
                // permanent denial of that code.
                if (ContextCompat.checkSelfPermission(HotAirBallChatActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    String txt = "使用语音功能需要获取录音和读写本地文件权限，是否继续？";
                    TiXingPop tiXingPop = new TiXingPop(HotAirBallChatActivity.this, "系统提醒", txt, "继续", new TiXingPop.OnConfirmListener() {

                        @Override
                        public void onClickfirm() {
                            ActivityCompat.requestPermissions(HotAirBallChatActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);

                        }
                    });
                    new XPopup.Builder(HotAirBallChatActivity.this)
                            .asCustom(tiXingPop);
                    tiXingPop.show();
                }
            }
        });

        // Shows the send button while the input holds text and the add button while it is empty.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    imgAdd.setVisibility(View.GONE);
                    imgSend.setVisibility(View.VISIBLE);
                } else {
                    imgSend.setVisibility(View.GONE);
                    imgAdd.setVisibility(View.VISIBLE);
                }
            }
        });
        // These requests run in parallel and fill state as replies arrive. sortChatBack (tag 1004)
        // sets the video path and sensitive words. isRemoveChat (1003) sets isRemoved. sendrecv
        // sets isFa, isFa2 and chatnum. queryMembersIsAi (1002) sets the AI flags. getChatCount
        // (1007) sets the languages and may set isFa.
        sortChatBack();
        isRemoveChat();
        sendrecv();
        queryMembersIsAi();
        initRV_chat();
        getChatCount();

        // Loads the newest page of history, since oldMessageIds is still -1 at this point.
        getHistoryMessage();
        handler = new Handler();
        // handler is what handleSVGA posts its parsing work to. The parser field created here is
        // separate from the parser handleSVGA creates for each animation.
        parser = new SVGAParser(this);
        ivSvga = (SVGAImageView) findViewById(R.id.iv_svga);
        // When a gift animation ends, the next message waiting in queue, if any, is removed and
        // played. Gifts sent in quick succession therefore play one after another.
        ivSvga.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                ivSvga.stopAnimation();
                if (!queue.isEmpty()) {
                    handleSVGA((GGMessage) queue.remove());
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        isGift = true;
        viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new GiftFragment());
        viewPagerAdapter.addFragment(new ChongZhiFragment());
        // Page 0 holds GiftFragment and page 1 holds ChongZhiFragment. An offscreen limit of 2
        // keeps both fragments alive while the user switches pages.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(viewPagerAdapter);
        viewpager.setCurrentItem(0);

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages updates isGift, the panel title and the button text. The
                // recharge shortcut llChongzhi shows only on the gift page.
                if (position == 0) {
                    isGift = true;
                    tvGittTitle.setText(R.string.liwu2);
                    llChongzhi.setVisibility(View.VISIBLE);
                    tvSend.setText(R.string.send_now);
                } else {
                    isGift = false;
                    tvGittTitle.setText(R.string.gugubi_recharge);
                    llChongzhi.setVisibility(View.GONE);
                    tvSend.setText(R.string.gift_recharge);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Loads the coin balance shown in tvGugubi.
        GetMyCoinDetail();
    }

    //获取分享信息
    private void GetShare() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Post(Const.Url.GetShare, 1011, map, this);
    }

    //打开单个红包
    private void QiangRedBag(int redPacketId) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("redPacketId", redPacketId);
        Post2(Const.Url.openSingleRedPacket, 1020, map, this);
    }

    /**
     * Reports count for this chat with type 1 and sId. It runs from onPause, so it is sent each
     * time the screen leaves the foreground. Tag 1008 resets count afterwards.
     */
    private void addChatCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fidId);
        map.put("count", count);
        map.put("type", 1);
        map.put("sId", sId);
        Post2(Const.Url.addChatCount, 1008, map, this);
    }

    /**
     * Reports an outgoing message of the given types for this peer through the service API.
     * Callers pass 1 after text, like and pair messages. The reply is ignored.
     */
    private void addChatCounts(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("fid", fidId);
        map.put("types", type);
        new SubscriberRes<String>(Net.getServiceGU().addChatCounts(HttpUtil.getMap(map))) {
            @Override
            public void completeDialog() {
            }

            @Override
            public void onSuccess(String bean) {
            }
        };
    }

    //添加任务
    private void addTask(String content) {
        if (TextUtils.isEmpty(content)) {
            showToast(getString(R.string.qingtianxierenwuneirong));
        } else {
            // Converts milliseconds to seconds by integer division, so 12,345,678 ms becomes
            // 12,345.
            int date = (int) (System.currentTimeMillis() / 1000);
            try {
                Map<String, Object> map = new HashMap<>();
                map.put("memberId", myId);
                map.put("content", content);
                map.put("date", date);
                Post2(Const.Url.addTask, 1010, map, this);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Shows the bottom menu with cancel, report, remove chat, clear history and mute actions.
     * Cancel, report and remove dismiss the dialog at once. Clear history and mute dismiss it only
     * after their final step succeeds.
     */
    private void customDialog() {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_chat_menu, null);
        TextView txtOff = view.findViewById(R.id.txtOff);
        TextView txt_tousu = view.findViewById(R.id.txt_tousu);
        TextView txt_shanchuliaotian = view.findViewById(R.id.txt_shanchuliaotian);
        TextView txt_qingkongliaotianjilu = view.findViewById(R.id.txt_qingkongliaotianjilu);
        TextView txt_xiaoximiandarao = view.findViewById(R.id.txt_xiaoximiandarao);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Stretches the dialog to full width at the bottom of the screen, sized to its content.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        txtOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        txt_tousu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A report from the menu uses type "5", whose title suffix is Report_Alert_Others.
                showScreenShotDialog("5");
            }
        });
        txt_shanchuliaotian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // removeChat's tag 1009 reply leaves the screen when its status is 1.
                removeChat();
            }
        });
        txt_qingkongliaotianjilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First deletes the local RongIM messages and the LitePal rows whose sendId is
                // this peer, and clears the unread state. Then it clears the conversation and asks
                // the server to clear its record. Only after that reply is oldMessageIds reset to
                // -1 and the history reloaded, which empties the list when nothing is left.
                RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, fid, null);
                LitePal.deleteAll(ChatJianliStatePal.class, "sendId = ?", fid);
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, fid, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
                RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, fid,
                        new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                com.ixvafen.gugu.presenter.network.Net.POST("user/ClearUserRecord")
                                        .params("fid", fid)
                                        .execute(new ApiCallBack<String>(HotAirBallChatActivity.this) {
                                            @Override
                                            public void onSuccess(String s) {
                                                oldMessageIds = -1;
                                                getHistoryMessage();
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onError(int status, String msg) {

                                            }
                                        });
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
            }
        });
        txt_xiaoximiandarao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE,
                        fid, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                            @Override
                            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                                // Flips the conversation notification status: a current value of 1
                                // becomes 0, and any other value becomes 1. The toast reports
                                // whether saving worked.
                                Conversation.ConversationNotificationStatus status = conversationNotificationStatus.getValue() == 1 ? Conversation.ConversationNotificationStatus.setValue(0) : Conversation.ConversationNotificationStatus.setValue(1);
                                RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE,
                                        fid, status, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                                            @Override
                                            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                                                dialog.dismiss();
                                                showToast(getResources().getString(R.string.shezhichenggong));
                                            }

                                            @Override
                                            public void onError(RongIMClient.ErrorCode errorCode) {
                                                showToast(getResources().getString(R.string.shezhishibai));
                                            }
                                        });
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                            }
                        });
            }
        });
        dialog.show();
    }

    //举报弹窗，可截图后提交
    private void showScreenShotDialog(String type) {
        img1 = null;
        all_list.clear();
        final Dialog screenShotDialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_report_screenshot, null);
        ImageView imgFanhui_jietu = view.findViewById(R.id.img_fanhui_jietu);
        TextView txtTitle_jietu = view.findViewById(R.id.txt_title_jietu);
        TextView txtJietu_jietu = view.findViewById(R.id.txt_jietu_jietu);
        TextView txtTijiao_jietu = view.findViewById(R.id.txt_tijiao_jietu);
        EditText etContent_jietu = view.findViewById(R.id.et_content_jietu);
        ImageView imgJietu_jietu = view.findViewById(R.id.img_jietu_jietu);
        screenShotDialog.setContentView(view);
        screenShotDialog.setCanceledOnTouchOutside(true);
        Window window = screenShotDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "1":
                    txtTitle_jietu.setText(getResources().getString(R.string.jubaoyuanyin) + getResources().getString(R.string.Report_Alert_Harassment_Advertisement));
                    break;
                case "2":
                    txtTitle_jietu.setText(getResources().getString(R.string.jubaoyuanyin) + getResources().getString(R.string.Report_Alert_Fraud));
                    break;
                case "3":
                    txtTitle_jietu.setText(getResources().getString(R.string.jubaoyuanyin) + getResources().getString(R.string.Report_Alert_Erotic_Vulgarity));
                    break;
                case "4":
                    txtTitle_jietu.setText(getResources().getString(R.string.jubaoyuanyin) + getResources().getString(R.string.Report_Alert_Uncivilized_Language));
                    break;
                case "5":
                    txtTitle_jietu.setText(getResources().getString(R.string.jubaoyuanyin) + getResources().getString(R.string.Report_Alert_Others));
                    break;
                default:
                    break;
            }
        } else {
            txtTitle_jietu.setText(getResources().getString(R.string.jubao));
        }
        imgFanhui_jietu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenShotDialog.dismiss();
            }
        });
        txtJietu_jietu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard2();
                // Copies the decor view's drawing cache into a new bitmap, then turns the cache
                // off again. The bitmap is saved as a JPEG and compressed in the background into
                // all_list.
                View decorView = getWindow().getDecorView();
                decorView.setDrawingCacheEnabled(true);
                decorView.buildDrawingCache();
                Bitmap bitmap = Bitmap.createBitmap(decorView.getDrawingCache());
                decorView.setDrawingCacheEnabled(false);
                if (bitmap != null) {
                    try {
                        // The success toast and the retake label depend only on img1 having a
                        // path. They appear whether or not compression has finished.
                        img1 = saveFile(bitmap);
                        if (!StringUtils.isEmpty(img1)) {
                            new LubanUtil(HotAirBallChatActivity.this, img1).setPhotoCallback(new LubanUtil.PhotoCallback() {
                                @Override
                                public void photoCallback(String photoPath) {
                                    HomeCollectDataBean dataBean = new HomeCollectDataBean();
                                    dataBean.setIm(photoPath);
                                    all_list.clear();
                                    all_list.add(dataBean);
                                }
                            });
                        }
                        if (!TextUtils.isEmpty(img1)) {
                            showToast(getResources().getString(R.string.jietuchenggong));
                            imgJietu_jietu.setImageDrawable(getResources().getDrawable(R.mipmap.jietu_sel));
                            txtJietu_jietu.setText(getResources().getString(R.string.dianjichongxinjietu));
                        }
                    } catch (Exception e) {
                        showToast(getResources().getString(R.string.jietushibai));
                    }
                }
            }
        });
        // The report is chosen by img1, which is reset when the dialog opens, so only a screenshot
        // taken in this dialog sends it as with-image (typeimg "1"), and then content may be empty.
        // Without an image, text is required and typeimg is "0".
        txtTijiao_jietu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content = etContent_jietu.getText().toString().trim();
                if (StringUtils.isEmpty(img1)) {
                    if (StringUtils.isEmpty(content)) {
                        showToast(getResources().getString(R.string.Report_cannot_be_empty));
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("memberId", memberId);
                    map.put("fid", fid);
                    map.put("content", content);
                    map.put("type", type);
                    map.put("typeimg", "0");//0 无图 1有图
                    Post(Const.Url.REPORT_MAN, 1001, map, HotAirBallChatActivity.this);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("memberId", memberId);
                    map.put("fid", fid);
                    map.put("content", content);
                    map.put("type", type);
                    map.put("typeimg", "1");//0 无图 1有图
                    HashMap<String, File> fileList = new HashMap<>();
                    for (int i = 0; i < all_list.size(); i++) {
                        HomeCollectDataBean dataBean = all_list.get(i);
                        File file = new File(dataBean.getIm());
                        fileList.put(dataBean.getIm(), file);
                    }
                    postFile(Const.Url.REPORT_MAN, 1001, map, fileList, HotAirBallChatActivity.this);
                }
                screenShotDialog.dismiss();
            }
        });
        // Showing is skipped while the activity is finishing.
        if (!isFinishing()) {
            screenShotDialog.show();
        }
    }


    /**
     * The tag 1007 reply supplies both language codes and the message counts that may set isFa.
     */
    private void getChatCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fidId);
        Post2(Const.Url.getChatCount, 1007, map, this);
    }


    //查询个人信息
    private void getIndex() {
        if (!Utils.checkLogin())
            return;
        String lon = (String) SPUtils.get(this, "lon", "");
        String lat = (String) SPUtils.get(this, "lat", "");
        String address = (String) SPUtils.get(this, "address", "");
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("languageId", yuyanType);
        map.put("lng", lon + "");
        map.put("lat", lat + "");
        map.put("getmyinfo", 1 + "");
        map.put("address", address);
        Post(Const.Url.GET_INDEX, 1006, map, this);
    }


    //这是对时间戳进行格式化
    public static String dateFormat(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String s = sdf.format(date);
        return s;
    }

    /**
     * time is in milliseconds since the epoch, as RongIM sent times are.
     */
    public static String getTime(long time, String format) {
        Date date = new Date(time);
        return dateFormat(date, format);
    }

    /**
     * Picks a label by distance from now. In the same year and month it compares day of month: 0
     * gives "HH:mm", 1 adds the yesterday word, 2 to 6 add the weekday name, and any other gap
     * uses month and day. Another month of the same year uses month and day, and another year adds
     * the year. With today the 10th, a message on the 7th gives the weekday form, while one on the
     * 28th of last month uses month and day. Any exception returns "".
     */
    public static String getTimeString(Long time) {
        try {
            String[] weekName = {
                    "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"
            };
            String strTime = "";
            Calendar curCal = Calendar.getInstance();
            Calendar oldCal = Calendar.getInstance();
            oldCal.setTimeInMillis(time);
            if (curCal.get(Calendar.YEAR) == oldCal.get(Calendar.YEAR)) {
                if (curCal.get(Calendar.MONTH) == oldCal.get(Calendar.MONTH)) {
                    switch (curCal.get(Calendar.DATE) - oldCal.get(Calendar.DATE)) {
                        case 0:
                            strTime = getTime(time, "HH:mm");
                            break;
                        case 1:
                            strTime = "昨天" + " " + getTime(time, "HH:mm");
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so
                            // subtracting 1 indexes weekName starting at Sunday.
                            strTime = weekName[oldCal.get(Calendar.DAY_OF_WEEK) - 1] + " " + getTime(time, "HH:mm");
                            break;
                        default:
                            strTime = getTime(time, "M月d日 HH:mm");
                            break;
                    }
                } else {
                    strTime = getTime(time, "M月d日 HH:mm");
                }
            } else {
                strTime = getTime(time, "yyyy年M月d日 HH:mm");
            }
            return strTime;
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }


    /**
     * Voice bubble views now animating: mAnimView for a peer row and mAnimView2 for an own row.
     * Both are reset to their idle drawables before another row starts, so at most one bubble
     * animates.
     */
    private View mAnimView, mAnimView2;

    //支付宝支付、授权结果
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        BaseNoticeBean baseNoticeBean = new BaseNoticeBean();
                        baseNoticeBean.type = 2;
                        EventBus.getDefault().post(baseNoticeBean);
                    } else {
                        Toast.makeText(HotAirBallChatActivity.this, getString(R.string.canclePay), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(HotAirBallChatActivity.this, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(HotAirBallChatActivity.this, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Plays a gift animation from the URL in the message's extra. The work is posted to handler, a
     * new SVGAParser downloads and decodes the file, and on completion ivSvga gets the video and
     * starts at frame 0. A malformed URL is only logged, and a decode error does nothing. After
     * playback, the onFinished callback set in initView plays the next queued message.
     */
    private void handleSVGA(GGMessage ggMessage) {
        runnables = new Runnable() {
            @Override
            public void run() {
                URL urls = null;
                try {
                    urls = new URL(ggMessage.getExtra());
                    new SVGAParser(HotAirBallChatActivity.this).decodeFromURL(urls, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            if (ivSvga != null) {
                                ivSvga.setVideoItem(svgaVideoEntity);
                                ivSvga.stepToFrame(0, true);
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        };
        handler.post(runnables);
    }

    //切换键盘
    private void hideKeyBoard() {
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (m.isActive() == true) {
            m.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            m.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Hides the keyboard from the focused view's window. With no focused view it does nothing.
     */
    private void hideKeyBoard2() {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null && getCurrentFocus() != null) {
            im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * Sets up pull-to-refresh and the chat list, creates the adapter over list1, and handles every
     * row action the adapter reports. A scroll listener turns pull-to-refresh on or off depending
     * on the first visible row.
     */
    private void initRV_chat() {
        //下拉刷新进度条颜色设置
        swipeRefreshLayoutQiqiuChat.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayoutQiqiuChat.setOnRefreshListener(this);
        recyclerviewQiqiuChat.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter gets list1 itself, so every later change to list1 here must be followed by a
        // notify call on this adapter.
        adapter = new HotAirBallChatAdapter(this, list1, true, fidId);
        recyclerviewQiqiuChat.setAdapter(adapter);

        adapter.setOnPlayClickListener(new HotAirBallChatAdapter.OnPlayClickListener() {
            @Override
            public void onCopyWechatID(String content) {
                // Copies non-empty content as plain text. Empty content is ignored without a
                // toast.
                if (!TextUtils.isEmpty(content)) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("Label", content));
                    showToast(getString(R.string.GUGU_Successful_Copy));
                }
            }

            @Override
            public void onHeadLeftClick() {
                if (isRemoved == 0) {//对方已将我从列表中移除
                    T.showShort(HotAirBallChatActivity.this, getResources().getString(R.string.duifangyijiangnincongliebiaozhongyichu));
                } else {
                    Intent intent = new Intent(HotAirBallChatActivity.this, UserDelctivity.class);
                    intent.putExtra("memberId", fidId + "");
                    startActivity(intent);
                }
            }

            @Override
            public void onClickMingXi(boolean ismy) {
                // Own and peer rows open the same popup type with different last arguments, 0 and
                // 4. The builder is configured to destroy the popup on dismiss.
                if (ismy) {
                    XPopup.Builder builder = new XPopup.Builder(
                            HotAirBallChatActivity.this).isDestroyOnDismiss(true).setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {

                        }
                    });
                    YouZhaPop mengbanPop = new YouZhaPop(HotAirBallChatActivity.this, 2, 0);
                    builder.asCustom(mengbanPop);
                    mengbanPop.show();

                } else {
                    XPopup.Builder builder = new XPopup.Builder(
                            HotAirBallChatActivity.this).isDestroyOnDismiss(true).setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {

                        }
                    });
                    YouZhaPop mengbanPop = new YouZhaPop(HotAirBallChatActivity.this, 2, 4);
                    builder.asCustom(mengbanPop);
                    mengbanPop.show();
                }
            }

            @Override
            public void onQiangRedBag(String redbagId) {
                // Opens SwitchWeixin2Activity with the peer's avatar and name, the packet id and
                // fid, under request code 112.
                Intent intent = new Intent(HotAirBallChatActivity.this, SwitchWeixin2Activity.class);
                intent.putExtra("otherIm", img);
                intent.putExtra("name", title);
                intent.putExtra("redbagId", redbagId);
                intent.putExtra("fid", fid);
                startActivityForResult(intent, 112);
            }

            @Override
            public void onLookStory(String storyid) {
                // A non-numeric story id is only logged and keeps the previous stId. An empty one
                // sends 0.
                if (!TextUtils.isEmpty(storyid)) {
                    try {
                        stId = Integer.parseInt(storyid);//故事id
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    stId = 0;
                }
                Intent intent = new Intent(HotAirBallChatActivity.this, StoryDetailActivity.class);
                intent.putExtra("storyId", stId);
                startActivity(intent);
            }

            @Override
            public void onCreateTask() {
                AddThingDialog dialog = new AddThingDialog(HotAirBallChatActivity.this);
                dialog.txt_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty task keeps the dialog open and sends nothing. A filled one is
                        // posted by addTask, and then the dialog closes.
                        if (TextUtils.isEmpty(dialog.et_add.getText().toString())) {
                            return;
                        }
                        addTask(dialog.et_add.getText().toString());
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void onGentieClick(int chain, int userId, int storyId, int label, String labelStr) {
                Intent intent1 = new Intent(HotAirBallChatActivity.this, ReleaseStoryActivity.class);
                intent1.putExtra("chainId", chain);
                intent1.putExtra("fid", userId);//用户id
                intent1.putExtra("followStoryId", storyId);
                intent1.putExtra("label", label);
                intent1.putExtra("labelName", labelStr);
                intent1.putExtra("join_type", 1);
                // Opens the story editor for a follow-up with join_type 1, under request code
                // 1074.
                startActivityForResult(intent1, 1074);
            }

            @Override
            public void onRedPackageRight(GGMessage ggMessage) {
                // Both sides use the same detail request. A message without an extra has no packet
                // id and is ignored.
                if (!StringUtils.isEmpty(ggMessage.getExtra())) {
                    getRedPackageDetail(ggMessage);
                }
            }

            @Override
            public void onRedPackageLeft(GGMessage ggMessage) {
                if (!StringUtils.isEmpty(ggMessage.getExtra())) {
                    getRedPackageDetail(ggMessage);
                }
            }


            @Override
            public void onItemClick(long messageId, boolean isDel, MotionEvent event) {

            }

            @Override
            public void onClick1(View view, int position) {
                // Any row tap closes the gift panel. Only voice rows do anything more.
                flLiwu.setVisibility(View.GONE);
                isShowLiwu = false;
                if (list1 != null && list1.size() > position) {
                    if (TextUtils.isEmpty(list1.get(position).getType())) {

                    } else if (list1.get(position).getType().equals("RC:TxtMsg")) {

                    } else if (list1.get(position).getType().equals("RC:ImgMsg")) {

                    } else if (list1.get(position).getType().equals("RC:VcMsg")) {
                        // Own voice rows animate id_recorder_anim2, and peer rows animate
                        // id_recorder_anim. The sound path comes from the VoiceMessage URI, and
                        // the completion listener returns that bubble to its idle drawable.
                        if (list1.get(position).getSenderUserId().equals(memberId)) {
                            // Both views are reset and cleared before the new view is taken from
                            // the tapped row, so a previously tapped bubble stops animating when
                            // another one starts.
                            if (mAnimView2 != null) {
                                mAnimView2.setBackgroundResource(R.drawable.v1_anim3);
                                mAnimView2 = null;
                            }
                            if (mAnimView != null) {
                                mAnimView.setBackgroundResource(R.drawable.v_anim3);
                                mAnimView = null;
                            }

                            mAnimView2 = view.findViewById(R.id.id_recorder_anim2);
                            mAnimView2.setBackgroundResource(R.drawable.play_anim1);
                            AnimationDrawable animationDrawable = (AnimationDrawable) mAnimView2.getBackground();
                            animationDrawable.start();

                            String path = ((VoiceMessage) list1.get(position).getContent()).getUri().toString();
                            MediaManager.playSound(HotAirBallChatActivity.this, path, new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {
                                    mAnimView2.setBackgroundResource(R.drawable.v1_anim3);
                                }
                            });
                        } else {
                            if (mAnimView2 != null) {
                                mAnimView2.setBackgroundResource(R.drawable.v1_anim3);
                                mAnimView2 = null;
                            }
                            if (mAnimView != null) {
                                mAnimView.setBackgroundResource(R.drawable.v_anim3);
                                mAnimView = null;
                            }

                            mAnimView = view.findViewById(R.id.id_recorder_anim);
                            mAnimView.setBackgroundResource(R.drawable.play_anim);
                            AnimationDrawable animationDrawable = (AnimationDrawable) mAnimView.getBackground();
                            animationDrawable.start();

                            String path = ((VoiceMessage) list1.get(position).getContent()).getUri().toString();
                            MediaManager.playSound(HotAirBallChatActivity.this, path, new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {
                                    mAnimView.setBackgroundResource(R.drawable.v_anim3);
                                }
                            });
                        }
                    } else if (list1.get(position).getType().equals("Emoji:CustomEmojiMessageID")) {
                    }
                }
            }

            // Reports the peer at once as type "5" without a dialog. The upload is sent from the
            // compression callback, once all_list holds the compressed screenshot.
            @Override
            public void onJietuJubao() {
                hideKeyBoard2();
                View view = getWindow().getDecorView();
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
                view.setDrawingCacheEnabled(false);
                if (bitmap != null) {
                    try {
                        img1 = saveFile(bitmap);
                        if (!StringUtils.isEmpty(img1)) {
                            new LubanUtil(HotAirBallChatActivity.this, img1).setPhotoCallback(new LubanUtil.PhotoCallback() {
                                @Override
                                public void photoCallback(String photoPath) {
                                    HomeCollectDataBean dataBean = new HomeCollectDataBean();
                                    dataBean.setIm(photoPath);
                                    all_list.clear();
                                    all_list.add(dataBean);
                                    Map<String, String> map = new HashMap<>();
                                    map.put("memberId", memberId);
                                    map.put("fid", fid);
                                    map.put("content", "");
                                    map.put("type", "5");
                                    map.put("typeimg", "1");//0 无图 1有图
                                    HashMap<String, File> fileList = new HashMap<>();
                                    for (int i = 0; i < all_list.size(); i++) {
                                        HomeCollectDataBean item = all_list.get(i);
                                        File file = new File(item.getIm());
                                        fileList.put(item.getIm(), file);
                                    }
                                    postFile(Const.Url.REPORT_MAN, 1001, map, fileList, HotAirBallChatActivity.this);
                                }
                            });
                        }
                    } catch (Exception e) {
                        showToast(getResources().getString(R.string.jietushibai));
                    }
                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onLongClick(View view, int position) {

            }

            @Override
            public void onGiftClick(GGMessage ggMessage) {
                // Follows the same rule as CoinPay: play at once when nothing is animating,
                // otherwise add to queue for onFinished.
                if (!ivSvga.isAnimating()) {
                    handleSVGA(ggMessage);
                } else {
                    queue.add(ggMessage);
                }
            }

            @Override
            public void onQurenzheng() {
                // Verification is offered only when myIsAi is not 1. A new thread initializes the
                // face SDK with Config.licenseID and Config.licenseFileName, then starts
                // FaceShibieActivity under request code 110.
                if (myIsAi == 1) {
                    showToast(getResources().getString(R.string.ninyitongguoaizhenshirenzheng));
                } else {
                    try {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                FaceSDKManager.getInstance().initialize(getApplicationContext(), Config.licenseID, Config.licenseFileName);
                                Intent intent3 = new Intent(HotAirBallChatActivity.this, FaceShibieActivity.class);
                                intent3.putExtra("toor", 0);
                                intent3.putExtra("Verify", 0);
                                intent3.putExtra("fanhui", 3);
                                intent3.putExtra("seniorVerify", 0);
                                startActivityForResult(intent3, 110);
                            }
                        }).start();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onBlack() {

            }

            @Override
            public void onHeadRightClick() {
                // Tapping the own avatar shows one's own info through getIndex and its tag 1006
                // reply.
                getIndex();
            }


        });

        recyclerviewQiqiuChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The listener enables pull-to-refresh when row 0 is the first visible row and
                // disables it otherwise, so dragging down mid-list scrolls instead of loading
                // older pages. isFirstScroll turns true once the first visible row is past
                // position 4.
                int firstVisible = ((LinearLayoutManager) recyclerviewQiqiuChat.getLayoutManager()).findFirstVisibleItemPosition();
                if (firstVisible == 0) {
                    try {
                        swipeRefreshLayoutQiqiuChat.setEnabled(true);
                    } catch (Exception e) {
                    }
                } else {
                    swipeRefreshLayoutQiqiuChat.setEnabled(false);
                    if (firstVisible > 4) {
                        try {
                            isFirstScroll = true;
                        } catch (Exception e) {
                        }
                    } else {
                        isFirstScroll = isFirstScroll;
                    }
                }
            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
    }

    /**
     * Set to true by the scroll listener once the first visible row is beyond position 4.
     */
    private boolean isFirstScroll;

    /**
     * Writes a JPEG at quality 80 under a random UUID name into DCIM/Camera on external storage.
     * DCIM/Camera is created if it is missing.
     */
    public String saveFile(Bitmap bm) throws IOException {
        // The folder is built from the external storage root and created with any missing parents.
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // A random UUID name keeps each screenshot from overwriting an earlier one.
        String fileName = UUID.randomUUID() + ".jpg";
        File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName);//这里是把截图图片放在路径
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);//这里是可以进行压缩一下，不然会影响上传图片大小
        bos.flush();
        bos.close();
        // Broadcasts a media scan for the new file so the device gallery indexes it. The returned
        // string is the file's full path.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(myCaptureFile);
        intent.setData(uri);
        sendBroadcast(intent);
        return myCaptureFile.toString();
    }

    /**
     * True while voice input is shown, meaning the recorder is visible and the text input hidden.
     * imgYuyin and imgBiaoqing switch it back to false.
     */
    private boolean sendOFF;
    SVGAImageView ivSvga;
    SVGAParser parser;
    private Handler handler;
    Runnable runnables;

    @AfterPermissionGranted(1023)
    public void aaa() {
        String[] camereManifest = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getApplicationContext(), camereManifest)) {
            TextUtil.config(this, 10001, false);
        } else {
            XPopup.Builder builder = new XPopup.Builder(this);
            TiXingPop tiXingPop = new TiXingPop(this, "系统提醒", "使用发送图片功能需要获取相机和读写本地文件权限，是否继续？", "继续", new TiXingPop.OnConfirmListener() {

                @Override
                public void onClickfirm() {
                    EasyPermissions.requestPermissions(HotAirBallChatActivity.this, getResources().getString(R.string.Please_open_permission), 1023, camereManifest);
                }
            });
            builder.asCustom(tiXingPop);
            tiXingPop.show();
        }
    }

    /**
     * Forwards every result to EasyPermissions, including the code 1 microphone request made
     * through ActivityCompat, so onPermissionsDenied sees it too.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int i, @NonNull List<String> list) {

    }

    /**
     * Acts only when some permission is permanently denied. Code 1 (microphone) shows
     * MicrophoneDialog and any other code shows CameraDialog, and both offer a jump to this app's
     * system settings page.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 1) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                {
                    MicrophoneDialog dialog = new MicrophoneDialog(this);
                    dialog.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // From GINGERBREAD on, it opens the application details settings for
                            // this package. The FROYO branch targets the older settings component.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                            }
                            startActivity(intent);
                        }
                    });
                    if (!isFinishing()) {
                        dialog.show();
                    }
                }
            }

        } else {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                CameraDialog dialog = new CameraDialog(this);
                dialog.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                        }
                        startActivity(intent);
                    }
                });
                if (!isFinishing()) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * Handles two request codes. For 1024, a result carrying buy 1 refreshes the VIP state through
     * GetShare. For 10001, the first picked picture is sent as a RongIM image message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 1024:
                if (resultCode != RESULT_OK) return;
                if (intent == null) return;
                if (intent.getIntExtra("buy", 0) == 1) {
                    GetShare();
                }
                break;
            case 10001://发送图片
                if (intent != null) {
                    if (!NetworkUtils.isNetworkConnected(BaseApp.getAppContext())) {
                        showToast(getString(R.string.fasongshibaiqingjianchawangluo));
                        return;
                    }
                    // speektime is a mute-until time in milliseconds, stored as a string and "0"
                    // when not muted. While the current time is earlier, sending is refused with a
                    // toast showing when the mute ends.
                    long speektime = Long.parseLong((String) SPUtils.get(this, "speektime", "0"));
                    if (speektime != 0) {
                        if (new Date().getTime() < speektime) {
                            showToast(getResources().getString(R.string.jinyandao) + DateUtils.getDateTime(speektime));
                            return;
                        }
                    }
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(intent);
                    // Only the first picked item is sent. A path that is already a content URI is
                    // used as is, and a file path is turned into a content URI by
                    // TextUtil.getImageContentUri.
                    if (!StringUtils.isEmpty(list.get(0).getPath())) {
                        Uri imageUri;
                        if (list.get(0).getPath().startsWith("content")) {
                            imageUri = Uri.parse(list.get(0).getPath());
                        } else {
                            imageUri = TextUtil.getImageContentUri(this, new File(list.get(0).getPath()));
                        }
                        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                        String targetId = fid;
                        // The same URI serves as both the thumbnail and the full image.
                        ImageMessage imageMessage = ImageMessage.obtain(imageUri, imageUri);
                        RongIM.getInstance().sendImageMessage(conversationType, targetId, imageMessage, null, null, new RongIMClient.SendImageMessageCallback() {
                            @Override
                            public void onAttached(io.rong.imlib.model.Message message) {

                            }

                            @Override
                            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

                            }

                            @Override
                            public void onSuccess(io.rong.imlib.model.Message message) {
                                // After success, only the newest message is fetched and appended.
                                getNowMessge();
                            }


                            @Override
                            public void onProgress(io.rong.imlib.model.Message message, int i) {

                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Returns index to the caller with RESULT_OK. After a successful chat removal, index is
        // -1.
        Intent intent = new Intent();
        intent.putExtra("index", index);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        addChatCount();
    }

    @Override
    public void onRefresh() {
        // Loads the ten messages before oldMessageIds and prepends them.
        getHisMessge(oldMessageIds, null);
    }

    /**
     * Closes the gift, add and emoji panels, clears their flags and shows the add button, while
     * making the dim background view_bg visible. Callers that want the background gone hide it
     * separately.
     */
    public void hintView() {
        view_bg.setVisibility(View.VISIBLE);
        flLiwu.setVisibility(View.GONE);
        ll_add.setVisibility(View.GONE);
        imgSend.setVisibility(View.GONE);
        imgAdd.setVisibility(View.VISIBLE);
        emoji_B.setVisibility(View.GONE);
        isBiaoqing = false;
        isShowLiwu = false;
    }

    /**
     * The tag 1003 reply sets isRemoved.
     */
    private void isRemoveChat() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fidId);
        Post2(Const.Url.isRemoveChat, 1003, map, this);
    }

    /**
     * The tag 1002 reply fills myIsAi and fIsAi.
     */
    private void queryMembersIsAi() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fidId);
        Post2(Const.Url.queryMembersIsAi, 1002, map, this);
    }

    /**
     * The tag 1009 reply closes the screen when its status is 1.
     */
    private void removeChat() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fidId);
        Post2(Const.Url.removeChat, 1009, map, this);
    }

    /**
     * The tag 1004 reply supplies the video path and triggers initVideo, which also loads the
     * sensitive word list.
     */
    private void sortChatBack() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fidId);
        Post2(Const.Url.sortChatBack, 1004, map, this);
    }

    /**
     * The reply arrives as tag 1005.
     */
    private void sendChatTime() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fidId);
        Post2(Const.Url.sendChatTime, 1005, map, this);
    }

    /**
     * Dispatches server replies by the tag each request was posted with. Most cases parse their
     * own bean with Gson inside a try block that swallows exceptions, so a partial reply leaves
     * earlier state in place.
     */
    @Override
    public void sendSuccessResultCallback(int tag, String response) {
        Gson gson = new Gson();
        switch (tag) {
            case 1007:
                GetChatCountBean getChatCountBean = gson.fromJson(response, GetChatCountBean.class);
                if (getChatCountBean != null) {
                    try {
                        if (getChatCountBean.getData() != null) {
                            // myLanguage is replaced only by a non-empty value. fidLanguage always
                            // takes the reply's value and is also passed to the adapter.
                            if (!TextUtils.isEmpty(getChatCountBean.getData().getMyLanguage())) {
                                myLanguage = getChatCountBean.getData().getMyLanguage();
                            }
                            fidLanguage = getChatCountBean.getData().getFidLanguage();
                            adapter.setTargetLan(fidLanguage);
                            // The counts can set isFa only when own sex is not "2" and the peer id
                            // is not "1". With a nonzero myCount, isFa is set when count differs
                            // from it, as with count 5 and myCount 3. With myCount 0, any nonzero
                            // count sets it. Equal values leave isFa as it was.
                            if (!mysex.equals("2") && !fid.equals("1")) {
                                if (getChatCountBean.getData().getMyCount() != 0) {
                                    if (getChatCountBean.getData().getCount() != getChatCountBean.getData().getMyCount()) {
                                        isFa = true;
                                    }
                                } else {
                                    if (getChatCountBean.getData().getCount() != 0) {
                                        isFa = true;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1008://添加聊天次数
                AddChatCountBean addChatCountBean = gson.fromJson(response, AddChatCountBean.class);
                if (addChatCountBean != null) {
                    try {
                        count = 0;
                    } catch (Exception e) {

                    }
                }
                break;
            case 1004:
                SortChatBackBean sortChatBackBean = gson.fromJson(response, SortChatBackBean.class);
                if (sortChatBackBean != null) {
                    try {
                        if (sortChatBackBean.getData() != null) {
                            url = sortChatBackBean.getData().getVideoPath();
                            initVideo(url);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1003:
                IsRemoveChatBean isRemoveChatBean = gson.fromJson(response, IsRemoveChatBean.class);
                if (isRemoveChatBean != null) {
                    try {
                        if (isRemoveChatBean.getData() != null) {
                            if (isRemoveChatBean.getData().getStatus() == 0) {
                                isRemoved = 0;
                            } else {
                                isRemoved = 1;
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1001:
                showToast(getResources().getString(R.string.jubaochenggong));
                break;
            case 1005:
                GuStateBean1 guStateBean1 = gson.fromJson(response, GuStateBean1.class);
                break;
            case 1002:
                MembersIsAiBean membersIsAiBean = gson.fromJson(response, MembersIsAiBean.class);
                if (membersIsAiBean != null) {
                    try {
                        if (membersIsAiBean.getData() != null) {
                            myIsAi = membersIsAiBean.getData().getMisAi();
                            fIsAi = membersIsAiBean.getData().getFisAi();
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1006:
                IndexBean2 indexBean2 = gson.fromJson(response, IndexBean2.class);
                if (indexBean2 != null) {
                    try {
                        if (!StringUtils.isEmpty(indexBean2.getData().getUser())) {
                            // Only the first user in the reply is shown, and only when the user
                            // list is not empty.
                            MyInfoPopwindow xCenterPopop = new MyInfoPopwindow(this, indexBean2.getData().getUser().get(0), 0, 0);
                            new XPopup.Builder(this)
                                    .hasStatusBarShadow(false)
                                    .asCustom(xCenterPopop);
                            xCenterPopop.show();
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1010://添加任务
                GuStateBean1 guStateBean11 = gson.fromJson(response, GuStateBean1.class);
                if (guStateBean11 != null) {
                    try {
                        if (guStateBean11.getData() != null) {
                            guStateBean11.getData().getStatus();
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1009:
                RemoveChatBean removeChatBean = gson.fromJson(response, RemoveChatBean.class);
                if (removeChatBean != null) {
                    try {
                        if (removeChatBean.getData() != null) {
                            // Status 1 means the chat was removed. index becomes -1, so the result
                            // intent sent by onBackPressed carries -1, and the screen closes.
                            if (removeChatBean.getData().getStatus() == 1) {
                                index = -1;
                                onBackPressed();
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1011:
                ShareBean shareBean = gson.fromJson(response, ShareBean.class);
                if (shareBean != null) {
                    try {
                        if (shareBean.getData() != null) {
                            isVip = shareBean.getData().getIsVip();
                            SPUtils.put(this, "isVip", isVip + "");
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1020:
                // Row mypostion is redrawn before mypostion goes back to 0. Then the opened amount
                // is shown in redPackagePop.
                adapter.notifyItemChanged(mypostion);
                mypostion = 0;
                OpenSingleRedPacketBean openbean = gson.fromJson(response, OpenSingleRedPacketBean.class);
                if (openbean != null) {
                    redPackagePop.open(openbean.getData().getMoney());
                }
                break;
        }
    }

    /**
     * Calls Display.getRealMetrics by reflection and subtracts the app's display height from the
     * full screen height. For example, 2340 real pixels minus 2210 usable gives 130. Any
     * reflection failure is logged and yields 0.
     */
    public int getVirtualBarHeigh(Context context) {
        int vh = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }

    /**
     * Starts from the framework resource config_showNavigationBar, then lets the qemu.hw.mainkeys
     * system property override it: "1" means no bar and "0" means a bar. Any other value, or a
     * failed reflection call, keeps the resource's answer.
     */
    public boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }

    /**
     * Loads the stored sensitive word list into textlist when one exists, then passes videoPath to
     * mySurface, whose start callback makes the surface visible. Any exception, including
     * malformed stored JSON, is swallowed.
     */
    private void initVideo(String videoPath) {
        try {
            SharedPreferences share = getSharedPreferences("danger_text_list", MODE_PRIVATE);
            // The list is stored as JSON under KEY_DANGER_TEXT and parsed with a TypeToken for the
            // word bean list.
            String mlist = share.getString(KEY_DANGER_TEXT, "");
            if (!TextUtils.isEmpty(mlist)) {
                Gson gson = new Gson();
                textlist.clear();
                textlist = gson.fromJson(mlist,
                        new TypeToken<List<DangertTextBean.DataBean.WordBean>>() {
                        }.getType());
            }
            if (mySurface != null) {
                mySurface.setOnPlayClickListener(new MySurfaceView.OnPlayClickListener() {
                    @Override
                    public void onStartClick() {
                        try {
                            if (mySurface != null) {
                                mySurface.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
                mySurface.setDataPath(videoPath);
            }
        } catch (Exception e) {
        }
    }


    /**
     * Latest voice recording, set by the recorder callback and sent by sendYuyin.
     */
    private File file;

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Countdown for rest_time. Each tick writes the remaining time through TimeUtil.timeFormat,
     * and reaching zero closes the activity. onDestroy cancels it so it cannot close the screen
     * afterwards.
     */
    public class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            HotAirBallChatActivity.this.finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_over_time.setText(TimeUtil.timeFormat(millisUntilFinished));
        }
    }

    @Subscriber
    public void onEventMainThread(YouZhaBean bean) {
        if (bean.flag == 2) {//话题弹窗
            if (bean.type == 1) {
                XPopup.Builder builder = new XPopup.Builder(
                        this).dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true);
                GetTopicPop mengbanPop = new GetTopicPop(this, bean.fid, 0, 2, "", new GetTopicPop.OnConfirmListener() {

                    @Override
                    public void onClickDui(boolean isDuihuan) {
                        XPopup.Builder builder2 = new XPopup.Builder(
                                HotAirBallChatActivity.this).dismissOnTouchOutside(false);
                        DuiHuanPop xuanzeshuzhang = new DuiHuanPop(HotAirBallChatActivity.this, isDuihuan, new DuiHuanPop.OnConfirmListener() {
                            @Override
                            public void onClickDuiHuan() {
                            }

                            @Override
                            public void onClickfirm(int apple_id) {
                                XPopup.Builder builder4 = new XPopup.Builder(
                                        HotAirBallChatActivity.this);
                                BuyJinBiPop hongbao = new BuyJinBiPop(HotAirBallChatActivity.this, new BuyJinBiPop.OnConfirmListener() {
                                    @Override
                                    public void onAlipayClick() {
                                        CoinAliPay(apple_id);
                                    }

                                    @Override
                                    public void onWxClick() {
                                        CoinWxPay(apple_id);
                                    }
                                });
                                builder4.asCustom(hongbao);
                                hongbao.show();
                            }
                        });
                        builder2.asCustom(xuanzeshuzhang);
                        xuanzeshuzhang.show();
                    }

                    @Override
                    public void onClickMingXi() {
                        XPopup.Builder builder1 = new XPopup.Builder(
                                HotAirBallChatActivity.this).isDestroyOnDismiss(true).setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                            }
                        });
                        YouZhaPop mengbanPop = new YouZhaPop(HotAirBallChatActivity.this, 2, 0);
                        builder1.asCustom(mengbanPop);
                        mengbanPop.show();
                    }


                    @Override
                    public void onClickfirm(int memberId1) {
                        HotAirBallChatActivity.this.startActivity(new Intent(HotAirBallChatActivity.this, UserDelctivity.class).putExtra("memberId", memberId1 + ""));
                    }

                    @Override
                    public void onShuaXin() {
                        if (bean.fid == fidId) {
                            getNowMessge();
                        }
                    }

                    @Override
                    public void onClickChat(FlyUserBean chatuser) {

                    }

                    @Override
                    public void onClickZhaDan() {

                    }
                    @Override
                    public void onClickJiaYou() {
                    }
                    @Override
                    public void onClickNext() {
                    }
                });
                builder.asCustom(mengbanPop);
                mengbanPop.show();
            } else if (bean.type == 2) {
                XPopup.Builder builder = new XPopup.Builder(
                        this).dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true);
                GetTopicPop mengbanPop = new GetTopicPop(this, bean.fid, 0, 3, "", new GetTopicPop.OnConfirmListener() {

                    @Override
                    public void onClickDui(boolean isDuihuan) {
                        XPopup.Builder builder2 = new XPopup.Builder(
                                HotAirBallChatActivity.this).dismissOnTouchOutside(false);
                        DuiHuanPop xuanzeshuzhang = new DuiHuanPop(HotAirBallChatActivity.this, isDuihuan, new DuiHuanPop.OnConfirmListener() {
                            @Override
                            public void onClickDuiHuan() {
                            }

                            @Override
                            public void onClickfirm(int apple_id) {
                                XPopup.Builder builder4 = new XPopup.Builder(
                                        HotAirBallChatActivity.this);
                                BuyJinBiPop hongbao = new BuyJinBiPop(HotAirBallChatActivity.this, new BuyJinBiPop.OnConfirmListener() {
                                    @Override
                                    public void onAlipayClick() {
                                        CoinAliPay(apple_id);
                                    }

                                    @Override
                                    public void onWxClick() {
                                        CoinWxPay(apple_id);
                                    }
                                });
                                builder4.asCustom(hongbao);
                                hongbao.show();
                            }
                        });
                        builder2.asCustom(xuanzeshuzhang);
                        xuanzeshuzhang.show();
                    }

                    @Override
                    public void onClickMingXi() {
                        XPopup.Builder builder1 = new XPopup.Builder(
                                HotAirBallChatActivity.this).isDestroyOnDismiss(true).setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                            }
                        });
                        YouZhaPop mengbanPop = new YouZhaPop(HotAirBallChatActivity.this, 2, 0);
                        builder1.asCustom(mengbanPop);
                        mengbanPop.show();
                    }


                    @Override
                    public void onClickfirm(int memberId1) {
                        HotAirBallChatActivity.this.startActivity(new Intent(HotAirBallChatActivity.this, UserDelctivity.class).putExtra("memberId", memberId1 + ""));
                    }

                    @Override
                    public void onShuaXin() {
                        if (bean.fid == fidId) {
                            getNowMessge();
                        }
                    }

                    @Override
                    public void onClickChat(FlyUserBean chatuser) {

                    }

                    @Override
                    public void onClickZhaDan() {

                    }
                    @Override
                    public void onClickJiaYou() {
                    }
                    @Override
                    public void onClickNext() {
                    }
                });
                builder.asCustom(mengbanPop);
                mengbanPop.show();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * True while own messages are fewer than three. sendrecv sets it from the server count (sends
     * 2 gives true, sends 3 gives false), and getNowMessge clears it once chatnum exceeds 2. While
     * isFa is false, a false isFa2 makes sends show FirstChatDialog instead.
     */
    private boolean isFa2 = true;

    /**
     * Reports an outgoing message to the server and, on success, calls updateChat. Sends of text,
     * voice, gifts and pair messages call it.
     */
    public void chatNum() {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("fid", fidId);
        new SubscriberRes<String>(Net.getServices().chatnum(HttpUtil.getJson(map))) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(String bean) {
                updateChat();
            }
        };
    }

    /**
     * True while the emoji board is open.
     */
    private boolean isBiaoqing;

    @Subscriber
    public void onEventMainThread(GGMessage message) {
        handleSVGA(message);
    }

    @Subscriber
    public void onEventMainThread(BaseNoticeBean bean) {
        if (bean.type == 2) {
            GetMyCoinDetail();
        } else if (bean.type == 24) {
            recyclerviewQiqiuChat.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Subscriber
    public void onEventMainThread(LiWuBean bean) {
        liWuBean = bean;
    }

    @Subscriber
    public void onEventMainThread(GuGuBiBean bean) {
        guGuBiBean = bean;
    }

    public int chatnum = 0;


    /**
     * Focuses the given input and shows the soft keyboard for it.
     */
    public void hideKeyBoard3(EditText mEditText) {
        mEditText.requestFocus();
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Follows chatNum's success. The reply is ignored.
     */
    public void updateChat() {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("fid", fidId);
        new SubscriberRes<String>(Net.getServices().updateChat(HttpUtil.getJson(map))) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(String bean) {
            }
        };
    }

    @Subscriber
    public void onEventMainThread(EventCustom eventCustom) {
        if ("GetChatBallPage".equals(eventCustom.getTag())) {
            final String content = eventCustom.getContent4();
            if (!TextUtils.isEmpty(content)) {
                if (content.equals(fid)) {
                    getNowMessge();
                }
            }
        }
    }

    /**
     * Seconds left in this chat, from the intent extra. 0 means no countdown.
     */
    public long rest_time = 0;
    private MyCount myCount;

    @OnClick({R.id.drl_zhadan, R.id.drl_jiayou, R.id.ll_zhadan, R.id.ll_jiayou, R.id.tv_send, R.id.ll_over_time, R.id.iv_liwu, R.id.img_gengduo, R.id.img_fanhui_chat,
            R.id.ll_chongzhi, R.id.send_like, R.id.view_bg, R.id.et_content, R.id.ll_add_1, R.id.imgAdd, R.id.imgYuyin, R.id.imgBiaoqing, R.id.imgSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the dim background closes all panels, hides the keyboard and then hides the
            // background itself, which hintView had made visible.
            case R.id.view_bg:
                hintView();
                hideKeyBoard2();
                view_bg.setVisibility(View.GONE);
                break;
            case R.id.ll_add_1://拍照
                // Sending a picture needs camera and storage permission. With it, the first-chat
                // rule decides between aaa and FirstChatDialog. Without it, the user is asked
                // through TiXingPop and then PermissionCompat with retry, and on grant the same
                // rule applies.
                String[] camereManifest = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(getApplicationContext(), camereManifest)) {
                    if (!isFa) {
                        if (isFa2) {
                            hideKeyBoard2();
                            aaa();
                        } else {
                            new FirstChatDialog(this).show();
                        }
                    } else {
                        hideKeyBoard2();
                        aaa();
                    }
                } else {
                    XPopup.Builder builder = new XPopup.Builder(this);
                    TiXingPop tiXingPop = new TiXingPop(this, "系统提醒", "使用发送图片功能需要获取相机和读写本地文件权限，是否继续？", "继续", new TiXingPop.OnConfirmListener() {
                        @Override
                        public void onClickfirm() {
                            com.xiaosu.lib.permission.PermissionCompat.Builder builder = com.xiaosu.lib.permission.PermissionCompat.create(getViewContext());
                            builder.permissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                            builder.retry(true);
                            builder.callBack(new com.xiaosu.lib.permission.OnRequestPermissionsCallBack() {
                                @Override
                                public void onGrant() {
                                    if (!isFa) {
                                        if (isFa2) {
                                            hideKeyBoard2();
                                            aaa();
                                        } else {
                                            new FirstChatDialog(HotAirBallChatActivity.this).show();
                                        }
                                    } else {
                                        hideKeyBoard2();
                                        aaa();
                                    }
                                }

                                @Override
                                public void onDenied(String action, boolean never) {

                                }
                            });
                            builder.build().request();
                        }
                    });
                    builder.asCustom(tiXingPop);
                    tiXingPop.show();
                }
                break;
            case R.id.et_content://聊天框
                // If the emoji board was open, tapping the input closes it and the gift panel
                // first. Then the input is focused and the keyboard shown.
                if (isBiaoqing) {
                    isBiaoqing = false;
                    imgSend.setVisibility(View.GONE);
                    if (emoji_B != null) {
                        emoji_B.setVisibility(View.GONE);
                    }
                    isShowLiwu = false;
                    flLiwu.setVisibility(View.GONE);
                }//打开键盘
                hideKeyBoard3(etContent);
                break;
            case R.id.ll_zhadan:
                // ll_zhadan opens GetTopicPop in mode 2 and ll_jiayou in mode 3 for the current
                // peer. From these two, picking a package in DuiHuanPop goes straight to
                // CoinAliPay. drl_zhadan and drl_jiayou below instead let the user choose
                // CoinAliPay or CoinWxPay through BuyJinBiPop.
                XPopup.Builder builder = new XPopup.Builder(
                        getViewContext()).dismissOnTouchOutside(false).isDestroyOnDismiss(true);
                GetTopicPop mengbanPop1 = new GetTopicPop(getViewContext(), fidId, 0, 2, "", new GetTopicPop.OnConfirmListener() {

                    @Override
                    public void onClickDui(boolean isDuihuan) {
                        XPopup.Builder builder2 = new XPopup.Builder(
                                getViewContext()).dismissOnTouchOutside(false);
                        DuiHuanPop xuanzeshuzhang = new DuiHuanPop(getViewContext(), isDuihuan, new DuiHuanPop.OnConfirmListener() {
                            @Override
                            public void onClickfirm(int apple_id) {
                                CoinAliPay(apple_id);
                            }

                            @Override
                            public void onClickDuiHuan() {
                            }

                        });
                        builder2.asCustom(xuanzeshuzhang);
                        xuanzeshuzhang.show();
                    }

                    @Override
                    public void onClickMingXi() {
                        XPopup.Builder builder1 = new XPopup.Builder(
                                getViewContext()).isDestroyOnDismiss(true).setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                            }
                        });
                        YouZhaPop mengbanPop = new YouZhaPop(getViewContext(), 3, 0);
                        builder1.asCustom(mengbanPop);
                        mengbanPop.show();
                    }


                    @Override
                    public void onClickfirm(int memberId1) {
                        startActivity(new Intent(getViewContext(), UserDelctivity.class).putExtra("memberId", memberId1 + ""));
                    }

                    @Override
                    public void onShuaXin() {
                        // A refresh from the popup appends the newest message to this chat.
                        getNowMessge();
                    }

                    @Override
                    public void onClickChat(FlyUserBean chatuser) {

                    }

                    @Override
                    public void onClickZhaDan() {

                    }
                    @Override
                    public void onClickJiaYou() {
                    }
                    @Override
                    public void onClickNext() {
                    }
                });
                builder.asCustom(mengbanPop1);
                mengbanPop1.show();
                break;
            case R.id.ll_jiayou:
                XPopup.Builder builder1 = new XPopup.Builder(
                        getViewContext()).dismissOnTouchOutside(false).isDestroyOnDismiss(true);
                GetTopicPop mengbanPop2 = new GetTopicPop(getViewContext(), fidId, 0, 3, "", new GetTopicPop.OnConfirmListener() {

                    @Override
                    public void onClickDui(boolean isDuihuan) {
                        XPopup.Builder builder2 = new XPopup.Builder(
                                getViewContext()).dismissOnTouchOutside(false);
                        DuiHuanPop xuanzeshuzhang = new DuiHuanPop(getViewContext(), isDuihuan, new DuiHuanPop.OnConfirmListener() {
                            @Override
                            public void onClickfirm(int apple_id) {
                                CoinAliPay(apple_id);
                            }

                            @Override
                            public void onClickDuiHuan() {
                            }

                        });
                        builder2.asCustom(xuanzeshuzhang);
                        xuanzeshuzhang.show();
                    }

                    @Override
                    public void onClickMingXi() {
                        XPopup.Builder builder1 = new XPopup.Builder(
                                getViewContext()).isDestroyOnDismiss(true).setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                            }
                        });
                        YouZhaPop mengbanPop = new YouZhaPop(getViewContext(), 3, 0);
                        builder1.asCustom(mengbanPop);
                        mengbanPop.show();
                    }


                    @Override
                    public void onClickfirm(int memberId1) {
                        startActivity(new Intent(getViewContext(), UserDelctivity.class).putExtra("memberId", memberId1 + ""));
                    }

                    @Override
                    public void onShuaXin() {
                        getNowMessge();
                    }

                    @Override
                    public void onClickChat(FlyUserBean chatuser) {

                    }

                    @Override
                    public void onClickZhaDan() {

                    }
                    @Override
                    public void onClickJiaYou() {
                    }
                    @Override
                    public void onClickNext() {
                    }
                });
                builder1.asCustom(mengbanPop2);
                mengbanPop2.show();
                break;
            case R.id.drl_zhadan:
                XPopup.Builder builder3 = new XPopup.Builder(
                        getViewContext()).dismissOnTouchOutside(false).isDestroyOnDismiss(true);
                GetTopicPop mengbanPop3 = new GetTopicPop(getViewContext(), fidId, 0, 2, "", new GetTopicPop.OnConfirmListener() {

                    @Override
                    public void onClickDui(boolean isDuihuan) {
                        XPopup.Builder builder2 = new XPopup.Builder(
                                getViewContext()).dismissOnTouchOutside(false);
                        DuiHuanPop xuanzeshuzhang = new DuiHuanPop(getViewContext(), isDuihuan, new DuiHuanPop.OnConfirmListener() {
                            @Override
                            public void onClickDuiHuan() {
                            }

                            @Override
                            public void onClickfirm(int apple_id) {
                                XPopup.Builder builder4 = new XPopup.Builder(
                                        HotAirBallChatActivity.this);
                                BuyJinBiPop hongbao = new BuyJinBiPop(HotAirBallChatActivity.this, new BuyJinBiPop.OnConfirmListener() {
                                    @Override
                                    public void onAlipayClick() {
                                        CoinAliPay(apple_id);
                                    }

                                    @Override
                                    public void onWxClick() {
                                        CoinWxPay(apple_id);
                                    }
                                });
                                builder4.asCustom(hongbao);
                                hongbao.show();
                            }
                        });
                        builder2.asCustom(xuanzeshuzhang);
                        xuanzeshuzhang.show();
                    }

                    @Override
                    public void onClickMingXi() {
                        XPopup.Builder builder1 = new XPopup.Builder(
                                getViewContext()).isDestroyOnDismiss(true).setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                            }
                        });
                        YouZhaPop mengbanPop = new YouZhaPop(getViewContext(), 2, 0);
                        builder1.asCustom(mengbanPop);
                        mengbanPop.show();
                    }


                    @Override
                    public void onClickfirm(int memberId1) {
                        startActivity(new Intent(getViewContext(), UserDelctivity.class).putExtra("memberId", memberId1 + ""));
                    }

                    @Override
                    public void onShuaXin() {
                        getNowMessge();
                    }

                    @Override
                    public void onClickChat(FlyUserBean chatuser) {

                    }

                    @Override
                    public void onClickZhaDan() {

                    }
                    @Override
                    public void onClickJiaYou() {
                    }
                    @Override
                    public void onClickNext() {
                    }
                });
                builder3.asCustom(mengbanPop3);
                mengbanPop3.show();
                break;
            case R.id.drl_jiayou:
                XPopup.Builder builder4 = new XPopup.Builder(
                        getViewContext()).dismissOnTouchOutside(false).isDestroyOnDismiss(true);
                GetTopicPop mengbanPop5 = new GetTopicPop(getViewContext(), fidId, 0, 3, "", new GetTopicPop.OnConfirmListener() {

                    @Override
                    public void onClickDui(boolean isDuihuan) {
                        XPopup.Builder builder2 = new XPopup.Builder(
                                getViewContext()).dismissOnTouchOutside(false);
                        DuiHuanPop xuanzeshuzhang = new DuiHuanPop(getViewContext(), isDuihuan, new DuiHuanPop.OnConfirmListener() {
                            @Override
                            public void onClickDuiHuan() {
                            }

                            @Override
                            public void onClickfirm(int apple_id) {
                                XPopup.Builder builder4 = new XPopup.Builder(
                                        HotAirBallChatActivity.this);
                                BuyJinBiPop hongbao = new BuyJinBiPop(HotAirBallChatActivity.this, new BuyJinBiPop.OnConfirmListener() {
                                    @Override
                                    public void onAlipayClick() {
                                        CoinAliPay(apple_id);
                                    }

                                    @Override
                                    public void onWxClick() {
                                        CoinWxPay(apple_id);
                                    }
                                });
                                builder4.asCustom(hongbao);
                                hongbao.show();
                            }
                        });
                        builder2.asCustom(xuanzeshuzhang);
                        xuanzeshuzhang.show();
                    }

                    @Override
                    public void onClickMingXi() {
                        XPopup.Builder builder1 = new XPopup.Builder(
                                getViewContext()).isDestroyOnDismiss(true).setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                            }
                        });
                        YouZhaPop mengbanPop = new YouZhaPop(getViewContext(), 2, 0);
                        builder1.asCustom(mengbanPop);
                        mengbanPop.show();
                    }


                    @Override
                    public void onClickfirm(int memberId1) {
                        startActivity(new Intent(getViewContext(), UserDelctivity.class).putExtra("memberId", memberId1 + ""));
                    }

                    @Override
                    public void onShuaXin() {
                        getNowMessge();
                    }

                    @Override
                    public void onClickChat(FlyUserBean chatuser) {

                    }

                    @Override
                    public void onClickZhaDan() {

                    }
                    @Override
                    public void onClickJiaYou() {
                    }
                    @Override
                    public void onClickNext() {
                    }
                });
                builder4.asCustom(mengbanPop5);
                mengbanPop5.show();
                break;
            case R.id.ll_over_time:
                XPopup.Builder builder10 = new XPopup.Builder(
                        this);
                // OverTimePop receives newtime. Confirming checks the mute time and then calls
                // sendLike without going through the isSending guard.
                OverTimePop deltPop = new OverTimePop(this, newtime, new OverTimePop.OnConfirmListener() {
                    @Override
                    public void onClickfirm() {
                        long speektime = Long.parseLong((String) SPUtils.get(HotAirBallChatActivity.this, "speektime", "0"));
                        if (speektime != 0) {
                            if (new Date().getTime() < speektime) {
                                showToast(getResources().getString(R.string.jinyandao) + DateUtils.getDateTime(speektime));
                                return;
                            }
                        }
                        sendLike();
                    }
                });
                builder10.asCustom(deltPop);
                deltPop.show();
                break;
            case R.id.send_like:
                // Refused while muted. isSending blocks a second like request until the first one
                // succeeds.
                long speektime = Long.parseLong((String) SPUtils.get(this, "speektime", "0"));
                if (speektime != 0) {
                    if (new Date().getTime() < speektime) {
                        showToast(getResources().getString(R.string.jinyandao) + DateUtils.getDateTime(speektime));
                        return;
                    }
                }
                if (!isSending) {
                    isSending = true;
                    sendLike();
                }
                break;
            case R.id.ll_chongzhi:
                // Jumps the panel to the recharge page.
                viewpager.setCurrentItem(1);
                break;
            case R.id.img_fanhui_chat://返回
                onBackPressed();
                break;
            case R.id.tv_send:
                // On the gift page, CoinPay pays for the selected gift by its id. On the recharge
                // page, the selected package's appleId is paid through the option picked in
                // BuyJinBiPop. A missing selection shows a toast.
                if (isGift) {//礼物
                    if (liWuBean == null) {
                        ToolsUtils.toast(this, getString(R.string.send_select));
                    } else {
                        CoinPay(liWuBean.getId() + "");
                    }
                } else {//充值
                    if (guGuBiBean == null) {
                        ToolsUtils.toast(this, getString(R.string.send_select_rechage));
                    } else {
                        XPopup.Builder builder5 = new XPopup.Builder(this);
                        BuyJinBiPop hongbao = new BuyJinBiPop(HotAirBallChatActivity.this, new BuyJinBiPop.OnConfirmListener() {
                            @Override
                            public void onAlipayClick() {
                                CoinAliPay(guGuBiBean.getAppleId());
                            }

                            @Override
                            public void onWxClick() {
                                CoinWxPay(guGuBiBean.getAppleId());
                            }
                        });
                        builder5.asCustom(hongbao);
                        hongbao.show();
                    }
                }
                break;
            case R.id.img_gengduo:
                customDialog();
                break;
            case R.id.iv_liwu:
                isBiaoqing = false;
                emoji_B.setVisibility(View.GONE);
                hideKeyBoard2();
                // Toggles the gift panel, sliding it in with bottom_in or out with bottom_out,
                // together with the dim background. The emoji board, keyboard and add panel are
                // closed first.
                isShowLiwu = !isShowLiwu;
                ll_add.setVisibility(View.GONE);
                if (isShowLiwu) {
                    Animation animation = AnimationUtils.loadAnimation(HotAirBallChatActivity.this, R.anim.bottom_in);
                    flLiwu.setAnimation(animation);
                    flLiwu.setVisibility(View.VISIBLE);
                    view_bg.setVisibility(View.VISIBLE);
                } else {
                    Animation animation = AnimationUtils.loadAnimation(HotAirBallChatActivity.this, R.anim.bottom_out);
                    flLiwu.setAnimation(animation);
                    flLiwu.setVisibility(View.GONE);
                    view_bg.setVisibility(View.GONE);
                }
                break;
            case R.id.imgBiaoqing:
                isShowLiwu = false;
                flLiwu.setVisibility(View.GONE);
                ll_add.setVisibility(View.GONE);
                hideKeyBoard2();
                // Toggles the emoji board. Opening it from voice mode first switches back to the
                // text input, so inserted emoji have a visible target.
                if (isBiaoqing) {
                    isBiaoqing = false;
                    if (emoji_B != null) {
                        emoji_B.setVisibility(View.GONE);
                        view_bg.setVisibility(View.GONE);
                    }
                } else {
                    isBiaoqing = true;
                    if (sendOFF) {
                        sendOFF = false;
                        imgYuyin.setImageResource(R.mipmap.reqiqiu_yuyin);
                        idRecorderButton.setVisibility(View.GONE);
                        etContent.setVisibility(View.VISIBLE);
                        etContent.requestFocus();
                    }
                    if (emoji_B != null) {
                        view_bg.setVisibility(View.VISIBLE);
                        emoji_B.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.imgYuyin:
                // From voice mode, switches back to the text input and toggles the keyboard. From
                // text mode without microphone permission, it asks and requests code 1. With
                // permission, it shows the recorder, hides the input and closes the emoji board.
                if (sendOFF) {
                    sendOFF = false;
                    imgYuyin.setImageResource(R.mipmap.reqiqiu_yuyin);
                    idRecorderButton.setVisibility(View.GONE);
                    etContent.setVisibility(View.VISIBLE);
                    flLiwu.setVisibility(View.GONE);
                    etContent.requestFocus();
                    hideKeyBoard();
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        XPopup.Builder builder2 = new XPopup.Builder(this);
                        String txt = "使用语音功能需要获取录音和读写本地文件权限，是否继续？";
                        TiXingPop tiXingPop = new TiXingPop(this, "系统提醒", txt, "继续", new TiXingPop.OnConfirmListener() {

                            @Override
                            public void onClickfirm() {
                                ActivityCompat.requestPermissions(HotAirBallChatActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);

                            }
                        });
                        builder2.asCustom(tiXingPop);
                        tiXingPop.show();
                    } else {
                        sendOFF = true;
                        imgYuyin.setImageResource(R.mipmap.reqiqiu_jianpan);
                        idRecorderButton.setVisibility(View.VISIBLE);
                        etContent.setVisibility(View.GONE);
                        flLiwu.setVisibility(View.GONE);
                        if (isBiaoqing) {
                            // Closing the emoji board on entering voice mode also hides the send
                            // button, since there is no visible input to send from.
                            isBiaoqing = false;
                            imgSend.setVisibility(View.GONE);
                            if (emoji_B != null) {
                                emoji_B.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                break;
            case R.id.imgAdd:
                // Closes the other panels and the keyboard, then shows the add panel. hintView
                // leaves the dim background visible.
                hintView();
                hideKeyBoard2();
                ll_add.setVisibility(View.VISIBLE);
                break;
            case R.id.imgSend:
                // Uses the same send rule as the Enter key handler in initView.
                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    if (!isFa) {
                        if (isFa2) {
                            if (myLanguage.equals(fidLanguage)) {
                                sendText2(etContent.getText().toString(), etContent.getText().toString());
                            } else {
                                transDan(etContent.getText().toString());
                            }
                        } else {
                            new FirstChatDialog(this).show();
                        }
                    } else {
                        if (myLanguage.equals(fidLanguage)) {
                            sendText2(etContent.getText().toString(), etContent.getText().toString());
                        } else {
                            transDan(etContent.getText().toString());
                        }
                    }
                } else {
                    T.showShort(this, getResources().getString(R.string.qingshurufasongneirong));
                }
                break;
        }
    }

    /**
     * Sends a custom type 25 message with the original text as content and the translation as
     * extra. transDan(String) calls it. It checks the network, empty text and the mute time first.
     * After sending it reports the message, appends the newest one, clears the input and scans the
     * sensitive words: the first match sends one type 13 notice and stops the scan.
     */
    public void sendText(String content, String translated) {
        if (!NetworkUtils.isNetworkConnected(BaseApp.getAppContext())) {
            ToolsUtils.toast(this, getResources().getString(R.string.fasongshibaiqingjianchawangluo));
            return;
        }
        if (TextUtils.isEmpty(content)) {
            T.showShort(this, getResources().getString(R.string.qingshurufasongneirong));
            return;
        }
        long speektime = Long.parseLong((String) SPUtils.get(this, "speektime", "0"));
        if (speektime != 0) {
            if (new Date().getTime() < speektime) {
                showToast(getResources().getString(R.string.jinyandao) + DateUtils.getDateTime(speektime));
                return;
            }
        }
        String userName = (String) SPUtils.get(this, "userName", "");
        if (!TextUtils.isEmpty(userName)) {
            String notice = userName + "向您发送了一条新消息";
        }
        GGMessage messages = GGMessage.obtain("");
        messages.setContent(content);
        messages.setExtra(translated);
        messages.setType(25);
        SendUtils.sendCustomMessage(messages, fid + "");
        addChatCounts(1);
        getNowMessge();
        chatNum();
        etContent.setText("");
        //命中敏感词时追加一条提醒消息
        if (!TextUtils.isEmpty(content)) {
            // The scan runs on the untranslated content, not on the translation.
            if (textlist != null && textlist.size() > 0) {
                int size = textlist.size();
                for (int i = 0; i < size; i++) {
                    if (!TextUtils.isEmpty(textlist.get(i).getQuestion()) && content.indexOf(textlist.get(i).getQuestion()) != -1) {
                        GGMessage danger = GGMessage.obtain("");
                        danger.setContent("");
                        danger.setExtra("");
                        danger.setType(13);
                        SendUtils.sendCustomMessage(danger, fid);
                        getNowMessge();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Sends a plain RongIM text message. The push text names the sender when userName is set and
     * otherwise uses a generic line. Everything after sending happens in onSuccess: clearing the
     * input, reporting, appending, and one type 13 notice for each matching word, so two matching
     * words send two notices. On failure it shows the duifangyilikai toast, plus a network toast
     * when offline.
     */
    public void sendText2(String content, String translated) {
        if (!NetworkUtils.isNetworkConnected(BaseApp.getAppContext())) {
            ToolsUtils.toast(this, getResources().getString(R.string.fasongshibaiqingjianchawangluo));
            return;
        }
        if (TextUtils.isEmpty(content)) {
            T.showShort(this, getResources().getString(R.string.qingshurufasongneirong));
            return;
        }
        long speektime = Long.parseLong((String) SPUtils.get(this, "speektime", "0"));
        if (speektime != 0) {
            if (new Date().getTime() < speektime) {
                showToast(getResources().getString(R.string.jinyandao) + DateUtils.getDateTime(speektime));
                return;
            }
        }
        String userName = (String) SPUtils.get(this, "userName", "");
        String pushContent = !TextUtils.isEmpty(userName) ? userName + "向您发送了一条新消息" : "有好友向您发送了一条新消息";
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        TextMessage textMessage = TextMessage.obtain(content);
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(fid, conversationType, textMessage);
        RongIM.getInstance().sendMessage(message, pushContent, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                etContent.setText("");
                addChatCounts(1);
                chatNum();
                getNowMessge();
                if (!TextUtils.isEmpty(content) && textlist != null && textlist.size() > 0) {
                    int size = textlist.size();
                    for (int i = 0; i < size; i++) {
                        if (!TextUtils.isEmpty(textlist.get(i).getQuestion()) && content.indexOf(textlist.get(i).getQuestion()) != -1) {
                            GGMessage danger = GGMessage.obtain("");
                            danger.setContent("");
                            danger.setExtra("");
                            danger.setType(13);
                            SendUtils.sendCustomMessage(danger, fid);
                            getNowMessge();
                        }
                    }
                }
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                ToolsUtils.toast(getViewContext(), getString(R.string.duifangyilikai));
                if (!NetworkUtils.isNetworkConnected(BaseApp.getAppContext())) {
                    showToast(getString(R.string.fasongshibaiqingjianchawangluo));
                }
            }
        });
    }

    //发送语音
    public void sendYuyin() {
        if (!NetworkUtils.isNetworkConnected(BaseApp.getAppContext())) {
            showToast(getString(R.string.fasongshibaiqingjianchawangluo));
            return;
        }
        long speektime = Long.parseLong((String) SPUtils.get(this, "speektime", "0"));
        if (speektime != 0) {
            if (new Date().getTime() < speektime) {
                showToast(getResources().getString(R.string.jinyandao) + DateUtils.getDateTime(speektime));
                return;
            }
        }
        if (isRemoved == 0) {
            T.showShort(this, getResources().getString(R.string.duifangyijiangnincongliebiaozhongyichu));
            return;
        }
        VoiceMessage voiceMessage = VoiceMessage.obtain(Uri.parse("file://" + file), voiceTime);
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(fid, Conversation.ConversationType.PRIVATE, voiceMessage);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                if (!TextUtils.isEmpty(sound) && "1".equals(sound)) {
                    SoundUtils.playRingtone(R.raw.yuyinxiaoxi, HotAirBallChatActivity.this);
                }
                getNowMessge();
                chatNum();
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                ToolsUtils.toast(BaseApp.getAppContext(), BaseApp.getAppContext().getString(R.string.duifangyilikai));
            }
        });
    }

    /**
     * Posts the selected gift to order/SendGift for this peer and refreshes the coin balance on
     * success. liWuBean must be set before the call.
     */
    public void SendLiwu(GGMessage message) {
        com.ixvafen.gugu.presenter.network.Net.POST("order/SendGift")
                .params("giftId", liWuBean.getId() + "")
                .params("memberId", memberId)
                .params("fid", fid)
                .tag(this)
                .execute(new ApiCallBack<String>(null) {
                    @Override
                    public void onSuccess(String s) {
                        GetMyCoinDetail();
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    /**
     * Requests a signed order for package apple_id, registers the returned appid and sends a
     * PayReq filled field by field from the reply's sign. completeDialog moves the panel to the
     * recharge page.
     */
    public void CoinWxPay(int apple_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("apple_id", apple_id);
        new SubscriberRes<ArrayBean<RechargeBean>>(Net.getService().CoinWxPay(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {
                viewpager.setCurrentItem(1);
            }

            @Override
            public void onSuccess(ArrayBean<RechargeBean> bean) {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(HotAirBallChatActivity.this, null);
                iwxapi.registerApp(bean.sign.appid);
                PayReq request = new PayReq();
                request.appId = bean.sign.appid;
                request.partnerId = bean.sign.partnerid;
                request.prepayId = bean.sign.prepayid;
                request.packageValue = bean.sign.packages;
                request.nonceStr = bean.sign.noncestr;
                request.timeStamp = bean.sign.timestamp;
                request.sign = bean.sign.paySign;
                iwxapi.sendReq(request);
            }
        };
    }

    /**
     * The server returns an order string with HTML-escaped ampersands, and removing "amp;" turns
     * "&amp;" back into "&". For example, "a=1&amp;b=2" becomes "a=1&b=2". The unescaped string is
     * what goes to the payment SDK.
     */
    public void CoinAliPay(int apple_id) {
        // The order string goes through replaceAll("amp;", "") before the SDK sees it, as the
        // method comment describes.
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("apple_id", apple_id);
        new SubscriberRes<ArrayBean>(Net.getService().CoinAliPay(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {
                viewpager.setCurrentItem(1);
            }

            @Override
            public void onSuccess(ArrayBean bean) {
                String info = bean.sign.getOrderString().replaceAll("amp;", "");
                final String orderInfo = info;   // 订单信息
                String s = bean.sign.getOrderString();
                // payV2 blocks until the user finishes paying, so it runs on a new thread. Its
                // result map reaches mHandler as SDK_PAY_FLAG, which posts the balance-refresh
                // notice on success.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(HotAirBallChatActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        };
    }

    /**
     * Pays for gift id on the server. On success it sends a type 24 message with the gift image
     * URL as content and the SVGA URL as extra, appends it, reports it and plays or queues its
     * animation. liWuBean must still hold the paid gift when the reply arrives.
     */
    public void CoinPay(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("fid", fid);
        // The gift id travels as a double, so "12" is sent as 12.0. A non-numeric id throws before
        // any request is made.
        map.put("giftId", Double.parseDouble(id));
        new SubscriberRes<String>(Net.getService().CoinPay(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {
                viewpager.setCurrentItem(1);
            }

            @Override
            public void onSuccess(String bean) {
                GGMessage message = GGMessage.obtain("");
                String url = liWuBean.getUrl();
                String svga = liWuBean.getSvga();
                message.setContent(url);
                message.setExtra(svga);
                message.setType(24);
                SendUtils.sendCustomMessage(message, fid);
                getNowMessge();
                chatNum();
                // When isAnimating() returns false the animation starts now. Otherwise the message waits in
                // queue, and the SVGA onFinished callback in initView takes messages out one at a
                // time.
                if (!ivSvga.isAnimating()) {//播放动画
                    handleSVGA(message);
                } else {
                    queue.add(message);
                }
            }
        };
    }

    /**
     * Writes remain_coin into tvGugubi. It is called at start, after SendLiwu succeeds and on type
     * 2 notices.
     */
    public void GetMyCoinDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        new SubscriberRes<MyAccountBean>(Net.getService().GetMyCoinDetail(HttpUtils.getMap(map))) {
            @Override
            public void onSuccess(MyAccountBean bean) {
                tvGugubi.setText(bean.remain_coin + "");
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    /**
     * Cancels the countdown so its onFinish cannot finish the activity later, and unregisters from
     * EventBus to match the register in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myCount != null) {
            myCount.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Translates every text row of list1 into myLanguage in one request. Text rows go into array
     * keyed by row position and are sent in key order, and the i-th returned string goes to the
     * row at keyAt(i). With row 0 text, row 1 image and row 2 text, array holds keys 0 and 2, two
     * strings are sent, and the second result goes to row 2.
     */
    public void trans() {
        array.clear();
        // Every exit path closes this progress dialog: no text rows, offline, request error and
        // response.
        showProgressDialog("");
        for (int i = 0; i < list1.size(); i++) {
            MessageContent content = list1.get(i).getContent();
            if (content instanceof TextMessage) {
                content1 = ((TextMessage) content).getContent();
                array.put(i, content1);
            }
        }

        // With no text rows there is nothing to send, and the method closes the progress dialog
        // and returns.
        if (array.size() < 1) {
            dismissProgressDialog();
            return;
        }
        BaseMap map1 = new BaseMap();
        List<String> text = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            int j = array.keyAt(i);
            String q = (String) array.get(j);
            text.add(q);
        }

        Map<String, Object> map = new HashMap<>();
        map.putAll(map1);
        map.put("memberId", memberId);
        map.put("text", text);
        map.put("source", "sxl");
        map.put("target", myLanguage);
        // The parameters, including the fixed source value "sxl", are packed into one encrypted
        // args value by GeneralUtil.encryptParams.
        String content = GeneralUtil.encryptParams(map);

        // The network is checked after the request body is built. Offline closes the dialog and
        // shows a toast.
        if (!NetworkUtils.isNetworkConnected(this)) {
            dismissProgressDialog();
            T.showShort(this, getString(R.string.Please_connect_network));
            return;
        }

        String url1 = Const.Url.NewTranslate;

        OkHttpUtils.post()//
                .url(url1)//
                .headers(NetworkUtils.getHeaders())
                .addParams("args", content)
                .tag(this)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        dismissProgressDialog();
                        TransBean infoBean = JsonUtils.GsonToBean(response, TransBean.class);

                        // Only code 200 writes results, and ts is read by the same index as array,
                        // one string per text sent.
                        if (infoBean.getCode() == 200) {
                            List<String> ts = infoBean.getData().getText();//返回翻译后的字符串
                            for (int i = 0; i < array.size(); i++) {
                                int j = array.keyAt(i);//将翻译的键值对放到另一个数组中
                                transArray.put(j, ts.get(i));

                                list1.get(j).setTrandString(ts.get(i));
                                adapter.notifyDataSetChanged();


                            }
                            adapter.notifyDataSetChanged();
                            isTrans = true;
                        }
                    }

                });
    }

    /**
     * Translates the text of row postion into myLanguage and stores the first result on that row.
     * The row's content must be a TextMessage. Offline shows a toast, and errors are ignored.
     */
    public void transDan(int postion) {
        BaseMap map = new BaseMap();
        List<String> text = new ArrayList<>();
        text.add(((TextMessage) list1.get(postion).getContent()).getContent());
        Map<String, Object> map1 = new HashMap<>();
        map1.putAll(map);
        map1.put("memberId", memberId);
        map1.put("text", text);
        map1.put("source", "sxl");
        map1.put("target", myLanguage);
        String content = GeneralUtil.encryptParams(map1);
        if (!NetworkUtils.isNetworkConnected(this)) {
            T.showShort(this, getString(R.string.Please_connect_network));
            return;
        }
        String url = Const.Url.NewTranslate;
        OkHttpUtils
                .post()//
                .url(url)//
                .headers(NetworkUtils.getHeaders())
                .addParams("args", content)
                .tag(this)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        TransBean infoBean = JsonUtils.GsonToBean(response, TransBean.class);

                        if (infoBean.getCode() == 200) {
                            List<String> ts = infoBean.getData().getText();
                            list1.get(postion).setTrandString(ts.get(0));
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    //翻译后再发送
    public void transDan(String content) {
        HashMap<String, Object> map = new HashMap<>();
        List<String> text = new ArrayList<>();
        text.add(content);
        map.put("memberId", SPUtils.getMemberId());
        map.put("text", text);
        map.put("source", myLanguage);
        map.put("target", fidLanguage);
        new SubscriberRes<ArrayBean<String>>(Net.getService().NewTranslate(HttpUtils.getMaps(map))) {
            @Override
            public void onSuccess(ArrayBean<String> bean) {
                sendText(content, bean.text.get(0));
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    /**
     * Loads up to ten messages older than messageId and prepends them to list1 without scrolling.
     * The refresh spinner stops first, and each successful load clears the conversation's unread
     * state. When data is given, rows whose sent time equals a chlm chatId get setSmallheart.
     */
    public void getHisMessge(int messageId, GetchatBean.DataBean data) {
        try {
            if (swipeRefreshLayoutQiqiuChat != null) {
                swipeRefreshLayoutQiqiuChat.setRefreshing(false);
            }
            // RongIM returns at most 10 messages before messageId, and -1 means starting from the
            // newest.
            RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, fid + "", messageId, 10, new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
                @Override
                public void onSuccess(List<io.rong.imlib.model.Message> messages) {
                    RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, fid + "", new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });

                    if (messages != null && messages.size() > 0) {
                        // The code treats the returned list as newest first. The last element is
                        // the oldest, its id becomes the next cursor, and reversing the list puts
                        // the rows in display order from oldest to newest.
                        int id = messages.size() - 1;
                        oldMessageIds = messages.get(id).getMessageId();//最后一条消息id
                        Collections.reverse(messages);//反序输出
                        int size = messages.size();
                        try {
                            list.clear();
                            for (int i = 0; i < size; i++) {
                                ChatVsMessgeBean bean = new ChatVsMessgeBean();
                                // Each message is checked against every chlm entry, so the cost
                                // grows as messages times entries. Entries whose getChatId throws
                                // are skipped.
                                if (data != null) {
                                    if (data.getChlm() != null && data.getChlm().size() > 0) {
                                        int chlm = data.getChlm().size();
                                        for (int j = 0; j < chlm; j++) {
                                            try {
                                                long chlmm = data.getChlm().get(j).getChatId();
                                                if (messages.get(i).getSentTime() == chlmm) {
                                                    bean.setSmallheart(true);
                                                }
                                            } catch (Exception e) {
                                            }
                                        }
                                    }
                                }
                                // A row gets a time label when it is the first of its page or when
                                // it was sent more than 60 * 60 * 1000 ms after the previous row.
                                // Messages at 10:00 and 11:30 are 90 minutes apart, so the second
                                // gets a label; 10:00 and 10:40 do not.
                                if (i >= 1) {
                                    if (messages.get(i - 1).getSenderUserId().equals(messages.get(i).getTargetId())) {
                                        ten++;
                                    }
                                    if (messages.get(i).getSentTime() - messages.get(i - 1).getSentTime() > 60 * 60 * 1000) {
                                        bean.setIstime(true);
                                    } else {
                                        bean.setIstime(false);
                                    }
                                } else {
                                    ten = 0;
                                    bean.setIstime(true);
                                }
                                String timeString = getTimeString(messages.get(i).getSentTime());
                                if (!TextUtils.isEmpty(timeString)) {
                                    bean.setMsgTime(timeString);
                                }
                                if (messages.get(i).getConversationType() != null) {
                                    bean.setConversationType(messages.get(i).getConversationType());
                                }
                                if (!TextUtils.isEmpty(messages.get(i).getTargetId())) {
                                    bean.setTargetId(messages.get(i).getTargetId());
                                }
                                bean.setMessageId(messages.get(i).getMessageId());
                                if (messages.get(i).getMessageDirection() != null) {
                                    bean.setMessageDirection(messages.get(i).getMessageDirection());
                                }
                                if (!TextUtils.isEmpty(messages.get(i).getSenderUserId())) {
                                    bean.setSenderUserId(messages.get(i).getSenderUserId());
                                }
                                if (messages.get(i).getReceivedStatus() != null) {
                                    bean.setReceivedStatus(messages.get(i).getReceivedStatus());
                                }
                                if (messages.get(i).getSentStatus() != null) {
                                    bean.setSentStatus(messages.get(i).getSentStatus());
                                }
                                bean.setReceivedTime(messages.get(i).getReceivedTime());
                                bean.setSentTime(messages.get(i).getSentTime());
                                bean.setReadTime(messages.get(i).getReadTime());
                                if (!TextUtils.isEmpty(messages.get(i).getExtra())) {
                                    bean.setExtra(messages.get(i).getExtra());
                                }
                                if (messages.get(i).getReadReceiptInfo() != null) {
                                    bean.setReadReceiptInfo(messages.get(i).getReadReceiptInfo());
                                }
                                if (!TextUtils.isEmpty(messages.get(i).getUId())) {
                                    bean.setUId(messages.get(i).getUId());
                                }
                                // Peer rows use the peer avatar and set isFa, since the peer has
                                // written. Own rows use the img1 preference through
                                // TextUtil.getImagePaths.
                                if (messages.get(i).getSenderUserId().equals(fid + "")) {
                                    if (ten >= 10) {
                                        bean.setImg(img);
                                    } else {
                                        bean.setImg(img);
                                    }
                                    isFa = true;

                                } else {
                                    String img2 = (String) SPUtils.get(HotAirBallChatActivity.this, "img1", "");
                                    bean.setImg(TextUtil.getImagePaths(img2));
                                }
                                // Content is cast by object name for the four types the adapter
                                // draws. Any other type keeps its name but gets no content.
                                if (!TextUtils.isEmpty(messages.get(i).getObjectName())) {//消息类型
                                    bean.setType(messages.get(i).getObjectName());
                                    if (messages.get(i).getObjectName().equals("RC:TxtMsg")) {
                                        bean.setContent((TextMessage) messages.get(i).getContent());
                                    } else if (messages.get(i).getObjectName().equals("RC:ImgMsg")) {
                                        bean.setContent((ImageMessage) messages.get(i).getContent());
                                    } else if (messages.get(i).getObjectName().equals("RC:VcMsg")) {
                                        bean.setContent((VoiceMessage) messages.get(i).getContent());
                                    } else if (messages.get(i).getObjectName().equals("Emoji:CustomEmojiMessageID")) {
                                        bean.setContent((GGMessage) messages.get(i).getContent());
                                    }
                                }
                                list.add(bean);
                            }

                            // Inserts the older page above the rows already shown.
                            list1.addAll(0, list);
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });

        } catch (Exception e) {
        }

    }

    /**
     * Loads up to ten messages from the oldMessageIds cursor and replaces list1 with them, then
     * scrolls to the last row. Rows are built as in getHisMessge, without heart marks. It runs at
     * start and after clearing history, both times with the cursor at -1.
     */
    public void getHistoryMessage() {
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, fid + "", oldMessageIds, 10, new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
            @Override
            public void onSuccess(List<io.rong.imlib.model.Message> messages) {

                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, fid + "", new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });

                if (messages != null && messages.size() > 0) {
                    int id = messages.size() - 1;
                    oldMessageIds = messages.get(id).getMessageId();
                    Collections.reverse(messages);//反序输出
                    int size = messages.size();
                    try {
                        list.clear();
                        for (int i = 0; i < size; i++) {
                            ChatVsMessgeBean bean = new ChatVsMessgeBean();
                            if (i >= 1) {
                                if (messages.get(i - 1).getSenderUserId().equals(messages.get(i).getTargetId())) {
                                    ten++;
                                }
                                if (messages.get(i).getSentTime() - messages.get(i - 1).getSentTime() > 60 * 60 * 1000) {
                                    bean.setIstime(true);
                                } else {
                                    bean.setIstime(false);
                                }
                            } else {
                                ten = 0;
                                bean.setIstime(true);
                            }
                            String timeString = getTimeString(messages.get(i).getSentTime());
                            if (!TextUtils.isEmpty(timeString)) {
                                bean.setMsgTime(timeString);
                            }
                            if (messages.get(i).getConversationType() != null) {
                                bean.setConversationType(messages.get(i).getConversationType());
                            }
                            if (!TextUtils.isEmpty(messages.get(i).getTargetId())) {
                                bean.setTargetId(messages.get(i).getTargetId());
                            }
                            bean.setMessageId(messages.get(i).getMessageId());
                            if (messages.get(i).getMessageDirection() != null) {
                                bean.setMessageDirection(messages.get(i).getMessageDirection());
                            }
                            if (!TextUtils.isEmpty(messages.get(i).getSenderUserId())) {
                                bean.setSenderUserId(messages.get(i).getSenderUserId());
                            }
                            if (messages.get(i).getReceivedStatus() != null) {
                                bean.setReceivedStatus(messages.get(i).getReceivedStatus());
                            }
                            if (messages.get(i).getSentStatus() != null) {
                                bean.setSentStatus(messages.get(i).getSentStatus());
                            }
                            bean.setReceivedTime(messages.get(i).getReceivedTime());
                            bean.setSentTime(messages.get(i).getSentTime());
                            bean.setReadTime(messages.get(i).getReadTime());
                            if (!TextUtils.isEmpty(messages.get(i).getExtra())) {
                                bean.setExtra(messages.get(i).getExtra());
                            }
                            if (messages.get(i).getReadReceiptInfo() != null) {
                                bean.setReadReceiptInfo(messages.get(i).getReadReceiptInfo());
                            }
                            if (!TextUtils.isEmpty(messages.get(i).getUId())) {
                                bean.setUId(messages.get(i).getUId());
                            }
                            if (messages.get(i).getSenderUserId().equals(fid + "")) {
                                if (ten >= 10) {
                                    bean.setImg(TextUtil.getImagePaths(img));
                                } else {
                                    bean.setImg(TextUtil.getImagePaths(img));
                                }
                                String s = "存储对方头像：" + img;
                                isFa = true;
                            } else {
                                String img2 = (String) SPUtils.get(HotAirBallChatActivity.this, "img1", "");
                                String s1 = "存储我的头像：" + img2;
                                bean.setImg(TextUtil.getImagePaths(img2));
                            }
                            if (!TextUtils.isEmpty(messages.get(i).getObjectName())) {//消息类型
                                bean.setType(messages.get(i).getObjectName());
                                if (messages.get(i).getObjectName().equals("RC:TxtMsg")) {
                                    bean.setContent((TextMessage) messages.get(i).getContent());
                                } else if (messages.get(i).getObjectName().equals("RC:ImgMsg")) {
                                    bean.setContent((ImageMessage) messages.get(i).getContent());
                                } else if (messages.get(i).getObjectName().equals("RC:VcMsg")) {
                                    bean.setContent((VoiceMessage) messages.get(i).getContent());
                                } else if (messages.get(i).getObjectName().equals("Emoji:CustomEmojiMessageID")) {
                                    bean.setContent((GGMessage) messages.get(i).getContent());
                                }
                            }
                            list.add(bean);
                        }
                        // Unlike getHisMessge, this replaces the whole list instead of prepending.
                        list1.clear();
                        list1.addAll(list);
                        adapter.notifyDataSetChanged();
                        recyclerviewQiqiuChat.scrollToPosition(adapter.getItemCount() - 1);
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        // An empty result, as after clearing history, empties the list the adapter
                        // shows.
                        list1.clear();
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                    }
                }
            }


            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Fetches only the newest message (cursor -1, count 1), appends it to list1, scrolls to the
     * end and posts a type 5 notice. If no page had set oldMessageIds yet, this message's id
     * becomes the cursor.
     */
    public void getNowMessge() {
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, fid + "", -1, 1, new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
            @Override
            public void onSuccess(List<io.rong.imlib.model.Message> messages) {

                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, fid + "", new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
                if (messages != null && messages.size() > 0) {
                    if (oldMessageIds == -1) {
                        oldMessageIds = messages.get(0).getMessageId();
                    }
                    try {
                        ChatVsMessgeBean bean = new ChatVsMessgeBean();
                        if (list1 != null && list1.size() > 0) {
                            // The time label compares this message with the last row already in
                            // list1, using the one-hour gap rule. An empty list always gets a
                            // label.
                            if (messages.get(0).getSentTime() - list1.get(list1.size() - 1).getSentTime() > 60 * 60 * 1000) {
                                bean.setIstime(true);
                            } else {
                                bean.setIstime(false);
                            }
                        } else {
                            bean.setIstime(true);
                        }
                        String timeString = getTimeString(messages.get(0).getSentTime());
                        if (!TextUtils.isEmpty(timeString)) {
                            bean.setMsgTime(timeString);
                        }
                        if (messages.get(0).getConversationType() != null) {
                            bean.setConversationType(messages.get(0).getConversationType());
                        }
                        if (!TextUtils.isEmpty(messages.get(0).getTargetId())) {
                            bean.setTargetId(messages.get(0).getTargetId());
                        }
                        bean.setMessageId(messages.get(0).getMessageId());
                        if (messages.get(0).getMessageDirection() != null) {
                            bean.setMessageDirection(messages.get(0).getMessageDirection());
                        }
                        if (!TextUtils.isEmpty(messages.get(0).getSenderUserId())) {
                            bean.setSenderUserId(messages.get(0).getSenderUserId());
                        }
                        if (messages.get(0).getReceivedStatus() != null) {
                            bean.setReceivedStatus(messages.get(0).getReceivedStatus());
                        }
                        if (messages.get(0).getSentStatus() != null) {
                            bean.setSentStatus(messages.get(0).getSentStatus());
                        }
                        bean.setReceivedTime(messages.get(0).getReceivedTime());
                        bean.setSentTime(messages.get(0).getSentTime());
                        bean.setReadTime(messages.get(0).getReadTime());
                        if (!TextUtils.isEmpty(messages.get(0).getExtra())) {
                            bean.setExtra(messages.get(0).getExtra());
                        }
                        if (messages.get(0).getReadReceiptInfo() != null) {
                            bean.setReadReceiptInfo(messages.get(0).getReadReceiptInfo());
                        }
                        if (!TextUtils.isEmpty(messages.get(0).getUId())) {
                            bean.setUId(messages.get(0).getUId());
                        }
                        // A peer message sets isFa, which lifts the first-chat check for later
                        // sends.
                        if (messages.get(0).getSenderUserId().equals(fid + "")) {
                            if (ten >= 10) {
                                bean.setImg(img);
                            } else {
                                bean.setImg(img);
                            }
                            isFa = true;
                            String s = "存储对方头像：" + img;
                        } else {
                            // Each own message appended while isFa2 is true adds one to chatnum,
                            // and isFa2 turns false once chatnum exceeds 2. If the server said 2
                            // were sent, the next own message makes chatnum 3 and closes the
                            // first-chat allowance.
                            if (isFa2) {
                                chatnum++;
                                String s = "我发送的消息数：" + chatnum;
                                if (chatnum > 2) {
                                    isFa2 = false;
                                }
                            }
                            String img2 = (String) SPUtils.get(HotAirBallChatActivity.this, "img1", "");
                            String s = "存储我的头像：" + img2;
                            bean.setImg(TextUtil.getImagePaths(img2));
                        }
                        if (!TextUtils.isEmpty(messages.get(0).getObjectName())) {//消息类型
                            bean.setType(messages.get(0).getObjectName());
                            if (messages.get(0).getObjectName().equals("RC:TxtMsg")) {
                                bean.setContent((TextMessage) messages.get(0).getContent());
                            } else if (messages.get(0).getObjectName().equals("RC:ImgMsg")) {
                                bean.setContent((ImageMessage) messages.get(0).getContent());
                            } else if (messages.get(0).getObjectName().equals("RC:VcMsg")) {
                                bean.setContent((VoiceMessage) messages.get(0).getContent());
                            } else if (messages.get(0).getObjectName().equals("Emoji:CustomEmojiMessageID")) {
                                bean.setContent((GGMessage) messages.get(0).getContent());
                            }
                        }
                        list1.add(bean);
                        adapter.notifyDataSetChanged();
                        recyclerviewQiqiuChat.scrollToPosition(adapter.getItemCount() - 1);
                        //通知首页 列表更新
                        BaseNoticeBean baseNoticeBean = new BaseNoticeBean();
                        // Tells other subscribers that this conversation has a new last message.
                        baseNoticeBean.type = 5;
                        EventBus.getDefault().post(baseNoticeBean);
                    } catch (Exception e) {

                    }
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // On failure, it creates and attaches the adapter if none exists yet.
                try {
                    if (adapter == null) {
                        adapter = new HotAirBallChatAdapter(HotAirBallChatActivity.this, list1, true, fidId);
                        recyclerviewQiqiuChat.setAdapter(adapter);
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * Shows the like button only when the reply's is_send_love is 0.
     */
    private void likeit() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("fid", fidId);
        new SubscriberRes<FlyUserBean>(Net.getServices().likeit(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(FlyUserBean bean) {
                if (bean.is_send_love == 0) {
                    sendLike.setVisibility(View.VISIBLE);
                } else {
                    sendLike.setVisibility(View.GONE);
                }
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    /**
     * Registers a like on the server. On success it clears isSending, sends a type 27 message,
     * reports and appends it, hides the button and calls userEnjoy to check for a pair.
     */
    private void sendLike() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("fid", fidId);
        new SubscriberRes<String>(Net.getServices().sendLike(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(String bean) {
                isSending = false;
                GGMessage messages = GGMessage.obtain("");
                messages.setType(27);
                SendUtils.sendCustomMessage(messages, fidId + "");
                addChatCounts(1);
                getNowMessge();
                sendLike.setVisibility(View.GONE);
                userEnjoy();
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    /**
     * Called after a pair is formed. The reply is ignored.
     */
    public void advance() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("fid", fidId);
        new SubscriberRes<String>(Net.getServices().advance(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(String bean) {
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    /**
     * Passed to OverTimePop when the remaining-time bar is tapped.
     */
    public long newtime = 0;

    /**
     * 双方发送消息数
     */
    private void sendrecv() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("fid", fidId);
        new SubscriberRes<ChatCountBean>(Net.getServices().sendrecv(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(ChatCountBean bean) {
                chatnum = bean.sends;
                String s1 = "发送的消息数" + bean.sends;
                String s2 = "收到的消息数" + bean.recvs;
                if (bean.recvs > 0) {
                    isFa = true;
                } else {
                    if (bean.sends < 3) {
                        isFa2 = true;
                    } else {
                        isFa2 = false;
                    }
                }
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    /**
     * When the reply's ispair is 1, it sends a type 28 message, reports and appends it, and calls
     * advance. Any other value does nothing.
     */
    private void userEnjoy() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("fid", fidId);
        map.put("type", 1);
        map.put("index", 1);
        new SubscriberRes<FlyLikeBean>(Net.getService().userEnjoy(HttpUtil.getMap(map))) {
            @Override
            public void onSuccess(FlyLikeBean bean) {
                if (bean.ispair == 1) {
                    GGMessage messages = GGMessage.obtain("");
                    messages.setType(28);
                    SendUtils.sendCustomMessage(messages, fid + "");
                    addChatCounts(1);
                    chatNum();
                    getNowMessge();
                    advance();
                }
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    /**
     * Shows the packet details in a new RedPackagePop. Confirming opens the packet through
     * QiangRedBag, whose tag 1020 reply calls open on this popup.
     */
    public void getRedPackageDetail(GGMessage ggMessage) {
        if (StringUtils.isEmpty(ggMessage.getExtra())) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        // The extra must hold the numeric packet id, and Integer.parseInt throws on any other
        // text.
        map.put("redPacketId", Integer.parseInt(ggMessage.getExtra()));
        new SubscriberRes<RedPackageDetailBean>(Net.getService().GetRedPacketDetail(HttpUtils.getMap(map))) {
            @Override
            public void onSuccess(RedPackageDetailBean bean) {
                redPackagePop = new RedPackagePop(HotAirBallChatActivity.this, ggMessage, bean, new RedPackagePop.OnConfirmListener() {
                    @Override
                    public void onClickfirm() {
                        QiangRedBag(Integer.parseInt(ggMessage.getExtra()));
                    }


                });
                new XPopup.Builder(HotAirBallChatActivity.this)
                        .asCustom(redPackagePop);
                redPackagePop.show();
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    /**
     * Row index redrawn by the tag 1020 reply, which then sets it back to 0.
     */
    public int mypostion = 0;


    /**
     * array maps row position to original text during trans. transArray keeps the translated
     * strings under the same positions.
     */
    private SparseArray array = new SparseArray();
    private SparseArray transArray = new SparseArray();
    /**
     * Text of the most recent text row read by trans.
     */
    private String content1;
    /**
     * FIFO of gift messages waiting while an animation plays. CoinPay and onGiftClick add to it,
     * and the SVGA onFinished callback removes one at a time.
     */
    public Queue queue = new ConcurrentLinkedDeque();

}
