/*
 * Shows one member's profile as a swipeable card stack and records a like, dislike or super-like
 * for it. initView reads saved settings and intent extras. It then posts request 1001 for the
 * profile, and request 1003 for the viewer's own image when no "mylike" extra is present. Replies
 * come back through sendSuccessResultCallback, keyed by the request code given to Post. Card
 * swipes and adapter clicks call selectLike, whose 1002 reply may open the match screen, post
 * event-bus notices, set a result chosen by intentNum and finish. Super-likes use their own POST,
 * callback and animation. The like and dislike paths read the member at index 0 of the user list
 * that the 1001 reply fills.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beyondsw.lib.widget.StackCardsView;
import com.google.gson.Gson;
import com.minminaya.widget.GeneralRoundFrameLayout;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.AlbumPreAdapter;
import com.ixvafen.gugu.adapter.UserDelCardAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.LikePeopleBean;
import com.ixvafen.gugu.bean.MainGuanzhuBean;
import com.ixvafen.gugu.bean.NewpeopleResult;
import com.ixvafen.gugu.bean.RongYunInfoBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.MainLoveModeJingdianFragment;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.presenter.network.Net;
import com.ixvafen.gugu.presenter.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.EventCustom;
import com.ixvafen.gugu.view.HomePhotoView;
import com.ixvafen.gugu.view.PopTipView;
import com.ixvafen.gugu.view.XDialog;
import com.ixvafen.gugu.view.customView.Superlike;
import com.ixvafen.gugu.view.flowLikeView.FlowLikeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Implementing RequestSuccess lets this activity pass itself to Post, so every request below
 * reports back to sendSuccessResultCallback with its request code.
 */
