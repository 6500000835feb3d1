/*
 * Plays one audio file at a time through a single static MediaPlayer that all callers share. play
 * creates the player on first use or resets it, then loads the path, prepares it asynchronously
 * and starts it once it is prepared. pause stops it while it is playing.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.ixvafen.gugu.manager.ToastUtil;

import java.io.IOException;

public class AudioPlayer {

    /**
     * Created by the first play call and kept for later calls, so each new play replaces whatever
     * was playing.
     */
    private static MediaPlayer player;
    private static boolean paused;

    public static void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    public static void play(final Context context, String filePath, MediaPlayer.OnCompletionListener listener) {
        if (player == null) {
            player = new MediaPlayer();
            // This listener is installed only once, so the toast uses the Context from the first
            // play call. Returning false lets MediaPlayer go on to call the completion listener.
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    player.reset();
                    ToastUtil.showToast(context,what+""+extra+"");
                    return false;
                }
            });
        } else {
            // Reset puts a reused player back into the idle state, which setDataSource requires.
            player.reset();
        }
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(listener);
            player.setDataSource(filePath);
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    player.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showToast(context, e.getMessage().toString());
        }
    }

}
