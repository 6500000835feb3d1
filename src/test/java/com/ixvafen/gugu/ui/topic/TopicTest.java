/*
 * Checks the topic square screen against the test backend. A member focuses a topic on the topics
 * page, and afterwards the followed list holds a post filed under that topic but not one filed
 * under no topic. A second test checks that the square's search icon starts the topic search
 * screen. The page helper finds pager fragments by class and list type, and post seeds posts
 * through order/SendSquare with a JSON list of topic ids.
 */
package com.ixvafen.gugu.ui.topic;

import static com.ixvafen.gugu.ui.topic.SquareTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.activity.ChatCenterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer;

/** The square's "followed" tab lists the posts under the topics the member focuses on, and only those. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TopicTest {
    /**
     * Kept from the single start in startBackend so a test can read the FocusTopic call the server
     * decoded.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    /** The pager's page of this type; for the square lists, the one of this list type (2 = followed). */
    private static <T extends Fragment> T page(FragmentActivity screen, Class<T> type, int listType) {
        // Searches only the activity's own fragment manager; the first match wins, and null comes
        // back when none matches.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // A TopicFragment matches on class alone, without its arguments being read, so
            // listType is ignored for it; any other page also needs its "type" argument to equal
            // listType.
            if (type.isInstance(f) && (f instanceof TopicFragment || f.getArguments().getInt("type") == listType)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static void post(String memberId, String content, String topicIds) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("content", content);
        // topicIds is JSON array text such as "[1]", or "[]" for a post under no topic.
        params.put("topicIds", topicIds);
        TestBackend.post("order/SendSquare", params);
    }

    @Test
    public void theFollowedTabListsPostsUnderFocusedTopicsOnly() throws Exception {
        String fay = TestBackend.signIn("13731000041", "Fay", "2");
        String gus = TestBackend.signIn("13731000042", "Gus", "1");
        // Beach day is filed under topic id 1 and Quiet evening under none; the assertions need
        // the focused Travel topic to be the one Beach day is under.
        post(gus, "Beach day", "[1]");
        post(gus, "Quiet evening", "[]");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), fay, "2");

        ChatCenterActivity center = Robolectric.buildActivity(ChatCenterActivity.class).setup().visible().get();
        TestBackend.tap(center.findViewById(R.id.txtGuanchang));
        TestBackend.tap(center.findViewById(R.id.iv_search)); // the square's search opens the topics
        TopicSquareActivity square = Robolectric.buildActivity(TopicSquareActivity.class,
                shadowOf(center).getNextStartedActivity()).setup().visible().get();
        square.viewpager.setCurrentItem(2, false); // the topics' page, a swipe away
        // The 0 is unused for a TopicFragment; row waits until the Travel row shows.
        View travel = row(page(square, TopicFragment.class, 0).recyclerView, R.id.tv_title, "Travel");
        TestBackend.tap(travel.findViewById(R.id.fl_focus));
        // lastCall stays null until the server has decoded an order/FocusTopic request, so this
        // waits for the focus to reach it.
        assertNotNull(TestBackend.await(() -> backend.lastCall("order/FocusTopic")));

        // A fresh screen is built so its followed list loads after the focus.
        TopicSquareActivity again = Robolectric.buildActivity(TopicSquareActivity.class).setup().visible().get();
        RecommentTopicFragment followed = page(again, RecommentTopicFragment.class, 2);
        assertNotNull(row(followed.recyclerView, R.id.title, "Beach day"));
        List<String> titles = new ArrayList<>();
        // Only attached rows are read; on failure the message shows the titles seen.
        for (int i = 0; i < followed.recyclerView.getChildCount(); i++) {
            TextView title = followed.recyclerView.getChildAt(i).findViewById(R.id.title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        assertFalse(titles.toString(), titles.contains("Quiet evening"));
    }

    /** The square's own search icon opens the topic search screen. */
    @Test
    public void theSquaresSearchOpensTheSearchScreen() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13731000043", "Hal", "1"), "1");
        // Built without an intent, so the search icon is tested on the square screen itself.
        TopicSquareActivity square = Robolectric.buildActivity(TopicSquareActivity.class).setup().visible().get();
        TestBackend.tap(square.findViewById(R.id.iv_search));
        assertEquals(TopicSearchActivity.class.getName(), shadowOf(square).getNextStartedActivity().getComponent().getClassName());
    }
}
