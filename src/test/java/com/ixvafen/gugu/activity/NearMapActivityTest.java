/*
 * Places two members around a fixed device location, one 0.01 degrees of latitude north of it and
 * one 0.35 degrees north, then opens the nearby map from ChatCenterActivity's map button as the
 * third member. A degree of latitude is about 111 km, so the first is about 1.1 km away and the
 * second about 39 km away. The test reads the latitude of each map child holding a head picture
 * and expects only the near one. The forced location set through MainLoveModeDituFragmentTest is
 * cleared after each test.
 */
package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MapViewLayoutParams;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.fragment.MainLoveModeDituFragmentTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The nearby map (ChatCenterActivity's map button): the members within the 20 km it asks for, nobody farther. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NearMapActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @After
    public void after() {
        // Clearing the forced location keeps other tests from starting at this test's position.
        MainLoveModeDituFragmentTest.noFix();
    }

    @Test
    public void theMapShowsOnlyMembersWithinItsRange() throws Exception {
        String ria = TestBackend.signIn("13703200021", "Ria", "2");
        String near = TestBackend.signIn("13703200022", "Sam", "1");
        String far = TestBackend.signIn("13703200023", "Tom", "1");
        MainLoveModeDituFragmentTest.at(near, 48.86, 2.35);
        MainLoveModeDituFragmentTest.at(far, 49.20, 2.35);
        TestBackend.useAs(RuntimeEnvironment.getApplication(), ria, "2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The device is fixed only after the viewer is chosen and location permissions are
        // granted, before any screen that reads the location is built.
        MainLoveModeDituFragmentTest.fix(48.85, 2.35);

        ChatCenterActivity chats = Robolectric.buildActivity(ChatCenterActivity.class).setup().visible().get();
        chats.findViewById(R.id.imgMap).performClick();
        // Building NearMapActivity from the started intent keeps whatever extras the chat screen
        // put on it.
        Intent open = shadowOf(chats).getNextStartedActivity();
        NearMapActivity map = Robolectric.buildActivity(NearMapActivity.class, open).setup().visible().get();
        MapView mapView = map.findViewById(R.id.mapView);
        List<Double> shown = TestBackend.await(() -> {
            List<Double> latitudes = new ArrayList<>();
            for (int i = 0; i < mapView.getChildCount(); i++) {
                View child = mapView.getChildAt(i);
                // Only the children that hold a head picture are member markers; any other map
                // child is skipped.
                if (child.findViewById(R.id.iv_headPic) != null) {
                    latitudes.add(((MapViewLayoutParams) child.getLayoutParams()).position.latitude);
                }
            }
            // An empty list counts as not ready yet, so the await keeps polling until the markers
            // are placed.
            return latitudes.isEmpty() ? null : latitudes;
        });
        assertTrue(shown.contains(48.86));
        assertFalse(shown.contains(49.20));
    }
}
