package com.ixvafen.gugu.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.ConversationActivity;
import com.ixvafen.gugu.activity.HotAirBallActivityTest;
import com.ixvafen.gugu.bean.ChatLiwuPhotoLitePal;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.MyConversationFragment;
import com.ixvafen.gugu.service.MusicService;
import com.ixvafen.gugu.util.floatPermission.permission.FloatPermissionManager;
import com.ixvafen.gugu.widget.ConverBottom;
import com.ixvafen.gugu.widget.MyInfoPopwindow;

import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.TestGallery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.BackendServer;

import static com.ixvafen.gugu.fragment.ChatListTest.await;
import static com.ixvafen.gugu.fragment.ChatListTest.chatsOf;
import static com.ixvafen.gugu.fragment.ChatListTest.pair;
import static com.ixvafen.gugu.fragment.ConversationActionsTest.find;
import static com.ixvafen.gugu.fragment.ConversationActionsTest.open;
import static com.ixvafen.gugu.fragment.MainLoveCardsTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** A conversation opened the way the app opens one (ACTION_VIEW on its rong:// URI) sends a typed text that then shows in its list; its rows' portraits open their members' cards. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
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
    public void sentTextShowsInTheList() {
        Robolectric.setupService(MusicService.class); // the app's start screen starts it before any chat opens
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.ixvafen.gugu/conversation/private?targetId=7&title=Ann"));
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        MyConversationFragment fragment = (MyConversationFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.conversation);

        ((EditText) activity.findViewById(R.id.rc_edit_text)).setText("hello");
        activity.findViewById(R.id.rc_send_toggle).performClick();
        ShadowLooper.idleMainLooper();

        int last = fragment.getMessageAdapter().getCount() - 1;
        assertEquals("hello", ((TextMessage) fragment.getMessageAdapter().getItem(last).getContent()).getContent());
    }

    /** Her tap on the chat's like button, in a chat with a member she has not liked, records her like of him. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theLikeButtonLikesTheMember() throws Exception {
        String ann = TestBackend.signIn("13710300011", "Ann", "2");
        String bob = TestBackend.signIn("13710300012", "Bob", "1");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), ann, "2");
        Robolectric.setupService(MusicService.class);
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.ixvafen.gugu/conversation/private?targetId=" + bob + "&title=Bob"));
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().visible().get();
        await(() -> chat.findViewById(R.id.iv_zan).getHeight() > 0 ? true : null); // a frame has laid the screen out

        TestBackend.tap(chat.findViewById(R.id.iv_zan));
        TestBackend.settle();
        JSONObject myLikes = new JSONObject(post("user/MyLove", "memberId", ann, "type", "0")).getJSONObject("data");
        assertEquals("[" + bob + "]", myLikes.getJSONArray("mylove").length() == 0 ? "[]"
                : "[" + myLikes.getJSONArray("mylove").getJSONObject(0).getString("memberId") + "]");
    }

    /** Sends this text and long-presses its row: how many times the message menu offers Translate. */
    private static int translateEntries(ConversationActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.rc_edit_text)).setText(text);
        chat.findViewById(R.id.rc_send_toggle).performClick();
        ShadowLooper.idleMainLooper();
        ListView list = chat.findViewById(R.id.rc_list);
        find(list, v -> v.getParent() == list && HotAirBallActivityTest.shows(v, text)).performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        int entries = 0;
        for (int i = 0; i < menu.getListView().getAdapter().getCount(); i++) {
            entries += chat.getString(R.string.fanyi3).contentEquals((CharSequence) menu.getListView().getAdapter().getItem(i)) ? 1 : 0;
        }
        menu.dismiss();
        return entries;
    }

    /** A chat opened again after one was closed offers Translate in a message's menu no more often than before (an entry the closed one leaves crashes when tapped). */
    @Test
    public void aChatOpenedAgainOffersTranslateNoMoreOften() {
        Robolectric.setupService(MusicService.class);
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.ixvafen.gugu/conversation/private?targetId=7&title=Ann"));
        ActivityController<ConversationActivity> first = Robolectric.buildActivity(ConversationActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        int before = translateEntries(first.get(), "see you");
        first.get().finish();
        first.pause().stop().destroy();
        ConversationActivity again = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(before, translateEntries(again, "see you again"));
    }

    /** A chat opened before the music player has started (its process started again at a later screen, not at the start screen) keeps running past its music ticker's first ticks. */
    @Test
    public void aChatOpenedBeforeThePlayerStartsKeepsRunning() throws Exception {
        List<Throwable> crashes = new ArrayList<>(); // as on a device, what the main thread leaves uncaught ends the app
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        MusicService.MusicBinder player = FloatPermissionManager.getInstance().getMusicBinder();
        FloatPermissionManager.getInstance().setMusicBinder(null);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("rong://com.ixvafen.gugu/conversation/private?targetId=7&title=Ann"));
            Robolectric.buildActivity(ConversationActivity.class, intent).setup().visible();
            for (int i = 0; i < 25 && crashes.isEmpty(); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            FloatPermissionManager.getInstance().setMusicBinder(player);
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertEquals("[]", crashes.toString());
    }

    /** A row the list reuses for a sticker the app has no picture of shows none, not the sticker it showed before. */
    @Test
    public void aReusedRowDropsTheStickerItShowedBefore() {
        ChatLiwuPhotoLitePal rose = new ChatLiwuPhotoLitePal(); // as StartActivity stores the gift stickers
        rose.setPhotoUrl("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/drawable/gift_bouquet_pink");
        rose.setPhotoName("rose");
        rose.save();
        MessageListAdapter list = new MessageListAdapter(RuntimeEnvironment.getApplication());
        list.setMessages(Arrays.asList(sticker("[rose]"), sticker("[lily]")));
        View row = list.getView(0, null, null);
        ImageView picture = row.findViewById(R.id.iv_gif);
        assertNotNull(picture.getDrawable());
        list.getView(1, row, null);
        assertNull(picture.getDrawable());
    }

    private static Message sticker(String name) {
        GGMessage sticker = GGMessage.obtain(name);
        sticker.setType(7);
        return Message.obtain("7", Conversation.ConversationType.PRIVATE, sticker);
    }

    /** The portrait in the chat's message row that shows this text. */
    private static View portrait(Activity chat, String text) throws InterruptedException {
        ListView list = chat.findViewById(R.id.rc_list);
        View row = await(() -> find(list, v -> v.getParent() == list && HotAirBallActivityTest.shows(v, text)));
        return find(row, v -> v instanceof ImageView && v.isShown());
    }

    /** In a pair chat opened from the chat list, his portrait beside his message opens his card with his photo; mine beside mine, my info with my name. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void portraitsOpenTheirMembersCards() throws Exception {
        ShadowChoreographer.setPaused(true); // the start screen's radar animates without end
        String ann = TestBackend.signIn("13710300001", "Ann", "2");
        String bob = TestBackend.signIn("13710300002", "Bob", "1");
        String photo = TestGallery.install(1).get(0).getPath();
        post("user/userinfoOne", "memberId", bob, "userName", "Bob", "img", photo, "sex", "1", "born", "1995");
        pair(ann, bob);
        Robolectric.setupService(MusicService.class);
        chatsOf(bob, "1");
        RongIMClient.getInstance().sendMessage(Message.obtain(ann, Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi Ann")), null, null, null);
        ConversationActivity chat = open(chatsOf(ann, "2"), "Bob");
        TestBackend.settle(); // his card and mine have come

        TestBackend.tap(portrait(chat, "hi Ann"));
        View card = await(() -> find(chat.getWindow().getDecorView(), v -> v instanceof ConverBottom && v.isShown()));
        assertNotNull(await(() -> ((ImageView) card.findViewById(R.id.iv_avatar)).getDrawable())); // his photo
        ((ConverBottom) card).dismiss();

        ((EditText) chat.findViewById(R.id.rc_edit_text)).setText("hello Bob");
        TestBackend.tap(chat.findViewById(R.id.rc_send_toggle));
        TestBackend.tap(portrait(chat, "hello Bob"));
        View mine = await(() -> find(chat.getWindow().getDecorView(), v -> v instanceof MyInfoPopwindow && v.isShown()));
        assertNotNull(find(mine, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith("Ann")));
    }
}
