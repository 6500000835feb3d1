/*
 * Runs the home screen: a swipeable stack of recommended users, a second stack of article web
 * cards, a radar overlay shown while users load, and reward animations for swiping. User data
 * comes from loadUsers and passes through fillCards into the card adapter. Each dismissal in the
 * mCardsView listener records the swipe, may fetch the next page, counts toward gift thresholds in
 * recordSwipe, and may open a question or lock sliding behind a countdown. Plain requests go
 * through postRequest with a numeric code and return to onResult, which dispatches on that code;
 * others use Net or OkHttpUtils callbacks directly. onResume re-reads mode, counters and server
 * state on every return, so whatever it resets lasts one visit.
 */
package com.ixvafen.gugu.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beyondsw.lib.widget.StackCardsView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.fadai.particlesmasher.ParticleSmasher;
import com.fadai.particlesmasher.SmashAnimator;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.minminaya.widget.GeneralRoundFrameLayout;
import com.shehuan.niv.NiceImageView;
import com.zhouwei.blurlibrary.EasyBlur;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.CardStackAdapter;
import com.ixvafen.gugu.adapter.CardsAdapter;
import com.ixvafen.gugu.adapter.ChatThreeAdapter;
import com.ixvafen.gugu.adapter.CheckImageAdapter;
import com.ixvafen.gugu.adapter.FindItemAdapter;
import com.ixvafen.gugu.adapter.WebCardsAdapter;
import com.ixvafen.gugu.adapter.WebPageAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.ViewBuilder;
import com.ixvafen.gugu.bean.ArticleBean;
import com.ixvafen.gugu.bean.BuyBean;
import com.ixvafen.gugu.bean.ChatLiwuPhotoLitePal;
import com.ixvafen.gugu.bean.ChatupAccostUserBean;
import com.ixvafen.gugu.bean.ChatupThreeBean;
import com.ixvafen.gugu.bean.CheckFailBean;
import com.ixvafen.gugu.bean.CheckFakeBean;
import com.ixvafen.gugu.bean.GetScore;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.IndexBean2.DataBean.UserBean;
import com.ixvafen.gugu.bean.ItemMusicBean;
import com.ixvafen.gugu.bean.LikePeopleBean;
import com.ixvafen.gugu.bean.QuesBean;
import com.ixvafen.gugu.bean.QuesTimeBean;
import com.ixvafen.gugu.bean.ShareBean;
import com.ixvafen.gugu.bean.SongUrlBean;
import com.ixvafen.gugu.bean.TokenBean;
import com.ixvafen.gugu.bean.UrlBean;
import com.ixvafen.gugu.bean.UserProtocolBean;
import com.ixvafen.gugu.bean.VerionBean;
import com.ixvafen.gugu.fragment.NoNetFrameLayout;
import com.ixvafen.gugu.fragment.RadarFragment;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;
import com.ixvafen.gugu.service.MusicService;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.GestureTouchUtils;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.LogUtil;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.floatPermission.permission.FloatPermissionManager;
import com.ixvafen.gugu.view.ButtonDialog;
import com.ixvafen.gugu.view.HomePhotoView;
import com.ixvafen.gugu.view.ItemData;
import com.ixvafen.gugu.view.PopTipView;
import com.ixvafen.gugu.view.XHorizontalListView;
import com.ixvafen.gugu.view.customView.CircleBorderTransform;
import com.ixvafen.gugu.view.customView.RippleImageView;
import com.ixvafen.gugu.view.flowLikeView.FlowLikeView;
import com.ixvafen.gugu.widget.downloadApk.UpdateUtils;
import com.ixvafen.gugu.widget.downloadApk.UpdateFragment;
import com.ixvafen.gugu.widget.EduPopWindow;
import com.ixvafen.gugu.widget.HeightPickerPopup;
import com.ixvafen.gugu.widget.OptionPopWindow;
import com.ixvafen.gugu.widget.ToastPopup;
import com.ixvafen.gugu.widget.WorkEditPopup;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.litepal.LitePal;
import org.simple.eventbus.Subscriber;

import pl.droidsonroids.gif.GifImageView;

import pub.devrel.easypermissions.EasyPermissions;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as the ResultListener for its own postRequest calls, so every response posted with this
 * listener arrives in onResult, keyed by the request code it was sent with.
 */
public class HomeActivity extends BasesActivity implements BasesActivity.ResultListener {

