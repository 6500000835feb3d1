package com.ixvafen.gugu.util;

import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Color;

import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.ixvafen.gugu.view.customView.CircleBorderTransform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's Glide transformations: each setting gets its own disk cache name. */
@RunWith(RobolectricTestRunner.class)
public class RoundTransformsTest {

    /** As GlideLoadUtils and ImageLoader2 load images with 10 or 3 dp corners. */
    @Test
    public void otherCornerRadiiGetOtherDiskCacheNames() {
        Context context = RuntimeEnvironment.getApplication();
        SafeKeyGenerator names = new SafeKeyGenerator();
        assertNotEquals(names.getSafeKey(new GlideRoundTransform(context, 10)), names.getSafeKey(new GlideRoundTransform(context, 3)));
        assertNotEquals(names.getSafeKey(new RoundedCornerTransformation(context, 10)), names.getSafeKey(new RoundedCornerTransformation(context, 3)));
    }

    /** As the chat adapters load one avatar with either ring colour, and SoulFriendsActivity with none. */
    @Test
    public void otherRingsAndNoRingGetOtherDiskCacheNames() {
        SafeKeyGenerator names = new SafeKeyGenerator();
        String white = names.getSafeKey(new CircleBorderTransform(2, Color.parseColor("#FFFFFFFF")));
        String purple = names.getSafeKey(new CircleBorderTransform(2, Color.parseColor("#FFd978f9")));
        assertNotEquals(white, purple);
        assertNotEquals(names.getSafeKey(UnitTransformation.get()), white);
    }
}
