/*
 * Handles push events from the Rong push library. An arriving notification triggers T.showShort
 * with a fixed text and returns false. A clicked notification returns true only for the push
 * channels checked below.
 */
package com.ixvafen.gugu.service;

import android.content.Context;

import com.ixvafen.gugu.manager.T;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * 通知监听
 *
 */
public class CustomPushMessageReceiver extends PushMessageReceiver {
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        T.showShort(context, "收到消息了");
        return false;
    }


    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        if (pushType == PushType.XIAOMI) {
            return true;
        }
        if (pushType == PushType.HUAWEI) {
            return true;
        }
        if (pushType == PushType.MEIZU) {
            return true;
        }
        if (pushType == PushType.VIVO) {
            return true;
        }
        if (pushType == PushType.OPPO) {
            return true;
        }
        if (pushType == PushType.GOOGLE_FCM) {
            return true;
        }
        // True for each channel tested above and for the library's own channel; any other push
        // type gives false.
        return pushType == PushType.RONG;
    }
}
