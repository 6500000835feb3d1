/*
 * Runs a service that puts a full-width overlay window with a delete button at the bottom of the
 * screen. onCreate only prepares the window parameters. onStartCommand posts a foreground
 * notification on Android 8.0 and up, then shows the window, and a tap on the button stops the
 * service. onDestroy removes the window if it is still attached, and the static isStarted flag is
 * true from onCreate until onDestroy.
 */
package com.ixvafen.gugu.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.MainActivity;
import com.ixvafen.gugu.activity.StartLoginActivity;
import com.ixvafen.gugu.util.Utils;

/**
 * 底部悬浮删除窗口服务,点击删除按钮后停止服务
 */
public class DeleteService extends Service {


    /**
     * Set only by onCreate and onDestroy; it says nothing about whether the window is actually
     * showing.
     */
    public static   boolean isStarted = false;
    private Context context;
    //定义浮动窗口布局
    private View displayView;
    //窗口管理器
    private WindowManager windowManager = null;
    //定义浮动窗口布局的参数
    private WindowManager.LayoutParams layoutParams = null;
    //删除按钮
    private ImageView imgShanchu;
    private static final String CHANNEL_ID = "DeleteService";


    @Override
    public void onCreate() {
        super.onCreate();
        isStarted=true;
        context = this;
        int nType = 0;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();

        //设置类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            nType = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.type = nType;
        //设置效果为背景透明
        layoutParams.format = PixelFormat.RGBA_8888;
        //设置重力,停靠在底部
        layoutParams.gravity = Gravity.BOTTOM;
        //设置窗口外的触摸事件传给下层窗口
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        //浮动窗口按钮的宽度
        float width = dip2px(this, 325);

        //浮动窗口按钮的高度
        float height = dip2px(this, 106);

        Math.round(width);
        // Only the height is used, since the width is MATCH_PARENT. At density 2.0, dip2px gives
        // (int)(106*2+0.5) = 212, and rounding keeps 212.
        int finalH = Math.round(height);

        //设置窗口初始停靠位置.
        layoutParams.x = 0;
        layoutParams.y = 0;

        //设置悬浮窗口长宽数据
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = finalH;

    }


    /**
     * 显示弹出框
     */
    private void showFloatingWindow() {
        try {
            // The attached view is removed first so that a repeated start can add it again,
            // because WindowManager rejects a view that is already attached.
            if (windowManager != null && displayView != null) {
                windowManager.removeView(displayView);
            }
            LayoutInflater inflater = LayoutInflater.from(this);
            if (displayView == null) {
                //获取浮动窗口视图所在布局
                displayView = inflater.inflate(R.layout.service_delete, null);
                displayView.setFocusableInTouchMode(true);
                imgShanchu = (ImageView) displayView.findViewById(R.id.imgShanchu);
            } else {
                displayView.setFocusableInTouchMode(true);
                imgShanchu = (ImageView) displayView.findViewById(R.id.imgShanchu);
            }
            windowManager.addView(displayView, layoutParams);
            // Stopping the service leads to onDestroy, which takes the window down.
            imgShanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stopSelf();
                }
            });

        } catch (Exception e) {
            // Any failure while removing, inflating or adding the window ends the service rather
            // than leaving it running with no window.
            stopSelf();
        }


    }


    //根据手机的分辨率从 dp 的单位 转成为 px(像素)
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 325 dp at
        // density 1.5 gives 487.5 + 0.5 = 488.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isStarted=false;
        // The getParent check skips removal when the view was never added, since removing a view
        // that is not attached throws.
        if (windowManager != null && displayView != null && displayView.getParent() != null) {
            windowManager.removeView(displayView);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Greater than N_MR1 means Android 8.0 and up, where a notification needs a channel.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "GUGU音乐", NotificationManager.IMPORTANCE_LOW);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(true);
            mChannel.setDescription("GUGU");
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(mChannel);
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setContentTitle("GUGU音乐删除")
                    .setContentText("拖动即可删除")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.im_logo)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.im_logo)).build();

            // A tap on the notification opens the main screen when Utils.checkLogin() is true, and
            // the login screen otherwise.
            if (Utils.checkLogin()) {
                Intent notificationIntent = new Intent(this, MainActivity.class);
                notification.contentIntent = PendingIntent.getActivity(this, 1, notificationIntent, Intent.FLAG_ACTIVITY_NEW_TASK);
                notification.flags = Notification.FLAG_SHOW_LIGHTS;
            } else {
                Intent notificationIntent = new Intent(this, StartLoginActivity.class);
                notification.contentIntent = PendingIntent.getActivity(this, 1, notificationIntent, Intent.FLAG_ACTIVITY_NEW_TASK);
                notification.flags = Notification.FLAG_SHOW_LIGHTS;
            }
            // Below Android 8.0, no notification is posted and the service is not put in the
            // foreground.
            startForeground(1, notification);
        }

        // Runs on every start command, so each start attaches the window again.
        showFloatingWindow();
        return super.onStartCommand(intent, flags, startId);
    }
}
