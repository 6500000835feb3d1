/*
 * Settings screen that shows and edits the user's match preferences (location, distance, gender,
 * age range) and hosts account actions such as logout, account switch or deletion, cache clearing,
 * language switching, phone binding and app updates. initView reads stored member and location
 * values from SpUtils and fires the preferences request (1001) and the version request (1003).
 * onResume fires 1001 again, and every network reply comes back through onResult keyed by the
 * request code. The 1001 reply fills the labels and seek bars and only then attaches the seek bar
 * and gender listeners, which write changes back through saveSettings (1002). onDestroy posts a
 * SET_NOTICE event if any save reply arrived.
 */
package com.ixvafen.gugu.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.jaygoo.widget.RangeSeekBar;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.SetInfoBean;
import com.ixvafen.gugu.bean.VerionBean;
import com.ixvafen.gugu.ui.user.shiming.Shiming1Activity;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.ButtonDialog;
import com.ixvafen.gugu.view.DataCleanManager;
import com.ixvafen.gugu.view.ItemData;
import com.ixvafen.gugu.widget.AccountActionPopup;
import com.ixvafen.gugu.widget.downloadApk.UpdateUtils;
import com.ixvafen.gugu.widget.downloadApk.UpdateFragment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 设置页
 */

public class CenterSettingActivity extends BasesActivity implements BasesActivity.ResultListener {

