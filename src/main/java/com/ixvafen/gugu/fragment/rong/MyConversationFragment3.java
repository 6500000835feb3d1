/*
 * Adds extra panels and behaviour to the RongIM conversation screen for one private chat, whose
 * partner id comes from the launching intent's targetId query parameter. onCreateView runs
 * initViews, which wires a translate footer, GIF and like buttons, and a long-press translate
 * action. It also builds three bottom panels, only one open at a time: a music chart played
 * through a shared binder, five editable contact cards, and a gift grid joined to a locally built
 * catalogue. Likes, GIFs, music shares and gifts are sent as GGMessage values told apart by their
 * type number. Server callbacks write shared fields such as userBean, list_liwu and the
 * translation arrays, so onDestroyView cancels tagged requests, unregisters EventBus and the
 * RongIM send listener, and disposes the one-second progress timer.
 */
package com.ixvafen.gugu.fragment.rong;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.GPHSettings;
import com.giphy.sdk.ui.themes.GridType;
import com.giphy.sdk.ui.themes.LightTheme;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.BuyActivity;
import com.ixvafen.gugu.activity.ConversationActivity2;
import com.ixvafen.gugu.activity.PrivilegeActivity;
import com.ixvafen.gugu.adapter.LiwuPhotoAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.base.BaseBean;
import com.ixvafen.gugu.bean.ChatLiwuPhotoBean;
import com.ixvafen.gugu.bean.ContactBean;
import com.ixvafen.gugu.bean.ContractBean;
import com.ixvafen.gugu.bean.DrawableUri;
import com.ixvafen.gugu.bean.EditImageBean;
import com.ixvafen.gugu.bean.ImagesBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.ItemMusicBean;
import com.ixvafen.gugu.bean.MusicEvent;
import com.ixvafen.gugu.bean.MusicTopBean;
import com.ixvafen.gugu.bean.SongBean;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.network.GetRequest;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;
import com.ixvafen.gugu.service.MusicService;
import com.ixvafen.gugu.util.ContractResUtils;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.NotificationHelper;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.UserActionStore;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.floatPermission.permission.FloatPermissionManager;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.view.ContractCenterDialog;
import com.ixvafen.gugu.view.RoundProgressBar;
import com.ixvafen.gugu.widget.ConverBottom;
import com.ixvafen.gugu.widget.language.LanguageUtils;

import io.rong.imkit.MyAutoListView;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.RongMessageItemLongClickActionManager;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.MessageItemLongClickAction;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Must be hosted by ConversationActivity2, because onCreateView casts getActivity() to it to
 * register the swipe listener.
 */
public class MyConversationFragment3 extends ConversationFragment {
    /**
     * Prefix for GIF picks; onGifSelected appends the picked media id and a fixed file name to it,
     * and the result travels as the extra of a type-4 message.
     */
    private final String gph = "https://media.giphy.com/media/";

    /**
     * Message list from the base layout; its footer view holds the translate toggle, and
     * refreshMusic uses its first visible position and header count to find on-screen rows.
     */
    private MyAutoListView listView;
    private TextView tvTrans;
    private GridView gridView;
    /**
     * 底部trans的状态, 1 原文, 2 转换后
     */
    private int transTag = 1;
    /**
     * App bar from the conversation layout, collapsed as soon as the view is built.
     */
    private AppBarLayout layout;
    /**
     * Logged-in user's id read from preferences under the key memberId, empty string if absent;
     * gift queries and gift sends use it, while memberId holds the chat partner.
     */
    String myId;

    /**
     * Base for the song/url and top/list music requests made through Net.
     */
    public static final String musicBase = "http://upload.gugu2019.com/";


    /**
     * Playback binder taken from FloatPermissionManager in startMusicService; list taps check it
     * for null before pausing or playing.
     */
    private MusicService.MusicBinder mMyBinder;


    /**
     * Music, contact and gift panels; each bar button opens its own panel and hides the other two,
     * resetting their icons.
     */
    private View layoutMusic, layoutTX, layoutLW;
    private ImageView musicbtImage, txbtImage, imgLiwu;
    ImageView imgDongtu;
    TextView txtLiwu;
    private RecyclerView txRecyclerview;
    private BaseAdapter<MusicTopBean.PlaylistBean.TracksBean> musicAdapter;
    private BaseAdapter<ContractBean> txAdapter;
    /**
     * Profile-picture strip adapter created in initRcyclerView; getImageData fills it when its
     * response arrives.
     */
    private BaseAdapter adapter;
    /**
     * Profile data from getImageData, shown on the first picture's overlay; null until that
     * request succeeds.
     */
    private EditImageBean.DataBean bean;

    /**
     * Latest song-URL request, cancelled before the next one starts so an older, slower reply
     * cannot start a track the user has already moved past.
     */
    private GetRequest musicRequst;
    /**
     * 当前播放的下标
     */
    private int playPoSition = -1;

    /**
     * First user returned by getData; portrait taps and picture taps do nothing until it is set.
     */
    private IndexBean2.DataBean.UserBean userBean;
    /**
     * Original texts of TextMessage rows keyed by adapter position, filled by trans() and read
     * back by verb() to restore the rows.
     */
    SparseArray array = new SparseArray<String>();
    /**
     * Translated texts stored under the same position keys as array.
     */
    private SparseArray transArray = new SparseArray<String>();

    /**
     * The long-press translate action added in initViews, kept so onDestroyView can remove that
     * same instance from the shared manager.
     */
    private MessageItemLongClickAction translateAction;

    /**
     * Chat partner id from the intent's targetId, left as "0" when the intent carries no data;
     * onCustMessageEvent compares senders against it and most server calls send it.
     */
    String memberId = "0";
    /**
     * Input extension bar, hidden when the intent carries a non-empty jianpan parameter.
     */
    RongExtension rc_extension;
    Uri data;

    /**
     * Touch-down and touch-up coordinates for swipe detection, written only by mTouchListener.
     */
    float x1;
    float x2;
    float y1;
    float y2;

    /**
     * Receives the host activity's touch events through addTouchListener and turns a long
     * horizontal swipe into a result for the caller, finishing the activity.
     */
    private ConversationActivity2.TouchEventListener mTouchListener = new ConversationActivity2.TouchEventListener() {
        @Override
        public void onTouchEvent(MotionEvent event) {

            // Only the down and up coordinates are compared, so the path taken in between does not
            // matter.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                x1 = event.getX();
                y1 = event.getY();
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                x2 = event.getX();
                y2 = event.getY();
                // Vertical travel over 150 pixels in either direction ends the gesture before the
                // horizontal test, so a diagonal swipe with both deltas above 150 is ignored.
                if (y1 - y2 > 150) {
                    return;

                } else if (y2 - y1 > 150) {
                    return;
                }
                // Example: down at x=400 and up at x=200 gives x1 - x2 = 200 > 150, a leftward
                // swipe, which returns "next"; the mirror case returns "up". Both set RESULT_OK so
                // the caller can read data_return.
                if (x1 - x2 > 150) {

                    Intent intent = new Intent();
                    intent.putExtra("data_return", "next");
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else if (x2 - x1 > 150) {
                    Intent intent = new Intent();
                    intent.putExtra("data_return", "up");
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        }
    };

    /**
     * Decides whether the host may leave. With nothing playing it returns true. While music plays
     * without overlay permission it shows a confirm dialog and returns false; confirming requests
     * the permission, cancelling pauses playback and finishes the activity itself. With permission
     * it releases the float window on the binder and returns true.
     */
    public boolean canBack() {
        if (mMyBinder != null && mMyBinder.isPlaying()){
            if (!FloatPermissionManager.getInstance().hasPermission(getContext())){
                new XPopup.Builder(getContext())
                        .asConfirm(null, getString(R.string.xuanfu), new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        FloatPermissionManager.getInstance().requestPermission(getContext());

                                    }
                                },
                                new com.lxj.xpopup.interfaces.OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        mMyBinder.pause();
                                        getActivity().finish();
                                    }
                                })
                        .show();
                return false;
            }else {
                mMyBinder.releaseFloatWindow();
            }
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // super builds the RongIM conversation layout, which must exist before initViews looks up
        // rc_list, appbar and the panel views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((ConversationActivity2) getActivity()).addTouchListener(mTouchListener);
        initViews(view);

