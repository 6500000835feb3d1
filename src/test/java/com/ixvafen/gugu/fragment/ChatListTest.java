package com.ixvafen.gugu.fragment;

import static com.ixvafen.gugu.fragment.MainLoveCardsTest.post;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.activity.ChatCenterActivity;
import com.ixvafen.gugu.activity.ConversationActivity;
import com.ixvafen.gugu.activity.FriendLoopTest;
import com.ixvafen.gugu.activity.HomeActivity;
import com.ixvafen.gugu.activity.HotAirBallActivityTest;
import com.ixvafen.gugu.activity.NewDynamicDelActivity;
import com.ixvafen.gugu.activity.ReleaseDynamicsActivity;
import com.ixvafen.gugu.service.MusicService;
import com.ixvafen.gugu.widget.LoopMorePopup;

import server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat list (HomeActivity → ChatCenterActivity → InfoFragment) and the conversations it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ChatListTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true); // the start screen's radar and the chat icons animate without end
    }

    public static void pair(String a, String b) {
        post("pair/Like", "memberId", a, "fid", b, "type", "1");
        post("pair/Like", "memberId", b, "fid", a, "type", "1");
    }

    /**
     * Runs the looper, the clock going on 20 ms each time (frames follow it), until result gives a value
     * (the app has handled the server's reply), or ~5 s pass.
     */
    public static <T> T await(Supplier<T> result) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            T value = result.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** The next activity the screen starts that is wanted (by class, or a conversation by its rong:// address). */
    public static Intent started(Activity from, Class<?> screen) throws InterruptedException {
        return await(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            return next != null && (next.getComponent() != null ? screen.getName().equals(next.getComponent().getClassName())
                    : next.getData() != null && "rong".equals(next.getData().getScheme())) ? next : null;
        });
    }

    /** As this member: the start screen (which connects the IM as the member), then its chat button. */
    public static ChatCenterActivity chatsOf(String memberId, String sex) throws InterruptedException {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), memberId, sex);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> memberId.equals(RongIMClient.getInstance().getCurrentUserId()) ? true : null);
        home.findViewById(R.id.iv_msg).performClick();
        return Robolectric.buildActivity(ChatCenterActivity.class, started(home, ChatCenterActivity.class)).setup().visible().get();
    }

    /** The row of the chat list that shows this name, once the list has loaded. */
    static View row(Activity chats, String name) throws InterruptedException {
        ListView list = chats.findViewById(R.id.lv_chat);
        return await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView shown = list.getChildAt(i).findViewById(R.id.tv_name);
                if (shown != null && name.equals(shown.getText().toString())) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
    }

    private static String info(View row) {
        return ((TextView) row.findViewById(R.id.tv_info)).getText().toString();
    }

    /** Whether the chat's message list, with its room on the screen, shows a row with this text. */
    static boolean listShows(Activity chat, int list, String text) {
        View messages = chat.findViewById(list);
        return messages.getHeight() > 0 && HotAirBallActivityTest.shows(messages, text);
    }

    /** Opened from the messages tab at phone size, the chat shows the partner's earlier message and its input bar; a text typed and sent by taps shows in its list and reaches the partner. */
    @Test
    public void aTextSentInTheConversationShowsInTheReceiversList() throws Exception {
        String ann = TestBackend.signIn("13702700001", "Ann", "2");
        String bob = TestBackend.signIn("13702700002", "Bob", "1");
        pair(ann, bob);
        Robolectric.setupService(MusicService.class);
        chatsOf(bob, "1");
        RongIMClient.getInstance().sendMessage(Message.obtain(ann, Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi Ann")), null, null, null);

        ChatCenterActivity annChats = chatsOf(ann, "2");
        View bobRow = row(annChats, "Bob");
        ListView list = annChats.findViewById(R.id.lv_chat);
        list.performItemClick(bobRow, list.getPositionForView(bobRow), 0);
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class,
                started(annChats, ConversationActivity.class)).setup().visible().get();
        assertEquals(true, await(() -> listShows(chat, R.id.rc_list, "hi Ann") ? true : null));
        TestBackend.tap(chat.findViewById(R.id.rc_edit_text));
        ((EditText) chat.findViewById(R.id.rc_edit_text)).setText("hello Bob");
        TestBackend.tap(chat.findViewById(R.id.rc_send_toggle));
        assertEquals(true, await(() -> listShows(chat, R.id.rc_list, "hello Bob") ? true : null));

        ChatCenterActivity bobChats = chatsOf(bob, "1");
        View annRow = row(bobChats, "Ann");
        await(() -> "hello Bob".equals(info(annRow)) ? true : null);
        assertEquals("hello Bob", info(annRow));
        assertEquals(1, RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, ann)); // the row's badge
    }

    /**
     * A search typed while the list lays out its rows, before the IM answers for them (their last message and
     * unread count), narrows the list to the match and throws nothing when the answers come.
     */
    @Test
    public void searchingTheListWhileItsRowsLoadThrowsNothing() throws Exception {
        String cleo = TestBackend.signIn("13702700011", "Cleo", "2");
        for (String[] who : new String[][]{{"13702700012", "Ben"}, {"13702700013", "Bea"}, {"13702700014", "Bob"}}) {
            pair(cleo, TestBackend.signIn(who[0], who[1], "1"));
        }
        ChatCenterActivity chats = chatsOf(cleo, "2");
        row(chats, "Bob");
        TestBackend.settle(); // the list's second load (on resume) answered too, before the search's
        TestBackend.tap(chats.findViewById(R.id.reSousuo)); // the search row instead of the list
        BackendServer.Call before = TestBackend.start().lastCall("user/SearchPairUser");
        ((EditText) chats.findViewById(R.id.etSousuo)).setText("Ben"); // the list shows again, its rows to be laid out
        while (TestBackend.start().lastCall("user/SearchPairUser") == before) {
            Thread.sleep(20);
        }
        Thread.sleep(200); // the reply waits on the main looper for the layout, which asks the IM for each row
        ListView list = chats.findViewById(R.id.lv_chat);
        assertEquals("Ben", await(() -> list.getChildCount() == 1 ? ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString() : null));
    }

    /** Two friends' posts stand side by side in the posts strip, each wholly on the window, each with its name on a ground of its own. */
    @Test
    public void twoFriendsPostsStandSideBySideInTheStrip() throws Exception {
        String gwen = TestBackend.signIn("13702700031", "Gwen", "2");
        for (String[] who : new String[][]{{"13702700032", "Ivo"}, {"13702700033", "Kip"}}) {
            String friend = TestBackend.signIn(who[0], who[1], "1");
            pair(gwen, friend);
            postsAPhoto(friend);
        }

        RecyclerView strip = chatsOf(gwen, "2").findViewById(R.id.xhv_dyn);
        assertNotNull("both posts lie beside the header", await(() -> strip.getChildCount() > 2 ? true : null)); // the newest first
        Set<String> names = new HashSet<>();
        for (int i = 1; i < 3; i++) {
            View post = strip.getChildAt(i);
            TextView name = post.findViewById(R.id.tv_lable);
            assertTrue("post " + i + " lies on the window", post.getRight() <= strip.getWidth() && post.getGlobalVisibleRect(new Rect()));
            assertTrue("the name has a ground of its own", name.getBackground() instanceof ColorDrawable
                    && ((ColorDrawable) name.getBackground()).getColor() != name.getCurrentTextColor());
            names.add(name.getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("Ivo", "Kip")), names);
    }

    /** With a friend's post in the posts strip, the strip is as high as its items and the chats' rows show and open their chats. */
    @Test
    public void aFriendsPostLeavesTheChatsTheirRoom() throws Exception {
        String dora = TestBackend.signIn("13702700021", "Dora", "2");
        String dan = TestBackend.signIn("13702700022", "Dan", "1");
        pair(dora, dan);
        postsAPhoto(dan);

        ChatCenterActivity chats = chatsOf(dora, "2");
        RecyclerView strip = chats.findViewById(R.id.xhv_dyn);
        View post = await(() -> strip.getChildCount() > 1 // beside the header (the newest first), with its photo come in
                && ((ImageView) strip.getChildAt(1).findViewById(R.id.im_head)).getDrawable() instanceof BitmapDrawable ? strip.getChildAt(1) : null);
        assertNotNull("the strip shows his post", post);
        row(chats, "Dan");
        TestBackend.settle(); // the list's second load (on resume) and her own details answered too
        assertEquals(post.getHeight(), strip.getHeight());
        View shown = row(chats, "Dan");
        assertTrue("the list shows his row", shown != null && shown.getHeight() > 0 && shown.getGlobalVisibleRect(new Rect()));
        assertEquals(dan, ConversationActionsTest.open(chats, "Dan").getIntent().getData().getQueryParameter("targetId"));
    }

    /** A friend's post opened from the posts strip shows his name on the window, and its More opens the post's actions. */
    @Test
    public void aFriendsPostOpenedFromTheStripShowsHisName() throws Exception {
        String elsa = TestBackend.signIn("13702710931", "Elsa", "2");
        String ezra = TestBackend.signIn("13702710932", "Ezra", "1");
        pair(elsa, ezra);
        postsAPhoto(ezra);

        ChatCenterActivity chats = chatsOf(elsa, "2");
        RecyclerView strip = chats.findViewById(R.id.xhv_dyn);
        View post = await(() -> strip.getChildCount() > 1 ? strip.getChildAt(1) : null); // the newest first
        TestBackend.tap(post.findViewById(R.id.rel_del));
        Activity shown = Robolectric.buildActivity(NewDynamicDelActivity.class, started(chats, NewDynamicDelActivity.class)).setup().visible().get();
        TextView name = await(() -> "Ezra".contentEquals(((TextView) shown.findViewById(R.id.tv_name)).getText()) ? shown.findViewById(R.id.tv_name) : null);
        Rect seen = new Rect();
        assertTrue("the post shows his name", name != null && name.getHeight() > 0 && name.getGlobalVisibleRect(seen)
                && seen.bottom <= shown.getWindow().getDecorView().getHeight());
        TestBackend.tap(((View) name.getParent()).findViewById(R.id.iv_close));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof LoopMorePopup);
    }

    /** The member posts a photo from the release screen: the strip's add button, the gallery, Send. */
    private static void postsAPhoto(String member) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0)); // the release sound plays
        TestBackend.useAs(RuntimeEnvironment.getApplication(), member, "1");
        ReleaseDynamicsActivity release = Robolectric.buildActivity(ReleaseDynamicsActivity.class).setup().visible().get();
        await(() -> release.findViewById(R.id.im_picture)); // the strip lays out its add button
        FriendLoopTest.addPhoto(release);
        TestBackend.tap(release.findViewById(R.id.tv_edit));
        await(() -> release.isFinishing() ? true : null);
    }
}
