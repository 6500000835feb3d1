/*
 * Shows one friend-loop post that arrives through the starting Intent: the poster's name and
 * avatar, a relative time, the text, an image banner and an optional music row. initView copies
 * the extras into the views and into songId, bbsId and myImg, which onViewClicked reuses later.
 * The click handler closes the screen, opens a BbsDelBottom sheet for bbsId, or plays songId. To
 * play, it either broadcasts to a running FloatingMusicService or starts that service once overlay
 * permission is granted. MyLoader supplies each banner page's image.
 */
package com.ixvafen.gugu.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.CenterMyTrendsBean;
import com.ixvafen.gugu.service.FloatingMusicService;
import com.ixvafen.gugu.util.GlideLoadUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.view.BbsDelBottom;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.view.customView.GlideCircleTransformWithBorder;
import com.ixvafen.gugu.widget.dialog.FloatingPermissionDialog;

import java.util.ArrayList;
import java.util.List;

public class FriendLoopDetailsActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    /**
     * Set from the songId extra. An empty value hides reMusic; otherwise it is sent along with the
     * broadcast or the service start.
     */
    private String songId;
    /**
     * Set from the bbsId extra and handed to BbsDelBottom when imgGengduo is clicked.
     */
    private String bbsId;
    /**
     * Read from SPUtils key img1 with "" as the default. An empty value skips the avatar load. It
     * is also sent as imgPath when music is played.
     */
    private String myImg;
    /**
     * Banner image paths, one per BbsImgBean in the img extra and in the same order.
     */
    private List<String> mList;
    @BindView(R.id.imgFanhui)
    ImageView imgFanhui;
    @BindView(R.id.imgGengduo)
    ImageView imgGengduo;
    @BindView(R.id.im_user_head)
    XCircleImageView imUserHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_match_time)
    TextView tvMatchTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.reMusic)
    RelativeLayout reMusic;
    @BindView(R.id.imgMusic)
    ImageView imgMusic;

    /**
     * Returns true on API levels below M without calling Settings.canDrawOverlays, which exists
     * only from M on. For example, API 22 short-circuits to true, while on API 26 the result
     * depends on whether the user granted overlay permission.
     */
    private boolean hasOverlayPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
    @Override
    protected void initView() {
        // Must run first, because every later line in this method writes to @BindView fields that
        // stay null until bind fills them.
        ButterKnife.bind(this);
        myImg = (String) SPUtils.get(this, "img1", "");
        Intent intent = getIntent();
        String myName = intent.getStringExtra("myName");
        String time = intent.getStringExtra("time");
        String content = intent.getStringExtra("content");
         songId = intent.getStringExtra("songId");//音乐id
         bbsId = intent.getStringExtra("bbsId");//动态id
        // The img extra is cast without a check to a list of BbsImgBean. It must be present,
        // because its size is read when mList is built.
        List<CenterMyTrendsBean.DataBean.MyListResultBean.BbsImgBean> myTrendsBeanList = (List<CenterMyTrendsBean.DataBean.MyListResultBean.BbsImgBean>) intent.getSerializableExtra("img");
        if (!TextUtils.isEmpty(myName)) {
            tvName.setText(myName);
        }
        if (!TextUtils.isEmpty(myImg)) {
            Glide.with(this).load(myImg).apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleTransformWithBorder(1, Color.parseColor("#FFEC1A6F")))).into(imUserHead);

        }
        // A non-empty songId shows reMusic with a circle-cropped image loaded from myImg. A null
        // or empty songId removes the row with GONE.
        if (!TextUtils.isEmpty(songId)) {
            Glide.with(this).load(myImg).apply(RequestOptions.circleCropTransform()).into(imgMusic);
            reMusic.setVisibility(View.VISIBLE);
        } else {
            reMusic.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(time)) {
            // time must be a decimal string that Long.parseLong accepts, or NumberFormatException
            // is thrown. StringUtils.getTimeAgo turns the parsed value into relative text.
            long aLong = Long.parseLong(""+time);
            tvMatchTime.setText(StringUtils.getTimeAgo(aLong, this));
            tvMatchTime.setVisibility(View.VISIBLE);
        } else {
            tvMatchTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        mList = new ArrayList<>();

        for (int i = 0; i < myTrendsBeanList.size(); i++) {
            mList.add(myTrendsBeanList.get(i).getImgpath());
        }
        // INVISIBLE, not GONE, keeps the banner's space in the layout when the post has no images.
        if (mList != null && mList.size() > 0) {

            initBanner(banner, mList);
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_loop_details;
    }

    @Override
    public void sendSuccessResultCallback(int key, String result) {

    }


    //初始化轮播控件
    public void initBanner(Banner banner, List<String> list) {
        // Checks the list again because the method is public. With null or empty input the banner
        // is neither configured nor started.
        if (list != null && list.size() > 0) {
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            banner.setImageLoader(new MyLoader());

            //设置图片网址或地址的集合
            banner.setImages(list);
            banner.setBannerAnimation(Transformer.Default);
            banner.setDelayTime(3000);
            banner.isAutoPlay(false);
            banner.setIndicatorGravity(BannerConfig.CENTER);
            // start() is called after every setter so the banner is built with this style, loader
            // and image list. Because isAutoPlay is false, pages do not advance on their own.
            banner.start();
        }
    }

    /**
     * Banner calls displayImage once per page. path is the matching entry of mList.
     */
    private class MyLoader extends ImageLoader {
        public MyLoader() {}

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Loading is delegated to GlideLoadUtils with the fixed arguments 1 and 4. CENTER_CROP
            // then fills the page with the image.
            GlideLoadUtils.getInstance().glideLoad(FriendLoopDetailsActivity.this, path, imageView, 1, 4);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //设置图片长按事件
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            });
        }
    }

    /**
     * NewApi is suppressed because the overlay settings action and startForegroundService are
     * reached only behind the sdkInt checks below.
     */
    @SuppressLint("NewApi")
    @OnClick({R.id.imgFanhui, R.id.reMusic, R.id.imgGengduo})
    public void onViewClicked(View view) {
        int sdkInt = Build.VERSION.SDK_INT;
        switch (view.getId()) {
            case R.id.imgFanhui:
                finish();
                break;
            case R.id.imgGengduo://删除动态
                //底部弹窗
                BbsDelBottom bbsDelBottom = new BbsDelBottom(FriendLoopDetailsActivity.this, bbsId, 0);
                bbsDelBottom.setSquareInter(new BbsDelBottom.SquareInter() {
                    @Override
                    public void onYincang(int postionn) {
                        FriendLoopDetailsActivity.this.finish();
                    }
                });
                new com.lxj.xpopup.XPopup.Builder(this).asCustom(bbsDelBottom);
                bbsDelBottom.show();
                break;
            case R.id.reMusic:
                // If the service is already running, this only broadcasts the song extras instead
                // of starting the service again. songName and songer are sent empty.
                if (FloatingMusicService.isStarted) {
                    Intent intent = new Intent("com.example.gugu3");
                    intent.putExtra("bofang", "1");
                    intent.putExtra("songId",songId);
                    intent.putExtra("songName", "");
                    intent.putExtra("songer", "");
                    intent.putExtra("imgPath", myImg);
                    sendBroadcast(intent);
                } else {
                    // Without overlay permission, a dialog appears whose txt_qukaiqi button
                    // dismisses it and opens the system overlay settings for this package with
                    // request code 0. Nothing is played in this branch.
                    if (!hasOverlayPermission(FriendLoopDetailsActivity.this)) {
                        if (sdkInt >= Build.VERSION_CODES.M) {
                            final FloatingPermissionDialog dialog = new FloatingPermissionDialog(FriendLoopDetailsActivity.this);
                            dialog.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:" + getPackageName()));
                                    startActivityForResult(intent, 0);
                                }
                            });
                            dialog.show();
                        }
                    } else {
                        Intent serviceIntent = new Intent(FriendLoopDetailsActivity.this, FloatingMusicService.class);
                        serviceIntent.putExtra("songId",songId);
                        serviceIntent.putExtra("songName", "");
                        serviceIntent.putExtra("songer", "");
                        serviceIntent.putExtra("imgPath", myImg);
                        // From O on, startForegroundService is used, which requires the started
                        // service to call startForeground shortly after it starts.
                        if (sdkInt >= Build.VERSION_CODES.O) {
                            startForegroundService(serviceIntent);
                        } else {
                            startService(serviceIntent);
                        }
                    }
                }
                break;
            default:
                break;
        }

    }

}
