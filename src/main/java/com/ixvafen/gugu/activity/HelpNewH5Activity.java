/*
 * Shows a help page in a WebView, with a back button and a feedback button. initView builds the
 * page URL from the stored member id and language setting, enables JavaScript and loads the page.
 * onDestroy tears the WebView down, and onViewClicked handles the two buttons that
 * HelpNewH5Activity_ViewBinding wires up.
 */
package com.ixvafen.gugu.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.util.SPUtils;

public class HelpNewH5Activity extends BasesActivity implements BasesActivity.RequestSuccess {

	@BindView(R.id.web_view)
	WebView webView;
	@BindView(R.id.img_fanhui)
	ImageView imgFanhui;
	@BindView(R.id.ll_tijiaofankui)
	LinearLayout ll_tijiaofankui;

	private String url;
	private String memberId ;
	private String yuyanType;//语言类型  1.英语 2.中文

	@Override
	protected int getLayoutId() {
		return R.layout.activity_help_new_h5;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void initView() {
		com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.c664A49), true);
		// An empty or absent stored id becomes "1", so the URL always carries some memberId.
		memberId = (String) SPUtils.get(this, "memberId", "");
		if (TextUtils.isEmpty(memberId)){
			memberId = "1";
		}

		String str_language=(String) SPUtils.get(this,"str_language","en");
		// Only "zh-CN" and "zh-TW" give 2; any other non-empty value, such as the default "en",
		// gives 1.
		if (!TextUtils.isEmpty(str_language)){
			if (str_language.equals("zh-CN") || str_language.equals("zh-TW")){
				yuyanType = "2";
			}else {
				yuyanType = "1";
			}
		}

		url = "https://help.app.example/?memberId="+memberId+"&LanguageId="+yuyanType+"&ios=2";
		webView.getSettings().setJavaScriptEnabled(true);
		// A bare WebViewClient keeps followed links inside this WebView instead of passing them to
		// an outside browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(url);

	}

	@Override
	public void sendSuccessResultCallback(int method, String result) {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (webView != null){
			// Nulling the field after destroy makes a repeated call skip this block.
			webView.destroy();
			webView = null;
		}
	}

	@OnClick({R.id.img_fanhui, R.id.ll_tijiaofankui})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_fanhui:
				finish();
				break;
			case R.id.ll_tijiaofankui:
				openActivityWithBundle(FeedbackActivity.class, null);
				break;
		}
	}
}
