package com.ixvafen.gugu.util;

import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rounded-corner Glide transformations, as GlideLoadUtils and ImageLoader2 load images with 10 or 3 dp corners. */
@RunWith(RobolectricTestRunner.class)
public class RoundTransformsTest {

    @Test
    public void otherCornerRadiiGetOtherDiskCacheNames() {
        Context context = RuntimeEnvironment.getApplication();
        SafeKeyGenerator names = new SafeKeyGenerator();
        assertNotEquals(names.getSafeKey(new GlideRoundTransform(context, 10)), names.getSafeKey(new GlideRoundTransform(context, 3)));
        assertNotEquals(names.getSafeKey(new RoundedCornerTransformation(context, 10)), names.getSafeKey(new RoundedCornerTransformation(context, 3)));
    }
}
