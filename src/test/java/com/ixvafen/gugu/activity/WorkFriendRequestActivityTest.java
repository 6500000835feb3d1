package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import server.BackendServer;

/** Work friends: a request from another member, answered on WorkFriendRequestActivity as MainInfoFragment opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WorkFriendRequestActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    /** The name the first row of the friend list shows, once the server's list has arrived. */
    private static String firstFriendShown(String memberId) throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), memberId, "1");
        // The list shows the last reply it saved before asking; another member's saved list must not answer.
        RuntimeEnvironment.getApplication().getSharedPreferences("str_work_friend_list", 0).edit().clear().commit();
        Activity list = Robolectric.buildActivity(WorkFriendListActivity.class).setup().visible().get();
        ListView rows = list.findViewById(R.id.lv_contact);
        return TestBackend.await(() -> rows.getChildCount() > 0
                ? ((TextView) rows.getChildAt(0).findViewById(R.id.tv_city_name)).getText().toString() : null);
    }

    /** fromId asks toId to be friends, as the recommendations' right swipe does. */
    private static void ask(String fromId, String toId) throws Exception {
        Map<String, String> ask = new HashMap<>();
        ask.put("memberId", fromId);
        ask.put("fid", toId);
        ask.put("type", "1");
        TestBackend.post("friend/addfriends", ask);
    }

    /** Opens the request list as MainInfoFragment does, as the member. */
    private static Activity requests(String memberId) throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), memberId, "2");
        return Robolectric.buildActivity(WorkFriendRequestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorkFriendRequestActivity.class)).setup().visible().get();
    }

    /** Opens the member's request list, taps the answer on its first row and waits until the server has it. */
    private static String answerFirst(String memberId, int answer) throws Exception {
        Activity requests = requests(memberId);
        RecyclerView rows = requests.findViewById(R.id.recyclerview);
        View row = TestBackend.await(() -> rows.getChildCount() > 0 ? rows.getChildAt(0) : null);
        assertNotNull(row);
        String name = ((TextView) row.findViewById(R.id.txt_name)).getText().toString();
        row.findViewById(answer).performClick();
        // The server reads requests one at a time: once it has this one, the next sees the answer stored.
        assertNotNull(TestBackend.await(() -> backend.lastCall("friend/updatafriends") != null
                && memberId.equals(backend.lastCall("friend/updatafriends").get("memberId")) ? true : null));
        return name;
    }

    @Test
    public void anAcceptedRequestShowsInBothFriendLists() throws Exception {
        String me = TestBackend.signIn("13703700001", "Mia", "2");
        String asker = TestBackend.signIn("13703700002", "Ben", "1");
        ask(asker, me);

        assertEquals("Ben", answerFirst(me, R.id.img_yes));
        assertEquals("Ben", firstFriendShown(me));
        assertEquals("Mia", firstFriendShown(asker));
    }

    /** A friend found by the friend list's search opens the chat with that friend. */
    @Test
    public void aFriendFoundBySearchOpensTheChatWithThatFriend() throws Exception {
        String me = TestBackend.signIn("13703700005", "Pia", "2");
        for (String[] friend : new String[][]{{"13703700006", "Ann"}, {"13703700007", "Zed"}}) {
            ask(TestBackend.signIn(friend[0], friend[1], "1"), me);
            answerFirst(me, R.id.img_yes);
        }
        assertEquals("Ann", firstFriendShown(me));
        Activity list = Robolectric.buildActivity(WorkFriendListActivity.class).setup().visible().get();
        ListView rows = list.findViewById(R.id.lv_contact);
        TestBackend.await(() -> rows.getChildCount() == 2 ? true : null);
        ((EditText) list.findViewById(R.id.et_search)).setText("Zed");
        View zed = TestBackend.await(() -> rows.getChildCount() == 1 ? rows.getChildAt(0) : null);
        rows.performItemClick(zed, 0, 0);
        Intent chat = TestBackend.await(() -> shadowOf(list).getNextStartedActivity());
        assertEquals("Zed", chat.getStringExtra("title"));
    }

    /** A name with a character that has no pinyin reading (乄, as nicknames use it) is listed, not a crash. */
    @Test
    public void aFriendWhoseNameHasNoPinyinIsListed() throws Exception {
        String me = TestBackend.signIn("13703700008", "Uma", "2");
        ask(TestBackend.signIn("13703700009", "乄Kai", "1"), me);
        answerFirst(me, R.id.img_yes);
        assertEquals("乄Kai", firstFriendShown(me));
    }

    @Test
    public void aDeclinedRequestGoesAndMakesNoFriends() throws Exception {
        String me = TestBackend.signIn("13703700003", "Noa", "2");
        String asker = TestBackend.signIn("13703700004", "Otto", "1");
        ask(asker, me);

        assertEquals("Otto", answerFirst(me, R.id.img_no));
        Activity again = requests(me);
        View none = again.findViewById(R.id.ll_null);
        assertNotNull(TestBackend.await(() -> backend.lastCall("user/pending") != null
                && none.getVisibility() == View.VISIBLE ? true : null));
        Map<String, String> friends = new HashMap<>();
        friends.put("memberId", asker);
        assertTrue(TestBackend.post("friend/allfriends", friends).contains("\"count\":0"));
    }
}
