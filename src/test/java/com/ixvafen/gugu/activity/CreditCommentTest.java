/*
 * Robolectric tests that drive the credit comment screens against TestBackend's server. Members
 * are created with signIn, and the app is switched to one of them with useAs before any screen is
 * built. The first test submits a comment through the comment screen and follows the intent it
 * starts to the comment list. It then checks that a second comment on the same member is refused,
 * and that a member commenting on themselves gets the canComment toast. The second test posts
 * eleven comments straight to the server and checks that the member's own list reaches the oldest
 * one by scrolling.
 */
package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Credit comments on a member (from the conversation's menu): one per member, listed on the member's comment list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CreditCommentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class. Each test signs in members under its own phone numbers, so
        // the tests never act on the same member.
        TestBackend.start();
    }

    /**
     * Builds a comment screen aimed at memberId for whoever useAs last selected, sets the rating
     * and text, and taps submit. It returns the screen once the screen is finishing or has shown a
     * toast, so callers see either outcome and check which one happened.
     */
    private static CommentActivity comment(String memberId, float stars, String text) throws InterruptedException {
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class,
                new Intent().putExtra("memberId", memberId)).setup().visible().get();
        screen.simpleRatingBar.setRating(stars);
        screen.etComment.setText(text);
        // Clears earlier toasts so the wait below cannot end on a toast left over from a previous
        // call.
        ShadowToast.reset();
        screen.findViewById(R.id.tv_edit).performClick();
        // The supplier stays null until one of the two outcomes appears, so TestBackend.await
        // keeps polling until then.
        TestBackend.await(() -> screen.isFinishing() || ShadowToast.getLatestToast() != null ? screen : null);
        return screen;
    }

    @Test
    public void aMemberCommentsOnAnotherOnceAndTheListShowsIt() throws Exception {
        // signIn returns the member id. The third argument is passed unchanged to useAs for the
        // same member.
        String ann = TestBackend.signIn("13731000021", "Ann", "2");
        String cid = TestBackend.signIn("13731000022", "Cid", "1");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), ann, "2");

        // An accepted comment starts CommentListActivity. Robolectric only records that start, so
        // the intent is read back from the finished screen's shadow.
        Intent list = shadowOf(comment(cid, 4, "On time and kind")).getNextStartedActivity();
        assertEquals(CommentListActivity.class.getName(), list.getComponent().getClassName());
        // The recorded intent is replayed into a real activity, which carries whatever extras the
        // comment screen put on it.
        CommentListActivity shown = Robolectric.buildActivity(CommentListActivity.class, list).setup().visible().get();
        RecyclerView rows = shown.findViewById(R.id.recyclerView);
        TextView first = TestBackend.await(() -> {
            // Idling the main looper on each poll lets the adapter's posted updates lay out rows
            // before the child count is read.
            shadowOf(Looper.getMainLooper()).idle();
            return rows.getChildCount() > 0 ? (TextView) rows.getChildAt(0).findViewById(R.id.tv_content) : null;
        });
        assertEquals("On time and kind", first.getText().toString());

        // The same member comments on the same target a second time: the screen shows
        // canNotComment and starts nothing.
        CommentActivity again = comment(cid, 1, "Changed my mind");
        assertEquals(again.getString(R.string.canNotComment), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(again).getNextStartedActivity());

        // Switching to the commented member and aiming the screen at that member's own id gives
        // the canComment toast. `again` is used here only to resolve the string resource.
        TestBackend.useAs(RuntimeEnvironment.getApplication(), cid, "1");
        assertNotNull(comment(cid, 5, "Me"));
        assertEquals(again.getString(R.string.canComment), ShadowToast.getTextOfLatestToast());
    }

    /** A member with eleven comments, the list's page holding ten, finds the eleventh at the end of the list. */
    @Test
    public void theCommentsPastTheFirstPageShowAtTheEndOfTheList() throws Exception {
        String eve = TestBackend.signIn("13731500100", "Eve", "2");
        for (int i = 1; i <= 11; i++) {
            // The %02d pattern gives eleven distinct numbers; for example, i = 1 yields
            // 13731500101 and i = 11 yields 13731500111.
            String fan = TestBackend.signIn(String.format("137315001%02d", i), "Fan" + i, "1");
            // Each fan's comment on eve is posted straight to news/CreditSubmit, so the list's
            // second page exists without going through the UI.
            TestBackend.post("news/CreditSubmit", Map.of("memberId", fan, "fid", eve, "star", "4", "title", "Kind", "content", "Comment " + i));
        }
        TestBackend.useAs(RuntimeEnvironment.getApplication(), eve, "2");
        CommentListMyActivity shown = Robolectric.buildActivity(CommentListMyActivity.class,
                new Intent().putExtra("memberId", eve)).setup().visible().get();
        RecyclerView rows = shown.findViewById(R.id.recyclerView);
        TextView oldest = TestBackend.await(() -> { // newest first: the user scrolls to the end
            // Each poll scrolls to the adapter's current last position, which grows from 10 to 11
            // once the next page is fetched. Math.max keeps the position at 0 while the adapter is
            // still empty instead of passing -1.
            rows.scrollToPosition(Math.max(0, rows.getAdapter().getItemCount() - 1));
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView text = rows.getChildAt(i).findViewById(R.id.tv_content);
                if (text != null && text.getText().toString().equals("Comment 1")) {
                    return text;
                }
            }
            return null;
        });
        assertNotNull(oldest);
        // Lets pending backend work finish before the visibility check, so txtWupingjia is read
        // only after the list has settled with rows present.
        TestBackend.settle();
        assertEquals(View.GONE, shown.txtWupingjia.getVisibility());
    }
}
