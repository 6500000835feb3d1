package com.ixvafen.gugu;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, with Robolectric as the host (README: the start command). It starts the manifest's
 * application and its MAIN/LAUNCHER activity (after starting the backend stand-in on 127.0.0.1 and pointing
 * ApiConfig.baseUrl at it), follows each activity that one starts, and prints every screen
 * reached (class and visible texts). With -Drobolectric.graphicsMode=NATIVE each screen is also saved as a PNG
 * under target/screens. With -Dlaunch.signedIn=true a member first signs in on the backend stand-in (phone code,
 * then the profile) and is saved the way LoginActivity saves it, as after an earlier session.
 * Screens are drawn at phone size (360 x 640 dp). Not a test: surefire's default includes don't match its name.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class LaunchApp {
    private static final int MAX_SCREENS = 8;
    private static BackendServer backend;

    /** Runs before Robolectric creates the application, so BaseApp and ApiPaths read the local base URL. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    /** A member who signed in and completed the profile in an earlier session, saved as LoginActivity saves it. */
    private static void signIn() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13900000000", "Ann", "1"), "1");
    }

    @Test
    public void start() throws Exception {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        if (Boolean.getBoolean("launch.signedIn")) {
            signIn();
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            System.out.println("The manifest names no launcher activity.");
            return;
        }
        // The user accepts the permission prompts: grant what the manifest asks for.
        String[] permissions = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
                .requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        // The host plays any media it is given (Robolectric's player needs to be told each clip's length).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Frames follow the clock, as on a device: endless animations (the radar's spin) don't stall the idle loop.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Intent next = main.setClassName(RuntimeEnvironment.getApplication(), launchers.get(0).activityInfo.name);
        for (int screen = 1; next != null && screen <= MAX_SCREENS; screen++) {
            Class<? extends Activity> type;
            try {
                type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("screen " + screen + ": " + e.getMessage() + " is not in the build.");
                return;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup().visible();
            ShadowLooper.idleMainLooper();
            Activity activity = controller.get();
            // The launcher waits for its animation before it routes on: let the clock run.
            for (int i = 0; i < 20 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            print(screen, activity);
            next = shadowOf(activity).getNextStartedActivity();
            while (next != null && next.getComponent() == null
                    || next != null && !next.getComponent().getPackageName().equals(activity.getPackageName())) {
                System.out.println("   starts " + next + " (not an activity of the app)");
                next = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static void print(int screen, Activity activity) throws Exception {
        System.out.println("screen " + screen + ": " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("   texts:" + texts);
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode")) && root.getWidth() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + file.getAbsolutePath());
        }
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
