package com.ixvafen.gugu.view.customView;

import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;

import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.resource.UnitTransformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The avatar ring's Glide transformation, as the chat adapters load one avatar with either ring colour. */
@RunWith(RobolectricTestRunner.class)
public class CircleBorderTransformTest {

    @Test
    public void otherRingsAndNoRingGetOtherDiskCacheNames() {
        SafeKeyGenerator names = new SafeKeyGenerator();
        String white = names.getSafeKey(new CircleBorderTransform(2, Color.parseColor("#FFFFFFFF")));
        String purple = names.getSafeKey(new CircleBorderTransform(2, Color.parseColor("#FFd978f9")));
        assertNotEquals(white, purple);
        assertNotEquals(names.getSafeKey(UnitTransformation.get()), white);
    }
}
