package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.BackendServer;

/** The settings: a notification switch saved shows saved when the settings open again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SettingsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestBackend.start();
    }

    /** CenterSettingActivity's notification row opens the switches, loaded from the server. */
    private static NotifySettingActivity openNotifySettings() throws InterruptedException {
        CenterSettingActivity settings = Robolectric.buildActivity(CenterSettingActivity.class).setup().visible().get();
        settings.findViewById(R.id.rl_notify).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        NotifySettingActivity notify = Robolectric.buildActivity(NotifySettingActivity.class, next).setup().visible().get();
        return TestBackend.await(() -> notify.swComment.isChecked() ? notify : null);
    }

    @Test
    public void aSwitchTurnedOffShowsOffWhenTheSettingsOpenAgain() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13703500001", "Ann", "2"), "2");
        NotifySettingActivity notify = openNotifySettings();
        assertNotNull(notify);
        notify.swLike.performClick();
        assertNotNull(TestBackend.await(() -> {
            BackendServer.Call saved = server.lastCall("user/UserSystemSetting");
            return saved == null ? null : saved.params.get("likes");
        }));

        NotifySettingActivity again = openNotifySettings();
        assertFalse(again.swLike.isChecked());
    }
}
