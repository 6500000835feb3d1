/*
 * Drives account deletion end to end against a backend started once for the class. Two members
 * sign in, Zoe's session is installed, and her delete screen is submitted first empty and then
 * with a reason. The checks then read server state through TestBackend.post or the server's
 * recorded calls, so the steps must run in this order: the deletion lands before Bob's cards and
 * his report of Zoe are checked, and Zoe's session is installed again last to reach the
 * expired-login dialog.
 */
package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import server.BackendServer;

/** Deleting the account from the settings: a reason is needed; then the start's sign-in opens and the member is gone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AccountTest {
    /**
     * Kept from the class setup so the test can ask which endpoints were called, as lastCall does
     * for the cancellation request.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
    }

    /**
     * Fetches the card list the given member sees and returns the raw reply; callers search it as
     * text for a JSON userName entry rather than parsing it.
     */
    private static String cardsOf(String memberId) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        return TestBackend.post("index/GetIndex", params);
    }

    @Test
    public void aDeletedAccountIsSignedOutAndGoneFromTheOtherMembersCards() throws Exception {
        String zoe = TestBackend.signIn("13703500021", "Zoe", "2");
        String bob = TestBackend.signIn("13703500022", "Bob", "1");
        // Precondition: before the deletion Bob's cards include Zoe, so her later absence shows
        // that the deletion removed her.
        assertTrue(cardsOf(bob).contains("\"userName\":\"Zoe\""));
        // Installs Zoe's session in the application, so the screens built below act as her.
        TestBackend.useAs(RuntimeEnvironment.getApplication(), zoe, "2");

        // The intent CenterSettingActivity's delete reasons build (its account popup's delete button sends a blank
        // reasonType, so the popup itself can't lead here).
        Intent next = new Intent(RuntimeEnvironment.getApplication(), DeleteAccountctivity.class).putExtra("reasonType", "1");
        DeleteAccountctivity delete = Robolectric.buildActivity(DeleteAccountctivity.class, next).setup().visible().get();
        // The first submit has an empty reason box: it must only show the fill_reason toast, and
        // no cancellation call may reach the server.
        delete.findViewById(R.id.tv_sumit).performClick();
        assertEquals(delete.getString(R.string.fill_reason), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCall("user/Cancellation"));

        // Runs the main looper through 200 ms of fake time before the reason is typed and the
        // button is pressed again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        delete.etText.setText("I met someone here");
        delete.findViewById(R.id.tv_sumit).performClick();
        // The cancellation reply arrives asynchronously, so await polls until the screen has
        // started its next activity, which must be the sign-in start.
        Intent start = TestBackend.await(() -> shadowOf(delete).getNextStartedActivity());
        assertEquals(StartLoginActivity.class.getName(), start.getComponent().getClassName());
        assertFalse(cardsOf(bob).contains("\"userName\":\"Zoe\""));

        // Bob's report of Zoe, from the dialog ConversationActivity opens, finds her gone.
        TestBackend.useAs(RuntimeEnvironment.getApplication(), bob, "1");
        // fid names the reported member, who no longer exists on the server, so the report is
        // expected to fail with that toast.
        Intent reportZoe = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("fid", zoe).putExtra("type", "1");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, reportZoe).setup().visible().get();
        report.etContent.setText("Rude messages");
        report.findViewById(R.id.tv_sumit).performClick();
        // The lambda returns null until the expected toast text appears; the report activity is
        // returned only as a non-null marker.
        assertNotNull(TestBackend.await(() -> "This member no longer exists".equals(ShadowToast.getTextOfLatestToast()) ? report : null));

        // The old session, were it still stored, meets the app's expired-login path.
        TestBackend.useAs(RuntimeEnvironment.getApplication(), zoe, "2");
        Robolectric.buildActivity(NotifySettingActivity.class).setup().visible();
        // A dialog counts only once it has a tv_affirm button and is showing, which keeps any
        // other dialog from being taken for the expired-login one.
        Dialog expired = TestBackend.await(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.findViewById(R.id.tv_affirm) != null && shown.isShowing() ? shown : null;
        });
        assertEquals("Your login has expired, please log in again", ((TextView) expired.findViewById(R.id.tv_lable)).getText().toString());
    }
}
