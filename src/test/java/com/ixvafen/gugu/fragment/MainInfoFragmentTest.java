package com.ixvafen.gugu.fragment;

import static com.ixvafen.gugu.fragment.ChatListTest.await;
import static com.ixvafen.gugu.fragment.ChatListTest.listShows;
import static com.ixvafen.gugu.fragment.ChatListTest.pair;
import static com.ixvafen.gugu.fragment.ChatListTest.started;
import static com.ixvafen.gugu.fragment.MainLoveCardsTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.TestGallery;
import com.ixvafen.gugu.activity.AllConmentActivity;
import com.ixvafen.gugu.activity.BuyActivity;
import com.ixvafen.gugu.activity.GuguWaiterActivity;
import com.ixvafen.gugu.activity.ChatSendJianliActivity;
import com.ixvafen.gugu.activity.HomeActivity;
import com.ixvafen.gugu.activity.HotAirBallActivityTest;
import com.ixvafen.gugu.activity.MainActivity;
import com.ixvafen.gugu.activity.NewChatActivity;
import com.ixvafen.gugu.activity.NewDynamicStoryActivity;
import com.ixvafen.gugu.activity.PrivilegeActivity;
import com.ixvafen.gugu.activity.RedBagSendActivityTest;
import com.ixvafen.gugu.activity.SwitchWeixin2Activity;
import com.ixvafen.gugu.activity.SwitchWeixinActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.service.MusicService;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.util.floatPermission.permission.FloatPermissionManager;
import com.ixvafen.gugu.view.ContractCenterDialog;
import com.ixvafen.gugu.view.ladiesBottom.BottomBuy;
import com.ixvafen.gugu.view.ladiesBottom.BottomViewLadiesFirst;
import com.ixvafen.gugu.view.ladiesBottom.CenterLadyView;
import com.ixvafen.gugu.widget.dialog.RedPackagePop;
import com.ixvafen.gugu.widget.dialog.UpImgDialog;
import com.opensource.svgaplayer.SVGAImageView;
import com.yanzhenjie.recyclerview.SwipeMenuView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import server.BackendServer;

