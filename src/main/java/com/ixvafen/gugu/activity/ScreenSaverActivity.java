/*
 * Runs a full-screen lock-screen page. initView lays the window out behind a transparent status
 * bar, shows one of 18 bundled wallpapers chosen at random, and attaches a BrokenView whose touch
 * listener on the wallpaper plays a shattering effect. When the pieces start falling, MyCallBack
 * plays an optional glass sound, hides the bottom button and closes the page a second later.
 * Tapping the wallpaper or the bottom button closes the page at once with a fade. getPhoto can
 * instead fetch the member's wallpapers from the server and show one of them at random.
 */
package com.ixvafen.gugu.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.ScreenSaverBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.presenter.network.BaseMap;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.JsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.Utils;
import com.zys.brokenview.BrokenView;
import com.zys.brokenview.BrokenCallback;
import com.zys.brokenview.BrokenTouchListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 锁屏
 */
public class ScreenSaverActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    private String memberId;
    @BindView(R.id.imgBg2)
    ImageView img_Bg2;
    @BindView(R.id.img_bot)
    ImageView img_bot;
    private BrokenView brokenView;
    private BrokenTouchListener listener;
    /**
     * Holds the server wallpapers from the last getPhoto response; it is shuffled so that index 0
     * is a random pick.
     */
    private List<ScreenSaverBean.DataBean.BackPhotoBean> list = new ArrayList<>();
    /**
     * Set on the first onFalling call so later calls skip the sound, the hiding and the delayed
     * finish.
     */
    private boolean isFirst = false;

    /**
     * 获取锁屏页壁纸
     */
    public void getPhoto() {
        // Returns silently without a login, and again below without a network, leaving whatever
        // wallpaper initView set.
        if (!Utils.checkLogin()) {
            return;
        }
        HashMap<String, String> map = new BaseMap();
        map.put("memberId", memberId);
        // Parameters travel as one encrypted value under the key "args" rather than as separate
        // form fields.
        String value = GeneralUtil.encryptParams(map);
        String url = Const.Url.GetBackgroundPhoto;
        if (!NetworkUtils.isNetworkConnected(this)) {

            return;
        }
        OkHttpUtils
                .post()
                .url(url)
                .headers(getHeaderParams())
                .addParams("args", value)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a failed request the bundled default drawable is loaded as the image,
                        // replacing the random wallpaper.
                        Glide.with(ScreenSaverActivity.this)
                                .load(R.drawable.chatup_ceshitu3)
                                .into(img_Bg2);
                    }

                    @SuppressLint("ResourceType")
                    @Override
                    public void onResponse(String response, int id) {
                        //解析结果,获取集合数组
                        ScreenSaverBean bean = JsonUtils.GsonToBean(response, ScreenSaverBean.class);
                        if (bean == null || bean.getData() == null) {
                            return;
                        }
                        if (bean.getData().getBackPhoto() != null
                                && bean.getData().getBackPhoto().size() > 0) {
                            list.clear();
                            list.addAll(bean.getData().getBackPhoto());
                            // Example: with three photos A, B, C the shuffle may give C, A, B, and
                            // C's path is loaded; each response therefore picks anew.
                            Collections.shuffle(list); //打乱数组
                            String backPhoto = list.get(0).getImagepath();
                            Glide.with(ScreenSaverActivity.this)
                                    .load(backPhoto)
                                    .into(img_Bg2);
                        } else {
                            // With no photos the default is set as the view's background, not its
                            // image, so the image set in initView stays drawn on top of it.
                            Drawable drawable = getResources().getDrawable(R.drawable.chatup_ceshitu3);
                            img_Bg2.setBackground(drawable);
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_screen_saver;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The stored member id, empty when absent; getPhoto sends it.
        memberId = (String) SPUtils.get(this, "memberId", "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            View decorView = getWindow().getDecorView();
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content draw under the status bar,
            // which is then made transparent.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);

        } else {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // Before Lollipop the status bar is made translucent instead, by OR-ing the flag into
            // the existing window flags so the others are kept.
            attributes.flags |= flagTranslucentStatus;
            window.setAttributes(attributes);
        }
        int min = 1;
        int max = 18;
        Random random = new Random();

        // nextInt(18) gives 0 to 17, the modulo 18 leaves that unchanged, and adding 1 yields 1 to
        // 18; for example 17 becomes 18 and picks screen_18.
        int num = random.nextInt(max) % (max - min + 1) + min;
        int img;
        switch (num) {
            case 1:
                img = R.drawable.screen_01;
                break;
            case 2:
                img = R.drawable.screen_02;
                break;
            case 3:
                img = R.drawable.screen_03;
                break;
            case 4:
                img = R.drawable.screen_04;
                break;
            case 5:
                img = R.drawable.screen_05;
                break;
            case 6:
                img = R.drawable.screen_06;
                break;
            case 7:
                img = R.drawable.screen_07;
                break;
            case 8:
                img = R.drawable.screen_08;
                break;
            case 9:
                img = R.drawable.screen_09;
                break;
            case 10:
                img = R.drawable.screen_10;
                break;
            case 11:
                img = R.drawable.screen_11;
                break;
            case 12:
                img = R.drawable.screen_12;
                break;
            case 13:
                img = R.drawable.screen_13;
                break;
            case 14:
                img = R.drawable.screen_14;
                break;
            case 15:
                img = R.drawable.screen_15;
                break;
            case 16:
                img = R.drawable.screen_16;
                break;
            case 17:
                img = R.drawable.screen_17;
                break;
            case 18:
                img = R.drawable.screen_18;
                break;
            default:
                img = R.drawable.screen_01;
                break;
        }
        img_Bg2.setImageResource(img);

        // The BrokenView from add2Window is passed to the touch listener builder and given
        // MyCallBack, so touches on the wallpaper drive the effect and its events reach the
        // callback.
        brokenView = BrokenView.add2Window(this);
        listener = new BrokenTouchListener
                .Builder(brokenView)
                .build();
        img_Bg2.setOnTouchListener(listener);
        MyCallBack callback = new MyCallBack();
        brokenView.setCallback(callback);
        img_bot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.fade_wu, R.anim.fade_in);
            }
        });
        // A long press closes the page the same way as a tap; returning false reports the long
        // click as not consumed.
        img_bot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                finish();
                overridePendingTransition(R.anim.fade_wu, R.anim.fade_in);
                return false;
            }
        });
    }

    @OnClick({R.id.imgBg2})
    public void onViewClicked(View view) {
        // Only imgBg2 is routed here, and it closes the page with the same fade as the bottom
        // button.
        switch (view.getId()) {
            case R.id.imgBg2:
                finish();
                overridePendingTransition(R.anim.fade_wu, R.anim.fade_in);
                break;
        }
    }

    /**
     * Empty because no request in this class goes through the base Post path, so there is nothing
     * to dispatch.
     */
    @Override
    public void sendSuccessResultCallback(int reqeusetCode, String result) {
    }

    private class MyCallBack extends BrokenCallback {
        @Override
        public void onFallingEnd(View view) {
        }

        @Override
        public void onFalling(View view) {
            try {
                if (!isFirst) {
                    isFirst = true;
                    // The glass sound plays only when the stored "Notify_sound" value is exactly
                    // "1"; a missing or other value stays silent.
                    String numberC = (String) SPUtils.get(getApplicationContext(), "Notify_sound", "");
                    if (!TextUtils.isEmpty(numberC)) {
                        if ("1".equals(numberC)) {
                            MediaPlayer mediaPlayer = MediaPlayer.create(ScreenSaverActivity.this, R.raw.boliposui);
                            mediaPlayer.setVolume(0.1f
                                    , 0.1f);
                            // Releasing on completion frees the player each time, since this
                            // method keeps no reference to it.
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mp.release();
                                }
                            });
                            mediaPlayer.start();
                        }
                    }
                    if (img_bot != null) {
                        img_bot.setVisibility(View.GONE);
                    }
                    // Closes the page 1000 ms after the pieces start falling, leaving time for the
                    // effect; the timer is cancelled after finish so its thread ends.
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            finish();
                            timer.cancel();
                        }
                    }, 1000);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onCancel(View view) {

        }

        @Override
        public void onCancelEnd(View view) {

        }

        @Override
        public void onRestart(View view) {

        }

        @Override
        public void onStart(View view) {

        }
    }
}
