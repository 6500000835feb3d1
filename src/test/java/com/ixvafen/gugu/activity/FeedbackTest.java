package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

import java.time.Duration;

import server.BackendServer;

/** Feedback from the settings' help row: empty feedback shows the app's check and sends nothing; written feedback is taken. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FeedbackTest {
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
        Intent next = shadowOf(settings).getNextStartedActivity();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, next).setup().visible().get();
        feedback.etContact.setText("ann@example.org");
        feedback.findViewById(R.id.tv_sumit).performClick();
        assertEquals(feedback.getString(R.string.Feedback_Empty_Images_Text), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCall("login/UserFeedBack"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        feedback.etText.setText("The map is slow to open");
        feedback.findViewById(R.id.tv_sumit).performClick();
        assertNotNull(TestBackend.await(() -> feedback.isFinishing() ? feedback : null));
        assertEquals(feedback.getString(R.string.thank_feedback), ShadowToast.getTextOfLatestToast());
    }
}
