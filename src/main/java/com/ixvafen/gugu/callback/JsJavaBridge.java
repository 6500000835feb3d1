/*
 * Lets JavaScript in a WebView call into the app. One method opens UserDelctivity with the given
 * id as "memberId" and closes the hosting activity, and one only closes it. The others forward to
 * an optional OnPlayClickListener, which is set after construction; until then those calls do
 * nothing.
 */
package com.ixvafen.gugu.callback;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.ixvafen.gugu.activity.UserDelctivity;

public class JsJavaBridge {

    private Activity activity;

    private WebView webView;

    OnPlayClickListener onItemPlayClick;

    //与JS交互必须要有的
    @JavascriptInterface
    public void showToast(String id,String name) {
        //打开用户详情页
        Intent intent=new Intent(activity, UserDelctivity.class);
        // Only the id reaches the detail page; name is not passed on.
        intent.putExtra("memberId", id);
        activity.startActivity(intent);
        // Finishing right after starting means going back from the detail page does not return
        // here.
        activity.finish();

    }


    //关闭界面
    @JavascriptInterface
    public void onFinishActivity() {
        activity.finish();

    }


    @JavascriptInterface
    public void  closeBack(String url) {
        // The null check makes calls that arrive before a listener is set quietly do nothing.
        if (onItemPlayClick!=null){
            onItemPlayClick.closeBack(url);
        }

    }
    @JavascriptInterface
    public void AndroidVideoStart() {
        if (onItemPlayClick!=null){
            // A video starting on the page is passed on as a request to stop the floating music.
            onItemPlayClick.floatingMusicStop();
        }
    }

    //分享按钮
    @JavascriptInterface
    public void showShare(String title,String content,String ico,String url) {
        if (onItemPlayClick!=null){
            onItemPlayClick.showShare(title,content,ico,url);
        }

    }





    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick){
        this.onItemPlayClick = onItemPlayClick;
    }

    public interface  OnPlayClickListener {
        void floatingMusicStop();
        void closeBack(String title);
        void showShare(String title,String content,String ico,String url);
    }

    //构造器
    public JsJavaBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

}
