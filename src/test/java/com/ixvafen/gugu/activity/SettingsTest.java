package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.util.Base64;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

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

    /** AuthCenterActivity's face row: once the liveness passes, the photo goes to the server, which passes the check. */
    @Test
    public void theFaceCheckSendsThePhotoOnceTheLivenessPasses() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13703500002", "Bo", "1"), "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        String photo = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP);
        HashMap<String, String> images = new HashMap<>();
        images.put("Mouth", photo);
        FaceSDKManager.setLivenessResult(FaceStatusEnum.OK, images);
        try {
            AuthCenterActivity auth = Robolectric.buildActivity(AuthCenterActivity.class).setup().visible().get();
            auth.findViewById(R.id.llAi).performClick();
            Intent next = TestBackend.await(() -> shadowOf(auth).getNextStartedActivity());
            FaceShibieActivity face = Robolectric.buildActivity(FaceShibieActivity.class, next).setup().visible().get();
            face.findViewById(R.id.txtRenlianshibie).performClick();
            shadowOf(face.mCamera).invokePreviewCallback(new byte[16]);

            assertEquals(photo, TestBackend.await(() -> {
                BackendServer.Call sent = server.lastCall("user/GetAiFace");
                return sent == null ? null : sent.params.get("img");
            }));
            TestBackend.await(() -> face.isFinishing() ? true : null);
            shadowOf(auth).receiveResult(next, Activity.RESULT_OK, shadowOf(face).getResultIntent());
            assertEquals("已认证", ((TextView) auth.findViewById(R.id.txt1)).getText().toString());
        } finally {
            FaceSDKManager.setLivenessResult(FaceStatusEnum.Error_LivenessTimeout, null);
        }
    }
}