    /**
     * Each dialog is built on its first show and reused afterwards; its click listener is set
     * again on every show, replacing the previous one.
     */
    ButtonDialog quitDialog, clearCacheDialog, switchLanguageDialog,deleteAccountDialog;
    /**
     * Created lazily in showLogoutDialog and kept for later shows.
     */
    private AccountActionPopup actionPopup;

    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.sb_distance)
    RangeSeekBar mSbDistance;
    @BindView(R.id.tv_man)
    TextView mTvMan;
    @BindView(R.id.tv_woman)
    TextView mTvWoman;
    @BindView(R.id.tv_both)
    TextView mTvBoth;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.sb_age)
    RangeSeekBar mSbAge;
    @BindView(R.id.tv_bind_status)
    TextView mTvBindStatus;
    @BindView(R.id.tv_clear_state)
    TextView mTvClearState;

    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;

    @BindView(R.id.rl_location)
    RelativeLayout mRlLocation;
    @BindView(R.id.rl_distance)
    RelativeLayout mRlDistance;
    @BindView(R.id.rl_sex)
    RelativeLayout mRlSex;
    @BindView(R.id.rl_age)
    RelativeLayout mRlAge;

    @BindView(R.id.rl_logout)
    RelativeLayout rl_logout;

    /**
     * sexType holds the client code "1" (man), "2" (woman) or "3" (both); distanceText is the
     * distance as a string exactly as saveSettings sends it.
     */
    private String sexType, lon, lat, country, city, street,distanceText;

    /**
     * Whole kilometres, truncated from the distance bar's left value; 0 means under 1 km and 100
     * means 100 km or more.
     */
    private int distance;

    /**
     * memberId comes from SpUtils and is blank when nobody is logged in; the two age texts are
     * what saveSettings sends and are set by the 1001 reply or by moving the age bar.
     */
    private String memberId, minAgeText, maxAgeText;

    private int minAge, maxAge;//最小，最大年龄
    /**
     * Toggled only by the rl_arrow click so that each tap alternates between expandOptions and
     * collapseOptions.
     */
    private boolean expanded = false;//展开标识
    /**
     * Recomputed from the version reply on each update tap before being passed to UpdateFragment.
     */
    private boolean forceUpdate = false;

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.tv_card_status)
    TextView tv_card_status;

    @BindView(R.id.tv_version_num)
    TextView tv_version_num;

    @BindView(R.id.tv_rz_status)
    TextView tv_rz_status;

    /**
     * Highlights the first view and removes the background from the other two by passing resource
     * id 0, so exactly one gender option looks selected.
     */
    private void setSelectedGender(TextView activeView, TextView inactiveView1, TextView inactiveView2) {
        activeView.setBackgroundResource(R.drawable.shape_rounded_gender);
        inactiveView1.setBackgroundResource(0);
        inactiveView2.setBackgroundResource(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_center_setting;
    }

    @Override
    protected void initView() {
        initTitleBar(getResources().getString(R.string.Profile_Setting), "");//设置
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorWhite), true);
        // If computing the cache size throws, the exception is only printed and the label keeps
        // its layout text.
        try {
            String cacheSize = DataCleanManager.getTotalCacheSize(this);
            mTvClearState.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each value is stored as a String with "" as the default, so the casts hold for keys that
        // were never written.
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        lon = (String) SpUtils.getValue(this, "lon", "");
        lat = (String) SpUtils.getValue(this, "lat", "");
        country = (String) SpUtils.getValue(this, "country", "");
        city = (String) SpUtils.getValue(this, "city", "");
        street = (String) SpUtils.getValue(this, "street", "");

        // Skipped when no member is stored; onResume still sends the request whatever memberId
        // holds.
        if (!CommonUtils.isBlank(memberId))
            requestSetInfo();
        tvVersion.setText(CommonUtils.getAppVersionName(this));//当前版本号

        tv_version_num.setText(getResources().getString(R.string.GUGU_Version) + CommonUtils.getAppVersionName(this));//版本号
        // The reply lands in versionInfo; until it arrives, tapping rl_update does nothing.
        requestVersion();

        if (AppPrefs.isFindShown())
            tv_card_status.setText(getResources().getString(R.string.Card_invisible));//卡片状态
    }

    //请求版本检测
    private void requestVersion() {

        HashMap<String, String> map = new HashMap<>();


        // Sends no parameters; code 1003 tells onResult to parse a VerionBean.
        postRequest(ApiConfig.ApiPaths.versionUrl, 1003, map, this);
    }

    //获取设置信息
    private SetInfoBean setInfo;

    /**
     * Loads the stored preferences for memberId; code 1001 makes onResult refresh every preference
     * view and attach the listeners.
     */
    private void requestSetInfo() {

        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);


        getRequest(ApiConfig.ApiPaths.searchPreferencesUrl, 1001, map, this);
    }

    //是否改变Notices
    private boolean noticeChanged = false;
    //设置
    private void saveSettings() {
        // Sends every preference field each time, not just the one that changed, so values not yet
        // loaded go out as whatever the fields hold. It posts to the same URL that requestSetInfo
        // reads with GET, and the 1002 reply only sets noticeChanged.
        Map map = new HashMap();
        map.put("memberId", memberId);
        map.put("type", "");
        map.put("sex", sexType + "");
        map.put("minage", minAgeText + "");
        map.put("maxage", maxAgeText + "");
        map.put("lng", lon);
        map.put("lat", lat);
        // street is the stored value unless a 1001 reply carried a non-blank address, which
        // replaces it.
        map.put("address", street);
        map.put("distance", this.distanceText + "");

        postRequest(ApiConfig.ApiPaths.searchPreferencesUrl, 1002, map, this);
    }

    //更换帐户，删除帐户
    private void showLogoutDialog() {

        // The popup is shown before its listener is set; the listener is replaced on each call.
        if (actionPopup == null) {
            actionPopup = new AccountActionPopup(CenterSettingActivity.this);
        }
        actionPopup.showAtLocation(root, Gravity.CENTER, 0, 0);
        actionPopup.setListener(new AccountActionPopup.OnAccountActionListener() {
            @Override
            public void onAction(String action) {
                actionPopup.dismiss();
                // "1" leads to the delete-account reason dialog, and "2" sends the switch-account
                // request, whose 1005 reply is handled in onResult. Any other action only closes
                // the popup.
                switch (action) {
                    case "1":
                        showDeleteAccountDialog();
                        break;

                    case "2":
                        // type "1" marks an account switch, so the reason fields are left empty.
                        Map map = new HashMap();
                        map.put("memberId", memberId + "");
                        map.put("type", "1");//1更换用户
                        map.put("reasonType", "");//类型：1感情困扰，2赚钱机会，3没有靠谱的人，4其他
                        map.put("reason", "");
                        postRequest(ApiConfig.ApiPaths.cancellationUrl, 1005, map, CenterSettingActivity.this);

                        break;
                }
            }
        });
    }

    private void showDeleteAccountDialog() {
        if (deleteAccountDialog == null) {
            // Registers five clickable views: three preset reasons, the free-text option and
            // cancel.
            deleteAccountDialog = new ButtonDialog(CenterSettingActivity.this, R.layout.layout_delete_account,
                    new int[]{R.id.lin_love, R.id.lin_pay, R.id.lin_service, R.id.tv_onther, R.id.tv_cancel}, 0, false, true, Gravity.CENTER);
        }

        deleteAccountDialog.show();
        deleteAccountDialog.getWindow().setWindowAnimations(R.style.act_animation);
        deleteAccountDialog.setCanceledOnTouchOutside(false);

        deleteAccountDialog.setClickListener(new ButtonDialog.ClickListener() {
            @Override
            public void onItemClick(ButtonDialog dialog, View view) {
                // Dismissed first on every click, so the cancel branch's second dismiss has no
                // further effect.
                deleteAccountDialog.dismiss();

                Bundle bundle = new Bundle();
                // Maps the tapped row to reasonType 1 to 4 for DeleteAccountctivity. Cancel and
                // unknown ids return before anything is launched. Example: tapping lin_pay sends
                // reasonType "2".
                switch (view.getId()) {
                    case R.id.lin_love:
                        bundle.putString("reasonType", "1");
                        break;
                    case R.id.lin_pay:
                        bundle.putString("reasonType", "2");
                        break;
                    case R.id.lin_service:
                        bundle.putString("reasonType", "3");
                        break;
                    case R.id.tv_cancel:
                        deleteAccountDialog.dismiss();
                        return;
                    case R.id.tv_onther:
                        bundle.putString("reasonType", "4");
                        break;
                    default:
                        return;
                }
                openActivityWithBundle(DeleteAccountctivity.class, bundle);
            }
        });
    }

    /**
     * 设置SeekBars
     */
    private void setupSeekBars() {
        // Only the min value is read as the distance. Example: a value of 37.8 becomes 37, so
        // distanceText is "37" and the label shows "37km".
        mSbDistance.setOnRangeChangedListener(new com.jaygoo.widget.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                distance = (int) min;
                distanceText= distance+"";
                // runOnUiThread runs at once when already on the UI thread; otherwise it posts the
                // label update to it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The two ends of the bar get special labels: 0 shows "<1km" and 100 shows
                        // "100km+".
                        if (distance == 0) {
                            mTvDistance.setText("<1km");
                        } else if (distance == 100) {
                            mTvDistance.setText("100km+");
                        } else
                            mTvDistance.setText(distance + "km");
                    }
                });

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isFromUser) {
            }

            // Saving happens on release, so each drag sends one request instead of one per
            // intermediate value.
            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isFromUser) {
                saveSettings();
            }
        });

        // Both thumbs are read and truncated to ints. Example: 22.4 and 50.0 give "22" and "50",
        // and the label reads "22 - 50+" because 50 is treated as open-ended.
        mSbAge.setOnRangeChangedListener(new com.jaygoo.widget.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, final float min, final float max, boolean isFromUser) {
                minAge = (int) min;
                maxAge = (int) max;
                minAgeText = "" + minAge;
                maxAgeText = "" + maxAge;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (maxAge == 50)
                            mTvAge.setText(minAge + " - 50+");
                        else
                            mTvAge.setText(minAge + " - " + maxAge);
                    }
                });


            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isFromUser) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isFromUser) {
                saveSettings();
            }
        });

        // Gender taps are wired here too, so they do not save anything until the first 1001 reply
        // has arrived.
        setupSexListeners();
    }


    //退出弹框
    private void showQuitDialog() {

        if (quitDialog == null) {
            // Confirm clears the stored login data; dismiss only closes the dialog.
            quitDialog = new ButtonDialog(this, R.layout.layout_quit, new int[]{R.id.tv_affirm, R.id.tv_dismiss}, 0, false, true, Gravity.CENTER);
        }

        quitDialog.show();
        quitDialog.getWindow().setWindowAnimations(R.style.act_animation);
        quitDialog.setCanceledOnTouchOutside(false);//屏蔽外部点击

        quitDialog.setClickListener(new ButtonDialog.ClickListener() {
            @Override
            public void onItemClick(ButtonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_affirm:
                        quitDialog.dismiss();
                        // Blanking memberId and the tokens means the next screens see no logged-in
                        // user. This path also clears "huadongtishi" but keeps "language", unlike
                        // the language switch below.
                        SpUtils.putValue(CenterSettingActivity.this, "tel", "");
                        SpUtils.putValue(CenterSettingActivity.this, "sex", "");
                        SpUtils.putValue(CenterSettingActivity.this, "born", "");
                        SpUtils.putValue(CenterSettingActivity.this, "img", "");
                        SpUtils.putValue(CenterSettingActivity.this, "AppAuthorization", "");
                        SpUtils.putValue(CenterSettingActivity.this, "token", "");
                        SpUtils.putValue(CenterSettingActivity.this, "imei", "");
                        SpUtils.putValue(CenterSettingActivity.this, "memberId", "");
                        SpUtils.putValue(CenterSettingActivity.this, "imgpath", "");
                        SpUtils.putValue(CenterSettingActivity.this, "huadongtishi", "");
                        openActivity(StartLoginActivity.class);
                        finish();
                        break;
                    case R.id.tv_dismiss:
                        quitDialog.dismiss();
                        break;
                }
            }
        });

        // The back key is consumed, so only the two buttons can close the dialog.
        quitDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) return true;
                return false;
            }
        });
    }

    //清除缓存
    private void showClearCacheDialog() {

        if (clearCacheDialog == null) {
            clearCacheDialog = new ButtonDialog(this, R.layout.layout_clear_cache, new int[]{R.id.tv_affirm, R.id.tv_dismiss}, 0, false, true, Gravity.CENTER);
        }

        clearCacheDialog.show();
        clearCacheDialog.getWindow().setWindowAnimations(R.style.act_animation);
        clearCacheDialog.setCanceledOnTouchOutside(false);

        clearCacheDialog.setClickListener(new ButtonDialog.ClickListener() {
            @Override
            public void onItemClick(ButtonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_affirm:
                        clearCacheDialog.dismiss();
                        // The cache label is set to "0.0M" directly rather than recomputed after
                        // clearing.
                        DataCleanManager.clearAllCache(CenterSettingActivity.this);
                        clearWebViewData();
                        mTvClearState.setText("0.0M");
                        showToast(getResources().getString(R.string.Cleared_successfully));
                        break;
                    case R.id.tv_dismiss:
                        clearCacheDialog.dismiss();
                        break;
                }
            }
        });

    }

    //切换语言
    private void showSwitchLanguageDialog() {

        if (switchLanguageDialog == null) {
            // Confirming logs the user out as well, because the language is picked again from
            // LanguageActivity.
            switchLanguageDialog = new ButtonDialog(this, R.layout.layout_switch_language, new int[]{R.id.tv_affirm, R.id.tv_dismiss}, 0, false, true, Gravity.CENTER);
        }

        switchLanguageDialog.show();
        switchLanguageDialog.getWindow().setWindowAnimations(R.style.act_animation);
        switchLanguageDialog.setCanceledOnTouchOutside(false);

        switchLanguageDialog.setClickListener(new ButtonDialog.ClickListener() {
            @Override
            public void onItemClick(ButtonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_affirm:
                        switchLanguageDialog.dismiss();
                        SpUtils.putValue(CenterSettingActivity.this, "tel", "");
                        SpUtils.putValue(CenterSettingActivity.this, "sex", "");
                        SpUtils.putValue(CenterSettingActivity.this, "born", "");
                        SpUtils.putValue(CenterSettingActivity.this, "img", "");
                        SpUtils.putValue(CenterSettingActivity.this, "AppAuthorization", "");
                        SpUtils.putValue(CenterSettingActivity.this, "token", "");
                        SpUtils.putValue(CenterSettingActivity.this, "imei", "");
                        SpUtils.putValue(CenterSettingActivity.this, "memberId", "");
                        SpUtils.putValue(CenterSettingActivity.this, "imgpath", "");
                        // This path also clears "language", so LanguageActivity starts with no
                        // stored choice; "huadongtishi" is left untouched here.
                        SpUtils.putValue(CenterSettingActivity.this, "language", "");
                        openActivity(LanguageActivity.class);
                        finish();
                        break;
                    case R.id.tv_dismiss:
                        switchLanguageDialog.dismiss();
                        break;
                }
            }
        });
    }


    /**
     * Every request from this screen passes this activity as the listener, so the request code
     * decides how each JSON reply is handled.
     */
    @Override
    public void onResult(int whichApi, String json) {
        Gson gson = new Gson();
        switch (whichApi) {
            case 1001:
                // If Gson returns null, nothing is updated; otherwise getData() is used without a
                // null check.
                setInfo = gson.fromJson(json, SetInfoBean.class);
                if (setInfo != null) {

                    // isAuth 0 to 3 map to unverified, verifying, verified and failed; any other
                    // value leaves the label as it was.
                    if (setInfo.getData().getIsAuth() == 0) {
                        tv_rz_status.setText(getString(R.string.wrz));
                    } else if (setInfo.getData().getIsAuth() == 1) {
                        tv_rz_status.setText(getString(R.string.rzing));
                    } else if (setInfo.getData().getIsAuth() == 2) {
                        tv_rz_status.setText(getString(R.string.yrz));
                    } else if (setInfo.getData().getIsAuth() == 3) {
                        tv_rz_status.setText(getString(R.string.rzsb));
                    }

                    // With no server address, the label falls back to the stored country and city,
                    // for example "CountryName,CityName"; otherwise the server address also
                    // replaces street for later saves.
                    if (CommonUtils.isBlank(setInfo.getData().getAddress()))
                        mTvLocation.setText(country + "," + city);
                    else {
                        street = setInfo.getData().getAddress() ;
                        mTvLocation.setText(street);
                    }


                    // With an estate present, distance 0 shows "<1km", 100 shows "100km+" and, for
                    // example, 25 shows "25km" with progress 25. Without an estate, the bar and
                    // saved value default to 10 km.
                    if (setInfo.getData().getEstate() != null) {
                        //距离
                        if (setInfo.getData().getEstate().getDistance() == 0) {
                            mSbDistance.setProgress(0);
                            mTvDistance.setText("<1km");
                        } else if (100 == setInfo.getData().getEstate().getDistance()) {
                            mSbDistance.setProgress(100);
                            mTvDistance.setText("100km+");
                        } else {
                            mSbDistance.setProgress(setInfo.getData().getEstate().getDistance());
                            mTvDistance.setText(setInfo.getData().getEstate().getDistance() + "km");
                        }
                        // Kept as text so that saveSettings sends the server's distance even if
                        // the bar is never touched.
                        distanceText = setInfo.getData().getEstate().getDistance()+"";
                    } else {
                        mTvDistance.setText("10km");
                        mSbDistance.setProgress(10);
                        distanceText = "10";
                    }


                    //性别
                    if (setInfo.getData().getEstate() == null || 1 == setInfo.getData().getEstate().getSex()) {
                        // A missing estate or sex 1 selects man. Server sex 2 maps to client "2",
                        // and server 0 maps to client "3" (both). Other values leave both the
                        // highlight and sexType unchanged.
                        setSelectedGender(mTvMan, mTvWoman, mTvBoth);
                        sexType = "1";
                    } else if (2 == setInfo.getData().getEstate().getSex()) {
                        setSelectedGender(mTvWoman, mTvMan, mTvBoth);
                        sexType = "2";
                    } else if (setInfo.getData().getEstate().getSex() == 0) {
                        setSelectedGender(mTvBoth, mTvWoman, mTvMan);
                        sexType = "3";
                    }

                    //年龄范围
                    if (setInfo.getData().getEstate() != null) {
                        // When both ages are 0, only the label changes to "18"; the bar and the
                        // age texts are left as they were.
                        if (setInfo.getData().getEstate().getMinage() == 0 && setInfo.getData().getEstate().getMaxage() == 0) {
                            mTvAge.setText("18");
                        } else {
                            minAgeText = setInfo.getData().getEstate().getMinage() + "";
                            maxAgeText = setInfo.getData().getEstate().getMaxage() + "";
                            mTvAge.setText(minAgeText + " - " + maxAgeText);
                            mSbAge.setProgress(setInfo.getData().getEstate().getMinage(), setInfo.getData().getEstate().getMaxage());
                        }
                    } else {
                        // Without an estate, the range defaults to 18 to 28 on both the label and
                        // the bar.
                        minAgeText = 18 + "";
                        maxAgeText = 28 + "";
                        mTvAge.setText(minAgeText + " - " + maxAgeText);
                        mSbAge.setProgress(18, 28);
                    }

                    // Attached after the progress values are set, so on the first reply the
                    // programmatic setProgress calls above run before any listener exists.
                    setupSeekBars();
                    //绑定状态
                    if (1 == setInfo.getData().getIsbind())
                        mTvBindStatus.setText(getResources().getString(R.string.Setting_Bound));
                    else if (0 == setInfo.getData().getIsbind())
                        mTvBindStatus.setText(getResources().getString(R.string.Setting_Unbound));

                }
                break;
            case 1002:
                // The reply body is ignored; the flag only makes onDestroy post the SET_NOTICE
                // event.
                noticeChanged = true;
                break;
            case 1003:
                // Stored for the rl_update click, which reads isUpdate, forceUpdate, url and
                // updateDescription.
                versionInfo = gson.fromJson(json, VerionBean.class);
                break;
            case 1004:
                // Clears the same login keys as the language switch, including "language", then
                // returns to StartLoginActivity.
                SpUtils.putValue(this, "tel", "");
                SpUtils.putValue(this, "sex", "");
                SpUtils.putValue(this, "born", "");
                SpUtils.putValue(this, "img", "");
                SpUtils.putValue(this, "AppAuthorization", "");
                SpUtils.putValue(this, "token", "");
                SpUtils.putValue(this, "imei", "");
                SpUtils.putValue(this, "memberId", "");
                SpUtils.putValue(this, "imgpath", "");
                SpUtils.putValue(this, "language", "");
                openActivity(StartLoginActivity.class);
                finish();
                break;
            case 1005:
                // Marks the card as hidden; from then on onResume keeps showing the invisible text
                // and rl_logout shows a toast instead of the popup.
                AppPrefs.setFindVisible(true);
                tv_card_status.setText(getResources().getString(R.string.Card_invisible));
                break;

        }

    }

    /**
     * 清除webview缓存数据
     */
    public void clearWebViewData() {
        // Removes the two databases by name; deleteDatabase returns false when a file is absent,
        // and any exception is only printed.
        try {
            this.deleteDatabase("webview.db");
            this.deleteDatabase("webviewCache.db");

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 300 is the request code used when opening BindActivity. Clearing setInfo makes the bind
        // and verification rows ignore taps until the fresh 1001 reply arrives.
        if (requestCode == 300) {//绑定页
            setInfo = null;
            requestSetInfo();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event is posted only if at least one save reply was received during this screen's
        // life.
        if (noticeChanged) {
            ItemData itemData = new ItemData();
            itemData.setTitle("SET_NOTICE");
            EventBus.getDefault().post(itemData);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, including right after initView on first open, so two
        // 1001 replies can arrive.
        requestSetInfo();//每次进入此界面都要请求此接口

        // The text is reset to empty when the card is shown, so a stale invisible label does not
        // persist.
        if (AppPrefs.isFindShown())
            tv_card_status.setText(getResources().getString(R.string.Card_invisible));
        else
            tv_card_status.setText("");//卡片状态
    }


    //设置性别的按钮
    private void setupSexListeners() {
        // Each button highlights itself, sets its sexType code and saves immediately.
        mTvMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedGender(mTvMan, mTvWoman, mTvBoth);
                sexType = "1";
                saveSettings();
            }
        });

        mTvWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedGender(mTvWoman, mTvMan, mTvBoth);
                sexType = "2";
                saveSettings();
            }
        });

        mTvBoth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedGender(mTvBoth, mTvWoman, mTvMan);
                sexType = "3";
                saveSettings();
            }
        });
    }

    //展开区域
    private void expandOptions() {
        //旋转动画
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        // setFillAfter keeps the arrow at its rotated end position after the animation finishes.
        rotateAnimation.setFillAfter(true);
        iv_arrow.startAnimation(rotateAnimation);

        //显示动画
        Animation slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.in_from_right);
        slideInAnimation.setFillAfter(true);
        // One animation instance drives all four rows, so they slide in together.
        mRlLocation.startAnimation(slideInAnimation);
        mRlDistance.startAnimation(slideInAnimation);
        mRlAge.startAnimation(slideInAnimation);
        mRlSex.startAnimation(slideInAnimation);

        // The section is made visible as the slide-in starts.
        ll_option.setVisibility(View.VISIBLE);
    }

    //收缩区域
    private void collapseOptions() {
        //旋转动画
        Animation reverseRotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_reverse_anim);
        reverseRotateAnimation.setFillAfter(true);
        // Rotates the arrow back to its starting direction.
        iv_arrow.startAnimation(reverseRotateAnimation);

        //隐藏动画
        Animation slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.out_to_left);
        slideOutAnimation.setFillAfter(true);
        mRlLocation.startAnimation(slideOutAnimation);
        mRlDistance.startAnimation(slideOutAnimation);
        mRlAge.startAnimation(slideOutAnimation);
        mRlSex.startAnimation(slideOutAnimation);
        // The container is hidden right after the slide-out starts rather than when it ends.
        ll_option.setVisibility(View.GONE);
    }

    //更新版本信息
    private VerionBean versionInfo;

    /**
     * One Bundle is created per click and used only by the branches that open screens with extras.
     */
    @OnClick({R.id.tv_edit, R.id.rl_notify, R.id.rl_bind, R.id.rl_xieyi, R.id.rl_help, R.id.rl_clear, R.id.tv_quit,
    R.id.rl_Privacy,R.id.rl_arrow, R.id.rl_update, R.id.rl_switch_language,R.id.rl_shiming, R.id.rl_location, R.id.rl_logout})
    public void onViewClicked(View v) {

        Bundle bundle = new Bundle();
        switch (v.getId()) {

            case R.id.rl_shiming://实名认证
                // Ignored until preferences have loaded, because the current isAuth value is
                // passed as "type".
                if(setInfo!=null){
                    Intent intent = new Intent(this, Shiming1Activity.class);
                    intent.putExtra("type", setInfo.getData().getIsAuth());
                   startActivity(intent);
                }

                break;

            case R.id.rl_Privacy://隐私条例
                // Both legal pages open the same activity: "" selects the privacy policy and "1"
                // selects the user agreement.
                bundle.putString("type","");
                openActivityWithBundle(UserProtocolActivity.class, bundle);
                break;

            case R.id.rl_xieyi://用户协议
                bundle.putString("type", "1");
                openActivityWithBundle(UserProtocolActivity.class, bundle);
                break;

            case R.id.rl_logout://更换帐号，退出，注销
                // While the card is hidden, the account popup is replaced by a toast.
                if( AppPrefs.isFindShown())
                    showToast(getResources().getString(R.string.Card_invisible));
                else
                    showLogoutDialog();
                break;
            case R.id.rl_help://帮助与意见反馈
                openActivity(FeedbackActivity.class);
                break;
            case R.id.rl_update://版本更新
                // The update fragment opens when either isUpdate or forceUpdate is 1, and
                // forceUpdate makes it mandatory. The static download path is set before the
                // fragment opens; otherwise a toast says the app is current.
                if (versionInfo != null) {
                    if (1 == versionInfo.getData().getIsUpdate() || 1 == versionInfo.getData().getForceUpdate()) {
                       forceUpdate = 1 == versionInfo.getData().getForceUpdate();
                        UpdateUtils.APP_UPDATE_DOWN_APK_PATH = "apk" + File.separator + "downApk";
                        UpdateFragment.showFragment(CenterSettingActivity.this, forceUpdate, versionInfo.getData().getUrl(),
                                "apk", versionInfo.getData().getUpdateDescription(), "com.ixvafen.gugu");
                    } else
                        showToast(getResources().getString(R.string.latest_version));
                }
                break;
            case R.id.tv_quit://退出当前帐号
                showQuitDialog();
                break;
            case R.id.rl_bind://绑定与解绑手机号
                if(setInfo!=null){
                    // A bound user (isbind 1) goes to ReplacePhoneActivity. An unbound user
                    // (isbind 0) goes to BindActivity for result 300, which triggers a reload in
                    // onActivityResult.
                    if (1 == setInfo.getData().getIsbind()) {
                        Intent intent = new Intent();
                        intent.setClass(this, ReplacePhoneActivity.class);
                        startActivity(intent);
                    } else if (0 == setInfo.getData().getIsbind()) {
                        Intent intent = new Intent();
                        intent.setClass(this, BindActivity.class);
                        intent.putExtra("type", 1);
                        startActivityForResult(intent, 300);
                    }
                }
                break;
            case R.id.rl_notify://通知
                openActivity(NotifySettingActivity.class);
                break;
            case R.id.rl_clear://清除缓存
                showClearCacheDialog();
                break;
            case R.id.rl_arrow://展开/收起选项
                // Flips between expanding and collapsing on each tap.
                if (!expanded) {
                    expandOptions();
                    expanded = true;
                } else {
                    collapseOptions();
                    expanded = false;
                }
                break;

            case R.id.rl_location:

                // The server address is passed only when loaded and non-blank; otherwise an empty
                // string is sent.
                bundle.putString("address", setInfo != null && !CommonUtils.isBlank(setInfo.getData().getAddress())
                        ? setInfo.getData().getAddress() : "");
                openActivityWithBundle(CenterLocationActivity.class, bundle);
                break;

            case R.id.rl_switch_language://切换语言
                showSwitchLanguageDialog();
                break;
        }
    }


}
