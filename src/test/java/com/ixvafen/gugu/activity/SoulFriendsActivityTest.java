package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.service.MusicService;
import com.ixvafen.gugu.util.floatPermission.permission.FloatPermissionManager;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** The member's song, picked on SoulFriendsActivity (AlbumActivity's "soul friends" choice) from the backend's catalogue. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SoulFriendsActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    /** The member on the screen as AlbumActivity opens it, once the recommended songs show. */
    private static SoulFriendsActivity open() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13703600001", "Mu", "2"), "2");
        Robolectric.setupService(MusicService.class); // the app's start screen starts the player
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SoulFriendsActivity activity = Robolectric.buildActivity(SoulFriendsActivity.class).setup().visible().get();
        TestBackend.await(() -> names(activity.findViewById(R.id.grid_view), R.id.txtName).isEmpty() ? null : true);
        return activity;
    }

    /** Types the words into the song dialog's search box and answers the result rows once they show them. */
    private static ViewGroup search(SoulFriendsActivity activity, String words, List<String> expected) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            tap(activity.findViewById(R.id.img_add_music2));
            dialog = ShadowDialog.getLatestDialog();
        }
        RecyclerView results = dialog.findViewById(R.id.recyclerView3);
        ((EditText) dialog.findViewById(R.id.etSousuo)).setText(words);
        TestBackend.await(() -> names(results, R.id.txtSongName).equals(expected) ? true : null);
        assertEquals(expected, names(results, R.id.txtSongName));
        return results;
    }

    /** A tap, then the looper runs (ButterKnife takes one tap a frame). */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static List<String> names(ViewGroup list, int nameId) {
        List<String> names = new ArrayList<>();
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(nameId)).getText().toString());
        }
        return names;
    }

    @Test
    public void aSongSearchedAndSavedIsTheMembersSong() throws Exception {
        SoulFriendsActivity activity = open();
        ViewGroup results = search(activity, "train", Arrays.asList("Night Train"));
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the rows laid out
        TestBackend.tap(results.getChildAt(0).findViewById(R.id.imgShangchuan));
        assertEquals("Night Train", activity.txtName.getText().toString());
        ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(1).findViewById(R.id.imgTouxiang).performClick();
        tap(activity.findViewById(R.id.txtWancheng));

        Intent next = TestBackend.await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The most saved song now leads the recommended songs.
        assertEquals("Night Train", names(open().findViewById(R.id.grid_view), R.id.txtName).get(0));
    }

    /** Each word lists the songs whose name or singer holds it; a cleared box hides the results again. */
    @Test
    public void searchesListTheMatchingSongs() throws Exception {
        SoulFriendsActivity activity = open();
        search(activity, "lena", Arrays.asList("Morning Light", "Night Train"));
        ViewGroup results = search(activity, "rain", Arrays.asList("Night Train", "Summer Rain"));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etSousuo)).setText("");
        assertEquals(View.GONE, results.getVisibility());
    }

    /** The play button of a result hands the player the address of that song's file on the server. */
    @Test
    public void playingASongPlaysTheServersFile() throws Exception {
        SoulFriendsActivity activity = open();
        search(activity, "summer", Arrays.asList("Summer Rain")).getChildAt(0).findViewById(R.id.imgBofang).performClick();
        MusicService.MusicBinder player = FloatPermissionManager.getInstance().getMusicBinder();
        String url = TestBackend.await(() -> player.getCurrentItem() == null ? null : player.getCurrentItem().getUrl());

        assertTrue(url, url.startsWith(backend.baseUrl()));
        try (InputStream file = new URL(url).openStream()) {
            assertEquals("RIFF", new String(file.readNBytes(4), "US-ASCII"));
        }
    }

    /** A result played in the song dialog, the dialog closed: the page's first song then plays its own file, not the result's. */
    @Test
    public void thePagesFirstSongAfterADialogResultPlaysItsOwnFile() throws Exception {
        SoulFriendsActivity activity = open();
        ViewGroup grid = activity.findViewById(R.id.grid_view);
        List<String> page = names(grid, R.id.txtName);
        search(activity, page.get(1), page.subList(1, 2)).getChildAt(0).findViewById(R.id.imgBofang).performClick();
        MusicService.MusicBinder player = FloatPermissionManager.getInstance().getMusicBinder();
        String result = TestBackend.await(() -> player.getCurrentItem() == null ? null : player.getCurrentItem().getUrl());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.view1));

        tap(grid.getChildAt(0).findViewById(R.id.imgPhoto));
        assertNotNull(TestBackend.await(() -> result.equals(player.getCurrentItem().getUrl()) ? null : true));
    }

    /** Done with no avatar, then with no song: the app's own message each time, and nothing is saved. */
    @Test
    public void doneNeedsAnAvatarAndASong() throws Exception {
        SoulFriendsActivity activity = open();
        BackendServer.Call before = backend.lastCall("order/SaveMusic");
        ShadowToast.reset();
        tap(activity.findViewById(R.id.txtWancheng));
        assertEquals("请选择一个头像", ShadowToast.getTextOfLatestToast());

        ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.imgTouxiang).performClick();
        tap(activity.findViewById(R.id.txtWancheng));
        assertEquals("请选择一首歌曲", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertSame(before, backend.lastCall("order/SaveMusic"));
    }
}
