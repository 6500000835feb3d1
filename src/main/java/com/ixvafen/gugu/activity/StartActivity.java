/*
 * Splash screen that seeds the local gift table, shows an animated number, gets permissions and
 * location, then opens the screen that fits the saved login state. onCreate binds views, inserts
 * gift rows into an empty table, sets a random ticker number in a custom font and starts the music
 * service. Every onResume checks five permissions. Once all are held, startLocating either asks
 * for location to be turned on, or starts LocationService and sets the stored start number. The
 * end of the ticker animation then routes onward, at once or after two seconds.
 */
package com.ixvafen.gugu.activity;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.robinhood.ticker.TickerView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ChatLiwuPhotoLitePal;
import com.ixvafen.gugu.service.LocationService;
import com.ixvafen.gugu.service.MusicService;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.ButtonDialog;
import com.ixvafen.gugu.view.StatusBarHelper;
import com.ixvafen.gugu.widget.language.LanguageUtils;

import java.util.List;
import java.util.Random;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the permission callbacks so EasyPermissions can report grants and denials for the
 * request made in checkPermissions.
 */
public class StartActivity extends Activity implements EasyPermissions.PermissionCallbacks {

    /**
     * Ticker showing the splash number; the end of its animation drives the move to the next
     * screen. Delayed tasks check this field for null before touching it.
     */
    @BindView(R.id.tv_num)
    TickerView mTvNum;
    @BindView(R.id.rl_top)
    TextView rl_top;

