package com.ixvafen.gugu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.TestGallery;
import com.ixvafen.gugu.activity.MainActivity;
import com.ixvafen.gugu.activity.NewPairActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.bean.ImagesBean;
import com.ixvafen.gugu.chat.PartnerCardTest;
import com.ixvafen.gugu.widget.CoinBuySuperNumPop;
import com.ixvafen.gugu.widget.dialog.SuperLikeNoVipDialog;
import com.ixvafen.gugu.widget.dialog.SuperLikeNumDialog;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The love tab's cards (MainLoveRecommendFragment2), their detail card (UserDelctivity) and the match it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainLoveCardsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    public static String post(String path, String... pairs) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        try {
            return TestBackend.post(path, params);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The card on the love tab's list that shows this name, scrolling down the list to it; null if none. */
    static View find(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            if (card(list, name) != null) {
                return card(list, name);
            }
        }
        return null;
    }

    /** The card laid out on the love tab's list that shows this name, or null. */
    private static View card(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name.equals(shown.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Another member's detail card shows the intro and answers that member saved; a like from each side pairs them. */
    @Test
    public void aCardShowsTheMembersIntroAndAnswersAndALikeFromEachSidePairsBoth() throws Exception {
        String ann = TestBackend.signIn("13702500001", "Ann C", "2");
        String bob = TestBackend.signIn("13702500002", "Bob C", "1");
        TestBackend.signIn("13702500003", "Cid C", "1");
        String photo = TestGallery.install(1).get(0).getPath();
        post("user/userinfoOne", "memberId", bob, "userName", "Bob C", "img", photo, "sex", "1", "born", "1995");
        post("user/SaveIntroAndUserName", "memberId", bob, "userName", "Bob C", "intro", "Builds bridges");
        post("order/Reply", "memberId", bob, "questionId", "2", "optionId", "1"); // Do you smoke? Sometimes
        post("pair/Like", "memberId", bob, "fid", ann, "type", "1");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), ann, "2");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView list = main.findViewById(R.id.list_vertical);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1 ? true : null);
        assertNotNull(find(list, "Cid C"));
        View bobsCard = find(list, "Bob C");
        TestBackend.await(() -> ((ImageView) bobsCard.findViewById(R.id.img_touxiang)).getDrawable()); // his photo
        ShadowLooper.idleMainLooper();
        TextView name = bobsCard.findViewById(R.id.tv_name);
        Rect shown = new Rect();
        assertTrue(name.getGlobalVisibleRect(shown) && shown.height() == name.getHeight()); // whole, on the card
        bobsCard.findViewById(R.id.view_detail).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(UserDelctivity.class.getName(), detail.getComponent().getClassName());

        UserDelctivity card = Robolectric.buildActivity(UserDelctivity.class, detail).setup().visible().get();
        RecyclerView photos = TestBackend.await(() -> card.findViewById(R.id.rv_sub));
        TestBackend.await(() -> photos.getAdapter().getItemCount() > 1 ? true : null);
        View profile = TestBackend.await(() -> photos.getChildCount() > 0 ? photos.getChildAt(0) : null);
        TextView intro = profile.findViewById(R.id.tv_intro);
        assertTrue(intro.isShown());
        assertEquals("Builds bridges", intro.getText().toString());
        ViewGroup tags = profile.findViewById(R.id.firstTag);
        assertEquals("Sometimes", ((TextView) tags.getChildAt(0).findViewById(R.id.tv_lable)).getText().toString());
        photos.scrollToPosition(photos.getAdapter().getItemCount() - 1); // down to the card's like button
        TestBackend.<View>await(() -> card.findViewById(R.id.im_like)).performClick();
        Intent match = TestBackend.await(() -> shadowOf(card).getNextStartedActivity());
        assertEquals(NewPairActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("Bob C", match.getStringExtra("name"));
        assertTrue(post("user/GetPairList", "memberId", ann).contains("\"userName\":\"Bob C\""));
        assertTrue(post("user/GetPairList", "memberId", bob).contains("\"userName\":\"Ann C\""));
    }

    /** Each recommended card's arrows step from the photo that card shows, whatever another card's arrows did. */
    @Test
    public void eachCardsRightArrowStepsFromThePhotoItsCardShows() throws Exception {
        String pia = TestBackend.signIn("13702500015", "Pia C", "2");
        String rex = TestBackend.signIn("13702500016", "Rex C", "1");
        TestBackend.signIn("13702500017", "Sam C", "1");
        for (File picture : TestGallery.install(3)) {
            PartnerCardTest.upload(rex, picture);
        }
        TestBackend.useAs(RuntimeEnvironment.getApplication(), pia, "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView list = main.findViewById(R.id.list_vertical);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1 ? true : null);
        View rexsCard = find(list, "Rex C");
        ViewPager rexsPhotos = rexsCard.findViewById(R.id.shuffling);
        assertEquals(3, rexsPhotos.getAdapter().getCount());
        TestBackend.tap(rexsCard.findViewById(R.id.view_right));
        assertEquals(1, rexsPhotos.getCurrentItem());
        Rect seen = new Rect();
        for (int i = 0; i < list.getChildCount(); i++) { // a card beside his, on its first photo
            View other = list.getChildAt(i).findViewById(R.id.view_right);
            if (list.getChildAt(i) != rexsCard && other.getGlobalVisibleRect(seen)) {
                TestBackend.tap(other);
                break;
            }
        }
        assertEquals(1, rexsPhotos.getCurrentItem());
        TestBackend.tap(rexsCard.findViewById(R.id.view_right));
        assertEquals(2, rexsPhotos.getCurrentItem());
    }

    /** The classic mode's dislike passes the top card: the server deals it to that member no more today, until undone. */
    @Test
    public void aPassedCardIsNotDealtAgainToday() throws Exception {
        String dee = TestBackend.signIn("13702500004", "Dee C", "2");
        TestBackend.signIn("13702500005", "Eve C", "1");
        TestBackend.signIn("13702500006", "Fay C", "1");
        MainActivity main = classicDeckOf(dee);
        ViewGroup stack = TestBackend.await(() -> main.findViewById(R.id.cards));
        View top = TestBackend.await(() -> stack.getChildCount() > 0 ? stack.getChildAt(stack.getChildCount() - 1) : null);
        RecyclerView photos = top.findViewById(R.id.rv_sub);
        TestBackend.await(() -> photos.getAdapter().getItemCount() > 1 ? true : null);
        String passed = name(top);
        String other = passed.equals("Eve C") ? "Fay C" : "Eve C";
        photos.scrollToPosition(photos.getAdapter().getItemCount() - 1);
        TestBackend.<View>await(() -> top.findViewById(R.id.im_not_like)).performClick();
        String pass = "\"userName\":\"" + passed + "\"";
        TestBackend.await(() -> post("index/GetIndex", "memberId", dee).contains(pass) ? null : true);
        String cards = post("index/GetIndex", "memberId", dee);
        assertFalse(cards.contains(pass));
        assertTrue(cards.contains("\"userName\":\"" + other + "\""));

        // The back button (user/SlidingWrong) takes the pass back: the card is on top again and dealt again.
        View next = stack.getChildAt(stack.getChildCount() - 1);
        next.findViewById(R.id.img_back).performClick();
        TestBackend.await(() -> passed.equals(name(stack.getChildAt(stack.getChildCount() - 1))) ? true : null);
        assertEquals(passed, name(stack.getChildAt(stack.getChildCount() - 1)));
        assertTrue(post("index/GetIndex", "memberId", dee).contains(pass));
    }

    /**
     * The classic mode's super-like that the server refuses (the member has left meanwhile) offers super-likes for coins
     * (CoinBuySuperNumPop): the first package, in its grid cell beside a taller one (the second, with its saving), shows
     * its count, unit price and total, as it is and once picked.
     */
    @Test
    public void aRefusedSuperLikeOffersCoinPackagesThatShowTheirWords() throws Exception {
        String nia = TestBackend.signIn("13702500013", "Nia C", "2");
        String oto = TestBackend.signIn("13702500014", "Oto C", "1");
        MainActivity main = classicDeckOf(nia);
        ViewGroup stack = TestBackend.await(() -> main.findViewById(R.id.cards));
        View top = TestBackend.await(() -> stack.getChildCount() > 0 ? stack.getChildAt(stack.getChildCount() - 1) : null);
        assertEquals("Oto C", name(top));
        post("user/Cancellation", "memberId", oto, "type", "2", "reason", "Moving away");
        TestBackend.tap(top.findViewById(R.id.im_super_like));

        View pop = TestBackend.await(() -> ConversationActionsTest.find(main.getWindow().getDecorView(), v -> v instanceof CoinBuySuperNumPop));
        RecyclerView packages = pop.findViewById(R.id.recycle_view);
        TestBackend.await(() -> packages.getChildCount() > 1 ? true : null);
        shows(packages.getChildAt(0), "5", "10", "=50");
        shows(packages.getChildAt(1), "20", "9", "Save 20", "=180");
        TestBackend.tap(packages.getChildAt(0));
        shows(packages.getChildAt(0), "5", "10", "=50");
    }

    /** On the classic deck, the first photo of a member who gave his job shows it; one who gave none shows no job line. */
    @Test
    public void aCardsFirstPhotoShowsTheJobTheMemberGave() throws Exception {
        String uma = TestBackend.signIn("13702500018", "Uma C", "2");
        String rob = TestBackend.signIn("13702500019", "Rob C", "1");
        String vic = TestBackend.signIn("13702500020", "Vic C", "1");
        post("user/userinfoOne", "memberId", rob, "userName", "Rob C", "sex", "1", "born", "1931",
                "positions", "Finance", "positions1", "Banking");
        post("user/userinfoOne", "memberId", vic, "userName", "Vic C", "sex", "1", "born", "1931");
        String age = String.valueOf(LocalDate.now().getYear() - 1931); // her deck: these two only
        post("user/SetUserSearchSettings", "memberId", uma, "minage", age, "maxage", age);
        MainActivity main = classicDeckOf(uma);
        ViewGroup stack = TestBackend.await(() -> main.findViewById(R.id.cards));
        TestBackend.await(() -> stack.getChildCount() == 2 ? true : null);
        for (int i = 0; i < 2; i++) {
            RecyclerView photos = stack.getChildAt(i).findViewById(R.id.rv_sub);
            View first = TestBackend.await(() -> photos.findViewHolderForAdapterPosition(0) != null
                    ? photos.findViewHolderForAdapterPosition(0).itemView : null);
            TextView job = first.findViewById(R.id.tv_job);
            assertEquals(name(stack.getChildAt(i)), name(stack.getChildAt(i)).equals("Rob C"), job.isShown());
            assertEquals(job.isShown() ? "Banking" : "", job.getText().toString());
        }
    }

    /** On the classic deck a tap on a card's photo shows his next photo, its top at the list's top, its thumbnail marked. */
    @Test
    public void aTapOnAClassicCardsPhotoShowsTheNextPhoto() throws Exception {
        String wyn = TestBackend.signIn("13702500051", "Wyn C", "2");
        String quy = TestBackend.signIn("13702500052", "Quy C", "1");
        for (File picture : TestGallery.install(3)) {
            PartnerCardTest.upload(quy, picture);
        }
        String top; // members who signed in after him come before him: Wyn passes them
        while (!quy.equals(top = new JSONObject(post("index/GetAroundFriends", "memberId", wyn)).getJSONObject("data")
                .getJSONArray("user").getJSONObject(0).getString("memberId"))) {
            post("pair/Like", "memberId", wyn, "fid", top, "type", "2");
        }
        MainActivity main = classicDeckOf(wyn);
        ViewGroup stack = TestBackend.await(() -> main.findViewById(R.id.cards));
        View card = TestBackend.await(() -> stack.getChildCount() > 0 ? stack.getChildAt(stack.getChildCount() - 1) : null);
        RecyclerView photos = card.findViewById(R.id.rv_sub);
        RecyclerView strip = card.findViewById(R.id.lv_right_photo);
        BaseQuickAdapter thumbnails = (BaseQuickAdapter) strip.getAdapter();
        TestBackend.await(() -> thumbnails.getItemCount() == 3 && photos.getChildCount() > 0 ? true : null);
        TestBackend.settle(); // the deck's other replies have come in
        assertEquals("Quy C", name(card));
        for (int next = 1; next < 3; next++) {
            TestBackend.tap(photos.getChildAt(0).findViewById(R.id.iv_avatar));
            for (int frame = 0; frame < 125; frame++) {
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // the scroll's frames, one by one (2 s)
            }
            View shown = photos.getChildAt(0);
            assertEquals("photo " + (next + 1) + " at the top", next + "@0", photos.getChildAdapterPosition(shown) + "@" + shown.getTop());
            for (int i = 0; i < 3; i++) {
                assertEquals("thumbnail " + (i + 1) + " marked", i == next, ((ImagesBean) thumbnails.getItem(i)).isSelect());
                View thumbnail = strip.getLayoutManager().findViewByPosition(i).findViewById(R.id.iv_album);
                assertEquals("thumbnail " + (i + 1) + " framed", i == next, thumbnail.getBackground() != null && thumbnail.getPaddingLeft() > 0);
            }
        }
    }

    /** Her MainActivity, signed in as member (a woman), on the love tab's classic deck (ll_tuijian2). */
    private static MainActivity classicDeckOf(String member) {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), member, "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.ll_tuijian2).performClick();
        return main;
    }

    /** Each of the words shows whole inside the cell. */
    private static void shows(View cell, String... words) {
        Rect inCell = new Rect(), seen = new Rect();
        cell.getGlobalVisibleRect(inCell);
        for (String word : words) {
            View shown = TestBackend.word(cell, word);
            assertTrue(word, shown != null && shown.getGlobalVisibleRect(seen) && seen.height() == shown.getHeight()
                    && seen.height() > 0 && inCell.contains(seen));
        }
    }

    /** The name a card shows. */
    public static String name(View card) {
        return ((TextView) card.findViewById(R.id.tv_name)).getText().toString().replace("，", "");
    }

    /**
     * The filter sheet's sex choice, tapped as a user does, is stored: the cards the server deals then hold only that sex;
     * the sheet's Reset brings every card back.
     */
    @Test
    public void theFilterSheetNarrowsTheCardsToTheChosenSexUntilReset() throws Exception {
        String hal = TestBackend.signIn("13702500007", "Hal C", "1");
        TestBackend.signIn("13702500008", "Ivy C", "2");
        TestBackend.signIn("13702500009", "Jon C", "1");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), hal, "1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TestBackend.tap(main.findViewById(R.id.img_shaixuan));
        Dialog sheet = TestBackend.await(ShadowDialog::getLatestDialog);
        TestBackend.tap(sheet.findViewById(R.id.txtnv));
        TestBackend.tap(sheet.findViewById(R.id.txtGo));
        TestBackend.await(() -> post("index/GetIndex", "memberId", hal).contains("\"sex\":1") ? null : true);
        String cards = post("index/GetIndex", "memberId", hal);
        assertTrue(cards.contains("\"userName\":\"Ivy C\""));
        assertFalse(cards.contains("\"sex\":1"));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the sheet's closing frames
        TestBackend.tap(main.findViewById(R.id.img_shaixuan));
        TestBackend.tap(TestBackend.await(() -> sheet.isShowing() ? sheet.findViewById(R.id.txt_Chongzhi) : null));
        TestBackend.await(() -> post("index/GetIndex", "memberId", hal).contains("\"userName\":\"Jon C\"") ? true : null);
        assertTrue(post("index/GetIndex", "memberId", hal).contains("\"userName\":\"Jon C\""));
    }

    /**
     * A super-like past the day's one offers a member without VIP the VIP plans (SuperLikeNoVipDialog) and a VIP, whose
     * plan was paid, the three super-like packs (SuperLikeNumDialog): each row holds its own number and price, a tap picks it.
     */
    @Test
    public void aSuperLikePastTheDaysOneOffersPlansOrPacksWhoseRowsATapPicks() throws Exception {
        String kay = TestBackend.signIn("13702500010", "Kay C", "2");
        String lee = TestBackend.signIn("13702500011", "Lee C", "1");
        TestBackend.signIn("13702500012", "Max C", "1");
        post("user/Enjoy", "memberId", kay, "fid", lee, "type", "3"); // the day's super-like, spent
        TestBackend.useAs(RuntimeEnvironment.getApplication(), kay, "2");
        picksThird(superLike(SuperLikeNoVipDialog.class), "12", "CN ¥ 258");

        pay(kay, "301");
        picksThird(superLike(SuperLikeNumDialog.class), "50", "CN ¥ 90");

        pay(kay, "203"); // the pack picked: its super-likes go past the day's one
        tapSuperLike();
        TestBackend.settle();
        assertEquals("the bought super-like was refused", 49, new JSONObject(post("pay/GetRemainVipCount", "memberId", kay))
                .getJSONObject("data").getInt("superLikeRemainCount"));
    }

    /** Pays for the plan or pack as the payment provider's notice would. */
    private static void pay(String memberId, String appleId) throws Exception {
        String order = new JSONObject(post("pay/AliPay", "memberId", memberId, "appleid", appleId)).getJSONObject("data")
                .getJSONObject("result").getString("orderString");
        post("notify/alipay", "out_trade_no", order.replaceAll(".*out_trade_no=([^&]*).*", "$1"), "trade_status", "TRADE_SUCCESS");
    }

    /** Taps the super-like on the love tab's first card and answers the purchase dialog it opens. */
    private static Dialog superLike(Class<? extends Dialog> kind) throws Exception {
        tapSuperLike();
        Dialog dialog = TestBackend.await(() -> kind.isInstance(ShadowDialog.getLatestDialog()) ? ShadowDialog.getLatestDialog() : null);
        assertNotNull(kind.getSimpleName() + " never opened", dialog);
        return dialog;
    }

    private static void tapSuperLike() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView list = main.findViewById(R.id.list_vertical);
        TestBackend.await(() -> list.getChildCount() > 0 ? true : null);
        TestBackend.settle(); // the member's VIP state and the packs have arrived
        TestBackend.tap(list.getChildAt(0).findViewById(R.id.img_super_like));
    }

    /** The third row holds its number and price; a tap on it picks it (white words) and leaves the second. */
    private static void picksThird(Dialog dialog, String number, String price) {
        ViewGroup row = dialog.findViewById(R.id.ll_yue3);
        TextView first = dialog.findViewById(R.id.txt_yue3_txt1), second = dialog.findViewById(R.id.txt_yue3_txt2);
        assertSame(row, first.getParent());
        assertSame(row, second.getParent());
        assertEquals(number, first.getText().toString());
        assertEquals(price, second.getText().toString());
        TestBackend.tap(row);
        assertEquals(Color.WHITE, first.getCurrentTextColor());
        assertEquals(0xFF333333, ((TextView) dialog.findViewById(R.id.txt_yue2_txt1)).getCurrentTextColor());
    }
}
