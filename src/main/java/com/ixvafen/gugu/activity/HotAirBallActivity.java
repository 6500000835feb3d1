/*
 * Runs one screen of a chat feature built around balloons. It plays a muted, looping video behind
 * the UI, shows a swipeable chat list loaded page by page, and drives send, fetch, accept and
 * reject buttons with animations and sound effects. Each server call goes through Post2 with a
 * numeric request code, and sendSuccessResultCallback switches on that same code to handle the
 * reply. Fields such as currentPage, removePos, posFid, sId and isShou carry state from a request
 * to its reply. Replies to accepted balloons and translated text go out as RongIM private text
 * messages.
 */
package com.ixvafen.gugu.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fadai.particlesmasher.ParticleSmasher;
import com.fadai.particlesmasher.SmashAnimator;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.HotAirBallAdapter;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.AcceptBalloonBean;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.ChatJianliStatePal;
import com.ixvafen.gugu.bean.GetChatCountBean;
import com.ixvafen.gugu.bean.PutBalloonBean;
import com.ixvafen.gugu.bean.QueryChatBean;
import com.ixvafen.gugu.bean.QueryPutBalloonCountBean;
import com.ixvafen.gugu.bean.RemoveChatBean;
import com.ixvafen.gugu.bean.SendBalloonBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.presenter.network.Net;
import com.ixvafen.gugu.presenter.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.ScreenUtil;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.view.EventCustom;
import com.ixvafen.gugu.widget.dialog.ReqiqiuFangDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;
import org.simple.eventbus.Subscriber;

/**
 * 热气球主页
 */
