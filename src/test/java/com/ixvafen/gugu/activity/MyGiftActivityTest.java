/*
 * Drives the gift screen as two members signed in once and kept in static fields, with a rose
 * already sent between them so each gift list has a row. Each test picks the member through
 * TestBackend.useAs, builds a screen with Robolectric and then taps it. Coin purchases end in pay,
 * which copies the order number out of the app's order string and posts a success notice to the
 * backend. Helpers wait for rows by moving the main looper's clock on. After each test, the forced
 * PayTask result is cleared and pending replies are settled, so that nothing carries into the next
 * test's set-up.
 */
package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import org.robolectric.RuntimeEnvironment;

import com.alipay.sdk.app.PayTask;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.fragment.WordBangFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Coins bought through the gift screen's recharge page pay for a gift, which the receiver's gift list then shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyGiftActivityTest {
    /**
     * Member id of the giver, set by the first signIn run and then kept for every later test in
     * the class.
     */
    private static String giver;
    private static String receiver;

    /**
     * The returned server is not kept, as these tests reach it only through TestBackend's static
     * calls.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** Once, as the app's encryption needs the application: two members, and a gift the giver can answer. */
    @Before
    public void signIn() throws Exception {
        // The guard makes sign-in run only while giver is still unset, so the phone numbers are
        // registered once.
        if (giver != null) {
            return;
        }
        giver = TestBackend.signIn("13700340001", "Giver", "1");
        receiver = TestBackend.signIn("13700340002", "Receiver", "2");
        // The order is reversed here on purpose: the receiver pays the giver, so the giver's tests
        // can answer that row and send the gift the other way.
        sendRose(receiver, giver); // so the giver's gift list has a row to answer
    }

    /** The member buys 60 coins (a paid order) and sends the other a rose (10 coins). */
    private static void sendRose(String from, String to) throws Exception {
        // The order string is read from the reply's data.sign.orderString and handed to pay, which
        // confirms the order to the backend before the gift is paid for.
        pay(new JSONObject(TestBackend.post("member/CoinAliPay", params(from, "apple_id", "101")))
                .getJSONObject("data").getJSONObject("sign").getString("orderString"));
        // One map serves both calls, so CoinPay and SendGift get the same memberId, fid and
        // giftId, in that order.
        Map<String, String> gift = params(from, "fid", to);
        gift.put("giftId", "1");
        TestBackend.post("work/CoinPay", gift);
        TestBackend.post("order/SendGift", gift);
    }

    @After
    public void unpaid() throws Exception {
        // Without this reset, a forced result would make the next test's purchase succeed; the
        // unpaid test depends on no result being set.
        PayTask.setResultForTest(null);
        TestBackend.settle(); // the screens' last replies, which the next test's set-up would otherwise run
    }

    @Test
    public void aGiftPaidWithBoughtCoinsShowsInTheReceiversGiftList() throws Exception {
        MyGiftActivity screen = open(giver);
        View page = screen.findViewById(android.R.id.content), svga = screen.findViewById(R.id.iv_svga); // a gift's replay plays over the page
        assertEquals(page.getWidth() + "x" + page.getHeight(), svga.getWidth() + "x" + svga.getHeight());
        // This forces the result that PayTask reports to the app, so the app treats the purchase
        // as paid.
        PayTask.setResultForTest("9000");
        String before = PayTask.lastOrderInfoForTest();
        buyCoins(screen);
        // The reference test with == changes as soon as the app hands PayTask a new order string
        // object, even one with the same text; that string is then confirmed as paid.
        pay(TestBackend.await(() -> before == PayTask.lastOrderInfoForTest() ? null : PayTask.lastOrderInfoForTest()));

        // Page 0 holds the gifts and page 1 holds the coin meals, as pageList's two uses show.
        screen.viewpagers.setCurrentItem(0);
        tap(row(pageList(screen, 0), 0).itemView);
        tap(screen.tvSend);
        // The await returns "50" only once the shown balance reads that, so a slow reply fails as
        // a timeout rather than as a wrong value.
        assertEquals("50", TestBackend.await(() -> "50".equals(screen.tvGugubi.getText().toString()) ? "50" : null));

        MyGiftActivity receiverScreen = open(receiver);
        assertEquals("Giver", name(row(giftList(receiverScreen), 0)));

        // The week ranking of the receiver's givers (BangActivity's first tab) has the giver first.
        BangActivity bang = Robolectric.buildActivity(BangActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BangActivity.class)).setup().visible().get();
        // Each poll runs the looper for 20 ms, so the ranking's reply and layout can arrive; the
        // result stays null until the first name has text.
        assertEquals("Giver", TestBackend.await(() -> {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            TextView first = bang.findViewById(R.id.tv_name_one);
            return first == null || first.length() == 0 ? null : first.getText().toString();
        }));
        // The rose's price, 10 coins, is the giver's only gift to the receiver in this class, so
        // it is the ranking's total.
        assertEquals("10", ((TextView) bang.findViewById(R.id.tv_money_one)).getText().toString());
        TestBackend.tap(bang.findViewById(R.id.iv_bang_one)); // the giver's picture opens the giver's card
        assertEquals(giver, shadowOf(bang).getNextStartedActivity().getStringExtra("memberId"));
        TestBackend.tap(bang.findViewById(R.id.iv_libao_one)); // the gift button opens the panel to send the giver a gift
        assertEquals(View.VISIBLE, bang.findViewById(R.id.ll_gift).getVisibility());
    }

    /**
     * No PayTask result is set here, so the purchase made by buyCoins goes unpaid.
     */
    @Test
    public void anUnpaidBuyLeavesNoCoinsAndTheGiftIsRefused() throws Exception {
        String poor = TestBackend.signIn("13700340003", "Poor", "1");
        // The receiver gives Poor a gift first, so Poor's gift list has a first row that buyCoins
        // can answer.
        Map<String, String> gift = params(receiver, "fid", poor);
        gift.put("giftId", "1");
        TestBackend.post("work/CoinPay", gift);
        TestBackend.post("order/SendGift", gift);

        MyGiftActivity screen = open(poor);
        buyCoins(screen);
        // The cancel message shows because the payment was never given a result.
        assertEquals(screen.getString(R.string.canclePay), TestBackend.await(ShadowToast::getTextOfLatestToast));

        screen.viewpagers.setCurrentItem(0);
        tap(row(pageList(screen, 0), 0).itemView);
        // Clearing the toasts makes the next await wait for the refusal and not return the earlier
        // cancel message.
        ShadowToast.reset();
        tap(screen.tvSend);
        assertEquals("Not enough coins, please recharge", TestBackend.await(ShadowToast::getTextOfLatestToast));
        // After the refusal the pager has moved to page 1, where the coin meals are listed.
        assertEquals(1, screen.viewpagers.getCurrentItem());
        assertEquals("0", screen.tvGugubi.getText().toString());
        MyGiftActivity receiverScreen = open(receiver);
        RecyclerView gifts = giftList(receiverScreen);
        // Waiting for the first row makes sure the list is laid out before its children are
        // checked.
        row(gifts, 0);
        for (int i = 0; i < gifts.getChildCount(); i++) {
            TextView from = gifts.getChildAt(i).findViewById(R.id.tv_name); // null on the list's footer
            assertNotEquals("Poor", from == null ? null : from.getText().toString());
        }
    }

    /** The me page (MainCenterActivity) has a page for each kind of gift received, also after the member comes back to it. */
    @Test
    public void theMePageShowsTheReceivedRoseOnceAfterComingBack() throws Exception {
        // Here the giver is the one who received the rose from the receiver during set-up.
        TestBackend.useAs(RuntimeEnvironment.getApplication(), giver, "1");
        ActivityController<MainCenterActivity> me = Robolectric.buildActivity(MainCenterActivity.class).setup().visible();
        ViewPager gifts = me.get().findViewById(R.id.view_pager);
        // The first settle lets the first load finish; the second lets the reload after resume
        // finish before the pages are counted, so that a duplicated page would show as 2.
        TestBackend.settle();
        me.pause().resume();
        TestBackend.settle();
        assertEquals(1, gifts.getAdapter().getCount()); // the rose from the receiver
    }

    /** The wallet's coin detail draws a gift sent and a recharge as their own kinds of row; the receiver's gift income as income. */
    @Test
    public void theDetailsDrawEachKindOfRowAsItsOwn() throws Exception {
        // New members keep the detail lists to exactly the rows made by this sendRose.
        String buyer = TestBackend.signIn("13700340004", "Buyer", "1");
        String keeper = TestBackend.signIn("13700340005", "Keeper", "2");
        sendRose(buyer, keeper);
        Application app = RuntimeEnvironment.getApplication();
        // The balance line is the wallet's label followed by one space and the amount, for example
        // the label then "50".
        String balance = app.getString(R.string.qianbao_yue) + " ";

        // The buyer's detail comes from the txt_chakanmingxi link; the newest row comes first, so
        // row 0 is the gift and row 1 is the recharge.
        RecyclerView coins = detail(buyer, R.id.txt_chakanmingxi);
        View sent = row(coins, 0).itemView;
        assertEquals(View.VISIBLE, sent.findViewById(R.id.ll_gift).getVisibility());
        assertEquals("Keeper", text(sent, R.id.tv_name));
        assertEquals("-10", text(sent, R.id.tv_num));
        assertEquals(balance + "50", text(sent, R.id.tv_yue));
        View recharge = row(coins, 1).itemView;
        assertEquals(View.GONE, recharge.findViewById(R.id.ll_gift).getVisibility());
        assertEquals(app.getString(R.string.chongzhiQ) + "￥6", text(recharge, R.id.tv_conetnt));
        assertEquals("+60", text(recharge, R.id.tv_num));
        assertEquals(balance + "60", text(recharge, R.id.tv_yue));

        // The keeper's detail is reached through the other link, tv_gift_look, and its only row is
        // the rose received.
        View income = row(detail(keeper, R.id.tv_gift_look), 0).itemView;
        assertEquals(app.getString(R.string.liwushouru), text(income, R.id.tv_conetnt));
        assertEquals("+10", text(income, R.id.tv_num));
        assertEquals(balance + "10", text(income, R.id.tv_yue));
    }

    /** The world ranking (BangActivity's second tab): its switch from Received to Sent shows the Sent rows alone. */
    @Test
    public void theWorldRankingsSwitchShowsOnlyTheOtherModesRows() throws Exception {
        // Four new pairs fill the ranking; with i from 1 to 4, the senders are 13700340031 to
        // 13700340034 and the takers are 13700340041 to 13700340044, none of which repeats another
        // test's number.
        for (int i = 1; i <= 4; i++) {
            sendRose(TestBackend.signIn("1370034003" + i, "Sender" + i, "1"), TestBackend.signIn("1370034004" + i, "Taker" + i, "2"));
        }
        TestBackend.useAs(RuntimeEnvironment.getApplication(), giver, "1");
        BangActivity bang = Robolectric.buildActivity(BangActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BangActivity.class)).setup().visible().get();
        TestBackend.tap(bang.findViewById(R.id.tv_word));
        WordBangFragment ranking = TestBackend.await(() -> bang.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WordBangFragment).map(f -> (WordBangFragment) f).findFirst().orElse(null));
        // The switch is tapped only after the Received rows have loaded; a late Received reply
        // could otherwise overwrite the Sent rows.
        TestBackend.await(() -> ranking.adapter.getData().isEmpty() ? null : true);
        row(ranking.recyclerView, 0);
        TestBackend.tap(bang.findViewById(R.id.ll_change));
        // The expected order comes from the backend's own first page of 20 Sent rows, asked for as
        // the giver.
        Map<String, String> firstPage = params(giver, "p", "1");
        firstPage.put("num", "20");
        JSONArray sent = new JSONObject(TestBackend.post("work/SendCoinTops", firstPage)).getJSONObject("data").getJSONArray("users");
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < sent.length(); i++) {
            expected.add(sent.getJSONObject(i).getString("userName"));
        }
        TestBackend.await(() -> names(ranking).equals(expected) ? true : null);
        // The second assertEquals repeats the check so that a mismatch reports both lists, not
        // just a timeout.
        assertEquals(expected, names(ranking));
    }

    /**
     * The names are read from the adapter's data, not from the views, so rows scrolled off screen
     * are still compared.
     */
    private static List<String> names(WordBangFragment ranking) {
        return ranking.adapter.getData().stream().map(row -> row.userName).collect(Collectors.toList());
    }

    /** The member's wallet, then the detail list its link opens. */
    private static RecyclerView detail(String memberId, int link) {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.useAs(app, memberId, "1");
        RedBagWalletActivity wallet = Robolectric.buildActivity(RedBagWalletActivity.class).setup().visible().get();
        TestBackend.tap(wallet.findViewById(link));
        // The started intent is reused to build the detail screen, so whatever extras the wallet
        // puts on it reach GiftMingXiActivity.
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(GiftMingXiActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(GiftMingXiActivity.class, next).setup().visible().get()
                .findViewById(R.id.swipe_refresh_widget).findViewById(R.id.recycle_view);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Answers the first gift's sender, opens the recharge page and pays for the first coin meal with Alipay. */
    private static void buyCoins(MyGiftActivity screen) throws InterruptedException {
        TestBackend.tap(row(giftList(screen), 0).itemView.findViewById(R.id.iv_libao)); // answers the giver
        // This opens the recharge page, and the next tap picks its first coin meal.
        tap(screen.llChongzhi);
        tap(row(pageList(screen, 1), 0).itemView);
        tap(screen.tvSend);
        // The reset comes just before the payment, so a later await on the latest toast sees only
        // what the payment produced.
        ShadowToast.reset();
        // The Alipay choice is looked up from the window's decor view rather than from the
        // activity's content view.
        tap(screen.getWindow().getDecorView().findViewById(R.id.layout_alipay));
    }

    /**
     * Opening the screen is finished only once tvGugubi has text, meaning the member's balance has
     * arrived.
     */
    private static MyGiftActivity open(String memberId) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.useAs(app, memberId, "1");
        MyGiftActivity screen = Robolectric.buildActivity(MyGiftActivity.class, new Intent(app, MyGiftActivity.class))
                .setup().visible().get();
        TestBackend.await(() -> screen.tvGugubi.length() > 0 ? Boolean.TRUE : null);
        return screen;
    }

    /**
     * The list is looked up inside swipe_refresh_widget because the pager pages reuse the id
     * recycle_view.
     */
    private static RecyclerView giftList(MyGiftActivity screen) {
        return screen.findViewById(R.id.swipe_refresh_widget).findViewById(R.id.recycle_view);
    }

    private static RecyclerView pageList(MyGiftActivity screen, int page) throws InterruptedException {
        // getView stays null until the pager has created that page's fragment view, so it is
        // polled.
        View view = TestBackend.await(() -> screen.viewPagerAdapter.getItem(page).getView());
        assertNotNull(view);
        return view.findViewById(R.id.recycle_view);
    }

    private static String name(RecyclerView.ViewHolder row) {
        return ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        // Rows are laid out on the next frame: let the main looper's clock reach it.
        RecyclerView.ViewHolder row = TestBackend.await(() -> {
            // Running 20 ms each poll moves the clock past the next frame, so
            // findViewHolderForAdapterPosition can return the row.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            return list.findViewHolderForAdapterPosition(position);
        });
        assertNotNull(row);
        return row;
    }

    /**
     * Idling after the click runs the work the click posted before the test checks the result.
     */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void pay(String orderString) throws Exception {
        Map<String, String> notice = new HashMap<>();
        // The regex keeps the text between out_trade_no= and the next &; for example
        // "a=1&out_trade_no=X7&b=2" becomes "X7". If the key is absent, replaceAll leaves the
        // whole string unchanged.
        notice.put("out_trade_no", orderString.replaceAll(".*out_trade_no=([^&]*).*", "$1"));
        notice.put("trade_status", "TRADE_SUCCESS");
        TestBackend.post("notify/alipay", notice);
    }

    /**
     * Every backend call in this class carries memberId plus one more key, and callers add any
     * further keys to the map this returns.
     */
    private static Map<String, String> params(String memberId, String key, String value) {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put(key, value);
        return params;
    }
}
