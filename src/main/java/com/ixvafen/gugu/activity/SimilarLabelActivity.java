/*
 * Loads a web page in a WebView and exposes a JsJavaBridge to that page's scripts as "$App". The
 * page address is built from the stored member id, a sex value derived from the stored one, the
 * current coordinates, and the topic id and title passed in the Intent. initView builds that
 * address in shareUrl and loads it, and the share button copies the same address to the clipboard
 * and shows a toast. onDestroy removes the bridge and destroys the WebView before the activity
 * finishes tearing down.
 */
package com.ixvafen.gugu.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.callback.JsJavaBridge;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.Utils;

public class SimilarLabelActivity extends BasesActivity implements BasesActivity.RequestSuccess{

    @BindView(R.id.web_View)
    WebView webView;
    @BindView(R.id.img_Fanhui)
    ImageView imgFanhui;
    @BindView(R.id.txt_Title)
    TextView txtTitle;
    @BindView(R.id.img_Share)
    ImageView imgShare;
    /**
     * Set only when the stored "sex1" is "1" or "2"; otherwise it stays unset when the address is
     * built.
     */
    private String sex;


    /**
     * The address loaded into the WebView and also what the share button copies, so the two always
     * match.
     */
    private String shareUrl;
    private double lat;
    private double lon;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView()  {
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.cE76655),true);
        String memberId = (String) SPUtils.get(this, "memberId", "");
        String sex1 = (String) SPUtils.get(this, "sex1", "");
        // the page is asked for the opposite sex
        if (!TextUtils.isEmpty(sex1)) {
            // For example, a stored "1" yields "2" and a stored "2" yields "1". Any other
            // non-empty value matches neither branch.
            if (sex1.equals("1")){
                sex = "2";
            }else if (sex1.equals("2")){
                sex = "1";
            }
        }
        lat = Utils.getLatLng().latitude;
        lon = Utils.getLatLng().longitude;
        // topicId defaults to 0 when the extra is absent.
        int topicId = getIntent().getIntExtra("topicId", 0);
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)){
            txtTitle.setText(title);
        }

        // The title is percent-encoded with Uri.encode so characters such as spaces or & cannot
        // break the query; for example, "a b" becomes "a%20b". A missing title becomes an empty
        // parameter, and android is always 1.
        shareUrl = "https://www.labels.example/?memberId="+memberId+"&sex="+sex+"&lng="+lon+"&lat="+lat+"&topicId="+topicId+"&title="+(TextUtils.isEmpty(title) ? "" : Uri.encode(title))+"&android="+1;
        webView.getSettings().setJavaScriptEnabled(true);
        // Registered before loadUrl because an injected object becomes visible to scripts only on
        // the next page load. The name must match what the page calls.
        webView.addJavascriptInterface(new JsJavaBridge(this, webView), "$App");
        if (!StringUtils.isEmpty(shareUrl)){
            webView.loadUrl(shareUrl);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_similar_label;
    }
    @Override
    protected void onDestroy() {
        // The bridge is removed and the WebView destroyed before super.onDestroy. A destroyed
        // WebView must not be used again, so the field is cleared afterwards.
        webView.removeJavascriptInterface("$App");
        webView.destroy();
        super.onDestroy();
        try {
            webView = null;
        }catch (Exception e){

        }
    }

    @OnClick({R.id.img_Fanhui, R.id.img_Share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Fanhui:
                finish();
                break;
            case R.id.img_Share:
                try {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the address the page was loaded from, under the clip label "Label".
                    // If any step throws, nothing further happens and no toast is shown.
                    cmb.setPrimaryClip(ClipData.newPlainText("Label",shareUrl));
                    T.showShort(SimilarLabelActivity.this, getResources().getString(R.string.GUGU_Successful_Copy2));
                }catch (Exception ex){

                }

                break;
        }
    }

    /**
     * Required by BasesActivity.RequestSuccess; this implementation ignores every result it
     * receives.
     */
    @Override
    public void sendSuccessResultCallback(int type, String result) {

    }
}
