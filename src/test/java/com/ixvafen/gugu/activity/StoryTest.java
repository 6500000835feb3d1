/*
 * Robolectric tests of stories run against one shared test backend. Some helpers post straight to
 * the story endpoints to seed or read data: storiesOf, post and postStory. Others drive screens by
 * taps: publish and pick work ReleaseStoryActivity and the picture picker. The waiting helpers,
 * detail, shown and find, let the screens' network replies run on the main looper before anything
 * is checked. Each test signs in its members, switches the app's member with useAs, opens
 * MyStoryActivity, StoryDegitalActivity or AllStoryActivity, and checks what the screen shows or
 * what the server stored. After each test, settle drains outstanding replies.
 */
package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.TestGallery;
import com.luck.picture.lib.PictureSelector;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stories: a published story in another member's list with its like count; the publish checks; comments on the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StoryTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // This runs once for the class, so all tests here post to and read from the same backend.
        TestBackend.start();
    }

    @After
    public void settle() throws Exception {
        // Without this, a reply still pending from one test would reach the main looper during the
        // next test's set-up.
        TestBackend.settle(); // the screens' last replies, which the next test's set-up would otherwise run
    }

    /**
     * Each call advances the main looper by 200 ms of clock. Posted work and delayed runnables due
     * in that window run, including replies handed over from network threads.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The view with this id under root whose text is text, once the looper has shown it. */
    private static TextView shown(View root, int id, String text) throws InterruptedException {
        // Each poll idles the looper first, so a reply that arrived since the last poll is bound
        // before the tree is searched. The lambda returns null until a match is found.
        return TestBackend.await(() -> {
            idle();
            return find(root, id, text);
        });
    }

    /**
     * This is a depth-first search in child order. A match needs the id, a TextView and exactly
     * equal text, and the first match wins. It returns null when nothing under view matches.
     */
    private static TextView find(View view, int id, String text) {
        if (view.getId() == id && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The stories of member uid as the server lists them to that member (JSON objects). */
    private static JSONArray storiesOf(String uid) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        // The reply must hold data.list. Otherwise org.json throws a JSONException, and the test
        // fails.
        return new JSONObject(TestBackend.post("story/list/big", params)).getJSONObject("data").getJSONArray("list");
    }

    private static String post(String path, String uid, String storyId, String... more) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("story_id", storyId);
        // The extra arguments are read as key, value pairs, so "types", "1" becomes types=1. An
        // odd count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < more.length; i += 2) {
            params.put(more[i], more[i + 1]);
        }
        return TestBackend.post(path, params);
    }

    /** Publishes a story as the app's release screen sends it (story/relase) and answers its id. */
    private static String postStory(String uid, String content, String img, String addr) throws Exception {
        Map<String, String> story = new HashMap<>();
        story.put("uid", uid);
        story.put("content", content);
        // This is a one-element JSON array in text. For "bread.png" and "Old town" it reads
        // [{"img":"bread.png","addr":"Old town"}].
        story.put("imgs", "[{\"img\":\"" + img + "\",\"addr\":\"" + addr + "\"}]");
        TestBackend.post("story/relase", story);
        // The id is read from the author's first listed story. This relies on the newest-first
        // order the other tests assert: after publishing two, list.get(0) is the later one.
        return storiesOf(uid).getJSONObject(0).getString("storyId");
    }

    @Test
    public void aPublishedStoryShowsInAnotherMembersListWithItsLikeCount() throws Exception {
        String aurora = TestBackend.signIn("13730000011", "Aurora", "2");
        String basil = TestBackend.signIn("13730000012", "Basil", "1");
        String cosima = TestBackend.signIn("13730000013", "Cosima", "2");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), aurora, "2");
        // The story is public (secret false) and is published through the screen, so the id has to
        // be read back from the server.
        publish("Sunset over the old harbour", false);

        String storyId = storiesOf(aurora).getJSONObject(0).getString("storyId");
        // Cosima's like with types 1 is the single like that makes Basil's view show a count of
        // "1".
        post("story/like/do", cosima, storyId, "types", "1");

        // The app now acts as Basil, but the list is opened for Aurora's uid, so these are another
        // member's stories.
        TestBackend.useAs(RuntimeEnvironment.getApplication(), basil, "1");
        MyStoryActivity list = Robolectric.buildActivity(MyStoryActivity.class,
                new Intent().putExtra("uid", Integer.parseInt(aurora))).setup().visible().get();
        assertNotNull(shown(list.getWindow().getDecorView(), R.id.tv_name, "Aurora"));
        assertNotNull(shown(list.getWindow().getDecorView(), R.id.tv_zan_num, "1"));
        assertNull(find(list.getWindow().getDecorView(), R.id.tv_delete, "delete")); // no card label that nothing binds
    }

    /** Dragging the own stack to its end pages in the next stories once; a drag to the end after the last page adds none again. */
    @Test
    public void theLastPageOfTheOwnStoriesLoadsOnce() throws Exception {
        String mara = TestBackend.signIn("13730000071", "Mara", "2");
        // There are 21 stories, one more than the 20 the first load holds. So exactly one more
        // item can come from paging.
        for (int day = 1; day <= 21; day++) {
            postStory(mara, "Day " + day, "day" + day + ".png", "Home");
        }
        TestBackend.useAs(RuntimeEnvironment.getApplication(), mara, "2");
        MyStoryActivity own = Robolectric.buildActivity(MyStoryActivity.class,
                new Intent().putExtra("uid", Integer.parseInt(mara))).setup().visible().get();
        assertNotNull(TestBackend.await(() -> own.list != null && own.list.size() == 20 ? own : null));
        // The first drag past the end must page in the remaining story, bringing the list from 20
        // to 21.
        dragToEnd(own.stackview_main);
        assertNotNull(TestBackend.await(() -> own.list.size() == 21 ? own : null));
        dragToEnd(own.stackview_main);
        // settle lets any request the second drag set off finish. The count still being 21 then
        // shows nothing was appended again.
        TestBackend.settle();
        assertEquals(21, own.list.size());
        // "Day 1" was posted first, so in newest-first order it lands last, at index 20.
        assertEquals("Day 1", own.list.get(20).content);
    }

    /** A finger drags the card stack up, far past its last card. */
    private static void dragToEnd(View stack) {
        int[] at = new int[2];
        stack.getLocationInWindow(at);
        // The drag starts at the centre of the stack in window coordinates, the same space the
        // root view dispatches in.
        float x = at[0] + stack.getWidth() / 2f, y = at[1] + stack.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        stack.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves, 10 ms apart, each 400 px further up, reach 8000 px in 200 ms. The lift at
        // 210 ms makes this a fast fling far beyond any card.
        for (int step = 1; step <= 20; step++) {
            stack.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 400, 0));
        }
        // The events go through the root view, so the stack's parents get their chance to
        // intercept, as with a real finger.
        stack.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 210, MotionEvent.ACTION_UP, x, y - 8000, 0));
        // This lets the fling settle and any page load it posted run.
        idle();
    }

    /** Writes a story with one picked picture on ReleaseStoryActivity, private or public, and publishes it. */
    private static void publish(String text, boolean secret) throws Exception {
        ReleaseStoryActivity release = Robolectric.buildActivity(ReleaseStoryActivity.class).setup().visible().get();
        release.etContact.setText(text);
        if (secret) {
            // ll_quanxian opens the visibility dialog. re_4 is the choice this test takes as
            // private.
            release.findViewById(R.id.ll_quanxian).performClick();
            idle();
            TestBackend.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.re_4));
        }
        // The picture is picked after the text is entered and before publishing, because the
        // screen refuses a story without one.
        pick(release);
        idle();
        release.findViewById(R.id.card_view_fabu).performClick();
        // The wait covers the server's reply, after which the release screen finishes itself.
        assertNotNull(TestBackend.await(() -> release.isFinishing() ? release : null));
    }

    /** Picks a picture for the story by taps: the add cell, then the second picture of the gallery and done. */
    private static void pick(ReleaseStoryActivity release) throws Exception {
        // These are granted before the add cell is tapped, so the picker opens without asking for
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Thread.sleep(700); // PictureSelector opens no second gallery within its double-tap window
        List<File> gallery = TestGallery.install(2, 300, 400); // taller than the editor's picture list, as a photo is
        // tapToOpen returns the picker activity that the add cell starts.
        Activity picker = TestBackend.tapToOpen(release, release.upload);
        RecyclerView pictures = picker.findViewById(R.id.picture_recycler);
        // The check box at list position 2 selects the picture whose path must be the first
        // installed file, as the assertion below requires.
        TestBackend.tap(TestBackend.await(() -> pictures.getLayoutManager().findViewByPosition(2)).findViewById(R.id.btnCheck));
        TestBackend.tap(picker.findViewById(R.id.picture_tv_ok));
        TestBackend.await(() -> picker.isFinishing() ? picker : null);
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals(gallery.get(0).getPath(), PictureSelector.obtainMultipleResult(picked).get(0).getRealPath());
        // Robolectric does not deliver the picker's result by itself. It is handed to the release
        // screen together with the request that started the picker.
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), picked);
        // Two items means the picked picture plus the add cell.
        assertNotNull(TestBackend.await(() -> release.recyclerview.getAdapter().getItemCount() == 2 ? release : null));
    }

    @Test
    public void aPickedPictureIsRemovedByItsDelete() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13730000061", "Lena", "2"), "2");
        ReleaseStoryActivity release = Robolectric.buildActivity(ReleaseStoryActivity.class).setup().visible().get();
        pick(release);
        android.widget.ImageView picture = release.recyclerview.findViewById(R.id.img);
        TestBackend.await(() -> picture.getDrawable() != null ? true : null); // the picture shows, as the user sees it
        idle();
        // img_chahao is the delete mark on the picture cell. Tapping it must leave only the add
        // cell.
        TestBackend.tap(release.recyclerview.findViewById(R.id.img_chahao));
        assertEquals(1, release.recyclerview.getAdapter().getItemCount()); // the add cell alone
    }

    @Test
    public void aPrivateStoryShowsInItsAuthorsListOnly() throws Exception {
        String horace = TestBackend.signIn("13730000041", "Horace", "1");
        String iris = TestBackend.signIn("13730000042", "Iris", "2");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), horace, "1");
        publish("Morning run by the river", false);
        // The private story is published second, so it is the newest.
        publish("A letter to myself", true);
        MyStoryActivity own = Robolectric.buildActivity(MyStoryActivity.class,
                new Intent().putExtra("uid", Integer.parseInt(horace))).setup().visible().get();
        assertNotNull(TestBackend.await(() -> own.list != null && own.list.size() == 2 ? own : null));
        // Newest first, the private story heads its author's own list of two.
        assertEquals("A letter to myself", own.list.get(0).content);

        TestBackend.useAs(RuntimeEnvironment.getApplication(), iris, "2");
        MyStoryActivity other = Robolectric.buildActivity(MyStoryActivity.class,
                new Intent().putExtra("uid", Integer.parseInt(horace))).setup().visible().get();
        assertNotNull(TestBackend.await(() -> other.list != null ? other : null));
        // Iris, opening Horace's list, gets only the public story.
        assertEquals(1, other.list.size());
        assertEquals("Morning run by the river", other.list.get(0).content);
    }

    @Test
    public void anEmptyStoryShowsTheAppsCheckAndIsNotStored() throws Exception {
        String dorian = TestBackend.signIn("13730000021", "Dorian", "1");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), dorian, "1");
        ReleaseStoryActivity release = Robolectric.buildActivity(ReleaseStoryActivity.class).setup().visible().get();
        idle();
        // With neither text nor a picture, the first check shows the enter_content message.
        release.findViewById(R.id.card_view_fabu).performClick();
        assertEquals(release.getString(R.string.enter_content), ShadowToast.getTextOfLatestToast());
        release.etContact.setText("Words without a picture");
        idle();
        release.findViewById(R.id.card_view_fabu).performClick();
        // Text alone fails the second check, so the screen still won't publish.
        assertEquals(release.getString(R.string.qingxuanzetupianhuoshurunindegushi), ShadowToast.getTextOfLatestToast());
        idle();
        // Neither refused tap stored a story on the server.
        assertEquals(0, storiesOf(dorian).length());
    }

    @Test
    public void aLikeAndACommentCountOnTheAuthorsDetailUntilTheCommentIsDeleted() throws Exception {
        String flora = TestBackend.signIn("13730000031", "Flora", "2");
        String gideon = TestBackend.signIn("13730000032", "Gideon", "1");
        // The story is seeded straight on the server. Only the like and comment go through the
        // screen.
        String storyId = postStory(flora, "Fresh bread at dawn", "bread.png", "Old town");

        TestBackend.useAs(RuntimeEnvironment.getApplication(), gideon, "1");
        StoryDegitalActivity seen = detail(storyId);
        seen.findViewById(R.id.ll_zan).performClick();
        idle();
        seen.etContent.setText("Smells wonderful");
        // The comment is sent through the keyboard's send action on etContent.
        seen.etContent.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        assertNotNull(shown(seen.recycleViewComment, R.id.tv_content, "Smells wonderful"));

        TestBackend.useAs(RuntimeEnvironment.getApplication(), flora, "2");
        StoryDegitalActivity own = detail(storyId);
        assertNotNull(shown(own.recycleViewComment, R.id.tv_content, "Smells wonderful"));
        // On the author's own detail, both the like count and the comment count read "1".
        assertEquals("1", own.tvZanNum.getText().toString());
        assertEquals("1", own.tvCommentNum.getText().toString());
        // tv_delete stays hidden on a comment Flora did not write.
        assertEquals(View.GONE, own.recycleViewComment.getChildAt(0).findViewById(R.id.tv_delete).getVisibility());

        TestBackend.useAs(RuntimeEnvironment.getApplication(), gideon, "1");
        StoryDegitalActivity again = detail(storyId);
        assertNotNull(shown(again.recycleViewComment, R.id.tv_content, "Smells wonderful"));
        // Gideon, the comment's writer, sees tv_delete and deletes his comment.
        TestBackend.tap(again.recycleViewComment.getChildAt(0).findViewById(R.id.tv_delete));
        assertNotNull(TestBackend.await(() -> again.recycleViewComment.getChildCount() == 0 ? again : null));
        assertEquals("0", again.tvCommentNum.getText().toString());
        // The server's own count agrees with the screen: num_comments is back to 0.
        assertEquals(0, new JSONObject(post("story/detail", flora, storyId)).getJSONObject("data").getInt("num_comments"));
    }

    @Test
    public void theRecommendedTabShowsAnotherMembersStoryAndOpensIt() throws Exception {
        String juno = TestBackend.signIn("13730000051", "Juno", "2");
        String kit = TestBackend.signIn("13730000052", "Kit", "1");
        String storyId = postStory(juno, "Lanterns on the water", "lanterns.png", "Lantern quay");

        TestBackend.useAs(RuntimeEnvironment.getApplication(), kit, "1");
        AllStoryActivity all = Robolectric.buildActivity(AllStoryActivity.class).setup().visible().get();
        TextView place = shown(all.mViewPager, R.id.tv_address, "Lantern quay");
        assertNotNull(place);
        // The tap goes to the address view's parent, the row view that opens the story.
        TestBackend.tap((View) place.getParent());
        Intent opened = shadowOf(all).getNextStartedActivity();
        // The detail is opened with the story's id as the int extra storyId.
        assertEquals(Integer.parseInt(storyId), opened.getIntExtra("storyId", 0));
        StoryDegitalActivity detail = Robolectric.buildActivity(StoryDegitalActivity.class, opened).setup().visible().get();
        assertNotNull(shown(detail.getWindow().getDecorView(), R.id.tv_name, "Juno"));
    }

    /** A story of text alone, as the release screen's sendStory takes one, shows in the Recommended tab with no place and opens. */
    @Test
    public void aStoryOfTextAloneShowsInTheRecommendedTabAndOpens() throws Exception {
        Map<String, String> words = new HashMap<>();
        words.put("uid", TestBackend.signIn("13730000081", "Lark", "2"));
        words.put("content", "Rain on the tin roof");
        // sendStory returns the new id directly in data.storyId.
        int storyId = new JSONObject(TestBackend.post("story/sendStory", words)).getJSONObject("data").getInt("storyId");

        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13730000082", "Moss", "1"), "1");
        AllStoryActivity all = Robolectric.buildActivity(AllStoryActivity.class).setup().visible().get();
        // Page 0 of the pager is the Recommended fragment, whose list is searched below.
        com.ixvafen.gugu.fragment.TuiJianFragment recommended = (com.ixvafen.gugu.fragment.TuiJianFragment) all.viewPagerAdapter.getItem(0);
        View row = TestBackend.await(() -> { // the newest story comes first
            idle();
            // The position just past the adapter's header rows is the first story row.
            return recommended.recyclerView.getLayoutManager().findViewByPosition(recommended.adapter.getHeaderLayoutCount());
        });
        // A story sent with text alone has its address row hidden.
        assertEquals(View.GONE, row.findViewById(R.id.ll_address).getVisibility());
        TestBackend.tap(row);
        assertEquals(storyId, shadowOf(all).getNextStartedActivity().getIntExtra("storyId", 0));
    }

    /** A story its author deleted after the list showed it: its detail takes taps without the story, and opens nothing. */
    @Test
    public void aDeletedStorysDetailTakesTapsWithoutAStory() throws Exception {
        String nadia = TestBackend.signIn("13730000071", "Nadia", "2");
        String storyId = postStory(nadia, "Gone by noon", "noon.png", "Pier");
        // The story is deleted on the server before Otto's detail is opened for its id.
        post("story/delStory", nadia, storyId);

        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13730000072", "Otto", "1"), "1");
        StoryDegitalActivity gone = Robolectric.buildActivity(StoryDegitalActivity.class,
                new Intent().putExtra("storyId", Integer.parseInt(storyId))).setup().visible().get();
        TestBackend.settle(); // the detail's reply: no such story
        // The taps run one after another. An exception from any of them would fail the test, and
        // none may start another screen.
        for (int id : new int[]{R.id.ll_zan, R.id.iv_col, R.id.iv_more_comment, R.id.iv_head}) {
            TestBackend.tap(gone.findViewById(id));
        }
        assertNull(shadowOf(gone).getNextStartedActivity());
    }

    /** The author deletes her story from its detail after her other phone deleted it: the refusal shows, the detail stays. */
    @Test
    public void aStoryDeleteTheServerRefusesKeepsItsDetailOpen() throws Exception {
        String pia = TestBackend.signIn("13730000091", "Pia", "2");
        String storyId = postStory(pia, "Fog on the bay", "fog.png", "Bay");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), pia, "2");
        StoryDegitalActivity own = detail(storyId);
        TestBackend.settle(); // its likes and comments come in before the story goes
        // The story is deleted on the server while Pia's detail still shows it.
        post("story/delStory", pia, storyId);
        // iv_col opens the menu that holds txtShanchu. txtShanchu is looked up from the window's
        // decor view, where the menu shows.
        TestBackend.tap(own.findViewById(R.id.iv_col));
        idle();
        TestBackend.tap(own.getWindow().getDecorView().findViewById(R.id.txtShanchu));
        TestBackend.settle(); // the server's refusal
        assertEquals(own.getString(R.string.caozuoshibai), ShadowToast.getTextOfLatestToast());
        // After the refusal message, the detail must not close itself.
        assertFalse(own.isFinishing());
    }

    /** The detail as MainCenterFragment opens it from the member's story row. */
    private static StoryDegitalActivity detail(String storyId) throws InterruptedException {
        StoryDegitalActivity detail = Robolectric.buildActivity(StoryDegitalActivity.class,
                new Intent().putExtra("storyId", Integer.parseInt(storyId))).setup().visible().get();
        // The wait ends once tvZanNum holds only digits, which shows the screen's detail reply has
        // been bound.
        TestBackend.await(() -> {
            idle();
            return detail.tvZanNum.getText().toString().matches("\\d+") ? detail : null; // the layout's text is no count
        });
        return detail;
    }
}
