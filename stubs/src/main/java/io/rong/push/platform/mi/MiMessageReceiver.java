// Stand-in for RongCloud's Xiaomi push receiver: Xiaomi push can't be had here, so it receives nothing.
package io.rong.push.platform.mi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MiMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
