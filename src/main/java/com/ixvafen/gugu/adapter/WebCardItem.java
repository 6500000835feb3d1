/*
 * Builds one full-size web-page card in a stack. getView inflates a fresh layout sized to the
 * parent and loads the URL. When loading finishes it scrolls to the top and runs page scripts,
 * using the UrlBean at index pos of the shared urlList for the share card and colors. A pull on
 * the RVScrollLayout goes to the per-instance RvScollListioner. The add button goes to the static
 * AddUrlListener if one is set, and otherwise opens AddArticleActivity. The like and dislike icons
 * are stored in a ViewHolder set as the root's tag, so code holding the card view can reach them.
 */
package com.ixvafen.gugu.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.AddArticleActivity;
import com.ixvafen.gugu.base.BaseCardItem;
import com.ixvafen.gugu.bean.UrlBean;
import com.ixvafen.gugu.util.WebViewScriptHelper;
import com.ixvafen.gugu.view.RVScrollLayout;
import com.ixvafen.gugu.view.XWebView;

import java.util.List;

public class WebCardItem extends BaseCardItem {
    private XWebView web;
    private String url;
    /**
     * Index of this card's bean in urlList; getUrlBean and the load callback both read through it.
     */
    public int pos;
    private Activity activity;
    public List<UrlBean> urlList;
    /**
     * Holds the like and dislike icons, and is attached as the tag of each inflated card root.
     */
    public static class ViewHolder {
        public ImageView iv_web_like;
        public ImageView iv_web_dislike;
    }

    public interface CallInterface{
        void callInterface();
    }
    public static CallInterface callInterface;

    public interface AddUrlListener {
        void onAddClick();
    }

    /** Static like callInterface: the screen that sets it handles the add button of every web card. */
    private static AddUrlListener addUrlListener;

    public void setAddUrlListener(AddUrlListener listener) {
        WebCardItem.addUrlListener = listener;
    }

    public WebCardItem(Activity activity, String url, int pos, List<UrlBean> urlList) {
        super(activity);
        this.activity=activity;
        this.url = url;
        this.mContext=activity;
        this.pos=pos;
        this.urlList=urlList;
        swipeDir= 3;
    }
    public WebCardItem(Context mContext) {
        super(mContext);
    }
    public UrlBean getUrlBean(){
        // pos must be inside urlList, because this method does no bounds check.
        UrlBean urlBean = urlList.get(pos);
        return urlBean;
    }
    @Override
    public View getView(View contentView, ViewGroup parent) {
        View v;
        contentView = View.inflate(mContext, R.layout.item_web, null);
        v = contentView;
        //加载web
        web = v.findViewById(R.id.web);
        // The web view takes the parent's current size, so a parent that has not been laid out yet
        // gives 0 for both.
        ViewGroup.LayoutParams params = web.getLayoutParams();
        params.height=parent.getHeight();
        params.width=parent.getWidth();
        ImageView back = v.findViewById(R.id.iv_back);
        ImageView im_url = v.findViewById(R.id.im_add_url);
        ImageView iv_like = v.findViewById(R.id.iv_web_like);
        ImageView iv_dislike = v.findViewById(R.id.iv_web_dislike);

        ViewHolder viewHolder = new ViewHolder();
        viewHolder.iv_web_like=iv_like;
        viewHolder.iv_web_dislike=iv_dislike;
        v.setTag(viewHolder);
        web.loadUrl(url);

        RVScrollLayout rv_scroll = v.findViewById(R.id.rvscroll);
        rv_scroll.setCallBack(new RVScrollLayout.ScrollCallback() {
            @Override
            public void onPullTriggered() {
                // A pull does nothing when no RvScollListioner has been set on this card.
                if (rvScollListioner!=null){
                    rvScollListioner.onReady();
                }
            }
        });

        rv_scroll.setBackgroundColor(mContext.getResources().getColor(R.color.colorHome));


        WebViewScriptHelper jsUtils = new WebViewScriptHelper();
        web.setLoadInterface(new XWebView.LoadInterface() {
            @Override
            public void onFinished(WebView webView, String url) {
                // Every finished load, including later loads, resets the page to the top.
                web.scrollTo(0,0);
                jsUtils.openLinksInNewTab(webView);
                jsUtils.roundImageCorners(webView);
                // If urlList has shrunk so that pos no longer indexes it, the share card and color
                // scripts are skipped, but the link and corner scripts above have already run.
                if (pos>= urlList.size())return;
               jsUtils.injectShareCard(webView,urlList.get(pos));
                // A bean with an empty back color gets the webDefaultcolor resource, and an empty
                // font color gets #ffffff, as in the article card.
                String backColor = urlList.get(pos).getBackColor();
                if (!TextUtils.isEmpty(backColor)) {
                    jsUtils.setPageBackgroundColor(webView, backColor);
                }else {
                    jsUtils.setPageBackgroundColor(webView, mContext.getString(R.string.webDefaultcolor));
                }
                String fontColor =urlList.get(pos).getFontColor();
                if (!TextUtils.isEmpty(fontColor)) {
                    jsUtils.setTextFillColor(webView, fontColor);
                }else {
                    jsUtils.setTextFillColor(webView, "#ffffff");
                }
            }
        });

      //本地 页面跳转
        im_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning here stops the default activity launch when a screen has set a
                // listener.
                if (addUrlListener != null) {
                    addUrlListener.onAddClick();
                    return;
                }
                //适配器本地跳
                Intent intent = new Intent(mContext, AddArticleActivity.class);
                mContext.startActivity(intent);
            }
        });


        return contentView;
    }
    public XWebView getWeb() {
        return web;
    }
    public void setCallInterface(CallInterface callInterface) {
        WebCardItem.callInterface = callInterface;
    }
    public interface RvScollListioner{
        void onReady();
    }
    /**
     * Set per card, unlike the static callInterface and addUrlListener, so each card needs its own
     * setter call.
     */
    private RvScollListioner rvScollListioner;

    public void setRvScollListioner(RvScollListioner rvScollListioner) {
        this.rvScollListioner = rvScollListioner;
    }
    private AudioManager.OnAudioFocusChangeListener listener;

}
