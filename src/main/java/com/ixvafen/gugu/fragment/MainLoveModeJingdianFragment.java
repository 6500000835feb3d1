package com.ixvafen.gugu.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.beyondsw.lib.widget.StackCardsView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fadai.particlesmasher.ParticleSmasher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.AllStoryActivity;
import com.ixvafen.gugu.activity.BuyVipActivity;
import com.ixvafen.gugu.activity.CenterLocationActivity;
import com.ixvafen.gugu.activity.ChatNewVsActivity;
import com.ixvafen.gugu.activity.EditImageNewActivity;
import com.ixvafen.gugu.activity.FaceShibieActivity;
import com.ixvafen.gugu.activity.MainActivity;
import com.ixvafen.gugu.activity.MainCenterActivity;
import com.ixvafen.gugu.activity.MultipleSelectInterestActivity;
import com.ixvafen.gugu.activity.NewPairActivity;
import com.ixvafen.gugu.activity.RobRedBagActivity;
import com.ixvafen.gugu.activity.SayHiActivity;
import com.ixvafen.gugu.activity.SimilarLabelActivity;
import com.ixvafen.gugu.activity.StartLoginActivity;
import com.ixvafen.gugu.activity.UserInfoActivity;
import com.ixvafen.gugu.adapter.CheckImAdapter;
import com.ixvafen.gugu.adapter.FindCardAdapter;
import com.ixvafen.gugu.adapter.FindCardItem;
import com.ixvafen.gugu.adapter.HomeCardAdapter;
import com.ixvafen.gugu.adapter.NewPeopleImgAdapter;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BaseCardItem;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.base.Config;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.BuyBean;
import com.ixvafen.gugu.bean.ChatLiwuPhotoLitePal;
import com.ixvafen.gugu.bean.CheckFailBean;
import com.ixvafen.gugu.bean.CheckFakeBean;
import com.ixvafen.gugu.bean.ClearLabelDataBean;
import com.ixvafen.gugu.bean.FacescoreBean;
import com.ixvafen.gugu.bean.GetAppReminderBean;
import com.ixvafen.gugu.bean.GetRemainVipCountBean;
import com.ixvafen.gugu.bean.GetUserSearchSettingsBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.LikePeopleBean;
import com.ixvafen.gugu.bean.MainLikeIdPal;
import com.ixvafen.gugu.bean.MainScreenBean;
import com.ixvafen.gugu.bean.MyAddressBean;
import com.ixvafen.gugu.bean.MsgShaixuan;
import com.ixvafen.gugu.bean.NewComerBean;
import com.ixvafen.gugu.bean.NewpeopleResult;
import com.ixvafen.gugu.bean.QuesBean;
import com.ixvafen.gugu.bean.QuesTimeBean;
import com.ixvafen.gugu.bean.SetUserSearchSettingsBean;
import com.ixvafen.gugu.bean.ShareBean;
import com.ixvafen.gugu.bean.StatusBean;
import com.ixvafen.gugu.bean.TokenBean;
import com.ixvafen.gugu.bean.UserBean;
import com.ixvafen.gugu.bean.UserProtocolBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.manager.ScrollSpeedGridLayoutManger;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.BaseMap;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.presenter.network.callBack.ApiCallBack;
import com.ixvafen.gugu.service.FloatingMusicService;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.GestureTouchUtils;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.JsonUtils;
import com.ixvafen.gugu.util.LogUtil;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.util.UserUtil;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.ApplyBottomView;
import com.ixvafen.gugu.view.EventCustom;
import com.ixvafen.gugu.view.HomeImageView;
import com.ixvafen.gugu.view.HomePhotoView;
import com.ixvafen.gugu.view.XDialog;
import com.ixvafen.gugu.view.XHorizontalListView;
import com.ixvafen.gugu.view.customView.CustomerFlowLayout;
import com.ixvafen.gugu.view.customView.CustomerFlowLayout5;
import com.ixvafen.gugu.view.customView.DrawView;
import com.ixvafen.gugu.view.SildingFinishLayout;
import com.ixvafen.gugu.view.customView.Superlike;
import com.ixvafen.gugu.view.flowLikeView.FlowLikeView;
import com.ixvafen.gugu.widget.AnnualSaPopWindow;
import com.ixvafen.gugu.widget.CoinBuySuperNumPop;
import com.ixvafen.gugu.widget.EduPopWindow;
import com.ixvafen.gugu.widget.HeightPopWindow;
import com.ixvafen.gugu.widget.PoolBallView;
import com.ixvafen.gugu.widget.PopUtil;
import com.ixvafen.gugu.widget.WorkPopWindow;
import com.ixvafen.gugu.widget.dialog.FloatingPermissionDialog;
import com.ixvafen.gugu.widget.dialog.NoInterestDialog;
import com.ixvafen.gugu.widget.dialog.OverHiDialog;
import com.ixvafen.gugu.widget.dialog.OverSuperlikeDialog;
import com.ixvafen.gugu.widget.dialog.TalentShowDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import pl.droidsonroids.gif.GifImageView;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements BaseFragment.RequestSuccess so that every Post or Post2 call made with this fragment
 * as callback reports back through sendSuccessResultCallback, keyed by the integer request code
 * given at the call site; a code with no case in that switch changes nothing. Calls made through
 * OkHttpUtils, SubscriberRes or the presenter Net.POST builder bypass that switch and handle their
 * replies in their own callbacks.
 */
public class MainLoveModeJingdianFragment extends BaseFragment implements BaseFragment.RequestSuccess{

