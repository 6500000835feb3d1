/*
 * Settings screen for the signed-in member. It loads verification and phone-binding state, a
 * remaining count and the latest version info from the server, then sends taps to sub-screens,
 * confirmation dialogs or more requests. Each request goes through the inherited Get or Post with
 * a numeric code and this activity as callback, and sendSuccessResultCallback switches on that
 * code: 1001 settings, 1003 version, 1004 remaining count, 1005 pause account, 1006 sign out. The
 * member id read in initView is sent with the member requests. The beans stored from replies 1001
 * and 1003 gate the phone-binding and version taps, so those taps do nothing until the replies are
 * parsed.
 */
package com.ixvafen.gugu.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BaseBean;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.PauseMemberIdBean;
import com.ixvafen.gugu.bean.RongYunInfoBean;
import com.ixvafen.gugu.bean.SetInfoBean;
import com.ixvafen.gugu.bean.VerionBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.manager.CacheDataManager;
import com.ixvafen.gugu.view.XDialog;
import com.ixvafen.gugu.widget.LogoutPopWindow;
import com.ixvafen.gugu.widget.downloadApk.UpdateFragment;
import com.ixvafen.gugu.widget.downloadApk.UpdateUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 设置中心
 */
public class CenterSettingNewActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    @BindView(R.id.img_Fanhui)
    ImageView imgFanhui;
    @BindView(R.id.ll_AuthCenter)
    LinearLayout llAuthCenter;
    @BindView(R.id.txt_State)
    TextView txtState;
    @BindView(R.id.ll_Phone)
    LinearLayout llPhone;
    @BindView(R.id.txt_binding)
    TextView txtBinding;
    @BindView(R.id.ll_Idea)
    LinearLayout llIdea;
    @BindView(R.id.ll_Notion)
    LinearLayout llNotion;
    @BindView(R.id.ll_Language)
    LinearLayout llLanguage;
    @BindView(R.id.ll_ClearCache)
    LinearLayout llClearCache;
    @BindView(R.id.ll_Cancellation)
    LinearLayout llCancellation;
    @BindView(R.id.txt_mb)
    TextView txtMb;
    @BindView(R.id.txt_version)
    TextView txtVersion;
    @BindView(R.id.ll_checkVersion)
    LinearLayout llCheckVersion;
    @BindView(R.id.txt_quit)
    TextView txtQuit;
    /**
     * Read from SPUtils in initView with an empty-string default, and sent with the settings,
     * count, pause and sign-out requests.
     */
    private String memberId;
    XDialog xDialog;
    XDialog switchLanguage;
    XDialog xClearCache;
    /**
     * Stays null until reply 1003 parses, and until then a version-check tap does nothing.
     */
    private VerionBean verionBean;
    /**
     * Recomputed from the reply's forceUpdate flag on each version tap and handed to
     * UpdateFragment.
     */
    private boolean isUpdate = false;//强制更新
    /**
     * Serves both as the folder prefix of the download path (apk + separator + downApk) and as the
     * name passed to UpdateFragment.
     */
    private static final String apkName = "apk";//apk存储目录

    @BindView(R.id.tv_remainCount)
    TextView tv_remainCount;
    @BindView(R.id.txt_version2)
    TextView txtVersion2;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.ll_policy)
    LinearLayout llPolicy;
    @BindView(R.id.rl_privilege)
    LinearLayout rl_privilege;
    @BindView(R.id.root)
    LinearLayout root;
    private LogoutPopWindow logoutPopWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_center_setting_new;
    }

    @Override
    protected void initView() {
        // All setup steps share one try with an empty catch, so an exception in any step silently
        // skips every later one, including the version request.
        try {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
            memberId = (String) SPUtils.get(this, "memberId", "");
            //缓存文件大小
            if (!TextUtils.isEmpty(CacheDataManager.getTotalCacheSize(this))) {
                String totalCacheSize = CacheDataManager.getTotalCacheSize(this);
                txtMb.setText(totalCacheSize);
            }
            //获取绑定信息
            if (!StringUtils.isEmpty(memberId)) {
                getSetInfo();
            }

            //版本号
            if (!TextUtils.isEmpty(StringUtils.getVersionName(this))) {
                txtVersion2.setText(StringUtils.getVersionName(this));
                // The long label is the localized version prefix followed directly by the version
                // name, while txtVersion2 shows the bare name.
                txtVersion.setText(getResources().getString(R.string.GUGU_Version) + StringUtils.getVersionName(this));
            }

            // The version request carries no parameters, so it is sent whether or not a member id
            // is stored.
            checkVersion();//获取版本信息
            // The check-version row is always made visible, even before reply 1003 arrives.
            llCheckVersion.setVisibility(View.VISIBLE);

        } catch (Exception e) {
        }
    }


    /**
     * Posts under code 1004 with the member id and an empty fid, and reply 1004 fills
     * tv_remainCount.
     */
    private void getIm() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("fid", "");
        Post(Const.Url.GET_INFO, 1004, map, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested again on every resume, so the count refreshes after the user returns from a
        // sub-screen.
        getIm();
    }

    @OnClick({R.id.img_Fanhui, R.id.ll_AuthCenter, R.id.ll_Phone, R.id.ll_Idea, R.id.ll_Notion,
            R.id.ll_Language, R.id.ll_ClearCache, R.id.ll_Cancellation, R.id.txt_quit,
            R.id.ll_checkVersion, R.id.ll_agreement, R.id.ll_policy, R.id.rl_privilege,
            R.id.ll_quanxian })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_privilege:
                openActivity(PrivilegeActivity.class);
                break;
            // The braces give each case its own Bundle local, and both cases open the same
            // protocol screen, with type 2 here and type 1 for the agreement.
            case R.id.ll_policy: {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                openActivityWithBundle(UserProtocolActivity.class, bundle);
                break;
            }
            case R.id.ll_agreement: {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                openActivityWithBundle(UserProtocolActivity.class, bundle);
                break;
            }
            case R.id.ll_quanxian://权限
                openActivity(QuanXianActivity.class);
                break;
            case R.id.img_Fanhui://返回
                finish();
                break;
            case R.id.ll_AuthCenter://认证中心
                openActivity(AuthCenterActivity.class);
                break;
            case R.id.ll_Phone://手机绑定
                // Depends on reply 1001. If isbind is 1 the replace-phone screen opens, if 0 the
                // bind screen opens for result 300 with type 1, and any other value or a missing
                // bean does nothing.
                if (null != bean && null != bean.getData()) {
                    if (1 == bean.getData().getIsbind()) {
                        Intent intent = new Intent();
                        intent.setClass(this, ReplacePhoneActivity.class);
                        startActivity(intent);
                    } else if (bean.getData().getIsbind() == 0) {//未绑定
                        Intent intent = new Intent();
                        intent.setClass(this, BindActivity.class);
                        intent.putExtra("type", 1);
                        startActivityForResult(intent, 300);
                    }
                }
                break;
            case R.id.ll_Idea://意见反馈
               openActivity(FeedbackActivity.class);
                break;
            case R.id.ll_Notion://消息通知
                openActivity(NotifySettingActivity.class);
                break;
            case R.id.ll_Language://切换语言
                switchLanguage();
                break;
            case R.id.ll_ClearCache://清空缓存
                clearCache();
                break;
            case R.id.ll_Cancellation://注销账号
                // Once reply 1005 has set the hidden flag, this row only shows the invisible-card
                // toast instead of opening the popup.
                if (Utils.getIsHidden()) {
                    showToast(getResources().getString(R.string.Card_invisible));
                    return;
                }
                logout();
                break;
            case R.id.txt_quit://退出登录
                signOut();
                break;
            case R.id.ll_checkVersion://检查版本更新
                if (verionBean != null && verionBean.getData() != null) {
                    // Either flag opens the update dialog, but it is forced only when forceUpdate
                    // is 1. For example, isUpdate 1 and forceUpdate 0 gives an optional update,
                    // and both 0 gives the latest-version toast.
                    if (1 == verionBean.getData().getIsUpdate() || 1 == verionBean.getData().getForceUpdate()) {
                        isUpdate = (1 == verionBean.getData().getForceUpdate());
                        // The static download path on UpdateUtils is set before the fragment is
                        // shown.
                        UpdateUtils.APP_UPDATE_DOWN_APK_PATH = apkName + File.separator + "downApk";
                        UpdateFragment.showFragment(this, isUpdate, verionBean.getData().getUrl(), apkName,
                                verionBean.getData().getUpdateDescription(), verionBean.getData().getUpdateDescriptionEn(),
                         "com.ixvafen.gugu");
                    } else {
                        showToast(getResources().getString(R.string.latest_version));
                    }
                }
                break;
        }
    }


    /**
     * The popup is created once and reused, but its listener is set again on every show. Choice 1
     * opens the deletion-reason dialog and choice 2 pauses the account right away.
     */
    private void logout() {
        if (logoutPopWindow == null) {
            logoutPopWindow = new LogoutPopWindow(this);
        }

        logoutPopWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        logoutPopWindow.setDetermineListen(new LogoutPopWindow.determineListen() {
            @Override
            public void onItemClick(String type) {
                logoutPopWindow.dismiss();
                switch (type) {
                    case "1":
                        deleteAccount();
                        break;
                    case "2":// 暂停账号
                        // The pause request uses type 1 with empty reason fields, and its reply is
                        // handled under code 1005.
                        Map map = new HashMap<String, String>();
                        map.put("memberId", "" + memberId);
                        map.put("type", "1");
                        map.put("reasonType", "");
                        map.put("reason", "");
                        Post(Const.Url.CANCELLATION, 1005, map, CenterSettingNewActivity.this);
                        break;
                }
            }
        });
    }


    /**
     * Settings info is fetched with GET, unlike the other requests, and its reply is parsed under
     * code 1001.
     */
    private void getSetInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Get(Const.Url.SET_INFO, 1001, map, this);
    }

    /**
     * Holds the last parsed settings reply, which the phone-binding tap reads.
     */
    private SetInfoBean bean;
    XDialog delete_account;

    /**
     * The dialog is built once and reused, and its item listener is set again on each call.
     */
    private void clearCache() {
        if (xClearCache == null)
            xClearCache = new XDialog(this, R.layout.layout_clear_cache, new int[]{R.id.tv_affirm, R.id.tv_dismiss}, 0, false, true, Gravity.CENTER);
        xClearCache.show();
        xClearCache.getWindow().setWindowAnimations(R.style.act_animation);
        xClearCache.setCanceledOnTouchOutside(false);
        xClearCache.setOnDialogItemClickListener(new XDialog.OnCustomDialogItemClickListener() {
            @Override
            public void OnCustomDialogItemClick(XDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_affirm:
                        xClearCache.dismiss();
                        // App caches are cleared first, then the WebView databases, and the size
                        // label is set to a fixed zero value instead of being measured again.
                        CacheDataManager.clearAllCache(CenterSettingNewActivity.this);
                        clearWebViewCache();
                        txtMb.setText("0.0M");
                        showToast(getResources().getString(R.string.Cleared_successfully));
                        break;
                    case R.id.tv_dismiss:
                        xClearCache.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 清除WebView缓存
     */
    public void clearWebViewCache() {

        //清理Webview缓存数据库
        try {
            // Context.deleteDatabase returns false for a database that does not exist, so a
            // missing file does not reach the catch.
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The four reason rows each open the deletion screen with reasonType 1 to 4, and cancel only
     * closes the dialog.
     */
    private void deleteAccount() {
        if (delete_account == null) {
            delete_account = new XDialog(this, R.layout.layout_delete_account, new int[]{R.id.lin_love, R.id.lin_pay
                    , R.id.lin_service, R.id.tv_onther, R.id.tv_cancel}, 0, false, true, Gravity.CENTER);
        }
        delete_account.show();
        delete_account.getWindow().setWindowAnimations(R.style.act_animation);
        delete_account.setCanceledOnTouchOutside(false);
        delete_account.setOnDialogItemClickListener(new XDialog.OnCustomDialogItemClickListener() {
            @Override
            public void OnCustomDialogItemClick(XDialog dialog, View view) {
                // The dialog closes on any tap before the branch runs, so every choice leaves it
                // dismissed.
                delete_account.dismiss();
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.lin_love:
                        bundle.putString("reasonType","1");
                        openActivityWithBundle(DeleteAccountctivity.class, bundle);
                        break;
                    case R.id.lin_pay:
                        bundle.putString("reasonType","2");
                        openActivityWithBundle(DeleteAccountctivity.class, bundle);
                        break;
                    case R.id.lin_service:
                        bundle.putString("reasonType","3");
                        openActivityWithBundle(DeleteAccountctivity.class, bundle);
                        break;
                    case R.id.tv_onther:
                        bundle.putString("reasonType","4");
                        openActivityWithBundle(DeleteAccountctivity.class, bundle);
                        break;
                    case R.id.tv_cancel:
                        delete_account.dismiss();
                        break;
                }
            }
        });

    }

    /**
     * Confirming only opens the language screen, and the language itself is picked there.
     */
    private void switchLanguage() {
        if (switchLanguage == null)
            switchLanguage = new XDialog(this, R.layout.layout_switch_language, new int[]{R.id.tv_affirm, R.id.tv_dismiss}, 0, false, true, Gravity.CENTER);
        switchLanguage.show();
        switchLanguage.getWindow().setWindowAnimations(R.style.act_animation);
        switchLanguage.setCanceledOnTouchOutside(false);
        switchLanguage.setOnDialogItemClickListener(new XDialog.OnCustomDialogItemClickListener() {
            @Override
            public void OnCustomDialogItemClick(XDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_affirm:
                        switchLanguage.dismiss();
                        openActivity(LanguageActivity.class);
                        break;
                    case R.id.tv_dismiss:
                        switchLanguage.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Touching outside is disabled and the key listener below consumes Back, so only the two
     * buttons can close this dialog.
     */
    private void signOut() {
        if (xDialog == null)
            xDialog = new XDialog(this, R.layout.layout_quit, new int[]{R.id.tv_affirm, R.id.tv_dismiss}, 0, false, true, Gravity.CENTER);
        xDialog.show();
        xDialog.getWindow().setWindowAnimations(R.style.act_animation);
        xDialog.setCanceledOnTouchOutside(false);
        xDialog.setOnDialogItemClickListener(new XDialog.OnCustomDialogItemClickListener() {
            @Override
            public void OnCustomDialogItemClick(XDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_affirm:
                        xDialog.dismiss();
                        LoginOut();
                        break;
                    case R.id.tv_dismiss:
                        xDialog.dismiss();
                        break;
                }
            }
        });
        xDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Posts the sign-out with type 1 under code 1006. The local session is cleared only when that
     * reply is delivered to the callback.
     */
    private void LoginOut() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("type", "1");
        Post(Const.Url.LoginOut, 1006, map, this);
    }

    private void checkVersion() {
        HashMap<String, String> map = new HashMap<>();
        Post(Const.Url.CHECK_VERSION, 1003, map, this);
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        // A new Gson is made for each reply, and each code parses the raw JSON into its own bean
        // type.
        Gson gson = new Gson();
        switch (requestCode) {
            case 1001: //设置信息
                try {
                    bean = gson.fromJson(result, SetInfoBean.class);
                    if (bean != null) {
                        if (bean.getData() != null) {
                            // Verification states 0 to 3 map to unverified, in progress, verified
                            // and failed, and any other value leaves the label unchanged.
                            int isAuth = bean.getData().getIsAuth();
                            if (isAuth == 0) {
                                txtState.setText(getResources().getString(R.string.wrz));
                            } else if (isAuth == 1) {
                                txtState.setText(getResources().getString(R.string.rzing));
                            } else if (isAuth == 2) {
                                txtState.setText(getResources().getString(R.string.yrz));
                            } else if (isAuth == 3) {
                                txtState.setText(getResources().getString(R.string.rzsb));
                            }
                            //手机号绑定状态
                            if (1 == bean.getData().getIsbind()) {
                                txtBinding.setText(getResources().getString(R.string.Setting_Bound));
                            } else if (bean.getData().getIsbind() == 0) {//未绑定
                                txtBinding.setText(getResources().getString(R.string.Setting_Unbound));
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
            case 1003: //获取版本信息
                try {
                    // If parsing throws, the earlier verionBean is kept.
                    verionBean = gson.fromJson(result, VerionBean.class);
                } catch (Exception e) {
                }
                break;

            case 1005://注销
                // Only a 200 reply counts as success; an error reply's message was shown already.
                PauseMemberIdBean pauseMemberIdBean = gson.fromJson(result, PauseMemberIdBean.class);
                // The reply is parsed twice, once as PauseMemberIdBean for the null check and once
                // as BaseBean to read the status code.
                if (pauseMemberIdBean != null && gson.fromJson(result, BaseBean.class).code == 200) {
                    try {
                        T.showShort(CenterSettingNewActivity.this,"成功");
                        // Setting the hidden flag makes later cancellation taps show the
                        // invisible-card toast.
                        Utils.setHidden(true);
                    } catch (Exception e) {
                    }
                }
                break;
            case 1006:// 退出
                // Every stored session, profile and notification key is blanked, including
                // memberId, token and AppAuthorization. work_slide_num is reset to the integer 0,
                // and the rest to empty strings.
                SPUtils.put(CenterSettingNewActivity.this, "img1_friend", "");
                SPUtils.put(CenterSettingNewActivity.this, "userName_friend", "");
                SPUtils.put(CenterSettingNewActivity.this, "work_slide_num", 0);
                SPUtils.put(CenterSettingNewActivity.this, "tel", "");
                SPUtils.put(CenterSettingNewActivity.this, "sex", "");
                SPUtils.put(CenterSettingNewActivity.this, "born", "");
                SPUtils.put(CenterSettingNewActivity.this, "img", "");
                SPUtils.put(CenterSettingNewActivity.this, "AppAuthorization", "");
                SPUtils.put(CenterSettingNewActivity.this, "token", "");
                SPUtils.put(CenterSettingNewActivity.this, "imei", "");
                SPUtils.put(CenterSettingNewActivity.this, "memberId", "");
                SPUtils.put(CenterSettingNewActivity.this, "imgpath", "");
                SPUtils.put(CenterSettingNewActivity.this, "huadongtishi", "");
                SPUtils.put(CenterSettingNewActivity.this, "isVip", "");
                SPUtils.put(CenterSettingNewActivity.this, "Notify_likes", "");
                SPUtils.put(CenterSettingNewActivity.this, "Notify_comment", "");
                SPUtils.put(CenterSettingNewActivity.this, "Notify_secret", "");
                SPUtils.put(CenterSettingNewActivity.this, "Notify_sound", "");
                SPUtils.put(CenterSettingNewActivity.this, "Notify_vibration", "");
                SPUtils.put(CenterSettingNewActivity.this, "Notify_card", "");
                SPUtils.put(CenterSettingNewActivity.this, "Notify_map", "");
                try {
                    // Other activities are finished first, with failures ignored, then the login
                    // screen opens and this activity finishes.
                    BaseApp.getInstance().finishAllActivities();
                } catch (Exception e) {
                }
                openActivity(StartLoginActivity.class);
                finish();
                break;

            case 1004: //获取云信息
                // The count label only changes when the reply has a non-empty remainCount, so an
                // empty value keeps the previous text.
                RongYunInfoBean rongYunInfoBean = gson.fromJson(result, RongYunInfoBean.class);
                if (rongYunInfoBean != null) {
                    if (rongYunInfoBean.getData() != null) {
                        try {
                            if (!TextUtils.isEmpty(rongYunInfoBean.getData().getRemainCount())) {
                                tv_remainCount.setText(rongYunInfoBean.getData().getRemainCount());
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                break;
        }
    }
}
