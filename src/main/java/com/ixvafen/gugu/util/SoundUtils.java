/*
 * Plays app sound resources in three ways: a one-shot player that releases itself, a configurable
 * player returned to the caller, and a ringtone built from a resource URI. Only the one-shot path
 * releases its player itself.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.ixvafen.gugu.base.BaseApp;

import java.io.IOException;

public class SoundUtils {

    /**
     * When playback ends, this seeks back to the start instead of releasing the player, so the
     * same player can be started again.
     */
    private static final MediaPlayer.OnCompletionListener RESTART_ON_COMPLETION = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /** Plays a raw sound once, and releases its player when it ends. */
    public static void playOnce(Context context, int rawAudioResource) {
        // MediaPlayer.create returns an already prepared player, so start can be called directly.
        MediaPlayer mp = MediaPlayer.create(context, rawAudioResource);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
        mp.start();
    }

    public static MediaPlayer playRawAudio(int rawAudioResource, boolean looping, float volume) {
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);

            mp.setOnCompletionListener(RESTART_ON_COMPLETION);

            try {
                // Raw resources sit inside the APK, so the descriptor's start offset and length
                // are needed to point at the right bytes. The descriptor can be closed after
                // setDataSource.
                AssetFileDescriptor resources = BaseApp.getInstance().getResources().openRawResourceFd(rawAudioResource);
                mp.setDataSource(resources.getFileDescriptor(), resources.getStartOffset(), resources.getLength());
                resources.close();

                mp.setVolume(volume, volume);
                // prepare is synchronous and must finish before the volume-set player is started.
                mp.prepare();
                mp.setLooping(looping);
                mp.start();
                return mp;
            } catch (IOException e) {
                // An I/O failure returns null. Any other exception falls through and returns the
                // player without starting it, and the caller must release that player.
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mp;
    }

    public static void playRingtone(int sound_ringtone_bell, Context context) {
        // The URI is built from the package name and the numeric resource id.
        Uri notification = Uri.parse("android.resource://" + context.getPackageName() + "/" + sound_ringtone_bell);
        Ringtone r = RingtoneManager.getRingtone(context, notification);
        if (r != null && r.isPlaying()) {
            r.stop();
        }

        if (r != null && !r.isPlaying()) {
            r.play();
        }
    }
}
