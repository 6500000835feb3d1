/*
 * Publishes a link together with keywords. The member id comes from stored preferences, and the
 * link and colour extras come from the intent. A preview popup reports the chosen font and
 * background colours. Release posts the link, keywords and colours to the save endpoint, and the
 * success callback closes the screen with the closing animation. While paused, the screen also
 * holds transient audio focus, which is released on the next pause or on destroy.
 */
package com.ixvafen.gugu.activity;

import android.content.Context;
import android.media.AudioManager;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.XEditText;
import com.ixvafen.gugu.widget.WebPopWindow;

import java.util.HashMap;
import java.util.Map;

public class AddArticleActivity extends BasesActivity implements BasesActivity.ResultListener {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_step)
    TextView tvStep;
    @BindView(R.id.et_http)
    XEditText etHttp;
    @BindView(R.id.rel_step)
    RelativeLayout relStep;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.et_test)
    XEditText etTest;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.root)
    RelativeLayout root;

    /**
     * Read once in initView, with an empty string as the fallback, and sent as is with every
     * release.
     */
    private String memberId;

    private String httpUrl;
    private String type;
    /**
     * These start from the intent extras, which are null when absent. Each preview clears them,
     * and only the popup callback sets them again. A value that is still null is replaced by a
     * default on release.
     */
    private String fontColor;
    private String backColor;

    private String url;

    /**
     * Assigned only in onPause, so onDestroy skips abandoning focus if the screen never paused.
     */
    private AudioManager audioManager;

    private AudioManager.OnAudioFocusChangeListener audioFocusListener;

    /**
     * Handles the release request (code 1001). Neither the code nor the response body is read, so
     * reaching this callback is treated as published.
     */
    @Override
    public void onResult(int requestCode, String json) {
        showToast(getResources().getString(R.string.released));
        finish();
        overridePendingTransition(0, R.anim.act_close);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_article;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cffffff), true);
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        if (getIntent().hasExtra("httpUrl")) {
            httpUrl = getIntent().getStringExtra("httpUrl");
            if (!CommonUtils.isBlank(httpUrl)) {
                etHttp.setText(httpUrl);
            }
        }
        type = getIntent().getStringExtra("type");
        fontColor = getIntent().getStringExtra("fontColor");
        backColor = getIntent().getStringExtra("backColor");

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.act_close);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause creates a fresh listener, so the previous request is abandoned first;
        // otherwise that earlier focus request would stay registered.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioFocusListener != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
        // The listener ignores focus changes; it serves only as the handle for requesting and
        // later abandoning focus.
        audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        };
        // 请求音频焦点
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    @Override
    protected void onDestroy() {
        if (audioManager != null && audioFocusListener != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
            audioFocusListener = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.img_back, R.id.tv_preview, R.id.tv_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                overridePendingTransition(0, R.anim.act_close);
                break;
            case R.id.tv_preview:
                url = etHttp.getText().toString().trim();
                // Blank text is rejected before the WEB_URL match. The input is trimmed first, so
                // surrounding spaces do not fail the pattern.
                if (CommonUtils.isBlank(url) || !Patterns.WEB_URL.matcher(url).matches()) {
                    showToast(getResources().getString(R.string.SVP_Correct_Link));
                    return;
                }

                // Colours from the intent or an earlier preview are dropped here, so if the popup
                // never reports back, release uses the defaults.
                fontColor = null;
                backColor = null;
                WebPopWindow webPopWindow = new WebPopWindow(this, url);
                webPopWindow.setListener(new WebPopWindow.OnWebActionListener() {
                    @Override
                    public void onResult(String font, String back) {
                        fontColor = font;
                        backColor = back;
                    }
                });

                webPopWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_release:

                url = etHttp.getText().toString().trim();
                String content = etTest.getText().toString().trim();
                if (CommonUtils.isBlank(url) || !Patterns.WEB_URL.matcher(url).matches()) {
                    showToast(getResources().getString(R.string.SVP_Correct_Link));


                    return;
                }


                // Keywords are checked only after the link passes, so an invalid link with empty
                // keywords shows only the link message.
                if (CommonUtils.isBlank(content)) {
                    showToast(getResources().getString(R.string.Input_Keywords));
                    return;
                }


                Map<String, String> parmas = new HashMap<>();
                parmas.put("memberId", memberId);
                parmas.put("url", url);
                // Example: with no colour extras and no preview callback, the request carries
                // fontColor #ffffff and backColor #D9454C.
                parmas.put("fontColor", fontColor != null ? fontColor : "#ffffff");
                parmas.put("backColor", backColor != null ? backColor : "#D9454C");
                parmas.put("content", content);
                postRequest(ApiConfig.ApiPaths.urlSaveUrl, 1001, parmas, this);
                break;
        }
    }
}
