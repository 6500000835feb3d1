/*
 * Shows a single story. On creation it reads the stored member id and the story id from the
 * launching intent, then posts both with request code 1002. From the parsed reply it fills the
 * header, topic, location, text card, music row and image carousel. The reply's data object is
 * kept in bean so that later taps can reuse its song fields. The left and right tap areas and the
 * pager's page-selected listener all move the shared currentItem index, which also drives the dot
 * indicators. Tapping the text card cycles its colour, and tapping the music row toggles a stored
 * play flag and either signals or starts the floating music service.
 */
package com.ixvafen.gugu.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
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
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.ShufflingStoryDetailAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.SquareStoryDatailsBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.service.FloatingMusicService;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.view.customView.DragRelativeLayoutView;
import com.ixvafen.gugu.view.customView.MainLoveViewPager;
import com.ixvafen.gugu.widget.dialog.FloatingPermissionDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 故事详情
 */
public class StoryDetailActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    @BindView(R.id.im_photo)
    XCircleImageView imPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Pager that holds the story images. Its touch listener, adapter and page listener are
     * attached only when the reply has images.
     */
    @BindView(R.id.shuffling)
    MainLoveViewPager shuffling;
    /**
     * Holds one dot view per image. The dots are rebuilt on each reply, and the one matching the
     * selected page is highlighted.
     */
    @BindView(R.id.points)
    LinearLayout points;
    /**
     * Tap area that steps the pager back one image, wrapping from the first image to the last.
     */
    @BindView(R.id.view_left)
    View viewLeft;
    /**
     * Tap area that steps the pager forward one image, wrapping from the last image to the first.
     */
    @BindView(R.id.view_right)
    View viewRight;
    @BindView(R.id.img_music) ImageView imgMusic;
    @BindView(R.id.img_bofang)
    ImageView imgBofang;
    @BindView(R.id.re_music)
    RelativeLayout reMusic;
    @BindView(R.id.txt_huati)
    TextView txtHuati;
    @BindView(R.id.ll_huati)
    LinearLayout llHuati;
    @BindView(R.id.txt_dingwei)
    TextView txtDingwei;
    @BindView(R.id.ll_dingwei)
    LinearLayout llDingwei;
    /**
     * Card holding the story text. Its top margin is set from the reply's vertical ratio, and a
     * tap changes its colour.
     */
    @BindView(R.id.re_content)
    DragRelativeLayoutView re_content;
    /**
     * Background of the text card. It is painted from the reply's colour at load and by swichColor
     * on each tap.
     */
    @BindView(R.id.card_view)
    RelativeLayout card_view;
    @BindView(R.id.txt_content)
    TextView txtContent;
    /**
     * Shown instead of the carousel when the story has no images, tinted with the story's
     * background colour.
     */
    @BindView(R.id.view_color)
    CardView view_color;

    /**
     * Hex colour string last picked by swichColor; the default branch leaves the previous value in
     * place.
     */
    private String colerString;

    /**
     * Turns a "#"-prefixed hex string into an ARGB int. Strings longer than seven characters
     * already carry alpha. Eight hex digits can exceed Integer.MAX_VALUE, so they are parsed as a
     * long and narrowed, which keeps the bit pattern: "#4D000000" gives 0x4D000000, a partly
     * transparent black. Six-digit strings are RGB only, so OR-ing in 0xff000000 makes them
     * opaque: "#FA8A08" gives 0xFFFA8A08.
     */
    private int StringtoColor(String color) {
        int color_int = 1;
        if (!TextUtils.isEmpty(color)) {
            if (color.length() > 7) {
                color_int =(int) Long.parseLong(color.substring(1),16);
            } else {
                color_int = Integer.parseInt(color.substring(1),16)|0xff000000;
            }
        }else {
            color_int=Integer.parseInt(color.substring(1),16)|0xff000000;
        }
        return color_int;
    }

    /**
     * Raw member id string read from SPUtils, parsed into myId in initView.
     */
    private String memberId;
    /**
     * Stays 0 when no id is stored or the stored id is not numeric.
     */
    private int myId;               // 我的id
    /**
     * Is 0 when the intent carries no storyId extra.
     */
    private int storyId;              // 故事id

    /**
     * Images of the loaded story. The list is handed to the carousel adapter, and its size bounds
     * the wrap-around of the left and right taps.
     */
    private List<SquareStoryDatailsBean.DataBean.ImgListBean> imglist = new ArrayList<>();

    /**
     * Set from the pager's touch callback to whether the user is touching it.
     */
    private boolean mIsTouch;
    // 无限轮播
    private ShufflingStoryDetailAdapter shufflingAdapter;

    /**
     * Data object from the last reply, read by the music tap for the song id, name, singer and
     * image.
     */
    private SquareStoryDatailsBean.DataBean bean;

    /**
     * Sends the member id and story id under request code 1002, with this activity as the
     * RequestSuccess callback. sendSuccessResultCallback matches that same code to parse the
     * reply. myId and storyId must already be set, which initView does before calling it.
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);//	用户Id
        map.put("storyId", storyId);//	故事Id
        Post2(Const.Url.getStoryById, 1002, map, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_story_detail;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black), true);
        memberId = (String) SPUtils.get(this, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            // A non-numeric stored id is caught here and leaves myId at its default of 0.
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        storyId = getIntent().getIntExtra("storyId", 0);

        // Returning false leaves the touch unconsumed. The view's own touch handling and the click
        // listener bound on re_content therefore still get the event.
        re_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 不消费触摸事件
                return false;
            }
        });

        // Loading starts only after both ids are resolved above.
        getData();
    }



    /**
     * Handles taps routed from the bound click listeners. The left and right steps wrap around
     * imglist: with three images, left from 0 goes to 2 and right from 2 goes back to 0.
     */
    @OnClick({R.id.re_content,R.id.iv_close, R.id.view_left, R.id.view_right, R.id.re_music})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_content:
                // colorInt only grows; swichColor reduces it modulo 10 to pick the colour.
                colorInt++;
                swichColor(colorInt);
                break;
            case R.id.view_left:
                // At the first image, left jumps to the last one. With an empty list the index
                // stays 0.
                if (currentItem == 0) {
                    if (imglist.size() >= 1) {
                        currentItem = imglist.size() - 1;// 最后一张
                    } else {
                        currentItem = 0;
                    }
                } else {
                    currentItem--;
                }
                shuffling.setCurrentItem(currentItem, true);
                break;
            case R.id.view_right:
                // With one image or none there is nothing to step to, so the index is held at 0.
                if (imglist.size() > 1) {
                    if (currentItem == imglist.size() - 1) {
                        currentItem = 0;// 从第一张开始
                    } else {
                        currentItem++;
                    }
                } else {
                    currentItem = 0;
                }
                shuffling.setCurrentItem(currentItem, true);
                break;
            case R.id.re_music:
                // 背景音乐
                if ((isbofang = (Boolean) SPUtils.get(this, "isbofang", Boolean.FALSE))) {
                    isbofang = false;
                    SPUtils.put(this, "isbofang", false);
                    imgBofang.setImageResource(R.mipmap.story_bofang_xiao);
                    onBofangClick(bean.getSongId(), bean.getSongName(), bean.getSinger(), bean.getSongImg(), isbofang);
                } else {
                    isbofang = true;
                    SPUtils.put(this, "isbofang", true);
                    imgBofang.setImageResource(R.mipmap.story_zanting_xiao);
                    onBofangClick(bean.getSongId(), bean.getSongName(), bean.getSinger(), bean.getSongImg(), isbofang);
                }
                break;
            default:
                break;
        }
    }

    // 是否播放音乐
    private boolean isbofang;
    /**
     * If the floating service's static isStarted flag is set, only a broadcast with action
     * com.example.gugu3 is sent. It carries the song fields plus bofang "1" when isbofang is true,
     * or "2" when false. Otherwise the service is started with the song fields, but only when
     * overlay permission is present. Without permission a FloatingPermissionDialog offers the
     * system settings instead. The isbofang value is not sent on the start path.
     */
    public void onBofangClick(String songId, String songName, String songer, String imgPath, boolean isbofang) {
        int sdk = Build.VERSION.SDK_INT;
        if (FloatingMusicService.isStarted) {
            if (isbofang) {
                Intent intent = new Intent("com.example.gugu3");
                intent.putExtra("bofang", "1");
                intent.putExtra("songId", songId);
                intent.putExtra("songName", songName);
                intent.putExtra("songer", songer);
                intent.putExtra("imgPath", imgPath);
                sendBroadcast(intent);
            } else {
                Intent intent = new Intent("com.example.gugu3");
                intent.putExtra("bofang", "2");
                intent.putExtra("songId", songId);
                intent.putExtra("songName", songName);
                intent.putExtra("songer", songer);
                intent.putExtra("imgPath", imgPath);
                sendBroadcast(intent);
            }
        } else {
            // 判断是否有悬浮窗权限
            boolean isPermission = hasOverlayPermission(StoryDetailActivity.this);
            if (!isPermission) {
                // 低于android6.0时不弹出权限提示
                if (sdk < Build.VERSION_CODES.M) {
                    return;
                }
                final FloatingPermissionDialog dialog = new FloatingPermissionDialog(StoryDetailActivity.this);
                // The dialog's button closes it and opens the system page for granting this
                // package overlay permission. It uses request code 0.
                dialog.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // 没有权限，跳转系统设置
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 0);
                    }
                });
                dialog.show();
            } else {
                // 打开音乐
                Intent intent = new Intent(this, FloatingMusicService.class);
                intent.putExtra("songId", songId);
                intent.putExtra("songName", songName);
                intent.putExtra("songer", songer);
                intent.putExtra("imgPath", imgPath);
                // Above API 25, that is Android 8.0 and later, the service is started with
                // startForegroundService, because the platform restricts plain background service
                // starts there.
                if (sdk > Build.VERSION_CODES.N_MR1) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            }
        }
    }

    private boolean hasOverlayPermission(Context context) {
        // Android6.0以下全部允许,Android M+ 判断Settings.canDrawOverlays(context)
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || Settings.canDrawOverlays(context);
    }

    /**
     * 请求网络成功回调
     *
     * @param requestCode 请求标识
     * @param result      请求结果
     */
    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson = new Gson();
        // Only request code 1002, the story fetch from getData, is handled; any other code is
        // ignored.
        if (requestCode == 1002) {
            SquareStoryDatailsBean bean = gson.fromJson(result, SquareStoryDatailsBean.class);
            if (bean != null) {
                // Every view update runs inside one try block whose catch is empty. An exception
                // at any step skips the remaining updates and leaves those views as they were.
                try {
                    if (bean.getData() != null) {
                        // Stored first so that the music tap can read the song fields from it.
                        this.bean = bean.getData();
                        if (!TextUtils.isEmpty(bean.getData().getUserImg())) {
                            Glide.with(this).load(bean.getData().getUserImg())
                                    .apply(RequestOptions.circleCropTransform())
                                    .into(imPhoto);
                        }
                        if (!TextUtils.isEmpty(bean.getData().getUserName())) {
                            tvName.setText(bean.getData().getUserName());
                        } else {
                            tvName.setText("");
                        }
                        // Appending "000" to the addtime value multiplies it by 1000 as decimal
                        // text, so 1234 becomes "1234000". The result is then passed to
                        // DateUtils.getStrTime for display.
                        String timelast = DateUtils.getStrTime(bean.getData().getAddtime() + "000");
                        tvTime.setText(timelast);

                        if (!TextUtils.isEmpty(bean.getData().getLabelName())) {
                            txtHuati.setText(bean.getData().getLabelName());
                            llHuati.setVisibility(View.VISIBLE);
                        } else {
                            llHuati.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(bean.getData().getAddress())) {
                            txtDingwei.setText(bean.getData().getAddress());
                            llDingwei.setVisibility(View.VISIBLE);
                        } else {
                            llDingwei.setVisibility(View.GONE);
                        }

                        // 图片上加文字
                        if (!TextUtils.isEmpty(bean.getData().getContent())) {
                            if (!TextUtils.isEmpty(bean.getData().getColor())) {
                                card_view.setBackgroundColor(StringtoColor(bean.getData().getColor()));
                            } else {
                                // Without a colour from the server, the card falls back to
                                // "#4D000000", the same value swichColor uses for index 1.
                                card_view.setBackgroundColor(StringtoColor("#4D000000"));
                            }
                            txtContent.setText(bean.getData().getContent());
                            // The top margin is the pager's bottom edge times the vertical ratio,
                            // truncated to an int: a bottom of 1200 px with 0.25 gives 300. If the
                            // pager has not been laid out yet, getBottom() is 0 and so is the
                            // margin.
                            double y = shuffling.getBottom() * bean.getData().getVertical();
                            Double t = new Double(y);
                            int paddingTop = t.intValue();
                            // New params are copied from the current ones so that only the margins
                            // change. The 26 margins are raw pixels, since LayoutParams take
                            // pixels.
                            RelativeLayout.LayoutParams mRelativeParams = new RelativeLayout.LayoutParams(re_content.getLayoutParams());
                            mRelativeParams.topMargin = paddingTop;
                            mRelativeParams.leftMargin = 26;
                            mRelativeParams.rightMargin = 26;
                            re_content.setLayoutParams(mRelativeParams);
                            re_content.setVisibility(View.VISIBLE);
                        } else {
                            re_content.setVisibility(View.GONE);
                        }

                        // 音乐
                        if (!TextUtils.isEmpty(bean.getData().getSongImg())) {
                            Glide.with(this).load(bean.getData().getSongImg())
                                    .apply(RequestOptions.circleCropTransform())
                                    .into(imgMusic);
                            reMusic.setVisibility(View.VISIBLE);
                        } else {
                            reMusic.setVisibility(View.GONE);
                        }

                        // A non-empty image list shows the carousel and hides the plain coloured
                        // card; otherwise the reverse happens.
                        if (bean.getData().getImgList() != null && bean.getData().getImgList().size() > 0) {
                            view_color.setVisibility(View.GONE);
                            // Cleared before refilling, so a repeated reply does not duplicate
                            // images.
                            imglist.clear();
                            imglist.addAll(bean.getData().getImgList());
                            // 1.设置viewpager的触摸监听，获知用户行为
                            shuffling.setOnViewPagerTouchListen(new MainLoveViewPager.OnViewPagerTouchListen() {
                                @Override
                                public void onViewPagerTouch(boolean isTouch) {
                                    mIsTouch = isTouch;
                                }
                            });
                            // 2.设置轮播适配器
                            shufflingAdapter = new ShufflingStoryDetailAdapter(StoryDetailActivity.this);
                            shuffling.setAdapter(shufflingAdapter);
                            // 3.添加ViewPager改变监听，用于界面与原点的联动变化
                            shuffling.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // Syncs currentItem with swipes so the left and right taps
                                    // continue from the shown page. It then highlights only the
                                    // dot whose index equals the page position.
                                    currentItem = position;
                                    for (int i = 0; i < points.getChildCount(); i++) {
                                        //获取view对象
                                        View childAt = points.getChildAt(i);
                                        if (i == position) {
                                            //设置选中样式
                                            childAt.setBackgroundResource(R.drawable.viewpager_sel_point);
                                        } else {
                                            //设置未选中样式
                                            childAt.setBackgroundResource(R.drawable.viewpager_nosel_point);
                                        }
                                    }
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }
                            });
                            // One dot is created for each entry counted by getDataRealSize.
                            shufflingAdapter.setData(imglist);
                            // Old dots are removed so that repeated replies do not stack
                            // indicators.
                            points.removeAllViews();
                            //初始化指示器
                            for (int i = 0; i < shufflingAdapter.getDataRealSize(); i++) {
                                //准备view把view对象添加到容器里
                                View view = new View(this);
                                //第一个指示器为选中样式，其余为未选中样式
                                if (i == 0) {
                                    view.setBackgroundResource(R.drawable.viewpager_sel_point);
                                } else {
                                    view.setBackgroundResource(R.drawable.viewpager_nosel_point);
                                }
                                //设置指示器大小
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(68, 8);
                                //设置每个指示器之间左边距28
                                layoutParams.leftMargin = 28;
                                //把指示器添加容器
                                view.setLayoutParams(layoutParams);
                                points.addView(view);
                            }
                            // 从第一个开始
                            shuffling.setCurrentItem(0, true);
                        } else {
                            // With no images, the coloured card uses the story's background colour
                            // through StringtoColor, or the c0852FA resource colour when none is
                            // given.
                            if (!TextUtils.isEmpty(bean.getData().getBackgroundColor())) {
                                view_color.setCardBackgroundColor(StringtoColor(bean.getData().getBackgroundColor()));
                            } else {
                                view_color.setCardBackgroundColor(getResources().getColor(R.color.c0852FA));
                            }
                            view_color.setVisibility(View.VISIBLE);

                        }

                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * The left and right taps and page selection change this; it is the index into imglist.
     */
    private int currentItem;       // 图片滚动，当前图片下标

    /**
     * Tap counter for the text card. It starts at 0, so the first tap selects index 1.
     */
    private int colorInt=0;
    /**
     * Maps the counter to one of ten hex colours by colorInt % 10 and paints card_view. Values
     * with a 4D alpha prefix come out semi-transparent through StringtoColor, and six-digit ones
     * come out opaque. For example, the 12th tap gives 12 % 10 = 2 and "#911CFF".
     */
    public void swichColor(int colorInt) {
        switch (colorInt %10){
            case 0:
                colerString = "#FA8A08";
                break;
            // 半透明黑色
            case 1:
                colerString = "#4D000000";
                break;
            //紫色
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
            // 粉色
            case 6:
                colerString = "#ED407A";
                break;
            //半透明淡蓝色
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

            default:
                break;
        }
        card_view.setBackgroundColor(StringtoColor(colerString));
    }
}
