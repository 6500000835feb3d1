/*
 * Robolectric tests of the app's start-up route. Each test either stores a sign-in state with
 * SpUtils or signs in through TestBackend. Then nextScreenAfterTheSplash builds StartActivity with
 * the listed permissions granted, runs the main looper until a screen with a component is started,
 * and returns that screen's class name for the test to compare. Other tests drive BindActivity's
 * skip control, HomeActivity's three radar rings, and a RongIMClient message received while no
 * task of the app is listed. The backend is started once for the class, and every test talks to
 * it.
 */
package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.util.SpUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import com.ixvafen.gugu.TestBackend;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import server.BackendServer;

/** The start: the manifest's BaseApp, then StartActivity routes by the saved sign-in state. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // This runs once before any test, so every sign-in and screen in this class uses the same
        // server.
        backend = TestBackend.start();
    }


    /**
     * Returns the class of the first explicit screen StartActivity starts. It fails with a
     * NullPointerException on the last line if no such screen appears within the polling window.
     */
    private static String nextScreenAfterTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        // Once granted on the shadow application, these permissions read as held whenever
        // StartActivity checks them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = null;
        // The loop runs at most 40 rounds of 500 ms each, so the start gets up to 20 s of
        // simulated clock before the test gives up.
        for (int i = 0; i < 40 && next == null; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            next = shadowOf(start).getNextStartedActivity();
            // Intents with no component, such as implicit ones, are drained here. Only a named
            // screen counts as the route.
            while (next != null && next.getComponent() == null) {
                next = shadowOf(start).getNextStartedActivity();
            }
        }
        // If nothing named was started in the 40 rounds, next is still null here, and the test
        // fails.
        return next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchGoesToSignIn() {
        // Robolectric builds the manifest's application class for each test, and nothing has been
        // saved yet, so this is the first-launch case.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApp);
        assertEquals(StartLoginActivity.class.getName(), nextScreenAfterTheSplash());
    }

    @Test
    public void savedMemberWithoutPhoneGoesToPhoneBinding() {
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.putValue(app, "language", "1");
        SpUtils.putValue(app, "memberId", "42");
        // By the route this test expects, a tel of "0" counts as no bound phone, even when a
        // member id and sex are saved.
        SpUtils.putValue(app, "tel", "0");
        SpUtils.putValue(app, "sex", "1");
        assertEquals(BindActivity.class.getName(), nextScreenAfterTheSplash());
    }

    /** A member who left at the photo step is brought back to it. */
    @Test
    public void savedMemberWithoutAPhotoGoesToThePhotoStep() {
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.putValue(app, "language", "1");
        SpUtils.putValue(app, "memberId", "42");
        SpUtils.putValue(app, "tel", "13900000042");
        // A real number lets the phone check pass. With img "0", the route must stop at the photo
        // step instead.
        SpUtils.putValue(app, "sex", "1");
        SpUtils.putValue(app, "img", "0");
        assertEquals(AlbumActivity.class.getName(), nextScreenAfterTheSplash());
    }

    /** Skipping the phone binding with a profile but no photo goes on to the photo step, as the start does. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void skippingThePhoneBindingWithoutAPhotoOpensThePhotoStep() {
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.putValue(app, "memberId", "42");
        SpUtils.putValue(app, "tel", "0");
        SpUtils.putValue(app, "sex", "1");
        // BindActivity is built directly rather than reached through the start, with the same
        // no-phone profile and no img saved.
        BindActivity bind = Robolectric.buildActivity(BindActivity.class).setup().visible().get();
        // tv_jum is the control this test uses as the skip. The started intent is read only after
        // the tap.
        TestBackend.tap(bind.findViewById(com.ixvafen.gugu.R.id.tv_jum));
        assertEquals(AlbumActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInMemberOpensHome() throws Exception {
        // signIn registers the member on the backend and returns their id. useAs then makes the
        // app act as that member, so the start sees a complete profile.
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13900000042", "Ann", "1"), "1");
        assertEquals(HomeActivity.class.getName(), nextScreenAfterTheSplash());
        // Frames follow the clock, as on a device, so the radar's endless spin doesn't stall the idle loop.
        ShadowChoreographer.setPaused(true);
        // HomeActivity is built separately from the splash's check, so the radar is tested on a
        // freshly set-up screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // After one second of clock, the screen must still be open rather than finishing itself.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(home.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the radar's third ring starts 1.4 s in
        // Each of the three rings under rippleImageView must have an animation attached by two
        // seconds in, the third ring included.
        for (int ring = 0; ring < 3; ring++) {
            assertNotNull(home.rippleImageView.getChildAt(ring).getAnimation());
        }
    }

    /** A message that comes after the app's last screen has closed (no task of the app listed) is notified with its sender's name. */
    @Test
    public void aMessageWithNoScreenOpenIsNotifiedWithItsSendersName() throws Exception {
        String me = TestBackend.signIn("13702900101", "Gia", "2");
        String sender = TestBackend.signIn("13702900102", "Hal", "1");
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.useAs(app, me, "2");
        // With an empty task list, the app finds none of its own screens running when the message
        // arrives.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of());

        // The message carries only the sender's id. The notification title below must nevertheless
        // be "Hal", the name that id signed in with.
        RongIMClient.getInstance().receiveMessage(Message.obtain(sender, Conversation.ConversationType.PRIVATE, TextMessage.obtain("Hi")));
        // The test polls until NotificationManager holds a notification with id 1, then reads its
        // title.
        Notification shown = TestBackend.await(
                () -> shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1));
        assertEquals("Hal", shadowOf(shown).getContentTitle());
    }
}