    /**
     * Main stack of profile cards, fed by mAdapter. It is set to null in onDestroyView; rmoveRadar
     * checks for that before using it.
     */
    @BindView(R.id.cards)
    StackCardsView mCardsView;
    /**
     * Second card stack, shown only while the user is hidden; findCard fills it with a single
     * FindCardItem whose action ends the hidden state.
     */
    @BindView(R.id.cards_find)
    StackCardsView cards_find;
    @BindView(R.id.im_gif)
    GifImageView imGif;
    @BindView(R.id.rel_gif)
    RelativeLayout rel_gif;
    @BindView(R.id.img_huojian_jingdian)
    ImageView img_huojian_jingdian;
    @BindView(R.id.img_weiLoad)
    HomeImageView img_weiLoad;
    /**
     * Countdown text written once per second by startTimeLimit while sliding is time-limited; it
     * sits inside time_tips.
     */
    @BindView(R.id.time)
    TextView tvTime;
    @BindView(R.id.txtZidongfangkuan)
    TextView txtZidongfangkuan;
    @BindView(R.id.txtChongxinshezhi)
    TextView txtChongxinshezhi;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtDistance)
    TextView txtDistance;
    @BindView(R.id.after_radarfaram)
    FrameLayout after_radarfaram;
    /**
     * Visible while the slide limit is active. onResume reads its visibility to decide whether
     * mCardsView may slide, so showTimeTips and hideTimeTips always change it together with the
     * stack's slide flag.
     */
    @BindView(R.id.time_tips)
    LinearLayout time_tips;
    /**
     * Root layout of type Superlike; addLoveView on it draws the heart effect at a screen point
     * after a successful super like.
     */
    @BindView(R.id.root)
    Superlike root;
    @BindView(R.id.lin_find)
    LinearLayout lin_find;
    @BindView(R.id.center_super_like)
    ImageView center_super_like;
    @BindView(R.id.imgMy)
    ImageView imgMy;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.reAll)
    RelativeLayout reAll;
    @BindView(R.id.txtMan)
    ImageView txtMan;
    @BindView(R.id.txtWoman)
    ImageView txtWoman;
    /**
     * Gift image that GetLiwu loads and animates in and imgClick later shatters with the particle
     * smasher; the smash end listener hides it again.
     */
    @BindView(R.id.imgGetliwu)
    ImageView imgGetliwu;
    @BindView(R.id.swipe_refresh_layout_jingdian)
    SwipeRefreshLayout swipeRefreshLayout_jingdian;

    /**
     * Newcomer panel layout; initRelNewPeople gives it the recycler view as its touch target and
     * forwards item touches to it.
     */
    @BindView(R.id.reNewPeople)
    SildingFinishLayout reNewPeople;
    @BindView(R.id.reNewPeople2)
    RelativeLayout reNewPeople2;
    /**
     * Ball pool that receives up to 15 name tiles from getFangkuai and is pushed around by the
     * accelerometer listener.
     */
    @BindView(R.id.pool_bal_jingdian)
    PoolBallView poolBalJingdian;

    @BindView(R.id.img_guangchang)
    ImageView img_guangchang;
    @BindView(R.id.view_guangchang)
    View view_guangchang;
    /**
     * Shows surplusNum, the remaining like count, refreshed from replies 1010 and 1017.
     */
    @BindView(R.id.txt_shengyucishu)
    TextView txt_shengyucishu;
    /**
     * Empty-state layout shown when a load returns no users and the adapter holds no cards; a
     * non-empty load hides it.
     */
    @BindView(R.id.rel_slide_null)
    RelativeLayout rel_slide_null;
    /**
     * Not bound by ButterKnife; checkImFailDialog fills it from the dialog's view list on first
     * use.
     */
    ImageView img_bg;
    @BindView(R.id.iv_my)
    ImageView iv_my;
    /**
     * Own location text, built as "province,city" from preferences each time the filter sheet
     * opens and passed to the location picker. With both values empty it is ",", which is not an
     * empty string.
     */
    private String myAddress4;
    private WorkPopWindow workPopWindow;
    private MainActivity parentActivity;
    private EduPopWindow eduPopWindow;
    private HeightPopWindow heightPopWindow;
    private AnnualSaPopWindow annualSaPopWindow;
    /**
     * Numeric form of memberId, sent by getAppReminder and facescore. It stays 0 when memberId is
     * empty or does not parse as an integer.
     */
    private int myId;
    private ParticleSmasher smasher;
    private String hiFid;
    /**
     * quesId is shared state: the question click, reply 1003 and the answer methods all read or
     * write it, so an answer is always sent for whichever question id was stored last.
     */
    private String problem, msg, quesId, label, img1, memberId, myLat, myLon;
    private String mode;
    /**
     * Newcomer page number; pull-to-refresh advances it by one, and each filter change in
     * onViewClicked and each initRelNewPeople call resets it to 1.
     */
    private int pageNum = 1;//新人第一页
    private boolean isInterest;//题库兴趣问题
    private Disposable disposable;
    private String questionContent, squareCount;
    /**
     * askCount, slideCount and showSquareIndex are compared and reset across getIndex,
     * onCardDismiss and insetSquare. sex and type are the newcomer filters that NewComer sends;
     * the newcomer like buttons also write 1 or 2 into type before their request.
     */
    private int askCount, sex, type, slideCount, showSquareIndex;
    /**
     * numHua counts like and dislike requests sent by selectLike; on every twentieth one giftid
     * and numBoot advance and a gift is shown. giftid starts at 1.
     */
    public int numHua = 0, numBoot = 0, giftid = 1;
    /**
     * Smash style passed to imgClick; selectLike derives it from numBoot each time a gift is due.
     */
    private int Bootype = 1;
    /**
     * True after SayHiActivity reports a sent greeting through request 112; onMainHi then refuses
     * another greeting. Every like, dislike or super like sets it back to false.
     */
    private boolean isSendHi;
    /**
     * 1 for a VIP, 0 otherwise; set from replies 1017 and 1024. onCardScrolled lets a VIP swipe
     * right even with no remaining likes.
     */
    private int isVip;
    /**
     * Guard so onCardScrolled opens the VIP purchase screen once; only a purchase result with buy
     * == 1 under request 1024 clears it.
     */
    private boolean isopenBugVip;
    /**
     * Cleared when a server slide limit arrives while cards are already on screen; onCardDismiss
     * then shows the time tips once slideCount reaches 5. hideTimeTips sets it back to true.
     */
    boolean canSlide = true;
    private String appleId;
    /**
     * Holds the last getIndex list into which a held card item was prepended.
     */
    private List<IndexBean2.DataBean.UserBean> datas = new ArrayList<>();
    /**
     * Newcomer list backing NewPeopleImgAdapter; reply 1020 replaces its contents and the
     * NewpeopleResult subscriber removes single entries by position.
     */
    private List<NewComerBean.DataBean.ResultBean> imglist = new ArrayList<>();
    private NewPeopleImgAdapter adapter;//新人适配器
    private int dpPadding;
    public String liketype;
    private HomeCardAdapter mAdapter;//首页卡片式适配器

    private boolean isZhiye = false;
    private TextView txt_qitachengshi4;
    private int hightNum = 0;

    //新人页面位置
    private int mLastVisiblePosition, mFirstVisiblePosition;
    /**
     * Screen size and two marker heights set in initView. imgTop is the line near the bottom where
     * newcomer tiles slide sideways; hightZhongdian is the y end point of the lines DrawView
     * draws.
     */
    private int lastX, lastY, widthPixels, hightPixels, imgTop, hightZhongdian;
    private int colorNum, color;
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Remaining like count from the server. While it is 0 or less, a logged-in non-VIP cannot
     * swipe right.
     */
    private int surplusNum;
    private SensorManager mSensorManager;
    private Sensor mDefaultSensor;
    private RequestOptions mRoundedOptions;
    private ApplyBottomView bottomView;
    private String language;
    private String main_bg_time;
    int num2;
    private int screenHeight;
    private int viewHight;
    public int huanum = 0;
    /**
     * Copy of the cards left after a dismissal, used only to read the song of the new top card.
     */
    private List<IndexBean2.DataBean.UserBean> shengxialist = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler();

    /**
     * Accelerometer listener registered in onResume and removed in onPause, so the pool only moves
     * while the fragment is resumed.
     */
    private SensorEventListener listerner = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float[] values = event.values;
                // Readings are truncated to whole numbers, so the pool is pushed only when an axis
                // crosses an integer step. Example: readings 2.7 and -1.3 give x 2 and y -1; if
                // that pair differs from the last one the impulse is (-20, -23).
                int x = (int) values[0];
                int y = (int) values[1];
                if (lastX != x || lastY != y) {
                    poolBalJingdian.getBallView().rockBallByImpulse(-x * 10, y * 23);
                }
                // Stored after every event, including those that sent no impulse, so each reading
                // is compared with the one just before.
                lastX = x;
                lastY = y;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };
    /**
     * Static, so one count is shared by all instances; getSuperLikeCount sets it from the server
     * and superLike lowers it by one when the server reports a count of zero or less.
     */
    public static int superLikeNum;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_love_mode_jingdian;
    }

    @Override
    public void initView() {

        // The host is cast to MainActivity; any other host makes this cast throw.
        parentActivity = (MainActivity) getActivity();
        memberId = (String) SPUtils.get(getActivity(), "memberId", "");
        // The stored value is swapped to give the newcomer filter: "1" yields sex 2 and "2" yields
        // sex 1. Any other value, or none, leaves sex at 0, which NewComer sends as is.
        String sex1 = (String) SPUtils.get(getActivity(), "sex1", "");
        if (!TextUtils.isEmpty(sex1)) {
            if (sex1.equals("1")) {
                sex = 2;
            } else if (sex1.equals("2")) {
                sex = 1;
            }
        }
        if (!TextUtils.isEmpty(memberId)) {
            // A memberId that is not a number leaves myId at its default 0, the same as when no
            // member is stored.
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        // Two language codes from ToolsUtils.getLanguageNum choose the first image of each pair;
        // every other code gets the second one. The same test repeats for the super-like badge
        // below.
        if (ToolsUtils.getLanguageNum().equals("206") || ToolsUtils.getLanguageNum().equals("202")) {
            img_guangchang.setImageResource(R.mipmap.guangchang_zh);
        } else {
            img_guangchang.setImageResource(R.mipmap.guangchang_en);
        }
        if (ToolsUtils.getLanguageNum().equals("206") || ToolsUtils.getLanguageNum().equals("202")) {
            center_super_like.setImageResource(R.mipmap.chaojixihuanbiaoqian);
        } else {
            center_super_like.setImageResource(R.mipmap.im_like_logo);
        }
        img1 = (String) SPUtils.get(getActivity(), "img1", "");
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        // 5dp padding used to mark the unselected gender icon in the newcomer panel; the selected
        // one gets zero padding.
        dpPadding = StringUtils.dp2px(getActivity(), 5);
        widthPixels = metric.widthPixels;
        hightPixels = metric.heightPixels;
        // Example: a 2000px tall screen at density 3 gives imgTop = 2000 - 360 = 1640 and
        // hightZhongdian = 2000 - 345 = 1655.
        imgTop = hightPixels - StringUtils.dp2px(getActivity(), 120);
        hightZhongdian = hightPixels - StringUtils.dp2px(getActivity(), 115);
        // Registers the @Subscriber methods of this fragment: Event, refreshLikeNum and
        // onEventMainThread.
        EventBus.getDefault().register(this);
        color = getResources().getColor(R.color.c23D1D1);
        img_weiLoad.startColor(700, Color.parseColor("#E800D6"), Color.parseColor("#345FFB"));

        // Glide options for rounded images: centre crop, 4dp corners, and a placeholder while
        // loading.
        mRoundedOptions = new RequestOptions().centerCrop().transform(new GlideRoundTransform(getActivity(), StringUtils.dp2px(getActivity(), 4))).placeholder(R.mipmap.holder);
        // The accelerometer is looked up once here; the listener is attached in onResume.
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        mDefaultSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Must come before showAnima: that call ends in getIndex, whose result goes through
        // loadData into mAdapter, and GetLiwu needs the smasher created here.
        initCardAdapter();
        // facescore and BuyCount do nothing when logged out; their replies arrive as codes 1028
        // and 1026.
        facescore();//	查询颜值状态
        showAnima();
        BuyCount();
        queryChatData(1);
    }

    @Subscriber
    public void Event(NewpeopleResult result) {
        try {
            msg = result.getMessage();
            if (imglist != null && imglist.size() > 0 && result.getPos() < imglist.size()) {
                imglist.remove(result.getPos());
                adapter.notifyDataSetChanged();
            }
            if (reNewPeople2 != null) {
                reNewPeople2.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends the answer to a range question. The question id comes from the field quesId and num is
     * the chosen option; the reply returns under code 1006.
     */
    private void GetRange(String num) {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");//用户ID
        map.put("questionId", quesId + "");
        map.put("optionId", num);//答案id
        Post(Const.Url.REPLY_SINGLE, 1006, map, this);
    }

    private void GetFillIn(String quesId, String content) {
        if (!Utils.checkLogin()) {
            return;
        }
        // The parameter quesId shadows the field: the option string uses the id handed back by the
        // popup, while questionId below uses the field. Example: popup id "12" and text "teacher"
        // give optionId "12#$#teacher".
        String optionId = quesId + "#$#" + content;
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");//用户ID
        map.put("questionId", this.quesId + "");
        map.put("optionId", optionId + "");//答案id
        Post(Const.Url.REPLY_SINGLE, 1006, map, this);
    }

    private void GetFillScroll(String quesId, String score) {
        if (!Utils.checkLogin()) {
            return;
        }
        // Same format as GetFillIn with a score in place of text, for example "12#$#5".
        String optionId = quesId + "#$#" + score;
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");//用户ID
        map.put("questionId", this.quesId + "");
        map.put("optionId", optionId + "");//答案id
        Post(Const.Url.REPLY_SINGLE, 1006, map, this);
    }

    /**
     * Sends a single-choice answer by option id; the reply returns under code 1008 instead of
     * 1006.
     */
    private void GetButtonOnlick(int optionId) {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");//用户ID
        map.put("questionId", quesId + "");
        map.put("optionId", optionId + "");//答案id
        Post(Const.Url.REPLY_SINGLE, 1008, map, this);
    }

    /**
     * Asks how many greetings remain; reply 1005 opens SayHiActivity for hiFid when some are left
     * and a limit dialog otherwise.
     */
    private void GetRemainVipCount() {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");//用户ID
        Post(Const.Url.GetRemainVipCount, 1005, map, this);
    }

    /*赠送礼物*/
    public void GetLiwu(String specId, final int chattype) {
        ChatLiwuPhotoLitePal spec = LitePal.select().where("Gid=?", specId).
                findFirst(ChatLiwuPhotoLitePal.class);
        if (spec != null) {
            Uri uri = Uri.parse(spec.getPhotoUrl());
            // An earlier smash may have altered or hidden the image; reShowView restores it before
            // the new picture loads.
            smasher.reShowView(imgGetliwu);
            imgGetliwu.clearAnimation();
            Glide.with(this).load(uri).into(imgGetliwu);
            Animation GiftAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.getliwu);
            if (imgGetliwu != null) {
                imgGetliwu.setAnimation(GiftAnimation);
                imgGetliwu.setVisibility(View.VISIBLE);
            }

            // A fresh Handler, not mHandler, so onDestroy does not remove this callback.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    imgClick("" + giftid, chattype, 0);
                }
            }, 2000);
        }
    }

    /**
     * type selects what the server returns: 1 from initView, 6 from the filter button. The reply
     * comes back under code 1022.
     */
    private void queryChatData(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("isios", 2);//是否是ios
        Post2(Const.Url.queryChatData, 1022, map, this);
    }

    /*判断是否有声音*/
    String sound;

    /**
     * Runs the particle smash on the gift image. num picks the smash style, and type 0 allows a
     * sound while any other type stays silent. Sound plays only when the "Notify_sound" preference
     * is "1". Each listed gift id maps to one raw clip; ids outside the listed cases play nothing.
     * Exceptions are swallowed.
     */
    public void imgClick(final String GiftId, int num, final int type) {
        try {
            sound = (String) SPUtils.get(getActivity(), "Notify_sound", "");
            if (imgGetliwu != null) {
                com.fadai.particlesmasher.SmashAnimator smashAnimator = smasher.with(imgGetliwu);
                smashAnimator.setStyle(num);
                smashAnimator.setDuration(800);
                smashAnimator.setStartDelay(50);
                smashAnimator.setHorizontalMultiple(3);
                smashAnimator.setVerticalMultiple(4);
                smashAnimator.addAnimatorListener(new com.fadai.particlesmasher.SmashAnimator.OnAnimatorListener() {
                    @Override
                    public void onAnimatorStart() {
                        super.onAnimatorStart();
                        // sound is read into the field before the animation starts, so a settings
                        // change during the smash is not seen.
                        if (!TextUtils.isEmpty(sound) && sound.equals("1") && type == 0) {
                            switch (GiftId) {
                                case "1":
                                    SoundUtils.playOnce(getActivity(), R.raw.gugu_gift_coin_effective_add_1);
                                    break;
                                case "2":
                                    SoundUtils.playOnce(getActivity(), R.raw.gugu_gift_coin_effective_add_2);
                                    break;
                                case "3":
                                    SoundUtils.playOnce(getActivity(), R.raw.gugu_gift_coin_effective_add_3);
                                    break;
                                case "4":
                                    SoundUtils.playOnce(getActivity(), R.raw.gugu_gift_coin_effective_add_4);
                                    break;
                                case "5":
                                    SoundUtils.playOnce(getActivity(), R.raw.gugu_gift_coin_effective_add_7);
                                    break;
                                case "6":
                                    SoundUtils.playOnce(getActivity(), R.raw.gugu_gift_coin_effective_add_6);
                                    break;
                                case "7":
                                    SoundUtils.playOnce(getActivity(), R.raw.gugu_gift_coin_effective_add_5);
                                    break;
                                case "8":
                                    SoundUtils.playOnce(getActivity(), R.raw.gugu_gift_coin_effective_add_7);
                                    break;
                                case "9":
                                    SoundUtils.playOnce(getActivity(), R.raw.gugu_gift_coin_effective_add_2);
                                    break;
                                case "10":
                                    SoundUtils.playOnce(getActivity(), R.raw.gugu_gift_coin_effective_add_2);
                                    break;
                                case "11":
                                    SoundUtils.playOnce(getActivity(), R.raw.gugu_gift_coin_effective_add_2);
                                    break;
                                case "12":
                                    SoundUtils.playOnce(getActivity(), R.raw.gugu_gift_coin_effective_add_7);
                                    break;
                                case "13":
                                    SoundUtils.playOnce(getActivity(), R.raw.gugu_gift_coin_effective_add_2);
                                    break;
                                case "14":
                                    SoundUtils.playOnce(getActivity(), R.raw.gugu_gift_coin_effective_add_2);
                                    break;
                                case "100":
                                    SoundUtils.playOnce(getActivity(), R.raw.gugu_gift_coin_effective_add_3);
                                    break;
                                case "101":
                                    SoundUtils.playOnce(getActivity(), R.raw.gugu_gift_coin_effective_add_4);
                                    break;
                                case "102":
                                    SoundUtils.playOnce(getActivity(), R.raw.gugu_gift_coin_effective_add_6);
                                    break;
                                case "103":
                                    SoundUtils.playOnce(getActivity(), R.raw.gugu_gift_coin_effective_add_5);
                                    break;
                            }


                        }
                    }

                    @Override
                    public void onAnimatorEnd() {
                        super.onAnimatorEnd();
                        try {
                            // Hides the image when the particles finish, leaving it ready for the
                            // next GetLiwu.
                            if (imgGetliwu != null) {
                                imgGetliwu.clearAnimation();
                                imgGetliwu.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
                smashAnimator.start();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends the user to the login screen with OffAnimation 1 and finishes the host activity. Every
     * gesture that needs a session calls this when Utils.checkLogin fails, and showTipDialog does
     * nothing else.
     */
    public void Login() {
        Intent intent = new Intent(getActivity(), StartLoginActivity.class);
        intent.putExtra("OffAnimation", 1);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroyView() {
        // The countdown from startTimeLimit is disposed with the view, since its onNext writes
        // tvTime. mCardsView is cleared only after super.onDestroyView returns.
        mView = null;
        if (disposable != null) disposable.dispose();
        super.onDestroyView();
        mCardsView = null;
    }

    private BottomSheetDialog customdialog4 = null;
    int NavHeight;

    /**
     * Builds and shows the filter bottom sheet from the saved settings in reply 1030. The dialog
     * object is created once and reused, but its layout is inflated anew on each call, so all
     * listeners below bind to fresh views. Picks are held in the *4 fields and sent together by
     * txtGo through SetUserSearchSettings.
     */
    private void customDialog4(GetUserSearchSettingsBean.DataBean mData) {
        // Reads the system navigation bar height into NavHeight when the device has a navigation
        // bar, and 0 otherwise.
        if (Utils.checkDeviceHasNavigationBar(getActivity())) {
            Resources resources = getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
            NavHeight = resources.getDimensionPixelSize(resourceId);
        } else {
            NavHeight = 0;
        }


        if (customdialog4 == null) {
            customdialog4 = new BottomSheetDialog(getActivity(), R.style.NormalDialogStyle);
        }
        //自定义布局
        final View dialogView = View.inflate(getActivity(), R.layout.dialog_main_shaixuan, null);

        ImageView img_fanhui = dialogView.findViewById(R.id.img_fanhui);
        LinearLayout llwodedingwei = dialogView.findViewById(R.id.llwodedingwei);
        TextView txt_Myaddress = dialogView.findViewById(R.id.txt_Myaddress);
        ImageView img_UpdataMap = dialogView.findViewById(R.id.img_UpdataMap);
        LinearLayout llManyouweizhi = dialogView.findViewById(R.id.llManyouweizhi);
        txt_qitachengshi4 = dialogView.findViewById(R.id.txt_qitachengshi);
        ImageView img_goaddress = dialogView.findViewById(R.id.img_goaddress);


        TextView txtJuliyouxian = dialogView.findViewById(R.id.txtJuliyouxian);
        TextView txtShijianyouxian = dialogView.findViewById(R.id.txtShijianyouxian);

        TextView txtnan = dialogView.findViewById(R.id.txtnan);
        TextView txtnv = dialogView.findViewById(R.id.txtnv);
        TextView txtquanbu = dialogView.findViewById(R.id.txtquanbu);

        TextView tv_age = dialogView.findViewById(R.id.tv_age);
        RangeSeekBar mSbAge = dialogView.findViewById(R.id.sb_age4);

        TextView txtZhongwen = dialogView.findViewById(R.id.txtZhongwen);
        TextView txtYingyu = dialogView.findViewById(R.id.txtYingyu);

        CustomerFlowLayout5 custom_biaoqian = dialogView.findViewById(R.id.custom_biaoqian);
        TextView txt_Chongzhi = dialogView.findViewById(R.id.txt_Chongzhi);
        TextView txtGo = dialogView.findViewById(R.id.txtGo);

        ImageView iv_renzheng = dialogView.findViewById(R.id.iv_renzheng);
        // Full width at the bottom of the window; a touch outside cancels it without sending
        // anything.
        customdialog4.setContentView(dialogView);
        customdialog4.setCanceledOnTouchOutside(true); //外部点击取消
        Window window = customdialog4.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;   //可以再此设置dialog显示的位置
        window.setAttributes(lp);

        // Rebuilt from preferences on each open. Example: province "A" and city "B" give "A,B".
        myAddress4 = (String) SPUtils.get(getActivity(), "province", "") + "," +
                (String) SPUtils.get(getActivity(), "city", "");
        txt_Myaddress.setText(myAddress4);
        // The switch first asks the server for the user's status. If isAi is 1, the local is_ai
        // flips and the icon follows; the new value is sent only when txtGo is pressed. Otherwise
        // the user is sent to face verification with fanhui 3 and the flag is left unchanged.
        iv_renzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map1 = new HashMap<>();
                map1.put("uid", SPUtils.getMemberId());
                new SubscriberRes<StatusBean>(Net.getServices().getUserStatus(HttpUtil.getJson(map1))) {
                    @Override
                    public void completeDialog() {

                    }

                    @Override
                    public void onSuccess(StatusBean statusBean) {
                        if (statusBean.isAi == 1) {
                            if (is_ai == 0) {
                                is_ai = 1;
                                iv_renzheng.setImageResource(R.mipmap.kaiguan1);
                            } else {
                                is_ai = 0;
                                iv_renzheng.setImageResource(R.mipmap.kaiguan0);
                            }
                        } else {
                            //点击跳转人脸识别
                            Intent intent = new Intent(getContext(), FaceShibieActivity.class);
                            intent.putExtra("toor", 0);
                            intent.putExtra("Verify", 0);
                            intent.putExtra("fanhui", 3);
                            intent.putExtra("seniorVerify", 0);
                            getContext().startActivity(intent);
                        }
                    }
                };

            }
        });
        // A saved roaming address highlights the roaming row; without one the own-location row is
        // highlighted and addrid4 becomes 0. The estate block below then overwrites addrid4 with
        // the saved id when estate is present.
        if (!TextUtils.isEmpty(mData.getAddress())) {
            txt_qitachengshi4.setText(mData.getAddress());
            llwodedingwei.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
            llManyouweizhi.setBackgroundResource(R.drawable.radius_solid_yellowwhite25);
        } else {
            addrid4 = 0;
            llwodedingwei.setBackgroundResource(R.drawable.radius_solid_yellowwhite25);
            llManyouweizhi.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
        }

        // Everything from here, including all listeners and show(), runs only when estate is
        // present; with a null estate the sheet is never shown.
        if (mData.getEstate() != null) {
            addrid4 = mData.getEstate().getAddrid();

            paixuType4 = mData.getEstate().getMode();
            is_ai = mData.getEstate().getIs_ai();
            if (is_ai == 0) {
                iv_renzheng.setImageResource(R.mipmap.kaiguan0);
            } else {
                iv_renzheng.setImageResource(R.mipmap.kaiguan1);
            }

            // Sort highlight: 1 distance first, 2 time first; any other value leaves both buttons
            // unselected.
            if (paixuType4 == 1) {
                txtJuliyouxian.setBackgroundResource(R.drawable.border_red_15dp);
                txtJuliyouxian.setTextColor(getResources().getColor(R.color.white));
                txtShijianyouxian.setTextColor(getResources().getColor(R.color.c666666));
                txtShijianyouxian.setBackgroundResource(R.drawable.border_white_15dp);
            } else if (paixuType4 == 2) {
                txtShijianyouxian.setBackgroundResource(R.drawable.border_red_15dp);
                txtShijianyouxian.setTextColor(getResources().getColor(R.color.white));
                txtJuliyouxian.setTextColor(getResources().getColor(R.color.c666666));
                txtJuliyouxian.setBackgroundResource(R.drawable.border_white_15dp);
            } else {
                txtJuliyouxian.setBackgroundResource(R.drawable.border_white_15dp);
                txtJuliyouxian.setTextColor(getResources().getColor(R.color.c666666));
                txtShijianyouxian.setTextColor(getResources().getColor(R.color.c666666));
                txtShijianyouxian.setBackgroundResource(R.drawable.border_white_15dp);
            }

            // Gender highlight: 0 all, 1 male, 2 female; any other value leaves the backgrounds
            // from the layout.
            sexType4 = mData.getEstate().getSex();
            if (sexType4 == 0) {
                txtnan.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                txtnv.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                txtquanbu.setBackgroundResource(R.drawable.radius_solid_yellow25);
            } else if (sexType4 == 1) {
                txtnan.setBackgroundResource(R.drawable.radius_solid_yellow25);
                txtnv.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                txtquanbu.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
            } else if (sexType4 == 2) {
                txtnan.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                txtnv.setBackgroundResource(R.drawable.radius_solid_yellow25);
                txtquanbu.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
            }

            yuyanType4 = mData.getEstate().getLanguageId();

            // Language highlight per the field comment: 1 English, 2 Chinese; any other value
            // selects neither.
            if (yuyanType4 == 1) {
                txtYingyu.setBackgroundResource(R.drawable.border_red_15dp);
                txtYingyu.setTextColor(getResources().getColor(R.color.white));
                txtZhongwen.setBackgroundResource(R.drawable.border_white_15dp);
                txtZhongwen.setTextColor(getResources().getColor(R.color.c666666));
            } else if (yuyanType4 == 2) {
                txtZhongwen.setBackgroundResource(R.drawable.border_red_15dp);
                txtZhongwen.setTextColor(getResources().getColor(R.color.white));
                txtYingyu.setBackgroundResource(R.drawable.border_white_15dp);
                txtYingyu.setTextColor(getResources().getColor(R.color.c666666));
            } else {
                txtZhongwen.setBackgroundResource(R.drawable.border_white_15dp);
                txtZhongwen.setTextColor(getResources().getColor(R.color.c666666));
                txtYingyu.setTextColor(getResources().getColor(R.color.c666666));
                txtYingyu.setBackgroundResource(R.drawable.border_white_15dp);
            }

            minage4 = mData.getEstate().getMinage();
            maxage4 = mData.getEstate().getMaxage();
            // 0 and 0 mean no saved range: the label shows "18" and the seek bar keeps its layout
            // defaults. Otherwise the label reads for example "20 - 35" and both thumbs move to
            // those ages. Exceptions from the seek bar are swallowed.
            if (minage4 == 0 && maxage4 == 0) {
                tv_age.setText("18");
            } else {
                try {
                    String str_minage4 = String.valueOf(minage4);
                    String str_maxage4 = String.valueOf(maxage4);
                    if (!TextUtils.isEmpty(str_minage4) && !TextUtils.isEmpty(str_maxage4)) {
                        float left = Float.parseFloat(str_minage4);
                        float right = Float.parseFloat(str_maxage4);
                        tv_age.setText(minage4 + " - " + maxage4);
                        mSbAge.setProgress(left, right);
                    } else {
                        tv_age.setText(minage4 + " - " + maxage4);
                        mSbAge.setProgress(minage4, maxage4);
                    }
                } catch (Exception e) {

                }
            }
            mSbAge.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                    // Values are truncated, and a right end of 50 is shown as open-ended: 22.6 and
                    // 50.0 give "22 - 50+", while 22.6 and 40.9 give "22 - 40".
                    int left = (int) leftValue;
                    int right = (int) rightValue;
                    if (right == 50) {
                        tv_age.setText(left + " - " + 50 + "+");
                    } else {
                        tv_age.setText(left + " - " + right + "");
                    }

                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }
            });

            custom_biaoqian.setOnTagItemClickListener(new CustomerFlowLayout.OnTagItemClickListener() {
                @Override
                public void onClick(View v, int i) {
                    // Rebuilds the selection from scratch on every tap, so after each tap it
                    // mirrors the isSelect flags in tags4.
                    selectTags4.clear();
                    for (int j = 0; j < tags4.size(); j++) {
                        if (tags4.get(j).isSelect()) {
                            selectTags4.add(tags4.get(j));
                        }
                    }
                }
            });

            // tags4 is replaced only when the server sends professions; with an empty list the
            // field keeps its previous tags, but setTags is not called on the freshly inflated
            // flow layout.
            if (mData.getProfession() != null && mData.getProfession().size() > 0) {
                tags4.clear();
                for (int i = 0; i < mData.getProfession().size(); i++) {
                    MainScreenBean info = new MainScreenBean();
                    info.setOptionId(mData.getProfession().get(i).getProfessionId());
                    if (!TextUtils.isEmpty(mData.getProfession().get(i).getName())) {
                        info.setName(mData.getProfession().get(i).getName());
                    }
                    info.setNum(mData.getProfession().get(i).getNum());
                    tags4.add(info);
                }
                custom_biaoqian.setTags(tags4);
            }

            img_fanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customdialog4.dismiss();
                }
            });

            llwodedingwei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Choosing own location resets the address id to 0. Choosing the roaming row
                    // only changes the highlight; addrid4 takes a roaming id only when the picker
                    // returns through request 300.
                    addrid4 = 0;
                    view.setBackgroundResource(R.drawable.radius_solid_yellowwhite25);
                    llManyouweizhi.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                }
            });
            llManyouweizhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setBackgroundResource(R.drawable.radius_solid_yellowwhite25);
                    llwodedingwei.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                }
            });
            img_goaddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the current own address to the picker, or an empty string. The reply
                    // to request 300 in onActivityResult sets addrid4 and the roaming text.
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(myAddress4)) {
                        bundle.putString("address", myAddress4);
                    } else {
                        bundle.putString("address", "");
                    }
                    Intent intent = new Intent(getActivity(), CenterLocationActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 300);
                }
            });
            img_UpdataMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the label is refreshed from preferences; myAddress4 and addrid4 are
                    // left as they were.
                    String province = (String) SPUtils.get(getActivity(), "province", "");
                    String city = (String) SPUtils.get(getActivity(), "city", "");
                    txt_Myaddress.setText(province + "," + city);

                }
            });
            //            复选框切换
            txtJuliyouxian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    paixuType4 = 1;
                    view.setBackgroundResource(R.drawable.border_red_15dp);
                    txtJuliyouxian.setTextColor(getResources().getColor(R.color.white));
                    txtShijianyouxian.setTextColor(getResources().getColor(R.color.c666666));
                    txtShijianyouxian.setBackgroundResource(R.drawable.border_white_15dp);
                }
            });
            txtShijianyouxian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    paixuType4 = 2;
                    view.setBackgroundResource(R.drawable.border_red_15dp);
                    txtShijianyouxian.setTextColor(getResources().getColor(R.color.white));
                    txtJuliyouxian.setTextColor(getResources().getColor(R.color.c666666));
                    txtJuliyouxian.setBackgroundResource(R.drawable.border_white_15dp);
                }
            });
