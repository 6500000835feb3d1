/*
 * Tests red packets end to end against the test backend. paidRecharge funds a member's wallet by
 * posting a recharge and then the payment notice for its order. sendScreen and send drive the
 * wallet's send screen, while openAs and walletOf open RobRedBagActivity or RedBagWalletActivity
 * as a given member and read the amount shown. Each helper switches the current member with useAs
 * before building its activity, so the order of calls decides whose wallet or packet is seen.
 * Other tests reach a packet through the love tab's cards and through a received chat message.
 */
package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.fragment.MainLoveCardsTest;
import com.ixvafen.gugu.fragment.rong.GGMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Red packets move wallet money between members: sent from RedBagSendActivity, opened on RobRedBagActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RedBagSendActivityTest {
    /**
     * The Robolectric application, used for useAs, string lookups and intents; JUnit builds a new
     * test instance for each test, so this field is read again for each one.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The member's recharge order, reported paid by the provider's notice as only a test may. */
    public static void paidRecharge(String memberId, String money) throws Exception {
        // One map is reused: it carries the recharge request first, then is cleared and refilled
        // for the payment notice.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("money", money);
        params.put("payType", "1");
        // The order number is cut out of the reply's alipayUrlData, which must begin with
        // out_trade_no=. The regex keeps what follows up to the first "&", so
        // "out_trade_no=R42&total=8" gives "R42"; a string that does not match is left unchanged.
        String order = new JSONObject(TestBackend.post("pay/rechargeMoney", params)).getJSONObject("data")
                .getString("alipayUrlData").replaceAll("^out_trade_no=([^&]*).*$", "$1");
        params.clear();
        params.put("out_trade_no", order);
        params.put("trade_status", "TRADE_SUCCESS");
        // The notice names that order with TRADE_SUCCESS, after which the tests expect the wallet
        // to show the money.
        TestBackend.post("notify/alipay", params);
    }

    /** The text the view shows once it matches, else what it shows after ~5 s. */
    static String awaitText(Activity activity, int id, String expected) throws InterruptedException {
        // The supplier returns the expected text only on an exact match, so await keeps polling
        // until then.
        String shown = TestBackend.await(() -> {
            TextView view = activity.findViewById(id);
            return view != null && expected.equals(view.getText().toString()) ? expected : null;
        });
        // The view is read once more after the wait, so a mismatch returns the actual text (or
        // null if there is no such view) for assertEquals to report.
        TextView view = activity.findViewById(id);
        return shown != null ? shown : view == null ? null : view.getText().toString();
    }

    /** The wallet the member reaches from the love tab's super-like popup. */
    String walletOf(String memberId, String sex, String expected) throws InterruptedException {
        // Switches the current member first, so this call also changes who later screens run as.
        TestBackend.useAs(app, memberId, sex);
        // A fresh wallet screen is built each time, so the balance comes from a new load rather
        // than from a stale view.
        Activity wallet = Robolectric.buildActivity(RedBagWalletActivity.class).setup().get();
        return awaitText(wallet, R.id.txt_money_lingqian, expected);
    }

    static RedBagSendActivity sendScreen(RedBagWalletActivity wallet) {
        // The tap only records the started intent; the send screen is then built from that intent
        // so it gets the wallet's extras.
        wallet.findViewById(R.id.txt_fahongbao).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(RedBagSendActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RedBagSendActivity.class, next).setup().visible().get();
    }

    /** Fills count and amount and taps confirm, paying by the chosen way (ll_lingqian, ll_zhifubao). */
    static void send(RedBagSendActivity send, String count, String money, int payWay) {
        ((EditText) send.findViewById(R.id.et_geshu)).setText(count);
        ((EditText) send.findViewById(R.id.et_jine)).setText(money);
        // The pay way is tapped before confirming so that the choice is set, and the toast record
        // is cleared so that the toast awaited afterwards is this send's.
        TestBackend.tap(send.findViewById(payWay));
        ShadowToast.reset();
        TestBackend.tap(send.findViewById(R.id.txt_queding));
    }

    @Test
    public void aPacketSentAndOpenedMovesTheAmountBetweenTheTwoWallets() throws Exception {
        String sender = TestBackend.signIn("13703300001", "Sender", "1");
        String opener = TestBackend.signIn("13703300002", "Opener", "2");
        // The opener starts at 0.00, so the later 5.00 is only what the packet moved.
        assertEquals("0.00", walletOf(opener, "2", "0.00"));
        paidRecharge(sender, "8");
        assertEquals("8.00", walletOf(sender, "1", "8.00"));

        TestBackend.useAs(app, sender, "1");
        RedBagWalletActivity wallet = Robolectric.buildActivity(RedBagWalletActivity.class).setup().get();
        RedBagSendActivity sending = sendScreen(wallet);
        // The send screen's change label ends in ")" after the amount, hence the expected "8.00)".
        assertEquals("8.00)", awaitText(sending, R.id.txt_lingqian, "8.00)"));
        // One packet of 5 is paid from the change, so 8.00 − 5.00 leaves 3.00 for the check below.
        send(sending, "1", "5", R.id.ll_lingqian);
        assertEquals(app.getString(R.string.chenggong), TestBackend.await(ShadowToast::getTextOfLatestToast));
        assertEquals("3.00", walletOf(sender, "1", "3.00"));

        // Opening as the other member shows the 5.00 taken, which then appears in that member's
        // wallet.
        assertEquals("5.00", openAs(opener, sender, "5.00"));
        assertEquals("5.00", walletOf(opener, "2", "5.00"));
    }

    /** Over the change the server refuses with its message; by Alipay the billing answers unpaid. */
    @Test
    public void aPacketTheWalletCannotPayMovesNothing() throws Exception {
        String sender = TestBackend.signIn("13703300011", "Short", "1");
        paidRecharge(sender, "2");
        TestBackend.useAs(app, sender, "1");
        RedBagSendActivity sending = sendScreen(Robolectric.buildActivity(RedBagWalletActivity.class).setup().get());
        // A packet of 5 is more than the 2 recharged, so the server refuses it and its message is
        // toasted.
        send(sending, "1", "5", R.id.ll_lingqian);
        assertEquals("Your change is not enough", TestBackend.await(ShadowToast::getTextOfLatestToast));
        // The same packet paid by ll_zhifubao, with nothing completing the payment in the test,
        // ends in the chongzhishibai toast.
        send(sending, "1", "5", R.id.ll_zhifubao);
        assertEquals(app.getString(R.string.chongzhishibai), TestBackend.await(ShadowToast::getTextOfLatestToast));
        // Neither attempt took money, so the balance is still the 2.00 recharged.
        assertEquals("2.00", walletOf(sender, "1", "2.00"));
    }

    /** Each member opens one share of a packet; once the shares are gone the card says so and nothing moves. */
    @Test
    public void eachMemberOpensOneShareUntilNoneIsLeft() throws Exception {
        String sender = TestBackend.signIn("13703300021", "Splitter", "1");
        String first = TestBackend.signIn("13703300022", "First", "2");
        String second = TestBackend.signIn("13703300023", "Second", "2");
        paidRecharge(sender, "3");
        TestBackend.useAs(app, sender, "1");
        // Two shares from 3 in all, opened below at 1.50 each.
        send(sendScreen(Robolectric.buildActivity(RedBagWalletActivity.class).setup().get()), "2", "3", R.id.ll_lingqian);
        assertEquals(app.getString(R.string.chenggong), TestBackend.await(ShadowToast::getTextOfLatestToast));

        assertEquals("1.50", openAs(first, sender, "1.50"));
        String allTaken = app.getString(R.string.shoumanle);
        // The same member opening again is shown shoumanle instead of a second share.
        assertEquals(allTaken, openAs(first, sender, allTaken));
        assertEquals("1.50", openAs(second, sender, "1.50"));
        // A third member, arriving after both shares are gone, also sees shoumanle.
        assertEquals(allTaken, openAs(TestBackend.signIn("13703300024", "Third", "2"), sender, allTaken));
        // first's wallet holds a single share of 1.50, although first opened twice.
        assertEquals("1.50", walletOf(first, "2", "1.50"));
    }

    /** The classic love tab: liking the card of a member with a packet opens RobRedBagActivity, which opens one share once. */
    @Test
    public void aLikeOnTheLoveTabOpensTheLikedMembersPacket() throws Exception {
        String liker = TestBackend.signIn("13703300041", "Liker", "2");
        String sender = TestBackend.signIn("13703300042", "Packeter", "1");
        paidRecharge(sender, "4");
        TestBackend.useAs(app, sender, "1");
        // Two shares from 4, so each share is 2.00.
        send(sendScreen(Robolectric.buildActivity(RedBagWalletActivity.class).setup().get()), "2", "4", R.id.ll_lingqian);
        assertEquals(app.getString(R.string.chenggong), TestBackend.await(ShadowToast::getTextOfLatestToast));

        TestBackend.useAs(app, liker, "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // ll_tuijian2 switches MainActivity to the classic love tab, whose card stack is the cards
        // view.
        main.findViewById(R.id.ll_tuijian2).performClick();
        ViewGroup stack = TestBackend.await(() -> main.findViewById(R.id.cards));
        // The top card is the stack's last child. Another member's card is passed and null is
        // returned, so await polls again with the next top card; the loop ends on Packeter's card.
        View top = TestBackend.await(() -> {
            View card = stack.getChildCount() > 0 ? stack.getChildAt(stack.getChildCount() - 1) : null;
            if (card != null && !MainLoveCardsTest.name(card).startsWith("Packeter")) {
                RecyclerView cardPhotos = card.findViewById(R.id.rv_sub); // another member's card: passed
                cardPhotos.scrollToPosition(cardPhotos.getAdapter().getItemCount() - 1);
                ShadowLooper.idleMainLooper(); // lays the card out at its footer, where its pass button is
                card.findViewById(R.id.im_not_like).performClick();
                return null;
            }
            return card;
        });
        RecyclerView photos = top.findViewById(R.id.rv_sub);
        // Scrolling the photos to the end lays out the card's footer, which holds im_like.
        photos.scrollToPosition(photos.getAdapter().getItemCount() - 1);
        TestBackend.<View>await(() -> top.findViewById(R.id.im_like)).performClick();
        // The like is expected to start RobRedBagActivity with the sender in its fid extra.
        Intent packet = TestBackend.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(RobRedBagActivity.class.getName(), packet.getComponent().getClassName());
        assertEquals(sender, packet.getStringExtra("fid"));
        RobRedBagActivity opening = Robolectric.buildActivity(RobRedBagActivity.class, packet).setup().get();
        // The screen opened by the like shows one share: 4 split in two.
        assertEquals("2.00", awaitText(opening, R.id.txt_jine, "2.00"));
        // Opening again, the liker sees shoumanle because the like already took that member's
        // share.
        assertEquals(app.getString(R.string.shoumanle), openAs(liker, sender, app.getString(R.string.shoumanle)));
        assertEquals("2.00", walletOf(liker, "2", "2.00"));
    }

    /** RobRedBagActivity as the love tab opens it after meeting the sender; answers the amount on its card. */
    String openAs(String memberId, String sender, String expected) throws InterruptedException {
        TestBackend.useAs(app, memberId, "2");
        // The extras mirror those the love tab passes after meeting the sender, with fimg left
        // empty.
        Intent meet = new Intent(app, RobRedBagActivity.class).putExtra("fid", sender)
                .putExtra("fname", "Sender").putExtra("fimg", "");
        return awaitText(Robolectric.buildActivity(RobRedBagActivity.class, meet).setup().get(), R.id.txt_jine, expected);
    }

    /**
     * A packet that another member's phone sent in the chat with its WeChat id: the row's claim opens SwitchWeixin2Activity,
     * which opens the packet; the row then shows it opened.
     */
    @Test
    public void aPacketOpenedFromTheChatShowsOpenedInItsRow() throws Exception {
        String sender = TestBackend.signIn("13703300031", "Giver", "1");
        String receiver = TestBackend.signIn("13703300032", "Taker", "2");
        paidRecharge(sender, "4");
        // The packet is sent to the receiver straight through the server API, with the sender's
        // wxaccount; this gives the redPacketId that the chat message points at.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", sender);
        params.put("fid", receiver);
        params.put("money", "4");
        params.put("count", "1");
        params.put("kind", "3");
        params.put("paytype", "1");
        params.put("wxaccount", "giver_wx");
        String redPacketId = new JSONObject(TestBackend.post("pay/sendRedPacket", params)).getJSONObject("data")
                .getString("redPacketId");
        // The chat message carries the sender's WeChat id, and its extra holds the packet id.
        GGMessage packet = GGMessage.obtain("giver_wx");
        packet.setType(18);
        packet.setExtra(redPacketId);
        assertEquals("0.00", walletOf(receiver, "2", "0.00"));
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo(); // the app's task, as on a device
        task.topActivity = new ComponentName(app, RedBagWalletActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
        // The message enters through the IM client's receive path, as if from the sender in a
        // private conversation.
        RongIMClient.getInstance().receiveMessage(Message.obtain(sender, Conversation.ConversationType.PRIVATE, packet));

        Intent intent = new Intent(app, HotAirBallChatActivity.class).putExtra("fid", sender).putExtra("title", "Giver");
        HotAirBallChatActivity chat = Robolectric.buildActivity(HotAirBallChatActivity.class, intent).setup().visible().get();
        // Waits until the left-hand claim text is shown, which means the row is drawn as a packet
        // from the other side.
        TestBackend.await(() -> {
            View claim = chat.findViewById(R.id.txt_lingquhongbao_left);
            return claim != null && claim.isShown() ? claim : null;
        });
        chat.findViewById(R.id.re_weixinhongbao_left).performClick();
        // Other started intents are skipped until SwitchWeixin2Activity's intent turns up.
        Intent next = TestBackend.await(() -> {
            Intent started = shadowOf(chat).getNextStartedActivity();
            return started != null && SwitchWeixin2Activity.class.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
        SwitchWeixin2Activity opening = Robolectric.buildActivity(SwitchWeixin2Activity.class, next).setup().get();
        ((EditText) opening.findViewById(R.id.et_weixinhao2)).setText("taker_wx");
        opening.findViewById(R.id.txt_queding).performClick();
        // After the receiver's WeChat id is entered and confirmed, the opened amount shows on
        // txt_red_jine.
        assertEquals("4.00", awaitText(opening, R.id.txt_red_jine, "4.00"));

        // A second chat screen is built instead of reusing the first, so its rows load afresh.
        RecyclerView rows = Robolectric.buildActivity(HotAirBallChatActivity.class, intent).setup().visible().get()
                .findViewById(R.id.recyclerview_qiqiu_chat);
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 2 ? rows : null); // the packet, then the WeChat id sent back
        // The packet is the first row; scrolling to it keeps it laid out so its state view can be
        // read.
        rows.scrollToPosition(0);
        String opened = app.getString(R.string.hongbaoyilingqu);
        // The check passes on any shown row whose left state reads hongbaoyilingqu.
        assertEquals(opened, TestBackend.await(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView state = rows.getChildAt(i).findViewById(R.id.txt_hongbao_state_left);
                if (state.isShown() && opened.equals(state.getText().toString())) {
                    return opened;
                }
            }
            return null;
        }));
        // The receiver's wallet gained the full 4.00 of the single share.
        assertEquals("4.00", walletOf(receiver, "2", "4.00"));
    }
}
