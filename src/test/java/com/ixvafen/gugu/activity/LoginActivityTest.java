package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.util.SpUtils;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.TestGallery;

import server.BackendServer;

/**
 * Phone-code sign-in through LoginActivity's own fields and buttons, opened from StartLoginActivity and tapped as a user
 * does at phone size, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LoginActivityTest {
    private static BackendServer backend;
    private LoginActivity login;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }


    @Before
    public void sendCode() throws Exception {
        sendCode("13800000001");
    }

    private void sendCode(String tel) throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class, fromTheStart()).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(tel);
        ShadowToast.reset();
        TestBackend.tap(login.findViewById(R.id.tv_get_code));
        // the app has handled the server's answer (a straggling toast of an earlier test may come first)
        String sent = login.getString(R.string.get_success);
        assertNotNull(TestBackend.await(() -> sent.equals(ShadowToast.getTextOfLatestToast()) ? Boolean.TRUE : null));
        assertNotNull(backend.lastCode(tel));
    }

    /** The start screen's login control, scrolled to and tapped as a user does, opens LoginActivity. */
    private static Intent fromTheStart() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        StartLoginActivity start = Robolectric.buildActivity(StartLoginActivity.class).setup().get();
        View login = start.findViewById(R.id.tv_login);
        TestBackend.tap(login);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private Intent signInWith(String code) throws Exception {
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        ShadowToast.reset();
        TestBackend.tap(login.findViewById(R.id.iv_login));
        TestBackend.await(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null
                ? Boolean.TRUE : null);
        return shadowOf(login).getNextStartedActivity();
    }

    /**
     * A new member: the profile form (a BasesActivity, whose first request sends the encrypted memberId) shows the
     * suggested name; a gender picked and "go" register the profile and open the photo step; the gallery's second
     * picture tapped in the picker and cropped, then "enter", reach HomeActivity; signing in again later goes straight
     * to HomeActivity.
     */
    @Test
    public void aNewMemberCompletesTheProfileAndPhotoStepsAndReachesHome() throws Exception {
        Intent next = signInWith(backend.lastCode("13800000001"));
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());

        UserInfoActivity form = Robolectric.buildActivity(UserInfoActivity.class, next).setup().get();
        EditText name = form.findViewById(R.id.et_name);
        String shown = TestBackend.await(() -> name.length() > 0 ? name.getText().toString() : null);
        String memberId = (String) SpUtils.getValue(form, "memberId", "");
        assertEquals(memberId, backend.lastCall("user/GetNickName").get("memberId"));
        assertEquals("user" + memberId, shown);
        form.findViewById(R.id.tab_woman).performClick();
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.iv_go).performClick();
        Intent album = TestBackend.await(() -> shadowOf(form).getNextStartedActivity());
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("2", backend.lastCall("user/Register").get("sex"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AlbumActivity photos = Robolectric.buildActivity(AlbumActivity.class, album).setup().get();
        List<File> gallery = TestGallery.install(2);
        Activity picker = TestBackend.tapToOpen(photos, photos.findViewById(R.id.rel_1));
        RecyclerView grid = picker.findViewById(R.id.rvGalleryImage);
        TestBackend.tap(TestBackend.await(() -> grid.getLayoutManager().findViewByPosition(2))); // the camera, then newest first
        assertEquals(gallery.get(0), TestGallery.crop(picker));
        TestBackend.await(() -> photos.findViewById(R.id.iv_1).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        ShadowLooper.idleMainLooper();
        photos.findViewById(R.id.tv_enter).performClick();
        Intent home = TestBackend.await(() -> {
            Intent started = shadowOf(photos).peekNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(HomeActivity.class.getName()) ? started : null;
        });
        assertNotNull(home);
        assertEquals("1", SpUtils.getValue(photos, "img", "")); // the start goes home from now on

        sendCode();
        assertEquals(HomeActivity.class.getName(), signInWith(backend.lastCode("13800000001")).getComponent().getClassName());
    }

    /** A birth date under 18 stops registration with the app's message, and nothing is sent. */
    @Test
    public void anUnder18BirthDateShowsTheAppsMessage() throws Exception {
        sendCode("13800000002");
        Intent next = signInWith(backend.lastCode("13800000002"));
        UserInfoActivity form = Robolectric.buildActivity(UserInfoActivity.class, next).setup().get();
        TestBackend.await(() -> ((EditText) form.findViewById(R.id.et_name)).length() > 0 ? Boolean.TRUE : null);
        NumberPicker year = (NumberPicker) ((ViewGroup) form.findViewById(R.id.startLoopViewData)).getChildAt(0);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < 100 && year.getValue() < thisYear - 10; i++) {
            year.scrollBy(0, -year.getHeight() / 3); // the member turns the year wheel on
        }
        assertEquals(thisYear - 10, year.getValue());
        form.findViewById(R.id.tab_man).performClick();
        BackendServer.Call before = backend.lastCall("user/Register");
        ShadowToast.reset();
        form.findViewById(R.id.iv_go).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(form.getString(R.string.age18), ShadowToast.getTextOfLatestToast());
        assertSame(before, backend.lastCall("user/Register"));
    }

    /** A wrong code: the server's error shows and the screen stays, its help and feedback links at hand. */
    @Test
    public void aWrongCodeShowsTheServersErrorAndStays() throws Exception {
        String code = backend.lastCode("13800000001");
        assertNull(signInWith(code.equals("000000") ? "111111" : "000000"));
        assertEquals("The verification code is wrong", ShadowToast.getTextOfLatestToast());
        // A member who can't sign in finds the help and the feedback form
        TestBackend.tap(login.findViewById(R.id.tv_login_problem));
        assertEquals(HelpActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        TestBackend.tap(login.findViewById(R.id.lin_sumit));
        assertEquals(FeedbackActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
