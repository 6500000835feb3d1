/*
 * Hosts a web audiobook player and hands playback to a floating music service when the user
 * leaves. initView builds the page address from the stored member id and the intent's fid and
 * frequency, installs a file chooser, and registers a JavaScript bridge. The bridge's callbacks
 * start the service, notify a running one by broadcast, or open a share sheet. Leaving by back
 * press or by dragging the view away first asks the page for its playback state, and it needs
 * overlay permission on Android 6.0 and later. Chooser results come back through onActivityResult,
 * matched by request code.
 */
package com.ixvafen.gugu.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.BookDataBean;
import com.ixvafen.gugu.behavior.DragDismissBehavior;
import com.ixvafen.gugu.callback.JsJavaBridge;
import com.ixvafen.gugu.service.FloatingMusicService;
import com.ixvafen.gugu.util.MobShareUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.widget.dialog.FloatingPermissionDialog;

/**
 * 听书界面
 */
public class WebViewListenBookActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    @BindView(R.id.webview_tingshu)
    WebView webviewTingshu;
    private String url, url2, memberId, fid;


    /**
     * Single-file callback used by the older openFileChooser overloads; onActivityResult answers
     * it with one Uri or null.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Multi-file callback from onShowFileChooser. It is kept until onActivityResult answers it, or
     * answered with null if a new chooser starts first.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Code 100 routes chooser results to uploadMessage and code 2 routes them to mUploadMessage;
     * the overlay settings screen is opened with code 0.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    private final static int FILECHOOSER_RESULTCODE = 2;
    /**
     * Read from the intent with a default of 0; only the value 2 changes the page address.
     */
    private int frequency;
    private DragDismissBehavior dragDismissBehavior;
    /**
     * Share title, subtitle and image set by the page through showShare and read later by
     * getData2, so they hold whatever the last showShare call passed.
     */
    String imgPath, lablename, lablename2;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initView() {
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black), true);
        memberId = (String) SPUtils.get(this, "memberId", "");
        fid = getIntent().getStringExtra("fid");
        frequency = getIntent().getIntExtra("frequency", 0);
        // Member id and fid are encoded as query values, so an fid such as "a b" becomes "a%20b".
        // A missing fid is sent as the text null, while a missing member id becomes an empty
        // value.
        String encodedMemberId = memberId == null ? "" : Uri.encode(memberId);
        String encodedFid = fid == null ? "null" : Uri.encode(fid);
        // A frequency of 2 appends frequency=2 to an otherwise identical address.
        if (frequency == 2) {
            url = "http://book.app.example/?memberId=" + encodedMemberId + "&isMy=1&fid=" + encodedFid + "&shareFlag=0&frequency=2";
        } else {
            url = "http://book.app.example/?memberId=" + encodedMemberId + "&isMy=1&fid=" + encodedFid + "&shareFlag=0";
        }
        webviewTingshu.getSettings().setJavaScriptEnabled(true);
        webviewTingshu.setWebChromeClient(new WebChromeClient() {
            // openFileChooser overloads are called by older WebView versions

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Each legacy overload stores its callback and opens an image-only picker under
                // FILECHOOSER_RESULTCODE.
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);

                i.setType("image/*");

                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
                // Only one chooser can be pending, so an older callback is answered with null
                // first and the page stops waiting on it.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                uploadMessage = uploadMsg;
                // If no app can handle the chooser intent, the callback is dropped and false is
                // returned, telling the WebView the request wasn't taken.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    uploadMessage = null;
                    Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }

                return true;
            }

            protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);

            }

            protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

        });

        // The bridge is exposed to page scripts as $App; its listener below is how the page drives
        // playback handoff, stop and sharing.
        JsJavaBridge mOdooBridge = new JsJavaBridge(this, webviewTingshu);
        webviewTingshu.addJavascriptInterface(mOdooBridge, "$App");
        mOdooBridge.setOnPlayClickListener(new JsJavaBridge.OnPlayClickListener() {
            // closeBack parses the page's JSON. When audio is playing, it starts the floating
            // service or updates a running one. Any non-null parse then finishes the activity,
            // except when overlay permission is missing and the dialog is shown instead. A parse
            // exception is swallowed and the activity stays open.
            @Override
            public void closeBack(String json) {
                int version = Build.VERSION.SDK_INT;
                Gson gson = new Gson();
                try {
                    BookDataBean bookDataBean = gson.fromJson(json, BookDataBean.class);
                    if (bookDataBean != null) {
                        if (bookDataBean.isAudioStart()) {
                            // isStarted decides the route: a service that isn't running must be
                            // started with the book data, while a running one receives it by
                            // broadcast.
                            if (FloatingMusicService.isStarted == false) {
                                if (!hasOverlayPermission(BaseApp.getAppContext())) {
                                    if (version >= 23) {
                                        FloatingPermissionDialog dialog = new FloatingPermissionDialog(WebViewListenBookActivity.this);
                                        dialog.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                                // Opens the system overlay permission screen for
                                                // this package; request code 0 matches neither
                                                // chooser code, so onActivityResult ignores the
                                                // return.
                                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                                                startActivityForResult(intent, 0);
                                            }
                                        });
                                        dialog.txt_quxiao.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Declining closes the player without handing
                                                // playback over.
                                                finish();
                                            }
                                        });
                                        dialog.show();
                                    }
                                } else {
                                    Intent mIntent = new Intent(BaseApp.getAppContext(), FloatingMusicService.class);
                                    mIntent.putExtra("book_data", json);
                                    mIntent.putExtra("book_fid", fid);
                                    // Above SDK 25, background start limits apply, so the service
                                    // is started as a foreground service.
                                    if (version > 25) {
                                        startForegroundService(mIntent);
                                    } else {
                                        startService(mIntent);
                                    }
                                    finish();
                                }
                            } else {
                                // A running service gets the book data and fid by broadcast with
                                // bofang "1" instead of a second start.
                                Intent intent = new Intent("com.example.gugu3");
                                intent.putExtra("book_data", json);
                                intent.putExtra("book_fid", fid);
                                intent.putExtra("bofang", "1");
                                sendBroadcast(intent);
                                finish();

                            }
                        } else {
                            finish();
                        }

                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void showShare(String url, String lablename, String lablename2, String imgPath) {
                // The share fields are saved before the dialog opens so that getData2 can read
                // them on a later button tap. An empty url opens no dialog but still overwrites
                // them.
                WebViewListenBookActivity.this.lablename = lablename;
                WebViewListenBookActivity.this.lablename2 = lablename2;
                WebViewListenBookActivity.this.imgPath = imgPath;
                if (!TextUtils.isEmpty(url)) {
                    customDialog(url);
                }
            }

            @Override
            public void floatingMusicStop() { //修改悬浮窗口为停止
                // Sends bofang "2" only while the service is running, so a stop request with no
                // floating window does nothing.
                if (FloatingMusicService.isStarted == true) {
                    Intent intent = new Intent("com.example.gugu3");
                    intent.putExtra("bofang", "2");
                    sendBroadcast(intent);
                }
            }
        });

        if (!StringUtils.isEmpty(url)) {
            webviewTingshu.loadUrl(url);
        }
        try {
            // The cast fails if the WebView's parent isn't a CoordinatorLayout; the exception is
            // swallowed and drag-to-dismiss is simply not installed.
            CoordinatorLayout.LayoutParams attributes = (CoordinatorLayout.LayoutParams) webviewTingshu.getLayoutParams();
            dragDismissBehavior = new DragDismissBehavior(this);
            attributes.setBehavior(dragDismissBehavior);
            dragDismissBehavior.setOnDismissListener(new DragDismissBehavior.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Dismissing by drag goes through onBackPressed, so it gets the same
                    // permission check and playback handoff as the back key.
                    WebViewListenBookActivity.this.onBackPressed();
                }
            });
        } catch (Exception e) {

        }

    }

    @Override
    public void sendSuccessResultCallback(int code, String msg) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view_listen_book;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // On Lollipop and later, only code 100 is handled and other codes are ignored. Below
        // Lollipop, code 2 answers mUploadMessage and any other code shows an upload failure
        // toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null) return;
                // parseResult yields null when the user cancels, so the page learns the pick ended
                // with no files; clearing the field lets the next chooser start.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return;
            // A cancelled pick or a missing intent yields null rather than a stale Uri.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else {
            Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Returns true below Android 6.0, so the permission dialogs are reached only on 6.0 and later.
     */
    private boolean hasOverlayPermission(Context context) {
        // 6.0 版本之后由于 google 增加了对悬浮窗权限的管理，所以方式就统一了
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);

    }

    /**
     * Builds a full-width dialog pinned to the bottom of the screen with copy and three share
     * targets. url2 is stored first because the button handlers read it through getData2, not this
     * parameter.
     */
    private void customDialog(String url) {
        this.url2 = url;
        Dialog bottomDialog = new Dialog(this, R.style.NormalDialogStyle);
        View contentView = View.inflate(this, R.layout.dialog_tingshu_share, null);
        LinearLayout layout_copy = contentView.findViewById(R.id.layout_copy);
        LinearLayout layout_pyq = contentView.findViewById(R.id.layout_pyq);
        LinearLayout layout_qq = contentView.findViewById(R.id.layout_qq);
        LinearLayout layout_wechat = contentView.findViewById(R.id.layout_wechat);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = bottomDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;   //系统固定写法
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        layout_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData2(MobShareUtils.SHARE.COPY);
            }
        });
        layout_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData2(MobShareUtils.SHARE.WechatMoments);
            }
        });
        layout_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData2(MobShareUtils.SHARE.QQ);
            }
        });
        layout_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData2(MobShareUtils.SHARE.WECHAT);
            }
        });
        bottomDialog.show();
    }

    /**
     * COPY puts url2 on the clipboard as plain text; every other target passes the saved title,
     * subtitle, image and url2 to MobShareUtils.share.
     */
    public void getData2(MobShareUtils.SHARE share) {
        if (share == MobShareUtils.SHARE.COPY) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", url2);
            cmb.setPrimaryClip(mClipData);
            showToast(getString(R.string.GUGU_Successful_Copy));
        } else {
            MobShareUtils.share(this, lablename, lablename2, imgPath, url2, share);
        }
    }

    @Override
    public void onBackPressed() {  //返回时将播放交给悬浮窗服务
        // Without overlay permission on 6.0 and later, back shows the permission dialog and
        // returns. The page is never asked, and the activity stays open until the user picks an
        // option.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasOverlayPermission(BaseApp.getAppContext())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    FloatingPermissionDialog dialog = new FloatingPermissionDialog(this);
                    dialog.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 0);
                        }
                    });
                    dialog.txt_quxiao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                    dialog.show();
                }
                return;
            }
        }

        // The page's AndroidCloseBack result arrives later on this callback, and the real back
        // action runs only after it is handled, so back never finishes the activity immediately.
        webviewTingshu.evaluateJavascript("javascript:AndroidCloseBack()", new ValueCallback<String>() { //调用js的关闭返回键的方法
            @Override
            public void onReceiveValue(String value) {
                Gson gson = new Gson();
                try {
                    BookDataBean bookDataBean = gson.fromJson(value, BookDataBean.class);
                    if (bookDataBean != null) {
                        // When audio is playing, a running service is updated by broadcast;
                        // otherwise one is started. Unlike closeBack, no permission check happens
                        // here because it was done above.
                        if (bookDataBean.isAudioStart()) {
                            if (FloatingMusicService.isStarted == true) {
                                Intent intent = new Intent("com.example.gugu3");
                                intent.putExtra("book_data", value);
                                intent.putExtra("book_fid", fid);
                                intent.putExtra("bofang", "1");
                                sendBroadcast(intent);
                            } else {
                                Intent mIntent = new Intent(BaseApp.getAppContext(), FloatingMusicService.class);
                                mIntent.putExtra("book_data", value);
                                mIntent.putExtra("book_fid", fid);
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                                    startForegroundService(mIntent);
                                } else {
                                    startService(mIntent);
                                }
                            }
                        }

                    }

                } catch (Exception e) {
                }
                // Runs whatever the parse did, including when the result isn't valid book JSON and
                // the exception is swallowed, so back completes once the page answers.
                WebViewListenBookActivity.super.onBackPressed();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // The WebView is destroyed after the base teardown and then nulled; errors are swallowed
        // so a failing destroy can't break the activity's shutdown.
        super.onDestroy();
        try {
            if (webviewTingshu != null) {
                webviewTingshu.destroy();
                webviewTingshu = null;
            }
        } catch (Exception e) {

        }

    }


}
