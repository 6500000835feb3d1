/*
 * Robolectric tests of the actions a member takes inside a paired conversation, each run against
 * the local test backend and checked both in the chat and in the chat list reopened afterwards.
 * herConversation signs in a woman and a man, pairs them, opens her chat list, stores her
 * AppAuthorization, and then opens the chat through open, which taps his row. Requests are checked
 * through backend.lastCall: an unchanged call object means nothing new was sent. The member the
 * app runs as is read back from the app's preferences by me and used to reopen the list as the
 * same member.
 */
package com.ixvafen.gugu.fragment;

import static com.ixvafen.gugu.fragment.ChatListTest.await;
import static com.ixvafen.gugu.fragment.ChatListTest.chatsOf;
import static com.ixvafen.gugu.fragment.ChatListTest.pair;
import static com.ixvafen.gugu.fragment.ChatListTest.row;
import static com.ixvafen.gugu.fragment.ChatListTest.started;
import static com.ixvafen.gugu.fragment.MainLoveCardsTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.activity.ChatCenterActivity;
import com.ixvafen.gugu.activity.ConversationActivity;
import com.ixvafen.gugu.service.MusicService;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.ContractCenterDialog;
import com.lxj.xpopup.core.ConfirmPopupView;

import org.json.JSONObject;
import org.junit.Before;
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

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import server.BackendServer;

