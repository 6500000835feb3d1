package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The greeting to a new pair: an opening line picked from the server's prologues, and the check for a blank one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NewPairActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aPrologueFillsTheGreetingAndABlankOneIsRefused() throws Exception {
        String hal = TestBackend.signIn("13702720031", "Hal", "1");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), hal, "1");
        // the extras HomeActivity puts when a like makes a pair
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPairActivity.class)
                .putExtra("otherIm", "").putExtra("name", "Ivy");
        NewPairActivity pair = Robolectric.buildActivity(NewPairActivity.class, intent).setup().visible().get();
        EditText greeting = pair.findViewById(R.id.et_content);

        pair.findViewById(R.id.iv_tip_more).performClick();
        RecyclerView lines = TestBackend.await(() -> {
            RecyclerView shown = pair.getWindow().getDecorView().findViewById(R.id.recyclerView);
            return shown != null && shown.getChildCount() > 1 ? shown : null;
        });
        lines.getChildAt(1).performClick();
        assertEquals("What do you like to do at weekends?", greeting.getText().toString());

        greeting.setText("  ");
        ShadowToast.reset();
        pair.findViewById(R.id.im_send).performClick();
        // awaited, so the looper runs ButterKnife's re-enabling of clicks before the test ends
        assertEquals(pair.getString(R.string.Please_content), TestBackend.await(ShadowToast::getTextOfLatestToast));
    }
}
