/*
 * Runs the app's start and login screen: a bundled launch video plays over two physics ball pools,
 * and the screen offers ShareSDK sign-in, one-click phone login through the phone-number auth
 * helper, and links to other login, agreement, help and feedback screens. Network calls go through
 * postRequest with this activity as listener, using request codes 1001 (third-party login), 1002
 * (agreement links), 1003 (language update) and 1004 (one-click login), and onResult dispatches
 * their replies. Third-party profiles and one-click tokens first pass through the main handler as
 * messages 600 and 5000, which build the login requests. handleLoginResult saves the user's data
 * and routes to binding, profile, album or home by whichever setup flag is still zero. Shared
 * state ties the callbacks together: agreed gates social login, authEnvAvailable picks one-click
 * or fallback screens, and poolBal turns null once the logo replaces the first pool.
 */
package com.ixvafen.gugu.activity;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.LoginInfoBean;
import com.ixvafen.gugu.bean.ResisterType;
import com.ixvafen.gugu.bean.UserProtocolBean;
import com.ixvafen.gugu.bean.WexinBean;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.ContractResUtils;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.DeviceUtils;
import com.ixvafen.gugu.util.LogUtil;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.ButtonDialog;
import com.ixvafen.gugu.view.StatusBarHelper;
import com.ixvafen.gugu.widget.PoolBallView;
import com.ixvafen.gugu.widget.language.LanguageUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;

import org.jbox2d.callbacks.ContactImpulse;
import org.jbox2d.callbacks.ContactListener;
import org.jbox2d.collision.Manifold;
import org.jbox2d.dynamics.contacts.Contact;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements SurfaceHolder.Callback for the video surface, PlatformActionListener for ShareSDK
 * authorization results, and ResultListener for replies to the postRequest calls made with this as
 * listener.
 */
public class StartLoginActivity extends BasesActivity implements SurfaceHolder.Callback, PlatformActionListener, BasesActivity.ResultListener {
    @BindView(R.id.im_wexin)
    ImageView imWexin;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;


