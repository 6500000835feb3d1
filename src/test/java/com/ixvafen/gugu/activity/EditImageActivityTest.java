/*
 * Robolectric tests of the member's own profile screen against TestBackend. open() switches the
 * app to the member and waits until the server's nickname has filled et_nickname; save() types a
 * name and intro, taps save, and waits until the screen finishes or shows a toast. The name tests
 * reopen a fresh screen, so the assertion reads what the server kept rather than what the old
 * screen holds. The photo test signs up through login/ThreeLogin with an avatar served by the
 * backend, then taps the first free grid slot and picks and crops a gallery picture. It uses
 * photos() to check the server's image list before and after deleting that picture from the slot's
 * popup menu.
 */
package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.TestGallery;
import com.yancy.gallerypick.activity.TopicPickActivity;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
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

/** The member's own profile (CenterActivity's head button opens EditImageActivity): name, intro and photos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EditImageActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class. The photo test calls start() again only to read the returned
        // server's base URL.
        TestBackend.start();
    }

    /** Opens the screen as CenterActivity does and waits until it shows the server's name. */
    private static EditImageActivity open(String memberId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Always selects the member with "2" as the second value, the same value these tests sign
        // members in with.
        TestBackend.useAs(app, memberId, "2");
        EditImageActivity screen = Robolectric.buildActivity(EditImageActivity.class).setup().get();
        EditText name = screen.findViewById(R.id.et_nickname);
        // A non-empty name field means the server's profile has arrived, so open() only returns
        // for members whose stored name is not empty.
        TestBackend.await(() -> name.length() > 0 ? name : null);
        return screen;
    }

    private static void save(EditImageActivity screen, String name) throws Exception {
        ((EditText) screen.findViewById(R.id.et_nickname)).setText(name);
        ((EditText) screen.findViewById(R.id.et_about_me)).setText("Likes hiking");
        // Cleared so the wait below cannot end on a toast from an earlier save.
        ShadowToast.reset();
        screen.findViewById(R.id.tv_edit).performClick();
        // Boolean.TRUE only serves as a non-null value to end the wait; either outcome ends it,
        // and callers check which one happened.
        TestBackend.await(() -> screen.isFinishing() || ShadowToast.getLatestToast() != null ? Boolean.TRUE : null);
    }

    @Test
    public void aSavedNameShowsWhenTheProfileIsOpenedAgain() throws Exception {
        String memberId = TestBackend.signIn("13702900001", "Ann", "2");
        // The saved screen is left behind, and a second open() builds a new screen that loads the
        // name from the server again.
        save(open(memberId), "Annie");

        assertEquals("Annie", ((EditText) open(memberId).findViewById(R.id.et_nickname)).getText().toString());
    }

    @Test
    public void anEmptyNameIsRefusedAndTheOldOneStays() throws Exception {
        String memberId = TestBackend.signIn("13702900002", "Bea", "2");
        EditImageActivity screen = open(memberId);
        // An empty name is refused with a toast. Reopening then shows the name given at sign-in,
        // so nothing was stored.
        save(screen, "");

        assertEquals("Please enter a nickname", ShadowToast.getTextOfLatestToast());
        assertEquals("Bea", ((EditText) open(memberId).findViewById(R.id.et_nickname)).getText().toString());
    }

    /** Taps the grid's slot as a finger does (the grid reports taps through its touch listener). */
    private static void tap(RecyclerView grid, int position) throws Exception {
        // Waits until the layout manager has laid out that position; findViewByPosition returns
        // null until then.
        View slot = TestBackend.await(() -> grid.getLayoutManager().findViewByPosition(position));
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // MotionEvent.obtain takes down time 0, event time 50, the action, and x and y 10 px
            // inside the slot's top-left corner, with meta state 0. The slot's left and top are
            // relative to the grid, matching the grid's own coordinates. DOWN and UP at the same
            // point read as a tap to the grid's touch listener.
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 50, action, slot.getLeft() + 10, slot.getTop() + 10, 0));
        }
        // Runs the work the tap posted, such as starting the picker or showing the popup.
        ShadowLooper.idleMainLooper();
    }

    /** The member's photos on the server once there are this many. */
    private static JSONArray photos(String memberId, int count) throws Exception {
        Map<String, String> me = Collections.singletonMap("memberId", memberId);
        return TestBackend.await(() -> {
            try {
                // Polls user/GetUserImgAndInfo and reads data.imageurl from the reply on each try.
                JSONArray list = new JSONObject(TestBackend.post("user/GetUserImgAndInfo", me)).getJSONObject("data")
                        .getJSONArray("imageurl");
                // Returns only at the exact count, so the same helper waits for an upload to land
                // (count grows) and for a deletion to land (count shrinks).
                return list.length() == count ? list : null;
            } catch (Exception e) {
                // Any post or parse failure is rethrown as an unchecked AssertionError, so it
                // fails the test.
                throw new AssertionError(e);
            }
        });
    }

    /** A member who signed up with an avatar picks the gallery's second picture for the first free slot, then deletes it. */
    @Test
    public void aPickedPhotoIsStoredAfterTheAvatarAndCanBeDeleted() throws Exception {
        Map<String, String> signUp = new HashMap<>();
        signUp.put("openid", "wx-13702900003");
        signUp.put("userName", "Cara");
        // The avatar URL points at a file the test backend serves under its base URL.
        signUp.put("img", TestBackend.start().baseUrl() + "files/avatar.png");
        String memberId = new JSONObject(TestBackend.post("login/ThreeLogin", signUp)).getJSONObject("data")
                .getJSONObject("user").getString("memberId");
        EditImageActivity screen = open(memberId);
        RecyclerView grid = screen.findViewById(R.id.rev_im);
        // Installs two pictures in the device gallery and returns their files for comparison with
        // the cropped result.
        List<File> gallery = TestGallery.install(2);
        // Slot 0 holds the sign-up avatar, so slot 1 is the first free one and opens the gallery
        // picker.
        tap(grid, 1);
        Intent opened = TestBackend.await(() -> shadowOf(screen).getNextStartedActivity());
        Activity picker = Robolectric.buildActivity(TopicPickActivity.class, opened).setup().visible().get();
        RecyclerView pictures = picker.findViewById(R.id.rvGalleryImage);
        // Position 0 in the picker is the camera, and pictures follow newest first, so position 2
        // is the picture the assertion below expects to equal gallery.get(0).
        TestBackend.tap(TestBackend.await(() -> pictures.getLayoutManager().findViewByPosition(2))); // the camera, then newest first
        File picked = TestGallery.crop(picker);
        assertEquals(gallery.get(0), picked);

        // Waits for two stored photos: the avatar at index 0 and the upload at index 1.
        JSONArray photos = photos(memberId, 2);
        assertEquals(signUp.get("img"), photos.getJSONObject(0).getString("imagepath"));
        String stored = photos.getJSONObject(1).getString("imagepath");
        // Downloads the stored photo and compares its byte count with the cropped file's length.
        assertEquals(picked.length(), new URL(stored).openStream().readAllBytes().length);

        // A filled slot offers deletion; until the app has reloaded the member after the upload, the slot is blank.
        PopupWindow menu = null;
        // Up to 100 taps with 20 ms sleeps between them, so a bit over 2 s of polling until the
        // reloaded slot shows as filled and answers with a popup.
        for (int i = 0; i < 100 && menu == null; i++) {
            tap(grid, 1);
            menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            Thread.sleep(20);
        }
        menu.getContentView().findViewById(R.id.tv_delete).performClick();
        // After the deletion, only the avatar is left on the server.
        assertEquals(signUp.get("img"), photos(memberId, 1).getJSONObject(0).getString("imagepath"));
    }
}