/** MainActivity's messages tab (MainInfoFragment): the pairs' chat list, its swipe menu, and the work friends' list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainInfoFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true); // the start screen's radar and the chat icons animate without end
    }

    /** As this member: the start screen, which connects the IM as the member. */
    public static void connectAs(String memberId, String sex) throws InterruptedException {
        settle(); // the replies still on their way to the screens of the member before
        TestBackend.useAs(RuntimeEnvironment.getApplication(), memberId, sex);
        Robolectric.buildActivity(HomeActivity.class).setup();
        await(() -> memberId.equals(RongIMClient.getInstance().getCurrentUserId()) ? true : null);
    }

    /** The main screen (as the music player's notification opens it), then its messages tab. */
    private static MainActivity messages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().visible().get();
        main.findViewById(R.id.tab_3).performClick();
        return main;
    }

    /** Lets the screen run ~0.4 s: replies already sent are handled, menus finish opening. */
    private static void settle() throws InterruptedException {
        int[] frames = {0};
        await(() -> ++frames[0] == 20 ? true : null);
    }

    /** The row of the list that shows this name, once the list shows it. */
    private static View row(Activity screen, int list, String name) throws InterruptedException {
        return await(() -> shown(screen, list, name));
    }

    /** The row of the list that shows this name now, or null. */
    private static View shown(Activity screen, int list, String name) {
        ViewGroup rows = screen.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView shown = rows.getChildAt(i).findViewById(R.id.txt_name);
            if (shown != null && name.contentEquals(shown.getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the row with this name once the replies have come (a tap while a reply rebinds the list is lost). */
    private static void tap(Activity screen, int list, String name) throws InterruptedException {
        assertNotNull(row(screen, list, name));
        settle();
        row(screen, list, name).performClick();
    }

    /** Whether the list comes to show the row with this name and this last message (rows are rebound as replies come). */
    private static boolean shows(Activity screen, int list, String name, String message) throws InterruptedException {
        return await(() -> {
            View row = shown(screen, list, name);
            return row != null && message.contentEquals(((TextView) row.findViewById(R.id.txt_content)).getText()) ? true : null;
        }) != null;
    }

    /** Opens the swipe menu of the row with this name and taps its item at index (0 mute, 1 clear, 2 unpair or delete). */
    private static void swipeMenu(Activity screen, int list, String name, int index) throws InterruptedException {
        SwipeRecyclerView rows = screen.findViewById(list);
        rows.smoothOpenRightMenu(rows.getChildAdapterPosition(row(screen, list, name)));
        settle();
        View row = shown(screen, list, name);
        ((SwipeMenuView) row.findViewById(R.id.swipe_right)).getChildAt(index).performClick();
    }

    /** Connects as the member and opens the chat with the partner by a tap on its row in the messages tab. */
    private static Activity openChat(String member, String sex, String partnerName) throws InterruptedException {
        connectAs(member, sex);
        MainActivity messages = messages();
        tap(messages, R.id.lv_chat, partnerName);
        return Robolectric.buildActivity(NewChatActivity.class, started(messages, NewChatActivity.class)).setup().visible().get();
    }

    /** Types text in the open chat and sends it by taps; it then shows in the chat's list. */
    private static void send(Activity chat, String text) throws InterruptedException {
        TestBackend.tap(chat.findViewById(R.id.etContent));
        ((EditText) chat.findViewById(R.id.etContent)).setText(text);
        settle(); // a tap too soon after the screen's own is dropped
        TestBackend.tap(chat.findViewById(R.id.imgSend));
        assertNotNull(await(() -> listShows(chat, R.id.listview_vs, text) ? true : null));
    }

    /** Opened from the messages tab at phone size, the chat lists the partner's earlier message; a text typed and sent by taps shows in its list and reaches the partner. */
    @Test
    public void aTextSentFromTheListShowsInThePartnersList() throws Exception {
        String ann = TestBackend.signIn("13702710001", "Ann71", "2");
        String bob = TestBackend.signIn("13702710002", "Bob71", "1");
        post("user/userinfoOne", "memberId", ann, "userName", "Ann71", "img", "ann.png", "sex", "2", "born", "1995");
        pair(ann, bob);
        connectAs(bob, "1");
        RongIMClient.getInstance().sendMessage(Message.obtain(ann, Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi Ann")), null, null, null);

        Activity chat = openChat(ann, "2", "Bob71");
        TextView paired = await(() -> chat.findViewById(R.id.tv_add_time));
        assertTrue(paired.getText() + " is the pair's time", paired.length() > 0 && !paired.getText().toString().startsWith("1970"));
        assertNotNull(await(() -> listShows(chat, R.id.listview_vs, "hi Ann") ? true : null));
        send(chat, "hello Bob");

        connectAs(bob, "1");
        MainActivity bobMessages = messages();
        assertTrue(shows(bobMessages, R.id.lv_chat, "Ann71", "hello Bob"));
    }

    /**
     * In the messages tab's chat, Ann's like, verification invite (More → Verify them), résumé (More → Résumé, sent from
     * its screen, which shows it once in her open chat), a photo picked by taps and a voice message held on its button
     * reach Bob once each; his avatar opens his screen.
     */
    @Test
    public void theChatsToolsReachThePartnerOnceAndOpenHisScreens() throws Exception {
        String[] pair = pairWithPhoto("13702710081", "Ann90", "13702710082", "Bob90");
        String ann = pair[0], bob = pair[1];
        Activity chat = openChat(ann, "2", "Bob90");
        settle();
        TestBackend.tap(chat.findViewById(R.id.img_zan));
        TestBackend.tap(chat.findViewById(R.id.imgAdd));
        settle(); // the panel is laid out
        TestBackend.tap(chat.findViewById(R.id.txt_airezheng_ta));
        RecyclerView.Adapter<?> rows = ((RecyclerView) chat.findViewById(R.id.listview_vs)).getAdapter();
        assertNotNull(await(() -> rows.getItemCount() == 2 ? true : null)); // the like and the invite
        TestBackend.tap(chat.findViewById(R.id.ll_add_4));
        Intent resume = started(chat, ChatSendJianliActivity.class);
        assertEquals(bob, resume.getStringExtra("memberId"));
        Activity send = Robolectric.buildActivity(ChatSendJianliActivity.class, resume).setup().visible().get();
        settle(); // its questions come in
        TestBackend.tap(send.findViewById(R.id.txtSend));
        await(() -> rows.getItemCount() > 2 ? true : null);
        settle();
        assertEquals(3, rows.getItemCount());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        TestGallery.install(1);
        Activity picker = TestBackend.tapToOpen(chat, chat.findViewById(R.id.ll_add_1));
        RecyclerView pictures = picker.findViewById(R.id.picture_recycler);
        TestBackend.tap(await(() -> pictures.getLayoutManager().findViewByPosition(1)).findViewById(R.id.btnCheck));
        TestBackend.tap(picker.findViewById(R.id.picture_tv_ok));
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestBackend.tap(chat.findViewById(R.id.img_vs_right_img));
        assertEquals(bob, started(chat, UserDelctivity.class).getStringExtra("memberId"));
        TestBackend.tap(chat.findViewById(R.id.imgYuyin));
        settle();
        View hold = chat.findViewById(R.id.id_recorder_button);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(1100); // a recording under a second is dropped
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        settle();

        assertEquals(Arrays.asList("RC:ImgMsg", "RC:VcMsg", "type 1", "type 12", "type 17"), received(bob, ann));
    }

    /**
     * A chat of 25 messages opens on the last 10; each pull down the list brings the 10 before the first shown above
     * them, in order, and its spinner stops, also when nothing older is left.
     */
    @Test
    public void eachPullOnTheChatBringsTheTenMessagesBeforeThoseShown() throws Exception {
        String[] pair = pairWithPhoto("13702970001", "Ivy97", "13702970002", "Jon97");
        connectAs(pair[1], "1");
        for (int i = 1; i <= 25; i++) {
            RongIMClient.getInstance().sendMessage(Message.obtain(pair[0], Conversation.ConversationType.PRIVATE, TextMessage.obtain("m" + i)), null, null, null);
        }
        Activity chat = openChat(pair[0], "2", "Jon97");
        assertNotNull(await(() -> chat.findViewById(R.id.listview_vs) != null && listShows(chat, R.id.listview_vs, "m25") ? true : null));
        RecyclerView list = chat.findViewById(R.id.listview_vs);
        SwipeRefreshLayout refresh = chat.findViewById(R.id.swipe_refresh_layout_chat);
        assertEquals(10, list.getAdapter().getItemCount());
        for (int[] after : new int[][]{{20, 6}, {25, 1}, {25, 1}}) { // the rows, and the message the first row shows
            pull(list);
            assertNotNull("the spinner stops", await(() -> refresh.isRefreshing() ? null : true));
            settle();
            assertEquals(after[0], list.getAdapter().getItemCount());
            for (int row = 0; row < 2; row++) {
                assertTrue(HotAirBallActivityTest.shows(list.getLayoutManager().findViewByPosition(row), "m" + (after[1] + row)));
            }
        }
    }

    /**
     * A finger pulls the list (the page scrolled to it) down from its top, as far as a user pulls to refresh: the spinner
     * shows, moves into place and, at the end of its move, tells the page (that end a device's drawing reports;
     * Robolectric's runner of view animations does not, so it is reported here as the drawing would).
     */
    public static void pull(View list) throws Exception {
        list.requestRectangleOnScreen(new android.graphics.Rect(0, 0, list.getWidth(), list.getHeight()), true);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + 5;
        long now = SystemClock.uptimeMillis();
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 30; step++) {
            list.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, x, y + step * 40, 0));
        }
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 310, MotionEvent.ACTION_UP, x, y + 1200, 0));
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
        assertTrue("the spinner shows", refresh.isRefreshing());
        View spinner = refresh.getChildAt(refresh.indexOfChild(list) == 0 ? 1 : 0);
        assertNotNull(await(() -> spinner.getAnimation() == null ? true : null));
        java.lang.reflect.Method moved = View.class.getDeclaredMethod("onAnimationEnd");
        moved.setAccessible(true);
        moved.invoke(spinner);
    }

    /** Signs in her, with a photo (a chat asks a member without one for it first), and him, and pairs them: their ids. */
    private static String[] pairWithPhoto(String herTel, String her, String hisTel, String him) throws Exception {
        String she = TestBackend.signIn(herTel, her, "2");
        String he = TestBackend.signIn(hisTel, him, "1");
        post("user/userinfoOne", "memberId", she, "userName", her, "img", "her.png", "sex", "2", "born", "1995");
        pair(she, he);
        return new String[]{she, he};
    }

    /** What the member's app holds from the other once connected: each message's kind (its type for the app's own), sorted. */
    private static List<String> received(String member, String from) throws InterruptedException {
        connectAs(member, "1");
        List<String> got = new ArrayList<>();
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, from, -1, 20, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                for (Message m : messages) {
                    got.add(m.getContent() instanceof GGMessage ? "type " + ((GGMessage) m.getContent()).getType() : m.getObjectName());
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        assertNotNull(await(() -> got.isEmpty() ? null : true));
        Collections.sort(got);
        return got;
    }

    /**
     * In the chat's More panel, Music lists the music host's songs and a song's Send reaches the partner once; Contacts
     * lists the ways to reach me: an unsaved one opens its dialog and is kept, then a tap puts it into the input.
     */
    @Test
    public void theChatsSongsAndContactsPanelsSendASongAndFillTheInput() throws Exception {
        String[] pair = pairWithPhoto("13702710091", "Cy90", "13702710092", "Dan90");
        String cy = pair[0], dan = pair[1];
        ConversationActionsTest.keepAuthorization("13702710091"); // the contact requests name her by it
        Activity chat = openChat(cy, "2", "Dan90");
        settle();
        TestBackend.tap(chat.findViewById(R.id.imgAdd));
        settle();
        TestBackend.tap(chat.findViewById(R.id.ll_add_3));
        ViewGroup songs = chat.findViewById(R.id.music_recyclerview);
        assertNotNull(await(() -> songs.getChildCount() >= 2 ? true : null));
        settle();
        Robolectric.setupService(MusicService.class); // the app's start screen starts the player
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MusicService.MusicBinder player = FloatPermissionManager.getInstance().getMusicBinder();
        Object before = player.getCurrentItem();
        TestBackend.tap(songs.getChildAt(0).findViewById(R.id.image)); // chosen: it plays and its Send shows
        assertNotNull(await(() -> player.getCurrentItem() != before && player.isPlaying() ? true : null));
        settle();
        TestBackend.tap(songs.getChildAt(0).findViewById(R.id.iv_music_send));

        TestBackend.tap(chat.findViewById(R.id.ll_add_5));
        ViewGroup ways = chat.findViewById(R.id.rv_tongxunlu);
        assertNotNull(await(() -> ways.getChildCount() == 5 ? true : null));
        settle();
        TestBackend.tap(ways.getChildAt(0));
        View dialog = await(() -> ConversationActionsTest.find(chat.getWindow().getDecorView(), v -> v instanceof ContractCenterDialog));
        ((EditText) dialog.findViewById(R.id.et)).setText("13800000090");
        settle();
        TestBackend.tap(dialog.findViewById(R.id.tv_add));
        assertNotNull("kept, and read back with its id", await(() -> ((TextView) ways.getChildAt(0).findViewById(R.id.tv_content)).getText().toString().equals("13800000090") ? true : null));
        settle();
        TestBackend.tap(ways.getChildAt(0));
        assertEquals("Phone:13800000090", ((EditText) chat.findViewById(R.id.etContent)).getText().toString());
        assertEquals(Arrays.asList("type 5"), received(dan, cy));
    }

    /** A member whose coin recharge was paid sends a gift from the chat's gift panel (More → Gift): the partner gets it once, the coins are charged, and its row plays the gift. */
    @Test
    public void aGiftSentFromTheChatIsChargedAndReachesThePartner() throws Exception {
        String[] pair = pairWithPhoto("13702710093", "Eve90", "13702710094", "Fay90");
        String eve = pair[0], fay = pair[1];
        String order = new JSONObject(post("member/CoinAliPay", "memberId", eve, "apple_id", "101")).getJSONObject("data").getJSONObject("sign").getString("orderString");
        post("notify/alipay", "out_trade_no", order.replaceAll(".*out_trade_no=([^&]*).*", "$1"), "trade_status", "TRADE_SUCCESS");
        int coins = coins(eve);
        Activity chat = openChat(eve, "2", "Fay90");
        settle();
        TestBackend.tap(chat.findViewById(R.id.imgAdd));
        settle();
        TestBackend.tap(chat.findViewById(R.id.ll_add_2));
        settle(); // the panel and its pages are laid out
        ViewGroup list = await(() -> {
            ViewGroup rows = chat.findViewById(R.id.viewpager).findViewById(R.id.recycle_view);
            return rows != null && rows.getChildCount() > 0 ? rows : null;
        });
        settle();
        TestBackend.tap(list.getChildAt(0));
        TestBackend.tap(chat.findViewById(R.id.tv_send));
        assertNotNull(await(() -> coins(eve) < coins ? true : null));
        assertEquals(Arrays.asList("type 24"), received(fay, eve));
        TestBackend.tap(chat.findViewById(R.id.ll_add_2)); // the panel closes; the gift's row plays its animation
        View row = await(() -> ((RecyclerView) chat.findViewById(R.id.listview_vs)).getChildAt(0));
        TestBackend.tap(row.findViewById(R.id.fl_gift_right));
        SVGAImageView svga = chat.findViewById(R.id.iv_svga); // the gift's file is fetched, then it plays
        assertNotNull(await(() -> svga.isAnimating() ? true : null));
        assertTrue(svga.getHeight() > 0); // it plays over the chat, not 0x0
    }

    /**
     * A WeChat exchange packet and a red packet the partner sent (SendPackageActivity's kind 2) show in the chat: the first
     * row opens the packet's screen, the second the packet, whose Open shows the amount.
     */
    @Test
    public void thePacketRowsOpenThePackets() throws Exception {
        String[] pair = pairWithPhoto("13702710095", "Gia90", "13702710096", "Hal90");
        String gia = pair[0], hal = pair[1];
        RedBagSendActivityTest.paidRecharge(hal, "10");
        String id = new JSONObject(post("pay/sendRedPacket", "memberId", hal, "money", "5", "count", "1", "kind", "3", "paytype", "1",
                "type", "1", "fid", gia, "wxaccount", "hal_wx")).getJSONObject("data").get("redPacketId").toString();
        connectAs(hal, "1");
        GGMessage packet = GGMessage.obtain("");
        packet.setExtra(id);
        packet.setContent("hal_wx");
        packet.setType(18);
        RongIMClient.getInstance().sendMessage(Message.obtain(gia, Conversation.ConversationType.PRIVATE, packet), null, null, null);
        GGMessage red = GGMessage.obtain("Best wishes");
        red.setExtra(new JSONObject(post("pay/sendRedPacket", "memberId", hal, "fid", gia, "money", "3", "count", "1", "kind", "2",
                "paytype", "1")).getJSONObject("data").get("redPacketId").toString());
        red.setType(23);
        RongIMClient.getInstance().sendMessage(Message.obtain(gia, Conversation.ConversationType.PRIVATE, red), null, null, null);
        Activity chat = openChat(gia, "2", "Hal90");
        assertNotNull(await(() -> {
            View grab = chat.findViewById(R.id.txt_lingquhongbao_left);
            return grab != null && grab.isShown() ? true : null;
        }));
        TestBackend.tap(chat.findViewById(R.id.re_weixinhongbao_left));
        assertEquals(id, started(chat, SwitchWeixin2Activity.class).getStringExtra("redbagId"));
        View decor = chat.getWindow().getDecorView();
        TestBackend.tap(ConversationActionsTest.find(decor, v -> v.getId() == R.id.re_redpackage_left && v.isShown()));
        View opened = await(() -> ConversationActionsTest.find(decor, v -> v instanceof RedPackagePop));
        settle();
        TestBackend.tap(opened.findViewById(R.id.iv_open));
        TextView amount = opened.findViewById(R.id.txt_jine);
        assertNotNull(await(() -> "3.00".contentEquals(amount.getText()) ? true : null));
        settle();
        for (int line : new int[]{R.id.tv_name, R.id.tv_content, R.id.txt_jine}) { // 'From …', 'Saved to your wallet', the amount
            TestBackend.readsWhole(opened.findViewById(line));
        }
    }

    /** The sender's own red packet, tapped in the chat, shows what is left of it to the cent. */
    @Test
    public void theSendersPacketShowsItsRemainingAmount() throws Exception {
        String[] pair = pairWithPhoto("13702710097", "Ida97", "13702710098", "Jon97");
        String ida = pair[0], jon = pair[1];
        RedBagSendActivityTest.paidRecharge(ida, "10");
        GGMessage red = GGMessage.obtain("Best wishes");
        red.setExtra(new JSONObject(post("pay/sendRedPacket", "memberId", ida, "fid", jon, "money", "2.5", "count", "1", "kind", "2",
                "paytype", "1")).getJSONObject("data").get("redPacketId").toString());
        red.setType(23);
        connectAs(ida, "2");
        RongIMClient.getInstance().sendMessage(Message.obtain(jon, Conversation.ConversationType.PRIVATE, red), null, null, null);
        View decor = openChat(ida, "2", "Jon97").getWindow().getDecorView();
        TestBackend.tap(await(() -> ConversationActionsTest.find(decor, v -> v.getId() == R.id.re_redpackage_right && v.isShown())));
        View opened = await(() -> ConversationActionsTest.find(decor, v -> v instanceof RedPackagePop));
        settle();
        assertEquals("2.5", ((TextView) opened.findViewById(R.id.txt_jine)).getText().toString());
    }

    private static int coins(String memberId) {
        try {
            return new JSONObject(post("work/GetMyCoinDetail", "memberId", memberId)).getJSONObject("data").getInt("remain_coin");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The chat's WeChat exchange opens its screen for the partner, whose payment dialog shows each way to pay. */
    @Test
    public void theChatsWeChatExchangeOpensItsScreenForThePartner() throws Exception {
        String[] pair = pairWithPhoto("13702710071", "Uma71", "13702710072", "Vic71");
        String uma = pair[0], vic = pair[1];
        Activity chat = openChat(uma, "2", "Vic71");
        settle();
        TestBackend.tap(chat.findViewById(R.id.img_weixin_jiaohuan));
        Intent exchange = started(chat, SwitchWeixinActivity.class);
        assertEquals(vic, exchange.getStringExtra("fid"));
        Activity screen = Robolectric.buildActivity(SwitchWeixinActivity.class, exchange).setup().visible().get();
        TestBackend.settle();
        TestBackend.tap(screen.findViewById(R.id.ll_zhifufangshi)); // the payment dialog: each way's name and tick show
        View payment = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int name : new int[]{R.string.lingqianzhifushengyu, R.string.weixinzhifu, R.string.zhifubaozhifu}) {
            assertNotNull(screen.getString(name), await(() -> {
                View shown = TestBackend.word(payment, screen.getString(name));
                return shown != null && shown.getWidth() > 0 ? true : null;
            }));
        }
        for (int tick : new int[]{R.id.txt_lingqian, R.id.img_lingqian, R.id.img_weixin, R.id.img_zhifubao}) {
            assertTrue(payment.findViewById(tick).getWidth() > 0);
        }
    }

    /**
     * Leo writes to Hal by taps in the messages tab's chat; Hal's app, as she connects, receives it, which keeps the
     * pair: even with the chat cleared and aged past the window, her row is not expired and the server lists the pair
     * lasting for both.
     */
    @Test
    public void aPairInWhichAMessageWasReceivedDoesNotExpire() throws Exception {
        String leo = TestBackend.signIn("13702760001", "Leo76", "1");
        String hal = TestBackend.signIn("13702760002", "Hal76", "2");
        post("user/userinfoOne", "memberId", leo, "userName", "Leo76", "img", "leo.png", "sex", "1", "born", "1995");
        pair(leo, hal);
        Activity chat = openChat(leo, "1", "Hal76");
        assertNotNull(await(() -> chat.findViewById(R.id.tv_add_time)));
        send(chat, "hello Hal");

        connectAs(hal, "2");
        BackendServer backend = TestBackend.start();
        assertNotNull("her app received it", await(() -> {
            BackendServer.Call kept = backend.lastCall("talk/SetForeverTime");
            return kept != null && hal.equals(kept.get("memberId")) && leo.equals(kept.get("fid")) ? true : null;
        }));
        MainActivity halMessages = messages();
        assertTrue(shows(halMessages, R.id.lv_chat, "Leo76", "hello Hal"));
        swipeMenu(halMessages, R.id.lv_chat, "Leo76", 1); // cleared: the pair no longer counts as chatted in
        assertNotNull(await(() -> shown(halMessages, R.id.lv_chat, "Leo76") == null ? true : null));
        TestBackend.settle();
        backend.agePair(Integer.parseInt(leo), Integer.parseInt(hal), 25 * 3600);
        MainActivity again = messages();
        TestBackend.settle(); // the list the app saved before the pair aged shows until the server's reply
        assertNotNull(await(() -> expired(again, "Leo76", false)));
        assertTrue(post("talk/ChatList", "memberId", hal).contains("\"forever\":1"));
        assertTrue(post("talk/ChatList", "memberId", leo).contains("\"forever\":1"));
        TestBackend.settle();
    }

    @Test
    public void aMemberWithoutAPhotoIsAskedForOneInsteadOfTheChat() throws Exception {
        String cy = TestBackend.signIn("13702710011", "Cy71", "2");
        String dan = TestBackend.signIn("13702710012", "Dan71", "1");
        pair(cy, dan);

        connectAs(cy, "2");
        MainActivity main = messages();
        tap(main, R.id.lv_chat, "Dan71");
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpImgDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(next.toString(), NewChatActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void clearingAChatEmptiesItsRowAndTheLastUnpairedPartnerLeavesBothLists() throws Exception {
        String eve = TestBackend.signIn("13702710021", "Eve71", "2");
        String finn = TestBackend.signIn("13702710022", "Finn71", "1");
        pair(eve, finn);
        connectAs(eve, "2");
        RongIMClient.getInstance().sendMessage(Message.obtain(finn, Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi Finn")), null, null, null);

        MainActivity main = messages();
        assertTrue(shows(main, R.id.lv_chat, "Finn71", "hi Finn"));
        swipeMenu(main, R.id.lv_chat, "Finn71", 1);
        assertNotNull("cleared rows leave the list", await(() -> shown(main, R.id.lv_chat, "Finn71") == null ? true : null));

        MainActivity again = messages();
        assertTrue("the pair stays, its messages are gone", shows(again, R.id.lv_chat, "Finn71", ""));
        swipeMenu(again, R.id.lv_chat, "Finn71", 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_affirm).performClick();
        String eveInFinns = "\"memberId\":" + eve + ",";
        assertNotNull("unpaired for both", await(() -> post("talk/ChatList", "memberId", finn).contains(eveInFinns) ? null : true));
        assertNotNull("unpaired rows leave the list", await(() -> shown(again, R.id.lv_chat, "Finn71") == null ? true : null));

        MainActivity reload = messages();
        settle(); // the list the app saved before still holds Finn until the server's reply
        assertNotNull("not paired any more", await(() -> shown(reload, R.id.lv_chat, "Finn71") == null ? true : null));
    }

    /**
     * A pair nobody chatted in reads expired once aged past the window; with no points or coins each way to keep it
     * opens its buy screen and it stays expired; with points earned by tasks it is kept for both and opens its chat.
     */
    @Test
    public void anExpiredPairIsKeptWithPointsEarnedByTasks() throws Exception {
        String pia = TestBackend.signIn("13702710061", "Pia71", "2");
        String rex = TestBackend.signIn("13702710062", "Rex71", "1");
        post("user/userinfoOne", "memberId", rex, "userName", "Rex71", "img", "rex.png", "sex", "1", "born", "1995");
        pair(pia, rex);
        TestBackend.start().agePair(Integer.parseInt(pia), Integer.parseInt(rex), 25 * 3600);
        connectAs(pia, "2");
        MainActivity main = messages();
        assertNotNull(await(() -> expired(main, "Rex71", true)));
        keep(main, R.id.tv_left); // coins
        assertNotNull(started(main, BuyActivity.class));
        keep(main, R.id.tv_right); // points
        assertNotNull(started(main, PrivilegeActivity.class));
        assertTrue(post("talk/ChatList", "memberId", pia).contains("\"forever\":0"));

        post("user/userinfoOne", "memberId", pia, "userName", "Pia71", "img", "pia.png", "sex", "2", "born", "1995"); // a photo
        post("news/UrlSave", "memberId", pia, "url", "news.example/pia"); // an article
        MainActivity again = messages();
        keep(again, R.id.tv_right);
        assertNotNull(await(() -> expired(again, "Rex71", false)));
        tap(again, R.id.lv_chat, "Rex71");
        assertNotNull(started(again, NewChatActivity.class));
        assertTrue(post("talk/SignInWall", "memberId", pia).contains("\"used\":10"));
        assertTrue(post("talk/ChatList", "memberId", rex).contains("\"forever\":1"));
        TestBackend.settle();
    }

    /** The ways to keep an expired pair: their help opened and closed again, a way tapped at once still opens its buy screen. */
    @Test
    public void aWayToKeepTappedWhileItsHelpClosesOpensItsScreen() throws Exception {
        String sam = TestBackend.signIn("13702710071", "Sam71", "2");
        String tia = TestBackend.signIn("13702710072", "Tia71", "1");
        pair(sam, tia);
        TestBackend.start().agePair(Integer.parseInt(sam), Integer.parseInt(tia), 25 * 3600);
        connectAs(sam, "2");
        MainActivity main = messages();
        assertNotNull(await(() -> expired(main, "Tia71", true)));
        tap(main, R.id.lv_chat, "Tia71");
        View decor = main.getWindow().getDecorView();
        View sheet = await(() -> ConversationActionsTest.find(decor, v -> v instanceof BottomViewLadiesFirst));
        settle();
        TestBackend.tap(sheet.findViewById(R.id.tv_right));
        View ways = await(() -> ConversationActionsTest.find(decor, v -> v instanceof BottomBuy));
        TestBackend.tap(ways.findViewById(R.id.lady_what)); // the help opens
        for (int frame = 0; frame < 70; frame++) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // a second passes
        TestBackend.tap(ways.findViewById(R.id.lady_what)); // and closes
        TestBackend.tap(ways.findViewById(R.id.tv_left)); // coins
        for (int frame = 0; frame < 70; frame++) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        assertNotNull(started(main, BuyActivity.class));
        TestBackend.settle();
    }

    /** True once the row of this name shows as expired (wanted true) or not (false), else null. */
    private static Boolean expired(MainActivity main, String name, boolean wanted) {
        View row = shown(main, R.id.lv_chat, name);
        return row != null && wanted == ((TextView) row.findViewById(R.id.txt_content)).getText().toString()
                .startsWith(main.getString(R.string.failure_time)) ? true : null;
    }

    /** Keep in the sheet of Rex71's expired row (tapped open unless shown), then a way to pay: tv_left coins, tv_right points and its confirm. */
    private static void keep(MainActivity main, int way) throws InterruptedException {
        View decor = main.getWindow().getDecorView();
        if (ConversationActionsTest.find(decor, v -> v instanceof BottomViewLadiesFirst) == null) {
            tap(main, R.id.lv_chat, "Rex71");
        }
        View sheet = await(() -> ConversationActionsTest.find(decor, v -> v instanceof BottomViewLadiesFirst));
        settle(); // the partner's card comes in
        TestBackend.tap(sheet.findViewById(R.id.tv_right));
        TestBackend.tap(await(() -> ConversationActionsTest.find(decor, v -> v instanceof BottomBuy)).findViewById(way));
        if (way == R.id.tv_right) {
            View points = await(() -> ConversationActionsTest.find(decor, v -> v instanceof CenterLadyView));
            settle();
            TestBackend.tap(points.findViewById(R.id.fl_confirm));
        }
    }

    @Test
    public void aWorkFriendsChatRemovedFromTheWorkListStaysRemoved() throws Exception {
        MainActivity main = workFriendsOf("13702710031", "Gil71", new String[][]{{"13702710032", "Hal71"}, {"13702710033", "Ida71"}});
        assertNotNull(row(main, R.id.list_vertical_work, "Hal71"));
        assertNotNull(row(main, R.id.list_vertical_work, "Ida71"));
        swipeMenu(main, R.id.list_vertical_work, "Hal71", 1);
        assertNotNull(await(() -> shown(main, R.id.list_vertical_work, "Hal71") == null ? true : null));

        MainActivity reload = messages();
        assertNotNull(row(reload, R.id.list_vertical_work, "Ida71"));
        assertNull(shown(reload, R.id.list_vertical_work, "Hal71"));
    }

    @Test
    public void aTapOnAWorkChatRowOpensThatFriendsChatWithItsHeader() throws Exception {
        MainActivity main = workFriendsOf("13702710041", "Jo71", new String[][]{{"13702710042", "Kai71"}, {"13702710043", "Lee71"}});
        assertNotNull(row(main, R.id.list_vertical_work, "Kai71"));
        tap(main, R.id.list_vertical_work, "Lee71");
        NewChatActivity chat = Robolectric.buildActivity(NewChatActivity.class, started(main, NewChatActivity.class)).setup().visible().get();
        chat.findViewById(R.id.iv_head).performClick(); // the partner's page
        OtherStoryFragment partner = (OtherStoryFragment) chat.viewPagerAdapter.getItem(1);
        assertNotNull(await(() -> partner.tv_name.getText().toString().startsWith("Lee71,") ? true : null));
    }

    /** The tabs switch back and forth; on the messages tab the work request card's buttons decline one request, then accept the next. */
    @Test
    public void theTabsSwitchBackAndForthAndTheRequestCardDeclinesAndAccepts() throws Exception {
        String me = TestBackend.signIn("13702710051", "Max71", "2");
        String ned = TestBackend.signIn("13702710052", "Ned71", "1");
        String oli = TestBackend.signIn("13702710053", "Oli71", "1");
        post("friend/addfriends", "memberId", ned, "fid", me, "type", "1");
        post("friend/addfriends", "memberId", oli, "fid", me, "type", "1");
        connectAs(me, "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().visible().get();
        for (int round = 0; round < 2; round++) {
            for (int tab : new int[]{R.id.tab_1, R.id.tab_2, R.id.tab_3}) {
                settle();
                TestBackend.tap(main.findViewById(tab));
            }
        }

        TextView asker = main.findViewById(R.id.txt_tuijian_name);
        String first = await(() -> asker.isShown() && asker.length() > 0 ? asker.getText().toString() : null);
        TestBackend.tap(main.findViewById(R.id.img_jujue));
        String second = await(() -> asker.isShown() && !first.contentEquals(asker.getText()) ? asker.getText().toString() : null);
        assertNotNull(second);
        settle();
        TestBackend.tap(main.findViewById(R.id.img_tongguo));
        assertNotNull(await(() -> post("friend/allfriends", "memberId", me).contains(second) ? true : null));
        assertFalse(post("friend/allfriends", "memberId", me).contains(first));
    }

    /** A story opened from the messages tab's story strip shows its Like and Comment: the like is counted, a comment sent from its box is stored. */
    @Test
    public void aStoryOpenedFromTheStripIsLikedAndCommented() throws Exception {
        String ivo = TestBackend.signIn("13710900001", "Ivo109", "1");
        String una = TestBackend.signIn("13710900002", "Una109", "2");
        post("story/relase", "uid", ivo, "content", "Kites on the dunes", "imgs", "[{\"img\":\"kites.png\",\"addr\":\"Dunes\"}]");
        String storyId = new JSONObject(post("story/list/big", "uid", ivo)).getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("storyId");
        connectAs(una, "2");
        MainActivity main = messages();
        View open = await(() -> {
            RecyclerView strip = main.findViewById(R.id.xhv_dyn);
            return strip != null && strip.getChildCount() > 1 ? strip.getChildAt(1).findViewById(R.id.rel_del) : null;
        });
        settle();
        TestBackend.tap(open);
        NewDynamicStoryActivity story = Robolectric.buildActivity(NewDynamicStoryActivity.class, started(main, NewDynamicStoryActivity.class)).setup().visible().get();
        int tapped = ((ViewPager) story.findViewById(R.id.viewpager)).getCurrentItem();
        View page = await(() -> story.adapter.getItem(tapped).getView());
        assertEquals("Ivo109", ((TextView) page.findViewById(R.id.txt_name)).getText().toString());
        View like = page.findViewById(R.id.ll_zan);
        assertTrue("Like shows: " + like.getWidth() + "x" + like.getHeight(), like.getGlobalVisibleRect(new android.graphics.Rect()) && like.getHeight() > 0);
        TestBackend.tap(like);
        assertNotNull(await(() -> post("story/detail", "uid", una, "story_id", storyId).contains("\"num_like\":1") ? true : null));
        TestBackend.tap(page.findViewById(R.id.ll_comment));
        AllConmentActivity box = Robolectric.buildActivity(AllConmentActivity.class, started(story, AllConmentActivity.class)).setup().visible().get();
        settle(); // the box is laid out
        TestBackend.tap(box.findViewById(R.id.et_content));
        ((EditText) box.findViewById(R.id.et_content)).setText("What a wind");
        ((EditText) box.findViewById(R.id.et_content)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        assertNotNull(await(() -> post("story/comment/list", "uid", una, "story_id", storyId).contains("What a wind") ? true : null));
    }

    /** After a reply to a long-pressed comment, the next message sent from the comment box is a comment of its own. */
    @Test
    public void aMessageSentAfterAReplyIsACommentOfItsOwn() throws Exception {
        String ivo = TestBackend.signIn("13711000001", "Ivo110", "1");
        String una = TestBackend.signIn("13711000002", "Una110", "2");
        post("story/relase", "uid", ivo, "content", "Kites at dusk", "imgs", "[{\"img\":\"kites.png\",\"addr\":\"Dunes\"}]");
        String storyId = new JSONObject(post("story/list/big", "uid", ivo)).getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("storyId");
        post("story/comment/add", "uid", ivo, "story_id", storyId, "content", "Come fly one");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), una, "2");
        AllConmentActivity box = Robolectric.buildActivity(AllConmentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AllConmentActivity.class).putExtra("story_id", Integer.parseInt(storyId))).setup().visible().get();
        RecyclerView comments = box.findViewById(R.id.recycle_view);
        await(() -> comments.getChildAt(0)).performLongClick();
        EditText input = box.findViewById(R.id.et_content);
        for (String words : new String[]{"Gladly", "Lovely evening"}) {
            input.setText(words);
            input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
            assertNotNull(await(() -> post("story/comment/list", "uid", una, "story_id", storyId).contains(words) ? true : null));
        }
        org.json.JSONArray list = new JSONObject(post("story/comment/list", "uid", una, "story_id", storyId)).getJSONObject("data").getJSONArray("list");
        assertEquals(2, list.getJSONObject(1).getInt("types")); // the reply
        assertEquals(1, list.getJSONObject(2).getInt("types"));
    }

    /** The waiter's screen (the messages tab's GUGU waiter button) lists the system conversations. */
    @Test
    public void theWaitersScreenListsTheSystemConversations() throws Exception {
        String guide = TestBackend.signIn("13711100002", "Guide111", "1");
        connectAs(TestBackend.signIn("13711100001", "Ada111", "2"), "2");
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(guide, "Guide111", null));
        RongIMClient.getInstance().receiveMessage(Message.obtain(guide, Conversation.ConversationType.SYSTEM, TextMessage.obtain("Welcome")));
        Activity waiter = Robolectric.buildActivity(GuguWaiterActivity.class).setup().visible().get();
        assertNotNull(await(() -> listShows(waiter, R.id.conversationlist, "Guide111") ? true : null));
    }

    /** Signs a member in whose work friends (phone, name) accepted its requests; its messages tab in work mode. */
    private static MainActivity workFriendsOf(String tel, String name, String[][] friends) throws Exception {
        String me = TestBackend.signIn(tel, name, "2");
        for (String[] friend : friends) {
            String id = TestBackend.signIn(friend[0], friend[1], "1");
            post("friend/addfriends", "memberId", id, "fid", me, "type", "1");
            post("friend/updatafriends", "memberId", me, "fid", id, "status", "1");
        }
        connectAs(me, "2");
        Utils.setMode(1);
        return messages();
    }
}
