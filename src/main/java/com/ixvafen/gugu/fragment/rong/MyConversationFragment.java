/*
 * Runs a one-to-one chat screen on top of the messaging kit's conversation fragment. It adds a
 * photo header, a GIF picker and a like button, three exclusive bottom panels (quick contacts,
 * owned gifts, a music strip) and translation of text messages. onCreateView calls initViews,
 * which reads the partner's targetId and other query parameters from the activity's intent data
 * URI, builds every panel and starts the requests that fill them. Requests go through the Net
 * helper or through OkHttpUtils posts of encrypted args, tagged with this fragment. Translation
 * state lives in array, transArray and transTag, with trans and verb switching between them. Music
 * plays through a shared binder, and a one-second ticker redraws music rows; onDestroyView undoes
 * every global registration made here.
 */
package com.ixvafen.gugu.fragment.rong;

import android.animation.Animator;
import android.content.ContentResolver;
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
import com.lxj.xpopup.core.BasePopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.BuyActivity;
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
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.NotificationHelper;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.UserActionStore;
import com.ixvafen.gugu.util.floatPermission.permission.FloatPermissionManager;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.view.ContractCenterDialog;
import com.ixvafen.gugu.view.RoundProgressBar;
import com.ixvafen.gugu.widget.ConverBottom;
import com.ixvafen.gugu.widget.MyInfoPopwindow;
import com.ixvafen.gugu.widget.language.LanguageUtils;

import io.rong.imkit.MyAutoListView;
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

public class MyConversationFragment extends ConversationFragment {
    /**
     * Base address for the music endpoints; getMusicList and getMusicUrl pass it to Net.GET as the
     * request's baseUrl.
     */
    public static String musicBase = "http://media-api.example/";
    Animation animation;
    /**
     * Overlay that shows a gift's picture while its animation plays; dongtu sets both, and the
     * grid click handlers call dongtu.
     */
    ImageView imgDongtu;
    /**
     * Local gift catalog built in initViews: eighteen entries, each pairing a gift id with a
     * bundled drawable URI, a Chinese name, an English name and the drawable's entry name. GetLiwu
     * matches server gifts to these entries by id.
     */
    ArrayList<DrawableUri> urilist;
    private AppBarLayout layout;
    private GridView gridView;
    TextView txtLiwu;
    private RecyclerView txRecyclerview;
    private BaseAdapter<ContractBean> txAdapter;
    private View layoutTX;
    private ImageView txbtImage;
    private ImageView imgLiwu;
    private View layoutLW;
    LiwuPhotoAdapter liwuPhotoAdapter;
    /**
     * Prefix for Giphy GIF URLs; the picker callback appends the chosen media id and a fixed file
     * name.
     */
    private final String gph = "https://media.giphy.com/media/";
    /**
     * 礼物列表
     */
    ArrayList<ChatLiwuPhotoBean> list_liwu = new ArrayList<>();
    /**
     * The kit's message list view, replaced by its custom subclass. It holds the photo header, the
     * translate footer, and the rows that refreshMusic finds by position.
     */
    private MyAutoListView listView;
    private TextView tvTrans;
    /**
     * Set from the first user returned by getData. It stays null until that response arrives, so
     * header-photo clicks do nothing before then and portrait clicks fall back to the own-info
     * popup.
     */
    private IndexBean2.DataBean.UserBean userBean;//对方的用户信息
    private String lastTime;//有效期
    private MyInfoPopwindow myInfoPopwindow;//用户信息
    /**
     * Read from the activity intent extra "bean"; the own-info popup shows it when a portrait
     * other than the partner's is tapped.
     */
    private IndexBean2.DataBean.UserBean MyuserBean;//我的信息
    /**
     * Set by getImageData; the first header row reads age, height, weight and work from it and
     * leaves the texts untouched while it is null.
     */
    private EditImageBean.DataBean bean;//基本信息
    String mysex;
    String myId;
    /**
     * "1" when the app language is English, otherwise "2"; both translation requests send it as
     * "type".
     */
    String yuyanType;
    /**
     * Adapter of the horizontal photo list in the list header, fed by getImageData.
     */
    private BaseAdapter adapter;
    private ImageView musicbtImage;
    private View layoutMusic;
    /**
     * Last song-URL request; getMusicUrl hands it to cancelTag before starting the next one.
     */
    private GetRequest musicRequst;
    /**
     * 音乐列表
     */
    private BaseAdapter<MusicTopBean.PlaylistBean.TracksBean> musicAdapter;
    /**
     * Adapter position of the last track tapped in the music strip, or -1 before any tap. The
     * click handler uses it to clear the previous row's playing flag.
     */
    private int playPoSition = -1;
    /**
     * Player binder taken from FloatPermissionManager by startMusicService; it can be null, and
     * several call sites check for that.
     */
    private MusicService.MusicBinder mMyBinder;
    /**
     * Translation toggle state: 1 means original texts are shown, 2 means trans() has written
     * translations into the rows.
     */
    private int transTag = 1;//1未翻译
    /**
     * 存放文字信息
     */
    SparseArray array = new SparseArray<String>();
    /**
     * Holds the text of the last text message seen by trans().
     */
    String content1;
    /**
     * Keys are adapter indexes and values the translations received by trans(); it is filled there
     * and not read elsewhere in this class.
     */
    private SparseArray transArray = new SparseArray<String>();
    /**
     * Handle of the one-second music ticker, disposed in onDestroyView.
     */
    private io.reactivex.disposables.Disposable subscribe;
    /**
     * Kept so onDestroyView can remove the same long-press action from the global manager.
     */
    private MessageItemLongClickAction messageItemLongClickAction;
    /**
     * Partner id. It starts as "0" and is replaced by the URI's targetId; many requests re-read
     * the URI first, so it stays "0" when the activity has no data URI.
     */
    String memberId = "0";

    /**
     * Event-bus handler for incoming chat messages. It first restores original texts with verb,
     * because a new row would leave translated rows out of step with their indexes.
     */
    @Subscriber
    public void onCustMessageEvent(io.rong.imlib.model.Message msg) {
        verb();
        String userId = msg.getContent().getUserInfo().getUserId();
        // A message from anyone but the current partner becomes a system notification; one from
        // the partner plays a sound and vibrates instead.
        if (!memberId.equals(userId)) {
            NotificationHelper.notifyWithUserInfo(msg, getContext());
        } else {
            SoundUtils.playRingtone(R.raw.gugu_common_voice, getContext());
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            // The array alternates off and on times in milliseconds (100 off, 200 on, 300 off, 400
            // on), and repeat index -1 plays it once.
            vibrator.vibrate(new long[]{100, 200, 300, 400}, -1);
        }
    }

    /**
     * Event-bus handler for a request to play a song attached to a chat message; it fetches the
     * song URL with that message's id and object, then redraws the message list.
     */
    @Subscriber
    public void getGGMusic(MusicEvent event) {
        getMusicUrl(event.getId(), event.getMessageId(), event.getGgMessage());
        getMessageAdapter().notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The kit's own view is built first so that rc_list, the footer and the other ids exist
        // for initViews to look up.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initViews(view);
        // Registered only after the views exist, because the handlers touch the list and adapter;
        // onDestroyView unregisters it.
        EventBus.getDefault().register(this);


        return view;
    }

