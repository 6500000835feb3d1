/*
 * getView inflates a fresh layout on every call and starts loading url. Once loading finishes, it
 * applies link, image-corner and color scripts, using backColor and fontColor when they are set
 * and otherwise the app's webDefaultcolor string and white text. The add-url button reports "1"
 * and the close button reports "2" through a static CallInterface.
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
import com.ixvafen.gugu.util.WebViewScriptHelper;
import com.ixvafen.gugu.view.XWebView;

/**
 * Card item that shows a web page in an XWebView and styles it with WebViewScriptHelper once loading finishes.
 */
public class JPushArticleItem extends BaseCardItem {
    String backColor;
    String fontColor;
    private XWebView web;
    /**
     * Static, so the listener set through any instance is shared by all instances and the last
     * setCallInterface call wins. It must be set before either button is tapped, or the click
     * calls through null.
     */
    public static CallInterface callInterface;
    private String url;

    public JPushArticleItem(Context context) {
        super(context);
    }

    public JPushArticleItem(Context mContext, String url) {

        super(mContext);
        // Only this constructor sets url, which getView loads.
        this.url = url;
        this.mContext = mContext;
        swipeDir = 3;
    }


    //创建一个view容纳 我们需要的UI
    @Override
    public View getView(View convertView, ViewGroup parent) {
        // convertView is ignored and a new layout is inflated each time, so the page reloads
        // whenever the card's view is requested, and web then points at the newest WebView.
        convertView = View.inflate(mContext, R.layout.item_jpush_article, null);
        web = convertView.findViewById(R.id.web);
        ImageView ivLike = convertView.findViewById(R.id.iv_web_like);
        ImageView ivDislike = convertView.findViewById(R.id.iv_web_dislike);
        ImageView imAddUrl = convertView.findViewById(R.id.im_add_url);
        ImageView ivClose = convertView.findViewById(R.id.iv_close);

        // The holder keeps the like and dislike images on the view's tag; no click listeners are
        // attached to them here.
        ViewHolder viewholder = new ViewHolder();
        viewholder.iv_like = ivLike;
        viewholder.iv_dislike = ivDislike;
        convertView.setTag(viewholder);
        web.loadUrl(url);
        WebViewScriptHelper jsUtils = new WebViewScriptHelper();
        web.setLoadInterface(new XWebView.LoadInterface() {
            @Override
            public void onFinished(WebView view, String url) {
                // The colors are read when loading finishes, not when getView runs, so
                // setBackColor and setFontColor calls made before that point still take effect.
                jsUtils.openLinksInNewTab(view);
                jsUtils.roundImageCorners(view);
                if (!TextUtils.isEmpty(backColor)) {
                    jsUtils.setPageBackgroundColor(view, backColor);
                } else {
                    jsUtils.setPageBackgroundColor(view, mContext.getString(R.string.webDefaultcolor));
                }

                if (!TextUtils.isEmpty(fontColor)) {
                    jsUtils.setTextFillColor(view, fontColor);
                } else {
                    jsUtils.setTextFillColor(view, "#ffffff");
                }
            }
        });
        imAddUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callInterface.callInterface("1");
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callInterface.callInterface("2");
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        public ImageView iv_like;
        public ImageView iv_dislike;
    }

    public interface CallInterface {
        void callInterface(String status);
    }

    public void setCallInterface(CallInterface callInterface) {
        JPushArticleItem.callInterface = callInterface;
    }

    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }
}