    /**
     * Shared by both agreement checkboxes. It starts true because initView pre-checks both boxes,
     * and only the WeChat and Facebook buttons test it.
     */
    private boolean agreed = false;
    ButtonDialog permissionDialog;
    /**
     * 是否已确认参与聚合
     */
    private boolean jpushConfirmed = false;
    /**
     * onResume re-applies this orientation whenever the requested orientation differs from it.
     */
    private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_login;
    }

    /**
     * Reads the address, push registration id, coordinates and language flag from preferences. It
     * then sets up the protocol row for the current language and starts the protocol request, ball
     * animation, location check, phone auth and video, in that order. languageId is "2" when the
     * stored is_language flag is true, which is also the default, and "1" otherwise; every login
     * request sends it.
     */
    @Override
    protected void initView() {
        StatusBarHelper.setStatusBar(this, mTvTop, 0);
        address = (String) SpUtils.getValue(this, "address", "");
        registrationId = (String) SpUtils.getValue(this, "registration_id", "");
        Log.i(">>>>地址2", address);
        longitude = (String) SpUtils.getValue(StartLoginActivity.this, "lon", "");
        latitude = (String) SpUtils.getValue(StartLoginActivity.this, "lat", "");
        isLanguageZh = (boolean) SpUtils.getValue(StartLoginActivity.this, "is_language", true);
        languageId = isLanguageZh ? "2" : "1";

        // English shows the _en row and hides the default one, and every other language does the
        // reverse. Both rows get the same agreement and privacy titles, wrapped in double angle
        // brackets.
        if ("ENGLISH".equals(LanguageUtils.getLanguage(this))) {
            linProtocol.setVisibility(View.GONE);
            lin_protocol_en.setVisibility(View.VISIBLE);
            tv_protocol_en.setText("<<" + getResources().getString(R.string.Login_User_Services_Agreement) + ">>");
            tv_privacy_en.setText("<<" + getResources().getString(R.string.Login_Privacy_Policy) + ">>");
        } else {
            linProtocol.setVisibility(View.VISIBLE);
            lin_protocol_en.setVisibility(View.GONE);
            tvProtocol.setText("<<" + getResources().getString(R.string.Login_User_Services_Agreement) + ">>");
            tvPrivacy.setText("<<" + getResources().getString(R.string.Login_Privacy_Policy) + ">>");
        }
        // Its reply (request 1002) fills agreementUrl and privacyUrl, which the one-click auth
        // pages read. Until that reply arrives, both are null.
        loadProtocol();
        // Both boxes start checked, so agreed is true without any user action. Each box's listener
        // writes the shared flag on its own, so unchecking either one clears agreed whatever the
        // other box shows.
        chAgree.setChecked(true);
        ch_agree_en.setChecked(true);
        agreed = true;
        chAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked with the state the box already has does not notify the listener
                // again, so these calls do not recurse.
                if (isChecked) {
                    chAgree.setChecked(true);
                    agreed = true;
                } else {
                    agreed = false;
                    chAgree.setChecked(false);
                }
            }
        });

        ch_agree_en.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ch_agree_en.setChecked(true);
                    agreed = true;
                } else {
                    agreed = false;
                    ch_agree_en.setChecked(false);
                }
            }
        });

        // The accelerometer listener is registered in onResume and removed in onPause, so both of
        // those need sensorManager set here first.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        // The 200 ms delay gives poolBal time to be laid out, because startBallAnimation uses its
        // current height as a velocity component.
        poolBal.postDelayed(new Runnable() {
            @Override
            public void run() {
                startBallAnimation();
            }
        }, 200);

        // The dialog shown here can be left only through its settings button.
        if (!CommonUtils.isLocationEnabled(this)) {
            showLocationDialog();
        }
        initPhoneAuth();
        initVideo();
    }

    private String address;
    String gender;

    private String problem;
    private String agreementUrl;
    private String privacyUrl;


    /**
     * Shuts down the auth helper first and the media player last. releaseVideo also copes with a
     * player that the completion callback or the enter button has already released.
     */
    @Override
    protected void onDestroy() {
        if (authHelper != null) {
            authHelper.onDestroy();
        }
        super.onDestroy();
        releaseVideo();
    }

    /**
     * Set by the last WeChat or Facebook click; onViewClicked attaches this activity as its
     * listener before authorizing.
     */
    private Platform platform;


    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast, because any current time minus 0 exceeds 2000.
     */
    private long lastBackPressTime;

    /**
     * If ShareSDK authorization fails, the user is sent on to LoginActivity.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        openActivity(LoginActivity.class);
    }

    /**
     * A cancelled authorization only hides the progress dialog that onViewClicked showed, leaving
     * the user on this screen.
     */
    @Override
    public void onCancel(Platform platform, int i) {
        dismissProgressDialog();
    }

    /**
     * Reads the authorized platform's stored user data. A blank gender becomes "m", and "m" maps
     * to sex code 1 while any other value maps to 2; for example "f" gives 2. It then requests the
     * userinfo endpoint with the platform token and user id to get a unionid. Everything is handed
     * to the handler as message 600, which calls loginByThirdParty.
     */
    @Override
    public void onComplete(Platform platform, int i, final HashMap<String, Object> map) {
        final String userId = platform.getDb().getUserId();
        gender = platform.getDb().getUserGender();
        if (CommonUtils.isBlank(gender)) {
            gender = "m";
        }
        final String userName = platform.getDb().getUserName();
        final String userIcon = platform.getDb().getUserIcon();
        final int sexCode;
        if (gender.equals("m")) {
            sexCode = 1;
        } else {
            sexCode = 2;
        }
        com.zhy.http.okhttp.OkHttpUtils.get()
                .addParams("access_token", platform.getDb().getToken())
                .addParams("openid", userId)
                .url("https://api.weixin.qq.com/sns/userinfo")
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    // A null parse result sends no message, so no login request follows.
                    public void handleResponse(String response, int id) {
                        WexinBean bean = new Gson().fromJson(response, WexinBean.class);
                        if (bean != null) {
                            // The values travel as strings in a Bundle; sex becomes "1" or "2".
                            Message message = new Message();
                            message.what = 600;
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", userId);
                            bundle.putString("sex", "" + sexCode);
                            bundle.putString("userName", userName);
                            bundle.putString("img", userIcon);
                            bundle.putString("unionid", bean.getUnionid());
                            message.setData(bundle);
                            // Posting to handler moves the login call onto the main thread, where
                            // handler was created with the activity, instead of running it inside
                            // this network callback.
                            handler.sendMessage(message);
                        }
                    }

                    // A failed userinfo request sends the user to LoginActivity, the same as a
                    // failed authorization.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        openActivity(LoginActivity.class);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse(response, id);
                    }
                });
    }

    /**
     * Exiting takes two back presses within 2000 ms. For example, a press at 10000 ms shows the
     * toast and stores that time, and a press at 11500 ms, 1500 ms later, finishes every activity
     * and ends the process. getRepeatCount() == 0 ignores the repeat events from a held key.
     * Returning true keeps the default back handling from closing only this screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            //两次点击返回键，退出应用程序；
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showToast(getResources().getString(R.string.Press_again_exit));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                BaseApp.getInstance().finishAllActivities();
                this.finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pairs with the registration in onResume, so the accelerometer is not listened to while the
     * screen is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(sensorListener);
    }

    /**
     * The last readings as whole numbers, compared so that velocity is applied only when a
     * truncated reading changes.
     */
    private int lastSensorX;
    private int lastSensorY;

    private SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (poolBal == null) {
                return;
            }
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                int x = (int) event.values[SensorManager.DATA_X]; // x轴
                int y = (int) event.values[SensorManager.DATA_Y]; // y轴
                if ((lastSensorX != x || lastSensorY != y)) {
                    poolBal.getBallView().applyVelocityToBodies(-x * 100, y * 100);
                    pool_bal2.getBallView().applyVelocityToBodies(-x, y);
                }
                lastSensorX = x;
                lastSensorY = y;

            }
        }
    };


    /**
     * Created with the activity on the main thread. Message 600 carries the third-party profile in
     * its Bundle and starts the third-party login. Message 5000 carries the one-click token in obj
     * and sends it as request 1004 with coordinates, device id, language and push registration id.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 600:
                    String userName = msg.getData().getString("userName");
                    String sex = msg.getData().getString("sex");
                    String img = msg.getData().getString("img");
                    String userId=msg.getData().getString("userId");
                    String unionid=msg.getData().getString("unionid");
                    // loginType is whatever the last platform click set, and both WeChat and
                    // Facebook set 2.
                    loginByThirdParty(userName, sex, img, loginType, userId, CommonUtils.getDeviceId(StartLoginActivity.this),unionid);
                    break;
                case 5000:
                    Map map = new HashMap();
                    // msg.obj + "" turns a null token into the text "null" rather than throwing.
                    map.put("token", msg.obj + "");
                    map.put("lng", longitude);
                    map.put("lat", latitude);
                    map.put("imei", DeviceUtils.getDeviceId(StartLoginActivity.this));
                    map.put("languageId", languageId);
                    map.put("android","1");
                    map.put("registration_id",registrationId);
                    postRequest(ApiConfig.ApiPaths.oneClickLoginUrl, 1004, map, StartLoginActivity.this);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Request 1002 sends no parameters; onResult reads the agreement, privacy and problem values
     * from its reply.
     */
    private void loadProtocol() {
        HashMap<String, String> hashMap = new HashMap<>();
        postRequest(ApiConfig.ApiPaths.privacyUrl, 1002, hashMap, this);
    }

    /**
     * Sent after a login that reaches the home screen; onResult only logs the 1003 reply.
     */
    private void updateLanguage(String memberId, String languageId) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("languageId", languageId);
        postRequest(ApiConfig.ApiPaths.changeLanguageUrl, 1003, map, this);
    }


    /**
     * Sends request 1001. Its reply reaches handleLoginResult with loginMode 1, which records
     * ResisterType.WECHAT as the register type.
     */
    private void loginByThirdParty(String userName, String sex, String img, int loginType, String openid,String imei,String unionid) {
        Map<String, String> map = new HashMap<>();
        map.put("lng", longitude);
        map.put("lat", latitude);
        map.put("languageId", languageId);
        map.put("userName", userName);
        map.put("type", loginType + "");
        map.put("openid", openid);
        map.put("unionId",unionid);
        map.put("imei",imei);
        map.put("img", img);
        map.put("android", "1");
        map.put("registration_id",registrationId);
        postRequest(ApiConfig.ApiPaths.threeLoginUrl, 1001, map, this);
    }


    /**
     * Adds a 200 dp logo image, tagged with circle_tag, to the first pool and pushes the pool's
     * bodies with velocity (-50, pool height); a pool 1200 px tall gives (-50, 1200). The logo
     * replaces the pool after 8 ended contacts in the physics world, or after 15 s if the pool is
     * still showing, whichever comes first.
     */
    public void startBallAnimation() {
        int diameter = DensityUtil.dpToPx(this, 200);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(diameter, diameter);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.gugu_logo);
        imageView.setTag(R.id.circle_tag, true);

        poolBal.addView(imageView, params);

        Random random = new Random();

        poolBal.getBallView().applyVelocityToBodies(-50f, poolBal.getHeight());

        poolBal.getBallView().getWorld().setContactListener(new ContactListener() {
            @Override
            public void beginContact(Contact contact) {

            }

            @Override
            public void preSolve(Contact contact, Manifold manifold) {

            }

            @Override
            public void postSolve(Contact contact, ContactImpulse impulse) {

            }

            @Override
            public void endContact(Contact contact) {
                // Once the count reaches 8, the next call of endContact shows the logo if it is not
                // already showing.
                ballFallCount++;
                // The count is increased before the test, so the 8th ended contact calls showLogo.
                // After that poolBal is null, and later contacts only keep counting.
                if (ballFallCount >= 8 && poolBal != null) {
                    showLogo();
                }
            }
        });

        // Fallback for when fewer than 8 contacts end: after 15000 ms the logo shows, unless
        // showLogo has already nulled the pool.
        poolBal.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (poolBal != null && poolBal.getVisibility() == View.VISIBLE) {
                    showLogo();
                }
            }
        }, 1000 * 15);
    }

    /**
     * Counts every endContact call in the first pool's world, whichever bodies were touching.
     */
    private int ballFallCount = 0;

    /**
     * Called by the enter button and by video completion. Slide-show mode 3 adds images 1 and 2,
     * mode 0 returns at once with no images and no fade, and any other mode n adds only image n.
     * The second pool's bodies then get velocity (0, -1). After 15000 ms the pool fades out over
     * 1500 ms and is hidden when the fade ends.
     */
    public void fadeOutBalls() {
        int slideShowId = AppPrefs.getSlideShowMode();
        if (slideShowId == 3) {
            for (int i = 1; i <= 2; i++) {
                addBallImage(i);
            }
        } else if (slideShowId == 0) {
            return;
        } else {
            addBallImage(slideShowId);
        }

        pool_bal2.getBallView().applyVelocityToBodies(0, -1f);

        pool_bal2.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The binder's unbind sets pool_bal2 to null, so both delayed callbacks check it
                // before use.
                if (pool_bal2 == null)
                    return;
                YoYo.with(Techniques.FadeOut)
                        .duration(1500)
                        .withListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                if (pool_bal2 == null) {
                                    return;
                                }
                                pool_bal2.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        })
                        .playOn(pool_bal2);
            }
        }, 1000 * 15);

    }

    /**
     * Pauses and hides the first pool, then sets poolBal to null. The null keeps endContact, the
     * 15 s timer, the sensor listener and onStart/onStop from using the pool again. The static
     * logo then fades from alpha 0 to 1 over 4000 ms.
     */
    public void showLogo() {
        poolBal.getBallView().pause();
        poolBal.setVisibility(View.GONE);
        poolBal = null;

        iv_logo.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(4000);
        iv_logo.setAnimation(animation);
        animation.start();
    }

    /**
     * Adds a 100 dp image for one slideshow choice to the second pool. The drawable name is a
     * language prefix followed by the id: language code "2" gives "z" and any other code gives
     * "e", so id 1 with code "2" looks up "z1". Tapping the image stores mode 2 for id 1 and mode
     * 1 for any other id, then opens the home screen and finishes this one.
     */
    public void addBallImage(final int slideShowId) {
        int diameter = DensityUtil.dpToPx(this, 100);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(diameter, diameter);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        String identity = AppPrefs.getLanguageCode().equals("2") ? "z" : "e";

        ImageView imageView = new ImageView(this);
        imageView.setImageResource(ContractResUtils.getResId(this, identity + slideShowId));
        imageView.setTag(R.id.circle_tag, true);

        pool_bal2.addView(imageView, params);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slideShowId == 1) {
                    AppPrefs.setMode(2);
                } else {
                    AppPrefs.setMode(1);
                }
                openActivity(HomeActivity.class);
                finish();
            }
        });
    }

    /**
     * Hides the video frame, then stops and releases the player. Setting mediaPlayer to null makes
     * later calls from the enter button, completion or onDestroy skip the player instead of
     * touching a released one.
     */
    public void releaseVideo(){
        if(fm_video!=null) {
            fm_video.setVisibility(View.GONE);
        }
        if(mediaPlayer!=null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }


    /**
     * The second pool always resumes; the first resumes only while the logo has not replaced it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        pool_bal2.getBallView().resume();
        if (poolBal != null) {
            poolBal.getBallView().resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        pool_bal2.getBallView().pause();
        if (poolBal != null) {
            poolBal.getBallView().pause();
        }
    }

    /**
     * Registers the accelerometer at UI rate. Shows the push confirmation dialog when the
     * launching intent carries jpush = "3" and the user has not yet confirmed it. Re-applies the
     * sensor portrait orientation if the requested orientation has changed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_UI);

        if (!jpushConfirmed && getIntent().hasExtra("jpush")) {
            String jpushId = getIntent().getStringExtra("jpush");
            if (!CommonUtils.isBlank(jpushId)) {
                if ("3".equals(jpushId)) {
                    showJpushDialog();
                }
            }
        }

        if (screenOrientation != getRequestedOrientation()) {
            setRequestedOrientation(screenOrientation);
        }
    }

    /**
     * Created once and reused; showJpushDialog sets its click listener again on each call.
     */
    ButtonDialog togetherDialog;

    /**
     * Affirming sets jpushConfirmed, which stops later onResume calls from showing the dialog
     * again. Touching outside the dialog does not close it.
     */
    private void showJpushDialog() {
        if (togetherDialog == null) {
            togetherDialog = new ButtonDialog(this, R.layout.layout_log_together, new int[]{R.id.tv_affirm}, 0, false, true, Gravity.CENTER);
        }
        togetherDialog.show();
        togetherDialog.getWindow().setWindowAnimations(R.style.act_animation);
        togetherDialog.setCanceledOnTouchOutside(false);
        togetherDialog.setClickListener(new ButtonDialog.ClickListener() {
            @Override
            public void onItemClick(ButtonDialog dialog, View v) {
                switch (v.getId()) {
                    case R.id.tv_affirm:
                        jpushConfirmed = true;
                        togetherDialog.dismiss();
                        break;
                }
            }
        });
    }


    /**
     * Built once and reused. The affirm button dismisses the dialog and opens the system location
     * settings with request code 1315.
     */
    private void showLocationDialog() {
        if (permissionDialog == null) {
            permissionDialog = new ButtonDialog(this, R.layout.layout_permiss, new int[]{R.id.tv_affirm}, 0, false, true, Gravity.CENTER);
        }
        permissionDialog.show();
        permissionDialog.getWindow().setWindowAnimations(R.style.act_animation);
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.setClickListener(new ButtonDialog.ClickListener() {
            @Override
            public void onItemClick(ButtonDialog dialog, View v) {
                switch (v.getId()) {
                    case R.id.tv_affirm:
                        permissionDialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 1315);
                        break;
                }
            }
        });
        permissionDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {


            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //拦截返回键，对话框不可关闭
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });


    }


    /**
     * Created in initPhoneAuth and shared by the one-click login and bind flows. Each flow
     * replaces the helper's UI config and token listener before asking for a token.
     */
    PhoneNumberAuthHelper authHelper;

    /**
     * Sets up the auth helper and stores the result of its environment check in authEnvAvailable.
     * Only when that check passes is the login page prefetched, with a 5000 ms timeout; the
     * prefetch result is only logged on success. The UI click listener only logs.
     */
    private void initPhoneAuth() {
        String appSecretA = "YOUR_AUTH_SDK_INFO";
        authHelper = PhoneNumberAuthHelper.getInstance(this, null);
        authHelper.setAuthSDKInfo(appSecretA);

        authHelper.setLoggerEnable(true);
        authEnvAvailable = authHelper.checkEnvAvailable();
        if (authEnvAvailable) {
            authHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
                @Override
                public void onTokenSuccess(String vendor) {
                    LogUtil.log("预取号——————" + vendor);
                }

                @Override
                public void onTokenFailed(String vendor, String errCode) {
                }
            });
        }
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, JSONObject jsonObj) {
                Log.e("authSDK", "OnUIControlClick:code=" + code + ", jsonObj=" + (jsonObj == null ? "" : jsonObj.toJSONString()));
            }
        });
    }

    /**
     * When false, the login button goes straight to LoginActivity, and an account without a phone
     * goes to BindActivity.
     */
    private boolean authEnvAvailable;

    /**
     * Rebuilt by createBindView or createSwitchAccountView before each auth page, then registered
     * with the helper under "switch_acc_tv".
     */
    private RelativeLayout otherLoginLayout;

    /**
     * Prepares the auth page for binding a phone to an account that has none. It clears earlier
     * registered views, adds the bind extras, sets the bind titles and agreement links, and
     * installs a token listener. Code 600001 is ignored, and 600000 passes the token to
     * bindTelWithToken. Any other code, an unparseable result or a failure closes the page and
     * opens BindActivity. It must run before getLoginToken, as handleLoginResult does.
     */
    private void setupOneClickBind() {
        createBindView();
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        authHelper.addAuthRegistViewConfig("switch_acc_tv", new AuthRegisterViewConfig.Builder()
                .setView(otherLoginLayout)
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        authHelper.quitLoginPage();
                    }
                })
                .build());
        // On API 26 the page takes the orientation of the activity behind it; every other version
        // uses sensor portrait.
        int orientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavText(getResources().getString(R.string.Login_Local_bind))
                .setNavColor(getResources().getColor(R.color.colorStart))
                .setLogoWidth(CommonUtils.dpToPx(this, 35f))
                .setLogoHeight(CommonUtils.dpToPx(this, 35f))
                .setNumberColor(getResources().getColor(R.color.cFF625E5E))
                .setLogBtnBackgroundPath(String.valueOf(R.drawable.shape_user))
                .setLogBtnText(getResources().getString(R.string.Login_One_click_bind))
                .setSwitchAccHidden(true)
                .setLogBtnTextColor(getResources().getColor(R.color.cFF030303))
                .setPrivacyState(true)
                .setStatusBarColor(getResources().getColor(R.color.cF6E24B))
                .setAppPrivacyOne(getResources().getString(R.string.GUGU_system), agreementUrl)
                .setAppPrivacyTwo(getResources().getString(R.string.GUGU_privacy), privacyUrl)
                .setPrivacyOffsetY_B(CommonUtils.dpToPx(this, 18f))
                .setCheckboxHidden(false)
                .setLogoHidden(true)
                .setScreenOrientation(orientation)
                .create());

        authHelper.setAuthListener(new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String ret) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        TokenRet tokenRet = null;
                        // A parse error is caught and leaves tokenRet null, which falls through to
                        // the BindActivity branch.
                        try {
                            tokenRet = JSON.parseObject(ret, TokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // 返回码 600001 时不做处理
                        if (tokenRet == null || !"600001".equals(tokenRet.getCode())) {
                            if (tokenRet != null && "600000".equals(tokenRet.getCode())) {// 获取token成功，将token上传到服务端绑定手机号
                                final String token = tokenRet.getToken();
                                bindTelWithToken(token);
                            } else {
                                authHelper.quitLoginPage();
                                openActivity(BindActivity.class);
                            }
                        }
                    }
                });
            }

            @Override
            public void onTokenFailed(final String ret) {
                dismissProgressDialog();
                authHelper.quitLoginPage();
                openActivity(BindActivity.class);
            }
        });
    }

    /**
     * Builds the extra area shown 400 dp from the top of the bind page: a skip link, an other-bind
     * link and the feedback row, stacked in that order. Skip closes the page and routes by the
     * stored "sex" and "img" values, where "0" means that profile step is unset. An unset sex goes
     * to UserInfoActivity, otherwise an unset img goes to AlbumActivity, and otherwise skip goes
     * home.
     */
    private void createBindView() {
        otherLoginLayout = new RelativeLayout(this);
        TextView tv = new TextView(getApplicationContext());
        tv.setText(getResources().getString(R.string.Login_Other_bind));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(getResources().getColor(R.color.c625E5E));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(BindActivity.class);
            }
        });


        TextView jumpTv = new TextView(getApplicationContext());

        jumpTv.setText(getResources().getString(R.string.jump));
        jumpTv.setGravity(Gravity.CENTER);
        jumpTv.setTextSize(13);
        jumpTv.setTextColor(getResources().getColor(R.color.cFDAE2D));
        jumpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                authHelper.quitLoginPage();

                String settingImg = (String) SpUtils.getValue(getViewContext(), "img", "");
                String settingPhone = (String) SpUtils.getValue(getViewContext(), "tel", "");
                String settingSex = (String) SpUtils.getValue(getViewContext(), "sex", "");
                if ("0".equals(settingSex)) {
                    openActivity(UserInfoActivity.class);
                } else if ("0".equals(settingImg)) {
                    openActivity(AlbumActivity.class);
                } else {
                    openActivity(HomeActivity.class);
                }
                finish();
            }
        });
        jumpTv.setPadding(0, 0, 0, DensityUtil.dpToPx(this, 30));


        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ll.setGravity(Gravity.CENTER_HORIZONTAL);

        ll.addView(jumpTv);
        ll.addView(tv);

        View view = LayoutInflater.from(this).inflate(R.layout.fanku_layout, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtil.dpToPx(this, 30);

        view.setLayoutParams(params);

        ll.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivityWithBundle(FeedbackActivity.class, null);
            }
        });

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, CommonUtils.dpToPx(this, 400), 0, 0);
        otherLoginLayout.addView(ll, layoutParams);
    }

    /**
     * Posts the one-click token to user/FastBindTel. On success it stores the new authorization,
     * token and memberId, and sets tel to "1" so the phone counts as set. It then routes by the
     * stored sex and img flags, as the skip link does. On error it closes the auth page and opens
     * BindActivity. Either way this screen finishes.
     */
    public void bindTelWithToken(final String token) {
        Net.POST("user/FastBindTel")
                .params("token", token)
                .execute(new ApiCallBack(this) {
                    public void onBindSuccess(LoginInfoBean.DataBean dataBean) {
                        authHelper.quitLoginPage();

                        SpUtils.putValue(getViewContext(), "AppAuthorization", dataBean.getUser().getAppAuthorization());
                        SpUtils.putValue(getViewContext(), "token", dataBean.getUser().getToken());
                        SpUtils.putValue(getViewContext(), "memberId", "" + dataBean.getUser().getMemberId());
                        SpUtils.putValue(getViewContext(), "tel", "1");
                        String settingImg = (String) SpUtils.getValue(getViewContext(), "img", "");
                        String settingPhone = (String) SpUtils.getValue(getViewContext(), "tel", "");
                        String settingSex = (String) SpUtils.getValue(getViewContext(), "sex", "");
                        if ("0".equals(settingSex)) {
                            openActivity(UserInfoActivity.class);
                        } else if ("0".equals(settingImg)) {
                            openActivity(AlbumActivity.class);
                        } else {
                            openActivity(HomeActivity.class);
                        }
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        authHelper.quitLoginPage();
                        openActivity(BindActivity.class);
                        finish();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        onBindSuccess((LoginInfoBean.DataBean) data);
                    }
                });
    }


    /**
     * Same shape as setupOneClickBind, but for logging in. The extra area holds only the
     * other-phone link, and the titles are the login texts. Code 600000 closes the page and passes
     * the token to the handler as message 5000, which sends request 1004. Code 600001 is ignored;
     * other codes and failures close the page and open LoginActivity.
     */
    private void setupOneClickLogin() {
        createSwitchAccountView();
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        authHelper.addAuthRegistViewConfig("switch_acc_tv", new AuthRegisterViewConfig.Builder()
                .setView(otherLoginLayout)
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        authHelper.quitLoginPage();
                    }
                })
                .build());


        int orientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavText(getResources().getString(R.string.Login_Local_Phone))
                .setNavColor(getResources().getColor(R.color.colorStart))
                .setLogoWidth(CommonUtils.dpToPx(this, 35f))
                .setLogoHeight(CommonUtils.dpToPx(this, 35f))
                .setNumberColor(getResources().getColor(R.color.cFF625E5E))
                .setLogBtnBackgroundPath(String.valueOf(R.drawable.shape_user))
                .setLogBtnText(getResources().getString(R.string.Login_One_click_Login))
                .setSwitchAccHidden(true)
                .setLogBtnTextColor(getResources().getColor(R.color.cFF030303))
                .setPrivacyState(true)
                .setStatusBarColor(getResources().getColor(R.color.cF6E24B))
                .setAppPrivacyOne(getResources().getString(R.string.GUGU_system), agreementUrl)
                .setAppPrivacyTwo(getResources().getString(R.string.GUGU_privacy), privacyUrl)
                .setPrivacyOffsetY_B(CommonUtils.dpToPx(this, 18f))
                .setCheckboxHidden(false)
                .setLogoHidden(true)
                .setScreenOrientation(orientation)
                .create());

        authHelper.setAuthListener(new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String ret) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        TokenRet tokenRet = new Gson().fromJson(ret, TokenRet.class);
                        // 返回码 600001 时不做处理
                        if (tokenRet == null || !"600001".equals(tokenRet.getCode())) {
                            if (tokenRet != null && "600000".equals(tokenRet.getCode())) {// 获取token成功，关闭授权页面并将token上传到服务端
                                final String token = tokenRet.getToken();
                                authHelper.quitLoginPage();
                                Message message = handler.obtainMessage();
                                message.what = 5000;
                                message.obj = token;
                                handler.sendMessage(message);
                            } else {
                                authHelper.quitLoginPage();
                                openActivity(LoginActivity.class);
                            }
                        }
                    }
                });

            }

            @Override
            public void onTokenFailed(final String ret) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        authHelper.quitLoginPage();
                        openActivity(LoginActivity.class);
                    }
                });
            }
        });

    }

    /**
     * A single link 470 dp down the auth page that opens LoginActivity.
     */
    private void createSwitchAccountView() {
        otherLoginLayout = new RelativeLayout(this);
        TextView tv = new TextView(getApplicationContext());
        tv.setText(getResources().getString(R.string.Login_Other_Phone));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(getResources().getColor(R.color.c625E5E));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, CommonUtils.dpToPx(this, 470), 0, 0);
        otherLoginLayout.addView(tv, layoutParams);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(LoginActivity.class);
            }
        });
    }

    /**
     * Dispatches replies by request code. 1001 and 1004 dismiss the progress dialog and pass the
     * parsed bean to handleLoginResult with loginMode 1 and 2. 1002 keeps the agreement and
     * privacy links and the problem text, and also saves the problem text to preferences. 1003 is
     * only logged. Any other code is ignored.
     */
    @Override
    public void onResult(int requestCode, String result) {
        Gson gson = new Gson();
        LoginInfoBean bean;
        int loginMode;
        switch (requestCode) {
            case 1004:
                dismissProgressDialog();
                loginMode = 2;
                bean = gson.fromJson(result, LoginInfoBean.class);
                handleLoginResult(loginMode, bean);
                break;
            case 1003:
                Log.i(">>>>更新语言", "更新语言");
                break;
            case 1002:
                UserProtocolBean protocolBean = gson.fromJson(result, UserProtocolBean.class);
                if (protocolBean != null) {
                    agreementUrl = protocolBean.getData().getAgreement();
                    privacyUrl = protocolBean.getData().getPrivacy();
                    problem = protocolBean.getData().getProblem();
                    SpUtils.putValue(this, "problem", problem);
                }
                break;
            case 1001:
                dismissProgressDialog();
                loginMode = 1;
                bean = gson.fromJson(result, LoginInfoBean.class);
                handleLoginResult(loginMode, bean);
                break;
        }
    }

    /**
     * Saves the returned user data to preferences, turning numbers into strings so that an unset
     * flag is stored as "0", and records the register type from loginMode. It then picks the first
     * unfinished setup step. settel 0 starts phone binding: one-click bind when available,
     * otherwise BindActivity. setsex or setborn 0 opens UserInfoActivity, and setimg 0 opens
     * AlbumActivity. Otherwise it goes home and sends the language update. A null bean does
     * nothing.
     */
    public void handleLoginResult(int loginMode, LoginInfoBean bean) {
        if (bean != null) {
            SpUtils.putValue(this, "login_type", "1");
            SpUtils.putValue(this, "imgpath", bean.getData().getImgpath());
            SpUtils.putValue(this, "AppAuthorization", bean.getData().getUser().getAppAuthorization());
            SpUtils.putValue(this, "token", bean.getData().getUser().getToken());
            SpUtils.putValue(this, "imei", "" + bean.getData().getUser().getImei());
            SpUtils.putValue(this, "memberId", "" + bean.getData().getUser().getMemberId());
            SpUtils.putValue(this, "hidden", "" + bean.getData().getUser().getHidden());
            SpUtils.putValue(this, "tel", "" + bean.getData().getUser().getSettel());
            SpUtils.putValue(this, "sex", "" + bean.getData().getUser().getSetsex());
            SpUtils.putValue(this, "sex1", bean.getData().getUser().getSex());
            SpUtils.putValue(this, "img", "" + bean.getData().getUser().getSetimg());
            SpUtils.putValue(this, "img1", "" + bean.getData().getUser().getImg());
            SpUtils.putValue(this, "born", "" + bean.getData().getUser().getSetborn());

            AppPrefs.setRegisterType(loginMode == 1 ? ResisterType.WECHAT : ResisterType.ONEPHONE);

            // Unlike the later branches, this one returns without finishing the screen.
            if (bean.getData().getUser().getSettel() == 0) {
                if (authEnvAvailable) {
                    setupOneClickBind();
                    showProgressDialog("");
                    authHelper.getLoginToken(this, 5000);
                } else {
                    openActivity(BindActivity.class);
                }
                return;
            }

            if (bean.getData().getUser().getSetsex() == 0 || bean.getData().getUser().getSetborn() == 0) {
                openActivityWithBundle(UserInfoActivity.class, null);
                finish();
                return;
            }
            if (bean.getData().getUser().getSetimg() == 0) {
                openActivityWithBundle(AlbumActivity.class, null);
                finish();
                return;
            }


            openActivity(HomeActivity.class);
            finish();
            updateLanguage("" + bean.getData().getUser().getMemberId(), languageId);
        }
    }

    /**
     * Handles every bound click by view id. WeChat needs agreed and an installed WeChat app;
     * Facebook needs only agreed. Both set loginType 2, authorize through ShareSDK with this as
     * listener and show a progress dialog; the result arrives in onComplete, onError or onCancel.
     * The login text asks for READ_PHONE_STATE first, then uses one-click login when the auth
     * environment is available, or LoginActivity otherwise. Agreement links pass type "1", and
     * privacy links pass an empty type.
     */
    @OnClick({R.id.im_wexin, R.id.tv_protocol, R.id.tv_login, R.id.tv_login_problem, R.id.tv_privacy,
            R.id.tv_privacy_en, R.id.tv_protocol_en, R.id.lin_sumit, R.id.im_facebook, R.id.im_email, R.id.tv_enter})
    public void onViewClicked(View view) {
        Class cls = null;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.im_wexin:
                //跳转到微信登录
                if (agreed) {
                    if (BaseApp.wxApi.isWXAppInstalled()) {
                        loginType = 2;
                        platform = ShareSDK.getPlatform(Wechat.NAME);
                    } else {
                        ToastUtil.showToast(getViewContext(), R.string.wechatnot);
                        return;
                    }
                } else {
                    showToast(getResources().getString(R.string.Login_Read_Agreenment_Policy));
                    return;
                }
                // Both early returns above have been passed, so platform was set during this call.
                platform.SSOSetting(false);
                platform.setPlatformActionListener(this);
                platform.authorize();
                showProgressDialog(getResources().getString(R.string.logging_in));
                break;
            case R.id.im_facebook:
                if (agreed) {
                    loginType = 2;
                    platform = ShareSDK.getPlatform(Facebook.NAME);
                } else {
                    showToast(getResources().getString(R.string.Login_Read_Agreenment_Policy));
                    return;
                }
                platform.SSOSetting(false);
                platform.setPlatformActionListener(this);
                platform.authorize();
                showProgressDialog(getResources().getString(R.string.logging_in));
                break;
            case R.id.im_email:
                //跳转到邮箱登录
                cls = EmailLoginActivity.class;
                openActivityWithBundle(cls, null);
                break;
            case R.id.tv_protocol:
                bundle = new Bundle();
                bundle.putString("type", "1");
                openActivityWithBundle(UserProtocolActivity.class, bundle);
                //跳转到用户协议
                break;
            case R.id.tv_protocol_en:
                bundle = new Bundle();
                bundle.putString("type", "1");
                openActivityWithBundle(UserProtocolActivity.class, bundle);
                //跳转到用户协议
                break;
            case R.id.tv_privacy_en:
                bundle = new Bundle();
                bundle.putString("type", "");
                openActivityWithBundle(UserProtocolActivity.class, bundle);
                //跳转隐私政策
                break;
            case R.id.tv_privacy:
                bundle = new Bundle();
                bundle.putString("type", "");
                openActivityWithBundle(UserProtocolActivity.class, bundle);
                //跳转隐私政策
                break;
            case R.id.tv_login:
                //跳转登录
                permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
                if (EasyPermissions.hasPermissions(getApplicationContext(), permissions)) {
                    if (authEnvAvailable) {
                        setupOneClickLogin();
                        showProgressDialog("");
                        authHelper.getLoginToken(this, 5000);
                    } else {
                        openActivity(LoginActivity.class);
                    }
                } else {
                    // This 1001 is a permission request code and does not reach onResult.
                    EasyPermissions.requestPermissions(this, getResources().getString(R.string.Please_open_permission), 1001, permissions);
                }
                break;
            case R.id.tv_login_problem:
                openActivity(HelpActivity.class);
                break;
            // Skips the rest of the video and starts the slideshow choice, the same steps as video
            // completion.
            case R.id.tv_enter:
                releaseVideo();
                fadeOutBalls();
                break;
            case R.id.lin_sumit:
                cls = FeedbackActivity.class;
                openActivityWithBundle(cls, null);
                break;
        }
    }

    private String[] permissions;
    private String languageId;
    private String registrationId;
    /**
     * Used only to derive languageId in initView.
     */
    private boolean isLanguageZh;
    private String longitude;
    private String latitude;
    private int loginType;


    /**
     * Set to null by showLogo, so every later use checks for null first.
     */
    @BindView(R.id.pool_bal)
    PoolBallView poolBal;

    @BindView(R.id.pool_bal2)
    PoolBallView pool_bal2;
    @BindView(R.id.sv_start)
    SurfaceView svStart;
    /**
     * Created in initVideo and set back to null by releaseVideo.
     */
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;

    /**
     * The player was prepared in initVideo and has no display until the surface exists. Attaching
     * it here lets the video render instead of playing without a picture.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Prepares the bundled launch video from its raw resource, scaled to fill the surface with
     * cropping and not looping. The prepared listener starts playback if it is not already
     * playing. Completion releases the player and starts fadeOutBalls, the same steps as the enter
     * button. An IOException is only printed, so the video does not start and the balls wait for
     * the enter button.
     */
    private void initVideo() {
        surfaceHolder = svStart.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setKeepScreenOn(true);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // 当视频已准备完毕后自动引用该方法：开始播放视频
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (!mediaPlayer.isPlaying())
                    mediaPlayer.start();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                releaseVideo();
                fadeOutBalls();
            }
        });
        // Setting a listener makes the surface clickable, so taps on the video are consumed here
        // rather than reaching views underneath.
        svStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        try {
            AssetFileDescriptor fd= getResources().openRawResourceFd(R.raw.gugu_launch_video);
            mediaPlayer.setDataSource(fd.getFileDescriptor(),fd.getStartOffset(),fd.getLength());
            // The player keeps its own reference, so the descriptor may be closed as soon as
            // setDataSource returns.
            fd.close();
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @BindView(R.id.fm_video)
    FrameLayout fm_video;
    @BindView(R.id.ch_agree)
    CheckBox chAgree;
    @BindView(R.id.ch_agree_en)
    CheckBox ch_agree_en;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_protocol_en)
    TextView tv_protocol_en;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_privacy_en)
    TextView tv_privacy_en;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_login_problem)
    TextView tvLoginProblem;
    @BindView(R.id.lin_protocol)
    LinearLayout linProtocol;
    @BindView(R.id.lin_protocol_en)
    LinearLayout lin_protocol_en;
    /**
     * Passed to StatusBarHelper in initView as the view the status bar is set against.
     */
    @BindView(R.id.rl_top)
    TextView mTvTop;

    /**
     * Set in initView; onResume and onPause use it, so initView must have run before them.
     */
    private SensorManager sensorManager;
    private Sensor accelerometer;
}