    /**
     * Builds every part of the screen. Parameters come from the intent data URI (targetId,
     * lastTime, addTime, image_head, sex, isnew), and values stored in preferences give the user's
     * own id and sex.
     */
    public void initViews(View view) {
        Uri uri = getActivity().getIntent().getData();
        MyuserBean = (IndexBean2.DataBean.UserBean) getActivity().getIntent().getSerializableExtra("bean");
        if (uri != null) {
            memberId = uri.getQueryParameter("targetId");
        }
        // The language check is made once here; changing the language later does not update the
        // translation type until the view is rebuilt.
        yuyanType = "ENGLISH".equals(LanguageUtils.getLanguage(getActivity())) ? "1" : "2";
        myId = (String) SpUtils.getValue(getContext(), "memberId", "");
        mysex = (String) SpUtils.getValue(getContext(), "sex", "");

        listView = (MyAutoListView) view.findViewById(R.id.rc_list);

        // The header is inflated without a parent and handed to the list, which owns its layout;
        // its recycler shows the partner's photos.
        View header_view = LayoutInflater.from(getContext()).inflate(R.layout.conver_header, null);
        listView.addCustomHeader(header_view);
        layout = view.findViewById(R.id.appbar);
        RecyclerView mRecyclerview = header_view.findViewById(R.id.recyclerview);
        TextView tvAddTime = header_view.findViewById(R.id.tv_add_time);
        // The app bar starts collapsed on every open.
        layout.setExpanded(false);

        initRcyclerView(mRecyclerview);
        //剩余时间
        lastTime = uri != null ? uri.getQueryParameter("lastTime") : null;
        String addTime = uri != null ? uri.getQueryParameter("addTime") : null;
        String imageHead = uri != null ? uri.getQueryParameter("image_head") : null;
        String sex = uri != null ? uri.getQueryParameter("sex") : null;
        String isnew = uri != null ? uri.getQueryParameter("isnew") : null;

        // The banner text is set only when isnew is "1" and the own sex is "1" or "2"; an empty
        // isnew leaves the banner's visibility as the layout set it.
        if (!TextUtils.isEmpty(isnew)) {
            if (isnew.equals("1") && !TextUtils.isEmpty(mysex)) {
                if (mysex.equals("1")) {
                    tvAddTime.setText(getResources().getString(R.string.Ganggangnimenyipeidui));
                    tvAddTime.setVisibility(View.VISIBLE);
                } else if (mysex.equals("2")) {
                    tvAddTime.setText(getResources().getString(R.string.Ganggangnimenyipeidui2));
                    tvAddTime.setVisibility(View.VISIBLE);
                } else {
                    tvAddTime.setVisibility(View.GONE);
                }
            } else {
                tvAddTime.setVisibility(View.GONE);
            }
        }
        // Hooks the kit's click and send listeners and the translate footer; the footer lookup
        // needs listView, which is assigned above.
        initTranslate(listView);
        //表情
        ImageView imgGif = view.findViewById(R.id.iv_gif);
        ImageView imgZan = view.findViewById(R.id.iv_zan);
        imgGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker offers four content kinds: GIFs, stickers, text and emoji. It shows a
                // carousel grid with a confirmation screen, fixed-width previews, and the original
                // rendition on that screen.
                GPHContentType[] contentTypes = Utils.arrayOf(new GPHContentType[]{GPHContentType.gif, GPHContentType.sticker, GPHContentType.text, GPHContentType.emoji});

                final GPHSettings settings = new GPHSettings();
                final LightTheme theme = LightTheme.INSTANCE;
                settings.setTheme(theme);
                settings.setGridType(GridType.carousel);
                settings.setShowConfirmationScreen(true);
                settings.setMediaTypeConfig(contentTypes);
                settings.setRenditionType(RenditionType.fixedWidth);
                settings.setConfirmationRenditionType(RenditionType.original);
                final GiphyDialogFragment dialog = GiphyDialogFragment.Companion.newInstance(settings);
                dialog.show(getFragmentManager(), "ddddd");
                dialog.setGifSelectionListener(new GiphyDialogFragment.GifSelectionListener() {
                    @Override
                    public void onGifSelected(Media media) {
                        // Only the media id is taken from the selection. For example, id "abc"
                        // becomes the prefix followed by "abc/giphy.gif", which is sent as the
                        // message extra.
                        String gif = gph + media.getId() + "/giphy.gif";
                        GGMessage content = GGMessage.obtain("");
                        content.setExtra(gif);
                        // Custom message type 4 carries a GIF URL in extra and empty content.
                        content.setType(4);
                        sendCusMessage(content);
                    }

                    @Override
                    public void onDismissed() {

                    }
                });
            }
        });
        imgZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGMessage content = GGMessage.obtain("");
                content.setExtra("");
                // Custom message type 1 is sent with empty content and empty extra when the like
                // image is tapped.
                content.setType(1);
                sendCusMessage(content);
            }
        });
        // Adds a translate entry to the message long-press menu; it translates only the pressed
        // message through transDan and returns true.
        messageItemLongClickAction = new MessageItemLongClickAction.Builder()
                .title(getResources().getString(R.string.fanyi3))
                .priority(0)
                .actionListener(new MessageItemLongClickAction.MessageItemLongClickListener() {
                    @Override
                    public boolean onMessageItemLongClick(Context context, UIMessage message) {
                        transDan(message);
                        return true;
                    }
                })
                .build();
        // The manager is global, so the action must be removed in onDestroyView, or each reopened
        // chat would add one more translate entry.
        RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageItemLongClickAction);
        try {
            urilist = new ArrayList<>();
            Resources r = getContext().getResources();
            Uri uri1 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(R.drawable.gift_bouquet_pink)
                    + "/" + r.getResourceTypeName(R.drawable.gift_bouquet_pink) + "/" + r.getResourceEntryName(R.drawable.gift_bouquet_pink));
            Uri uri2 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(R.drawable.gift_gem_blue)
                    + "/" + r.getResourceTypeName(R.drawable.gift_gem_blue) + "/" + r.getResourceEntryName(R.drawable.gift_gem_blue));
            Uri uri3 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(R.drawable.gift_potion_blue)
                    + "/" + r.getResourceTypeName(R.drawable.gift_potion_blue) + "/" + r.getResourceEntryName(R.drawable.gift_potion_blue));
            Uri uri4 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(R.drawable.gift_potion_green)
                    + "/" + r.getResourceTypeName(R.drawable.gift_potion_green) + "/" + r.getResourceEntryName(R.drawable.gift_potion_green));

            Uri uri5 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(R.drawable.gift_potion_pink)
                    + "/" + r.getResourceTypeName(R.drawable.gift_potion_pink) + "/" + r.getResourceEntryName(R.drawable.gift_potion_pink));


            Uri uri6 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(R.drawable.gift_square_potion_blue)
                    + "/" + r.getResourceTypeName(R.drawable.gift_square_potion_blue) + "/" + r.getResourceEntryName(R.drawable.gift_square_potion_blue));

            Uri uri7 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(R.drawable.gift_potion_square_cyan)
                    + "/" + r.getResourceTypeName(R.drawable.gift_potion_square_cyan) + "/" + r.getResourceEntryName(R.drawable.gift_potion_square_cyan));

            Uri uri8 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(R.drawable.gift_silver_blue_ring)
                    + "/" + r.getResourceTypeName(R.drawable.gift_silver_blue_ring) + "/" + r.getResourceEntryName(R.drawable.gift_silver_blue_ring));

            Uri uri9 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(R.drawable.gift_gem_red)
                    + "/" + r.getResourceTypeName(R.drawable.gift_gem_red) + "/" + r.getResourceEntryName(R.drawable.gift_gem_red));

            Uri uri10 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(R.drawable.gift_potion_red)
                    + "/" + r.getResourceTypeName(R.drawable.gift_potion_red) + "/" + r.getResourceEntryName(R.drawable.gift_potion_red));

            Uri uri11 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(R.drawable.gift_page_blue_1)
                    + "/" + r.getResourceTypeName(R.drawable.gift_page_blue_1) + "/" + r.getResourceEntryName(R.drawable.gift_page_blue_1));

            Uri uri12 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(R.drawable.gift_potion_blood)
                    + "/" + r.getResourceTypeName(R.drawable.gift_potion_blood) + "/" + r.getResourceEntryName(R.drawable.gift_potion_blood));

            Uri uri13 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(R.drawable.gift_potion_yellow)
                    + "/" + r.getResourceTypeName(R.drawable.gift_potion_yellow) + "/" + r.getResourceEntryName(R.drawable.gift_potion_yellow));

            Uri uri14 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(R.drawable.gift_candle)
                    + "/" + r.getResourceTypeName(R.drawable.gift_candle) + "/" + r.getResourceEntryName(R.drawable.gift_candle));

            Uri uri15 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(R.drawable.gift_broom_cu)
                    + "/" + r.getResourceTypeName(R.drawable.gift_broom_cu) + "/" + r.getResourceEntryName(R.drawable.gift_broom_cu));

            Uri uri16 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(R.drawable.gift_broom_gold)
                    + "/" + r.getResourceTypeName(R.drawable.gift_broom_gold) + "/" + r.getResourceEntryName(R.drawable.gift_broom_gold));

            Uri uri17 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(R.drawable.gift_bomb)
                    + "/" + r.getResourceTypeName(R.drawable.gift_bomb) + "/" + r.getResourceEntryName(R.drawable.gift_bomb));

            Uri uri18 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(R.drawable.gift_bomb_penguin)
                    + "/" + r.getResourceTypeName(R.drawable.gift_bomb_penguin) + "/" + r.getResourceEntryName(R.drawable.gift_bomb_penguin));


            // Clearing the list just created has no effect here, but it keeps the list empty
            // before the eighteen entries are added.
            urilist.clear();
            DrawableUri du1 = new DrawableUri();
            du1.setUri(uri1);
            du1.setUriName("欢迎光临");
            du1.setEnName("Welcome");
            du1.setExtre("gift_bouquet_pink");
            du1.setId("1");

            DrawableUri du2 = new DrawableUri();
            du2.setUri(uri2);
            du2.setUriName("真心宝石");
            du2.setEnName("True gem");
            du2.setExtre("gift_gem_blue");
            du2.setId("2");

            DrawableUri du3 = new DrawableUri();
            du3.setUri(uri3);
            du3.setUriName("忘情圣水");
            du3.setEnName("Unforgettable Holy Water");
            du3.setExtre("gift_potion_blue");
            du3.setId("3");

            DrawableUri du4 = new DrawableUri();
            du4.setUri(uri4);
            du4.setUriName("治愈神水");
            du4.setEnName("Healing Shenshui");
            du4.setExtre("gift_potion_green");
            du4.setId("4");

            DrawableUri du5 = new DrawableUri();
            du5.setUri(uri5);
            du5.setUriName("消毒药水");
            du5.setEnName("Disinfectant");
            du5.setExtre("gift_potion_pink");
            du5.setId("5");

            DrawableUri du6 = new DrawableUri();
            du6.setUri(uri6);
            du6.setUriName("深蓝香水");
            du6.setEnName("Dark blue perfume");
            du6.setExtre("gift_square_potion_blue");
            du6.setId("6");

            DrawableUri du7 = new DrawableUri();
            du7.setUri(uri7);
            du7.setUriName("蔚蓝香水");
            du7.setEnName("Azure perfume");
            du7.setExtre("gift_potion_square_cyan");
            du7.setId("7");

            DrawableUri du8 = new DrawableUri();
            du8.setUri(uri8);
            du8.setUriName("永恒钻戒");
            du8.setEnName("Eternal Diamond Ring");
            du8.setExtre("gift_silver_blue_ring");
            du8.setId("8");

            DrawableUri du9 = new DrawableUri();
            du9.setUri(uri9);
            du9.setUriName("热情魔钻");
            du9.setEnName("Passionate Diamond");
            du9.setExtre("gift_gem_red");
            du9.setId("9");

            DrawableUri du10 = new DrawableUri();
            du10.setUri(uri10);
            du10.setUriName("许愿药水");
            du10.setEnName("Wishing Potion");
            du10.setExtre("gift_potion_red");
            du10.setId("10");

            DrawableUri du11 = new DrawableUri();
            du11.setUri(uri11);
            du11.setUriName("保证书");
            du11.setEnName("Guarantee");
            du11.setExtre("gift_page_blue_1");
            du11.setId("11");

            DrawableUri du12 = new DrawableUri();
            du12.setUri(uri12);
            du12.setUriName("痴情魔水");
            du12.setEnName("Infatuated Magic Water");
            du12.setExtre("gift_potion_blood");
            du12.setId("12");

            DrawableUri du13 = new DrawableUri();
            du13.setUri(uri13);
            du13.setUriName("老陈醋");
            du13.setEnName("Old vinegar");
            du13.setExtre("gift_potion_yellow");
            du13.setId("13");

            DrawableUri du14 = new DrawableUri();
            du14.setUri(uri14);
            du14.setUriName("爱心烛光");
            du14.setEnName("Love candlelight");
            du14.setExtre("gift_candle");
            du14.setId("14");

            DrawableUri du15 = new DrawableUri();
            du15.setUri(uri15);
            du15.setUriName("飞天扫把");
            du15.setEnName("Flying broom");
            du15.setExtre("gift_broom_cu");
            // Ids run 1 to 14 and then jump to 100 to 103; the grid handlers play a minus sound
            // for the 100 range and add sounds for the low range.
            du15.setId("100");

            DrawableUri du16 = new DrawableUri();
            du16.setUri(uri16);
            du16.setUriName("霉运扫把");
            du16.setEnName("Bad luck broom");
            du16.setExtre("gift_broom_gold");
            du16.setId("101");

            DrawableUri du17 = new DrawableUri();
            du17.setUri(uri17);
            du17.setUriName("炸弹");
            du17.setEnName("Bomb");
            du17.setExtre("gift_bomb");
            du17.setId("102");

            DrawableUri du18 = new DrawableUri();
            du18.setUri(uri18);
            du18.setUriName("给个暴击");
            du18.setEnName("Give a crit");
            du18.setExtre("gift_bomb_penguin");
            du18.setId("103");

            // An exception anywhere above skips every add, so urilist stays empty; GetLiwu then
            // leaves server gifts without a local picture, name or extre.
            urilist.add(du1);
            urilist.add(du2);
            urilist.add(du3);
            urilist.add(du4);
            urilist.add(du5);
            urilist.add(du6);
            urilist.add(du7);
            urilist.add(du8);
            urilist.add(du9);
            urilist.add(du10);
            urilist.add(du11);
            urilist.add(du12);
            urilist.add(du13);
            urilist.add(du14);
            urilist.add(du15);
            urilist.add(du16);
            urilist.add(du17);
            urilist.add(du18);


        } catch (Exception e) {

        }
        // These three calls must all finish before any panel button is tapped, since each toggle
        // hides the other two panels through fields set by the other calls.
        initMusic(view);
        initTontxunlu(view);
        initLiwu(view);
    }

    /**
     * Shows the gift's picture in the shared overlay and attaches the liwu_7 animation to it.
     */
    public void dongtu(Uri uri) {
        imgDongtu.setImageURI(uri);
        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.liwu_7);
        imgDongtu.setAnimation(animation);
    }

    /**
     * Sets up the owned-gift grid and its panel toggle. A tap sends a type-7 message and a long
     * press sends a type-8 message for the same gift; either then reports the gift as sent.
     */
    private void initLiwu(View view) {
        gridView = view.findViewById(R.id.grid_view);
        imgDongtu = view.findViewById(R.id.imgDongtu);
        txtLiwu = view.findViewById(R.id.txtLiwu);
        liwuPhotoAdapter = new LiwuPhotoAdapter(getContext(), list_liwu);
        gridView.setAdapter(liwuPhotoAdapter);
        layoutLW = view.findViewById(R.id.layout_liwu);
        imgLiwu = view.findViewById(R.id.iv_liwu_bar);
        imgLiwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the gift panel closes the contact and music panels and resets their
                // icons, then reloads the owned gifts each time it opens.
                if (layoutLW.getVisibility() == View.GONE) {
                    layoutTX.setVisibility(View.GONE);
                    txbtImage.setImageResource(R.drawable.tongxunluhui);

                    layoutMusic.setVisibility(View.GONE);
                    musicbtImage.setImageResource(R.drawable.chat_music_btn_normal);

                    layoutLW.setVisibility(View.VISIBLE);
                    imgLiwu.setImageResource(R.drawable.chat_liwu_btn_sec);
                    // 获取礼物的列表
                    GetLiwu();
                } else {
                    layoutLW.setVisibility(View.GONE);
                    imgLiwu.setImageResource(R.drawable.chat_liwu_btn_normal);
                }


            }
        });
        // Long press on a gift cell; it repeats the tap handler's effects but sends type 8.
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // Gifts with an empty id skip the picture and sound but are still sent below.
                if (!TextUtils.isEmpty(list_liwu.get(position).getId())) {
                    int width = DensityUtil.dpToPx(view.getContext(), 100.0F);
                    FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(width, width);
                    ImageView imageView = new ImageView(view.getContext());
                    Uri uri = list_liwu.get(position).getPhotoUrl();
                    imageView.setImageURI(uri);


                    dongtu(uri);
                    imageView.setTag(R.id.circle_tag, true);
                    // Sound by gift id: ids 1 to 14 use add sounds 1 to 7 (for example, 3 uses
                    // add_3 and 5 uses add_7), and 100 to 103 share minus_1. Any other id plays no
                    // sound.
                    switch (list_liwu.get(position).getId()) {
                        case "1":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_1);
                            break;
                        case "2":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_2);
                            break;
                        case "3":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_3);
                            break;
                        case "4":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_4);
                            break;
                        case "5":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_7);
                            break;
                        case "6":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_6);
                            break;
                        case "7":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_5);
                            break;
                        case "8":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_7);
                            break;
                        case "9":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_2);
                            break;
                        case "10":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_2);
                            break;
                        case "11":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_2);
                            break;
                        case "12":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_7);
                            break;
                        case "13":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_2);
                            break;
                        case "14":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_2);
                            break;
                        case "100":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_minus_1);
                            break;
                        case "101":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_minus_1);
                            break;
                        case "102":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_minus_1);
                            break;
                        case "103":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_minus_1);
                            break;
                    }
                }
                // The content is the gift name in brackets, for example "[真心宝石]" for id 2 after
                // GetLiwu merged the catalog. Extra is the drawable entry name, such as
                // "gift_gem_blue".
                GGMessage content = GGMessage.obtain("");
                String name = "[" + list_liwu.get(position).getPhotoName() + "]";
                String extre = list_liwu.get(position).getExtre();
                content.setContent(name);
                content.setExtra(extre);
                content.setType(8);
                SendUtils.sendCustomMessage(content, memberId);
                // After the message is handed off, the server is told which gift was sent; a
                // success reloads the grid.
                SendLiwu(list_liwu.get(position));

                // Returning true consumes the long press, so the tap listener below does not also
                // fire.
                return true;
            }
        });
        /**
         * 点击选择发送的礼物
         */
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Tap path, the same as the long-press path apart from the message type.
                if (!TextUtils.isEmpty(list_liwu.get(position).getId())) {
                    int width = DensityUtil.dpToPx(view.getContext(), 100.0F);
                    FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(width, width);
                    ImageView imageView = new ImageView(view.getContext());
                    Uri uri = list_liwu.get(position).getPhotoUrl();
                    imageView.setImageURI(uri);
                    dongtu(uri);


                    imageView.setTag(R.id.circle_tag, true);
                    switch (list_liwu.get(position).getId()) {
                        case "1":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_1);
                            break;
                        case "2":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_2);
                            break;
                        case "3":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_3);
                            break;
                        case "4":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_4);
                            break;
                        case "5":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_7);
                            break;
                        case "6":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_6);
                            break;
                        case "7":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_5);
                            break;
                        case "8":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_7);
                            break;
                        case "9":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_2);
                            break;
                        case "10":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_2);
                            break;
                        case "11":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_2);
                            break;
                        case "12":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_7);
                            break;
                        case "13":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_2);
                            break;
                        case "14":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_add_2);
                            break;
                        case "100":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_minus_1);
                            break;
                        case "101":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_minus_1);
                            break;
                        case "102":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_minus_1);
                            break;
                        case "103":
                            SoundUtils.playOnce(getContext(), R.raw.gugu_gift_coin_effective_minus_1);
                            break;
                    }
                }
                GGMessage content = GGMessage.obtain("");

                String name = "[" + list_liwu.get(position).getPhotoName() + "]";
                String extre = list_liwu.get(position).getExtre();
                content.setContent(name);
                content.setExtra(extre);
                // A tap sends custom type 7; the long press above sends 8.
                content.setType(7);
                SendUtils.sendCustomMessage(content, memberId);
                SendLiwu(list_liwu.get(position));
            }
        });

    }

    /**
     * Sets up the partner's horizontal photo list in the list header and starts both requests that
     * feed it.
     */
    private void initRcyclerView(RecyclerView recyclerview) {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new BaseAdapter<ImagesBean>(R.layout.item_map_pic) {

            @Override
            protected void convert(BaseViewHolder helper, ImagesBean item) {
                ImageView imageview = helper.getView(R.id.iv_picture);
                Glide.with(imageview)
                        .load(item.getImagepath())
                        .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(mContext.getApplicationContext(), 15.0F))})
                        .into(imageview);
                // Only the row at position 0 shows the info panel; other rows hide it so recycled
                // views do not keep it.
                if (helper.getLayoutPosition() == 0) {
                    helper.getView(R.id.ll_bg).setVisibility(View.VISIBLE);
                    if (bean != null) {
                        helper.setText(R.id.tv_age, bean.getAge());
                        // Height and weight get fixed unit suffixes, for example 170 and 55 become
                        // "170cm" and "55kg".
                        helper.setText(R.id.tv_height, bean.getHeight() + "cm");
                        helper.setText(R.id.tv_wight, bean.getWeight() + "kg");
                        helper.setText(R.id.tv_job, bean.getWork());
                    }
                } else {
                    helper.getView(R.id.ll_bg).setVisibility(View.GONE);
                }
            }
        };
        adapter.bindToRecyclerView(recyclerview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Taps are ignored until getData has set userBean; the popup opens on the tapped
                // photo's position.
                if (userBean == null) {
                    return;
                }
                ConverBottom converBottom = new ConverBottom(getContext(), userBean, position);

                BasePopupView popupView = new XPopup.Builder(getActivity())
                        .hasShadowBg(false)
                        .asCustom(converBottom);
                popupView.show();
            }
        });
        // getData fills userBean for the popups, and getImageData fills the photos and bean.
        getData();
        getImageData();
    }

    /**
     * Sets up five quick-contact slots. Each slot is a type from 1 to 5 stored at index type-1,
     * filled from the server by getContact and edited through showEditView.
     */
    private void initTontxunlu(View view) {
        txRecyclerview = view.findViewById(R.id.rv_tongxunlu);
        txRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        txAdapter = new BaseAdapter<ContractBean>(R.layout.item_contract) {
            @Override
            protected void convert(BaseViewHolder helper, ContractBean item) {
                helper.setImageResource(R.id.icon, item.getImage());
                String contract = item.getContract();
                // A slot with saved text shows that text; an empty slot shows its label. The add
                // marker is toggled between the two cases.
                if (!TextUtils.isEmpty(contract)) {
                    helper.setText(R.id.tv_content, contract);
                    helper.setGone(R.id.iadd, false);
                } else {
                    helper.setText(R.id.tv_content, item.getName());
                    helper.setGone(R.id.iadd, true);
                }
                helper.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The edit icon opens the dialog for the row's current position, read at
                        // click time rather than at bind time.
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
                // Opening the contact panel closes the gift and music panels and resets their
                // icons.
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
        List<ContractBean> list = new ArrayList<>();
        // Builds slots 1 to 5 from the resources named t1..t5 and c1..c5; the loop counter is the
        // slot type, which getContact, EditContact and addContract turn back into index type-1.
        for (int i = 1; i <= 5; i++) {
            list.add(new ContractBean(ContractResUtils.getImageRes(getContext(), "t" + i), ContractResUtils.getContractText(getContext(), "c" + i), i));
        }
        txAdapter.setNewData(list);
        txAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
                ContractBean item = (ContractBean) txAdapter.getItem(position);
                // A positive contactId means the server already holds this slot. Tapping it
                // appends "label:text" to the input box; an unsaved slot opens the editor.
                boolean isAdd = item.getContactId() > 0;
                if (!isAdd) {
                    showEditView(position);
                } else {
                    EditText etText = view.findViewById(R.id.rc_edit_text);
                    // Appends to whatever is already typed instead of replacing it; getName
                    // returns a string resource id.
                    etText.setText(etText.getText().toString() + getString(item.getName()) + ":" + item.getContract());
                }
            }
        });
        // Loads saved contacts after the five default slots exist, since the response writes into
        // them by index.
        getContact();
    }

    /**
     * Registers the kit listeners and wires the list footer as the whole-chat translate toggle.
     */
    private void initTranslate(MyAutoListView listView) {
        initRongListener(listView);
        View mFootView = listView.getmFootView();
        tvTrans = mFootView.findViewById(R.id.tv_trans);
        mFootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // transTag 1 means originals are showing, so a tap translates; otherwise the tap
                // restores originals.
                if (transTag == 1) {
                    trans();
                } else {
                    verb();
                }
            }
        });

    }

    /**
     * Updates a contact the server already has, identified by contactId; on success it redraws the
     * row at index type-1.
     */
    public void EditContact(ContractBean bean) {
        Net.POST("talk/EditContact")
                .params("type", bean.getType() + "")
                .params("content", bean.getContract())
                .params("contactId", bean.getContactId() + "")
                .params("memberId", memberId)
                .tag(this)
                .execute(new ApiCallBack<String>(null) {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(String data) {
                        // Type 3 maps to row 2, the same index rule used in initTontxunlu.
                        txAdapter.notifyItemChanged(bean.getType() - 1);
                    }
                });
    }

    /**
     * Loads the user's owned gifts and shows either the grid or the empty-text view.
     */
    public void GetLiwu() {
        Net.POST("order/GetMyGift")
                .params("memberId", myId)
                .tag(this)
                .execute(new ApiCallBack<ChatLiwuPhotoBean>(null) {
                    @Override
                    public void onError(int code, String msg) {
                        // A request error shows the empty text and hides the grid, whatever the
                        // grid held before.
                        txtLiwu.setVisibility(View.VISIBLE);
                        gridView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(ChatLiwuPhotoBean data) {
                        // The list is cleared before the check, so an empty response leaves
                        // list_liwu empty and switches to the empty text.
                        list_liwu.clear();
                        if (data != null && data.getGift() != null && data.getGift().size() > 0) {

                            txtLiwu.setVisibility(View.GONE);
                            gridView.setVisibility(View.VISIBLE);
                            list_liwu.addAll(data.getGift());
                            // Each server gift takes its picture, Chinese name and extre from the
                            // catalog entry with the same id. With 18 entries and n gifts this
                            // checks 18×n pairs, and a gift without a match keeps its server
                            // values.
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

                    }
                });
    }

    /**
     * Reports one sent gift by id for the current user, then reloads the grid so it matches the
     * server.
     */
    public void SendLiwu(ChatLiwuPhotoBean bean) {
        Net.POST("order/SendGift")
                .params("id", bean.getId() + "")
                .params("memberId", myId)
                .tag(this)
                .execute(new ApiCallBack<String>(null) {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(String data) {
                        GetLiwu();
                    }
                });
    }

    /**
     * Creates a contact for a slot the server lacks. The reload afterwards brings back the new
     * contactId, so the next edit of this slot goes to EditContact.
     */
    public void addContract(ContractBean bean) {
        Net.POST("talk/AddContact")
                .params("type", bean.getType() + "")
                .params("content", bean.getContract())
                .params("memberId", memberId)
                .tag(this)
                .execute(new ApiCallBack<String>(null) {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(String data) {
                        txAdapter.notifyItemChanged(bean.getType() - 1);
                        getContact();
                    }
                });
    }

    /**
     * Fills slot text and contactId from the server. Each result's type picks the slot at index
     * type-1, so types must lie between 1 and 5.
     */
    public void getContact() {
        Net.POST("talk/GetContact")
                .params("memberId", memberId)
                .tag(this)
                .execute(new ApiCallBack<ContactBean>(null) {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(ContactBean data) {
                        List<ContactBean.ResultBean> result = data.getResult();
                        if (result != null && !result.isEmpty()) {
                            for (int i = 0; i < result.size(); i++) {
                                List<ContractBean> data1 = txAdapter.getData();
                                int type = result.get(i).getType();
                                int contactId = result.get(i).getContactId();
                                String content = result.get(i).getContent();
                                data1.get(type - 1).setContract(content);
                                data1.get(type - 1).setContactId(contactId);
                            }
                        }
                        // The notify runs even when the result is empty, so the rows are redrawn
                        // either way.
                        txAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * Requests profile data about the partner and keeps the first returned user in userBean.
     */
    public void getData() {
        BaseMap map = new BaseMap();
        Uri uri = getActivity().getIntent().getData();
        if (uri != null) {
            // memberId is re-read from the URI so the request uses the current partner id.
            memberId = uri.getQueryParameter("targetId");
        }
        map.put("memberId", memberId);
        map.put("getmyinfo", "1");
        // Parameters are packed into a single encrypted "args" field by TextUtil, the form every
        // OkHttpUtils post in this class uses.
        String args = TextUtil.buildEncryptedArgs(map);
        // Without a network, a toast is shown and nothing is sent; the same check appears in each
        // OkHttpUtils method here except setZan.
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiConfig.ApiPaths.fastCoverAroundUrl;
        OkHttpUtils.post().url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", args)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        IndexBean2 indexBean = GsonUtils.fromJson(response, IndexBean2.class);
                        if (null != indexBean) {
                            // An empty user list leaves userBean unchanged.
                            if (!CommonUtils.isListEmpty(indexBean.getData().getUser())) {
                                List<IndexBean2.DataBean.UserBean> userBeanList = indexBean.getData().getUser();
                                userBean = userBeanList.get(0);
                            }
                        }
                    }
                });
    }

    /**
     * Requests the partner's photos and basic info, giving the photos to the header adapter and
     * the info to bean.
     */
    public void getImageData() {
        BaseMap map = new BaseMap();
        Uri uri = getActivity().getIntent().getData();
        if (uri != null) {
            memberId = uri.getQueryParameter("targetId");
        }
        map.put("memberId", memberId);
        String args = TextUtil.buildEncryptedArgs(map);
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiConfig.ApiPaths.userImgAndInfoUrl;
        OkHttpUtils.post().url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", args)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EditImageBean myEntity = GsonUtils.fromJson(response, EditImageBean.class);
                        if (null != myEntity) {
                            adapter.setNewData(myEntity.getData().getImageurl());
                            bean = myEntity.getData();
                            // memberId must be a decimal number at this point; it is copied into
                            // bean as an int.
                            bean.setMemberId(Integer.parseInt(memberId));
                        }
                    }
                });
    }

    /**
     * 初始化音乐弹窗
     */

    public void initMusic(View view) {

        // Sets up the horizontal music strip. A tap on a cover plays or pauses that track through
        // the binder, and the send icon shares the track as a type-5 message.
        RecyclerView mRecyclerview = view.findViewById(R.id.music_recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        musicAdapter = new BaseAdapter<MusicTopBean.PlaylistBean.TracksBean>(R.layout.item_music) {

            @Override
            protected void convert(BaseViewHolder helper, MusicTopBean.PlaylistBean.TracksBean item) {
                ImageView imageview = helper.getView(R.id.image);
                Glide.with(imageview)
                        .load(item.getAl().getPicUrl())
                        .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(getContext(), 5.0F))})
                        .into(imageview);
                TextView tvName = helper.getView(R.id.music_name);
                tvName.setText(item.getName() + "");
                TextView tvAuthor = helper.getView(R.id.music_author);
                String singer = "";
                List<MusicTopBean.PlaylistBean.TracksBean.ArBean> ar = item.getAr();

                if (ar != null && !ar.isEmpty()) {
                    singer += ar.get(0).getName();
                }
                tvAuthor.setText(singer);
                // isPlaying swaps the send icon and the text block, so exactly one of the two
                // shows per row.
                if (item.isPlaying()) {
                    helper.setGone(R.id.iv_music_send, true);
                    helper.setGone(R.id.layout_tv, false);
                } else {
                    helper.setGone(R.id.iv_music_send, false);
                    helper.setGone(R.id.layout_tv, true);
                }

                helper.getView(R.id.image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Same-row tap: a playing track is paused, but the binder is paused only
                        // when its current item came from this strip, which playingMusic marks
                        // with a null message. A stopped track resumes with play() unless a chat
                        // song holds the binder, in which case this track's URL is fetched again.
                        if (playPoSition == helper.getLayoutPosition()) {
                            if (item.isPlaying()) {
                                item.setPlaying(false);
                                if (mMyBinder != null) {
                                    if (mMyBinder.getCurrentItem().getGgMessage() == null) {
                                        mMyBinder.pause();
                                    }
                                }
                            } else {
                                if (mMyBinder == null || mMyBinder.getCurrentItem().getGgMessage() == null) {
                                    item.setPlaying(true);
                                    if (mMyBinder != null) {
                                        mMyBinder.play();
                                    }
                                } else {
                                    // Clears the playing flag on the previously tapped row before
                                    // the new fetch.
                                    if (playPoSition >= 0) {
                                        MusicTopBean.PlaylistBean.TracksBean item = musicAdapter.getItem(playPoSition);//上次播发的
                                        item.setPlaying(false);
                                        musicAdapter.notifyItemChanged(playPoSition);
                                    }
                                    if (mMyBinder != null) {
                                        mMyBinder.pause();
                                    }
                                    playPoSition = helper.getLayoutPosition();
                                    item.setPlaying(true);
                                    getMusicUrl(item.getId(), -1, null);
                                }
                            }
                        } else {
                            // Different-row tap: clears the old row, pauses the binder, records
                            // the new position and fetches the URL with messageId -1 and no
                            // message, which marks the song as coming from the strip.
                            if (playPoSition >= 0) {
                                MusicTopBean.PlaylistBean.TracksBean item = musicAdapter.getItem(playPoSition);//上次播发的
                                item.setPlaying(false);
                                musicAdapter.notifyItemChanged(playPoSition);
                            }
                            if (mMyBinder != null) {
                                mMyBinder.pause();
                            }
                            playPoSition = helper.getLayoutPosition();
                            item.setPlaying(true);

                            getMusicUrl(item.getId(), -1, null);
                        }

                        // Redraws the row that is now current; the old row was redrawn above.
                        musicAdapter.notifyItemChanged(playPoSition);
                    }
                });
                String finalSinger = singer;
                helper.getView(R.id.iv_music_send).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GGMessage content = GGMessage.obtain("");
                        // Four fields are joined with the literal separator. For example, id 7,
                        // cover "p.jpg", name "Song" and singer "A" give
                        // "7GUGUMUSICSEPERATORp.jpgGUGUMUSICSEPERATORSongGUGUMUSICSEPERATORA";
                        // only the first artist is included.
                        String extra = item.getId() + "GUGUMUSICSEPERATOR" + item.getAl().getPicUrl() + "GUGUMUSICSEPERATOR" + item.getName() + "GUGUMUSICSEPERATOR" + finalSinger;
                        content.setExtra(extra);
                        content.setType(5);
                        SendUtils.sendCustomMessage(content, memberId);
                    }
                });
            }
        };
        musicAdapter.bindToRecyclerView(mRecyclerview);
        // Loads the track list into the strip, then takes the binder that both the click handlers
        // and the ticker use.
        getMusicList(musicAdapter);

        startMusicService();

        layoutMusic = view.findViewById(R.id.layout_music);
        musicbtImage = view.findViewById(R.id.iv_music_bar);
        musicbtImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the music panel closes the contact and gift panels and resets their
                // icons.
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

        // Starts the one-second redraw of music rows in the chat list.
        startMusicTimes();
    }

    /**
     * Sets the kit's global click listener and send listener. The send listener is cleared in
     * onDestroyView; the click listener is not cleared in this class.
     */
    public void initRongListener(MyAutoListView listView) {
        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                //当聊天内容的头像被点击后回调。
                BasePopupView messagePopup = null;
                // A tap on the partner's portrait opens the partner popup at photo 0; any other
                // portrait, including one tapped before userBean arrives, opens the user's own
                // info popup.
                if (userBean != null && userInfo.getUserId().equals(userBean.getMemberId() + "")) {
                    ConverBottom converBottom = new ConverBottom(getContext(), userBean, 0);
                    messagePopup = new XPopup.Builder(getActivity())
                            .hasShadowBg(false)
                            .asCustom(converBottom);
                } else {
                    myInfoPopwindow = new MyInfoPopwindow(getActivity(), MyuserBean, 0);
                    messagePopup = new XPopup.Builder(getActivity())
                            .hasShadowBg(false)
                            .asCustom(myInfoPopwindow);
                }
                messagePopup.show();
                // The click hook returns false after showing the popup.
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                //当聊天内容的头像被长按后回调
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                //当聊天内容被点击后回调
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                //当聊天内容中的链接被点击后回调。
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                //当聊天内容被长按后回调。
                return false;
            }
        });
        /**
         * 每当发送一条消息都会走该回调
         */
        RongIM.getInstance().setSendMessageListener(new RongIM.OnSendMessageListener() {
            @Override
            public io.rong.imlib.model.Message onSend(io.rong.imlib.model.Message message) {


                // Outgoing messages pass through unchanged.
                return message;
            }

            @Override
            public boolean onSent(io.rong.imlib.model.Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
                // After each send the server is notified twice, and translated rows are restored,
                // since the new message changes the list.
                SetUserDisplay();
                SetPairNewStatus();
                verb();
                // Only non-custom messages count toward the per-partner send limit. Once the limit
                // is reached, each further counted send posts a like with flag 2.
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
     * Tells the server that the current user (memberId) and the partner (fids) have talked; the
     * response is ignored.
     */
    public void SetUserDisplay() {
        BaseMap map = new BaseMap();
        Uri uri = getActivity().getIntent().getData();
        if (uri != null) {
            memberId = uri.getQueryParameter("targetId");
        }
        map.put("memberId", myId);
        map.put("fids", memberId);
        String args = TextUtil.buildEncryptedArgs(map);
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiConfig.ApiPaths.setUserDisplayUrl;
        OkHttpUtils.post().url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", args)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                    }
                });
    }

    /**
     * Posts the user and partner pair with fid to the pair-status endpoint; the response is
     * ignored.
     */
    public void SetPairNewStatus() {
        BaseMap map = new BaseMap();
        Uri uri = getActivity().getIntent().getData();
        if (uri != null) {
            memberId = uri.getQueryParameter("targetId");

        }
        map.put("memberId", myId);
        map.put("fid", memberId);
        String args = TextUtil.buildEncryptedArgs(map);
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiConfig.ApiPaths.setPairNewStatusUrl;
        OkHttpUtils.post().url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", args)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                    }
                });
    }

    /**
     * Sends a custom message to the partner read from the URI, or to "" when there is no URI,
     * posting a like first if none is recorded for that id.
     */
    public void sendCusMessage(GGMessage content) {
        Uri uri = getActivity().getIntent().getData();
        String targetId = "";
        if (uri != null) {
            targetId = uri.getQueryParameter("targetId");
        }
        // The liked mark is stored only when the like response arrives, so custom messages sent
        // before then each post another like.
        if (!UserActionStore.isLiked(targetId)) {
            setZan(targetId, 1);
        }
        // Private conversation with empty push content and push data; both send callbacks are
        // empty.
        RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, targetId, content, "", "", new RongIMClient.SendMessageCallback() {
            @Override
            public void onSuccess(Integer integer) {

            }

            @Override
            public void onError(Integer integer, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * Posts a like (type 1) of the target id as fid. Flag 1 comes from the first custom message,
     * flag 2 from reaching the send limit.
     */
    public void setZan(String targetId, int flag) {
        BaseMap map = new BaseMap();
        map.put("fid", targetId);
        map.put("type", "1");
        String args = TextUtil.buildEncryptedArgs(map);
        String url = ApiConfig.ApiPaths.enjoyUrl;
        OkHttpUtils.post().url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", args)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only flag 1 records the like locally; a flag-2 like leaves isLiked
                        // false, so the next custom message still posts one.
                        if (flag == 1) {
                            UserActionStore.setLiked(targetId);
                        }
                    }
                });
    }

    /**
     * Opens the contact editor on the slot at this position; the callback then picks update or
     * create.
     */
    public void showEditView(int position) {
        ContractCenterDialog dialog = new ContractCenterDialog(getContext(), txAdapter.getItem(position));
        dialog.setAddCallBack(new ContractCenterDialog.OnAddListener() {
            @Override
            public void onAdd(ContractBean bean) {
                // 已有联系方式则修改，否则新增
                if (bean.getContactId() > 0) {
                    EditContact(bean);
                } else {
                    addContract(bean);
                }
            }
        });
        // The dialog is shown as a popup on the fragment's context.
        new XPopup.Builder(getContext()).asCustom(dialog).show();
    }

    /**
     * 是否允许返回
     */
    public boolean canBack() {
        // Nothing blocks leaving unless the binder is playing. Then, without overlay permission,
        // the user either grants it or cancels, which pauses and closes the activity; in both
        // cases false is returned at once.
        if (mMyBinder != null) {
            if (mMyBinder.isPlaying()) {
                FloatPermissionManager instance = FloatPermissionManager.getInstance();
                boolean permission = instance.hasPermission(getContext());
                if (!permission) {
                    new XPopup.Builder(getContext())
                            .asConfirm(null, getString(R.string.xuanfu),
                                    new com.lxj.xpopup.interfaces.OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            FloatPermissionManager.getInstance().requestPermission(getContext());
                                        }
                                    }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                            mMyBinder.pause();
                                            getActivity().finish();
                                        }
                                    })
                            .show();
                    // false tells the caller to stay; the dialog's buttons decide what happens
                    // next.
                    return false;
                } else {
                    // With permission granted, releaseFloatWindow is called and leaving goes
                    // ahead.
                    mMyBinder.releaseFloatWindow();
                }
            }
        }
        return true;
    }

    /**
     * 展开或收起描述布局的动画
     */
    public void loadAnimaLldes(View llDes, ImageView imageView) {
        YoYo.AnimationComposer composer;
        Animator.AnimatorListener listener;
        // A visible panel zooms out to the left over 1000 ms and becomes GONE only at the end, so
        // the animation stays visible; a hidden one is made VISIBLE at the start of a 1000 ms
        // zoom-in.
        if (llDes.getVisibility() == View.VISIBLE) {
            imageView.setImageResource(R.mipmap.lady_open);
            composer = YoYo.with(Techniques.ZoomOutLeft).duration(1000);
            listener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    llDes.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    llDes.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            };
        } else {
            imageView.setImageResource(R.mipmap.lady_close);
            composer = YoYo.with(Techniques.ZoomInLeft).duration(1000);
            listener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    llDes.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            };
        }
        composer.withListener(listener).playOn(llDes);
    }

    /**
     * Redraws every type-5 row visible in the list from the binder's current item, setting its
     * play icon and round progress.
     */
    public void refreshMusic(ItemMusicBean itemMusicBean) {

        // 得到当前界面的第一个可见的item
        int firstVisibleItem = listView.getFirstVisiblePosition();

        for (int i = 0; i < getMessageAdapter().getCount(); i++) {
            MessageContent content = getMessageAdapter().getItem(i)
                    .getContent();
            if (content instanceof GGMessage) {
                GGMessage message = (GGMessage) content;
                if (message.getType() == 5) {
                    // Converts an adapter index to a child index. For example, with 1 header,
                    // first visible position 10 and index 12, the child is 12-10+1 = 3; off-screen
                    // rows give null and are skipped.
                    View childAt = listView.getChildAt(i - firstVisibleItem + listView.getHeaderViewsCount());//这是顶部
                    if (childAt != null) {
                        ImageView imageView = childAt.findViewById(R.id.iv_pause);
                        RoundProgressBar mRoundProgressBar = childAt.findViewById(R.id.roundProgress);
                        if (mRoundProgressBar == null) {
                            // A music row without the progress view ends the whole scan, not just
                            // this row.
                            return;
                        }
                        if (message.isPlay()) {
                            if (mMyBinder.isPlaying()) {
                                // While the binder plays, only the row whose message id matches
                                // the current item shows progress; the others are reset and their
                                // play flag is cleared.
                                if (itemMusicBean.getMessageId() == getMessageAdapter().getItem(i).getMessageId()) {
                                    imageView.setImageResource(R.mipmap.chat_music_stop_btn);
                                    mRoundProgressBar.setVisibility(View.VISIBLE);
                                    float current = itemMusicBean.getProgress();
                                    float max = itemMusicBean.getTime();
                                    // For example, progress 30 of time 120 gives 30×100/120 = 25,
                                    // shown as 25 percent.
                                    double percent = current * 100f / max;
                                    mRoundProgressBar.setProgress((int) percent);
                                } else {
                                    mRoundProgressBar.setVisibility(View.GONE);
                                    imageView.setImageResource(R.mipmap.play_bt);
                                    message.setPlay(false);
                                }
                            } else {
                                // With the binder paused, a row marked as playing keeps its
                                // progress and stop icon.
                                imageView.setImageResource(R.mipmap.chat_music_stop_btn);
                                mRoundProgressBar.setVisibility(View.VISIBLE);
                                float current = itemMusicBean.getProgress();
                                float max = itemMusicBean.getTime();
                                double percent = current * 100f / max;
                                mRoundProgressBar.setProgress((int) percent);
                            }
                        } else {

                            mRoundProgressBar.setVisibility(View.GONE);
                            imageView.setImageResource(R.mipmap.play_bt);
                        }
                    }
                }
            }
        }
    }

    /**
     * May leave mMyBinder null; the ticker and click handlers check for that.
     */
    public void startMusicService() {
        mMyBinder = FloatPermissionManager.getInstance().getMusicBinder();
    }

    public void startMusicTimes() {
        // A one-second ticker redraws the music rows from the binder's current item. Ticks while
        // mMyBinder is null redraw nothing. The ticker is disposed in onDestroyView.
        subscribe = io.reactivex.Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Long>() {
                    // observeOn delivers each tick on the main thread, which refreshMusic needs
                    // since it changes row views.
                    @Override
                    public void accept(Long aLong) {
                        ItemMusicBean currentItem = mMyBinder != null ? mMyBinder.getCurrentItem() : null;
                        if (currentItem != null) {
                            refreshMusic(currentItem);
                        }
                    }
                });
    }

    /**
     * Loads a top list with index "31" from the music base and shows its tracks in the strip.
     */
    public void getMusicList(BaseAdapter<MusicTopBean.PlaylistBean.TracksBean> musicAdapter) {
        Net.GET("top/list")
                .baseUrl(musicBase)
                .normalParam("idx", "31")
                .execute(new ApiCallBack<MusicTopBean>(null) {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(MusicTopBean data) {
                        MusicTopBean musicList = data;
                        musicAdapter.setNewData(musicList.getPlaylist().getTracks());
                    }
                });
    }

    /**
     * Looks up a playable URL for a song id and starts it. messageId and ggMessage come from a
     * chat message, or are -1 and null for the strip.
     */
    public void getMusicUrl(String id, int messageId, GGMessage ggMessage) {
        if (musicRequst != null) {
            // The previous request object is passed to cancelTag before the new lookup starts.
            OkHttpUtils.getInstance().cancelTag(musicRequst);
        }
        musicRequst = Net.GET("song/url")
                .baseUrl(musicBase)
                .normalParam("id", id)
                .execute(new ApiCallBack<SongBean>(null) {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(SongBean data) {
                        // Only the first returned URL is used; an empty list plays nothing.
                        if (data.getData() != null && !data.getData().isEmpty()) {
                            String url = data.getData().get(0).getUrl();
                            playingMusic(id, url, messageId, ggMessage);
                        }
                    }
                });
    }

    /**
     * Replaces the binder's playlist with this single song and plays it. The stored message is
     * what the strip's click handler and refreshMusic read to tell chat songs from strip songs.
     */
    public void playingMusic(String id, String url, int messageId, GGMessage ggMessage) {
        List<ItemMusicBean> mPlaylist = new ArrayList<>();
        ItemMusicBean itemMusicBean = new ItemMusicBean();
        itemMusicBean.setId(id);
        itemMusicBean.setUrl(url);
        itemMusicBean.setMessageId(messageId);
        itemMusicBean.setGgMessage(ggMessage);
        mPlaylist.add(itemMusicBean);
        mMyBinder.setPlaylist(mPlaylist);
        mMyBinder.play();


    }

    /**
     * 有效期的
     *
     * @param type
     */
    public void goBuy(int type) {
        // Asks the server to extend the chat with the partner for this type. Code 200 extends
        // lastTime locally, and code 400 opens a purchase screen.
        BaseMap map = new BaseMap();
        map.put("fid", memberId);
        map.put("type", type + "");
        String args = TextUtil.buildEncryptedArgs(map);
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiConfig.ApiPaths.extensionTimeUrl;
        OkHttpUtils.post().url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", args)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        BaseBean baseBean = GsonUtils.fromJson(response, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 200) {
                                try {
                                    // lastTime is in seconds; two days add 2×24×60×60 = 172800, so
                                    // "1000000" becomes "1172800". A missing or non-numeric
                                    // lastTime ends in the catch.
                                    long lTime = Long.parseLong(lastTime) + 2 * 24 * 60 * 60;
                                    lastTime = lTime + "";
                                    lTime = lTime - System.currentTimeMillis() / 1000;
                                    Long hours = lTime / 60 / 60;
                                    int mumble = hours < 0 ? -1 :
                                            hours != 0 ? 1 : 0;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (baseBean.code == 400) {
                                Intent intent;
                                // Type 1 opens the privilege screen; other types open the buy
                                // screen on its fourth tab.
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
     * 开始翻译
     */
    public void trans() {
        // Sends every text message in the list to the translator in one request, then shows each
        // as "original, newline, translation".
        array.clear();
        for (int i = 0; i < getMessageAdapter().getCount(); i++) {
            MessageContent content = getMessageAdapter().getItem(i)
                    .getContent();
            if (content instanceof TextMessage) {
                TextMessage msg = (TextMessage) content;
                String message2 = msg.getContent();
                content1 = message2;
                // array is keyed by adapter index, for example indexes 0, 3 and 4 when rows 1 and
                // 2 are not text.
                array.put(i, message2);
            }
        }

        // With no text messages, nothing is sent and transTag stays 1.
        if (array.size() < 1) {
            return;
        }
        BaseMap map = new BaseMap();
        List<String> list = new ArrayList<>();
        // SparseArray iterates keys in ascending order, so the request list follows the order of
        // the conversation.
        for (int i = 0; i < array.size(); i++) {
            int index = array.keyAt(i);
            list.add((String) array.get(index));
        }
        Map<String, Object> objectObjectMap = new HashMap<>();
        objectObjectMap.putAll(map);
        objectObjectMap.put("text", list);
        objectObjectMap.put("type", yuyanType);
        String args = TextUtil.buildEncryptedArgs(objectObjectMap);
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiConfig.ApiPaths.translateUrl;
        OkHttpUtils.post().url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", args)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TransBean transBean = GsonUtils.fromJson(response, TransBean.class);
                        if (transBean.getCode() == 200) {
                            List<String> text = transBean.getData().getText();
                            for (int i = 0; i < array.size(); i++) {
                                int key = array.keyAt(i);
                                // The i-th translation is paired with the i-th key, so the
                                // response must return one text per request entry in the same
                                // order.
                                transArray.put(key, text.get(i));
                                // The row's displayed text becomes the original, a newline and the
                                // translation; verb later puts back the value from array.
                                getMessageAdapter().getItem(key).setTextMessageContent(SpannableStringBuilder.valueOf((String) array.get(key) + "\n" + (text.get(i))));
                            }
                            getMessageAdapter().notifyDataSetChanged();
                            // The footer switches to its restore label, and its next tap calls
                            // verb.
                            transTag = 2;
                            String s = LanguageUtils.getLanguage(getContext());
                            if ("ENGLISH".equals(s)) {
                                tvTrans.setText(getResources().getString(R.string.fanyi2));

                            } else {
                                tvTrans.setText(getResources().getString(R.string.fanyi2));
                            }

                        }
                    }
                });

    }

    /**
     * Translates one text message from the long-press menu, keeping it out of array and transTag,
     * so verb does not restore it.
     */
    public void transDan(UIMessage uiMessage) {
        if (!(uiMessage.getContent() instanceof TextMessage)) {
            return;
        }
        BaseMap map = new BaseMap();

        List<String> list = new ArrayList<>();

        list.add(((TextMessage) uiMessage.getContent()).getContent());
        Map<String, Object> objectObjectMap = new HashMap<>();
        objectObjectMap.putAll(map);
        objectObjectMap.put("text", list);
        objectObjectMap.put("type", yuyanType);
        String args = TextUtil.buildEncryptedArgs(objectObjectMap);
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiConfig.ApiPaths.translateUrl;
        OkHttpUtils.post().url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", args)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TransBean transBean = GsonUtils.fromJson(response, TransBean.class);
                        if (transBean.getCode() == 200) {
                            List<String> text = transBean.getData().getText();
                            // Shows the single message as its original, a newline and the first
                            // returned translation.
                            uiMessage.setTextMessageContent(SpannableStringBuilder.valueOf(list.get(0) + "\n" + (text.get(0))));
                            getMessageAdapter().notifyDataSetChanged();

                        }
                    }
                });

    }

    /**
     * 转变原版输出
     */
    public void verb() {

        // Returns at once while originals show, so onSent and incoming messages can call it
        // freely.
        if (transTag == 1) {
            return;
        }
        // Restores the originals using array's own keys, as filled by the last trans().
        for (int i = 0; i < array.size(); i++) {
            int index = array.keyAt(i);
            String key = (String) array.get(index);
            // Each index must still point to the message it pointed to when trans() ran, which is
            // why callers restore before the list changes.
            getMessageAdapter().getItem(index).setTextMessageContent(SpannableStringBuilder.valueOf(key));
        }
        // The footer label returns to the translate text.
        transTag = 1;
        String s = LanguageUtils.getLanguage(getContext());
        if ("ENGLISH".equals(s)) {
            tvTrans.setText(getResources().getString(R.string.fanyi));

        } else {
            tvTrans.setText(getResources().getString(R.string.fanyi));
        }
        getMessageAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Undoes each global hook this fragment set: the event bus, tagged requests, the send
        // listener, the ticker and the long-press action, so none of them keeps this fragment
        // alive or reaches its destroyed views.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

        /**
         * 取消网络的请求
         */
        OkHttpUtils.getInstance().cancelTag(this);
        // The send listener is global, so it is cleared here to stop onSent from running for this
        // fragment.
        RongIM.getInstance().setSendMessageListener(null);
        if (subscribe != null) {
            subscribe.dispose();
        }
        if (messageItemLongClickAction != null) {
            // Removes the translate entry added in initViews, so reopening a chat does not add a
            // duplicate.
            RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(messageItemLongClickAction);
        }
    }
}