    /**
     * All five must be held together; checkPermissions requests them as one set under code 1001
     * and starts locating only when every one is granted.
     */
    private String[] requiredPermissions = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Set true at the end of the ticker animation, after the routing decision has already been
     * made.
     */
    private boolean animationEnded = false;
    private Unbinder unbinder;
//权限允许
    @AfterPermissionGranted(1001)
    private void after() {
        Log.e("start", "AfterPermissionGranted");
    }
//    注入聊天礼物图片数据库
    private void saveGiftPhotos() {
        List<ChatLiwuPhotoLitePal> chatLiwuPhotoLitePals = LitePal.order("id asc").find(ChatLiwuPhotoLitePal.class);
        // Any existing row skips the whole seeding, so inserts happen only while the table is
        // empty; the id ordering has no effect on this check.
        if (chatLiwuPhotoLitePals != null && chatLiwuPhotoLitePals.size() > 0)
            return;
        // Each save() below inserts its row on its own, so if an exception stops the sequence
        // partway, the rows already saved remain and the next launch sees a non-empty table and
        // skips seeding.
        try {
            Resources r = getResources();
            Uri uri1 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(R.drawable.gift_bouquet_pink) + "/" + r.getResourceTypeName(R.drawable.gift_bouquet_pink) + "/" + r.getResourceEntryName(R.drawable.gift_bouquet_pink));
            Uri uri2 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(R.drawable.gift_gem_blue) + "/" + r.getResourceTypeName(R.drawable.gift_gem_blue) + "/" + r.getResourceEntryName(R.drawable.gift_gem_blue));
            Uri uri3 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(R.drawable.gift_potion_blue) + "/" + r.getResourceTypeName(R.drawable.gift_potion_blue) + "/" + r.getResourceEntryName(R.drawable.gift_potion_blue));
            Uri uri4 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(R.drawable.gift_potion_green) + "/" + r.getResourceTypeName(R.drawable.gift_potion_green) + "/" + r.getResourceEntryName(R.drawable.gift_potion_green));
            Uri uri5 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(R.drawable.gift_potion_pink) + "/" + r.getResourceTypeName(R.drawable.gift_potion_pink) + "/" + r.getResourceEntryName(R.drawable.gift_potion_pink));
            Uri uri6 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(R.drawable.gift_square_potion_blue) + "/" + r.getResourceTypeName(R.drawable.gift_square_potion_blue) + "/" + r.getResourceEntryName(R.drawable.gift_square_potion_blue));
            Uri uri7 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(R.drawable.gift_potion_square_cyan) + "/" + r.getResourceTypeName(R.drawable.gift_potion_square_cyan) + "/" + r.getResourceEntryName(R.drawable.gift_potion_square_cyan));
            Uri uri8 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(R.drawable.gift_silver_blue_ring) + "/" + r.getResourceTypeName(R.drawable.gift_silver_blue_ring) + "/" + r.getResourceEntryName(R.drawable.gift_silver_blue_ring));
            // uri28 is stored under gid 9 below, between uri8 (gid 8) and uri9 (gid 10).
            Uri uri28 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(R.drawable.gift_gem_red) + "/" + r.getResourceTypeName(R.drawable.gift_gem_red) + "/" + r.getResourceEntryName(R.drawable.gift_gem_red));
            Uri uri9 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(R.drawable.gift_potion_red) + "/" + r.getResourceTypeName(R.drawable.gift_potion_red) + "/" + r.getResourceEntryName(R.drawable.gift_potion_red));
            Uri uri10 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(R.drawable.gift_page_blue_1) + "/" + r.getResourceTypeName(R.drawable.gift_page_blue_1) + "/" + r.getResourceEntryName(R.drawable.gift_page_blue_1));
            Uri uri11 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(R.drawable.gift_potion_blood) + "/" + r.getResourceTypeName(R.drawable.gift_potion_blood) + "/" + r.getResourceEntryName(R.drawable.gift_potion_blood));
            Uri uri12 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(R.drawable.gift_potion_yellow) + "/" + r.getResourceTypeName(R.drawable.gift_potion_yellow) + "/" + r.getResourceEntryName(R.drawable.gift_potion_yellow));
            Uri uri13 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(R.drawable.gift_candle) + "/" + r.getResourceTypeName(R.drawable.gift_candle) + "/" + r.getResourceEntryName(R.drawable.gift_candle));
            Uri uri14 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(R.drawable.gift_broom_cu) + "/" + r.getResourceTypeName(R.drawable.gift_broom_cu) + "/" + r.getResourceEntryName(R.drawable.gift_broom_cu));
            Uri uri15 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(R.drawable.gift_broom_gold) + "/" + r.getResourceTypeName(R.drawable.gift_broom_gold) + "/" + r.getResourceEntryName(R.drawable.gift_broom_gold));

            Uri uri16 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(R.drawable.gift_bomb) + "/" + r.getResourceTypeName(R.drawable.gift_bomb) + "/" + r.getResourceEntryName(R.drawable.gift_bomb));
            Uri uri17 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(R.drawable.gift_bomb_penguin) + "/" + r.getResourceTypeName(R.drawable.gift_bomb_penguin) + "/" + r.getResourceEntryName(R.drawable.gift_bomb_penguin));
            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal = new ChatLiwuPhotoLitePal();
            chatLiwuPhotoLitePal.setPhotoUrl(uri1.toString());
            chatLiwuPhotoLitePal.setPhotoName("欢迎光临");
            chatLiwuPhotoLitePal.setGid("1");
            chatLiwuPhotoLitePal.save();

            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal1 = new ChatLiwuPhotoLitePal();
            chatLiwuPhotoLitePal1.setPhotoUrl(uri2.toString());
            chatLiwuPhotoLitePal1.setPhotoName("真心宝石");
            chatLiwuPhotoLitePal1.setGid("2");
            chatLiwuPhotoLitePal1.save();

            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal2 = new ChatLiwuPhotoLitePal();
            chatLiwuPhotoLitePal2.setPhotoUrl(uri3.toString());
            chatLiwuPhotoLitePal2.setPhotoName("忘情圣水");
            chatLiwuPhotoLitePal2.setGid("3");
            chatLiwuPhotoLitePal2.save();

            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal3 = new ChatLiwuPhotoLitePal();
            chatLiwuPhotoLitePal3.setPhotoUrl(uri4.toString());
            chatLiwuPhotoLitePal3.setPhotoName("治愈神水");
            chatLiwuPhotoLitePal3.setGid("4");
            chatLiwuPhotoLitePal3.save();

            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal4 = new ChatLiwuPhotoLitePal();
            chatLiwuPhotoLitePal4.setPhotoUrl(uri5.toString());
            chatLiwuPhotoLitePal4.setPhotoName("消毒药水");
            chatLiwuPhotoLitePal4.setGid("5");
            chatLiwuPhotoLitePal4.save();

            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal5 = new ChatLiwuPhotoLitePal();
            chatLiwuPhotoLitePal5.setPhotoUrl(uri6.toString());
            chatLiwuPhotoLitePal5.setPhotoName("深蓝香水");
            chatLiwuPhotoLitePal5.setGid("6");
            chatLiwuPhotoLitePal5.save();

            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal6 = new ChatLiwuPhotoLitePal();
            chatLiwuPhotoLitePal6.setPhotoUrl(uri7.toString());
            chatLiwuPhotoLitePal6.setPhotoName("蔚蓝香水");
            chatLiwuPhotoLitePal6.setGid("7");
            chatLiwuPhotoLitePal6.save();

            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal7 = new ChatLiwuPhotoLitePal();
            chatLiwuPhotoLitePal7.setPhotoUrl(uri8.toString());
            chatLiwuPhotoLitePal7.setPhotoName("永恒钻戒");
            chatLiwuPhotoLitePal7.setGid("8");
            chatLiwuPhotoLitePal7.save();

            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal8 = new ChatLiwuPhotoLitePal();
            chatLiwuPhotoLitePal8.setPhotoUrl(uri28.toString());
            chatLiwuPhotoLitePal8.setPhotoName("热情魔钻");
            chatLiwuPhotoLitePal8.setGid("9");
            chatLiwuPhotoLitePal8.save();

            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal9 = new ChatLiwuPhotoLitePal();
            chatLiwuPhotoLitePal9.setPhotoUrl(uri9.toString());
            chatLiwuPhotoLitePal9.setPhotoName("许愿药水");
            chatLiwuPhotoLitePal9.setGid("10");
            chatLiwuPhotoLitePal9.save();

            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal10 = new ChatLiwuPhotoLitePal();
            chatLiwuPhotoLitePal10.setPhotoUrl(uri10.toString());
            chatLiwuPhotoLitePal10.setPhotoName("保证书");
            chatLiwuPhotoLitePal10.setGid("11");
            chatLiwuPhotoLitePal10.save();

            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal11 = new ChatLiwuPhotoLitePal();
            chatLiwuPhotoLitePal11.setPhotoUrl(uri11.toString());
            chatLiwuPhotoLitePal11.setPhotoName("痴情魔水");
            chatLiwuPhotoLitePal11.setGid("12");
            chatLiwuPhotoLitePal11.save();

            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal12 = new ChatLiwuPhotoLitePal();
            chatLiwuPhotoLitePal12.setPhotoUrl(uri12.toString());
            chatLiwuPhotoLitePal12.setPhotoName("老陈醋");
            chatLiwuPhotoLitePal12.setGid("13");
            chatLiwuPhotoLitePal12.save();

            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal13 = new ChatLiwuPhotoLitePal();
            chatLiwuPhotoLitePal13.setPhotoUrl(uri13.toString());
            chatLiwuPhotoLitePal13.setPhotoName("爱心烛光");
            chatLiwuPhotoLitePal13.setGid("14");
            chatLiwuPhotoLitePal13.save();

            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal14 = new ChatLiwuPhotoLitePal();
            chatLiwuPhotoLitePal14.setPhotoUrl(uri14.toString());
            chatLiwuPhotoLitePal14.setPhotoName("飞天扫把");
            // The last four rows jump to gids 100 to 103 rather than continuing from 14.
            chatLiwuPhotoLitePal14.setGid("100");
            chatLiwuPhotoLitePal14.save();

            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal15 = new ChatLiwuPhotoLitePal();
            chatLiwuPhotoLitePal15.setPhotoUrl(uri15.toString());
            chatLiwuPhotoLitePal15.setPhotoName("霉运扫把");
            chatLiwuPhotoLitePal15.setGid("101");
            chatLiwuPhotoLitePal15.save();


            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal16 = new ChatLiwuPhotoLitePal();
            chatLiwuPhotoLitePal16.setPhotoUrl(uri16.toString());
            chatLiwuPhotoLitePal16.setPhotoName("炸弹");
            chatLiwuPhotoLitePal16.setGid("102");
            chatLiwuPhotoLitePal16.save();

            ChatLiwuPhotoLitePal chatLiwuPhotoLitePal17 = new ChatLiwuPhotoLitePal();
            chatLiwuPhotoLitePal17.setPhotoUrl(uri17.toString());
            chatLiwuPhotoLitePal17.setPhotoName("给个暴击");
            chatLiwuPhotoLitePal17.setGid("103");
            chatLiwuPhotoLitePal17.save();
        } catch (Exception e) {

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Binding must come before setStatusBar and initViews, which use rl_top and mTvNum.
        unbinder = ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; onReceiveLocation is the subscribed
        // method.
        EventBus.getDefault().register(this);
        StatusBarHelper.setStatusBar(this, rl_top, 0);
        // Seeding finishes before the ticker is set up, since both run in sequence on this thread.
        saveGiftPhotos();
        initViews();
    }

    //初始化数字和动画
    private void initViews() {
        // nextInt(90) yields 0 to 89, so the text is five or six digits. For example, 7 gives
        // 00710 and 42 gives 004210. startLocating later replaces it with the stored start number.
        mTvNum.setText("00" + new Random().nextInt(90) + "10");
        // The font is loaded from assets again each time the activity is created.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/hanyi.ttf");
        mTvNum.setTypeface(typeFace);
        // The listener is attached after this first setText; its onAnimationEnd is what leaves
        // this screen.
        mTvNum.addAnimatorListener(tickerAnimationListener);
        // The music service is started here, whatever the permission or location state.
        startService(new Intent(this, MusicService.class));
    }
    /**
     * Only onAnimationEnd acts; the start, cancel and repeat callbacks are empty.
     */
    Animator.AnimatorListener tickerAnimationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        // A non-zero LocationService.latitude is taken as a finished fix and routes at once.
        // Otherwise routing waits 2000 ms and then happens whether or not a fix has arrived.
        @Override
        public void onAnimationEnd(Animator animator) {
//            数字结束,判断定位是否完成
            if (LocationService.latitude != 0){
//                  定位完成
                finishToNextScreen();
            } else if (mTvNum != null) {
//                  定位未完成,等待两秒
                mTvNum.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The null check skips routing if the view field was cleared during the
                        // two-second wait.
                        if (mTvNum != null) {  finishToNextScreen();
                        }
                    }
                }, 2000);

            }
            // Set on both paths, including before the delayed route has run.
            animationEnded = true;
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    };

    /**
     * The next activity is started before finishing this one; overridePendingTransition is called
     * right after finish so the slide-in and slide-out animations replace the default transition.
     */
    private void finishToNextScreen() {
        routeByLoginState();
        finish();
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * Checks run in order: no member id goes to login, tel "0" goes to phone binding, sex "0" goes
     * to profile entry, img "0" or none to the photo step, otherwise home. Only a non-blank "language" value counts as a previous
     * launch.
     */
    private void routeByLoginState() {
        // All five values are read as strings with an empty default, so a missing key reads as
        // blank.
        String is_language = (String) SpUtils.getValue(this, "language", "");
        String userId = (String) SpUtils.getValue(this, "memberId", "");
        String img = (String) SpUtils.getValue(this, "img", "");
        String phone = (String) SpUtils.getValue(this, "tel", "");
        String sex = (String) SpUtils.getValue(this, "sex", "");
        Class<? extends Activity> nextAct;
        // Any non-blank language value counts as a previous launch; its content is not checked.
        if (!CommonUtils.isBlank(is_language)) {
            if (CommonUtils.isBlank(userId)) {
                nextAct = StartLoginActivity.class;
            } else if ("0".equals(phone)) {
                nextAct = BindActivity.class;
            } else if ("0".equals(sex)) {
                nextAct = UserInfoActivity.class;
            } else if ("0".equals(img) || TextUtils.isEmpty(img)) {
                nextAct = AlbumActivity.class;
            } else {
                nextAct = HomeActivity.class;
            }
        } else {
            // First launch: a device language code ending in zh picks setting 1 and any other
            // picks 3. The boolean goes under is_language, a key separate from language.
            if (getResources().getConfiguration().locale.getLanguage().endsWith("zh")) {
                LanguageUtils.setLanguage(this, 1);
                SpUtils.putValue(getApplicationContext(), "is_language", true);
            } else {
                LanguageUtils.setLanguage(this, 3);
                SpUtils.putValue(getApplicationContext(), "is_language", false);
            }
            // Writing a non-blank value here makes every later launch take the first branch.
            SpUtils.putValue(getApplicationContext(), "language", "语言");
            // First launch always goes to login, even if a member id was somehow already saved.
            nextAct = StartLoginActivity.class;
        }
        navigateTo(nextAct);
    }

    private void navigateTo(Class<? extends Activity> nextAct) {
        Intent intent = new Intent(this, nextAct);
        startActivity(intent);
    }

    //定位权限提示
    private void showLocationDialog() {
        // Shown when device location is off. Back and outside touches cannot dismiss it, so the
        // only way forward is the confirm button that opens location settings.
        ButtonDialog dialogTishi = new ButtonDialog(this, R.layout.layout_permiss, new int[]{R.id.tv_affirm}, 0, false, true, Gravity.CENTER);
        dialogTishi.show();
        dialogTishi.getWindow().setWindowAnimations(R.style.act_animation); //设置窗口弹出动画
        dialogTishi.setCanceledOnTouchOutside(false); //设置对话框以外的区域是否可以点击
        dialogTishi.setClickListener(new ButtonDialog.ClickListener() {
            @Override
            public void onItemClick(ButtonDialog dialog, View view) {
                int i1 = view.getId();
                if (i1 == R.id.tv_affirm) {
                    dialogTishi.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Returning from settings triggers onResume, which re-runs checkPermissions
                    // and so checks again whether location is enabled.
                    startActivityForResult(intent, 1315);

                }
            }
        });
        dialogTishi.setCancelable(false);

    }

    //检查权限
    public void checkPermissions() {
        // Runs from onResume and after grants, so each return to the screen either requests again
        // or starts locating again.
        if (EasyPermissions.hasPermissions(getApplicationContext(), requiredPermissions)) {
            startLocating();
        } else {
            // Requests all five under code 1001; answers arrive through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.Please_open_permission),
                    1001, requiredPermissions);
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so this activity's resources and strings come through the context
        // returned by MultiLanguage.setLocal.
        super.attachBaseContext(com.github.jokar.multilanguages.library.MultiLanguage.setLocal(newBase));
    }
    // 开始定位
    public void startLocating() {
        // With location off, only the dialog is shown; the service is not started and the ticker
        // keeps its random number.
        boolean locationEnable = CommonUtils.isLocationEnabled(this);
        if (!locationEnable) {
            showLocationDialog();
        } else {
            //开启定位服务
            startService(new Intent(this, LocationService.class));
            // After 100 ms the ticker is set to AppPrefs.getStartNum(); the end of the resulting
            // animation runs the routing in tickerAnimationListener. The null check skips this if
            // the view field was cleared meanwhile.
            mTvNum.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mTvNum != null) {
                        mTvNum.setText(AppPrefs.getStartNum());
                    }
                }
            }, 100);
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is removed first, while mTvNum is still bound and non-null.
        mTvNum.removeAnimatorListener(tickerAnimationListener);
        super.onDestroy();
        unbinder.unbind();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Back is ignored, so this screen is left only through finishToNextScreen or the settings and
     * permission screens it opens.
     */
    @Override
    public void onBackPressed() {

    }

    @Subscriber
    public void onReceiveLocation(BDLocation location) {
        if (animationEnded) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] permissions, int[] results) {
        super.onRequestPermissionsResult(i, permissions, results);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted,
        // onPermissionsDenied and the @AfterPermissionGranted method for the same code.
        EasyPermissions.onRequestPermissionsResult(i, permissions, results, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // If only some were granted, checkPermissions finds the set incomplete and requests all
        // five again.
        checkPermissions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking in onResume means each return from a permission prompt, the settings dialog or
        // location settings is evaluated again.
        checkPermissions();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Points the user to the app settings with the permission explanation as the rationale;
        // the negative button gets an empty label.
        new AppSettingsDialog.Builder(this)
                .setTitle(R.string.rc_ext_warning)
                .setRationale(R.string.Please_open_permission)
                .setNegativeButton("")
                .build().show();
    }


}
