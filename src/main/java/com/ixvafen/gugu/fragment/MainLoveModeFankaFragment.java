/*
 * Runs the home screen's swipeable card stack of recommended users, fed from the server into the
 * shared lovelist that the carousel RecyclerView's adapter draws. A logged-in user's list comes
 * from GET_INDEX (code 1033), a guest's from PrepareIndex (code 1012). Each swipe, super like or
 * detail result removes a card, and likes go out through selectLike. Every Post and Post2 call
 * passes the fragment itself as callback, so each reply comes back into sendSuccessResultCallback,
 * picked by its integer code. A daily swipe counter (hightNum), kept in SPUtils, grows a coloured
 * background band, and while resumed the accelerometer shakes name tiles in poolBalFanka.
 */
package com.ixvafen.gugu.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.BuyVipActivity;
import com.ixvafen.gugu.activity.CenterLocationActivity;
import com.ixvafen.gugu.activity.ChatNewVsActivity;
import com.ixvafen.gugu.activity.EditImageNewActivity;
import com.ixvafen.gugu.activity.FaceShibieActivity;
import com.ixvafen.gugu.activity.MainActivity;
import com.ixvafen.gugu.activity.NewPairActivity;
import com.ixvafen.gugu.activity.RobRedBagActivity;
import com.ixvafen.gugu.activity.SayHiActivity;
import com.ixvafen.gugu.activity.StartLoginActivity;
import com.ixvafen.gugu.activity.TopicsSquareActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.activity.WebViewListenBookActivity;
import com.ixvafen.gugu.adapter.CheckImAdapter;
import com.ixvafen.gugu.adapter.MainLoveAdapter;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.base.Config;
import com.ixvafen.gugu.bean.BuyBean;
import com.ixvafen.gugu.bean.CheckFailBean;
import com.ixvafen.gugu.bean.ClearLabelDataBean;
import com.ixvafen.gugu.bean.GetAppReminderBean;
import com.ixvafen.gugu.bean.GetRemainVipCountBean;
import com.ixvafen.gugu.bean.GetUserSearchSettingsBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.LikePeopleBean;
import com.ixvafen.gugu.bean.MainLikeIdPal;
import com.ixvafen.gugu.bean.MainScreenBean;
import com.ixvafen.gugu.bean.MyAddressBean;
import com.ixvafen.gugu.bean.SetUserSearchSettingsBean;
import com.ixvafen.gugu.bean.ShareBean;
import com.ixvafen.gugu.bean.SuperLikeBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.presenter.network.BaseCallBack;
import com.ixvafen.gugu.presenter.network.BaseMap;
import com.ixvafen.gugu.presenter.network.Net;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.JsonUtils;
import com.ixvafen.gugu.util.LogUtil;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.ScreenUtil;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TimeTrans;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.ApplyBottomView;
import com.ixvafen.gugu.view.EventCustom;
import com.ixvafen.gugu.view.RecyclerViewLove.CarouselMyLayoutManagerLove;
import com.ixvafen.gugu.view.RecyclerViewLove.CarouselZoomPostLayoutListenerLove;
import com.ixvafen.gugu.view.RecyclerViewLove.CenterScrollLoveListener;
import com.ixvafen.gugu.view.RecyclerViewLove.DefaultChildSelectionListenerLove;
import com.ixvafen.gugu.view.RecyclerViewLove.ItemTouchHelper.SimpleItemTouchHelperCallback;
import com.ixvafen.gugu.view.XDialog;
import com.ixvafen.gugu.view.XHorizontalListView;
import com.ixvafen.gugu.view.customView.CustomerFlowLayout;
import com.ixvafen.gugu.view.customView.CustomerFlowLayout5;
import com.ixvafen.gugu.view.customView.Like;
import com.ixvafen.gugu.view.customView.SuperLikeAnimation;
import com.ixvafen.gugu.view.customView.Superlike;
import com.ixvafen.gugu.widget.PoolBallView;
import com.ixvafen.gugu.widget.PopUtil;
import com.ixvafen.gugu.widget.dialog.OverHiDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import pl.droidsonroids.gif.GifImageView;

/**
 * The fragment gives itself as the RequestSuccess to every Post and Post2 call, and each integer
 * passed there (1005, 1010, 1012, 1017, 1021, 1025, 1026, 1027, 1030, 1031, 1033) is the value
 * that sendSuccessResultCallback switches on to parse and apply that reply.
 */
public class MainLoveModeFankaFragment extends BaseFragment implements BaseFragment.RequestSuccess {
    /**
     * Not bound by ButterKnife: these two are taken from the check-failure dialog's views the
     * first time checkImFailDialog shows it, and are reused after that.
     */
    TextView tv_lable, tv_content;
    @BindView(R.id.root)
    Superlike root;
    @BindView(R.id.list_vertical)
    RecyclerView listVertical;
    /**
     * Static, so every instance of this class shares it. getSuperLikeCount sets it from the num of
     * the first BuyCount content entry, and superLike reads it to choose between sending a type 3
     * like and opening the purchase screen.
     */
    public static int superLikeNum;
    @BindView(R.id.img_shaixuan)
    ImageView imgShaixuan;
    MainLoveAdapter adapter;

    /**
     * The adapter receives this same list object in its constructor, so every add, remove, clear
     * or swap here must be followed by the matching notify call. The positions that adapter
     * callbacks report index straight into it.
     */
    List<IndexBean2.DataBean.UserBean> lovelist = new ArrayList<>();
    /**
     * Reset to false after each list load. The first center change after a load only sets it back
     * to true, so the selection made by the fresh layout does not count toward hightNum.
     */
    private boolean isSmooth = false;

    @BindView(R.id.img_guangchang)
    ImageView img_guangchang;

    @BindView(R.id.view_guangchang)
    View view_guangchang;

    @BindView(R.id.im_gif)
    GifImageView imGif;

    @BindView(R.id.img_huojian)
    ImageView img_huojian;
    /**
     * Taken from index 4 of the check-failure dialog's views; it shows the language-specific
     * failure picture.
     */
    ImageView img_bg;
    @BindView(R.id.rel_slide_null_fanka)
    RelativeLayout rel_slide_null;
    /**
     * Set from the GetShare reply (1017). When no likes remain, a value of 0 sends a right swipe
     * to the purchase screen, and any other value still sends the like.
     */
    int isVip;

    @BindView(R.id.txtZidongfangkuan)
    TextView txtZidongfangkuan;
    /**
     * Created once from view_BG's current params and then reused by every getBgHight call, which
     * changes only its width and height.
     */
    private RelativeLayout.LayoutParams layoutParams;
    private int screenHeight;
    private int viewHight;
    @BindView(R.id.view_BG)
    View view_BG;
    /**
     * The fields ending in 4 hold the working state of the filter bottom sheet: customDialog4
     * seeds them from the server's saved settings, the sheet's buttons change them, and the Go
     * button sends them through SetUserSearchSettings.
     */
    private int maxage4;
    private int paixuType4;
    private int sexType4;
    private int yuyanType4;
    private int minage4;
    /**
     * 0 means "my own location". A picked address id arrives through onActivityResult request 300,
     * and one from the saved settings comes in customDialog4.
     */
    private int addrid4;
    private String selString4;
    private String myAddress4;
    @BindView(R.id.pool_bal_fanka)
    PoolBallView poolBalFanka;
    @BindView(R.id.img_shangyizhang)
    ImageView img_shangyizhang;
    @BindView(R.id.center_super_like)
    ImageView center_super_like;
    /**
     * Built once and reused, but customDialog4 inflates a new content view each time, so every
     * listener binds to that latest view.
     */
    private BottomSheetDialog customdialog4 = null;
    /**
     * Points at the roaming-city label of the latest inflated sheet, so request 300's result can
     * write the picked address into the sheet that is open.
     */
    private TextView txt_qitachengshi4;
    /**
     * positem and hiFid are recorded by onSayHi before the remaining-count query. The 1005 reply
     * uses hiFid, and request 112's result uses positem to mark that card as greeted.
     */
    private int positem;
    private String hiFid;
    private String vibra;
    /**
     * Goes up by one on each Main_GUGU_Love event before it is passed to getBgColor, so the first
     * event picks the second palette colour.
     */
    private int colorNum;
    /**
     * The rocket animation is built and given its listener only on the first getFirst; later calls
     * just restart it.
     */
    ObjectAnimator animator;
    private String appleId;
    private int color;
    private ApplyBottomView bottomView;

    @BindView(R.id.rel_gif_fanka)
    RelativeLayout rel_gif_fanka;

    /**
     * Daily swipe progress from 0 to 31. Each counted swipe or center change adds one and regrows
     * the band up to 30. The step from 30 to 31 posts Main_GUGU_White just once, and at 31 nothing
     * more happens. initView caps the stored value at 30 and resets it on a new day.
     */
    private int hightNum = 0;
    private String myLon;
    private String myLat;
    @BindView(R.id.txtChongxinshezhi)
    TextView txtChongxinshezhi;
    private int myId;
    /**
     * Member types from the BuyCount reply (1026), replaced only when the reply holds at least
     * one.
     */
    private List<BuyBean.DataBean.MembertypeBean> buyviplist = new ArrayList<>();

