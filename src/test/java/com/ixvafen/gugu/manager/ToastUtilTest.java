/*
 * Checks that ToastUtil.showToast with a string resource shows no toast while the static flag
 * ToastUtil.enabled is false and one while it is true, counting toasts through Robolectric's
 * ShadowToast.
 */
package com.ixvafen.gugu.manager;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.ixvafen.gugu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's shared toast, switched off through ToastUtil.enabled. */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

    /**
     * enabled is static and outlives the test, so it is set back to true after each test whatever
     * the test left it at.
     */
    @After
    public void enableToasts() {
        ToastUtil.enabled = true;
    }

    @Test
    public void aStringResourceToastShowsNothingWhileToastsAreDisabled() {
        Context context = RuntimeEnvironment.getApplication();
        ToastUtil.enabled = false;
        ToastUtil.showToast(context, R.string.share_success);
        assertEquals(0, ShadowToast.shownToastCount());

        ToastUtil.enabled = true;
        ToastUtil.showToast(context, R.string.share_success);
        ToastUtil.enabled = false;
        ToastUtil.showToast(context, R.string.share_fail);
        // Only the toast shown while enabled counts: the result is 1, not 2.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
