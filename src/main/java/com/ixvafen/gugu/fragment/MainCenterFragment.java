/*
 * Builds the signed-in user's own profile page: like, visitor, follow and fan counts, a weekly
 * top-three gift ranking, a pager of received gifts, a horizontal story list, review and VIP
 * state, and a level progress ring. initView reads the member id, language and location from
 * preferences, shows cached counts and sends the first requests; onResume, when logged in,
 * refreshes the ranking, gifts, stories, reminders, level and VIP state. Requests sent through
 * Post or Post2 carry a numeric request code and come back through sendSuccessResultCallback,
 * which switches on that code, while SubscriberRes requests handle their replies in their own
 * anonymous callbacks. The requests read memberId and myId, which initView sets, and the EventBus
 * registration made in initView is released in onDestroyView.
 */
package com.ixvafen.gugu.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.BangActivity;
import com.ixvafen.gugu.activity.BuyVipActivity;
import com.ixvafen.gugu.activity.BuyVipIntroActivity;
import com.ixvafen.gugu.activity.CenterFangkeActivity;
import com.ixvafen.gugu.activity.CenterGuanzhuActivity;
import com.ixvafen.gugu.activity.CenterLikeMeActivity;
import com.ixvafen.gugu.activity.CenterSettingNewActivity;
import com.ixvafen.gugu.activity.EditImageNewActivity;
import com.ixvafen.gugu.activity.InviteCloseFriendsActivity;
import com.ixvafen.gugu.activity.MyGiftActivity;
import com.ixvafen.gugu.activity.MyLikeActivity;
import com.ixvafen.gugu.activity.MyStoryActivity;
import com.ixvafen.gugu.activity.RedBagWalletActivity;
import com.ixvafen.gugu.activity.ReleaseStoryActivity;
import com.ixvafen.gugu.activity.SheJiaoActivity;
import com.ixvafen.gugu.activity.StoryDegitalActivity;
import com.ixvafen.gugu.activity.WebViewHealthAndSafetyActivity;
import com.ixvafen.gugu.activity.WorkMainDetailActivity;
import com.ixvafen.gugu.adapter.CenterGiftAdapter;
import com.ixvafen.gugu.adapter.GuShiAdapter;
import com.ixvafen.gugu.adapter.MyViewPagerAdapter;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.BangBean;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.CenterUserDetailBean;
import com.ixvafen.gugu.bean.FirstLogoBean;
import com.ixvafen.gugu.bean.GetAppReminderBean;
import com.ixvafen.gugu.bean.GetScore;
import com.ixvafen.gugu.bean.GetUserInfoStatusBean;
import com.ixvafen.gugu.bean.GiftBean;
import com.ixvafen.gugu.bean.GuShiBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.IsVipBean;
import com.ixvafen.gugu.bean.MainUpgradeBean;
import com.ixvafen.gugu.bean.ModeSwitchInfoBean;
import com.ixvafen.gugu.bean.RongYunInfoBean;
import com.ixvafen.gugu.bean.WorkCheckedStatusBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.GlideLoadUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.CircleProgressView;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.widget.PoolBallView;
import com.ixvafen.gugu.widget.TodayThingsPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainCenterFragment extends BaseFragment implements BaseFragment.RequestSuccess {

    /**
     * Set to true when getLayoutId hands over the layout.
     */
    private boolean isPrepared;
    /**
     * Page of the gift ViewPager that is showing; GetMyReceivedGiftList resets it to 0, swipes
     * update it through onPageSelected, and the arrow buttons move it within 0 to allnum - 1.
     */
    public int index = 0;

    /**
     * Serves as both the SharedPreferences file name and the key inside it; case 1007 writes the
     * user-detail JSON here and initView reads it back so the counts show before the network
     * replies.
     */
    private final static String KEY_MYPAGE_SHUZI = "mypage_shuzi";
    @BindView(R.id.tv_beizan)
    TextView tvBeizan;
    @BindView(R.id.tv_zanguo)
    TextView tvZanguo;
    @BindView(R.id.tv_fangke)
    TextView tvFangke;
    @BindView(R.id.llFangke)
    LinearLayout llFangke;
    @BindView(R.id.tv_guanzhu)
    TextView tv_guanzhu;
    @BindView(R.id.llGuanzhu)
    LinearLayout llGuanzhu;
    @BindView(R.id.rl_personal)
    RelativeLayout rlPersonal;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.iv_headPic)
    XCircleImageView ivHeadPic;
    @BindView(R.id.im_add_head)
    ImageView imAddHead;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.llWoxihuan)
    LinearLayout llWoxihuan;
    @BindView(R.id.llFensi)
    LinearLayout llFensi;
    @BindView(R.id.rel_2)
    RelativeLayout rel2;
    @BindView(R.id.llXihuanwo)
    RelativeLayout llXihuanwo;
    @BindView(R.id.img_Setting)
    ImageView img_Setting;
    @BindView(R.id.lin)
    LinearLayout lin;

    @BindView(R.id.imgVip)
    ImageView imgVip;
    @BindView(R.id.llShuzi)
    LinearLayout llShuzi;
    @BindView(R.id.txtShuzi1)
    TextView txtShuzi1;
    @BindView(R.id.txtShuzi2)
    TextView txtShuzi2;
    @BindView(R.id.txtShuzi3)
    TextView txtShuzi3;
    @BindView(R.id.txtShuzi4)
    TextView txtShuzi4;
    @BindView(R.id.txtShuzi5)
    TextView txtShuzi5;
    @BindView(R.id.txtDengji_c)
    TextView txtDengji_c;
    @BindView(R.id.circle_0)
    CircleProgressView circle;
    @BindView(R.id.re_shenhezhong)
    RelativeLayout reShenhezhong;
    @BindView(R.id.txt_shenhezhong)
    TextView txtShenhezhong;
    @BindView(R.id.ll_bang)
    LinearLayout ll_bang;
    @BindView(R.id.iv_bang_one)
    ImageView ivBangOne;
    @BindView(R.id.tv_name_one)
    TextView tvNameOne;
    @BindView(R.id.tv_num_one)
    TextView tvNumOne;
    @BindView(R.id.iv_bang_two)
    ImageView ivBangTwo;
    @BindView(R.id.tv_name_two)
    TextView tvNameTwo;
    @BindView(R.id.tv_num_two)
    TextView tvNumTwo;
    @BindView(R.id.iv_bang_three)
    ImageView ivBangThree;
    @BindView(R.id.tv_name_three)
    TextView tvNameThree;
    @BindView(R.id.tv_nunm_three)
    TextView tvNunmThree;

    @BindView(R.id.ll_buy_center)
    HorizontalScrollView ll_buy_center;
    @BindView(R.id.ll_vip_info)
    LinearLayout ll_vip_info;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.pool_bal_center1)
    PoolBallView pool_bal_center1;
    @BindView(R.id.pool_bal_center2)
    PoolBallView pool_bal_center2;
    @BindView(R.id.pool_bal_center3)
    PoolBallView pool_bal_center3;
    @BindView(R.id.pool_bal_center4)
    PoolBallView pool_bal_center4;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_no_fensi)
    LinearLayout llNoFensi;
    @BindView(R.id.ll_have_gift)
    LinearLayout llHaveGift;
    @BindView(R.id.recycle_gushi)
    RecyclerView recycle_gushi;

    /**
     * Story list adapter created in initView; myGuShi replaces its data, and the item click reads
     * storyId from its data by position.
     */
    public GuShiAdapter adapter;

    /**
     * Filled from the 1001 index reply; only its first element is used.
     */
    private List<IndexBean2.DataBean.UserBean> user = new ArrayList<>();

    @BindView(R.id.tv_fensi)
    TextView tv_fensi;
    @BindView(R.id.view_gerenxinxi)
    View view_gerenxinxi;
    @BindView(R.id.view_xihuanwo)
    View view_xihuanwo;
    /**
     * Location text read from preferences in initView; onResume sends getIndex only when it is not
     * empty.
     */
    private String address;
    /**
     * String form of the member id, used by the Post requests; myId holds the parsed int used by
     * the Post2 requests.
     */
    private String memberId;
    //是否是VIP
    private int IsVip;

    /**
     * Mirrors schedule and is passed as the message code when the next progress tick is posted.
     */
    private int pross = 0;
    /**
     * Current value of the level ring; the handler raises it by one per tick and it is not reset
     * between replies, so a later 1002 reply continues from where the last run stopped.
     */
    private int schedule = 0;
    private IndexBean2.DataBean.UserBean userBean;
    /**
     * language is "2" for Chinese and "1" otherwise, set in initView; lat and lon are the stored
     * coordinates sent with getIndex.
     */
    private String myName, myImg, language, lat, lon, mode;
    /**
     * Parsed from memberId in initView; stays 0 when memberId is empty or not a number.
     */
    private int myId;
    /**
     * Count divided by 10000 with integer division, filled only when a count reaches 10000.
     */
    private int beizanWan, visitorWan, followWan, fansWan;
    /**
     * Compared with 5 in solveData6 to choose between the number block and the upload prompt;
     * solveData6 sets it to 0 before comparing.
     */
    private int loveNum = 0;
    private boolean dialogType = false;
    //震动
    private boolean isVibratorState;
    private String vibra;
    /**
     * Set from the 1014 reply: true only when the photo flag is 1.
     */
    private boolean isLoveStatus = true;

    @BindView(R.id.ll_qushangchuan)
    LinearLayout llQushangchuan;
    /**
     * Chooses which preference keys case 1010 writes: 0 writes userName and img1, 1 writes the
     * _friend variants; other values write nothing.
     */
    private int nowMode;
    private int swich_love_mode;
    private int isAi;
    private String MyLoctionImg;
    //传感器
    private SensorManager mSensorManager;

    //默认
    private Sensor mDefaultSensor;
    //倾斜度%
    private int x, y;
    @BindView(R.id.ll_gift)
    LinearLayout ll_gift;
    @BindView(R.id.ll_my_gift)
    LinearLayout ll_my_gift;
    @BindView(R.id.mUnreadCount1)
    TextView mUnreadCount1;
    /**
     * Number of received gifts from the last gift reply; the right arrow stops at allnum - 1.
     */
    public int allnum = 0;

    private CenterGiftAdapter centerGiftAdapter;

    /**
     * Pager adapter created in initView and replaced with a fresh one each time gifts load.
     */
    public MyViewPagerAdapter viewPagerAdapter;
    /**
     * 本周排行
     */
    public void GetMyWeekTops(int page, int pagesize) {
        // Page parameters: p is the page number and num the page size; onResume asks for page 1 of
        // 20.
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", SPUtils.getMemberId());
        params.put("p", page);
        params.put("num", pagesize);
        new SubscriberRes<ArrayBean<BangBean>>(Net.getService().GetMyWeekTops(HttpUtils.getMap(params))) {
            @Override
            public void onSuccess(ArrayBean<BangBean> arrayList) {
                // The list size picks how many of the three podium slots are filled; an empty list
                // swaps the ranking block for the empty-state block.
                ArrayList<BangBean> top = arrayList.top;
                if (top.size() == 0) {
                   llNoFensi.setVisibility(View.VISIBLE);
                    llHaveGift.setVisibility(View.GONE);
                } else if (arrayList.top.size() ==1){
                    llNoFensi.setVisibility(View.GONE);
                    llHaveGift.setVisibility(View.VISIBLE);
                    llOne.setVisibility(View.VISIBLE);
                    // Unused slots become INVISIBLE rather than GONE so the filled slots keep
                    // their place in the row.
                    llTwo.setVisibility(View.INVISIBLE);
                    llThree.setVisibility(View.INVISIBLE);
                    // Each slot takes the image, member name and count of the entry at the same
                    // position; the count is turned into text by appending an empty string.
                    TextUtil.getImagePath(getContext(), top.get(0).img, ivBangOne ,1);
                    TextUtil.setText(tvNameOne, top.get(0).member_name);
                    TextUtil.setText(tvNumOne, top.get(0).num + "");
                } else if (top.size()==2){
                    llNoFensi.setVisibility(View.GONE);
                    llHaveGift.setVisibility(View.VISIBLE);
                    llOne.setVisibility(View.VISIBLE);
                    llTwo.setVisibility(View.VISIBLE);
                    llThree.setVisibility(View.INVISIBLE);
                    TextUtil.getImagePath(getContext(), top.get(0).img, ivBangOne ,1);
                    TextUtil.setText(tvNameOne, top.get(0).member_name);
                    TextUtil.setText(tvNumOne, top.get(0).num + "");
                    TextUtil.getImagePath(getContext(), top.get(1).img, ivBangTwo ,1);
                    TextUtil.setText(tvNameTwo, top.get(1).member_name);
                    TextUtil.setText(tvNumTwo, top.get(1).num + "");
                } else if (top.size()==3){
                    llNoFensi.setVisibility(View.GONE);
                    llHaveGift.setVisibility(View.VISIBLE);
                    llOne.setVisibility(View.VISIBLE);
                    llTwo.setVisibility(View.VISIBLE);
                    llThree.setVisibility(View.VISIBLE);
                    TextUtil.getImagePath(getContext(), top.get(0).img, ivBangOne ,1);
                    TextUtil.setText(tvNameOne, top.get(0).member_name);
                    TextUtil.setText(tvNumOne, top.get(0).num + "");
                    TextUtil.getImagePath(getContext(), top.get(1).img, ivBangTwo ,1);
                    TextUtil.setText(tvNameTwo, top.get(1).member_name);
                    TextUtil.setText(tvNumTwo, top.get(1).num + "");
                    TextUtil.getImagePath(getContext(), top.get(2).img, ivBangThree ,1);
                    TextUtil.setText(tvNameThree, top.get(2).member_name);
                    TextUtil.setText(tvNunmThree, top.get(2).num + "");
                }else {
                    llNoFensi.setVisibility(View.GONE);
                    llHaveGift.setVisibility(View.VISIBLE);
                    llOne.setVisibility(View.VISIBLE);
                    llTwo.setVisibility(View.VISIBLE);
                    llThree.setVisibility(View.VISIBLE);
                    TextUtil.getImagePath(getContext(), top.get(0).img, ivBangOne ,1);
                    TextUtil.setText(tvNameOne, top.get(0).member_name);
                    TextUtil.setText(tvNumOne, top.get(0).num + "");
                    TextUtil.getImagePath(getContext(), top.get(1).img, ivBangTwo ,1);
                    TextUtil.setText(tvNameTwo, top.get(1).member_name);
                    TextUtil.setText(tvNumTwo, top.get(1).num + "");
                    TextUtil.getImagePath(getContext(), top.get(2).img, ivBangThree ,1);
                    TextUtil.setText(tvNameThree, top.get(2).member_name);
                    TextUtil.setText(tvNunmThree, top.get(2).num + "");
                }
            }

            // Nothing needs to happen when the request completes.
            @Override
            public void completeDialog() {

            }
        };
    }
    public void GetMyReceivedGiftList() {
        // Asks for the gifts received by the stored member id; the reply lists them in gift_my.
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", SPUtils.getMemberId());
        new SubscriberRes<ArrayBean<GiftBean>>(Net.getService().GetMyRecieveGift(HttpUtils.getMap(params))) {
            @Override
            public void onSuccess(ArrayBean<GiftBean> arrayList) {
                // Stored before the branch so the right arrow sees 0 gifts when the list is empty.
                allnum = arrayList.gift_my.size();
                if (arrayList.gift_my.size() == 0) {
                    ll_my_gift.setVisibility(View.GONE);
                } else {
                    ll_my_gift.setVisibility(View.VISIBLE);
                    // A fresh adapter per load so pages from an earlier load are not kept; index
                    // is reset to 0 to match the first page.
                    viewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
                    index = 0;
                    // One CenterGiftFragment page per received gift, in the order of the reply.
                    for (int i = 0; i < arrayList.gift_my.size(); i++) {
                        CenterGiftFragment introduceFragment = CenterGiftFragment.newInstance(arrayList.gift_my.get(i));
                        viewPagerAdapter.addFragment(introduceFragment);
                    }
                    // The offscreen limit equals the gift count, so every gift page stays alive
                    // while the pager is shown.
                    view_pager.setOffscreenPageLimit(arrayList.gift_my.size());
                    view_pager.setCurrentItem(0);
                    view_pager.setAdapter(viewPagerAdapter);
                    // Keeps index in step with swipes so the arrow buttons move from the page that
                    // is actually showing.
                    view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(int i) {
                            index = i;
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });
                }
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    //获取用户等级
    private void GetUserLevel() {
        // The reply arrives as request code 1006, which stores the server level in dengji.
        if (!Utils.checkLogin())return;
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId + "");
        // The request code 1006 is how sendSuccessResultCallback tells this reply apart from the
        // others.
        Post(Const.Url.GetUserLevel, 1006, params, this);
    }

    //获取用户信息
    private void getIndex() {
        // Sent only from onResume and only when an address is stored; the reply (1001) fills user,
        // myName, myImg and isAi.
        if (!Utils.checkLogin())return;
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId + "");
        // Values are appended to an empty string, so a null field is sent as the text "null".
        params.put("languageId", language + "");
        params.put("lng", lon + "");
        params.put("lat", lat + "");
        params.put("getmyinfo", "1");
        params.put("address", address);
        Post(Const.Url.GET_INDEX, 1001, params, this);
    }

    //获取用户信息
    private void getIm() {
        // Reply 1002 updates the review banner, the name and the level progress ring.
        if (!Utils.checkLogin())return;
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        // fid is sent empty.
        params.put("fid", "");
        Post(Const.Url.GET_INFO, 1002, params, this);
    }

    //判断为VIP
    private void getIsVip() {
        // Reply 1005 decides whether the VIP promotion block shows.
        if (!Utils.checkLogin())return;
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        Post(Const.Url.IsVIP, 1005, params, this);
    }


    //获取积分
    private void getScore() {
        // Reply 1008 turns the score into a level tier and the points needed for the next one.
        if (!Utils.checkLogin())return;
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId + "");
        Post(Const.Url.GetScore, 1008, params, this);
    }

    //判断作品是否审核通过 - 审核中 已通过 未通过
    private void getCheckedStatus() {
        // Reply 1009 updates the review banner the same way case 1002 does.
        if (!Utils.checkLogin())return;
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        Post2(Const.Url.getCheckedStatus, 1009, params, this);
    }

    //获取用户详情（点赞、访客、关注、粉丝数）
    private void getUserdetails() {
        // Reply 1007 caches the counts in preferences and then shows them through solveData6.
        if (!Utils.checkLogin())return;
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        Post2(Const.Url.userdetails, 1007, params, this);
    }


    //获取当前模式下的昵称和头像，请求里的type固定为0
    private void getModeSwitchInfo(int switchType) {
        // The reply (1010) is routed by nowMode, not by the switchType argument.
        if (!Utils.checkLogin())return;
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        params.put("type", 0);
        Post2(Const.Url.charcategorys, 1010, params, this);
    }

    //查看作品状态-响叮当等级 作品是否存在 作品开关是否打开
    private void GetWorkStatus() {
        // Reply 1011 fills nowDengji, needDengji, isWorkCunzai and isWorkStatus.
        if (!Utils.checkLogin())return;
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        Post2(Const.Url.firstlogo, 1011, params, this);
    }

    //获取时间提醒是否有提醒
    private void getAppReminder() {
        // Reply 1012 decides whether the unread badge on the like-me entry shows.
        if (!Utils.checkLogin())return;
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        Post2(Const.Url.getAppReminder, 1012, params, this);
    }


    //更新提醒状态
    private void updateAppReminder(final int i) {
        // Only myLikeMe carries the argument; the other three reminder fields are sent as 0.
        // Clicks pass 1 for the like-me and likes-received entries and 0 for the profile edit row.
        if (!Utils.checkLogin())return;
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        params.put("myLikeMe", i);
        params.put("squareAttention", 0);
        params.put("messageNotice", 0);
        params.put("messageSayHi", 0);
        // sendSuccessResultCallback has no case for 1013, so the reply is not processed.
        Post2(Const.Url.updateAppReminder, 1013, params, this);
    }


    //获取用户是否打开喜欢开关。查看喜欢用户需要-
    private void GetWorkStatus_love() {
        // Reply 1014 sets isLoveStatus from the photo flag.
        if (!Utils.checkLogin())return;
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        Post(Const.Url.GetUserInfoStatus, 1014, params, this);
    }

    //查看作品状态-响叮当等级 作品是否存在 作品开关是否打开
    private void GetWorkStatus14() {
        // Same endpoint as GetWorkStatus but with request code 1015, whose case stores the same
        // four fields.
        if (!Utils.checkLogin())return;
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        Post2(Const.Url.firstlogo, 1015, params, this);
    }


    @Override
    public int getLayoutId() {
        // Marks the fragment as prepared at the moment its layout is supplied.
        isPrepared = true;
        return R.layout.fragment_main_center;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initView() {
        // Transparent status bar with dark icons; the soft keyboard pans the window instead of
        // resizing it.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        lon = (String) SPUtils.get(getContext(), "lon", "");
        lat = (String) SPUtils.get(getContext(), "lat", "");
        // memberId feeds the Post requests, so it must be read before any request below is sent.
        memberId = (String) SPUtils.get(getContext(), "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                // A non-numeric id prints the stack trace and leaves myId at its previous value,
                // which is 0 on first run.
                int userId = Integer.parseInt(memberId);
                myId = userId;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        // Defaults to "en"; only zh-CN and zh-TW map to "2", every other value maps to "1".
        String str_language = (String) SPUtils.get(getContext(), "str_language", "en");
        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {//中文
                language = "2";
            } else {//英文
                language = "1";
            }
        }
        // Paired with the unregister in onDestroyView so the bus drops this fragment when its view
        // goes away.
        EventBus.getDefault().register(this);

        //头像旋转动画
        AnimatorSet animatorSet = new AnimatorSet();
        // Turns 0 to 36000 degrees (100 full turns) over 20 * 25000 = 500000 ms, so one turn takes
        // 5000 ms, about 72 degrees per second.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivHeadPic, "rotation", 0f, 36000f).setDuration(20 * 25000);
        animator.setRepeatCount(ValueAnimator.INFINITE);//无数次
        animator.setRepeatMode(ValueAnimator.INFINITE);
        animatorSet.playTogether(animator);
        animatorSet.start();
        // Read here so onResume can decide whether to send getIndex.
        address = (String) SPUtils.get(getContext(), "address", "");
        //获取本地数据
        SharedPreferences sp = getContext().getSharedPreferences(KEY_MYPAGE_SHUZI, Context.MODE_PRIVATE);
        // An empty string means nothing was cached yet; otherwise the JSON saved by case 1007 is
        // parsed and shown at once.
        String mypageShuzi = sp.getString(KEY_MYPAGE_SHUZI, "");
        if (!mypageShuzi.equals("")) {
            Gson gson = new Gson();
            CenterUserDetailBean bean = gson.fromJson(mypageShuzi, new TypeToken<CenterUserDetailBean>() {
            }.getType());
            solveData6(bean);
        }

        //获取个人信息
        if (Utils.checkLogin()) {
            // Counts, profile and score are requested once here; onResume handles the other
            // refreshes.
            getIm();
            getUserdetails();
            getScore();
        }

        dialogType = false;

        //获取传感器管理器
        mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);

        //默认传感器
        mDefaultSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        getbiaoqing();

        // Placeholder adapter until GetMyReceivedGiftList builds one with gift pages.
        viewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());


        //我的故事列表
        LinearLayoutManager linearLayout=new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false);
        // A horizontal LinearLayoutManager lays the stories out in one scrolling row.
        adapter = new GuShiAdapter(1);
        recycle_gushi.setLayoutManager(linearLayout);
        recycle_gushi.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the clicked story through MainCenterFragment.this.adapter because the
                // listener's own adapter parameter hides the field name.
                startActivity(new Intent(getContext(), StoryDegitalActivity.class)
                        .putExtra("storyId",((GuShiBean) MainCenterFragment.this.adapter.getData().get(position)).storyId));
            }
        });


    }


    public void myGuShi(){
        // Fetches the first page of up to 20 stories for the stored member id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", SPUtils.getMemberId());
        params.put("pagesize", 20);
        params.put("curpage", 1);
        new SubscriberRes<ArrayList<GuShiBean>>(Net.getServices().myGuShi(HttpUtil.getJson(params))) {
            @Override
            public void onSuccess(ArrayList<GuShiBean> list) {
                // A null reply leaves the current list as it is; otherwise replaceData swaps in
                // the new stories.
                if (list!=null){
                    adapter.replaceData(list);
                }
            }

            @Override
            public void completeDialog() {

            }
        };
    }


    private void getbiaoqing() {
        try {
            // Each decoration is a 25 dp square placed at the top centre of its ball view; the
            // same params object is reused for all four.
            int dip2px = DensityUtil.dpToPx(getContext(), 25f);
            FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(dip2px, dip2px);
            layoutparams.gravity = Gravity.TOP | Gravity.CENTER;

            ImageView imageView0 = new ImageView(getContext());
            imageView0.setImageResource(R.mipmap.my_bengda_shizi);
            // The circle_tag tag is set to true on each image before it is added to its
            // PoolBallView.
            imageView0.setTag(R.id.circle_tag, true);
            ImageView imageView1 = new ImageView(getContext());
            imageView1.setImageResource(R.mipmap.my_bengda_redbag);
            imageView1.setTag(R.id.circle_tag, true);
            ImageView imageView2 = new ImageView(getContext());
            imageView2.setImageResource(R.mipmap.my_bengda_friend);
            imageView2.setTag(R.id.circle_tag, true);
            ImageView imageView3 = new ImageView(getContext());
            imageView3.setImageResource(R.mipmap.my_bengda_anquan);
            imageView3.setTag(R.id.circle_tag, true);
            pool_bal_center1.addView(imageView0, layoutparams);
            pool_bal_center2.addView(imageView1, layoutparams);
            pool_bal_center3.addView(imageView2, layoutparams);
            pool_bal_center4.addView(imageView3, layoutparams);
            //Horizontal向右移动 Vertical向上移动
            pool_bal_center1.getBallView().rockBallByImpulse(0, -1);
            pool_bal_center2.getBallView().rockBallByImpulse(0, -1);
            pool_bal_center3.getBallView().rockBallByImpulse(0, -1);
            pool_bal_center4.getBallView().rockBallByImpulse(0, -1);
        } catch (Exception e) {

        }

    }


    //等级进度
    private double allPross;

    /**
     * score comes from reply 1008 and keeps its previous value when the reply has no data.
     */
    private int score;
    /**
     * Level tier: set by the server in case 1006 and by the score table in case 1008, so whichever
     * reply arrives last wins.
     */
    private int dengji;
    /**
     * Points still needed to reach the next tier, computed in case 1008.
     */
    private int shengjisuoxu;
    private int nowDengji;
    /**
     * Level values from reply 1011 or 1015.
     */
    private int needDengji;
    /**
     * True when the reply's switchFlag is 1.
     */
    private boolean isWorkStatus;
    /**
     * True when the reply's status is 1.
     */
    private boolean isWorkCunzai;


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in initView.
        EventBus.getDefault().unregister(this);
    }


    @Subscriber
    public void onEventMainThread(BaseNoticeBean title) {
        // Type 23 reloads the profile through getIm; other types are ignored.
        switch (title.type) {
            case 23:
                getIm();//获取用户信息
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // These five requests run on every resume while logged in so ranking, gifts and stories
        // reflect changes made on other screens.
        if (Utils.checkLogin()) {
            GetMyWeekTops(1, 20);
            GetMyReceivedGiftList();
            GetWorkStatus_love();
            GetWorkStatus();
            myGuShi();
        }
        vibra = (String) SPUtils.get(getContext(), "Notify_vibration", "");//震动
        // Read through the application instance rather than the fragment context.
        mode = (String) SPUtils.get(BaseApp.getInstance(), "mode", "");
        MyLoctionImg = (String) SPUtils.get(getContext(), "img1", "");
        String imgLog = "本地缓存的头像:" + MyLoctionImg;
        // Shows the avatar cached in preferences before the network reply of case 1010 can replace
        // it.
        if (!TextUtils.isEmpty(MyLoctionImg)) {
            GlideLoadUtils.getInstance().glideLoad(MainCenterFragment.this, MyLoctionImg, ivHeadPic ,1);
        }
        myName = (String) SPUtils.get(getContext(), "userName", "");
        // An empty or missing name leaves the name view blank.
        if (!TextUtils.isEmpty(myName)) {
            txtName.setText(myName);
        } else txtName.setText("");
        // Each of these requests also checks login on its own; getIndex also needs a stored
        // address.
        if (!StringUtils.isEmpty(memberId)) {
            getAppReminder();//用户是否有未读时间提醒
            GetUserLevel();
            getIsVip();
            if (!StringUtils.isEmpty(address)) {
                getIndex();
            }

        }
    }

    @OnClick({R.id.im_add_head,
            R.id.img_Setting,
            R.id.iv_more,
            R.id.iv_no_gift_add,
            R.id.ll_anquanyujiankang,
            R.id.ll_yaoqingmiyou,
            R.id.tv_bang_more,
            R.id.tv_gift_more,
            R.id.re_zilv,
            R.id.tv_beizan,
            R.id.tv_fangke,
            R.id.rl_buy,
            R.id.rl_wallet,
            R.id.llWoxihuan,
            R.id.llXihuanwo,
            R.id.rl_personal,
            R.id.tv_guanzhu,
            R.id.tv_fensi,
            R.id.llQushangchuan,
            R.id.tv_open,
            R.id.iv_headPic,
            R.id.iv_add_gushi,
            R.id.iv_left,
            R.id.iv_right,
            R.id.txt_qushangchuan,
            R.id.tv_zanguo})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; ids bound above with no case here do nothing.
        switch (view.getId()) {
            case R.id.re_zilv://自律
                // Draggable popup sized to the screen, without taking focus, destroyed when
                // dismissed.
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.enableDrag(true)
                        .maxHeight(ToolsUtils.M_SCREEN_HEIGHT)
                        .maxWidth(ToolsUtils.M_SCREEN_WIDTH)
                        .isRequestFocus(false)
                        .isDestroyOnDismiss(true);
                BasePopupView popupView = new TodayThingsPop(getContext());
                builder.asCustom(popupView);
                popupView.show();
                break;
            case R.id.iv_no_gift_add:
                startActivity(new Intent(getContext(), ReleaseStoryActivity.class));
                break;
            case R.id.iv_add_gushi:
                startActivity(new Intent(getContext(), ReleaseStoryActivity.class));
                break;
            case R.id.iv_left:
                // Pre-decrement keeps index and the pager in step; at page 0 nothing happens.
                if (index!=0){
                    view_pager.setCurrentItem(--index);
                }
                break;
            case R.id.iv_right:
                // With allnum = 3 the right arrow moves 0 to 1 to 2 and then stops; with no gifts
                // allnum - 1 is -1 and nothing moves.
                if (index<allnum - 1){
                    view_pager.setCurrentItem(++index);
                }
                break;
            case R.id.llWoxihuan://我喜欢
                openActivity(MyLikeActivity.class);
                break;
            case R.id.llXihuanwo://喜欢我
                // The reminder update is sent before the like-me list opens.
                updateAppReminder(1);
                openActivity(CenterLikeMeActivity.class);
                break;
            case R.id.rl_wallet://我的钱包
                openActivity(RedBagWalletActivity.class);
                break;
            case R.id.txt_qushangchuan:  //去上传
                openActivity(EditImageNewActivity.class);
                break;
            case R.id.iv_headPic:
                // The mode is read again from preferences because it can change on other screens;
                // "friend" opens WorkMainDetailActivity, any other value or an empty one opens
                // EditImageNewActivity.
                mode = (String) SPUtils.get(BaseApp.getInstance(), "mode", "");
                if (!StringUtils.isEmpty(mode)) {
                    if ("friend".equals(mode)) {
                        openActivity(WorkMainDetailActivity.class);
                    } else {
                        openActivity(EditImageNewActivity.class);
                    }
                } else {
                    openActivity(EditImageNewActivity.class);
                }
                break;
            case R.id.im_add_head:   //编辑
                //去编辑资料前。在判断一下这个人的模式啦
                mode = (String) SPUtils.get(BaseApp.getInstance(), "mode", "");
                if (!StringUtils.isEmpty(mode)) {
                    if ("friend".equals(mode)) {
                        openActivity(WorkMainDetailActivity.class);
                    } else {
                        openActivity(EditImageNewActivity.class);
                    }
                } else {
                    openActivity(EditImageNewActivity.class);
                }
                break;

            case R.id.img_Setting:  //设置
                // Turns the gear a further 90 degrees counter-clockwise on each click; after four
                // clicks settingF is -360.
                settingF-=90;
                img_Setting.setRotation(settingF);
                openActivity(CenterSettingNewActivity.class);
                break;

            case R.id.iv_more://更多
                // Integer.parseInt needs the stored member id to be numeric, since the story
                // screen receives it as an int.
                startActivity(new Intent(getContext(),MyStoryActivity.class).putExtra("uid",Integer.parseInt(SPUtils.getMemberId()))
                        .putExtra("title",getString(R.string.my_gushi)));
                break;
            case R.id.rl_personal://编辑资料

                //去编辑资料前。在判断一下这个人的模式啦
                String modes = (String) SPUtils.get(BaseApp.getInstance(), "mode", "");
                //重置时间
                updateAppReminder(0);
                if (!StringUtils.isEmpty(modes)) {
                    if ("friend".equals(modes)) {
                        openActivity(WorkMainDetailActivity.class);
                    } else {
                        openActivity(EditImageNewActivity.class);
                    }
                } else {
                    openActivity(EditImageNewActivity.class);
                }
                break;
            case R.id.rl_buy: //会员介绍
                openActivity(BuyVipIntroActivity.class);
                break;
                //查看要过来的被赞过的人
            case R.id.tv_beizan:
                // Sends 1 as myLikeMe, then opens the social screen on tab 0.
                updateAppReminder(1);
                startActivity(new Intent(getContext(), SheJiaoActivity.class).
                        putExtra("str", tvBeizan.getText().toString())
                        .putExtra("index", 0));
                break;
            case R.id.tv_zanguo:
                // Opens the same screen on tab 1 with the same tvBeizan text as extra.
                startActivity(new Intent(getContext(), SheJiaoActivity.class).
                        putExtra("str", tvBeizan.getText().toString())
                        .putExtra("index", 1));
                break;
            case R.id.tv_fangke:  //访客列表
                openActivity(CenterFangkeActivity.class);//访客列表
                break;
            case R.id.tv_guanzhu: //我的关注列表
                Intent intent = new Intent(getContext(), CenterGuanzhuActivity.class);
                // page 0 opens the follow list and page 1 the fan list; both pass isme 1 and the
                // stored member id.
                intent.putExtra("page", 0);
                intent.putExtra("isme", 1);
                intent.putExtra("memberId", SPUtils.getMemberId());
                startActivity(intent);
                break;
            case R.id.tv_fensi:   //我的粉丝列表
                Intent intent1 = new Intent(getContext(), CenterGuanzhuActivity.class);
                intent1.putExtra("page", 1);
                intent1.putExtra("isme", 1);
                intent1.putExtra("memberId", SPUtils.getMemberId());
                startActivity(intent1);
                break;
            case R.id.tv_open:  //开通vip
                openActivity(BuyVipActivity.class);
                break;


            case R.id.tv_gift_more: // 全部礼物列表
                openActivity(MyGiftActivity.class);
                break;
            case R.id.tv_bang_more: // 全部榜 列表
                openActivity(BangActivity.class);
                break;
            case R.id.ll_yaoqingmiyou: // 邀请密友
                openActivity(InviteCloseFriendsActivity.class);
                break;
            case R.id.ll_anquanyujiankang: // 安全与健康
                openActivity(WebViewHealthAndSafetyActivity.class);
                break;

        }
    }

    /**
     * 处理用户详情数据，显示点赞、访客、关注、粉丝数
     *
     * @param bean
     */
    private void solveData6(CenterUserDetailBean bean) {
        // Does nothing when the reply has no data or no obj, leaving the current counts on screen.
        if (bean.getData() != null && bean.getData().getObj() != null) {
            loveNum = 0;
            CenterUserDetailBean.DataBean.ObjBean objBean = bean.getData().getObj();
            // Counts of 10000 or more are shown as whole ten-thousands with "W": 25300 becomes
            // 25300 / 10000 = 2, shown as "2W" plus the label; 9999 is shown in full.
            if (objBean.getMel() >= 10000) {
                beizanWan = objBean.getMel() / 10000;
                beizanText = String.valueOf(beizanWan);
                tvBeizan.setText(beizanText + "W" + getString(R.string.cibeizan));
            } else {
                beizanText = String.valueOf(objBean.getMel());
                tvBeizan.setText(beizanText + getString(R.string.cibeizan));
            }
            // Visitor count, same 10000 rule.
            if (objBean.getVisitor() >= 10000) {
                visitorWan = objBean.getVisitor() / 10000;
                visitorText = String.valueOf(visitorWan);
                tvFangke.setText(visitorText + "W" + getString(R.string.fangke));
            } else {
                visitorText = String.valueOf(objBean.getVisitor());
                tvFangke.setText(visitorText + getString(R.string.fangke));
            }
            // Follow count, same 10000 rule.
            if (objBean.getAty() >= 10000) {
                followWan = objBean.getAty() / 10000;
                followText = String.valueOf(followWan);
                tv_guanzhu.setText(followText + "W" + getString(R.string.guanzhu));
            } else {
                followText = String.valueOf(objBean.getAty());
                tv_guanzhu.setText(followText + getString(R.string.guanzhu));
            }

            // Fan count, same 10000 rule.
            if (objBean.getAtm() >= 10000) {
                fansWan = objBean.getAtm() / 10000;
                fansText = String.valueOf(fansWan);
                tv_fensi.setText(fansText + "W" + getString(R.string.fans));
            } else {
                fansText = String.valueOf(objBean.getAtm());
                tv_fensi.setText(fansText + getString(R.string.fans));
            }
            // friend mode hides both the number block and the upload prompt; any other mode, or
            // none, picks between them by loveNum.
            mode = (String) SPUtils.get(BaseApp.getInstance(), "mode", "");
            if (!StringUtils.isEmpty(mode)) {
                if ("friend".equals(mode)) {
                    llQushangchuan.setVisibility(View.GONE);
                    llShuzi.setVisibility(View.GONE);
                } else {
                    // loveNum was set to 0 at the top of this method, so with the code shown this
                    // takes the first branch.
                    if (loveNum < 5) {
                        llQushangchuan.setVisibility(View.GONE);
                        llShuzi.setVisibility(View.VISIBLE);
                    } else {
                        llShuzi.setVisibility(View.GONE);
                        llQushangchuan.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (loveNum < 5) {
                    llQushangchuan.setVisibility(View.GONE);
                    llShuzi.setVisibility(View.VISIBLE);
                } else {
                    llShuzi.setVisibility(View.GONE);
                    llQushangchuan.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        // Every Post or Post2 reply arrives here; the switch on requestCode picks the parser, and
        // a code with no case, such as 1013, is dropped.
        Gson gson = new Gson();
        switch (requestCode) {
            case 1001:
                IndexBean2 indexBean = gson.fromJson(result, IndexBean2.class);
                if (indexBean != null) {
                    // Only the first user of the list is read.
                    if (!StringUtils.isEmpty(indexBean.getData().getUser())) {
                        user = indexBean.getData().getUser();
                        userBean = user.get(0);
                        myName = userBean.getUserName();
                        myImg = userBean.getImg();
                        isAi = userBean.getIsAi();
                    }
                }

                break;
            case 1002://个人信息
                RongYunInfoBean infoBean = gson.fromJson(result, RongYunInfoBean.class);
                if (infoBean != null && infoBean.getData() != null) {
                    try {
                        int mark = infoBean.getData().getChecked();
                        // Per the existing comments 0 or 1 is under review and 3 or 4 is rejected;
                        // any other value hides the banner, and these branches do not make it
                        // visible again.
                        if (mark == 0 || mark == 1) {
                            //正在审核中
                            txtShenhezhong.setText(getResources().getString(R.string.shenhezhong));
                        } else if (mark == 3 || mark == 4) {
                            //审核未通过
                            txtShenhezhong.setText(getResources().getString(R.string.weitongguo));
                        } else {
                            reShenhezhong.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty((infoBean.getData().getUserName()))) {
                            txtName.setText(infoBean.getData().getUserName());
                        } else {
                            txtName.setText(infoBean.getData().getUserName());
                        }

                        // The reply's progress is scaled by 100: 0.37 becomes 37 and the ring
                        // counts up to it. A value of 0 or less starts no animation.
                        allPross = infoBean.getData().getProgress();
                        if (allPross > 0) {
                            allPross = allPross * 100;
                            //处理中
                            mHandler.sendEmptyMessageDelayed(pross, 20);
                        }

                    } catch (Exception e) {
                    }
                }
                break;
            case 1005:
                IsVipBean isVipBean = gson.fromJson(result, IsVipBean.class);
                if (isVipBean != null) {
                    try {
                        // Parsing errors inside this block are swallowed and leave the VIP block
                        // as it was.
                        IsVip = isVipBean.getData().getIsVIP();
                        if (IsVip == 1) {
                            ll_vip_info.setVisibility(View.GONE);
                        } else {
                            ll_vip_info.setVisibility(View.VISIBLE);
                        }
                        SPUtils.put(getContext(), "isVip", IsVip + "");
                    } catch (Exception e) {
                    }
                }
                break;
            case 1006:
                MainUpgradeBean bean = gson.fromJson(result, MainUpgradeBean.class);
                if (bean != null && bean.getData() != null) {

                    // This level can be overwritten by case 1008 when the score reply arrives
                    // later.
                    dengji = bean.getData().getLevel();
                }
                break;
            case 1007://获取各种数字
                try {
                    // The JSON is saved before it is shown so the next initView can display these
                    // counts immediately.
                    CenterUserDetailBean detailBean = gson.fromJson(result, CenterUserDetailBean.class);
                    if (detailBean != null) {
                        //本地存储一下,获取数字
                        SharedPreferences sp = getContext().getSharedPreferences(KEY_MYPAGE_SHUZI, Context.MODE_PRIVATE);
                        Gson gson1 = new Gson();
                        String strJson = gson1.toJson(detailBean);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString(KEY_MYPAGE_SHUZI, strJson);
                        editor.apply();
                        solveData6(detailBean);
                    }
                } catch (Exception e) {
                }
                break;
            case 1008:
                GetScore scoreBean = gson.fromJson(result, GetScore.class);
                // The tier table below runs even when data is null, using the score kept from an
                // earlier reply.
                if (scoreBean != null) {
                    if (scoreBean.getData() != null) {
                        this.score = scoreBean.getData().getScore();
                    }
                    int score = this.score;
                    // Lower bounds are inclusive and upper bounds exclusive; shengjisuoxu is the
                    // distance to the next bound. A score of 250 falls in 100 to 299, giving tier
                    // 2 and 300 - 250 = 50 points needed.
                    if (score >= 0 && score < 10) {
                        dengji = 0;
                        shengjisuoxu = (int) (10 - score);
                    } else if (10 <= score && score < 100) {
                        dengji = 1;
                        shengjisuoxu = (int) (100 - score);
                    } else if (100 <= score && score < 300) {
                        dengji = 2;
                        shengjisuoxu = (int) (300 - score);
                    } else if (300 <= score && score < 500) {
                        dengji = 3;
                        shengjisuoxu = (int) (500 - score);
                    } else if (500 <= score && score < 1000) {
                        dengji = 4;
                        shengjisuoxu = (int) (1000 - score);
                    } else if (1000 <= score && score < 1500) {
                        dengji = 5;
                        shengjisuoxu = (int) (1500 - score);
                    } else if (1500 <= score && score < 2000) {
                        dengji = 6;
                        shengjisuoxu = (int) (2000 - score);
                    } else if (2000 <= score && score < 5000) {
                        // Example: a score of 3200 gives tier 7 and 5000 - 3200 = 1800 points
                        // needed.
                        dengji = 7;
                        shengjisuoxu = (int) (5000 - score);
                    } else if (5000 <= score && score < 10000) {
                        dengji = 8;
                        shengjisuoxu = (int) (10000 - score);
                    } else if (10000 <= score && score < 20000) {
                        dengji = 9;
                        shengjisuoxu = (int) (20000 - score);
                    } else if (20000 <= score && score < 40000) {
                        dengji = 10;
                        shengjisuoxu = (int) (40000 - score);
                    } else if (40000 <= score && score < 60000) {
                        dengji = 11;
                        shengjisuoxu = (int) (60000 - score);
                    } else if (60000 <= score && score < 80000) {
                        dengji = 12;
                        shengjisuoxu = (int) (80000 - score);
                    } else if (80000 <= score && score < 100000) {
                        dengji = 13;
                        shengjisuoxu = (int) (100000 - score);
                    } else if (100000 <= score && score < 200000) {
                        dengji = 14;
                        shengjisuoxu = (int) (200000 - score);
                    } else if (200000 <= score && score < 300000) {
                        dengji = 15;
                        shengjisuoxu = (int) (300000 - score);
                    } else if (300000 <= score && score < 400000) {
                        dengji = 16;
                        shengjisuoxu = (int) (400000 - score);
                    } else if (400000 <= score && score < 600000) {
                        dengji = 17;
                        shengjisuoxu = (int) (600000 - score);
                    } else if (600000 <= score && score < 800000) {
                        dengji = 18;
                        shengjisuoxu = (int) (800000 - score);
                    } else if (800000 <= score && score < 1000000) {
                        dengji = 19;
                        shengjisuoxu = (int) (1000000 - score);
                    } else if (1000000 <= score && score < 1200000) {
                        dengji = 20;
                        shengjisuoxu = (int) (1200000 - score);
                    } else if (1200000 <= score && score < 1400000) {
                        dengji = 21;
                        shengjisuoxu = (int) (1400000 - score);
                    } else if (1400000 <= score && score < 1600000) {
                        dengji = 22;
                        shengjisuoxu = (int) (1600000 - score);
                    } else if (1600000 <= score && score < 2000000) {
                        dengji = 23;
                        shengjisuoxu = (int) (2000000 - score);
                    } else if (2000000 <= score && score < 3000000) {
                        dengji = 24;
                        shengjisuoxu = (int) (3000000 - score);
                    } else if (3000000 <= score && score < 3500000) {
                        dengji = 25;
                        shengjisuoxu = (int) (3500000 - score);
                    } else if (3500000 <= score && score < 4000000) {
                        dengji = 26;
                        shengjisuoxu = (int) (4000000 - score);
                    } else if (4000000 <= score && score < 6000000) {
                        dengji = 27;
                        shengjisuoxu = (int) (6000000 - score);
                    } else if (6000000 <= score && score < 8000000) {
                        dengji = 28;
                        shengjisuoxu = (int) (8000000 - score);
                    } else if (8000000 <= score && score < 10000000) {
                        dengji = 29;
                        shengjisuoxu = (int) (10000000 - score);
                    } else if (10000000 <= score && score < 12000000) {
                        dengji = 30;
                        shengjisuoxu = (int) (12000000 - score);
                    } else if (12000000 <= score && score < 14000000) {
                        dengji = 31;
                        shengjisuoxu = (int) (14000000 - score);
                    } else if (14000000 <= score && score < 16000000) {
                        dengji = 32;
                        shengjisuoxu = (int) (16000000 - score);
                    } else if (16000000 <= score && score < 18000000) {
                        dengji = 33;
                        shengjisuoxu = (int) (18000000 - score);
                    } else if (18000000 <= score && score < 20000000) {
                        dengji = 34;
                        shengjisuoxu = (int) (20000000 - score);
                    } else if (20000000 <= score && score < 22000000) {
                        dengji = 35;
                        shengjisuoxu = (int) (22000000 - score);
                    } else if (22000000 <= score && score < 24000000) {
                        dengji = 36;
                        shengjisuoxu = (int) (24000000 - score);
                    } else if (24000000 <= score && score < 26000000) {
                        dengji = 37;
                        shengjisuoxu = (int) (26000000 - score);
                    } else if (26000000 <= score && score < 30000000) {
                        dengji = 38;
                        shengjisuoxu = (int) (30000000 - score);
                    } else if (30000000 <= score && score < 40000000) {
                        dengji = 39;
                        shengjisuoxu = (int) (40000000 - score);
                    } else if (score >= 40000000) {
                        dengji = 40;
                        shengjisuoxu = 100000000;
                    } else {
                        // Only a negative score reaches here; the tier becomes 0 and shengjisuoxu
                        // keeps its old value.
                        dengji = 0;
                    }
                }
                break;
            case 1009://审核状态

                WorkCheckedStatusBean statusBean = gson.fromJson(result, WorkCheckedStatusBean.class);
                if (statusBean != null) {
                    try {
                        if (statusBean.getData() != null) {
                            // Same status mapping as case 1002.
                            int mark = statusBean.getData().getChecked();
                            if (mark == 0 || mark == 1) {//审核中
                                txtShenhezhong.setText(getResources().getString(R.string.shenhezhong));
                            } else if (mark == 3 || mark == 4) {//未通过
                                //审核未通过
                                txtShenhezhong.setText(getResources().getString(R.string.weitongguo));
                            } else {
                                reShenhezhong.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                break;
            case 1010:
                ModeSwitchInfoBean modeSwitchInfoBean = gson.fromJson(result, ModeSwitchInfoBean.class);
                if (modeSwitchInfoBean != null) {
                    try {
                        if (modeSwitchInfoBean.getData() != null) {
                            // nowMode 0 writes the same userName and img1 keys that onResume
                            // reads; nowMode 1 writes the _friend keys instead.
                            switch (nowMode) {
                                case 0:
                                    //昵称
                                    if (!TextUtils.isEmpty(modeSwitchInfoBean.getData().getUserName())) {
                                        // An empty name or image in the reply leaves the stored
                                        // value and the view unchanged.
                                        SPUtils.put(getContext(), "userName", modeSwitchInfoBean.getData().getUserName() + "");
                                        myName = modeSwitchInfoBean.getData().getUserName();
                                        txtName.setText(myName);
                                    }
                                    //头像
                                    if (!TextUtils.isEmpty(modeSwitchInfoBean.getData().getImg())) {
                                        SPUtils.put(getContext(), "img1", modeSwitchInfoBean.getData().getImg() + "");
                                        MyLoctionImg = modeSwitchInfoBean.getData().getImg();
                                        String imgLog="网络获取的头像:"+MyLoctionImg;
                                        GlideLoadUtils.getInstance().glideLoad(MainCenterFragment.this, MyLoctionImg,ivHeadPic,1);
                                    }
                                    break;
                                case 1:
                                    //昵称
                                    if (!TextUtils.isEmpty(modeSwitchInfoBean.getData().getUserName())) {
                                        SPUtils.put(getContext(), "userName_friend", modeSwitchInfoBean.getData().getUserName() + "");
                                        myName = modeSwitchInfoBean.getData().getUserName();
                                        txtName.setText(myName);
                                    }
                                    //头像
                                    if (!TextUtils.isEmpty(modeSwitchInfoBean.getData().getImg())) {
                                        SPUtils.put(getContext(), "img1_friend", modeSwitchInfoBean.getData().getImg() + "");
                                        MyLoctionImg = modeSwitchInfoBean.getData().getImg();
                                        GlideLoadUtils.getInstance().glideLoad(MainCenterFragment.this, MyLoctionImg,ivHeadPic,1);
                                    }
                                    break;
                            }

                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1011:
                //查看作品状态-响叮当等级 作品是否存在 作品开关是否打开
                FirstLogoBean logoBean = gson.fromJson(result, FirstLogoBean.class);
                if (logoBean != null && logoBean.getData() != null) {
                    // Reply to GetWorkStatus; case 1015 stores the same four fields.
                    nowDengji = logoBean.getData().getUserLevel();
                    needDengji = logoBean.getData().getNeedLevel();
                    if (logoBean.getData().getStatus() == 1) {
                        isWorkCunzai = true;
                    } else {
                        isWorkCunzai = false;
                    }

                    if (logoBean.getData().getSwitchFlag() == 1) {
                        isWorkStatus = true;
                    } else {
                        isWorkStatus = false;
                    }
                }
                break;

            case 1012:
                //获取时间提醒是否有提醒
                GetAppReminderBean getAppReminderBean = gson.fromJson(result, GetAppReminderBean.class);
                if (getAppReminderBean != null) {
                    try {
                        if (getAppReminderBean.getData() != null) {
                            if (getAppReminderBean.getData().getMyIndividualInfo() == 2) {
                                view_gerenxinxi.setVisibility(View.INVISIBLE);
                            }else {
                                view_gerenxinxi.setVisibility(View.INVISIBLE);
                            }
                            // A myLikeMe value of 2 shows the unread badge; any other value hides
                            // it.
                            if (getAppReminderBean.getData().getMyLikeMe() == 2) {
                                mUnreadCount1.setVisibility(View.VISIBLE);
                            }else {
                                mUnreadCount1.setVisibility(View.INVISIBLE);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1014:
                //获取用户是否打开喜欢开关。查看喜欢用户需要-
                GetUserInfoStatusBean userInfoStatusBean = gson.fromJson(result, GetUserInfoStatusBean.class);
                if (userInfoStatusBean != null) {
                    try {
                        if (userInfoStatusBean.getData() != null) {

                            // Only a photo flag of 1 counts as switched on.
                            if (userInfoStatusBean.getData().getPhoto() == 1) {
                                isLoveStatus = true;
                            } else {
                                isLoveStatus = false;
                            }

                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1015:
                //查看作品状态-响叮当等级 作品是否存在 作品开关是否打开
                FirstLogoBean logoBean1 = gson.fromJson(result, FirstLogoBean.class);
                if (logoBean1 != null && logoBean1.getData() != null) {
                    // Same handling as case 1011 for the reply to GetWorkStatus14.
                    nowDengji = logoBean1.getData().getUserLevel();
                    needDengji = logoBean1.getData().getNeedLevel();

                    if (logoBean1.getData().getStatus() == 1) {
                        isWorkCunzai = true;
                    } else {
                        isWorkCunzai = false;
                    }
                    if (logoBean1.getData().getSwitchFlag() == 1) {
                        isWorkStatus = true;
                    } else {
                        isWorkStatus = false;
                    }
                }
                break;
        }
    }

    //等级进度的圆圈
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Each message raises schedule by one, updates the ring and posts the next tick 20 ms
        // later while schedule <= allPross. With allPross 37 it stops at schedule 38 after 38
        // ticks, about 760 ms.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // The check comes before the increment, so the ring ends one step past allPross.
                if (schedule <= allPross) {

                    schedule++;
                    pross = schedule;
                    mHandler.sendEmptyMessageDelayed(pross, 20);
                    circle.setProgress(schedule);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
    /**
     * Texts built by solveData6; tvBeizan's full text is what the like-list clicks pass on.
     */
    private String beizanText;
    /**
     * Rotation of the settings gear in degrees, lowered by 90 on each click.
     */
    float settingF = 0.0F;
    private String visitorText;
    private String followText;
    private String fansText;

}