public class UserDelctivityDialogActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rel_sbar)
    RelativeLayout relSbar;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    /**
     * Read from preferences in initView but not sent by any request here.
     */
    private String address;
    /**
     * "2" when the stored language is zh-CN or zh-TW, otherwise "1". It is sent as languageId with
     * the profile request.
     */
    private String language;
    private String lon;
    private String lat;
    /**
     * Id of the member whose profile is shown, taken from the intent.
     */
    private String memberId;
    /**
     * Id of the signed-in viewer, from preferences. It is sent as memberId in the like and
     * chat-info requests.
     */
    private String userId;
    private String mode;
    /**
     * Integer form of userId, used only by clickGuanzhu. It stays 0 when userId is empty or cannot
     * be parsed.
     */
    private int memid;
    /**
     * Last choice sent by selectLike: "1" for like, "2" for dislike. The 1002 reply reads it to
     * decide whether to hand back position.
     */
    private String type;
    /**
     * A non-empty value puts the screen in liked-list mode (isMylike).
     */
    private String mylike;
    private AlbumPreAdapter rightPhotoAdapter;

    private XDialog complaintDlg;
    private ImageView im_not_like;
    private ImageView im_like;
    private TextView tv_location;
    private RelativeLayout rel_super_like;
    private TextView tv_title;
    private TextView tv_title_subtitle;
    /**
     * Handed back to the caller as "positionId" when intentNum is 10066.
     */
    private int positionId;

    /**
     * Handed back to the caller as "position" after a dislike in liked-list mode, and after
     * superLike succeeds.
     */
    private int position;
    /**
     * Viewer's own image from the 1003 reply, shown as "myIm" on the match screen. It stays null
     * in liked-list mode, because getIm is not called there.
     */
    private String imUrl;
    private boolean isMylike = false;
    @BindView(R.id.center_super_like)
    ImageView center_super_like;
    /**
     * Chooses how the screen closes and what result it returns; 10066, 10055 and 1001 each take
     * their own branch.
     */
    private int intentNum;
    @BindView(R.id.rel)
    GeneralRoundFrameLayout rel;
    private UserDelCardAdapter adapter;
    /**
     * Copied once from the fragment's static count when the activity is built. Super-likes change
     * only this copy.
     */
    private int superLikeNum = MainLoveModeJingdianFragment.superLikeNum;
    private TextView tv_love_num;
    private TextView tv_complaint;
    /**
     * Caller's list index, -1 when absent. selectLike posts a NewpeopleResult only when it is 0 or
     * more.
     */
    private int pos;
    @BindView(R.id.cards)
    StackCardsView cards;
    @BindView(R.id.v_line)
    View v_line;
    /**
     * Starts empty and is replaced by the member list from the 1001 reply.
     */
    private List<IndexBean2.DataBean.UserBean> user = new ArrayList<>();
    @BindView(R.id.im_super_like)
    ImageView imSuperLike;
    @BindView(R.id.root)
    Superlike root;
    @BindView(R.id.scrollBar)
    View scrollBar;
    private float verticalScrollExtent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_delctivity_dialog;
    }

    @Override
    protected void initView() {
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cffffff), true);
        mode = (String) SPUtils.get(this, "mode", "");
        lon = (String) SPUtils.get(this, "lon", "");
        lat = (String) SPUtils.get(this, "lat", "");
        // The default "en" maps to language "1". An empty stored value skips the check and leaves
        // language null, which getIndex sends as the text "null".
        String str_language = (String) SPUtils.get(this, "str_language", "en");
        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {
                language = "2";
            } else {
                language = "1";
            }
        }
        address = (String) SPUtils.get(this, "address", "");
        memberId = getIntent().getStringExtra("memberId");
        positionId = getIntent().getIntExtra("positionId", 0);
        intentNum = getIntent().getIntExtra("intentNum", 0);
        // With intentNum 10066 the back arrow is hidden but keeps its place in the layout.
        if (intentNum == 10066) {
            ivBack.setVisibility(View.INVISIBLE);
        }
        userId = (String) SPUtils.get(this, "memberId", "");

        // A bad number only prints the stack trace and leaves memid at its previous value.
        if (!TextUtils.isEmpty(userId)) {
            try {
                memid = Integer.parseInt(userId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            memid = 0;
        }
        mylike = getIntent().getStringExtra("mylike");
        position = getIntent().getIntExtra("position", -1);
        pos = getIntent().getIntExtra("pos", -1);
        // Only outside liked-list mode is the viewer's own image fetched, for use on the match
        // screen.
        if (!StringUtils.isEmpty(mylike)) {
            isMylike = true;
        } else {
            isMylike = false;
            getIm();
        }

        v_line.setVisibility(View.GONE);
        modeShow();
        getIndex();
        adapter = new UserDelCardAdapter(this);
        // Pulling the card down closes the screen without sending any choice.
        adapter.setPullToDownListener(new HomePhotoView.PullToDownListener() {
            @Override
            public void onReady() {
                finish();
            }
        });
        adapter.setClickListener(new HomePhotoView.HomePhotoClickListener() {
            @Override
            public void onMainHi(int data, String Type) {

            }

            @Override
            public void onShaixuan() {

            }

            @Override
            public void onTalentShowingClick() {

            }

            // Outside liked-list mode a dislike tap closes the screen without a request. In
            // liked-list mode it sends type "2" for the shown member.
            @Override
            public void onDisLikeClick(String memberId) {
                type = "2";
                if (!isMylike) {
                    finish();
                } else {
                    selectLike(type, "" + user.get(0).getMemberId());
                }
            }

            @Override
            public void onLikeClick(String memberId) {
                type = "1";
                selectLike(type, "" + user.get(0).getMemberId());
            }

            // Super-like needs a signed-in user. Guests get the login prompt instead.
            @Override
            public void onSuperLike(FlowLikeView view, String fid, MotionEvent event) {
                if (Utils.checkLogin()) {
                    superLike2(view, fid, event);
                } else {
                    showTipDialog();
                }
            }

            @Override
            public void onFinishClick() {
                finish();
            }

            @Override
            public void onShareCLick() {

            }

            @Override
            public void onQiangRedBag(int index, String id, String type) {

            }

            // Opens the topic's similar-label list with its id and title, then closes this screen.
            @Override
            public void onClickH5(int topicId, String title) {
                Intent intent = new Intent(UserDelctivityDialogActivity.this, SimilarLabelActivity.class);
                intent.putExtra("topicId", topicId);
                intent.putExtra("title", title);
                startActivity(intent);
                finish();
            }

            @Override
            public void onSlideBack() {

            }
        });
        cards.setAdapter(adapter);
        cards.addOnCardSwipedListener(new StackCardsView.CardSwipedListener() {
            @Override
            public void onCardDismiss(int direction) {
                // A left swipe is sent as a dislike (type "2") and a right one as a like (type
                // "1"). Any other direction sends nothing.
                switch (direction) {
                    case StackCardsView.SWIPE_LEFT:
                        type = "2";
                        selectLike(type, "" + user.get(0).getMemberId());
                        break;
                    case StackCardsView.SWIPE_RIGHT:
                        type = "1";
                        selectLike(type, "" + user.get(0).getMemberId());
                        break;
                }

            }

            // Passes scroll progress only to cards that are HomePhotoView, so they can draw their
            // own slide state.
            @Override
            public void onCardScrolled(View view, float progress, int index) {
                if (view instanceof HomePhotoView) {
                    ((HomePhotoView) view).setSlideProgress(progress, index);
                }
            }
        });

    }

    /**
     * The back arrow closes the screen without recording a choice.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /*
     展示模式
  */
    private void modeShow() {
        // Chooses the logo from the stored mode. An empty or unknown mode falls back to the
        // "friend" logo.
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


    /*
           获取 个人信息
        */
    private void getIndex() {
        // Request 1001; its reply fills user and the card adapter. getmyinfo is always "1" here.
        Map map = new HashMap();
        map.put("memberId", memberId + "");
        map.put("languageId", language + "");
        map.put("getmyinfo", "1");
        Post(Const.Url.GET_INDEX, 1001, map, this);
    }

    /*
       查看聊天 信息
    */
    private void getIm() {
        // Request 1003 with an empty fid. Its reply only sets imUrl.
        Map<String, String> map = new HashMap();
        map.put("memberId", userId);
        map.put("fid", "");
        Post(Const.Url.GET_INFO, 1003, map, this);
    }

    /*
       关注
    */
    private void clickGuanzhu(int fid, int kid) {
        // Uses Post2 with integer values instead of strings. The 1025 reply shows one of four
        // toasts by status.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memid);
        map.put("fid", fid);
        map.put("kid", kid);
        Post2(Const.Url.attention, 1025, map, this);
    }

    /*
       修改喜欢
        */
    private void selectLike(String type, String memberId) {
        // The NewpeopleResult goes out before the request is sent, so listeners hear of the choice
        // even if the request fails.
        if (pos >= 0) {
            EventBus.getDefault().post(new NewpeopleResult(type, pos));
        }

        Map map = new HashMap();
        map.put("memberId", "" + userId);
        map.put("fid", "" + memberId);
        map.put("type", type);
        // Request 1002; its reply decides whether to show a match and then always finishes the
        // screen.
        map.put("index", "1");
        Post(Const.Url.LIKE, 1002, map, this);

    }

    /**
     * 超级喜欢
     */
    private void superLike(FlowLikeView view, String fid) {
        // Unlike selectLike, this posts the NewpeopleResult without checking pos, and before the
        // request is sent.
        EventBus.getDefault().post(new NewpeopleResult("1", pos));
        Net.POST("user/Enjoy")
                .params("fid", "" + user.get(0).getMemberId())
                .params("type", "3")
                .params("index", "1")
                .execute(new ApiCallBack<LikePeopleBean.DataBean>(this) {
                    @Override
                    public void onSuccess(LikePeopleBean.DataBean data) {
                        // The result (code 100, with position) is set before anything in the reply
                        // is checked.
                        Intent intent = new Intent();
                        intent.putExtra("position", position);
                        setResult(100, intent);
                        // The local super-like count drops only when the server's count is 0 or
                        // less.
                        if (data.getCount() <= 0) {
                            superLikeNum -= 1;
                        }

                        SoundUtils.playRawAudio(R.raw.gugu_superlike, false, 0.5f);

                        // Outside liked-list mode a mutual match opens the match screen, with pair
                        // 0 as the viewer and pair 1 as the other member. In liked-list mode the
                        // centre animation plays instead.
                        if (!isMylike) {
                            if (1 == data.getIspair()) {
                                if (!StringUtils.isEmpty(data.getPairs())) {
                                    String myImg = data.getPairs().get(0).getImg();
                                    String othImg = data.getPairs().get(1).getImg();
                                    String userName = data.getPairs().get(1).getUserName();
                                    String fid = data.getPairs().get(1).getMemberId() + "";
                                    Bundle bundle = new Bundle();
                                    bundle.putString("myIm", myImg);
                                    bundle.putString("otherIm", othImg);
                                    bundle.putString("name", userName);
                                    bundle.putString("fid", fid);
                                    openActivityWithBundle(NewPairActivity.class, bundle);
                                    overridePendingTransition(R.anim.act_open_dyn, 0);
                                }
                            }
                        } else {
                            Animation myAnim = AnimationUtils.loadAnimation(getViewContext(), R.anim.superlike_animation);
                            center_super_like.setVisibility(View.VISIBLE);
                            center_super_like.clearAnimation();
                            center_super_like.setAnimation(myAnim);
                            myAnim.start();
                            myAnim.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation arg0) {
                                }

                                @Override
                                public void onAnimationRepeat(Animation arg0) {
                                }

                                @Override
                                public void onAnimationEnd(Animation arg0) {
                                    center_super_like.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Runs 500 ms after the animation ends. The null
                                            // checks cover views that may be gone by then.
                                            if (null != center_super_like) {
                                                center_super_like.setVisibility(View.GONE);

                                                if (null != tv_love_num) {
                                                    // Values above 99 are capped in the label: 120 shows
                                                    // "99+", 5 shows "5".
                                                    if (superLikeNum > 99) {
                                                        tv_love_num.setText(99 + "+");
                                                    } else {
                                                        tv_love_num.setText(superLikeNum + "");
                                                    }
                                                }
                                            }
                                        }
                                    }, 500);
                                }
                            });


                            if (null != view) {
                                view.addLikeView();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Code 400 opens the VIP purchase screen at position 1. Other errors do
                        // nothing here.
                        if (code == 400) {
                            Intent intent = new Intent(UserDelctivityDialogActivity.this, BuyVipActivity.class);
                            intent.putExtra("position",1);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * 超级喜欢
     */
    private void superLike2(FlowLikeView view, String fid, MotionEvent event) {
        // Uses the fid from the card's click, not the first member of user.
        Net.POST("user/Enjoy")
                .params("fid", "" + fid)
                .params("type", "3")  //超级喜欢
                .params("index", "1")
                .execute(new ApiCallBack<LikePeopleBean.DataBean>(this) {
                    @Override
                    public void onSuccess(LikePeopleBean.DataBean data) {
                        if (data.getCount() <= 0) {
                            superLikeNum -= 1;
                        }

                        // The heart is placed relative to the touch point: a touch at raw (300,
                        // 500) draws it at (200, 800).
                        root.addLoveView(event.getRawX() - 100, event.getRawY() + 300);
                        SoundUtils.playRawAudio(R.raw.gugu_superlike, false, 0.5f);

                        Animation myAnim = AnimationUtils.loadAnimation(getViewContext(), R.anim.superlike_animation);
                        center_super_like.setVisibility(View.VISIBLE);
                        center_super_like.clearAnimation();
                        center_super_like.setAnimation(myAnim);
                        myAnim.start();
                        myAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation arg0) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation arg0) {
                            }

                            @Override
                            public void onAnimationEnd(Animation arg0) {
                                // After the animation, 1001 returns isclick and 10055 returns pos,
                                // and both close the screen. Any other intentNum stays open: the
                                // centre image hides after 300 ms and cover 2 is removed from the
                                // stack.
                                if (intentNum == 1001) {
                                    Intent intent = new Intent();
                                    intent.putExtra("isclick", true);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else if (intentNum == 10055) {
                                    Intent intent = new Intent();
                                    intent.putExtra("pos",pos);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    center_super_like.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (null != center_super_like) {
                                                center_super_like.setVisibility(View.GONE);
                                                cards.removeCover(2);
                                            }
                                        }
                                    }, 300);
                                }
                            }
                        });


                        if (null != view) {
                            view.addLikeView();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Code 400 opens the VIP purchase screen at position 1, as in superLike.
                        if (code == 400) {
                            Intent intent = new Intent(UserDelctivityDialogActivity.this, BuyVipActivity.class);
                            intent.putExtra("position", 1);
                            startActivity(intent);
                        }
                    }
                });
    }

    @Override
    public void sendSuccessResultCallback(int what, String result) {
        Gson gson = new Gson();
        switch (what) {

            case 1001:// 首页信息
                IndexBean2 indexBean = gson.fromJson(result, IndexBean2.class);
                if (indexBean != null) {
                    // The list is replaced only when the reply has members, so an empty reply
                    // keeps the earlier list and adapter data.
                    if (!StringUtils.isEmpty(indexBean.getData().getUser())) {
                        user = indexBean.getData().getUser();
                        adapter.setNewData(user);

                        if (!StringUtils.isEmpty(user.get(0).getImages())) {
                            rightPhotoAdapter = new AlbumPreAdapter(this, user.get(0).getImages());
                            // The first image of the first member is marked selected.
                            user.get(0).getImages().get(0).setSelect(true);
                        }

                    }
                }
                break;
            case 1002:// 点赞&不喜欢
                LikePeopleBean likePeopleBean = gson.fromJson(result, LikePeopleBean.class);

                // ispair is 1 for a mutual like. The match screen then shows imUrl as the viewer's
                // image, which is null in liked-list mode.
                if (1 == likePeopleBean.getData().getIspair()) {
                    //（1互相喜欢 0没有） 相互喜欢展示
                    if (!StringUtils.isEmpty(likePeopleBean.getData().getPairs())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("myIm", imUrl);
                        // Left out when the matched user has no images.
                        if (!StringUtils.isEmpty(user.get(0).getImages())) {
                            bundle.putString("otherIm", user.get(0).getImages().get(0).getImagepath());
                        }
                        bundle.putString("name", user.get(0).getUserName());
                        bundle.putString("fid", user.get(0).getMemberId() + "");
                        openActivityWithBundle(NewPairActivity.class, bundle);
                        overridePendingTransition(R.anim.act_open_dyn, 0);

                        // A "TOP" event with the matched member's id goes out after the match
                        // screen opens.
                        EventCustom eventCustom = new EventCustom();
                        eventCustom.setContent1(user.get(0).getMemberId() + "");
                        eventCustom.setTag("TOP");
                        EventBus.getDefault().post(eventCustom);

                    }
                }

                // In liked-list mode a dislike returns position, and a NOT_LIKE event is posted
                // for either choice.
                if (isMylike) {
                    if ("2".equals(type)) {
                        Intent intent = new Intent();
                        intent.putExtra("position", position);
                        setResult(RESULT_OK, intent);
                    }
                    EventCustom eventCustom = new EventCustom();
                    eventCustom.setTag("NOT_LIKE");
                    EventBus.getDefault().post(eventCustom);
                }

                // Each branch calls setResult, which replaces any result set just above because
                // only the last call before finish counts. For example, a dislike in liked-list
                // mode with intentNum 10055 returns pos, not position. Every path ends in finish.
                if (intentNum == 10066) {
                    Intent intent = new Intent();
                    intent.putExtra("positionId", positionId);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                } else if (intentNum == 10055) {
                    Intent intent = new Intent();
                    intent.putExtra("pos",pos);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }else if (intentNum == 1001) {
                    Intent intent = new Intent();
                    intent.putExtra("isclick", true);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                finish();
                break;
            case 1003: //  聊天
                RongYunInfoBean rongYunInfoBean = gson.fromJson(result, RongYunInfoBean.class);
                if (rongYunInfoBean != null) {
                    // imUrl is kept only when the reply has a non-empty image.
                    if (!StringUtils.isEmpty(rongYunInfoBean.getData().getImg())) {
                        imUrl = rongYunInfoBean.getData().getImg();
                    }
                }
                break;

            case 1025: //  关注
                MainGuanzhuBean guanzhu = gson.fromJson(result, MainGuanzhuBean.class);
                if (guanzhu != null) {
                    if (guanzhu.getData() != null) {
                        int status = guanzhu.getData().getStatus();
                        // Status 0, 1 and 2 each show their own message. Any other status shows
                        // guanzhu4.
                        if (status == 0) {
                            T.showShort(this, getResources().getString(R.string.guanzhu1));
                        } else if (status == 1) {
                            T.showShort(this, getResources().getString(R.string.guanzhu2));
                        } else if (status == 2) {
                            T.showShort(this, getResources().getString(R.string.guanzhu3));
                        } else {
                            T.showShort(this, getResources().getString(R.string.guanzhu4));
                        }
                    }
                }
                break;
        }

    }

    /**
     * 游客提示
     */
    public void showTipDialog() {
        // Confirming opens the login screen and closes this one. Cancelling leaves the screen as
        // it is.
        PopTipView popTipView = new PopTipView(UserDelctivityDialogActivity.this, getString(R.string.login_tip));
        popTipView.setOnTipClick(new PopTipView.TipClickListener() {
            @Override
            public void onConfirm() {
                openActivity(StartLoginActivity.class);
                finish();
            }

            @Override
            public void onCancel() {

            }
        });

        // The popup can be closed neither by back nor by an outside touch, so the user must pick
        // an option.
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(this);
        builder.dismissOnBackPressed(false);
        builder.dismissOnTouchOutside(false);
        builder.asCustom(popTipView);
        popTipView.show();
    }

}
