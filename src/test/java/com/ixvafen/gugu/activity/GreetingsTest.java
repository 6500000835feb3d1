/*
 * Robolectric tests drive the greeting, pairing and chat-up screens against a local test backend,
 * and check both what the screens show and what the backend replies to direct posts.
 * TestBackend.useAs switches the app's current member between steps, so each step runs as the
 * sender or the receiver. Every wait goes through TestBackend.await with a supplier that returns
 * null for "not yet" and a value once ready, and await hands back that value. Each test signs in
 * members with its own phone numbers, so the tests do not read each other's greetings, pairs or
 * accosts on the shared backend.
 */
package com.ixvafen.gugu.activity;

import static com.ixvafen.gugu.fragment.MainLoveCardsTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Greetings (SayHiActivity, then the receiver's messages tab) and chat-up (ConversationChatUpActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GreetingsTest {

    /**
     * The backend starts once for the whole class and all four tests share it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** An empty greeting shows the app's message and sends nothing; a sent one waits on the receiver's messages tab, whose tick pairs the two. */
    @Test
    public void aGreetingShowsOnTheReceiversMessagesTabAndAcceptingPairsThem() throws Exception {
        String rex = TestBackend.signIn("13702600011", "Rex", "1");
        String hoa = TestBackend.signIn("13702600012", "Hoa", "2");
        // From here on, the app's requests, and so this greeting, go out as Rex.
        TestBackend.useAs(RuntimeEnvironment.getApplication(), rex, "1");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SayHiActivity.class).putExtra("fid", hoa);
        SayHiActivity sayHi = Robolectric.buildActivity(SayHiActivity.class, intent).setup().visible().get();
        EditText content = sayHi.findViewById(R.id.et_content);
        // The screen fills the field with a starting greeting once it loads, so the field is
        // cleared only after that has happened.
        TestBackend.await(() -> content.getText().length() > 0 ? true : null); // the greeting word to start from
        content.setText("");
        sayHi.findViewById(R.id.txt_fasong).performClick();
        assertEquals(sayHi.getString(R.string.qingshurudazhaohuneirong), ShadowToast.getTextOfLatestToast());
        // Hoa's super-like recommendations still lack Rex, which shows the empty greeting reached
        // no one.
        assertFalse(post("pair/GetSuperLikeRecommend", "memberId", hoa).contains("Rex"));
        // This drains the main looper, with the empty-text toast, before the real greeting is
        // typed.
        ShadowLooper.idleMainLooper();
        content.setText("Hello Hoa");
        sayHi.findViewById(R.id.txt_fasong).performClick();
        // The screen finishes once the send succeeds, so the greeting is stored before the app
        // switches to Hoa.
        TestBackend.await(() -> sayHi.isFinishing() ? true : null);

        TestBackend.useAs(RuntimeEnvironment.getApplication(), hoa, "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The third tab is the messages tab, which shows the greetings waiting for this member.
        main.findViewById(R.id.tab_3).performClick();
        // The view may not exist or be filled yet, so the supplier checks all three before
        // returning it.
        TextView hi = TestBackend.await(() -> {
            TextView shown = main.findViewById(R.id.txt_hi_content);
            return shown != null && shown.isShown() && shown.getText().length() > 0 ? shown : null;
        });
        assertEquals("Hello Hoa", hi.getText().toString());
        TestBackend.tap(main.findViewById(R.id.img_hi_duihao));
        // The wait ends once Hoa's pair list holds Rex, and the next line checks that Rex's list
        // holds Hoa too.
        TestBackend.await(() -> post("user/GetPairList", "memberId", hoa).contains("\"userName\":\"Rex\"") ? true : null);
        assertTrue(post("user/GetPairList", "memberId", rex).contains("\"userName\":\"Hoa\""));
    }

    /** Of two greetings, the one declined leaves the card, which then shows the other and accepts it. */
    @Test
    public void aDeclinedGreetingLeavesTheCardToTheOther() throws Exception {
        String uma = TestBackend.signIn("13702600021", "Uma", "2");
        String vic = TestBackend.signIn("13702600022", "Vic", "1");
        String wes = TestBackend.signIn("13702600023", "Wes", "1");
        // Each row gives the member id, name and sex, and the loop posts a profile with an image
        // named after the member and a birth year of 1995.
        for (String[] m : new String[][]{{uma, "Uma", "2"}, {vic, "Vic", "1"}, {wes, "Wes", "1"}}) {
            post("user/userinfoOne", "memberId", m[0], "userName", m[1], "img", m[1] + ".png", "sex", m[2], "born", "1995");
        }
        // Both greetings are posted straight to the backend, and the test expects the later one,
        // from Wes, on the card first.
        post("talk/NewSayHi", "memberId", vic, "fid", uma, "content", "Hi from Vic");
        post("talk/NewSayHi", "memberId", wes, "fid", uma, "content", "Hi from Wes");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), uma, "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.tab_3).performClick();
        TextView hi = main.findViewById(R.id.txt_hi_content);
        assertEquals("Hi from Wes", TestBackend.await(() -> hi.isShown() && hi.length() > 0 ? hi.getText().toString() : null));
        // The cross declines Wes's greeting, and the card then shows the greeting from Vic.
        TestBackend.tap(main.findViewById(R.id.img_hi_chaohao));
        assertEquals("Hi from Vic", TestBackend.await(() -> "Hi from Vic".contentEquals(hi.getText()) ? "Hi from Vic" : null));
        // This moves the looper's clock on a second before the tick is tapped, as the chat-up loop
        // below does before each tap.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        TestBackend.tap(main.findViewById(R.id.img_hi_duihao));
        TestBackend.await(() -> post("user/GetPairList", "memberId", uma).contains("\"userName\":\"Vic\"") ? true : null);
        assertTrue(post("user/GetPairList", "memberId", uma).contains("\"userName\":\"Vic\""));
    }

    /** An accost shows on the receiver's chat-up screen, unread until the screen opens it; a like there is stored. */
    @Test
    public void anAccostShowsOnTheChatUpScreenAndIsReadOnceOpened() throws Exception {
        String ida = TestBackend.signIn("13702600013", "Ida", "2");
        String jay = TestBackend.signIn("13702600014", "Jay", "1");
        post("order/Accost", "memberId", jay, "fid", ida);
        // A look of 0 marks the accost as unread before any screen has opened it.
        assertTrue(post("order/GetAccostUser", "memberId", ida).contains("\"look\":0"));
        TestBackend.useAs(RuntimeEnvironment.getApplication(), ida, "2");

        ConversationChatUpActivity chatUp = Robolectric.buildActivity(ConversationChatUpActivity.class).setup().visible().get();
        // The strip lists the members who have accosted Ida, and Jay's row should come first.
        RecyclerView strip = chatUp.findViewById(R.id.rv_height);
        View first = TestBackend.await(() -> strip.getChildCount() > 0 ? strip.getChildAt(0) : null);
        assertEquals("Jay", ((TextView) first.findViewById(R.id.txtName)).getText().toString());
        // Showing the accost on screen is enough for the backend to flip it to a look of 1.
        TestBackend.await(() -> post("order/GetAccostUser", "memberId", ida).contains("\"look\":1") ? true : null);
        assertTrue(post("order/GetAccostUser", "memberId", ida).contains("\"look\":1"));

        TestBackend.tap(chatUp.findViewById(R.id.txtLike)); // no pair comes of it: the reply's pairs is empty
        assertNotNull(TestBackend.await(() -> post("user/MyLove", "memberId", ida).contains("\"userName\":\"Jay\"") ? true : null));
        // 25 rounds with 20 ms of sleep in each give about half a second of wall time.
        for (int i = 0; i < 25; i++) { // time for the reply to come back and be read
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** After a run of ten messages the other side has not answered, the chat-up screen sends no more. */
    @Test
    public void tenUnansweredMessagesStopTheChatUp() throws Exception {
        String kim = TestBackend.signIn("13702600015", "Kim", "2");
        String lou = TestBackend.signIn("13702600016", "Lou", "1");
        post("order/Accost", "memberId", lou, "fid", kim);
        TestBackend.useAs(RuntimeEnvironment.getApplication(), kim, "2");
        io.rong.imlib.RongIMClient.connect(kim, null); // as the start screen does

        ConversationChatUpActivity chatUp = Robolectric.buildActivity(ConversationChatUpActivity.class).setup().visible().get();
        EditText text = TestBackend.await(() -> chatUp.findViewById(R.id.etContent));
        // The call is used for the server it returns, whose lastCall gives the latest request to a
        // path.
        server.BackendServer backend = TestBackend.start();
        int sent = 0;
        // The loop stops at the toast meaning the other side has left, or after 14 sends. If the
        // toast never comes, the assertion below fails.
        while (!"对方已经离开".equals(ShadowToast.getTextOfLatestToast()) && sent < 14) {
            text.setText("message " + ++sent);
            // The last Accost and TenChat calls are kept from before the tap, so the wait can tell
            // a new request from an old one by identity.
            server.BackendServer.Call accost = backend.lastCall("order/Accost"), ten = backend.lastCall("order/TenChat");
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // ButterKnife takes taps again
            chatUp.findViewById(R.id.imgSend).performClick();
            // Each round ends when either request is sent or the toast shows.
            TestBackend.await(() -> backend.lastCall("order/Accost") != accost || backend.lastCall("order/TenChat") != ten
                    || "对方已经离开".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        }
        assertEquals("对方已经离开", ShadowToast.getTextOfLatestToast());
        // The count of stored messages proves the loop ended on its 13th send.
        assertEquals(12, io.rong.imlib.RongIMClient.getInstance().getLatestMessages(
                io.rong.imlib.model.Conversation.ConversationType.PRIVATE, lou, 0).size()); // the 13th is not sent
    }
}
