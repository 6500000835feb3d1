/*
 * Shows a system notification for an incoming RongIM message, fetching the sender's name and
 * avatar first when the message carries none. notifyWithUserInfo either calls showNotification
 * directly or posts the target id to the avatar API. In the second case it caches the returned
 * UserInfo in RongIM, attaches it to the message and then shows the notification. showNotification
 * builds the body text from the message content type, uses the sender's name as the title, and
 * posts everything under one fixed notification id.
 */
package com.ixvafen.gugu.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.ChatCenterActivity;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.bean.RongYunInfoBean;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.network.BaseMap;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import okhttp3.Call;

/**
 * 通知栏消息显示工具类
 */
public class NotificationHelper {

    /**
     * 消息缺少用户信息时，先通过用户id获取昵称和头像，再显示通知
     */
    public static void notifyWithUserInfo(Message message, Context context) {
        if (message.getContent().getUserInfo() == null) {
            BaseMap basemap = new BaseMap();
            // The request sends a single encrypted args parameter built from this map, with the
            // sender's id under fid.
            basemap.put("fid", message.getTargetId());
            String json = TextUtil.buildEncryptedArgs(basemap);
            String url = ApiConfig.ApiPaths.userAvatarUrl;
            OkHttpUtils.post().url(url)
                    .headers(NetworkUtils.getHeaders())
                    .addParams("args",json).
                    build().
                    execute(new StringCallback(){
                        @Override
                        public void onResponse(String response, int id) {
                            // If parsing yields null, nothing is shown. onError is empty, so a
                            // failed request also shows no notification.
                            RongYunInfoBean rongYunInfoBean = GsonUtils.fromJson(response, RongYunInfoBean.class);
                            if (rongYunInfoBean!= null) {
                                UserInfo userInfo = new UserInfo(message.getTargetId(), rongYunInfoBean.getData().getUserName(), Uri.parse(rongYunInfoBean.getData().getImg()));
                                // Both the cache refresh and the message update happen before
                                // showing, because showNotification reads the title name from the
                                // message.
                                RongIM.getInstance().refreshUserInfoCache(userInfo);
                                message.getContent().setUserInfo(userInfo);
                                NotificationHelper.showNotification(message, context);
                            }
                        }
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                    });
        } else {
            NotificationHelper.showNotification(message, context);
        }
    }

    /**
     * 消息通知
     */
    public static void showNotification(Message message, Context context) {
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(
                        Context.NOTIFICATION_SERVICE);

        Notification.Builder builder;
        builder = new Notification.Builder(context);

        // Channels exist only from Android O on. Creating a channel whose id already exists only
        // updates its name and description. The sound, lights and vibration set here therefore
        // apply when the channel is first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String appName = context.getString(R.string.app_name);
            String description = context.getString(R.string.GUGUMESSAGE);
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel channel = new NotificationChannel("guguapp_channel_03", appName, importance);
            channel.setDescription(description);
            channel.enableLights(true);

            String packageName = context.getPackageName();
            Uri ringUri = Uri.parse("android.resource://" + packageName + "/" + R.raw.gugu);
            channel.setSound(ringUri,null);

            channel.setLightColor(Color.YELLOW);
            channel.enableVibration(true);

            // The pattern alternates off and on times in milliseconds: wait 100, vibrate 200, wait
            // 300, vibrate 400.
            long[] vibrationPattern = new long[]{100, 200, 300, 400};
            channel.setVibrationPattern(vibrationPattern);
            mNotificationManager.createNotificationChannel(channel);
            builder.setChannelId("guguapp_channel_03");
        }


        if (message.getContent() instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) message.getContent();
            String content = textMessage.getContent();
            builder.setContentText(content);
        } else if (message.getContent() instanceof ImageMessage) {
            String title = context.getString(R.string.picMESSAGE);
            builder.setContentText(title);
        } else if (message.getContent() instanceof VoiceMessage) {
            String title = context.getString(R.string.voiceMESSAGE);
            builder.setContentText(title);
        } else if (message.getContent() instanceof GGMessage) {
            // Types 0 to 4 pick a specific label; any other type keeps the generic new-message
            // text. Content types not matched by these branches leave the body text unset.
            int type = ((GGMessage) message.getContent()).getType();
            String content = context.getString(R.string.newMESSAGE);
            switch (type) {
                case 0:
                    content = context.getResources().getString(R.string.Greet);
                    break;
                case 1:
                    content = context.getResources().getString(R.string.Like);
                    break;
                case 2:
                    content = context.getResources().getString(R.string.Heart);
                    break;
                case 3:
                    content = context.getResources().getString(R.string.Friends_hello);
                    break;
                case 4:
                    content = context.getResources().getString(R.string.gif);
                    break;
            }
            builder.setContentText(content);
        }
        // Precondition: the message content must carry UserInfo at this point; both paths through
        // notifyWithUserInfo set or confirm it first.
        builder.setContentTitle(message.getContent().getUserInfo().getName());
        builder.setSmallIcon(R.mipmap.im_logo);
        builder.setTicker(context.getString(R.string.newMESSAGE));
        builder.setAutoCancel(false);
        builder.setShowWhen(true);
        builder.setWhen(message.getReceivedTime());

        Intent intent = new Intent(context.getApplicationContext(), ChatCenterActivity.class);
        // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent for this
        // activity. The intent carries no extras, so a tap always opens ChatCenterActivity the
        // same way.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // A fixed id means each new message replaces the previous notification instead of
        // stacking.
        final int notifyId = 1;
        mNotificationManager.notify(notifyId, notification);
    }
}
