/*
 * Runs an Android foreground service that shows a draggable overlay player and plays either a song
 * queue (music_type 0, with each stream URL fetched by a POST to "order/SongUrl") or a chapter
 * list parsed from JSON (music_type 1, with direct paths and saved resume seconds). Start intents
 * and broadcasts carrying the action registered in onCreate fill listId or booklistId, and
 * showFloatingWindow then inflates the overlay, wires every control and calls changeMusic, which
 * routes to SongUrl or BookUrl. A self-repeating one-second Handler message advances mProgress and
 * mirrors it to the seek bar, the leaf view and the time text while isplaying is set. The window
 * switches between a collapsed 67x57 dp bubble and an expanded 325x66 dp panel; jishi restarts a
 * five-second collapse timer after each interaction. The flags isgeci, iszhankai and ishuadong are
 * shared between touch handling, those timers and the button listeners, so any change to one path
 * has to respect how the others read them.
 */
package com.ixvafen.gugu.service;

import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Property;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.MainActivity;
import com.ixvafen.gugu.activity.StartLoginActivity;
import com.ixvafen.gugu.activity.WebViewListenBookActivity;
import com.ixvafen.gugu.bean.BookDataBean;
import com.ixvafen.gugu.bean.MainMusicPalyerBean;
import com.ixvafen.gugu.bean.SongUrlBean;
import com.ixvafen.gugu.presenter.network.Net;
import com.ixvafen.gugu.presenter.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.customView.AnimatedColorSpan;
import com.ixvafen.gugu.view.customView.LeafLoadingView;
import com.ixvafen.gugu.view.customView.LrcView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements OnCompletionListener so that changeMusic can register this service on the player, and
 * the end of a track moves to the next index.
 */
public class FloatingMusicService extends Service implements MediaPlayer.OnCompletionListener {
    /**
     * Used both as the notification channel id when the channel is created and as the channel set
     * on the notification builder, so the two must stay equal.
     */
    private static final String CHANNEL_ID = "FloatingMusicService";

    /**
     * Built with the no-argument constructor while the service is constructed, so it binds to that
     * thread's Looper and handleMessage runs on the same thread as the view code it touches.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every REFRESH_PROGRESS message posts exactly one successor a second later, whether
            // or not audio is playing, so once started the loop runs until onDestroy removes all
            // messages.
            if (msg.what == REFRESH_PROGRESS) {
                // 每秒发送一次，正在播放时才更新进度
                if (isplaying) {
                    // mProgress counts seconds by ticks rather than reading the player position;
                    // the seek bar listener, changeMusic, SongUrl and the receiver overwrite it
                    // directly.
                    mProgress++;
                    mHandler.sendEmptyMessageDelayed(REFRESH_PROGRESS, 1000);
                    mLeafLoadingView.setProgress(mProgress);
                    seekbar.setProgress(mProgress);
                    // The chain builds mm:ss by hand below 250 seconds; for example 75 gives
                    // minutes 1 and seconds 15, shown as "01:15", and 125 gives minutes 2 and
                    // seconds 5, shown as "02:05".
                    if (mProgress == 0) {
                        txtTime.setText("00:00");
                    } else if (mProgress > 0 && mProgress < 10) {
                        txtTime.setText("00:0" + mProgress);
                    } else if (10 <= mProgress && mProgress < 60) {
                        txtTime.setText("00:" + mProgress);
                    } else if (60 <= mProgress && mProgress < 70) {
                        // Here the minute digit is written as a fixed "01" and only seconds are
                        // computed; 65 gives seconds 5, shown as "01:05".
                        seconds = mProgress % 60;
                        txtTime.setText("01:0" + seconds);
                    } else if (70 <= mProgress && mProgress < 120) {
                        minutes = mProgress / 60;
                        seconds = mProgress % 60;
                        txtTime.setText("0" + minutes + ":" + seconds);
                    } else if (120 <= mProgress && mProgress < 130) {
                        minutes = mProgress / 60;
                        seconds = mProgress % 60;
                        txtTime.setText("0" + minutes + ":0" + seconds);
                    } else if (130 <= mProgress && mProgress < 180) {
                        minutes = mProgress / 60;
                        seconds = mProgress % 60;
                        txtTime.setText("0" + minutes + ":" + seconds);
                    } else if (180 <= mProgress && mProgress < 190) {
                        minutes = mProgress / 60;
                        seconds = mProgress % 60;
                        txtTime.setText("0" + minutes + ":0" + seconds);
                    } else if (190 <= mProgress && mProgress < 240) {
                        minutes = mProgress / 60;
                        seconds = mProgress % 60;
                        txtTime.setText("0" + minutes + ":" + seconds);
                    } else if (240 <= mProgress && mProgress < 250) {
                        minutes = mProgress / 60;
                        seconds = mProgress % 60;
                        txtTime.setText("0" + minutes + ":0" + seconds);
                    } else {
                        minutes = mProgress / 60;
                        seconds = mProgress % 60;
                        txtTime.setText(String.format(Locale.US, "%02d:%02d", minutes, seconds));
                    }
                } else {
                    // While paused the loop keeps polling once a second without advancing, so
                    // playback resumed through imgBofang continues counting from the same value.
                    mHandler.sendEmptyMessageDelayed(REFRESH_PROGRESS, 1000);
                }
            }
        }
    };
    /**
     * Message code for the progress loop; showFloatingWindow removes pending copies before
     * sending, because two queued copies would each repost themselves and advance mProgress twice
     * per second.
     */
    private static final int REFRESH_PROGRESS = 0x10;
    /**
     * Playback position in whole seconds, shared by the tick loop, the seek bar (where it is also
     * the bar's progress value) and BookUrl, which seeks to mProgress * 1000 milliseconds.
     */
    private int mProgress = 0;
    private TextView txtTime;
    /**
     * Inflated once and reused; each resize removes it from the window manager and adds it again
     * with the changed layoutParams.
     */
    private View displayView;
    private WindowManager windowManager;
    /**
     * Shared window geometry: drags add offsets to x and y, collapsing resets width, height and x
     * to 800, and expanding sets x to 100.
     */
    private WindowManager.LayoutParams layoutParams;
    /**
     * Lyrics view that SongUrl loads with the fetched lyric text and binds to mediaPlayer; it is
     * shown only while txtCi has switched into lyrics mode.
     */
    private LrcView mylrc;

