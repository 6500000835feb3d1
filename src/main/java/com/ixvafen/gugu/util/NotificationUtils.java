/*
 * Turns an incoming RongIM message into a system notification. showNotification is the entry
 * point: it returns early when the message is null, no "memberId" is stored, or the target id is
 * empty, and otherwise calls showF. showF creates a high-importance channel on Android O and
 * later, chooses the body text by message content type, and uses the sender name or a default as
 * the title. It posts every notification under id 1, so a new message replaces the previous
 * notification.
 */
package com.ixvafen.gugu.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.fragment.rong.GGMessage;

import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public class NotificationUtils {

    /**
     * 显示通知内容
     *
     * @param byname    通知标题，为空时使用默认标题
     */

    public static void showF (Message message, Context context, int downcount, String compname, String byname) {
        // A message without content has no type to describe, so nothing is shown.
        if (message == null || message.getContent() == null) {
            return;
        }
        //获取app命名
        String appName = context.getString(R.string.app_name);
        NotificationManager manager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        // 参数一：唯一的渠道id；
        // 参数二：渠道名称
        // 参数三：通知的重要性
        Notification.Builder builder = null;
        // Android O and later require a channel. Recreating an existing id on each call leaves its
        // settings in place, so changes to these settings affect only new installs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String discription = context.getString(R.string.GUGUMESSAGE);
            NotificationChannel channel = new NotificationChannel("guguapp_channel_13", appName, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(discription);
            channel.enableLights(true);

            String str_Notify_sound = (String) SPUtils.get(context, "Notify_sound", "");
            // A null sound makes the channel silent.
            channel.setSound(null, null);
            channel.setLightColor(Color.YELLOW);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{0});
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, "guguapp_channel_13");
        } else {
            //通知 builder
            builder = new Notification.Builder(context);

        }

        //单聊会话分为文本，语音，图片
        if (message.getContent() instanceof TextMessage){
            String ml="向您发送了一条新消息";
            builder.setContentText(ml);

        }else if (message.getContent() instanceof ImageMessage) {
            builder.setContentText(context.getString(R.string.picMESSAGE));
        } else if (message.getContent() instanceof VoiceMessage) {
            builder.setContentText(context.getString(R.string.voiceMESSAGE));
        }else if (message.getContent() instanceof GGMessage){
            builder.setContentText("向您发送了一条新消息");

        }


        String username = message.getTargetId();

        if (username != null) {
        }
        // An empty or null byname falls back to the fixed default title.
        builder.setContentTitle(TextUtils.isEmpty(byname) ? "一位有缘人" : byname);
        builder.setSmallIcon(R.mipmap.im_logo);
        //设置通知信息
        builder.setTicker(context.getString(R.string.newMESSAGE));
        //自动删除通知 单击取消
        builder.setAutoCancel(true);
        //系统时间
        builder.setShowWhen(true);
        //发送时间——接收到的时间

        builder.setWhen(message.getReceivedTime());

        Notification notification = builder.build();
        //点击后取消，并持续提醒
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT;
        // Uses one fixed id, so only one notification from this code is shown at a time.
        manager.notify(1, notification);
    }

    public static void showNotification(Message message, Context context, int downcount, String compname, String byname) {
        if (message == null) {
            return;
        }

        //判断ID是否已登录
        String sinid = (String) SPUtils.get(context, "memberId", "");
        if (TextUtils.isEmpty(sinid)) {
            return;
        }
        if (!(TextUtils.isEmpty(message.getTargetId()))) {
            // Only a NumberFormatException is caught and logged here; any other exception from
            // showF reaches the caller.
            try {
                showF(message, context, downcount, compname, byname);

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
