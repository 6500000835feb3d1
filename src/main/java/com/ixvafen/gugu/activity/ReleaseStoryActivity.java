/*
 * Screen for composing and publishing a story made of text, up to six uploaded pictures, an
 * optional topic, a location, a background song, a card colour and a visibility level. initView
 * reads the launch extras, wires the text, keyboard and gyroscope helpers, and starts the
 * recommended-music and, for join type 2, chain-id requests. Picked images go through
 * onActivityResult to uploadFile, which adds them to all_list, and getImList then redraws the
 * strip and backdrop. Responses return through sendSuccessResultCallback keyed by request code,
 * and publishing goes through relase or sendStory, whose result may chain further requests before
 * the screen finishes.
 */
package com.ixvafen.gugu.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gjiazhe.panoramaimageview.GyroscopeObserver;
import com.gjiazhe.panoramaimageview.PanoramaImageView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.DynamicsAdapter;
import com.ixvafen.gugu.adapter.ReleaseStoryAdapter;
import com.ixvafen.gugu.adapter.StoryTableSousuoAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.AddStoryChainBean;
import com.ixvafen.gugu.bean.FileBean;
import com.ixvafen.gugu.bean.GetStoryChainIdBean;
import com.ixvafen.gugu.bean.GetStoryPinChainIdBean;
import com.ixvafen.gugu.bean.PictureBean;
import com.ixvafen.gugu.bean.SendStoryBean;
import com.ixvafen.gugu.bean.SoulFriendBean;
import com.ixvafen.gugu.bean.SoulSearchSongBean;
import com.ixvafen.gugu.bean.StoryCreateLabelBean;
import com.ixvafen.gugu.bean.StoryLableBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.listener.SoftKeyBoardListener;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.service.FloatingMusicService;
import com.ixvafen.gugu.service.LocationService;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.ImageInfoUtil;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.ScreenUtil;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.XDialog;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;
import com.ixvafen.gugu.view.customView.AudioColumnView;
import com.ixvafen.gugu.view.customView.DragRelativeLayoutView2;
import com.ixvafen.gugu.widget.TiXingPop;
import com.ixvafen.gugu.widget.dialog.CameraDialog;
import com.ixvafen.gugu.widget.dialog.FloatingPermissionDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity behind the story editor; it is the request callback for its own Post/Post2 calls, the
 * delete callback for the picture adapter, and the EasyPermissions callback for the camera and
 * storage request.
 */