//        复选框切换
            txtnan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sexType4 = 1;
                    txtnan.setBackgroundResource(R.drawable.radius_solid_yellow25);
                    txtnv.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                    txtquanbu.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                }
            });

            txtnv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sexType4 = 2;
                    txtnan.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                    txtnv.setBackgroundResource(R.drawable.radius_solid_yellow25);
                    txtquanbu.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                }
            });

            txtquanbu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sexType4 = 0;
                    txtnan.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                    txtnv.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                    txtquanbu.setBackgroundResource(R.drawable.radius_solid_yellow25);
                }
            });

//        复选框切换
            txtZhongwen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    yuyanType4 = 2;
                    view.setBackgroundResource(R.drawable.border_red_15dp);
                    txtZhongwen.setTextColor(getResources().getColor(R.color.white));
                    txtYingyu.setBackgroundResource(R.drawable.border_white_15dp);
                    txtYingyu.setTextColor(getResources().getColor(R.color.c666666));
                }
            });

            txtYingyu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    yuyanType4 = 1;
                    view.setBackgroundResource(R.drawable.border_red_15dp);
                    txtYingyu.setTextColor(getResources().getColor(R.color.white));
                    txtZhongwen.setBackgroundResource(R.drawable.border_white_15dp);
                    txtZhongwen.setTextColor(getResources().getColor(R.color.c666666));
                }
            });

            txt_Chongzhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reset clears the saved labels on the server; reply 1027 then posts a notice
                    // and reloads the cards.
                    ClearLabelData();
                    customdialog4.dismiss();
                }
            });

            txtGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Joins the option ids of selected tags with commas: tags 3 and 7 give "3,7",
                    // and no selection gives "". type is always 2 here, the same type
                    // GetUserSearchSettings asks for.
                    selString4 = "";
                    for (MainScreenBean info : selectTags4) {
                        if (info.isSelect()) {
                            if (!TextUtils.isEmpty(selString4)) {
                                selString4 += "," + info.getOptionId();
                            } else {
                                selString4 = info.getOptionId() + "";
                            }
                        }
                    }

                    // Ages come from the thumbs, truncated: 24.8 becomes 24.
                    minage4 = (int) mSbAge.getLeftSeekBar().getProgress();
                    maxage4 = (int) mSbAge.getRightSeekBar().getProgress();
                    SetUserSearchSettings(addrid4, paixuType4, sexType4, minage4, maxage4, 2, yuyanType4, selString4, is_ai);

                    customdialog4.dismiss();

                }
            });
            customdialog4.show();

        }

    }


    /**
     * Filter sheet state, filled from the saved settings in customDialog4 and changed by its
     * buttons; txtGo sends all of it in one request.
     */
    private int addrid4;//地址id
    private int paixuType4;//排序条件  1 按距离优先 2按时间优先
    private int sexType4;   //0全部 1男 2女
    private int minage4;    //最小年龄
    private int maxage4;     //最大年龄
    private int yuyanType4; //1英文 2中文
    private String selString4;
    /**
     * State of the switch in the filter sheet: read from the saved estate, flipped after a status
     * check, and sent with the settings.
     */
    public int is_ai = 0;
    //    标签实例化
    List<MainScreenBean> tags4 = new ArrayList<>();
    /**
     * tags4 holds every profession tag shown in the sheet; selectTags4 holds the selected subset,
     * rebuilt on each tag tap.
     */
    List<MainScreenBean> selectTags4 = new ArrayList<>();

    /**
     * Clears the user's saved labels. Its reply, code 1027, posts a BaseNoticeBean of type 22 and
     * reloads the first batch of cards.
     */
    private void ClearLabelData() {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");
        Post(Const.Url.ClearLabelData, 1027, map, this);
    }

    /**
     * Only the own location (addrid 0) or a picked roaming id is sent. The language picked in the
     * sheet (1 English, 2 Chinese) goes into "languageId".
     */
    private void SetUserSearchSettings(int addrid, int mode, int sex, int minage, int maxage, int type, int languageId, String profession, int is_ai) {
        // Does nothing when logged out. Reply 1031 posts a BaseNoticeBean of type 22 and, when the
        // reply parses, reloads with getIndex(null, 1), which replaces the current stack.
        if (!Utils.checkLogin()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");//用户ID
        map.put("addressId", addrid + "");//地址id
        map.put("mode", mode + "");//排序条件 1 按距离优先 2按时间优先
        map.put("sex", sex + "");//性别  1男 2女
        map.put("minage", minage + "");//最小年龄
        map.put("maxage", maxage + "");//最大年龄
        map.put("is_ai", is_ai + "");
        map.put("type", type + "");
        map.put("languageId", languageId + "");
        map.put("profession", profession);//职业id   多个以,隔开
        Post(Const.Url.SetUserSearchSettings, 1031, map, this);

    }

    /**
     * Fetches the saved filter: type 2, first page, 30 items. Reply 1030 opens the filter sheet
     * with that data. It runs from txtChongxinshezhi and after reply 1012 when the interest
     * question has an answer.
     */
    private void GetUserSearchSettings() {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");//用户ID
        map.put("type", "2");
        map.put("p", "1");//页数
        map.put("num", "30");//条数
        Post(Const.Url.GetUserSearchSettings, 1030, map, this);
    }

    /**
     * Wires the card adapter's callbacks. Almost every gesture first checks login, then the mute
     * time stored under "speektime", before acting.
     */
    private void initCardAdapter() {
        mAdapter = new HomeCardAdapter(getActivity());
        mCardsView.setAdapter(mAdapter);
        // Created here, so GetLiwu and imgClick depend on initCardAdapter having run.
        smasher = new ParticleSmasher(getActivity());
        mAdapter.setPullToDownListener(new HomePhotoView.PullToDownListener() {
            @Override
            public void onReady() {

            }
        });

        mAdapter.setBofangListener(new HomePhotoView.BofangListener() {
            @Override
            public void onBofang(String musicId, String musicName, String musicer, String musicImg, boolean isAni) {
                // When the floating player is already running, the song is handed over by
                // broadcast: bofang "1" when isAni is true, "2" otherwise. When it is not running,
                // overlay permission comes first: without it the user is sent to the system
                // overlay settings, and with it the service starts with the song.
                if (!Utils.checkLogin()) {
                    Login();
                } else {
                    if (FloatingMusicService.isStarted) {
                        if (isAni) {
                            Intent intent = new Intent("com.example.gugu3");
                            intent.putExtra("bofang", "1");
                            intent.putExtra("songId", musicId);
                            intent.putExtra("songName", musicName);
                            intent.putExtra("songer", musicer);
                            intent.putExtra("imgPath", musicImg);
                            getActivity().sendBroadcast(intent);
                        } else {
                            Intent intent = new Intent("com.example.gugu3");
                            intent.putExtra("bofang", "2");
                            intent.putExtra("songId", musicId);
                            intent.putExtra("songName", musicName);
                            intent.putExtra("songer", musicer);
                            intent.putExtra("imgPath", musicImg);
                            getActivity().sendBroadcast(intent);
                        }
                    } else {
                        if (!hasOverlayPermission(getActivity())) {
                            // Below API 23 hasOverlayPermission is always true, so this branch is
                            // only reached on API 23 and up.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                FloatingPermissionDialog dialog = new FloatingPermissionDialog(getActivity());
                                dialog.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();

                                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                                Uri.parse("package:" + getActivity().getPackageName()));
                                        // Request code 0 has no branch in onActivityResult; after
                                        // granting, the user taps play again to start the player.
                                        startActivityForResult(intent, 0);
                                    }
                                });
                                dialog.show();
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), FloatingMusicService.class);
                            intent.putExtra("songId", musicId);
                            intent.putExtra("songName", musicName);
                            intent.putExtra("songer", musicer);
                            intent.putExtra("imgPath", musicImg);
                            // SDK above N_MR1 means API 26 or later, where the player is started
                            // as a foreground service.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                                getActivity().startForegroundService(intent);
                            } else {
                                getActivity().startService(intent);
                            }
                        }

                    }

                }
            }
        });


        mAdapter.setClickListener(new HomePhotoView.HomePhotoClickListener() {
            @Override
            public void onFinishClick() {
                if (!Utils.checkLogin()) {
                    Login();
                    return;
                }
            }

            @Override
            public void onLikeClick(String imgUrl) {
                if (!Utils.checkLogin()) {
                    Login();
                    return;
                }

                // speektime holds a millisecond timestamp as a string; "0" means not muted. While
                // the current time is before it the action is refused and the end time is shown in
                // a toast.
                long time = Long.parseLong((String) SPUtils.get(getContext(), "speektime", "0"));
                if (time != 0 && new Date().getTime() < time) {
                    toastShow(getResources().getString(R.string.jinyandao) + DateUtils.getDateTime(time));
                    return;
                }
                // Clearing isSendHi lets onMainHi greet the next profile. removeCover(2) here and
                // removeCover(1) in onDisLikeClick drive the top card out through the stack view.
                isSendHi = false;
                mCardsView.removeCover(2);
            }

            @Override
            public void onDisLikeClick(String headimg) {
                //不喜欢
                if (!Utils.checkLogin()) {
                    Login();
                    return;
                }
                long time = Long.parseLong((String) SPUtils.get(getContext(), "speektime", "0"));
                if (time != 0 && new Date().getTime() < time) {
                    toastShow(getResources().getString(R.string.jinyandao) + DateUtils.getDateTime(time));
                    return;
                }
                isSendHi = false;

                mCardsView.removeCover(1);
            }

            @Override
            public void onSlideBack() {
                //回退
                if (!Utils.checkLogin()) {
                    Login();
                    return;
                }
                long time = Long.parseLong((String) SPUtils.get(getContext(), "speektime", "0"));
                if (time != 0 && new Date().getTime() < time) {
                    toastShow(getResources().getString(R.string.jinyandao) + DateUtils.getDateTime(time));
                    return;
                }
                // Asks the server to undo the last swipe; reserve handles the reply.
                reserve();

            }

            @Override
            public void onSuperLike(FlowLikeView fview, String fid, MotionEvent e3) {
                if (!Utils.checkLogin()) {
                    Login();
                    return;
                }
                long time = Long.parseLong((String) SPUtils.get(getContext(), "speektime", "0"));
                if (time != 0 && new Date().getTime() < time) {
                    toastShow(getResources().getString(R.string.jinyandao) + DateUtils.getDateTime(time));
                    return;
                }
                // Passes the card's fid and the touch event to NewSayHi; the event's raw position
                // places the heart effect on success.
                NewSayHi(fid, e3);
            }

            @Override
            public void onShaixuan() {
                //筛选
                if (!Utils.checkLogin()) {
                    Login();
                    return;
                }
                long time = Long.parseLong((String) SPUtils.get(getContext(), "speektime", "0"));
                if (time != 0 && new Date().getTime() < time) {
                    toastShow(getResources().getString(R.string.jinyandao) + DateUtils.getDateTime(time));
                    return;
                }
                // Opening the filter takes two steps: getUserInfo's reply 1012 checks whether the
                // interest question is answered, and only then does GetUserSearchSettings load the
                // sheet.
                queryChatData(6);
                getUserInfo();
            }

            @Override
            public void onShareCLick() {
                // showTipDialog only calls Login, so this leads to the login screen.
                showTipDialog();
            }

            @Override
            public void onTalentShowingClick() {
                //才艺展示
                if (!Utils.checkLogin()) {
                    Login();
                    return;
                }
                TalentShowDialog dialog1 = new TalentShowDialog(getActivity(), true);
                dialog1.show();
            }

            @Override
            public void onMainHi(int fid, String name) {
                //打招呼按钮
                if (!Utils.checkLogin()) {
                    Login();
                    return;
                }

                long time = Long.parseLong((String) SPUtils.get(getContext(), "speektime", "0"));
                if (time != 0 && new Date().getTime() < time) {
                    toastShow(getResources().getString(R.string.jinyandao) + DateUtils.getDateTime(time));
                    return;
                }

                // A greeting already sent to this profile blocks a second one until the next swipe
                // clears the flag.
                if (!isSendHi) {
                    hiFid = fid + "";
                    Intent intent = new Intent(getActivity(), SayHiActivity.class);
                    intent.putExtra("fid", hiFid);
                    startActivity(intent);

                } else {
                    toastShow(getResources().getString(R.string.ninyigentadaguozhaohu));
                }

            }

            @Override
            public void onQiangRedBag(int fid, String fname, String fimg) {
            }

            @Override
            public void onClickH5(int topicId, String title) {
                if (!Utils.checkLogin()) {
                    Login();
                    return;
                }
                Intent intent = new Intent(getActivity(), SimilarLabelActivity.class);
                intent.putExtra("topicId", topicId);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });

        // Question taps on a card fetch that question and show the matching popup.
        mAdapter.setOnQuestionClickListener(new HomePhotoView.OnQuestionClickListener() {
            @Override
            public void onQuestionClick(String id) {
                if (!Utils.checkLogin()) {
                    Login();
                    return;
                }
                // The clicked id is stored for the answer methods before the question is fetched
                // as reply 1004.
                quesId = id;
                answerQuestion(id);
            }
        });

        // onCardDismiss runs after a card leaves the stack; onCardScrolled runs while one is being
        // dragged.
        mCardsView.addOnCardSwipedListener(new StackCardsView.CardSwipedListener() {
            @Override
            public void onCardDismiss(int dismissDirection) {
                try {
                    // remove returns the dismissed profile. The remaining cards are copied so the
                    // new top card can be read; if it carries a song and the floating player runs,
                    // a broadcast with bofang "0" switches the player to that song.
                    IndexBean2.DataBean.UserBean item = mAdapter.remove(0, dismissDirection);
                    if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                        shengxialist.clear();
                        shengxialist.addAll(mAdapter.getData());
                        //下一张卡片有歌曲时通知悬浮播放器切歌
                        if (shengxialist != null && shengxialist.size() > 0) {
                            if (shengxialist.get(0).getSongId() != 0) {
                                if (FloatingMusicService.isStarted) {
                                    Intent intent = new Intent("com.example.gugu3");
                                    intent.putExtra("bofang", "0");
                                    intent.putExtra("songId", shengxialist.get(0).getSongId() + "");
                                    intent.putExtra("songName", shengxialist.get(0).getName());
                                    intent.putExtra("songer", shengxialist.get(0).getSinger());
                                    intent.putExtra("imgPath", shengxialist.get(0).getMusicImg());
                                    getActivity().sendBroadcast(intent);
                                }
                            }
                        }
                    }
                    // Refill trigger: logged-in users fetch more when exactly five cards remain,
                    // logged-out users when one remains. getIndex(null, 0) appends because the
                    // adapter is not empty, and the equality test fires once as the count passes
                    // that value.
                    if (mAdapter.getCount() == 5
                            && Utils.checkLogin()) {  //当剩余五个item时异步加载
                        getIndex(null, 0);
                    } else if (!Utils.checkLogin()
                            && mAdapter.getCount() == 1) {
                        getIndex(null, 0);
                    }
                    // Counts swipes since the last getIndex, which resets it to 0.
                    slideCount++;
                    // Type 0 is a normal profile. Any other type, such as the square card that
                    // insetSquare inserts with type 1, records that the square was shown and sets
                    // showSquareIndex to 0 so the next batch takes the next position.
                    if (item != null && item.getType() == 0) {
                        if (Utils.checkLogin()) {
                            switch (dismissDirection) {
                                case StackCardsView.SWIPE_LEFT: //不喜欢
                                    if (!Utils.checkLogin()) {
                                        MainLikeIdPal update = new MainLikeIdPal();
                                        update.setCid("-1");
                                        update.setMemberId(item.getMemberId());
                                        update.setType(2);
                                        update.save();
                                        return;
                                    }
                                    // readnum is saved as today's prefix plus the count, never
                                    // below 0 in storage. Example: readnum 1 becomes 0 and
                                    // prefix+"0" is saved; at 0 it becomes -1 in memory while 0 is
                                    // still saved, and onResume later reloads 0.
                                    readnum--;
                                    if (readnum > 0) {
                                        SPUtils.put(MainLoveModeJingdianFragment.this.getContext(), "readnumber", ToolsUtils.getNowStr() + readnum);
                                    } else {
                                        SPUtils.put(MainLoveModeJingdianFragment.this.getContext(), "readnumber", ToolsUtils.getNowStr() + 0);
                                    }
                                    liketype = ".unlike";
                                    isSendHi = false;

                                    // Type "2" is dislike and "1" is like, the codes selectLike
                                    // sends on.
                                    selectLike("2", "" + item.getMemberId());


                                    break;
                                case StackCardsView.SWIPE_RIGHT://喜欢
                                    if (!Utils.checkLogin()) {
                                        MainLikeIdPal update = new MainLikeIdPal();
                                        update.setCid("-1");
                                        update.setMemberId(item.getMemberId());
                                        update.setType(1);
                                        update.save();
                                        return;
                                    }

                                    readnum--;
                                    if (readnum > 0) {
                                        SPUtils.put(MainLoveModeJingdianFragment.this.getContext(), "readnumber", ToolsUtils.getNowStr() + readnum);
                                    } else {
                                        SPUtils.put(MainLoveModeJingdianFragment.this.getContext(), "readnumber", ToolsUtils.getNowStr() + 0);
                                    }
                                    liketype = ".like";
                                    isSendHi = false;
                                    selectLike("1", "" + item.getMemberId());
                                    break;
                            }
                        }
                    } else {
                        Utils.setSquareShow();
                        showSquareIndex = 0;
                    }

                    // askCount is the server's count minus one. Example: a server value of 8 gives
                    // 7, so the seventh swipe after a load asks QuetiongTime for a question. The
                    // return skips the time-tip check for that swipe.
                    if (slideCount == askCount
                            && Utils.checkLogin()) {
                        QuetiongTime();
                        return;
                    }
                    // When a slide limit arrived while cards were already shown, the user may keep
                    // swiping until five swipes after the load, and then the tips appear and
                    // sliding stops.
                    if (slideCount >= 5 && !canSlide) {
                        showTimeTips();
                    }

                    if (isVip == 0) {
                        if (UserUtil.getConfig() != null && UserUtil.getConfig().is_use_advertisement != 1) {
                            int amp = slideCount % 5;
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onCardScrolled(View cardView, float progress, int direction) {
                //禁言期间禁止滑动
                long time = Long.parseLong((String) SPUtils.get(getContext(), "speektime", "0"));
                if (time != 0 && new Date().getTime() < time) {
                    mCardsView.setCanSlide(false);
                    toastShow(getResources().getString(R.string.jinyandao) + DateUtils.getDateTime(time) + "，" + getResources().getString(R.string.huapianongnengjinyong));
                    return;
                }

                if (cardView instanceof HomePhotoView) {
                    // A right swipe is the like direction, and only it is limited. Logged-out users
                    // and VIPs may always slide. Others need surplusNum > 0, the remaining count
                    // from responses 1010 and 1017.
                    if (direction == StackCardsView.SWIPE_RIGHT) {

                        if (!Utils.checkLogin()) {
                            mCardsView.setCanSlide(true);
                            ((HomePhotoView) cardView).setSlideProgress(progress, direction);
                            return;
                        }
                        if (surplusNum > 0) {
                            mCardsView.setCanSlide(true);
                            ((HomePhotoView) cardView).setSlideProgress(progress, direction);
                        } else if (isVip == 0) {
                            //避免重复跳转购买页
                            if (!isopenBugVip) {
                                // Set before the purchase screen opens so the next scroll events
                                // do not open it again.
                                isopenBugVip = true;
                                mCardsView.setCanSlide(false);
                                Intent intent = new Intent(getActivity(), BuyVipActivity.class);
                                // position 4 and intentNum 1024 go to the purchase screen; its
                                // result arrives under request 1024.
                                intent.putExtra("position", 4);
                                intent.putExtra("intentNum", 1024);
                                startActivityForResult(intent, 1024);
                            }
                        } else {
                            mCardsView.setCanSlide(true);
                            ((HomePhotoView) cardView).setSlideProgress(progress, direction);
                        }
                    } else {
                        mCardsView.setCanSlide(true);
                        ((HomePhotoView) cardView).setSlideProgress(progress, direction);
                    }
                    ((HomePhotoView) cardView).stopVideo();
                }
            }
        });
    }

    /**
     * Overlay permission exists only from API 23; older versions count as granted.
     */
    private boolean hasOverlayPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /*新人打招呼*/

    private void NewSayHi(String fid, final MotionEvent e3) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("fid", fid);
        new SubscriberRes<ArrayBean>(Net.getService().NewSayHi(HttpUtils.getMap(map))) {

            @Override
            public void completeDialog() {
                XPopup.Builder build = new XPopup.Builder(getContext());
                build.enableDrag(true);
                build.maxWidth(ToolsUtils.M_SCREEN_WIDTH - 30);
                build.isRequestFocus(false);
                build.hasStatusBarShadow(true);
                BasePopupView dialog = new CoinBuySuperNumPop(getContext());
                build.asCustom(dialog);
                dialog.show();
            }

            @Override
            public void onSuccess(ArrayBean userBean) {
                try {

                    isSendHi = false;
                    // The heart is offset from the touch: a raw touch at (500, 800) places it at
                    // (400, 1100).
                    root.addLoveView(e3.getRawX() - 100, e3.getRawY() + 300);
                    SoundUtils.playRawAudio(R.raw.gugu_superlike, false, (float) 0.5);
                    Animation scaleAnimation = AnimationUtils.loadAnimation(getViewContext(), R.anim.superlike_animation);
                    if (center_super_like != null) {
                        center_super_like.setVisibility(View.VISIBLE);
                    }
                    center_super_like.clearAnimation();  /*清除动画*/
                    center_super_like.setAnimation(scaleAnimation);
                    scaleAnimation.start();
                    scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The badge stays for 300 ms after the animation ends, then hides;
                            // removeCover(2) drops the top card and all cards are rebound.
                            center_super_like.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    if (center_super_like != null) {
                                        center_super_like.setVisibility(View.GONE);
                                        mCardsView.removeCover(2);
                                        refreshAllBottom();
                                    }
                                }
                            }, 300);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } catch (Exception e) {
                }
            }
        };
    }

    /**
     * Rebinds every card so each redraws from current data; called after the super-like count or
     * badge changes.
     */
    public void refreshAllBottom() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Refreshes superLikeNum from the BuyCount endpoint, sending an encrypted empty parameter map.
     * The call is skipped when logged out or offline, and the cards are redrawn only when the
     * number changed. Errors and parse failures leave the count as it was.
     */
    public void getSuperLikeCount() {
        if (!Utils.checkLogin()) {
            return;
        }
        String args = GeneralUtil.encryptParams(new BaseMap());
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            return;
        }
        String url = Const.Url.BuyCount;
        OkHttpUtils.post().url(url).headers(tokenMap()).addParams("args", args).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            BuyBean bean = JsonUtils.GsonToBean(response, BuyBean.class);
                            if (bean != null) {
                                BuyBean.DataBean data = bean.getData();
                                if (data != null && data.getContent() != null && data.getContent().size() > 0) {
                                    // Only the first content entry's num is used; a non-numeric
                                    // value is caught below and ignored.
                                    int num = Integer.parseInt(data.getContent().get(0).getNum());
                                    if (num != superLikeNum) {
                                        superLikeNum = num;
                                        refreshAllBottom();
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /*撤回上一张卡片*/
    public void reserve() {
        // Undo of the last swipe. Code 200 with users puts them back on top through
        // mAdapter.reserve; 400 opens the VIP screen with position 5. An empty list, other codes,
        // errors and no network change nothing. No login check is made here; onSlideBack does it
        // first.
        String args = GeneralUtil.encryptParams(new BaseMap());
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            return;
        }
        String url = Const.Url.SlidingWrong;
        OkHttpUtils.post().url(url).headers(tokenMap()).addParams("args", args).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            IndexBean2 bean = JsonUtils.GsonToBean(response, IndexBean2.class);
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    List<IndexBean2.DataBean.UserBean> user = bean.getData().getUser();
                                    if (user == null || user.isEmpty()) {
                                        return;
                                    }
                                    mAdapter.reserve(user);
                                } else if (bean.getCode() == 400) {
                                    Intent intent = new Intent(getActivity(), BuyVipActivity.class);
                                    intent.putExtra("position", 5);
                                    startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    @Subscriber
    public void refreshLikeNum(CheckFakeBean bean) {
        getSuperLikeCount();
    }


    /**
     * Posts a super like (type 3) through the presenter Net. A 400 error opens the limit dialog:
     * mode 1 for VIPs, mode 0 with a buy button otherwise, whose purchase result returns under
     * request 1024.
     */
    private void superLike(final FlowLikeView fview, String fid, final MotionEvent e3) {
        com.ixvafen.gugu.presenter.network.Net.POST("user/Enjoy")
                .params("fid", fid + "")//对方的id
                .params("type", "3")//1like 2dislike 3superlike
                .params("index", "1")
                .execute(new ApiCallBack<LikePeopleBean.DataBean>(this) {
                    @Override
                    public void onError(int code, String msg) {
                        if (code == 400) {
                            if (isVip == 1) {
                                OverSuperlikeDialog dialog = new OverSuperlikeDialog(getActivity(), 1);
                                dialog.show();
                            } else {
                                OverSuperlikeDialog dialog = new OverSuperlikeDialog(getActivity(), 0);
                                dialog.txt_buy_vip.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(getActivity(), BuyVipActivity.class);
                                        intent.putExtra("position", 1);
                                        intent.putExtra("intentNum", 1024);
                                        startActivityForResult(intent, 1024);
                                    }
                                });
                                dialog.show();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(LikePeopleBean.DataBean data) {
                        // A count of 0 or less from the server lowers the shared superLikeNum by
                        // one.
                        if (data.getCount() <= 0) {
                            superLikeNum = superLikeNum - 1;
                        }

                        isSendHi = false;

                        root.addLoveView(e3.getRawX() - 100, e3.getRawY() + 300);
                        SoundUtils.playRawAudio(R.raw.gugu_superlike, false, (float) 0.5);

                        Animation scaleAnimation = AnimationUtils.loadAnimation(getViewContext(), R.anim.superlike_animation);
                        if (center_super_like != null) {
                            center_super_like.setVisibility(View.VISIBLE);
                        }
                        center_super_like.clearAnimation();  /*清除动画*/
                        center_super_like.setAnimation(scaleAnimation);
                        scaleAnimation.start();
                        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                center_super_like.postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        if (center_super_like != null) {
                                            center_super_like.setVisibility(View.GONE);
                                            mCardsView.removeCover(2);
                                            refreshAllBottom();
                                        }
                                    }
                                }, 300);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                        // The flow-like effect is added only when a view was passed in.
                        if (fview != null) {
                            fview.addLikeView();
                        }

                        // On a red packet the other user is read from pairs index 1, so the list
                        // must hold at least two entries.
                        if (data.getRedPacket() == 1) {//红包
                            String fimg = data.getPairs().get(1).getImg();
                            String fname = data.getPairs().get(1).getUserName();
                            String fid = data.getPairs().get(1).getMemberId() + "";
                            Intent intent = new Intent(getActivity(), RobRedBagActivity.class);
                            intent.putExtra("fid", fid);
                            intent.putExtra("fname", fname);
                            intent.putExtra("fimg", fimg);
                            getActivity().startActivity(intent);
                        }
                    }
                });

    }


    /**
     * Sets up the newcomer panel: avatar, gender icons, a two-column grid, pull-to-refresh paging
     * and a scroll effect, then loads page 1.
     */
    private void initRelNewPeople() {
        /*判断是否有头像*/
        if (!TextUtils.isEmpty(img1)) {
            Glide.with(this).load(img1).apply(RequestOptions.circleCropTransform()).into(imgMy);
        }
        // The selected gender icon gets no padding and the other gets dpPadding; a sex of 0 leaves
        // both as laid out.
        if (sex == 1) {
            txtMan.setPadding(0, 0, 0, 0);
            txtWoman.setPadding(dpPadding, dpPadding, dpPadding, dpPadding);
        } else if (sex == 2) {
            txtMan.setPadding(dpPadding, dpPadding, dpPadding, dpPadding);
            txtWoman.setPadding(0, 0, 0, 0);
        }
        //新人滑动结束监听
        reNewPeople.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
            @Override
            public void onSildingFinish() {
            }
        });
        reNewPeople.setTouchView(recyclerView);

        ScrollSpeedGridLayoutManger manger = new ScrollSpeedGridLayoutManger(getActivity(), 2, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manger);
        adapter = new NewPeopleImgAdapter(getActivity(), imglist);
        recyclerView.setAdapter(adapter);
        adapter.setOnPlayClickListener(new NewPeopleImgAdapter.OnPlayClickListener() {
            @Override
            public void onLikeClick(int position) {
                if (!Utils.checkLogin()) {
                    Login();
                } else {
                    // The position must lie inside the list. type 1 is like and 2 dislike for the
                    // newcomer like request, answered as reply 1019.
                    if (imglist != null && imglist.size() > 0 && position < imglist.size()) {
                        type = 1;
                        selectLike_newpeople(type + "", imglist.get(position).getMemberId() + "");
                    }
                }
            }

            @Override
            public void onDislikeClick(int position) {
                if (!Utils.checkLogin()) {
                    Login();
                } else {
                    if (imglist != null && imglist.size() > 0 && position < imglist.size()) {
                        type = 2;
                        selectLike_newpeople(type + "", imglist.get(position).getMemberId() + "");
                    }
                }
            }

            @Override
            public void onTouchView(View v, int position) {
                try {
                    reNewPeople.setTouchView2(v, position);
                } catch (Exception e) {

                }
            }
        });
        swipeRefreshLayout_jingdian.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayout_jingdian.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh loads the next page, not page 1, and reply 1020 replaces the
                // list rather than appending to it.
                pageNum = pageNum + 1;
                NewComer(pageNum);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) layoutManager;
                    //得到当前界面可见数据的子项View的position
                    mFirstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
                    mLastVisiblePosition = mLayoutManager.findLastVisibleItemPosition();

                    // The overlay is rebuilt on every scroll callback: all old lines are removed
                    // and one DrawView per visible child is added, each from the child's centre to
                    // (widthPixels / 2, hightZhongdian).
                    reAll.removeAllViews();

                    //为每个可见子项画连线，经过标记线附近的子项左右偏移
                    for (int i = 0; i <= mLastVisiblePosition - mFirstVisiblePosition; i++) {
                        // Children are read by index within the visible range; index parity
                        // decides whether a tile moves left (even) or right (odd).
                        RelativeLayout item = (RelativeLayout) recyclerView.getChildAt(i);
                        try {
                            if (dy < 0) {
                                // Scrolling up: a tile whose bottom lies in the 20px band starting
                                // at imgTop slides 80px outward in 150 ms. Example: with imgTop
                                // 1640 a bottom of 1650 qualifies and 1660 does not.
                                if (item.getBottom() >= imgTop && item.getBottom() < imgTop + 20) {
                                    if (i % 2 == 0) {
                                        ObjectAnimator anim1 = ObjectAnimator.ofFloat(item, "translationX", 0, -80);
                                        anim1.setDuration(150);
                                        anim1.setInterpolator(new LinearInterpolator());
                                        anim1.setRepeatCount(0);
                                        anim1.start();

                                        // For even tiles right / 2 is the centre only when the
                                        // tile starts at x 0: left 0 and right 540 give 270. Odd
                                        // tiles use the midpoint: left 540 and right 1080 give
                                        // 810.
                                        int place22 = item.getRight() / 2;
                                        int Y = (item.getBottom() - item.getTop()) / 2 +
                                                item.getTop();
                                        View draw_view = new DrawView(getActivity(), place22,
                                                Y, widthPixels / 2, hightZhongdian);
                                        draw_view.setMinimumHeight(1000);
                                        draw_view.setMinimumWidth(500);
                                        draw_view.invalidate();
                                        reAll.addView(draw_view);

                                    } else {

                                        ObjectAnimator anim1 = ObjectAnimator.ofFloat(item, "translationX", 0, 80);
                                        anim1.setDuration(150);
                                        anim1.setInterpolator(new LinearInterpolator());
                                        anim1.setRepeatCount(0);
                                        anim1.start();

                                        int place22 = item.getLeft() / 2 + item.getRight() / 2;
                                        int Y = (item.getBottom() - item.getTop()) / 2 +
                                                item.getTop();
                                        View draw_view = new DrawView(getActivity(), place22,
                                                Y, widthPixels / 2, hightZhongdian);
                                        draw_view.setMinimumHeight(1000);
                                        draw_view.setMinimumWidth(500);
                                        draw_view.invalidate();
                                        reAll.addView(draw_view);
                                    }
                                } else {
                                    int place11 = item.getLeft() / 2 + item.getRight() / 2;
                                    int Y = (item.getBottom() - item.getTop()) / 2 +
                                            item.getTop();
                                    View draw_view = new DrawView(getActivity(), place11,
                                            Y, widthPixels / 2, hightZhongdian);
                                    draw_view.setMinimumHeight(1000);
                                    draw_view.setMinimumWidth(500);
                                    draw_view.invalidate();
                                    reAll.addView(draw_view);
                                }
                            } else if (dy > 0) {
                                // Scrolling down: a tile whose top lies above imgTop - 50 and at
                                // or below imgTop - 20 slides back from its 80px offset to 0.
                                if (item.getTop() <= imgTop - 20 && item.getTop() > imgTop - 50) {
                                    if (i % 2 == 0) {
                                        ObjectAnimator anim1 = ObjectAnimator.ofFloat(item, "translationX", -80, 0);
                                        anim1.setDuration(150);
                                        anim1.setInterpolator(new LinearInterpolator());
                                        anim1.setRepeatCount(0);
                                        anim1.start();

                                        int place22 = item.getRight() / 2;
                                        int Y = (item.getBottom() - item.getTop()) / 2 +
                                                item.getTop();
                                        View draw_view = new DrawView(getActivity(), place22,
                                                Y, widthPixels / 2, hightZhongdian);
                                        draw_view.setMinimumHeight(1000);
                                        draw_view.setMinimumWidth(500);
                                        draw_view.invalidate();
                                        reAll.addView(draw_view);
                                    } else {
                                        ObjectAnimator anim1 = ObjectAnimator.ofFloat(item, "translationX", 80, 0);
                                        anim1.setDuration(150);
                                        anim1.setInterpolator(new LinearInterpolator());
                                        anim1.setRepeatCount(0);
                                        anim1.start();

                                        int place22 = item.getLeft() / 2 + item.getRight() / 2;
                                        int Y = (item.getBottom() - item.getTop()) / 2 +
                                                item.getTop();
                                        View draw_view = new DrawView(getActivity(), place22,
                                                Y, widthPixels / 2, hightZhongdian);
                                        draw_view.setMinimumHeight(1000);
                                        draw_view.setMinimumWidth(500);
                                        draw_view.invalidate();
                                        reAll.addView(draw_view);
                                    }
                                } else {
                                    int place11 = item.getLeft() / 2 + item.getRight() / 2;
                                    int Y = (item.getBottom() - item.getTop()) / 2 +
                                            item.getTop();
                                    View draw_view = new DrawView(getActivity(), place11,
                                            Y, widthPixels / 2, hightZhongdian);
                                    draw_view.setMinimumHeight(1000);
                                    draw_view.setMinimumWidth(500);
                                    draw_view.invalidate();
                                    reAll.addView(draw_view);
                                }
                            } else {
                                // dy 0, as on a layout pass, only draws the lines and moves
                                // nothing.
                                int place11 = item.getLeft() / 2 + item.getRight() / 2;
                                int Y = (item.getBottom() - item.getTop()) / 2 +
                                        item.getTop();
                                View draw_view = new DrawView(getActivity(), place11,
                                        Y, widthPixels / 2, hightZhongdian);
                                draw_view.setMinimumHeight(1000);
                                draw_view.setMinimumWidth(500);
                                draw_view.invalidate();
                                reAll.addView(draw_view);

                            }
                        } catch (Exception e) {

                        }
                    }


                }


            }
        });

        // Each setup starts again from page 1.
        pageNum = 1;
        NewComer(pageNum);
    }

    /**
     * Picks one of twelve card colours by i modulo 12 and saves it as "main_bg_color". Example: 14
     * gives 2, the third colour.
     */
    public void getBgColor(int i) {
        switch (i % 12) {
            case 0:
                color = getResources().getColor(R.color.workcard_bg1);
                break;
            case 1:
                color = getResources().getColor(R.color.workcard_bg2);
                break;
            case 2:
                color = getResources().getColor(R.color.workcard_bg3);
                break;
            case 3:
                color = getResources().getColor(R.color.workcard_bg4);
                break;
            case 4:
                color = getResources().getColor(R.color.workcard_bg5);
                break;
            case 5:
                color = getResources().getColor(R.color.workcard_bg6);
                break;
            case 6:
                color = getResources().getColor(R.color.workcard_bg7);
                break;
            case 7:
                color = getResources().getColor(R.color.workcard_bg8);
                break;
            case 8:
                color = getResources().getColor(R.color.workcard_bg9);
                break;
            case 9:
                color = getResources().getColor(R.color.workcard_bg10);
                break;
            case 10:
                color = getResources().getColor(R.color.workcard_bg11);
                break;
            case 11:
                color = getResources().getColor(R.color.workcard_bg12);
                break;
        }
        SPUtils.put(BaseApp.getAppContext(), "main_bg_color", color);//将背景色存到本地
    }

    @Override
    public void onResume() {
        // Paired with unregisterListener in onPause.
        mSensorManager.registerListener(listerner, mDefaultSensor, SensorManager.SENSOR_DELAY_UI);
        mode = (String) SPUtils.get(BaseApp.getInstance(), "mode", "");


        super.onResume();
        // "readnumber" holds ToolsUtils.getNowStr() followed by the count, as written in
        // onCardDismiss. substring(10) keeps everything after the first ten characters. It relies
        // on that prefix being exactly ten characters and the rest parsing as an int. Example: a
        // ten-character prefix followed by "7" gives readnum 7. This runs before the login check,
        // so logged-out users hit it too. Before the first card is swiped nothing is stored, and the
        // initial readnum stands.
        readnum = Integer.parseInt(((String) SPUtils.get(getContext(), "readnumber", ToolsUtils.getNowStr() + readnum)).substring(10));

        if (!Utils.checkLogin()) {
            return;
        }
        // Logged-in refresh: own entry (1024), hidden card, avatar, reminders (1021), super-like
        // count, chat token (1007) and slide counts (1017).
        getMyinfo();

        // Keeps the stack's slide flag in line with the time tips across pause and resume.
        if (time_tips.getVisibility() == View.VISIBLE) {
            mCardsView.setCanSlide(false);
        } else {
            mCardsView.setCanSlide(true);
        }
        /*如果隐身没有关闭*/
        if (Utils.getIsHidden()) {
            // While the user is hidden the find card is shown over the stack; otherwise its layout
            // is hidden.
            findCard();
        } else {
            if (lin_find != null) {
                lin_find.setVisibility(View.GONE);
            }
        }
        // The avatar path is read fresh from preferences on each resume.
        String img1 = (String) SPUtils.get(getActivity(), "img1", "");
        if (!TextUtils.isEmpty(img1)) {
            TextUtil.getImagePath(getContext(), img1, iv_my, 1);
        }

        getAppReminder();
        getSuperLikeCount();
        getToken();
        sliding();
    }

    private void loadInterstitialAd() {
        float expressViewWidth = ToolsUtils.M_SCREEN_WIDTH;
        ToolsUtils.px2dip(getContext(), expressViewWidth - 60);
    }


    @Override
    public void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(listerner);
    }

    @Subscriber
    public void onEventMainThread(EventCustom eventCustom) {
        // "Main_GUGU_Love" is accepted and ignored. "PAIR_NOTICE" shows a popup with the other
        // user's image; its button opens the chat with fid, image and name taken from the event's
        // three content fields.
        if ("Main_GUGU_Love".equals(eventCustom.getTag())) {
        } else if ("PAIR_NOTICE".equals(eventCustom.getTag())) {
            PopUtil po = PopUtil.get(getActivity());
            String otherIm = eventCustom.getContent1();
            String fid = eventCustom.getContent2();
            String name = eventCustom.getContent3();
            po.showHasButton(otherIm, new PopUtil.PopOnCall() {
                @Override
                public void onClick(View v) {
                    po.dismiss();
                    Intent intent;
                    Bundle bundle;
                    bundle = new Bundle();
                    bundle.putSerializable("bean", null);
                    intent = new Intent(getActivity(), ChatNewVsActivity.class);
                    intent.putExtra("fid", fid);
                    intent.putExtra("img", otherIm);
                    intent.putExtra("title", name);
                    intent.putExtra("isHideMap", "");
                    intent.putExtra("isnew", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 112 comes from SayHiActivity, opened by reply 1005. ishi "1" marks that a
        // greeting was sent.
        if (requestCode == 112) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            String ishi = data.getStringExtra("ishi");
            if (!TextUtils.isEmpty(ishi) && ishi.equals("1")) {
                isSendHi = true;
            }
        } else if (requestCode == 300) {
            //漫游位置选择返回
            // The location picker answers with result 1021 and the picked address under "bean".
            if (resultCode != 1021 || data == null) {
                return;
            }
            MyAddressBean.DataBean.AddressesBean bean = (MyAddressBean.DataBean.AddressesBean) data.getSerializableExtra("bean");
            if (bean == null) {
                return;
            }
            String address = bean.getAddress();
            // The picked id replaces addrid4 at once but is sent only when txtGo is pressed.
            addrid4 = bean.getId();
            if (!TextUtils.isEmpty(address)) {
                if (txt_qitachengshi4 != null) {
                    txt_qitachengshi4.setText(address);
                }
            }
        } else if (requestCode == 1024) {
            // Request 1024 is the purchase screen from onCardScrolled or superLike. Only buy == 1
            // clears the purchase guard and reloads VIP state and the super-like count; a cancel
            // keeps the guard, so a swipe will not open the screen again.
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            if (data.getIntExtra("buy", 0) == 1) {
                isopenBugVip = false;
                getMyinfo();
                getSuperLikeCount();
            }
        }
    }

    @OnClick({2131297496, 2131297091, 2131299415, 2131299453, 2131299447, 2131299386, 2131299464, 2131299375,
            2131297100, 2131297220})
    public void onViewClicked(View view) {
        // Shared click handler. The gift image smashes only after canOpenPercent passes. The four
        // newcomer filters each reset pageNum to 1 and reload: txtDistance sorts by distance (type
        // 1), txtTime by time (type 0), and the gender icons set sex 1 or 2.
        switch (view.getId()) {
            case R.id.imgGetliwu:
                if (canOpenPercent()) {
                    imgClick("" + giftid, Bootype, 0);
                }
                break;
            case R.id.img_guangchang:
                if (Utils.checkLogin()) {
                    openActivity(AllStoryActivity.class);
                } else {
                    showTipDialog();
                }
                break;
            case R.id.iv_my:
                openActivity(MainCenterActivity.class);
                break;
            case R.id.txtChongxinshezhi:
                GetUserSearchSettings();
                break;
            case R.id.txtDistance:
                type = 1;
                txtTime.setTextColor(getResources().getColor(R.color.black));
                txtDistance.setTextColor(getResources().getColor(R.color.white));
                pageNum = 1;
                NewComer(1);
                break;
            case R.id.txtMan:
                sex = 1;
                txtMan.setPadding(0, 0, 0, 0);
                txtWoman.setPadding(dpPadding, dpPadding, dpPadding, dpPadding);
                pageNum = 1;
                NewComer(1);
                break;
            case R.id.txtTime:
                type = 0;
                txtTime.setTextColor(getResources().getColor(R.color.white));
                txtDistance.setTextColor(getResources().getColor(R.color.black));
                pageNum = 1;
                NewComer(1);
                break;
            case R.id.txtWoman:
                sex = 2;
                txtMan.setPadding(dpPadding, dpPadding, dpPadding, dpPadding);
                txtWoman.setPadding(0, 0, 0, 0);
                pageNum = 1;
                NewComer(1);
                break;
            case R.id.txtZidongfangkuan:
                ClearLabelData();
                break;
        }
    }

    /**
     * Factory storing two strings under ARG_PARAM1 and ARG_PARAM2.
     */
    public static MainLoveModeJingdianFragment newInstance(String param1, String param2) {
        MainLoveModeJingdianFragment fragment = new MainLoveModeJingdianFragment();
        Bundle args = new Bundle();
        args.putString("ARG_PARAM1", param1);
        args.putString("ARG_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Ends the hidden state on the server; reply 1016 slides the find card up, hides it and clears
     * the local hidden flag.
     */
    private void GetFindData() {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");//用户ID
        Post(Const.Url.FIND, 1016, map, this);

    }

    /**
     * Reply 1026 fills buyviplist with membership types and superlist with the first content
     * group.
     */
    private void BuyCount() {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");//用户ID
        Post(Const.Url.BuyCount, 1026, map, this);
    }

    /**
     * Reply 1017 sets isVip and surplusNum, which onCardScrolled uses to allow or block right
     * swipes, and stores the "isLeave" value.
     */
    private void sliding() {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");//用户ID
        Post(Const.Url.GetShare, 1017, map, this);
    }

    /**
     * Inserts a placeholder square card into a new batch. squareCount is a comma list of positions
     * and Utils.getSquareIndex says which entry is current; the following entry is taken only
     * while showSquareIndex is 0. A position beyond the batch carries over: the batch size is
     * subtracted and the card lands in a later batch. -1 stops insertion until a shown square
     * resets it to 0.
     */
    public void insetSquare(List<IndexBean2.DataBean.UserBean> list) {
        if (!TextUtils.isEmpty(squareCount)) {
            String[] countStr = squareCount.split(",");
            int index = Utils.getSquareIndex();
            // Example: squareCount "3,8,15" with index 0 gives position 8. A batch of 5 leaves 3;
            // a next batch of 20 gets the square at index 3 and the value becomes -1. With index 2
            // no entry follows, so it becomes -1 and nothing is inserted.
            if (index + 1 < countStr.length) {
                int pos = Integer.parseInt(countStr[index + 1]);
                if (showSquareIndex == 0) {
                    showSquareIndex = pos;
                }
            } else {
                showSquareIndex = -1;
            }
            // A position equal to the batch size appends at the end, which List.add allows.
            if (showSquareIndex > list.size()) {
                showSquareIndex = showSquareIndex - list.size();
            } else if (showSquareIndex > 0) {
                //插入广场卡片
                IndexBean2.DataBean.UserBean item = new IndexBean2.DataBean.UserBean();
                item.setType(1);
                list.add(showSquareIndex, item);
                showSquareIndex = -1;
            }
        }
    }

    /**
     * Reply 1021 shows the square marker only when mainSquare is 2.
     */
    private void getAppReminder() {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);//用户ID
        Post2(Const.Url.getAppReminder, 1021, map, this);
    }

    /**
     * Reply 1028 stores the face score status as "yanzhi" and posts a MsgShaixuan event.
     */
    private void facescore() {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);//用户ID
        Post2(Const.Url.facescore, 1028, map, this);
    }

    /**
     * Returns true only for a logged-in user whose stored "sex" is not "0". A "0" sends the user
     * to edit the profile, and a logged-out user goes to login.
     */
    public boolean canOpenPercent() {
        String sex = (String) SPUtils.get(getActivity(), "sex", "");
        if (!Utils.checkLogin()) {
            showTipDialog();
            return false;
        } else if ("0".equals(sex)) {
            openActivity(UserInfoActivity.class);
            return false;
        } else {
            return true;
        }
    }


    public void showTipDialog() {
        Login();
    }

    /**
     * Loads a newcomer page of 56 users with the current sex (0 all, 1 male, 2 female) and sort
     * type. Reply 1020 shuffles the page, replaces the list and scrolls to the last item.
     */
    private void NewComer(int pageNum) {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);//用户ID
        map.put("p", pageNum + "");//第几页
        map.put("num", "56");//条数
        map.put("sex", sex + "");//喜欢的性别1 男,2女 0全部
        map.put("type", type + "");//排序类型0 时间 1 距离
        Post(Const.Url.NewComer, 1020, map, this);

    }


    /**
     * Loads a batch of profiles. Logged-out users use the PrepareIndex endpoint with an empty
     * memberId, others GetAroundFriends. Coordinates come from preferences, "0.00" when absent. A
     * given item is put back on top of the result; type 1 replaces the stack and 0 appends unless
     * it is empty.
     */
    private void getIndex(IndexBean2.DataBean.UserBean item, final int type) {
        // Swipe counting restarts with every load, so askCount and the five-swipe check count from
        // here.
        slideCount = 0;
        myLon = (String) SPUtils.get(getActivity(), "lon", "0.00");
        myLat = (String) SPUtils.get(getActivity(), "lat", "0.00");

        String mid = "";
        String url1;
        if (!Utils.checkLogin()) {
            mid = "";
            url1 = "login/PrepareIndex";
        } else {
            mid = Utils.getMemberId();
            url1 = "index/GetAroundFriends";
        }

        com.ixvafen.gugu.presenter.network.Net.POST(url1)
                .params("memberId", mid)//用户ID
                .params("getmyinfo", "")
                .params("languageId", ToolsUtils.getLanguageNum())
                .params("lng", myLon)
                .params("lat", myLat)
                .execute(new ApiCallBack<IndexBean2.DataBean>(MainLoveModeJingdianFragment.this) {
                    @Override
                    public void onError(int code, String msg) {
                        hideGif();
                        rmoveRadar();
                        // Any error hides the gif, clears the radar and shows a maintenance toast.
                        toastShow(getActivity().getResources().getString(R.string.fuwuqiweihuzhong));
                    }

                    @Override
                    public void onSuccess(IndexBean2.DataBean data) {
                        // While component1 is unset, the love mode is applied through
                        // Utils.getLoveMode unless the stored mode is "friend".
                        if ((int) SPUtils.get(getActivity(), "component1", 0) == 0) {
                            mode = (String) SPUtils.get(getActivity(), "mode", "");
                            if (!StringUtils.isEmpty(mode)) {
                                if (!"friend".equals(mode)) {
                                    Utils.getLoveMode();
                                }
                            } else {
                                Utils.getLoveMode();
                            }
                        }
                        if (data != null) {
                            try {
                                // No users: the held item goes back on top alone, the radar is
                                // removed, and the empty state shows if no cards remain.
                                if (StringUtils.isEmpty(data.getUser())) {
                                    if (item != null) {
                                        mAdapter.setTopData(item);
                                    }
                                    rmoveRadar();
                                    if (mAdapter.getCount() == 0) {
                                        if (rel_slide_null != null) {
                                            rel_slide_null.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    if (rel_slide_null != null) {
                                        rel_slide_null.setVisibility(View.GONE);
                                    }
                                    askCount = data.getAskCount() - 1;
                                    squareCount = data.getSquareCount();//首页广场
                                    // A positive slideTime starts the countdown. With cards
                                    // already loaded only canSlide is cleared and swiping goes on
                                    // for now; with none loaded the tips show at once.
                                    if (data.getSlideTime() > 0) {
                                        startTimeLimit(data.getSlideTime());
                                        if (mAdapter.getData() != null && !mAdapter.getData().isEmpty()) {
                                            canSlide = false;
                                        } else showTimeTips();
                                    }
                                    if (item != null) {
                                        // datas keeps the server list with the held item
                                        // prepended; that list then goes to loadData.
                                        datas = data.getUser();
                                        datas.add(0, item);
                                        loadData(datas, type);
                                    } else {
                                        loadData(data.getUser(), type);
                                    }
                                }
                                // The label, or "" when missing, is broadcast on every non-null
                                // reply, and the name tiles are dropped into the ball pool.
                                if (!TextUtils.isEmpty(data.getLabel())) {
                                    label = data.getLabel();
                                } else label = "";
                                EventBus.getDefault().post(MsgShaixuan.getInstance(1, 1, label));
                                getFangkuai(data);
                            } catch (Exception e) {
                            }
                        } else {
                            rmoveRadar();
                        }
                    }
                });
    }

    /**
     * Loads users sharing a label with fid, page 1 of 30, and always replaces the stack. Unlike
     * getIndex it neither broadcasts a label nor fills the ball pool, and shows no error toast.
     */
    private void getIndexH5Label(String fid, String labelId) {
        slideCount = 0;
        String mid = Utils.checkLogin() ? Utils.getMemberId() : "";
        com.ixvafen.gugu.presenter.network.Net.POST("index/GetUserByLabel")
                .params("memberId", mid)
                .params("fid", fid)
                .params("labelId", labelId)
                .params("p", "1")
                .params("num", "30")
                .execute(new ApiCallBack<IndexBean2.DataBean>(this) {
                    @Override
                    public void onError(int code, String msg) {
                        hideGif();
                        rmoveRadar();
                    }

                    @Override
                    public void onSuccess(IndexBean2.DataBean data) {
                        if (data != null) {
                            if (!StringUtils.isEmpty(data.getUser())) {
                                if (rel_slide_null != null) {
                                    rel_slide_null.setVisibility(View.GONE);
                                }
                                askCount = data.getAskCount() - 1;
                                squareCount = data.getSquareCount();
                                if (data.getSlideTime() > 0) {
                                    startTimeLimit(data.getSlideTime());
                                    if (mAdapter.getData() != null && !mAdapter.getData().isEmpty()) {
                                        canSlide = false;
                                    } else showTimeTips();
                                }
                                loadData(data.getUser(), 1);
                            } else {
                                rmoveRadar();
                                if (mAdapter.getCount() == 0) {
                                    if (rel_slide_null != null) {
                                        rel_slide_null.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            rmoveRadar();
                        }
                    }
                });
    }

    /**
     * Reply 1007 saves the chat token and connects through Utils.connectRongServer. No login check
     * is made before sending.
     */
    public void getToken() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");//用户ID
        Post(Const.Url.GetRongToken, 1007, map, this);
    }


    /*移除雷达*/
    public void rmoveRadar() {
        // Runs only when the host activity's intent has no "mode_gif" extra. The radar frame then
        // flies to its corner. While Utils.getHomeSlideTipa is 5 or less, a quarter-width drag is
        // simulated on the stack as a hint and the counter is raised; the gif overlay then stays 5
        // s instead of 100 ms.
        String mg = getActivity().getIntent().getStringExtra("mode_gif");
        if (TextUtils.isEmpty(mg)) {
            move(after_radarfaram);
            final int delay;
            //前几次进入时模拟一次卡片滑动作为提示
            if (Utils.getHomeSlideTipa() <= 5) {
                if (mCardsView == null) return;
                GestureTouchUtils.simulateScroll(mCardsView, 0, 0, mCardsView.getWidth() / 4, 0, 250, GestureTouchUtils.HIGH);
                Utils.addHomeSlideTip();
                delay = 5000;
            } else delay = 100;
            if (rel_gif != null) {
                rel_gif.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rel_gif != null) {
                            rel_gif.setVisibility(View.INVISIBLE);
                        }
                    }
                }, delay);
            }
        }
    }

    /**
     * Hides the gif overlay after one second; the view is checked again for null when the delay
     * ends.
     */
    public void hideGif() {
        if (rel_gif == null) {
            return;
        }
        rel_gif.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rel_gif != null) {
                    rel_gif.setVisibility(View.INVISIBLE);
                }
            }
        }, 1000);
    }

    /**
     * Centres the view, animates it over 1.5 s toward the lower right and hides it 1.5 s after
     * arriving. Example with width 1080, height 2200 + 200 and density 3: start (390, 900),
     * translation (345, 260), which ends at (735, 1160) when the view's layout position is 0,0.
     */
    public void move(View view) {
        if (view == null) return;

        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        int screenHeight = ScreenUtils.getScreenHeight(getActivity()) + 200;
        int iconSize2 = DensityUtil.dpToPx(getActivity(), 240);
        int right = DensityUtil.dpToPx(getActivity(), 15);
        int iconSize = DensityUtil.dpToPx(getActivity(), 100);
        view.setX(screenWidth / 2 - iconSize / 2);
        view.setY(screenHeight / 2 - iconSize);

        float curTranslationX = view.getX();
        float curTranslationY = view.getY();
        view.setVisibility(View.VISIBLE);
        view.animate()
                .translationX(-(curTranslationX - (screenWidth - iconSize - right)))
                .translationY(-(curTranslationY - (screenHeight - iconSize2 - 220 - iconSize)))
                .setDuration(1500).setInterpolator(new LinearInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (view == null) return;

                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null) {
                            view.setVisibility(View.INVISIBLE);
                        }
                    }
                }, 1500);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        })
                .withLayer().start();
    }


    /**
     * Counts down from time seconds. interval emits 0, 1, … and take(time + 1) stops after the
     * emission that maps to 0, so the text runs time … 0 and hideTimeTips follows about time + 1
     * seconds later. Example: 90 shows "90" at subscribe, then 90, 89 … 0. Any earlier countdown
     * is disposed first so only one writes tvTime.
     */
    public void startTimeLimit(int time) {
        if (disposable != null) disposable.dispose();
        //倒计时结束后恢复滑动
        Observable.interval(1, TimeUnit.SECONDS).take(time + 1)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return time - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    // doOnSubscribe sits below subscribeOn, so it runs on the calling thread and
                    // can set the first text directly.
                    @Override
                    public void accept(Disposable d) throws Exception {
                        String s = GeneralUtil.secondsToString(time);
                        tvTime.setText(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Kept so onDestroyView and the next startTimeLimit call can stop this
                    // countdown.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        String s = GeneralUtil.secondsToString(Integer.parseInt(aLong + ""));
                        tvTime.setText(s + "");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        hideTimeTips();
                    }
                });
    }

    /**
     * Plays the rocket effect and starts the first load with getIndex(null, 1), which replaces the
     * stack. The animator is built once and restarted on later calls; its end listener hides the
     * rocket and moves it back to 0 so each restart begins in place.
     */
    public void showAnima() {
        imGif.setImageResource(R.drawable.im_friend);
        if (rel_gif != null) {
            rel_gif.setVisibility(View.VISIBLE);
        }
        if (img_huojian_jingdian != null) {
            img_huojian_jingdian.setVisibility(View.VISIBLE);
        }
        if (animator == null) {
            // Moves down 40px, then up to -2000px over 3 s, slowing as it goes.
            animator = ObjectAnimator.ofFloat(img_huojian_jingdian, "translationY", 0, 40, -2000);
            animator.setDuration(3000);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    try {
                        if (img_huojian_jingdian != null) {
                            img_huojian_jingdian.setVisibility(View.INVISIBLE);
                            img_huojian_jingdian.setTranslationY(0f);
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

        } else {
            animator.start();
        }
        getIndex(null, 1);
    }

    ObjectAnimator animator;

    /*最多15个用户名方块放入弹球池，5秒后移除*/
    private void getFangkuai(IndexBean2.DataBean data) {
        try {
            if (data.getUser() != null && data.getUser().size() > 0) {
                int width = DensityUtil.dpToPx(getActivity(), 72);
                int heit = DensityUtil.dpToPx(getActivity(), 72);
                FrameLayout.LayoutParams rp = new FrameLayout.LayoutParams(width, heit);
                rp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                int height;
                if (data.getUser().size() >= 15) {
                    height = 15;
                } else {
                    height = data.getUser().size();
                }
                for (int i = 0; i < height; i++) {
                    final TextView image = new TextView(getActivity());
                    image.setGravity(Gravity.CENTER);
                    image.setTextColor(getResources().getColor(R.color.white));
                    if (!TextUtils.isEmpty(data.getUser().get(i).getUserName())) {
                        image.setText(data.getUser().get(i).getUserName());
                    } else image.setText(" ");
                    switch (i % 12) {
                        case 0:
                            image.setBackgroundResource(R.drawable.border_work_12);
                            break;
                        case 1:
                            image.setBackgroundResource(R.drawable.border_work_1);
                            break;
                        case 2:
                            image.setBackgroundResource(R.drawable.border_work_2);
                            break;
                        case 3:
                            image.setBackgroundResource(R.drawable.border_work_3);
                            break;
                        case 4:
                            image.setBackgroundResource(R.drawable.border_work_4);
                            break;
                        case 5:
                            image.setBackgroundResource(R.drawable.border_work_5);
                            break;
                        case 6:
                            image.setBackgroundResource(R.drawable.border_work_6);
                            break;
                        case 7:
                            image.setBackgroundResource(R.drawable.border_work_7);
                            break;
                        case 8:
                            image.setBackgroundResource(R.drawable.border_work_8);
                            break;
                        case 9:
                            image.setBackgroundResource(R.drawable.border_work_9);
                            break;
                        case 10:
                            image.setBackgroundResource(R.drawable.border_work_10);
                            break;
                        case 11:
                            image.setBackgroundResource(R.drawable.border_work_11);
                            break;
                    }
                    image.setPadding(7, 7, 7, 7);
                    final int finalI = i;
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mAdapter.setSwapData(finalI, 0);
                            poolBalJingdian.removeAllViews();
                            hideGif();
                        }
                    });

                    image.setTag(R.id.circle_tag, true);
                    poolBalJingdian.addView(image, rp);
                }
                poolBalJingdian.getBallView().rockBallByImpulse(0, -1);
                // Posted on mHandler so onDestroy cancels it.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            poolBalJingdian.removeAllViews();
                            hideGif();
                        } catch (Exception e) {
                        }
                    }
                }, 5000);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Square insertion happens before the data reaches the adapter. type 1 always replaces; any
     * other type replaces only an empty stack and otherwise appends.
     */
    public void loadData(List<IndexBean2.DataBean.UserBean> data, final int type) {
        insetSquare(data);
        if (type == 1) {
            mAdapter.setNewData(data);
        } else if (mAdapter.getData().isEmpty()) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
    }

    /**
     * Reply 1012 checks the interest question (id 8) before the filter sheet can open.
     */
    private void getUserInfo() {
        if (!Utils.checkLogin()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");
        Post(Const.Url.USER_INFO, 1012, map, this);
    }


    /**
     * Sends like ("1") or dislike ("2") for a swiped card. Each call also runs the image check
     * (reply 1025) and writes two playback flags. Reply 1010 updates surplusNum and handles
     * pairing. numHua counts calls, and every twentieth shows a gift.
     */
    private void selectLike(String type, String fid) {
        if (!Utils.checkLogin()) {
            return;
        }
        checkIm();
        SPUtils.put(getActivity(), "isbofang", false);
        SPUtils.put(getActivity(), "isxiahua", "1");
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");//用户ID
        map.put("fid", fid + "");//对方的id
        map.put("type", type);//1like 2dislike 3superlike
        map.put("index", 1 + "");
        Post(Const.Url.LIKE, 1010, map, this);
        numHua++;
        /*每滑动20次送出一次礼物动画*/
        if (numHua % 20 == 0) {
            // giftid runs 2 … 15 and then wraps to 1: from the start value 1, the twentieth call
            // gives 2, and after 15 the next gift uses 1.
            if (giftid > 14) {
                giftid = 1;
            } else giftid += 1;
            // numBoot cycles 1, 2, … 6, 0. 6 has no case, so Bootype keeps the value set at 5.
            // Example: 0 → 1 gives Bootype 1; 5 → 6 keeps 5; 6 → 0 gives Bootype 6.
            if (numBoot > 5) {
                numBoot = 0;
            } else numBoot += 1;
            switch (numBoot) {
                case 0:
                    Bootype = 6;
                    break;
                case 1:
                    Bootype = 1;
                    break;
                case 2:
                    Bootype = 2;
                    break;
                case 3:
                    Bootype = 3;
                    break;
                case 4:
                    Bootype = 4;
                    break;
                case 5:
                    Bootype = 5;
                    break;
            }
            GetLiwu(giftid + "", Bootype);
        }
    }

    /**
     * Newcomer like or dislike; reply 1019 handles pairing and verification but leaves the
     * remaining count alone.
     */
    private void selectLike_newpeople(String type, String fid) {
        if (!Utils.checkLogin()) {
            return;
        }
        checkIm();
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");//用户ID
        map.put("fid", fid + "");//对方的id
        map.put("type", type);//1like 2dislike 3superlike
        map.put("index", 1 + "");
        Post(Const.Url.LIKE, 1019, map, this);
    }

    /**
     * Posts an accost request for fid under code 1009.
     */
    private void chaup_accoss(String fid) {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");//用户ID
        map.put("fid", fid + "");//对方的id
        Post(Const.Url.CHATUP_Accost, 1009, map, this);
    }

    /**
     * Sends a like type for an article id under code 1015 and logs the id.
     */
    private void likeArticle(String type, String urlId) {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");//用户ID
        map.put("urlId", urlId + "");
        LogUtil.log(">>>>urlId", urlId);
        map.put("type", type);
        Post(Const.Url.LIKE_URL, 1015, map, this);
    }

    /**
     * Sends a score of 1 for the current giftid under code 1018.
     */
    public void savaScore() {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");//用户ID
        map.put("id", giftid + "");
        map.put("score", "1");
        map.put("type", "1");
        Post(Const.Url.SaveScore, 1018, map, this);
    }

    /**
     * Confirm-only popup that back and outside touches cannot dismiss; confirming opens login and
     * finishes the host.
     */
    public void showCishu() {
        XPopup.Builder builder = new XPopup.Builder(getActivity());
        builder.dismissOnBackPressed(false);
        builder.dismissOnTouchOutside(false);
        builder.asConfirm("", getString(R.string.cishu_tip), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                openActivity(StartLoginActivity.class);
                getActivity().finish();
            }
        }).show();
    }

    /**
     * Checks the user's image; reply 1025 opens or closes the check-failed dialog. No login check
     * here; selectLike and selectLike_newpeople check first.
     */
    private void checkIm() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);//用户ID
        Post(Const.Url.CHECK_IM, 1025, map, this);
    }


    private CheckFailBean.DataBean checkFailBeanData;

    /**
     * Asks which question is due; reply 1003 fetches it unless the id is "0".
     */
    private void QuetiongTime() {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");
        Post(Const.Url.ASK_TIME, 1003, map, this);
    }


    /**
     * Reply 1004 picks the popup by card type: 1 text, 2 scored, 3 range, 4 buttons when options
     * exist; any other type shows nothing.
     */
    private void answerQuestion(String question) {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map2 = new HashMap<>();
        map2.put("memberId", memberId + "");
        map2.put("questionId", question + "");
        Post(Const.Url.ORDER_QUES, 1004, map2, this);
    }

    /**
     * Each popup is created anew and centred on root; its confirm sends the answer through the
     * matching Get* method.
     */
    private void buttonOnlick(String question, List<QuesBean.DataBean.OptionBean> options) {
        annualSaPopWindow = new AnnualSaPopWindow(getActivity(), question, options);
        annualSaPopWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        annualSaPopWindow.setDetermineListen(new AnnualSaPopWindow.determineListen() {
            @Override
            public void onItemClick(int optionId) {
                GetButtonOnlick(optionId);
            }
        });
    }

    private void fillIn(String question, String content) {
        workPopWindow = new WorkPopWindow(getActivity(), question, content);
        workPopWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        workPopWindow.setDetermineListen(new WorkPopWindow.determineListen() {
            @Override
            public void onItemClick(String quesId, String content) {
                GetFillIn(quesId, content);
            }
        });
    }

    private void fillScroll(String min, String max, String avg, String unit, String question, String content) {
        eduPopWindow = new EduPopWindow(getActivity(), min, max, avg, unit, question, content);
        eduPopWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        eduPopWindow.setDetermineListen(new EduPopWindow.determineListen() {
            @Override
            public void onItemClick(String quesId, String score) {
                GetFillScroll(quesId, score);
            }
        });
    }

    private void range(String min, String max, String avg, String unit, String question) {
        heightPopWindow = new HeightPopWindow(getActivity(), min, max, avg, unit, question);
        heightPopWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        heightPopWindow.setDetermineListen(new HeightPopWindow.determineListen() {
            @Override
            public void onItemClick(String num) {
                GetRange(num);
            }
        });
    }

    /**
     * Fetches only the user's own entry: getmyinfo 1 with zero coordinates. Reply 1024 reads isVip
     * from the first user and stores it as a string.
     */
    private void getMyinfo() {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");
        map.put("languageId", ToolsUtils.getLanguageNum());
        map.put("lng", "0");
        map.put("lat", "0");
        map.put("getmyinfo", "1");
        map.put("address", "");
        Post(Const.Url.GET_INDEX, 1024, map, this);
    }

    /**
     * Questions from the last 1012 reply, scanned for question id 8.
     */
    private List<UserBean.DataBean.QuestionBean> qlist = new ArrayList<>();


    /**
     * Dispatch point for every Post and Post2 reply. result is the raw JSON, parsed with a new
     * Gson into the bean for its code. Most branches check for null beans or wrap their work in
     * try/catch, so a reply that cannot be read usually changes nothing.
     */
    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1002:
                UserProtocolBean bean6 = gson.fromJson(result, UserProtocolBean.class);
                if (bean6 != null) {
                    // Saved to preferences under "problem".
                    problem = bean6.getData().getProblem();
                    SPUtils.put(getActivity(), "problem", problem);
                }
                break;
            case 1003:
                QuesTimeBean bean = gson.fromJson(result, QuesTimeBean.class);
                if (bean != null) {
                    quesId = bean.getData().getQuestionId() + "";
                    // "0" means no question is due.
                    if (!"0".equals(quesId)) {
                        answerQuestion(quesId + "");
                    }
                }
                break;
            case 1004:
                QuesBean bean2 = gson.fromJson(result, QuesBean.class);
                if (bean2 != null) {
                    String min = bean2.getData().getMin();
                    String max = bean2.getData().getMax();
                    String avg = bean2.getData().getAvg();
                    String unit = bean2.getData().getUnit();
                    String quesContent = bean2.getData().getContent();
                    String ques = bean2.getData().getQuestion();
                    int cardType = bean2.getData().getCardtype();
                    switch (cardType) {
                        case 1:
                            fillIn(ques, quesContent);
                            break;
                        case 2:
                            fillScroll(min, max, avg, unit, ques, quesContent);
                            break;
                        case 3:
                            range(min, max, avg, unit, ques);
                            break;
                        case 4:
                            if (!StringUtils.isEmpty(bean2.getData().getOption())) {
                                buttonOnlick(ques, bean2.getData().getOption());
                            }
                            break;
                    }
                }
                break;
            case 1005:
                GetRemainVipCountBean bean8 = gson.fromJson(result, GetRemainVipCountBean.class);
                if (bean8 != null) {
                    try {
                        if (bean8.getData() != null) {
                            final int num8 = bean8.getData().getSayHiRemainCount();
                            if (num8 > 0) {
                                Intent intent = new Intent(getActivity(), SayHiActivity.class);
                                intent.putExtra("fid", hiFid);
                                startActivityForResult(intent, 112);
                            } else {
                                if (bean8.getData().getIsVip() == 1) {
                                    OverHiDialog dialog = new OverHiDialog(getActivity(), 1);
                                    dialog.show();
                                } else {
                                    OverHiDialog dialog = new OverHiDialog(getActivity(), 0);
                                    dialog.txt_buy_vip.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                            Intent intent = new Intent(getActivity(), BuyVipActivity.class);
                                            intent.putExtra("position", 2);
                                            startActivity(intent);
                                        }
                                    });
                                    dialog.show();
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1007:
                TokenBean bean7 = gson.fromJson(result, TokenBean.class);
                if (bean7 != null) {
                    String token = bean7.getData().getToken();
                    SPUtils.put(getActivity(), "token", token);
                    Utils.connectRongServer(token);//连接融云
                }
                break;
            case 1010:
                LikePeopleBean bean_ = gson.fromJson(result, LikePeopleBean.class);
                if (bean_ != null) {
                    try {
                        if (bean_.getData() != null) {
                            // Every like reply refreshes the remaining count that onCardScrolled
                            // checks before a right swipe.
                            surplusNum = bean_.getData().getRemainCount();
                            txt_shengyucishu.setText(surplusNum + "");
                            try {
                                bean_.getData().getFilter();
                                // Posted whenever getFilter does not throw; its value is not used.
                                EventBus.getDefault().post(MsgShaixuan.getInstance(0, 1, ""));
                            } catch (Exception e) {
                            }
                            //配对成功
                            if (1 == bean_.getData().getIspair() && !StringUtils.isEmpty(bean_.getData().getPairs())) {
                                // On a pair, pairs index 0 gives the own image and index 1 the
                                // other user, so both entries must exist.
                                String img3 = bean_.getData().getPairs().get(0).getImg();
                                String img4 = bean_.getData().getPairs().get(1).getImg();
                                String name = bean_.getData().getPairs().get(1).getUserName();
                                /*获取对方id*/
                                String fid = bean_.getData().getPairs().get(1).getMemberId() + "";
                                // When exactly one of me_danger and her_manager is 1, a custom
                                // message of type 31 goes to the other user; its extra is
                                // "own-own" in the first case and "other-own" in the second.
                                if (bean_.getData().me_danger == 1 && bean_.getData().her_manager == 0) {
                                    GGMessage msg = GGMessage.obtain("");
                                    msg.setExtra(SPUtils.getMemberId() + "-" + SPUtils.getMemberId());
                                    msg.setType(31);
                                    SendUtils.sendCustomMessagefly(msg, fid + "");

                                } else if (bean_.getData().me_danger == 0 && bean_.getData().her_manager == 1) {
                                    GGMessage msg = GGMessage.obtain("");
                                    msg.setExtra(fid + "-" + SPUtils.getMemberId());
                                    msg.setType(31);
                                    SendUtils.sendCustomMessagefly(msg, fid);
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("myIm", img3);
                                bundle.putString("otherIm", img4);
                                bundle.putString("name", name);
                                bundle.putString("fid", fid);
                                openActivity(NewPairActivity.class, bundle);
                                getActivity().overridePendingTransition(R.anim.act_open_dyn, 0);
                            } else if (1 == bean_.getData().getRedPacket()) {//红包
                                // A red packet is handled only when there was no pair; the other
                                // user again comes from index 1.
                                String fimg = bean_.getData().getPairs().get(1).getImg();
                                String fname = bean_.getData().getPairs().get(1).getUserName();
                                String fid = bean_.getData().getPairs().get(1).getMemberId() + "";
                                Intent intent = new Intent(getActivity(), RobRedBagActivity.class);
                                intent.putExtra("fid", fid + "");
                                intent.putExtra("fname", fname);
                                intent.putExtra("fimg", fimg);
                                getActivity().startActivity(intent);
                            }
                            // Senior verification takes precedence over ordinary verification.
                            // Either way the face SDK is initialised on a new thread, and then the
                            // face screen opens with the returned verify code.
                            if (bean_.getData().getSeniorVerify() == 1) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID, Config.licenseFileName);
                                        // 用返回的code 跳转到人脸识别
                                        int code = bean_.getData().getVerify();
                                        Intent intent = new Intent(getActivity(), FaceShibieActivity.class);
                                        intent.putExtra("toor", 0);
                                        intent.putExtra("Verify", code);
                                        intent.putExtra("fanhui", 0);
                                        intent.putExtra("seniorVerify", 1);
                                        startActivity(intent);
                                    }
                                }).start();
                            } else if (1 == bean_.getData().getIsverify()) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID, Config.licenseFileName);
                                        // 用返回的code 跳转到人脸识别
                                        int code = bean_.getData().getVerify();
                                        Intent intent = new Intent(getActivity(), FaceShibieActivity.class);
                                        intent.putExtra("toor", 0);
                                        intent.putExtra("Verify", code);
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
            case 1011:
                IndexBean2 bean_t = gson.fromJson(result, IndexBean2.class);
                if (bean_t != null) {
                    if (!StringUtils.isEmpty(bean_t.getData().getUser())) {
                        // The first user of the reply is passed to getIndex, which puts it on top
                        // of a fresh batch.
                        getIndex(bean_t.getData().getUser().get(0), 1);//获取要显示的内容
                    }
                }
                break;
            case 1012:
                UserBean userBean = gson.fromJson(result, UserBean.class);
                if (userBean != null) {
                    try {
                        if (userBean.getData() != null) {
                            if (userBean.getData().getQuestion() != null && userBean.getData().getQuestion().size() > 0) {
                                qlist.clear();
                                qlist.addAll(userBean.getData().getQuestion());
                                int size = qlist.size();
                                for (int i = 0; i < size; i++) {
                                    // Question id 8 is the interest question: its text is kept for
                                    // the interest screen, and isInterest records whether it has
                                    // answers.
                                    if (qlist.get(i).getQuestionId() == 8) {
                                        if (!TextUtils.isEmpty(qlist.get(i).getQuestion())) {
                                            questionContent = qlist.get(i).getQuestion();
                                        }
                                        if (qlist.get(i).getAnswer() != null && qlist.get(i).getAnswer().size() > 0) {
                                            isInterest = true;
                                        } else {
                                            isInterest = false;
                                        }
                                    }
                                }
                                // Without an answer the user is asked to pick interests first
                                // (request 200); the filter sheet opens on a later try once the
                                // question is answered.
                                if (isInterest) {
                                    GetUserSearchSettings();

                                } else {
                                    NoInterestDialog dialog = new NoInterestDialog(getActivity());
                                    dialog.txtGo.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                            //跳转到兴趣
                                            Intent intent = new Intent(getContext(), MultipleSelectInterestActivity.class);
                                            intent.putExtra("question", questionContent);
                                            intent.putExtra("quesId", "8");
                                            startActivityForResult(intent, 200);

                                        }
                                    });
                                    dialog.show();
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1016:
                // Slides lin_find up by its own height in 400 ms, then hides it and clears the
                // hidden flag.
                TranslateAnimation translateAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
                translateAnimation.setDuration(400);
                if (lin_find != null) {
                    lin_find.startAnimation(translateAnimation);
                    lin_find.setVisibility(View.GONE);
                }
                Utils.setHidden(false);
                break;
            case 1017:
                ShareBean bean1 = gson.fromJson(result, ShareBean.class);
                if (bean1 != null) {
                    try {
                        if (bean1.getData() != null) {


                            if (bean1.getData().getHotNum() > 0) {
                                Utils.setStartNum(bean1.getData().getHotNum() + "");
                            }

                            // Stores the "isLeave" value from the reply in app preferences.
                            SPUtils.put(BaseApp.getAppContext(), "isLeave", bean1.getData().getLeave());

                            if (bean1.getData().getHotNum() > 0) {
                                Utils.setStartNum(bean1.getData().getHotNum() + "");
                            }
                            // isVip and surplusNum decide right-swipe permission in
                            // onCardScrolled.
                            isVip = bean1.getData().getIsVip();
                            surplusNum = bean1.getData().getRemainCount();
                            txt_shengyucishu.setText(surplusNum + "");

                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1019:

                LikePeopleBean bean_new = gson.fromJson(result, LikePeopleBean.class);
                if (bean_new != null) {
                    try {
                        if (bean_new.getData() != null) {
                            //配对成功
                            if (1 == bean_new.getData().getIspair() && !StringUtils.isEmpty(bean_new.getData().getPairs())) {
                                String img3 = bean_new.getData().getPairs().get(0).getImg();
                                String img4 = bean_new.getData().getPairs().get(1).getImg();
                                String name = bean_new.getData().getPairs().get(1).getUserName();
                                /*获取对方id*/
                                String fid = bean_new.getData().getPairs().get(1).getMemberId() + "";
                                Bundle bundle = new Bundle();
                                bundle.putString("myIm", img3);
                                bundle.putString("otherIm", img4);
                                bundle.putString("name", name);
                                bundle.putString("fid", fid);
                                // Newcomer pairs open the pair screen as card likes do, but send
                                // no custom message.
                                openActivity(NewPairActivity.class, bundle);
                                getActivity().overridePendingTransition(R.anim.act_open_dyn, 0);
                            }
                            if (bean_new.getData().getSeniorVerify() == 1) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID, Config.licenseFileName);
                                        // 用返回的code 跳转到人脸识别
                                        int code = bean_new.getData().getVerify();
                                        Intent intent = new Intent(getActivity(), FaceShibieActivity.class);
                                        intent.putExtra("toor", 0);
                                        intent.putExtra("Verify", code);
                                        intent.putExtra("fanhui", 0);
                                        intent.putExtra("seniorVerify", 1);
                                        startActivity(intent);
                                    }
                                }).start();
                            } else if (1 == bean_new.getData().getIsverify()) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID, Config.licenseFileName);
                                        // 用返回的code 跳转到人脸识别
                                        int code = bean_new.getData().getVerify();
                                        Intent intent = new Intent(getActivity(), FaceShibieActivity.class);
                                        intent.putExtra("toor", 0);
                                        intent.putExtra("Verify", code);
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
            case 1020:
                NewComerBean bean30 = gson.fromJson(result, NewComerBean.class);
                if (bean30 != null) {
                    try {
                        if (swipeRefreshLayout_jingdian != null) {
                            swipeRefreshLayout_jingdian.setRefreshing(false);//隐藏刷新
                        }
                        if (bean30.getData() != null) {
                            if (bean30.getData().getResult() != null) {
                                imglist.clear();
                                // The page is shuffled before display, and the grid jumps to its
                                // last item.
                                Collections.shuffle(bean30.getData().getResult());
                                imglist.addAll(bean30.getData().getResult());
                                adapter.notifyDataSetChanged();
                                recyclerView.scrollToPosition(imglist.size() - 1);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1021:
                GetAppReminderBean bean21 = gson.fromJson(result, GetAppReminderBean.class);
                if (bean21 != null) {
                    try {
                        if (bean21.getData() != null && view_guangchang != null) {
                            // mainSquare 2 shows the square marker; any other value makes it
                            // invisible while keeping its space.
                            if (bean21.getData().getMainSquare() == 2) {
                                view_guangchang.setVisibility(View.VISIBLE);
                            } else {
                                view_guangchang.setVisibility(View.INVISIBLE);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1024:
                IndexBean2 bean24 = gson.fromJson(result, IndexBean2.class);
                if (bean24 != null) {
                    if (!StringUtils.isEmpty(bean24.getData().getUser())) {
                        // isVip comes from the first user in the list and is also stored as a
                        // string under "isVip".
                        isVip = bean24.getData().getUser().get(0).getIsvip();
                        SPUtils.put(getActivity(), "isVip", isVip + "");
                        if (txt_shengyucishu != null) {
                            if (isVip == 1) {

                                txt_shengyucishu.setVisibility(View.GONE);

                            } else {
                                txt_shengyucishu.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                break;
            case 1025:
                CheckFailBean checkBean = gson.fromJson(result, CheckFailBean.class);
                if (checkBean != null) {
                    checkFailBeanData = checkBean.getData();
                    if (checkFailBeanData == null) break;
                    List<CheckFailBean.DataBean.ContentBean> content = checkFailBeanData.getContent();
                    LogUtil.log(">>>>type", checkFailBeanData.getResult() + "和" + (content == null ? 0 : content.size()));
                    // Result 2 with content opens the check-failed dialog; any other result closes
                    // it if it is showing.
                    if (2 == checkFailBeanData.getResult() && !StringUtils.isEmpty(content)) {
                        checkImFailDialog(checkFailBeanData.getContent());
                    } else {
                        if (CheckImFailDlg != null && CheckImFailDlg.isShowing()) {
                            CheckImFailDlg.dismiss();
                        }

                    }
                }
                break;
            case 1026:
                BuyBean bean25 = gson.fromJson(result, BuyBean.class);
                if (bean25 != null) {
                    try {
                        if (bean25.getData() != null) {
                            if (bean25.getData().getMembertype() != null && bean25.getData().getMembertype().size() > 0) {
                                // Lists are replaced only when the reply has entries; empty lists
                                // keep their old contents.
                                buyviplist.clear();
                                buyviplist.addAll(bean25.getData().getMembertype());
                            }
                            if (bean25.getData().getContent() != null && bean25.getData().getContent().size() > 0) {
                                superlist.clear();
                                superlist.addAll(bean25.getData().getContent().get(0).getContent());
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1027:
                // The type 22 notice is posted before parsing, so it goes out whatever the reply
                // holds; the reload needs a parsed bean.
                BaseNoticeBean baseBean = new BaseNoticeBean();
                baseBean.type = 22;
                EventBus.getDefault().post(baseBean);
                ClearLabelDataBean bean27 = gson.fromJson(result, ClearLabelDataBean.class);
                if (bean27 != null) {
                    getIndex(null, 1);//获取要显示的内容
                }
                break;
            case 1028:
                // 查询颜值状态
                FacescoreBean bean28 = gson.fromJson(result, FacescoreBean.class);
                if (bean28 != null) {
                    try {
                        int status = bean28.getData().getStatus();
                        SPUtils.put(getContext(), "yanzhi", status);
                        EventBus.getDefault().post(MsgShaixuan.getInstance(0, 1, ""));
                    } catch (Exception e) {
                    }
                }
                break;
            case 1030:
                GetUserSearchSettingsBean settingsBean = gson.fromJson(result, GetUserSearchSettingsBean.class);
                if (settingsBean != null) {
                    try {
                        if (settingsBean.getData() != null) {
                            // Opens the filter sheet with the saved settings.
                            customDialog4(settingsBean.getData());
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1031:
                //筛选提交
                SetUserSearchSettingsBean bean31 = gson.fromJson(result, SetUserSearchSettingsBean.class);
                BaseNoticeBean baseBean31 = new BaseNoticeBean();
                baseBean31.type = 22;
                EventBus.getDefault().post(baseBean31);
                if (bean31 != null) {
                    // Reloads with type 1, so the stack is replaced under the new filter.
                    getIndex(null, 1);//获取要显示的内容
                }
                break;
        }
    }


    private List<BuyBean.DataBean.MembertypeBean> buyviplist = new ArrayList<>();
    private List<BuyBean.DataBean.ContentBeanX.ContentBean> superlist = new ArrayList<>();
    private XDialog CheckImFailDlg;
    XHorizontalListView xlv;
    TextView tv_lable, tv_content;
    /**
     * Count saved with a day prefix under "readnumber"; 10 until onResume reads a stored value,
     * and onCardDismiss lowers it by one per profile swipe.
     */
    public int readnum = 10;


    /**
     * Shows a blocking dialog listing failed images. The dialog and its views are created once;
     * the view list follows the id array order (0 list, 1 label, 2 content, 4 background). If it
     * is already showing it returns without updating. Back is consumed and outside taps ignored,
     * so only the change-image button or a later 1025 reply closes it.
     */
    private void checkImFailDialog(List<CheckFailBean.DataBean.ContentBean> content) {
        if (CheckImFailDlg == null) {
            CheckImFailDlg = new XDialog(getActivity(), R.layout.layout_check_fail, new int[]{R.id.xhlv, R.id.tv_lable, R.id.tv_content, R.id.tv_change_im, R.id.img_bg},
                    0, false, true, Gravity.CENTER);
        }
        if (CheckImFailDlg.isShowing()) return;
        CheckImFailDlg.show();
        CheckImFailDlg.setCanceledOnTouchOutside(false);
        if (xlv == null) {
            xlv = (XHorizontalListView) CheckImFailDlg.getViews().get(0);
        }
        if (tv_lable == null) {
            tv_lable = (TextView) CheckImFailDlg.getViews().get(1);
        }
        if (tv_content == null) {
            tv_content = (TextView) CheckImFailDlg.getViews().get(2);
        }
        if (img_bg == null) {
            img_bg = (ImageView) CheckImFailDlg.getViews().get(4);
        }

        // Label and body are HTML with fixed colours, rendered by Html.fromHtml.
        String content1 = "<font color=\"#000014\">" + getResources().getString(R.string.Please_upload) + "</font>" +
                "<font color=\"#FEA213\">" + getResources().getString(R.string.Real_avatar);
        tv_lable.setText(Html.fromHtml(content1));
        String content2 = "<font color=\"#5B5B7F\">" + getResources().getString(R.string.shield) + "</font>" +
                "<br/>" + "<font color=\"#5B5B7F\">" + getResources().getString(R.string.Unable_paired) + "</font>";
        tv_content.setText(Html.fromHtml(content2));

        xlv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The adapter is set 200 ms after showing, with the content captured at call time.
                CheckImAdapter checkImAdapter = new CheckImAdapter(BaseApp.getAppContext(), content);
                xlv.setAdapter(checkImAdapter);

            }
        }, 200);
        CheckImFailDlg.setOnDialogItemClickListener(new XDialog.OnCustomDialogItemClickListener() {
            @Override
            public void OnCustomDialogItemClick(XDialog dialog, View v) {
                switch (v.getId()) {
                    case R.id.tv_change_im:
                        CheckImFailDlg.dismiss();
                        openActivity(EditImageNewActivity.class);
                        break;
                }
            }
        });
        CheckImFailDlg.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to EasyPermissions so its annotated callbacks on this fragment run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /*是否隐藏*/
    private void findCard() {
        // A new one-card adapter is built on each resume while hidden; the card's action calls
        // GetFindData to end hiding.
        if (lin_find != null) {
            lin_find.setVisibility(View.VISIBLE);
        }
        FindCardAdapter adapter = new FindCardAdapter();
        cards_find.setAdapter(adapter);
        List<BaseCardItem> items = loadFindData();
        adapter.appendItems(items);
    }

    private List<BaseCardItem> loadFindData() {
        List<BaseCardItem> items = new ArrayList<>();
        FindCardItem item = new FindCardItem(getActivity(), "");
        item.setCallInterface(new FindCardItem.CallInterface() {
            @Override
            public void callInterface() {
                GetFindData();
            }
        });
        item.dismissDir = 0;
        item.fastDismissAllowed = false;
        items.add(item);

        return items;
    }

    /**
     * Undoes showTimeTips: sliding on, canSlide true, tips hidden. Called when the countdown
     * completes.
     */
    public void hideTimeTips() {
        mCardsView.setCanSlide(true);
        canSlide = true;
        if (time_tips != null) {
            time_tips.setVisibility(View.GONE);
        }
    }

    /**
     * Turns sliding off and shows the countdown; canSlide is left as it is.
     */
    public void showTimeTips() {
        mCardsView.setCanSlide(false);
        if (time_tips != null) {
            time_tips.setVisibility(View.VISIBLE);
        }
    }

}
