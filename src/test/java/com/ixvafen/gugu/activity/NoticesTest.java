/*
 * Runs Ann's notices through two screens while Bob's likes arrive through the backend. A like
 * shows in NewsListActivity's list, and the unread count on MainActivity's messages tab includes
 * it. Dragging the badge away makes the app call ClearMyNoticeNum, after which a new like counts
 * 1. Clearing the list in edit mode empties it, and a new list screen then shows only the next
 * like. Each badge check builds a fresh MainActivity, so the count is always read from a new load.
 */
package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.widget.DragPointView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import server.BackendServer;

/** Notices: another member's like shows in the notice list and counts unread on the messages tab until cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NoticesTest {
    /**
     * The server is kept so that a test can check which backend calls the app made.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
    }

    /** Bob likes Ann's card (through the server's path, as his app would). */
    private static void like(String ann, String bob) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", bob);
        params.put("fid", ann);
        params.put("type", "1");
        TestBackend.post("pair/Like", params);
    }

    /** The unread badge of MainActivity's messages tab once the count has arrived. */
    private static DragPointView badge(String text) throws InterruptedException {
        // Each call builds a new MainActivity, so the badge shows the count as loaded at that
        // moment, not a stale one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("intentNum", 2)).setup().visible().get();
        DragPointView badge = main.findViewById(R.id.seal_num);
        // The badge is returned only when it is both visible and shows the wanted text, so a lower
        // count that shows earlier does not pass.
        return TestBackend.await(() -> badge.getVisibility() == View.VISIBLE && text.equals(badge.getText().toString()) ? badge : null);
    }

    @Test
    public void aLikeShowsAsANoticeCountedUnreadUntilCleared() throws Exception {
        String ann = TestBackend.signIn("13703500011", "Ann", "2");
        String bob = TestBackend.signIn("13703500012", "Bob", "1");
        like(ann, bob);
        TestBackend.useAs(RuntimeEnvironment.getApplication(), ann, "2");

        NewsListActivity notices = Robolectric.buildActivity(NewsListActivity.class).setup().visible().get();
        TextView first = TestBackend.await(() -> notices.revNew.getChildCount() > 0 ? (TextView) notices.revNew.getChildAt(0) : null);
        assertEquals("Bob liked you", first.getText().toString());

        DragPointView badge = badge("3"); // the like and the two system notices
        // A press at 0,0 followed by a release at 900,900 drags the badge far from its place,
        // which is what makes the app send the clear call checked next.
        long now = SystemClock.uptimeMillis();
        badge.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        badge.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 900, 900, 0));
        assertNotNull(TestBackend.await(() -> server.lastCall("work/ClearMyNoticeNum")));
        // After the clear, a single new like should bring the count to 1, not 4.
        like(ann, bob);
        assertNotNull(badge("1"));

        notices.tvEdit.performClick();
        // Waiting for zero rows shows that the cleared notices have gone from the list.
        assertNotNull(TestBackend.await(() -> notices.revNew.getChildCount() == 0 ? notices : null));
        like(ann, bob);
        NewsListActivity again = Robolectric.buildActivity(NewsListActivity.class).setup().visible().get();
        assertNotNull(TestBackend.await(() -> again.revNew.getChildCount() > 0 ? again : null));
        // The count is taken from the adapter rather than the laid-out children, so a cleared
        // notice that came back would show even if it were not drawn.
        assertEquals(1, again.revNew.getAdapter().getCount());
    }
}
