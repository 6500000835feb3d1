/*
 * Opens the wallet, follows its coin-detail link into GiftMingXiActivity, and checks through the
 * backend's recorded calls that the list's first request names the stored member, page 1 and 20
 * rows. The backend is started once for the class and kept in a static field so the test can read
 * its last calls.
 */
package com.ixvafen.gugu.mybase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.activity.GiftMingXiActivity;
import com.ixvafen.gugu.activity.RedBagWalletActivity;
import com.ixvafen.gugu.util.SpUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** A SwipeRefreshActivity screen's first request: the wallet's coin detail list asks for its first page. */
@RunWith(RobolectricTestRunner.class)
public class SwipeRefreshActivityRequestTest {
    /**
     * Shared by every test in the class; set only in startBackend.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void settle() throws Exception {
        TestBackend.settle(); // the screens' last replies, which the next test's set-up would otherwise run
    }

    @Test
    public void theCoinDetailListAsksForTheMembersFirstPage() throws Exception {
        // The screens take the member from SpUtils, so the id is stored before any screen is
        // built.
        SpUtils.putValue(RuntimeEnvironment.getApplication(), "memberId", "10001");
        RedBagWalletActivity wallet = Robolectric.buildActivity(RedBagWalletActivity.class).setup().get();
        wallet.findViewById(R.id.txt_chakanmingxi).performClick();
        // The click's intent is recorded, not launched; building GiftMingXiActivity from it passes
        // its extras on.
        Intent next = shadowOf(wallet).getNextStartedActivity();

        Robolectric.buildActivity(GiftMingXiActivity.class, next).setup();
        // await polls lastCall until the request is recorded and hands back that call; if it never
        // comes, await gives null, which the next assertion reports.
        BackendServer.Call call = TestBackend.await(() -> backend.lastCall("work/GetMyCoinConsumeDetail"));
        assertNotNull("no request reached the backend", call);
        assertEquals("10001", call.get("memberId"));
        // p is the page asked for and num the rows per page.
        assertEquals("1", call.get("p"));
        assertEquals("20", call.get("num"));
    }
}
