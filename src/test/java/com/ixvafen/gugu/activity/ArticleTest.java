package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An article released from the member's article page shows in that page's saved list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ArticleTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aReleasedArticleShowsInTheSavedList() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13731000031", "Ann", "2"), "2");
        MyarticleActivity page = Robolectric.buildActivity(MyarticleActivity.class).setup().visible().get();
        page.tv_edit.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        AddArticleActivity add = Robolectric.buildActivity(AddArticleActivity.class, next).setup().visible().get();
        ((EditText) add.findViewById(R.id.et_http)).setText("https://example.org/spring");
        ((EditText) add.findViewById(R.id.et_test)).setText("Spring walks");
        add.findViewById(R.id.tv_release).performClick();
        assertNotNull(TestBackend.await(() -> add.isFinishing() ? add : null));

        MyarticleActivity again = Robolectric.buildActivity(MyarticleActivity.class).setup().visible().get();
        ListView list = again.findViewById(R.id.lv_article);
        TextView title = TestBackend.await(() -> list.getChildCount() > 0 ? (TextView) list.getChildAt(0).findViewById(R.id.tv_lable) : null);
        assertEquals("Spring walks", title.getText().toString());
    }
}
