/*
 * Checks the member's article screens against the test backend. The tests cover releasing an
 * article from the edit flow and seeing it listed when the page is opened again, rejecting a
 * malformed link in the add popup reached from a liked article, and the audio focus held by the
 * preview popup. Each test signs in its own member under a distinct phone number, so shared server
 * state does not mix between tests. Each test follows the started intents from one screen to the
 * next by building them with Robolectric.
 */
package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** An article released from the member's article page shows in that page's saved list; the liked articles' add popup. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ArticleTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // The server handle is not kept here; these tests reach it only through TestBackend's
        // static helpers.
        TestBackend.start();
    }

    @Test
    public void aReleasedArticleShowsInTheSavedList() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13731000031", "Ann", "2"), "2");
        MyarticleActivity page = Robolectric.buildActivity(MyarticleActivity.class).setup().visible().get();
        // The edit button starts AddArticleActivity; Robolectric does not start activities itself,
        // so the test takes that intent and builds the screen from it.
        page.tv_edit.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        AddArticleActivity add = Robolectric.buildActivity(AddArticleActivity.class, next).setup().visible().get();
        ((EditText) add.findViewById(R.id.et_http)).setText("https://example.org/spring");
        ((EditText) add.findViewById(R.id.et_test)).setText("Spring walks");
        add.findViewById(R.id.tv_release).performClick();
        // Release completes only on the server's reply, so await polls until the add screen is
        // finishing.
        assertNotNull(TestBackend.await(() -> add.isFinishing() ? add : null));

        // A fresh page is built so that its list comes from a new server load, not from the first
        // page's state.
        MyarticleActivity again = Robolectric.buildActivity(MyarticleActivity.class).setup().visible().get();
        ListView list = again.findViewById(R.id.lv_article);
        // Rows appear only after the reply is bound, so the first row's title is awaited.
        TextView title = TestBackend.await(() -> list.getChildCount() > 0 ? (TextView) list.getChildAt(0).findViewById(R.id.tv_lable) : null);
        assertEquals("Spring walks", title.getText().toString());
    }

    /** From a liked article's card the add popup keeps a wrong link on preview. */
    @Test
    public void theLikedArticleCardsAddPopupKeepsAWrongLinkOnPreview() throws Exception {
        String ann = TestBackend.signIn("13731000032", "Ann", "2");
        String bob = TestBackend.signIn("13731000033", "Bob", "1");
        // Bob releases an article through the API, and the test reads its authurlsId back from his
        // release list so that Ann can like it.
        TestBackend.post("news/UrlSave", Map.of("memberId", bob, "url", "https://example.org/tides", "content", "Tides"));
        String urlId = new JSONObject(TestBackend.post("news/GetMyReleaseUrl", Map.of("memberId", bob)))
                .getJSONObject("data").getJSONArray("url").getJSONObject(0).getString("authurlsId");
        TestBackend.post("news/UrlLike", Map.of("memberId", ann, "urlId", urlId, "type", "0"));
        TestBackend.useAs(RuntimeEnvironment.getApplication(), ann, "2");
        MyLikeActivity page = Robolectric.buildActivity(MyLikeActivity.class).setup().visible().get();
        TestBackend.settle(); // the liked-people reply reopens the people tab: the user taps the article tab after it
        TestBackend.tap(page.findViewById(R.id.tv_article));
        ListView liked = page.findViewById(R.id.lv_article);
        // The first liked row is awaited because the list fills asynchronously; clicking it opens
        // the card that holds the add button.
        liked.performItemClick(TestBackend.await(() -> liked.getChildAt(0)), 0, 0);
        TestBackend.<View>await(() -> page.findViewById(R.id.im_add_url)).performClick(); // the placeholder layout leaves the card 0 high
        // The latest popup window created in the app is the add popup that the button just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.et_http)).setText("not a link");
        // With "not a link" in the field, the preview tap must leave the popup showing.
        popup.getContentView().findViewById(R.id.tv_preview).performClick();
        assertTrue(popup.isShowing());
    }

    /** The preview popup, closed by its submit, takes the audio focus until its screen is closed, and then gives it back. */
    @Test
    public void thePreviewPopupGivesTheAudioFocusBackWhenItsScreenCloses() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13731000034", "Ann", "2"), "2");
        MyarticleActivity page = Robolectric.buildActivity(MyarticleActivity.class).setup().visible().get();
        page.tv_edit.performClick();
        ActivityController<AddArticleActivity> screen = Robolectric.buildActivity(AddArticleActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().visible();
        AddArticleActivity add = screen.get();
        ShadowAudioManager audio = shadowOf(add.getSystemService(AudioManager.class));
        // Records the listener the audio manager last saw abandoned, at the moment the screen is
        // destroyed.
        List<Object> given = new ArrayList<>();
        // The screen hears its destroy newest observer first: this one after the popup's, before the screen's own onDestroy.
        add.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) given.add(audio.getLastAbandonedAudioFocusListener());
        });
        ((EditText) add.findViewById(R.id.et_http)).setText("https://example.org/spring");
        TestBackend.tap(add.findViewById(R.id.tv_preview));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestBackend.tap(popup.getContentView().findViewById(R.id.tv_sumit));
        // The listener of the latest focus request, made after the popup's submit, is the one
        // expected to be given back.
        Object held = audio.getLastAudioFocusRequest().listener;

        TestBackend.tap(add.findViewById(R.id.img_back));
        // Runs the screen through to destroy so the observer records the abandoned listener; the
        // assert then compares that listener with the held one by equality.
        screen.pause().stop().destroy();
        assertEquals(held, given.get(0));
    }
}
