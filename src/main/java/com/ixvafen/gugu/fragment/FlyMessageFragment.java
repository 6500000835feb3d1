/*
 * Shows the balloon chat list: it fetches the user's chat partners from the server and lists them
 * in a SwipeRecyclerView, where each row counts its rest time down. chatlist runs when the view is
 * set up, on each Message posted to EventBus and on each BaseNoticeBean of type 5, and every run
 * rebuilds the adapter. A single MyCount timer is started only when a loaded list is non-empty and
 * no timer has been created yet. It then lowers rest_times in the current adapter's data once per
 * second. The class can also loop a muted raw video on the SurfaceView through a MediaPlayer,
 * which is released when the view is destroyed.
 */
package com.ixvafen.gugu.fragment;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.HotAirBallChatActivity;
import com.ixvafen.gugu.adapter.FlyChatListAdapter2;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.FlyUserBean;
import com.ixvafen.gugu.mybase.BasePresenter;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.mybase.ToolBarFragment;
import com.ixvafen.gugu.util.SPUtils;

import io.rong.imlib.model.Message;

import java.io.IOException;
import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 气球 界面
 */
public class FlyMessageFragment extends ToolBarFragment implements SurfaceHolder.Callback {
    @BindView(R.id.sv_start_qiqiu)
    SurfaceView svStartQiqiu;
    @BindView(R.id.recyclerview_qiqiu)
    SwipeRecyclerView recyclerviewQiqiu;
    private SurfaceHolder holder;
    private MediaPlayer player;
    private FlyChatListAdapter2 chatListAdapter;
    private MyCount myCount;
    /**
     * Set to true by the MyCount constructor and never reset in this class, so the fragment
     * creates a timer at most once while it lives.
     */
    public boolean isDao;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_fly_message;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // Registration is what lets the Message and BaseNoticeBean subscribers trigger reloads;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        chatlist();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling the timer stops onTick from reaching chatListAdapter after the fragment is
        // gone.
        if (myCount != null) {
            myCount.cancel();
            myCount = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //在视图销毁时释放播放器
        if (svStartQiqiu != null){
            // The reference is nulled after release so that surfaceCreated skips the freed player.
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }

    @Subscriber
    public void onEventMainThread(Message message) {
        chatlist();
    }

    /**
     * 获取当前播放画面流
     *
     * @param holder
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The player can exist before its surface does, so the display is attached once the
        // surface is ready; with no player nothing happens.
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    /**
     * 尺寸变化
     *
     * @param holder
     * @param format
     * @param width
     * @param height
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * 视图销毁后
     *
     * @param holder
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Builds the video player. The holder callback attaches the surface, the volume is muted and
     * the source is the looping raw resource. The prepared listener starts playback if it is not
     * already playing.
     */
    private void initVideo() {
        holder = svStartQiqiu.getHolder();
        holder.addCallback(this);
        holder.setKeepScreenOn(true);
        player = new MediaPlayer();
        //音频流
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // With both channel volumes at 0 the video plays silently.
        player.setVolume(0, 0);
        //准备完成时的监听
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                if (!player.isPlaying()) {
                    player.start();
                }
            }
        });
        //播放完成的监听
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
            }
        });
        svStartQiqiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        //设置播放的视频源
        try {
            // openRawResourceFd gives the raw resource's offset and length inside the package
            // file, and setDataSource needs both to read only that range.
            AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.reqiqiu_1);
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            //视频缩放模式：裁剪填充
            player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            player.setLooping(true);
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void chatlist() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        // Asks for page 1 with a page size of 1000, so one request covers up to 1000 chat
        // partners.
        map.put("pagesize", 1000);
        map.put("curpage", 1);
        new SubscriberRes<ArrayBean<FlyUserBean>>(Net.getServices().chatlist(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(ArrayBean<FlyUserBean> friendListModelArrayBean) {
                // rest_times is the value the timer counts down. It starts at rest_time × 100: for
                // example, a rest_time of 30 gives 3000, which then drops by 1 on each tick.
                for (int i = 0; i < friendListModelArrayBean.frinds_list.size(); i++) {
                    friendListModelArrayBean.frinds_list.get(i).rest_times = friendListModelArrayBean.frinds_list.get(i).rest_time * 100L;
                }
                // Each successful load replaces the layout manager and adapter. A timer that is
                // already running reads the chatListAdapter field on every tick, so it moves on to
                // the new data.
                recyclerviewQiqiu.setLayoutManager(new LinearLayoutManager(getContext()));
                chatListAdapter = new FlyChatListAdapter2(getContext(), friendListModelArrayBean.frinds_list, new FlyChatListAdapter2.OnConfirmListener() {
                    @Override
                    public void onClickfirm(FlyUserBean friendListModel) {
                        // The chat screen receives the partner id as a string, the avatar, the
                        // nickname and the unscaled rest_time; index and sId are always 1.
                        Intent intent=new Intent(getContext(), HotAirBallChatActivity.class);
                        intent.putExtra("fid",friendListModel.fid+"");
                        intent.putExtra("img",friendListModel.avatar);
                        intent.putExtra("title",friendListModel.nick_name);
                        intent.putExtra("index",1);
                        intent.putExtra("sId",1);
                        intent.putExtra("rest_time",friendListModel.rest_time);
                        startActivity(intent);
                    }
                });
                recyclerviewQiqiu.setAdapter(chatListAdapter);
                chatListAdapter.notifyDataSetChanged();
                // The timer starts only for a non-empty list, and only if none was created before,
                // because isDao turns true inside the MyCount constructor.
                if (friendListModelArrayBean.frinds_list.size() != 0&&!isDao){
                    // 1000000000 ms with a 1000 ms interval means one tick per second for about
                    // 11.6 days (1000000 s).
                    myCount = new MyCount(1000000000, 1000);
                    myCount.start();
                }

            }

            @Override
            public void completeDialog() {

            }
        };
    }
    @Subscriber
    public void onEventMainThread(BaseNoticeBean bean) {
        // Only notices of type 5 reload the list; other types are ignored here.
        if (bean.type == 5){
            chatlist();
        }
    }
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public interface OnConfirmListener {
        public abstract void onClickfirm(FlyUserBean friendListModel);
    }

    public class MyCount extends CountDownTimer { //参数 millisInFuture：表示从开始调用start()到倒计时完成并onFinish()方法被调用的毫秒数，countDownInterval：表示间隔多少毫秒调用一次onTick()方法
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // Setting the flag in the constructor marks a timer as created even before start is
            // called.
            isDao = true;
        }

        @Override
        public void onTick(long l) {
            // Each tick lowers every row's rest_times by 1 and notifies that row with the "time"
            // payload, a partial update rather than a full rebind.
            for (int i = 0; i < chatListAdapter.mDatas.size(); i++) {
                chatListAdapter.mDatas.get(i).rest_times -= 1;
                chatListAdapter.notifyItemChanged(i, "time");
            }
        }

        @Override
        public void onFinish() {
        }
    }
}
