/*
 * Shows one story fetched from the server by its id and lets the viewer like, share, report,
 * message about it or post a follow-up to it. initView reads the member id from preferences and
 * the story parameters from the launching intent, picks localized button images and which buttons
 * show by look_type, then calls getStoryStory. Its response arrives in sendSuccessResultCallback
 * under request code 1002, which stores bean and fills the header, text card, music badge and
 * either the image pager or a plain colour card. The click handlers in onViewClicked read bean and
 * the song fields that callback sets. A follow-up posted from here comes back through
 * onActivityResult, which passes its extras on to this screen's caller and closes.
 */
package com.ixvafen.gugu.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.ShufflingStoryDetailAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.SquareStoryDatailsBean;
import com.ixvafen.gugu.bean.StoryShareUrlBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.service.FloatingMusicService;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.MobShareUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.JubaoCenter;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.view.customView.DragRelativeLayoutView;
import com.ixvafen.gugu.view.customView.MainLoveViewPager;
import com.ixvafen.gugu.widget.dialog.FloatingPermissionDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 拼的详情
 */

public class PinDetailsActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    @BindView(R.id.im_photo)
    XCircleImageView imPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_jielong)
    ImageView imgJielong;
    @BindView(R.id.img_faxiaoxi)
    ImageView imgFaxiaoxi;
    @BindView(R.id.img_dianzan)
    ImageView imgDianzan;
    @BindView(R.id.img_zhuanfa)
    ImageView img_zhuanfa;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.shuffling)
    MainLoveViewPager shuffling;
    @BindView(R.id.view_left)
    View viewLeft;
    @BindView(R.id.view_right)
    View viewRight;
    @BindView(R.id.points)
    LinearLayout points;
    @BindView(R.id.txt_huati)
    TextView txtHuati;
    @BindView(R.id.ll_huati)
    LinearLayout llHuati;
    @BindView(R.id.txt_dingwei)
    TextView txtDingwei;
    @BindView(R.id.ll_dingwei)
    LinearLayout llDingwei;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.re_content)
    DragRelativeLayoutView re_content;
    @BindView(R.id.img_music)
    ImageView imgMusic;
    @BindView(R.id.re_music)
    RelativeLayout reMusic;
    @BindView(R.id.img_bofang)
    ImageView imgBofang;
    @BindView(R.id.card_view)
    RelativeLayout card_view;
    @BindView(R.id.view_color)
    CardView view_color;
    @BindView(R.id.txt_dianzan)
    TextView txt_dianzan;

    /**
     * Story id from the intent, handed to the message screen as zhuStoryId.
     */
    private int zhuStoryId;
    /**
     * Story id from the intent; it is the id fetched by getStoryStory, reported by the close icon
     * and used as followStoryId for a follow-up.
     */
    private int storyId;
    /**
     * Member id from the intent, used for the avatar's profile screen and passed to the follow-up
     * screen.
     */
    private int fid;
    /**
     * Current member id parsed from the stored "memberId" preference; stays 0 when that is missing
     * or not a number, and is sent with every request here.
     */
    private int myId;
    /**
     * Starts as the intent's label and is replaced by the label id from the story response, so a
     * follow-up uses the server value once loaded.
     */
    private int label;
    private String labelName;
    /**
     * Read from the intent and passed unchanged to the follow-up screen.
     */
    private int posItem;
    private int join_type;
    /**
     * When 1, liking also sends a chat message to the story's owner; it is also passed to the
     * message screen.
     */
    private int isFriend;

    /**
     * Images shown in the pager; replaced from each story response and used by the left and right
     * taps to wrap around.
     */
    private List<SquareStoryDatailsBean.DataBean.ImgListBean> imglist = new ArrayList<>();
    /**
     * Index of the shown page, changed both by the arrow taps and by onPageSelected when the user
     * swipes.
     */
    private int currentItem = 0;
    private ShufflingStoryDetailAdapter shufflingAdapter;
    private String memberId;
    private int look_type;//1=查看接龙圈,2查看广场

    private int shareType = 1;
    private SquareStoryDatailsBean.DataBean bean;
    /**
     * Colour string picked by swichColor for the text card.
     */
    private String colerString;
    /**
     * Number of taps on the text card; it is incremented before each swichColor call, so the first
     * tap uses index 1.
     */
    private int colorInt = 0;
    /**
     * Play state toggled on music taps while the floating music service is already running; set to
     * true when this screen starts the service.
     */
    private boolean isplaying;
    /**
     * Song id, name, cover and singer are copied from the story response and sent as extras to the
     * music service or its broadcast.
     */
    private String id;
    private String name, imgPath, geshou;

    /**
     * Updated by the pager's touch listener with whether the pager is being touched.
     */
    private boolean mIsTouch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_details;
    }

    /**
     * Turns a "#RRGGBB" or "#AARRGGBB" string into an ARGB int. Nine characters take the long
     * branch, because hex values with the top bit set overflow Integer.parseInt; "#4D000000" gives
     * 0x4D000000. Seven characters get a full alpha byte ORed in: "#FA8A08" gives 0xFFFA8A08.
     */
    private int StringtoColor(String string) {
        int color = 0;
        if (!TextUtils.isEmpty(string)) {
            if (string.length() > 7) {
                color = (int) Long.parseLong(string.substring(1), 16);
            } else {
                color = Integer.parseInt(string.substring(1), 16) | 0xff000000;
            }
        } else {
            color = Integer.parseInt(string.substring(1), 16) | 0xff000000;
        }
        return color;
    }

    /**
     * Before API 23 the overlay permission is granted at install, so this is true there; from API
     * 23 it is checked at run time.
     */
    private boolean hasOverlayPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || Settings.canDrawOverlays(context);
    }


    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black), true);
        // The member id is stored as a string; if parsing fails, myId keeps its default of 0.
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
        // Missing extras fall back to 0, except join_type, which falls back to 4.
        look_type = getIntent().getIntExtra("look_type", 0);
        zhuStoryId = getIntent().getIntExtra("zhuStoryId", 0);
        storyId = getIntent().getIntExtra("storyId", 0);
        fid = getIntent().getIntExtra("fid", 0);
        label = getIntent().getIntExtra("label", 0);
        labelName = getIntent().getStringExtra("labelName");
        join_type = getIntent().getIntExtra("join_type", 4);
        posItem = getIntent().getIntExtra("pos,Item", 0);
        isFriend = getIntent().getIntExtra("isFriend", 0);

        // The language defaults to "en"; only "zh-CN" and "zh-TW" get the Chinese button images,
        // and every other value gets the English ones.
        String strLanguage = (String) SPUtils.get(this, "str_language", "en");
        if (!TextUtils.isEmpty(strLanguage)) {
            if (strLanguage.equals("zh-CN") || strLanguage.equals("zh-TW")) {
                imgJielong.setImageResource(R.mipmap.pengyouquan_jielong_zh);
                imgFaxiaoxi.setImageResource(R.mipmap.pengyouquan_faxiaoxi_zh);
            } else {
                imgJielong.setImageResource(R.mipmap.pengyouquan_jielong_en);
                imgFaxiaoxi.setImageResource(R.mipmap.pengyouquan_faxiaoxi_en);
            }
        }
        // Value 1 shows only the follow-up button. Value 2 shows message, like, count and share.
        // Any other value leaves the layout's default visibility.
        if (look_type == 1) {
            imgJielong.setVisibility(View.VISIBLE);
            imgFaxiaoxi.setVisibility(View.GONE);
            imgDianzan.setVisibility(View.GONE);
            txt_dianzan.setVisibility(View.GONE);
            img_zhuanfa.setVisibility(View.GONE);
        } else if (look_type == 2) {
            imgJielong.setVisibility(View.INVISIBLE);
            imgFaxiaoxi.setVisibility(View.VISIBLE);
            imgDianzan.setVisibility(View.VISIBLE);
            txt_dianzan.setVisibility(View.VISIBLE);
            img_zhuanfa.setVisibility(View.VISIBLE);
        }
        // Returning false leaves the touch unconsumed, so the view still produces the click that
        // onViewClicked turns into a colour change.
        re_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Starts the story fetch; the screen is filled only when the response reaches
        // sendSuccessResultCallback.
        getStoryStory();
    }


    /**
     * Builds a full-width share sheet anchored to the bottom of the screen. With num 0 it also
     * shows the pick-a-friend rows and the friend's name, or hides the name when it is empty. The
     * share button passes num 1, so those rows are gone there. Each channel row calls getData2,
     * which fetches the share link first.
     */
    private void customDialog(String nanmae, int num) {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_gushi_share, null);
        LinearLayout ll_sel_friend = (LinearLayout) inflate.findViewById(R.id.ll_sel_friend);
        TextView txt_friend_name = (TextView) inflate.findViewById(R.id.txt_friend_name);
        TextView txt_fenxianggeihaoyou = (TextView) inflate.findViewById(R.id.txt_fenxianggeihaoyou);
        LinearLayout layout_copy = (LinearLayout) inflate.findViewById(R.id.layout_copy);
        LinearLayout layout_pyq = (LinearLayout) inflate.findViewById(R.id.layout_pyq);
        LinearLayout layout_qq = (LinearLayout) inflate.findViewById(R.id.layout_qq);
        LinearLayout layout_wechat = (LinearLayout) inflate.findViewById(R.id.layout_wechat);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        // Setting MATCH_PARENT width and BOTTOM gravity on the dialog window turns the dialog into
        // a sheet along the bottom edge.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        if (num == 0) {
            ll_sel_friend.setVisibility(View.VISIBLE);
            txt_fenxianggeihaoyou.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(nanmae)) {
                txt_friend_name.setText(nanmae);
            } else {
                txt_friend_name.setVisibility(View.INVISIBLE);
            }

        } else {
            ll_sel_friend.setVisibility(View.GONE);
            txt_fenxianggeihaoyou.setVisibility(View.GONE);
        }

        // Passes this story's id so the friend list screen knows what to share; it reads bean,
        // which the share button checks is loaded.
        ll_sel_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PinDetailsActivity.this, SelectLoveFriendListActivity.class);
                intent.putExtra("storyId", bean.getStoryId());
                startActivity(intent);

            }
        });
        txt_fenxianggeihaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PinDetailsActivity.this, SelectLoveFriendListActivity.class);
                startActivity(intent);
            }
        });
        layout_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData2(MobShareUtils.SHARE.COPY);
            }
        });
        layout_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData2(MobShareUtils.SHARE.WechatMoments);
            }
        });
        layout_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData2(MobShareUtils.SHARE.QQ);
            }
        });
        layout_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData2(MobShareUtils.SHARE.WECHAT);
            }
        });
        dialog.show();
    }

    /**
     * Share link, first image and label name, filled by getData2's response right before they are
     * copied or shared.
     */
    String url2;
    String imgPath2, lablename;

    /**
     * Asks the server for this story's share link, sending memberId and storyId encrypted into one
     * "args" parameter. If the response holds a non-empty url, COPY puts it on the clipboard. Any
     * other channel passes the label name (or ""), a fixed caption, the first image (or "") and
     * the url to MobShareUtils. A null response, or one without a url, does nothing on screen; a
     * request error shows a toast.
     */
    public void getData2(MobShareUtils.SHARE type) {
        Map<String, Object> args = new HashMap<>();
        args.put("memberId", myId);
        args.put("storyId", bean.getStoryId());
        String encryptParams = GeneralUtil.encryptParams(args);
        String getString = Const.Url.getStoryShareUrl;
        OkHttpUtils
                .post()
                .url(getString)
                .headers(getHeaderParams())
                .addParams("args", encryptParams)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取分享地址失败！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            StoryShareUrlBean cards = new Gson().fromJson(response, StoryShareUrlBean.class);
                            if (cards != null && cards.getData() != null && !TextUtils.isEmpty(cards.getData().getUrl())) {
                                url2 = cards.getData().getUrl();
                                // The first image stands for the story in the share card; with no
                                // images an empty path is sent.
                                if (null != bean.getImgList() && bean.getImgList().size() > 0) {
                                    imgPath2 = bean.getImgList().get(0).getImg();
                                } else {
                                    imgPath2 = "";
                                }
                                if (!TextUtils.isEmpty(bean.getLabelName())) {
                                    lablename = bean.getLabelName();
                                } else {
                                    lablename = "";
                                }
                                if (type == MobShareUtils.SHARE.COPY) {
                                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    ClipData clipData = ClipData.newPlainText("Label", url2);
                                    cmb.setPrimaryClip(clipData);
                                    showToast(getString(R.string.GUGU_Successful_Copy));
                                } else {
                                    MobShareUtils.share(PinDetailsActivity.this, lablename, "人生如戏，我在这里～", imgPath2, url2, type);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Opens the report popup. After a report is sent, any server response shows a success toast
     * and closes this screen. Request errors show a toast and the screen stays open.
     */
    public void jubao(int squareId) {
        JubaoCenter jubaoCenter = new JubaoCenter(this);
        jubaoCenter.setOnJubaoCallback(new JubaoCenter.OnJubaoCallback() {
            @Override
            public void onJubao(int type) {
                // type is the reason the user picked in the report popup; squareId is the story
                // being reported.
                Map<String, Object> args = new HashMap<>();
                args.put("memberId", myId);
                args.put("storyId", squareId);
                args.put("type", type);

                String encryptParams = GeneralUtil.encryptParams(args);
                String str = Const.Url.addStoryComplaints;
                OkHttpUtils
                    .post()
                    .url(str)
                    .headers(getHeaderParams())
                    .addParams("args", encryptParams)
                    .tag(this)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showToast(getResources().getString(R.string.fasongshibaiqingjianchawangluo));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            showToast(getResources().getString(R.string.chenggong));
                            finish();
                        }
                    });
            }
        });
        // asCustom applies the XPopup builder's settings to this popup before it is shown on the
        // next line.
        new XPopup.Builder(this).asCustom(jubaoCenter);
        jubaoCenter.show();

    }
    /**
     * One handler for all bound views, chosen by view id in the switch below.
     */
    @OnClick({2131298561, 2131297039, 2131297426, 2131299885, 2131299894, 2131298594, 2131297769, 2131297747,
            2131297245, 2131297210, 2131297182, 2131297354})
    public void onViewClicked(View view) {
        int SDK_INT = Build.VERSION.SDK_INT;
        switch (view.getId()) {
            // colorInt is pre-incremented, so the first tap gives index 1, the translucent black
            // "#4D000000".
            case R.id.re_content:
               //切换颜色
                swichColor(++colorInt);

                break;
            // The close icon opens the report popup for this story rather than closing the screen.
            case R.id.iv_close:
                jubao(storyId);
                break;
            case R.id.re_music:
                // With the service already running, the play state flips and a broadcast carries
                // the song details, with "bofang" set to "1" after flipping to playing and "2"
                // otherwise.
                if (FloatingMusicService.isStarted) {
                    isplaying = !isplaying;
                    if (isplaying) {
                        Intent intents1 = new Intent("com.example.gugu3");
                        intents1.putExtra("bofang", "1");
                        intents1.putExtra("songId", id);
                        intents1.putExtra("songName", name);
                        intents1.putExtra("songer", geshou);
                        intents1.putExtra("imgPath", imgPath);
                        sendBroadcast(intents1);
                    } else {
                        Intent intents1 = new Intent("com.example.gugu3");
                        intents1.putExtra("bofang", "2");
                        intents1.putExtra("songId", id);
                        intents1.putExtra("songName", name);
                        intents1.putExtra("songer", geshou);
                        intents1.putExtra("imgPath", imgPath);
                        sendBroadcast(intents1);
                    }
                } else {
                    // Without overlay permission, on API 23 and above a dialog offers the system
                    // overlay settings page for this package. The method returns without starting
                    // the service either way, so the user must tap again after granting.
                    if (!hasOverlayPermission(this)) {
                        if (SDK_INT >= Build.VERSION_CODES.M) {
                            final FloatingPermissionDialog dialog = new FloatingPermissionDialog(this);
                            dialog.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();

                                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:" + getPackageName()));
                                    startActivityForResult(intent, 0);

                                }
                            });
                            dialog.show();
                        }
                        return;
                    }
                    // On API 26 and above a service started this way must go through
                    // startForegroundService, and that service then has to call startForeground
                    // soon after.
                    isplaying = true;
                    Intent intent = new Intent(this, FloatingMusicService.class);
                    intent.putExtra("songId", id);
                    intent.putExtra("songName", name);
                    intent.putExtra("songer", geshou);
                    intent.putExtra("imgPath", imgPath);
                    if (SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(intent);
                    } else {
                        startService(intent);
                    }
                }
                break;

            // Wraps backwards: from page 0 it jumps to the last image. Example: 3 images at page 0
            // gives page 2. An empty list stays at 0.
            case R.id.view_left:
                if (currentItem == 0) {
                    if (imglist.size() >= 1) {
                        currentItem = imglist.size() - 1;
                    } else {
                        currentItem = 0;
                    }
                } else {
                    currentItem--;
                }
                shuffling.setCurrentItem(currentItem, true);
                break;
            // Wraps forwards: from the last page it returns to 0. Example: 3 images at page 2
            // gives page 0. With one image or none the index stays 0.
            case R.id.view_right:
                if (imglist.size() > 1) {
                    if (currentItem == imglist.size() - 1) {
                        currentItem = 0;
                    } else {
                        currentItem++;
                    }
                } else {
                    currentItem = 0;
                }

                shuffling.setCurrentItem(currentItem, true);
                break;
            // Sharing needs the loaded bean for the story id, so taps before the response arrives
            // do nothing.
            case R.id.img_zhuanfa:
                if (bean == null) {
                    break;
                }
                shareType = 1;
                customDialog("", 1);
                break;
            case R.id.im_photo:
                // The profile screen expects the member id as a string, so the int is concatenated
                // into one.
                Intent intent = new Intent(this, UserDelctivity.class);
                intent.putExtra("memberId", "" + fid);
                startActivity(intent);
                break;
            case R.id.img_dianzan:
                if (bean == null) {
                    break;
                }
                // A story already liked only shows a toast. Otherwise the count and icon update on
                // screen before the request is sent: a count of 4 shows 5 straight away.
                if (bean.getIslike() == 1){
                    T.showShort(this, getResources().getString(R.string.ninyijinggeiduifangdianguozanle));
                } else {
                    bean.setIslike(1);
                    bean.setLikeCount(bean.getLikeCount()+1);
                    txt_dianzan.setText(""+bean.getLikeCount());
                    imgDianzan.setBackgroundResource(R.mipmap.dianzan_white_sel);
                    // For a friend's story with a non-empty first image, a type 6 custom message
                    // carrying that image goes to the story's owner first; every path still posts
                    // the like.
                    if (isFriend == 1){
                        if (null != bean.getImgList() && bean.getImgList().size() > 0) {
                            if (!TextUtils.isEmpty(bean.getImgList().get(0).getImg())) {
                                GGMessage obtain = GGMessage.obtain("");
                                obtain.setExtra(bean.getImgList().get(0).getImg());
                                obtain.setType(6);
                                SendUtils.sendCustom(obtain, "" + bean.getMemberId(), bean.getUserName(), bean.getUserImg());
                                addStoryLike(bean.getStoryId());
                            } else {
                                addStoryLike(bean.getStoryId());
                            }
                        } else {
                            addStoryLike(bean.getStoryId());
                        }
                    } else {
                        addStoryLike(bean.getStoryId());
                    }
                }
                break;
            case R.id.img_faxiaoxi:
                if (bean == null) {
                    break;
                }
                // The message screen gets the story owner's member id and this story's id as
                // genStoryId, alongside the intent's zhuStoryId.
                Intent intents = new Intent(this, PinSendMsgActivity.class);
                intents.putExtra("isFriend", isFriend);
                intents.putExtra("fid", bean.getMemberId());
                intents.putExtra("zhuStoryId", zhuStoryId);
                intents.putExtra("genStoryId", bean.getStoryId());
                startActivity(intents);
                break;
            case R.id.img_jielong:
                // Request code 210 is the one onActivityResult checks for a posted follow-up.
                intent = new Intent(this, ReleaseStoryActivity.class);
                intent.putExtra("fid", fid);
                intent.putExtra("followStoryId", storyId);
                intent.putExtra("label", label);
                intent.putExtra("labelName", labelName);
                intent.putExtra("join_type", 4);
                intent.putExtra("posItem", posItem);
                startActivityForResult(intent, 210);
                break;
        }
    }

    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a result without data leaves this screen open. A posted follow-up
        // has its extras copied to a new result intent for this screen's caller, then the screen
        // closes.
        if (requestCode == 210) {
            if (resultCode != RESULT_OK) {
                return;
            }
            if (data == null) {
                return;
            }
            int posItem = data.getIntExtra("posItem", 0);
            int StoryId = data.getIntExtra("StoryId", 0);
            int ImgId = data.getIntExtra("ImgId", 0);
            String ImgPath = data.getStringExtra("ImgPath");
            String Thumbnail = data.getStringExtra("Thumbnail");
            Intent intent = new Intent();
            intent.putExtra("posItem", posItem);
            intent.putExtra("StoryId", StoryId);
            intent.putExtra("ImgId", ImgId);
            intent.putExtra("ImgPath", ImgPath);
            intent.putExtra("Thumbnail", Thumbnail);
            setResult(RESULT_OK, intent);
            showToast(getResources().getString(R.string.released));
            finish();
        }
    }
    /**
     * Picks one of ten colours by colorInt % 10, alternating opaque colours with translucent ones
     * that have a 0x4D alpha. Example: colorInt 3 gives "#4DFA8A08", a see-through orange, which
     * StringtoColor reads as 0x4DFA8A08.
     */
    public void swichColor(int colorInt){
        switch (colorInt%10) {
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
        int colers = StringtoColor(colerString);
        card_view.setBackgroundColor(colers);
    }
    /**
     * Posts the like with request code 1005; sendSuccessResultCallback acts only on 1002, so the
     * screen is not changed again when the like completes.
     */
    private void addStoryLike(String storyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("storyId", storyId);
        Post2(Const.Url.addStoryLike, 1005, map, this);
    }
    /**
     * Request code 1002 is what sendSuccessResultCallback matches to fill the screen.
     */
    public void getStoryStory() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("storyId", storyId);
        Post2(Const.Url.getStoryById, 1002, map, PinDetailsActivity.this);
    }
    /**
     * Handles only the story fetch. The JSON is parsed outside the try block, and any exception
     * while filling the views is caught and dropped, leaving whatever was already set.
     */
    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson = new Gson();

        if (requestCode == 1002) {
            SquareStoryDatailsBean squareStoryDatailsBean = gson.fromJson(result, SquareStoryDatailsBean.class);
            try {

            if (squareStoryDatailsBean != null) {
                if (squareStoryDatailsBean.getData() != null) {
                    // bean is only set here. The share, like and message actions all read it, so
                    // they do nothing until this response has arrived.
                    bean = squareStoryDatailsBean.getData();
                    // The avatar is circle-cropped; with no image URL the view keeps its current
                    // image.
                    if (!TextUtils.isEmpty(squareStoryDatailsBean.getData().getUserImg())) {
                        Glide.with(this).load(squareStoryDatailsBean.getData().getUserImg()).apply(RequestOptions.circleCropTransform()).into(imPhoto);
                    }
                    if (!TextUtils.isEmpty(squareStoryDatailsBean.getData().getUserName())) {
                        tvName.setText(squareStoryDatailsBean.getData().getUserName());
                    } else {
                        tvName.setText("");
                    }
                    // A non-empty label name from the server replaces the intent's labelName, so a
                    // follow-up posted later carries the server value.
                    if (!TextUtils.isEmpty(squareStoryDatailsBean.getData().getLabelName())) {
                        labelName = squareStoryDatailsBean.getData().getLabelName();
                        txtHuati.setText(labelName);
                        llHuati.setVisibility(View.VISIBLE);
                    } else {
                        llHuati.setVisibility(View.GONE);
                    }
                    label = squareStoryDatailsBean.getData().getLabelId();
                    if (!TextUtils.isEmpty(squareStoryDatailsBean.getData().getAddress())) {
                        txtDingwei.setText(squareStoryDatailsBean.getData().getAddress());
                        llDingwei.setVisibility(View.VISIBLE);
                    } else {
                        llDingwei.setVisibility(View.GONE);
                    }
                    // The text card shows only when there is content; its colour is the story's
                    // own, or translucent black "#4D000000" when none is given.
                    if (!TextUtils.isEmpty(squareStoryDatailsBean.getData().getContent())) {
                        if (!TextUtils.isEmpty(squareStoryDatailsBean.getData().getColor())){
                            int colers = StringtoColor(squareStoryDatailsBean.getData().getColor());
                            card_view.setBackgroundColor(colers);
                        } else {
                            int colers = StringtoColor("#4D000000");
                            card_view.setBackgroundColor(colers);
                        }
                        txtContent.setText(squareStoryDatailsBean.getData().getContent());
                        // place the text block at the stored vertical fraction of the pager's height
                        double margin = (shuffling.getBottom() - shuffling.getTop()) * squareStoryDatailsBean.getData().getVertical() + shuffling.getTop();
                        // Example: a pager with top 100 and bottom 1100 and a vertical value of
                        // 0.3 gives 100 + 1000 × 0.3 = 400 as the top margin; intValue drops any
                        // fraction.
                        int y = new Double(margin).intValue();
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(re_content.getLayoutParams());
                        layoutParams.topMargin = y;
                        layoutParams.leftMargin = 26;
                        layoutParams.rightMargin = 26;
                        re_content.setLayoutParams(layoutParams);
                        re_content.setVisibility(View.VISIBLE);
                    } else {
                        re_content.setVisibility(View.GONE);
                    }

                    // The like count and icon reflect the server's state; the like tap later
                    // changes them on screen.
                    txt_dianzan.setText("" + squareStoryDatailsBean.getData().getLikeCount());
                    if (squareStoryDatailsBean.getData().getIslike() == 1){
                        imgDianzan.setBackgroundResource(R.mipmap.dianzan_white_sel);
                    } else {
                        imgDianzan.setBackgroundResource(R.mipmap.dianzan_white_nosel);
                    }
                    // The song fields are kept even when there is no cover, but the music badge,
                    // and so the music tap, shows only when a cover URL exists.
                    id = squareStoryDatailsBean.getData().getSongId();
                    name = squareStoryDatailsBean.getData().getSongName();
                    geshou = squareStoryDatailsBean.getData().getSinger();
                    imgPath = squareStoryDatailsBean.getData().getSongImg();
                    if (!TextUtils.isEmpty(squareStoryDatailsBean.getData().getSongImg())) {
                        Glide.with(this).load(squareStoryDatailsBean.getData().getSongImg()).apply(RequestOptions.circleCropTransform()).into(imgMusic);
                        reMusic.setVisibility(View.VISIBLE);
                    } else {
                        reMusic.setVisibility(View.GONE);
                    }
                    // With images, the colour card is hidden and the pager and dot row are
                    // rebuilt. Without images, a colour card is shown instead.
                    if (squareStoryDatailsBean.getData().getImgList() != null && squareStoryDatailsBean.getData().getImgList().size() > 0) {

                        view_color.setVisibility(View.GONE);
                        // The list is cleared before refilling so a repeated response does not
                        // duplicate images.
                        imglist.clear();
                        imglist.addAll(squareStoryDatailsBean.getData().getImgList());
                        shuffling.setOnViewPagerTouchListen(new MainLoveViewPager.OnViewPagerTouchListen() {
                            @Override
                            public void onViewPagerTouch(boolean isTouch) {
                                mIsTouch = isTouch;
                            }
                        });
                        shufflingAdapter = new ShufflingStoryDetailAdapter(PinDetailsActivity.this);
                        shuffling.setAdapter(shufflingAdapter);
                        // onPageSelected keeps currentItem in step with swipes and highlights the
                        // matching dot, so the arrow taps continue from the page actually shown.
                        shuffling.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            @Override
                            public void onPageSelected(int i) {
                                currentItem = i;
                                for (int i1 = 0; i1 < points.getChildCount(); i1++) {
                                    View childAt = points.getChildAt(i1);
                                    if (i1 == i) {
                                        childAt.setBackgroundResource(R.drawable.viewpager_sel_point);
                                    } else {
                                        childAt.setBackgroundResource(R.drawable.viewpager_nosel_point);
                                    }
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        });
                        shufflingAdapter.setData(imglist);
                        // Old dots are removed, then one is added per real image, with the first
                        // highlighted; each dot is 68 × 8 px with a 28 px left margin.
                        points.removeAllViews();
                        for (int i = 0; i < shufflingAdapter.getDataRealSize(); i++) {
                            View view = new View(this);

                            if (i == 0) {
                                view.setBackgroundResource(R.drawable.viewpager_sel_point);
                            } else {
                                view.setBackgroundResource(R.drawable.viewpager_nosel_point);
                            }
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(68, 8);
                            layoutParams.leftMargin = 28;
                            view.setLayoutParams(layoutParams);
                            points.addView(view);
                        }
                        // Starts on the first page, matching the highlighted first dot.
                        shuffling.setCurrentItem(0, true);
                    } else{
                        // Without images, the card uses the story's background colour, or the app
                        // colour c0852FA when none is given.
                        if (!TextUtils.isEmpty(squareStoryDatailsBean.getData().getBackgroundColor())) {
                            view_color.setCardBackgroundColor(StringtoColor(squareStoryDatailsBean.getData().getBackgroundColor()));
                        } else {
                            view_color.setCardBackgroundColor(getResources().getColor(R.color.c0852FA));
                        }
                        view_color.setVisibility(View.VISIBLE);
                    }
                }
            }
            } catch (Exception e) {
            }
        }
    }
}
