/*
 * Plays a list of music items with a single MediaPlayer, controlled through a MusicBinder.
 * setPlaylist resets the player, turns on looping and synchronously prepares the first item; play
 * and pause then act on it. While playing, a one-second RxJava interval delivered on the main
 * thread reports progress to the optional listener. Each tick also posts the current item, with
 * its position and duration, on the EventBus. Play state is mirrored into the item's GGMessage and
 * into the floating-window manager, which receives the binder in onCreate.
 */
package com.ixvafen.gugu.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.ixvafen.gugu.bean.ItemMusicBean;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.util.floatPermission.permission.FloatPermissionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class MusicService extends Service {

    /**
     * Created in the constructor, so one binder serves the service's whole lifetime and is the
     * same one handed to FloatPermissionManager.
     */
    private MusicBinder binder;
    List<ItemMusicBean> playlist = new ArrayList<>();
    /**
     * Only ever set to 0 here; getCurrentItem and the progress tick both read the item at this
     * index.
     */
    private int currentIndex = 0;
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Gate for play(): true only after setDataSource and prepare both succeeded for the current
     * track.
     */
    private boolean prepared = false;
    private Disposable progressDisposable;
    private ProgressListener progressListener;

    public MusicService() {
        binder = new MusicBinder();
        // The playlist is still empty at construction, so this call only clears prepared.
        prepareTrack(0);
    }

    /**
     * Prepares synchronously on the calling thread, and index must lie within the list. On
     * IOException prepared stays false, so play() does nothing until a new playlist is set.
     */
    private void prepareTrack(int index) {
        prepared = false;
        if (null == playlist || playlist.size() == 0)
            return;
        try {
            // 设置音频文件到mediaPlayer对象中
            mediaPlayer.setDataSource(playlist.get(index).getUrl());
            // 让mediaPlayer对象准备
            mediaPlayer.prepare();
            prepared = true;
        } catch (IOException e) {
            Log.d("MediaService", "设置资源，准备阶段出错");
            e.printStackTrace();
        }
    }

    public void startProgressUpdates() {
        // Ticks once per second, delivered on the main thread where the player is read. The
        // Disposable is kept so that pause, setPlaylist and onDestroy can stop it.
        progressDisposable = io.reactivex.Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {     // on progress tick
                        if (playlist.isEmpty())
                            return;
                        if (progressListener != null) {
                            // Progress is position over duration, e.g. 30000 ms into a 120000 ms
                            // track gives 0.25.
                            progressListener.onProgress((float) mediaPlayer.getCurrentPosition() / (float) mediaPlayer.getDuration());
                        }
                        //更新歌曲播放进度和总时间
                        if (playlist != null && playlist.size() > currentIndex) {
                            ItemMusicBean itemMusicBean = playlist.get(currentIndex);
                            if (itemMusicBean != null) {
                                itemMusicBean.setProgress(mediaPlayer.getCurrentPosition());
                                itemMusicBean.setTime(mediaPlayer.getDuration());
                                // The same item object is reposted every tick with its position
                                // and duration in milliseconds.
                                EventBus.getDefault().post(itemMusicBean);
                            }
                        }
                    }
                });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(com.github.jokar.multilanguages.library.MultiLanguage.setLocal(newBase));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public interface ProgressListener {
        void onProgress(float progress);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Hands the binder to the floating-window manager as soon as the service is created.
        FloatPermissionManager.getInstance().setMusicBinder(binder);

    }

    @Override
    public void onDestroy() {
        // Ticks are stopped before the player is released, so no tick reads a released
        // MediaPlayer.
        if (progressDisposable != null) {
            progressDisposable.dispose();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    public class MusicBinder extends Binder {
        //设置播放列表 默认播放列表的第一首
        public void setPlaylist(List<ItemMusicBean> list) {
            // The caller's list is kept by reference, not copied.
            playlist = list;
            if (progressDisposable != null) {
                progressDisposable.dispose();
            }
            if (mediaPlayer != null) {
                // reset returns the player to idle so setDataSource can be called again, and
                // looping makes the track repeat instead of completing.
                mediaPlayer.reset();
                mediaPlayer.setLooping(true);
            }
            currentIndex = 0;
            prepareTrack(currentIndex);
        }

        //播放状态
        public boolean isPlaying() {
            return mediaPlayer.isPlaying();
        }

        //播放
        public void play() {
            // Does nothing if the current track failed to prepare or is already playing.
            if (prepared && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                if (getCurrentItem() != null) {
                    GGMessage ggMessage = getCurrentItem().getGgMessage();
                    if (ggMessage != null)
                        ggMessage.setPlay(true);
                }
                FloatPermissionManager.getInstance().setPlaying(true);
                // Any earlier ticker is disposed before a new one starts, so at most one interval
                // runs.
                if (progressDisposable != null) { // cancel if there's an active subscription
                    progressDisposable.dispose();
                }
                startProgressUpdates();
            }

        }

        //暂停
        public void pause() {
            // On pause the item's GGMessage is reset to progress 0 and total 1 rather than keeping
            // the real position.
            if (mediaPlayer.isPlaying()) {
                //返回当前单曲
                GGMessage ggMessage = getCurrentItem().getGgMessage();
                //设置播放按钮的状态
                if (ggMessage != null) {
                    ggMessage.setPlay(false);
                    ggMessage.setTotalTime(1f);
                    ggMessage.setProgress(0f);
                }

                mediaPlayer.pause();

                FloatPermissionManager.getInstance().setPlaying(false);
                if (progressDisposable != null) { // cancel if there's an active subscription
                    progressDisposable.dispose();
                }
            }
        }



        //返回当前单曲
        public ItemMusicBean getCurrentItem() {
            // Returns null for an empty playlist, since index 0 fails the size check.
            if (currentIndex >= 0 && currentIndex < playlist.size()) {
                return playlist.get(currentIndex);
            } else {
                return null;
            }
        }


        public void showFloatWindow() {
            // Both window calls pass the base context that attachBaseContext set to the localized
            // one.
            FloatPermissionManager.getInstance().showFloatWindow(MusicService.this.getBaseContext());
        }

        public void releaseFloatWindow(){
            FloatPermissionManager.getInstance().releaseFloatWindow(MusicService.this.getBaseContext());
        }

    }
}
