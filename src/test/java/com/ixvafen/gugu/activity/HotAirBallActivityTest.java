package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.widget.DuiHuanPop;
import com.ixvafen.gugu.widget.GetTopicPop;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.VoiceMessage;
import server.BackendServer;

/** Balloon chat as the messages tab opens it: one member puts a balloon, another receives and accepts it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HotAirBallActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    /** What the device was asked to play. */
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void playSounds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> { // the device plays the app's sounds
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
    }

    /** Opens the balloon screen as MainInfoFragment does, running as this member, once its chat list has loaded. */
    private static HotAirBallActivity open(String memberId) throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), memberId, "1");
        // The screen first shows the chat list it saved last, whoever's it was; only the server's reply may answer.
        RuntimeEnvironment.getApplication().getSharedPreferences("qiqiu_chat_list", 0).edit().clear().commit();
        BackendServer.Call before = backend.lastCall("talk/queryChat");
        HotAirBallActivity activity = Robolectric.buildActivity(HotAirBallActivity.class).setup().get();
        awaitNext("talk/queryChat", before);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Runs the looper until the app has sent a request to this path after the one given. */
    private static void awaitNext(String path, BackendServer.Call before) throws InterruptedException {
        TestBackend.await(() -> backend.lastCall(path) != before ? Boolean.TRUE : null);
    }

    /** Taps the send button, types the text into the balloon dialog and taps its plane. */
    private static void putBalloon(HotAirBallActivity activity, String text) {
        activity.findViewById(R.id.img_fang).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content_faqipao)).setText(text);
        ShadowToast.reset();
        dialog.findViewById(R.id.img_feiji).performClick();
    }

    private static int balloonsLeft(String memberId) throws Exception {
        return new JSONObject(TestBackend.post("balloon/queryPutBalloonCount",
                Collections.singletonMap("memberId", memberId))).getJSONObject("data").getInt("count");
    }

    /** The names the chat list shows. */
    private static List<String> chatNames(HotAirBallActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerview_qiqiu);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txt_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    @Test
    public void aBalloonPutByOneMemberIsReceivedAndAcceptedByAnother() throws Exception {
        String ann = TestBackend.signIn("13728000001", "Ann", "2");
        String bob = TestBackend.signIn("13728000002", "Bob", "1");
        int left = balloonsLeft(ann);

        HotAirBallActivity sender = open(ann);
        BackendServer.Call before = backend.lastCall("balloon/sendBalloon");
        putBalloon(sender, "Anyone up for a walk?");
        awaitNext("balloon/sendBalloon", before);
        assertEquals(left - 1, balloonsLeft(ann));

        HotAirBallActivity receiver = open(bob);
        receiver.findViewById(R.id.img_shou).performClick();
        TextView card = receiver.findViewById(R.id.txt_shou_qipao);
        for (int i = 0; i < 100 && card.length() == 0; i++) { // the reply, then the falling balloon's 4 s
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals("Anyone up for a walk?", card.getText().toString());

        ((EditText) receiver.findViewById(R.id.et_content)).setText("Sure!");
        BackendServer.Call accepted = backend.lastCall("balloon/acceptBalloon");
        receiver.findViewById(R.id.img_tongyi).performClick();
        awaitNext("balloon/acceptBalloon", accepted);

        HotAirBallActivity bobList = open(bob);
        assertEquals(Collections.singletonList("Ann"), TestBackend.await(() -> chatNames(bobList).isEmpty() ? null : chatNames(bobList)));
        HotAirBallActivity annList = open(ann);
        assertEquals(Collections.singletonList("Bob"), TestBackend.await(() -> chatNames(annList).isEmpty() ? null : chatNames(annList)));

        // Ann opens the balloon chat from her list and writes to Bob; the chat counts it for both.
        ((RecyclerView) annList.findViewById(R.id.recyclerview_qiqiu)).getChildAt(0).findViewById(R.id.re_all).performClick();
        HotAirBallChatActivity chat = Robolectric.buildActivity(HotAirBallChatActivity.class,
                shadowOf(annList).getNextStartedActivityForResult().intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Bob", ((TextView) chat.findViewById(R.id.txt_name_chat)).getText().toString());
        View like = chat.findViewById(R.id.send_like);
        assertEquals(like, TestBackend.await(() -> like.getVisibility() == View.VISIBLE ? like : null)); // not liked yet
        ((EditText) chat.findViewById(R.id.et_content)).setText("Hi Bob");
        BackendServer.Call counted = backend.lastCall("friend/list/chat");
        chat.findViewById(R.id.imgSend).performClick();
        awaitNext("friend/list/chat", counted);
        JSONObject bobsCounts = sentAndReceived(bob, ann);
        assertEquals(0, bobsCounts.getInt("sends"));
        assertEquals(1, bobsCounts.getInt("recvs"));
    }

    /** Ann writes in the balloon chat she accepted from Bob; Bob, opening the chat from his list, sees her message. */
    @Test
    public void theReceiverOfABalloonChatSeesTheSendersMessage() throws Exception {
        String ann = TestBackend.signIn("13728000011", "Ann", "2");
        String bob = TestBackend.signIn("13728000012", "Bob", "1");
        TestBackend.post("user/ChangeLanguage", Map.of("memberId", bob, "languageId", "2")); // Ann's text goes out translated
        balloonChat(bob, ann);

        HotAirBallChatActivity annChat = chat(open(connected(ann)), "Bob");
        ((EditText) annChat.findViewById(R.id.et_content)).setText("hello Bob");
        BackendServer.Call counted = backend.lastCall("friend/list/chat");
        annChat.findViewById(R.id.imgSend).performClick();
        awaitNext("friend/list/chat", counted);

        HotAirBallChatActivity bobChat = chat(open(connected(bob)), "Ann");
        RecyclerView messages = bobChat.findViewById(R.id.recyclerview_qiqiu_chat);
        assertEquals(Boolean.TRUE, com.ixvafen.gugu.fragment.ChatListTest.await(() -> shows(messages, "你好 Bob") ? true : null));
    }

    /** A text the balloon screen translates goes, translated, to the member whose balloon it received. */
    @Test
    public void aTranslatedTextGoesToTheReceivedBalloonsSender() throws Exception {
        String eli = TestBackend.signIn("13728000061", "Eli", "2");
        String fay = TestBackend.signIn("13728000062", "Fay", "1");
        TestBackend.post("balloon/sendBalloon", Map.of("memberId", eli, "content", "Up and away"));
        HotAirBallActivity receiver = open(connected(fay));
        receiver.findViewById(R.id.img_shou).performClick();
        TestBackend.settle();

        receiver.transDan("hello Eli");
        Message toEli = frames(() -> RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, eli, 1)
                .stream().findFirst().orElse(null));
        assertNotNull("nothing was sent to the balloon's sender", toEli);
        assertEquals("你好 Eli", ((io.rong.message.TextMessage) toEli.getContent()).getContent());
    }

    /** Whether a text view shown in the view (or in its children) holds this text. */
    public static boolean shows(View view, String text) {
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText());
    }

    /** The member, with the IM connected as it (the start screen connects it). */
    private static String connected(String memberId) throws Exception {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // the start screen's radar animates without end
        TestBackend.useAs(RuntimeEnvironment.getApplication(), memberId, "1");
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNotNull(frames(() -> memberId.equals(io.rong.imlib.RongIMClient.getInstance().getCurrentUserId()) ? true : null));
        return memberId;
    }

    /** Taps the list's row of this partner and opens the balloon chat it starts. */
    private static HotAirBallChatActivity chat(HotAirBallActivity list, String name) throws Exception {
        com.ixvafen.gugu.fragment.ChatListTest.await(() -> chatNames(list).contains(name) ? true : null);
        ((RecyclerView) list.findViewById(R.id.recyclerview_qiqiu)).getChildAt(chatNames(list).indexOf(name)).findViewById(R.id.re_all).performClick();
        HotAirBallChatActivity chat = Robolectric.buildActivity(HotAirBallChatActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().visible().get();
        int[] frames = {0};
        com.ixvafen.gugu.fragment.ChatListTest.await(() -> ++frames[0] == 20 ? true : null); // the chat's replies (languages) come
        return chat;
    }

    private static JSONObject sentAndReceived(String uid, String fid) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("fid", fid);
        return new JSONObject(TestBackend.post("gugu/airplane/chat/sendrecv", params)).getJSONObject("data");
    }

    @Test
    public void theMainScreensFloatingBalloonOpensTheBalloonScreen() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13728000059", "Gil", "1"), "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().visible().get();
        TestBackend.touch(main.findViewById(R.id.drl_qiqiu));
        assertNotNull(com.ixvafen.gugu.fragment.ChatListTest.started(main, HotAirBallActivity.class));
        TestBackend.settle();
    }

    /** A member puts as many balloons a day as the server allows, and never receives their own. */
    @Test
    public void theDailyLimitRefusesMoreBalloonsAndNoneComesBackToItsSender() throws Exception {
        String dan = TestBackend.signIn("13728000004", "Dan", "1");
        HotAirBallActivity activity = open(dan);
        for (int left = balloonsLeft(dan); left > 0; left--) {
            BackendServer.Call before = backend.lastCall("balloon/sendBalloon");
            putBalloon(activity, "Balloon " + left);
            awaitNext("balloon/sendBalloon", before);
        }
        putBalloon(activity, "One too many");
        assertEquals("No balloons left today", TestBackend.await(ShadowToast::getTextOfLatestToast));
        assertEquals(0, balloonsLeft(dan));

        ShadowToast.reset();
        activity.findViewById(R.id.img_shou).performClick();
        assertEquals(activity.getString(R.string.kongkongruyexiuxiyixiazailaiba), TestBackend.await(ShadowToast::getTextOfLatestToast));
        assertEquals(View.GONE, activity.findViewById(R.id.img_shou).getVisibility());
    }

    @Test
    public void anEmptyBalloonShowsTheCheckAndIsNotPut() throws Exception {
        String cat = TestBackend.signIn("13728000003", "Cat", "2");
        int left = balloonsLeft(cat);
        putBalloon(open(cat), "");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.qingxianshuruneirong),
                ShadowToast.getTextOfLatestToast());
        assertEquals(left, balloonsLeft(cat));
    }

    /** The balloon chat's More sheet shows its five entries; deleting the chat there takes that partner off the member's balloon list. */
    @Test
    public void theMoreSheetShowsItsEntriesAndDeletesTheChat() throws Exception {
        String eva = TestBackend.signIn("13728000041", "Eva", "2");
        String fox = TestBackend.signIn("13728000042", "Fox", "1");
        String gil = TestBackend.signIn("13728000043", "Gil", "1");
        balloonChat(fox, eva);
        balloonChat(gil, eva);

        HotAirBallChatActivity chat = fromMessagesTab(eva, "Fox");
        tap(chat.findViewById(R.id.img_gengduo));
        Dialog sheet = ShadowDialog.getLatestDialog();
        frames(() -> sheet.findViewById(R.id.txtOff).getHeight() > 0 ? true : null);
        for (int entry : new int[]{R.id.txtOff, R.id.txt_tousu, R.id.txt_shanchuliaotian, R.id.txt_qingkongliaotianjilu, R.id.txt_xiaoximiandarao}) {
            TextView shown = sheet.findViewById(entry);
            assertTrue(shown.isShown() && shown.getHeight() > 0 && shown.length() > 0);
        }
        tap(sheet.findViewById(R.id.txt_shanchuliaotian));
        assertNotNull(frames(() -> chat.isFinishing() ? true : null));

        HotAirBallActivity list = open(eva);
        assertEquals(Collections.singletonList("Gil"), frames(() -> chatNames(list).isEmpty() ? null : chatNames(list)));
    }

    /**
     * The balloon chat with this partner as a user reaches it, at phone size: the main screen's messages tab, its
     * balloon button, then the partner's row of the balloon list.
     */
    private static HotAirBallChatActivity fromMessagesTab(String memberId, String partner) throws Exception {
        connected(memberId);
        RuntimeEnvironment.getApplication().getSharedPreferences("qiqiu_chat_list", 0).edit().clear().commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(main.findViewById(R.id.tab_3));
        tap(main.findViewById(R.id.img_reqiqiu_join));
        Intent balloons = frames(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(HotAirBallActivity.class.getName(), balloons.getComponent().getClassName());
        return chat(Robolectric.buildActivity(HotAirBallActivity.class, balloons).setup().visible().get(), partner);
    }

    /** Runs the looper, the clock and so the frames going on, until result gives a value, or ~5 s pass. */
    private static <T> T frames(java.util.function.Supplier<T> result) throws InterruptedException {
        return com.ixvafen.gugu.fragment.ChatListTest.await(result);
    }

    /** Taps the view as a user does, once a frame has laid it out. */
    private static void tap(View view) throws InterruptedException {
        frames(() -> view.getWidth() > 0 ? view : null);
        TestBackend.tap(view);
    }

    /** A balloon chat between the two, opened by the second accepting the first's balloon. */
    private static void balloonChat(String from, String to) throws Exception {
        TestBackend.post("balloon/sendBalloon", Map.of("memberId", from, "content", "Up and away"));
        String sId = new JSONObject(TestBackend.post("balloon/putBalloon", Map.of("memberId", to))).getJSONObject("data").getString("sId");
        TestBackend.post("balloon/acceptBalloon", Map.of("memberId", to, "fid", from, "sId", sId, "type", "1"));
    }

    /** The popup of this kind shown over the screen once it has laid out, or null. */
    private static <T extends View> T popup(View view, Class<T> kind) {
        if (kind.isInstance(view) && view.isShown() && view.getHeight() > 0) {
            return kind.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = popup(((ViewGroup) view).getChildAt(i), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static JSONObject flight(String uid) throws Exception {
        return new JSONObject(TestBackend.post("gugu/airplane/num2", Map.of("uid", uid))).getJSONObject("data");
    }

    private static int coins(String memberId) throws Exception {
        return new JSONObject(TestBackend.post("work/GetMyCoinDetail", Map.of("memberId", memberId))).getJSONObject("data").getInt("remain_coin");
    }

    /**
     * A member whose coin recharge was paid buys bombs in the balloon chat's exchange (more than the coins pay for
     * is refused with the server's message and the recharge panel) and drops one on the partner's plane.
     */
    @Test
    public void bombsBoughtWithPaidCoinsAreDroppedOnThePartnersPlane() throws Exception {
        String ann = TestBackend.signIn("13728000021", "Ann48", "2");
        String bob = TestBackend.signIn("13728000022", "Bob48", "1");
        balloonChat(bob, ann);
        String order = new JSONObject(TestBackend.post("member/CoinAliPay", Map.of("memberId", ann, "apple_id", "101")))
                .getJSONObject("data").getJSONObject("sign").getString("orderString");
        TestBackend.post("notify/alipay", Map.of("out_trade_no", order.replaceAll(".*out_trade_no=([^&]*).*", "$1"), "trade_status", "TRADE_SUCCESS"));
        int fuel = flight(bob).getInt("fuels");

        HotAirBallChatActivity chat = fromMessagesTab(ann, "Bob48");
        tap(chat.findViewById(R.id.imgAdd));
        tap(chat.findViewById(R.id.ll_zhadan));
        GetTopicPop bombs = frames(() -> popup(chat.getWindow().getDecorView(), GetTopicPop.class));
        tap(bombs.findViewById(R.id.fl_zha));
        DuiHuanPop exchange = frames(() -> popup(chat.getWindow().getDecorView(), DuiHuanPop.class));
        TextView balance = exchange.findViewById(R.id.tv_gugubi);
        assertNotNull(frames(() -> "60".contentEquals(balance.getText()) ? balance : null));
        tap(exchange.findViewById(R.id.ll_zhadan));
        for (int i = 1; i < 7; i++) {
            tap(exchange.findViewById(R.id.tv_jia));
        }
        ShadowToast.reset();
        tap(exchange.findViewById(R.id.tv_send)); // 7 bombs cost 70 coins
        assertEquals("Not enough coins, please recharge", frames(ShadowToast::getTextOfLatestToast));
        assertEquals(View.VISIBLE, exchange.findViewById(R.id.ll_chong).getVisibility());
        assertEquals(60, coins(ann));

        tap(exchange.findViewById(R.id.ll_chongzhi));
        for (int i = 7; i > 2; i--) {
            tap(exchange.findViewById(R.id.tv_jian));
        }
        tap(exchange.findViewById(R.id.tv_send));
        assertNotNull(frames(() -> "40".contentEquals(balance.getText()) ? balance : null));
        assertEquals(2, flight(ann).getInt("bombs"));

        tap(exchange.findViewById(R.id.iv_close));
        TextView store = bombs.findViewById(R.id.tv_zha_num);
        tap(bombs.findViewById(R.id.tv_send_now));
        assertNotNull(frames(() -> store.getText().toString().endsWith(": 1") ? store : null));
        assertEquals(1, flight(ann).getInt("bombs"));
        assertEquals(fuel - 1, flight(bob).getInt("fuels"));
        assertEquals(40, coins(ann));
    }

    /** A member with no job picks one in the balloon chat's topic popup; the server holds it and the popup shows the partner's job. */
    @Test
    public void aMemberWithNoJobPicksOneAndThenSeesThePartnersJob() throws Exception {
        String ann = TestBackend.signIn("13728000051", "Ann72", "2");
        String bob = TestBackend.signIn("13728000052", "Bob72", "1");
        TestBackend.post("order/Reply", Map.of("memberId", bob, "questionId", "42", "optionId", "Finance · Banking"));
        balloonChat(bob, ann);

        HotAirBallChatActivity chat = fromMessagesTab(ann, "Bob72");
        tap(chat.findViewById(R.id.imgAdd));
        tap(chat.findViewById(R.id.ll_zhadan));
        GetTopicPop topic = frames(() -> popup(chat.getWindow().getDecorView(), GetTopicPop.class));
        TextView job = topic.findViewById(R.id.tv_work);
        tap(frames(() -> chat.getString(R.string.chakanzhiye).contentEquals(job.getText()) ? job : null));
        Dialog industries = frames(ShadowDialog::getLatestDialog);
        tap(industries.findViewById(R.id.txt_baocun)); // the first industry
        tap(frames(() -> ShadowDialog.getLatestDialog() != industries ? ShadowDialog.getLatestDialog() : null).findViewById(R.id.txt_baocun));
        assertNotNull(frames(() -> "Banking".contentEquals(job.getText()) ? job : null));
        assertEquals("Software development", new JSONObject(TestBackend.post("get/user/info", Map.of("uid", ann)))
                .getJSONObject("data").getString("job"));
        TestBackend.settle();
    }

    /**
     * At phone size the balloon chat's list shows several messages at once: the member's text, the partner's voice
     * message (which plays when tapped) and the warning a text with a dangerous word brings.
     */
    @Test
    public void theChatShowsItsMessagesAVoiceThatPlaysAndTheWarning() throws Exception {
        String cy = TestBackend.signIn("13728000031", "Cy48", "2");
        String dov = TestBackend.signIn("13728000032", "Dov48", "1");
        balloonChat(dov, cy);
        File voice = File.createTempFile("voice", ".amr");
        Files.write(voice.toPath(), new byte[]{1, 2, 3});
        connected(dov);
        RongIMClient.getInstance().sendMessage(Message.obtain(cy, Conversation.ConversationType.PRIVATE,
                VoiceMessage.obtain(Uri.fromFile(voice), 3)), null, null, null);

        HotAirBallChatActivity chat = fromMessagesTab(cy, "Dov48");
        RecyclerView list = chat.findViewById(R.id.recyclerview_qiqiu_chat);
        assertNotNull(frames(() -> rowShowing(list, R.id.rlVoice)));
        for (String text : new String[]{"hello Dov", "what is your 验证码"}) {
            ((EditText) chat.findViewById(R.id.et_content)).setText(text);
            BackendServer.Call counted = backend.lastCall("friend/list/chat");
            tap(chat.findViewById(R.id.imgSend));
            awaitNext("friend/list/chat", counted);
        }
        View warning = frames(() -> rowShowing(list, R.id.re_fangpian));
        assertNotNull("three messages or more show whole at once", frames(() -> {
            int whole = 0;
            for (int i = 0; i < list.getChildCount(); i++) {
                whole += list.getChildAt(i).getTop() >= 0 && list.getChildAt(i).getBottom() <= list.getHeight() ? 1 : 0;
            }
            return whole >= 3 ? true : null;
        }));
        assertEquals(chat.getString(R.string.cl_fangpian), ((TextView) warning.findViewById(R.id.txt_fangpian)).getText().toString());

        tap(frames(() -> rowShowing(list, R.id.rlVoice)).findViewById(R.id.reL)); // the partner's side of the row takes the tap
        assertTrue(played.contains(DataSource.toDataSource(Uri.fromFile(voice).toString())));
    }

    /** The row of the list in which the view with this id shows on the window with a size, or null. */
    private static View rowShowing(RecyclerView list, int id) {
        android.graphics.Rect seen = new android.graphics.Rect();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null && view.isShown() && view.getGlobalVisibleRect(seen) && !seen.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
