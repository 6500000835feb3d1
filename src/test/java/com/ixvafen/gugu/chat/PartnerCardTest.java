/*
 * Robolectric tests of the partner card in a pair chat, run against the local test backend. Bob's
 * photos are uploaded and his question replies posted over HTTP, Ann is paired with him and opens
 * his conversation from her chat list, and the tests read the photo strip in the chat header and
 * the card that a strip cell opens. The helpers chain in order: annsChatWith gives the chat, strip
 * waits for its 3 photos, cell scrolls one into place, and open taps it and returns the card's
 * HomePhotoView, whose pages drag scrolls. Frames are paused in each test, so views only advance
 * as the helpers run the main looper.
 */
package com.ixvafen.gugu.chat;

import static com.ixvafen.gugu.fragment.ChatListTest.chatsOf;
import static com.ixvafen.gugu.fragment.ChatListTest.pair;
import static com.ixvafen.gugu.fragment.ConversationActionsTest.find;
import static com.ixvafen.gugu.fragment.MainLoveCardsTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.TestGallery;
import com.ixvafen.gugu.activity.ConversationActivity;
import com.ixvafen.gugu.bean.ImagesBean;
import com.ixvafen.gugu.fragment.ConversationActionsTest;
import com.ixvafen.gugu.service.MusicService;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.view.HomePhotoView;
import com.ixvafen.gugu.widget.ConverBottom;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.LocalDate;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The pair chat's partner card: his photos in the chat's header strip, and ConverBottom, which a photo opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PartnerCardTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Starts the backend before any test signs members in or posts to it.
        TestBackend.start();
    }

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void settle() throws Exception {
        TestBackend.settle();
    }

    /** Adds the picture to the member's photos as EditImageActivity uploads it (the file as img1). */
    public static void upload(String memberId, File picture) throws Exception {
        // The form has two parts: args, built by TextUtil.buildEncryptedArgs from a one-entry map
        // holding only the memberId, and img1, the file itself sent as image/png under its own
        // file name.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("args", TextUtil.buildEncryptedArgs(Collections.singletonMap("memberId", memberId)))
                .addFormDataPart("img1", picture.getName(), RequestBody.create(MediaType.parse("image/png"), picture)).build();
        // The call runs synchronously on the test thread and the response is closed unread, so a
        // rejected upload is not noticed at this point.
        new OkHttpClient().newCall(new Request.Builder().url(TestBackend.start().baseUrl() + "user/UploadImg").post(body).build())
                .execute().close();
    }

    /** Ann's conversation with Bob (3 photos, his height, weight and job given), opened from her chat list. */
    private static ConversationActivity annsChatWith(String ann, String bob) throws Exception {
        // Three pictures are uploaded, which is why strip waits for an adapter count of exactly 3.
        for (File picture : TestGallery.install(3)) {
            upload(bob, picture);
        }
        // Each reply answers one question for Bob, and the first test reads these answers back as
        // 180cm, 75kg and Banking, the card showing only the last part of "Finance · Banking".
        post("order/Reply", "memberId", bob, "questionId", "7", "optionId", "180");
        post("order/Reply", "memberId", bob, "questionId", "9", "optionId", "75");
        post("order/Reply", "memberId", bob, "questionId", "42", "optionId", "Finance · Banking");
        // Pairing comes after his photos and replies are in place, and the MusicService is set up
        // before the chat is opened, as the other conversation tests also do.
        pair(ann, bob);
        Robolectric.setupService(MusicService.class);
        // Ann's list is opened with sex "2", matching her sign-in, and Bob's row is found by the
        // name he signed in with.
        return ConversationActionsTest.open(chatsOf(ann, "2"), "Bob");
    }

    /** The chat header's photo strip once it holds his 3 photos. */
    private static RecyclerView strip(ConversationActivity chat) throws InterruptedException {
        // The strip lives inside the chat's message list rc_list, so it is searched for there by
        // id; the lambda returns null until it is found, which keeps await polling.
        RecyclerView strip = (RecyclerView) TestBackend.await(() -> find(chat.findViewById(R.id.rc_list), v -> v.getId() == R.id.recyclerview));
        // Waiting on the count keeps cells from being read while the adapter still holds fewer
        // than his 3 photos.
        TestBackend.await(() -> strip.getAdapter().getItemCount() == 3 ? true : null);
        return strip;
    }

    /** The strip's cell at this position, swiped to and laid out. */
    private static View cell(RecyclerView strip, int position) throws InterruptedException {
        // smoothScrollToPosition only starts an animated scroll; the cell is returned once the
        // looper has run it far enough that the cell's left edge sits at 0 and it has a width, so
        // it is aligned with the strip's start.
        strip.smoothScrollToPosition(position);
        return TestBackend.await(() -> {
            RecyclerView.ViewHolder cell = strip.findViewHolderForAdapterPosition(position);
            return cell != null && cell.itemView.getLeft() == 0 && cell.itemView.getWidth() > 0 ? cell.itemView : null;
        });
    }

    /** Taps the cell and answers the card it opens (ConverBottom's photo view). */
    private static HomePhotoView open(ConversationActivity chat, View cell) throws Exception {
        TestBackend.settle(); // the chat holds his card (index/FastCoverAround): a tap before it does nothing
        TestBackend.tap(cell);
        // The card is searched for in the window's whole decor view, not only the chat's content,
        // and the HomePhotoView is then taken from inside it.
        ConverBottom card = (ConverBottom) TestBackend.await(() -> find(chat.getWindow().getDecorView(), v -> v instanceof ConverBottom));
        return (HomePhotoView) find(card, v -> v instanceof HomePhotoView);
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    @Test
    public void hisSecondPhotoOpensHisCardOnThatPhotoAndOnlyTheFirstCellShowsHisDetails() throws Exception {
        // Ann signs in with sex "2" and Bob with "1"; the expected age below is computed from the
        // current year, so the assertion follows the clock of the run.
        ConversationActivity chat = annsChatWith(TestBackend.signIn("13703030001", "Ann", "2"), TestBackend.signIn("13703030002", "Bob", "1"));
        RecyclerView strip = strip(chat);
        View first = cell(strip, 0);
        assertTrue(first.findViewById(R.id.ll_bg).isShown());
        assertEquals(String.valueOf(LocalDate.now().getYear() - 1995), text(first, R.id.tv_age));
        assertEquals("180cm", text(first, R.id.tv_height));
        assertEquals("75kg", text(first, R.id.tv_wight));
        assertEquals("Banking", text(first, R.id.tv_job));
        View photo = first.findViewById(R.id.iv_picture);
        // The photo must fill its cell exactly; comparing the "WxH" strings reports both sizes at
        // once when they differ.
        assertEquals(first.getWidth() + "x" + first.getHeight(), photo.getWidth() + "x" + photo.getHeight());

        View second = cell(strip, 1);
        // The second cell hides ll_bg and the age, so only the first cell carries his details.
        assertFalse(second.findViewById(R.id.ll_bg).isShown());
        assertFalse(second.findViewById(R.id.tv_age).isShown());
        HomePhotoView card = open(chat, second);
        RecyclerView pages = card.getRvSub();
        // The page list is read only once it has stopped scrolling and its first child is adapter
        // position 1 with its top at 0, so the card has opened on the tapped second photo.
        View top = TestBackend.await(() -> pages.getChildCount() > 0 && pages.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && pages.getChildAdapterPosition(pages.getChildAt(0)) == 1 && pages.getChildAt(0).getTop() == 0 ? pages.getChildAt(0) : null);
        // await can hand back null, so the null check comes before the view is used.
        assertTrue(top != null && top.findViewById(R.id.iv_avatar).isShown());
        // a photo after the first shows the photo and its tags only: none of his details under it
        assertEquals(top.findViewById(R.id.iv_avatar).getHeight() + top.findViewById(R.id.ll_tag).getHeight(), top.getHeight());
        // The card's right-hand thumbnail list must mark item 1 as selected, with the same image
        // path as the strip's item 1, so both lists index his photos the same way.
        ImagesBean shown = (ImagesBean) ((BaseQuickAdapter) ((RecyclerView) card.findViewById(R.id.lv_right_photo)).getAdapter()).getItem(1);
        assertTrue(shown.isSelect());
        assertEquals(((ImagesBean) ((BaseQuickAdapter) strip.getAdapter()).getItem(1)).getImagepath(), shown.getImagepath());
    }

    /** A finger drags the card's pages up by most of the list's height, slowly (no fling), and lets go. */
    private static void drag(HomePhotoView card) {
        // All events take their times from one running clock: after the down at y 300 come 14
        // moves from y 280 up to 20, each 20 px and 50 ms apart, so the finger travels 280 px.
        long at = SystemClock.uptimeMillis();
        float x = card.getWidth() / 2f;
        card.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, 300, 0));
        for (int y = 280; y >= 20; y -= 20) {
            card.dispatchTouchEvent(MotionEvent.obtain(at, at += 50, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // A last move at the same y, 300 ms later, brings the speed near zero before the finger
        // lifts, so the list stops where the finger left it instead of flinging on.
        card.dispatchTouchEvent(MotionEvent.obtain(at, at += 300, MotionEvent.ACTION_MOVE, x, 20, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_UP, x, 20, 0));
        // Idling the main looper runs the scroll work the events queued, before the test reads the
        // pages.
        ShadowLooper.idleMainLooper();
    }

    /** From his first photo a drag shows his details; dragged on to his ratings, the card shows their average and bars, and throws nothing. */
    @Test
    public void draggingHisCardOnToHisRatingsShowsTheirAverage() throws Exception {
        String ann = TestBackend.signIn("13703030011", "Ann", "2");
        String bob = TestBackend.signIn("13703030012", "Bob", "1");
        String cat = TestBackend.signIn("13703030013", "Cat", "2");
        // Two ratings of Bob, 4 stars from Ann and 5 from Cat, are what the card later averages.
        post("news/CreditSubmit", "memberId", ann, "fid", bob, "star", "4", "title", "Kind", "content", "On time");
        post("news/CreditSubmit", "memberId", cat, "fid", bob, "star", "5", "title", "Funny", "content", "Good talk");
        ConversationActivity chat = annsChatWith(ann, bob);
        HomePhotoView card = open(chat, cell(strip(chat), 0));
        RecyclerView pages = card.getRvSub();
        TestBackend.settle(); // his ratings have come in: with photo rows no taller than their photos, a few drags reach them
        TestBackend.await(() -> pages.getChildCount() > 0 ? true : null);
        // One drag from the first photo brings his name row into view, shown as "Bob" followed by
        // a full-width comma.
        drag(card);
        View name = find(pages, v -> v.getId() == R.id.tv_name && "Bob，".contentEquals(((TextView) v).getText()));
        assertTrue(name.getGlobalVisibleRect(new Rect()));
        TextView average = null;
        // Up to 20 more drags are made, stopping as soon as a visible tv_total appears; if none
        // appears, average stays null and the next assertion fails.
        for (int i = 0; i < 20 && average == null; i++) {
            drag(card);
            average = (TextView) find(pages, v -> v.getId() == R.id.tv_total && v.getGlobalVisibleRect(new Rect()));
        }
        // The average is (4 + 5) / 2 = 4.5.
        assertEquals("4.5", average.getText().toString());
        // The bars sit beside the average in its parent, and each holds the share of his ratings
        // with that many stars: one 5 and one 4 out of two give 50 and 50, and 0 for one star.
        View ratings = (View) average.getParent();
        assertEquals(50, ((ProgressBar) ratings.findViewById(R.id.progress1)).getProgress()); // five stars
        assertEquals(50, ((ProgressBar) ratings.findViewById(R.id.progress2)).getProgress()); // four
        assertEquals(0, ((ProgressBar) ratings.findViewById(R.id.progress5)).getProgress()); // one
    }
}
