/*
 * Receives JPush broadcasts and acts on them by intent action. Registration, rich-push and
 * connection events are only logged. A custom message posts a "FAILIM" string on EventBus and, for
 * type 9, the parsed JPushBean too. An arriving notification of type 5 clears the stored login
 * data and opens the login screen, and type 10 opens FankuiActivity. Opening a notification routes
 * by its type to a screen and, for types 3 and 8, reports the click to the server.
 */
package com.ixvafen.gugu.base;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.activity.ArticleShowActivity;
import com.ixvafen.gugu.activity.ArticleShowActivity2;
import com.ixvafen.gugu.activity.FeedbackActivity;
import com.ixvafen.gugu.activity.HomeActivity;
import com.ixvafen.gugu.activity.SquareActivity;
import com.ixvafen.gugu.activity.StartLoginActivity;
import com.ixvafen.gugu.api.ApiConfig.ApiPaths;
import com.ixvafen.gugu.bean.JPushBean;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.ui.shabitanchuang.FankuiActivity;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.LogUtil;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.TextUtil;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            // Only logs the registration id; it is not stored here.
            Log.d("JPush", "[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            // Posted for every custom message, before the extra is parsed and whatever it holds.
            EventBus.getDefault().post("FAILIM");
            String content = bundle.getString("cn.jpush.android.EXTRA");
            LogUtil.log("收到自定义消息" + content);
            // The extra is a JSON string; a missing extra makes Gson return null, which the check
            // below skips.
            JPushBean jPushBean = new Gson().fromJson(content,JPushBean.class);
            if (jPushBean!=null){
                int type = jPushBean.getType();
                // Only type 9 is forwarded to EventBus subscribers; every other type is dropped.
                if (type == 9) {
                    EventBus.getDefault().post(jPushBean);
                }
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            String content = bundle.getString("cn.jpush.android.EXTRA");
            JPushBean jPushBean = new Gson().fromJson(content,JPushBean.class);
            if (jPushBean!=null) {
                // Acts on arrival, before any tap. Type 5 clears the same nine stored keys as the
                // activity's re-login dialog and opens StartLoginActivity; FLAG_ACTIVITY_NEW_TASK
                // is needed because a receiver's context is not an activity. Types other than 5
                // and 10 do nothing here.
                switch (jPushBean.getType()) {
                    case 5:
                        SpUtils.putValue(context, "tel", "");
                        SpUtils.putValue(context, "sex", "");
                        SpUtils.putValue(context, "born", "");
                        SpUtils.putValue(context, "img", "");
                        SpUtils.putValue(context, "AppAuthorization", "");
                        SpUtils.putValue(context, "token", "");
                        SpUtils.putValue(context, "imei", "");
                        SpUtils.putValue(context, "memberId", "");
                        SpUtils.putValue(context, "imgpath", "");
                        Intent intent1 = new Intent(context, StartLoginActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent1.putExtra("jpush", "3");
                        context.startActivity(intent1);
                        break;

                    case 10:
                        // Type 10 opens FankuiActivity on arrival, while tapping a type 10
                        // notification opens FeedbackActivity instead.
                        Intent intent2 = new Intent(context, FankuiActivity.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent2.putExtra("url", jPushBean.getUrl());
                        context.startActivity(intent2);
                        break;
                }
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 用户点击打开了通知");

            handleNotificationClick(context,bundle);
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w("JPush", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Opens a screen for the tapped notification by its type; a missing extra gives a null bean
     * and nothing happens. Each branch sets FLAG_ACTIVITY_NEW_TASK because it starts from the
     * receiver's context. Types with no case, such as 5 and 9, do nothing.
     */
    private void handleNotificationClick(Context context, Bundle bundle) {

        String nkExtra = bundle.getString("cn.jpush.android.EXTRA");

        JPushBean jPushBean = new Gson().fromJson(nkExtra,JPushBean.class);

        if (jPushBean == null){
            return;
        }

        switch (jPushBean.getType()) {
            // Types 1 and 6 both open HomeActivity and differ only in the jpush extra, "1" or "2";
            // type 2 below sends no extra.
            case 1:
                Log.i(">>>测试", "收到");
                Intent intent6 = new Intent(context, HomeActivity.class);
                intent6.putExtra("jpush", "1");
                intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent6);
                break;
            case 2:

                Intent intent = new Intent(context, HomeActivity.class);

                //app不存在任务栈的话需要setFlags()
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                context.startActivity(intent);
                break;

            case 6:
                Intent intent7 = new Intent(context, HomeActivity.class);
                intent7.putExtra("jpush", "2");
                intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent7);
                break;

            case 3:
                // Both url and id must be non-blank; backColor and fontColor are passed as
                // strings, and the click is reported only after the screen was started.
                if (!CommonUtils.isBlank(jPushBean.getUrl())&&!CommonUtils.isBlank(""+jPushBean.getId())) {
                    Intent intent3 = new Intent(context, ArticleShowActivity.class);
                    intent3.putExtra("url", jPushBean.getUrl());
                    intent3.putExtra("id", ""+jPushBean.getId());
                    intent3.putExtra("backColor", ""+jPushBean.getBackColor());
                    intent3.putExtra("fontColor", ""+jPushBean.getFontColor());
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent3);
                    reportPushClick(jPushBean);
                }

                break;

            case 4:

                if (!CommonUtils.isBlank(jPushBean.getUrl())) {
                    // Opens the url in whichever app handles it; if none is installed the
                    // exception is caught and only logged.
                    Intent intent4 = new Intent(Intent.ACTION_VIEW, Uri.parse(jPushBean.getUrl()));
                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent4);
                    } catch (ActivityNotFoundException e) {
                        Log.w("JPush", "[MyReceiver] no viewer for " + jPushBean.getUrl());
                    }
                }
                break;

            // Type 7 needs only a non-blank url.
            case 7:if (!CommonUtils.isBlank(jPushBean.getUrl())) {
                Intent intent5 = new Intent(context, SquareActivity.class);
                intent5.putExtra("url", jPushBean.getUrl());
                intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent5);

            }
            break;

            // Same checks, extras and click report as type 3, but opens ArticleShowActivity2.
            case 8:if (!CommonUtils.isBlank(jPushBean.getUrl())&&!CommonUtils.isBlank(""+jPushBean.getId())) {
                Intent intent2 = new Intent(context, ArticleShowActivity2.class);
                intent2.putExtra("url", jPushBean.getUrl());
                intent2.putExtra("id", ""+jPushBean.getId());
                intent2.putExtra("backColor", ""+jPushBean.getBackColor());
                intent2.putExtra("fontColor", ""+jPushBean.getFontColor());
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
                reportPushClick(jPushBean);
            }

            break;
            case 10:if (!CommonUtils.isBlank(jPushBean.getUrl())) {
                Intent intent8 = new Intent(context, FeedbackActivity.class);
                intent8.putExtra("url", jPushBean.getUrl());
                intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent8);

            }
            break;
        }
    }
    /**
     * Sends a POST recording a notification click: the article id, push id and type go into a
     * BaseMap, are encrypted into one "args" value and sent with NetworkUtils headers. Both the
     * reply and any error are ignored. Example: id 12, push id 34 and type 3 give articelId "12",
     * pushId "34" and type "3".
     */
    public void reportPushClick(JPushBean data) {
        String url = ApiPaths.updatePushUrl;

        BaseMap params = new BaseMap();
        params.put("articelId", "" + data.getId());//消息Id
        params.put("pushId", "" + data.getPushId());//推送Id
        params.put("type", "" + data.getType());
        String encryptedParams = TextUtil.buildEncryptedArgs(params);

        OkHttpUtils.post().url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", encryptedParams)
                .tag(this)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Do Nothing.
                    }

                    public void parseResponse(String response, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        parseResponse(response, id);
                    }
                });
    }

}
