/*
 * Shows a bottom-sheet private chat with one other member, identified by flyUserBean.fid, on top
 * of the RongCloud IM client. History is loaded into list1, which backs HotAirBallChatAdapter;
 * each new message is then appended by re-reading the newest stored one. Text, voice and custom
 * GGMessage items are sent from here, gated by isFa (the other side has replied) and isFa2
 * (first-message quota left); both are seeded by sendrecv and updated as messages load. Text goes
 * out directly, or is first translated by transDan when the language codes from getChatCount
 * differ. EventBus carries messages and notices in, and posts flyUserBean or a BaseNoticeBean out,
 * while backend counters are bumped after each send.
 */
package com.ixvafen.gugu.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.green.hand.library.widget.EmojiBoard;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.xiaosu.lib.permission.PermissionCompat;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.adapter.HotAirBallChatAdapter;
import com.ixvafen.gugu.adapter.MyViewPagerAdapter;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.ChatCountBean;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.ChatInfoBean;
import com.ixvafen.gugu.bean.ChatVsMessgeBean;
import com.ixvafen.gugu.bean.DangertTextBean;
import com.ixvafen.gugu.bean.FlyLikeBean;
import com.ixvafen.gugu.bean.FlyUserBean;
import com.ixvafen.gugu.bean.GetchatBean;
import com.ixvafen.gugu.bean.GuGuBiBean;
import com.ixvafen.gugu.bean.HomeCollectDataBean;
import com.ixvafen.gugu.bean.LiWuBean;
import com.ixvafen.gugu.bean.MyAccountBean;
import com.ixvafen.gugu.bean.RequestBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.earth.WebEarthFragment;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.LubanUtil;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.util.UserUtil;
import com.ixvafen.gugu.view.customView.AudioRecorderButton;
import com.ixvafen.gugu.view.customView.MediaManager;
import com.ixvafen.gugu.widget.dialog.FirstChatDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Request;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 聊天消息底部弹窗
 */
