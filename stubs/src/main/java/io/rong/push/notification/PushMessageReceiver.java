// Stand-in for RongCloud push's PushMessageReceiver: hands a push broadcast (extras pushType, targetId, pushContent; action ARRIVED or CLICKED) to its two hooks. No push service runs here.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    /**
     * onReceive ignores the boolean each hook returns in this stub; in RongCloud's SDK, returning
     * true means the app handles the notification itself.
     */
    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("pushType");
        PushType pushType = type == null ? PushType.RONG : PushType.valueOf(type);
        PushNotificationMessage message = new PushNotificationMessage(intent.getStringExtra("targetId"), intent.getStringExtra("pushContent"));
        if (ACTION_ARRIVED.equals(intent.getAction())) {
            onNotificationMessageArrived(context, pushType, message);
        } else if (ACTION_CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, pushType, message);
        }
    }
}
