/*
 * Robolectric tests for the "me" page. They seed members, follows, visits and to-dos through a
 * test backend started once per class. Each test then sets the app's identity with useAs, builds
 * the screens, and waits until the expected texts appear. The shown and collect helpers walk a
 * window's view tree and gather the visible texts of one view id, each in brackets, retrying until
 * the wanted text is among them. Each test signs in members with its own phone numbers, so the
 * tests share the static backend without reusing each other's data.
 */
package com.ixvafen.gugu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.activity.CenterFangkeActivity;
import com.ixvafen.gugu.activity.CenterGuanzhuActivity;
import com.ixvafen.gugu.activity.MainActivity;
import com.ixvafen.gugu.activity.MainCenterActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.util.SpUtils;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

/** The "me" page (MainCenterFragment in MainCenterActivity), opened from the love tab's classic mode, and its lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainCenterFragmentTest {
    /**
     * Kept so a test can read the verification code that login/SendCode produced for a phone
     * number.
     */
    private static server.BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    /**
     * Arguments are read as alternating key, value. For example, ("memberId", fan, "fid", mona,
     * "kid", "1") gives three params. An odd count throws on pairs[i + 1], and a repeated key
     * keeps its last value.
     */
    private static String post(String path, String... pairs) throws Exception {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return TestBackend.post(path, params);
    }

    /** The screen's shown texts of this id, once it shows the wanted one (empty if it never does). */
    private static String shown(Activity screen, int id, String wanted) throws InterruptedException {
        StringBuilder texts = new StringBuilder();
        TestBackend.await(() -> {
            // Cleared on each poll, so the result reflects only the screen's current state and not
            // texts gathered by earlier attempts.
            texts.setLength(0);
            collect(screen.getWindow().getDecorView(), id, texts);
            // Returning null makes await keep polling; true ends the wait once the wanted text is
            // among the collected ones.
            return texts.indexOf(wanted) >= 0 ? true : null;
        });
        // Every matching view's text is concatenated, so asserting equality with a single
        // bracketed text also proves only one such view shows.
        return texts.toString();
    }

    private static void collect(View view, int id, StringBuilder texts) {
        // isShown is false for a view that is hidden itself or sits under a hidden parent, so
        // texts on off-screen layers are ignored.
        if (view.isShown() && view.getId() == id && view instanceof TextView) {
            texts.append('[').append(((TextView) view).getText()).append(']');
        }
        // The instanceof check in the loop condition stops leaves at once. The recursion is
        // depth-first, so texts come in tree order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), id, texts);
        }
    }

    @Test
    public void theLoveTabOpensThePageWhoseFansCountListsTheFollowers() throws Exception {
        String mona = TestBackend.signIn("13704100001", "Mona", "2");
        for (String fan : new String[] {TestBackend.signIn("13704100002", "Ned", "1"),
                TestBackend.signIn("13704100003", "Otto", "1")}) {
            // Two members follow Mona, which makes her fans count 2.
            post("friend/attention", "memberId", fan, "fid", mona, "kid", "1");
        }
        TestBackend.useAs(RuntimeEnvironment.getApplication(), mona, "2");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.ll_tuijian2).performClick();
        // Runs the work the click posted, so the tab switch takes effect before waiting for iv_my.
        ShadowLooper.idleMainLooper();
        View my = TestBackend.await(() -> main.findViewById(R.id.iv_my));
        // The size checks prove the icon is laid out on screen, not merely present in the
        // hierarchy.
        assertTrue(my.isShown() && my.getWidth() > 0 && my.getHeight() > 0);
        Activity page = TestBackend.tapToOpen(main, my);
        assertEquals(MainCenterActivity.class, page.getClass());
        // Built from the string resource, e.g. "2" plus the fans text, so the check does not
        // depend on the wording.
        String fans = "2" + page.getString(R.string.fans);
        assertEquals("[" + fans + "]", shown(page, R.id.tv_fensi, fans));
        assertEquals("[Mona]", shown(page, R.id.txt_name, "Mona"));
        View likedMe = TestBackend.word(page.getWindow().getDecorView(), page.getString(R.string.center_like_me));
        Rect seen = new Rect();
        // getGlobalVisibleRect returns false when the view is fully clipped, and an equal height
        // means no part of it is cut off vertically.
        assertTrue(likedMe.getGlobalVisibleRect(seen) && seen.height() == likedMe.getHeight()); // the word shows whole

        Activity list = TestBackend.tapToOpen(page, page.findViewById(R.id.tv_fensi));
        assertEquals(CenterGuanzhuActivity.class, list.getClass());
        // Waits on Ned only, then checks that Otto is in the same snapshot.
        String names = shown(list, R.id.txtName, "[Ned]");
        assertTrue(names, names.contains("[Ned]") && names.contains("[Otto]"));
    }

    /** A member who opens another's card (UserDelctivity, as signed in) is that member's visitor, on the page and its list. */
    @Test
    public void openingAMembersCardMakesTheViewerTheirVisitor() throws Exception {
        String pia = TestBackend.signIn("13704100004", "Pia", "2");
        TestBackend.signIn("13704100005", "Quin", "1");
        Application app = RuntimeEnvironment.getApplication();
        post("login/SendCode", "tel", "13704100005"); // Quin signs in on the app, which keeps its AppAuthorization
        // lastCode reads the code from the SendCode call above, so that call must come first.
        JSONObject quin = new JSONObject(post("login/Login", "tel", "13704100005", "code", backend.lastCode("13704100005")))
                .getJSONObject("data").getJSONObject("user");
        TestBackend.useAs(app, quin.getString("memberId"), "1");
        SpUtils.putValue(app, "AppAuthorization", quin.getString("AppAuthorization"));
        UserDelctivity card = Robolectric.buildActivity(UserDelctivity.class,
                new Intent(app, UserDelctivity.class).putExtra("memberId", pia)).setup().visible().get();
        // The card's list must exist before the identity switches to Pia below.
        TestBackend.await(() -> card.findViewById(R.id.rv_sub));

        TestBackend.useAs(app, pia, "2");
        // The token is cleared so Pia's page is not requested with Quin's authorization.
        SpUtils.putValue(app, "AppAuthorization", "");
        Activity page = Robolectric.buildActivity(MainCenterActivity.class).setup().visible().get();
        // Quin's single visit makes the count 1.
        String visitors = "1" + page.getString(R.string.fangke);
        assertEquals("[" + visitors + "]", shown(page, R.id.tv_fangke, visitors));
        Activity list = TestBackend.tapToOpen(page, page.findViewById(R.id.tv_fangke));
        assertEquals(CenterFangkeActivity.class, list.getClass());
        assertEquals("[Quin]", shown(list, R.id.txtName, "[Quin]"));
    }

    /** Two to-dos ticked in the page's to-do popup (TodayThingsPop) before their replies come both show fulfilled. */
    @Test
    public void twoToDosTickedInThePopupBeforeTheirRepliesComeBothShowFulfilled() throws Exception {
        String rex = TestBackend.signIn("13704100006", "Rex", "2");
        post("task/addTask", "memberId", rex, "content", "Write report", "date", "0");
        post("task/addTask", "memberId", rex, "content", "Call the bank", "date", "0");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), rex, "2");
        Activity page = Robolectric.buildActivity(MainCenterActivity.class).setup().visible().get();
        TestBackend.tap(page.findViewById(R.id.re_zilv));
        // Polls until exactly two rows are bound, one for each added task.
        ViewGroup tasks = TestBackend.await(() -> {
            ViewGroup list = page.getWindow().getDecorView().findViewById(R.id.recyclerview_thing);
            return list != null && list.getChildCount() == 2 ? list : null;
        });
        // The two ticks are clicked back to back with no wait between them, so the second goes out
        // before the first one's reply arrives.
        tasks.getChildAt(0).findViewById(R.id.img_icon).performClick();
        tasks.getChildAt(1).findViewById(R.id.img_icon).performClick();
        // A title drawn in this colour is how a fulfilled to-do shows.
        int done = ContextCompat.getColor(page, R.color.cBCBABA);
        // Yields null until both titles have the colour, so the wait covers both replies.
        assertNotNull("both to-dos fulfilled", TestBackend.await(() ->
                ((TextView) tasks.getChildAt(0).findViewById(R.id.txt_title)).getCurrentTextColor() == done
                && ((TextView) tasks.getChildAt(1).findViewById(R.id.txt_title)).getCurrentTextColor() == done ? true : null));
    }
}
