/*
 * Lets a video target hand over its prepared MediaPlayer, report the first rendered frame, and
 * release playback.
 */
package com.ixvafen.gugu.widget.videolist.control;

import android.media.MediaPlayer;

public interface PlayerControl {
    void attachPlayer(MediaPlayer player);

    void onRenderingStart();

    void release();
}
