package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The member's own profile (CenterActivity's head button opens EditImageActivity): name, intro and photos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EditImageActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** Opens the screen as CenterActivity does and waits until it shows the server's name. */
    private static EditImageActivity open(String memberId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.useAs(app, memberId, "2");
        EditImageActivity screen = Robolectric.buildActivity(EditImageActivity.class).setup().get();
        EditText name = screen.findViewById(R.id.et_nickname);
        TestBackend.await(() -> name.length() > 0 ? name : null);
        return screen;
    }

    private static void save(EditImageActivity screen, String name) throws Exception {
        ((EditText) screen.findViewById(R.id.et_nickname)).setText(name);
        ((EditText) screen.findViewById(R.id.et_about_me)).setText("Likes hiking");
        ShadowToast.reset();
        screen.findViewById(R.id.tv_edit).performClick();
        TestBackend.await(() -> screen.isFinishing() || ShadowToast.getLatestToast() != null ? Boolean.TRUE : null);
    }

    @Test
    public void aSavedNameShowsWhenTheProfileIsOpenedAgain() throws Exception {
        String memberId = TestBackend.signIn("13702900001", "Ann", "2");
        save(open(memberId), "Annie");

        assertEquals("Annie", ((EditText) open(memberId).findViewById(R.id.et_nickname)).getText().toString());
    }

    @Test
    public void anEmptyNameIsRefusedAndTheOldOneStays() throws Exception {
        String memberId = TestBackend.signIn("13702900002", "Bea", "2");
        EditImageActivity screen = open(memberId);
        save(screen, "");

        assertEquals("Please enter a nickname", ShadowToast.getTextOfLatestToast());
        assertEquals("Bea", ((EditText) open(memberId).findViewById(R.id.et_nickname)).getText().toString());
    }
}