public class HotAirBallActivity extends BasesActivity implements BasesActivity.RequestSuccess, SurfaceHolder.Callback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Back button. Its only action in onViewClicked is finish().
     */
    @BindView(R.id.img_fanhui)
    ImageView img_fanhui;
    /**
     * Surface for the background video. The player is attached to it in surfaceCreated, once the
     * surface exists.
     */
    @BindView(R.id.sv_start_qiqiu)
    SurfaceView sv_start_qiqiu;
    // 上拉加载更多
    @BindView(R.id.recyclerview_qiqiu)
    SwipeRecyclerView recyclerviewQiqiu;
    @BindView(R.id.swipe_refresh_layout_qiqiu)
    SwipeRefreshLayout swipeRefreshLayoutQiqiu;

    /**
     * Fetch button, handled together with txtShou. Both are hidden with GONE once the fetch reply
     * reports type 1.
     */
    @BindView(R.id.img_shou)
    ImageView imgShou;

    /**
     * Accept button. It works only when et_content holds text, because that text becomes the reply
     * message.
     */
    @BindView(R.id.img_tongyi)
    ImageView imgTongyi;
    /**
     * Send button. fang_gao raises its bottom margin and fang_di lowers it again.
     */
    @BindView(R.id.img_fang)
    ImageView img_fang;

    /**
     * Reject button for the balloon currently shown in reShou.
     */
    @BindView(R.id.img_shanchu)
    ImageView imgShanchu;

    /**
     * Shows the content of a fetched balloon, filled when shouAnimation ends.
     */
    @BindView(R.id.txt_shou_qipao)
    TextView txtShouQipao;
    /**
     * Falling image animated by shouAnimation. It is hidden again at the end of the fall, on
     * reject and on accept.
     */
    @BindView(R.id.img_shou_animation)
    ImageView imgShouAnimation;

    @BindView(R.id.txt_shou)
    TextView txtShou;
    @BindView(R.id.txt_fang)
    TextView txtFang;
    /**
     * img_fang1 to img_fang4 fly upward after a successful send. Only img_fang2 also appears while
     * the send dialog is open.
     */
    @BindView(R.id.img_fang1)
    ImageView img_fang1;
    @BindView(R.id.img_fang2)
    ImageView img_fang2;
    @BindView(R.id.img_fang3)
    ImageView img_fang3;
    @BindView(R.id.img_fang4)
    ImageView img_fang4;
    /**
     * Panel holding the received balloon. imgClick smashes it into particles and shouAnimation
     * restores it.
     */
    @BindView(R.id.re_shou)
    RelativeLayout reShou;

    /**
     * Short sound effects. The previous instance is released before each MediaPlayer.create and
     * again in onDestroy.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Animators for shouAnimation. They are rebuilt on every call, so these fields only hold the
     * latest run.
     */
    private ObjectAnimator animator_shou1;
    private ObjectAnimator animator_shou2;
    private ObjectAnimator animator_shou3;
    private AnimatorSet set_shou1;

    /**
     * Animators and sets for the four fangAnimation methods. Each method recreates its own group
     * every time it runs.
     */
    private ObjectAnimator animator1_fa3;
    private ObjectAnimator animator1_fa2;
    private ObjectAnimator animator1_fa1;
    private ObjectAnimator animator1_fa0;
    private AnimatorSet set1_fa1;
    private ObjectAnimator animator2_fa3;
    private ObjectAnimator animator2_fa2;
    private ObjectAnimator animator2_fa1;
    private AnimatorSet set2_fa1;
    private ObjectAnimator animator3_fa3;
    private ObjectAnimator animator3_fa2;
    private ObjectAnimator animator3_fa1;
    private ObjectAnimator animator3_fa0;
    private AnimatorSet set3_fa1;
    private ObjectAnimator animator4_fa3;
    private ObjectAnimator animator4_fa2;
    private ObjectAnimator animator4_fa1;
    private ObjectAnimator animator4_fa0;
    private AnimatorSet set4_fa1;

    /**
     * Plays the muted background video, separate from mediaPlayer. It is set to null in onDestroy
     * so that surfaceCreated skips it.
     */
    private MediaPlayer player;
    private SurfaceHolder holder;

    @BindView(R.id.et_content)
    EditText et_content;

    /**
     * 1-based page index for queryChat. The 1006 reply clears list only when this is 1, so page 1
     * replaces the list and later pages append.
     */
    private int currentPage = 1;
    private HotAirBallAdapter adapter;

    /**
     * Passed to the adapter when the adapter is created. Later updates change this instance in
     * place (clear, addAll, remove) and then notify the adapter.
     */
    private List<QueryChatBean.DataBean> list = new ArrayList<>();
    /**
     * Created in initView before any click can reach imgClick or shouAnimation.
     */
    private ParticleSmasher smasher;
    /**
     * Set by updateChatList. pos_people is the index of the matched row, and isnewpeople is true
     * when the member was found in list.
     */
    private int pos_people;
    private boolean isnewpeople;
    /**
     * Created on first use and then reused. fang_gao resets its text and all its listeners on
     * every open.
     */
    ReqiqiuFangDialog dialog1;
    /**
     * Read from SPUtils on every imgClick. Only the value "1" plays the explosion sound.
     */
    private String sound;
    /**
     * True after a fetch reply returns a balloon, i.e. type is not 1. While it is true, the send
     * buttons do nothing. Reject, accept and a type 1 reply set it back to false.
     */
    private boolean isShou = false;
    /**
     * Balloon id from the fetch reply. It is sent back with both accept requests.
     */
    private int sId;
    /**
     * Copied from the fetch reply only when the new value is non-empty, otherwise the previous
     * value stays.
     */
    private String posImg, posTitle;
    /**
     * Member id of the balloon's sender, taken from the fetch reply. It is the accept target, the
     * sendText recipient and the profile id passed to UserDelctivity.
     */
    private int posFid;
    /**
     * Raw member id string from SPUtils, sent as-is by transDan. myId is its parsed int form and
     * goes into every Post2 map.
     */
    private String memberId;
    /**
     * Both default to 0 when the stored string is empty. A non-numeric string leaves the previous
     * value in place.
     */
    private int myId, isVip;
    /**
     * SharedPreferences key under file qiqiu_chat_list that holds the chat list as JSON.
     */
    private static final String KEY_QIQIU_MSG = "key_qiqiu_chat_list";
    /**
     * Row index recorded when the delete menu item is tapped. The 1007 reply removes the row at
     * this index.
     */
    private int removePos;
    /**
     * Source and target language for transDan, both filled by the 1010 reply. myLanguage is
     * overwritten only with non-empty values, while fidLanguage takes whatever the reply holds.
     */
    private String myLanguage = "";
    private String fidLanguage = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_air_ball;
    }

    /**
     * The order matters: myId is parsed before initRV_qiqiu and queryPutBalloonCount, because both
     * put it into their first request maps.
     */
    @Override
    protected void initView() {
        // From Lollipop on, content is laid out behind a transparent status bar. On older versions
        // the translucent-status window flag is set instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            attributes.flags |= flagTranslucentStatus;
            window.setAttributes(attributes);
        }
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.transparent_color), true);
        smasher = new ParticleSmasher(this);
        // VIP and member id are stored as strings. For example, "1" parses to isVip 1, and an
        // empty string gives 0.
        String memberVip = (String) SPUtils.get(this, "isVip", "0");
        if(!TextUtils.isEmpty(memberVip)){
            try {
                isVip=Integer.parseInt(memberVip);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }else {
            isVip=0;
        }
        memberId = (String) SPUtils.get(this, "memberId", "");
        if(!TextUtils.isEmpty(memberId)) {
            try {
                myId=Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }else {
            myId=0;
        }
        // initVideo starts the background video. initRV_qiqiu shows the cached list and requests
        // page 1. queryPutBalloonCount refreshes isVip.
        initVideo();
        initRV_qiqiu();
        queryPutBalloonCount();
    }

    // 填充充qiuListview
    private void initRV_qiqiu() {
        // 设置刷新控件颜色
        swipeRefreshLayoutQiqiu.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        // initRV_qiqiu wires up pull-to-refresh, shows the cached list, builds the three-item
        // swipe menu, creates the adapter and requests page 1.
        swipeRefreshLayoutQiqiu.setOnRefreshListener(this);
        // 读取缓存的聊天列表
        String msgList = getSharedPreferences("qiqiu_chat_list",MODE_PRIVATE).getString(KEY_QIQIU_MSG,"");
        // An empty string means nothing has been cached. A cached list appears at once and the
        // page 1 reply replaces it later.
        if(!msgList.equals("")){
            //将json文本转换为实体类
            Gson gson = new Gson();
            list.clear();
            // Gson returns a new list that replaces the field. This happens before the adapter is
            // created below, so the adapter receives this instance.
            list = gson.fromJson(msgList,new TypeToken<List<QueryChatBean.DataBean>>() {}.getType());
        }

        // #创建一个侧面板Menu.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            // Builds the same three right-side items for every row, each 185 pixels wide. Their
            // order sets menuBridge.getPosition(): 0 toggles notifications, 1 clears messages, 2
            // removes the chat.
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

                // 创建关闭提醒Item.
                SwipeMenuItem bg = new SwipeMenuItem(HotAirBallActivity.this);
                bg.setBackground(getResources().getDrawable(R.drawable.shape_not_disturb));
                bg.setText(getResources().getString(R.string.TableView_Action_NO_Disturb));
                bg.setTextColor(Color.WHITE);
                bg.setTextSize(13);
                bg.setWidth(185);
                bg.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(bg);
                // 创建清空信息Item.
                SwipeMenuItem addItem = new SwipeMenuItem(HotAirBallActivity.this);
                addItem.setBackground(getResources().getDrawable(R.drawable.shape_clear));
                addItem.setText(getResources().getString(R.string.TableView_Action_Empty_Msg));
                addItem.setTextColor(Color.WHITE);
                addItem.setTextSize(13);
                addItem.setWidth(185);
                addItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // 在Item右侧添加一个菜单。
                rightMenu.addMenuItem(addItem);
                // 创建解除配对Item.
                SwipeMenuItem closeItem = new SwipeMenuItem(HotAirBallActivity.this);
                closeItem.setBackground(getResources().getDrawable(R.drawable.shape_release));
                closeItem.setText(getResources().getString(R.string.TableView_Action_Unpair));
                closeItem.setTextColor(Color.WHITE);
                closeItem.setTextSize(13);
                closeItem.setWidth(185);
                closeItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // 在Item右侧添加一个菜单。
                rightMenu.addMenuItem(closeItem);
            }
        };
        recyclerviewQiqiu.setSwipeMenuCreator(mSwipeMenuCreator);
        // 侧滑菜单点击事件
        OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
            // pos is the row's adapter position and is used as an index into list. The result of
            // getDirection is ignored.
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int pos) {
                //close menu
                menuBridge.closeMenu();
                //left or right
                menuBridge.getDirection();
                // 菜单项位置
                int menuPosition = menuBridge.getPosition();
                // Reads the conversation's current notification status and writes the opposite
                // back (1 becomes 0, any other value becomes 1). On success it refreshes the row
                // and shows a toast.
                if (menuPosition == 0) {
                    //关闭或开启提醒
                    RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, list.get(pos).getFid()+"",
                            new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                                @Override
                                public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                                    //到这里为止，获得了该会话的提醒状态，根据获得的状态为依据，来更改状态。
                                    Conversation.ConversationNotificationStatus status;
                                    if (conversationNotificationStatus.getValue() == 1) {
                                        status = Conversation.ConversationNotificationStatus.setValue(0);
                                    } else {
                                        status = Conversation.ConversationNotificationStatus.setValue(1);
                                    }
                                    RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, list.get(pos).getFid()+"", status, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                                        @Override
                                        public void onSuccess(Conversation.ConversationNotificationStatus status) {
                                            adapter.notifyItemChanged(pos);
                                            showToast(getResources().getString(R.string.shezhichenggong));
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode e) {
                                            showToast(getResources().getString(R.string.shezhishibai));
                                        }
                                    });

                                }

                                // If the status cannot be read, nothing is changed and no message
                                // is shown.
                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                }
                            });
                } else if (menuPosition == 1) {
                    // Clears local state for the row's fid: RongIM messages, LitePal
                    // ChatJianliStatePal rows whose sendId matches, and the unread status. Only
                    // after clearMessages succeeds is user/ClearUserRecord posted, with the row's
                    // memberId as the fid parameter.
                    RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, list.get(pos).getFid()+"", null);
                    LitePal.deleteAll(ChatJianliStatePal.class, "sendId = ?" , list.get(pos).getFid()+"");
                    RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, list.get(pos).getFid()+"", new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                    RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, list.get(pos).getFid()+"", new RongIMClient.ResultCallback<Boolean>() {
                               @Override
                               public void onSuccess(Boolean aBoolean) {
                                   Net.POST("user/ClearUserRecord")
                                           .params("fid", list.get(pos).getMemberId() + "")
                                           .execute(new ApiCallBack<String>(HotAirBallActivity.this) {


                                               @Override
                                               public void onSuccess(String response) {
                                                   // Runs only after both the RongIM clear and the
                                                   // server call succeed, so the row is redrawn with
                                                   // its emptied history.
                                                   adapter.notifyItemChanged(pos);
                                               }

                                               @Override
                                               public void onError(int code, String message) {

                                               }
                                           });
                               }

                               @Override
                               public void onError(RongIMClient.ErrorCode errorCode) {

                               }
                           });
                } else if (menuPosition == 2) {
                    //删除和对方的聊天
                    if (list != null && list.size() > 0 && pos < list.size()) {
                        removePos = pos;
                        removeChat(list.get(pos).getFid());
                    }
                }
            }
        };
        recyclerviewQiqiu.setOnItemMenuClickListener(mMenuItemClickListener);
        // initRV_qiqiu runs once from initView, and this check keeps an existing adapter from
        // being replaced.
        if (adapter == null) {
            recyclerviewQiqiu.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            adapter = new HotAirBallAdapter(this, list);
            recyclerviewQiqiu.setAdapter(adapter);

        }
        adapter.setOnPlayClickListener(new HotAirBallAdapter.OnPlayClickListener() {
            @Override
            public void onAllClick(int position) {
                // Reads from adapter.list, not the field. The size checks stop a click on an
                // out-of-range position.
                if (adapter.list.size() > 0 && adapter.list.size() > position) {
                    // The position is passed as index. HotAirBallChatActivity returns it to
                    // onActivityResult under request code 100.
                    goChat("" + adapter.list.get(position).getFid(), adapter.list.get(position).getThumbimg(), adapter.list.get(position).getUserName(), position, adapter.list.get(position).getsId());
                }
            }
        });
        // The page number is increased before the request. For example, after page 1 has loaded,
        // the next scroll to the end asks for page 2.
        SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                currentPage += 1;
                queryChat(currentPage);
            }
        };
        recyclerviewQiqiu.useDefaultLoadMore();
        recyclerviewQiqiu.setLoadMoreListener(mLoadMoreListener);
        // Starts from page 1, so the 1006 reply replaces whatever came from the cache.
        currentPage = 1;
        queryChat(currentPage);
    }

    /**
     * Sets up the background video. The surface callback connects the display, and the prepared
     * listener starts playback.
     */
    private void initVideo() {
        holder = sv_start_qiqiu.getHolder();
        holder.addCallback(this);
        // The screen stays on while this surface is shown.
        holder.setKeepScreenOn(true);
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // silence
        player.setVolume(0, 0);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                if (!player.isPlaying()) {
                    player.start();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
            }
        });

        // Setting an empty click listener makes the surface clickable, so taps on it are consumed
        // by it.
        sv_start_qiqiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // A raw resource is stored inside the APK, so it is opened as a descriptor with a start
        // offset and length. The descriptor can be closed once setDataSource has returned.
        try {
            // set video source
            AssetFileDescriptor assetFileDescriptor = getResources()
                    .openRawResourceFd(R.raw.reqiqiu_1);
            player.setDataSource(assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor.getLength());
            assetFileDescriptor.close();
            // set aspect ratio to video
            player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            player.setLooping(true);
            // prepare runs synchronously. An IOException is only printed, which leaves the player
            // unprepared and the background empty.
            player.prepare();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Raises img_fang to a 209dp bottom margin, shows img_fang2 and opens the send dialog. A
     * cgatType of 2 selects the topic hint, any other value the wish hint, and onViewClicked
     * always passes 1. Every exception is swallowed.
     */
    private void fang_gao(int cgatType) {
        try {
            // leftMargin is set to the view's current left edge, so only the vertical position
            // changes when the params are applied again.
            RelativeLayout.LayoutParams layoutParams01 = (RelativeLayout.LayoutParams) img_fang.getLayoutParams();
            layoutParams01.leftMargin = img_fang.getLeft();
            layoutParams01.bottomMargin = ScreenUtil.dip2px(this, 209f);
            img_fang.setLayoutParams(layoutParams01);
            img_fang2.setVisibility(View.VISIBLE);
            if (dialog1 == null) {
                dialog1 = new ReqiqiuFangDialog(this);
            }
            // Clears text left over from the last time the reused dialog was shown.
            dialog1.et_content_faqipao.setText("");
            if (cgatType == 2) {
                dialog1.et_content_faqipao.setHint(R.string.shuruliaotianhuati);
            } else {
                dialog1.et_content_faqipao.setHint(R.string.shurunideyuanwang);
            }
            // Backing out of the dialog or tapping outside it hides img_fang2 and lowers the send
            // button again.
            dialog1.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    img_fang2.setVisibility(View.INVISIBLE);
                    fang_di();
                }
            });
            // This area closes the dialog in the same way as cancelling, without sending anything.
            dialog1.ll_fa_qipao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog1.dismiss();
                    img_fang2.setVisibility(View.INVISIBLE);
                    fang_di();
                }
            });
            // Empty input shows a toast and keeps the dialog open, so the user can keep typing.
            dialog1.img_feiji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(dialog1.et_content_faqipao.getText().toString())) {
                        showToast(getResources().getString(R.string.qingxianshuruneirong));
                        return;
                    }
                    String content = dialog1.et_content_faqipao.getText().toString();
                    dialog1.dismiss();
                    // The send button goes back down at once, so a refused or failed send leaves
                    // it usable. A sent balloon hides it until fang_di runs at the end of the
                    // img_fang2 flight.
                    img_fang2.setVisibility(View.INVISIBLE);
                    fang_di();
                    // The request starts after the UI has been reset. The flight animations play
                    // only if the 1002 reply reports status 1.
                    sendBalloon(content);
                }
            });
            dialog1.show();
        } catch (Exception e) {
        }
    }

    /**
     * Shows img_fang again at a 69dp bottom margin, keeping its left edge. It runs when the dialog
     * closes and when the img_fang2 flight ends.
     */
    private void fang_di() {
        try {
            img_fang.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams01 = (RelativeLayout.LayoutParams) img_fang.getLayoutParams();
            layoutParams01.leftMargin = img_fang.getLeft();
            layoutParams01.bottomMargin = ScreenUtil.dip2px(this, 69f);
            img_fang.setLayoutParams(layoutParams01);
        }catch (Exception e){

        }
    }


    /**
     * Over 3 seconds img_fang1 rises 1900 pixels, speeding up, and drifts 200 pixels right,
     * slowing down. It also pulses in width 0.8→1.2→0.8 and in height 0.8→1.4→0.8. The view keeps
     * its end translation afterwards, and each run starts again from 0 because explicit start
     * values are given.
     */
    private void fangAnimation1() {
        img_fang1.setVisibility(View.VISIBLE);
        // x轴
        animator1_fa3 = ObjectAnimator.ofFloat(img_fang1, "scaleX", 0.8f, 1.2f, 0.8f);
        animator1_fa3.setInterpolator(new AccelerateDecelerateInterpolator());
        // y轴
        animator1_fa2 = ObjectAnimator.ofFloat(img_fang1, "scaleY", 0.8f, 1.4f, 0.8f);
        animator1_fa2.setInterpolator(new AccelerateDecelerateInterpolator());

        // y轴
        animator1_fa1 = ObjectAnimator.ofFloat(img_fang1, "translationY", 0f, -1900f);
        animator1_fa1.setInterpolator(new AccelerateInterpolator());

        // x轴
        animator1_fa0 = ObjectAnimator.ofFloat(img_fang1, "translationX", 0f, 200f);
        animator1_fa0.setInterpolator(new DecelerateInterpolator());

        set1_fa1 = new AnimatorSet();
        set1_fa1.playTogether(animator1_fa3, animator1_fa2, animator1_fa1, animator1_fa0);
        set1_fa1.setDuration(3000);
        set1_fa1.start();
    }

    /**
     * Unlike the other three, img_fang2 goes straight up with no sideways drift. Its end listener
     * calls fang_di, which shows img_fang again after the 1002 success branch hid it.
     */
    private void fangAnimation2() {
        try {
            img_fang2.setVisibility(View.VISIBLE);
            animator2_fa3 = ObjectAnimator.ofFloat(img_fang2, "scaleX", 0.8f, 1.2f, 0.8f);
            animator2_fa3.setInterpolator(new AccelerateDecelerateInterpolator());
            // y轴
            animator2_fa2 = ObjectAnimator.ofFloat(img_fang2, "scaleY", 0.8f, 1.4f, 0.8f);
            animator2_fa2.setInterpolator(new AccelerateDecelerateInterpolator());

            // y轴
            animator2_fa1 = ObjectAnimator.ofFloat(img_fang2, "translationY", 0f, -1900f);
            animator2_fa1.setInterpolator(new AccelerateInterpolator());

            set2_fa1 = new AnimatorSet();
            set2_fa1.playTogether(animator2_fa3, animator2_fa2, animator2_fa1);
            set2_fa1.setDuration(3000);
            set2_fa1.start();
            set2_fa1.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (null != img_fang) {
                        fang_di();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Same flight as fangAnimation1 but drifting 400 pixels. With 0, 200, 400 and 600 pixels, the
     * four balloons spread across the screen.
     */
    private void fangAnimation3() {
        img_fang3.setVisibility(View.VISIBLE);
        // x轴
        animator3_fa3 = ObjectAnimator.ofFloat(img_fang3, "scaleX", 0.8f, 1.2f, 0.8f);
        animator3_fa3.setInterpolator(new AccelerateDecelerateInterpolator());
        // y轴
        animator3_fa2 = ObjectAnimator.ofFloat(img_fang3, "scaleY", 0.8f, 1.4f, 0.8f);
        animator3_fa2.setInterpolator(new AccelerateDecelerateInterpolator());

        // y轴
        animator3_fa1 = ObjectAnimator.ofFloat(img_fang3, "translationY", 0f, -1900f);
        animator3_fa1.setInterpolator(new AccelerateInterpolator());

        // x轴
        animator3_fa0 = ObjectAnimator.ofFloat(img_fang3, "translationX", 0f, 400f);
        animator3_fa0.setInterpolator(new DecelerateInterpolator());

        set3_fa1 = new AnimatorSet();
        set3_fa1.playTogether(animator3_fa3, animator3_fa2, animator3_fa1, animator3_fa0);
        set3_fa1.setDuration(3000);
        set3_fa1.start();
    }

    /**
     * Widest drift of the four, 600 pixels right.
     */
    private void fangAnimation4() {
        img_fang4.setVisibility(View.VISIBLE);
        // x轴
        animator4_fa3 = ObjectAnimator.ofFloat(img_fang4, "scaleX", 0.8f, 1.2f, 0.8f);
        animator4_fa3.setInterpolator(new AccelerateDecelerateInterpolator());
        // y轴
        animator4_fa2 = ObjectAnimator.ofFloat(img_fang4, "scaleY", 0.8f, 1.4f, 0.8f);
        animator4_fa2.setInterpolator(new AccelerateDecelerateInterpolator());

        // y轴
        animator4_fa1 = ObjectAnimator.ofFloat(img_fang4, "translationY", 0f, -1900f);
        animator4_fa1.setInterpolator(new AccelerateInterpolator());

        // x轴
        animator4_fa0 = ObjectAnimator.ofFloat(img_fang4, "translationX", 0f, 600f);
        animator4_fa0.setInterpolator(new DecelerateInterpolator());

        set4_fa1 = new AnimatorSet();
        set4_fa1.playTogether(animator4_fa3, animator4_fa2, animator4_fa1, animator4_fa0);
        set4_fa1.setDuration(3000);
        set4_fa1.start();
    }

    /**
     * The display can only be set once the surface exists.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (null != player) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Dispatches every bound button. The requests started here are answered in
     * sendSuccessResultCallback under codes 1003, 1004 and 1005.
     */
    @OnClick({R.id.img_fanhui, R.id.img_shanchu, R.id.img_shou, R.id.txt_shou, R.id.img_fang, R.id.img_fang2, R.id.txt_fang, R.id.img_tongyi, R.id.txt_chakanta, R.id.img_shou_animation, R.id.txt_shou_qipao, R.id.re_shou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_fanhui:
                finish();
                break;
            // Reject: clears isShou, hides the falling image, sends an accept request with type 0
            // (code 1005) and smashes the panel.
            case R.id.img_shanchu:
                isShou = false;
                imgShouAnimation.setVisibility(View.INVISIBLE);
                acceptBalloon0();
                imgClick();
                break;
            // Asks the server for an incoming balloon. The reply arrives under code 1003.
            case R.id.img_shou:
            case R.id.txt_shou:
                putBalloon();
                break;
            case R.id.img_fang:
            case R.id.img_fang2:
            case R.id.txt_fang:
                // Sending is blocked while a fetched balloon is waiting for accept or reject.
                if (isShou) {
                    return;
                }
                fang_gao(1);
                break;
            case R.id.img_tongyi:
                // A reply text is required, because the 1004 success branch sends et_content's
                // text to posFid.
                if(StringUtils.isEmpty(et_content.getText().toString())){
                    ToolsUtils.toast(this,getString(R.string.enter_content));
                    return;
                }
                isShou = false;
                reShou.setVisibility(View.INVISIBLE);
                imgShouAnimation.setVisibility(View.INVISIBLE);
                acceptBalloon1();
                break;
            case R.id.txt_chakanta:
                // Only isVip 1 opens the sender's profile. Any other value opens the purchase
                // screen with request code 1024.
                if (isVip == 1) {
                    Intent intent = new Intent(this, UserDelctivity.class);
                    intent.putExtra("memberId", "" + posFid);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, BuyVipActivity.class);
                    intent.putExtra("position", 8);
                    intent.putExtra("intentNum", 1024);
                    startActivityForResult(intent, 1024);
                }
                break;

        }
    }

    /**
     * Plays an explosion effect on reShou for 800 ms after a 50 ms delay, then hides the panel.
     * The sound pref is read again on every call. Any exception is swallowed.
     */
    public void imgClick() {
        try {
            sound = (String) SPUtils.get(this, "Notify_sound", "");
            if (reShou != null) {
                SmashAnimator builder = smasher.with(reShou);
                builder.setStyle(SmashAnimator.STYLE_EXPLOSION);
                builder.setDuration(800);
                builder.setStartDelay(50);
                builder.setHorizontalMultiple(3.0f);
                builder.setVerticalMultiple(4.0f);
                builder.addAnimatorListener(new SmashAnimator.OnAnimatorListener() {
                    @Override
                    public void onAnimatorEnd() {
                        // At the end of the explosion the panel is hidden. shouAnimation later
                        // calls reShowView to bring it back for the next balloon.
                        super.onAnimatorEnd();
                        try {
                            if (null != reShou) {
                                reShou.clearAnimation();
                                reShou.setVisibility(View.INVISIBLE);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAnimatorStart() {
                        super.onAnimatorStart();
                        if (!TextUtils.isEmpty(sound)) {
                            if ("1".equals(sound)) {
                                SoundUtils.playOnce(HotAirBallActivity.this, R.raw.gugu_gift_coin_effective_add_1);
                            }
                        }
                    }
                });
                builder.start();
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result from goChat. An index of 0 or more redraws that row, and a negative
        // index reloads page 1. A missing extra is read as 0.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    int pos = data.getIntExtra("index", 0);
                    if (pos >= 0) {
                        adapter.notifyItemChanged(pos);
                    } else {
                        currentPage = 1;
                        queryChat(currentPage);
                    }
                }
            }
        } else if (requestCode == 1024) {
            if (resultCode == RESULT_OK) {
                if (data == null) return;
                data.getIntExtra("buy", 0);
            }
        }
    }

    /**
     * Same payload as acceptBalloon1 but with type 0. The reply goes to branch 1005.
     */
    private void acceptBalloon0() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", posFid);
        map.put("sId", sId);
        map.put("type", 0);
        Post2(Const.Url.acceptBalloon, 1005, map, this);
    }

    /**
     * Type 1 marks acceptance. The reply goes to branch 1004, which sends the typed reply.
     */
    private void acceptBalloon1() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", posFid);
        map.put("sId", sId);
        map.put("type", 1);
        Post2(Const.Url.acceptBalloon, 1004, map, this);
    }

    /**
     * Answered under 1002, which starts the flight animations only when status is 1.
     */
    private void sendBalloon(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("content", content);
        Post2(Const.Url.sendBalloon, 1002, map, this);
    }

    private void putBalloon() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.putBalloon, 1003, map, this);
    }

    /**
     * Requests 15 chats per page. The 1006 branch merges the page into list.
     */
    private void queryChat(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("page", page);
        map.put("count", 15);
        Post2(Const.Url.queryChat, 1006, map, this);
    }

    /**
     * The row itself is removed only in the 1007 branch, using removePos.
     */
    private void removeChat(int fid) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fid);
        Post2(Const.Url.removeChat, 1007, map, this);
    }

    /**
     * The 1010 reply fills myLanguage and fidLanguage for transDan.
     */
    private void getChatCount(int fid) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fid);
        Post2(Const.Url.getChatCount, 1010, map, this);
    }

    /**
     * The 1008 reply refreshes isVip and stores it back into SPUtils.
     */
    private void queryPutBalloonCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.queryPutBalloonCount, 1008, map, this);
    }

    /**
     * 点击聊天
     */
    private void goChat(String fid, String photoPath, String title, int index, int sId) {
        // Opens the chat screen with request code 100. onActivityResult then uses the returned
        // index to redraw or reload.
        Intent intent = new Intent(HotAirBallActivity.this, HotAirBallChatActivity.class);
        intent.putExtra("fid", fid);
        intent.putExtra("img", photoPath);
        intent.putExtra("title", title);
        intent.putExtra("index", index);
        intent.putExtra("sId", sId);
        startActivityForResult(intent, 100);
    }

    private void sendChatTime(String fid) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        // parseInt throws NumberFormatException when fid is not numeric. The 1009 reply reloads
        // page 1.
        map.put("fid", Integer.parseInt(fid));
        Post2(Const.Url.sendChatTime, 1009, map, this);
    }

    /**
     * 收气球动画
     */
    private void shouAnimation(String content) {
        // Over 4 seconds the falling image drops 1400 pixels, speeding up, while its width and
        // height pulse in opposite directions. At the end reShou is restored, the balloon content
        // is shown and the falling image is hidden.
        try {
            imgShouAnimation.setVisibility(View.VISIBLE);
            animator_shou3 = ObjectAnimator.ofFloat(imgShouAnimation, "scaleX", 1.2f, 0.8f, 1.2f);
            animator_shou3.setInterpolator(new AccelerateDecelerateInterpolator());
            // y轴
            animator_shou2 = ObjectAnimator.ofFloat(imgShouAnimation, "scaleY", 0.8f, 1.4f, 0.8f);
            animator_shou2.setInterpolator(new AccelerateDecelerateInterpolator());

            // y轴
            animator_shou1 = ObjectAnimator.ofFloat(imgShouAnimation, "translationY", 0f, 1400f);
            animator_shou1.setInterpolator(new AccelerateInterpolator());

            set_shou1 = new AnimatorSet();
            set_shou1.playTogether(animator_shou3, animator_shou2, animator_shou1);
            set_shou1.setDuration(4000);
            set_shou1.start();
            set_shou1.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (reShou != null) {
                        if (smasher != null) {
                            // Brings back the panel that imgClick's explosion hid, before it is
                            // made visible again.
                            smasher.reShowView(reShou);
                        }
                        reShou.clearAnimation();
                        reShou.setVisibility(View.VISIBLE);
                        txtShouQipao.setText(content);
                        imgShouAnimation.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } catch (Exception e) {

        }
    }

    // 网络请求回调
    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        // Each case matches a request code passed to Post2. A new Gson parses the reply into that
        // request's bean. Most branches catch and ignore their exceptions, so a malformed reply
        // changes nothing.
        Gson gson = new Gson();
        switch (requestCode) {
            // Only status 1 plays the sound, hides img_fang and starts the four flights. On any
            // other status nothing changes, because the dialog already lowered the send button.
            case 1002:
                SendBalloonBean sendBalloonBean = gson.fromJson(result, SendBalloonBean.class);
                if (sendBalloonBean != null) {
                    try {
                        if (sendBalloonBean.getData() != null && sendBalloonBean.getData().getStatus()==1) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            // The previous effect player is released first, so only one sound
                            // instance is held at a time.
                            mediaPlayer = MediaPlayer.create(HotAirBallActivity.this, R.raw.gugu_gift_coin_effective_add_2);
                            mediaPlayer.start();
                            img_fang.setVisibility(View.INVISIBLE);
                            fangAnimation1();
                            fangAnimation2();
                            fangAnimation3();
                            fangAnimation4();
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            // Code 200 with data is required. Type 1 means no balloon is available and hides the
            // fetch controls. Otherwise isShou is set and sId and posFid are stored. The sound and
            // falling animation run only when the content is non-empty.
            case 1003:
                PutBalloonBean putBalloonBean = gson.fromJson(result, PutBalloonBean.class);
                if (putBalloonBean != null) {
                    try {
                        if (putBalloonBean.getCode() == 200) {
                            if (putBalloonBean.getData() != null) {
                                //当没有可查收的气球时，type为1并弹出消息提示。
                                if (putBalloonBean.getData().getType() == 1) {
                                    isShou = false;
                                    showToast(getResources().getString(R.string.kongkongruyexiuxiyixiazailaiba));
                                    imgShou.setVisibility(View.GONE);
                                    txtShou.setVisibility(View.GONE);
                                } else {
                                    isShou = true;
                                    sId = putBalloonBean.getData().getSId();
                                    posFid = putBalloonBean.getData().getMemberId();
                                    if (!TextUtils.isEmpty(putBalloonBean.getData().getImg())) {
                                        posImg = putBalloonBean.getData().getImg();
                                    }
                                    if (!TextUtils.isEmpty(putBalloonBean.getData().getUserName())) {
                                        posTitle = putBalloonBean.getData().getUserName();
                                    }
                                    if (!TextUtils.isEmpty(putBalloonBean.getData().getContent())) {
                                        if (mediaPlayer != null) {
                                            mediaPlayer.release();
                                        }
                                        mediaPlayer = MediaPlayer.create(HotAirBallActivity.this, R.raw.gugu_gift_coin_effective_add_6);
                                        mediaPlayer.start();
                                        shouAnimation(putBalloonBean.getData().getContent());
                                    }

                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            // A data value of 1 means the accept succeeded, and the reply text is then sent to
            // posFid.
            case 1004:
                AcceptBalloonBean acceptBalloonBean = gson.fromJson(result, AcceptBalloonBean.class);
                if (acceptBalloonBean != null) {
                    try {
                        if (acceptBalloonBean.getData() == 1) {
                            sendText("" + posFid, et_content.getText().toString());
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            // The reject reply is parsed and nothing else is done with it.
            case 1005:
                AcceptBalloonBean acceptBalloonBean1 = gson.fromJson(result, AcceptBalloonBean.class);
                break;
            case 1006:
                // The spinner is stopped first, so it stops even when the reply is empty or fails
                // to parse.
                swipeRefreshLayoutQiqiu.setRefreshing(false);
                QueryChatBean queryChatBean = gson.fromJson(result, QueryChatBean.class);
                if (queryChatBean != null) {
                    try {
                        if (queryChatBean.getData() != null && queryChatBean.getData().size() > 0) {
                            // Page 1 replaces the list and later pages append to it. The whole
                            // merged list is then cached as JSON. For example, a second page of 15
                            // rows grows the list from 15 to 30.
                            if (currentPage == 1) {
                                list.clear();
                            }
                            list.addAll(queryChatBean.getData());

                            // 缓存聊天列表
                            SharedPreferences sp = getSharedPreferences("qiqiu_chat_list", MODE_PRIVATE);
                            String json = new Gson().toJson(list);

                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString(KEY_QIQIU_MSG, json);
                            edit.apply();
                            adapter.notifyDataSetChanged();
                            // Tells the list that data arrived and more may follow, so load-more
                            // stays active.
                            recyclerviewQiqiu.loadMoreFinish(false, true);
                        } else {
                            // An empty later page marks the end of the list. An empty page 1
                            // leaves the current or cached rows in place.
                            if (currentPage != 1) {
                                recyclerviewQiqiu.loadMoreFinish(false, false);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1007:
                RemoveChatBean removeChatBean = gson.fromJson(result, RemoveChatBean.class);
                if (removeChatBean != null) {
                    try {
                        if (removeChatBean.getData() != null) {
                            if (removeChatBean.getData().getStatus() == 1) {
                                // Removes the index recorded when the delete item was tapped, and
                                // animates only that row away.
                                list.remove(removePos);
                                adapter.notifyItemRemoved(removePos);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1008:
                QueryPutBalloonCountBean queryPutBalloonCountBean = gson.fromJson(result, QueryPutBalloonCountBean.class);
                if (queryPutBalloonCountBean != null) {
                    try {
                        if (queryPutBalloonCountBean.getData() != null) {
                            // Saved as a string under "isVip", the form initView parses on the
                            // next launch.
                            isVip = queryPutBalloonCountBean.getData().getIsvip();
                            SPUtils.put(this, "isVip", "" + isVip);
                        }
                    } catch (Exception e) {


                    }
                }
                break;
            case 1009:
                AcceptBalloonBean acceptBalloonBean9 = gson.fromJson(result, AcceptBalloonBean.class);
                if (acceptBalloonBean9 != null) {
                    try {
                        // Any non-null reply reloads the list from page 1.
                        currentPage = 1;
                        queryChat(currentPage);
                    } catch (Exception e) {

                    }
                }
                break;
            case 1010:
                GetChatCountBean getChatCountBean = gson.fromJson(result, GetChatCountBean.class);
                if (getChatCountBean != null) {
                    try {
                        if (getChatCountBean.getData() != null) {
                            if (!TextUtils.isEmpty(getChatCountBean.getData().getMyLanguage())) {
                                myLanguage = getChatCountBean.getData().getMyLanguage();
                            }
                            // fidLanguage is taken even when empty, unlike myLanguage, which keeps
                            // its last non-empty value.
                            fidLanguage = getChatCountBean.getData().getFidLanguage();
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
     * 发送消息
     */
    public void sendText(String fid, String content) {
        // Without a connection it shows a toast and returns, leaving et_content untouched.
        // Otherwise it sends a RongIM private text message with a push notice text that names the
        // sender when a userName is stored.
        if (!NetworkUtils.isNetworkConnected(BaseApp.getAppContext())) {
            showToast(getString(R.string.fasongshibaiqingjianchawangluo));
            return;
        }
        String userName = (String) SPUtils.get(this, "userName", "");
        String noticeName = "";
        if (!TextUtils.isEmpty(userName)) {
            noticeName = userName + "向您发送了一条新消息";
        } else {
            noticeName = "有好友向您发送了一条新消息";
        }
        TextMessage content1 = TextMessage.obtain(content);
        // fid is the target id of a PRIVATE conversation, so the message goes directly to that
        // member.
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(fid, Conversation.ConversationType.PRIVATE, content1);
        RongIM.getInstance().sendMessage(message, noticeName, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
                //消息成功存到本地数据库的回调
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                //消息发送成功的回调
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                //消息发送失败的回调
            }
        });
        // The input is cleared right after sendMessage is called, without waiting for any send
        // callback.
        et_content.setText("");
    }

    /**
     * Stops and releases the video player, then nulls it so a late surfaceCreated skips it. The
     * effect player is released as well.
     */
    @Override
    protected void onDestroy() {
        if (player != null) {
            player.stop();
            player.release();
        }
        player = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * EventBus subscriber. Only events tagged GetChatBallList are handled, passing their content3
     * value as a member id.
     */
    @Subscriber
    public void onEventMainThread(EventCustom event) {
        if ("GetChatBallList".equals(event.getTag()) ) {
            updateChatList(event.getContent3());
        }
    }
    /**
     * Empties the visible list at once, then reloads page 1. The 1006 reply fills it again.
     */
    @Override
    public void onRefresh() {
        // 清空旧数据
        if (!StringUtils.isEmpty(list)) {
            list.clear();
            adapter.notifyDataSetChanged(); // 当适配器源的集合发生改变时,必须刷新适配器
        }
        currentPage = 1;
        queryChat(currentPage);
    }

    /**
     * An empty memberId redraws every row. If the member is already in list, only that row is
     * redrawn. Otherwise, or when the list is empty, page 1 is reloaded. For example, memberId
     * "42" matching row 3 calls notifyItemChanged(3).
     */
    public void updateChatList(String memberId) {
        if(!TextUtils.isEmpty(memberId)){
            if (!list.isEmpty()) {
                isnewpeople = false;
                for (int j = 0; j < list.size(); j++) {
                    if (memberId.equals("" + list.get(j).getMemberId())) {
                        pos_people = j;
                        isnewpeople = true;
                        break;
                    }
                }
                if (isnewpeople) {
                    //本地好友列表已有该好友，在刷新该好友数据。
                    adapter.notifyItemChanged(pos_people);
                } else {
                    currentPage = 1;
                    queryChat(currentPage);
                }
            } else {
                currentPage = 1;
                queryChat(currentPage);
            }
        }else {
            adapter.notifyDataSetChanged();
        }

    }

    public void transDan(String content){
        HashMap<String, Object> map = new HashMap<>();
        // This local list hides the field of the same name. It wraps the single text in a one-item
        // list for the request.
        List<String> list = new ArrayList<>();
        list.add(content);
        map.put("memberId", memberId);
        map.put("text", list);
        map.put("source", myLanguage);
        map.put("target", fidLanguage);
        // A progress dialog stays up until completeDialog or onSuccess dismisses it.
        showProgressDialog("");
        new SubscriberRes<ArrayBean<String>>(com.ixvafen.gugu.mybase.Net.getService().NewTranslate(HttpUtils.getMaps(map))) {
            @Override
            public void completeDialog() {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayBean<String> result) {
                dismissProgressDialog();
                // The first translated string is sent to posFid as a RongIM text message through
                // sendText.
                sendText("" + posFid, result.text.get(0));

            }
        };
    }
}