    //私有变量
    private ImageView imgGuanbi, imgXihuan, imgShangyishou, imgXiayishou, imgBofang, img_joinh5, fanPic;
    private TextView txtCi, txtWuquanxian;
    private SeekBar seekbar;
    private LeafLoadingView fengyeqi;
    Context context;
    private RelativeLayout reTouxiang, leaf_content;

    // 悬浮窗变量
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Result of huadong: true once the pointer has moved or the press lasted over 500 ms, and
     * returning true from a touch listener keeps the control's own click handling from firing.
     */
    boolean isclick;

    // 按住拖动变量
    int x1;
    int y1;
    /**
     * Press and release timestamps in milliseconds, used only for the 500 ms tap-versus-hold test.
     */
    long downTime, upTime;
    /**
     * Set from the "book_fid" extra and forwarded as "fid" when img_joinh5 opens
     * WebViewListenBookActivity.
     */
    private String book_fid;

    private LeafLoadingView mLeafLoadingView;
    /**
     * Song queue used in music_type 0; start intents append one entry each and "0" broadcasts
     * append entries with a song id, with no check for duplicates.
     */
    ArrayList<MainMusicPalyerBean> listId = new ArrayList<>();
    /**
     * Chapter list for music_type 1; it is cleared and refilled only when incoming book data
     * carries a non-empty list, otherwise the previous chapters stay.
     */
    ArrayList<BookDataBean.MusicListBean> booklistId = new ArrayList<>();
    /**
     * Raw extras from the latest start intent in song mode, copied into the bean appended to
     * listId.
     */
    private String gequId, gequName, gequer, gequimg;
    /**
     * isplaying drives the tick loop and the play button; isWuquanxian is set by SongUrl when no
     * URL could be played and makes imgBofang ignore taps; isgeci is true in lyrics mode and
     * during a drag and blocks auto-collapse; iszhankai is true after a collapse and false after
     * an expand.
     */
    private boolean isplaying, isWuquanxian, isgeci, iszhankai;
    /**
     * minutes and seconds are scratch values for the time text; mCurrentPosition indexes listId or
     * booklistId depending on music_type (0 songs, 1 chapters).
     */
    private int minutes, seconds, mCurrentPosition = 0, music_type = 0;
    /**
     * hightPixels comes from SPUtils with a default of 2000, and hightPixels2 is that minus 106
     * dp; releasing a drag with y1 at or below hightPixels2 stops the service.
     */
    private int hightPixels, hightPixels2;
    /**
     * Static so that other classes can check whether the overlay is running; it is set true in
     * onCreate and false in onDestroy and before each stopSelf here.
     */
    public static boolean isStarted;
    /**
     * Endless rotation of the cover image, recreated by showFloatingWindow and started or ended by
     * the play, pause and load paths.
     */
    private ObjectAnimator mCircleAnimator;
    /**
     * Animator for the scrolling title span; setColofulAnimText cancels the previous one before
     * starting a new one, so only one drives txtWuquanxian at a time.
     */
    private ObjectAnimator mTitleAnimator;
    /**
     * Counts consecutive automatic skips over songs with no URL and is reset to 0 when a URL plays
     * or skipping stops, which bounds the skip chain to the queue length.
     */
    private int mSkipCount;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private MainMusicReceiver mainMusicReceiver;

    /**
     * Returning null means clients can only start this service, not bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Lets running app code change playback without a new start intent; the "bofang" extra selects
     * the action: "2" stops, "1" plays now and "0" only queues a song.
     */
    class MainMusicReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.example.gugu3".equals(intent.getAction())) {
                String muisc_type = intent.getExtras().getString("bofang");
                // stopSelf does not return from this method, so the parsing below still runs for a
                // "2" message; the service is torn down later in onDestroy.
                if (!TextUtils.isEmpty(muisc_type) && "2".equals(muisc_type)) {
                    isStarted = false;
                    stopSelf();
                }

