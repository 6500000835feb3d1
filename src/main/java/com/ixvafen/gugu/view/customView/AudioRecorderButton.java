/*
 * Touch events drive a press-and-hold flow. Down shows the RecorderDialog, notifies the listener
 * and asks the VoiceRecorder to start; the recorder's onRecordStart callback then sets recording,
 * notes the start time and begins polling the level onto the dialog every 100 ms. Moving above the
 * button toggles a cancel state, shown in both the button text and the dialog. Up or cancel calls
 * finish, which either discards the recording or stops it and reports it. A Handler on the main
 * looper carries the level polling and the delayed closing of the too-short notice.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.ixvafen.gugu.R;

import java.io.File;

/**
 * Hold to record a voice message: the recorder dialog shows the level; sliding up and letting go
 * cancels; letting go otherwise ends the recording and hands its length and file to the listener
 * (recordings under a second are dropped as too short).
 */
public class AudioRecorderButton extends AppCompatButton implements VoiceRecorder.OnRecordStartListener {

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);

        /** Called as the button is pressed, before recording starts. */
        default void onStart() {
        }
    }

    /**
     * Pixels the finger must move above the button's top edge to arm cancelling; event y is
     * relative to the view.
     */
    private static final int CANCEL_DISTANCE = 50;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RecorderDialog dialog;
    private final VoiceRecorder recorder;
    private AudioFinishRecorderListener listener;
    /**
     * Set only by onRecordStart, not by pressing, so finish can tell whether the recorder actually
     * started.
     */
    private boolean recording;
    private boolean wantCancel;
    /**
     * Taken in onRecordStart, so the reported length leaves out any time before recording began.
     */
    private long startTime;

    private final Runnable dismissDialog = new Runnable() {
        @Override
        public void run() { dialog.dismiss(); }
    };

    private final Runnable levelUpdate = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            dialog.updateVoiceLevel(recorder.getVolumeLevel(7));
            // Repeats every 100 ms until recording is false; finish also removes any pending run.
            handler.postDelayed(this, 100);
        }
    };

    public AudioRecorderButton(Context context) { this(context, null); }
    public AudioRecorderButton(Context context, AttributeSet attrs) { this(context, attrs, android.R.attr.buttonStyle); }
    public AudioRecorderButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Uses the external cache when it is available and the internal cache otherwise, with the
        // recording kept at a "voice" path there.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        recorder = new VoiceRecorder(new File(dir, "voice").getAbsolutePath());
        // The recording state is set only when the recorder calls back onRecordStart.
        recorder.setListener(this);
        dialog = new RecorderDialog(context);
        setText(R.string.cl_hold_to_talk);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRecordStart() {
        recording = true;
        startTime = System.currentTimeMillis();
        handler.post(levelUpdate);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                wantCancel = false;
                // An earlier too-short notice may still have its close pending, and removing it
                // keeps that close from hiding the dialog shown now.
                handler.removeCallbacks(dismissDialog);
                setText(R.string.cl_release_to_send);
                dialog.show();
                dialog.showSlideToCancel();
                if (listener != null) listener.onStart();
                recorder.startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Negative y means above the button; e.g. y -60 arms cancelling and y -40 does
                // not.
                boolean cancel = event.getY() < -CANCEL_DISTANCE;
                // Text and dialog change only when the cancel state flips, not on every move.
                if (cancel != wantCancel) {
                    wantCancel = cancel;
                    setText(cancel ? R.string.cl_release_to_cancel : R.string.cl_release_to_send);
                    if (cancel) dialog.showReleaseToCancel(); else dialog.showSlideToCancel();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A system cancel counts as cancelling whatever the finger position.
                finish(event.getActionMasked() == MotionEvent.ACTION_CANCEL || wantCancel);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void finish(boolean cancel) {
        setText(R.string.cl_hold_to_talk);
        handler.removeCallbacks(levelUpdate);
        // Released before the recorder called back, so nothing was recorded and only the dialog is
        // closed.
        if (!recording) {
            dialog.dismiss();
            return;
        }
        recording = false;
        // Length from onRecordStart to release, e.g. 1500 ms gives 1.5 seconds.
        float seconds = (System.currentTimeMillis() - startTime) / 1000f;
        // Example: 0.8 s without cancelling is discarded and shown as too short for one second,
        // while any cancelled recording is discarded and the dialog closes at once.
        if (cancel || seconds < 1f) {
            recorder.cancelRecording();
            if (!cancel) {
                dialog.showTooShort();
                handler.postDelayed(dismissDialog, 1000);
                return;
            }
            dialog.dismiss();
            return;
        }
        recorder.stopRecording();
        dialog.dismiss();
        // Only a kept recording reaches the listener, with its length and the recorder's output
        // path.
        if (listener != null) listener.onFinish(seconds, recorder.getOutputPath());
    }
}
