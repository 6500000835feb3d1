package com.ixvafen.gugu.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.activity.LoginActivity;
import com.ixvafen.gugu.activity.UserInfoActivity;
import com.ixvafen.gugu.util.SpUtils;

import java.util.function.Supplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/** A BasesActivity screen's first request: the profile form, opened after sign-in, fetches the name on record. */
@RunWith(RobolectricTestRunner.class)
public class BasesActivityRequestTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    private static <T> T await(Supplier<T> result) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            T value = result.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void theProfileFormSendsTheMemberIdAndShowsTheNameOnRecord() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        login.findViewById(R.id.tv_get_code).performClick();
        ((EditText) login.findViewById(R.id.et_code)).setText(await(() -> backend.lastCode("13800000002")));
        login.findViewById(R.id.iv_login).performClick();
        Intent next = await(() -> shadowOf(login).getNextStartedActivity());

        UserInfoActivity form = Robolectric.buildActivity(UserInfoActivity.class, next).setup().get();
        EditText name = form.findViewById(R.id.et_name);
        String shown = await(() -> name.length() > 0 ? name.getText().toString() : null);
        String memberId = (String) SpUtils.getValue(form, "memberId", "");
        assertEquals(memberId, backend.lastCall("user/GetNickName").get("memberId"));
        assertEquals("user" + memberId, shown);
    }
}
