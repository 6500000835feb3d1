/*
 * Robolectric tests of dynamics against TestBackend: a member posts through
 * ReleaseDynamicsActivity, another member reacts on FriendLoopActivity, and the author's counts
 * and places are read back on MyDynamicActivity. Helpers from other test classes are reused.
 * SquareTest.row finds a list row by the text in one of its views, ChatListTest supplies await,
 * chatsOf and started, and MainLoveModeDituFragmentTest fixes the device location, which the
 * @After method clears again. addPhoto feeds a generated picture through GalleryPick's callback,
 * because a release is refused without one. The place test buys the place privilege on BuyActivity
 * and completes the payment by posting the provider's notice to the backend before the place
 * picker opens.
 */
package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.fragment.BuyFragment;
import com.ixvafen.gugu.fragment.ChatListTest;
import com.ixvafen.gugu.fragment.MainLoveModeDituFragmentTest;
import static com.ixvafen.gugu.ui.topic.SquareTest.row;
import com.yancy.gallerypick.config.GalleryPick;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;

/**
 * The friend loop: a dynamic needs a photo; another member's heart and comment count on the author's own list; the
 * place picked for a dynamic is the one it is sent with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FriendLoopTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @After
    public void noFix() {
        // Clears the fixed location after every test, so the place test's fix cannot carry into
        // another test.
        MainLoveModeDituFragmentTest.noFix();
    }

    private static void idle() {
        // Advances the main looper by 200 ms so posted layout and network callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The view once it shows with a size, else null. */
    private static View shown(View view) {
        // Only a view that is shown with a non-zero size can take a tap at a point inside it.
        // Returning null otherwise keeps an await polling.
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 ? view : null;
    }

    /** Picks a photo for the dynamic from the gallery. */
    public static void addPhoto(ReleaseDynamicsActivity release) throws Exception {
        // Tapping the picture button sets up GalleryPick's config, whose success callback is
        // invoked below as the gallery would invoke it.
        release.findViewById(R.id.im_picture).performClick();
        File photo = new File(release.getCacheDir(), "sea.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GalleryPick.getInstance().getGalleryConfig().getIHandlerCallBack().onSuccess(Collections.singletonList(photo.getPath()));
        // The picture grid's adapter reaching two items marks that the picked photo has been
        // added.
        assertNotNull(ChatListTest.await(() -> release.xhv.getAdapter().getItemCount() == 2 ? release : null));
        idle();
    }

    @Test
    public void aHeartAndACommentCountOnTheAuthorsDynamics() throws Exception {
        // Gives every source 3000 ms of media info, so the sound played on release can be prepared
        // under Robolectric's media player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0)); // the release sound plays
        String ann = TestBackend.signIn("13731000011", "Ann", "2");
        String bob = TestBackend.signIn("13731000012", "Bob", "1");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), ann, "2");
        ReleaseDynamicsActivity release = Robolectric.buildActivity(ReleaseDynamicsActivity.class).setup().visible().get();
        release.etContent.setText("A walk by the sea with a friend");
        release.findViewById(R.id.tv_edit).performClick();
        // The first submit has text but no photo and is refused with the Choose_one_image toast.
        assertEquals(release.getString(R.string.Choose_one_image), ShadowToast.getTextOfLatestToast());

        addPhoto(release);
        release.findViewById(R.id.tv_edit).performClick();
        // Finishing marks the dynamic as sent, so it exists on the server before Bob's screen
        // loads.
        assertNotNull(TestBackend.await(() -> release.isFinishing() ? release : null));

        TestBackend.useAs(RuntimeEnvironment.getApplication(), bob, "1");
        FriendLoopActivity loop = Robolectric.buildActivity(FriendLoopActivity.class).setup().visible().get();
        View post = row(loop.rcyFriend, R.id.tv_content, "A walk by the sea with a friend");
        // Asks for a translation of the content, and the wait below polls until tv_content2 shows
        // the expected translated text.
        post.findViewById(R.id.txtFanyi3).performClick();
        TextView translated = post.findViewById(R.id.tv_content2);
        assertNotNull(TestBackend.await(() -> translated.getText().toString().equals("A walk by the sea with a \u670b\u53cb") ? translated : null));
        post.findViewById(R.id.im_like).performClick();
        // Idles so the heart's request and the row's update run before the comment popup opens.
        idle();
        post.findViewById(R.id.tv_chat).performClick();
        // tv_chat opens a popup window whose content view holds the comment field and the send
        // button.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_content)).setText("Lovely");
        popup.findViewById(R.id.im_send).performClick();
        // row waits for a list row whose tv_chat shows the sent comment.
        assertNotNull(row(loop.rcyFriend, R.id.tv_chat, "Lovely"));

        TestBackend.useAs(RuntimeEnvironment.getApplication(), ann, "2");
        MyDynamicActivity mine = Robolectric.buildActivity(MyDynamicActivity.class).setup().visible().get();
        // On Ann's own list, the row with tv_like "1" must also show tv_sns "1", one heart and one
        // comment.
        View own = row(mine.mRecyclerView, R.id.tv_like, "1");
        assertEquals("1", ((TextView) own.findViewById(R.id.tv_sns)).getText().toString());
    }

    /**
     * From the messages tab's dynamics entry: the place row asks for the place privilege (bought on BuyActivity's
     * place tier, paid by the provider's notice), then lists the saved addresses; the one picked is the place the
     * dynamic is sent with.
     */
    @Test
    public void thePlacePickedForADynamicIsTheOneItIsSentWith() throws Exception {
        ShadowChoreographer.setPaused(true); // the start screen's radar and the chat icons animate without end
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        MainLoveModeDituFragmentTest.fix(-33.87, 151.21); // the phone's place, near which the saved addresses are listed
        String cleo = TestBackend.signIn("13731000091", "Cleo", "2");
        // Saves an address at the same coordinates as the fixed location, so it is listed near the
        // phone.
        TestBackend.post("user/Addaddress", Map.of("memberId", cleo, "address", "12 Harbour Road", "lng", "151.21", "lat", "-33.87"));
        // Opens the chat center as cleo with "2", and waits below for the dynamics entry to be
        // tappable.
        ChatCenterActivity chats = ChatListTest.chatsOf(cleo, "2");
        TestBackend.tap(ChatListTest.await(() -> shown(chats.findViewById(R.id.rel_dyn))));
        ReleaseDynamicsActivity release = Robolectric.buildActivity(ReleaseDynamicsActivity.class,
                ChatListTest.started(chats, ReleaseDynamicsActivity.class)).setup().visible().get();

        // Without the place privilege, the place row starts BuyActivity instead of the place
        // picker.
        TestBackend.tap(ChatListTest.await(() -> shown(release.llLocation)));
        BuyActivity buy = Robolectric.buildActivity(BuyActivity.class, ChatListTest.started(release, BuyActivity.class)).setup().visible().get();
        buy.mViewPager.setCurrentItem(BuyActivity.TAB_THIRD); // the place tier, a swipe away
        BuyFragment tier = ChatListTest.await(() -> {
            for (Fragment page : buy.getSupportFragmentManager().getFragments()) {
                // A page's "pos" argument is one more than its tab index, so the TAB_THIRD page
                // carries TAB_THIRD + 1. The page is taken only once its recycler has laid out at
                // least one tier.
                if (page.getArguments().getInt("pos") == BuyActivity.TAB_THIRD + 1 && page.getView() != null
                        && ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).getChildCount() > 0) {
                    return (BuyFragment) page;
                }
            }
            return null;
        });
        PayTask.setResultForTest("9000");
        // Sets the result PayTask returns and records the current order string, so a new order can
        // be told apart from it.
        String before = PayTask.lastOrderInfoForTest();
        TestBackend.tap(tier.getView().findViewById(R.id.button));
        TestBackend.tap(ChatListTest.await(() -> shown(buy.findViewById(R.id.layout_alipay))));
        // Compares references, not text: any new order string object ends the wait, and a null
        // before works too.
        String order = TestBackend.await(() -> before == PayTask.lastOrderInfoForTest() ? null : PayTask.lastOrderInfoForTest());
        // The regex pulls the out_trade_no value from the order's query string; for example,
        // "a=1&out_trade_no=X7&b=2" yields "X7". Posting TRADE_SUCCESS for it marks the order paid
        // on the backend.
        TestBackend.post("notify/alipay", Map.of("out_trade_no", order.replaceAll(".*out_trade_no=([^&]*).*", "$1"),
                "trade_status", "TRADE_SUCCESS"));

        // With the privilege bought, the same place row now starts the address picker for a
        // result.
        TestBackend.tap(ChatListTest.await(() -> shown(release.llLocation)));
        ShadowActivity.IntentForResult pick = ChatListTest.await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(release).getNextStartedActivityForResult();
            // A null passes through so the await keeps polling. A started-for-result intent with
            // any request code other than 2000 is consumed and skipped.
            return next == null || next.requestCode == 2000 ? next : null;
        });
        CenterLocationActivity center = Robolectric.buildActivity(CenterLocationActivity.class, pick.intent).setup().visible().get();
        RecyclerView addresses = center.findViewById(R.id.rev_address);
        TestBackend.tap(ChatListTest.await(() -> shown(addresses.getChildAt(0))));
        // Robolectric does not deliver results between built activities, so the picker's result
        // code and intent are handed to the release screen by hand.
        shadowOf(release).receiveResult(pick.intent, shadowOf(center).getResultCode(), shadowOf(center).getResultIntent());
        assertEquals("12 Harbour Road", release.tvLocation.getText().toString());
        addPhoto(release);
        TestBackend.tap(release.tvEdit);
        assertNotNull(ChatListTest.await(() -> release.isFinishing() ? release : null));

        // The server's record of cleo's dynamics must carry the picked address, not only the
        // screen.
        assertTrue(TestBackend.post("Bbs/mybbs", Map.of("memberId", cleo)).contains("\"address\":\"12 Harbour Road\""));
        MyDynamicActivity mine = Robolectric.buildActivity(MyDynamicActivity.class).setup().visible().get();
        assertNotNull(row(mine.mRecyclerView, R.id.tv_location, "12 Harbour Road"));
    }

    /** Scrolled to its end, the author's own list brings the dynamics after its first page of ten. */
    @Test
    public void theAuthorsListBringsTheDynamicsAfterTheFirstTen() throws Exception {
        String eve = TestBackend.signIn("13731000111", "Eve", "2");
        for (int i = 1; i <= 11; i++) {
            // Each of the eleven dynamics is posted straight to Bbs/sendbbs as a multipart form
            // carrying memberId, the address "Place i" and an img1 file part built from a one-byte
            // array.
            okhttp3.RequestBody photo = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), new byte[]{1});
            new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(ApiConfig.baseUrl + "Bbs/sendbbs")
                    .post(new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM).addFormDataPart("memberId", eve)
                            .addFormDataPart("address", "Place " + i).addFormDataPart("img1", "sea.png", photo).build())
                    .build()).execute().close();
        }
        TestBackend.useAs(RuntimeEnvironment.getApplication(), eve, "2");
        MyDynamicActivity mine = Robolectric.buildActivity(MyDynamicActivity.class).setup().visible().get();
        // Newest first, so "Place 11" is the top row and the first page ends before "Place 1".
        assertNotNull(row(mine.mRecyclerView, R.id.tv_location, "Place 11")); // the newest first
        RecyclerView list = mine.mRecyclerView;
        assertNotNull(TestBackend.await(() -> { // a scroll to the end brings the next page; a scroll to its end shows it
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            idle();
            // The last laid-out child is the bottom row on screen. contentEquals is used because
            // getText returns a CharSequence.
            TextView last = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tv_location);
            return "Place 1".contentEquals(last.getText()) ? last : null;
        }));
    }

    /** The release screen's place picker, confirmed before any place around is found, closes with no place name. */
    @Test
    public void thePlacePickerConfirmedBeforeAnyPlaceIsFoundClosesWithNoName() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13731000101", "Dia", "2"), "2");
        UpActivity up = Robolectric.buildActivity(UpActivity.class).setup().visible().get();
        // tapToOpen taps the location row and returns the place picker activity it starts.
        BaiDuLocationActivity picker = (BaiDuLocationActivity) TestBackend.tapToOpen(up, up.findViewById(R.id.ll_location));
        TestBackend.tap(picker.findViewById(R.id.toolbar_edit));
        assertTrue(picker.isFinishing());
        // Confirming before any nearby place is found finishes the picker with an empty name extra
        // in its result.
        assertEquals("", shadowOf(picker).getResultIntent().getStringExtra("name"));
    }
}