public class ChatMessagePop extends BottomPopupView implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Counts messages added while the popup is not full (isFull false), both incoming ones from
     * fid and our own sends. Each path adds one and closes the popup once the count passes 3, so
     * the fourth counted message posts flyUserBean on EventBus and dismisses. With isFull true it
     * stays at 0.
     */
    public int newcount = 0;/*新消息加的数量*/
    /*发送消息的数量*/
    public int chatnum = 0;/*发送的数量*/
    /*礼物*/
    public boolean isGift;
    /**
     * Built in initRV_Chatlist over list1 itself, so changes to list1 followed by
     * notifyDataSetChanged are what the list shows. getNowMessge's error path only creates one if
     * this is still null.
     */
    private HotAirBallChatAdapter adapter;

    /**
     * Set true by sendrecv when the server reports received messages, and by any loaded message
     * whose sender id equals fid. Once true, every send path skips the isFa2 check and sends
     * directly.
     */
    private boolean isFa = false;/*是否收到过对方消息*/
    /**
     * Consulted only while isFa is false; when false, every send path shows FirstChatDialog
     * instead of sending. sendrecv sets it from the server's send count, and getNowMessge clears
     * it once chatnum passes 2.
     */
    private boolean isFa2 = true;/*默认能发消息*/
    /**
     * Passed to OverTimePop when the ll_over_time row is tapped.
     */
    public long newtime = 0;
    /**
     * The other member of the chat. Its fid is the Rong target id for every send and history
     * query, and the whole bean is posted on EventBus when the message count closes the popup.
     */
    public FlyUserBean flyUserBean;
    /**
     * Path of the last screenshot written by saveFile in the report flow.
     */
    private String img1;
    /**
     * Holds the URL of the last upload started by postFile.
     */
    public String url;
    /**
     * Sent as the "content" field of the screenshot report built in onJietuJubao.
     */
    private String content;
    /**
     * Key inside the "danger_text_list" preferences file; onCreate reads a JSON word list under
     * it.
     */
    private static final String KEY_DANGER_TEXT = "";

    public MyViewPagerAdapter viewPagerAdapter;
    public LiWuBean liWuBean;
    public GuGuBiBean guGuBiBean;
    /**
     * When true, received and sent messages no longer count toward newcount, so the popup is not
     * closed by message volume.
     */
    private boolean isFull;
    /**
     * Flipped by the iv_liwu click and reset to false by a tap on view_bg; drives the gift panel's
     * slide-in and slide-out.
     */
    public boolean isShowLiwu; /*礼物面板是否显示*/
    public int mypostion = 0;
    /**
     * Replaced in onCreate by the cached list when one exists. After a text is sent, content
     * containing any entry's non-empty question triggers a single type-13 GGMessage to fid.
     */
    private List<DangertTextBean.DataBean.WordBean> textlist = new ArrayList<>();       // 危险文本对象集合

    /**
     * These fields are filled by ButterKnife.bind in onCreate, so none of them may be touched
     * before that call.
     */
    @BindView(R.id.fl_liwu)
    RelativeLayout flLiwu;
    @BindView(R.id.ll_chongzhi)
    LinearLayout llChongzhi;
    @BindView(R.id.tv_gugubi)
    TextView tvGugubi;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.re_all_qipao)
    RelativeLayout reAllQipao;
    @BindView(R.id.ll_dibu)
    LinearLayout llDibu;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.ll_over_time)
    LinearLayout llOverTime;
    @BindView(R.id.tv_over_time)
    TextView tvOverTime;
    @BindView(R.id.send_like)
    LinearLayout sendLike;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_liwu)
    ImageView ivLiwu;
    @BindView(R.id.fl_user)
    FrameLayout fl_user;
    @BindView(R.id.ll_screen)
    LinearLayout ll_screen;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_gitt_title)
    TextView tvGittTitle;
    @BindView(R.id.recyclerview_qiqiu_chat)
    SwipeRecyclerView recyclerviewQiqiuChat;
    /**
     * Pull-to-refresh here calls onRefresh, which loads the page of history older than
     * oldMessageId.
     */
    @BindView(R.id.swipe_refresh_layout_qiqiu_chat)
    SwipeRefreshLayout swipeRefreshLayoutQiqiuChat;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.emoji_B)
    EmojiBoard emojiB;
    @BindView(R.id.imgSend)
    ImageView imgSend;
    @BindView(R.id.imgBiaoqing)
    ImageView imgBiaoqing;
    @BindView(R.id.imgAdd)
    ImageView imgAdd;
    @BindView(R.id.imgYuyin)
    ImageView imgYuyin;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.ll_add_1)
    LinearLayout llAdd1;
    @BindView(R.id.ll_add_2)
    LinearLayout llAdd2;
    @BindView(R.id.ll_add_3)
    LinearLayout llAdd3;
    @BindView(R.id.ll_add_4)
    LinearLayout llAdd4;
    @BindView(R.id.ll_add_5)
    LinearLayout llAdd5;
    @BindView(R.id.toolbox_layout_face1)
    RelativeLayout toolboxLayoutFace1;
    /**
     * Visible only in voice mode (sendOFF true); its finish callback set in onCreate sends the
     * recording.
     */
    @BindView(R.id.id_recorder_button)
    AudioRecorderButton idRecorderButton;

    /**
     * Host callbacks: onClickfirm is called after camera and storage permission are granted from
     * imgAdd, and onClickChong is forwarded from DuiHuanPop's confirm.
     */
    OnConfirmListener onConfirmListener;
    /**
     * Animated view of the received voice bubble now playing; kept so that starting another
     * playback can put it back to its still frame.
     */
    private View mAnimView;
    /**
     * Animated view of our own voice bubble now playing; reset the same way as mAnimView.
     */
    private View mAnimView2;
    /**
     * Last recording, set by the recorder's finish callback and read by sendYuyin to build the
     * file URI.
     */
    private File file;
    /**
     * Recording length in whole seconds, rounded half up in the recorder callback and passed as
     * the voice message duration.
     */
    private int voiceTime = 0;
    private String sound;
    /**
     * Paging cursor for Rong history. -1 asks for the newest messages; each history load sets it
     * to the id of the oldest message in the page, so the next getHisMessge call continues further
     * back. getNowMessge sets it only while it is still -1.
     */
    private int oldMessageId = -1;
    private Timer timer;
    private TimerTask task;
    /**
     * Scratch list rebuilt by each history load before it is merged into list1.
     */
    private ArrayList<ChatVsMessgeBean> list = new ArrayList<>();
    /**
     * Chronological message list shared with the adapter. Older pages are prepended at index 0,
     * and new messages are appended at the end.
     */
    private ArrayList<ChatVsMessgeBean> list1 = new ArrayList<>();
    /**
     * Reset to 0 at the first message of each loaded page, then increased for each message whose
     * predecessor's sender id equals its target id.
     */
    private int ten;
    /**
     * Holds the compressed screenshot whose file is attached to the report upload.
     */
    private List<HomeCollectDataBean> all_list = new ArrayList<>();//截图


    /**
     * Only stores its arguments; views, history and server counts are loaded later in onCreate.
     * isFull true turns off the count-based auto-close.
     */
    public ChatMessagePop(Context context, FlyUserBean flyUserBean, boolean isFull, OnConfirmListener onConfirmListener) {
        super(context);
        this.flyUserBean = flyUserBean;
        this.isFull = isFull;
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * XPopup inflates this layout as the popup body before onCreate runs.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_chat_message;
    }

    /*
     * 获取聊天次数
     * */
    private void getChatCount() {
        // Asks the server for both members' language codes. onSuccess passes the other side's code
        // to the adapter and stores both. Until it returns, both codes are "" and therefore equal,
        // so a text sent that early goes out untranslated through sendText2.
        HashMap map = new HashMap();
        map.put("memberId", SPUtils.getMemberId());
        map.put("fid", flyUserBean.fid);
        // The request starts when the SubscriberRes is constructed, since nothing else is called
        // on it; onSuccess receives the parsed ChatInfoBean.
        new SubscriberRes<ChatInfoBean>(Net.getServiceGU().getChatCount(HttpUtil.getMap(map))) {
            @Override
            public void onSuccess(ChatInfoBean s) {
                fidLanguage = s.fidLanguage;
                adapter.setTargetLan(fidLanguage);
                myLanguage = s.myLanguage;
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    /**
     * Reports one message of kind i for this pair to the server and ignores the reply. Every
     * caller in this class passes 1.
     */
    private void addChatCounts(int i) {
        HashMap map = new HashMap();
        map.put("memberId", SPUtils.getMemberId());
        map.put("fid", flyUserBean.fid);
        map.put("types", i);
        new SubscriberRes<String>(Net.getServiceGU().addChatCounts(HttpUtil.getMap(map))) {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void completeDialog() {
            }
        };
    }

    /**
     * Asks the server to delete this pair's chat and closes the popup only when the call succeeds.
     */
    private void chatdel() {
        HashMap map = new HashMap();
        map.put("uid", SPUtils.getMemberId());
        map.put("fid", flyUserBean.fid);
        new SubscriberRes<String>(Net.getServices().chatdel(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(String s) {
                dismiss();
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    /**
     * Order matters here. Views must be bound before anything touches them, and EventBus
     * registration lets messages and notices arrive. sendrecv seeds the send gates, and
     * initRV_Chatlist must create the adapter before getChatCount and getHistoryMessage, whose
     * callbacks use it.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        sendrecv();
        initRV_Chatlist();
        getChatCount();

        getHistoryMessage();
        TextUtil.getImagePath(getContext(), flyUserBean.avatar, ivHead, 1);
        // 先隐藏礼物
        ivLiwu.setVisibility(GONE);
        // Shows the avatar and close button, and hides the over-time row and the like button for
        // this chat mode.
        fl_user.setVisibility(VISIBLE);
        iv_close.setVisibility(VISIBLE);
        llOverTime.setVisibility(GONE);
        sendLike.setVisibility(GONE);

        // 读取本地缓存的危险文本列表
        String dangerText = getContext().getSharedPreferences("danger_text_list", Context.MODE_PRIVATE).getString(KEY_DANGER_TEXT, "");
        // The cached list replaces textlist only when the stored JSON is non-empty; otherwise
        // textlist stays the empty list and the word check after sending is skipped.
        if (!TextUtils.isEmpty(dangerText)) {
            Gson gson = new Gson();
            textlist.clear();
            textlist = gson.fromJson(dangerText, new TypeToken<List<DangertTextBean.DataBean.WordBean>>() {
            }.getType());
        }

        // 显示软键盘，获取焦点
        Activity activity = (FragmentActivity) getContext();
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Fills the coin balance shown in tvGugubi.
        GetMyCoinDetail();
        // A stored value of "1" makes sendYuyin play a tone after a successful voice send.
        sound = (String) SPUtils.get(getContext(), "Notify_sound", "");
        // On Enter key-up, sends the text and returns true so the key is consumed. The gate is the
        // same as imgSend: with isFa false and isFa2 false, FirstChatDialog is shown. Otherwise
        // equal language codes send plain text through sendText2, and different codes translate
        // first through transDan. Empty input only shows a toast.
        etContent.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 如果是回车键去掉系统默认处理事件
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
                                FirstChatDialog firstChatDialog = new FirstChatDialog(getContext());
                                firstChatDialog.show();
                            }
                        } else {
                            if (myLanguage.equals(fidLanguage)) {
                                sendText2(etContent.getText().toString(), etContent.getText().toString());
                            } else {
                                transDan(etContent.getText().toString());
                            }
                        }
                    } else {
                        T.showShort(getContext(), getResources().getString(R.string.qingshurufasongneirong));
                    }
                    return true;
                }
                return false;
            }
        });
        // Swaps imgAdd for imgSend while the field holds text, and back when it is emptied.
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
                    imgAdd.setVisibility(GONE);
                    imgSend.setVisibility(VISIBLE);
                } else {
                    imgAdd.setVisibility(VISIBLE);
                    imgSend.setVisibility(GONE);
                }
            }
        });
        // The "/DEL" code is turned into a delete key event, so it removes the character before
        // the cursor as backspace would. Any other code is inserted at the current selection
        // start.
        emojiB.setItemClickListener(new EmojiBoard.OnEmojiItemClickListener() {
            @Override
            public void onClick(String code) {
                if (code.equals("/DEL")) {//点击删除
                    etContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else
                    etContent.getText().insert(etContent.getSelectionStart(), code);
            }
        });
        // Adding 0.5 before the int cast rounds half up: 2.4 s gives 2, and 2.5 s gives 3. A
        // missing file only shows a toast. Otherwise the same isFa and isFa2 gate as for text
        // decides between sendYuyin and FirstChatDialog.
        idRecorderButton.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {//录完音回调
            @Override
            public void onFinish(float seconds, String filePath) {
                voiceTime = (int) (seconds + 0.5);
                file = new File(filePath);
                if (file.exists() == false) {
                    T.showShort(getContext(), "文件不存在");
                    return;
                }
                if (!isFa) {
                    if (isFa2) {
                        sendYuyin();
                    } else {
                        FirstChatDialog firstChatDialog = new FirstChatDialog(getContext());
                        firstChatDialog.show();
                    }
                } else {
                    sendYuyin();
                }
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Sets up pull-to-refresh, a vertical list and the adapter over list1, then wires every
     * adapter callback used by this popup.
     */
    private void initRV_Chatlist() {
        swipeRefreshLayoutQiqiuChat.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayoutQiqiuChat.setOnRefreshListener(this);
        recyclerviewQiqiuChat.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets list1 itself, not a copy, so every history or new-message update here
        // must end with notifyDataSetChanged.
        adapter = new HotAirBallChatAdapter(getContext(), list1, true, flyUserBean.fid);
        recyclerviewQiqiuChat.setAdapter(adapter);
        adapter.setOnPlayClickListener(new HotAirBallChatAdapter.OnPlayClickListener() {
            @Override
            public void onClick1(View view, int position) {

                if (list1 == null || list1.size() <= position || TextUtils.isEmpty(list1.get(position).getType())) {
                    return;
                }

                if (list1.get(position).getType().equals("RC:TxtMsg")) {
                    list1.get(position).getSenderUserId().equals("" + UserUtil.getUser().getMemberId());
                } else if (!list1.get(position).getType().equals("RC:ImgMsg")) {
                    if (list1.get(position).getType().equals("RC:VcMsg")) {
                        if (list1.get(position).getSenderUserId().equals("" + UserUtil.getUser().getMemberId())) {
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

                            // This cast needs play_anim1 to be an animation-list drawable;
                            // setBackgroundResource just above makes it the view's background.
                            AnimationDrawable animationDrawable = (AnimationDrawable) mAnimView2.getBackground();
                            animationDrawable.start();
                            // The type check above has already matched "RC:VcMsg", so the content
                            // can be cast to VoiceMessage to read its URI.
                            String voiceUri = ((VoiceMessage) list1.get(position).getContent()).getUri().toString();
                            MediaManager.playSound(getContext(), voiceUri, new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    // On completion, the view held in mAnimView2 at that moment
                                    // goes back to its still frame.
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
                            String voiceUri = ((VoiceMessage) list1.get(position).getContent()).getUri().toString();
                            MediaManager.playSound(getContext(), voiceUri, new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mAnimView.setBackgroundResource(R.drawable.v_anim3);
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onClickMingXi(boolean isFriend) {
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.isDestroyOnDismiss(true);
                builder.setPopupCallback(new com.lxj.xpopup.interfaces.XPopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {

                    }
                });
                BasePopupView bottomPopupView = new YouZhaPop(getContext(), 1, isFriend ? 0 : 4);
                builder.asCustom(bottomPopupView);
                bottomPopupView.show();
            }

            @Override
            public void onGiftClick(GGMessage message) {
                EventBus.getDefault().post(message);
            }

            @Override
            public void onLongClick(View view, int i) {
            }

            @Override
            public void onHeadLeftClick() {
                // The left avatar belongs to the other member, so this opens that member's
                // profile.
                getContext().startActivity(new Intent(getContext(), UserDelctivity.class).putExtra("memberId", "" + flyUserBean.fid));
            }

            @Override
            public void onHeadRightClick() {
                // The right avatar is our own, so this opens our profile.
                getContext().startActivity(new Intent(getContext(), UserDelctivity.class).putExtra("memberId", "" + SPUtils.getMemberId()));
            }

            @Override
            public void onItemClick(long targetId, boolean voted, MotionEvent event) {
            }

            @Override
            public void onLookStory(String redtype) {

            }

            @Override
            public void onRedPackageLeft(GGMessage messageContent) {

            }

            @Override
            public void onRedPackageRight(GGMessage messageContent) {

            }

            @Override
            public void onGentieClick(int type, int ids, int types, int position, String signatures) {
            }

            @Override
            public void onCopyWechatID(String wechat) {
            }

            @Override
            public void onQurenzheng() {
            }

            @Override
            public void onQiangRedBag(String redid) {

            }

            @Override
            public void onBlack() {

            }

            @Override
            public void onCreateTask() {

            }

            @Override
            public void onJietuJubao() {
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                View view = getWindowDecorView();
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
                if (bitmap != null) {
                    try {
                        img1 = saveFile(bitmap);

                        if (!StringUtils.isEmpty(img1)) {
                            LubanUtil lubanUtil = new LubanUtil(getContext(), img1);
                            lubanUtil.setPhotoCallback(new LubanUtil.PhotoCallback() {
                                @Override
                                public void photoCallback(String s) {
                                    HomeCollectDataBean collectDataBean = new HomeCollectDataBean();
                                    collectDataBean.setIm(s);
                                    // all_list holds at most one compressed screenshot, and it is
                                    // the file list sent with the report below, once it is there.
                                    all_list.clear();
                                    all_list.add(collectDataBean);
                                    Map<String, String> map = new HashMap<>();
                                    map.put("memberId", "" + SPUtils.getMemberId());
                                    map.put("fid", "" + flyUserBean.fid);
                                    map.put("content", content);
                                    map.put("type", "5");
                                    map.put("typeimg", "1");
                                    HashMap<String, File> fileMap = new HashMap<>();
                                    // Builds the multipart file map keyed by each file's path;
                                    // with all_list cleared just above, it holds exactly one
                                    // entry.
                                    for (int i = 0; i < all_list.size(); i++) {
                                        HomeCollectDataBean item = all_list.get(i);
                                        File file = new File(item.getIm());
                                        fileMap.put(item.getIm(), file);
                                    }
                                    // The 1001 id travels with the request into MyStringCallback,
                                    // which shows a toast on a 200 code.
                                    postFile(Const.Url.REPORT_MAN, 1001, map, fileMap);
                                }
                            });
                        }
                    } catch (Exception io) {
                        T.showShort(getContext(), getResources().getString(R.string.jietushibai));
                    }
                }
            }
        });
    }

    /**
     * Loads the 20 messages older than oldMessageId and prepends them to list1, without scrolling.
     * The refresh spinner is stopped before the request is sent. When data is non-null, a message
     * whose sentTime equals a chatId in data.getChlm() is marked with a small heart; onRefresh
     * passes null, so nothing is marked there.
     */
    public void getHisMessge(int oldMessageId, GetchatBean.DataBean data) {
        try {
            if (swipeRefreshLayoutQiqiuChat != null) swipeRefreshLayoutQiqiuChat.setRefreshing(false);

            RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "" + flyUserBean.fid, oldMessageId, 20, new RongIMClient.ResultCallback<List<Message>>() {
                @Override
                public void onSuccess(List<Message> messages) {
                    // Marks the conversation read each time a page is fetched; the result is
                    // ignored.
                    RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "" + flyUserBean.fid, new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean b) {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {

                        }
                    });
                    if (messages != null && messages.size() > 0) {
                        // Takes the cursor from the last element before the reversal, which is the
                        // oldest message once the page is put in chronological order.
                        ChatMessagePop.this.oldMessageId = messages.get(messages.size() - 1).getMessageId();
                        Collections.reverse(messages);
                        int i1 = messages.size();
                        try {
                            list.clear();
                            for (int i = 0; i < i1; i++) {
                                ChatVsMessgeBean bean = new ChatVsMessgeBean();
                                if (data != null) {
                                    if (data.getChlm() != null && data.getChlm().size() > 0) {
                                        int i2 = data.getChlm().size();
                                        for (int i3 = 0; i3 < i2; i3++) {
                                            try {
                                                long chatId = data.getChlm().get(i3).getChatId();
                                                if (messages.get(i).getSentTime() == chatId) {
                                                    bean.setSmallheart(true);
                                                }
                                            } catch (Exception o) {
                                            }
                                        }
                                    }
                                }

                                // The first message of a page always shows its time. A later one
                                // shows its time only when the gap exceeds 3,600,000 ms: 10:00:00
                                // then 11:00:01 is 3,601,000 ms and shows a time, while a gap of
                                // exactly one hour does not.
                                if (i >= 1) {

                                    if (messages.get(i - 1).getSenderUserId().equals(messages.get(i).getTargetId())) {
                                        ten = ten + 1;
                                    }
                                    if (messages.get(i).getSentTime() - messages.get(i - 1).getSentTime() > 60 * 60 * 1000) {
                                        bean.setIstime(true);
                                    } else {
                                        bean.setIstime(false);
                                    }

                                } else {//第一个
                                    ten = 0;
                                    bean.setIstime(true);
                                }

                                String time = WebEarthFragment.getTimeString(messages.get(i).getSentTime());

                                if (!TextUtils.isEmpty(time)) {
                                    bean.setMsgTime(time);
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

                                // A message from fid also sets isFa, so loading any of the other
                                // side's history unlocks free sending.
                                if (messages.get(i).getSenderUserId().equals("" + flyUserBean.fid)) {
                                    if (ten >= 10) {
                                        bean.setImg(flyUserBean.avatar);
                                    } else {
                                        bean.setImg(flyUserBean.avatar);

                                    }
                                    isFa = true;
                                } else {
                                    bean.setImg(TextUtil.getImagePaths((String) SPUtils.get(getContext(), "img1", "")));
                                }


                                // Content is kept only for text, image, voice and custom emoji
                                // object names; any other type keeps its type string with no
                                // content.
                                if (!TextUtils.isEmpty(messages.get(i).getObjectName())) {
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
                            // Inserting at index 0 places this older page above what is already
                            // shown. Because the merge comes after the page is built, an exception
                            // while building leaves list1 unchanged.
                            list1.addAll(0, list);
                            adapter.notifyDataSetChanged();
                        } catch (Exception o) {
                        }

                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {

                }
            });
        } catch (Exception o) {

        }
    }

    /**
     * Initial load: fetches 20 messages from oldMessageId (-1 on the first call, meaning newest),
     * replaces list1 with them in chronological order and scrolls to the last one. An empty result
     * clears list1. The fields are filled in the same way as in getHisMessge, without heart
     * marking.
     */
    public void getHistoryMessage() {
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "" + flyUserBean.fid, oldMessageId, 20, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "" + flyUserBean.fid, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean b) {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
                if (messages != null && messages.size() > 0) {
                    // The last element before the reversal is the oldest message of the page, and
                    // it becomes the cursor for the next pull-to-refresh.
                    oldMessageId = messages.get(messages.size() - 1).getMessageId();
                    Collections.reverse(messages);
                    int i1 = messages.size();
                    try {
                        list.clear();
                        for (int i = 0; i < i1; i++) {
                            ChatVsMessgeBean bean = new ChatVsMessgeBean();

                            if (i >= 1) {

                                if (messages.get(i - 1).getSenderUserId().equals(messages.get(i).getTargetId())) {
                                    ten = ten + 1;
                                }
                                // Same rule as in getHisMessge: the time is shown only after a gap
                                // longer than one hour, and always for the first message.
                                if (messages.get(i).getSentTime() - messages.get(i - 1).getSentTime() > 60 * 60 * 1000) {
                                    bean.setIstime(true);
                                } else {
                                    bean.setIstime(false);
                                }

                            } else {//第一个
                                ten = 0;
                                bean.setIstime(true);
                            }

                            String time = WebEarthFragment.getTimeString(messages.get(i).getSentTime());

                            if (!TextUtils.isEmpty(time)) {
                                bean.setMsgTime(time);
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
                            // Seeing any message from fid marks that the other side has replied.
                            if (messages.get(i).getSenderUserId().equals("" + flyUserBean.fid)) {
                                if (ten >= 10) {
                                    bean.setImg(TextUtil.getImagePaths(flyUserBean.avatar));
                                } else {
                                    bean.setImg(TextUtil.getImagePaths(flyUserBean.avatar));

                                }
                                String s = "存储对方头像：" + flyUserBean.avatar;
                                isFa = true;
                            } else {
                                String s = "存储我的头像：" + (String) SPUtils.get(getContext(), "img1", "");
                                bean.setImg(TextUtil.getImagePaths((String) SPUtils.get(getContext(), "img1", "")));
                            }


                            if (!TextUtils.isEmpty(messages.get(i).getObjectName())) {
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
                        // Clears list1 and adds the page in place, so the adapter keeps the same
                        // list object.
                        list1.clear();
                        list1.addAll(list);
                        adapter.notifyDataSetChanged();
                        // 滚动到最后一条
                        recyclerviewQiqiuChat.scrollToPosition(adapter.getItemCount() - 1);
                    } catch (Exception o) {
                    }
                } else {
                    try {
                        list1.clear();
                        adapter.notifyDataSetChanged();
                    } catch (Exception o) {

                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });

    }

    /**
     * 获取最新的一条消息并追加到列表
     */
    public void getNowMessge() {
        // Reads only the newest stored message (cursor -1, count 1) and appends it to list1, so
        // each call adds one item whether or not that message is already shown. Callers use this
        // right after a send, or when a message or notice arrives.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "" + flyUserBean.fid, -1, 1, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "" + flyUserBean.fid, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean b) {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
                if (messages != null && messages.size() > 0) {
                    // When there was no history, the cursor starts at this message so that
                    // pull-to-refresh pages begin before it.
                    if (oldMessageId == -1) {
                        oldMessageId = messages.get(0).getMessageId();
                    }
                    try {
                        ChatVsMessgeBean bean = new ChatVsMessgeBean();
                        if (list1 != null && list1.size() > 0) {
                            // The time is compared with the last item in list1, not with a page
                            // neighbour. With an empty list1, the time is always shown.
                            if (messages.get(0).getSentTime() - list1.get(list1.size() - 1).getSentTime() > 60 * 60 * 1000) {
                                bean.setIstime(true);
                            } else {
                                bean.setIstime(false);
                            }
                        } else {
                            bean.setIstime(true);
                        }


                        String time = WebEarthFragment.getTimeString(messages.get(0).getSentTime());

                        if (!TextUtils.isEmpty(time)) {
                            bean.setMsgTime(time);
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
                        // A message from fid sets isFa. For our own message, chatnum goes up while
                        // isFa2 is true. For example, a server count of 1 becomes 2 after a send,
                        // and the next send makes 3, which exceeds 2 and turns isFa2 off. If isFa
                        // is still false, the next attempt then shows FirstChatDialog.
                        if (messages.get(0).getSenderUserId().equals("" + flyUserBean.fid)) {
                            if (ten >= 10) {
                                bean.setImg(flyUserBean.avatar);
                            } else {
                                bean.setImg(flyUserBean.avatar);
                            }
                            isFa = true;
                            String s = "存储对方头像：" + flyUserBean.avatar;
                        } else {
                            if (isFa2) {
                                chatnum += 1;
                                String s = "我发送的消息数：" + chatnum;
                                if (chatnum > 2) {
                                    isFa2 = false;
                                }
                            }
                            String s = "存储我的头像：" + (String) SPUtils.get(getContext(), "img1", "");
                            bean.setImg(TextUtil.getImagePaths((String) SPUtils.get(getContext(), "img1", "")));
                        }


                        if (!TextUtils.isEmpty(messages.get(0).getObjectName())) {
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

                        // Appends at the end, then scrolls to the new last position.
                        list1.add(bean);
                        adapter.notifyDataSetChanged();
                        // 滚动到最后一条
                        recyclerviewQiqiuChat.scrollToPosition(adapter.getItemCount() - 1);
                    } catch (Exception o) {
                    }

                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // On a read error, the adapter over list1 is created only if it does not exist
                // yet; the list itself is left unchanged.
                try {
                    if (adapter == null) {
                        adapter = new HotAirBallChatAdapter(getContext(), list1, true, flyUserBean.fid);
                        recyclerviewQiqiuChat.setAdapter(adapter);
                    }
                } catch (Exception o) {
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters the EventBus subscriber registered in onCreate, so the bus stops delivering
        // to a destroyed popup.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // On every dismissal, posts a type-5 notice for other subscribers.
        BaseNoticeBean baseNoticeBean = new BaseNoticeBean();
        baseNoticeBean.type = 5;
        EventBus.getDefault().post(baseNoticeBean);
    }

    @Subscriber
    public void onEventMainThread(Message message) {
        String s = "收到对方消息推送,对方id=" + message.getSenderUserId();
        if (message.getSenderUserId().equals("" + flyUserBean.fid)) {
            getNowMessge();
            if (isFull == false) {
                newcount = newcount + 1;
                if (newcount > 3) {
                    EventBus.getDefault().post(flyUserBean);
                    dismiss();
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        getHisMessge(oldMessageId, null);
    }

    /**
     * Filled by getChatCount; while both are "" they compare equal, so text is sent without
     * translation.
     */
    private String myLanguage = "";//自己语言
    private String fidLanguage = "";//对方语言

    /** A text sent while the popup is not full counts as a new message; the fourth closes the popup. */
    private void countSentText() {
        if (isFull == false) {
            newcount += 1;
            if (newcount > 3) {
                dismiss();
                EventBus.getDefault().post(flyUserBean);
            }
        }
    }

    /**
     * 文本消息
     */
    public void sendText(String content, String extra) {
        if (!NetworkUtils.isNetworkConnected(BaseApp.getAppContext())) {
            ToolsUtils.toast(getContext(), getResources().getString(R.string.fasongshibaiqingjianchawangluo));
            return;
        }

        if (TextUtils.isEmpty(content)) {
            T.showShort(getContext(), getResources().getString(R.string.qingshurufasongneirong));
            return;
        }

        String name = (String) SPUtils.get(getContext(), "userName", "");
        String pushText = "";
        if (!TextUtils.isEmpty(name)) {
            pushText = name + "向您发送了一条新消息";
        }

        GGMessage messageContent = GGMessage.obtain("");
        messageContent.setContent(content);
        messageContent.setExtra(extra);
        messageContent.setType(25);
        SendUtils.sendCustomMessage(messageContent, "" + flyUserBean.fid);
        countSentText();

        addChatCounts(1);
        getNowMessge();

        // 发送消息以后需要向后台请求消息数量
        chatNum();

        etContent.setText("");
        // The first word-list entry whose non-empty question occurs in content, as with question
        // "abc" in "xabcx" where indexOf returns 1, sends one empty type-13 GGMessage and stops
        // scanning.
        if (!TextUtils.isEmpty(content) && textlist != null && textlist.size() > 0) {
            int size = textlist.size();
            for (int i = 0; i < size; i++) {
                if (!TextUtils.isEmpty(textlist.get(i).getQuestion())) {
                    if (content.indexOf(textlist.get(i).getQuestion()) != -1) {
                        GGMessage messageContent0 = GGMessage.obtain("");
                        messageContent0.setContent("");
                        messageContent0.setExtra("");
                        messageContent0.setType(13);
                        SendUtils.sendCustomMessage(messageContent0, "" + flyUserBean.fid);
                        getNowMessge();
                        return;
                    }
                }
            }
        }
    }

    /**
     * 文本消息
     */
    public void sendText2(String content, String extra) {
        if (!NetworkUtils.isNetworkConnected(BaseApp.getAppContext())) {
            ToolsUtils.toast(getContext(), getResources().getString(R.string.fasongshibaiqingjianchawangluo));
            return;
        }

        if (TextUtils.isEmpty(content)) {
            T.showShort(getContext(), getResources().getString(R.string.qingshurufasongneirong));
            return;
        }

        String name = (String) SPUtils.get(getContext(), "userName", "");
        String pushText = "";
        if (!TextUtils.isEmpty(name)) {
            pushText = name + "向您发送了一条新消息";
        } else {
            pushText = "有好友向您发送了一条新消息";
        }
        RongIM.getInstance().sendMessage(Message.obtain("" + flyUserBean.fid, Conversation.ConversationType.PRIVATE, TextMessage.obtain(content)), pushText, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                etContent.setText("");
                countSentText();
                addChatCounts(1);
                getNowMessge();//获取自己发送的那条消息
                // 发送消息以后需要向后台请求消息数量
                chatNum();

                // Same scan as in sendText: at most one type-13 GGMessage per sent text, for the
                // first matching question.
                if (!TextUtils.isEmpty(content) && textlist != null && textlist.size() > 0) {//再判断提示文本
                    int size = textlist.size();
                    for (int i = 0; i < size; i++) {
                        if (!TextUtils.isEmpty(textlist.get(i).getQuestion())) {
                            if (content.indexOf(textlist.get(i).getQuestion()) != -1) {
                                GGMessage messageContent0 = GGMessage.obtain("");
                                messageContent0.setContent("");
                                messageContent0.setExtra("");
                                messageContent0.setType(13);
                                SendUtils.sendCustomMessage(messageContent0, "" + flyUserBean.fid);
                                getNowMessge();
                                return;
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // Any send error shows the duifangyilikai string.
                ToolsUtils.toast(BaseApp.getAppContext(), BaseApp.getAppContext().getString(R.string.duifangyilikai));
                if (!NetworkUtils.isNetworkConnected(BaseApp.getAppContext())) {
                }
            }
        });
    }

    /**
     * Sends the last recording as a Rong VoiceMessage with a file URI and voiceTime as its
     * duration, but only when the network is up. On success, a tone plays if the notify sound
     * setting is "1", newcount is counted as for text, and the newest message and chatNum are
     * refreshed.
     */
    public void sendYuyin() {
        if (!NetworkUtils.isNetworkConnected(BaseApp.getAppContext())) {
            ToolsUtils.toast(getContext(), getContext().getResources().getString(R.string.fasongshibaiqingjianchawangluo));
            return;
        }
        VoiceMessage voiceMessage = VoiceMessage.obtain(Uri.parse("file://" + file), voiceTime);
        RongIM.getInstance().sendMessage(Message.obtain("" + flyUserBean.fid, Conversation.ConversationType.PRIVATE, voiceMessage), null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                if (!TextUtils.isEmpty(sound)) {
                    if ("1".equals(sound)) {
                        SoundUtils.playRingtone(R.raw.yuyinxiaoxi, getContext());
                    }
                }
                if (isFull == false) {
                    newcount += 1;
                    if (newcount > 3) {
                        EventBus.getDefault().post(flyUserBean);
                        dismiss();
                    }
                }
                getNowMessge();
                // 发送消息以后需要向后台请求消息数量
                chatNum();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                ToolsUtils.toast(BaseApp.getAppContext(), BaseApp.getAppContext().getString(R.string.duifangyilikai));
            }
        });
    }

    /**
     * These flags track three input states that exclude each other: voice mode (sendOFF), the add
     * panel (isllAdd) and the emoji board (isBiaoqing). Opening one closes the others in the click
     * handler.
     */
    private boolean sendOFF = false;
    private boolean isllAdd = false;
    private boolean isBiaoqing = false;

    /**
     * The switch matches R.id constants; a view reaches it only if its id is among those listed in
     * this annotation.
     */
    @OnClick({2131297544, 2131297471, 2131296871, 2131297815, 2131297426, 2131299870, 2131297129, 2131297486,
            2131297083, 2131297075, 2131297113})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_liwu:
                // Toggles the gift panel with a slide-in or slide-out animation, showing or hiding
                // the dim background with it.
                isShowLiwu = !isShowLiwu;
                if (isShowLiwu) {
                    viewBg.setVisibility(VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
                    flLiwu.setAnimation(animation);
                    flLiwu.setVisibility(VISIBLE);
                } else {
                    viewBg.setVisibility(GONE);
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
                    flLiwu.setAnimation(animation);
                    flLiwu.setVisibility(GONE);
                }

                break;
            case R.id.ll_chongzhi:
                // Switches the pager to its second page.
                viewpager.setCurrentItem(1);
                break;
            case R.id.iv_jiayouzhan: {
                // Opens GetTopicPop with mode 3, which cannot be closed by tapping outside. Its
                // exchange callback opens DuiHuanPop and forwards its confirm to the host's
                // onClickChong. Its refresh callback appends the newest message.
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.dismissOnTouchOutside(false);
                builder.isDestroyOnDismiss(true);
                BasePopupView bottomPopupView = new GetTopicPop(getContext(), flyUserBean.fid, 0, 3, "", new GetTopicPop.OnConfirmListener() {
                    @Override
                    public void onClickChat(FlyUserBean liwuBean) {

                    }

                    @Override
                    public void onClickDui(boolean data) {
                        XPopup.Builder builder = new XPopup.Builder(getContext());
                        builder.dismissOnTouchOutside(false);
                        BasePopupView bottomPopupView = new DuiHuanPop(getContext(), data, new DuiHuanPop.OnConfirmListener() {
                            @Override
                            public void onClickfirm(int memberId) {
                                onConfirmListener.onClickChong(memberId);
                            }

                            @Override
                            public void onClickDuiHuan() {

                            }
                        });
                        builder.asCustom(bottomPopupView);
                        bottomPopupView.show();
                    }

                    @Override
                    public void onClickfirm(int memberId) {
                        getContext().startActivity(new Intent(getContext(), UserDelctivity.class).putExtra("memberId", "" + memberId));
                    }

                    @Override
                    public void onClickMingXi() {
                        XPopup.Builder builder = new XPopup.Builder(getContext());
                        builder.isDestroyOnDismiss(true);
                        builder.setPopupCallback(new com.lxj.xpopup.interfaces.XPopupCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                            }
                        });
                        BasePopupView bottomPopupView = new YouZhaPop(getContext(), 1, 0);
                        builder.asCustom(bottomPopupView);
                        bottomPopupView.show();
                    }

                    @Override
                    public void onShuaXin() {
                        getNowMessge();
                    }

                    @Override
                    public void onClickJiaYou() {

                    }

                    @Override
                    public void onClickZhaDan() {

                    }

                    @Override
                    public void onClickNext() {

                    }
                });
                builder.asCustom(bottomPopupView);
                bottomPopupView.show();
                break;
            }
            case R.id.iv_zhadan: {
                // Same flow as iv_jiayouzhan, but GetTopicPop is opened with mode 2.
                XPopup.Builder builder2 = new XPopup.Builder(getContext());
                builder2.dismissOnTouchOutside(false);
                builder2.isDestroyOnDismiss(true);
                BasePopupView bottomPopupView2 = new GetTopicPop(getContext(), flyUserBean.fid, 0, 2, "", new GetTopicPop.OnConfirmListener() {
                    @Override
                    public void onClickChat(FlyUserBean liwuBean) {

                    }

                    @Override
                    public void onClickDui(boolean data) {
                        XPopup.Builder builder = new XPopup.Builder(getContext());
                        builder.dismissOnTouchOutside(false);
                        BasePopupView bottomPopupView = new DuiHuanPop(getContext(), data, new DuiHuanPop.OnConfirmListener() {
                            @Override
                            public void onClickfirm(int memberId) {
                                onConfirmListener.onClickChong(memberId);
                            }

                            @Override
                            public void onClickDuiHuan() {

                            }
                        });
                        builder.asCustom(bottomPopupView);
                        bottomPopupView.show();
                    }

                    @Override
                    public void onClickfirm(int memberId) {
                        getContext().startActivity(new Intent(getContext(), UserDelctivity.class).putExtra("memberId", "" + memberId));
                    }

                    @Override
                    public void onClickMingXi() {
                        XPopup.Builder builder = new XPopup.Builder(getContext());
                        builder.isDestroyOnDismiss(true);
                        builder.setPopupCallback(new com.lxj.xpopup.interfaces.XPopupCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                            }
                        });
                        BasePopupView bottomPopupView = new YouZhaPop(getContext(), 1, 0);
                        builder.asCustom(bottomPopupView);
                        bottomPopupView.show();
                    }

                    @Override
                    public void onShuaXin() {
                        getNowMessge();
                    }

                    @Override
                    public void onClickJiaYou() {

                    }

                    @Override
                    public void onClickZhaDan() {

                    }

                    @Override
                    public void onClickNext() {

                    }
                });
                builder2.asCustom(bottomPopupView2);
                bottomPopupView2.show();
                break;
            }
            case R.id.fl_user:
                getContext().startActivity(new Intent(getContext(), UserDelctivity.class).putExtra("memberId", "" + flyUserBean.fid));
                break;
            case R.id.tv_send:
                // Checks that a selection has arrived over EventBus: liWuBean in gift mode,
                // guGuBiBean otherwise. It then posts notice type 10 or 11 for another subscriber
                // to carry out; with no selection, it only shows a toast.
                if (isGift) {//礼物状态
                    if (liWuBean == null) {//没有礼品
                        ToolsUtils.toast(getContext(), getContext().getString(R.string.send_select));
                    } else {
                        BaseNoticeBean baseNoticeBean = new BaseNoticeBean();
                        baseNoticeBean.type = 10;
                        EventBus.getDefault().post(baseNoticeBean);
                    }
                } else {
                    if (guGuBiBean == null) {//没有充值内容
                        ToolsUtils.toast(getContext(), getContext().getString(R.string.send_select_rechage));
                    } else {
                        BaseNoticeBean baseNoticeBean = new BaseNoticeBean();
                        baseNoticeBean.type = 11;
                        EventBus.getDefault().post(baseNoticeBean);
                    }
                }
                break;
            case R.id.imgSend:
                // Same gate as the Enter key: no other-side reply and no quota shows
                // FirstChatDialog; otherwise text is sent plain or translated, depending on the
                // language codes.
                if (!TextUtils.isEmpty(etContent.getText().toString())) {//不能为空
                    if (!isFa) {
                        if (isFa2) {
                            if (myLanguage.equals(fidLanguage)) {
                                sendText2(etContent.getText().toString(), etContent.getText().toString());
                            } else {
                                transDan(etContent.getText().toString());
                            }
                        } else {
                            FirstChatDialog firstChatDialog = new FirstChatDialog(getContext());
                            firstChatDialog.show();
                        }
                    } else {
                        if (myLanguage.equals(fidLanguage)) {
                            sendText2(etContent.getText().toString(), etContent.getText().toString());
                        } else {
                            transDan(etContent.getText().toString());
                        }
                    }
                } else {
                    T.showShort(getContext(), getResources().getString(R.string.qingshurufasongneirong));
                }
                break;
            case R.id.imgBiaoqing:
                // Closing the emoji board also hides the dim background and restores imgAdd.
                // Opening it first closes the add panel and leaves voice mode, then shows the
                // board with the send button.
                if (isBiaoqing) {
                    isBiaoqing = false;
                    imgSend.setVisibility(GONE);
                    imgAdd.setVisibility(VISIBLE);
                    viewBg.setVisibility(GONE);
                    if (emojiB != null) emojiB.setVisibility(GONE);
                } else {
                    isBiaoqing = true;
                    if (isllAdd) {
                        isllAdd = false;
                        llAdd.setVisibility(GONE);
                    }
                    if (sendOFF) {
                        sendOFF = false;
                        imgYuyin.setImageResource(R.drawable.chatup_yuyin);
                        idRecorderButton.setVisibility(GONE);
                        etContent.setVisibility(VISIBLE);
                    }
                    viewBg.setVisibility(VISIBLE);
                    imgAdd.setVisibility(GONE);
                    imgSend.setVisibility(VISIBLE);
                    if (emojiB != null)
                        emojiB.setVisibility(VISIBLE);
                }
                break;
            case R.id.imgAdd: {
                // Asks for camera and storage permission and hands control to the host's
                // onClickfirm only when they are granted; a denial does nothing.
                PermissionCompat.Builder builder3 = PermissionCompat.create(getContext());
                builder3.permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                builder3.retry(true);
                builder3.callBack(new com.xiaosu.lib.permission.OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        onConfirmListener.onClickfirm(flyUserBean.fid);
                    }

                    @Override
                    public void onDenied(String s, boolean b) {

                    }
                });
                builder3.build().request();
                break;
            }
            case R.id.imgYuyin:
                // Leaving voice mode needs no permission and refocuses the text field. Entering it
                // switches the UI only inside onGrant for RECORD_AUDIO, so a denial leaves text
                // mode in place.
                if (sendOFF) {
                    sendOFF = false;
                    imgYuyin.setImageResource(R.drawable.chatup_yuyin);
                    idRecorderButton.setVisibility(GONE);
                    etContent.setVisibility(VISIBLE);
                    etContent.requestFocus();
                } else {
                    PermissionCompat.Builder builder32 = PermissionCompat.create(getContext());
                    builder32.permissions(Manifest.permission.RECORD_AUDIO);
                    builder32.retry(true);
                    builder32.callBack(new com.xiaosu.lib.permission.OnRequestPermissionsCallBack() {
                        @Override
                        public void onGrant() {
                            sendOFF = true;
                            imgYuyin.setImageResource(R.drawable.chatup_jianpan);
                            idRecorderButton.setVisibility(VISIBLE);
                            etContent.setVisibility(GONE);
                            if (isBiaoqing) {
                                isBiaoqing = false;
                                imgSend.setVisibility(GONE);
                                emojiB.setVisibility(GONE);
                            }
                            if (isllAdd) {
                                isllAdd = false;
                                llAdd.setVisibility(GONE);
                            }
                        }

                        @Override
                        public void onDenied(String s, boolean b) {

                        }
                    });
                    builder32.build().request();
                }
                break;
            case R.id.ll_over_time: {
                XPopup.Builder builder4 = new XPopup.Builder(getContext());
                // Shows OverTimePop with newtime; its confirm sends a like through sendLike.
                BasePopupView bottomPopupView4 = new OverTimePop(getContext(), newtime, new OverTimePop.OnConfirmListener() {
                    @Override
                    public void onClickfirm() {
                        sendLike();
                    }
                });
                builder4.asCustom(bottomPopupView4);
                bottomPopupView4.show();
                break;
            }
            case R.id.view_bg:
                // A tap on the dim background closes the emoji board, the add panel and the gift
                // panel together, and resets their flags.
                viewBg.setVisibility(GONE);
                isBiaoqing = false;
                emojiB.setVisibility(GONE);
                isllAdd = false;
                llAdd.setVisibility(GONE);
                isShowLiwu = false;
                flLiwu.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Records a like on the server. Only on success does it send a type-27 GGMessage, report it,
     * append it, hide the like button and call userEnjoy.
     */
    private void sendLike() {

        HashMap map = new HashMap();
        map.put("uid", SPUtils.getMemberId());
        map.put("fid", flyUserBean.fid);
        new SubscriberRes<String>(Net.getServices().sendLike(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(String s) {
                GGMessage messageContent = GGMessage.obtain("");
                messageContent.setType(27);
                SendUtils.sendCustomMessage(messageContent, "" + flyUserBean.fid);
                addChatCounts(1);
                getNowMessge();
                sendLike.setVisibility(GONE);

                userEnjoy();
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    //获取收发消息数
    private void sendrecv() {
        // Seeds the send gates from server counts. If recvs > 0, isFa becomes true. Otherwise
        // isFa2 is sends < 3, so 3 sends with no reply make the next attempt show FirstChatDialog.
        // chatnum always takes the server's send count.
        HashMap map = new HashMap();
        map.put("uid", SPUtils.getMemberId());
        map.put("fid", flyUserBean.fid);
        new SubscriberRes<ChatCountBean>(Net.getServices().sendrecv(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(ChatCountBean s) {
                chatnum = s.sends;
                String contriStr = "发送的消息数" + s.sends;
                String contriStr2 = "收到的消息数" + s.recvs;

                if (s.recvs > 0) {//收到过对方消息
                    isFa = true;
                } else {
                    if (s.sends < 3) {//发的小于3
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
     * 发送消息数
     */
    public void chatNum() {
        // Notifies the server after a message, and calls updateChat only when that call succeeds.
        HashMap map = new HashMap();
        map.put("uid", SPUtils.getMemberId());
        map.put("fid", flyUserBean.fid);
        new SubscriberRes<String>(Net.getServices().chatnum(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(String s) {
                updateChat();
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    private void userEnjoy() {
        // When the server reply has ispair 1, sends a type-28 GGMessage, reports it, calls chatNum
        // and appends the newest message.
        HashMap map = new HashMap();
        map.put("memberId", SPUtils.getMemberId());
        map.put("fid", flyUserBean.fid);
        map.put("type", 1);
        map.put("index", 1);
        new SubscriberRes<FlyLikeBean>(Net.getService().userEnjoy(HttpUtil.getMap(map))) {
            @Override
            public void onSuccess(FlyLikeBean item) {
                if (item.ispair == 1) {
                    GGMessage messageContent = GGMessage.obtain("");
                    messageContent.setType(28);
                    SendUtils.sendCustomMessage(messageContent, "" + flyUserBean.fid);
                    addChatCounts(1);
                    chatNum();
                    getNowMessge();
                }
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    /**
     * Shows the remaining coin count in tvGugubi; it is also rerun by notice type 2.
     */
    public void GetMyCoinDetail() {
        HashMap map = new HashMap();
        map.put("memberId", SPUtils.getMemberId());
        new SubscriberRes<MyAccountBean>(Net.getService().GetMyCoinDetail(HttpUtils.getMap(map))) {
            @Override
            public void onSuccess(MyAccountBean v) {
                tvGugubi.setText("" + v.remain_coin);
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    @Subscriber
    public void onEventMainThread(BaseNoticeBean baseNoticeBean) {
        if (baseNoticeBean.type == 2) {
            GetMyCoinDetail();
        } else if (baseNoticeBean.type == 7) {
            getNowMessge();
            if (isFull == false) {
                newcount += 1;
                if (newcount > 3) {
                    EventBus.getDefault().post(flyUserBean);
                    dismiss();
                }
            }
            chatNum();
        } else if (baseNoticeBean.type == 12) {
            getNowMessge();
            chatNum();
        }
    }

    public void updateChat() {
        HashMap map = new HashMap();
        map.put("uid", SPUtils.getMemberId());
        map.put("fid", flyUserBean.fid);
        new SubscriberRes<String>(Net.getServices().updateChat(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void completeDialog() {

            }
        };
    }

    @Subscriber
    public void onEventMainThread(LiWuBean liWuBean) {
        this.liWuBean = liWuBean;
    }

    @Subscriber
    public void onEventMainThread(GuGuBiBean guGuBiBean) {
        this.guGuBiBean = guGuBiBean;
    }


    /**
     * Handles the screenshot report response. The shared Net.gson is created on first use, and a
     * 200 code shows the jubaochenggong toast. Empty responses, null parses and other codes change
     * nothing.
     */
    private class MyStringCallback extends StringCallback {

        @SuppressLint("LogNotTimber")
        @Override
        public void onResponse(String response, int id) {
            if (Net.gson == null)
                Net.gson = new Gson();
            if (!StringUtils.isEmpty(response)) {
                RequestBean requestBean;
                requestBean = Net.gson.fromJson(response, RequestBean.class);
                if (requestBean == null) return;
                try {
                    if (requestBean.getCode() == 200) {
                        ToolsUtils.toast(getContext(), getContext().getResources().getString(R.string.jubaochenggong));
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
        }

        @SuppressLint("LogNotTimber")
        @Override
        public void onError(Call call, Exception e, int id) {

        }

        @Override
        public void inProgress(float progress, long total, int id) {

        }

        @Override
        public void onBefore(Request request, int id) {

        }

        @Override
        public void onAfter(int id) {

        }
    }

    /**
     * Common request fields. The timestamp is in seconds, so 12,345,678 ms becomes "12345".
     */
    public Map<String, String> common() {
        Map<String, String> args = new HashMap<>();
        args.put("lang", ToolsUtils.getLanguageNum());
        long time = System.currentTimeMillis() / 1000;
        args.put("timestamp", "" + time);
        args.put("platform", "android");
        args.put("version", "4.1.9");

        return args;
    }

    /**
     * Request headers: the stored auth token and push registration id, language, platform and
     * version. If reading the OS version or device model throws, those two headers are skipped and
     * the error is printed.
     */
    public Map<String, String> tokenMap() {
        Map<String, String> args = new HashMap<>();
        String tokens = (String) SPUtils.get(getContext(), "AppAuthorization", "");
        String registration_id = (String) SPUtils.get(getContext(), "registration_id", "");
        args.put("lang", ToolsUtils.getLanguageNum());
        args.put("version", "4.1.9");
        args.put("platform", "android");
        args.put("AppAuthorization", "" + tokens);
        args.put("registration_id", registration_id);//推送唯一码
        try {
            args.put("os", StringUtils.getSystemVersion());
            args.put("device", StringUtils.getSystemModel());
        } catch (Exception r) {
            r.printStackTrace();
        }

        return args;
    }

    /**
     * Merges the common fields into params, which changes the caller's map, and sends them as one
     * encrypted "args" form field. The files go under "img", with tokenMap headers and this popup
     * as tag. The result goes to MyStringCallback with the given id.
     */
    public void postFile(String userUrl, int id, Map<String, String> params, HashMap<String, File> fileParams) {
        params.putAll(common());
        String s = GeneralUtil.encryptParams(params);
        url = userUrl;
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(userUrl);
        postFormBuilder.headers(tokenMap());
        postFormBuilder.files("img", fileParams).addParams("args", s)
                .id(id).tag(this).build().execute(new MyStringCallback());
    }

    /**
     * Writes the bitmap as an 80-quality JPEG with a random UUID name under DCIM/Camera, creating
     * the folder when missing. It then broadcasts a media scan for the file and returns its path.
     * Write failures surface as IOException, which onJietuJubao catches.
     */
    public String saveFile(Bitmap bm) throws IOException {
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        String uuid = UUID.randomUUID().toString();
        String fileName = uuid + ".jpg";
        File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();

        //通知媒体库扫描，使图片出现在相册中
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(myCaptureFile);
        intent.setData(uri);
        getContext().sendBroadcast(intent);
        String sc = myCaptureFile.toString();
        return sc;
    }

    /**
     * Sends a one-element text list from myLanguage to fidLanguage. On success, sendText gets the
     * original content and the first translation, so both travel in the custom message.
     */
    public void transDan(String content) {
        HashMap map = new HashMap();
        List<String> text = new ArrayList<>();
        text.add(content);
        map.put("memberId", SPUtils.getMemberId());
        map.put("text", text);
        map.put("source", myLanguage);
        map.put("target", fidLanguage);

        new SubscriberRes<ArrayBean<String>>(Net.getService().NewTranslate(HttpUtils.getMaps(map))) {
            @Override
            public void onSuccess(ArrayBean<String> response) {
                sendText(content, response.text.get(0));
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    /**
     * Implemented by the host; onClickfirm and onClickChong are the callbacks this popup invokes.
     */
    public interface OnConfirmListener {
        void onClickfirm(int memberId);

        void onClickChong(int memberId);

        void onClickClose();
    }
}
