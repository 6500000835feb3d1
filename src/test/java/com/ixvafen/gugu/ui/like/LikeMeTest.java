package com.ixvafen.gugu.ui.like;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.activity.CenterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** Who liked me (NewLikeMeActivity, opened from CenterActivity) and the greetings and chat-up built on the same likes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LikeMeTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    static String post(String path, String... pairs) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        try {
            return TestBackend.post(path, params);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The names a grid shows, in order, joined by spaces. */
    static String names(GridView grid, int nameId) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.append(((TextView) grid.getChildAt(i).findViewById(nameId)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void aLikeShowsInTheReceiversLikeMeList() throws Exception {
        String ann = TestBackend.signIn("13702600001", "Ann", "2");
        String bob = TestBackend.signIn("13702600002", "Bob", "1");
        post("pair/Like", "memberId", bob, "fid", ann, "type", "1");
        TestBackend.useAs(RuntimeEnvironment.getApplication(), ann, "2");

        CenterActivity center = Robolectric.buildActivity(CenterActivity.class).setup().visible().get();
        center.findViewById(R.id.reLikeMe).performClick();
        Intent intent = shadowOf(center).getNextStartedActivity();
        NewLikeMeActivity likeMe = Robolectric.buildActivity(NewLikeMeActivity.class, intent).setup().visible().get();
        GridView grid = TestBackend.await(() -> {
            GridView g = likeMe.findViewById(R.id.gv_like_me);
            g.layout(0, 0, 720, 1280);
            return g.getChildCount() > 0 ? g : null;
        });
        assertNotNull(grid);
        assertEquals("Bob，", names(grid, R.id.tv_name));
    }
}
