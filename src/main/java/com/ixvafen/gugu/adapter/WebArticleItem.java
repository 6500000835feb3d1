/*
 * Builds one web-page card for a card stack from a UrlBean. Each getView call inflates a fresh
 * layout and loads the bean's URL into an XWebView. When the page finishes loading,
 * WebViewScriptHelper scripts open links in new tabs, round image corners, add a share card and
 * set the page background and text colors. The add button calls the static CallInterface, so the
 * instance that last called setCallInterface handles the button on every article card.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseCardItem;
import com.ixvafen.gugu.bean.UrlBean;
import com.ixvafen.gugu.util.WebViewScriptHelper;
import com.ixvafen.gugu.view.XWebView;

public class WebArticleItem extends BaseCardItem {
    private XWebView web;
    private String url;
    private UrlBean urlBean;

    public interface CallInterface{
        void callInterface();
    }
    public static CallInterface callInterface;

    public WebArticleItem(Context mContext,UrlBean urlBean) {
        super(mContext);
        // The URL is read from the bean once, here, and getView loads this saved value.
        this.url = urlBean.getUrl();
        this.urlBean=urlBean;
        this.mContext = mContext;
        swipeDir= 3;
    }

    public WebArticleItem(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(View contentView, ViewGroup parent) {
        View v;
        // The passed-in contentView is ignored and a new layout is inflated on every call, so
        // every call also starts a new page load.
        contentView = View.inflate(mContext, R.layout.item_article, null);
        v = contentView;
        //加载web
        web = v.findViewById(R.id.web);
        ImageView im_url = v.findViewById(R.id.im_add_url);
        web.loadUrl(url);

        im_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //适配器本地跳
                callInterface.callInterface();
            }
        });

        WebViewScriptHelper jsUtils = new WebViewScriptHelper();
        web.setLoadInterface(new XWebView.LoadInterface() {
            @Override
            public void onFinished(WebView webView, String url) {
                jsUtils.openLinksInNewTab(webView);
                jsUtils.roundImageCorners(webView);
                jsUtils.injectShareCard(webView,urlBean);
                // An empty or null background color falls back to the webDefaultcolor string
                // resource, and an empty or null font color falls back to white (#ffffff).
                String backColor = urlBean.getBackColor();
                if (!TextUtils.isEmpty(backColor)) {
                    jsUtils.setPageBackgroundColor(webView, backColor);
                }else {
                    jsUtils.setPageBackgroundColor(webView, mContext.getString(R.string.webDefaultcolor));

                }
                String fontColor =urlBean.getFontColor();
                if (!TextUtils.isEmpty(fontColor)) {
                    jsUtils.setTextFillColor(webView, fontColor);
                }else {
                    jsUtils.setTextFillColor(webView, "#ffffff");
                }
            }
        });

        return contentView;
    }

    public void setCallInterface(CallInterface callInterface) {
        WebArticleItem.callInterface = callInterface;
    }


}
