/*
 * Shows a centered popup that lists chat partners over a muted, looping background video, with
 * each entry's remaining time counting down live. onCreate binds the views, registers for events,
 * requests the list and prepares the video, which is drawn once surfaceCreated hands the player a
 * display. Each successful list load builds a new adapter, and the first non-empty load starts one
 * countdown timer that decrements every item on whichever adapter is current. Incoming chat
 * messages and type-5 notices reload the list. Dismissing the popup releases the player, and
 * onDestroy unregisters events and cancels the timer.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.FlyChatListAdapter2;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.FlyUserBean;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.util.SPUtils;

import io.rong.imlib.model.Message;

import java.io.IOException;
import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChatListPop extends CenterPopupView implements SurfaceHolder.Callback {

    /**
     * Set true by the MyCount constructor and never reset, so later list reloads do not start a
     * second timer.
     */
    public boolean isDao;
    @BindView(R.id.sv_start_qiqiu)
    SurfaceView svStartQiqiu;
    @BindView(R.id.recyclerview_qiqiu)
    SwipeRecyclerView recyclerviewQiqiu;
    private MediaPlayer player;
    /**
     * Receives the user picked in the list, passed through from the adapter's item callback.
     */
    OnConfirmListener onConfirmListener;
    private FlyChatListAdapter2 chatListAdapter;
    private SurfaceHolder holder;
    private MyCount myCount;

    public ChatListPop(Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Must run after ButterKnife.bind because it reads svStartQiqiu. Once the player is prepared,
     * the listener starts playback if it is not already playing.
     */
    private void initVideo() {
        holder = svStartQiqiu.getHolder();
        holder.addCallback(this);
        holder.setKeepScreenOn(true);

        //实例化MediaPlayer
        player = new MediaPlayer();
        //设置音频流方式，MUSIC为多媒体音频
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // A volume of 0 on both channels keeps the video silent.
        player.setVolume(0f, 0f);
        //监听是否准备完毕
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mediaplayer) {
                if (!player.isPlaying()) {
                    player.start();
                }
            }
        });
        //监听是否播放完毕
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaplayer) {

            }
        });
        svStartQiqiu.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

            }
        });
        try {
            // setDataSource takes the descriptor together with its offset and length within the
            // raw resource, after which the descriptor is closed. An IOException leaves the player
            // unprepared: no video plays, but the list still works.
            AssetFileDescriptor video = getResources().openRawResourceFd(R.raw.reqiqiu_1);
            player.setDataSource(video.getFileDescriptor(), video.getStartOffset(), video.getLength());
            video.close();
            player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            player.setLooping(true);
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests up to 1000 chat partners in a single page for the logged-in member. Each success
     * replaces the adapter with a fresh one built from the response.
     */
    public void chatlist() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("pagesize", 1000);
        map.put("curpage", 1);
        new SubscriberRes<ArrayBean<FlyUserBean>>(Net.getServices().chatlist(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(ArrayBean<FlyUserBean> chatList) {
                // Converts rest_time into timer ticks. For example, a rest_time of 5 becomes
                // rest_times 500, which the 10 ms timer brings to 0 after 500 ticks, about 5
                // seconds.
                for (int i = 0; i < chatList.frinds_list.size(); i++) {
                    chatList.frinds_list.get(i).rest_times = chatList.frinds_list.get(i).rest_time * 100L;
                }

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                chatListAdapter = new FlyChatListAdapter2(getContext(), chatList.frinds_list, new FlyChatListAdapter2.OnConfirmListener() {
                    @Override
                    public void onClickfirm(FlyUserBean user) {
                        onConfirmListener.onClickfirm(user);
                    }
                });
                recyclerviewQiqiu.setLayoutManager(linearLayoutManager);
                recyclerviewQiqiu.setAdapter(chatListAdapter);
                chatListAdapter.notifyDataSetChanged();

                // The timer starts only for a non-empty list and only once. An empty first
                // response leaves isDao false, so a later reload can still start it.
                if (chatList.frinds_list.size() != 0 && !isDao) {
                    // Runs for 1,000,000,000 ms with a tick every 10 ms, so in practice it keeps
                    // ticking until onDestroy cancels it.
                    myCount = new MyCount(1000000000, 10);
                    myCount.start();
                }
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Matched by unregister in onDestroy. Both onEventMainThread subscribers rely on this
        // registration.
        EventBus.getDefault().register(this);
        chatlist();
        initVideo();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_chatlist;
    }

    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (myCount != null) {
            myCount.cancel();
        }
    }

    /**
     * Releases the player when the popup closes and nulls it, so a recreated surface makes
     * surfaceCreated skip it.
     */
    protected void onDismiss() {
        super.onDismiss();
        if (svStartQiqiu != null) {
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }

    /**
     * Any incoming message reloads the whole list and rebuilds the adapter. A running timer
     * follows along because onTick reads the chatListAdapter field on every tick.
     */
    @Subscriber
    public void onEventMainThread(Message message) {
        chatlist();
    }

    /**
     * Back and close both just dismiss the popup.
     */
    @OnClick({R.id.iv_back, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Gives the player its display once the surface exists. Until then, the prepared video has
     * nowhere to draw.
     */
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    public interface OnConfirmListener {
        void onClickfirm(FlyUserBean user);
    }


    public class MyCount extends CountDownTimer {
        /**
         * @param millisInFuture    总的时间 到0的时间差
         * @param countDownInterval 每次减去的
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            isDao = true;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Decrements each item's rest_times by one and refreshes its row with the "time"
            // payload, which RecyclerView passes to the adapter's partial bind instead of a full
            // rebind.
            for (int i = 0; i < chatListAdapter.mDatas.size(); i++) {
                chatListAdapter.mDatas.get(i).rest_times -= 1;
                chatListAdapter.notifyItemChanged(i, "time");
            }
        }

        @Override
        public void onFinish() {
        }
    }

    @Subscriber
    public void onEventMainThread(BaseNoticeBean baseNoticeBean) {
        // Only notices of type 5 reload the list; all other types are ignored.
        if (baseNoticeBean.type == 5) {

            chatlist();
        }

    }

}