/** What a member does in a conversation (ConversationActivity): a remark for the pair, ending the pair, contact details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ConversationActionsTest {
    /**
     * Set once before the tests run and shared by all of them; its lastCall results are compared
     * by identity to tell whether a new request arrived.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    @Before
    public void framesFollowTheClock() {
        // Frames stay paused, so layout and animation only move when await idles the main looper.
        ShadowChoreographer.setPaused(true);
    }

    /** Signs the member in again as StartLoginActivity does and keeps its AppAuthorization, which the remark request sends. */
    static void keepAuthorization(String tel) throws Exception {
        // The login reuses the code the server last issued for this phone number, read from the
        // backend; the AppAuthorization is taken from data.user in the reply and saved in the
        // preferences.
        post("login/SendCode", "tel", tel);
        String user = post("login/Login", "tel", tel, "code", TestBackend.start().lastCode(tel));
        SpUtils.putValue(RuntimeEnvironment.getApplication(), "AppAuthorization",
                new JSONObject(user).getJSONObject("data").getJSONObject("user").getString("AppAuthorization"));
    }

    /** Signs in and pairs a woman and a man, and opens, as her (with her AppAuthorization), her conversation with him. */
    private static ConversationActivity herConversation(String herTel, String her, String hisTel, String him) throws Exception {
        String she = TestBackend.signIn(herTel, her, "2");
        pair(she, TestBackend.signIn(hisTel, him, "1"));
        Robolectric.setupService(MusicService.class);
        ChatCenterActivity chats = chatsOf(she, "2");
        // It is saved between chatsOf and open, so the preferences hold it by the time the
        // conversation is opened and the remark request is sent.
        keepAuthorization(herTel);
        return open(chats, him);
    }

    /** The member the app runs as. */
    private static String me() {
        // Returns "" when no memberId is stored.
        return (String) SpUtils.getValue(RuntimeEnvironment.getApplication(), "memberId", "");
    }

    /** The conversation with the member shown under this name in the chat list. */
    public static ConversationActivity open(ChatCenterActivity chats, String name) throws InterruptedException {
        View shown = row(chats, name);
        // The tap hands the chat the fragment's selectedUser, so the click waits until that field
        // is non-null; await returns the field itself, so no "? true : null" is needed.
        await(() -> ((InfoFragment) chats.getSupportFragmentManager().findFragmentById(R.id.frame_layout)).selectedUser); // and my own info, which the tap hands the chat
        ListView list = chats.findViewById(R.id.lv_chat);
        // performItemClick stands in for a finger tap, passing the row's list position and an id
        // of 0.
        list.performItemClick(shown, list.getPositionForView(shown), 0);
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, started(chats, ConversationActivity.class)).setup().visible().get();
        // Callers tap and measure views straight away, which needs this layout.
        await(() -> chat.findViewById(R.id.rc_list).getHeight() > 0 ? true : null); // a frame has laid the screen out
        return chat;
    }

    /** The first view under root that the test accepts. */
    public static View find(View root, Predicate<View> wanted) {
        // A depth-first, pre-order search: root itself is tested first, then each child's subtree
        // in child order, so the first match in that order wins, and null comes back when nothing
        // matches.
        if (wanted.test(root)) {
            return root;
        }
        // The loop condition also checks for ViewGroup, so a plain view ends its branch with no
        // children to visit.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String title(ConversationActivity chat) {
        return ((TextView) chat.findViewById(R.id.title)).getText().toString();
    }

    /** Taps the remark button and confirms the popup with this text. */
    private static void remark(ConversationActivity chat, String text) throws InterruptedException {
        TestBackend.tap(chat.findViewById(R.id.iv_beizhu));
        // The remark popup is found by searching the window's decor view until it appears.
        ConfirmPopupView popup = (ConfirmPopupView) await(() -> find(chat.getWindow().getDecorView(), v -> v instanceof ConfirmPopupView));
        popup.getEditText().setText(text);
        popup.tv_confirm.performClick();
    }

    @Test
    public void aRemarkShowsInTheChatListAndAnEmptyOneIsNotSent() throws Exception {
        ConversationActivity chat = herConversation("13702720001", "Ann", "13702720002", "Bob");
        BackendServer.Call before = backend.lastCall("user/EditNickName");
        remark(chat, "");
        // The 25 rounds move the looper on by 500 ms in all; a plain await cannot be used here
        // because the expected outcome is that nothing changes.
        for (int i = 0; i < 25; i++) { // time for a request, were one sent, to reach the server and come back
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals("Bob", title(chat));
        // The same call object as before the empty remark means the server recorded no new
        // EditNickName request.
        assertSame(before, backend.lastCall("user/EditNickName"));

        remark(chat, "Bobby");
        // await yields the title once it reads Bobby, or null after about 5 s, which then fails
        // the comparison.
        assertEquals("Bobby", await(() -> "Bobby".equals(title(chat)) ? title(chat) : null));
        chat.finish();

        // The list is reopened as the member the app still runs as, and a row must now show the
        // remark rather than his name.
        assertTrue(row(chatsOf(me(), "2"), "Bobby") != null);
    }

    @Test
    public void unpairingInTheConversationRemovesItFromBothLists() throws Exception {
        String cat = TestBackend.signIn("13702720011", "Cat", "2");
        String dan = TestBackend.signIn("13702720012", "Dan", "1");
        String eve = TestBackend.signIn("13702720013", "Eve", "2");
        pair(cat, dan);
        pair(cat, eve);
        // All three are paired with each other, so after the unpairing each list still has Eve's
        // row to wait on.
        pair(dan, eve);
        Robolectric.setupService(MusicService.class);

        ConversationActivity chat = open(chatsOf(cat, "2"), "Dan");
        TestBackend.tap(chat.findViewById(R.id.im_map));
        String end = chat.getString(R.string.Jiechupeidui);
        // The menu row is found by the text of the Jiechupeidui string resource, read from the
        // chat itself.
        View endRow = await(() -> find(chat.getWindow().getDecorView(), v -> v instanceof TextView && end.equals(((TextView) v).getText().toString())));
        ViewGroup menu = (ViewGroup) endRow.getParent(); // the More menu: inside the window, each row's words whole
        Rect seen = new Rect();
        // A visible rect as wide as the menu means the window cuts off neither side of it.
        assertTrue(menu.getGlobalVisibleRect(seen) && seen.width() == menu.getWidth());
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView row = (TextView) menu.getChildAt(i);
            // Each row's text must fit in its width less the paddings, measured by
            // Layout.getDesiredWidth with the row's own paint.
            assertTrue(row.getText() + " whole", Layout.getDesiredWidth(row.getText(), row.getPaint())
                    <= row.getWidth() - row.getTotalPaddingLeft() - row.getTotalPaddingRight());
        }
        TestBackend.tap(endRow);
        // The confirm dialog is recognised by being shown and holding a tv_affirm view, not only
        // by being the latest dialog.
        Dialog check = await(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && shown.findViewById(R.id.tv_affirm) != null ? shown : null;
        });
        check.findViewById(R.id.tv_affirm).performClick();
        assertEquals(true, await(() -> chat.isFinishing() ? true : null));

        ChatCenterActivity catChats = chatsOf(cat, "2");
        // Waiting for Eve's row shows the list has loaded, so a missing Dan row means the pair is
        // gone, not that the list is still empty.
        row(catChats, "Eve");
        assertNull(find(catChats.findViewById(R.id.lv_chat), v -> v instanceof TextView && "Dan".equals(((TextView) v).getText().toString())));
        ChatCenterActivity danChats = chatsOf(dan, "1");
        row(danChats, "Eve");
        // Dan's list is checked the same way, so the unpairing is seen from both sides.
        assertNull(find(danChats.findViewById(R.id.lv_chat), v -> v instanceof TextView && "Cat".equals(((TextView) v).getText().toString())));
    }

    /** The text of the conversation's first contact row (type 1), or null before the row is laid out. */
    private static String firstContact(ConversationActivity chat) {
        // Null from here keeps await polling until row 0 has a view holder.
        RecyclerView.ViewHolder row = ((RecyclerView) chat.findViewById(R.id.rv_tongxunlu)).findViewHolderForAdapterPosition(0);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void aContactDetailAddedInTheConversationIsThereNextTime() throws Exception {
        ConversationActivity chat = herConversation("13702720021", "Fay", "13702720022", "Gus");
        TestBackend.tap(chat.findViewById(R.id.iv_contract_bar));
        // The first row's text, read before anything is added, is kept as label, the prefix the
        // input later carries.
        String label = await(() -> firstContact(chat));
        ((RecyclerView) chat.findViewById(R.id.rv_tongxunlu)).findViewHolderForAdapterPosition(0).itemView.performClick();
        View dialog = await(() -> find(chat.getWindow().getDecorView(), v -> v instanceof ContractCenterDialog && v.getWidth() > 0));
        // The dialog must be at least 240 px wide.
        assertTrue(dialog.getWidth() + " px", dialog.getWidth() >= 240); // a card, as the other centred ones
        // readsWhole is applied to the title, add and cancel words.
        for (int word : new int[]{R.id.tv_name, R.id.tv_add, R.id.tv_cancel}) TestBackend.readsWhole(dialog.findViewById(word));
        ((EditText) dialog.findViewById(R.id.et)).setText("fay_88");
        dialog.findViewById(R.id.tv_add).performClick();
        // The server's record of the AddContact call must carry the typed text as its content
        // field.
        assertEquals("fay_88", await(() -> backend.lastCall("talk/AddContact")).get("content"));
        assertEquals("fay_88", await(() -> "fay_88".equals(firstContact(chat)) ? "fay_88" : null));
        chat.finish();

        // The chat is opened again from a fresh list as the same member, so the contact must
        // outlast the first chat being finished.
        ConversationActivity again = open(chatsOf(me(), "2"), "Gus");
        again.findViewById(R.id.iv_contract_bar).performClick();
        await(() -> "fay_88".equals(firstContact(again)) ? true : null);
        ((RecyclerView) again.findViewById(R.id.rv_tongxunlu)).findViewHolderForAdapterPosition(0).itemView.performClick();
        EditText input = again.findViewById(R.id.rc_edit_text);
        // Tapping the saved row fills the message input with the label, a colon and the detail, so
        // a label L gives "L:fay_88".
        assertEquals(label + ":fay_88", await(() -> input.length() > 0 ? input.getText().toString() : null));
    }
}
