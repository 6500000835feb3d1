/*
 * Builds one swipe card that shows a web page for a UrlBean inside an XWebView, with an add button
 * that reports taps to a listener. When the page finishes loading, a WebViewScriptHelper runs its
 * link, image, share-card and colour steps on the page. The background and text colours come from
 * the bean, or from defaults when the bean has none. Cards are built through buildView, which
 * WebCardsAdapter calls for each stack position.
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
import com.ixvafen.gugu.bean.UrlBean;
import com.ixvafen.gugu.util.WebViewScriptHelper;
import com.ixvafen.gugu.view.XWebView;

public class ArticleItem extends ViewBuilder {
    private String url;
    private UrlBean bean;
  private     XWebView webView;
      /**
       * Static, so one listener is shared by every ArticleItem; whichever instance set it last
       * receives all add-button taps.
       */
      public static AddUrlListener listener;

    public ArticleItem(Context context) {
        super(context);
    }

    /**
     * Use this constructor for cards that will be built: the one-argument form leaves url and bean
     * unset.
     */
    public ArticleItem(Context context, UrlBean bean) {
        super(context);
        this.url = bean.getUrl();
        this.bean = bean;

        this.context =context;
        // WebCardsAdapter reads titleSize as this card's swipe direction.
        titleSize = 3;
    }
	
    @Override
    public View buildView(View convertView, ViewGroup parent) {

        // Inflates with no parent and ignores convertView, so every call makes a new page and
        // WebView.
        View view = View.inflate(context, R.layout.item_article, null);

       webView = (XWebView) view.findViewById(R.id.web);

        ImageView imAddUrl = (ImageView) view.findViewById(R.id.im_add_url);
        webView.loadUrl(url);


        imAddUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // The listener must be set before the first tap.
               listener.onAddClick();
            }
        });
        final WebViewScriptHelper helper =new WebViewScriptHelper();
        webView.setLoadInterface(new XWebView.LoadInterface() {
            @Override
            public void onFinished(WebView webView, String url) {

                helper.openLinksInNewTab(webView);
                helper.roundImageCorners(webView);
                helper.injectShareCard(webView, bean);
                // A null or empty backColor falls back to the webDefaultcolor string resource.
                String backColor = bean.getBackColor();
                if (!TextUtils.isEmpty(backColor)) {
                    helper.setPageBackgroundColor(webView, backColor);
                } else {
                    helper.setPageBackgroundColor(webView,context.getString(R.string.webDefaultcolor));
                }
                String fontColor = bean.getFontColor();
                if (!TextUtils.isEmpty(fontColor)) {
                    helper.setTextFillColor(webView, fontColor);
                } else {
                    // With no font colour in the bean, the helper is still called, with an empty
                    // string.
                    helper.setTextFillColor(webView, "");
                }

            }
        });
        return view;
    }


    public void setAddUrlListener(AddUrlListener listener) {
        this.listener = listener;
    }

    public interface AddUrlListener {
        void onAddClick();
    }
}
