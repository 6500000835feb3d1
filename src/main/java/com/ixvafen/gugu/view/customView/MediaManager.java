/*
 * Holds one static MediaPlayer shared by every caller. playSound creates it on first use or resets
 * it, then sets up the path, prepares it synchronously and starts it. pause pauses it only while
 * it is playing. Nothing here releases the player.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

/** Plays one sound at a time (voice messages): a new playSound stops the one before. */
public class MediaManager {

    private static MediaPlayer player;

    public static void playSound(Context context, String path, MediaPlayer.OnCompletionListener onCompletion) {
        if (player == null) {
            player = new MediaPlayer();
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.reset();
                    return false;
                }
            });
        } else {
            // Reset stops any sound that is playing and returns the player to the idle state, so a
            // new data source can be set.
            player.reset();
        }
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            player.setOnCompletionListener(onCompletion);
            player.setDataSource(path);
            // prepare blocks the calling thread until the source is ready to play.
            player.prepare();
            player.start();
        } catch (Exception e) {
            // On any failure the player is reset and onCompletion is called anyway, so the
            // caller's end-of-sound handling still runs when nothing played.
            player.reset();
            if (onCompletion != null) onCompletion.onCompletion(player);
        }
    }

    public static void pause() {
        if (player != null && player.isPlaying()) player.pause();
    }
}
