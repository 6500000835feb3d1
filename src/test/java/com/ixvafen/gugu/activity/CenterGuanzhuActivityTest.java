/*
 * Tests the follow and fan lists shown by CenterGuanzhuActivity against the test backend. firstRow
 * opens the screen on a tab for a member, finds that tab's fragment and waits for the first list
 * row that has a name. The follow-back test reads that row twice: on the fans tab to follow back,
 * then on the follows tab to see the mutual state. The second test detaches and reattaches the
 * follows fragment, destroys the screen and checks that the fragment is no longer registered on
 * the default EventBus.
 */
package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.fragment.CenterFensiFragment;
import com.ixvafen.gugu.fragment.CenterGuanzhuFragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/** Follows and fans: CenterGuanzhuActivity opened as MainCenterFragment's counts open it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CenterGuanzhuActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The first row of the tab's list, once the server's page has arrived. */
    private static View firstRow(String memberId, int page) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Installs the member's session so that the screen loads that member's lists.
        TestBackend.useAs(app, memberId, "2");
        Intent intent = new Intent(app, CenterGuanzhuActivity.class).putExtra("page", page).putExtra("isme", 1)
                .putExtra("memberId", memberId);
        CenterGuanzhuActivity screen = Robolectric.buildActivity(CenterGuanzhuActivity.class, intent).setup().get();
        // Page 0 selects the follows fragment and any other page the fans fragment; the first
        // fragment of the matching class supplies the list.
        Class<?> tab = page == 0 ? CenterGuanzhuFragment.class : CenterFensiFragment.class;
        RecyclerView list = screen.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance)
                .findFirst().get().getView().findViewById(R.id.recyclerview);
        // Polls until a row with a txtName view is bound, returning null meanwhile so that await
        // keeps waiting.
        return TestBackend.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) { // the load-more footer has no name
                if (list.getChildAt(i).findViewById(R.id.txtName) != null) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aFollowerIsListedAsAFanAndFollowingBackMakesItMutual() throws Exception {
        String me = TestBackend.signIn("13702900011", "Dana", "2");
        String fan = TestBackend.signIn("13702900012", "Eli", "1");
        // Eli follows Dana through the API, so Dana's fans list starts with Eli.
        Map<String, String> follow = new HashMap<>();
        follow.put("memberId", fan);
        follow.put("fid", me);
        follow.put("kid", "1");
        TestBackend.post("friend/attention", follow);

        // Page 1 selects the fans tab.
        View row = firstRow(me, 1);
        assertEquals("Eli", text(row, R.id.txtName));
        assertEquals("\u56de\u7c89", text(row, R.id.txtGuanzhu)); // follow back
        // Toasts are cleared first, so awaiting the latest toast waits for the follow-back reply
        // rather than an older toast.
        ShadowToast.reset();
        row.findViewById(R.id.txtGuanzhu).performClick();
        TestBackend.await(ShadowToast::getLatestToast);

        // A new screen on page 0 loads the follows list from the server again, after the follow
        // back.
        View followed = firstRow(me, 0);
        assertEquals("Eli", text(followed, R.id.txtName));
        assertEquals("\u4e92\u76f8\u5173\u6ce8", text(followed, R.id.txtGuanzhu)); // mutual
    }

    /** A tab whose view a pager takes down and builds again closes with its screen, which takes it off the event bus. */
    @Test
    public void aTabBuiltAgainClosesWithItsScreenAndLeavesTheEventBus() throws Exception {
        String me = TestBackend.signIn("13702900013", "Fay", "2");
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.useAs(app, me, "2");
        Intent intent = new Intent(app, CenterGuanzhuActivity.class).putExtra("page", 0).putExtra("isme", 1);
        ActivityController<CenterGuanzhuActivity> screen = Robolectric.buildActivity(CenterGuanzhuActivity.class, intent).setup();
        FragmentManager fragments = screen.get().getSupportFragmentManager();
        CenterGuanzhuFragment tab = (CenterGuanzhuFragment) fragments.getFragments().stream()
                .filter(CenterGuanzhuFragment.class::isInstance).findFirst().get();
        // Detaching and then attaching with commitNow tears down and rebuilds the fragment's view
        // at once, the same path a pager takes.
        fragments.beginTransaction().detach(tab).commitNow();
        fragments.beginTransaction().attach(tab).commitNow();

        // The screen must go all the way through destroy before the bus is asked; the check uses
        // the fragment instance kept from before the rebuild.
        screen.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(tab));
    }
}
