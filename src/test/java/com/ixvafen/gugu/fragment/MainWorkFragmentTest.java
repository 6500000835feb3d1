/*
 * Drives the work tab of MainActivity and the work-profile screens end to end under Robolectric,
 * against a test backend that each test fills by signing members in and posting requests to it.
 * Screens are built with Robolectric, then driven by clicks or by taps through TestBackend.
 * Robolectric records started activities without launching them, so tapToOpen reads the started
 * intent and builds that activity itself. Replies arrive asynchronously, so checks go through
 * TestBackend.await or onClock, which poll a supplier until it gives a non-null value. Data stored
 * by the backend carries over between tests, so each test signs in its own phone numbers.
 */
package com.ixvafen.gugu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.activity.CdialogAboutmeActivity;
import com.ixvafen.gugu.activity.CdialogEduActivity;
import com.ixvafen.gugu.activity.CdialogFriendActivity;
import com.ixvafen.gugu.activity.CdialogTableActivity;
import com.ixvafen.gugu.activity.CdialogWorkActivity;
import com.ixvafen.gugu.activity.HomeActivity;
import com.ixvafen.gugu.activity.MainActivity;
import com.ixvafen.gugu.activity.MainCenterActivity;
import com.ixvafen.gugu.activity.ModeActivity;
import com.ixvafen.gugu.activity.PulleyRadioWorkActivity;
import com.ixvafen.gugu.activity.WorkMainDetailActivity;
import com.ixvafen.gugu.activity.WorkMainDetailTaActivity;
import com.ixvafen.gugu.activity.ZilvfenxiangdaoActivity;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.widget.dialog.FriendSwichDialog;
import com.ixvafen.gugu.widget.dialog.UpdateThingDialog;
import com.ixvafen.gugu.widget.dialog.ZilvYaoqingDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The work tab of MainActivity: the day's to-dos and the recommendations of members in work mode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainWorkFragmentTest {

    /**
     * Runs once for the whole class, so the backend keeps members and friendships from one test to
     * the next; each test therefore uses phone numbers no other test uses.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** MainActivity on its work tab (intentNum 1), as the member; the tab opens on today's to-dos. */
    private static Activity workTab(String memberId) throws InterruptedException {
        // Sets the member the app acts as before the activity is built, so the tab's first
        // requests already go out for this member.
        TestBackend.useAs(RuntimeEnvironment.getApplication(), memberId, "2");
        // setup() runs create, start and resume; visible() attaches the window so views are laid
        // out and can be tapped.
        Activity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("intentNum", 1)).setup().visible().get();
        // The supplier never gives a value, so await spends its whole wait and returns null; the
        // tab's first replies, such as today's to-dos, have that time to come in.
        TestBackend.await(() -> null);
        return main;
    }

    /** The text views with this id under the list, in row order. */
    private static List<TextView> rows(Activity screen, int list, int text) {
        // Only children now attached to the group are read, so for a recycling list these are the
        // rows laid out on screen; a child without the text id adds null.
        List<TextView> rows = new ArrayList<>();
        ViewGroup group = screen.findViewById(list);
        for (int i = 0; i < group.getChildCount(); i++) {
            rows.add(group.getChildAt(i).findViewById(text));
        }
        return rows;
    }

    /** Types the to-do into the add dialog and taps its add button, as a user does. */
    private static UpdateThingDialog add(Activity main, String task) throws InterruptedException {
        TestBackend.touch(main.findViewById(R.id.img_add_zilv)); // a touch: the floating balloon must not lie over it
        // The touch has just opened UpdateThingDialog, so the newest dialog is the one to fill.
        UpdateThingDialog dialog = (UpdateThingDialog) ShadowDialog.getLatestDialog();
        dialog.et_add.setText(task);
        // The click sends the add request, except on empty text, where the dialog stays open.
        dialog.txt_add.performClick();
        // Waits out the add reply so the list has the new row before the next add or read.
        TestBackend.await(() -> null);
        return dialog;
    }

    @Test
    public void twoToDosOneFulfilledKeepTheirStatesAndAnEmptyOneIsNotAdded() throws Exception {
        String me = TestBackend.signIn("13703700021", "Ada", "2");
        Activity main = workTab(me);
        // An empty task is refused in the dialog itself: it is still showing after the click, and
        // only the two named tasks reach the list below.
        assertTrue("the empty to-do keeps its dialog open", add(main, "").isShowing());
        add(main, "Write report");
        add(main, "Call the bank");
        List<TextView> tasks = rows(main, R.id.recyclerview_thing, R.id.txt_title);
        assertEquals(2, tasks.size());
        ((View) tasks.get(0).getParent()).findViewById(R.id.img_icon).performClick();
        TestBackend.await(() -> null);

        // A fresh MainActivity reloads the to-dos from the server, so the order and states read
        // next are what was stored, not what the first screen drew.
        Activity again = workTab(me);
        tasks = rows(again, R.id.recyclerview_thing, R.id.txt_title);
        assertEquals(2, tasks.size());
        assertEquals("Write report", tasks.get(0).getText().toString());
        assertEquals("Call the bank", tasks.get(1).getText().toString());
        // Fulfilled titles are drawn in cBCBABA and open ones in c333333; both are compared as
        // resolved colour ints.
        int done = ContextCompat.getColor(again, R.color.cBCBABA);
        assertEquals("fulfilled", done, tasks.get(0).getCurrentTextColor());
        assertEquals("open", ContextCompat.getColor(again, R.color.c333333), tasks.get(1).getCurrentTextColor());
    }

    @Test
    public void twoToDosTickedBeforeTheirRepliesComeBothShowFulfilled() throws Exception {
        Activity main = workTab(TestBackend.signIn("13703700091", "Ivy", "2"));
        add(main, "Write report");
        add(main, "Call the bank");
        // Both icons are clicked with no wait in between, so the second tick goes out while the
        // first reply is still pending.
        for (TextView task : rows(main, R.id.recyclerview_thing, R.id.txt_title)) {
            ((View) task.getParent()).findViewById(R.id.img_icon).performClick();
        }
        int done = ContextCompat.getColor(main, R.color.cBCBABA);
        // Polls until both rows show the fulfilled colour; if either never does, await gives null
        // and the assertion below fails.
        List<TextView> tasks = TestBackend.await(() -> {
            List<TextView> shown = rows(main, R.id.recyclerview_thing, R.id.txt_title);
            return shown.get(0).getCurrentTextColor() == done && shown.get(1).getCurrentTextColor() == done ? shown : null;
        });
        assertNotNull("both to-dos fulfilled", tasks);
    }

    @Test
    public void recommendationsAreTheMembersInWorkModeAndOneAskedShowsTheDialog() throws Exception {
        String me = TestBackend.signIn("13703700031", "Eve", "2");
        String inWorkMode = TestBackend.signIn("13703700032", "Finn", "1");
        TestBackend.signIn("13703700033", "Gus", "1");
        // A day entry through talk/dayaddtime is what puts Finn among the recommended work-mode
        // members; Gus gets none.
        Map<String, String> day = new HashMap<>();
        day.put("memberId", inWorkMode);
        day.put("addtime", "2026-01-05");
        TestBackend.post("talk/dayaddtime", day);

        Activity main = workTab(me);
        // Opens the recommendations list, then waits until it shows at least one row.
        main.findViewById(R.id.ll_tuijian).performClick();
        TestBackend.await(() -> rows(main, R.id.list_vertical, R.id.txt_name).isEmpty() ? null : true);
        List<String> names = new ArrayList<>();
        View finn = null;
        for (TextView name : rows(main, R.id.list_vertical, R.id.txt_name)) {
            names.add(name.getText().toString());
            if ("Finn".contentEquals(name.getText())) {
                // The name sits two levels below the row view, which also holds the accept icon
                // img_duihao.
                finn = (View) name.getParent().getParent();
            }
        }
        assertNotNull(names.toString(), finn);
        // Gus signed in but has no day entry, so he must not be listed.
        assertFalse("not in work mode", names.contains("Gus"));

        // Asking Finn sends a request that user/pending for Finn then lists under Eve's name.
        finn.findViewById(R.id.img_duihao).performClick();
        TestBackend.await(() -> null);
        Map<String, String> asked = new HashMap<>();
        asked.put("memberId", inWorkMode);
        assertTrue(TestBackend.post("user/pending", asked).contains("\"userName\":\"Eve\""));
        // Refreshing reloads the list; Finn must still appear exactly once.
        main.findViewById(R.id.txt_shuaxin).performClick();
        TestBackend.await(() -> null);
        List<TextView> finns = new ArrayList<>();
        for (TextView name : rows(main, R.id.list_vertical, R.id.txt_name)) {
            if ("Finn".contentEquals(name.getText())) {
                finns.add(name);
            }
        }
        // Members that earlier tests left in work mode may be listed too.
        assertEquals(1, finns.size());
        // A second tap on a member already asked opens FriendSwichDialog instead of asking again.
        TestBackend.tap(((View) finns.get(0).getParent().getParent()).findViewById(R.id.img_duihao));
        assertTrue("asked already", ShadowDialog.getLatestDialog() instanceof FriendSwichDialog
                && ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Builds the request from alternating keys and values, e.g. ("memberId", "7", "type", "1")
     * gives {memberId=7, type=1}; an odd count throws ArrayIndexOutOfBoundsException at params[i +
     * 1].
     */
    private static void post(String path, String... params) throws Exception {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        TestBackend.post(path, map);
    }

    /** The texts of the neighbour's tasks shown, once the tab has the server's answer. */
    private static List<String> neighbourTasks(Activity main) {
        List<String> texts = new ArrayList<>();
        // While the list is hidden no texts are returned, and callers treat that empty list as an
        // answer not yet come.
        if (main.findViewById(R.id.recyclerview_thing).getVisibility() == View.VISIBLE) {
            for (TextView task : rows(main, R.id.recyclerview_thing, R.id.txt_title)) {
                texts.add(task.getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void theArrowsStepThroughTheFriendsWithToDosThatDay() throws Exception {
        String me = TestBackend.signIn("13703700041", "Hal", "2");
        // Each friend asks Hal, Hal accepts, and the friend adds one task; Ivy is set up before
        // Jon, and the arrows are expected to show her Swim first.
        for (String[] friend : new String[][]{{"13703700042", "Ivy", "Swim"}, {"13703700043", "Jon", "Cook"}}) {
            String id = TestBackend.signIn(friend[0], friend[1], "1");
            post("friend/addfriends", "memberId", id, "fid", me, "type", "1");
            post("friend/updatafriends", "memberId", me, "fid", id, "status", "1");
            post("task/addTask", "memberId", id, "content", friend[2], "date", "0");
        }
        Activity main = workTab(me);
        // Opens the neighbours' view, which starts on the first friend with to-dos.
        main.findViewById(R.id.ll_zilvlinju).performClick();
        // await hands back the tasks once any show, so the check passes only if Swim is the sole
        // task shown.
        assertEquals(List.of("Swim"), TestBackend.await(() -> neighbourTasks(main).isEmpty() ? null : neighbourTasks(main)));
        // The right arrow moves to the next friend and fetches that friend's tasks.
        main.findViewById(R.id.img_right).performClick();
        TestBackend.await(() -> null);
        assertEquals(List.of("Cook"), neighbourTasks(main));
        // A tap past Jon, the last friend, must show the empty hint txt_wutishi and hide the right
        // arrow.
        main.findViewById(R.id.img_right).performClick();
        TestBackend.await(() -> null);
        assertEquals("past the last neighbour", View.VISIBLE, main.findViewById(R.id.txt_wutishi).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.img_right).getVisibility());

        Activity share = tapToOpen(main, main.findViewById(R.id.txt_quyaoqing), ZilvfenxiangdaoActivity.class);
        TestBackend.tap(share.findViewById(R.id.layout_copy)); // the invitation link, copied
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied invitation carries Hal's id as the fid parameter with another parameter after
        // it, which the trailing & checks.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("fid=" + me + "&"));
    }

    /** On the invite screen a friend found by its search is the one its invite dialog names. */
    @Test
    public void aFriendFoundByTheInviteScreensSearchIsTheOneItsDialogNames() throws Exception {
        String me = TestBackend.signIn("13703700008", "Kim", "2");
        for (String[] friend : new String[][]{{"13703700009", "Ivo"}, {"13703700010", "Jon"}}) {
            // Both friends become accepted friends of Kim, as in the arrows test, but add no
            // tasks.
            String id = TestBackend.signIn(friend[0], friend[1], "1");
            post("friend/addfriends", "memberId", id, "fid", me, "type", "1");
            post("friend/updatafriends", "memberId", me, "fid", id, "status", "1");
        }
        // useAs again after the friends' signIns, so the invite screen acts as Kim.
        TestBackend.useAs(RuntimeEnvironment.getApplication(), me, "2");
        Activity share = Robolectric.buildActivity(ZilvfenxiangdaoActivity.class).setup().visible().get();
        ListView rows = share.findViewById(R.id.list_friend);
        // Waits until both friends are listed before searching.
        TestBackend.await(() -> rows.getChildCount() == 2 ? true : null);
        ((EditText) share.findViewById(R.id.et_search)).setText("Jon");
        // Typing into et_search filters the list; the wait ends when Jon's row is the only one
        // left.
        View jon = TestBackend.await(() -> rows.getChildCount() == 1 ? rows.getChildAt(0) : null);
        // Clicking the filtered row at position 0 must open the dialog for Jon, not for whoever
        // held position 0 before filtering.
        rows.performItemClick(jon, 0, 0);
        assertEquals("Jon", ((ZilvYaoqingDialog) ShadowDialog.getLatestDialog()).txt_name.getText().toString());
    }

    /**
     * A recommended member's work card (WorkMainDetailTaActivity, as the recommendations' card opens it): it shows
     * the member's company line; its accept button asks them.
     */
    @Test
    public void theWorkCardShowsTheCompanyLineAndItsAcceptButtonAsksTheMember() throws Exception {
        String me = TestBackend.signIn("13703700061", "Lea", "2");
        String other = TestBackend.signIn("13703700062", "Max", "1");
        // Stores Max's company and position, which the card joins with " · ".
        post("user/userinfoFor", "memberId", other, "company", "Acme", "position", "Engineer");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), me, "2");
        // The card reads the member's id as an int extra fid, so the string id is parsed; a
        // non-numeric id would throw NumberFormatException.
        Intent card = new Intent(RuntimeEnvironment.getApplication(), WorkMainDetailTaActivity.class)
                .putExtra("fid", Integer.parseInt(other));
        Activity ta = Robolectric.buildActivity(WorkMainDetailTaActivity.class, card).setup().visible().get();
        // Waits for the profile reply before the company line is read.
        named(ta, "Max");
        assertEquals("Acme · Engineer", ((TextView) ta.findViewById(R.id.txt_gongsimingcheng)).getText().toString());
        // The accept button sends friend/addfriends with Max as fid.
        TestBackend.tap(ta.findViewById(R.id.img_duihao));
        // start hands back the running backend, whose recorded calls are read below.
        server.BackendServer backend = TestBackend.start();
        // The server reads requests one at a time: once it has this one, the next sees it stored.
        assertNotNull(onClock(() -> backend.lastCall("friend/addfriends") != null
                && other.equals(backend.lastCall("friend/addfriends").get("fid")) ? true : null));
        Map<String, String> asked = new HashMap<>();
        asked.put("memberId", other);
        // After the call is stored, the pending requests for Max list one from Lea.
        assertTrue(TestBackend.post("user/pending", asked).contains("\"userName\":\"Lea\""));
    }

    /** Runs the looper and its clock (frames follow the clock here) until result gives a value, or ~5 s pass. */
    private static <T> T onClock(java.util.function.Supplier<T> result) throws InterruptedException {
        // Each poll first moves the main looper's clock on by 20 ms, so posted work and delayed
        // frames run between checks.
        return TestBackend.await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return result.get();
        });
    }

    /** Taps the view as a user does; answers the activity the tap started, drawn. */
    private static Activity tapToOpen(Activity from, View view, Class<? extends Activity> expected) throws InterruptedException {
        // Lets pending frames run so the view is laid out before it is tapped.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        TestBackend.tap(view);
        // getNextStartedActivity gives null until the tap's startActivity has run, so onClock
        // polls until it has.
        Intent next = onClock(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The activity is built from the started intent, so its extras reach it.
        Activity opened = Robolectric.buildActivity(expected, next).setup().visible().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return opened;
    }

    /** Waits until the work profile shows the member's name: its reply has come. */
    private static void named(Activity profile, String name) throws InterruptedException {
        // A name that never shows makes onClock return null after its wait, and this helper does
        // not check that result.
        onClock(() -> name.contentEquals(((TextView) profile.findViewById(R.id.txt_name)).getText()) ? true : null);
    }

    /** The work profile's tags: a work question answered through its picker shows its answer in the table and among the profile's tags. */
    @Test
    public void aWorkQuestionAnsweredFromTheTagsTableShowsItsAnswer() throws Exception {
        String me = TestBackend.signIn("13703700071", "Noa", "2");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), me, "2");
        // Built without extras, the profile shows the signed-in member, which named confirms.
        Activity profile = Robolectric.buildActivity(WorkMainDetailActivity.class).setup().visible().get();
        named(profile, "Noa");
        Activity table = tapToOpen(profile, profile.findViewById(R.id.img_biaoqian_add), CdialogTableActivity.class);
        // Waits until the table lists its questions; txt_title7 holds each question's text.
        List<TextView> questions = onClock(() -> rows(table, R.id.recyclerView, R.id.txt_title7).isEmpty() ? null
                : rows(table, R.id.recyclerView, R.id.txt_title7));
        assertEquals("How do you like to work?", questions.get(0).getText().toString());
        Activity picker = tapToOpen(table, (View) questions.get(0).getParent(), PulleyRadioWorkActivity.class);
        // tv_determine confirms the picker's current choice and finishes the picker; the answer is
        // checked below as Remote.
        TestBackend.tap(picker.findViewById(R.id.tv_determine));
        assertNotNull(onClock(() -> picker.isFinishing() ? true : null));

        // picker.getIntent() is the intent table started, which lets receiveResult match the
        // request and call table's onActivityResult with RESULT_OK.
        shadowOf(table).receiveResult(picker.getIntent(), Activity.RESULT_OK, null);
        assertEquals("Remote", onClock(() -> {
            String answer = rows(table, R.id.recyclerView, R.id.txt_tab1).get(0).getText().toString();
            return "Remote".equals(answer) ? answer : null;
        }));
        // A fresh profile reloads its tags, so one tag reading Remote shows the answer was stored.
        Activity again = Robolectric.buildActivity(WorkMainDetailActivity.class).setup().visible().get();
        ViewGroup tags = again.findViewById(R.id.firstTag2);
        assertNotNull(onClock(() -> tags.getChildCount() == 1 && "Remote".contentEquals(
                ((TextView) tags.getChildAt(0).findViewById(R.id.tv_lable)).getText()) ? true : null));
    }

    /** A work entry (position and place picked in their dialogs), an education entry and a contact, saved by taps, show on the work profile. */
    @Test
    public void aWorkEntryAndAContactSavedShowOnTheWorkProfile() throws Exception {
        String me = TestBackend.signIn("13703700081", "Oli", "2");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), me, "2");
        Activity profile = Robolectric.buildActivity(WorkMainDetailActivity.class).setup().visible().get();
        named(profile, "Oli");
        Activity work = tapToOpen(profile, profile.findViewById(R.id.img_work_add), CdialogWorkActivity.class);
        ((EditText) work.findViewById(R.id.et_name)).setText("Acme");
        ((EditText) work.findViewById(R.id.et_gongzuoneirong)).setText("Bridges");
        // ll_gangwei opens the position dialog; confirming it with txt_queding2 opens the place
        // dialog, read next as the newest dialog.
        android.app.Dialog position = tapForDialog(work.findViewById(R.id.ll_gangwei));
        ((EditText) position.findViewById(R.id.et_name)).setText("Engineer");
        laidOutTap(position.findViewById(R.id.txt_queding2));
        android.app.Dialog place = ShadowDialog.getLatestDialog();
        ((EditText) place.findViewById(R.id.et_contact)).setText("Shenzhen");
        ViewGroup places = place.findViewById(R.id.recyclerview);
        // Typing a place lists matches; the first is tapped as soon as one is there.
        laidOutTap(onClock(() -> places.getChildCount() == 0 ? null : places.getChildAt(0).findViewById(R.id.ll_item)));
        laidOutTap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_baocun)); // the start month
        laidOutTap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_zhijin)); // to date
        // Saving the entry sends it and finishes CdialogWorkActivity.
        laidOutTap(work.findViewById(R.id.txt_baocun));
        assertNotNull(onClock(() -> work.isFinishing() ? true : null));

        Activity edu = tapToOpen(profile, profile.findViewById(R.id.img_edu_add), CdialogEduActivity.class);
        ((EditText) edu.findViewById(R.id.et_name)).setText("Tech School");
        ((EditText) edu.findViewById(R.id.et_suoxueneirong)).setText("Statics");
        // ll_xueli opens the degree picker; saving it opens the major dialog.
        laidOutTap(tapForDialog(edu.findViewById(R.id.ll_xueli)).findViewById(R.id.txt_baocun)); // the first degree
        android.app.Dialog major = ShadowDialog.getLatestDialog();
        ((EditText) major.findViewById(R.id.et_name)).setText("Civil engineering");
        // Confirming the major opens the start and end month pickers in turn, each saved as it
        // stands.
        laidOutTap(major.findViewById(R.id.txt_queding2));
        laidOutTap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_baocun)); // the start month
        laidOutTap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_baocun)); // the end month
        laidOutTap(edu.findViewById(R.id.txt_baocun));
        assertNotNull(onClock(() -> edu.isFinishing() ? true : null));

        Activity contact = tapToOpen(profile, profile.findViewById(R.id.img_shejiaofangshi_add), CdialogFriendActivity.class);
        // ll2 opens the way picker; its first way is kept, then the account name is typed.
        laidOutTap(tapForDialog(contact.findViewById(R.id.ll2)).findViewById(R.id.txt_baocun)); // the first way, WeChat
        ((EditText) contact.findViewById(R.id.et_name)).setText("oli_w");
        laidOutTap(contact.findViewById(R.id.txt_baocun));
        assertNotNull(onClock(() -> contact.isFinishing() ? true : null));

        // A fresh profile reloads every section from the server, so what it shows was stored.
        Activity again = Robolectric.buildActivity(WorkMainDetailActivity.class).setup().visible().get();
        TextView weChat = again.findViewById(R.id.txt_shejiaoruanjian);
        // isShown also needs every ancestor visible, so the contact's section must be displayed,
        // not only filled.
        assertNotNull(onClock(() -> "oli_w".contentEquals(weChat.getText()) && weChat.isShown() ? true : null));
        // The work row reads the picked place's province and city with no separator, then " · "
        // and the company.
        assertEquals("GuangdongShenzhen · Acme", rows(again, R.id.recyclerview_Work, R.id.txt_gongsi).get(0).getText().toString());
        assertEquals("Tech School", rows(again, R.id.recyclerview_Edu, R.id.txt_xuexiao).get(0).getText().toString());
    }

    /** Taps the view as laidOutTap does; answers the dialog the tap opened. */
    private static android.app.Dialog tapForDialog(View view) throws InterruptedException {
        // Dialogs are compared by identity, so a tap that opens no new dialog lets onClock run out
        // and return null.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        laidOutTap(view);
        return onClock(() -> ShadowDialog.getLatestDialog() == before ? null : ShadowDialog.getLatestDialog());
    }

    /** Taps the view once the frame after a change has laid it out. */
    private static void laidOutTap(View view) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        TestBackend.tap(view);
    }

    /**
     * From the start: the mode screen's first mode (friends, the work mode) makes the me page open the work profile,
     * whose Colour recolours the page and whose sections edit.
     */
    @Test
    public void workModeChosenOnTheModeScreenOpensTheWorkProfileWhoseSectionsEdit() throws Exception {
        String me = TestBackend.signIn("13703700051", "Kai", "2");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), me, "2");
        ShadowChoreographer.setPaused(true); // frames follow the clock, so the start screen's endless animations end an idle
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // Runs the start screen's first frames before its logo is tapped.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Activity mode = tapToOpen(home, home.findViewById(R.id.iv_logo), ModeActivity.class);
        TextView distance = mode.findViewById(R.id.tv_distance);
        // Waits until tv_distance no longer reads its placeholder "distance"; the result is not
        // asserted, so a reply that never comes only costs the wait.
        onClock(() -> "distance".contentEquals(distance.getText()) ? null : true); // the member's filter has arrived
        ViewPager modes = mode.findViewById(R.id.viewPager);
        // getItem(0) gives the first mode's fragment; its bt_date chooses that mode.
        View friends = ((androidx.fragment.app.FragmentPagerAdapter) modes.getAdapter()).getItem(0).getView().findViewById(R.id.bt_date);
        // Choosing a mode returns to HomeActivity and stores the mode under "mode" in SpUtils.
        tapToOpen(mode, friends, HomeActivity.class);
        assertEquals("friend", SpUtils.getValue(mode, "mode", ""));

        // The me page's rl_personal opens the work profile because the stored mode is friend.
        Activity page = Robolectric.buildActivity(MainCenterActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Activity profile = tapToOpen(page, page.findViewById(R.id.rl_personal), WorkMainDetailActivity.class);
        named(profile, "Kai");
        View tinted = profile.findViewById(R.id.ll_All); // the page's content sits in it
        // ll_All is the page's root view, so its background is the page's colour.
        assertSame(tinted, ((ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0));
        int before = ((ColorDrawable) tinted.getBackground()).getColor();
        View colour = profile.findViewById(R.id.img_seban);
        assertTrue(colour.isShown());
        colour.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)); // held: a colour each 400 ms
        // Polls until the background differs from the colour read before, which takes at least one
        // colour step on the clock.
        assertNotNull(onClock(() -> ((ColorDrawable) tinted.getBackground()).getColor() != before ? true : null));
        colour.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // The panel under ll_All's first child stays white whatever the page's colour.
        View panel = ((ViewGroup) ((ViewGroup) tinted).getChildAt(0)).getChildAt(0); // the text's panel on the colour
        assertEquals(Color.WHITE, ((ColorDrawable) panel.getBackground()).getColor());
        Activity aboutMe = tapToOpen(profile, profile.findViewById(R.id.img_edit_guanyuwo), CdialogAboutmeActivity.class);
        ((EditText) aboutMe.findViewById(R.id.et_about_me)).setText("I build bridges");
        // Saving finishes the editor; the stored text is read back on a fresh profile at the end.
        TestBackend.tap(aboutMe.findViewById(R.id.txt_baocun));
        assertNotNull(onClock(() -> aboutMe.isFinishing() ? true : null));
        // adds and editors are paired by index, so each add button must open the editor at the
        // same position, or tapToOpen's class check fails.
        int[] adds = {R.id.img_biaoqian_add, R.id.img_work_add, R.id.img_edu_add, R.id.img_shejiaofangshi_add};
        List<Class<? extends Activity>> editors = List.of(CdialogTableActivity.class, CdialogWorkActivity.class,
                CdialogEduActivity.class, CdialogFriendActivity.class);
        for (int i = 0; i < adds.length; i++) {
            tapToOpen(profile, profile.findViewById(adds[i]), editors.get(i));
        }

        Activity again = Robolectric.buildActivity(WorkMainDetailActivity.class).setup().visible().get();
        TextView intro = again.findViewById(R.id.txt_guanyuwo);
        // The other editors were only opened; the about-me text alone was saved, and the fresh
        // profile must show it.
        assertEquals("I build bridges", onClock(() -> "I build bridges".contentEquals(intro.getText()) ? "I build bridges"
                : null));
    }
}
