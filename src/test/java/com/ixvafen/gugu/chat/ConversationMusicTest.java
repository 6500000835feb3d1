package com.ixvafen.gugu.chat;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.activity.ConversationActivity;
import com.ixvafen.gugu.service.MusicService;
import com.ixvafen.gugu.util.floatPermission.permission.FloatPermissionManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertTrue;

/** The conversation's music panel reads the music host (MyConversationFragment.musicBase), which the backend stand-in serves. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ConversationMusicTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // The returned server is not kept; the final check calls start() again to read its base
        // URL.
        TestBackend.start();
    }

    /** The panel lists the host's top songs; tapping one plays that song's file on the server. */
    @Test
    public void theMusicPanelListsTopSongsAndPlaysOne() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13703600006", "Cm", "2"), "2");
        Robolectric.setupService(MusicService.class); // the app's start screen starts the player
        // Each source the shadow player is given reports 1000 ms of media and no preparation
        // delay, so a song URL can reach the playing state.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.ixvafen.gugu/conversation/private?targetId=7&title=Ann"));
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, intent).setup().visible().get();
        activity.findViewById(R.id.iv_music_bar).performClick();
        RecyclerView songs = activity.findViewById(R.id.music_recyclerview);
        // The lambda gives null until the panel shows at least two rows.
        TestBackend.await(() -> songs.getChildCount() >= 2 ? true : null);
        assertTrue(songs.getChildCount() >= 2);

        // The second row is tapped, which is why at least two rows are awaited above.
        songs.getChildAt(1).findViewById(R.id.image).performClick();
        MusicService.MusicBinder player = FloatPermissionManager.getInstance().getMusicBinder();
        // The current item stays null until the tap's play request has been handled, so the URL is
        // awaited rather than read at once.
        String url = TestBackend.await(() -> player.getCurrentItem() == null ? null : player.getCurrentItem().getUrl());
        // The URL is the assertion message, so a failure shows where the song was taken from.
        assertTrue(url, url.startsWith(TestBackend.start().baseUrl()));
        assertTrue(player.isPlaying());
    }
}
