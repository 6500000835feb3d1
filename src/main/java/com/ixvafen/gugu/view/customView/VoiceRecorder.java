/*
 * Records microphone audio to a new AMR-NB file in a given directory and tracks whether a
 * recording is running. startRecording creates the file and the recorder, then notifies the
 * listener. getVolumeLevel reads the amplitude while recording, stopRecording releases the
 * recorder, and cancelRecording also deletes the file.
 */
package com.ixvafen.gugu.view.customView;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class VoiceRecorder {

    private MediaRecorder recorder;
    private String directory;
    private String outputPath;
    private boolean recording;
    public OnRecordStartListener listener;

    public VoiceRecorder(String directory) {
        this.directory = directory;
    }

    private String generateFileName() {
        // A random UUID name gives each recording its own file.
        return UUID.randomUUID().toString() + "";
    }

    public int getVolumeLevel(int maxLevel) {
        if (recording) {
            try {
                // Scales the peak amplitude since the last call from 0..32767 into 1..maxLevel.
                // For example, maxLevel 7 and amplitude 16384 give 3 + 1 = 4. Any exception falls
                // through to return 1.
                return maxLevel * recorder.getMaxAmplitude() / 32768 + 1;
            } catch (Exception e) {
            }
        }
        return 1;
    }

    public void startRecording() {
        try {
            // Cleared first, so a failed start leaves recording false and stopRecording does
            // nothing.
            recording = false;
            File file = new File(directory);
            if (!file.exists()) {
                // mkdir creates only the last directory level.
                file.mkdir();
            }
            String fileName = generateFileName();
            file = new File(file, fileName);
            // outputPath is set before prepare, so it names the file even if preparing fails.
            outputPath = file.getAbsolutePath();
            recorder = new MediaRecorder();
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.prepare();
            recorder.start();
            recording = true;
            if (listener != null) {
                listener.onRecordStart();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setListener(OnRecordStartListener listener) {
        this.listener = listener;
    }

    public interface OnRecordStartListener {
        public void onRecordStart();
    }

    public void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        recorder.stop();
        recorder.release();
        recorder = null;
    }

    public void cancelRecording() {
        // The file is deleted whether or not a recording was running.
        stopRecording();
        if (outputPath != null) {
            File file = new File(outputPath);
            file.delete();
            outputPath = null;
        }
    }

    public String getOutputPath() {
        return outputPath;
    }
}