        // Registered after the views exist, because the subscriber methods touch the message
        // adapter and views; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        return view;
    }


    /**
     * Handles a message posted on EventBus. verb() first restores any translated rows, then the
     * sender id from the content's user info decides the alert: a message from someone other than
     * the open chat's partner gets a system notification, while one from the partner plays a sound
     * and vibrates.
     */
    @Subscriber()
    public void onCustMessageEvent(io.rong.imlib.model.Message message) {
        verb();
        final String receiverId = message.getContent().getUserInfo().getUserId();

        if (!memberId.equals(receiverId)) {
            NotificationHelper.notifyWithUserInfo(message, getContext());
        } else {
            SoundUtils.playRingtone(R.raw.gugu_common_voice,
                    getContext());
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            // Pattern values alternate off and on times in milliseconds, starting with an off
            // delay: wait 100, vibrate 200, pause 300, vibrate 400; repeat index -1 plays it once.
            vibrator.vibrate(new long[]{100, 200, 300, 400}, -1);

        }
    }

    /**
     * Plays a music message tapped in the chat: the track id is resolved to a URL, and the message
     * id and message travel into the player item so refreshMusic can match progress to that row.
     * The adapter refresh redraws play icons at once instead of waiting for the next timer tick.
     */
    @Subscriber
    public void getGGMusic(MusicEvent event) {
        GGMessage ggMessage = event.getGgMessage();
        String id = event.getId();
        int messageId = event.getMessageId();
        getMusicUrl(id, messageId, ggMessage);
        getMessageAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Cancels the OkHttpUtils requests tagged with this fragment so their callbacks do not
        // write to views that are gone.
        OkHttpUtils.getInstance().cancelTag(this);
        // The send listener is one global slot on RongIM; clearing it stops onSent from calling
        // into this destroyed fragment.
        RongIM.getInstance().setSendMessageListener(null);
        RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(translateAction);
        // Stops the once-per-second progress timer; subscribe stays null only if startMusicTimes
        // never ran.
        if (subscribe != null) subscribe.dispose();
    }

    /**
     * Reads the intent parameters and language, collapses the app bar, and sets up translation and
     * Rong listeners, the GIF and like buttons and the long-press action. It then builds the gift
     * catalogue and finally the music, contact and gift panels. Each panel's toggle touches the
     * other two panels' views, and all of them are assigned before this method returns.
     */
    public void initViews(View view) {
        rc_extension = view.findViewById(R.id.rc_extension);
        Intent intent = getActivity().getIntent();
        data = intent.getData();
        if (data != null) {
            memberId = data.getQueryParameter("targetId");
            String jianpan = data.getQueryParameter("jianpan");
            // A non-empty jianpan hides the input extension; with intent data but no such
            // parameter it is shown, and without intent data its layout default stays.
            if (!TextUtils.isEmpty(jianpan)) {
                rc_extension.setVisibility(View.GONE);
            } else {
                rc_extension.setVisibility(View.VISIBLE);
            }
        }
        // Translation target code sent as type: "1" when the app language is ENGLISH, "2" for
        // anything else.
        if ("ENGLISH".equals(LanguageUtils.getLanguage(getActivity()))) {
            yuyanType = "1";
        } else {
            yuyanType = "2";
        }

        myId = (String) SpUtils.getValue(getContext(), "memberId", "");

        listView = view.findViewById(R.id.rc_list);
        layout = view.findViewById(R.id.appbar);
        layout.setExpanded(false);
        // Runs before the buttons are wired; it also installs the Rong click and send listeners.
        initTranslate(listView);


        ImageView imgGif = view.findViewById(R.id.iv_gif);
        ImageView imgZan = view.findViewById(R.id.iv_zan);
        imgGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker offers GIFs, stickers, text and emoji in a carousel with a
                // confirmation step; fixedWidth renditions fill the grid while the confirmation
                // screen shows the original rendition.
                GPHContentType[] ss = Utils.arrayOf(GPHContentType.gif, GPHContentType.sticker,
                        GPHContentType.text, GPHContentType.emoji);

                LightTheme giphyTheme = LightTheme.INSTANCE;

                GPHSettings settings = new GPHSettings();
                settings.setTheme(giphyTheme);
                settings.setGridType(GridType.carousel);
                settings.setShowConfirmationScreen(true);
                settings.setMediaTypeConfig(ss);
                settings.setRenditionType(RenditionType.fixedWidth);
                settings.setConfirmationRenditionType(RenditionType.original);
                GiphyDialogFragment giphyDialogFragment = GiphyDialogFragment.Companion.newInstance(settings);

                giphyDialogFragment.show(getFragmentManager(), "ddddd");
                // The listener is attached right after show; onDismissed does nothing, so closing
                // the picker sends nothing.
                giphyDialogFragment.setGifSelectionListener(new GiphyDialogFragment.GifSelectionListener() {
                    @Override
                    public void onDismissed() {

                    }

                    @Override
                    public void onGifSelected(Media media) {
                        // The URL is the gph prefix, the media id, then a fixed GIF file name.
                        String url = gph + media.getId() + "/giphy.gif";
                        GGMessage ggMessage = GGMessage.obtain("");
                        ggMessage.setExtra(url);
                        // Type 4 marks a GIF message; the receiving row reads its URL from extra.
                        ggMessage.setType(4);
                        sendCusMessage(ggMessage);
                    }
                });
            }
        });
        imgZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A like is a type-1 GGMessage with an empty extra; sendCusMessage also sends a
                // like request first if this partner is not yet marked liked.
                GGMessage ggMessage = GGMessage.obtain("");
                ggMessage.setExtra("");
                ggMessage.setType(1);
                sendCusMessage(ggMessage);
            }
        });


        // The long-press translate action is added to the shared manager each time the view is
        // created, and removed in onDestroyView.
        MessageItemLongClickAction action = new MessageItemLongClickAction.Builder().title(getResources().getString(R.string.fanyi3)).priority(0).actionListener(new MessageItemLongClickAction.MessageItemLongClickListener() {
            @Override
            public boolean onMessageItemLongClick(Context context, UIMessage uiMessage) {
                transDan(uiMessage);
                return true;
            }
        }).build();

        RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(action);
        translateAction = action;


        // Builds the local gift catalogue: each entry pairs a server gift id with a resource URI,
        // a Chinese and an English name, and the drawable entry name as extre. GetLiwu later joins
        // the server's gift list to this catalogue by id.
        try {
            // Assigned before anything in the block can throw, so urilist is never null
            // afterwards; a failure leaves it empty, and GetLiwu then skips the join.
            urilist = new ArrayList<>();

            Resources r = getContext().getResources();
            String sprint = "android.resource://";
            Uri liwu1 = Uri.parse(sprint + r.getResourcePackageName(R.drawable.gift_bouquet_pink) + "/" + r.getResourceTypeName(R.drawable.gift_bouquet_pink) + "/" + r.getResourceEntryName(R.drawable.gift_bouquet_pink));
            Uri liwu2 = Uri.parse(sprint + r.getResourcePackageName(R.drawable.gift_gem_blue) + "/" + r.getResourceTypeName(R.drawable.gift_gem_blue) + "/" + r.getResourceEntryName(R.drawable.gift_gem_blue));
            Uri liwu3 = Uri.parse(sprint + r.getResourcePackageName(R.drawable.gift_potion_blue) + "/" + r.getResourceTypeName(R.drawable.gift_potion_blue) + "/" + r.getResourceEntryName(R.drawable.gift_potion_blue));
            Uri liwu4 = Uri.parse(sprint + r.getResourcePackageName(R.drawable.gift_potion_green) + "/" + r.getResourceTypeName(R.drawable.gift_potion_green) + "/" + r.getResourceEntryName(R.drawable.gift_potion_green));
            Uri liwu5 = Uri.parse(sprint + r.getResourcePackageName(R.drawable.gift_potion_pink) + "/" + r.getResourceTypeName(R.drawable.gift_potion_pink) + "/" + r.getResourceEntryName(R.drawable.gift_potion_pink));
            Uri liwu6 = Uri.parse(sprint + r.getResourcePackageName(R.drawable.gift_square_potion_blue) + "/" + r.getResourceTypeName(R.drawable.gift_square_potion_blue) + "/" + r.getResourceEntryName(R.drawable.gift_square_potion_blue));

            Uri liwu7 = Uri.parse(sprint + r.getResourcePackageName(R.drawable.gift_potion_square_cyan) + "/" + r.getResourceTypeName(R.drawable.gift_potion_square_cyan) + "/" + r.getResourceEntryName(R.drawable.gift_potion_square_cyan));
            Uri liwu8 = Uri.parse(sprint + r.getResourcePackageName(R.drawable.gift_silver_blue_ring) + "/" + r.getResourceTypeName(R.drawable.gift_silver_blue_ring) + "/" + r.getResourceEntryName(R.drawable.gift_silver_blue_ring));

            Uri liwu9 = Uri.parse(sprint + r.getResourcePackageName(R.drawable.gift_gem_red) + "/" + r.getResourceTypeName(R.drawable.gift_gem_red) + "/" + r.getResourceEntryName(R.drawable.gift_gem_red));
            Uri liwu10 = Uri.parse(sprint + r.getResourcePackageName(R.drawable.gift_potion_red) + "/" + r.getResourceTypeName(R.drawable.gift_potion_red) + "/" + r.getResourceEntryName(R.drawable.gift_potion_red));
            Uri liwu11 = Uri.parse(sprint + r.getResourcePackageName(R.drawable.gift_page_blue_1) + "/" + r.getResourceTypeName(R.drawable.gift_page_blue_1) + "/" + r.getResourceEntryName(R.drawable.gift_page_blue_1));
            Uri liwu12 = Uri.parse(sprint + r.getResourcePackageName(R.drawable.gift_potion_blood) + "/" + r.getResourceTypeName(R.drawable.gift_potion_blood) + "/" + r.getResourceEntryName(R.drawable.gift_potion_blood));
            Uri liwu13 = Uri.parse(sprint + r.getResourcePackageName(R.drawable.gift_potion_yellow) + "/" + r.getResourceTypeName(R.drawable.gift_potion_yellow) + "/" + r.getResourceEntryName(R.drawable.gift_potion_yellow));
            Uri liwu14 = Uri.parse(sprint + r.getResourcePackageName(R.drawable.gift_candle) + "/" + r.getResourceTypeName(R.drawable.gift_candle) + "/" + r.getResourceEntryName(R.drawable.gift_candle));

            // These four gifts use ids 100 to 103, and the sound switch gives that range its own
            // shared sound.
            Uri liwu100 = Uri.parse(sprint + r.getResourcePackageName(R.drawable.gift_broom_cu) + "/" + r.getResourceTypeName(R.drawable.gift_broom_cu) + "/" + r.getResourceEntryName(R.drawable.gift_broom_cu));
            Uri liwu101 = Uri.parse(sprint + r.getResourcePackageName(R.drawable.gift_broom_gold) + "/" + r.getResourceTypeName(R.drawable.gift_broom_gold) + "/" + r.getResourceEntryName(R.drawable.gift_broom_gold));

            Uri liwu102 = Uri.parse(sprint + r.getResourcePackageName(R.drawable.gift_bomb) + "/" + r.getResourceTypeName(R.drawable.gift_bomb) + "/" + r.getResourceEntryName(R.drawable.gift_bomb));
            Uri liwu103 = Uri.parse(sprint + r.getResourcePackageName(R.drawable.gift_bomb_penguin) + "/" + r.getResourceTypeName(R.drawable.gift_bomb_penguin) + "/" + r.getResourceEntryName(R.drawable.gift_bomb_penguin));

            urilist.clear();

            DrawableUri drawableUri = new DrawableUri();
            drawableUri.setUri(liwu1);
            drawableUri.setUriName("欢迎光临");
            drawableUri.setEnName("Welcome");
            // extre is the drawable entry name; gift messages carry it as their extra.
            drawableUri.setExtre("gift_bouquet_pink");
            drawableUri.setId("1");

            DrawableUri drawableUri2 = new DrawableUri();
            drawableUri2.setUri(liwu2);
            drawableUri2.setUriName("真心宝石");
            drawableUri2.setEnName("True gem");
            drawableUri2.setExtre("gift_gem_blue");
            drawableUri2.setId("2");


            DrawableUri drawableUri3 = new DrawableUri();
            drawableUri3.setUri(liwu3);
            drawableUri3.setUriName("忘情圣水");
            drawableUri3.setEnName("Unforgettable Holy Water");
            drawableUri3.setExtre("gift_potion_blue");
            drawableUri3.setId("3");

            DrawableUri drawableUri4 = new DrawableUri();
            drawableUri4.setUri(liwu4);
            drawableUri4.setUriName("治愈神水");
            drawableUri4.setEnName("Healing Shenshui");
            drawableUri4.setExtre("gift_potion_green");
            drawableUri4.setId("4");

            DrawableUri drawableUri5 = new DrawableUri();
            drawableUri5.setUri(liwu5);
            drawableUri5.setUriName("消毒药水");
            drawableUri5.setEnName("Disinfectant");
            drawableUri5.setExtre("gift_potion_pink");
            drawableUri5.setId("5");

            DrawableUri drawableUri6 = new DrawableUri();
            drawableUri6.setUri(liwu6);
            drawableUri6.setUriName("深蓝香水");
            drawableUri6.setEnName("Dark blue perfume");
            drawableUri6.setExtre("gift_square_potion_blue");
            drawableUri6.setId("6");

            DrawableUri drawableUri7 = new DrawableUri();
            drawableUri7.setUri(liwu7);
            drawableUri7.setUriName("蔚蓝香水");
            drawableUri7.setEnName("Azure perfume");
            drawableUri7.setExtre("gift_potion_square_cyan");
            drawableUri7.setId("7");

            DrawableUri drawableUri8 = new DrawableUri();
            drawableUri8.setUri(liwu8);
            drawableUri8.setUriName("永恒钻戒");
            drawableUri8.setEnName("Eternal Diamond Ring");
            drawableUri8.setExtre("gift_silver_blue_ring");
            drawableUri8.setId("8");

            DrawableUri drawableUri9 = new DrawableUri();
            drawableUri9.setUri(liwu9);
            drawableUri9.setUriName("热情魔钻");
            drawableUri9.setEnName("Passionate Diamond");
            drawableUri9.setExtre("gift_gem_red");
            drawableUri9.setId("9");

            DrawableUri drawableUri10 = new DrawableUri();
            drawableUri10.setUri(liwu10);
            drawableUri10.setUriName("许愿药水");
            drawableUri10.setEnName("Wishing Potion");
            drawableUri10.setExtre("gift_potion_red");
            drawableUri10.setId("10");

            DrawableUri drawableUri11 = new DrawableUri();
            drawableUri11.setUri(liwu11);
            drawableUri11.setUriName("保证书");
            drawableUri11.setEnName("Guarantee");
            drawableUri11.setExtre("gift_page_blue_1");
            drawableUri11.setId("11");

            DrawableUri drawableUri12 = new DrawableUri();
            drawableUri12.setUri(liwu12);
            drawableUri12.setUriName("痴情魔水");
            drawableUri12.setEnName("Infatuated Magic Water");
            drawableUri12.setExtre("gift_potion_blood");
            drawableUri12.setId("12");

            DrawableUri drawableUri13 = new DrawableUri();
            drawableUri13.setUri(liwu13);
            drawableUri13.setUriName("老陈醋");
            drawableUri13.setEnName("Old vinegar");
            drawableUri13.setExtre("gift_potion_yellow");
            drawableUri13.setId("13");

            DrawableUri drawableUri14 = new DrawableUri();
            drawableUri14.setUri(liwu14);
            drawableUri14.setUriName("爱心烛光");
            drawableUri14.setEnName("Love candlelight");
            drawableUri14.setExtre("gift_candle");
            drawableUri14.setId("14");

            DrawableUri drawableUri100 = new DrawableUri();
            drawableUri100.setUri(liwu100);
            drawableUri100.setUriName("飞天扫把");
            drawableUri100.setEnName("Flying broom");
            drawableUri100.setExtre("gift_broom_cu");
            drawableUri100.setId("100");

            DrawableUri drawableUri101 = new DrawableUri();
            drawableUri101.setUri(liwu101);
            drawableUri101.setUriName("霉运扫把");
            drawableUri101.setEnName("Bad luck broom");
            drawableUri101.setExtre("gift_broom_gold");
            drawableUri101.setId("101");

            DrawableUri drawableUri102 = new DrawableUri();
            drawableUri102.setUri(liwu102);
            drawableUri102.setUriName("炸弹");
            drawableUri102.setEnName("Bomb");
            drawableUri102.setExtre("gift_bomb");
            drawableUri102.setId("102");

            DrawableUri drawableUri103 = new DrawableUri();
            drawableUri103.setUri(liwu103);
            drawableUri103.setUriName("给个暴击");
            drawableUri103.setEnName("Give a crit");
            drawableUri103.setExtre("gift_bomb_penguin");
            drawableUri103.setId("103");

            // Order here only affects the inner loop in GetLiwu; matching there is by id.
            urilist.add(drawableUri);
            urilist.add(drawableUri2);
            urilist.add(drawableUri3);
            urilist.add(drawableUri4);
            urilist.add(drawableUri5);
            urilist.add(drawableUri6);
            urilist.add(drawableUri7);
            urilist.add(drawableUri8);
            urilist.add(drawableUri9);
            urilist.add(drawableUri10);
            urilist.add(drawableUri11);
            urilist.add(drawableUri12);
            urilist.add(drawableUri13);
            urilist.add(drawableUri14);
            urilist.add(drawableUri100);
            urilist.add(drawableUri101);
            urilist.add(drawableUri102);
            urilist.add(drawableUri103);
        } catch (Exception e) {

        }

        // initMusic also requests the chart, takes the binder and starts the progress timer, so
        // all of these begin as soon as the view is built.
        initMusic(view);
        initTontxunlu(view);
        initLiwu(view);
    }

    /**
     * Sets up the gift panel: the toggle button, the grid of owned gifts and the full-screen gift
     * animation. A tap or long press plays the effect, sends a gift message to the partner and
     * reports the gift to the server.
     */
    private void initLiwu(View view) {
        gridView = view.findViewById(R.id.grid_view);
        imgDongtu = view.findViewById(R.id.imgDongtu);
        txtLiwu = view.findViewById(R.id.txtLiwu);
        // The adapter holds list_liwu itself, so GetLiwu refills that list in place and only needs
        // to notify.
        liwuPhotoAdapter = new LiwuPhotoAdapter(getContext(), list_liwu);
        gridView.setAdapter(liwuPhotoAdapter);
        layoutLW = view.findViewById(R.id.layout_liwu);
        imgLiwu = view.findViewById(R.id.iv_liwu_bar);

        imgLiwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the gift panel closes the other two and reloads the owned gifts every
                // time.
                if (layoutLW.getVisibility() == View.GONE) {
                    layoutTX.setVisibility(View.GONE);
                    txbtImage.setImageResource(R.drawable.tongxunluhui);
                    layoutMusic.setVisibility(View.GONE);
                    musicbtImage.setImageResource(R.drawable.chat_music_btn_normal);
                    layoutLW.setVisibility(View.VISIBLE);
                    imgLiwu.setImageResource(R.drawable.chat_liwu_btn_sec);
                    GetLiwu();
                } else {
                    layoutLW.setVisibility(View.GONE);
                    imgLiwu.setImageResource(R.drawable.chat_liwu_btn_normal);
                }
            }
        });
        // A long press sends the gift as a type-8 message; the plain click below does the same
        // with type 7.
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long l) {
                // TextUtils.isEmpty is also true for null, so the switch never sees a null id. The
                // animation and sound run only for entries with an id, but the message and
                // SendLiwu below run for every press.
                if (!TextUtils.isEmpty(list_liwu.get(position).getId())) {
                    int witdth_circle = DensityUtil.dpToPx(view.getContext(), 100);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(witdth_circle, witdth_circle);
                    ImageView circle = new ImageView(view.getContext());
                    Uri photoUrl = list_liwu.get(position).getPhotoUrl();

                    circle.setImageURI(photoUrl);
                    dongtu(photoUrl);


                    circle.setTag(R.id.circle_tag, true);


                    String id = list_liwu.get(position).getId();
                    // Picks a sound by gift id, and ids not listed play nothing: 1 uses add_1; 2,
                    // 9, 10, 11, 13 and 14 share add_2; 7 uses add_5, 6 uses add_6; 5, 8 and 12
                    // share add_7; 100 to 103 share the minus sound.
                    switch (id) {
                        case "1":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_1);
                            break;
                        case "2":
                        case "9":
                        case "10":
                        case "11":
                        case "13":
                        case "14":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_2);
                            break;
                        case "3":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_3);
                            break;
                        case "4":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_4);
                            break;
                        case "5":
                        case "8":
                        case "12":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_7);
                            break;
                        case "6":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_6);
                            break;
                        case "7":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_5);
                            break;
                        case "100":
                        case "101":
                        case "102":
                        case "103":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_minus_1);
                            break;
                    }
                }
                final GGMessage ggMessage = GGMessage.obtain("");
                final String extre = list_liwu.get(position).getExtre();

                // Content is the display name in square brackets, so a gift named X reads "[X]",
                // and extra carries the drawable entry name, e.g. gift 102 carries gift_bomb.
                final String s = "[" + list_liwu.get(position).getPhotoName() + "]";


                ggMessage.setContent(s);
                ggMessage.setExtra(extre);
                ggMessage.setType(8);
                // Sent straight to the partner, so the like check in sendCusMessage is not applied
                // to gifts; SendLiwu then reports it and reloads the grid.
                SendUtils.sendCustomMessage(ggMessage, memberId);

                SendLiwu(list_liwu.get(position));
                // Returning true consumes the long press, so AdapterView does not also fire the
                // click listener and send a second gift.
                return true;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (!TextUtils.isEmpty(list_liwu.get(i).getId())) {
                    int witdth_circle = DensityUtil.dpToPx(view.getContext(), 100);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(witdth_circle, witdth_circle);
                    ImageView circle = new ImageView(view.getContext());
                    Uri photoUrl = list_liwu.get(i).getPhotoUrl();

                    circle.setImageURI(photoUrl);
                    dongtu(photoUrl);



                    circle.setTag(R.id.circle_tag, true);

                    String id = list_liwu.get(i).getId();
                    switch (id) {
                        case "1":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_1);
                            break;
                        case "2":
                        case "9":
                        case "10":
                        case "11":
                        case "13":
                        case "14":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_2);
                            break;
                        case "3":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_3);
                            break;
                        case "4":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_4);
                            break;
                        case "5":
                        case "8":
                        case "12":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_7);
                            break;
                        case "6":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_6);
                            break;
                        case "7":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_5);
                            break;
                        case "100":
                        case "101":
                        case "102":
                        case "103":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_minus_1);
                            break;
                    }

                }

                final GGMessage ggMessage = GGMessage.obtain("");
                final String extre = list_liwu.get(i).getExtre();

                final String s = "[" + list_liwu.get(i).getPhotoName() + "]";


                ggMessage.setContent(s);
                ggMessage.setExtra(extre);
                // Only this type differs from the long-press path.
                ggMessage.setType(7);
                SendUtils.sendCustomMessage(ggMessage, memberId);

                SendLiwu(list_liwu.get(i));
            }
        });
    }

    /**
     * Shows the gift image on the overlay view and plays the liwu_7 animation on it.
     */
    public void dongtu(Uri uri) {

        imgDongtu.setImageURI(uri);

        // Each call loads a new animation into the shared field and attaches it, replacing any
        // still attached from an earlier gift.
        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.liwu_7);
        imgDongtu.setAnimation(animation);

    }

    /**
     * Sets up a horizontal strip of the partner's pictures, whose first item shows profile facts,
     * and starts the profile and image requests that fill it.
     */
    private void initRcyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new BaseAdapter<ImagesBean>(R.layout.item_map_pic) {
            @Override
            protected void convert(BaseViewHolder helper, ImagesBean item) {
                ImageView picture = helper.getView(R.id.iv_picture);
                // Pictures are center-cropped and given 15dp rounded corners, converted to pixels
                // for the current screen.
                Glide.with(picture).load(item.getImagepath())
                        .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(mContext.getApplicationContext(), 15))}).into(picture);
                // 第一张图片上显示资料
                if (helper.getLayoutPosition() == 0) {
                    helper.getView(R.id.ll_bg).setVisibility(View.VISIBLE);
                    // Until getImageData returns, bean is null and the overlay keeps the layout's
                    // own texts; height and weight get unit suffixes, so 170 shows as "170cm".
                    if (bean != null) {
                        helper.setText(R.id.tv_age, bean.getAge());
                        helper.setText(R.id.tv_height, bean.getHeight() + "cm");
                        helper.setText(R.id.tv_wight, bean.getWeight() + "kg");
                        helper.setText(R.id.tv_job, bean.getWork());
                    }
                } else {
                    helper.getView(R.id.ll_bg).setVisibility(View.GONE);
                }
            }
        };
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignored until getData has set userBean; the popup opens at the tapped picture's
                // position.
                if (userBean == null) return;

                ConverBottom converBottom = new ConverBottom(getContext(), userBean, position);
                new XPopup.Builder(getActivity())
                        .hasShadowBg(false)
                        .asCustom(converBottom)
                        .show();
            }
        });
        // Both requests re-read targetId from the intent before sending it.
        getData();
        getImageData();
    }

    /**
     * Sets up the five contact cards: each shows a stored value or its label, a tap inserts the
     * value into the input box, and a card without a stored value opens the edit dialog.
     */
    private void initTontxunlu(View view) {
        txRecyclerview = view.findViewById(R.id.rv_tongxunlu);
        txRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        txAdapter = new BaseAdapter<ContractBean>(R.layout.item_contract) {
            @Override
            protected void convert(BaseViewHolder helper, ContractBean item) {
                helper.setImageResource(R.id.icon, item.getImage());
                // notI is true only when no contact value is stored, in which case the card shows
                // its label and iadd's visibility follows it.
                boolean notI = false;
                String contract = item.getContract();
                if (!TextUtils.isEmpty(contract)) {
                    helper.setText(R.id.tv_content, contract);
                } else {
                    helper.setText(R.id.tv_content, item.getName());
                    notI = true;
                }
                helper.setGone(R.id.iadd, notI);
                helper.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position at click time rather than bind time, so it stays
                        // correct if rows move after binding.
                        showEditView(helper.getLayoutPosition());
                    }
                });
            }
        };
        txAdapter.bindToRecyclerView(txRecyclerview);
        layoutTX = view.findViewById(R.id.layout_tonxunlu);
        txbtImage = view.findViewById(R.id.iv_contract_bar);

        txbtImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutTX.getVisibility() == View.GONE) {
                    layoutLW.setVisibility(View.GONE);
                    imgLiwu.setImageResource(R.drawable.chat_liwu_btn_normal);
                    musicbtImage.setImageResource(R.drawable.chat_music_btn_normal);
                    layoutMusic.setVisibility(View.GONE);
                    layoutTX.setVisibility(View.VISIBLE);
                    txbtImage.setImageResource(R.drawable.tongxunlu);
                } else {
                    layoutTX.setVisibility(View.GONE);
                    txbtImage.setImageResource(R.drawable.tongxunluhui);
                }
            }
        });

        // Cards get images t1 to t5, labels c1 to c5 and types 1 to 5 in that order; getContact
        // relies on the card at index type - 1 having that type.
        List<ContractBean> contractBeans = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {

            ContractBean contract = new ContractBean(
                    ContractResUtils.getImageResId(getContext(), "t" + i),
                    ContractResUtils.getStringValue(getContext(), "c" + i), i);
            contractBeans.add(contract);
        }
        txAdapter.setNewData(contractBeans);
        // item列表点击事件
        txAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
                ContractBean item = txAdapter.getItem(position);
                // A card counts as filled only once the server has given it a contact id;
                // addContract fetches that id after saving.
                boolean b = item.getContactId() > 0;
                if (!b) {
                    showEditView(position);
                } else {
                    // Appends label and value without a separator before them: input "hi", label L
                    // and value 123 become "hiL:123".
                    EditText editText = view.findViewById(R.id.rc_edit_text);
                    String string = editText.getText().toString();
                    // getName returns a string resource id, so getString turns it into the label.
                    string += getString(item.getName()) + ":" + item.getContract();
                    editText.setText(string);
                }
            }
        });

        // Fills stored values into the cards once the server answers; until then all five show
        // labels.
        getContact();
    }

    /**
     * Wires the Rong listeners and makes the list's footer a toggle between translated and
     * original text.
     */
    private void initTranslate(MyAutoListView listView) {

        initRongListener(listView);
        View view = listView.getmFootView();
        tvTrans = view.findViewById(R.id.tv_trans);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // transTag 1 means originals are showing, so a tap translates; any other value
                // restores.
                if (transTag == 1) {
                    trans();
                } else {
                    verb();
                }

            }
        });
    }

    /**
     * Last gift animation loaded by dongtu, shared across calls.
     */
    Animation animation;

    /**
     * Sets up the music panel: a horizontal chart list where tapping a cover plays or pauses that
     * track through the binder, and a send button shares it as a type-5 message. It also requests
     * the chart, takes the binder, wires the panel toggle and starts the progress timer.
     */
    public void initMusic(View view) {
        RecyclerView musicRecyclerview = view.findViewById(R.id.music_recyclerview);
        musicRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        musicAdapter = new BaseAdapter<MusicTopBean.PlaylistBean.TracksBean>(R.layout.item_music) {
            @Override
            protected void convert(BaseViewHolder helper, MusicTopBean.PlaylistBean.TracksBean item) {
                ImageView image = helper.getView(R.id.image);
                // Cover art is center-cropped with 5dp rounded corners.
                Glide.with(image).load(item.getAl().getPicUrl())
                        .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(getContext(), 5))}).into(image);
                helper.setText(R.id.music_name, "" + item.getName());
                // Only the first artist is shown; with no artists the singer is an empty string.
                List<MusicTopBean.PlaylistBean.TracksBean.ArBean> ar = item.getAr();
                String str = "";
                if (ar != null && !ar.isEmpty()) {
                    str = "" + ar.get(0).getName();
                }
                helper.setText(R.id.music_author, str);
                // The send button and layout_tv get opposite visibility flags from isPlaying, so
                // the row's look changes with its play state.
                if (item.isPlaying()) {
                    helper.setGone(R.id.iv_music_send, true);
                    helper.setGone(R.id.layout_tv, false);
                } else {
                    helper.setGone(R.id.iv_music_send, false);
                    helper.setGone(R.id.layout_tv, true);
                }
                // playPoSition is the row last started from this list. Tapping that row toggles
                // it; tapping another row clears the old row's flag, pauses the player and fetches
                // the new track's URL, which playingMusic then starts.
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (playPoSition == helper.getLayoutPosition()) {
                            if (item.isPlaying()) {
                                item.setPlaying(false);
                                // A null getGgMessage on the binder's current item means the
                                // loaded track came from this list through getMusicUrl(id, -1,
                                // null); only then does stopping the row pause the player, so a
                                // chat music message keeps playing.
                                if (mMyBinder != null && mMyBinder.getCurrentItem().getGgMessage() == null)
                                    mMyBinder.pause();
                            } else {
                                // If a chat message's track is loaded instead, resuming would
                                // replay that audio, so the row's own URL is fetched again.
                                if (mMyBinder.getCurrentItem().getGgMessage() == null) {
                                    item.setPlaying(true);
                                    if (mMyBinder != null)
                                        mMyBinder.play();
                                } else {
                                    if (playPoSition >= 0) {
                                        musicAdapter.getItem(playPoSition).setPlaying(false);
                                        musicAdapter.notifyItemChanged(playPoSition);
                                    }
                                    if (mMyBinder != null)
                                        mMyBinder.pause();
                                    playPoSition = helper.getLayoutPosition();
                                    item.setPlaying(true);
                                    String id = item.getId();
                                    getMusicUrl(id, -1, null);
                                }
                            }
                        } else {
                            if (playPoSition >= 0) {
                                musicAdapter.getItem(playPoSition).setPlaying(false);
                                musicAdapter.notifyItemChanged(playPoSition);
                            }
                            if (mMyBinder != null)
                                mMyBinder.pause();
                            playPoSition = helper.getLayoutPosition();
                            item.setPlaying(true);
                            String id = item.getId();
                            getMusicUrl(id, -1, null);
                        }

                        // Redraws the row now marked as current; the previous row was already
                        // redrawn above.
                        musicAdapter.notifyItemChanged(playPoSition);
                    }
                });
                final String finalSinger = str;
                helper.getView(R.id.iv_music_send).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        GGMessage ggMessage = GGMessage.obtain("");
                        String s = "";
                        // Fields are joined by the literal GUGUMUSICSEPERATOR: id 123, cover p,
                        // name n and singer s give
                        // "123GUGUMUSICSEPERATORpGUGUMUSICSEPERATORnGUGUMUSICSEPERATORs", and all
                        // four fields are present even when the singer is empty.
                        s += item.getId() + "GUGUMUSICSEPERATOR";
                        s += item.getAl().getPicUrl() + "GUGUMUSICSEPERATOR";
                        s += item.getName() + "GUGUMUSICSEPERATOR";
                        s += finalSinger;
                        ggMessage.setExtra(s);
                        ggMessage.setType(5);
                        // Sent straight to the partner, bypassing the like check in
                        // sendCusMessage.
                        SendUtils.sendCustomMessage(ggMessage, memberId);
                    }
                });
            }
        };
        musicAdapter.bindToRecyclerView(musicRecyclerview);
        getMusicList(musicAdapter);
        // Must run before startMusicTimes, whose ticks read the binder's current item.
        startMusicService();
        layoutMusic = view.findViewById(R.id.layout_music);
        musicbtImage = view.findViewById(R.id.iv_music_bar);
        musicbtImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutMusic.getVisibility() == View.GONE) {
                    layoutTX.setVisibility(View.GONE);
                    txbtImage.setImageResource(R.drawable.tongxunluhui);
                    layoutLW.setVisibility(View.GONE);
                    imgLiwu.setImageResource(R.drawable.chat_liwu_btn_normal);
                    musicbtImage.setImageResource(R.drawable.vynil);
                    layoutMusic.setVisibility(View.VISIBLE);
                } else {
                    musicbtImage.setImageResource(R.drawable.chat_music_btn_normal);
                    layoutMusic.setVisibility(View.GONE);
                }
            }
        });
        startMusicTimes();
    }

    /**
     * Handle of the progress timer, disposed in onDestroyView.
     */
    private io.reactivex.disposables.Disposable subscribe;

    /**
     * Toggles a description view with a one-second zoom: a visible view zooms out to the left and
     * is hidden when the animation ends, while a hidden view is made visible as the zoom-in
     * starts. The icon switches between lady_open and lady_close to match.
     */
    public void loadAnimaLldes(View llDes, ImageView ivIconLady) {

        if (llDes.getVisibility() == View.VISIBLE) {
            ivIconLady.setImageResource(R.mipmap.lady_open);
            YoYo.with(Techniques.ZoomOutLeft).duration(1000)
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            llDes.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            llDes.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .playOn(llDes);
        } else {
            ivIconLady.setImageResource(R.mipmap.lady_close);
            YoYo.with(Techniques.ZoomInLeft).duration(1000)
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            llDes.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .playOn(llDes);
        }
    }

    /**
     * Takes the binder already held by FloatPermissionManager rather than binding here, so it is
     * null if none is held.
     */
    public void startMusicService() {
        mMyBinder = FloatPermissionManager.getInstance().getBinder();
    }

    /**
     * Loads the partner's profile and keeps the first returned user in userBean for the profile
     * popups. Arguments are built before the network check, and with no network it shows a toast
     * and sends nothing; request errors are ignored.
     */
    public void getData() {
        BaseMap baseMap = new BaseMap();
        Intent intent = getActivity().getIntent();
        Uri data2 = intent.getData();
        if (data2 != null) {
            memberId = data2.getQueryParameter("targetId");
        }
        baseMap.put("memberId", memberId);
        // getmyinfo "1" is sent with every profile request.
        baseMap.put("getmyinfo", "1");
        String mparams = TextUtil.buildEncryptedArgs(baseMap);

        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiConfig.ApiPaths.fastCoverAroundUrl;
        OkHttpUtils.post()
                .url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", mparams)
                .tag(this)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int bt) {
                        IndexBean2 indexBean = GsonUtils.fromJson(response, IndexBean2.class);
                        if (indexBean != null) {
                            // Only the first user is kept; an empty list leaves userBean as it
                            // was.
                            if (!CommonUtils.isListEmpty(indexBean.getData().getUser())) {
                                List<IndexBean2.DataBean.UserBean> userBeans = indexBean.getData().getUser();
                                userBean = userBeans.get(0);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the partner's pictures into the strip adapter and keeps the profile data for the first
     * picture's overlay.
     */
    public void getImageData() {
        BaseMap baseMap = new BaseMap();
        Intent intent = getActivity().getIntent();
        Uri data2 = intent.getData();
        if (data2 != null) {
            memberId = data2.getQueryParameter("targetId");
        }
        baseMap.put("memberId", memberId);
        String mparams = TextUtil.buildEncryptedArgs(baseMap);

        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiConfig.ApiPaths.userImgAndInfoUrl;
        OkHttpUtils.post()
                .url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", mparams)
                .tag(this)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int bt) {
                        EditImageBean imageBean = GsonUtils.fromJson(response, EditImageBean.class);
                        if (imageBean != null) {
                            adapter.setNewData(imageBean.getData().getImageurl());
                            bean = imageBean.getData();
                            // memberId must be a decimal integer string here; otherwise parseInt
                            // throws inside the callback.
                            bean.setMemberId(Integer.parseInt(memberId));
                        }
                    }
                });
    }

    /**
     * Expiry as epoch seconds in decimal text, advanced by goBuy.
     */
    private String lastTime;

    /**
     * Asks the server to extend the chat for the partner with the given type. Code 200 moves
     * lastTime 48 hours forward; code 400 opens the privilege screen for type 1 and otherwise the
     * purchase screen on its fourth tab. Other codes and request errors do nothing.
     */
    public void goBuy(final int type) {
        BaseMap baseMap = new BaseMap();
        baseMap.put("fid", memberId);
        baseMap.put("type", "" + type);
        String mparams = TextUtil.buildEncryptedArgs(baseMap);

        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiConfig.ApiPaths.extensionTimeUrl;
        OkHttpUtils.post()
                .url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", mparams)
                .tag(this)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int bt) {
                        BaseBean baseBean = GsonUtils.fromJson(response, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 200) {
                                try {
                                    // 延长 48 小时
                                    long time = Long.parseLong(lastTime) + 172800L;
                                    lastTime = "" + time;
                                    long pastH = time - (System.currentTimeMillis() / 1000);
                                    // Remaining whole hours: with lastTime equal to now + 3600,
                                    // time becomes now + 176400 and pastH comes to 49.
                                    pastH = pastH / 60 / 60;

                                    int i = pastH < 0 ? -1 : (pastH == 0 ? 0 : 1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (baseBean.code == 400) {
                                Intent intent;
                                if (type == 1) {
                                    intent = new Intent(getContext(), PrivilegeActivity.class);
                                } else {
                                    intent = new Intent(getContext(), BuyActivity.class);
                                    intent.putExtra("position", BuyActivity.TAB_FOURTH);
                                }
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });
    }


    /**
     * 发送点赞请求, featureId 为 1 时在本地记录已点赞
     *
     * @param memberId
     * @param featureId
     */
    public void setZan(final String memberId, final int featureId) {
        BaseMap baseMap = new BaseMap();
        baseMap.put("fid", memberId);
        // The server type is always "1"; featureId only decides whether the like is remembered
        // locally.
        baseMap.put("type", "1");

        String mparams = TextUtil.buildEncryptedArgs(baseMap);
        String url = ApiConfig.ApiPaths.enjoyUrl;
        OkHttpUtils.post()
                .url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", mparams)
                .tag(this)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int bt) {
                        // Any response marks the partner liked when featureId is 1, whatever its
                        // body; an error leaves it unmarked, so the next custom message retries.
                        if (featureId == 1) {
                            UserActionStore.setLiked(memberId);
                        }
                    }
                });
    }

    /**
     * Translation target code set in initViews from the app language.
     */
    String yuyanType;

    /**
     * Translates every text row at once. Originals are saved by adapter position, sent as one
     * list, and each reply is written back to the row at the same key. Non-text rows are skipped,
     * and with no text rows nothing is sent. On success the footer switches to the restore label.
     */
    public void trans() {
        // Clearing first means verb() restores only the rows of the latest translation.
        array.clear();
        for (int i = 0; i < getMessageAdapter().getCount(); i++) {
            final MessageContent content = getMessageAdapter().getItem(i).getContent();
            if (content instanceof TextMessage) {
                String textContent = ((TextMessage) content).getContent();
                array.put(i, textContent);
            }
        }
        if (array.size() < 1) return;

        BaseMap baseMap = new BaseMap();
        List<String> list = new ArrayList<>();
        // SparseArray keys iterate in ascending order, so the request list follows row order: text
        // at rows 0 and 2 gives [t0, t2], and reply [r0, r2] writes r0 to row 0 and r2 to row 2.
        for (int i = 0; i < array.size(); i++) {
            int key = array.keyAt(i);
            list.add((String) array.get(key));
        }
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.putAll(baseMap);
        stringObjectMap.put("text", list);
        stringObjectMap.put("type", yuyanType);

        String mparams = TextUtil.buildEncryptedArgs(stringObjectMap);

        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiConfig.ApiPaths.translateUrl;

        OkHttpUtils.post()
                .url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", mparams)
                .tag(this)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int bt) {
                        TransBean bean = GsonUtils.fromJson(response, TransBean.class);
                        if (bean.getCode() == 200) {
                            List<String> text = bean.getData().getText();
                            for (int i = 0; i < array.size(); i++) {
                                int key = array.keyAt(i);
                                // Reply index i is matched to keyAt(i), so the server must return
                                // exactly one text per input, in the same order; the keys are
                                // positions from when the texts were collected.
                                transArray.put(key, text.get(i));
                                getMessageAdapter().getItem(key).setTextMessageContent(SpannableStringBuilder.valueOf(text.get(i)));
                            }
                            getMessageAdapter().notifyDataSetChanged();
                            // Set only on success, so a failed request leaves the footer offering
                            // translation again.
                            transTag = 2;
                            tvTrans.setText("显示原话");
                        }
                    }
                });
    }

    /**
     * Writes the saved originals back into the rows trans() changed and resets the footer label;
     * it returns at once when nothing is translated. onSent and incoming messages call it, so new
     * traffic always shows originals.
     */
    public void verb() {
        if (transTag == 1) return;

        for (int i = 0; i < array.size(); i++) {
            int key = array.keyAt(i);
            getMessageAdapter().getItem(key).setTextMessageContent(SpannableStringBuilder.valueOf((String) array.get(key)));
        }
        transTag = 1;

        boolean isEn = "ENGLISH".equals(LanguageUtils.getLanguage(getContext()));
        tvTrans.setText(getResources().getString(R.string.fanyi2));
        getMessageAdapter().notifyDataSetChanged();
    }

    /**
     * Translates one long-pressed message and shows "original\ntranslation" in place. Content
     * that is not a TextMessage is ignored. It leaves transTag and the arrays untouched, so
     * verb() resets only the positions trans() stored.
     */
    public void transDan(final UIMessage uiMessage) {
        if (!(uiMessage.getContent() instanceof TextMessage)) return;
        BaseMap baseMap = new BaseMap();
        List<String> list = new ArrayList<>();
        list.add(((TextMessage) uiMessage.getContent()).getContent());
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.putAll(baseMap);
        stringObjectMap.put("text", list);
        stringObjectMap.put("type", yuyanType);

        String mparams = TextUtil.buildEncryptedArgs(stringObjectMap);

        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiConfig.ApiPaths.translateUrl;

        OkHttpUtils.post()
                .url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", mparams)
                .tag(this)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int bt) {
                        TransBean bean = GsonUtils.fromJson(response, TransBean.class);

                        if (bean.getCode() == 200) {

                            List<String> text = bean.getData().getText();

                            // Both texts are shown together: "hello" with translation T shows
                            // "hello", a newline, then T. Only the first reply is used, since one
                            // text was sent.
                            uiMessage.setTextMessageContent(SpannableStringBuilder.valueOf(list.get(0) + "\n" + text.get(0)));
                            getMessageAdapter().notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * Runs once a second from the timer and updates each visible music row's play icon and
     * circular progress from the player's current item. A row marked playing that is not the
     * loaded message is reset while the player runs.
     */
    public void refreshMusic(ItemMusicBean bean) {
        View view;
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        for (int i = 0; i < getMessageAdapter().getCount(); i++) {
            final MessageContent content = getMessageAdapter().getItem(i).getContent();
            if (content instanceof GGMessage) {
                GGMessage ggMessage = (GGMessage) content;
                //说明是音乐
                if (ggMessage.getType() == 5) {
                    // A row's child index counts from the first visible position plus the header
                    // views: with first visible 10 and one header, item 12 is child 3. Rows off
                    // screen give null and are skipped.
                    view = listView.getChildAt(i - firstVisiblePosition + listView.getHeaderViewsCount());
                    if (view != null) {
                        ImageView ivPause = view.findViewById(R.id.iv_pause);
                        RoundProgressBar roundProgressBar = view.findViewById(R.id.roundProgress);
                        // A visible row without a progress bar ends the whole scan, so music rows
                        // after it wait for the next tick.
                        if (roundProgressBar == null) return;
                        if (ggMessage.isPlay()) {
                            //如果正在播放并且不是点击的那个
                            if (mMyBinder.isPlaying() && bean.getMessageId() != getMessageAdapter().getItem(i).getMessageId()) {
                                roundProgressBar.setVisibility(View.GONE);
                                ivPause.setImageResource(R.mipmap.play_bt);
                                ggMessage.setPlay(false);
                            } else {
                                ivPause.setImageResource(R.mipmap.chat_music_stop_btn);
                                roundProgressBar.setVisibility(View.VISIBLE);
                                // Progress is a percentage: progress 30 of time 120 gives 25. A
                                // time of 0 makes the float division infinite or NaN, which the
                                // int cast turns into Integer.MAX_VALUE or 0.
                                roundProgressBar.setProgress((int) (bean.getProgress() * 100.0F / bean.getTime()));
                            }
                        } else {
                            roundProgressBar.setVisibility(View.GONE);
                            ivPause.setImageResource(R.mipmap.play_bt);
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolves a track id to a playable URL and hands it to playingMusic with the message id and
     * message; list taps pass -1 and null. Only the first URL in the reply is used, and an empty
     * reply or an error plays nothing.
     */
    public void getMusicUrl(final String id, final int messageId, final GGMessage gMessage) {


        // Cancels the previous lookup so only the latest tap starts playback.
        if (musicRequst != null) OkHttpUtils.getInstance().cancelTag(musicRequst);
        musicRequst = Net.GET("song/url").baseUrl(musicBase).normalParam("id", id).execute(new ApiCallBack<SongBean>(null) {

            @Override
            public void onSuccess(SongBean response) {
                if (response.getData() != null && !response.getData().isEmpty()) {
                    String url = response.getData().get(0).getUrl();
                    playingMusic(id, url, messageId, gMessage);
                }

            }

            @Override
            public void onError(int status, String message) {

            }
        });
    }

    /**
     * Replaces the player's playlist with a single item and starts it. The item keeps the message
     * id and message so refreshMusic and the list's tap logic can tell chat plays from list plays.
     */
    public void playingMusic(String id, String url, int messageId, GGMessage ggMessage) {
        List<ItemMusicBean> list = new ArrayList<>();
        ItemMusicBean bean = new ItemMusicBean();
        bean.setId(id);
        bean.setUrl(url);
        bean.setMessageId(messageId);
        bean.setGgMessage(ggMessage);
        list.add(bean);
        mMyBinder.setPlaylist(list);
        mMyBinder.play();
    }

    /**
     * Loads the chart shown in the music panel straight into the given adapter; errors leave the
     * list empty.
     */
    public void getMusicList(final BaseAdapter<MusicTopBean.PlaylistBean.TracksBean> adapter) {
        Net.GET("top/list").baseUrl(musicBase).normalParam("idx", "31").execute(new ApiCallBack<MusicTopBean>(null) {
            @Override
            public void onSuccess(MusicTopBean response) {
                adapter.setNewData(response.getPlaylist().getTracks());
            }

            @Override
            public void onError(int status, String message) {

            }
        });
    }


    /**
     * The interval emits on an io thread but delivers on the main thread, so refreshMusic can
     * touch views; a tick with no current item does nothing.
     */
    public void startMusicTimes() {
        // 每秒刷新一次音乐消息的播放进度
        subscribe = io.reactivex.Observable.interval(1L, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                ItemMusicBean bean = mMyBinder.getCurrentItem();
                if (bean == null) return;
                refreshMusic(bean);
            }
        });
    }


    /**
     * Gifts the user owns, shared with the grid adapter and refilled in place by GetLiwu.
     */
    ArrayList<ChatLiwuPhotoBean> list_liwu = new ArrayList<>();
    LiwuPhotoAdapter liwuPhotoAdapter;
    /**
     * Local gift catalogue built in initViews, used to attach images and names to server gifts.
     */
    ArrayList<DrawableUri> urilist;

    /**
     * Loads the user's own gifts into list_liwu and shows the grid, or shows the empty text on
     * error, empty list or null data. Each gift whose id is in the local catalogue gets its image
     * URI, Chinese name and drawable name; others keep what the server sent.
     */
    public void GetLiwu() {
        Net.POST("order/GetMyGift")
                .params("memberId", myId)
                .tag(this)
                .execute(new ApiCallBack<ChatLiwuPhotoBean>(null) {
                    @Override
                    public void onError(int status, String message) {
                        txtLiwu.setVisibility(View.VISIBLE);
                        gridView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(ChatLiwuPhotoBean data) {
                        // Cleared before the checks, so a null or empty reply also empties the
                        // list behind the hidden grid.
                        list_liwu.clear();
                        if (data != null) {
                            if (data.getGift() != null && data.getGift().size() > 0) {
                                txtLiwu.setVisibility(View.GONE);
                                gridView.setVisibility(View.VISIBLE);

                                list_liwu.addAll(data.getGift());
                                // Nested match over both lists by id; with duplicate catalogue ids
                                // the last match wins.
                                if (urilist != null && urilist.size() > 0) {
                                    for (int i = 0; i < list_liwu.size(); i++) {
                                        for (int j = 0; j < urilist.size(); j++) {
                                            if (list_liwu.get(i).getId().equals(urilist.get(j).getId())) {
                                                list_liwu.get(i).setPhotoUrl(urilist.get(j).getUri());
                                                list_liwu.get(i).setPhotoName(urilist.get(j).getUriName());
                                                list_liwu.get(i).setExtre(urilist.get(j).getExtre());
                                            }
                                        }
                                    }
                                }


                                liwuPhotoAdapter.notifyDataSetChanged();
                            } else {
                                txtLiwu.setVisibility(View.VISIBLE);
                                gridView.setVisibility(View.GONE);
                            }

                        } else {
                            txtLiwu.setVisibility(View.VISIBLE);
                            gridView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Reports a sent gift by its id for the current user, then reloads the owned gifts so the grid
     * reflects what is left. Errors leave the grid unchanged.
     */
    public void SendLiwu(ChatLiwuPhotoBean data) {

        Net.POST("order/SendGift")
                .params("id", data.getId() + "")
                .params("memberId", myId)
                .tag(this)
                .execute(new ApiCallBack<String>(null) {

                    @Override
                    public void onError(int status, String message) {

                    }

                    @Override
                    public void onSuccess(String data) {
                        GetLiwu();
                    }
                });
    }

    /**
     * Installs RongIM's global click listener and send listener. Only a portrait tap does anything
     * here, and every click callback returns false, leaving RongIM's own handling in place.
     */
    public void initRongListener(final MyAutoListView listView) {
        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {

                if (userBean != null) {
                    String userId = userInfo.getUserId();
                    // Only the partner's portrait opens the profile popup; the comparison uses the
                    // member id as text.
                    if (!userId.equals(userBean.getMemberId() + "")) return false;

                    ConverBottom converBottom = new ConverBottom(getContext(), userBean, 0);
                    new XPopup.Builder(getActivity())
                            .hasShadowBg(false)
                            .asCustom(converBottom)
                            .show();
                }


                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, io.rong.imlib.model.Message message) {
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, io.rong.imlib.model.Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, io.rong.imlib.model.Message message) {
                return false;
            }
        });
        // Messages pass through onSend unchanged; onSent does the bookkeeping after each send.
        RongIM.getInstance().setSendMessageListener(new RongIM.OnSendMessageListener() {
            @Override
            public io.rong.imlib.model.Message onSend(io.rong.imlib.model.Message message) {
                return message;
            }

            @Override
            public boolean onSent(io.rong.imlib.model.Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
                // Any send first restores translated rows to their originals.
                verb();
                // Only non-custom messages count toward the send limit, so likes, GIFs, music and
                // gifts never trigger it; once the limit is reached, each further send calls
                // setZan with featureId 2, which sends the request without recording a like
                // locally.
                if (!(message.getContent() instanceof GGMessage)) {
                    UserActionStore.incrementSendNum(memberId);
                    if (UserActionStore.hasReachedSendLimit(memberId)) {
                        setZan(memberId, 2);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Opens the edit dialog for a contact card. Saving a card that already has a server id edits
     * it; one without an id is added.
     */
    public void showEditView(int position) {
        ContractCenterDialog editView = new ContractCenterDialog(getContext(), txAdapter.getItem(position));
        editView.setAddCallBack(new ContractCenterDialog.OnAddListener() {
            @Override
            public void onAdd(ContractBean bean) {
                if (bean.getContactId() > 0) {
                    EditContact(bean);
                } else {
                    addContract(bean);
                }
            }
        });
        new XPopup.Builder(getContext())
                .asCustom(editView)
                .show();
    }

    /**
     * Fetches the stored contact values and writes each into the card whose type matches, then
     * redraws all cards. The server must send types 1 to 5, because each type picks card index
     * type - 1; errors leave the cards as they were.
     */
    public void getContact() {
        Net.POST("talk/GetContact")
                .params("memberId", memberId)
                .tag(this)
                .execute(new ApiCallBack<ContactBean>(null) {

                    @Override
                    public void onError(int status, String message) {

                    }

                    @Override
                    public void onSuccess(ContactBean contactBean) {
                        List<ContactBean.ResultBean> result = contactBean.getResult();
                        if (result != null && !result.isEmpty())
                            for (int i = 0; i < result.size(); i++) {
                                List<ContractBean> contractBeans = txAdapter.getData();
                                int type = result.get(i).getType();
                                int contactId = result.get(i).getContactId();
                                String content = result.get(i).getContent();
                                // getData returns the adapter's own list, so these writes change
                                // the cards directly.
                                contractBeans.get(type - 1).setContract(content);
                                contractBeans.get(type - 1).setContactId(contactId);
                            }


                        txAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Saves a new contact value for the card's type, then fetches all contacts again so the card
     * gets its new contact id and later saves go through EditContact.
     */
    public void addContract(final ContractBean bean) {
        Net.POST("talk/AddContact")
                .params("type", "" + bean.getType())
                .params("content", bean.getContract())
                .params("memberId", memberId)
                .tag(this)
                .execute(new ApiCallBack<String>(null) {

                    @Override
                    public void onError(int status, String message) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        txAdapter.notifyItemChanged(bean.getType() - 1);
                        getContact();
                    }
                });
    }

    /**
     * Updates an existing contact by its id and redraws that card; the local bean already holds
     * the new value, so nothing is fetched again.
     */
    public void EditContact(final ContractBean bean) {
        Net.POST("talk/EditContact")
                .params("type", "" + bean.getType())
                .params("content", bean.getContract())
                .params("contactId", "" + bean.getContactId())
                .params("memberId", memberId)
                .tag(this)
                .execute(new ApiCallBack<String>(null) {
                    @Override
                    public void onError(int status, String message) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        txAdapter.notifyItemChanged(bean.getType() - 1);
                    }
                });
    }

    /**
     * Sends a custom message to the partner named by the intent's targetId, or to an empty id when
     * the intent has no data. It first sends a like request if this partner is not yet marked
     * liked. Push content and data are empty, and the send result is ignored.
     */
    public void sendCusMessage(GGMessage ggMessage) {
        Intent intent = getActivity().getIntent();
        Uri data = intent.getData();
        String targetId = data != null ? data.getQueryParameter("targetId") : "";

        // The mark is set only when setZan's response arrives, so sends made before then may
        // repeat the like request.
        if (!UserActionStore.isLiked(targetId)) {
            setZan(targetId, 1);
        }

        RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, targetId, ggMessage, "", "", new RongIMClient.SendMessageCallback() {
            @Override
            public void onSuccess(Integer integer) {

            }

            @Override
            public void onError(Integer integer, RongIMClient.ErrorCode errorCode) {

            }
        });
    }


}