                // Malformed JSON or an index outside booklistId throws inside this block and is
                // swallowed, leaving earlier state in place.
                try {
                    String book_data = intent.getExtras().getString("book_data");
                    book_fid = intent.getExtras().getString("book_fid");
                    if (!TextUtils.isEmpty(book_data)) {
                        // Switches to chapter mode as soon as book data is present, even if its
                        // list turns out to be empty.
                        music_type = 1;
                        BookDataBean bookDataBean = new Gson().fromJson(book_data, BookDataBean.class);
                        if (bookDataBean != null) {
                            // The index is taken as given; if it is beyond the list, the get below
                            // throws and the catch drops the request.
                            mCurrentPosition = bookDataBean.getMusicIndex();
                            if (bookDataBean.getMusicList() != null && bookDataBean.getMusicList().size() > 0) {
                                booklistId.clear();
                                booklistId.addAll(bookDataBean.getMusicList());
                            }
                        }
                        if (!TextUtils.isEmpty(muisc_type)) {
                            if ("1".equals(muisc_type)) {
                                // Resumes the chapter at its saved seconds; BookUrl seeks there
                                // once prepared, for example 90 seconds becomes a seek to 90000
                                // ms.
                                mProgress = booklistId.get(mCurrentPosition).getCurrenntSeconds();
                                BookUrl(booklistId.get(mCurrentPosition));
                            } else if ("2".equals(muisc_type)) {
                                isStarted = false;
                                stopSelf();
                            }
                        }
                    } else {
                        // Without book data the broadcast is treated as a song in song mode.
                        music_type = 0;
                        // 获取歌曲id、歌曲名字、歌手名字
                        String songId = intent.getExtras().getString("songId");
                        String songName = intent.getExtras().getString("songName");
                        String songer = intent.getExtras().getString("songer");
                        String imgPath = intent.getExtras().getString("imgPath");
                        // Null extras become empty strings, so SongUrl's bean.getSongId() + ""
                        // sends an empty id rather than the text "null".
                        MainMusicPalyerBean bean = new MainMusicPalyerBean();
                        if (!TextUtils.isEmpty(songId)) {
                            bean.setSongId(songId);
                        } else {
                            bean.setSongId("");
                        }
                        if (!TextUtils.isEmpty(songName)) {
                            bean.setSongName(songName);
                        } else {
                            bean.setSongName("");
                        }
                        if (!TextUtils.isEmpty(songer)) {
                            bean.setSonger(songer);
                        } else {
                            bean.setSonger("");
                        }
                        if (!TextUtils.isEmpty(imgPath)) {
                            bean.setImgpath(imgPath);
                        } else {
                            bean.setImgpath("");
                        }
                        if (!TextUtils.isEmpty(muisc_type)) {
                            if ("1".equals(muisc_type)) {
                                // "1" plays this song at once without adding it to listId, so
                                // previous and next still move through the queue.
                                SongUrl(bean);
                            } else if ("0".equals(muisc_type)) {
                                // "0" appends only when a song id is present, unlike
                                // onStartCommand, which appends every start request.
                                if (!TextUtils.isEmpty(songId)) {
                                    listId.add(bean);
                                }
                            } else if ("2".equals(muisc_type)) {
                                isStarted = false;
                                stopSelf();
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Prepares window parameters and the receiver only; the view is added later by
     * showFloatingWindow, which onStartCommand calls.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        isStarted = true;
        context = this;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();

        //总是出现在应用程序窗口之上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        //设置图片格式，效果为背景透明
        layoutParams.format = PixelFormat.RGBA_8888;

        //设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // This plain assignment replaces the flag set on the previous line, so flags holds
        // FLAG_NOT_FOCUSABLE; the overlay takes no key focus and touches outside it reach the
        // windows below.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //以左上角为原点
        layoutParams.gravity = Gravity.START | Gravity.TOP;

        // Collapsed size; at density 2.0, 67 dp is 134 px and 57 dp is 114 px after dip2px
        // rounding.
        float pxWidthValue = dip2px(context, 67f);
        float pxHeightValue = dip2px(context, 57f);
        int width = Math.round(pxWidthValue);
        int height = Math.round(pxHeightValue);

        layoutParams.width = width;
        layoutParams.height = height;
        // Initial position of the bubble, in pixels from the top-left corner.
        layoutParams.x = 800;
        layoutParams.y = 300;

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.gugu3");
        mainMusicReceiver = new MainMusicReceiver();
        // API 33 requires an export flag for runtime receivers; RECEIVER_NOT_EXPORTED keeps other
        // apps from delivering this action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mainMusicReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mainMusicReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing every message and runnable first stops the tick loop and pending collapse
        // runnables from touching views and window params during teardown.
        mHandler.removeCallbacksAndMessages(null);
        isStarted = false;
        if (mCircleAnimator != null) {
            mCircleAnimator.cancel();
        }
        if (mTitleAnimator != null) {
            mTitleAnimator.cancel();
        }
        if (mediaPlayer != null) {
            // stop() throws IllegalStateException in some player states, such as idle after a
            // reset; swallowing it lets release() still run.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
            }
            mediaPlayer.release();
        }
        SPUtils.put(this, "isbofang", false);
        // A DeleteService started during a downward drag is stopped here as well, so it does not
        // outlive the overlay.
        if (DeleteService.isStarted) {
            Intent intent1 = new Intent(context, DeleteService.class);
            context.stopService(intent1);
        }
        // unregisterReceiver throws if the receiver is not registered, so a failure here does not
        // block removing the window.
        try {
            unregisterReceiver(mainMusicReceiver);
        } catch (Exception e) {
        }
        ;
        // getParent is non-null only while the view is attached, which avoids removeView throwing
        // for a view that was never added or already removed.
        if (windowManager != null && displayView != null && displayView.getParent() != null) {
            windowManager.removeView(displayView);
        }
    }

    /**
     * Promotes the service to the foreground, records the requested playback, then shows or
     * rebuilds the overlay. A null intent or malformed book JSON throws inside the try, so the
     * overlay is still shown.
     */
    @SuppressLint("NewApi")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Only API 26 and above create the channel and call startForeground, matching the
            // startForegroundService call used on those releases.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "GUGU音乐", NotificationManager.IMPORTANCE_LOW);
                mChannel.enableLights(true);//开启指示灯
                mChannel.setLightColor(Color.RED);//设置指示灯颜色
                mChannel.setShowBadge(true);
                mChannel.setDescription("GUGU");
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                manager.createNotificationChannel(mChannel);

                Notification.Builder builder = new Notification.Builder(this)
                        .setChannelId(CHANNEL_ID)
                        .setContentTitle("GUGU音乐悬浮窗")
                        .setContentText("正在播放中...")
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.im_logo)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.im_logo));
                //获取通知
                Notification notification = builder.build();
                //点击跳转
                if (Utils.checkLogin()) {
                    Intent intent1 = new Intent(this, MainActivity.class);
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent1, PendingIntent.FLAG_CANCEL_CURRENT);
                    notification.contentIntent = pendingIntent;
                    notification.flags = Notification.FLAG_SHOW_LIGHTS;
                } else {
                    Intent intent1 = new Intent(this, StartLoginActivity.class);
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent1, PendingIntent.FLAG_CANCEL_CURRENT);
                    notification.contentIntent = pendingIntent;
                    notification.flags = Notification.FLAG_SHOW_LIGHTS;
                }
                // Notification id 1; huadong's drop zone calls stopForeground(true) to remove it
                // before stopping.
                startForeground(1, notification);
            }

            // Chapter mode starts playback here only when the list is non-empty;
            // showFloatingWindow later calls changeMusic with the same index as well.
            String book_data = intent.getStringExtra("book_data");
            if (!TextUtils.isEmpty(book_data)) {
                book_fid = intent.getStringExtra("book_fid");
                music_type = 1;
                BookDataBean bookDataBean = new Gson().fromJson(book_data, BookDataBean.class);
                if (bookDataBean != null) {
                    mCurrentPosition = bookDataBean.getMusicIndex();
                    if (bookDataBean.getMusicList() != null && bookDataBean.getMusicList().size() > 0) {
                        booklistId.clear();
                        booklistId.addAll(bookDataBean.getMusicList());
                        // Resume point for the chosen chapter, in seconds, later multiplied by
                        // 1000 for the seek.
                        mProgress = booklistId.get(mCurrentPosition).getCurrenntSeconds();
                        BookUrl(booklistId.get(mCurrentPosition));
                    }
                }
            } else {
                // 获取歌曲id
                gequId = intent.getStringExtra("songId");
                gequName = intent.getStringExtra("songName");
                gequer = intent.getStringExtra("songer");
                gequimg = intent.getStringExtra("imgPath");
                MainMusicPalyerBean bean = new MainMusicPalyerBean();
                if (!TextUtils.isEmpty(gequId)) {
                    bean.setSongId(gequId);
                } else {
                    bean.setSongId("");
                }
                if (!TextUtils.isEmpty(gequName)) {
                    bean.setSongName(gequName);
                } else {
                    bean.setSongName("");
                }
                if (!TextUtils.isEmpty(gequer)) {
                    bean.setSonger(gequer);
                } else {
                    bean.setSonger("");
                }
                if (!TextUtils.isEmpty(gequimg)) {
                    bean.setImgpath(gequimg);
                } else {
                    bean.setImgpath("");
                }
                // Appended even with an empty id, so each start request adds one entry to the
                // queue.
                listId.add(bean);
            }
        } catch (Exception e) {
        }

        // Runs on every start command, so a repeated start re-creates listeners and animators and
        // reloads the current track.
        showFloatingWindow();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Converts dp to px by density and adds 0.5 before the int cast, which rounds positive values;
     * 106 dp at density 2.75 is 291.5 + 0.5 = 292 px.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    // 倒计时计时器
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (!(ishuadong || isgeci || iszhankai)) {
                    iszhankai = true;
                    float pxWidthValue = dip2px(context, 67f);
                    float pxHeightValue = dip2px(context, 57f);
                    int width = Math.round(pxWidthValue);
                    int height = Math.round(pxHeightValue);

                    layoutParams.width = width;
                    layoutParams.height = height;
                    layoutParams.x = 800;
                    // Removing and re-adding the view applies the new size; if the view is not
                    // attached, removeView throws and the catch leaves the window as it was.
                    windowManager.removeView(displayView);        //移除悬浮窗口
                    windowManager.addView(displayView, layoutParams);
                    // Hiding the panel leaves only the cover area visible in the collapsed bubble.
                    leaf_content.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * True from ACTION_DOWN to ACTION_UP on any control or on the background, so the collapse
     * runnable waits while the user is pressing.
     */
    boolean ishuadong;

    /**
     * Shared touch handler for the expanded panel's controls: it drags the window, separates taps
     * from drags and long presses, restarts the collapse timer and stops the service when the
     * window is dropped near the bottom.
     */
    public boolean huadong(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ishuadong = true;
                // 获取相对屏幕的坐标，即以屏幕左上角为原点
                x1 = (int) event.getRawX();
                y1 = (int) event.getRawY();
                // Reset on each press; only a move or a press held past 500 ms marks the gesture
                // as not a tap.
                isclick = false;
                downTime = System.currentTimeMillis();//记录tochu摸时间
                break;
            case MotionEvent.ACTION_UP:
                // Touch listeners run before a view's click handling, so isgeci is already false
                // here when txtCi's click listener reads it for the same tap.
                isgeci = false;
                ishuadong = false;
                upTime = System.currentTimeMillis();
                // A release within 500 ms and without moves returns false, letting the button's
                // click fire; for example, 300 ms gives a click, while 600 ms is consumed here.
                if (isclick || upTime - downTime > 500) {
                    isclick = true;
                } else {
                    isclick = false;
                }
                // Every release restarts the five-second collapse countdown.
                jishi();

                if (DeleteService.isStarted) {
                    stopService(new Intent(context, DeleteService.class));
                }
                // y1 holds the last raw Y of the gesture; with the default 2000 and density 3, the
                // threshold is 2000 - 318 = 1682 px.
                if (y1 >= hightPixels2) {
                    stopForeground(true);
                    stopSelf();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Any movement marks the gesture as a drag, so the release is consumed and no
                // click fires.
                isclick = true;
                // 获取相对屏幕的坐标
                int x2 = (int) event.getRawX();
                int y2 = (int) event.getRawY();
                // Deltas are measured from the previous event, not from the press, so each move
                // shifts the window by the step since the last one.
                int dx = x2 - x1; //偏移量x
                int dy = y2 - y1; //偏移量y
                x1 = x2;          //再次变化起始位置
                y1 = y2;
                // 更新浮动窗口位置参数
                layoutParams.x += dx;
                layoutParams.y += dy;
                windowManager.updateViewLayout(displayView, layoutParams); //刷新显示
                // Marking isgeci during the drag keeps the collapse runnable from firing
                // mid-gesture; the release clears it.
                isgeci = true;

                // A downward step of more than 10 px in one event starts DeleteService once, in
                // the foreground on API 26 and above.
                if (dy > 10) {
                    if (!DeleteService.isStarted) {
                        Intent intent1 = new Intent(context, DeleteService.class);
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                            startForegroundService(intent1);
                        } else {
                            startService(intent1);
                        }
                    }
                }
                break;
            default:
                break;

        }
        // Returns false on ACTION_DOWN, so clickable controls still receive the press and go on
        // getting the gesture.
        return isclick;
    }

    /**
     * Removing before posting keeps only the latest countdown; taps at 0 s and 3 s collapse the
     * window at 8 s, not at 5 s.
     */
    private void jishi() {
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, 5000);
    }

    /**
     * Lets ObjectAnimator drive the span's translateXPercentage through typed get and set calls,
     * over the 0 to 100 range set in setColofulAnimText.
     */
    private static final Property<AnimatedColorSpan, Float> ANIMATED_COLOR_SPAN_FLOAT_PROPERTY =
            new Property<AnimatedColorSpan, Float>(Float.class, "ANIMATED_COLOR_SPAN_FLOAT_PROPERTY") {
                @Override
                public Float get(AnimatedColorSpan span) {
                    return span.getTranslateXPercentage();
                }

                @Override
                public void set(AnimatedColorSpan span, Float translateXPercentage) {
                    span.setTranslateXPercentage(translateXPercentage);
                }
            };

    /**
     * Wraps the whole text in one AnimatedColorSpan and animates its offset from 0 to 100 over 120
     * seconds, linearly and without end, replacing any title animation already running.
     */
    private void setColofulAnimText(String content) {

        final SpannableString spannableString = new SpannableString(content);

        final AnimatedColorSpan span = new AnimatedColorSpan(this);

        spannableString.setSpan(span, 0, spannableString.length(), 0);

        if (mTitleAnimator != null) {
            mTitleAnimator.cancel();
        }
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(span, ANIMATED_COLOR_SPAN_FLOAT_PROPERTY,
                0f, 100f);
        translateAnimator.setEvaluator(new FloatEvaluator());
        translateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Changing the span alone does not redraw the TextView, so the text is set again
                // on every frame to show the new offset.
                txtWuquanxian.setText(spannableString);
            }
        });
        translateAnimator.setInterpolator(new LinearInterpolator());
        translateAnimator.setDuration(120 * 1000);
        translateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        translateAnimator.start();
        mTitleAnimator = translateAnimator;
    }

    /**
     * Builds or rebuilds the overlay, wires all listeners and starts the current track; the whole
     * body sits in one try, so an exception part-way leaves the later listeners unset.
     */
    private void showFloatingWindow() {
        try {
            // A previously shown view is detached first so that addView below can attach it again.
            if (windowManager != null && displayView != null)
                windowManager.removeView(displayView);

            LayoutInflater inflater = LayoutInflater.from(this);
            //获取浮动窗口视图所在布局
            if (displayView == null)
                displayView = inflater.inflate(R.layout.floating_music, null);
            //设置监听浮动窗口的触摸移动
            displayView.setOnTouchListener(new FloatingOnTouchListener());
            displayView.setFocusableInTouchMode(true);
            //浮动窗口按钮
            mLeafLoadingView = displayView.findViewById(R.id.fengyeqi);
            imgGuanbi = displayView.findViewById(R.id.imgGuanbi);
            txtCi = displayView.findViewById(R.id.txtCi);
            img_joinh5 = displayView.findViewById(R.id.img_joinh5);
            txtWuquanxian = displayView.findViewById(R.id.txtWuquanxian);
            imgXihuan = displayView.findViewById(R.id.imgXihuan);
            imgShangyishou = displayView.findViewById(R.id.imgShangyishou);
            imgXiayishou = displayView.findViewById(R.id.imgXiayishou);
            imgBofang = displayView.findViewById(R.id.imgBofang);
            txtTime = displayView.findViewById(R.id.txtTime);
            mylrc = (LrcView) displayView.findViewById(R.id.mylrc);
            seekbar = (SeekBar) displayView.findViewById(R.id.seekbar);
            leaf_content = (RelativeLayout) displayView.findViewById(R.id.leaf_content);
            fanPic = (ImageView) displayView.findViewById(R.id.fan_pic);
            reTouxiang = (RelativeLayout) displayView.findViewById(R.id.reTouxiang);
            //添加悬浮窗口
            windowManager.addView(displayView, layoutParams);

            hightPixels = (int) SPUtils.get(this, "hightPixels", 2000);
            float v = dip2px(this, 106f);
            // The drop zone starts 106 dp above the stored value; at density 2.0 that is 2000 -
            // 212 = 1788 px.
            hightPixels2 = hightPixels - Math.round(v);

            // Chapter mode shows the button for the book page in place of the lyrics toggle.
            if (music_type == 1) {
                txtCi.setVisibility(View.GONE);
                img_joinh5.setVisibility(View.VISIBLE);
            } else {
                img_joinh5.setVisibility(View.GONE);
                txtCi.setVisibility(View.VISIBLE);
            }

            // The rotation animator is only configured here; changeMusic's load paths and the play
            // button start it.
            if (mCircleAnimator != null) {
                mCircleAnimator.cancel();
            }
            mCircleAnimator = ObjectAnimator.ofFloat(fanPic, "rotation", 0, 360);
            mCircleAnimator.setDuration(6000);
            mCircleAnimator.setInterpolator(new LinearInterpolator());
            mCircleAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mCircleAnimator.setRepeatMode(ValueAnimator.RESTART);

            // Loads the item at mCurrentPosition for the current music_type, wrapping an
            // out-of-range index.
            changeMusic(mCurrentPosition);

            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    mProgress = progress;
                    mLeafLoadingView.setProgress(mProgress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Seek-bar values are seconds, so a drop at 42 seeks to 42000 ms while
                    // playing.
                    try {
                        mProgress = seekBar.getProgress();
                        // 歌曲改变同步进度
                        if (mediaPlayer != null) {
                            // When paused in book mode, the current chapter is reloaded from
                            // booklistId, which seeks to mProgress and starts on seek completion.
                            // Otherwise a seek in milliseconds is enough.
                            if (music_type == 1 && !mediaPlayer.isPlaying()) {
                                BookUrl(booklistId.get(mCurrentPosition));
                            } else {
                                mediaPlayer.seekTo(mProgress * 1000);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });

            // Ensures a single tick chain even when showFloatingWindow runs again on a later start
            // command.
            mHandler.removeMessages(REFRESH_PROGRESS);
            mHandler.sendEmptyMessage(REFRESH_PROGRESS);

            // One-off collapse seven seconds after the overlay is shown; jishi does not cancel it,
            // and unlike runnable it does not check ishuadong.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!(isgeci || iszhankai)) {
                            iszhankai = true;
                            float pxWidthValue = dip2px(context, 67f);
                            float pxHeightValue = dip2px(context, 57f);
                            int width = Math.round(pxWidthValue);
                            int height = Math.round(pxHeightValue);

                            layoutParams.width = width;
                            layoutParams.height = height;
                            layoutParams.x = 800;
                            windowManager.removeView(displayView);        //移除悬浮窗口
                            windowManager.addView(displayView, layoutParams);
                            leaf_content.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }
                }
            }, 7000);

            // onDestroy, triggered by stopSelf, performs the actual cleanup of player, receiver
            // and window.
            imgGuanbi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isStarted = false;
                    stopSelf();
                }
            });

            // Toggles between lyrics mode and the progress views; leaving lyrics restarts the
            // collapse timer, while entering it sets isgeci, which keeps the overlay from
            // collapsing.
            txtCi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isgeci) {
                        isgeci = false;
                        txtCi.setTextColor(getResources().getColor(R.color.white));
                        mylrc.setVisibility(View.GONE);
                        txtTime.setVisibility(View.VISIBLE);
                        mLeafLoadingView.setVisibility(View.VISIBLE);
                        seekbar.setVisibility(View.VISIBLE);
                        txtWuquanxian.setVisibility(View.VISIBLE);
                        jishi();
                    } else {
                        isgeci = true;
                        txtCi.setTextColor(getResources().getColor(R.color.geci_green));
                        txtTime.setVisibility(View.GONE);
                        txtWuquanxian.setVisibility(View.GONE);
                        mLeafLoadingView.setVisibility(View.GONE);
                        seekbar.setVisibility(View.GONE);
                        mylrc.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Opens the book page for book_fid with a "frequency" extra of 2.
            img_joinh5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(context, WebViewListenBookActivity.class);
                        intent.putExtra("fid", book_fid);
                        intent.putExtra("frequency", 2);
                        // A service is not an Activity context, so starting an activity from it
                        // needs FLAG_ACTIVITY_NEW_TASK or the call throws.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//必须
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            });

            imgXihuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This control only restarts the collapse timer.
                    jishi();
                }
            });

            imgShangyishou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pre-decrement, and changeMusic wraps -1 to the last index; with three items,
                    // index 0 goes to 2.
                    changeMusic(--mCurrentPosition);
                    jishi();
                }
            });

            imgXiayishou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pre-increment, and changeMusic wraps past the end to 0; with three items,
                    // index 2 goes to 0.
                    changeMusic(++mCurrentPosition);
                    jishi();
                }
            });

            // Play/pause toggle; it does nothing while isWuquanxian is set, which SongUrl sets
            // when the queue cannot be played.
            imgBofang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mediaPlayer == null) {
                        changeMusic(0);
                        mHandler.sendEmptyMessage(REFRESH_PROGRESS);
                    } else {
                        if (!isWuquanxian) {
                            if (isplaying) {
                                isplaying = false;
                                imgBofang.setImageResource(R.drawable.main_music_player_bofang);
                                // end() jumps the rotation to its final 360 degrees, which looks
                                // the same as 0, rather than freezing the cover mid-turn.
                                mCircleAnimator.end();
                                if (mediaPlayer.isPlaying()) {
                                    mediaPlayer.pause();
                                }
                            } else {
                                try {
                                    // start throws IllegalStateException if the player is not
                                    // prepared; isplaying is assigned only after start succeeds,
                                    // so a failed resume keeps the paused state.
                                    mediaPlayer.start();
                                    isplaying = true;
                                    imgBofang.setImageResource(R.drawable.main_music_player_zanting);
                                    mCircleAnimator.start();
                                } catch (IllegalStateException e) {
                                }
                            }
                        }
                    }
                    jishi();
                }
            });

            // Tapping the cover switches size: collapsing sets 67x57 dp at x 800, expanding sets
            // 325x66 dp at x 100 and restarts the timer; at density 3 the expanded width is 975
            // px.
            reTouxiang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!iszhankai) {
                            iszhankai = true;
                            float pxWidthValue = dip2px(context, 67f);
                            float pxHeightValue = dip2px(context, 57f);
                            int width = Math.round(pxWidthValue);
                            int height = Math.round(pxHeightValue);

                            layoutParams.width = width;
                            layoutParams.height = height;
                            layoutParams.x = 800;
                            windowManager.removeView(displayView);        //移除悬浮窗口
                            windowManager.addView(displayView, layoutParams);
                            leaf_content.setVisibility(View.GONE);
                        } else {
                            iszhankai = false;
                            float pxWidthValue = dip2px(context, 325f);
                            float pxHeightValue = dip2px(context, 66f);
                            int width = Math.round(pxWidthValue);
                            int height = Math.round(pxHeightValue);

                            layoutParams.width = width;
                            layoutParams.height = height;
                            layoutParams.x = 100;
                            windowManager.removeView(displayView);        //移除悬浮窗口
                            windowManager.addView(displayView, layoutParams);
                            leaf_content.setVisibility(View.VISIBLE);
                            jishi();
                        }
                    } catch (Exception e) {
                    }
                }
            });

            // An empty listener still makes the panel clickable, so it consumes ACTION_DOWN and
            // keeps receiving the moves that huadong turns into drags.
            leaf_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // Each control passes its events to huadong so that dragging works from anywhere on
            // the expanded panel.
            leaf_content.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return huadong(event);
                }
            });
            imgGuanbi.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return huadong(event);
                }
            });
            txtCi.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return huadong(event);
                }
            });
            imgXihuan.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return huadong(event);
                }
            });
            imgXiayishou.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return huadong(event);
                }
            });
            imgBofang.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return huadong(event);
                }
            });
            reTouxiang.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return huadong(event);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Wraps the index at both ends, creates the player if it is null, registers this service for
     * completion and loads the track; an empty list leaves everything unchanged. Case 0 and the
     * default branch do the same thing.
     */
    private void changeMusic(int songPosition) {
        switch (music_type) {
            case 0:
                // 播放一首歌曲
                if (listId != null && listId.size() > 0) {
                    // With four items, -1 becomes 3, 4 becomes 0, and 2 stays 2.
                    if (songPosition < 0) {
                        mCurrentPosition = listId.size() - 1;
                    } else if (songPosition > listId.size() - 1) {
                        mCurrentPosition = 0;
                    } else {
                        mCurrentPosition = songPosition;
                    }
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                    }
                    mediaPlayer.setOnCompletionListener(this);
                    SongUrl(listId.get(mCurrentPosition));
                }
                break;
            case 1:
                // 播放听书
                if (booklistId != null && booklistId.size() > 0) {
                    if (songPosition < 0) {
                        mCurrentPosition = booklistId.size() - 1;
                    } else if (songPosition > booklistId.size() - 1) {
                        mCurrentPosition = 0;
                    } else {
                        mCurrentPosition = songPosition;
                    }
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                    }
                    mediaPlayer.setOnCompletionListener(this);
                    // Each chapter resumes from its own saved seconds; setting the bar triggers
                    // its listener, which keeps the leaf view in step.
                    mProgress = booklistId.get(mCurrentPosition).getCurrenntSeconds();
                    seekbar.setProgress(mProgress);
                    BookUrl(booklistId.get(mCurrentPosition));
                }
                break;
            default:
                if (listId != null && listId.size() > 0) {
                    if (songPosition < 0) {
                        mCurrentPosition = listId.size() - 1;
                    } else if (songPosition > listId.size() - 1) {
                        mCurrentPosition = 0;
                    } else {
                        mCurrentPosition = songPosition;
                    }
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                    }
                    mediaPlayer.setOnCompletionListener(this);
                    SongUrl(listId.get(mCurrentPosition));
                }
                break;
        }
    }

    /**
     * 获取听书音乐url
     */
    public void BookUrl(BookDataBean.MusicListBean bean) {
        // Loads a chapter asynchronously and seeks to mProgress seconds once it is prepared;
        // playback starts in the seek-complete callback.
        try {
            if (!TextUtils.isEmpty(bean.getTitle())) {
                setColofulAnimText(bean.getTitle());
            } else {
                txtWuquanxian.setText("");
            }

            if (!TextUtils.isEmpty(bean.getImg())) {
                // Glide crops the cover to a circle and falls back to the app logo when the
                // chapter has no image.
                Glide.with(context).load(bean.getImg()).apply(RequestOptions.circleCropTransform()).into(fanPic);
            } else {
                Glide.with(context).load(R.mipmap.im_logo).apply(RequestOptions.circleCropTransform()).into(fanPic);
            }

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // reset returns the player to idle, which setDataSource requires after any earlier
            // track.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(bean.getMusicPath());
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.seekTo(mProgress * 1000);
                }
            });
            // prepareAsync returns at once; the player was created on this thread, so its
            // callbacks arrive later on the same looper, and the seek listener registered below is
            // in place before they run.
            mediaPlayer.prepareAsync();
            mCircleAnimator.start();
            // This listener stays attached, so seek-bar seeks in this mode also land here and call
            // start again.
            mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mediaPlayer) {
                    isplaying = true;
                    isWuquanxian = false;
                    imgBofang.setImageResource(R.drawable.main_music_player_zanting);
                    mediaPlayer.start();
                    // Duration is in milliseconds; 180500 ms gives a maximum of 180 + 16 = 196
                    // seconds on both bars.
                    mLeafLoadingView.setZongjindu(mediaPlayer.getDuration() / 1000 + 16);
                    seekbar.setMax(mediaPlayer.getDuration() / 1000 + 16);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            isplaying = false;
        }
    }

    /**
     * 获取音乐url
     */
    public void SongUrl(MainMusicPalyerBean bean) {
        Net.POST("order/SongUrl")
                .params("id", bean.getSongId() + "")
                .execute(new ApiCallBack<SongUrlBean.DataBeanX>(null) {
                    @Override
                    public void onSuccess(SongUrlBean.DataBeanX backModule) {
                        if (backModule != null) {
                            if (backModule.getInfo().getData().get(0).getUrl() != null) {
                                try {
                                    String url = backModule.getInfo().getData().get(0).getUrl();
                                    if (!TextUtils.isEmpty(url)) {
                                        if (!TextUtils.isEmpty(bean.getSongName())) {
                                            if (!TextUtils.isEmpty(bean.getSonger())) {
                                                setColofulAnimText(bean.getSongName() + "-" + bean.getSonger());
                                            } else {
                                                setColofulAnimText(bean.getSongName());
                                            }
                                        } else {
                                            txtWuquanxian.setText("");
                                        }

                                        if (!TextUtils.isEmpty(bean.getImgpath())) {
                                            Glide.with(context).load(bean.getImgpath()).apply(RequestOptions.circleCropTransform()).into(fanPic);
                                        } else {
                                            Glide.with(context).load(R.mipmap.im_logo).apply(RequestOptions.circleCropTransform()).into(fanPic);
                                        }

                                        String mytext = backModule.getLrc().getLrc().getLyric();

                                        // A playable URL ends any skip chain, so the next
                                        // unplayable song starts counting from zero.
                                        mSkipCount = 0;
                                        try {
                                            mediaPlayer.reset();
                                            // Clears the prepared listener that BookUrl installs,
                                            // so a chapter's seek-on-prepare does not carry over
                                            // to songs.
                                            mediaPlayer.setOnPreparedListener(null);
                                            mediaPlayer.setDataSource(url);
                                            // Unlike BookUrl, this prepares synchronously,
                                            // blocking until the stream is ready before start is
                                            // called.
                                            mediaPlayer.prepare();
                                            mylrc.setLrc(mytext);
                                            mylrc.setPlayer(mediaPlayer);
                                            mylrc.init();
                                            isplaying = true;
                                            isWuquanxian = false;
                                            txtTime.setText("00:00");
                                            imgBofang.setImageResource(R.drawable.main_music_player_zanting);
                                            mCircleAnimator.start();
                                            mediaPlayer.start();
                                            // The count restarts at zero for each new song, so the
                                            // tick loop shows time from its start.
                                            mProgress = 0;
                                            seekbar.setProgress(mProgress);
                                            mLeafLoadingView.setZongjindu(mediaPlayer.getDuration() / 1000 + 16);
                                            seekbar.setMax(mediaPlayer.getDuration() / 1000 + 16);

                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            isplaying = false;
                                        }
                                    } else {
                                        // 无播放权限
                                        if (listId != null && listId.size() > 2 && mSkipCount < listId.size() - 1) {
                                            mSkipCount++;
                                            changeMusic(++mCurrentPosition);
                                        } else {
                                            // When skipping stops, the player pauses, the cover
                                            // stops turning and the title shows the string
                                            // resource; isWuquanxian then makes the play button
                                            // ignore taps.
                                            mSkipCount = 0;
                                            isplaying = false;
                                            isWuquanxian = true;
                                            txtTime.setText("00:00");
                                            if (mediaPlayer.isPlaying()) {
                                                mediaPlayer.pause();
                                            }
                                            mProgress = 0;
                                            imgBofang.setImageResource(R.drawable.main_music_player_bofang);
                                            mCircleAnimator.end();
                                            txtWuquanxian.setText(getResources().getString(R.string.wuquanxianbofang));
                                        }

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int publicError, String errorMsg) {
                    }
                });
    }

    /**
     * 判断当前的歌曲是否播放完毕后，自动播放下一首歌曲
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        changeMusic(++mCurrentPosition);
    }

    /**
     * Drags the whole window from its background; it returns true for every event, so it owns each
     * gesture and runs no tap detection or drop-zone check, and it restarts the collapse timer on
     * release.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int x;
        private int y;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ishuadong = true;
                    // 获取相对屏幕的坐标，即以屏幕左上角为原点
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    ishuadong = false;
                    jishi();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 获取相对屏幕的坐标
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    int movedX = nowX - x; //偏移量x
                    int movedY = nowY - y; //偏移量y
                    x = nowX;          //再次变化起始位置
                    y = nowY;
                    // 更新浮动窗口位置参数
                    layoutParams.x += movedX;
                    layoutParams.y += movedY;
                    // view is the overlay root this listener is attached to, so updating its
                    // layout moves the whole window by the step.
                    windowManager.updateViewLayout(view, layoutParams); // 刷新显示
                    break;
                default:
                    break;

            }
            return true;
        }
    }

}
