package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.util.SpUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.ixvafen.gugu.TestBackend;

import server.BackendServer;

/** Phone-code sign-in through LoginActivity's own fields and buttons, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static BackendServer backend;
    private LoginActivity login;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }


    @Before
    public void sendCode() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ShadowToast.reset();
        login.findViewById(R.id.tv_get_code).performClick();
        assertNotNull(TestBackend.await(ShadowToast::getLatestToast)); // the app has handled the server's answer
        assertNotNull(backend.lastCode("13800000001"));
    }

    private Intent signInWith(String code) throws Exception {
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        ShadowToast.reset();
        login.findViewById(R.id.iv_login).performClick();
        TestBackend.await(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null
                ? Boolean.TRUE : null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** The profile form (a BasesActivity) then sends its first request, the encrypted memberId, and shows the name. */
    @Test
    public void theSentCodeSignsInANewMemberAndOpensProfileEntry() throws Exception {
        Intent next = signInWith(backend.lastCode("13800000001"));
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());

        UserInfoActivity form = Robolectric.buildActivity(UserInfoActivity.class, next).setup().get();
        EditText name = form.findViewById(R.id.et_name);
        String shown = TestBackend.await(() -> name.length() > 0 ? name.getText().toString() : null);
        String memberId = (String) SpUtils.getValue(form, "memberId", "");
        assertEquals(memberId, backend.lastCall("user/GetNickName").get("memberId"));
        assertEquals("user" + memberId, shown);
    }

    @Test
    public void aWrongCodeShowsTheServersErrorAndStays() throws Exception {
        String code = backend.lastCode("13800000001");
        assertNull(signInWith(code.equals("000000") ? "111111" : "000000"));
        assertEquals("The verification code is wrong", ShadowToast.getTextOfLatestToast());
    }
}