public class ReleaseStoryActivity extends BasesActivity implements BasesActivity.RequestSuccess, DynamicsAdapter.ClickInterface, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.ll_recyclerview)
    LinearLayout llRecyclerview;
    @BindView(R.id.re_new_huati)
    RelativeLayout reNewHuati;
    @BindView(R.id.recyclerview_huati)
    RecyclerView recyclerviewHuati;
    @BindView(R.id.view_bantouming)
    View view_bantouming;
    @BindView(R.id.view_BG)
    View view_BG;
    @BindView(R.id.img_BG)
    PanoramaImageView imgBG;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.re_content)
    DragRelativeLayoutView2 re_content;
    @BindView(R.id.re_yuan)
    RelativeLayout re_yuan;
    @BindView(R.id.img_custom_seban)
    ImageView img_custom_seban;
    @BindView(R.id.img_xiaoshou_biaoqian)
    ImageView img_xiaoshou_biaoqian;
    @BindView(R.id.img_custom_bi)
    ImageView img_custom_bi;
    @BindView(R.id.img_huati1_cha)
    ImageView imgHuati1Cha;
    @BindView(R.id.img_dingwei_cha)
    ImageView imgDingweiCha;
    /**
     * Not bound by ButterKnife; getImList takes it from the picture strip's footer view, so it is
     * null until the footer has been inflated.
     */
    RelativeLayout upload;
    @BindView(R.id.img_bottom1)
    ImageView imgBottom1;
    @BindView(R.id.img_bottom2)
    ImageView imgBottom2;
    @BindView(R.id.img_bottom3)
    ImageView imgBottom3;
    @BindView(R.id.img_bottom4)
    ImageView imgBottom4;
    @BindView(R.id.txt_new_huati)
    TextView txtNewHuati;
    @BindView(R.id.txt_create_huati)
    TextView txtCreateHuati;
    @BindView(R.id.txt_huati1)
    TextView txtHuati1;
    @BindView(R.id.txt_dingwei)
    TextView txtDingwei;
    @BindView(R.id.img_yinyue_cha)
    ImageView imgYinyueCha;
    @BindView(R.id.txt_yinyue)
    TextView txtYinyue;
    @BindView(R.id.txt_quanxian)
    TextView txtQuanxian;
    @BindView(R.id.ll_yinyue)
    LinearLayout llYinyue;
    @BindView(R.id.ll_quanxian)
    LinearLayout llQuanxian;
    @BindView(R.id.ll_huati1)
    LinearLayout llHuati1;
    @BindView(R.id.ll_dingwei)
    LinearLayout llDingwei;
    @BindView(R.id.card_view_fabu)
    CardView card_view_fabu;
    @BindView(R.id.img_bofang)
    ImageView imgBofang;
    @BindView(R.id.card_view_fagushi)
    RelativeLayout card_view;
    @BindView(R.id.re_bottom_hengxianganniu)
    RelativeLayout reBottomHengxianganniu;
    @BindView(R.id.recyclerview)
    HeaderRecyclerView recyclerview;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    /**
     * Recommended tracks filled by the 1006 response and shuffled; the same list object is handed
     * to the music dialog's grid adapter, so refilling it changes what the grid shows.
     */
    private ArrayList<SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean> mlist2 = new ArrayList<>();
    private String memberId;

    /**
     * Set from the text after the first '#' in the content; see the text watcher in initView for
     * how it is trimmed.
     */
    private String con;//选择的话题
    private ReleaseStoryAdapter adapter;
    /**
     * Pictures shown in the strip and sent with the story, in the order added; the first entry
     * drives the backdrop, time and address shown above the content.
     */
    private List<PictureBean> all_list = new ArrayList<>();
    int NavHeight;
    /**
     * Top of the draggable content block, recorded on click while the keyboard is hidden and
     * reapplied as its top margin when the keyboard closes.
     */
    private int dragViewTop;
    private int re_top;
    /**
     * Whether a song is currently being played through SongUrl; both music adapters and the play
     * button read and flip it.
     */
    private boolean isPlaying;
    public String PMimg;//选择的歌曲图片
    /**
     * Id of the song attached to the story; it is cleared to an empty string by the remove button
     * and sent as songId.
     */
    public String Pid;
    public String Pname1;//歌名
    public String Pname2;//歌手名
    private String city;
    /**
     * Time of the last sendStory request in milliseconds, used to drop repeat sends within 1.5
     * seconds.
     */
    private long clickTime;
    private View fv;
    /**
     * Caller-supplied position, returned untouched in the result intent when join_type is 4.
     */
    private int posItem;
    RecyclerView recyclerView3;
    /**
     * Topic id sent with the story; 0 means no chosen existing topic. It comes from the intent,
     * the topic picker result, a search hit, or the 1011 response.
     */
    private int label;
    private String labelName;
    /**
     * Colour string for the content card and publish button, chosen by swichColor from colorInt.
     */
    private String colerString;
    /**
     * Colour string of the full-screen background shown when no picture is attached;
     * swichColor_BigBg replaces it at random.
     */
    private String colerString_BigBg = "#0852FA";
    /**
     * Tracks whether the soft keyboard is open, as reported by SoftKeyBoardListener.
     */
    private boolean isjianpan;
    private int type = 0;   //0：公开 1：仅好友 2：仅粉丝 3：私密
    private GyroscopeObserver gyroscopeObserver;
    /**
     * True until the first picture comes back from the picker; getImList only adds the footer
     * while it is true.
     */
    private boolean isFirst;
    /**
     * Launch mode passed by the caller: 1 and 2 add the new story to a chain, 3 pairs it with
     * followStoryId, 4 returns the first image to the caller, and any other value simply publishes
     * and closes.
     */
    private int join_type;
    /**
     * Chain id from the intent, or for join_type 2 replaced by the 1007 response.
     */
    private int chainId;
    private int fid;
    /**
     * Running count of colour-button taps; swichColor uses it modulo 10.
     */
    private int colorInt = 0;

    @SuppressLint("ResourceType")
    @Override
    protected void initView() {
        // Keeps the keyboard hidden on entry and resizes the layout when it opens, so the input
        // stays above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A missing member id gives myId 0; an unparsable one leaves myId at its default 0 after
        // the stack trace is printed.
        memberId = (String) SPUtils.get(this, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }

        // From Lollipop on, the layout runs under a transparent status bar; older versions fall
        // back to the translucent-status flag.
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
        // Stored language defaults to "en"; zh-CN and zh-TW map to 0, anything else to 1. The
        // value is sent as nationflag when a topic is created.
        String str_language = (String) SPUtils.get(this, "str_language", "en");
        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {
                yuyanType = 0;
            } else {
                yuyanType = 1;
            }
        }

        // The panorama backdrop tilts with the device; the observer is registered in onResume and
        // unregistered in onPause.
        gyroscopeObserver = new GyroscopeObserver();
        imgBG.setGyroscopeObserver(gyroscopeObserver);
        isFirst = true;
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // All extras default to 0 when absent, which the request builders send as-is.
        chainId = getIntent().getIntExtra("chainId", 0);
        followStoryId = getIntent().getIntExtra("followStoryId", 0);
        fid = getIntent().getIntExtra("fid", 0);
        label = getIntent().getIntExtra("label", 0);
        // A topic fixed by the caller cannot be removed or replaced, so the remove cross and the
        // topic button are hidden.
        if (label != 0) {
            imgHuati1Cha.setVisibility(View.GONE);
            imgBottom2.setVisibility(View.GONE);
        }
        //位置
        posItem = getIntent().getIntExtra("posItem", 0);
        labelName = getIntent().getStringExtra("labelName");
        if (!TextUtils.isEmpty(labelName)) {
            txtHuati1.setText(labelName);
            llHuati1.setVisibility(View.VISIBLE);

        }


        // Keyboard visibility drives isjianpan; on hide, the topic suggestion panel closes and the
        // content block is put back at the top saved in dragViewTop.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isjianpan = true;
            }

            @Override
            public void keyBoardHide(int height) {
                isjianpan = false;
                reNewHuati.setVisibility(View.GONE);
                // Copies the current layout params so only the top margin changes; other layout
                // rules of the block are kept.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(re_content.getLayoutParams());
                params.topMargin = dragViewTop;
                re_content.setLayoutParams(params);
            }
        });
        // The top is saved only while the keyboard is closed, so the restored position is the one
        // before the keyboard pushed the layout; the cursor is then moved to the end of the text.
        re_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isjianpan) {
                    dragViewTop = v.getTop();
                }

                Editable etext = etContact.getText();
                if (etext instanceof Spannable) {
                    Selection.setSelection(etext, etext.length());
                }
            }
        });


        // Watches the content for a '#' to drive topic search; any exception while parsing is
        // swallowed so typing never crashes the screen.
        etContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (s != null && s.length() > 0) {
                        // Example: "hi #ca" gives con "ca", which has no second '#', so "ca" is
                        // searched and the panel opens. "hi #ca# ok" gives "ca# ok", which is
                        // trimmed to "ca" with no search, since the topic is closed.
                        if (s.toString().contains("#")) {
                            isJing = true;
                            con = s.toString().substring(s.toString().indexOf("#") + 1, s.length());
                            if (con.contains("#")) {
                                con = con.substring(0, con.indexOf("#"));
                            } else {
                                searchLabel(con);
                                reNewHuati.setVisibility(View.VISIBLE);
                            }
                        } else {
                            isJing = false;
                            reNewHuati.setVisibility(View.GONE);
                        }
                    } else {
                        isJing = false;
                        reNewHuati.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
            }
        });

        // Builds the vertical topic-suggestion list that the 1010 response fills.
        initRV_souhuati();

        // A picture already picked by the caller is added before the strip is first built; its
        // local path serves as both img and imagePath.
        String path0 = getIntent().getStringExtra("path0");
        if (!TextUtils.isEmpty(path0)) {
            PictureBean model = new PictureBean();
            model.img = path0;
            model.imagePath = path0;
            all_list.add(model);
        }
        // Builds the picture adapter and footer once; isFirst is already true here, so the footer
        // is added.
        getImList();


        // Join type 2 has no chain id from the caller, so one is requested now and stored by the
        // 1007 response.
        join_type = getIntent().getIntExtra("join_type", 0);
        if (join_type == 2) {
            getStoryChainId();
        }


        getJiekou();

        // Starts the card colour cycle at index 0.
        colorInt = 0;
        swichColor(colorInt);
    }

    /**
     * Asks the server for a chain id for this member; the 1007 response stores it in chainId.
     */
    private void getStoryChainId() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.getStoryChainId, 1007, map, this);
    }

    /**
     * True while the content contains a '#', meaning a topic is being typed or has been inserted.
     */
    private boolean isJing;
    private StoryTableSousuoAdapter sousuoAdapter;
    /**
     * Topic search results shown by sousuoAdapter; cleared and refilled by each non-empty 1010
     * response.
     */
    private List<StoryLableBean.DataBean.ListBean> label_list3 = new ArrayList<>();

    /**
     * Tapping a suggestion stores its id in label and rewrites the content so the topic is
     * coloured and closed with a trailing '#'.
     */
    private void initRV_souhuati() {
        recyclerviewHuati.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        sousuoAdapter = new StoryTableSousuoAdapter(this, label_list3);
        recyclerviewHuati.setAdapter(sousuoAdapter);
        sousuoAdapter.setOnPlayClickListener(new StoryTableSousuoAdapter.OnPlayClickListener() {
            @Override
            public void onEditClick(int pos) {
                try {


                    // Example: content "hi #ca" and chosen "cats" become white "hi #", teal "cats"
                    // and a white "#". Everything after the first '#' is replaced.
                    label = label_list3.get(pos).getLabelId();
                    String name = label_list3.get(pos).getName();

                    isJing = true;
                    // 输入#点击话题后
                    String str = "<font color=" + "'#ffffff'" + ">" + etContact.getText().toString().substring(0, etContact.getText().toString().indexOf("#") + 1) + "</font>" + "<font color=" + "'#18CCC7'>" + name + "</font>" + "<font color=" + "'#ffffff'>#";
                    // Setting the text re-runs the text watcher; the closing '#' makes it trim con
                    // and skip a new search.
                    etContact.setText(Html.fromHtml(str));

                    reNewHuati.setVisibility(View.GONE);
                    Editable etext = etContact.getText();
                    if (etext instanceof Spannable) {
                        Selection.setSelection(etext, etext.length());
                    }

                    hideKeyBoard3(etContact);

                } catch (Exception e) {

                }
            }

        });
    }


    /**
     * Looks up the platform's status bar height resource in pixels; sendStory subtracts it from
     * the screen height.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = getResources().getDimensionPixelSize(resourceId);
        return result;
    }


    /**
     * Despite its name, this focuses the field and asks the input method to show the keyboard.
     */
    public void hideKeyBoard3(EditText et) {//显示软键盘
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 0 中文
     * 1 其他语言
     * 当前语言的类型
     */
    private int yuyanType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_story;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    /**
     * Starts gyroscope updates for the panorama backdrop only while the screen is in front.
     */
    @Override
    protected void onResume() {
        super.onResume();

        gyroscopeObserver.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        gyroscopeObserver.unregister();
    }

    /**
     * Handles the topic picker result (1001) and the image picker result (10086); other codes are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1001 == requestCode) {
            // A cancelled topic pick or one without data leaves the current topic unchanged.
            if (resultCode != RESULT_OK) {
                return;
            } else if (null == data) {
                return;
            }

            label = data.getIntExtra("label", 0);
            labelName = data.getStringExtra("labelName");
            // An empty name hides the topic row and shows the topic hint image again; a name shows
            // the row and hides the hint.
            if (!TextUtils.isEmpty(labelName)) {
                txtHuati1.setText(labelName);
                llHuati1.setVisibility(View.VISIBLE);
                img_xiaoshou_biaoqian.setVisibility(View.INVISIBLE);
            } else {

                llHuati1.setVisibility(View.GONE);
                img_xiaoshou_biaoqian.setVisibility(View.VISIBLE);
            }


        } else if (10086 == requestCode) {
            // Any returned image turns off isFirst, so a later rebuild of the strip adds no second
            // footer.
            if (null == data) {
                return;
            }
            isFirst = false;

            // Only the first selected item is used; its compressed file is what gets uploaded.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            PictureBean bean = new PictureBean();
            bean.width = selectList.get(0).getWidth();
            bean.height = selectList.get(0).getHeight();
            bean.imagePath = selectList.get(0).getCompressPath();
            // lastModified is in milliseconds, so dividing by 1000 stores seconds as a string;
            // getImList multiplies by 1000 again for display.
            bean.times = new File(ToolsUtils.getFilePath(selectList.get(0).getRealPath())).lastModified() / 1000 + "";
            bean.addr = ImageInfoUtil.getAddress(this, selectList.get(0).getRealPath());

            HashMap ll = ImageInfoUtil.getLatLng(selectList.get(0).getRealPath());
            String time = "时间戳为：" + TextUtil.getShiJianChuo(bean.times);

            // An empty map from the image's location data leaves lat and lng unset on the bean.
            if (ll.size() != 0) {
                bean.lat = ll.get("lat") + "";
                bean.lng = ll.get("lng") + "";
            }
            uploadFile(bean);
        }

    }

    /**
     * One handler serves every view listed by id; the switch below picks the action from the
     * clicked view's id.
     */
    @OnClick({2131297207, 2131297235, 2131297770, 2131297183, 2131297163, 2131297350, 2131297906, 2131297829,
            2131297166, 2131297167, 2131297168, 2131297169, 2131296527, 2131297178, 2131297179, 2131296528, 2131298618,
            2131299527})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_fanhui:
                onBackPressed();
                break;
            case R.id.re_yuan:
                swichColor_BigBg();
                break;

            // Each tap moves to the next colour; swichColor wraps at ten, so the 11th tap repeats
            // the first colour.
            case R.id.img_custom_seban:
                colorInt++;
                swichColor(colorInt);
                break;

            case R.id.img_custom_bi:
                hideKeyBoard3(etContact);
                break;
            case R.id.img_huati1_cha:
                labelName = "";
                label = 0;
                llHuati1.setVisibility(View.GONE);
                break;
            case R.id.img_dingwei_cha:
                city = "";
                llDingwei.setVisibility(View.GONE);
                break;

            // With location off, a dialog offers the settings page; otherwise the location service
            // is started, as a foreground service from Android O on.
            case R.id.img_bottom1:
                if (!StringUtils.isLocationEnabled(this)) {
                    permissDialog();
                } else {
                    Intent intent = new Intent(ReleaseStoryActivity.this, LocationService.class);
                    intent.putExtra("istiao", 1);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(intent);
                    } else {
                        startService(intent);
                    }
                }

                // Reads whatever city is stored in preferences at this moment, without waiting for
                // the service; an empty value shows the failure toast.
                city = (String) SPUtils.get(this, "city", "");
                if (!TextUtils.isEmpty(city)) {
                    txtDingwei.setText(city);
                    llDingwei.setVisibility(View.VISIBLE);
                } else {
                    showToast(getResources().getString(R.string.huoqudingweishibai));
                }

                break;

            // With a '#' already present, it only moves the cursor to the end and shows the
            // keyboard. Otherwise it appends '#', opens the suggestion panel and searches with an
            // empty string.
            case R.id.img_bottom2:
                if (isJing) {
                    Editable etext = etContact.getText();
                    if (etext instanceof Spannable) {
                        Selection.setSelection(etext, etext.length());
                    }
                    hideKeyBoard3(etContact);
                } else {
                    String old_str = etContact.getText().toString();
                    etContact.setText(old_str + "#");
                    Editable etext = etContact.getText();
                    if (etext instanceof Spannable) {
                        Selection.setSelection(etext, etext.length());
                    }

                    hideKeyBoard3(etContact);
                    reNewHuati.setVisibility(View.VISIBLE);
                    searchLabel("");
                }

                break;
            case R.id.img_bottom3:
                customDialog(mlist2);
                break;
            case R.id.img_bottom4:
                customDialog_quanxian();
                break;
            // Removing the song also stops the play state and resets the play icon; the empty
            // strings are what sendStory then sends.
            case R.id.img_yinyue_cha:
                Pid = "";
                PMimg = "";
                Pname1 = "";
                Pname2 = "";
                if (isPlaying) {
                    isPlaying = false;
                    imgBofang.setImageResource(R.mipmap.story_bofang_xiao);
                }
                llYinyue.setVisibility(View.GONE);
                break;
            case R.id.ll_quanxian:
                customDialog_quanxian();
                break;
            case R.id.ll_yinyue:
                customDialog(mlist2);
                break;
            // Creates a topic from the typed text: label is reset to 0 and the text after the
            // first '#' is replaced by con, coloured and closed with '#'.
            case R.id.txt_create_huati:

                label = 0;
                String str = "<font color=" + "'#ffffff'" + ">" + etContact.getText().toString().substring(0, etContact.getText().toString().indexOf("#") + 1) + "</font>" + "<font color=" + "'#18CCC7'>" + con + "</font>" + "<font color=" + "'#ffffff'>#";
                etContact.setText(Html.fromHtml(str));
                reNewHuati.setVisibility(View.GONE);
                Editable etext2 = etContact.getText();
                if (etext2 instanceof Spannable) {
                    Selection.setSelection(etext2, etext2.length());
                }

                hideKeyBoard3(etContact);
                recyclerviewHuati.setVisibility(View.GONE);
                break;

            case R.id.card_view_fagushi:
                hideKeyBoard3(etContact);
                break;
            // Publishing needs both non-empty text and at least one picture; each failed check
            // shows its own toast and returns.
            case R.id.card_view_fabu:
                if (StringUtils.isEmpty(etContact.getText().toString())) {
                    showToast(getResources().getString(R.string.enter_content));
                    return;
                }
                if (all_list == null || all_list.size() == 0) {
                    showToast(getResources().getString(R.string.qingxuanzetupianhuoshurunindegushi));
                    return;
                }


                // "speektime" is a millisecond timestamp until which posting is blocked; 0 means
                // no block. While blocked, a toast shows the end time.
                long userTime = Long.parseLong((String) SPUtils.get(getBaseContext(), "speektime", "0"));
                if (userTime != 0) {
                    if (new Date().getTime() < userTime) {
                        showToast(getResources().getString(R.string.jinyandao) + DateUtils.getDateTime(userTime) + "，" + getResources().getString(R.string.fabudongtaibeijinyong));
                        return;
                    } else {
                        relase();
                    }
                } else {
                    relase();
                }


                break;
            // Toggles the attached song. Starting it first clears the playing flag on every row of
            // both music lists, so no row in the dialog looks active.
            case R.id.img_bofang:
                playPoSition = -1;
                if (isPlaying) {
                    isPlaying = false;
                    imgBofang.setImageResource(R.mipmap.story_bofang_xiao);
                } else {
                    if (mlist2 != null && mlist2.size() > 0) {
                        for (int k = 0; k < mlist2.size(); k++) {
                            mlist2.get(k).setPlaying(false);
                        }
                    }
                    if (rlist != null && rlist.size() > 0) {
                        for (int k = 0; k < rlist.size(); k++) {
                            rlist.get(k).setPlaying(false);
                        }
                    }

                    isPlaying = true;
                    imgBofang.setImageResource(R.mipmap.story_zanting_xiao);
                }
                SongUrl(isPlaying, Pid, Pname1, Pname2, PMimg);
                break;
        }
    }

    /**
     * Last random index from swichColor_BigBg, in the range 0 to 11.
     */
    private int colorNum;

    // 超过 7 位时按自带透明度解析，否则视为不透明颜色
    private int StringtoColor(String mColor) {
        // Example: "#FA8A08" has 7 characters, so "FA8A08" is parsed and the alpha is forced to
        // 0xFF. "#4D911CFF" has 9 characters and keeps 0x4D as its alpha.
        if (!TextUtils.isEmpty(mColor)) {
            if (mColor.length() > 7) {
                return Integer.parseInt(mColor.substring(1), 16);
            }
            return Integer.parseInt(mColor.substring(1), 16) | 0xff000000;
        }
        return Integer.parseInt(mColor.substring(1), 16) | 0xff000000;
    }

    /**
     * Grid adapter for recommended tracks inside the music dialog.
     */
    private SoulMusicAdapter2 adapter2;
    /**
     * Row index of the last song started from the dialog, or -1 for none. Both dialog adapters
     * share it, so an index may refer to either list.
     */
    private int playPoSition = -1;

    /**
     * Shows the song picker. Typing searches songs into the result list; an empty box shows the
     * recommended grid again.
     */
    private void customDialog(ArrayList<SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean> list) {
        // The system navigation bar height is added to the dialog height so the bottom of the
        // dialog is not covered.
        if (Utils.checkDeviceHasNavigationBar(this)) {
            Resources res = this.getResources();
            int navHeightId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            NavHeight = res.getDimensionPixelSize(navHeightId);
        } else {
            NavHeight = 0;
        }
        // The dialog and its adapters are built once and reused; later calls only show it again,
        // and the list argument is used only on the first call.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.NormalDialogStyle);
            View diaView = View.inflate(this, R.layout.dialog_soul_music, null);
            View view1 = (View) diaView.findViewById(R.id.view1);
            final EditText etSousuo = (EditText) diaView.findViewById(R.id.etSousuo);
            ImageView imgClear = (ImageView) diaView.findViewById(R.id.imgClear);
            recyclerView3 = (RecyclerView) diaView.findViewById(R.id.recyclerView3);
            final TextView txtTuijianyinyue = (TextView) diaView.findViewById(R.id.txtTuijianyinyue);
            final GridView grid_view = (GridView) diaView.findViewById(R.id.grid_view);
            dialog.setContentView(diaView);// 自定义布局应该在这里添加，要在dialog.show()的前面
            dialog.setCanceledOnTouchOutside(true);// 点击加载框以外的区域
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            // Fixed height of 1150 pixels plus the navigation bar, anchored to the bottom of the
            // screen.
            lp.height = 1150 + NavHeight; // 高度
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);

            playPoSition = -1;

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView3.setLayoutManager(linearLayoutManager);
            // The result list is backed by rlist, which the 1004 response refills in place.
            adapter4 = new SoulMusicResultAdapter(this, rlist);
            recyclerView3.setAdapter(adapter4);

            adapter2 = new SoulMusicAdapter2(this, list);
            grid_view.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();

            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            imgClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etSousuo.setText("");
                }
            });
            // Each edit resets playPoSition and fires a new search, one request per change;
            // clearing the box hides the results instead.
            etSousuo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    playPoSition = -1;
                    if (s.toString().length() > 0) {
                        txtTuijianyinyue.setVisibility(View.GONE);
                        grid_view.setVisibility(View.GONE);

                        searchSong(s + "");
                    } else {
                        recyclerView3.setVisibility(View.GONE);
                        txtTuijianyinyue.setVisibility(View.VISIBLE);
                        grid_view.setVisibility(View.VISIBLE);
                    }

                }
            });


        }
        dialog.show();// 显示对话框
    }


    private SoulMusicResultAdapter adapter4;

    /**
     * Search results for the typed song name, shared with adapter4 and refilled by each 1004
     * response.
     */
    private ArrayList<SoulSearchSongBean.DataBean.InfoBean.ResultBean.SongsBean> rlist = new ArrayList<>();

    /**
     * List of searched songs with play, preview and choose buttons; it reads and writes the
     * activity's isPlaying, playPoSition and rlist directly.
     */
    public class SoulMusicResultAdapter extends RecyclerView.Adapter<SoulMusicResultAdapter.ViewHolder4> {
        private Context mContext;
        private ArrayList<SoulSearchSongBean.DataBean.InfoBean.ResultBean.SongsBean> list;

        public SoulMusicResultAdapter(Context context, ArrayList<SoulSearchSongBean.DataBean.InfoBean.ResultBean.SongsBean> list) {
            mContext = context;
            this.list = list;
        }

        @Override
        public ViewHolder4 onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_soulmusic_result, null);
            return new ViewHolder4(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder4 holder, @SuppressLint("RecyclerView") final int position) {

            // Each song's picture and singer name come from its first artist entry.
            final SoulSearchSongBean.DataBean.InfoBean.ResultBean.SongsBean bean = list.get(position);

            if (!TextUtils.isEmpty(bean.getArtists().get(0).getImg1v1Url())) {
                RequestOptions mRequestOptions = new RequestOptions().dontAnimate()
                        .transform(new GlideRoundTransform(mContext, StringUtils.dp2px(mContext, 4))).error(R.mipmap.holder);
                Glide.with(mContext).load(bean.getArtists().get(0).getImg1v1Url()).apply(mRequestOptions).into(holder.imgTouxiang);
            } else {
                Glide.with(mContext).load(R.drawable.chatup_baixuegongzhu).into(holder.imgTouxiang);
            }

            if (!TextUtils.isEmpty(bean.getName())) {
                holder.txtSongName.setText(bean.getName());
            }
            if (!TextUtils.isEmpty(bean.getArtists().get(0).getName())) {
                holder.txtGeshou.setText(bean.getArtists().get(0).getName());
            }

            // The row's playing flag picks the pause or play icon and starts or stops the bar
            // animation.
            if (bean.isPlaying()) {
                holder.imgBofang.setImageResource(R.drawable.soul_zanting);
                holder.imgBofangdonghua.setVisibility(View.VISIBLE);
                holder.imgBofangdonghua.start();
            } else {
                holder.imgBofang.setImageResource(R.drawable.soul_bofang);
                holder.imgBofangdonghua.setVisibility(View.GONE);
                if (holder.imgBofangdonghua.isPlaying()) {
                    holder.imgBofangdonghua.stop();
                }
            }

            if (bean.getHavaurl() == 1) {
                holder.txtWubanquan.setVisibility(View.GONE);
                holder.imgShangchuan.setVisibility(View.VISIBLE);
            } else if (bean.getHavaurl() == 2) {
                //没有版权 试听
                holder.imgShangchuan.setVisibility(View.INVISIBLE);
                holder.txtWubanquan.setVisibility(View.VISIBLE);
                holder.imgBofang.setImageResource(R.drawable.soul_bofang);
                holder.imgBofangdonghua.setVisibility(View.GONE);
                if (holder.imgBofangdonghua.isPlaying()) {
                    holder.imgBofangdonghua.stop();
                }
            } else {
                holder.txtWubanquan.setVisibility(View.GONE);
                holder.imgShangchuan.setVisibility(View.INVISIBLE);
            }

            // Preview marks only this row as playing in rlist, makes it the current position and
            // starts the song.
            holder.txtShiting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    for (int j = 0; j < rlist.size(); j++) {
                        if (j != position) {
                            rlist.get(j).setPlaying(false);
                        } else {
                            rlist.get(j).setPlaying(true);
                        }
                    }
                    playPoSition = position;
                    isPlaying = true;
                    SongUrl(isPlaying, bean.getId() + "", bean.getName(), bean.getArtists().get(0).getName(), bean.getArtists().get(0).getImg1v1Url());
                    notifyDataSetChanged();
                }
            });
            // Choosing a song attaches it to the story through setPosSong and closes the dialog,
            // without changing playback.
            holder.imgShangchuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    setPosSong(list.get(position).getId() + "", list.get(position).getArtists().get(0).getImg1v1Url(), list.get(position).getName(), list.get(position).getArtists().get(0).getName());
                    dialog.dismiss();
                }
            });
            // If anything is playing, this button stops it whatever row it belongs to. Otherwise
            // the current row toggles its own flag, and a different row becomes the current one
            // and starts.
            holder.imgBofang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isPlaying) {
                        isPlaying = false;
                        SongUrl(isPlaying, "", "", "", "");
                    } else {
                        if (playPoSition == position) {
                            if (bean.isPlaying()) {
                                bean.setPlaying(false);
                                isPlaying = false;
                                SongUrl(isPlaying, "", "", "", "");
                            } else {
                                bean.setPlaying(true);
                                isPlaying = true;
                                SongUrl(isPlaying, bean.getId() + "", bean.getName(), bean.getArtists().get(0).getName(), bean.getArtists().get(0).getImg1v1Url());
                            }
                        } else {
                            // When a song was already started earlier, the recommended list is
                            // cleared and only this row is flagged in rlist before switching.
                            if (playPoSition >= 0) {
                                for (int j = 0; j < mlist2.size(); j++) {
                                    mlist2.get(j).setPlaying(false);
                                }
                                for (int j = 0; j < rlist.size(); j++) {
                                    if (j != position) {
                                        rlist.get(j).setPlaying(false);
                                    } else {
                                        rlist.get(j).setPlaying(true);
                                    }
                                }
                            }
                            playPoSition = position;
                            isPlaying = true;
                            SongUrl(isPlaying, bean.getId() + "", bean.getName(), bean.getArtists().get(0).getName(), bean.getArtists().get(0).getImg1v1Url());
                        }
                    }
                    // Redraws every row so icons and animations match the flags just changed.
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder4 extends RecyclerView.ViewHolder {
            ImageView imgTouxiang;
            ImageView imgBofang;
            TextView txtSongName;
            TextView txtGeshou;
            AudioColumnView imgBofangdonghua;
            TextView txtShiting;
            TextView txtWubanquan;
            ImageView imgShangchuan;

            public ViewHolder4(View itemView) {
                super(itemView);
                imgTouxiang = (ImageView) itemView.findViewById(R.id.imgTouxiang);
                imgBofang = (ImageView) itemView.findViewById(R.id.imgBofang);
                txtSongName = (TextView) itemView.findViewById(R.id.txtSongName);
                txtGeshou = (TextView) itemView.findViewById(R.id.txtGeshou);
                imgBofangdonghua = (AudioColumnView) itemView.findViewById(R.id.imgBofangdonghua);
                txtShiting = (TextView) itemView.findViewById(R.id.txtShiting);
                txtWubanquan = (TextView) itemView.findViewById(R.id.txtWubanquan);
                imgShangchuan = (ImageView) itemView.findViewById(R.id.imgShangchuan);
            }
        }
    }

    /**
     * Grid of recommended tracks; tapping the picture plays or pauses, and while a track plays its
     * choose and pause buttons replace the text.
     */
    public class SoulMusicAdapter2 extends BaseAdapter {
        private Context mContext;
        private ArrayList<SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean> mBeans;

        public ArrayList<SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean> getList() {
            return mBeans;
        }

        public SoulMusicAdapter2(Context context, ArrayList<SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean> beans) {
            mContext = context;
            mBeans = beans;
        }

        @Override
        public int getCount() {
            return this.mBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return this.mBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are recycled through the ViewHolder tag; all listeners are set again on each bind,
         * so they always point at the current position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_soul_music, parent, false);
                holder.txtName = (TextView) convertView.findViewById(R.id.txtName);
                holder.txtName2 = (TextView) convertView.findViewById(R.id.txtName2);
                holder.imgPhoto = (ImageView) convertView.findViewById(R.id.imgPhoto);
                holder.imgShangchuan = (ImageView) convertView.findViewById(R.id.imgShangchuan);
                holder.imgZanting = (ImageView) convertView.findViewById(R.id.imgZanting);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The row view's id is set to its position.
            convertView.setId(position);
            final SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean bean2 = mBeans.get(position);

            if (!TextUtils.isEmpty(bean2.getAl().getPicUrl())) {
                RequestOptions mRequestOptions = new RequestOptions().dontAnimate()
                        .transform(new GlideRoundTransform(mContext, StringUtils.dp2px(mContext, 4))).error(R.mipmap.holder);
                Glide.with(mContext).load(bean2.getAl().getPicUrl()).apply(mRequestOptions).into(holder.imgPhoto);
            } else {
                Glide.with(mContext).load(R.drawable.chatup_baixuegongzhu).into(holder.imgPhoto);
            }


            // A playing track swaps its name labels for the choose and pause buttons.
            if (bean2.isPlaying()) {
                holder.imgShangchuan.setVisibility(View.VISIBLE);
                holder.imgZanting.setVisibility(View.VISIBLE);
                holder.txtName.setVisibility(View.GONE);
                holder.txtName2.setVisibility(View.GONE);
            } else {
                holder.imgShangchuan.setVisibility(View.GONE);
                holder.imgZanting.setVisibility(View.GONE);
                holder.txtName.setVisibility(View.VISIBLE);
                holder.txtName2.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(bean2.getName())) {
                holder.txtName.setText(bean2.getName());
            }
            // A track whose first artist has no name shows a fixed placeholder text.
            if (!TextUtils.isEmpty(bean2.getAr().get(0).getName())) {
                holder.txtName2.setText(bean2.getAr().get(0).getName());
            } else {
                holder.txtName2.setText("演唱无");
            }
            final ViewHolder finalHolder = holder;
            // Pause updates this row's views directly instead of redrawing the whole grid.
            holder.imgZanting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    bean2.setPlaying(false);
                    isPlaying = false;
                    SongUrl(isPlaying, "", "", "", "");
                    finalHolder.imgZanting.setVisibility(View.GONE);
                    finalHolder.imgShangchuan.setVisibility(View.GONE);
                    finalHolder.txtName.setVisibility(View.VISIBLE);
                    finalHolder.txtName2.setVisibility(View.VISIBLE);
                }
            });
            // Attaches this track to the story and closes the dialog.
            holder.imgShangchuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPosSong(mBeans.get(position).getId() + "", mBeans.get(position).getAl().getPicUrl(), mBeans.get(position).getName(), mBeans.get(position).getAr().get(0).getName());

                    dialog.dismiss();
                }
            });
            // Tapping the current track toggles it and the main play icon. Tapping another track
            // flags only that one in mlist2, makes it current and starts it.
            holder.imgPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (playPoSition == position) {
                        if (bean2.isPlaying()) {
                            mlist2.get(position).setPlaying(false);
                            isPlaying = false;
                            imgBofang.setImageResource(R.mipmap.story_bofang_xiao);
                            SongUrl(isPlaying, "", "", "", "");
                        } else {
                            mlist2.get(position).setPlaying(true);
                            isPlaying = true;
                            imgBofang.setImageResource(R.mipmap.story_zanting_xiao);
                            SongUrl(isPlaying, mBeans.get(position).getId() + "", mBeans.get(position).getName(), mBeans.get(position).getAr().get(0).getName(), mBeans.get(position).getAl().getPicUrl());

                        }
                    } else {
                        for (int i = 0; i < mlist2.size(); i++) {
                            if (i != position) {
                                mlist2.get(i).setPlaying(false);
                            } else {
                                mlist2.get(i).setPlaying(true);
                            }
                        }
                        playPoSition = position;
                        isPlaying = true;
                        imgBofang.setImageResource(R.mipmap.story_zanting_xiao);
                        SongUrl(isPlaying, mBeans.get(position).getId() + "", mBeans.get(position).getName(), mBeans.get(position).getAr().get(0).getName(), mBeans.get(position).getAl().getPicUrl());

                    }
                    notifyDataSetChanged();
                }
            });

            return convertView;
        }

        /**
         * Swaps the backing list for a new one and redraws; from then on the grid no longer
         * follows mlist2.
         */
        public void updateListView(ArrayList<SoulFriendBean.DataBean.ListBean.PalyListBean.TrackBean> list) {
            this.mBeans = list;
            notifyDataSetChanged();
        }

        private class ViewHolder {
            private ImageView imgPhoto, imgShangchuan, imgZanting;
            private TextView txtName, txtName2;
        }

    }

    /**
     * Prompt shown when location is off; it can only be closed through its two buttons.
     */
    private void permissDialog() {
        XDialog dialog = new XDialog(this, R.layout.layout_permiss, new int[]{R.id.tv_affirm, R.id.txt_quxiao}, 0, false, true, Gravity.CENTER);
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.act_animation);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogItemClickListener(new XDialog.OnCustomDialogItemClickListener() {
            @Override
            public void OnCustomDialogItemClick(XDialog dlg, View view) {
                switch (view.getId()) {
                    // Confirm opens the system location settings under request code 1315, which
                    // onActivityResult does not handle.
                    case R.id.tv_affirm:
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 1315);

                        break;
                    // Cancel still starts the location service; any failure to start it is
                    // swallowed.
                    case R.id.txt_quxiao:
                        dialog.dismiss();
                        try {
                            Intent inte = new Intent(ReleaseStoryActivity.this, LocationService.class);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startForegroundService(inte);
                            } else {
                                startService(inte);
                            }
                        } catch (Exception e) {
                        }

                        break;
                }
            }
        });
        dialog.setCancelable(false);
    }


    /*************************************
     * 弹框
     *************************************/
    private Dialog dialog = null;
    private Dialog dialog_quanxian = null;

    /*权限框*/
    private void customDialog_quanxian() {
        // Visibility picker built once and reused; the tick marks follow type at build time, and
        // each row click updates them from then on.
        if (dialog_quanxian == null) {
            dialog_quanxian = new Dialog(this, R.style.NormalDialogStyle);
            View diaView = View.inflate(this, R.layout.dialog_shuikeyikan, null);
            RelativeLayout re_1 = (RelativeLayout) diaView.findViewById(R.id.re_1);
            final ImageView img_duihao1 = (ImageView) diaView.findViewById(R.id.img_duihao1);
            RelativeLayout re_2 = (RelativeLayout) diaView.findViewById(R.id.re_2);
            final ImageView img_duihao2 = (ImageView) diaView.findViewById(R.id.img_duihao2);
            RelativeLayout re_3 = (RelativeLayout) diaView.findViewById(R.id.re_3);
            final ImageView img_duihao3 = (ImageView) diaView.findViewById(R.id.img_duihao3);
            RelativeLayout re_4 = (RelativeLayout) diaView.findViewById(R.id.re_4);
            final ImageView img_duihao4 = (ImageView) diaView.findViewById(R.id.img_duihao4);
            dialog_quanxian.setContentView(diaView);// 自定义布局应该在这里添加，要在dialog.show()的前面
            dialog_quanxian.setCanceledOnTouchOutside(true);// 点击加载框以外的区域
            Window dialogWindow = dialog_quanxian.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
            if (type == 0) {
                img_duihao1.setVisibility(View.VISIBLE);
                img_duihao2.setVisibility(View.INVISIBLE);
                img_duihao3.setVisibility(View.INVISIBLE);
                img_duihao4.setVisibility(View.INVISIBLE);
            } else if (type == 1) {
                img_duihao1.setVisibility(View.INVISIBLE);
                img_duihao2.setVisibility(View.VISIBLE);
                img_duihao3.setVisibility(View.INVISIBLE);
                img_duihao4.setVisibility(View.INVISIBLE);
            } else if (type == 2) {
                img_duihao1.setVisibility(View.INVISIBLE);
                img_duihao2.setVisibility(View.INVISIBLE);
                img_duihao3.setVisibility(View.VISIBLE);
                img_duihao4.setVisibility(View.INVISIBLE);
            } else if (type == 3) {
                img_duihao1.setVisibility(View.INVISIBLE);
                img_duihao2.setVisibility(View.INVISIBLE);
                img_duihao3.setVisibility(View.INVISIBLE);
                img_duihao4.setVisibility(View.VISIBLE);
            }


            // Each row sets type (0 public, 1 friends only, 2 fans only, 3 private), updates the
            // label and tick marks, and closes the picker.
            re_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type = 0;
                    txtQuanxian.setText(getResources().getString(R.string.gongkai));
                    img_duihao1.setVisibility(View.VISIBLE);
                    img_duihao2.setVisibility(View.INVISIBLE);
                    img_duihao3.setVisibility(View.INVISIBLE);
                    img_duihao4.setVisibility(View.INVISIBLE);
                    dialog_quanxian.dismiss();
                }
            });
            re_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type = 1;
                    txtQuanxian.setText(getResources().getString(R.string.jinhaoyoukejian));
                    img_duihao1.setVisibility(View.INVISIBLE);
                    img_duihao2.setVisibility(View.VISIBLE);
                    img_duihao3.setVisibility(View.INVISIBLE);
                    img_duihao4.setVisibility(View.INVISIBLE);
                    dialog_quanxian.dismiss();
                }
            });
            re_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type = 2;
                    txtQuanxian.setText(getResources().getString(R.string.jinfensikejian));
                    img_duihao1.setVisibility(View.INVISIBLE);
                    img_duihao2.setVisibility(View.INVISIBLE);
                    img_duihao3.setVisibility(View.VISIBLE);
                    img_duihao4.setVisibility(View.INVISIBLE);
                    dialog_quanxian.dismiss();
                }
            });
            re_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type = 3;
                    txtQuanxian.setText(getResources().getString(R.string.simi));
                    img_duihao1.setVisibility(View.INVISIBLE);
                    img_duihao2.setVisibility(View.INVISIBLE);
                    img_duihao3.setVisibility(View.INVISIBLE);
                    img_duihao4.setVisibility(View.VISIBLE);
                    dialog_quanxian.dismiss();
                }
            });

        }
        dialog_quanxian.show();// 显示对话框

    }

    /**
     * Redraws the picture strip and the view above it from all_list. The adapter, footer and
     * upload button are created only on the first call.
     */
    private void getImList() {
        if (adapter == null) {
            adapter = new ReleaseStoryAdapter(this, all_list, this);
            recyclerview.setAdapter(adapter);
            // The footer holds the add-picture button; it is inflated only while isFirst is true.
            if (isFirst) {
                fv = LayoutInflater.from(this).inflate(R.layout.layout_release_story_footer, recyclerview, false);
                recyclerview.addFooterView(fv);
            }
            upload = fv.findViewById(R.id.im_picture);
            upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    aaa();
                }
            });
        }
        adapter.notifyDataSetChanged();
        // With pictures, the first one becomes the tilting backdrop and the plain colour
        // background and its switcher are hidden; with none, the colour background returns.
        if (all_list != null && all_list.size() > 0) {
            re_yuan.setVisibility(View.GONE);
            view_BG.setVisibility(View.GONE);
            imgBG.setVisibility(View.VISIBLE);
            view_bantouming.setVisibility(View.VISIBLE);
            // times holds seconds; an empty value or "0" hides the time row, otherwise it is
            // turned into milliseconds for display.
            if (!StringUtils.isEmpty(all_list.get(0).times) && !all_list.get(0).times.equals("0")) {
                ll_time.setVisibility(View.VISIBLE);
                tv_time.setText(DateUtils.getDateTime(Long.parseLong(all_list.get(0).times) * 1000L));
            } else {
                ll_time.setVisibility(View.GONE);
            }
            if (StringUtils.isEmpty(all_list.get(0).addr)) {
                ll_address.setVisibility(View.GONE);
            } else {
                ll_address.setVisibility(View.VISIBLE);
                tv_address.setText(all_list.get(0).addr);
            }

            // Decodes the whole file at full size; a read failure gives null and the backdrop is
            // cleared.
            Bitmap bitmap = getLoacalBitmap(all_list.get(0).imagePath);
            imgBG.setImageBitmap(bitmap);
            // Up to six pictures: the add button is hidden once the sixth is in the list.
            if (all_list.size() < 6) {
                upload.setVisibility(View.VISIBLE);
            } else {
                upload.setVisibility(View.GONE);
            }
        } else {
            ll_time.setVisibility(View.GONE);
            ll_address.setVisibility(View.GONE);
            re_yuan.setVisibility(View.VISIBLE);
            view_BG.setVisibility(View.VISIBLE);
            imgBG.setVisibility(View.GONE);
            view_bantouming.setVisibility(View.GONE);
            upload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Decodes a local file into a bitmap, closing the stream through try-with-resources; any
     * IOException returns null.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Member id parsed from preferences, 0 when missing or unparsable; sent as memberId by most
     * requests.
     */
    private int myId;

    /**
     * Called by the picture adapter to remove one picture; the strip and backdrop are then redrawn
     * from what is left.
     */
    @Override
    public void delPos(int position) {
        all_list.remove(position);
        getImList();
    }

    /**
     * Opens the image picker under code 10086 once camera and both storage permissions are held.
     * Otherwise a prompt asks first, and EasyPermissions calls this method again after a grant
     * under code 1023.
     */
    @AfterPermissionGranted(1023)
    public void aaa() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getApplicationContext(), perms)) {
            TextUtil.configs(this, 10086, false);
        } else {
            XPopup.Builder builder = new XPopup.Builder(this);
            BasePopupView popupView = new TiXingPop(ReleaseStoryActivity.this, "系统提醒", "使用上传图片功能需要获取相机和读写本地文件权限，是否继续？", "继续", new TiXingPop.OnConfirmListener() {
                @Override
                public void onClickfirm() {

                    EasyPermissions.requestPermissions(ReleaseStoryActivity.this, getResources().getString(R.string.Please_open_permission), 1023, perms);
                }
            });
            builder.asCustom(popupView);

            popupView.show();
        }
    }

    /**
     * Maps index modulo 10 to a colour and paints the content card and publish button with it.
     * Even indices are opaque; odd ones carry 0x4D alpha.
     */
    public void swichColor(int index) {
        switch (index % 10) {

            case 0:
                colerString = "#FA8A08";
                break;
            case 1:
                colerString = "#4D000000";
                break;
            case 2:
                colerString = "#911CFF";
                break;
            case 3:
                colerString = "#4DFA8A08";
                break;
            case 4:
                colerString = "#DD08FA";
                break;
            case 5:
                colerString = "#4D911CFF";
                break;
            case 6:
                colerString = "#ED407A";
                break;
            case 7:
                colerString = "#4D00B8D4";
                break;
            case 8:
                colerString = "#26DC93";
                break;
            case 9:
                colerString = "#4DED407A";
                break;
            case 10:
                colerString = "#00B8D4";
                break;
        }
        card_view.setBackgroundColor(StringtoColor(colerString));
        card_view_fabu.setCardBackgroundColor(StringtoColor(colerString));

    }

    /**
     * Picks one of twelve colours at random for the no-picture background; the same colour may
     * come up twice in a row.
     */
    public void swichColor_BigBg() {
        Random mRandom = new Random();
        colorNum = mRandom.nextInt(12);

        switch (colorNum) {
            case 0:
                colerString_BigBg = "#F4877D";
                break;
            case 1:
                colerString_BigBg = "#EC407A";
                break;
            case 2:
                colerString_BigBg = "#26DC93";
                break;
            case 3:
                colerString_BigBg = "#5C6BC0";
                break;
            case 4:
                colerString_BigBg = "#588CF4";
                break;
            case 5:
                colerString_BigBg = "#1FC1D1";
                break;
            case 6:
                colerString_BigBg = "#FDBB35";
                break;
            case 7:
                colerString_BigBg = "#FB8C00";
                break;
            case 8:
                colerString_BigBg = "#597EF7";
                break;
            case 9:
                colerString_BigBg = "#F759AB";
                break;
            case 10:
                colerString_BigBg = "#00B8D4";
                break;
            case 11:
                colerString_BigBg = "#7658F4";
                break;
        }
        view_BG.setBackgroundColor(StringtoColor(colerString_BigBg));
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Only a permanent denial shows the dialog that opens this app's settings page; a plain denial
     * does nothing.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            CameraDialog dialog = new CameraDialog(this);
            dialog.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The version check picks the app-details settings action, with the package as
                    // data, for every version from Gingerbread on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                        intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                    }

                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }

    /**
     * Stores the chosen song for sendStory and shows its name in the music row; it does not start
     * playback.
     */
    public void setPosSong(String id, String ImgStr, String MusicNameStr, String singerName) {
        //存值
        Pid = id;
        PMimg = ImgStr;
        Pname1 = MusicNameStr;
        Pname2 = singerName;
        txtYinyue.setText(MusicNameStr);
        llYinyue.setVisibility(View.VISIBLE);

    }

    /**
     * Hands results to EasyPermissions, so it can call onPermissionsDenied or re-run the method
     * marked for code 1023.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Uploads the picked image; only on success is it added to all_list with the server URL in
     * img, so failed uploads never appear in the strip.
     */
    public void uploadFile(PictureBean pictureBean) {
        HashMap params = new HashMap<>();
        final File file = new File(ToolsUtils.getFilePath(pictureBean.imagePath));
        // The part key closes the name quote and adds a filename attribute, so the multipart
        // header carries the file's real name.
        params.put("file\"; filename=\"" + file.getName(), ToolsUtils.getBody(file));

        showProgressDialog("");
        // The progress dialog is dismissed both on success and in completeDialog.
        new SubscriberRes<FileBean>(Net.getServices().upload(params)) {
            @Override
            public void onSuccess(FileBean fileBean) {
                dismissProgressDialog();
                pictureBean.img = fileBean.imgUrl;
                all_list.add(pictureBean);
                getImList();
            }

            @Override
            public void completeDialog() {
                dismissProgressDialog();
            }
        };
    }


    @Override
    public void onBackPressed() {
        fanhuiListener();
    }

    /**
     * Plays or stops a song through the floating music service. If it runs, a broadcast carries
     * the song and a play flag ("1" to play, "2" to stop); if not, the service is started once
     * overlay permission exists.
     */
    public void SongUrl(boolean status, String songId, String MusicName, String singerName, String ImgStr) {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        // Stopping while the service is not running still falls through to starting it with the
        // given song data.
        if (FloatingMusicService.isStarted) {
            if (status) {
                //开启音乐

                Intent mIntent = new Intent("com.example.gugu3");
                //发送广播
                mIntent.putExtra("bofang", "1");
                mIntent.putExtra("songId", songId);
                mIntent.putExtra("songName", MusicName);
                mIntent.putExtra("songer", singerName);
                mIntent.putExtra("imgPath", ImgStr);
                sendBroadcast(mIntent);

            } else {
                //关闭音乐

                Intent mIntent = new Intent("com.example.gugu3");
                //发送广播
                mIntent.putExtra("bofang", "2");
                mIntent.putExtra("songId", songId);
                mIntent.putExtra("songName", MusicName);
                mIntent.putExtra("songer", singerName);
                mIntent.putExtra("imgPath", ImgStr);
                sendBroadcast(mIntent);
            }


        } else {
            // Without overlay permission on API 23 or later, a dialog links to the overlay
            // settings and nothing plays. Below 23, hasOverlayPermission is always true.
            if (!hasOverlayPermission(this)) {
                if (currentapiVersion >= 23) {
                    final FloatingPermissionDialog dialog = new FloatingPermissionDialog(this);
                    dialog.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            startActivityForResult(new Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getPackageName())), 0);
                        }
                    });
                    dialog.show();
                }

            } else {
                //未播放音乐 创建前台并播放
                Intent intent = new Intent(this, FloatingMusicService.class);
                intent.putExtra("songId", songId);
                intent.putExtra("songName", MusicName);
                intent.putExtra("songer", singerName);
                intent.putExtra("imgPath", ImgStr);
                // Starts the service as a foreground service above API 25; at 25 and below it uses
                // a plain start.
                if (currentapiVersion > 25) {
                    startForegroundService(intent);
                } else {
                    // 启动服务
                    startService(intent);
                }
            }
        }
    }

    /**
     * Overlay permission only exists from Android M; earlier versions are treated as granted.
     */
    private boolean hasOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        return Settings.canDrawOverlays(context);

    }


    //返回控件
    public void fanhuiListener() {
        finish();
    }

    /*推荐音乐接口*/
    public void getJiekou() {
        // Requests recommended music for the stored member id; the 1006 response fills mlist2.
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", "" + memberId);
        Post(Const.Url.RecommendMusic, 1006, params, this);

    }

    /**
     * Story id passed by the caller; sent with sendStory and, for join_type 3, paired with the new
     * story.
     */
    private int followStoryId;

    //<editor-fold desc="回调监听">
    @Override
    public void sendSuccessResultCallback(int what, String response) {
        // Handles every response by its request code; each branch parses its own bean and swallows
        // exceptions from missing nested fields.
        Gson gson = new Gson();
        switch (what) {
            // 1003 is the sendStory result. A non-null data block dismisses the progress dialog,
            // plays the notification sound if "Notify_sound" is "1", and then branches on
            // join_type.
            case 1003:
                SendStoryBean bean2 = gson.fromJson(response, SendStoryBean.class);
                if (bean2 != null) {
                    try {
                        if (bean2.getData() != null) {
                            dismissProgressDialog();
                            String notify = (String) SPUtils.get(this, "Notify_sound", "");
                            if (!TextUtils.isEmpty(notify) && "1".equals(notify)) {
                                SoundUtils.playRingtone(R.raw.yuyinxiaoxi, this);
                            }

                            // Tells user fid about chain chainId through a type-14 custom message,
                            // then adds the new story to that chain; the 1008 response closes the
                            // screen.
                            if (join_type == 1) {
                                GGMessage ggGiftMessage = GGMessage.obtain("");
                                int id = chainId;
                                String fid_str = id + "";
                                ggGiftMessage.setContent("");
                                ggGiftMessage.setExtra(fid_str);
                                ggGiftMessage.setType(14);
                                SendUtils.sendCustomMessage(ggGiftMessage, "" + fid);
                                addStoryChain(this.chainId, bean2.getData().getStoryId());

                            } else if (join_type == 2) {
                                // Same as join type 1, but chainId is the one fetched at startup
                                // by the 1007 request.
                                GGMessage ggGiftMessage = GGMessage.obtain("");
                                int id = chainId;
                                String fid_str = id + "";
                                ggGiftMessage.setContent("");
                                ggGiftMessage.setExtra(fid_str);
                                ggGiftMessage.setType(14);
                                SendUtils.sendCustomMessage(ggGiftMessage, "" + fid);
                                addStoryChain(this.chainId, bean2.getData().getStoryId());
                            } else if (join_type == 3) {
                                // Pairs the new story with followStoryId; the 1009 response sends
                                // the message and closes the screen.
                                SayHiPair(bean2.getData().getStoryId(), followStoryId);
                            } else if (join_type == 4) {
                                // Returns the new story id and its first image's id, path and
                                // thumbnail to the caller, together with posItem.
                                Intent intent = new Intent();
                                intent.putExtra("posItem", posItem);
                                intent.putExtra("StoryId", bean2.getData().getStoryId());
                                intent.putExtra("ImgId", bean2.getData().getImgList().get(0).getId());
                                intent.putExtra("ImgPath", bean2.getData().getImgList().get(0).getImg());
                                intent.putExtra("Thumbnail", bean2.getData().getImgList().get(0).getThumbnail());
                                setResult(RESULT_OK, intent);
                                showToast(getResources().getString(R.string.released));
                                finish();
                            } else {
                                showToast(getResources().getString(R.string.released));
                                finish();
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                break;

            case 1004:
                //歌曲搜索
                SoulSearchSongBean bean3 = gson.fromJson(response, SoulSearchSongBean.class);
                // Every nested level of the search response is checked before rlist is refilled
                // and the result list is shown.
                if (bean3 != null) {
                    if (bean3.getData() != null) {
                        if (bean3.getData().getInfo().getResult().getSongs() != null) {
                            try {
                                rlist.clear();
                                recyclerView3.setVisibility(View.VISIBLE);
                                rlist.addAll(bean3.getData().getInfo().getResult().getSongs());
                                adapter4.notifyDataSetChanged();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                break;
            // Recommended tracks replace mlist2 and are shuffled, so the grid order changes each
            // time the screen opens.
            case 1006:
                //推荐歌曲
                SoulFriendBean bean5 = gson.fromJson(response, SoulFriendBean.class);
                if (bean5 != null) {
                    if (bean5.getData() != null) {
                        if (bean5.getData().getList() != null) {
                            if (bean5.getData().getList().getPlaylist() != null) {
                                if (bean5.getData().getList().getPlaylist().getTracks() != null) {
                                    try {
                                        mlist2.clear();
                                        mlist2.addAll(bean5.getData().getList().getPlaylist().getTracks());
                                        Collections.shuffle(mlist2);
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            // Stores the server's chain id; until it arrives, chainId keeps the intent value or 0.
            case 1007:
                GetStoryChainIdBean bean4 = gson.fromJson(response, GetStoryChainIdBean.class);
                if (bean4 != null) {
                    try {
                        if (bean4.getData() != null) {
                            chainId = bean4.getData().getChainId();
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            // Any parsed chain response sets an OK result with success "1" and closes the screen.
            case 1008:
                AddStoryChainBean bean12 = gson.fromJson(response, AddStoryChainBean.class);
                if (bean12 != null) {
                    try {
                        Intent intent = new Intent();
                        intent.putExtra("success", "1");
                        setResult(RESULT_OK, intent);
                        finish();
                    } catch (Exception e) {
                    }
                }

                break;

            // Sends user fid a type-14 message carrying the returned chain id, then closes the
            // screen.
            case 1009:
                GetStoryPinChainIdBean bean = gson.fromJson(response, GetStoryPinChainIdBean.class);
                if (bean != null) {
                    try {
                        if (bean.getData() != null) {
                            GGMessage ggGiftMessage = GGMessage.obtain("");
                            int id = bean.getData().getChainId();
                            String fid_str = id + "";
                            ggGiftMessage.setContent("");
                            ggGiftMessage.setExtra(fid_str);
                            ggGiftMessage.setType(14);
                            SendUtils.sendCustomMessage(ggGiftMessage, "" + fid);
                            showToast(getResources().getString(R.string.released));
                            finish();
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            // Matches fill the suggestion list and hide the create option. No match shows con with
            // the create option, so the typed text can become a new topic.
            case 1010:
                StoryLableBean bean6 = gson.fromJson(response, StoryLableBean.class);
                if (bean6 != null) {
                    try {
                        if (bean6.getData() != null) {

                            if (bean6.getData().getList() != null && bean6.getData().getList().size() > 0) {
                                txtNewHuati.setVisibility(View.GONE);
                                txtCreateHuati.setVisibility(View.GONE);
                                label_list3.clear();
                                label_list3.addAll(bean6.getData().getList());
                                sousuoAdapter.notifyDataSetChanged();

                            } else {

                                txtNewHuati.setText(con);
                                txtNewHuati.setVisibility(View.VISIBLE);
                                txtCreateHuati.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {

                    }
                }

                break;
            // The new topic's id becomes label, and the story is then sent with it.
            case 1011:
                StoryCreateLabelBean bean7 = gson.fromJson(response, StoryCreateLabelBean.class);
                if (bean7 != null) {
                    try {
                        if (bean7.getData() != null) {

                            label = bean7.getData().getLabelId();
                            sendStory();
                        }
                    } catch (Exception e) {

                    }
                }

                break;
        }
    }
    //</editor-fold>

    private void addStoryChain(int chainId, int storyId) {
        // Adds storyId to chain chainId for this member; handled as 1008.
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        params.put("chainId", chainId);
        params.put("storyId", storyId);
        Post2(Const.Url.addStoryChain, 1008, params, this);
    }

    /**
     * Pairs this member's new story with the other story for user fid, with empty greeting text;
     * handled as 1009.
     */
    private void SayHiPair(int storyIdMe, int storyIdHe) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        params.put("fid", fid);
        params.put("storyIdMe", storyIdMe);
        params.put("storyIdHe", storyIdHe);
        params.put("helloContent", "");
        Post2(Const.Url.getStoryPinChainId, 1009, params, this);
    }

    /**
     * Creates a topic with the given name and the language flag; the 1011 response stores its id
     * and calls sendStory.
     */
    private void addLabelByUser(String str) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        params.put("labelName", str);
        params.put("nationflag", yuyanType);
        Post2(Const.Url.addLabelByUser, 1011, params, this);
    }

    /**
     * Searches topics by the given text, which may be empty; results arrive as 1010.
     */
    private void searchLabel(String str) {
        Map<String, Object> params = new HashMap<>();
        params.put("values", str);
        Post2(Const.Url.searchLabel, 1010, params, this);
    }

    /**
     * Publishes through a JSON body: coordinates and address come from preferences, not from the
     * city chosen on screen. Song, colours and content position are not included.
     */
    public void relase() {
        //获取正确的json串
        Map<String, Object> params = new HashMap<>();
        params.put("uid", SPUtils.getMemberId());
        params.put("lng", SPUtils.get(getApplicationContext(), "lon", ""));
        params.put("lat", SPUtils.get(getApplicationContext(), "lat", ""));
        params.put("content", etContact.getText().toString());
        params.put("label", label);
        params.put("address", SPUtils.get(getApplicationContext(), "address", ""));
        params.put("authority", type);

        // Each picture bean is serialised whole, including its uploaded URL, size, time and
        // coordinates.
        params.put("imgs", all_list);

        showProgressDialog("");
        // On success it toasts and finishes; completeDialog only dismisses the progress dialog.
        new SubscriberRes<String>(Net.getServices().relase(HttpUtil.getJson(params))) {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                showToast(getResources().getString(R.string.released));
                finish();
            }

            @Override
            public void completeDialog() {
                dismissProgressDialog();
            }
        };


    }


    /*搜索歌曲*/
    public void searchSong(String content) {
        // Searches songs by the typed text; results arrive as 1004 and fill rlist.
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", "" + memberId);
        params.put("content", content);
        Post(Const.Url.SearchSong, 1004, params, this);

    }


    /**
     * Sends the story as a multipart post with picture files, topic, city, visibility, colours,
     * song and the content block's vertical position. Its 1003 response continues by join_type.
     */
    public void sendStory() {
        // Calls within 1.5 seconds of the last send are dropped; clickTime is set only after a
        // request goes out.
        if (System.currentTimeMillis() - clickTime < 1500) {
            return;
        }
        HashMap<String, File> map = new HashMap<>();
        if (all_list != null && all_list.size() > 0) {
            for (int i = 0; i < all_list.size(); i++) {
                PictureBean bean = all_list.get(i);
                // Files are keyed and built from img, which after upload holds the server URL; a
                // picture passed in at launch keeps its local path there.
                File file = new File(bean.img);
                map.put(bean.img, file);
            }

        } else if (TextUtils.isEmpty(etContact.getText().toString())) {
            showToast(getResources().getString(R.string.qingxuanzetupianhuoshurunindegushi));
            return;
        }

        showProgressDialog("");

        // vertical is the block's top as a fraction of the usable height. Example: top 480 with
        // screen 2000 and status bar 80 gives 480 / 1920 = 0.25.
        re_top = re_content.getTop();
        int screenHeight = ScreenUtil.getScreenHeight(this) - getStatusBarHeight();
        float V_f = (float) re_top / screenHeight;

        Map<String, Object> params = new HashMap<>();
        params.put("followStoryId", followStoryId);
        params.put("memberId", myId);
        params.put("fid", fid);
        params.put("content", etContact.getText().toString());
        params.put("label", label);
        params.put("address", city);
        params.put("authority", type);
        // Only the vertical position is tracked; horizontal is always sent as 0.0.
        params.put("horizontal", 0.0);
        params.put("vertical", V_f);
        params.put("color", colerString);
        params.put("backgroundColor", colerString_BigBg);
        //播放音乐
        params.put("songName", Pname1);
        params.put("singer", Pname2);
        params.put("songId", Pid);
        params.put("songImg", PMimg);


        postFile(Const.Url.sendStory, 1003, params, map, this);
        // The timestamp is taken after the request is queued, so the next 1.5-second window starts
        // from here.
        clickTime = System.currentTimeMillis();

    }
}
