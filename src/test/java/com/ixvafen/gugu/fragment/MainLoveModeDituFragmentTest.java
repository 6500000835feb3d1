/*
 * Checks in Robolectric that the love tab's radar places the nearer member's marker before the
 * farther one. Helpers record members' places on the server through card requests. They give the
 * location client a fix and start LocationService so it takes that fix. They then search the
 * activity's view tree for the MapView and read the latitudes of its head-picture markers. noFix
 * runs after every test, because the fix is held in static fields.
 */
package com.ixvafen.gugu.fragment;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MapViewLayoutParams;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.activity.MainActivity;
import com.ixvafen.gugu.service.LocationService;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The love tab's radar (MainLoveModeDituFragment): the members around the member's location, nearest first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainLoveModeDituFragmentTest {

    /**
     * Runs once for the whole class, before any test.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @After
    public void after() {
        noFix();
    }

    /** Takes the fix away again (the stand-in and LocationService keep it in static fields, which outlive a test). */
    public static void noFix() {
        LocationClient.setFix(null);
        // The chained assignment zeroes longitude and then latitude, so a later test in the same
        // run does not start from this fix.
        LocationService.latitude = LocationService.longitude = 0;
    }

    /** A member's card request as the app sends it from that place, which the server keeps as the member's location. */
    public static void at(String memberId, double lat, double lng) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("lng", String.valueOf(lng));
        params.put("lat", String.valueOf(lat));
        TestBackend.post("index/GetIndex", params);
    }

    /** The location device's fix, as StartActivity's LocationService takes it. */
    public static void fix(double lat, double lng) {
        BDLocation fix = new BDLocation();
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        LocationClient.setFix(fix);
        // Creating the service runs its onCreate against the fix just set, and idling the main
        // looper then runs anything it posted before the test goes on.
        Robolectric.buildService(LocationService.class).create();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first over children in index order, returning the first MapView met, or null when the
     * tree has none.
     */
    private static MapView mapView(View view) {
        if (view instanceof MapView) {
            return (MapView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MapView found = mapView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The latitudes of the members' markers on the map, in the order they were placed. */
    private static List<Double> markers(MapView map) {
        List<Double> latitudes = new ArrayList<>();
        // A null map yields an empty list, so a caller polling for markers simply keeps waiting.
        for (int i = 0; map != null && i < map.getChildCount(); i++) {
            View child = map.getChildAt(i);
            // Only children holding a head picture count as member markers; other map children are
            // skipped.
            if (child.findViewById(R.id.iv_headPic) != null) {
                latitudes.add(((MapViewLayoutParams) child.getLayoutParams()).position.latitude);
            }
        }
        return latitudes;
    }

    @Test
    public void theRadarListsTheNearerMemberFirst() throws Exception {
        String mia = TestBackend.signIn("13703200001", "Mia", "2");
        String far = TestBackend.signIn("13703200002", "Ned", "1");
        String near = TestBackend.signIn("13703200003", "Oli", "1");
        // Against the fix at -33.87, 151.21, the far member is 0.27° north and the near one only
        // 0.02° south and 0.01° east.
        at(far, -33.60, 151.20);
        at(near, -33.85, 151.20);
        TestBackend.useAs(RuntimeEnvironment.getApplication(), mia, "2");
        fix(-33.87, 151.21);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.img_ditu).performClick();
        // Polls until the far marker at -33.60 is placed, so both members have been drawn before
        // the order is checked.
        List<Double> shown = TestBackend.await(() -> {
            List<Double> latitudes = markers(mapView(main.getWindow().getDecorView()));
            return latitudes.contains(-33.60) ? latitudes : null;
        });
        assertTrue(shown.indexOf(-33.85) >= 0);
        // The near marker must come earlier in placement order than the far one.
        assertTrue(shown.indexOf(-33.85) < shown.indexOf(-33.60));
    }
}
