/*
 * Shows one member's profile as a swipeable card and turns the user's reaction into a like,
 * dislike or super like sent to the server. initView reads location, mode and identity from
 * SpUtils and the intent. It then requests the profile (1001) and, outside the like-list flow, the
 * user's own avatar (1003); postRequest replies come back to onResult by request code. Swipes and
 * card buttons call sendLikeAction, whose reply (1002) may open NewPairActivity, posts EventBus
 * notices and closes the screen. sendSuperLike uses its own callback. fromLikeList, set when the
 * intent carries mylike, flips which swipe direction sends a request and which just closes.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beyondsw.lib.widget.StackCardsView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.minminaya.widget.GeneralRoundFrameLayout;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.HomeCardsAdapter;
import com.ixvafen.gugu.adapter.ImageGridAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.LikePeopleBean;
import com.ixvafen.gugu.bean.RongYunInfoBean;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.HomePhotoView;
import com.ixvafen.gugu.view.ItemData;
import com.ixvafen.gugu.view.flowLikeView.FlowLikeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * onResult is the ResultListener hook; every postRequest here passes this activity as the
 * listener.
 */
public class UserDelctivity extends BasesActivity implements BasesActivity.ResultListener {


    @BindView(R.id.cards)
    StackCardsView cards;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.rel)
    GeneralRoundFrameLayout rel;
    @BindView(R.id.im_super_like)
    ImageView imSuperLike;
    @BindView(R.id.scrollBar)
    View scrollBar;
    @BindView(R.id.rel_sbar)
    RelativeLayout relSbar;
    @BindView(R.id.v_line)

    View v_line;
    @BindView(R.id.center_super_like)
    ImageView center_super_like;
    private HomeCardsAdapter cardAdapter;
    /**
     * Last reaction sent: "1" like, "2" dislike. onResult reads it after a 1002 reply, so it is
     * set before sendLikeAction is called.
     */
    private String likeType;
    private String lon;
    private String lat;
    private String mode;
    private String targetMemberId;

    /**
     * Replaced by the 1001 reply. Every handler treats index 0 as the user on the card, so those
     * reads need that reply to have arrived with at least one user.
     */
    private List<IndexBean2.DataBean.UserBean> userList = new ArrayList<>();

    private String languageId;
    private TextView badgeView;
    private boolean isLanguageSet;
    private String myAvatar;
    private ImageGridAdapter imagesAdapter;
    private String address;
    /**
     * The signed-in member, sent as memberId in the like and avatar requests; targetMemberId is
     * the profile being viewed.
     */
    private String selfMemberId;
    private String myLikeId;
    /**
     * True when the intent's mylike extra is non-blank. It decides what each swipe means, how a
     * super like is shown and what the result intent carries.
     */
    private boolean fromLikeList = false;
    /**
     * Position of this user in the caller's list, -1 when absent, returned in the result intents.
     */
    private int position;
    /**
     * Starts from HomeActivity.cachedBuyNum and is decremented locally after a super like whose
     * reply count is 0 or less.
     */
    private int likeCount = HomeActivity.cachedBuyNum;

    private void sendSuperLike(final FlowLikeView flowLikeView, @NonNull String type) {
        // Posts user/Enjoy with type 3 for the member at userList[0]; the reply is handled in
        // onSuccess or onError below.
        Net.POST("user/Enjoy").params("fid", userList.get(0).getMemberId() + "").params("type", "3").execute(new ApiCallBack(this) {
            @Override
            public void onSuccess(Object obj) {
                // ApiCallBack hands over the data object, which is cast here to
                // LikePeopleBean.DataBean.
                handleLikeResult((LikePeopleBean.DataBean) obj);
            }

            public void handleLikeResult(LikePeopleBean.DataBean likeResult) {
                // Result code 100 with the position is set before any screen change, so the caller
                // learns which entry was super-liked even when a pair screen opens.
                Intent intent = new Intent();
                intent.putExtra("position", position);
                setResult(100, intent);
                // Example: likeCount 5 and a reply count of 0 give 4, later shown as "4"; a
                // likeCount of 150 shows "99+".
                if (likeResult.getCount() <= 0) {
                    likeCount--;
                }
                SoundUtils.playRawAudio(R.raw.gugu_superlike, false, 0.5f);
                if (!fromLikeList) {
                    // A pair needs ispair 1 and non-empty pairs. Index 0 is read as the user's
                    // side and index 1 as the match, so pairs must hold at least two entries.
                    if (1 == likeResult.getIspair() && !CommonUtils.isListEmpty(likeResult.getPairs())) {
                        String myImg = likeResult.getPairs().get(0).getImg();
                        String otherImg = likeResult.getPairs().get(1).getImg();
                        String name = likeResult.getPairs().get(1).getUserName();
                        String fid = likeResult.getPairs().get(1).getMemberId() + "";
                        Bundle bundle = new Bundle();
                        bundle.putString("myIm", myImg);
                        bundle.putString("otherIm", otherImg);
                        bundle.putString("name", name);
                        bundle.putString("fid", fid);
                        openActivityWithBundle(NewPairActivity.class, bundle);
                        overridePendingTransition(R.anim.act_open_dyn, 0);
                    }
                } else {
                    // In the like-list flow no pair screen opens; the centre icon plays the
                    // super-like animation instead.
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
                        public void onAnimationEnd(Animation animation) {
                            // The icon stays visible 500 ms after the animation ends before it is
                            // hidden and the badge is refreshed.
                            center_super_like.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The delayed task can run after the view field was cleared,
                                    // so it checks for null first.
                                    if (center_super_like != null) {
                                        center_super_like.setVisibility(View.GONE);
                                        if (badgeView != null) {
                                            badgeView.setText(likeCount > 99 ? "99+" : "" + likeCount);
                                        }
                                    }
                                }
                            }, 500);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    // The floating-like effect is shown only when the card supplied its view.
                    if (flowLikeView != null) {
                        flowLikeView.addLikeView();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Code 400 sends the user to BuyActivity with type "0"; other codes take no action
                // here.
                if (400 == code) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "0");
                    openActivityWithBundle(BuyActivity.class, bundle);
                }
            }
        });
    }

    /**
     * The reply arrives in onResult under 1002; selfMemberId is the sender and fid the member on
     * the card.
     */
    private void sendLikeAction(@NonNull String type, @NonNull String fid) {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", selfMemberId + "");
        params.put("fid", fid + "");
        params.put("type", type);
        postRequest(ApiConfig.ApiPaths.enjoyUrl, 1002, params, this);
    }

    /**
     * Fetches the user's own avatar with an empty fid; the 1003 reply fills myAvatar for the pair
     * screen. It is called only outside the like-list flow, so there myAvatar stays null.
     */
    private void fetchRongYunInfo() {
        Map<String, String> maps = new HashMap<>();
        maps.put("memberId", selfMemberId);
        maps.put("fid", "");
        postRequest(ApiConfig.ApiPaths.userAvatarUrl, 1003, maps, this);
    }

    private void showModeLogo() {
        // Any other mode, including the empty default, shows the friend logo.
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

    /**
     * Requests the viewed member's data with the viewer's location and address; the reply is
     * handled as 1001.
     */
    private void loadUserInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", targetMemberId + "");
        params.put("languageId", languageId + "");
        params.put("lng", lon + "");
        params.put("lat", lat + "");
        params.put("getmyinfo", "1");
        params.put("address", address);
        postRequest(ApiConfig.ApiPaths.fastCoverAroundUrl, 1001, params, this);
    }

    @Override
    public void onResult(int requestCode, String content) {
        // Each case parses content into the bean matching its request code.
        Gson gson = new Gson();
        switch (requestCode) {
            case 1001:
                IndexBean2 baseBean = gson.fromJson(content, IndexBean2.class);
                // The list is replaced and cards added only when the reply has users, so an empty
                // reply leaves the card stack empty.
                if (baseBean != null && !CommonUtils.isListEmpty(baseBean.getData().getUser())) {
                    userList = baseBean.getData().getUser();
                    cardAdapter.addCards(userList);
                    // When the first user has images, an ImageGridAdapter is built for them and
                    // the first image is marked selected.
                    if (!CommonUtils.isListEmpty(userList.get(0).getImages())) {
                        imagesAdapter = new ImageGridAdapter(this, userList.get(0).getImages());
                        userList.get(0).getImages().get(0).setSelect(true);
                    }
                }
                break;
            case 1002:
                LikePeopleBean likeResult = gson.fromJson(content, LikePeopleBean.class);
                // A pair opens NewPairActivity with myAvatar and the card user's first image, or
                // null for the image when that user has none.
                if (1 == likeResult.getData().getIspair() && !CommonUtils.isListEmpty(likeResult.getData().getPairs())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("myIm", myAvatar);
                    bundle.putString("otherIm", CommonUtils.isListEmpty(userList.get(0).getImages()) ? null : userList.get(0).getImages().get(0).getImagepath());
                    bundle.putString("name", userList.get(0).getUserName());
                    bundle.putString("fid", userList.get(0).getMemberId() + "");
                    openActivityWithBundle(NewPairActivity.class, bundle);
                    overridePendingTransition(R.anim.act_open_dyn, 0);
                    // An ItemData titled TOP with the matched member id is posted to EventBus
                    // subscribers.
                    ItemData d = new ItemData();
                    d.setSubtitle(userList.get(0).getMemberId() + "");
                    d.setTitle("TOP");
                    EventBus.getDefault().post(d);
                }
                // From the like list, RESULT_OK with the position is set only for a dislike ("2").
                // A "NOT_LIKE" event is posted for every like result.
                if (fromLikeList) {
                    if ("2".equals(likeType)) {
                        Intent likeIntent = new Intent();
                        likeIntent.putExtra("position", position);
                        setResult(RESULT_OK, likeIntent);
                    }
                    ItemData da = new ItemData();
                    da.setTitle("NOT_LIKE");
                    EventBus.getDefault().post(da);
                }
                // Every 1002 reply closes the screen, paired or not.
                finish();
                break;

            case 1003:
                RongYunInfoBean rongYunInfoBean = gson.fromJson(content, RongYunInfoBean.class);
                // myAvatar is replaced only when the returned image is non-blank; otherwise it
                // keeps its earlier value.
                if (rongYunInfoBean != null && !CommonUtils.isBlank(rongYunInfoBean.getData().getImg())) {
                    myAvatar = rongYunInfoBean.getData().getImg();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_delctivity;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cffffff), true);
        // Preference values fall back to defaults: empty strings, and true for is_language.
        mode = (String) SpUtils.getValue(this, "mode", "");
        lon = (String) SpUtils.getValue(this, "lon", "");
        lat = (String) SpUtils.getValue(this, "lat", "");
        isLanguageSet = (boolean) SpUtils.getValue(this, "is_language", true);
        address = (String) SpUtils.getValue(this, "address", "");
        targetMemberId = getIntent().getStringExtra("memberId");
        selfMemberId = (String) SpUtils.getValue(this, "memberId", "");
        myLikeId = getIntent().getStringExtra("mylike");
        position = getIntent().getIntExtra("position", -1);
        // A non-blank mylike extra marks the like-list flow; only the other flow fetches the
        // user's own avatar.
        if (!CommonUtils.isBlank(myLikeId)) {
            fromLikeList = true;
        } else {
            fromLikeList = false;
            fetchRongYunInfo();
        }
        v_line.setVisibility(View.GONE);
        // Example: is_language true, which is also the default, sends languageId "2"; false sends
        // "1".
        languageId = isLanguageSet ? "2" : "1";
        showModeLogo();
        loadUserInfo();

        cardAdapter = new HomeCardsAdapter(this);
        // Pulling the card down closes the screen without sending anything.
        cardAdapter.setPullListener(new HomePhotoView.PullListener() {
            @Override
            public void onPullToDown() {
                finish();
            }

        });

        cardAdapter.setClickListener(new HomePhotoView.ClickListener() {
            @Override
            public void onProfileClick(String memberId) {
                // The profile button sends a like in either flow, unlike a right swipe, which
                // sends one only outside the like list.
                likeType = "1";
                sendLikeAction(likeType, userList.get(0).getMemberId() + "");
            }

            @Override
            public void onChatClick(String memberId, String avatar) {
            }

            @Override
            public void onShareClick() {
            }

            @Override
            public void onBackClick() {
            }

            @Override
            public void onSuperLike(FlowLikeView flowLikeView, String id) {
                sendSuperLike(flowLikeView, id);
            }

            @Override
            public void onDislikeClick(String memberId) {
                // The dislike button acts like a left swipe: it sends a request only from the like
                // list and otherwise just closes the screen.
                likeType = "2";
                if (fromLikeList) {
                    sendLikeAction(likeType, userList.get(0).getMemberId() + "");
                } else {
                    finish();
                    return;
                }
            }
        });

        cards.setAdapter(cardAdapter);
        cards.addOnCardSwipedListener(new StackCardsView.CardSwipedListener() {
            @Override
            public void onCardScrolled(View v, float percent, int direction) {
            }

            @Override
            public void onCardDismiss(int direction) {
                // A left swipe acts as dislike and a right one as like. A dislike is sent only
                // from the like list, and a like only outside it. Otherwise the screen just closes.
                // Any other direction does nothing.
                switch (direction) {
                    case StackCardsView.SWIPE_LEFT:
                        likeType = "2";
                        if (fromLikeList) {
                            sendLikeAction(likeType, userList.get(0).getMemberId() + "");
                        } else {
                            finish();
                            return;
                        }
                        break;
                    case StackCardsView.SWIPE_RIGHT:
                        likeType = "1";
                        if (!fromLikeList) {
                            sendLikeAction(likeType, userList.get(0).getMemberId() + "");
                        } else {
                            finish();
                            return;
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Adds nothing beyond the superclass.
        super.onCreate(bundle);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // iv_back closes the screen; any result already set by an earlier super like stays in
        // place.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