    /**
     * Inner content of the first BuyCount content entry, replaced only when that entry exists.
     */
    private List<BuyBean.DataBean.ContentBeanX.ContentBean> superlist = new ArrayList<>();

    /**
     * memberId is the logged-in id string read in initView and sent with most requests.
     * main_bg_time is the timestamp of the last background-height change.
     */
    private String memberId, main_bg_time;

    /**
     * Builds a MainWorkRecommendFragment, not this class, and stores the two strings in its
     * arguments under ARG_PARAM1 and ARG_PARAM2.
     */
    public static MainWorkRecommendFragment newInstance(String param1, String param2) {
        MainWorkRecommendFragment fragment = new MainWorkRecommendFragment();
        Bundle args = new Bundle();
        args.putString("ARG_PARAM1", param1);
        args.putString("ARG_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    private MainActivity parentActivity;

    private String yuyanType;

    private SensorManager mSensorManager;

    private Sensor mDefaultSensor;
    /**
     * Last adapter position reported by the carousel's center-selection listener. It can be -1,
     * and reserve clamps it to 0 before inserting there.
     */
    private int centerPosition;
    /**
     * Integer-truncated accelerometer x and y from the previous sensor event, used to skip
     * impulses while the truncated reading has not changed.
     */
    private int lastX;
    private int lastY;

    /**
     * The failure dialog's horizontal list of flagged images, taken from index 0 of its views.
     */
    XHorizontalListView xlv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_love_recommend;
    }

    /**
     * Created lazily by checkImFailDialog. A later 1025 reply that no longer reports failure
     * dismisses it if it is showing.
     */
    private XDialog CheckImFailDlg;
    private CheckFailBean.DataBean checkFailBeanData;

    /**
     * Runs after the layout is bound. It reads the member id, builds the adapter, wires the
     * carousel, requests the first list page and quota data, and then restores today's background
     * band from SPUtils.
     */
    @Override
    public void initView() {
        parentActivity = (MainActivity) getActivity();
        // The id is stored as a string. If it fails to parse, myId keeps its earlier value, which
        // is 0 on a new instance.
        if (!TextUtils.isEmpty(memberId = (String) SPUtils.get(getActivity(), "memberId", ""))) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }

        // The adapter is made only once so it keeps lovelist across view rebuilds. Card height is
        // 78% of the real display height, truncated; for example 2340 px gives 1825.2 and then
        // 1825. If this throws, adapter stays null.
        if (adapter == null) {
            try {
                Point outSize = new Point();
                getActivity().getWindowManager().getDefaultDisplay().getRealSize(outSize);
                double splacesize = outSize.y * 0.78;
                Double in = new Double(splacesize);
                int listHeight = in.intValue();
                adapter = new MainLoveAdapter(getActivity(), lovelist, listHeight);
            } catch (Exception e) {

            }
        }
        // Language code "206" picks the square image with the zh suffix, and any other code picks
        // the one with the en suffix. The same code picks languageId "2" or "1" in the list
        // requests.
        if (ToolsUtils.getLanguageNum().equals("206")) {
            img_guangchang.setImageResource(R.mipmap.guangchang_zh);
        } else {
            img_guangchang.setImageResource(R.mipmap.guangchang_en);
        }
        color = getResources().getColor(R.color.c23D1D1);
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is only looked up here. onResume registers the listener and onPause
        // removes it.
        mDefaultSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        initRecyclerView(listVertical, new CarouselMyLayoutManagerLove(1, false), adapter);
        // Guests get the preview list (PrepareIndex, 1012) and logged-in users the full list
        // (GET_INDEX, 1033). Both replies fill lovelist.
        if (!Utils.checkLogin()) {
            getFirst_Wei();
        } else {
            getFirst();
        }

        BuyCount();
        queryChatData(2);
        //解析时间
        main_bg_time = (String) SPUtils.get(getActivity(), "main_bg_time", "");
        hightNum = (int) SPUtils.get(getActivity(), "main_bg_hightNum", 0);
        color = (int) SPUtils.get(getActivity(), "main_bg_color", 0);
        try {
            if (TextUtils.isEmpty(main_bg_time)) {
                main_bg_time = TimeTrans.getTime();
            }
            // A stored colour of 0 means none was saved yet, so the sixth palette colour is used
            // instead.
            if (color == 0) {
                color = getResources().getColor(R.color.workcard_bg6);
            }
            // Same day: a count at or above 30 is capped to 30 and Main_GUGU_White is posted
            // again. Another day: the count drops to 0. For example, a stored 12 from today
            // redraws the band at 12 steps, and a stored 12 from yesterday leaves it untouched.
            if (TimeTrans.IsToday(main_bg_time)) {
                if (hightNum >= 30) {
                    hightNum = 30;
                    EventCustom mcustom = new EventCustom();
                    mcustom.setTag("Main_GUGU_White");
                    mcustom.setType(2);
                    mcustom.setType2(1);
                    EventBus.getDefault().post(mcustom);
                }
            } else {
                hightNum = 0;
            }
            // getBgHight also stamps main_bg_time with the current time, so today's restored band
            // stays dated today.
            if (hightNum > 0) {
                getBgHight(hightNum);
                view_BG.setBackgroundColor(color);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示上首页没过的dialog: 警告显示dialog
     */
    private void checkImFailDialog(final List<CheckFailBean.DataBean.ContentBean> content) {
        // Views come back in the order of the id array passed here, so indices 0, 1, 2 and 4 are
        // the list, the two labels and the background image. Changing that array means changing
        // those indices.
        if (CheckImFailDlg == null) {
            CheckImFailDlg = new XDialog(getActivity(), R.layout.layout_check_fail, new int[]{R.id.xhlv, R.id.tv_lable, R.id.tv_content, R.id.tv_change_im, R.id.img_bg}, 0, false, true, Gravity.CENTER);
        }
        // A second failing check while the dialog is already open does nothing, so its content is
        // not rebuilt under the user.
        if (CheckImFailDlg.isShowing()) {
            return;
        }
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
        // Only zh-CN and zh-TW get the zh picture. An empty stored value leaves the image as the
        // layout set it.
        String str_language = (String) SPUtils.get(getActivity(), "str_language", "en");
        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {
                img_bg.setImageResource(R.mipmap.airenzhengshibai_zh);
            } else {
                img_bg.setImageResource(R.mipmap.airenzhengshibai_en);
            }
        }

        // Two colour runs in HTML: the upload prompt in dark text followed by the real-avatar
        // words in orange.
        String str = "<font color=\"#000014\">" + getResources().getString(R.string.Please_upload) + "</font><font color=\"#FEA213\">" + getResources().getString(R.string.Real_avatar);
        tv_lable.setText(Html.fromHtml(str));
        String str_lable_tow = "<font color=\"#5B5B7F\">" + getResources().getString(R.string.shield) + "</font><br/><font color=\"#5B5B7F\">" + getResources().getString(R.string.Unable_paired) + "</font>";
        tv_content.setText(Html.fromHtml(str_lable_tow));

        // The adapter is attached 200 ms after show, once the dialog's list view is in place.
        xlv.postDelayed(new Runnable() {
            @Override
            public void run() {
                CheckImAdapter checkImAdapter = new CheckImAdapter(BaseApp.getAppContext(), content);
                xlv.setAdapter(checkImAdapter);
            }
        }, 200);

        // Only the change-image button is handled. It closes the dialog and opens the image
        // editor.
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

        // With outside touches also disabled, the change-image button or a later passing 1025
        // reply are the only ways this dialog closes.
        CheckImFailDlg.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //屏蔽返回键
                return keyCode == KeyEvent.KEYCODE_BACK ? true : false;
            }
        });

    }

    /**
     * 查询聊天数据
     */
    private void queryChatData(int type) {
        // Sent through Post2, which takes an Object map, so the numbers go in as Integers rather
        // than strings. initView sends type 2 and the filter button sends type 6.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("isios", 2);
        Post2(Const.Url.queryChatData, 1022, params, this);
    }

    /**
     * The 1021 reply shows view_guangchang only when mainSquare is 2.
     */
    private void getAppReminder() {
        if (!Utils.checkLogin())
            return;
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        Post2(Const.Url.getAppReminder, 1021, params, this);
    }

    /**
     * Maps the counter onto a 12-colour cycle, for example 13 % 12 = 1, which is workcard_bg2. A
     * negative value matches no case and leaves color as it was. The colour is painted and saved
     * so initView can restore it.
     */
    public void getBgColor(int abscissa) {
        switch (abscissa % 12) {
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
        view_BG.setBackgroundColor(color);
        SPUtils.put(BaseApp.getAppContext(), "main_bg_color", color);
    }

    /**
     * Band height is (screen height - 150) / 30 × num + 150, with integer division. For a 2340 px
     * screen: 2190 / 30 = 73, so num 10 gives 880 px and num 30 gives 2340. It also saves the time
     * and num for the next initView.
     */
    private void getBgHight(int num) {
        //获取屏幕高度
        int screenHightAll = ScreenUtil.getScreenHeightAll(getActivity());
        screenHeight = screenHightAll - 150;
        viewHight = (screenHeight / 30) * num + 150;
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(view_BG.getLayoutParams());
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = viewHight;
        view_BG.setLayoutParams(layoutParams);
        main_bg_time = TimeTrans.getTime();
        SPUtils.put(BaseApp.getAppContext(), "main_bg_time", main_bg_time);
        SPUtils.put(BaseApp.getAppContext(), "main_bg_hightNum", num);
    }

    /**
     * The 1026 reply fills buyviplist and superlist.
     */
    private void BuyCount() {
        if (!Utils.checkLogin())
            return;
        Map<String, String> map = new HashMap();
        map.put("memberId", memberId);
        Post(Const.Url.BuyCount, 1026, map, this);

    }

    /**
     * Sends a direct request to the same BuyCount endpoint, with an encrypted empty BaseMap and
     * the token headers, only to refresh superLikeNum. Offline, a failed request or an unparsable
     * num leaves the old value.
     */
    public void getSuperLikeCount() {
        if (!Utils.checkLogin())
            return;
        String json = GeneralUtil.encryptParams(new BaseMap());
        if (!NetworkUtils.isNetworkConnected(getActivity()))
            return;
        String url = Const.Url.BuyCount;
        OkHttpUtils.post().url(url).headers(tokenMap()).addParams("args", json).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BuyBean buyBean = JsonUtils.GsonToBean(response, BuyBean.class);
                    if (buyBean != null) {
                        if (buyBean.getData() != null) {
                            if (buyBean.getData().getContent() != null && buyBean.getData().getContent().size() > 0) {
                                superLikeNum = Integer.parseInt(buyBean.getData().getContent().get(0).getNum());
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Shows the loading overlay and a rocket that rises and flies off, then asks GET_INDEX for the
     * user's list. The 1033 reply fills the cards and, through getFangkuai, hides the overlay
     * again.
     */
    private void getFirst() {
        if (!Utils.checkLogin())
            return;
        try {
            imGif.setImageResource(R.drawable.im_friend);
            img_huojian.setVisibility(View.VISIBLE);
            if (animator == null) {
                // translationY runs 0, then 40 down, then 2000 up over 3 s with deceleration. The
                // end listener hides the rocket and resets its offset so the next start() begins
                // from rest.
                animator = ObjectAnimator.ofFloat(img_huojian, "translationY", 0, 40, -2000);
                animator.setDuration(3000);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.start();
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        try {
                            if (img_huojian != null) {
                                img_huojian.setVisibility(View.INVISIBLE);
                                img_huojian.setTranslationY(0);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            } else {
                animator.start();
            }
            if (rel_gif_fanka != null) {
                rel_gif_fanka.setVisibility(View.VISIBLE);
            }
            // Missing stored coordinates are sent as "0.00".
            myLon = (String) SPUtils.get(getActivity(), "lon", "0.00");
            myLat = (String) SPUtils.get(getActivity(), "lat", "0.00");

            Map<String, String> map = new HashMap();
            map.put("memberId", memberId);
            String locals = ToolsUtils.getLanguageNum();
            map.put("languageId", locals.equals("206") ? "2" : "1");
            map.put("lng", myLon);
            map.put("lat", myLat);
            Post(Const.Url.GET_INDEX, 1033, map, this);
        } catch (Exception e) {

        }

    }

    /**
     * Guest version of getFirst: no memberId and no rocket, and the reply comes back as 1012,
     * whose handler hides the overlay itself.
     */
    private void getFirst_Wei() {
        try {
            imGif.setImageResource(R.drawable.im_friend);
            if (rel_gif_fanka != null) {
                rel_gif_fanka.setVisibility(View.VISIBLE);
            }
            myLon = (String) SPUtils.get(getActivity(), "lon", "0.00");
            myLat = (String) SPUtils.get(getActivity(), "lat", "0.00");

            Map<String, String> map = new HashMap();
            String locals = ToolsUtils.getLanguageNum();
            map.put("languageId", locals.equals("206") ? "2" : "1");
            map.put("lng", myLon);
            map.put("lat", myLat);
            Post(Const.Url.PrepareIndex, 1012, map, this);
        } catch (Exception e) {

        }
    }

    /**
     * Wires the carousel with at most two visible cards, swipe handling through ItemTouchHelper,
     * the adapter's button callbacks, center clicks and center-change tracking.
     */
    private void initRecyclerView(final RecyclerView recycle_vertical, CarouselMyLayoutManagerLove mLayoutManager, MainLoveAdapter mAddapter) {
        mLayoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListenerLove());
        mLayoutManager.setMaxVisibleItems(2);
        recycle_vertical.setLayoutManager(mLayoutManager);
        recycle_vertical.setHasFixedSize(true);
        recycle_vertical.setAdapter(mAddapter);

        Display wm = getActivity().getWindowManager().getDefaultDisplay();
        int width = wm.getWidth();
        // The swipe callback gets the display width and the adapter.
        SimpleItemTouchHelperCallback simpleItemTouchHelperCallback = new SimpleItemTouchHelperCallback(width, mAddapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(recycle_vertical);

        // Every callback checks pos against lovelist.size(), because the list may have shrunk
        // since the adapter reported the position.
        mAddapter.setOnPlayClickListener(new MainLoveAdapter.OnPlayClickListener() {
            @Override
            public void onSayHi(int pos, int toid) {
                try {
                    if (lovelist != null && lovelist.size() > 0) {
                        if (pos < lovelist.size()) {
                            if (Utils.checkLogin()) {
                                positem = pos;
                                hiFid = "" + toid;
                                if (!lovelist.get(pos).isSendHi()) {
                                    GetRemainVipCount();
                                } else {
                                    toastShow(getResources().getString(R.string.ninyigentadaguozhaohu));
                                }
                            } else {
                                showTipDialog();
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onListenBookClick(int pos) {
                if (Utils.checkLogin()) {
                    try {
                        if (lovelist != null && lovelist.size() > 0) {
                            if (pos < lovelist.size()) {
                                Intent intent = new Intent(getActivity(), WebViewListenBookActivity.class);
                                intent.putExtra("fid", "" + lovelist.get(pos).getMemberId());
                                getActivity().startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                    }
                } else {
                    showTipDialog();
                }

            }

            @Override
            public void onQiangRedBag(int pos) {
                if (lovelist != null && lovelist.size() > 0) {
                    if (pos < lovelist.size()) {

                    }
                }
            }

            @Override
            public void onIntoDetailClick(int pos) {
                try {
                    if (Utils.checkLogin()) {
                        if (lovelist != null && lovelist.size() > 0) {
                            if (pos < lovelist.size()) {
                                Intent intent = new Intent(getActivity(), UserDelctivity.class);
                                intent.putExtra("memberId", "" + lovelist.get(pos).getMemberId());
                                intent.putExtra("positionId", pos);
                                intent.putExtra("intentNum", 10066);
                                startActivityForResult(intent, 10066);
                            }
                        }
                    } else {
                        return;
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onSuperlikeClick(int pos, MotionEvent even) {
                try {
                    if (lovelist != null && lovelist.size() > 0) {
                        if (pos < lovelist.size()) {
                            if (Utils.checkLogin()) {
                                superLike("" + lovelist.get(pos).getMemberId(), pos, even);
                            } else {
                                showTipDialog();
                            }

                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onLeftClick(int pos) {
                try {
                    if (lovelist != null && lovelist.size() > 0) {
                        if (pos < lovelist.size()) {
                            if (!Utils.checkLogin()) {
                                MainLikeIdPal mainLikeIdPal = new MainLikeIdPal();
                                mainLikeIdPal.setCid("" + -1);
                                mainLikeIdPal.setMemberId(lovelist.get(pos).getMemberId());
                                mainLikeIdPal.setType(2);
                                mainLikeIdPal.save();
                                lovelist.remove(pos);
                                adapter.notifyItemRemoved(pos);
                                if (lovelist.size() == 0) {
                                    getFirst_Wei();
                                }
                                return;
                            }
                            selectLike("2", "" + lovelist.get(pos).getMemberId());
                            lovelist.remove(pos);
                            adapter.notifyItemRemoved(pos);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onRightClick(final int pos) {
                try {
                    if (lovelist != null && lovelist.size() > 0) {
                        if (pos < lovelist.size()) {
                            if (Utils.checkLogin()) {
                                if (surplusNum > 0) {
                                    selectLike("1", "" + lovelist.get(pos).getMemberId());
                                    lovelist.remove(pos);
                                    adapter.notifyItemRemoved(pos);
                                } else {
                                    if (isVip == 0) {
                                        adapter.notifyItemChanged(pos);
                                        Intent buyvipintent = new Intent(getActivity(), BuyVipActivity.class);
                                        buyvipintent.putExtra("position", 4);
                                        buyvipintent.putExtra("intentNum", 1024);
                                        startActivityForResult(buyvipintent, 1024);
                                    } else {
                                        selectLike("1", "" + lovelist.get(pos).getMemberId());
                                        lovelist.remove(pos);
                                        adapter.notifyItemRemoved(pos);
                                    }

                                }
                            } else {
                                MainLikeIdPal mainLikeIdPal = new MainLikeIdPal();
                                mainLikeIdPal.setCid("" + -1);
                                mainLikeIdPal.setMemberId(lovelist.get(pos).getMemberId());
                                mainLikeIdPal.setType(1);
                                mainLikeIdPal.save();
                                lovelist.remove(pos);
                                adapter.notifyItemRemoved(pos);
                                if (lovelist.size() == 0) {
                                    getFirst_Wei();
                                }
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
        recycle_vertical.addOnScrollListener(new CenterScrollLoveListener());
        recycle_vertical.smoothScrollToPosition(10);
        DefaultChildSelectionListenerLove.initCenterItemListener(new DefaultChildSelectionListenerLove.OnCenterItemClickListener() {
            @Override
            public void onCenterItemClicked(RecyclerView recyclerView, CarouselMyLayoutManagerLove carouselLayoutManager, View v) {
                try {
                    if (Utils.checkLogin()) {
                        if (lovelist != null && lovelist.size() > 0) {
                            int pos = recyclerView.getChildLayoutPosition(v);
                            Intent intent = new Intent(getActivity(), UserDelctivity.class);
                            intent.putExtra("memberId", "" + lovelist.get(pos).getMemberId());
                            startActivity(intent);
                        }
                    } else {
                        return;
                    }
                } catch (Exception e) {
                }
            }
        }, recycle_vertical, mLayoutManager);

        mLayoutManager.addOnItemSelectionListener(new CarouselMyLayoutManagerLove.OnCenterItemSelectionListener() {
            @Override
            public void onCenterItemChanged(int adapterPosition) {

                if (isSmooth == true) {
                    if (hightNum < 30) {
                        hightNum = hightNum + 1;
                        getBgHight(hightNum);
                    } else if (hightNum == 30) {
                        hightNum = hightNum + 1;
                        EventCustom mcustom = new EventCustom();
                        mcustom.setTag("Main_GUGU_White");
                        mcustom.setType(2);
                        mcustom.setType2(1);
                        EventBus.getDefault().post(mcustom);
                    }
                } else {
                    isSmooth = true;
                }
                centerPosition = adapterPosition;
                // -1 skips the vibration. Any real position vibrates for 40 ms when the stored
                // Notify_vibration setting is "1".
                if (-1 == adapterPosition) {
                } else {
                    vibra = (String) SPUtils.get(getActivity(), "Notify_vibration", "");
                    if (!TextUtils.isEmpty(vibra) && "1".equals(vibra)) {
                        //获取系统震动服务
                        Vibrator vib = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        vib.vibrate(40);
                    }

                }
            }
        });
    }

    /**
     * Turns device tilt into impulses on the bouncing name tiles. Readings are truncated to ints
     * and an impulse is sent only when they change, with x negated and scaled by 10 and y by 23.
     * For example 2.7 and -5.3 become 2 and -5, giving the impulse (-20, -115).
     */
    private SensorEventListener listerner = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float[] values = event.values;
                int x = (int) values[0];
                int y = (int) values[1];
                if (lastX != x || lastY != y) {
                    // 根据传感器数据改变 Ball 的运动
                    poolBalFanka.getBallView().rockBallByImpulse(-x * 10, y * 23);
                }
                lastX = x;
                lastY = y;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * type is "1" for a right swipe, "2" for a left swipe and "3" for a super like. Each call also
     * steps the background progress and re-runs the avatar check. The 1010 reply updates the
     * remaining count and may open the pair, red-packet or face screens.
     */
    private void selectLike(String type, String fid) {
        if (!Utils.checkLogin())
            return;

        if (hightNum < 30) {
            hightNum = hightNum + 1;
            getBgHight(hightNum);
        } else if (hightNum == 30) {
            hightNum = hightNum + 1;
            EventCustom mcustom = new EventCustom();
            mcustom.setTag("Main_GUGU_White");
            mcustom.setType(2);
            mcustom.setType2(1);
            EventBus.getDefault().post(mcustom);
        }
        checkIm();
        Map<String, String> params = new HashMap<>();
        params.put("memberId", "" + memberId);
        params.put("fid", "" + fid);
        params.put("type", type);
        params.put("index", "1");
        Post(Const.Url.LIKE, 1010, params, this);
    }

    /**
     * The 1025 reply opens or closes the check-failure dialog.
     */
    private void checkIm() {
        if (!Utils.checkLogin())
            return;
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Post(Const.Url.CHECK_IM, 1025, map, this);
    }

    /**
     * Posts user/Enjoy with type 3 first. On success it sends the matching type "3" selectLike
     * only when the start number is "1" or superLikeNum is positive. Otherwise it opens the
     * purchase screen for result 1024 and returns, so the card and bubble stay as they were.
     */
    private void superLike(String fid, final int pos, final MotionEvent even) {
        if (!Utils.checkLogin())
            return;
        Net.POST("user/Enjoy")
                .params("fid", "" + fid)
                .params("type", "3")
                .params("index", "1")
                .execute(new BaseCallBack<SuperLikeBean>(this) {
                    @Override
                    public void onSuccess(Call call, Object response, int id) {
                        try {
                            if (response != null) {
                                if (Utils.getStartNum().equals("1")) {
                                    selectLike("3", lovelist.get(pos).getMemberId() + "");
                                } else {
                                    if (superLikeNum > 0) {
                                        selectLike("3", lovelist.get(pos).getMemberId() + "");
                                    } else {
                                        Intent buyvipintent = new Intent(getActivity(), BuyVipActivity.class);
                                        buyvipintent.putExtra("position", 3);
                                        buyvipintent.putExtra("intentNum", 1024);
                                        startActivityForResult(buyvipintent, 1024);
                                        return;
                                    }
                                }
                                // The bubble animation is placed at the raw screen coordinates of
                                // the original touch.
                                root.createLongPointBubbleAt((int) even.getRawX(), (int) even.getRawY(), new SuperLikeAnimation(), new Superlike.AnimationListener() {
                                    @Override
                                    public void onAnimationEnd(Like l) {

                                    }
                                });
                                lovelist.remove(pos);
                                adapter.notifyItemRemoved(pos);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Any action needing login goes straight to the login screen and finishes the host activity.
     */
    public void showTipDialog() {
        Login();
    }

    public void Login() {
        Intent intent = new Intent(getActivity(), StartLoginActivity.class);
        intent.putExtra("OffAnimation", 1);
        startActivity(intent);
        getActivity().finish();
    }


    /**
     * Likes left for the user, updated by the 1010 and 1017 replies. When it reaches 0, a right
     * swipe goes to the purchase screen unless isVip is nonzero.
     */
    private int surplusNum;

    /**
     * The 1017 reply refreshes isLeave, the start number, isVip and surplusNum, and hands the last
     * two to the adapter.
     */
    private void GetShare() {
        if (!Utils.checkLogin())
            return;
        Map<String, String> map = new HashMap();
        map.put("memberId", memberId);
        Post(Const.Url.GetShare, 1017, map, this);

    }


    /**
     * The filter button also sends queryChatData type 6 and then loads settings, whose 1030 reply
     * opens the sheet. The reset-filters and auto-release buttons reload settings or clear label
     * data without their own login check; the called methods return early for guests.
     */
    @OnClick({R.id.img_shaixuan, R.id.img_guangchang, R.id.txtChongxinshezhi, R.id.txtZidongfangkuan, R.id.img_shangyizhang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_shaixuan:
                if (Utils.checkLogin()) {
                    queryChatData(6);
                    GetUserSearchSettings();
                } else {
                    showTipDialog();
                }
                break;
            case R.id.img_guangchang:
                if (Utils.checkLogin()) {
                    startActivity(new Intent(getActivity(), TopicsSquareActivity.class));
                } else {
                    showTipDialog();
                }
                break;
            case R.id.txtChongxinshezhi:
                GetUserSearchSettings();
                break;
            case R.id.txtZidongfangkuan:
                ClearLabelData();
                break;
            case R.id.img_shangyizhang:
                if (Utils.checkLogin()) {
                    reserve();
                } else {
                    showTipDialog();
                }
                break;
        }
    }

    /**
     * Asks SlidingWrong for the previous card. Code 200 inserts its first user at the current
     * center, or at 0 when the center is -1. Code 400 opens the purchase screen at position 5.
     */
    public void reserve() {
        if (!Utils.checkLogin())
            return;
        String json = GeneralUtil.encryptParams(new BaseMap());
        if (!NetworkUtils.isNetworkConnected(getActivity()))
            return;
        String url = Const.Url.SlidingWrong;
        OkHttpUtils.post().url(url).headers(tokenMap()).addParams("args", json).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    IndexBean2 indexBean = JsonUtils.GsonToBean(response, IndexBean2.class);
                    if (indexBean != null) {
                        if (indexBean.getCode() == 200) {
                            if (indexBean.getData() != null) {
                                if (indexBean.getData().getUser() != null) {
                                    if (indexBean.getData().getUser().size() > 0) {
                                        List<IndexBean2.DataBean.UserBean> userBeanList = indexBean.getData().getUser();
                                        if (userBeanList == null || userBeanList.isEmpty()) {
                                            return;
                                        }
                                        int insertPosition = centerPosition < 0 ? 0 : centerPosition;
                                        lovelist.add(insertPosition, userBeanList.get(0));
                                        adapter.notifyItemInserted(insertPosition);
                                    }
                                }
                            }
                        } else if (indexBean.getCode() == 400) {

                            Intent buyvipintent = new Intent(getActivity(), BuyVipActivity.class);
                            buyvipintent.putExtra("position", 5);
                            startActivity(buyvipintent);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Drops up to 15 name tiles of 72 dp into poolBalFanka. Names are read from lovelist at the
     * same index, with a blank for an empty name. Tapping a tile swaps that user to the front
     * card, and all tiles are cleared 5 s later if none is tapped.
     */
    private void getFangkuai(final List<IndexBean2.DataBean.UserBean> mlist) {
        try {
            if (mlist != null && mlist.size() > 0) {
                int textviewWidth = DensityUtil.dpToPx(getActivity(), 72);
                int textviewHeight = DensityUtil.dpToPx(getActivity(), 72);
                FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(textviewWidth, textviewHeight);
                ll.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                int size = mlist.size();
                if (mlist.size() >= 15) {
                    size = 15;
                }
                for (int i = 0; i < size; i++) {
                    final TextView textView = new TextView(getActivity());
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(getResources().getColor(R.color.white));
                    if (!TextUtils.isEmpty(lovelist.get(i).getUserName())) {
                        textView.setText(lovelist.get(i).getUserName());
                    } else {
                        textView.setText(" ");
                    }
                    // Tile backgrounds cycle every 12: index 0 uses border_work_12 and index n
                    // uses border_work_n for 1 to 11, so tile 13 gets border_work_1.
                    switch (i % 12) {
                        case 0:
                            textView.setBackgroundResource(R.drawable.border_work_12);
                            break;
                        case 1:
                            textView.setBackgroundResource(R.drawable.border_work_1);
                            break;
                        case 2:
                            textView.setBackgroundResource(R.drawable.border_work_2);
                            break;
                        case 3:
                            textView.setBackgroundResource(R.drawable.border_work_3);
                            break;
                        case 4:
                            textView.setBackgroundResource(R.drawable.border_work_4);
                            break;
                        case 5:
                            textView.setBackgroundResource(R.drawable.border_work_5);
                            break;
                        case 6:
                            textView.setBackgroundResource(R.drawable.border_work_6);
                            break;
                        case 7:
                            textView.setBackgroundResource(R.drawable.border_work_7);
                            break;
                        case 8:
                            textView.setBackgroundResource(R.drawable.border_work_8);
                            break;
                        case 9:
                            textView.setBackgroundResource(R.drawable.border_work_9);
                            break;
                        case 10:
                            textView.setBackgroundResource(R.drawable.border_work_10);
                            break;
                        case 11:
                            textView.setBackgroundResource(R.drawable.border_work_11);
                            break;
                    }

                    textView.setPadding(7, 7, 7, 7);
                    final int finalI = i;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Swaps the tapped user with position 0 and refreshes just those two
                            // rows, then clears the tiles and hides the overlay.
                            Collections.swap(lovelist, finalI, 0);
                            adapter.notifyItemChanged(finalI);
                            adapter.notifyItemChanged(0);
                            poolBalFanka.removeAllViews();
                            hideGif();
                        }
                    });
                    textView.setTag(R.id.circle_tag, true);
                    poolBalFanka.addView(textView, ll);
                }
                // A small upward impulse starts the tiles moving without waiting for a tilt.
                poolBalFanka.getBallView().rockBallByImpulse(0, -1);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            poolBalFanka.removeAllViews();
                            hideGif();
                        } catch (Exception e) {
                        }
                    }
                }, 1000 * 5);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Used only for the 5-second tile clear in getFangkuai. onDestroy removes its pending
     * callbacks.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler();

    /**
     * Hides the loading overlay 1 s later. The view is checked again inside the runnable because
     * it may be gone by then.
     */
    public void hideGif() {
        if (rel_gif_fanka == null) return;
        rel_gif_fanka.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (rel_gif_fanka != null) {
                        rel_gif_fanka.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                }
            }
        }, 1000);

    }

    @Override
    public void sendSuccessResultCallback(int what, String jsonResult) {
        Gson gson = new Gson();
        switch (what) {
            case 1010://喜欢用户
                LikePeopleBean likePeopleBean = gson.fromJson(jsonResult, LikePeopleBean.class);
                if (likePeopleBean != null) {
                    try {
                        if (likePeopleBean.getData() != null) {
                            try {
                                // Once the last card is gone, the first like reply fetches a new
                                // page.
                                if (lovelist.size() == 0) {
                                    getFirst();
                                }
                            } catch (Exception e) {
                            }
                            surplusNum = likePeopleBean.getData().getRemainCount();
                            adapter.setShengyuNum(surplusNum, isVip);
                            // A match opens the pair screen with pairs[0] as the user's own image
                            // and pairs[1] as the other person. Without a match, a red packet flag
                            // opens the red-packet screen using pairs[1].
                            if (1 == likePeopleBean.getData().getIspair() && !StringUtils.isEmpty(likePeopleBean.getData().getPairs())) {
                                String myImg = likePeopleBean.getData().getPairs().get(0).getImg();
                                String otherImg = likePeopleBean.getData().getPairs().get(1).getImg();
                                String trueName = likePeopleBean.getData().getPairs().get(1).getUserName();
                                String fid = "" + likePeopleBean.getData().getPairs().get(1).getMemberId();
                                Bundle bundle = new Bundle();
                                bundle.putString("myIm", myImg);
                                bundle.putString("otherIm", otherImg);
                                bundle.putString("name", trueName);
                                bundle.putString("fid", fid);
                                openActivity(NewPairActivity.class, bundle);
                                getActivity().overridePendingTransition(R.anim.act_open_dyn, 0);
                            } else if (1 == likePeopleBean.getData().getRedPacket()) {
                                String fimg = likePeopleBean.getData().getPairs().get(1).getImg();
                                String fname = likePeopleBean.getData().getPairs().get(1).getUserName();
                                String fid = "" + likePeopleBean.getData().getPairs().get(1).getMemberId();
                                Intent intent = new Intent(getActivity(), RobRedBagActivity.class);
                                intent.putExtra("fid", fid);
                                intent.putExtra("fname", fname);
                                intent.putExtra("fimg", fimg);
                                getActivity().startActivity(intent);
                            }
                            // The face SDK is set up on a background thread before the
                            // verification screen opens. seniorVerify 1 takes priority over
                            // isverify 1, and the screen receives 1 or 0 as its seniorVerify
                            // extra.
                            if (likePeopleBean.getData().getSeniorVerify() == 1) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID, Config.licenseFileName);
                                        int Verify = likePeopleBean.getData().getVerify();
                                        Intent mIntent = new Intent(getActivity(), FaceShibieActivity.class);
                                        mIntent.putExtra("toor", 0);
                                        mIntent.putExtra("Verify", Verify);
                                        mIntent.putExtra("fanhui", 0);
                                        mIntent.putExtra("seniorVerify", 1);
                                        startActivity(mIntent);
                                    }
                                }).start();
                            } else if (1 == likePeopleBean.getData().getIsverify()) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID, Config.licenseFileName);
                                        int Verify = likePeopleBean.getData().getVerify();
                                        Intent mIntent = new Intent(getActivity(), FaceShibieActivity.class);
                                        mIntent.putExtra("toor", 0);
                                        mIntent.putExtra("Verify", Verify);
                                        mIntent.putExtra("fanhui", 0);
                                        mIntent.putExtra("seniorVerify", 0);
                                        startActivity(mIntent);
                                    }
                                }).start();

                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1012: {//匹配
                // Guest list: the overlay is hidden whatever the content, a non-empty list
                // replaces the cards, and an empty or missing one shows the empty-state view.
                IndexBean2 indexBean2 = gson.fromJson(jsonResult, IndexBean2.class);
                if (indexBean2 != null) {
                    try {
                        hideGif();
                        if (indexBean2.getData() != null) {
                            if (indexBean2.getData().getUser() != null) {
                                if (indexBean2.getData().getUser().size() > 0) {
                                    rel_slide_null.setVisibility(View.GONE);
                                    lovelist.clear();
                                    lovelist.addAll(indexBean2.getData().getUser());
                                    adapter.notifyDataSetChanged();
                                    isSmooth = false;
                                } else {
                                    rel_slide_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rel_slide_null.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rel_slide_null.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                    }
                }

                break;
            }
            case 1017://分享
                ShareBean shareBean = gson.fromJson(jsonResult, ShareBean.class);
                if (shareBean != null) {
                    try {
                        if (shareBean.getData() != null) {
                            // A hotNum of 0 or less leaves the stored start number as it was, and
                            // superLike reads that number.
                            SPUtils.put(getActivity(), "isLeave", shareBean.getData().getLeave());
                            if (shareBean.getData().getHotNum() > 0) {
                                Utils.setStartNum(shareBean.getData().getHotNum() + "");
                            }
                            isVip = shareBean.getData().getIsVip();
                            surplusNum = shareBean.getData().getRemainCount();
                            adapter.setShengyuNum(surplusNum, isVip);
                        }
                    } catch (Exception e) {
                    }
                }
                break;

            case 1005://判断能不能打招呼
                GetRemainVipCountBean mGetRemainVipCountBean = gson.fromJson(jsonResult, GetRemainVipCountBean.class);
                if (mGetRemainVipCountBean != null) {
                    try {
                        if (mGetRemainVipCountBean.getData() != null) {
                            // Greetings left open the greeting screen for result 112. Without any,
                            // VIP users see dialog mode 1, and others see mode 0, whose buy button
                            // opens the purchase screen at position 2.
                            if (mGetRemainVipCountBean.getData().getSayHiRemainCount() > 0) {
                                Intent intent = new Intent(getActivity(), SayHiActivity.class);
                                intent.putExtra("fid", hiFid);
                                startActivityForResult(intent, 112);
                            } else {
                                if (mGetRemainVipCountBean.getData().getIsVip() == 1) {
                                    new OverHiDialog(getActivity(), 1).show();
                                } else {
                                    final OverHiDialog overHiDialog = new OverHiDialog(getActivity(), 0);
                                    overHiDialog.txt_buy_vip.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            overHiDialog.dismiss();
                                            Intent intent2 = new Intent(getActivity(), BuyVipActivity.class);
                                            intent2.putExtra("position", 2);
                                            startActivity(intent2);
                                        }
                                    });
                                    overHiDialog.show();
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1021://查询有没有未读消息
                GetAppReminderBean appReminderBean = gson.fromJson(jsonResult, GetAppReminderBean.class);
                if (appReminderBean != null) {
                    try {
                        if (appReminderBean.getData() != null) {
                            if (appReminderBean.getData().getMainSquare() == 2) {
                                view_guangchang.setVisibility(View.VISIBLE);
                            } else {
                                view_guangchang.setVisibility(View.INVISIBLE);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1033: {//匹配
                // The user's list replaces the cards, jumps back to the first one, resets the
                // progress gate and launches the name tiles. When the stored component2 flag is 0,
                // Utils.getLoveMode runs unless the stored mode is "friend".
                IndexBean2 indexBean2 = gson.fromJson(jsonResult, IndexBean2.class);
                if (indexBean2 != null) {
                    try {
                        if (indexBean2.getData() != null) {
                            if (indexBean2.getData().getUser() != null) {
                                if (indexBean2.getData().getUser().size() > 0) {
                                    rel_slide_null.setVisibility(View.GONE);
                                    lovelist.clear();
                                    lovelist.addAll(indexBean2.getData().getUser());
                                    adapter.notifyDataSetChanged();
                                    listVertical.scrollToPosition(0);
                                    isSmooth = false;
                                    getFangkuai(lovelist);
                                    if ((int) SPUtils.get(getActivity(), "component2", 0) == 0) {
                                        String mode = (String) SPUtils.get(getActivity(), "mode", "");
                                        if (!StringUtils.isEmpty(mode)) {
                                            if (!"friend".equals(mode)) {
                                                Utils.getLoveMode();
                                            }
                                        } else {
                                            Utils.getLoveMode();
                                        }
                                    }
                                } else {
                                    rel_slide_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rel_slide_null.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rel_slide_null.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            }
            case 1025://上首页检查
                // When the stored tel equals that fixed value, the check reply is dropped before
                // parsing.
                if (SPUtils.get(getContext(), "tel", "").equals("10000000000")) {
                    return;
                }
                CheckFailBean bean = gson.fromJson(jsonResult, CheckFailBean.class);
                if (bean != null && bean.getData() != null) {
                    checkFailBeanData = bean.getData();
                    List<CheckFailBean.DataBean.ContentBean> beanList = checkFailBeanData.getContent();

                    LogUtil.log(">>>>type", checkFailBeanData.getResult() + "和" + (beanList == null ? 0 : beanList.size()));
                    // Result 2 with at least one flagged image opens the failure dialog. Any other
                    // result closes it if it is showing.
                    if (2 == checkFailBeanData.getResult() && !StringUtils.isEmpty(beanList)) {
                        checkImFailDialog(checkFailBeanData.getContent());
                    } else {
                        if (null != CheckImFailDlg && CheckImFailDlg.isShowing()) {
                            CheckImFailDlg.dismiss();
                        }
                    }
                }
                break;
            case 1026://BuyCount
                BuyBean bean2 = gson.fromJson(jsonResult, BuyBean.class);
                if (bean2 != null) {
                    try {
                        if (bean2.getData() != null) {
                            if (bean2.getData().getMembertype() != null) {
                                if (bean2.getData().getMembertype().size() > 0) {
                                    buyviplist.clear();
                                    buyviplist.addAll(bean2.getData().getMembertype());
                                }
                            }

                            if (bean2.getData().getContent() != null) {
                                if (bean2.getData().getContent().size() > 0) {
                                    superlist.clear();
                                    superlist.addAll(bean2.getData().getContent().get(0).getContent());
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;

            // Clearing labels and saving filter settings both end by reloading the card list with
            // getFirst.
            case 1027://ClearLabelData
                ClearLabelDataBean clearLabelDataBean = gson.fromJson(jsonResult, ClearLabelDataBean.class);
                if (clearLabelDataBean != null) {
                    getFirst();
                }
                break;
            case 1030:
                GetUserSearchSettingsBean getUserSearchSettingsBean = gson.fromJson(jsonResult, GetUserSearchSettingsBean.class);
                if (getUserSearchSettingsBean != null) {
                    try {
                        if (getUserSearchSettingsBean.getData() != null) {
                            customDialog4(getUserSearchSettingsBean.getData());
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1031:
                SetUserSearchSettingsBean setUserSearchSettingsBean = gson.fromJson(jsonResult, SetUserSearchSettingsBean.class);
                if (setUserSearchSettingsBean != null) {
                    getFirst();
                }
                break;

        }
    }

    /**
     * Set by customDialog4 to the system navigation bar height in pixels, or 0 when the device has
     * no navigation bar.
     */
    int NavHeight;

    /**
     * 第四次自定义弹层高度适应弹层
     */
    private void customDialog4(GetUserSearchSettingsBean.DataBean getUserSearchSettingsBean) {

        if (Utils.checkDeviceHasNavigationBar(getActivity())) {
            Resources resources = getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            NavHeight = resources.getDimensionPixelSize(resourceId);
        } else {
            NavHeight = 0;
        }
        if (null == customdialog4) {
            customdialog4 = new BottomSheetDialog(getActivity(), R.style.NormalDialogStyle);
        }
        // A new content view is inflated on every call, so the local views and the listeners below
        // always belong to the sheet about to be shown.
        View inflate = View.inflate(getActivity(), R.layout.dialog_main_shaixuan, null);

        ImageView img_fanhu = (ImageView) inflate.findViewById(R.id.img_fanhui);
        LinearLayout ll_wodedingwei = (LinearLayout) inflate.findViewById(R.id.llwodedingwei);
        TextView txt_Myaddress = (TextView) inflate.findViewById(R.id.txt_Myaddress);
        ImageView imgUpdataMap = (ImageView) inflate.findViewById(R.id.img_UpdataMap);
        LinearLayout ll_manyouweizhi = (LinearLayout) inflate.findViewById(R.id.llManyouweizhi);
        txt_qitachengshi4 = (TextView) inflate.findViewById(R.id.txt_qitachengshi);
        ImageView img_goaddress = (ImageView) inflate.findViewById(R.id.img_goaddress);

        TextView txt_juli = (TextView) inflate.findViewById(R.id.txtJuliyouxian);
        TextView txt_shijian = (TextView) inflate.findViewById(R.id.txtShijianyouxian);
        TextView txt_nan = (TextView) inflate.findViewById(R.id.txtnan);
        TextView txt_nv = (TextView) inflate.findViewById(R.id.txtnv);
        TextView txt_quanbu = (TextView) inflate.findViewById(R.id.txtquanbu);
        TextView tv_age = (TextView) inflate.findViewById(R.id.tv_age);
        RangeSeekBar mSbAge = (RangeSeekBar) inflate.findViewById(R.id.sb_age4);
        TextView txt_chinese = (TextView) inflate.findViewById(R.id.txtZhongwen);
        TextView txt_english = (TextView) inflate.findViewById(R.id.txtYingyu);
        CustomerFlowLayout5 customer4 = (CustomerFlowLayout5) inflate.findViewById(R.id.custom_biaoqian);
        TextView txt_chongzhi = (TextView) inflate.findViewById(R.id.txt_Chongzhi);
        TextView txt_go = (TextView) inflate.findViewById(R.id.txtGo);

        customdialog4.setContentView(inflate);
        customdialog4.setCanceledOnTouchOutside(true);
        //获得dialog的window窗口
        Window window = customdialog4.getWindow();

        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        //将属性设置给窗体
        window.setAttributes(lp);
        // The sheet shows the stored province and city joined by a comma. myAddress4 keeps that
        // text for the location picker.
        myAddress4 = SPUtils.get(getActivity(), "province", "") + "," + SPUtils.get(getActivity(), "city", "");
        txt_Myaddress.setText(myAddress4);
        // A saved address highlights the roaming option. Without one, addrid4 is reset to 0 and
        // "my location" is highlighted.
        if (!TextUtils.isEmpty(getUserSearchSettingsBean.getAddress())) {
            txt_qitachengshi4.setText(getUserSearchSettingsBean.getAddress());
            ll_wodedingwei.setBackgroundResource(R.drawable.border_white_6dp);
            ll_manyouweizhi.setBackgroundResource(R.mipmap.manyou_bg_select);
        } else {
            addrid4 = 0;
            ll_wodedingwei.setBackgroundResource(R.mipmap.manyou_bg_select);
            ll_manyouweizhi.setBackgroundResource(R.drawable.border_white_6dp);
        }
        // Everything that follows, show() included, runs only when the settings carry an estate;
        // without one the sheet is built but not shown.
        if (getUserSearchSettingsBean.getEstate() != null) {
            addrid4 = getUserSearchSettingsBean.getEstate().getAddrid();
            paixuType4 = getUserSearchSettingsBean.getEstate().getMode();
            if (paixuType4 == 1) {//距离
                txt_juli.setBackgroundResource(R.drawable.border_red_15dp);
                txt_juli.setTextColor(getResources().getColor(R.color.white));
                txt_shijian.setTextColor(getResources().getColor(R.color.c666666));
                txt_shijian.setBackgroundResource(R.drawable.border_white_15dp);
            } else if (paixuType4 == 2) {//时间
                txt_shijian.setBackgroundResource(R.drawable.border_red_15dp);
                txt_shijian.setTextColor(getResources().getColor(R.color.white));
                txt_juli.setTextColor(getResources().getColor(R.color.c666666));
                txt_juli.setBackgroundResource(R.drawable.border_white_15dp);
            } else {
                txt_juli.setBackgroundResource(R.drawable.border_white_15dp);
                txt_juli.setTextColor(getResources().getColor(R.color.c666666));
                txt_shijian.setTextColor(getResources().getColor(R.color.c666666));
                txt_shijian.setBackgroundResource(R.drawable.border_white_15dp);
            }

            // Sex 0 is all, 1 and 2 the two single choices. Any other value keeps the layout's
            // default styling.
            sexType4 = getUserSearchSettingsBean.getEstate().getSex();
            if (sexType4 == 0) {//全部
                txt_nan.setBackgroundResource(R.drawable.border_white_15dp);
                txt_nan.setTextColor(getResources().getColor(R.color.c666666));
                txt_nv.setBackgroundResource(R.drawable.border_white_15dp);
                txt_nv.setTextColor(getResources().getColor(R.color.c666666));
                txt_quanbu.setBackgroundResource(R.drawable.border_red_15dp);
                txt_quanbu.setTextColor(getResources().getColor(R.color.white));
            } else if (sexType4 == 1) {//男
                txt_nan.setBackgroundResource(R.drawable.border_red_15dp);
                txt_nan.setTextColor(getResources().getColor(R.color.white));
                txt_nv.setBackgroundResource(R.drawable.border_white_15dp);
                txt_nv.setTextColor(getResources().getColor(R.color.c666666));
                txt_quanbu.setBackgroundResource(R.drawable.border_white_15dp);
                txt_quanbu.setTextColor(getResources().getColor(R.color.c666666));
            } else if (sexType4 == 2) {//女
                txt_nan.setBackgroundResource(R.drawable.border_white_15dp);
                txt_nan.setTextColor(getResources().getColor(R.color.c666666));
                txt_nv.setBackgroundResource(R.drawable.border_red_15dp);
                txt_nv.setTextColor(getResources().getColor(R.color.white));
                txt_quanbu.setBackgroundResource(R.drawable.border_white_15dp);
                txt_quanbu.setTextColor(getResources().getColor(R.color.c666666));
            }

            yuyanType4 = getUserSearchSettingsBean.getEstate().getLanguageId();
            if (yuyanType4 == 1) {
                //英语
                txt_english.setBackgroundResource(R.drawable.border_red_15dp);
                txt_english.setTextColor(getResources().getColor(R.color.white));
                txt_chinese.setBackgroundResource(R.drawable.border_white_15dp);
                txt_chinese.setTextColor(getResources().getColor(R.color.c666666));
            } else if (yuyanType4 == 2) {
                //中文
                txt_chinese.setBackgroundResource(R.drawable.border_red_15dp);
                txt_chinese.setTextColor(getResources().getColor(R.color.white));
                txt_english.setBackgroundResource(R.drawable.border_white_15dp);
                txt_english.setTextColor(getResources().getColor(R.color.c666666));
            } else {
                txt_chinese.setBackgroundResource(R.drawable.border_white_15dp);
                txt_chinese.setTextColor(getResources().getColor(R.color.c666666));
                txt_english.setTextColor(getResources().getColor(R.color.c666666));
                txt_english.setBackgroundResource(R.drawable.border_white_15dp);
            }

            minage4 = getUserSearchSettingsBean.getEstate().getMinage();
            maxage4 = getUserSearchSettingsBean.getEstate().getMaxage();
            // Both ages at 0 mean no range was saved: the label reads "18" and the seek bar stays
            // at its default. Otherwise, for example, 20 and 35 show "20 - 35" and place both
            // thumbs there.
            if (minage4 == 0 && maxage4 == 0) {
                tv_age.setText("18");
            } else {
                try {
                    String lowage = String.valueOf(minage4);
                    String highage = String.valueOf(maxage4);
                    if (!TextUtils.isEmpty(lowage) && !TextUtils.isEmpty(highage)) {
                        float minage = Float.parseFloat(lowage);
                        float maxage = Float.parseFloat(highage);
                        tv_age.setText("" + minage4 + " - " + maxage4);
                        mSbAge.setProgress(minage, maxage);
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
                    int left = (int) leftValue;
                    int right = (int) rightValue;
                    // The right thumb at 50 reads as open-ended, for example "20 - 50+".
                    if (right == 50) {
                        tv_age.setText(left + " - " + 50 + "+");
                    } else {
                        tv_age.setText(left + " - " + right);
                    }
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }
            });
            // Each tag tap rebuilds selectTags4 from the isSelect flags in tags4, so it always
            // mirrors the flow layout's current selection.
            selectTags4.clear();
            customer4.setOnTagItemClickListener(new CustomerFlowLayout.OnTagItemClickListener() {
                @Override
                public void onClick(View v, int position) {
                    selectTags4.clear();
                    for (int i = 0; i < tags4.size(); i++) {
                        if (tags4.get(i).isSelect()) {
                            selectTags4.add(tags4.get(i));
                        }
                    }
                }
            });
            if (getUserSearchSettingsBean.getProfession() != null) {
                if (getUserSearchSettingsBean.getProfession().size() > 0) {
                    // Tags are rebuilt only when the reply lists professions. Each keeps
                    // professionId as its option id, its name when non-empty, and its count.
                    tags4.clear();
                    for (int i = 0; i < getUserSearchSettingsBean.getProfession().size(); i++) {
                        MainScreenBean mainScreenBean = new MainScreenBean();
                        mainScreenBean.setOptionId(getUserSearchSettingsBean.getProfession().get(i).getProfessionId());
                        if (!TextUtils.isEmpty(getUserSearchSettingsBean.getProfession().get(i).getName())) {
                            mainScreenBean.setName(getUserSearchSettingsBean.getProfession().get(i).getName());
                        }
                        mainScreenBean.setNum(getUserSearchSettingsBean.getProfession().get(i).getNum());
                        tags4.add(mainScreenBean);
                    }
                    customer4.setTags(tags4);
                }
            }

            img_fanhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customdialog4.dismiss();
                }
            });
            ll_wodedingwei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing "my location" resets addrid4 to 0, while choosing roaming only
                    // changes the highlight and keeps the address id already held.
                    addrid4 = 0;
                    v.setBackgroundResource(R.mipmap.manyou_bg_select);
                    ll_manyouweizhi.setBackgroundResource(R.drawable.border_white_6dp);
                }
            });
            ll_manyouweizhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setBackgroundResource(R.mipmap.manyou_bg_select);
                    ll_wodedingwei.setBackgroundResource(R.drawable.border_white_6dp);
                }
            });
            img_goaddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(myAddress4)) {
                        bundle.putString("address", myAddress4);
                    } else {
                        bundle.putString("address", "");
                    }
                    Intent intent2 = new Intent(getActivity(), CenterLocationActivity.class);
                    intent2.putExtras(bundle);
                    startActivityForResult(intent2, 300);
                }
            });
            imgUpdataMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refreshes only the label from SPUtils; myAddress4 keeps the text set when
                    // the sheet was built.
                    String province = (String) SPUtils.get(getActivity(), "province", "");
                    String city = (String) SPUtils.get(getActivity(), "city", "");
                    txt_Myaddress.setText(province + "," + city);
                }
            });
            txt_juli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    paixuType4 = 1;
                    v.setBackgroundResource(R.drawable.border_red_15dp);
                    txt_juli.setTextColor(getResources().getColor(R.color.white));
                    txt_shijian.setTextColor(getResources().getColor(R.color.c666666));
                    txt_shijian.setBackgroundResource(R.drawable.border_white_15dp);
                }
            });
            txt_shijian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    paixuType4 = 2;
                    v.setBackgroundResource(R.drawable.border_red_15dp);
                    txt_shijian.setTextColor(getResources().getColor(R.color.white));
                    txt_juli.setTextColor(getResources().getColor(R.color.c666666));
                    txt_juli.setBackgroundResource(R.drawable.border_white_15dp);
                }
            });
            txt_nan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sexType4 = 1;
                    v.setBackgroundResource(R.drawable.border_red_15dp);
                    txt_nan.setTextColor(getResources().getColor(R.color.white));
                    txt_nv.setBackgroundResource(R.drawable.border_white_15dp);
                    txt_nv.setTextColor(getResources().getColor(R.color.c666666));
                    txt_quanbu.setBackgroundResource(R.drawable.border_white_15dp);
                    txt_quanbu.setTextColor(getResources().getColor(R.color.c666666));
                }
            });
            txt_nv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sexType4 = 2;
                    v.setBackgroundResource(R.drawable.border_red_15dp);
                    txt_nv.setTextColor(getResources().getColor(R.color.white));
                    txt_nan.setBackgroundResource(R.drawable.border_white_15dp);
                    txt_nan.setTextColor(getResources().getColor(R.color.c666666));
                    txt_quanbu.setBackgroundResource(R.drawable.border_white_15dp);
                    txt_quanbu.setTextColor(getResources().getColor(R.color.c666666));
                }
            });
            txt_quanbu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sexType4 = 0;
                    v.setBackgroundResource(R.drawable.border_red_15dp);
                    txt_quanbu.setTextColor(getResources().getColor(R.color.white));
                    txt_nan.setBackgroundResource(R.drawable.border_white_15dp);
                    txt_nan.setTextColor(getResources().getColor(R.color.c666666));
                    txt_nv.setBackgroundResource(R.drawable.border_white_15dp);
                    txt_nv.setTextColor(getResources().getColor(R.color.c666666));
                }
            });
            txt_chinese.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yuyanType4 = 2;
                    v.setBackgroundResource(R.drawable.border_red_15dp);
                    txt_chinese.setTextColor(getResources().getColor(R.color.white));
                    txt_english.setBackgroundResource(R.drawable.border_white_15dp);
                    txt_english.setTextColor(getResources().getColor(R.color.c666666));
                }
            });
            txt_english.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yuyanType4 = 1;
                    v.setBackgroundResource(R.drawable.border_red_15dp);
                    txt_english.setTextColor(getResources().getColor(R.color.white));
                    txt_chinese.setBackgroundResource(R.drawable.border_white_15dp);
                    txt_chinese.setTextColor(getResources().getColor(R.color.c666666));
                }
            });
            txt_chongzhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset clears the server labels (1027), whose reply reloads the list.
                    ClearLabelData();
                    customdialog4.dismiss();
                }
            });
            txt_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Joins the selected tags' option ids with commas, for example ids 3 and 7
                    // give "3,7". Ages are the thumbs' positions truncated to int, and the values
                    // are sent as type 2.
                    selString4 = "";
                    for (MainScreenBean screenBean : selectTags4) {
                        if (!screenBean.isSelect()) {

                        } else {
                            if (!TextUtils.isEmpty(selString4)) {
                                selString4 = selString4 + "," + screenBean.getOptionId();
                            } else {
                                selString4 = "" + screenBean.getOptionId();
                            }
                        }
                    }
                    minage4 = (int) mSbAge.getLeftSeekBar().getProgress();
                    maxage4 = (int) mSbAge.getRightSeekBar().getProgress();
                    SetUserSearchSettings(addrid4, paixuType4, sexType4, minage4, maxage4, 2, yuyanType4, selString4);
                    customdialog4.dismiss();
                }
            });
            customdialog4.show();
        }
    }

    /**
     * tags4 holds every profession tag shown in the sheet. selectTags4 holds the currently
     * selected subset read by the Go button.
     */
    List<MainScreenBean> tags4 = new ArrayList<>();
    List<MainScreenBean> selectTags4 = new ArrayList<>();

    /**
     * @param addrid     地址id
     * @param mode       匹配方式 1：距离优先，2：时间优先
     * @param sex        性别
     * @param minage     最小年龄
     * @param maxage     最大年龄
     * @param profession 职业 可多选，以逗号隔开
     */
    private void SetUserSearchSettings(int addrid, int mode, int sex, int minage, int maxage, int type, int included, String profession) {
        // Every value is sent as a string, and profession is the comma-joined id list built by the
        // Go button. The 1031 reply reloads the card list.
        if (!Utils.checkLogin())
            return;
        Map map = new HashMap();
        map.put("memberId", memberId);
        map.put("addressId", "" + addrid);
        map.put("mode", "" + mode);
        map.put("sex", "" + sex);
        map.put("minage", "" + minage);
        map.put("maxage", "" + maxage);
        map.put("type", "" + type);
        String locals = ToolsUtils.getLanguageNum();
        // languageId is the chosen language; without one it follows the app language: "2" when
        // getLanguageNum returns "206", otherwise "1".
        map.put("languageId", included > 0 ? "" + included : (locals.equals("206") ? "2" : "1"));
        map.put("profession", profession);
        Post(Const.Url.SetUserSearchSettings, 1031, map, this);
    }

    /**
     * Fetches type 2 settings with page 1 and size 30. The 1030 reply builds and shows the filter
     * sheet.
     */
    private void GetUserSearchSettings() {
        if (!Utils.checkLogin())
            return;
        Map map = new HashMap();

        map.put("memberId", memberId);
        map.put("type", "2");
        map.put("p", "1");
        map.put("num", "30");
        Post(Const.Url.GetUserSearchSettings, 1030, map, this);

    }

    private void ClearLabelData() {
        if (!Utils.checkLogin())
            return;
        Map map = new HashMap();

        map.put("memberId", memberId);
        Post(Const.Url.ClearLabelData, 1027, map, this);

    }

    /**
     * The 1005 reply decides whether the greeting recorded by onSayHi can go ahead.
     */
    private void GetRemainVipCount() {
        if (!Utils.checkLogin())
            return;
        Map map = new HashMap();
        map.put("memberId", "" + memberId);
        Post(Const.Url.GetRemainVipCount, 1005, map, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending 5-second tile clear so it cannot touch views after the fragment is
        // destroyed.
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields are null until this bind runs on the view the base class inflated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sensor listener is live only between onResume and onPause. Each resume also
        // refreshes the square dot, the like quota and the super-like count.
        mSensorManager.registerListener(listerner, mDefaultSensor, SensorManager.SENSOR_DELAY_UI);
        getAppReminder();
        GetShare();
        getSuperLikeCount();
    }

    @Override
    public void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(listerner);
    }

    /**
     * Main_GUGU_Love moves the background to the next palette colour. PAIR_NOTICE carries the
     * other user's image, id and name in content1 to content3 and shows a popup whose button opens
     * the chat.
     */
    @Subscriber
    public void onEventMainThread(EventCustom mcustom) {
        if ("Main_GUGU_Love".equals(mcustom.getTag())) {
            getBgColor(++colorNum);
        } else if ("PAIR_NOTICE".equals(mcustom.getTag())) {
            String otherIm = mcustom.getContent1();
            String fid = mcustom.getContent2();
            String name = mcustom.getContent3();
            PopUtil popUtil = PopUtil.get(getActivity());
            popUtil.showHasButton(otherIm, new PopUtil.PopOnCall() {
                @Override
                public void onClick(View v) {
                    popUtil.dismiss();
                    Bundle bundle = new Bundle();
                    // The chat screen receives a null "bean" along with the id, image, name and
                    // two empty flags.
                    bundle.putSerializable("bean", null);
                    Intent intent = new Intent(getActivity(), ChatNewVsActivity.class);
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
        switch (requestCode) {
            // After a purchase screen returns OK with buy 1, the like quota and super-like count
            // are fetched again. Any other result leaves them unchanged.
            case 1024:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                if (data == null) {
                    return;
                }
                int buy = data.getIntExtra("buy", 0);
                if (buy == 1) {
                    GetShare();
                    getSuperLikeCount();
                }
                break;
            case 300:
                // The location picker answers with result 1021 and the picked address under "bean": its
                // id is what the sheet's Go sends, its text the roaming label.
                if (resultCode != 1021 || data == null) {
                    return;
                }
                // The bean is read from the serializable extra, and a null bean leaves the sheet
                // unchanged.
                MyAddressBean.DataBean.AddressesBean bean = (MyAddressBean.DataBean.AddressesBean) data.getSerializableExtra("bean");
                if (bean != null) {
                    addrid4 = bean.getId();
                    txt_qitachengshi4.setText(bean.getAddress());
                }
                break;
            case 112:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                if (data == null) {
                    return;
                }
                // ishi "1" marks the greeted card so a second greeting attempt only shows a toast.
                String isHi = data.getStringExtra("ishi");
                if (!TextUtils.isEmpty(isHi)) {
                    if (isHi.equals("1")) {
                        if (lovelist != null && lovelist.size() > 0) {
                            if (positem < lovelist.size()) {
                                lovelist.get(positem).setSendHi(true);
                            }
                        }
                    }
                }
                break;
            case 10066:
                if (resultCode == Activity.RESULT_OK) {
                    // positionId is the card index sent when the profile opened. Removing it there
                    // drops the card the user acted on in the profile.
                    int p = data.getIntExtra("positionId", 0);
                    if (lovelist != null && lovelist.size() > 0) {
                        try {
                            if (p < lovelist.size()) {
                                lovelist.remove(p);
                                adapter.notifyItemRemoved(p);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                break;

        }
    }

}
