/*
 * Writes a 64-byte file into the app's cache, opens VideoActivity with its path in the "video"
 * extra, starts playback, then taps back. It checks that the screen finishes and that the player
 * manager no longer holds a current player.
 */
package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;

/** A post's video played full screen can be left. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VideoActivityTest {

    @Test
    public void aPlayingVideoCanBeLeft() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "walk.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[64]);
        }
        // As UpActivity opens its single video item: the path in the "video" extra.
        Bundle bundle = new Bundle();
        bundle.putString("video", video.getPath());
        // setup() runs create, start and resume, and visible() attaches the window, so the taps
        // below reach the views' click handlers.
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtras(bundle)).setup().visible();
        VideoActivity screen = controller.get();
        JZVideoPlayerStandard player = screen.findViewById(R.id.videoplayer);
        TestBackend.tap(player.startButton);
        // The check at the end only means something if this player was the current one first.
        assertSame(player, JZVideoPlayerManager.getCurrentJzvd());
        TestBackend.tap(screen.findViewById(R.id.iv_back));
        // Robolectric does not destroy an activity on its own after it finishes, so the lifecycle
        // is driven through destroy before playback is checked.
        controller.pause().stop().destroy();
        assertTrue(screen.isFinishing());
        assertNull(JZVideoPlayerManager.getCurrentJzvd()); // leaving released the playback
    }
}
