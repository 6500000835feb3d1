/*
 * Builds one page view holding an XWebView that loads a given URL, plus add, like and dislike
 * buttons. When the page finishes loading, script helpers reset the scroll and adjust links and
 * images. If the position is within urlList, they also inject a share card and apply that entry's
 * background and text colors. Scrolls inside the RVScrollLayout are forwarded to an
 * OnScrollListener the caller sets.
 */
package com.ixvafen.gugu.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.AddArticleActivity;
import com.ixvafen.gugu.base.ViewBuilder;
import com.ixvafen.gugu.bean.UrlBean;
import com.ixvafen.gugu.util.WebViewScriptHelper;
import com.ixvafen.gugu.view.RVScrollLayout;
import com.ixvafen.gugu.view.XWebView;

import java.util.List;

public class WebPageAdapter extends ViewBuilder{

	public List<UrlBean> urlList;

	private XWebView webView;

	private Activity activity;

	private String url;

	/**
	 * Index into urlList for the entry this page shows; it is read again when loading finishes and
	 * in getCurrentUrl, so changing it later affects both.
	 */
	public int position;

	public WebPageAdapter(Activity activity, String url, int position, List<UrlBean> urlList) {
		super(activity);
		this.activity = activity;
		this.url = url;
		this.context = activity;
		this.position = position;
		this.urlList = urlList;
		// context and titleSize are fields inherited from ViewBuilder.
		this.titleSize = 3;
	}


	@Override
	public View buildView(View view, final ViewGroup parent) {
		View inflate = View.inflate(context, R.layout.item_web, null);
		webView = (XWebView) inflate.findViewById(R.id.web);
		ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
		layoutParams.height = parent.getHeight();
		layoutParams.width = parent.getWidth();
		ImageView iv_back = (ImageView) inflate.findViewById(R.id.iv_back);
		ImageView im_add_url = (ImageView) inflate.findViewById(R.id.im_add_url);
		ImageView iv_web_like = (ImageView) inflate.findViewById(R.id.iv_web_like);
		ImageView iv_web_dislike = (ImageView) inflate.findViewById(R.id.iv_web_dislike);
		WebViewHolder holder = new WebViewHolder();
		holder.likeView = iv_web_like;
		holder.dislikeView = iv_web_dislike;
		// The holder exposes the like and dislike buttons through the view tag to code outside
		// this class.
		inflate.setTag(holder);
		webView.loadUrl(url);
		RVScrollLayout scrollLayout=(RVScrollLayout) inflate.findViewById(R.id.rvscroll);
		scrollLayout.setCallBack(new RVScrollLayout.ScrollCallback() {
			@Override
			public void onScroll() {
				// The listener is checked at scroll time, so setScrollListener may be called
				// before or after buildView.
				if(scrollListener!=null){
					scrollListener.onScroll();
				}
			}
		});
		scrollLayout.setBackgroundColor(context.getResources().getColor(R.color.colorHome));
		final WebViewScriptHelper scriptHelper=new WebViewScriptHelper();
		webView.setLoadInterface(new XWebView.LoadInterface() {
			@Override
			public void onFinished(WebView view, String url) {
				// 重置滚动到顶部
				webView.scrollTo(0, 0);
				scriptHelper.openLinksInNewTab(view);
				scriptHelper.roundImageCorners(view);

				// Entries past the end of urlList get only the scroll reset and the link and image
				// scripts.
				if (position >= urlList.size()) {
					return;
				}
				scriptHelper.injectShareCard(view, urlList.get(position));

				String bgColor = urlList.get(position).getBackColor();
				// A blank background color falls back to the webDefaultcolor string resource.
				if (!TextUtils.isEmpty(bgColor)) {
					scriptHelper.setPageBackgroundColor(view, bgColor);

				} else {
					scriptHelper.setPageBackgroundColor(view, context.getString(R.string.webDefaultcolor));
				}
				
				String textcolor = urlList.get(position).getFontColor();
				if (!TextUtils.isEmpty(textcolor)) {
					scriptHelper.setTextFillColor(view, textcolor);
				} else {
					scriptHelper.setTextFillColor(view, "");
				}
			}
		});
		im_add_url.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//点击加号跳转到添加地址页面
				Intent intent = new Intent(context, AddArticleActivity.class);
				context.startActivity(intent);
			}
		});
		return inflate;

	}
	
	public static class WebViewHolder{
		public ImageView likeView;
		public ImageView dislikeView;
	}

	public XWebView getWebView() {
		return this.webView;
	}

	private OnScrollListener scrollListener;

	public void setScrollListener(OnScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	public interface OnScrollListener {
		public void onScroll();
	}

	/**
	 * Unlike the page-load callback, this does no bounds check, so position must be below
	 * urlList.size().
	 */
	public UrlBean getCurrentUrl() {
		return urlList.get(position);
	}
}
