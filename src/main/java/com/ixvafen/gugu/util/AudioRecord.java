/*
 * Drives one MediaRecorder and one MediaPlayer around a single file field: recording writes to it,
 * playback reads it, and cancel or createFileName(false) deletes it. Each action reports its
 * outcome through the optional listener. The recorder and player are released and nulled after
 * use, so a repeated stop or release does nothing. Playback expects a recording that has already
 * been stopped into the file.
 */
package com.ixvafen.gugu.util;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records one voice answer to a file in the temp folder and plays it back, reporting each step to
 * an OnRecorderListener.
 */
public class AudioRecord {

    public interface OnRecorderListener {
        void onStartRecorder();

        void onStopRecorder(File file);

        void onCanceRecorderl();

        void onFailureRecorder();

        void onStartPlayer();

        void onStopPlayer();

        void onFinishPlayer();

        void onFailurePlayer();
    }

    /**
     * May be null; every callback site checks it.
     */
    private OnRecorderListener listener;
    private MediaRecorder recorder;
    private MediaPlayer player;
    private File file;

    public AudioRecord() {
        // Names a file up front, so recording can start without a call to createFileName; nothing
        // is written until recording starts.
        createFileName(true);
    }

    public void setOnRecorderListener(OnRecorderListener listener) {
        this.listener = listener;
    }

    /** Picks the file of the next recording; without keep the last recording is deleted. */
    public void createFileName(boolean keep) {
        // Passing true leaves the previous recording on disk.
        if (!keep && file != null) {
            file.delete();
        }
        file = new File(System.getProperty("java.io.tmpdir"), "voice_" + System.currentTimeMillis() + ".amr");
    }

    /** Starts (true) or stops (false) recording; stopping hands the file to onStopRecorder. */
    public void OnRecorder(boolean start) {
        if (start) {
            try {
                // MediaRecorder needs this order: source, output format, encoder, output file,
                // prepare, start; a step taken out of order throws IllegalStateException.
                recorder = new MediaRecorder();
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                recorder.setOutputFile(file.getAbsolutePath());
                recorder.prepare();
                recorder.start();
                if (listener != null) listener.onStartRecorder();
            } catch (IOException | RuntimeException e) {
                // Release nulls the recorder, so a later stop call does nothing.
                releaseRecorder();
                if (listener != null) listener.onFailureRecorder();
            }
        } else if (recorder != null) {
            try {
                // stop throws a RuntimeException when no valid audio was captured, such as a stop
                // right after start; that is reported as a failure.
                recorder.stop();
                releaseRecorder();
                if (listener != null) listener.onStopRecorder(file);
            } catch (RuntimeException e) {
                releaseRecorder();
                if (listener != null) listener.onFailureRecorder();
            }
        }
    }

    /** Drops the recording under way and its file. */
    public void onCancelRecorder() {
        if (recorder != null) {
            try {
                // A failed stop is ignored here because the file is deleted anyway.
                recorder.stop();
            } catch (RuntimeException ignored) {
            }
            releaseRecorder();
        }
        if (file != null) {
            file.delete();
        }
        // Reported even when nothing was recording.
        if (listener != null) listener.onCanceRecorderl();
    }

    /** Plays (true) or stops (false) the last recording. */
    public void OnPlayer(boolean play) {
        if (play) {
            try {
                // Releases any earlier player, so only one plays at a time.
                stopPlayer();
                player = new MediaPlayer();
                player.setDataSource(file.getAbsolutePath());
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Releases the player at the end of the clip before reporting it finished.
                        stopPlayer();
                        if (listener != null) listener.onFinishPlayer();
                    }
                });
                player.prepare();
                player.start();
                if (listener != null) listener.onStartPlayer();
            } catch (IOException | RuntimeException e) {
                stopPlayer();
                if (listener != null) listener.onFailurePlayer();
            }
        } else {
            stopPlayer();
            // Fires even if nothing was playing.
            if (listener != null) listener.onStopPlayer();
        }
    }

    private void stopPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
