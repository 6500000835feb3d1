/*
 * Builds a single article card around an XWebView. buildView inflates item_jpush_article, loads
 * url, and after each page finishes runs WebViewScriptHelper scripts. These open links in new
 * tabs, round image corners, and set background and text fill colors from the title and subtitle
 * fields. The plus and close buttons both report through the shared static ActionListener. title
 * and subtitle are read when a page finishes, not when the view is built, so values set afterwards
 * still apply to later page loads.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.ViewBuilder;
import com.ixvafen.gugu.util.WebViewScriptHelper;
import com.ixvafen.gugu.view.XWebView;

public class ArticleAdapter extends ViewBuilder {

    private String url;
    private XWebView webView;
    String title;
    String subtitle;
    /**
     * Static, so every ArticleAdapter shares one listener, and the last setListener call on any
     * instance receives clicks from all of them.
     */
    public static ActionListener listener;

    public ArticleAdapter(Context context) {
        super(context);
    }

    public ArticleAdapter(Context context, String url) {
        super(context);
        this.url = url;
        this.context = context;
        this.titleSize = 3;
    }

    @Override
    public View buildView(View convertView, ViewGroup parent) {
        // convertView is ignored. Every call inflates a fresh view and replaces the webView field
        // with that view's web view.
        View itemHolder = View.inflate(context, R.layout.item_jpush_article, null);
        webView = itemHolder.findViewById(R.id.web);
        ImageView likeView = itemHolder.findViewById(R.id.iv_web_like);
        ImageView dislikeView = itemHolder.findViewById(R.id.iv_web_dislike);
        ImageView addWebUrlView = itemHolder.findViewById(R.id.im_add_url);
        ImageView closeView = itemHolder.findViewById(R.id.iv_close);
        ActionHolder actionHolder = new ActionHolder();
        actionHolder.likeView = likeView;
        actionHolder.dislikeView = dislikeView;
        // The like and dislike views can be reached later through the root view's tag, cast to
        // ActionHolder.
        itemHolder.setTag(actionHolder);

        webView.loadUrl(url);
        WebViewScriptHelper helper = new WebViewScriptHelper();
        webView.setLoadInterface(new XWebView.LoadInterface() {
            @Override
            public void onFinished(WebView webView, String url) {
                helper.openLinksInNewTab(webView);
                helper.roundImageCorners(webView);
                // title is passed as the page background color. When it is null or empty, the
                // webDefaultcolor string resource is used instead.
                helper.setPageBackgroundColor(webView,
                        !TextUtils.isEmpty(title) ? ArticleAdapter.this.title : context.getString(R.string.webDefaultcolor));
                helper.setTextFillColor(webView, !TextUtils.isEmpty(subtitle) ? ArticleAdapter.this.subtitle : "");
            }
        });

        //点击加号
        addWebUrlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons send the same empty action string, so the listener cannot tell them
                // apart. setListener must have been called before any click.
                listener.onAction("");
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAction("");
            }
        });

        return itemHolder;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public interface ActionListener {
        void onAction(String action);
    }

    public static class ActionHolder {
        public ImageView likeView;
        public ImageView dislikeView;
    }
}
