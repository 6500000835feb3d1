package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The privilege tasks: the daily sign-in counts once a day; an invitation code counts once, and only another member's. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PrivilegeActivityTest {
    private static final int SIGN_IN = 4;
    private static final int INVITE = 7;

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aSecondSignInOnOneDayAddsNothing() throws Exception {
        PrivilegeActivity screen = open(TestBackend.signIn("13700340011", "Signer", "2"));
        tap(rightBlock(screen, SIGN_IN));
        assertEquals("Signed in", TestBackend.await(ShadowToast::getTextOfLatestToast));
        assertEquals("2", TestBackend.await(() -> "2".equals(screen.tvTotal.getText().toString()) ? "2" : null));

        PrivilegeActivity again = open((String) null);
        tap(rightBlock(again, SIGN_IN));
        assertEquals(View.VISIBLE, rightBlock(again, SIGN_IN).findViewById(R.id.tv_com).getVisibility());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals("2", open((String) null).tvTotal.getText().toString());
    }

    @Test
    public void anInvitationCodeMustNameAnotherMemberAndCountsOnce() throws Exception {
        String inviter = TestBackend.signIn("13700340012", "Inviter", "1");
        String invited = TestBackend.signIn("13700340013", "Invited", "2");
        String code = shown(inviter, R.id.txt_yaoqingma, null); // the code the inviter's invitations screen shows
        PrivilegeActivity screen = open(invited);
        assertTrue(invite(screen, invited).isShowing()); // one's own code
        assertEquals("The invitation code is wrong", ShadowToast.getTextOfLatestToast());
        assertEquals("0", screen.tvTotal.getText().toString());

        assertFalse(invite(screen, code).isShowing());
        PrivilegeActivity again = open((String) null);
        assertEquals("20", again.tvTotal.getText().toString());
        assertEquals(View.VISIBLE, rightBlock(again, INVITE).findViewById(R.id.tv_com).getVisibility());
        assertEquals("1", shown(inviter, R.id.txt_lingren, "1")); // who joined with the code
    }

    /** The invitation row tells its own task, not the topic row's above it. */
    @Test
    public void theInvitationRowShowsItsOwnDescription() throws Exception {
        PrivilegeActivity screen = open(TestBackend.signIn("13700340015", "Reader", "2"));
        TextView content = ((View) rightBlock(screen, INVITE).getParent()).findViewById(R.id.tv_content);
        assertEquals("Invite friends with your invitation code", content.getText().toString());
    }

    /** An invitation code sent while the tasks reload (as on coming back): the reload's reply still shows the new total. */
    @Test
    public void aReloadWithAnInvitationCodeSentMeanwhileShowsTheNewTotal() throws Exception {
        String member = TestBackend.signIn("13700340014", "Quick", "2");
        PrivilegeActivity screen = open(member);
        TestBackend.post("talk/SignIn", java.util.Collections.singletonMap("memberId", member));
        screen.loadPrivilegeData();
        screen.showInviteDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etContent)).setText("000000");
        dialog.findViewById(R.id.txtQueding).performClick();
        assertEquals("2", TestBackend.await(() -> "2".equals(screen.tvTotal.getText().toString()) ? "2" : null));
        TestBackend.settle();
    }

    /** The text InviteCloseFriendsActivity shows the member in the view, once it shows the wanted text (any, for null). */
    private static String shown(String memberId, int id, String wanted) throws InterruptedException {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), memberId, "2");
        TextView view = Robolectric.buildActivity(InviteCloseFriendsActivity.class).setup().get().findViewById(id);
        return TestBackend.await(() -> view.length() > 0 && (wanted == null || wanted.contentEquals(view.getText()))
                ? view.getText().toString() : null);
    }

    /** Enters the code in the invitation dialog and answers the dialog once the app has handled the reply. */
    private static Dialog invite(PrivilegeActivity screen, String code) throws InterruptedException {
        tap(rightBlock(screen, INVITE));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etContent)).setText(code);
        ShadowToast.reset();
        tap(dialog.findViewById(R.id.txtQueding));
        TestBackend.await(ShadowToast::getLatestToast);
        return dialog;
    }

    /** Opens the screen as the member (null: the member it last ran as) once its rows are shown. */
    private static PrivilegeActivity open(String memberId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (memberId != null) {
            TestBackend.useAs(app, memberId, "2");
        }
        PrivilegeActivity screen = Robolectric.buildActivity(PrivilegeActivity.class,
                new Intent(app, PrivilegeActivity.class)).setup().get();
        assertNotNull(rightBlock(screen, 0));
        ShadowToast.reset();
        return screen;
    }

    private static View rightBlock(PrivilegeActivity screen, int position) throws InterruptedException {
        RecyclerView.ViewHolder row = TestBackend.await(() -> {
            screen.recyclerView.scrollToPosition(position); // as a user scrolls to the row
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return screen.recyclerView.findViewHolderForAdapterPosition(position);
        });
        return row == null ? null : row.itemView.findViewById(R.id.layout_right);
    }

    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