    /**
     * Static, so the value is shared by every instance of the screen. loadBuyCount overwrites it
     * from the server, superLike lowers it by one, and a change seen in loadBuyCount triggers
     * notifyCards so the cards redraw with the new number.
     */
    public static int cachedBuyNum;

    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.cards)
    StackCardsView mCardsView;
    @BindView(R.id.iv_me)
    ImageView mIvMe;
    @BindView(R.id.iv_msg)
    ImageView mIvMsg;
    @BindView(R.id.im_gif)
    GifImageView imGif;
    @BindView(R.id.noNetFrameLayout)
    NoNetFrameLayout noNetFrameLayout;
    @BindView(R.id.txtChatupNum)
    TextView txtChatupNum;
    @BindView(R.id.reChatup_New)
    RelativeLayout reChatup_New;
    @BindView(R.id.rel_gif)
    RelativeLayout rel_gif;
    @BindView(R.id.tv_scale)
    TextView tv_scale;
    @BindView(R.id.rel_mode_scale)
    RelativeLayout relModeScale;
    private WebCardsAdapter webCardAdapter;
    @BindView(R.id.cards_web)
    StackCardsView cardsViewWeb;
    @BindView(R.id.rippleImageView)
    RippleImageView rippleImageView;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.after_radarfaram)
    FrameLayout after_radarfaram;
    private CardStackAdapter cardAdapter;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.rel_web_card)
    GeneralRoundFrameLayout rel_web_card;
    @BindView(R.id.rl_parent)
    View rl_parent;
    @BindView(R.id.center_super_like)
    ImageView center_super_like;
    @BindView(R.id.rel_slide_null)
    RelativeLayout rel_slide_null;
    @BindView(R.id.time_tips)
    LinearLayout time_tips;
    @BindView(R.id.time)
    TextView tvTime;
    private long lastBackPressTime;
    /**
     * Counts dismissals since the last loadUsers call, which resets it to 0; it is compared
     * against askCount and against the threshold of 5 for the slide-time tip.
     */
    private int swipeCount = 0;
    /**
     * Server-supplied limit taken from the user response; after each dismissal it is passed to
     * AppPrefs.incrementSlideCount, and the no-times dialog opens once the returned value reaches
     * it.
     */
    private int slideCount;
    private FragmentManager fragmentManager;
    /**
     * Set by checkRadarTime: true when the radar was already shown within the last 24 hours, so
     * every caller skips showRadarFragment while it holds.
     */
    boolean showRadar;
    private HomeActivity.ActionReceiver actionReceiver;
    TextView tvLabel;
    TextView tvContent;
    XHorizontalListView xhListView;
    /**
     * Messages sent through the chat-up dialog for the current card. A logged-in left or right
     * swipe clears it, so the three-message limit restarts for each user.
     */
    ArrayList<ChatupThreeBean> chatupList = new ArrayList<>();
    int navBarHeight;
    ChatThreeAdapter chatupAdapter;
    /**
     * Set to a like or unlike suffix on each logged-in swipe of a regular card.
     */
    public String likeTag;
    /**
     * giftCode, giftLevel and giftScore are set together by recordSwipe when a swipe count hits a
     * threshold, then read by saveScore, showGift and the replay click on imgGetliwu.
     */
    public String giftCode;
    private int giftLevel;
    public int giftScore;
    /**
     * Number of chat-up messages already in chatupList when Send is pressed; the send callback
     * checks it to tell whether this was the first message.
     */
    int chatupCount;
    private int accostPage = 1;
    ParticleSmasher particleSmasher;
    public List<UrlBean> urlList = new ArrayList<>();
    @BindView(R.id.imgGetliwu)
    ImageView imgGetliwu;
    @BindView(R.id.txtJifen)
    TextView txtJifen;
    @BindView(R.id.txtDengji)
    TextView txtDengji;
    /**
     * Obtained from FloatPermissionManager in initMusicBinder; several callers null-check it
     * before asking whether music is playing.
     */
    public MusicService.MusicBinder musicBinder;
    /**
     * Created lazily by showCheckFailDialog and then reused. onPause, onResume and a passing audit
     * result in onResult dismiss it.
     */
    ButtonDialog checkFailDialog;
    private String memberId;
    private String problem;
    private String questionId;
    private WorkEditPopup choiceDialog;
    /**
     * Comma-separated list of square-card positions from the user response, parsed by
     * insertSquareCard.
     */
    private String squareCount;
    private Badge unreadBadge;
    private RadarFragment radarFragment;
    /**
     * Subscription of the running slide-time countdown, kept so that a new countdown or onDestroy
     * can dispose of it.
     */
    private Disposable timerDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @BindView(R.id.lin_find)
    LinearLayout lin_find;
    @BindView(R.id.cards_find)
    StackCardsView cards_find;

    /**
     * Builds the screen once: adapters, status bar colour, location and version checks, the
     * broadcast receiver and every card listener. The listeners are attached here, before any data
     * arrives, so the first batch loaded from onResume through refreshMode already has its swipe
     * handling in place.
     */
    @Override
    protected void initView() {
        radarFragment = new RadarFragment();
        fragmentManager = getSupportFragmentManager();
        // The badge sits on the message icon and is updated by unreadObserver once
        // observeUnreadCount registers it.
        unreadBadge = new QBadgeView(this).bindTarget(this.mIvMsg);

        // memberId is read once here and sent with most later requests; loadUsers instead reads
        // AppPrefs.getMemberId at call time.
        memberId = (String) SpUtils.getValue(HomeActivity.this, "memberId", "");

        initMusicBinder();
        userList = new ArrayList<>();
        cardAdapter = new CardStackAdapter(this);
        mCardsView.setAdapter(cardAdapter);

        webCardAdapter = new WebCardsAdapter();
        cardsViewWeb.setAdapter(webCardAdapter);

        int color = getResources().getColor(R.color.colorWhite);
        StatusBarCompat.setStatusBarColor(this, color, true);
        // With location services off, a dialog offers the system location settings; setup carries
        // on without waiting for it.
        if (!CommonUtils.isLocationEnabled(this)) {
            showLocationDialog();
        }
        checkVersion();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("");
        actionReceiver = new ActionReceiver();
        // The receiver reloads the accost-user count whenever its action arrives; onDestroy does
        // not unregister it here.
        registerReceiver(actionReceiver, intentFilter);

        particleSmasher = new ParticleSmasher(this);

        rippleImageView.startRipple();

        // Pulling a card down behaves like tapping the mode logo, so it reaches ModeActivity
        // through the same login and profile checks.
        cardAdapter.setPullToDownListener(new HomePhotoView.PullListener() {
            @Override
            public void onPullToDown() {
                mIvLogo.performClick();
            }
        });
        // When music is playing the toggle pauses it; otherwise it requests the song URL as 1011,
        // and onResult starts playback through playSong.
        cardAdapter.setPlayListener(new HomePhotoView.PlayListener() {
            @Override
            public void onPlayToggle(String songId, boolean isPlaying) {
                if (isPlaying) {
                    musicBinder.pause();
                } else {
                    requestSongUrl(songId);
                }
            }
        });
        // Undo, super like and chat need a login and show the login prompt otherwise; the share
        // action always shows the prompt.
        cardAdapter.setClickListener(new HomePhotoView.ClickListener() {
            @Override
            public void onBackClick() {
                //已登录则取回滑过的用户，否则提示登录
                if (AppPrefs.isLoggedIn()) {
                    undoSwipe();
                } else {
                    showLoginTip();
                }
            }

            @Override
            public void onSuperLike(FlowLikeView view, String targetId) {
                if (AppPrefs.isLoggedIn()) {
                    superLike(view, targetId);
                } else {
                    showLoginTip();
                }
            }

            @Override
            public void onProfileClick(String memberId) {
                // The profile button records type "1" and removes the top card with direction 2.
                // The dislike button below records "2" with direction 1. recordSwipe advances the
                // gift counters only for "1" and "2", so these buttons can earn gifts while plain
                // swipes cannot.
                recordSwipe("1", memberId);
                mCardsView.removeCover(2);
            }

            @Override
            public void onChatClick(String targetId, String name) {
                if (AppPrefs.isLoggedIn()) {
                    showChatupDialog(targetId, name);
                } else {
                    showLoginTip();
                }

            }

            @Override
            public void onShareClick() {
                showLoginTip();
            }

            @Override
            public void onDislikeClick(String memberId) {
                recordSwipe("2", memberId);
                mCardsView.removeCover(1);
            }
        });
        cardAdapter.setQuestionClickListener(new HomePhotoView.QuestionListener() {
            @Override
            public void onQuestionClick(String questionId) {
                // The id is stored in the field before loading because every dialog submit
                // listener reads questionId from the field when it posts the reply.
                HomeActivity.this.questionId = questionId;
                loadQuestion(questionId);
            }
        });


        // Runs after a user card leaves the stack. The order of steps matters: the askCount branch
        // returns early and skips the slide-time and empty-state checks that follow it.
        mCardsView.addOnCardSwipedListener(new StackCardsView.CardSwipedListener() {
            @Override
            public void onCardDismiss(int direction) {
                // Removes the top user from the adapter and keeps the UserBean returned by
                // removeUser for the type and id checks further down.
                UserBean nextUser = cardAdapter.removeUser(0, direction);
                // Copies the remaining users into userList. When the new top card carries a
                // non-zero song id, its URL is fetched so the music follows the visible card.
                if (cardAdapter.getUsers() != null && cardAdapter.getUsers().size() > 0) {
                    userList.clear();
                    userList.addAll(cardAdapter.getUsers());
                    if (userList.get(0).getSongId() != 0) {
                        requestSongUrl(userList.get(0).getSongId() + "");
                    }
                }
                // Logged in, the next page is fetched when exactly five cards remain, so new users
                // arrive before the stack runs out. Logged out, it is fetched only when one card
                // is left. Both paths show the radar unless it was already shown that day.
                if (cardAdapter.getCount() == 5) {
                    //重新获取数据
                    if (AppPrefs.isLoggedIn()) {
                        loadUsers();

                        if (!showRadar)
                            showRadarFragment();
                    }


                } else if (!AppPrefs.isLoggedIn()) {
                    if (cardAdapter.getCount() == 1) {
                        loadUsers();

                        if (!showRadar)
                            showRadarFragment();
                    }
                }
                // The helper's return value is compared with the server limit; reaching it opens
                // the dialog that sends the user to login.
                if (AppPrefs.incrementSlideCount(slideCount) >= slideCount) {
                    showNoTimesDialog();
                }
                swipeCount++;
                // Regular users (type 0) are recorded only when logged in. The type passed is
                // neither "1" nor "2", so recordSwipe posts the request but leaves the gift
                // counters alone. Any other card, including the inserted square card of type 1,
                // records a square visit and resets squarePosition to 0 so that insertSquareCard
                // can place the next one.
                if (nextUser != null && nextUser.getType() == 0) {
                    if (AppPrefs.isLoggedIn())
                        switch (direction) {
                            case StackCardsView.SWIPE_LEFT:
                                likeTag = ".unlike";
                                chatupList.clear();
                                //暂停歌曲
                                if (musicBinder != null && musicBinder.isPlaying())
                                    musicBinder.pause();
                                recordSwipe("", nextUser.getMemberId() + "");
                                break;
                            case StackCardsView.SWIPE_RIGHT:
                                likeTag = ".like";
                                chatupList.clear();
                                //暂停歌曲
                                if (musicBinder != null && musicBinder.isPlaying())
                                    musicBinder.pause();
                                recordSwipe("", nextUser.getMemberId() + "");

                                break;
                        }
                } else {
                    AppPrefs.recordSquareVisit();
                    squarePosition = 0;
                }
                // askCount holds the server value minus one. For example, a server askCount of 5
                // gives 4, so the fourth dismissal after a load posts request 1003, whose response
                // opens a question dialog; the return then skips the checks below for that
                // dismissal.
                if (swipeCount == askCount && AppPrefs.isLoggedIn()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("memberId", memberId + "");
                    postRequest(ApiConfig.ApiPaths.askTimgUrl, 1003, params, HomeActivity.this);
                    return;
                }
                // hasMoreCards turns false when loadUsers received a slide-time limit while cards
                // were still stacked; sliding then locks from the fifth dismissal after that load.
                if (swipeCount >= 5 && !hasMoreCards) {
                    showSlideTimeTips();
                }

                // Shows the empty placeholder once the last card is gone; loadUsers hides it again
                // when users arrive.
                if (cardAdapter.getCount() == 0) {
                    rel_slide_null.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCardScrolled(View view, float progress, int direction) {
                // While an audit result of 2 with content is held, any drag locks sliding and
                // opens the fail dialog instead of animating the card. Otherwise the drag progress
                // is passed to the photo view for its overlay.
                if (checkFailData != null && checkFailData.getResult() == 2 && !CommonUtils.isListEmpty(checkFailData.getContent())) {
                    if (checkFailDialog != null && checkFailDialog.isShowing())
                        return;
                    //禁止左右滑动
                    mCardsView.setCanSlide(false);

                    showCheckFailDialog(checkFailData.getContent());
                } else if (view instanceof HomePhotoView) {
                    ((HomePhotoView) view).setSlideProgress(progress, direction);
                }


            }
        });

        // The article stack mirrors the user stack: it records an action for each dismissed card
        // and pages in more cards when few remain.
        cardsViewWeb.addOnCardSwipedListener(new StackCardsView.CardSwipedListener() {
            @Override
            public void onCardDismiss(int direction) {
                WebPageAdapter cardAdapter2 = (WebPageAdapter) webCardAdapter.getFirstItem();
                // The current URL is read before removeItem(0); after the removal, the first item
                // would already be the next card.
                UrlBean urls = cardAdapter2.getCurrentUrl();
                webCardAdapter.removeItem(0);
                // Fetches the next page when two cards remain. loadArticles replaces urlList, and
                // showArticles appends cards built from index 0 of the new list.
                if (webCardAdapter.getCount() == 2) {
                    articlePage++;
                    loadArticles();
                }
                if (urls != null) {
                    // Both directions post the same action; the direction only affects the overlay
                    // drawn in onCardScrolled.
                    switch (direction) {
                        case StackCardsView.SWIPE_LEFT:
                            recordArticleAction("", urls.getAuthurlsId() + "");
                            break;
                        case StackCardsView.SWIPE_RIGHT:
                            recordArticleAction("", urls.getAuthurlsId() + "");
                            break;
                    }
                }
                if (webCardAdapter.getCount() == 0) {// 本轮卡片滑动完，回到原样
                    noMoreArticles();
                }
            }

            @Override
            public void onCardScrolled(View view, float progress, int direction) {
                WebPageAdapter.WebViewHolder webViewHolder = (WebPageAdapter.WebViewHolder) view.getTag();
                // Grows and slides the matching overlay with the drag. Example: a card 1000 px
                // wide at progress 0.5, with 65 dp equal to 195 px, gives h = 500 and w = 500 −
                // 195 × 0.8 = 344. A left drag then shows likeView at alpha 0.5, scale 0.8 and
                // translationX 344, with dislikeView hidden.
                if (progress > 0) {
                    float h = view.getWidth() * progress;
                    float w = h - DensityUtil.dpToPx(HomeActivity.this, 65) * (0.3f + progress);
                    switch (direction) {
                        case StackCardsView.SWIPE_LEFT:
                            webViewHolder.likeView.setAlpha(progress);
                            webViewHolder.likeView.setScaleX(0.3f + progress);
                            webViewHolder.likeView.setTranslationX(w);
                            webViewHolder.likeView.setScaleY(0.3f + progress);
                            webViewHolder.dislikeView.setAlpha(0);
                            break;
                        case StackCardsView.SWIPE_RIGHT:
                            webViewHolder.dislikeView.setAlpha(progress);
                            webViewHolder.dislikeView.setScaleX(0.3f + progress);
                            webViewHolder.dislikeView.setTranslationX(-w);
                            webViewHolder.dislikeView.setScaleY(0.3f + progress);
                            webViewHolder.likeView.setAlpha(0);
                            break;
                    }
                } else {
                    // With no progress both overlays are cleared, so a card that snaps back shows
                    // neither.
                    webViewHolder.likeView.setAlpha(0);
                    webViewHolder.dislikeView.setAlpha(0);
                }
            }
        });
    }

    /**
     * Routes the header buttons. Every target except the chat-up entry needs checkUserInfo first.
     * If music is playing, it moves to a floating window when overlay permission is granted.
     * Without permission a confirm dialog opens and the method returns: confirming asks for the
     * permission without navigating, and cancelling pauses the music and opens the target itself,
     * so openActivity at the end is not reached as well.
     */
    @OnClick({R.id.iv_me, R.id.iv_logo, R.id.iv_msg, R.id.reChatup_New, R.id.imgGetliwu})
    public void onViewClicked(View view) {
        Class target = null;

        switch (view.getId()) {
            case R.id.imgGetliwu:
                // Replays the particle burst for the last gift awarded, with the code and style
                // that recordSwipe stored.
                showGiftAnimation(giftCode, giftLevel);
                return;
            case R.id.iv_me:
                if (!checkUserInfo()) {
                    return;
                }
                target = CenterActivity.class;
                //点击“我”，如果有音乐正在播放，将音乐控件切换为悬浮方式
                if (musicBinder != null && musicBinder.isPlaying()) {
                    if (FloatPermissionManager.getInstance().hasPermission(this)) {
                        musicBinder.showFloatWindow();
                    } else {
                        new XPopup.Builder(this).asConfirm(null, getString(R.string.xuanfu),
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        FloatPermissionManager.getInstance()
                                                .requestPermission(HomeActivity.this);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        musicBinder.pause();
                                        openActivity(CenterActivity.class);
                                    }
                                })
                                .show();
                        return;
                    }
                }
                break;
            case R.id.iv_logo:
                if (!checkUserInfo()) {
                    return;
                }
                target = ModeActivity.class;
                break;
            case R.id.iv_msg://点击“聊天”
                if (!checkUserInfo()) {
                    return;
                }
                target = ChatCenterActivity.class;
                if (musicBinder != null && musicBinder.isPlaying()) {
                    if (FloatPermissionManager.getInstance().hasPermission(this)) {
                        musicBinder.showFloatWindow();
                    } else {
                        new XPopup.Builder(this).asConfirm(null, getString(R.string.xuanfu),
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        FloatPermissionManager.getInstance()
                                                .requestPermission(HomeActivity.this);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        musicBinder.pause();
                                        openActivity(ChatCenterActivity.class);
                                    }
                                })
                                .show();
                        return;
                    }
                }

                break;
            case R.id.reChatup_New:
                if (musicBinder != null && musicBinder.isPlaying()) {
                    if (FloatPermissionManager.getInstance().hasPermission(this)) {
                        musicBinder.showFloatWindow();
                    } else {
                        new XPopup.Builder(this).asConfirm(null, getString(R.string.xuanfu),
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        FloatPermissionManager.getInstance()
                                                .requestPermission(HomeActivity.this);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        musicBinder.pause();
                                        openActivity(ConversationChatUpActivity.class);
                                    }
                                })
                                .show();
                        return;
                    }
                }
                target = ConversationChatUpActivity.class;
                break;
            default:
                return;
        }
        openActivity(target);
    }

    /**
     * Returns true only for a logged-in user whose stored status is not "0". A logged-out user
     * gets the login prompt, and status "0" opens UserInfoActivity; both return false so the
     * caller stops.
     */
    public boolean checkUserInfo() {
        String heads = (String) SpUtils.getValue(this, "img", "");
        String nickName = (String) SpUtils.getValue(this, "", "");
        String doingstatus = (String) SpUtils.getValue(this, "", "");
        if (!AppPrefs.isLoggedIn()) {
            showLoginTip();
            return false;
        }
        if ("0".equals(doingstatus)) {
            openActivity(UserInfoActivity.class);
            return false;
        }
        return true;
    }

    public void loadAccostUsers() {
        // Requests up to 50 accost users as 1001; onResult shows their count on the chat-up entry
        // or hides the entry when the list is empty.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId + "");
        params.put("", "" + accostPage);
        params.put("num", "50");
        postRequest(ApiConfig.ApiPaths.accostUserUrl, 1001, params, this);
    }

    public void loadRongToken() {
        // Fetches the chat token as 1007; onResult stores it and connects RongIM with it.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId + "");
        postRequest(ApiConfig.ApiPaths.rongTokenUrl, 1007, params, this);
    }

    public void loadBuyCount() {
        // Returns quietly when logged out or offline. On a response it reads the num of the first
        // content entry and redraws the cards only when that value differs from cachedBuyNum. A
        // failed request leaves the cached value as it was, and a non-numeric num makes
        // Integer.parseInt throw inside the callback.
        if (!AppPrefs.isLoggedIn()) return;
        BaseMap baseMap = new BaseMap();
        String args = TextUtil.buildEncryptedArgs(baseMap);
        if (!NetworkUtils.isConnected(this)) {
            return;
        }
        String getBuycountUrl = ApiConfig.ApiPaths.buyCountUrl;
        OkHttpUtils.post()
                .url(getBuycountUrl)
                .headers(getHeaderParams())
                .addParams("args", args)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String successResponse, int id) {

                        BuyBean buyBean = GsonUtils.fromJson(successResponse, BuyBean.class);

                        int buyCount = Integer.parseInt((buyBean.getData().getContent().get(0)).getNum());
                        if (buyCount != cachedBuyNum) {
                            cachedBuyNum = buyCount;

                            notifyCards();
                        }
                    }
                });

    }

    //请求歌曲播放地址
    public void requestSongUrl(String songId) {
        // The response returns as 1011, where the id and URL of the first song entry go to
        // playSong.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", "" + memberId);
        params.put("", "" + songId);
        postRequest(ApiConfig.ApiPaths.songUrlUrl, 1011, params, this);
    }

    private void loadScore() {
        // Loads the member's score as 1005; onResult turns it into a level label and a colour
        // tier.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", "" + memberId);
        postRequest(ApiConfig.ApiPaths.scoreUrl, 1005, params, this);
    }

    public void saveScore(String type) {
        // Posts the gift code and giftScore with the swipe type as 1018. onResult has no case for
        // 1018, so the response is not read.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", "" + memberId);
        params.put("", "" + giftCode);
        LogUtil.log(">>>>numRigt", "" + rightSwipeCount);
        LogUtil.log(">>>>numLift", "" + likeSwipeCount);

        params.put("score", giftScore + "");
        params.put("type", type);
        postRequest(ApiConfig.ApiPaths.saveScoreUrl, 1018, params, this);
    }

    /**
     * 打招呼
     */
    private void loadLikeState(final String memberId) {
        // Posts an accost for the target as 1009. The chat-up dialog calls it when the first
        // message in its list is sent successfully.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", "" + this.memberId);
        params.put("", "" + memberId);
        postRequest(ApiConfig.ApiPaths.accostUrl, 1009, params, this);
    }

    @Subscriber
    public void getJpusj(String message) {
        if ("FAILIM".equals(message)) {
            checkAuditResult();
        }
    }

    @Override
    public void onResult(int requestCode, String response) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1001:
                ChatupAccostUserBean chatupAccostUserBean = gson.fromJson(response, ChatupAccostUserBean.class);
                // An empty or missing user list hides the chat-up entry; otherwise the badge shows
                // the list size, for example "12" for twelve users.
                if (chatupAccostUserBean == null || CommonUtils.isListEmpty(chatupAccostUserBean.getData().getUser())) {
                    reChatup_New.setVisibility(View.GONE);
                    return;
                }
                try {
                    int size = chatupAccostUserBean.getData().getUser().size();
                    if (size > 0) {
                        txtChatupNum.setText("" + size);
                        reChatup_New.setVisibility(View.VISIBLE);
                    } else {
                        reChatup_New.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1002:
                //用户协议
                UserProtocolBean userProtocolBean = gson.fromJson(response, UserProtocolBean.class);
                if (userProtocolBean != null) {
                    problem = userProtocolBean.getData().getProblem();
                    SpUtils.putValue(HomeActivity.this, "problem", problem);
                }
                break;
            case 1003:
                // A question id of "0" opens nothing; any other id is loaded as 1004.
                QuesTimeBean quesTimeBean = gson.fromJson(response, QuesTimeBean.class);
                if (quesTimeBean != null) {
                    questionId = "" + quesTimeBean.getData().getQuestionId();

                    if (!"0".equals(questionId))
                        loadQuestion(questionId + "");
                }
                break;
            case 1004:
                QuesBean quesBean = gson.fromJson(response, QuesBean.class);
                if (quesBean != null) {
                    String min = quesBean.getData().getMin();
                    String max = quesBean.getData().getMax();
                    String avg = quesBean.getData().getAvg();
                    String unit = quesBean.getData().getUnit();
                    String content = quesBean.getData().getContent();
                    String question = quesBean.getData().getQuestion();
                    // The card type picks the dialog: 1 uses WorkEditPopup, 2 EduPopWindow with
                    // the range fields, 3 HeightPickerPopup, and 4 OptionPopWindow, only when
                    // options exist. Other types show nothing.
                    switch (quesBean.getData().getCardtype()) {
                        case 1:
                            showChoiceDialog(question, content);
                            break;
                        case 2:
                            showMultiOptionDialog(min, max, avg, unit, question, content);
                            break;
                        case 3:
                            showHeightDialog(min, max, avg, unit, question);
                            break;
                        case 4:
                            if (!CommonUtils.isListEmpty(quesBean.getData().getOption()))
                                showSingleOptionDialog(question, quesBean.getData().getOption());
                            break;
                    }

                }
                break;
            case 1005:
                GetScore getScore = gson.fromJson(response, GetScore.class);
                if (getScore != null) {

                    String level = "0";
                    int score = getScore.getData().getScore();
                    txtJifen.setText(score + "");

                    // Maps the score to a level label through fixed ranges, each upper bound
                    // inclusive. A score of 0 gives "0"; 250 falls in 100 < score ≤ 300 and gives
                    // "3"; 10000 gives "9". A negative score matches no branch and keeps "0".
                    if (score == 0) {
                        level = "0";
                    } else if (0 < score && score <= 10) {
                        level = "1";
                    } else if (10 < score && score <= 100) {
                        level = "2";
                    } else if (100 < score && score <= 300) {
                        level = "3";
                    } else if (300 < score && score <= 500) {
                        level = "4";
                    } else if (500 < score && score <= 1000) {
                        level = "5";
                    } else if (1000 < score && score <= 1500) {
                        level = "6";
                    } else if (1500 < score && score <= 2000) {
                        level = "7";
                    } else if (2000 < score && score <= 5000) {
                        level = "8";
                    } else if (5000 < score && score <= 10000) {
                        level = "9";
                    } else if (10000 < score && score <= 20000) {
                        level = "10";
                    } else if (20000 < score && score <= 40000) {
                        level = "11";
                    } else if (40000 < score && score <= 60000) {
                        level = "12";
                    } else if (60000 < score && score <= 80000) {
                        level = "13";
                    } else if (80000 < score && score <= 100000) {
                        level = "14";
                    } else if (100000 < score && score <= 200000) {
                        level = "15";
                    } else if (200000 < score && score <= 300000) {
                        level = "16";
                    } else if (300000 < score && score <= 400000) {
                        level = "17";
                    } else if (400000 < score && score <= 600000) {
                        level = "18";
                    } else if (600000 < score && score <= 800000) {
                        level = "19";
                    } else if (800000 < score && score <= 1000000) {
                        level = "20";
                    } else if (1000000 < score && score <= 1200000) {
                        level = "21";
                    } else if (1200000 < score && score <= 1400000) {
                        level = "22";
                    } else if (1400000 < score && score <= 1600000) {
                        level = "23";
                    } else if (1600000 < score && score <= 2000000) {
                        level = "24";
                    } else if (2000000 < score && score <= 3000000) {
                        level = "25";
                    } else if (3000000 < score && score <= 3500000) {
                        level = "26";
                    } else if (3500000 < score && score <= 4000000) {
                        level = "27";
                    } else if (4000000 < score && score <= 6000000) {
                        level = "28";
                    } else if (6000000 < score && score <= 8000000) {
                        level = "29";
                    } else if (8000000 < score && score <= 10000000) {
                        level = "30";
                    } else if (10000000 < score && score <= 12000000) {
                        level = "31";
                    } else if (12000000 < score && score <= 14000000) {
                        level = "32";
                    } else if (14000000 < score && score <= 16000000) {
                        level = "33";
                    } else if (16000000 < score && score <= 18000000) {
                        level = "34";
                    } else if (18000000 < score && score <= 20000000) {
                        level = "35";
                    } else if (20000000 < score && score <= 22000000) {
                        level = "36";
                    } else if (22000000 < score && score <= 24000000) {
                        level = "37";
                    } else if (24000000 < score && score <= 26000000) {
                        level = "38";
                    } else if (26000000 < score && score <= 30000000) {
                        level = "39";
                    } else if (30000000 < score && score <= 40000000) {
                        level = "40";
                    } else if (40000000 < score) {
                        level = "";
                    }
                    // 负分不改变颜色
                    if (score >= 0) {
                        int colorId;
                        if (score > 10000000) {
                            colorId = -256;
                        } else if (score > 1000000) {
                            colorId = -681437;
                        } else if (score > 20000) {
                            colorId = -2555877;
                        } else {
                            colorId = -1277811;
                        }
                        txtDengji.setTextColor(colorId);
                        txtJifen.setTextColor(colorId);
                    }

                    txtDengji.setText(level + "");


                }
                break;
            case 1007:
                TokenBean tokenBean = gson.fromJson(response, TokenBean.class);
                if (tokenBean != null) {
                    String token = tokenBean.getData().getToken();
                    SpUtils.putValue(this, "token", token);
                    AppPrefs.connectRongIM(token);
                }
                break;
            case 1010:
                LikePeopleBean likePeopleBean = gson.fromJson(response, LikePeopleBean.class);

                if (likePeopleBean != null) {
                    LogUtil.log("", likePeopleBean.getData().getIspair() + "" + (likePeopleBean.getData().getPairs() == null ? 0 : likePeopleBean.getData().getPairs().size()));
                    // A match needs ispair 1 and a non-empty pairs list. The first entry supplies
                    // the user's own avatar, and the second supplies the other user's avatar, name
                    // and id for NewPairActivity, which opens with the act_open_dyn transition.
                    if (1 == likePeopleBean.getData().getIspair() && !CommonUtils.isListEmpty(likePeopleBean.getData().getPairs())) {
                        String avaterOwn = likePeopleBean.getData().getPairs().get(0).getImg();
                        String avaterOther = likePeopleBean.getData().getPairs().get(1).getImg();
                        String name = likePeopleBean.getData().getPairs().get(1).getUserName();
                        String memberId = likePeopleBean.getData().getPairs().get(1).getMemberId() + "";
                        Bundle bundle = new Bundle();
                        bundle.putString("", avaterOwn);
                        bundle.putString("otherIm", avaterOther);
                        bundle.putString("name", name);
                        bundle.putString("", memberId);
                        openActivityWithBundle(NewPairActivity.class, bundle);
                        overridePendingTransition(R.anim.act_open_dyn, 0);

                    }
                }
                break;
            case 1011:
                SongUrlBean songUrlBean = gson.fromJson(response, SongUrlBean.class);
                // Plays only when data is present and the first info entry has a URL. Parsing the
                // id and starting playback are wrapped in try, so a failure there is only logged.
                if (songUrlBean != null && songUrlBean.getData() != null && songUrlBean.getData().getInfo().getData().get(0).getUrl() != null) {
                    try {
                        int id = songUrlBean.getData().getInfo().getData().get(0).getId();
                        String url = songUrlBean.getData().getInfo().getData().get(0).getUrl();
                        playSong(id + "", url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1012:
                VerionBean verionBean = gson.fromJson(response, VerionBean.class);
                // Shows UpdateFragment when either the force or the update flag is 1; force is
                // true only when forceUpdate is 1. The download path is set before the fragment
                // opens.
                if (verionBean != null && (1 == verionBean.getData().getForceUpdate() || 1 == verionBean.getData().getIsUpdate())) {
                    boolean force = 1 == verionBean.getData().getForceUpdate();
                    UpdateUtils.APP_UPDATE_DOWN_APK_PATH = "apk" + File.separator + "downApk";
                    UpdateFragment.showFragment(this, force, verionBean.getData().getUrl(), "", verionBean.getData().getUpdateDescription(), "");
                }
                break;
            case 1013:
                CheckFailBean checkFailBean = gson.fromJson(response, CheckFailBean.class);
                if (checkFailBean != null) {
                    // Keeps the audit data for onCardScrolled. A result of 2 with content returns
                    // early and leaves sliding as it is, so the next drag opens the fail dialog.
                    // Any other result re-enables sliding unless the countdown tip is showing, and
                    // closes an open fail dialog.
                    checkFailData = checkFailBean.getData();
                    List<CheckFailBean.DataBean.ContentBean> contentBeanList = checkFailData.getContent();
                    LogUtil.log(">>>>type", checkFailData.getResult() + "" + (contentBeanList == null ? 0 : contentBeanList.size()));
                    if (2 == checkFailData.getResult() && !CommonUtils.isListEmpty(contentBeanList)) {
                        return;
                    }
                    if (time_tips.getVisibility() == View.GONE) {
                        mCardsView.setCanSlide(true);
                    }
                    if (checkFailDialog != null && checkFailDialog.isShowing()) {
                        checkFailDialog.dismiss();
                    }
                }
                break;
            case 1016:
                // Slides the find panel up by its own height over 400 ms, hides it, and saves the
                // hidden state so that onResume no longer shows it.
                TranslateAnimation animation = new TranslateAnimation(
                        TranslateAnimation.RELATIVE_TO_SELF, 0,
                        TranslateAnimation.RELATIVE_TO_SELF, 0,
                        TranslateAnimation.RELATIVE_TO_SELF, 0,
                        TranslateAnimation.RELATIVE_TO_SELF, -1);
                animation.setDuration(400);
                lin_find.startAnimation(animation);
                lin_find.setVisibility(View.GONE);
                AppPrefs.setFindVisible(false);
                break;
            case 1017:
                ShareBean shareBean = gson.fromJson(response, ShareBean.class);
                if (shareBean != null) {
                    // Stores hotNum only when it is positive. Status 1 starts an audit check; any
                    // other status clears checkFailData, which stops drags from opening the fail
                    // dialog.
                    if (shareBean.getData().getHotNum() > 0) {
                        AppPrefs.setStartNum(shareBean.getData().getHotNum() + "");
                    }
                    if (1 == shareBean.getData().getStatus()) {
                        checkAuditResult();
                    } else {
                        checkFailData = null;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Waits 500 ms, then acts only if the radar is still showing: it plots the users as markers
     * and hides the radar 4 seconds later. mIvMe serves only as a view to post on, and the null
     * check ends the chain once the views are gone.
     */
    public void showRadarUsers(final List<IndexBean2.DataBean.UserBean> data) {
        mIvMe.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (radarFragment != null && radarShowing) {
                    if (mIvMe == null) {
                        return;
                    }
                    radarFragment.showUserMarkers(data);
                    mIvMe.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideRadarFragment();
                        }
                    }, 4000);
                }
            }
        }, 500);
    }

    /**
     * The square placeholder goes into the batch before the batch is added, so its position counts
     * within this batch; the users are then appended to the adapter.
     */
    public void fillCards(List<UserBean> data) {
        insertSquareCard(data);


        if(cardAdapter.getUsers().isEmpty()){
            cardAdapter.addUsers(data);
        }else {
            cardAdapter.addUsers(data);
        }
    }

    /**
     * -1 means the square card for this cycle is placed or no position is left. 0 means the next
     * position should be picked. A positive value is an offset still waiting, carried across
     * batches.
     */
    private int squarePosition;

    /**
     * 按广场位置列表在推荐用户中插入广场卡片
     * @param data
     */
    public void insertSquareCard(List<UserBean> data) {
        // Example: squareCount "2,5,9" with a stored index of 0 gives key 1 and position 5. A
        // batch of 10 gets a type-1 placeholder inserted at index 5, and the position becomes -1.
        // A batch of 3 leaves 5 − 3 = 2 for the next batch. A position equal to the batch size
        // appends at the end. A non-numeric entry makes parseInt throw.
        if (TextUtils.isEmpty(squareCount)) return;
        String[] split = squareCount.split(",");
        int count = AppPrefs.getSquareIndex();
        int key = count + 1;

        if (key < split.length) {
            int randomPosition = Integer.parseInt(split[key]);
            if (squarePosition == 0) {
                squarePosition = randomPosition;
            }
        } else {
            squarePosition = -1;
        }

        if (squarePosition > data.size()) {
            squarePosition = squarePosition - data.size();
        } else if (squarePosition > 0) {
            UserBean userBean = new UserBean();
            userBean.setType(1);
            data.add(squarePosition, userBean);
            squarePosition = -1;
        }
    }

    /**
     * Replaces the binder's playlist with this one song, marked with message id -1 and no message,
     * and starts it at once.
     */
    public void playSong(String id, String url) {

        List<ItemMusicBean> datas = new ArrayList<>();
        ItemMusicBean itemMusicBean = new ItemMusicBean();
        itemMusicBean.setId(id);
        itemMusicBean.setUrl(url);
        itemMusicBean.setMessageId(-1);
        itemMusicBean.setGgMessage(null);
        datas.add(itemMusicBean);
        musicBinder.setPlaylist(datas);
        musicBinder.play();
    }

    /**
     * Latest audit data from 1013. While it is non-null with result 2 and content, onCardScrolled
     * blocks swiping; 1017 with a status other than 1 clears it.
     */
    private CheckFailBean.DataBean checkFailData;

    /**
     * Smashes imgGetliwu into particles in the style given by max, over 800 ms after a 50 ms
     * delay. At the start it plays the sound matched to the code and reloads the score so the
     * points update; codes outside the switch play no sound. At the end the icon is hidden. Codes
     * "7" and "103" use the sound held in v.
     */
    public void showGiftAnimation(String giftCode, int max) {
        final String code = giftCode;
        particleSmasher.with(imgGetliwu)
                .setStyle(max).setDuration(800L)
                .setStartDelay(50L)
                .setHorizontalMultiple(3.0f)
                .setVerticalMultiple(4.0f)
                .addAnimatorListener(new SmashAnimator.OnAnimatorListener() {
                    @Override
                    public void onAnimatorStart() {
                        super.onAnimatorStart();
                        int v = R.raw.gugu_gift_coin_effective_add_5;
                        switch (code) {
                            case "1":
                                SoundUtils.playOnce(HomeActivity.this, R.raw.gugu_gift_coin_effective_add_1);
                                break;
                            case "2":
                            case "9":
                            case "10":
                            case "11":
                            case "13":
                            case "14":
                                SoundUtils.playOnce(HomeActivity.this, R.raw.gugu_gift_coin_effective_add_2);
                                break;
                            case "3":
                            case "100":
                                SoundUtils.playOnce(HomeActivity.this, R.raw.gugu_gift_coin_effective_add_3);
                                break;
                            case "4":
                            case "101":
                                SoundUtils.playOnce(HomeActivity.this, R.raw.gugu_gift_coin_effective_add_4);
                                break;
                            case "5":
                            case "8":
                            case "12":
                                SoundUtils.playOnce(HomeActivity.this, R.raw.gugu_gift_coin_effective_add_7);
                                break;
                            case "6":
                            case "102":
                                SoundUtils.playOnce(HomeActivity.this, R.raw.gugu_gift_coin_effective_add_6);
                                break;
                            case "7":
                            case "103":
                                SoundUtils.playOnce(HomeActivity.this, v);
                                break;
                        }

                        loadScore();
                    }

                    @Override
                    public void onAnimatorEnd() {
                        super.onAnimatorEnd();
                        imgGetliwu.clearAnimation();
                        imgGetliwu.setVisibility(View.GONE);
                    }
                }).start();
    }


    /**
     * Counts down the slide lock and unlocks the cards when it finishes; any earlier countdown is
     * disposed first, so only one timer writes to tvTime.
     */
    public void startCountDown(int time) {
        //倒计时
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        final int seconds = time;
        // The interval emits 0, 1, 2… once per second, and take keeps seconds + 1 values, which
        // map to seconds down to 0. Example: time 3 shows 3, 2, 1 and 0 at one-second intervals,
        // then onComplete hides the tip and re-enables sliding.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) {
                        return seconds - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        String time = TextUtil.formatDuration(seconds);
                        tvTime.setText(time);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        timerDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        String time = TextUtil.formatDuration(Integer.parseInt(aLong + ""));
                        tvTime.setText(time + "");
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {
                        hideSlideTimeTips();
                    }
                });
    }

    /**
     * Dismissal count, since the last load, at which request 1003 is posted; set to the server's
     * askCount minus one.
     */
    private int askCount;

    /**
     * Posts the article action as 1015, with the given type and the card's authurlsId; onResult
     * does not read the reply.
     */
    private void recordArticleAction(String type, String urlId) {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId + "");
        params.put("urlId", urlId + "");
        LogUtil.log(">>>>urlId", urlId);
        params.put("type", type);
        postRequest(ApiConfig.ApiPaths.urlLikeUrl, 1015, params, this);
    }

    public int rightSwipeCount = 0;//滑动同意的计数

    public int likeSwipeCount = 0;//滑动不同意的计数
    /**
     * Next article page; incremented before each further page loadArticles requests.
     */
    private int articlePage = 1;

    /**
     * @param name     喜欢 type 1，不喜欢 type 2
     * @param targetId 对方ID
     */
    private void recordSwipe(String name, String targetId) {
        // Returns before posting when logged out. Otherwise it posts the enjoy request as 1010
        // with index 1; its reply may open the pair screen in onResult. Gift handling follows only
        // for types "1" and "2".
        if (!AppPrefs.isLoggedIn()) return;
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId + "");
        params.put("", targetId + "");
        LogUtil.log("", targetId);
        params.put("type", name);
        params.put("index", "1");
        postRequest(ApiConfig.ApiPaths.enjoyUrl, 1010, params, this);
        // Likes award a gift only at set counts. For example, the 4th like sets code "2", score 4
        // and style 2, and the 74th sets code "7", score 74 and style 1. Counts between thresholds
        // return without saving. onResume resets the counter, so thresholds restart every visit.
        if (name.equals("1")) {
            rightSwipeCount++;
            switch (rightSwipeCount) {
                case 1:
                    giftCode = "1";
                    giftScore = 1;
                    giftLevel = 1;
                    break;
                case 4:
                    giftCode = "2";
                    giftScore = 4;
                    giftLevel = 2;
                    break;
                case 8:
                    giftCode = "3";
                    giftScore = 8;
                    giftLevel = 3;
                    break;
                case 15:
                    giftCode = "4";
                    giftScore = 15;
                    giftLevel = 4;
                    break;
                case 25:
                    giftCode = "5";
                    giftScore = 25;
                    giftLevel = 5;
                    break;
                case 51:
                    giftCode = "6";
                    giftScore = 51;
                    giftLevel = 6;
                    break;
                case 74:
                    giftCode = "7";
                    giftScore = 74;
                    giftLevel = 1;
                    break;
                case 98:
                    giftCode = "8";
                    giftScore = 98;
                    giftLevel = 2;
                    break;
                case 123:
                    giftCode = "9";
                    giftScore = 123;
                    giftLevel = 3;
                    break;
                case 148:
                    giftCode = "10";
                    giftScore = 148;
                    giftLevel = 4;
                    break;
                case 173:
                    giftCode = "11";
                    giftScore = 173;
                    giftLevel = 5;
                    break;
                case 199:
                    giftCode = "12";
                    giftScore = 199;
                    giftLevel = 6;
                    break;
                case 223:
                    giftCode = "13";
                    giftScore = 223;
                    giftLevel = 1;
                    break;
                case 249:
                    giftCode = "14";
                    giftScore = 249;
                    giftLevel = 2;
                    break;
                default:
                    return;
            }

        } else if (name.equals("2")) {
            // Dislikes award zero-score gifts at the 1st, 11th, 21st and 31st swipe, for example
            // code "101" with style 3 on the 11th.
            likeSwipeCount++;
            switch (likeSwipeCount) {
                case 1:
                    giftCode = "100";
                    giftScore = 0;
                    giftLevel = 1;
                    break;
                case 11:
                    giftCode = "101";
                    giftScore = 0;
                    giftLevel = 3;
                    break;
                case 21:
                    giftCode = "102";
                    giftScore = 0;
                    giftLevel = 6;
                    break;
                case 31:
                    giftCode = "103";
                    giftScore = 0;
                    giftLevel = 4;
                    break;
                default:
                    return;
            }

        } else {
            return;
        }
        // Reached only when a threshold matched: the score is saved first, then the gift animation
        // is shown.
        saveScore(name);
        showGift(giftCode, giftLevel);
    }

    public void showGift(String giftCoud, int max) {
        // Looks up the gift's photo row in LitePal; with no row, no icon or burst appears.
        // Otherwise it restores the view the smasher hid, loads the photo, runs the getliwu
        // animation, and two seconds later bursts using the giftCode field together with max.
        ChatLiwuPhotoLitePal liwuPhoto = LitePal.select().where("", giftCoud).findFirst(ChatLiwuPhotoLitePal.class);
        if (liwuPhoto != null) {
            Uri uri = Uri.parse(liwuPhoto.getPhotoUrl());
            particleSmasher.reShowView(imgGetliwu);
            imgGetliwu.clearAnimation();
            Glide.with(this)
                    .load(uri)
                    .into(imgGetliwu);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.getliwu);
            imgGetliwu.setAnimation(animation);
            imgGetliwu.setVisibility(View.VISIBLE);


            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showGiftAnimation(giftCode, max);
                }
            }, 2000);
        }
    }

    private void loadQuestion(String questionId) {
        // Loads one question as 1004; its card type decides which dialog onResult opens.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", "" + memberId);
        params.put("questionId", "" + questionId);
        postRequest(ApiConfig.ApiPaths.oneQuestionUrl, 1004, params, this);
    }

    private void showChoiceDialog(String content, String time) {
        // The submit joins id and content with "#$#" into one optionId, for example "3" and "blue"
        // give "3#$#blue", and posts it as 1006.
        choiceDialog = new WorkEditPopup(this, content, time);
        choiceDialog.showAtLocation(root, Gravity.CENTER, 0, 0);
        choiceDialog.setListener(new WorkEditPopup.OnSubmitListener() {
            @Override
            public void onSubmit(String id, String content) {
                String optionId = id + "#$#" + content;
                Map<String, String> params = new HashMap<>();
                params.put("memberId", memberId + "");
                params.put("questionId", "" + questionId);
                params.put("optionId", optionId);
                postRequest(ApiConfig.ApiPaths.replyUrl, 1006, params, HomeActivity.this);
            }
        });
    }

    private OptionPopWindow singleOptionDialog;


    private EduPopWindow multiOptionDialog;

    private HeightPickerPopup heightDialog;

    private void showHeightDialog(String min, String max, String avg, String unit, String question) {
        // The picked value is posted directly as the optionId under 1006.
        heightDialog = new HeightPickerPopup(this, min, max, avg, unit, question);
        heightDialog.showAtLocation(root, Gravity.CENTER, 0, 0);
        heightDialog.setListener(new HeightPickerPopup.OnPickListener() {
            @Override
            public void onPick(String optionId) {
                Map<String, String> params = new HashMap<>();
                params.put("memberId", memberId + "");
                params.put("questionId", "" + questionId);
                params.put("optionId", optionId);
                postRequest(ApiConfig.ApiPaths.replyUrl, 1006, params, HomeActivity.this);
            }
        });
    }

    private void showMultiOptionDialog(String selectedText, String hintText, String unit, String extra1,
                                       String extra2, String title) {
        // Two selections are joined with "#$#" like the choice dialog, but posted under 1008.
        multiOptionDialog = new EduPopWindow(this, selectedText, hintText, unit, extra1, extra2, title);
        multiOptionDialog.showAtLocation(root, Gravity.CENTER, 0, 0);
        multiOptionDialog.setDetermineListen(new EduPopWindow.determineListen() {
            @Override
            public void onItemClick(String option1, String option2) {
                String optionId = option1 + "#$#" + option2;

                Map<String, String> params = new HashMap<>();
                params.put("memberId", memberId + "");
                params.put("questionId", "" + questionId);
                params.put("optionId", optionId);
                postRequest(ApiConfig.ApiPaths.replyUrl, 1008, params, HomeActivity.this);
            }
        });
    }

    private void showSingleOptionDialog(String title, List<QuesBean.DataBean.OptionBean> options) {
        // The selected index is posted as the optionId under 1008, for example 2 as "2".
        singleOptionDialog = new OptionPopWindow(this, title, options);
        singleOptionDialog.showAtLocation(root, Gravity.CENTER, 0, 0);
        singleOptionDialog.setListener(new OptionPopWindow.OptionSelectListener() {
            @Override
            public void onOptionSelected(int index) {
                Map<String, String> params = new HashMap<>();
                params.put("memberId", memberId + "");
                params.put("questionId", "" + questionId);
                params.put("optionId", "" + index);
                postRequest(ApiConfig.ApiPaths.replyUrl, 1008, params, HomeActivity.this);
            }
        });
    }

    /**
     * Tracks whether the radar fragment is attached: showRadarFragment sets it, hideRadarFragment
     * clears it, and the marker and mode-gif logic read it.
     */
    private boolean radarShowing = false;

    /**
     * 打招呼弹框，最多发送三句
     */
    private void showChatupDialog(final String targetId, final String avatarUrl) {
        // Reads the system navigation_bar_height dimension only when a navigation bar is present,
        // so the bottom sheet can sit above it.
        int dimensionPixelSize;
        if (AppPrefs.hasNavigationBar(this)) {
            Resources resources = getResources();
            dimensionPixelSize = resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height",
                    "dimen", "android"));
        } else {
            dimensionPixelSize = 0;
        }
        navBarHeight = dimensionPixelSize;
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_chatup_three, null);
        ImageView imgOff = (ImageView) view.findViewById(R.id.imgOff);
        ImageView imgClear = (ImageView) view.findViewById(R.id.imgClear);
        ImageView imgSend = (ImageView) view.findViewById(R.id.imgSend);
        NiceImageView imgNvTouxiang = (NiceImageView) view.findViewById(R.id.imgNvTouxiang);
        ListView listView = (ListView) view.findViewById(R.id.listview);
        final EditText etContent = (EditText) view.findViewById(R.id.etContent);
        final RelativeLayout reThree = (RelativeLayout) view.findViewById(R.id.reThree);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is the bar height plus 610 px; for example, a 126 px bar gives 736 px, while no
        // bar gives 610.
        attributes.height = navBarHeight + 610;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        reThree.setTag(avatarUrl);
        // The avatar is blurred with radius 25 at scale 8 and used as the sheet's background.
        Glide.with(this).asBitmap().load(avatarUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                Bitmap blurBitmap = EasyBlur.with(HomeActivity.this).bitmap(bitmap).radius(25).scale(8).blur();
                BitmapDrawable drawable = new BitmapDrawable(blurBitmap);
                reThree.setBackground(drawable);
            }
        });
        // The adapter wraps chatupList itself, so messages already sent to this card show again if
        // the dialog is reopened before the next swipe.
        chatupAdapter = new ChatThreeAdapter(this, chatupList);
        listView.setAdapter(chatupAdapter);
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(this)
                    .load(avatarUrl)
                    .apply(new RequestOptions().dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new CircleBorderTransform(2, Color.parseColor(""))))
                    .into(imgNvTouxiang);
        } else {
            Glide.with(this).load(Integer.valueOf(R.drawable.chatup_xin)).into(imgNvTouxiang);
        }
        imgOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etContent.setText("");
            }
        });
        imgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String headUri = (String) SpUtils.getValue(HomeActivity.this, "img1", "");
                // Counts the messages already sent; at three, Send only shows the limit toast.
                if (chatupList != null && chatupList.size() > 0) {
                    chatupCount = chatupList.size();
                } else {
                    chatupCount = 0;
                }
                if (chatupCount < 3) {
                    if (!TextUtils.isEmpty(etContent.getText().toString())) {
                        Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
                        TextMessage textMessage = TextMessage.obtain(etContent.getText().toString());
                        Message message = Message.obtain(targetId, type, textMessage);
                        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {
                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                            }

                            @Override
                            public void onSuccess(Message message) {
                                // chatupCount is read when the send succeeds, so the accost
                                // request goes out for the first message of the list only.
                                if (chatupCount == 0) {
                                    loadLikeState(targetId);
                                }
                            }
                        });
                        // The message is added to the list as soon as it is handed to RongIM,
                        // whatever the send callback later reports, and the input is cleared.
                        ChatupThreeBean chatupThreeBean = new ChatupThreeBean();
                        chatupThreeBean.setContent(etContent.getText().toString());
                        chatupThreeBean.setHeadUri(headUri);
                        chatupList.add(chatupThreeBean);
                        etContent.setText("");
                        chatupAdapter.notifyDataSetChanged();
                        return;
                    }
                    showToast("请输入发送内容");
                } else {
                    showToast("最多发送3句哦");
                }
            }
        });
        dialog.show();
    }

    private void showLocationDialog() {
        // The dialog cannot be dismissed by touching outside or by Back; its button opens system
        // location settings with request code 1315.
        final ButtonDialog buttonDialog = new ButtonDialog(this, R.layout.layout_permiss, new int[]{R.id.tv_affirm}, 0, false, true, Gravity.CENTER);
        buttonDialog.show();
        buttonDialog.getWindow().setWindowAnimations(R.style.act_animation);
        buttonDialog.setCanceledOnTouchOutside(false);
        buttonDialog.setClickListener(new ButtonDialog.ClickListener() {
            @Override
            public void onItemClick(ButtonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_affirm:
                        buttonDialog.dismiss();
                        Intent intent = new Intent();//跳转至系统的定位设置界面
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 1315);
                        break;
                }
            }
        });
        buttonDialog.setCancelable(false);
    }

    /**
     * 超级喜欢
     */
    private void superLike(final FlowLikeView view, final String targetId) {
        // Posts a super like (type 3) through Net. A 400 error opens BuyActivity on tab type "0".
        // On success, a count of zero or less lowers cachedBuyNum by one; then the sound and the
        // centre animation play.
        Net.POST("user/Enjoy")
                .params("", "" + targetId)
                .params("type", "3")
                .params("index", "1")
                .execute(new ApiCallBack<LikePeopleBean.DataBean>(this) {

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (errorCode == 400) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "0");
                            openActivityWithBundle(BuyActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onSuccess(LikePeopleBean.DataBean success) {
                        if (success.getCount() <= 0) {
                            cachedBuyNum = cachedBuyNum - 1;
                        }
                        SoundUtils.playRawAudio(R.raw.gugu_superlike, false, 0.5f);
                        Animation animation = AnimationUtils.loadAnimation(getViewContext(), R.anim.superlike_animation);
                        center_super_like.setVisibility(View.VISIBLE);
                        center_super_like.clearAnimation();
                        center_super_like.setAnimation(animation);
                        animation.start();
                        animation.setAnimationListener(new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // After the animation, the super like is also recorded as a type
                                // "1" like, so it counts toward gift thresholds. 300 ms later the
                                // top card is removed with direction 2 and the cards redraw.
                                recordSwipe("1", targetId);
                                center_super_like.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (center_super_like != null) {
                                            center_super_like.setVisibility(View.GONE);
                                            mCardsView.removeCover(2);
                                            notifyCards();
                                        }
                                    }
                                }, 300);

                            }
                        });

                        // The floating like effect on the card is added at once, without waiting
                        // for the centre animation.
                        if (view != null) {
                            view.addLikeView();
                        }
                    }
                });
    }

    /**
     * Redraws the user cards, for example after cachedBuyNum changes.
     */
    public void notifyCards() {
        cardAdapter.notifyDataSetChanged();
    }

    public void showArticles() {
        // Adds a card for every URL in urlList, starting at index 0.
        List<ViewBuilder> datas = buildWebCards(0);
        webCardAdapter.addItems(datas);
    }

    /**
     * Returns null when start is past the end of the list. Each card's scroll callback taps the
     * mode logo and vibrates for 50 ms.
     */
    private List<ViewBuilder> buildWebCards(int start) {
        if (start < urlList.size()) {
            List<ViewBuilder> datas = new ArrayList<>();
            for (int i = start; i < urlList.size(); i++) {
                WebPageAdapter webPage = new WebPageAdapter(this, urlList.get(i).getUrl(), i, urlList);
                webPage.subtitleSize = 11;
                webPage.clickable = false;
                webPage.setScrollListener(new WebPageAdapter.OnScrollListener() {
                    @Override
                    public void onScroll() {
                        mIvLogo.performClick();
                        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(50L);
                    }
                });
                datas.add(webPage);
            }
            return datas;
        }
        return null;
    }

    private void loadArticles() {
        // Switches the view to the article stack before the request, then asks for ten URLs of
        // articlePage. Success and failure both play the mode animation and hide the radar; an
        // empty list or an error returns to user cards through noMoreArticles.
        rl_parent.setVisibility(View.GONE);
        rel_web_card.setVisibility(View.VISIBLE);
        Net.POST("news/GetAllUrl")
                .params("", "" + articlePage)
                .params("num", "10")
                .execute(new ApiCallBack<ArticleBean.DataBean>(this) {
                    @Override
                    public void onSuccess(ArticleBean.DataBean success) {
                        playModeScaleAnimation();
                        hideRadarFragment();
                        if (!CommonUtils.isListEmpty(success.getUrl())) {
                            urlList = success.getUrl();
                            showArticles();
                        } else {
                            noMoreArticles();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        playModeScaleAnimation();
                        noMoreArticles();
                        hideRadarFragment();

                    }
                });
    }

    public void showRadarFragment() {
        // A new fragment replaces the container's content each time. commitAllowingStateLoss lets
        // this run from network callbacks even after the state has been saved.
        radarFragment = new RadarFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.radarFm, radarFragment);
        transaction.commitAllowingStateLoss();
        radarShowing = true;
    }

    public void hideRadarFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Does nothing when no fragment exists or it is already hidden. After removal it returns
        // early in article mode when a mode gif extra is present, skipping the fly-out and the
        // mode animation.
        if (radarFragment == null) return;
        if (!radarShowing) return;
        transaction.remove(radarFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        radarShowing = false;
        String mode = (String) SpUtils.getValue(HomeActivity.this, "mode", "");
        String modeGif = getIntent().getStringExtra("mode_gif");
        if (mode.equals("article") && !TextUtils.isEmpty(modeGif))
            return;
        move(after_radarfaram);
        int duration = 100;
        // For the first few visits, a quarter-width drag is simulated on the card stack to hint at
        // swiping, and the mode animation waits 5 seconds instead of 100 ms so the hint plays
        // first.
        if (AppPrefs.getHomeTipSlide() <= 5) {
            if (mCardsView != null) {
                GestureTouchUtils.simulateGesture(mCardsView, 0, 0, mCardsView.getWidth() / 4, 0, 250, GestureTouchUtils.smallStep);

            } else return;
            AppPrefs.incrementHomeTipSlide();

            duration = 5000;
        }
        if (rel_gif != null)
            rel_gif.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playModeScaleAnimation();
                }
            }, duration);
    }

    public void showLoginTip() {
        // Neither Back nor an outside tap dismisses the prompt. Confirming opens the login screen
        // and finishes this one; cancelling leaves everything as it was.
        PopTipView popTipView = new PopTipView(this, getString(R.string.login_tip));
        popTipView.setOnTipClick(new PopTipView.TipClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                openActivity(StartLoginActivity.class);
                finish();
            }
        });

        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popTipView).show();
    }

    public void showNoTimesDialog() {
        // Shown when the slide limit is reached; it has no cancel button, so the only exit leads
        // to the login screen.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("", getString(R.string.cishu_tip), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        openActivity(StartLoginActivity.class);
                        finish();
                    }
                })
                .hideCancelBtn()
                .show();
    }

    /**
     * Allows the radar once every 24 hours. Example: last shown 10 hours ago, so the difference is
     * under 86,400,000 ms and showRadar becomes true, which suppresses the radar. An empty stored
     * value counts as 0, so the radar shows and the current time is stored. A non-numeric stored
     * value makes parseLong throw.
     */
    public void checkRadarTime() {
        //判断是否展示转圈界面，一天展示一次
        String showTime = (String) SpUtils.getValue(this, "showLeidaTime", "");

        if (TextUtils.isEmpty(showTime)) {
            showTime = "0";
        }
        long timestamp = System.currentTimeMillis();
        long showDiffer = timestamp - Long.parseLong(showTime);
        if (showDiffer >= 24 * 60 * 60 * 1000) {
            showTime = timestamp + "";
            showRadar = false;
            SpUtils.putValue(this, "showLeidaTime", showTime);
        } else {
            showRadar = true;
        }
    }

    /**
     * Copy of the adapter's users after each dismissal, used to find the song of the new top card.
     */
    List<UserBean> userList;

    /**
     * Turns false when a slide-time limit arrives while cards remain, so the lock waits until the
     * fifth dismissal instead of starting at once.
     */
    boolean hasMoreCards = true;

    @Override
    protected void onPause() {
        // The fail dialog is closed when the screen leaves the foreground; onResume and later
        // audit results decide whether it appears again.
        if (checkFailDialog != null && checkFailDialog.isShowing())
            checkFailDialog.dismiss();
        super.onPause();
    }

    /**
     * Mirrors the total unread private-message count onto the message badge; after onDestroy
     * clears the badge the callback does nothing.
     */
    IUnReadMessageObserver unreadObserver = new IUnReadMessageObserver() {
        @Override
        public void onCountChanged(int i) {
            if (unreadBadge != null) {
                unreadBadge.setBadgeNumber(i);
            }
        }
    };

    public void observeUnreadCount() {
        // Removing before adding keeps a single registration, since onResume and every new message
        // call this method.
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unreadObserver);
        RongIM.getInstance().addUnReadMessageCountChangedObserver(unreadObserver, Conversation.ConversationType.PRIVATE);
    }

    /**
     * When the radar is not showing, the logo is disabled and, 1.5 s later, the mode gif hides and
     * the mode animation runs; the animation's end enables the logo again. While the radar shows,
     * hideRadarFragment schedules the animation instead.
     */
    public void hideModeGif() {
        if (rel_gif == null) return;
        if (!radarShowing) {
            mIvLogo.setEnabled(false);
            rel_gif.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rel_gif.setVisibility(View.GONE);
                    playModeScaleAnimation();
                }
            }, 1500);
        }
    }

    /**
     * Locks the user stack and shows the countdown; the countdown's completion calls
     * hideSlideTimeTips to undo both.
     */
    public void showSlideTimeTips() {
        mCardsView.setCanSlide(false);
        time_tips.setVisibility(View.VISIBLE);
    }

    public void hideSlideTimeTips() {
        mCardsView.setCanSlide(true);
        time_tips.setVisibility(View.GONE);
    }

    public void initMusicBinder() {
        // Takes the binder held by FloatPermissionManager; it may be null if no service is bound.
        musicBinder = FloatPermissionManager.getInstance().getMusicBinder();
    }

    /**
     * Places the view at the horizontal centre, one view height above the vertical middle, then
     * animates its translation linearly over 1.5 s toward the lower right. It hides the view 1.5 s
     * after the animation ends.
     */
    public void move(final View view) {
        if (view == null) {
            return;
        }
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = ScreenUtils.getScreenHeight(this) + 200;
        int bottomOffset = DensityUtil.dpToPx(this, 240.0F);
        int rightOffset = DensityUtil.dpToPx(this, 15.0F);
        int size = DensityUtil.dpToPx(this, 100.0F);
        view.setX(screenWidth / 2 - size / 2);
        view.setY(screenHeight / 2 - size);
        float x = view.getX();
        float y = view.getY();
        view.setVisibility(View.VISIBLE);
        view.animate()
                .translationX(-(x - (screenWidth - size - rightOffset)))
                .translationY(-(y - (screenHeight - bottomOffset - 220 - size)))
                .setDuration(1500L)
                .setInterpolator(new LinearInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (view != null) {
                            view.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (view != null) {
                                        view.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }, 1500L);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                })
                .withLayer()
                .start();
    }


    /**
     * Reloads the chat-up user count when the registered action is broadcast.
     */
    class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("")) {
                loadAccostUsers();
            }
        }
    }

    /**
     * Applies the chosen mode's logo, name and colour. With no mode gif extra, the radar shows
     * unless it ran within the day. Article mode with an extra loads articles and stops; another
     * mode with an extra shows the gif overlay. All remaining paths reload users.
     */
    public void refreshMode() {
        String mode = (String) SpUtils.getValue(HomeActivity.this, "mode", "");
        String apkModeUrl = getIntent().getStringExtra("mode_gif");

        mIvLogo.setBackgroundResource(AppPrefs.getModeLogo());
        tv_scale.setText(AppPrefs.getModeName(this));
        tv_scale.setBackgroundResource(AppPrefs.getModeColor());
        if (TextUtils.isEmpty(apkModeUrl))
            if (!showRadar) {
                showRadarFragment();
            }
        if (mode.equals("article")) {
            if (!CommonUtils.isBlank(apkModeUrl)) {
                loadArticles();
                return;
            }
        } else if (!CommonUtils.isBlank(apkModeUrl)) {
            imGif.setImageResource(R.drawable.im_friend);
            rel_gif.setVisibility(View.VISIBLE);
        }

        loadUsers();
    }

    private void loadUsers() {
        // Resets the per-load dismissal count and switches the view back from articles to user
        // cards before the request.
        swipeCount = 0;
        rl_parent.setVisibility(View.VISIBLE);
        rel_web_card.setVisibility(View.GONE);

        String url = "";
        String memberId = "";
        if (AppPrefs.isLoggedIn()) {
            memberId = AppPrefs.getMemberId();
        }
        Net.POST(url)
                .params("getmyinfo", "")
                .params("memberId", memberId)
                .execute(new ApiCallBack<IndexBean2.DataBean>(this) {
                    @Override
                    public void onSuccess(IndexBean2.DataBean success) {
                        hideModeGif();
                        if (success != null) {
                            // An empty user list hides the radar and shows the empty placeholder
                            // only when no cards are left.
                            slideCount = success.getSlideCount();
                            if (!CommonUtils.isListEmpty(success.getUser())) {
                                rel_slide_null.setVisibility(View.GONE);
                                askCount = success.getAskCount() - 1;
                                squareCount = success.getSquareCount();
                                // A positive slide time starts the countdown. With an empty stack
                                // the lock applies at once; otherwise hasMoreCards turns false and
                                // the lock waits for the fifth dismissal.
                                if (success.getSlideTime() > 0) {
                                    startCountDown(success.getSlideTime());
                                    if (cardAdapter.getUsers() == null || cardAdapter.getUsers().isEmpty()) {
                                        showSlideTimeTips();
                                    } else
                                        hasMoreCards = false;
                                }
                                fillCards(success.getUser());
                                showRadarUsers(success.getUser());
                            } else {
                                hideRadarFragment();
                                if (cardAdapter.getCount() == 0)
                                    rel_slide_null.setVisibility(View.VISIBLE);
                            }

                        } else {
                            hideRadarFragment();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // On failure, the overlays are cleared and checkNetwork decides whether to
                        // show the offline page.
                        hideModeGif();
                        hideRadarFragment();
                        checkNetwork();
                    }
                });
    }

    public void checkNetwork() {
        // The offline page is shown only when there is no connection, but the refresh listener is
        // set in both cases, so a tap retries through retryLoad.
        if (!NetworkUtils.isConnected(this)) {
            noNetFrameLayout.set404Visiable(true);
            noNetFrameLayout.setRefreshListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retryLoad();
                }
            });
        } else {
            noNetFrameLayout.setRefreshListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retryLoad();
                }
            });
        }
    }

    private void retryLoad() {
        // Retries only with a connection; otherwise it shows a toast. It then clears articles and
        // cards and reloads users from scratch.
        if (!NetworkUtils.isConnected(this)) {
            showToast(getResources().getString(R.string.Please_connect_network));
            return;
        }
        if (!CommonUtils.isListEmpty(urlList))
            urlList.clear();
        noNetFrameLayout.set404Visiable(false);
        cardAdapter.clearUsers();
        loadUsers();
        if (!showRadar)
            showRadarFragment();
    }

    public void noMoreArticles() {
        // Leaves article mode: shows a toast, returns to user cards, empties urlList, shows the
        // radar if allowed, and reloads users.
        showToast(getResources().getString(R.string.SVP_No_More_Articles));
        rel_web_card.setVisibility(View.GONE);
        rl_parent.setVisibility(View.VISIBLE);
        urlList.clear();
        if (!showRadar)
            showRadarFragment();
        loadUsers();
    }

    /**
     * Sequence: rise 100 px over 2 s, then a pulse through scales 1, 1.1, 1, 0.8, 1 that runs
     * three times over 3 s, then a shrink to 0 over 1 s, about 6 s in all. The end re-enables the
     * logo and hides the label.
     */
    private void playModeScaleAnimation() {
        relModeScale.setVisibility(View.VISIBLE);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(relModeScale, "translationY", 0, -100).setDuration(2000);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(relModeScale, "scaleX", 1, 0)
                .setDuration(1000);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(relModeScale, "scaleY", 1, 0)
                .setDuration(1000);
        ObjectAnimator scaleX_look = ObjectAnimator.ofFloat(relModeScale, "scaleX", 1, 1.1f, 1, 0.8f, 1)
                .setDuration(1000);
        ObjectAnimator scaleY_look = ObjectAnimator.ofFloat(relModeScale, "scaleY", 1, 1.1f, 1, 0.8f, 1)
                .setDuration(1000);
        scaleX_look.setRepeatCount(2);
        scaleY_look.setRepeatCount(2);
        AnimatorSet set = new AnimatorSet();
        set.play(translationY);
        set.play(scaleX_look).with(scaleY_look).after(translationY);
        set.play(scaleX).with(scaleY).after(scaleX_look);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mIvLogo == null) return;
                mIvLogo.setEnabled(true);
                relModeScale.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        set.start();
    }

    private void checkVersion() {
        // Posts an empty map as 1012; onResult shows the update fragment only when a flag says so.
        HashMap<String, String> map = new HashMap<>();
        postRequest(ApiConfig.ApiPaths.versionUrl, 1012, map, this);
    }

    @Subscriber
    public void onEventMainThread(ItemData itemData) {
        if ("PAIR_NOTICE".equals(itemData.getTitle())) {
            final ToastPopup toastPopup = ToastPopup.create(this);
            String msg = itemData.getSubtitle();
            final String targetId = itemData.getContent();
            final String in = itemData.getHint();
            toastPopup.show(msg, new ToastPopup.OnToastListener() {
                @Override
                public void onClick2(View view) {
                    toastPopup.dismiss();
                    RongIM.getInstance().startPrivateChat(HomeActivity.this, targetId, in);
                }

                @Override
                public void onTimeout() {

                }
            });
        }
    }

    @Subscriber
    public void onGetNews(Message message) {//通知消息
        observeUnreadCount();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                showToast(getResources().getString(R.string.Press_again_exit));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                SpUtils.putValue(this, "guide", "3");
                BaseApp.getInstance().finishAllActivities();
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // The RongIM observer and the countdown are released before super.onDestroy; the card
        // views are dropped afterwards.
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unreadObserver);
        unreadBadge = null;
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        super.onDestroy();
        mCardsView = null;
        cardsViewWeb = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission results to EasyPermissions with this activity as the receiver of
        // the callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent lets onResume and refreshMode read its jpush and mode_gif extras.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        // Everything below runs only for logged-in users and repeats on each return. Both gift
        // counters are reset, so thresholds restart every visit. Sliding follows the countdown
        // tip's visibility.
        super.onResume();
        if (!AppPrefs.isLoggedIn()) return;
        checkRadarTime();
        refreshMode();
        likeSwipeCount = 0;
        rightSwipeCount = 0;

        if (time_tips.getVisibility() == View.VISIBLE)
            mCardsView.setCanSlide(false);
        else
            mCardsView.setCanSlide(true);
        if (checkFailDialog != null && checkFailDialog.isShowing())
            checkFailDialog.dismiss();

        // The find card appears only when the stored flag allows it and user cards are visible.
        if (AppPrefs.isFindShown() && rl_parent.getVisibility() == View.VISIBLE) {
            showFindCard();
        } else lin_find.setVisibility(View.GONE);
        observeUnreadCount();
        loadAccostUsers();
        loadScore();
        loadBuyCount();
        loadRongToken();
        // A jpush extra is removed after use so it acts once: "1" checks the audit and "2" checks
        // for updates. Without the extra, the share status is checked instead.
        if (getIntent().hasExtra("jpush")) {
            String jpush = getIntent().getStringExtra("jpush");
            getIntent().removeExtra("jpush");
            if (!CommonUtils.isBlank(jpush) && "1".equals(jpush)) {
                checkAuditResult();
            } else if (!CommonUtils.isBlank(jpush) && "2".equals(jpush)) {
                checkVersion();
            }
        } else {
            checkShareStatus();
        }
    }

    private void checkAuditResult() {
        // Posts the audit check as 1013; onResult stores the result that gates swiping.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        postRequest(ApiConfig.ApiPaths.auditResultUrl, 1013, params, this);
    }

    private void showFindCard() {
        // Builds a fresh single-card adapter for the find panel each time it is shown.
        lin_find.setVisibility(View.VISIBLE);
        CardsAdapter cardsAdapter = new CardsAdapter();
        cards_find.setAdapter(cardsAdapter);
        cardsAdapter.setItems(buildFindItems());
    }

    private List<ViewBuilder> buildFindItems() {
        List<ViewBuilder> datas = new ArrayList<>();
        FindItemAdapter cardViewBuilder = new FindItemAdapter(this, "");
        // Loading the find card posts 1016, and onResult then slides the panel away and stores it
        // as hidden.
        cardViewBuilder.setListener(new FindItemAdapter.LoadListener() {
            @Override
            public void onLoad() {
                Map<String, String> params = new HashMap<>();
                params.put("memberId", memberId + "");
                postRequest(ApiConfig.ApiPaths.cancelHiddenUrl, 1016, params, HomeActivity.this);
            }
        });
        cardViewBuilder.subtitleSize = 0;
        cardViewBuilder.clickable = false;
        datas.add(cardViewBuilder);
        return datas;
    }

    private void checkShareStatus() {
        // Posts the share check as 1017; onResult stores hotNum and decides whether to run the
        // audit check.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        postRequest(ApiConfig.ApiPaths.shareUrl, 1017, params, this);
    }

    private void showCheckFailDialog(final List<CheckFailBean.DataBean.ContentBean> checkStrj) {
        // The dialog is created once. Its views are read by position from getClickedViews, so
        // positions 0 to 2 follow the order of the id array: list, label, content.
        if (checkFailDialog == null) {
            checkFailDialog = new ButtonDialog(this, R.layout.layout_check_fail, new int[]{R.id.xhlv, R.id.tv_lable, R.id.tv_content, R.id.tv_change_im, R.id.tv_change_im2}, 0, false, true, Gravity.CENTER);
        }
        if (checkFailDialog.isShowing())
            return;
        checkFailDialog.show();
        checkFailDialog.setCanceledOnTouchOutside(false);
        if (null == xhListView) xhListView = (XHorizontalListView) checkFailDialog.getClickedViews().get(0);
        if (null == tvLabel) tvLabel = (TextView) checkFailDialog.getClickedViews().get(1);
        if (null == tvContent) tvContent = (TextView) checkFailDialog.getClickedViews().get(2);

        String content1 = "" + getResources().getString(R.string.Please_upload)
                + "</font><font color=\"#FEA213\">" + getResources().getString(R.string.Real_avatar);
        tvLabel.setText(Html.fromHtml(content1));

        String content2 = "<font color=\"#5B5B7F\">" + getResources().getString(R.string.shield) + "</font><br/><font color=\"#5B5B7F\">"
                + getResources().getString(R.string.Unable_paired) + "</font>";
        tvContent.setText(Html.fromHtml(content2));

        // The image adapter is set 200 ms after showing, once the dialog's list view is attached.
        xhListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                CheckImageAdapter checkImageAdapter = new CheckImageAdapter(HomeActivity.this, checkStrj);
                xhListView.setAdapter(checkImageAdapter);
            }
        }, 200);
        checkFailDialog.setClickListener(new ButtonDialog.ClickListener() {
            @Override
            public void onItemClick(ButtonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_change_im:
                        checkFailDialog.dismiss();
                        openActivity(EditImageActivity.class);
                        break;
                    case R.id.tv_change_im2:
                        checkFailDialog.dismiss();
                        openActivity(SoulFriendsActivity.class);
                        break;
                }
            }
        });
        // Back is consumed and outside touches are disabled, so the dialog closes only through its
        // two buttons, which open the image editor or the other profile screen.
        checkFailDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                switch (keyCode) {
                    // 拦截返回键
                    case KeyEvent.KEYCODE_BACK:
                        return true;
                    default:
                }
                return false;
            }
        });
    }

    @Subscriber
    public void refreshLikeNum(CheckFakeBean bean) {
        loadBuyCount();
    }

    public void undoSwipe() {
        // Undoes swipes using encrypted args from an empty BaseMap and does nothing offline. Code
        // 200 puts the returned users back on top of the stack, an empty list changes nothing, and
        // 400 opens BuyActivity on its second tab. Network errors are ignored.
        String args = TextUtil.buildEncryptedArgs(new BaseMap());
        if (!NetworkUtils.isConnected(this)) {
            return;
        }
        String url = ApiConfig.ApiPaths.slidingWrongUrl;
        OkHttpUtils.post()
                .url(url)
                .headers(getHeaderParams())
                .addParams("args", args)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String successResponse, int id) {

                        IndexBean2 indexBean = GsonUtils.fromJson(successResponse, IndexBean2.class);
                        if (indexBean.getCode() == 200) {
                            List<UserBean> userBeanList = indexBean.getData().getUser();
                            if (userBeanList == null || userBeanList.isEmpty()) {
                                return;
                            }
                            cardAdapter.prependUsers(userBeanList);
                        } else if (indexBean.getCode() == 400) {
                            Intent intent = new Intent(HomeActivity.this, BuyActivity.class);
                            intent.putExtra("position", BuyActivity.TAB_SECOND);
                            startActivity(intent);
                        }
                    }
                });
    }

}
