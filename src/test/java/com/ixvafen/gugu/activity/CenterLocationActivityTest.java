/*
 * Tests the member's saved addresses through two screens: a list screen whose add button starts a
 * map screen, and a map screen whose add button saves the picked place and finishes. A fixed
 * location is set through MainLoveModeDituFragmentTest before the list opens and is cleared after
 * each test, so the second test runs with no fix. Results are checked in the list's adapter and
 * also by reading the member's addresses directly from the backend.
 */
package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.fragment.MainLoveModeDituFragmentTest;
import com.lxj.xpopup.core.ConfirmPopupView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The member's addresses: picked on FakeActivity's map, listed and deleted on CenterLocationActivity (ModeActivity's place picker). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CenterLocationActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @After
    public void after() {
        // Clears the fixed location so that it does not carry into the next test.
        MainLoveModeDituFragmentTest.noFix();
    }

    /** Opens the map from the list's add button and taps add; answers the map screen. */
    private static FakeActivity addOnTheMap(CenterLocationActivity center) throws Exception {
        // Each call takes the next intent started by the list screen, so two calls build two
        // separate map screens.
        center.findViewById(R.id.tv_add_address).performClick();
        Intent pick = shadowOf(center).getNextStartedActivity();
        FakeActivity fake = Robolectric.buildActivity(FakeActivity.class, pick).setup().visible().get();
        // Five passes of the main looper run the work queued while the map screen starts, before
        // add is tapped; one pass can leave work that earlier work posted.
        for (int i = 0; i < 5; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        fake.findViewById(R.id.tv_add).performClick();
        // The map screen finishes only once its save completes, so this waits for that.
        TestBackend.await(() -> fake.isFinishing() ? true : null);
        return fake;
    }

    /**
     * Searches the view tree depth first for the first ConfirmPopupView and returns null if none
     * is attached yet, which keeps await polling.
     */
    private static ConfirmPopupView confirm(View view) {
        if (view instanceof ConfirmPopupView) {
            return (ConfirmPopupView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ConfirmPopupView found = confirm(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anAddressPickedOnTheMapIsListedUntilDeleted() throws Exception {
        String pia = TestBackend.signIn("13703200011", "Pia", "2");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), pia, "2");
        // This fix becomes the picked place; the final check looks for lat -33.87 in the server's
        // reply.
        MainLoveModeDituFragmentTest.fix(-33.87, 151.21);
        ActivityController<CenterLocationActivity> controller = Robolectric.buildActivity(CenterLocationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CenterLocationActivity.class).putExtra("address", ""));
        CenterLocationActivity center = controller.setup().visible().get();
        RecyclerView list = center.findViewById(R.id.rev_address);

        addOnTheMap(center);
        addOnTheMap(center);
        // Pausing and resuming makes the list screen load again, so both saved addresses appear.
        controller.pause().resume();
        // Waits for both the adapter count and the laid-out children, so that the first child
        // exists for the long press.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2 ? true : null);
        assertEquals(2, list.getAdapter().getItemCount());

        // A long press on the first row opens the delete confirmation, and confirming it removes
        // one address.
        list.getChildAt(0).performLongClick();
        TestBackend.await(() -> confirm(center.getWindow().getDecorView())).tv_confirm.performClick();
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1 ? true : null);
        assertEquals(1, list.getAdapter().getItemCount());
        String mine = TestBackend.post("user/MyAddress", java.util.Map.of("memberId", pia));
        assertTrue(mine.contains("\"lat\":\"-33.87\""));
        // Splitting on the id key gives one more piece than there are ids, so a result of 1 means
        // exactly one address is left on the server.
        assertEquals(1, mine.split("\"id\":").length - 1);
    }

    /** With no place picked (no location fix, so nothing reverse-geocoded), add sends nothing and the map stays open. */
    @Test
    public void addingWithNoPlacePickedSendsNothing() throws Exception {
        String quin = TestBackend.signIn("13703200012", "Quin", "1");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), quin, "1");
        // Built with no intent and with no location fix, because the @After cleared it, so no
        // place is picked.
        FakeActivity fake = Robolectric.buildActivity(FakeActivity.class).setup().visible().get();
        fake.findViewById(R.id.tv_add).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertFalse(fake.isFinishing());
        // The member's address list on the server is still empty.
        assertTrue(TestBackend.post("user/MyAddress", java.util.Map.of("memberId", quin)).contains("\"addresses\":[]"));
    }
}
