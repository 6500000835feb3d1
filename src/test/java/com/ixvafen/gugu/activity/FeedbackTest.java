/*
 * Robolectric tests of the feedback screen reached from the settings' help row, backed by
 * TestBackend. The BackendServer returned by start() is kept, so lastCall can show whether
 * login/UserFeedBack was ever posted. The first test submits with only a contact filled in,
 * expects the empty-feedback toast with no call, and then submits with text and expects the screen
 * to finish with a thank-you toast. The second test feeds a picture through GalleryPick's success
 * callback, deletes it from the list, and checks that the submit is still refused and that the
 * last recorded call is unchanged.
 */
package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.yancy.gallerypick.config.GalleryPick;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import server.BackendServer;

/** Feedback from the settings' help row: empty feedback shows the app's check and sends nothing; written feedback is taken. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FeedbackTest {
    /**
     * One server for the class, shared by both tests. lastCall returns what it recorded for a
     * path, or null if nothing was recorded.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
    }

    @Test
    public void emptyFeedbackIsCheckedAndWrittenFeedbackTaken() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13703500031", "Ann", "2"), "2");
        CenterSettingActivity settings = Robolectric.buildActivity(CenterSettingActivity.class).setup().visible().get();
        settings.findViewById(R.id.rl_help).performClick();
        // The help row only records its start under Robolectric, so the intent is replayed into a
        // FeedbackActivity.
        Intent next = shadowOf(settings).getNextStartedActivity();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, next).setup().visible().get();
        // A contact alone does not count as feedback content.
        feedback.etContact.setText("ann@example.org");
        feedback.findViewById(R.id.tv_sumit).performClick();
        assertEquals(feedback.getString(R.string.Feedback_Empty_Images_Text), ShadowToast.getTextOfLatestToast());
        // Null means the server has recorded no feedback call at all, so the refused tap sent
        // nothing.
        assertNull(server.lastCall("login/UserFeedBack"));

        // Advances the main looper 200 ms so work posted after the first tap runs before the
        // second submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        feedback.etText.setText("The map is slow to open");
        feedback.findViewById(R.id.tv_sumit).performClick();
        // Finishing marks the feedback as accepted; the thank-you toast is checked after that.
        assertNotNull(TestBackend.await(() -> feedback.isFinishing() ? feedback : null));
        assertEquals(feedback.getString(R.string.thank_feedback), ShadowToast.getTextOfLatestToast());
    }

    /** A picture picked and then deleted from the list leaves the feedback empty: the app's check shows, nothing is sent. */
    @Test
    public void aPictureDeletedFromTheListLeavesTheFeedbackEmpty() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13703500032", "Bea", "2"), "2");
        CenterSettingActivity settings = Robolectric.buildActivity(CenterSettingActivity.class).setup().visible().get();
        settings.findViewById(R.id.rl_help).performClick();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().visible().get();
        // Tapping the upload image sets up GalleryPick's config, whose callback is used below.
        TestBackend.tap(feedback.findViewById(R.id.im_uplod));
        File photo = new File(feedback.getCacheDir(), "screen.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a 60×60 PNG into the cache dir to be handed over as the picked picture.
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Calls the handler's onSuccess directly with one path, as the gallery does after a pick.
        GalleryPick.getInstance().getGalleryConfig().getIHandlerCallBack().onSuccess(Collections.singletonList(photo.getPath()));
        // More than one child means the picture's row has been added; its delete control is in
        // child 0.
        View delete = TestBackend.await(() -> feedback.xhv.getChildCount() > 1 ? feedback.xhv.getChildAt(0).findViewById(R.id.rel_delete) : null);
        TestBackend.tap(delete);
        feedback.etContact.setText("bea@example.org");
        // Compared by identity rather than by null, because the other test in this class may
        // already have posted feedback to the shared server.
        Object before = server.lastCall("login/UserFeedBack");
        feedback.findViewById(R.id.tv_sumit).performClick();
        assertEquals(feedback.getString(R.string.Feedback_Empty_Images_Text), ShadowToast.getTextOfLatestToast());
        // Lets any asynchronous post land first, so assertSame would catch a late call.
        TestBackend.settle();
        assertSame(before, server.lastCall("login/UserFeedBack"));
    }
}
