package com.ixvafen.gugu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.activity.CenterLocationActivity;
import com.ixvafen.gugu.activity.MainActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The love tab's mode switches (MainLoveFragment): each shows at phone size and opens its mode's cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainLoveModesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Taps a switch as a user does: once the mode shown has its replies (a mode left with replies in flight gets
     * them detached: MainLoveModeJingdianFragment's 1024 then reads a null getActivity()), on the screen, with a size.
     */
    private static void tap(MainActivity main, int id) throws Exception {
        TestBackend.settle();
        View button = main.findViewById(id);
        assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        button.performClick();
    }

    /** The card shows a member whom the server deals to this member. */
    private static void dealt(String memberId, View card) {
        String name = MainLoveCardsTest.name(card);
        assertTrue(name, !name.isEmpty() && MainLoveCardsTest.post("index/GetIndex", "memberId", memberId)
                .contains("\"userName\":\"" + name + "\""));
    }

    /** The carousel's list, once the classic mode's cards have gone. */
    private static RecyclerView carousel(MainActivity main) throws Exception {
        return TestBackend.await(() -> main.findViewById(R.id.cards) == null
                ? (RecyclerView) main.findViewById(R.id.list_vertical) : null);
    }

    /** The classic mode's top card. */
    private static View classicTop(MainActivity main) throws Exception {
        ViewGroup stack = TestBackend.await(() -> main.findViewById(R.id.cards));
        return TestBackend.await(() -> stack.getChildCount() > 0 ? stack.getChildAt(stack.getChildCount() - 1) : null);
    }

    @Test
    public void theClassicCarouselAndClassicSwitchesEachShowTheirCards() throws Exception {
        String kim = TestBackend.signIn("13702650001", "Kim M", "2");
        TestBackend.signIn("13702650002", "Leo M", "1");
        TestBackend.signIn("13702650003", "Mia M", "1");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), kim, "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();

        tap(main, R.id.ll_tuijian2);
        dealt(kim, classicTop(main));

        tap(main, R.id.ll_tuijian3);
        RecyclerView carousel = carousel(main);
        assertNotNull(TestBackend.await(() -> carousel.getAdapter().getItemCount() > 1 ? true : null));
        dealt(kim, TestBackend.await(() -> carousel.getChildCount() > 0 ? carousel.getChildAt(carousel.getChildCount() - 1) : null));

        // The classic switch is tapped as the carousel moves on to its next card: that card comes to the centre
        // after the carousel has left.
        tap(main, R.id.ll_tuijian2);
        carousel.scrollBy(0, carousel.getHeight());
        dealt(kim, classicTop(main));
    }

    /**
     * The cards' greeting buttons show for a member the viewer has not greeted yet, not for one greeted: the
     * classic card's chat button and the carousel's hi button.
     */
    @Test
    public void theGreetingButtonsShowOnlyOnTheCardsOfMembersNotYetGreeted() throws Exception {
        String nia = TestBackend.signIn("13702650004", "Nia M", "2");
        String oto = TestBackend.signIn("13702650005", "Oto M", "1");
        TestBackend.signIn("13702650006", "Pim M", "1");
        MainLoveCardsTest.post("talk/NewSayHi", "memberId", nia, "fid", oto, "content", "Hi Oto");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), nia, "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();

        tap(main, R.id.ll_tuijian2);
        classicTop(main);
        ViewGroup stack = main.findViewById(R.id.cards);
        TestBackend.await(() -> stack.getChildCount() > 1 ? true : null);
        for (int i = 0; i < stack.getChildCount(); i++) {
            View card = stack.getChildAt(i);
            int shown = MainLoveCardsTest.name(card).equals("Oto M") ? View.GONE : View.VISIBLE;
            assertEquals(shown, card.findViewById(R.id.reChatup).getVisibility());
        }

        tap(main, R.id.ll_tuijian3);
        RecyclerView carousel = carousel(main);
        TestBackend.await(() -> carousel.getAdapter().getItemCount() > 1 ? true : null);
        assertEquals(View.INVISIBLE, MainLoveCardsTest.find(carousel, "Oto M").findViewById(R.id.txtMain_hi).getVisibility());
        assertEquals(View.VISIBLE, MainLoveCardsTest.find(carousel, "Pim M").findViewById(R.id.txtMain_hi).getVisibility());
    }

    /** In each mode's filter sheet, a saved address picked through the place arrow is the roaming place Go stores. */
    @Test
    public void eachModesFilterSheetTakesThePlacePickedThroughItsArrow() throws Exception {
        MainLoveModeDituFragmentTest.fix(-33.87, 151.21); // the phone's place, near which the saved addresses are listed
        try {
            String uma = TestBackend.signIn("13702650009", "Uma M", "2");
            MainLoveCardsTest.post("user/Addaddress", "memberId", uma, "address", "12 Harbour Road", "lng", "151.21", "lat", "-33.87");
            String id = new JSONObject(MainLoveCardsTest.post("user/MyAddress", "memberId", uma)).getJSONObject("data")
                    .getJSONArray("addresses").getJSONObject(0).getString("id");
            TestBackend.useAs(RuntimeEnvironment.getApplication(), uma, "2");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
            for (int mode : new int[]{R.id.ll_tuijian, R.id.ll_tuijian2, R.id.ll_tuijian3, R.id.ll_tuijian5}) {
                MainLoveCardsTest.post("label/ClearLabelData", "memberId", uma);
                boolean classic = mode == R.id.ll_tuijian2;
                if (classic) { // its sheet opens from the reset of its empty deck: no member is 90 or older
                    MainLoveCardsTest.post("user/SetUserSearchSettings", "memberId", uma, "minage", "90", "maxage", "91");
                }
                tap(main, mode);
                Dialog before = ShadowDialog.getLatestDialog();
                TestBackend.tap(TestBackend.await(() -> {
                    View opener = main.findViewById(classic ? R.id.txtChongxinshezhi : R.id.img_shaixuan);
                    return opener != null && opener.isShown() ? opener : null;
                }));
                Dialog sheet = TestBackend.await(() -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
                TestBackend.tap(sheet.findViewById(R.id.img_goaddress));
                ShadowActivity.IntentForResult pick = TestBackend.await(() -> shadowOf(main).getNextStartedActivityForResult());
                CenterLocationActivity center = Robolectric.buildActivity(CenterLocationActivity.class, pick.intent).setup().visible().get();
                RecyclerView addresses = center.findViewById(R.id.rev_address);
                TestBackend.tap(TestBackend.await(() -> addresses.getChildAt(0)));
                shadowOf(main).receiveResult(pick.intent, shadowOf(center).getResultCode(), shadowOf(center).getResultIntent());
                assertEquals("12 Harbour Road", ((TextView) sheet.findViewById(R.id.txt_qitachengshi)).getText().toString());
                TestBackend.tap(sheet.findViewById(R.id.txtGo));
                TestBackend.settle();
                assertTrue(MainLoveCardsTest.post("user/GetUserSearchSettings", "memberId", uma).contains("\"addrid\":" + id + ","));
            }
        } finally {
            MainLoveModeDituFragmentTest.noFix();
        }
    }

    /** Classic mode's filter sheet: the language picked in it is the one its Go stores. */
    @Test
    public void classicModesFilterSheetStoresTheLanguagePickedInIt() throws Exception {
        String una = TestBackend.signIn("13702650010", "Una M", "2");
        // its sheet opens from the reset of its empty deck: no member is 90 or older
        MainLoveCardsTest.post("user/SetUserSearchSettings", "memberId", una, "minage", "90", "maxage", "91");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), una, "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(main, R.id.ll_tuijian2);
        Dialog before = ShadowDialog.getLatestDialog();
        TestBackend.tap(TestBackend.await(() -> {
            View opener = main.findViewById(R.id.txtChongxinshezhi);
            return opener != null && opener.isShown() ? opener : null;
        }));
        Dialog sheet = TestBackend.await(() -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
        TestBackend.tap(sheet.findViewById(R.id.txtZhongwen));
        TestBackend.tap(sheet.findViewById(R.id.txtGo));
        TestBackend.settle();
        assertTrue(MainLoveCardsTest.post("user/GetUserSearchSettings", "memberId", una).contains("\"languageId\":2,"));
    }

    /** The work tab's switch to love opens the love tab's first page (recommend), not the page left open there. */
    @Test
    public void theWorkTabsSwitchToLoveOpensTheLoveTabsFirstPage() throws Exception {
        String vic = TestBackend.signIn("13702650011", "Vic M", "2");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), vic, "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        MainLoveFragment love = null;
        MainWorkFragment work = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MainLoveFragment) love = (MainLoveFragment) page;
            if (page instanceof MainWorkFragment) work = (MainWorkFragment) page;
        }
        TestBackend.tap(main.findViewById(R.id.ll_dongtai));
        TestBackend.tap(main.findViewById(R.id.tab_2));
        TestBackend.tap(work.getView().findViewById(R.id.ll_tuijian));
        TestBackend.tap(TestBackend.await(() -> main.findViewById(R.id.txt_work_update)));
        TestBackend.settle();
        assertTrue(love.getChildFragmentManager().findFragmentById(R.id.main_frame_layout) instanceof MainLoveRecommendFragment2);
        assertEquals(View.VISIBLE, love.view1.getVisibility());
    }

    /** Classic mode left at once after its name blocks go (their step hides the loading picture a second later). */
    @Test
    public void classicModeCanBeLeftRightAfterItsNameBlocksGo() throws Exception {
        String rae = TestBackend.signIn("13702650007", "Rae M", "2");
        TestBackend.signIn("13702650008", "Sol M", "1");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), rae, "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();

        tap(main, R.id.ll_tuijian2);
        classicTop(main);
        ViewGroup names = main.findViewById(R.id.pool_bal_jingdian);
        TestBackend.await(() -> names.getChildCount() > 0 ? true : null);
        TestBackend.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return names.getChildCount() == 0 ? true : null;
        });
        tap(main, R.id.ll_tuijian3);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecyclerView carousel = carousel(main);
        assertNotNull(TestBackend.await(() -> carousel.getAdapter().getItemCount() > 0 ? true : null));
    }
}
