/*
 * Drives the settings screens against the test backend, keeping the BackendServer that start
 * returns so tests can read the last request sent to a path along with its params. Screens are
 * opened by tapping a control, taking the intent the tap started and building that activity with
 * open, which first checks that the intent names the wanted class. The looper clock is advanced
 * after taps and builds so that frames and queued work run. The search-options test reads the
 * dealt cards straight from index/GetIndex through dealt. The face test feeds FaceSDKManager a
 * liveness result and the camera one preview frame, and resets that result in a finally block.
 */
package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static com.ixvafen.gugu.fragment.MainLoveCardsTest.post;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.ui.like.NewLikeMeActivity;
import com.ixvafen.gugu.ui.user.shiming.Shiming1Activity;
import com.ixvafen.gugu.util.SPUtils;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/**
 * The settings: a notification switch saved shows saved when the settings open again; the me screen's and the
 * settings' rows show and open their screens; a passed face check stays shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SettingsTest {
    /**
     * Kept from start so tests can read server.lastCall for a path.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
    }

    /** CenterSettingActivity's notification row opens the switches, loaded from the server. */
    private static NotifySettingActivity openNotifySettings() throws InterruptedException {
        // Tapping rl_notify only records the started intent; NotifySettingActivity is then built
        // from that intent.
        CenterSettingActivity settings = Robolectric.buildActivity(CenterSettingActivity.class).setup().visible().get();
        settings.findViewById(R.id.rl_notify).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        NotifySettingActivity notify = Robolectric.buildActivity(NotifySettingActivity.class, next).setup().visible().get();
        // Returns the screen only once swComment reads checked, taken as the sign that the
        // server's switches have loaded.
        return TestBackend.await(() -> notify.swComment.isChecked() ? notify : null);
    }

    @Test
    public void aSwitchTurnedOffShowsOffWhenTheSettingsOpenAgain() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13703500001", "Ann", "2"), "2");
        NotifySettingActivity notify = openNotifySettings();
        assertNotNull(notify);
        // Turning swLike off should save through user/UserSystemSetting; waiting for its likes
        // param makes sure the save reached the server before the screen is reopened.
        notify.swLike.performClick();
        assertNotNull(TestBackend.await(() -> {
            BackendServer.Call saved = server.lastCall("user/UserSystemSetting");
            return saved == null ? null : saved.params.get("likes");
        }));

        // A fresh screen, so its off state can only come from the saved setting loaded back.
        NotifySettingActivity again = openNotifySettings();
        assertFalse(again.swLike.isChecked());
    }

    /** Taps the control as a user does and answers the screen that the tap started. */
    private static Intent tapToOpen(Activity screen, int id) throws InterruptedException {
        TestBackend.tap(screen.findViewById(id));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a frame (they follow the clock): ButterKnife takes taps again
        // Polls for the intent because the tap may start the screen only after queued work runs.
        return TestBackend.await(() -> shadowOf(screen).getNextStartedActivity());
    }

    private static <A extends Activity> A open(Class<A> screen, Intent intent) {
        // Fails at once when the tap opened a different screen from the one wanted.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        A shown = Robolectric.buildActivity(screen, intent).setup().visible().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // its first frames, which lay it out
        return shown;
    }

    /** From home, the me screen (CenterActivity) and its settings: each row shows and opens its screen. */
    @Test
    public void theMeScreenAndItsSettingsOpenEachRowsScreen() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13703500003", "Cy", "2"), "2");
        ShadowChoreographer.setPaused(true); // home's radar animates without end
        HomeActivity home = open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        CenterActivity me = open(CenterActivity.class, tapToOpen(home, R.id.iv_me));
        // Pairs of a control id and the screen its tap must start; each pair is checked by the
        // class named in the started intent.
        Object[][] rows = {{R.id.im_add_head, EditImageActivity.class}, {R.id.tv_advice, HelpActivity.class},
                {R.id.rl_personal, PersonalInfoActivity.class}, {R.id.rl_buy, BuyActivity.class},
                {R.id.rl_my_dynamic, MyDynamicActivity.class}, {R.id.reLikeMe, NewLikeMeActivity.class},
                {R.id.reMyLike, MyLikeActivity.class}, {R.id.rl_article, MyarticleActivity.class},
                {R.id.rl_privilege, PrivilegeActivity.class}};
        for (Object[] row : rows) {
            assertEquals(((Class<?>) row[1]).getName(), tapToOpen(me, (Integer) row[0]).getComponent().getClassName());
        }
        // The settings screen is built from rl_setting's intent so that its own rows can be tapped
        // next.
        CenterSettingActivity settings = open(CenterSettingActivity.class, tapToOpen(me, R.id.rl_setting));
        String bound = settings.getString(R.string.Setting_Bound);
        // Waits until the bind status reads Setting_Bound before tapping the rows.
        assertNotNull(TestBackend.await(() -> bound.equals(settings.mTvBindStatus.getText().toString()) ? true : null));
        rows = new Object[][] {{R.id.rl_notify, NotifySettingActivity.class}, {R.id.rl_help, FeedbackActivity.class},
                {R.id.rl_xieyi, UserProtocolActivity.class}, {R.id.rl_Privacy, UserProtocolActivity.class},
                {R.id.rl_shiming, Shiming1Activity.class}, {R.id.rl_bind, ReplacePhoneActivity.class}};
        for (Object[] row : rows) {
            assertEquals(((Class<?>) row[1]).getName(), tapToOpen(settings, (Integer) row[0]).getComponent().getClassName());
        }
        // rl_location stays hidden until the search options are opened.
        assertFalse(settings.findViewById(R.id.rl_location).isShown());
        TestBackend.tap(settings.findViewById(R.id.rl_arrow)); // "Search options" opens the place, distance, sex and age rows
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(CenterLocationActivity.class.getName(), tapToOpen(settings, R.id.rl_location).getComponent().getClassName());
    }

    /** The names of these members among the cards the server deals the member (all pages), in the order given. */
    private static String dealt(String memberId, String... names) {
        // num 1000 asks for enough cards in one reply to cover every page.
        String cards = post("index/GetIndex", "memberId", memberId, "num", "1000");
        StringBuilder shown = new StringBuilder();
        for (String name : names) {
            // A name counts when its exact "userName":"name" appears in the raw JSON reply, so
            // names come back in the order asked, not the order dealt.
            shown.append(cards.contains("\"userName\":\"" + name + "\"") ? name + " " : "");
        }
        return shown.toString().trim();
    }

    /** Drags the settings' distance bar to this many km, as a user does. */
    private static void dragDistance(CenterSettingActivity settings, float km) {
        View bar = settings.mSbDistance;
        // r is half the bar's height less one and serves as the thumb's radius. x maps km over 0
        // to 100 onto the track between the paddings, one radius in from each end. For example, a
        // bar 300 px wide and 20 px high with no padding gives r = 9 and x = 9 + 282 × 30.5 / 100
        // ≈ 95.
        float r = bar.getHeight() / 2f - 1;
        float x = bar.getPaddingLeft() + r + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight() - 2 * r) * km / 100;
        // A down and then an up at the same point, at the bar's vertical middle, as a tap on the
        // bar.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0));
        }
    }

    /**
     * The settings' search options narrow the cards as they read: both sexes deal men and women, and reopened
     * show both chosen; the distance bar at 30km deals those within 30 km, at "<1km" those within 1 km.
     */
    @Test
    public void theSearchOptionsNarrowTheCardsAsTheyRead() throws Exception {
        String me = TestBackend.signIn("13703500041", "Dot", "2");
        String[][] others = {{"13703500042", "Nell", "2", "22.5036"}, {"13703500043", "Mort", "1", "22.68"},
                {"13703500044", "Faye", "2", "23.22"}}; // 0.4, 20 and 80 km north of Dot
        // Posting index/GetIndex with lng and lat places each member: Dot at 22.5, the others due
        // north at 114.0.
        post("index/GetIndex", "memberId", me, "lng", "114.0", "lat", "22.5");
        for (String[] other : others) {
            post("index/GetIndex", "memberId", TestBackend.signIn(other[0], other[1], other[2]), "lng", "114.0", "lat", other[3]);
        }
        TestBackend.useAs(RuntimeEnvironment.getApplication(), me, "2");
        CenterSettingActivity settings = Robolectric.buildActivity(CenterSettingActivity.class).setup().visible().get();
        // Waits for the distance label to read 100km+ before changing anything.
        TestBackend.await(() -> "100km+".contentEquals(settings.mTvDistance.getText()) ? true : null);
        TestBackend.tap(settings.findViewById(R.id.rl_arrow)); // "Search options"
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // mTvBoth picks both sexes; the wait that follows lasts until a UserSearchPreferences call
        // carries this member and a sex.
        TestBackend.tap(settings.mTvBoth);
        TestBackend.await(() -> {
            BackendServer.Call saved = server.lastCall("user/UserSearchPreferences");
            return me.equals(saved.get("memberId")) && saved.params.containsKey("sex") ? true : null;
        });
        // With both sexes chosen and no distance dragged yet, all three are dealt.
        assertEquals("Nell Mort Faye", dealt(me, "Nell", "Mort", "Faye"));

        // 30.5 on the bar's 0 to 100 scale reads as 30km on the label.
        dragDistance(settings, 30.5f);
        assertEquals("30km", settings.mTvDistance.getText().toString());
        // Polls because the new distance reaches the server after the drag; Faye, about 80 km
        // away, drops out.
        TestBackend.await(() -> dealt(me, "Nell", "Mort", "Faye").equals("Nell Mort") ? true : null);
        assertEquals("Nell Mort", dealt(me, "Nell", "Mort", "Faye"));
        // At the bar's start the label reads <1km, and only Nell, about 0.4 km away, remains.
        dragDistance(settings, 0);
        assertEquals("<1km", settings.mTvDistance.getText().toString());
        TestBackend.await(() -> dealt(me, "Nell", "Mort", "Faye").equals("Nell") ? true : null);
        assertEquals("Nell", dealt(me, "Nell", "Mort", "Faye"));

        // A new settings screen shows the saved distance and keeps a background on mTvBoth,
        // meaning both sexes are still shown as chosen.
        CenterSettingActivity again = Robolectric.buildActivity(CenterSettingActivity.class).setup().visible().get();
        TestBackend.await(() -> "<1km".contentEquals(again.mTvDistance.getText()) ? true : null);
        assertNotNull(again.mTvBoth.getBackground());
    }

    /**
     * From the love tab's me page, settings, AuthCenterActivity's face row: once the liveness passes, the photo goes to
     * the server, which passes the check; the screen opened again still shows it passed, and so does the face score
     * the classic mode asks for.
     */
    @Test
    public void aPassedFaceCheckStaysShownWhenTheScreenOpensAgain() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13703500002", "Bo", "1"), "1");
        // Camera and storage permissions are granted in advance so the face screen can use the
        // camera without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registers a front camera under id 0 for the face screen to open.
        ShadowCamera.addCameraInfo(0, front);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 40×40 bitmap is compressed to JPEG and Base64-encoded with NO_WRAP; the liveness
        // result hands this image over as Mouth, and the same string must reach user/GetAiFace.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        String photo = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP);
        HashMap<String, String> images = new HashMap<>();
        images.put("Mouth", photo);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TestBackend.tap(main.findViewById(R.id.ll_tuijian2)); // the classic mode
        // -1 is the default while yanzhi is unset, so polling waits until user/facescore stores a
        // value, which is 0 before any face check.
        assertEquals(Integer.valueOf(0), TestBackend.await(() -> SPUtils.get(main, "yanzhi", -1) == -1 ? null
                : SPUtils.get(main, "yanzhi", -1))); // user/facescore answered: no face check yet
        TestBackend.await(() -> main.findViewById(R.id.iv_my));
        MainCenterActivity page = open(MainCenterActivity.class, tapToOpen(main, R.id.iv_my));
        CenterSettingNewActivity settings = open(CenterSettingNewActivity.class, tapToOpen(page, R.id.img_Setting));
        // The liveness result is set before the face screen opens; the finally block sets a
        // timeout error afterwards so that later tests do not pass liveness.
        FaceSDKManager.setLivenessResult(FaceStatusEnum.OK, images);
        try {
            AuthCenterActivity auth = open(AuthCenterActivity.class, tapToOpen(settings, R.id.ll_AuthCenter));
            Intent next = tapToOpen(auth, R.id.llAi);
            FaceShibieActivity face = open(FaceShibieActivity.class, next);
            face.findViewById(R.id.txtRenlianshibie).performClick();
            // A single preview frame is fed to the camera's preview callback.
            shadowOf(face.mCamera).invokePreviewCallback(new byte[16]);

            // The img param sent must equal the Base64 photo from the liveness result.
            assertEquals(photo, TestBackend.await(() -> {
                BackendServer.Call sent = server.lastCall("user/GetAiFace");
                return sent == null ? null : sent.params.get("img");
            }));
            TestBackend.await(() -> face.isFinishing() ? true : null);
            // The face screen's result is handed to AuthCenterActivity by hand, since Robolectric
            // does not pass a finished activity's result back to its caller.
            shadowOf(auth).receiveResult(next, Activity.RESULT_OK, shadowOf(face).getResultIntent());
            assertEquals("已认证", ((TextView) auth.findViewById(R.id.txt1)).getText().toString());
        } finally {
            FaceSDKManager.setLivenessResult(FaceStatusEnum.Error_LivenessTimeout, null);
        }

        // Opened again from settings, the face row still reads the passed text, now loaded afresh.
        AuthCenterActivity again = open(AuthCenterActivity.class, tapToOpen(settings, R.id.ll_AuthCenter));
        TextView verified = again.findViewById(R.id.txt1);
        assertNotNull(TestBackend.await(() -> "已认证".equals(verified.getText().toString()) ? true : null));
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TestBackend.tap(later.findViewById(R.id.ll_tuijian2));
        // A new MainActivity in classic mode stores yanzhi as 1 once the face check has passed.
        assertNotNull(TestBackend.await(() -> SPUtils.get(later, "yanzhi", -1) == 1 ? true : null));
    }
}
