/*
 * Drives the square's screens under Robolectric against the test backend. Members signed in
 * through TestBackend post, list, open, react to and comment on square posts. The tests check both
 * what the screens show and which requests the BackendServer decoded. Some data is set up by
 * calling order/SendSquare or order/CommentSquare directly before a screen opens. The helpers find
 * list rows by their shown text: row waits while advancing the main looper's clock, scrolledTo
 * scrolls step by step, and openPost goes from the chat center's square tab to a post's details
 * screen. Each test signs in members with its own phone numbers.
 */
package com.ixvafen.gugu.ui.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.activity.ChatCenterActivity;
import com.ixvafen.gugu.bean.SqureBean;
import com.ixvafen.gugu.fragment.InfoFragment;
import com.ixvafen.gugu.ui.topic.topic_view.edit.MentionEditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer;

/** A member posts to the square; another member finds it in the square's list, opens it and comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SquareTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before all tests of the class.
        TestBackend.start();
    }

    /** The row of the list whose view with this id shows the text, the looper run with the clock meanwhile. */
    public static View row(RecyclerView list, int id, String text) throws InterruptedException {
        // The supplier answers null until a match appears. Each attempt first lets 200 ms of
        // main-looper time pass so posted and delayed work runs, then scans only the rows the
        // RecyclerView has attached, so a row scrolled off screen is not found.
        return TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView view = list.getChildAt(i).findViewById(id);
                // A match needs the view present, VISIBLE and its whole text equal to the string;
                // a row with no view of this id, such as a header, is skipped.
                if (view != null && view.getVisibility() == View.VISIBLE && text.equals(view.getText().toString())) {
                    return list.getChildAt(i);
                }
            }
            // Null means no row matched on this attempt.
            return null;
        });
    }

    /** The row of the list whose text shows these words, the list scrolled down as a member does until it shows. */
    private static View scrolledTo(RecyclerView list, String words) {
        // It looks first without scrolling, then takes at most 60 steps, each scrolling a quarter
        // of the list's height and idling the looper so new rows bind; a list 800 px tall scrolls
        // 200 px a step, 12,000 px at most.
        View shown = TestBackend.word(list, words);
        for (int i = 0; i < 60 && shown == null; i++) {
            list.scrollBy(0, list.getHeight() / 4);
            shadowOf(Looper.getMainLooper()).idle();
            shown = TestBackend.word(list, words);
        }
        // If the words never show, shown stays null and this throws NullPointerException, failing
        // the test; otherwise the matched view's parent is returned as the row.
        return (View) shown.getParent();
    }

    /** The post with this title, opened from the square's latest list as the member taps it. */
    private static SquareDetailsActivity openPost(String title) throws Exception {
        // The square is the txtGuanchang tab of ChatCenterActivity; the fragment in frame_layout
        // holds the lists as its child fragments.
        ChatCenterActivity center = Robolectric.buildActivity(ChatCenterActivity.class).setup().visible().get();
        TestBackend.tap(center.findViewById(R.id.txtGuanchang));
        RecommentTopicFragment latest = null;
        Fragment topics = center.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        for (Fragment f : topics.getChildFragmentManager().getFragments()) {
            // Picks the child list whose "type" argument is 1, the latest list; if several match
            // the last one wins, and if none does latest stays null and the last line throws.
            if (f instanceof RecommentTopicFragment && f.getArguments().getInt("type") == 1) {
                latest = (RecommentTopicFragment) f;
            }
        }
        // row waits until the titled post shows in the latest list, and the cast expects the tap
        // to have started a SquareDetailsActivity.
        return (SquareDetailsActivity) TestBackend.tapToOpen(center, row(latest.recyclerView, R.id.title, title));
    }

    @Test
    public void aPostShowsInAnotherMembersListWithItsComment() throws Exception {
        // Ann posts and Bob reads; each useAs switches which member the app acts as before a
        // screen is built.
        String ann = TestBackend.signIn("13731000001", "Ann", "2");
        String bob = TestBackend.signIn("13731000002", "Bob", "1");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), ann, "2");
        ChatCenterActivity square = Robolectric.buildActivity(ChatCenterActivity.class).setup().visible().get();
        TestBackend.tap(square.findViewById(R.id.txtGuanchang));
        TestBackend.tap(square.findViewById(R.id.iv_add)); // the square's add opens a new post
        AddTopicActivity add = Robolectric.buildActivity(AddTopicActivity.class,
                shadowOf(square).getNextStartedActivity()).setup().visible().get();
        RecyclerView templates = add.findViewById(R.id.recyclerView_g); // publishing reads the chosen template
        // The supplier answers true only once the template adapter holds items, so publishing does
        // not start before templates exist.
        TestBackend.await(() -> templates.getAdapter() != null && templates.getAdapter().getItemCount() > 0 ? true : null);
        ((MentionEditText) add.findViewById(R.id.edittext)).setText("Sunset at the lake");
        // The publish button is found by its shown string and touched rather than clicked.
        TestBackend.touch(TestBackend.word(add.getWindow().getDecorView(), add.getString(R.string.posts_publish_story)));
        // The add screen finishing is taken as the post having been published.
        assertNotNull(TestBackend.await(() -> add.isFinishing() ? add : null));

        TestBackend.useAs(RuntimeEnvironment.getApplication(), bob, "1");
        ChatCenterActivity center = Robolectric.buildActivity(ChatCenterActivity.class).setup().visible().get();
        center.findViewById(R.id.txtGuanchang).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecommentTopicFragment latest = null;
        Fragment topics = center.getSupportFragmentManager().findFragmentById(R.id.frame_layout); // the square, added last
        for (Fragment f : topics.getChildFragmentManager().getFragments()) {
            if (f instanceof RecommentTopicFragment && f.getArguments().getInt("type") == 1) {
                latest = (RecommentTopicFragment) f;
            }
        }
        // Waits until the new post's title shows in Bob's latest list.
        View row = row(latest.recyclerView, R.id.title, "Sunset at the lake");
        assertNotNull(row);
        row.performClick();
        // Under Robolectric the click only records an intent; the details screen is built from it
        // by hand.
        Intent opened = shadowOf(center).getNextStartedActivity();
        assertEquals(SquareDetailsActivity.class.getName(), opened.getComponent().getClassName());

        SquareDetailsActivity details = Robolectric.buildActivity(SquareDetailsActivity.class, opened).setup().visible().get();
        // row matches on text, so the R.id.image view must be a TextView showing this emoji
        // string.
        View emoji = row(details.emojiRecyclerView, R.id.image, "\ud83d\udc4d");
        // Waiting for "0" first makes sure the count has loaded, so the later "1" can only come
        // from this reaction.
        assertNotNull(TestBackend.await(() -> "0".equals(details.tvPingNum.getText().toString()) ? details : null));
        emoji.performClick();
        assertNotNull(TestBackend.await(() -> "1".equals(details.tvPingNum.getText().toString()) ? details : null));

        // Tapping the count opens the comment list, where the reaction is expected as a comment
        // whose content is the same emoji text.
        details.tvPingNum.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView comments = details.getWindow().getDecorView().findViewById(R.id.expand_listView);
        assertNotNull(row(comments, R.id.tv_content, "\ud83d\udc4d"));
    }

    /**
     * In a post's comment list, two comments translate into the member's own language, and the member's own comment,
     * scrolled to in a row another's comment held, offers its delete.
     */
    @Test
    public void commentsTranslateIntoTheMembersLanguageAndOwnOnesKeepDelete() throws Exception {
        String jon = TestBackend.signIn("13731000008", "Jon", "2");
        // Jon's post is created straight through order/SendSquare, under no topic.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", jon);
        params.put("content", "Harbour lights");
        params.put("topicIds", "[]");
        TestBackend.post("order/SendSquare", params);
        String kim = TestBackend.signIn("13731000009", "Kim", "1");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), kim, "1");
        SquareDetailsActivity details = openPost("Harbour lights");
        // Kim's own comment goes in first, so it ends up the oldest; Jon's four follow it.
        String[][] comments = {{kim, "Mine"}, {jon, "One"}, {jon, "Two"}, {jon, "Three"}, {jon, "Four"}}; // newest last
        for (String[] comment : comments) {
            params.clear();
            params.put("memberId", comment[0]);
            // The post id comes from the intent that opened the details screen, so every comment
            // lands on this post.
            params.put("squareId", details.getIntent().getStringExtra("squareId"));
            params.put("fid", "0");
            params.put("commentId", "0");
            params.put("content", comment[1]);
            TestBackend.post("order/CommentSquare", params);
        }
        // The comments were posted after the screen opened; tapping the count loads the list with
        // them.
        TestBackend.tap(details.tvPingNum);
        RecyclerView list = details.getWindow().getDecorView().findViewById(R.id.expand_listView);
        assertNotNull(row(list, R.id.tv_content, "Four")); // the newest comment comes in first
        // The server object is needed to read the translate requests it decoded.
        BackendServer server = TestBackend.start();
        List<String> types = new ArrayList<>();
        for (String content : new String[]{"Four", "Three"}) {
            // Each round keeps the previous talk/Translate call; since every decoded request
            // stores a new Call, a different object shows this tap reached the server.
            BackendServer.Call before = server.lastCall("talk/Translate");
            TestBackend.tap(scrolledTo(list, content).findViewById(R.id.txtFanyi3));
            // get answers the trimmed type parameter, or "" when it is absent; two calls with type
            // 1 make the list print as "[1, 1]".
            types.add(TestBackend.await(() -> server.lastCall("talk/Translate") != before
                    ? server.lastCall("talk/Translate").get("type") : null));
        }
        TestBackend.settle();
        assertEquals("[1, 1]", types.toString()); // both into English, the app's language

        // As the oldest comment, Mine sits last and needs scrolling, so it is shown in a recycled
        // row.
        View mine = scrolledTo(list, "Mine"); // the oldest comment, the member's own
        // The delete control must be visible for the member's own comment.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.txt_deleCom).getVisibility());
    }

    /** Under a post, hiding a recommended post takes that post off the grid, and one without photos opens. */
    @Test
    public void aRecommendedPostHidesItselfAndOpens() throws Exception {
        String gil = TestBackend.signIn("13731000005", "Gil", "2");
        // Gil posts three items; the grid under Warm bread is expected to recommend the other two.
        for (String content : new String[]{"Old pier", "Red kite", "Warm bread"}) {
            Map<String, String> params = new HashMap<>();
            params.put("memberId", gil);
            params.put("content", content);
            params.put("topicIds", "[]");
            TestBackend.post("order/SendSquare", params);
        }
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13731000006", "Hal", "1"), "1");
        SquareDetailsActivity details = openPost("Warm bread");
        RecyclerView grid = details.findViewById(R.id.recyclerView);
        // Opens Red kite's more menu, then taps its hide entry, looked up in the window's decor
        // view.
        TestBackend.tap(row(grid, R.id.title, "Red kite").findViewById(R.id.iv_more));
        TestBackend.tap(details.getWindow().getDecorView().findViewById(R.id.ll_yincang));
        TestBackend.settle(); // the server took the dislike and the grid removed a row
        List<String> titles = new ArrayList<>();
        // Reads the adapter's data rather than the attached rows, so a post off screen still
        // counts; the assertion message lists the titles left.
        for (Object square : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) {
            titles.add(((SqureBean.SquareBean) square).getContent());
        }
        assertTrue(titles.toString(), !titles.contains("Red kite") && titles.contains("Old pier"));

        // Old pier has no photos, and tapping it must start another details screen.
        TestBackend.tap(row(grid, R.id.title, "Old pier"));
        assertEquals(SquareDetailsActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyPostShowsTheAppsCheckAndSendsNothing() throws Exception {
        // The screen is built without visible(), and the publish area is clicked while the text
        // box is still empty.
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13731000003", "Eve", "2"), "2");
        // Keeps the last decoded SendSquare call. Because every decoded request stores a new Call,
        // assertSame later shows that no such request arrived.
        BackendServer.Call before = TestBackend.start().lastCall("order/SendSquare");
        AddTopicActivity add = Robolectric.buildActivity(AddTopicActivity.class).setup().get();
        add.findViewById(R.id.fl_fabu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The empty-content check speaks through a toast carrying the enter_content string.
        assertEquals(add.getString(R.string.enter_content), ShadowToast.getTextOfLatestToast());
        assertSame(before, TestBackend.start().lastCall("order/SendSquare"));
    }

    /** A topic put in front of another one leaves both whole in the post sent. */
    @Test
    public void aTopicPutBeforeAnotherLeavesBothWhole() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13731000007", "Ida", "2"), "2");
        AddTopicActivity add = Robolectric.buildActivity(AddTopicActivity.class).setup().visible().get();
        RecyclerView templates = add.findViewById(R.id.recyclerView_g);
        // Waits for the templates as the publishing test does.
        TestBackend.await(() -> templates.getAdapter() != null && templates.getAdapter().getItemCount() > 0 ? true : null);
        MentionEditText text = add.findViewById(R.id.edittext);
        for (String title : new String[]{"Travel", "Food"}) {
            // Each topic is inserted at the start of the text, so Food, picked second, lands
            // before Travel.
            text.setSelection(0); // the cursor at the start
            TestBackend.tap(add.findViewById(R.id.iv_select_topic));
            Intent pick = shadowOf(add).getNextStartedActivity();
            // The picker is built from the recorded intent and its row is tapped; its result is
            // then handed back to the add screen by hand, as Robolectric starts no screen itself.
            SelectTopicActivity select = Robolectric.buildActivity(SelectTopicActivity.class, pick).setup().visible().get();
            TestBackend.tap(row(select.recyclerView, R.id.tv_title, title));
            shadowOf(add).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        }
        TestBackend.touch(TestBackend.word(add.getWindow().getDecorView(), add.getString(R.string.posts_publish_story)));
        assertNotNull(TestBackend.await(() -> add.isFinishing() ? add : null));
        String sent = TestBackend.start().lastCall("order/SendSquare").get("content");
        // The sent content must hold two whole tag elements, Food's and then Travel's, split by
        // one space with only whitespace after; a topic cut apart by the second insertion fails
        // the match.
        assertTrue(sent, sent.matches("<tag [^>]*>#Food#</tag> <tag [^>]*>#Travel#</tag>\\s*"));
    }

    /** Turned while the square shows, the screen comes back with the chats tab alone, not drawn over the square. */
    @Test
    public void turnedOnTheSquareTheScreenComesBackWithOneTab() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13731000004", "Fay", "2"), "2");
        // The controller is kept so the same activity can be recreated, as on turning the screen.
        ActivityController<ChatCenterActivity> controller = Robolectric.buildActivity(ChatCenterActivity.class).setup().visible();
        TestBackend.tap(controller.get().findViewById(R.id.txtGuanchang));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the square loads its list
        TestBackend.settle();
        // recreate destroys the activity and builds a new one from its saved state.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        List<Fragment> shown = new ArrayList<>();
        // Counts the fragments in frame_layout that are not hidden; the square restored on top of
        // the chats tab would make two.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frame_layout && !f.isHidden()) {
                shown.add(f);
            }
        }
        assertEquals(1, shown.size());
        assertEquals(InfoFragment.class, shown.get(0).getClass());
        TestBackend.settle();
    }
}
